package app.proto;

/**
 * Operation codes; mergeFrom maps numbers outside 1 to 4 to GET_ACLS.
 */
public enum AclOperation implements L3.X1_2 {
    GET_ACLS(1),
    ADD_ACL(2),
    UPDATE_ACL(3),
    DELETE_ACL(4);

    public final int number;

    // builds the values array when the enum is loaded
    static {
        values();
    }

    AclOperation(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }
}
