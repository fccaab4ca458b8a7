package app.proto;

// Descriptors of the Record2 message type and of its detail, each followed by its field accessor
// table.
public abstract class Record2Protos {
    public static final L3.s1_2 descriptor = L3.s1_2.i(new String[]{""}, new L3.s1_2[0]);
    public static final L3.j1_2 record2Descriptor = descriptor.g().get(0);
    public static final L3.U1_2 record2FieldAccessorTable = new L3.U1_2(record2Descriptor, new String[]{"Id", "Name", "Description", "CreateTime", "UpdateTime", "ExpireTime", "Type", "Status", "Count", "Size", "Flags", "Detail", "Version", "Extra", "Remark"});
    public static final L3.j1_2 record2DetailDescriptor = descriptor.g().get(1);
    public static final L3.U1_2 record2DetailFieldAccessorTable = new L3.U1_2(record2DetailDescriptor, new String[0]);
}
