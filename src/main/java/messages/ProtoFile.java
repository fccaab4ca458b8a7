package messages;

// The descriptor holder of the messages package: the types of VertexList, ItemList, Item and Sub.
// As their builders name them, *AccessorTable is the type and *Descriptor its field accessor table.
public abstract class ProtoFile {
    public static final L3.s1_2 file = L3.s1_2.i(new String[]{""}, new L3.s1_2[0]);
    public static final L3.j1_2 vertexListAccessorTable = file.g().get(0);
    public static final L3.U1_2 vertexListDescriptor = new L3.U1_2(vertexListAccessorTable, new String[]{"Count", "Label", "Note", "Enabled", "Visible"});
    public static final L3.j1_2 itemListAccessorTable = file.g().get(1);
    public static final L3.U1_2 itemListDescriptor = new L3.U1_2(itemListAccessorTable, new String[]{"Name", "Items", "Sub"});
    public static final L3.j1_2 itemAccessorTable = file.g().get(2);
    public static final L3.U1_2 itemDescriptor = new L3.U1_2(itemAccessorTable, new String[0]);
    public static final L3.j1_2 subAccessorTable = file.g().get(3);
    public static final L3.U1_2 subDescriptor = new L3.U1_2(subAccessorTable, new String[0]);
}
