package app.proto;

import messages.Descriptor;
import messages.FieldAccessorTable;
import messages.FileDescriptor;

public abstract class FileDescriptors {
    public static final FileDescriptor fileDescriptor = FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new FileDescriptor[0]);
    public static final Descriptor typeField = fileDescriptor.getMessageTypes().get(0);
    public static final FieldAccessorTable typeAccessor = new FieldAccessorTable(typeField, new String[]{"Type", "", "", "UpdateACL", "DeleteACL"});
    public static final Descriptor aclsField = fileDescriptor.getMessageTypes().get(1);
    public static final FieldAccessorTable aclsAccessor = new FieldAccessorTable(aclsField, new String[]{"Acls", "", "Deleted"});
    public static final Descriptor sharingKeyField = fileDescriptor.getMessageTypes().get(2);
    public static final FieldAccessorTable sharingKeyAccessor = new FieldAccessorTable(sharingKeyField, new String[]{"FileId", "UserId"});
    public static final Descriptor grantField = fileDescriptor.getMessageTypes().get(3);
    public static final FieldAccessorTable grantAccessor = new FieldAccessorTable(grantField, new String[]{"FileId", "UserId", "Permission", "CreatedAt", "CreatedBy"});
    public static final Descriptor emptyField = fileDescriptor.getMessageTypes().get(4);
    public static final FieldAccessorTable emptyAccessor = new FieldAccessorTable(emptyField, new String[]{""});
    public static final Descriptor handleField = fileDescriptor.getMessageTypes().get(5);
    public static final FieldAccessorTable handleAccessor = new FieldAccessorTable(handleField, new String[]{"Handle"});
    public static final Descriptor batchField = fileDescriptor.getMessageTypes().get(6);
    public static final FieldAccessorTable batchAccessor = new FieldAccessorTable(batchField, new String[]{"Batch", "Total", ""});
    public static final Descriptor fileField = fileDescriptor.getMessageTypes().get(7);
    public static final FieldAccessorTable fileAccessor = new FieldAccessorTable(fileField, new String[]{"Handle", "FileId", "FileName", "FileUrl", "ParentName", "UserId", "UserName", "Permission", "CreatedAt", "CreatedBy", "CreatedByName", "Lastmod", "LastmodBy", "LastmodByName"});
}
