package app.proto;

// Descriptors of the vehicle list, group item and vehicle location message types, each followed by
// its field accessor table.
public abstract class LocationDescriptors {
    public static final L3.s1_2 descriptor = L3.s1_2.i(new String[]{""}, new L3.s1_2[0]);
    public static final L3.j1_2 vehicleListType = descriptor.g().get(0);
    public static final L3.U1_2 vehicleListAccessorTable = new L3.U1_2(vehicleListType, new String[]{"Vehicles"});
    public static final L3.j1_2 groupItemDescriptor = descriptor.g().get(1);
    public static final L3.U1_2 groupItemFieldAccessorTable = new L3.U1_2(groupItemDescriptor, new String[]{"Text", "Value"});
    public static final L3.j1_2 vehicleLocationDescriptor = descriptor.g().get(2);
    public static final L3.U1_2 vehicleLocationFieldAccessorTable = new L3.U1_2(vehicleLocationDescriptor, new String[]{"Latitude", "Longitude"});
}
