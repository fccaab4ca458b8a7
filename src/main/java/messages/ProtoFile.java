package messages;

// The descriptor holder of the messages package: VertexList's type. As its builder names them,
// vertexListAccessorTable is the type and vertexListDescriptor its field accessor table.
public abstract class ProtoFile {
    public static final L3.s1_2 file = L3.s1_2.i(new String[]{""}, new L3.s1_2[0]);
    public static final L3.j1_2 vertexListAccessorTable = (L3.j1_2) file.g().get(0);
    public static final L3.U1_2 vertexListDescriptor = new L3.U1_2(vertexListAccessorTable, new String[]{"Count", "Label", "Note", "Enabled", "Visible"});
}
