package app.files;

import app.errors.ServiceException;
import app.filebrowser.FolderEntry;
import app.proto.AckType;
import app.proto.AuthSettings;
import app.proto.AuthSettingsBuilder;
import app.proto.ChannelType;
import app.proto.Command;
import app.proto.CreateFolderRequest;
import app.proto.IntFlagBuilder;
import app.proto.IntFlagMessage;
import app.proto.ProductInfo;
import app.proto.ReportBuilder2;
import app.proto.Request5;
import app.proto.RequestBuilder5;
import app.proto.RequestBuilder6;
import app.proto.TextValue;
import app.proto.TextValueBuilder;
import app.remote.FileNode;
import app.remote.RemoteFile;
import app.remote.UploadResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The file store of the access server, over a connected ServerClient's File channel: folder
 * listings, downloads, uploads, new folders, shared links and deletions. A file item of the reply
 * (ProductInfo) holds, in field order, its type (1 for a folder), handle, parent's handle, name,
 * description, url, user, last change and size.
 */
public final class RemoteFileClient {

    /** The handle of each folder object that a client made or listed, for any later client. */
    static final Map<RemoteFile, Integer> folderHandles = Collections.synchronizedMap(new WeakHashMap<>());

    public final ServerClient client;

    /** Asked for by the upload jobs; the File channel sends a file's bytes as they are. */
    public boolean compressEnabled;

    public RemoteFileClient(ServerClient client) {
        this.client = client;
    }

    /** Sends one File channel request and returns the File part of its reply. */
    public final ReportBuilder2 request(AuthSettingsBuilder builder) throws ServiceException {
        client.checkConnected();
        client.startRequest(ChannelType.FILE).setAuth(builder);
        ReportBuilder2 reply = client.request(AckType.FILE).getFile();
        ServerClient.checkBody(reply);
        return reply;
    }

    /** The handle of a folder this client or another has made or listed. */
    public static int handleOf(RemoteFile folder) throws ServiceException {
        Integer handle = folderHandles.get(folder);
        if (handle == null) {
            throw new ServiceException("Unknown folder " + folder.getName(), 1014);
        }
        return handle;
    }

    public static FolderEntry newFolder(int handle, String name) {
        FolderEntry folder = new FolderEntry(name, new ArrayList(), new ArrayList());
        folderHandles.put(folder, handle);
        return folder;
    }

    /** The root folder (handle 0), listed. */
    public final RemoteFile loadRootFolder(boolean recurse) throws ServiceException {
        FolderEntry root = newFolder(0, "");
        listFolder(root, recurse);
        return root;
    }

    /**
     * Replaces the folder's files and folders with the server's listing; with recurse, the
     * subfolders are filled in too.
     */
    public final void listFolder(RemoteFile folder, boolean recurse) throws ServiceException {
        int handle = handleOf(folder);
        IntFlagBuilder tree = IntFlagMessage.DEFAULT_INSTANCE.e();
        tree.bitField0 |= 1;
        tree.value = handle;
        tree.bitField0 |= 2;
        tree.flag = recurse;
        AuthSettingsBuilder builder = AuthSettings.DEFAULT_INSTANCE.e();
        builder.setType(Command.GET_TREE);
        builder.getTree = tree.m();
        builder.bitField0 |= 2;
        ReportBuilder2 reply = request(builder);

        folder.getFiles().clear();
        folder.getFolders().clear();
        // The items come parents first, so each one's folder is known when it is read.
        Map<Integer, RemoteFile> folders = new HashMap<>();
        folders.put(handle, folder);
        for (Object o : reply.getReportBody().costCodes) {
            ProductInfo item = (ProductInfo) o;
            RemoteFile parent = folders.get(item.maxCheckout);
            if (parent == null) {
                continue;
            }
            if (item.type == 1) {
                FolderEntry sub = newFolder(item.maxUsers, item.getHandle());
                sub.parent = parent;
                folders.put(item.maxUsers, sub);
                parent.getFolders().add(sub);
            } else {
                parent.getFiles().add(fileOf(item, parent));
            }
        }
    }

    public static UploadResult fileOf(ProductInfo item, RemoteFile parent) {
        return new UploadResult(item.maxUsers, parent, item.getHandle(), item.getUserId(), item.getName(),
                item.getNote(), item.starttime, item.expiretime, item.getKeyId());
    }

    /** Writes the file's content from the server to local. */
    public final void downloadFile(FileNode file, File local) throws ServiceException {
        RequestBuilder6 get = Request5.DEFAULT_INSTANCE.e();
        get.bitField0_ |= 1;
        get.value_ = file.getHandle();
        AuthSettingsBuilder builder = AuthSettings.DEFAULT_INSTANCE.e();
        builder.setType(Command.GET_FILE);
        builder.getFile = get.m();
        builder.bitField0 |= 8;
        ReportBuilder2 reply = request(builder);
        try (OutputStream out = new FileOutputStream(local)) {
            out.write(reply.extra.toByteArray());
        } catch (IOException e) {
            throw new ServiceException(1, "Failed to write " + local, e);
        }
    }

