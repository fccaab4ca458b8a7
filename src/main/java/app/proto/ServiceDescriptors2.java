/*
 * Builds one L3.s1_2 in the static initializer, then pairs each L3.j1_2 read from its g() list
 * with an L3.U1_2 that is given that message's field names in order. Entries are read by position,
 * from 0 for rootMessage up to 21 for replyDescriptor, in the same order the fields are declared.
 * Other classes read these static fields to describe themselves, for example RequestBuilder6 with
 * getFileMessage in f() and getFileFields in H(). Touching any of them runs this initializer
 * first, as Java does for a static field access.
 */
package app.proto;

// Descriptors of the file's message types, each followed by its field accessor table.
public abstract class ServiceDescriptors2
{
    /**
     * The single L3.s1_2 built below; every message descriptor in this class comes from its g()
     * list.
     */
    public static final L3.s1_2 descriptorRoot;
    /**
     * Position 0; each following pair of fields takes the next position, ending at 21.
     */
    public static final L3.j1_2 rootMessage;
    public static final L3.U1_2 rootFields;
    public static final L3.j1_2 itemMessage;
    public static final L3.U1_2 itemFields;
    public static final L3.j1_2 treeRequestMessage;
    public static final L3.U1_2 treeRequestFields;
    public static final L3.j1_2 createFolderMessage;
    public static final L3.U1_2 createFolderFields;
    /**
     * Position 4, whose one-name table suits RequestBuilder6, which stages a single value.
     */
    public static final L3.j1_2 getFileMessage;
    public static final L3.U1_2 getFileFields;
    public static final L3.j1_2 fileDataMessage;
    public static final L3.U1_2 fileDataFields;
    public static final L3.j1_2 fileLastmodMessage;
    public static final L3.U1_2 fileLastmodFields;
    public static final L3.j1_2 getVersionMessage;
    public static final L3.U1_2 getVersionFields;
    public static final L3.j1_2 addFileMessage;
    public static final L3.U1_2 addFileFields;
    public static final L3.j1_2 delFileMessage;
    public static final L3.U1_2 delFileFields;
    public static final L3.j1_2 moveMessage;
    public static final L3.U1_2 moveFields;
    public static final L3.j1_2 addFileStreamMessage;
    public static final L3.U1_2 addFileStreamFields;
    public static final L3.j1_2 getAcctInfoMessage;
    public static final L3.U1_2 getAcctInfoFields;
    public static final L3.j1_2 copyMessage;
    public static final L3.U1_2 copyFields;
    public static final L3.j1_2 renameMessage;
    public static final L3.U1_2 renameFields;
    public static final L3.j1_2 setDescriptionMessage;
    public static final L3.U1_2 setDescriptionFields;
    public static final L3.j1_2 setAccessMessage;
    public static final L3.U1_2 setAccessFields;
    public static final L3.j1_2 getStoredFileMessage;
    public static final L3.U1_2 getStoredFileFields;
    /**
     * Position 18, paired with a table holding two names.
     */
    public static final L3.j1_2 itemsMessage;
    public static final L3.U1_2 itemsFields;
    public static final L3.j1_2 fileMessage;
    public static final L3.U1_2 fileFields;
    public static final L3.j1_2 acctInfoMessage;
    public static final L3.U1_2 acctInfoFields;
    /**
     * Position 21, the last entry read, with a table of two names.
     */
    public static final L3.j1_2 replyDescriptor;
    public static final L3.U1_2 replyFieldAccessorTable;

