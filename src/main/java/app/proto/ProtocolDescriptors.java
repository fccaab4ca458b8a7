/*
 * Holds shared descriptor objects: one file descriptor and five message descriptors taken from it
 * by position 0 to 4, each paired with a U1_2 table built from that descriptor and an ordered
 * array of field names.
 */
package app.proto;

public abstract class ProtocolDescriptors {
    public static final L3.s1_2 fileDescriptor;

    static {
        // The static block runs before the field initializers below because static initializers
        // run in textual order; each later field reads fileDescriptor and would see null if this
        // came after them.
        fileDescriptor = L3.s1_2.i(
                new java.lang.String[]{""}, new L3.s1_2[0]
        );
    }

    public static final L3.j1_2 typeDescriptor = fileDescriptor.g().get(0);
    public static final L3.U1_2 typeMessage = new L3.U1_2(
            typeDescriptor, new java.lang.String[]{"Type", "Serial", "Config", "Data"});
    public static final L3.j1_2 acknowledgeDescriptor = fileDescriptor.g().get(1);
    public static final L3.U1_2 acknowledgeFieldAccessorTable = new L3.U1_2(
            acknowledgeDescriptor, new java.lang.String[]{"Serial", "Acknowledge"});
    public static final L3.j1_2 configDescriptor = fileDescriptor.g().get(2);
    public static final L3.U1_2 configFieldAccessorTable = new L3.U1_2(
            configDescriptor, new java.lang.String[]{"Config"});
    public static final L3.j1_2 dataDescriptor = fileDescriptor.g().get(3);
    public static final L3.U1_2 dataMessage = new L3.U1_2(
            dataDescriptor, new java.lang.String[]{"Serial", "Acknowledged", "Data"});
    public static final L3.j1_2 listDescriptor = fileDescriptor.g().get(4);
    public static final L3.U1_2 listMessage = new L3.U1_2(
            listDescriptor, new java.lang.String[]{"ConfigList", "ConfigData"});
}