    /**
     * Sends the file under name into folder and returns it as the server stored it. The callback is
     * the upload job's listener; the file goes in one request, with no progress to tell it.
     */
    public final UploadResult uploadFile(RemoteFile folder, String name, File file, Object callback)
            throws ServiceException {
        byte[] content;
        try {
            content = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new ServiceException(1, "Failed to read " + file, e);
        }
        TextValueBuilder add = TextValue.defaultInstance.e();
        add.bitField |= 1;
        add.text = name;
        add.bitField |= 2;
        add.number = handleOf(folder);
        AuthSettingsBuilder builder = AuthSettings.DEFAULT_INSTANCE.e();
        builder.setType(Command.ADD_FILE);
        builder.addFile = add.a();
        builder.bitField0 |= 32;
        builder.data = L3.j_2.copyFrom(content);
        builder.bitField0 |= 16;
        ReportBuilder2 reply = request(builder);
        UploadResult result = fileOf(reply.getProduct(), folder);
        folder.getFiles().add(result);
        return result;
    }

    /** The folder with the given handle, not yet listed. */
    public final FolderEntry getStoredFolder(int folderId) throws ServiceException {
        TextValueBuilder stored = TextValue.defaultInstance.e();
        stored.bitField |= 1;
        stored.text = "";
        stored.bitField |= 2;
        stored.number = folderId;
        AuthSettingsBuilder builder = AuthSettings.DEFAULT_INSTANCE.e();
        builder.setType(Command.GET_STORED_FOLDER);
        builder.getStored = stored.a();
        builder.bitField0 |= 256;
        ReportBuilder2 reply = request(builder);
        if (!reply.hasProduct()) {
            throw new ServiceException("No folder " + folderId, 1013);
        }
        return newFolder(folderId, reply.getProduct().getHandle());
    }

    /**
     * The file at path (from the root folder, handle 0; folders split by '/'), or null when there is
     * none.
     */
    public final UploadResult getStoredFile(String path) throws ServiceException {
        TextValueBuilder stored = TextValue.defaultInstance.e();
        stored.bitField |= 1;
        stored.text = path;
        stored.bitField |= 2;
        stored.number = 0;
        AuthSettingsBuilder builder = AuthSettings.DEFAULT_INSTANCE.e();
        builder.setType(Command.GET_STORED_FILE);
        builder.getStored = stored.a();
        builder.bitField0 |= 256;
        ReportBuilder2 reply = request(builder);
        return reply.hasProduct() ? fileOf(reply.getProduct(), null) : null;
    }

    /** Makes a folder called name in parent and adds it to parent's folders. */
    public final RemoteFile addFolder(RemoteFile parent, String name) throws ServiceException {
        RequestBuilder5 add = CreateFolderRequest.defaultInstance.e();
        add.bitField0 |= 1;
        add.number = handleOf(parent);
        add.bitField0 |= 2;
        add.text = name;
        AuthSettingsBuilder builder = AuthSettings.DEFAULT_INSTANCE.e();
        builder.setType(Command.ADD_FOLDER);
        builder.addFolder = add.a();
        builder.bitField0 |= 4;
        ReportBuilder2 reply = request(builder);
        FolderEntry folder = newFolder(reply.getProduct().maxUsers, name);
        folder.parent = parent;
        parent.getFolders().add(folder);
        return folder;
    }

    /** Makes the file public; an UploadResult takes the shared link the server gives it. */
    public final void setFileAccess(FileNode file) throws ServiceException {
        IntFlagBuilder access = IntFlagMessage.DEFAULT_INSTANCE.e();
        access.bitField0 |= 1;
        access.value = file.getHandle();
        access.bitField0 |= 2;
        access.flag = true;
        AuthSettingsBuilder builder = AuthSettings.DEFAULT_INSTANCE.e();
        builder.setType(Command.SET_ACCESS);
        builder.setAccess = access.m();
        builder.bitField0 |= 128;
        ReportBuilder2 reply = request(builder);
        if (file instanceof UploadResult && reply.hasLabel()) {
            ((UploadResult) file).url = reply.getLabel();
        }
    }

    public final void deleteFile(FileNode file) throws ServiceException {
        RequestBuilder6 del = Request5.DEFAULT_INSTANCE.e();
        del.bitField0_ |= 1;
        del.value_ = file.getHandle();
        AuthSettingsBuilder builder = AuthSettings.DEFAULT_INSTANCE.e();
        builder.setType(Command.DEL_FILE);
        builder.delFile = del.m();
        builder.bitField0 |= 64;
        request(builder);
    }
}
