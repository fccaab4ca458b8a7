/*
 * Builds GraphQL queries and mutations as strings and sends each one as a single request through a
 * queue created on first use. POST mutations escape their values twice with jsonGraphQlLiteral and
 * are wrapped into a JSON body by toGraphQlBody. The upload-URL query instead goes into the URL
 * through buildUrl as a GET, with values escaped once. The headers map is shared state: the
 * constructor seeds the JSON content type, setAuthToken adds the bearer token, and the request
 * classes read it directly or copy it. Each method only enqueues its request; replies go to the
 * listener objects passed in, and completeMultipartUpload2 takes the ETag that a mode 5 upload
 * reply yields.
 */
package app.graphql;

import E1.e_2;
import E1.o_2;
import F1.g_2;
import F3.a0_2;
import analytics.ConfigValueSupplier;
import app.gps.ContentHolder;
import app.metadata.ResultCallback;
import app.storage.ComponentHolder;
import cloud.ClientResponseListener;
import app.projects.CloudProjectManager;
import dialog.DialogCallback;
import app.assets.AssetCompleteCallback;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public final class HxdrGraphQlClient extends BaseRequest {
    /**
     * Created by enqueue from the context on first use, then reused for every later request.
     */
    public o_2 requestQueue = null;
    public Date lastRefresh;
    public String authorization;
    public String uploadSessionId;
    public final Context context;
    public boolean closed = false;
    public String lastAssetId = "";
    public String lastFileId = "";
    /** The asset being checked for before it is created, with its folder, and whether it exists. */
    public boolean assetExists;
    public String pendingAssetName;
    public String pendingFolderId;

    public HxdrGraphQlClient(Context context) {
        this.context = context;
        this.authorization = null;
        this.headers = new HashMap<>();
        // Starts with only the JSON content type; Authorization appears after setAuthToken, so
        // requests built earlier carry no token.
        headers.put("Content-Type", "application/json");
        // An empty suffix leaves every endpoint as the bare GraphQL URL.
        this.baseUrlPath = "";
    }

    public void setAuthToken(String token) {
        // put replaces any earlier token in the shared map, which the request classes read when
        // their headers are asked for.
        this.authorization = "Bearer " + token;
        this.headers.put("Authorization", authorization);
    }

    public void addFile(String assetId, String fileName, long fileSize, CloudProjectManager resultListener) {
        String hxdrGraphQlRequestUrl = "https://api.example/graphql" + this.baseUrlPath;

        Log.i(HxdrGraphQlClient.class.getName(), "addFileSpec: " + fileName);

        // The size is formatted with %d but placed inside escaped quotes, so a size of 2048
        // reaches GraphQL as the string "2048".
        final String tmpString = String.format("mutation{addFileV2(params: { fileSize: \\\"%d\\\", groupedAssetId: \\\"%s\\\", fileName: \\\"%s\\\"} ) { ... on FileOutput { id assetPath downloadLink } } }", fileSize, jsonGraphQlLiteral(assetId), jsonGraphQlLiteral(fileName));
        final String response = toGraphQlBody(tmpString);
        // Mode 4 posts the body, and l() leaves the reply to the base class.
        GraphQlRequest request = new GraphQlRequest(this, hxdrGraphQlRequestUrl, new ClientResponseListener(this, fileName, resultListener, 1), new ResultCallback(this, 6, resultListener), response, 4);
        request.l = new e_2(5000, 3, 2.0f);
        enqueue(request);
    }


    public void createAsset(String assetName, String folder, DialogCallback resultListener) {
        String hxdrGraphQlRequestUrl = "https://api.example/graphql" + this.baseUrlPath;
        Log.i(HxdrGraphQlClient.class.getName(), "createAsset: " + assetName);
        // Name and folder are escaped for both the GraphQL string and the JSON body; the asset
        // type and description are fixed.
        final String response = toGraphQlBody("mutation{createAssetV3( params: { name: \\\"" + jsonGraphQlLiteral(assetName) + "\\\", folderId: \\\"" + jsonGraphQlLiteral(folder) + "\\\", assetType: UAV_IMAGES_UPLOAD, description: \\\"Process flight\\\"} ) { ... on GroupedAssetOutput { id name folder {id name} } } }");
        GraphQlRequest request = new GraphQlRequest(this, hxdrGraphQlRequestUrl, new ContentHolder(9, resultListener), new ResultCallback(this, 14, resultListener), response, 3);
        request.l = new e_2(5000, 3, 2.0f);
        enqueue(request);
    }

    public HashMap<String, String> getHeaders() {
        // Returns a fresh copy, so adding Cache-Control and Accept never changes the shared map.
        // The copy still holds the token if one was set.
        HashMap<String, String> map = new HashMap<>(headers);
        map.put("Cache-Control", "no-cache");
        map.put("Accept", "application/json");
        return map;
    }

    public void getMultipartUploadUrl(String filename, String fileId, DialogCallback resultListener) {
        // This query travels in the URL, not inside JSON, so the id is escaped only once and
        // framed by plain quotes. The part number is always 1.
        final String tmpString = String.format("query{multipartUploadURL(params: { partNumber: %d, fileId:\"%s\"} ) { ... on MultipartUploadUrlOutput {  __typename fileId partNumber expirationDate uploadUrl } } }", 1, graphQlLiteral(fileId));
        String request = buildUrl(tmpString);
        Log.i(HxdrGraphQlClient.class.getName(), "getMultipartUploadURL: " + filename);
        // The URL already holds the query, so this GET has no body; mode 3 gets the same headers
        // as any other mode.
        ClientHeadersRequest request2 = new ClientHeadersRequest(this, request, new ClientResponseListener(this, filename, resultListener, 2), new ResultCallback(this, 7, resultListener), 3);
        request2.l = new e_2(5000, 3, 2.0f);
        enqueue(request2);
    }

    public void uploadFile(String filename, Uri fileUri, String url, ComponentHolder resultListener) {
        Log.i(HxdrGraphQlClient.class.getName(), "uploadFile: " + filename);
        // The PUT goes to the caller's url, not the GraphQL endpoint, and the file is read from
        // fileUri in d().
        GraphQlRequest request = new GraphQlRequest(this, url, new ClientResponseListener(this, filename, resultListener, 3), new ResultCallback(this, 8, resultListener), fileUri);
        request.l = new e_2(5000, 5, 2.0f);
        enqueue(request);
    }

    public void completeMultipartUpload2(String filename, String etag, String fileId, ComponentHolder results) {
        String hxdrGraphQlRequestUrl = "https://api.example/graphql" + this.baseUrlPath;
        String tmpString;

        Log.i(HxdrGraphQlClient.class.getName(), "completeMultipartUpload: " + etag + " file file " + filename);
        // Completes a single upload part, part 1, with the ETag from the upload reply. The ETag
        // and file id are escaped for GraphQL and JSON.
        tmpString = String.format("mutation{completeMultipartUpload(params: {multipartUploadsETags: {part: %d, etag: \\\"%s\\\"}, fileId: \\\"%s\\\"}) {message executed}}", 1, jsonGraphQlLiteral(etag), jsonGraphQlLiteral(fileId));
        final String response = toGraphQlBody(tmpString);
        GraphQlRequest request = new GraphQlRequest(this, hxdrGraphQlRequestUrl, new ClientResponseListener(this, filename, results, 4), new ResultCallback(this, 9, results), response, 0);
        request.l = new e_2(5000, 3, 2.0f);
        enqueue(request);

    }

    public void completeAsset2(String assetId, AssetCompleteCallback resultListener) {
        String hxdrGraphQlRequestUrl = "https://api.example/graphql" + this.baseUrlPath;

        Log.i(HxdrGraphQlClient.class.getName(), "completeAsset: " + assetId);

        // Mode 1 turns the reply into the text true or false, taken from completeAsset.success.
        final String response = toGraphQlBody("mutation{completeAsset(params: {groupedAssetId: \\\"" + jsonGraphQlLiteral(assetId) + "\\\"}) {... on CompleteAssetOutput {message success} } }");
        GraphQlRequest request = new GraphQlRequest(this, hxdrGraphQlRequestUrl, new ContentHolder(5, resultListener), new ResultCallback(this, 10, resultListener), response, 1);
        request.l = new e_2(5000, 3, 2.0f);
        enqueue(request);
    }

    public void triggerUavProcessing2(String assetId, String outputProjection, ConfigValueSupplier resultListener) {
        String hxdrGraphQlRequestUrl = "https://api.example/graphql" + this.baseUrlPath;

        Log.i(HxdrGraphQlClient.class.getName(), "completeAsset: " + assetId);

        // The projection gets an EPSG: prefix, so 4326 is sent as EPSG:4326. Each error output
        // type in the selection asks only for __typename and message.
        final String response = toGraphQlBody("mutation triggerUavProcessing {triggerUavProcessing(params: {groupedAssetId: \\\"" + jsonGraphQlLiteral(assetId) + "\\\", outputProjection: \\\"EPSG:" + jsonGraphQlLiteral(outputProjection) + "\\\"}) {... on TriggerProcessingOutput {__typename success} ... on ProcessingErrorOperationNotAllowedOutput {__typename message} ... on ProcessingErrorResourceNotFoundOutput {__typename message} ... on ProcessingErrorInvalidInputForProcessingPaymentErrorOutput {__typename message} ... on ProcessingErrorStorageLimitReachedOutput {__typename message} ... on ProcessingErrorAccountNotInSyncOrInvalidAddressErrorOutput {__typename message} ... on ProcessingErrorProcessingLimitReachedOutput {__typename message} ... on ProcessingErrorResourceAccessDeniedOutput {__typename message} } }");
        enqueue(new GraphQlRequest(this, hxdrGraphQlRequestUrl, new ContentHolder(7, resultListener), new ResultCallback(this, 12, resultListener), response, 2));
    }

    public static byte[] toUtf8Bytes(final String body) {
        if (body == null) {
            return null;
        } else {
            try {
                // UTF-8 support is required on every Java platform, so this catch is not expected
                // to run. A null input gives a null result.
                return body.getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("Unsupported Encoding while trying to get the bytes of %s using utf-8", body);
                return null;
            }
        }
    }

    public void enqueue(final g_2 request) {
        // Overwrites request.l with its own e_2, so any value a caller set before enqueue is
        // replaced.
        request.l = new e_2(5000, 5, 1.0f);
        // The queue is created on the first call and kept in requestQueue for later ones.
        if (requestQueue == null) requestQueue = m2.d_2.l(this.context);
        requestQueue.c(request);
    }

    public static String toGraphQlBody(String query) {
        // Inserts the query without escaping it, so callers must pass text already valid inside a
        // JSON string. For example, mutation{x(a: \"b\")} becomes { "query" : "mutation{x(a:
        // \"b\")}"}.
        return "{ \"query\" : \"" + query + "\"}";
    }

    private static String graphQlLiteral(String value) {
        if (value == null) {
            return "null";
        }
        // JSONObject.quote escapes quotes, backslashes and control characters and adds surrounding
        // quotes, which the substring removes; a"b becomes a\"b. A null value returns the bare
        // text null.
        final String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }

    private static String jsonGraphQlLiteral(String value) {
        // Escapes twice because the value sits in a GraphQL string inside a JSON string. a"b
        // becomes a\\\"b, which JSON reads back as a\"b and GraphQL then as a"b. A null value ends
        // up as the quoted text null.
        return graphQlLiteral(graphQlLiteral(value));
    }

    public String buildUrl(String path) {
        Charset charset = StandardCharsets.UTF_8;
        // The query text is passed through a0_2.h before it is appended after ?query=.
        final var url = "https://api.example/graphql" + this.baseUrlPath + "?query=" + a0_2.h(path);
        // Each call replaces queryParams with a new map holding only the raw query.
        queryParams = new HashMap<>();
        queryParams.put("query", path);
        return url;
    }
}
