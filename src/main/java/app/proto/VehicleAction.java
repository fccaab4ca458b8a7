/*
 * Five vehicle operations, each holding a fixed integer code returned by a(); class loading also
 * calls values().
 */
package app.proto;

public enum VehicleAction implements L3.X1_2 {
    GET_VEHICLES(8),
    ADD_VEHICLE(13),
    UPDATE_VEHICLE(14),
    DELETE_VEHICLE(15),
    GET_VEHICLE(16);
    public final int code;

    static {
        values();
    }

    private VehicleAction(int n2) {
        this.code = n2;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
