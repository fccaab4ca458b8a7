/*
 * Builds one shared descriptor from a single string entry with no dependencies, then takes eight
 * entries from its g() list by position and pairs each with an accessor over a fixed list of
 * names. All members are static finals set in textual order, so fileDescriptor must stay first
 * because every later line reads from it. FileEntry reads sharingKeyField and sharingKeyAccessor
 * from here.
 */
package app.proto;

public abstract class FileDescriptors {
    public static final L3.s1_2 fileDescriptor = L3.s1_2.i(new String[]{""}, new L3.s1_2[0]);
    /**
     * Each index from 0 to 7 must match the position of its entry in the descriptor's g() list. If
     * an entry is added or moved, every later index shifts.
     */
    public static final L3.j1_2 typeField = fileDescriptor.g().get(0);
    public static final L3.U1_2 typeAccessor = new L3.U1_2(typeField, new String[]{"Type", "", "", "UpdateACL", "DeleteACL"});
    public static final L3.j1_2 aclsField = fileDescriptor.g().get(1);
    public static final L3.U1_2 aclsAccessor = new L3.U1_2(aclsField, new String[]{"Acls", "", "Deleted"});
    public static final L3.j1_2 sharingKeyField = fileDescriptor.g().get(2);
    /**
     * FileEntry uses this pair for its hash seed and its accessor table. The two names line up
     * with FileEntry's fileId and userId fields.
     */
    public static final L3.U1_2 sharingKeyAccessor = new L3.U1_2(sharingKeyField, new String[]{"FileId", "UserId"});
    public static final L3.j1_2 grantField = fileDescriptor.g().get(3);
    public static final L3.U1_2 grantAccessor = new L3.U1_2(grantField, new String[]{"FileId", "UserId", "Permission", "CreatedAt", "CreatedBy"});
    public static final L3.j1_2 emptyField = fileDescriptor.g().get(4);
    public static final L3.U1_2 emptyAccessor = new L3.U1_2(emptyField, new String[]{""});
    public static final L3.j1_2 handleField = fileDescriptor.g().get(5);
    public static final L3.U1_2 handleAccessor = new L3.U1_2(handleField, new String[]{"Handle"});
    public static final L3.j1_2 batchField = fileDescriptor.g().get(6);
    public static final L3.U1_2 batchAccessor = new L3.U1_2(batchField, new String[]{"Batch", "Total", ""});
    public static final L3.j1_2 fileField = fileDescriptor.g().get(7);
    public static final L3.U1_2 fileAccessor = new L3.U1_2(fileField, new String[]{"Handle", "FileId", "FileName", "FileUrl", "ParentName", "UserId", "UserName", "Permission", "CreatedAt", "CreatedBy", "CreatedByName", "Lastmod", "LastmodBy", "LastmodByName"});
}
