package cloud;

import E1.q_2;
import app.graphql.ContentInfo2;
import app.graphql.HxdrGraphQlClient;
import app.storage.ComponentHolder;
import dialog.DialogCallback;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the replies of the flight-processing client's file steps for one file; kind tells which
 * step: 1 adding the file to the asset (then its upload URL is asked for), 2 its upload URL, 3 the
 * upload itself (the reply is the ETag), 4 completing the multipart upload ("true" or "false").
 */
public final class ClientResponseListener implements q_2 {
    public final HxdrGraphQlClient client;
    public final String fileName;
    public final Object target;
    public final int kind;

    public ClientResponseListener(HxdrGraphQlClient client, String fileName, Object target, int kind) {
        this.client = client;
        this.fileName = fileName;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void l(Object response) {
        String reply = (String) response;
        try {
            switch (kind) {
                case 1: {
                    JSONObject file = new JSONObject(reply).getJSONObject("data").getJSONObject("addFileV2");
                    client.lastFileId = file.getString("id");
                    Log.i(HxdrGraphQlClient.class.getName(), "addFileSpec: " + fileName + " is " + client.lastFileId);
                    // the file's upload URL comes next; the upload then reports to its callback
                    ContentInfo2 fileId = new ContentInfo2();
                    fileId.content = client.lastFileId;
                    client.getMultipartUploadUrl(fileName, fileId.content, new DialogCallback(target, 30, fileId));
                    return;
                }
                case 2: {
                    JSONObject url = new JSONObject(reply).getJSONObject("data").getJSONObject("multipartUploadURL");
                    Log.i(HxdrGraphQlClient.class.getName(), "getMultipartUploadURL: " + fileName);
                    ((DialogCallback) target).deliver(url.getString("uploadUrl"));
                    return;
                }
                default:
                    Log.i(HxdrGraphQlClient.class.getName(), (kind == 3 ? "uploadFile: " : "completeMultipartUpload: ") + fileName);
                    ((ComponentHolder) target).handleUploadResponse(reply);
            }
        } catch (JSONException e) {
            Log.e(HxdrGraphQlClient.class.getName(), "unexpected reply for " + fileName, e);
        }
    }
}
