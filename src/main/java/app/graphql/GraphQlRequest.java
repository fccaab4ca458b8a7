/*
 * Carries one HTTP call through the g_2 base class, and the mode decides its body, headers and how
 * the reply is read. Modes 0 to 4 are POSTs whose String payload is a finished JSON GraphQL body
 * built by HxdrGraphQlClient. Mode 5 is a PUT whose Uri payload names a local file, which is read
 * whole into memory. For modes 0 to 2, l() reduces a 200 reply to the text true or false, and mode
 * 5 returns the ETag value. Modes 3 and 4 leave the reply to the base class. Headers come from the
 * client, so they share its token state.
 */
package app.graphql;

import E1.h_2;
import E1.j_2;
import E1.p_2;
import E1.q_2;
import E1.r_2;
import F1.g_2;
import app.metadata.ResultCallback;
import cloud.ClientResponseListener;
import g3.u0_2;

import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphQlRequest extends g_2 {
    public final HxdrGraphQlClient client;
    /**
     * Holds a String for modes 0 to 4 and a Uri for mode 5. d() casts it by mode, so the payload
     * type must match the mode.
     */
    public final Comparable payload;
    public final int mode;

    /**
     * The caller chooses the mode, and it should be 0 to 4: any other value sends d() down the Uri
     * path with a String payload, and the request fails.
     */
    public GraphQlRequest(final HxdrGraphQlClient client, String url, final q_2 resultListener, p_2 styleListener, String payload, final int mode) {
        super(1, url, resultListener, styleListener); // POST
        this.mode = mode;
        this.client = client;
        this.payload = payload;
    }

    /**
     * Fixes mode 5, which pairs the Uri payload with the file body, the multipart headers and ETag
     * parsing.
     */
    public GraphQlRequest(final HxdrGraphQlClient client, String url, final ClientResponseListener resultListener, ResultCallback styleListener, Uri payload) {
        super(2, url, resultListener, styleListener); // PUT
        this.mode = 5;
        this.client = client;
        this.payload = payload;
    }

    @Override
    public final String e() {
        // Every mode, mode 5 included, reports the JSON content type. The upload's multipart type
        // travels only in the header map from g().
        switch (this.mode) {
            case 0: //completeMultipartUpload
                return "application/json; charset=utf-8";
            case 1: //completeAsset
                return "application/json; charset=utf-8";
            case 2: //triggerUAVProcessing
                return "application/json; charset=utf-8";
            case 3: // Create Asset
                return "application/json; charset=utf-8";
            case 4: //add File
                return "application/json; charset=utf-8";
            default:
                return "application/json; charset=utf-8";
        }
    }

    @Override
    public final byte[] d() {
        switch (this.mode) {
            case 0: //completeMultipartUpload
                // The String payload is already a JSON body, so it is only encoded. A null payload
                // gives a null body.
                return client.toUtf8Bytes((String) payload);
            case 1: //completeAsset
                return client.toUtf8Bytes((String) payload);
            case 2: //triggerUAVProcessing
                return client.toUtf8Bytes((String) payload);
            case 3: // Create Asset
                return client.toUtf8Bytes((String) payload);
            case 4: //add File
                return client.toUtf8Bytes((String) payload);
            default:
                byte[] body = null;
                try {
                    // Reads the whole file behind the Uri through the content resolver into
                    // memory, so a large file needs that much heap.
                    InputStream iStream = client.context.getContentResolver().openInputStream((Uri) payload);
                    ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                    int bufferSize = 1024;
                    byte[] buffer = new byte[bufferSize];
                    int len;
                    try {
                        // Copies up to 1024 bytes per read until read returns -1. For example, a
                        // 2500-byte file takes reads of 1024, 1024 and 452.
                        while ((len = iStream.read(buffer)) != -1) {
                            byteBuffer.write(buffer, 0, len);
                        }
                    } catch (IOException e) {
                        // Wrapped so the outer catch below also handles read errors.
                        throw new RuntimeException(e);
                    } finally {
                        // Closing here releases the stream even when a read fails.
                        iStream.close();
                    }
                    body = byteBuffer.toByteArray();
                } catch (Exception e) {
                    // Any failure while reading the file fails the request.
                    throw new RuntimeException(e);
                }
                return body;
        }
    }

    @Override
    public final HashMap<String, String> g() {
        switch (this.mode) {
            case 0: //completeMultipartUpload
                return client.getHeaders();
            case 1: //completeAsset
                return client.getHeaders();
            case 2: //triggerUAVProcessing
                return client.getHeaders();
            case 3: // Create Asset
                return client.getHeaders();
            case 4: //add File
                return client.getHeaders();
            default:
                // Works on a copy so that the removals below leave Content-Type and Authorization
                // in the shared map the JSON requests use.
                final var headers = new HashMap<>(client.headers);
                // Neither the JSON content type nor the bearer token is sent to the upload URL.
                // The lowercase key added below is a separate entry, because HashMap keys are
                // case-sensitive.
                headers.remove("Content-Type");
                headers.remove("Authorization");
                headers.put("Accept", "application/json");
                headers.put("content-type", "multipart/form-data");
                return headers;
        }
    }

    @Override
    public r_2 l(j_2 response) {
        switch (this.mode) {
            case 0: //completeMultipartUpload
                // Stays false unless a 200 reply is parsed, so any other response.a yields the
                // text false.
                boolean isExecuted = false;
                if(response.a == 200) {
                    try {
                        // A 200 reply must hold data.completeMultipartUpload.executed. If a key is
                        // missing, the JSON calls throw, and that is rethrown as a
                        // RuntimeException.
                        JSONObject json = new JSONObject(new String(response.c));
                        isExecuted = json.getJSONObject("data").getJSONObject("completeMultipartUpload").getBoolean("executed");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    Log.e("HxDRGraphQL - completeMultipartUpload", "status code = " + response.a);
                }
                // The result is the text true or false rather than the reply body, paired with
                // u0_2.k(response).
                return new r_2(String.valueOf(isExecuted), u0_2.k(response));
            case 1: //completeAsset
                final boolean success;
                if(response.a == 200) {
                    try {
                        final JSONObject json = new JSONObject(new String(response.c));
                        // Same pattern as mode 0: a 200 reply must hold
                        // data.completeAsset.success.
                        success = json.getJSONObject("data").getJSONObject("completeAsset").getBoolean("success");
                        Log.i("HxDRGraphQL - completeAsset", "JSONresponse contained " + success);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    success = false;
                    Log.e("HxDRGraphQL - completeAsset", "status code = " + response.a);
                }
                return new r_2(String.valueOf(success), u0_2.k(response));
            case 2: //triggerUAVProcessing
                final boolean isSuccess;
                if(response.a == 200) {
                    try {
                        final JSONObject json = new JSONObject(new String(response.c));
                        // The key is spelled triggerUavProcessing. A 200 reply whose output lacks
                        // success, such as one of the error output types, makes getBoolean throw.
                        isSuccess = json.getJSONObject("data").getJSONObject("triggerUavProcessing").getBoolean("success");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    isSuccess = false;
                    Log.e("HxDRGraphQL - triggerUAVProcessing", "status code = " + response.a);
                }
                return new r_2(String.valueOf(isSuccess), u0_2.k(response));
            case 5: // Upload File Request
                String result = "";
                // Scans the list in response.e for the first entry whose a equals ETag exactly;
                // the match is case-sensitive.
                for (int i = 0; i < ((List) response.e).size(); i++) {
                    if (((h_2) ((List) response.e).get(i)).a.equals("ETag")) {
                        // Strips the double quotes, so "9b2cf5" becomes 9b2cf5. If no entry
                        // matches, the result stays the empty string.
                        result = ((h_2) ((List) response.e).get(i)).b.replace("\"", "");
                        break;
                    }
                }
                return new r_2(result, u0_2.k(response));
            default:
                // Modes 3 and 4, and any other unlisted mode, fall back to the base class
                // handling.
                return super.l(response);
        }
    }
}
