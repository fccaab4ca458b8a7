package app.proto;

// Descriptors of the item message type (a name and a number), of Header (no fields), of the span
// (an id, a name, a start and an end), of TrackInfo (name, label, count) and of AclKeyData (data and
// two numbers), each followed by its field accessor table.
public abstract class ItemDescriptors {
    public static final L3.s1_2 file = L3.s1_2.i(new String[]{""}, new L3.s1_2[0]);
    public static final L3.j1_2 itemDescriptor = file.g().get(0);
    public static final L3.U1_2 itemFieldAccessorTable = new L3.U1_2(itemDescriptor, new String[]{"Name", "Number"});
    public static final L3.j1_2 descriptor = file.g().get(1);
    public static final L3.U1_2 fieldAccessorTable = new L3.U1_2(descriptor, new String[0]);
    public static final L3.j1_2 spanDescriptor = file.g().get(2);
    public static final L3.U1_2 spanFieldAccessorTable = new L3.U1_2(spanDescriptor, new String[]{"Id", "Name", "Start", "End"});
    public static final L3.j1_2 trackInfoDescriptor = file.g().get(3);
    public static final L3.U1_2 trackInfoAccessorTable = new L3.U1_2(trackInfoDescriptor, new String[]{"Name", "Label", "Count"});
    public static final L3.j1_2 aclKeyDataDescriptor = file.g().get(4);
    public static final L3.U1_2 aclKeyDataAccessorTable = new L3.U1_2(aclKeyDataDescriptor, new String[]{"Data", "FirstValue", "SecondValue"});
}