    /**
     * Runs once at class initialization, and every field is final and assigned exactly once here,
     * so no pair can be swapped out later.
     */
    static
    {
        // The second argument is an empty L3.s1_2 array, so no other L3.s1_2 is handed in.
        L3.s1_2 internalBuildGeneratedFileFrom = L3.s1_2.i(new String[]{
                        ""},
                new L3.s1_2[0]);
        descriptorRoot = internalBuildGeneratedFileFrom;
        L3.j1_2 descriptor = internalBuildGeneratedFileFrom.g().get(0);
        rootMessage = descriptor;
        String[] strArr = {"Type", "GetTree", "AddFolder", "DelFolder", "GetFile", "FileData", "GetVersion", "GetVersions",
                "AddFile", "DelFile", "Move", "Rename", "SetDescription", "SetAccess", "GetAcctInfo", "GetStoredFile",
                "FileDataStream"};
        // rootFields receives all 17 names of strArr, the longest list in this class.
        L3.U1_2 fieldAccessorTable = new L3.U1_2(descriptor, strArr);
        rootFields = fieldAccessorTable;
        L3.j1_2 descriptor2 = internalBuildGeneratedFileFrom.g().get(1);
        itemMessage = descriptor2;
        String[] strArr2 = {"Item", "Items", "Url", "AcctInfo", "", "Data", "Size", "",
                "StreamSupported"};
        L3.U1_2 fieldAccessorTable2 = new L3.U1_2(descriptor2, strArr2);
        itemFields = fieldAccessorTable2;
        L3.j1_2 descriptor3 = internalBuildGeneratedFileFrom.g().get(2);
        treeRequestMessage = descriptor3;
        // From here on most tables take their names in an inline array instead of a named local.
        L3.U1_2 fieldAccessorTable3 = new L3.U1_2(descriptor3, new String[]{"Root", "Recurse"});
        treeRequestFields = fieldAccessorTable3;
        L3.j1_2 descriptor4 = internalBuildGeneratedFileFrom.g().get(3);
        createFolderMessage = descriptor4;
        L3.U1_2 fieldAccessorTable4 = new L3.U1_2(descriptor4, new String[]{"Parent", "Name"});
        createFolderFields = fieldAccessorTable4;
        L3.j1_2 descriptor5 = internalBuildGeneratedFileFrom.g().get(4);
        getFileMessage = descriptor5;
        // Positions 4, 5, 7 and 12 each get a one-name table holding the same single name, Handle.
        L3.U1_2 fieldAccessorTable5 = new L3.U1_2(descriptor5, new String[]{"Handle"});
        getFileFields = fieldAccessorTable5;
        L3.j1_2 descriptor6 = internalBuildGeneratedFileFrom.g().get(5);
        fileDataMessage = descriptor6;
        L3.U1_2 fieldAccessorTable6 = new L3.U1_2(descriptor6, new String[]{"Handle"});
        fileDataFields = fieldAccessorTable6;
        L3.j1_2 descriptor7 = internalBuildGeneratedFileFrom.g().get(6);
        fileLastmodMessage = descriptor7;
        L3.U1_2 fieldAccessorTable7 = new L3.U1_2(descriptor7,
                new String[]{"Handle", "Lastmod"});
        fileLastmodFields = fieldAccessorTable7;
        L3.j1_2 descriptor8 = internalBuildGeneratedFileFrom.g().get(7);
        getVersionMessage = descriptor8;
        L3.U1_2 fieldAccessorTable8 = new L3.U1_2(descriptor8, new String[]{"Handle"});
        getVersionFields = fieldAccessorTable8;
        L3.j1_2 descriptor9 = internalBuildGeneratedFileFrom.g().get(8);
        addFileMessage = descriptor9;
        L3.U1_2 fieldAccessorTable9 = new L3.U1_2(descriptor9, new String[]{"Path", "Handle"});
        addFileFields = fieldAccessorTable9;
        L3.j1_2 descriptor10 = internalBuildGeneratedFileFrom.g().get(9);
        delFileMessage = descriptor10;
        L3.U1_2 fieldAccessorTable10 = new L3.U1_2(descriptor10, new String[]{"", "", "", ""});
        delFileFields = fieldAccessorTable10;
        L3.j1_2 descriptor11 = internalBuildGeneratedFileFrom.g().get(10);
        moveMessage = descriptor11;
        L3.U1_2 fieldAccessorTable11 = new L3.U1_2(descriptor11,
                new String[]{"", "Data", "Sequence",
                        "LastSeq", ""});
        moveFields = fieldAccessorTable11;
        L3.j1_2 descriptor12 = internalBuildGeneratedFileFrom.g().get(11);
        addFileStreamMessage = descriptor12;
        L3.U1_2 fieldAccessorTable12 = new L3.U1_2(descriptor12,
                new String[]{"Parent", "Name", "Size", "",
                        "Lastmod", "RequestStream"});
        addFileStreamFields = fieldAccessorTable12;
        L3.j1_2 descriptor13 = internalBuildGeneratedFileFrom.g().get(12);
        getAcctInfoMessage = descriptor13;
        L3.U1_2 fieldAccessorTable13 = new L3.U1_2(descriptor13, new String[]{"Handle"});
        getAcctInfoFields = fieldAccessorTable13;
        L3.j1_2 descriptor14 = internalBuildGeneratedFileFrom.g().get(13);
        copyMessage = descriptor14;
        L3.U1_2 fieldAccessorTable14 = new L3.U1_2(descriptor14,
                new String[]{"Handle", "Destination"});
        copyFields = fieldAccessorTable14;
        L3.j1_2 descriptor15 = internalBuildGeneratedFileFrom.g().get(14);
        renameMessage = descriptor15;
        L3.U1_2 fieldAccessorTable15 = new L3.U1_2(descriptor15, new String[]{"Handle", "Name"});
        renameFields = fieldAccessorTable15;
        L3.j1_2 descriptor16 = internalBuildGeneratedFileFrom.g().get(15);
        setDescriptionMessage = descriptor16;
        L3.U1_2 fieldAccessorTable16 = new L3.U1_2(descriptor16,
                new String[]{"Handle", "Description"});
        setDescriptionFields = fieldAccessorTable16;
        L3.j1_2 descriptor17 = internalBuildGeneratedFileFrom.g().get(16);
        setAccessMessage = descriptor17;
        L3.U1_2 fieldAccessorTable17 = new L3.U1_2(descriptor17, new String[]{"Handle", "Public"});
        setAccessFields = fieldAccessorTable17;
        L3.j1_2 descriptor18 = internalBuildGeneratedFileFrom.g().get(17);
        getStoredFileMessage = descriptor18;
        // Position 17 is given an empty name array, so its table lists no field names.
        L3.U1_2 fieldAccessorTable18 = new L3.U1_2(descriptor18, new String[0]);
        getStoredFileFields = fieldAccessorTable18;
        L3.j1_2 descriptor19 = internalBuildGeneratedFileFrom.g().get(18);
        itemsMessage = descriptor19;
        L3.U1_2 fieldAccessorTable19 = new L3.U1_2(descriptor19, new String[]{"Item", "More"});
        itemsFields = fieldAccessorTable19;
        L3.j1_2 descriptor20 = internalBuildGeneratedFileFrom.g().get(19);
        fileMessage = descriptor20;
        // Ten names for position 19, the longest inline list here.
        L3.U1_2 fieldAccessorTable20 = new L3.U1_2(descriptor20,
                new String[]{"Type", "Handle", "Parent", "Name",
                        "Description", "Url", "User", "Lastmod", "Size", "ExtendedAttributes"});
        fileFields = fieldAccessorTable20;
        L3.j1_2 descriptor21 = internalBuildGeneratedFileFrom.g().get(20);
        acctInfoMessage = descriptor21;
        L3.U1_2 fieldAccessorTable21 =
                new L3.U1_2(descriptor21, new String[]{"User", "TotalSpace",
                        "UsedSpace"});
        acctInfoFields = fieldAccessorTable21;
        // Assigned straight from g() without a local, unlike the earlier pairs, and finishes the
        // sequence at position 21.
        replyDescriptor = internalBuildGeneratedFileFrom.g().get(21);
        replyFieldAccessorTable = new L3.U1_2(replyDescriptor, new String[]{"Code", "Message"});
    }
}
