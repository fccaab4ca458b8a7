package com.dratalia.beltedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.access.AccessManager;
import com.dratalia.location.LocationManager;
import dratalia.export.DrataliaFiles;
import dratalia.export.ProjectCacheManager;

import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The flight processing screen as the plan screen starts it (request 1008), to the result it hands back. */
@RunWith(RobolectricTestRunner.class)
public class ProcessFlightActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * The sign-in, GraphQL and file store server: two projects, the second with assets in its root
     * and a subfolder. It writes its replies itself, since HttpServer would spell the store's ETag
     * header "Etag".
     */
    private ServerSocket server;
    private final List<String> queries = new ArrayList<>();
    private final Map<String, Integer> uploaded = new java.util.concurrent.ConcurrentHashMap<>();
    /** The files whose upload was completed with the ETag that the store gave for them. */
    private final List<String> completed = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The token refreshes: each one's query and form. */
    private final List<String[]> refreshes = new java.util.concurrent.CopyOnWriteArrayList<>();

    private static final String PROJECTS = "[{id:'p1',name:'Harbour',rootFolder:{id:'f1',name:'root'}},"
            + "{id:'p2',name:'Quarry',rootFolder:{id:'f2',name:'root'}}]";
    // each project's assets: id, name and folder (its root folder first, then its subfolder)
    private static final Map<String, String[][]> ASSETS = Map.of("p1", new String[][]{},
            "p2", new String[][]{{"a1", "Pit survey", "f2"}, {"a2", "North face", "f3"}});

    /** A project's root folder as the project query asks for it: its assets, its subfolders' assets. */
    private static String rootFolder(String project) {
        List<String> assets = new ArrayList<>();
        List<String> folders = new ArrayList<>();
        for (String[] asset : ASSETS.get(project)) {
            if (asset[2].equals("f3")) {
                folders.add("{id:'f3',name:'North',assets:{contents:[{id:'" + asset[0] + "',name:'" + asset[1] + "'}]}}");
            } else {
                assets.add("{id:'" + asset[0] + "',name:'" + asset[1] + "',folder:{id:'" + asset[2] + "',name:'root'}}");
            }
        }
        return "{assets:{contents:" + assets + "},folders:{contents:" + folders + "}}";
    }

    /** The picked folder's documents, as the system's document provider gives them. */
    public static class FolderProvider extends ContentProvider {
        static File root;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String id = DocumentsContract.getDocumentId(uri);
            File file = new File(root, id);
            File[] files = uri.getPath().endsWith("/children") ? file.listFiles() : new File[]{file};
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File f : files) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case "document_id": row[i] = f.equals(file) ? id : id + "/" + f.getName(); break;
                        case "mime_type": row[i] = f.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : "image/jpeg"; break;
                        case "_display_name": row[i] = f.getName(); break;
                        case "_size": row[i] = f.length(); break;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void start() throws Exception {
        ProjectCacheManager.instance = null;
        AccessManager.instance = null;
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
        DrataliaFiles.storageRoot = temp.newFolder("root");
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket)).start();
                } catch (java.io.IOException closed) {
                }
            }
        }).start();
        System.setProperty("server.url", "http://127.0.0.1:" + server.getLocalPort());
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("server.url");
        server.close();
    }

    /** Reads one request (its target, authorization and body), answers it and closes. */
    @SuppressWarnings("deprecation")
    private void serve(Socket socket) {
        try (Socket open = socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            URI target = URI.create(in.readLine().split(" ")[1]);
            String authorization = null;
            int length = 0;
            for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) {
                String name = line.substring(0, line.indexOf(':')).toLowerCase();
                String value = line.substring(line.indexOf(':') + 1).trim();
                length = name.equals("content-length") ? Integer.parseInt(value) : length;
                authorization = name.equals("authorization") ? value : authorization;
            }
            byte[] body = new byte[length];
            in.readFully(body);
            StringBuilder head = new StringBuilder("HTTP/1.1 200 OK\r\n");
            byte[] reply = answer(target, authorization, body, head).getBytes(StandardCharsets.UTF_8);
            head.append("Content-Length: ").append(reply.length).append("\r\nConnection: close\r\n\r\n");
            socket.getOutputStream().write(head.toString().getBytes(StandardCharsets.UTF_8));
            socket.getOutputStream().write(reply);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of a query's argument, as key: "value". */
    private static String arg(String query, String key) {
        Matcher value = Pattern.compile(key + ": ?\"([^\"]*)\"").matcher(query);
        return value.find() ? value.group(1) : null;
    }

    private String answer(URI target, String authorization, byte[] body, StringBuilder head) throws java.io.IOException {
        String reply = "";
        String path = target.getPath();
        if (path.endsWith("/oauth2/token")) {
            // the sign-in's token lasts 30 s, so the upload has it refreshed first
            boolean refresh = target.getQuery().contains("grant_type=refresh_token");
            if (refresh) {
                refreshes.add(new String[] {target.getQuery(), new String(body, StandardCharsets.UTF_8)});
            }
            reply = refresh ? "{access_token:'token-2',refresh_token:'refresh-2',expires_in:'3600'}"
                    : "{access_token:'token-1',refresh_token:'refresh-1',expires_in:'30'}";
        } else if (path.startsWith("/upload/")) {
            // a file's part, sent to the address its upload URL gave; its ETag comes back
            uploaded.put(path.substring(8), body.length);
            head.append("ETag: \"etag-").append(path.substring(8)).append("\"\r\n");
        } else {
            String query = target.getRawQuery();
            String text = new String(body, StandardCharsets.UTF_8);
            // a query's text is in the URL, a mutation's in the body: { "query" : "..."}
            query = query != null ? URLDecoder.decode(query.substring("query=".length()), "UTF-8")
                    : text.substring(text.indexOf(": \"") + 3, text.lastIndexOf('"')).replace("\\\"", "\"");
            synchronized (queries) {
                queries.add(authorization + " " + query);
            }
            String project = arg(query, "projectId");
            if (query.startsWith("query{projects")) {
                reply = "{data:{projects:{contents:" + PROJECTS + "}}}";
            } else if (query.startsWith("query{project(")) {
                reply = "{data:{project:{id:'" + project + "',rootFolder:" + rootFolder(project) + "}}}";
            } else if (query.startsWith("query{searchProjectV2")) {
                // the project's assets of that name, with their folders
                List<String> found = new ArrayList<>();
                for (String[] asset : ASSETS.get(project)) {
                    if (asset[1].equals(arg(query, "byAssetName"))) {
                        found.add("{name:'" + asset[1] + "',folder:{id:'" + asset[2] + "'}}");
                    }
                }
                reply = "{data:{searchProjectV2:{projectId:'" + project + "',assets:{total:" + found.size()
                        + ",contents:" + found + "}}}}";
            } else if (query.startsWith("mutation{createAssetV3")) {
                reply = "{data:{createAssetV3:{id:'g1',name:'" + arg(query, "name") + "',folder:{id:'" + arg(query, "folderId") + "'}}}}";
            } else if (query.startsWith("mutation{addFileV2")) {
                reply = "{data:{addFileV2:{id:'" + arg(query, "fileName") + "',assetPath:'',downloadLink:''}}}";
            } else if (query.startsWith("query{multipartUploadURL")) {
                reply = "{data:{multipartUploadURL:{fileId:'" + arg(query, "fileId") + "',partNumber:1,uploadUrl:'"
                        + System.getProperty("server.url") + "/upload/" + arg(query, "fileId") + "'}}}";
            } else if (query.startsWith("mutation{completeMultipartUpload")) {
                // done when the part's ETag is the one the store gave for that file
                String file = arg(query, "fileId");
                boolean executed = uploaded.containsKey(file) && ("etag-" + file).equals(arg(query, "etag"));
                if (executed) {
                    completed.add(file);
                }
                reply = "{data:{completeMultipartUpload:{message:'',executed:" + executed + "}}}";
            } else if (query.startsWith("mutation{completeAsset")) {
                reply = "{data:{completeAsset:{message:'',success:" + (completed.size() == 10) + "}}}";
            } else if (query.startsWith("mutation triggerUavProcessing")) {
                reply = "{data:{triggerUavProcessing:{__typename:'TriggerProcessingOutput',success:true}}}";
            } else {
                reply = "{errors:[{message:'not served'}]}";
            }
        }
        return reply;
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    private boolean sent(String text) {
        synchronized (queries) {
            return queries.stream().anyMatch(query -> query.contains(text));
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Scrolls a list row by row and taps the row that shows the given text. */
    private static boolean tap(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (text.equals(((TextView) row.findViewById(R.id.itemTitle)).getText().toString())) {
                    row.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return true;
                }
            }
        }
        return false;
    }

    private static java.io.InputStream streamOf(File file) {
        try {
            return new java.io.FileInputStream(file);
        } catch (java.io.FileNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A drone photo: a JPEG with GPS EXIF tags and the drone's XMP (position, time, RTK flag). */
    private static void photo(File file, int n) throws Exception {
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, "50/1,6/1,0/1");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "10/1,12/1," + n + "/1");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
        exif.setAttribute(ExifInterface.TAG_XMP, "<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF"
                + " xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\"><rdf:Description"
                + " xmlns:xmp=\"http://ns.adobe.com/xap/1.0/\" xmlns:drone-dji=\"http://www.dji.com/drone-dji/1.0/\""
                + " xmp:CreateDate=\"2026-12-01T10:00:" + (10 + n) + "\" drone-dji:RtkFlag=\"50\""
                + " drone-dji:GpsLatitude=\"50.1\" drone-dji:GpsLongitude=\"10.2" + n + "\""
                + " drone-dji:AbsoluteAltitude=\"+120.5\"/></rdf:RDF></x:xmpmeta>");
        exif.saveAttributes();
    }

    // The user backs out of the folder picker: the screen stays open, with no photos chosen.
    @Test
    public void backingOutOfTheFolderPickerKeepsTheScreen() throws Exception {
        BelteDorActivity plan = Robolectric.buildActivity(BelteDorActivity.class).setup().get();
        plan.startActivityForResult(new Intent(plan, ProcessFlightActivity.class), 1008);
        Intent started = shadowOf(plan).getNextStartedActivityForResult().intent;
        ProcessFlightActivity screen = Robolectric.buildActivity(ProcessFlightActivity.class, started).setup().get();
        screen.pickButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertTrue(screen.selectedImages.isEmpty());
    }

    // Signed in, ten photos picked, the suggested coordinate system, a project and an asset's
    // folder chosen: the submit checks the asset name and hands the upload's values back to the
    // plan screen, which uploads the photos into a new asset and has it processed.
    @Test
    public void aPickedFlightIsHandedBackToThePlanScreen() throws Exception {
        File kmz = temp.newFile("site.kmz");
        OpenPlanTest.writeKmz(kmz, "<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><Placemark><name>Edge</name>"
                + "<LineString><coordinates>10.2,50.1,100 10.201,50.1,101</coordinates></LineString>"
                + "</Placemark></Document></kml>");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(kmz));
        BelteDorActivity plan = Robolectric.buildActivity(BelteDorActivity.class,
                view.setClass(org.robolectric.RuntimeEnvironment.getApplication(), BelteDorActivity.class)).setup().get();
        await(() -> plan.project != null);

        plan.startActivityForResult(new Intent(plan, ProcessFlightActivity.class), 1008);
        Intent started = shadowOf(plan).getNextStartedActivityForResult().intent;
        ProcessFlightActivity screen = Robolectric.buildActivity(ProcessFlightActivity.class, started).setup().get();

        // the sign-in page loads in the screen; its redirect hands over the code
        String page = shadowOf(screen.loginWebView).getLastLoadedUrl();
        WebViewClient client = shadowOf(screen.loginWebView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(screen.loginWebView, request(page)));
        String redirect = Uri.parse(page).getQueryParameter("redirect_uri");
        client.shouldOverrideUrlLoading(screen.loginWebView, request(redirect + "?code=abc"));
        await(() -> screen.flightRecycler.getAdapter() != null);
        assertEquals(2, screen.flightRecycler.getAdapter().getItemCount());

        // the folder picker follows the sign-in, and "Select a folder" opens it again: a folder of
        // ten drone photos is picked
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        screen.pickButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        FolderProvider.root = temp.newFolder("storage");
        File flight = new File(FolderProvider.root, "flight");
        flight.mkdir();
        for (int n = 0; n < 10; n++) {
            photo(new File(flight, "DJI_000" + n + ".JPG"), n);
        }
        Robolectric.buildContentProvider(FolderProvider.class).create("com.example.documents");
        Uri tree = DocumentsContract.buildTreeDocumentUri("com.example.documents", "flight");
        for (File photo : flight.listFiles()) {
            // the photos' bytes, as the provider's file descriptors would give them (Robolectric
            // cannot close those on this JVM)
            shadowOf(plan.getContentResolver()).registerInputStreamSupplier(DocumentsContract.buildDocumentUriUsingTree(
                    tree, "flight/" + photo.getName()), () -> streamOf(photo));
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(tree));
        await(() -> screen.suggestionText.getText().length() > 0);
        assertEquals(10, screen.selectedImages.size());
        assertEquals("2026-12-01T10:00:10", screen.assetNameInput.getText().toString());
        // no zone data holds the spot, so the default reference comes first
        assertEquals("2458", screen.projectNameInput.getText().toString());
        assertEquals("Suggested: 2458, 4326", screen.suggestionText.getText().toString());

        // the project is chosen from the list, and the new asset goes beside a chosen one
        assertTrue(tap(screen.flightRecycler, "Quarry"));
        await(() -> screen.assetRecycler.getAdapter() != null);
        assertEquals(3, screen.assetRecycler.getAdapter().getItemCount());
        assertTrue(tap(screen.assetRecycler, "North face"));

        // a name that the chosen folder holds already is refused
        screen.assetNameInput.setText("North face");
        screen.submitButton.performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && screen.getString(R.string.asset_exists)
                .equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertFalse(screen.isFinishing());
        screen.assetNameInput.setText("2026-12-01T10:00:10");
        screen.submitButton.performClick();
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        HashMap params = (HashMap) result.getSerializableExtra("HxDRProcessFlightData");
        assertEquals("2026-12-01T10:00:10", params.get("assetName"));
        assertEquals("f3", params.get("folderId"));
        assertEquals("2458", params.get("projection"));
        assertEquals("token-1", params.get("accessToken"));
        assertEquals(10, ((List) params.get("images")).size());
        assertTrue(sent("Bearer token-1 query{project(projectId: \"p2\")"));

        // the plan screen uploads the photos into a new asset in that folder and has it processed
        shadowOf(plan).receiveResult(started, Activity.RESULT_OK, result);
        await(() -> sent("mutation triggerUavProcessing"));
        assertTrue(sent("createAssetV3( params: { name: \"2026-12-01T10:00:10\", folderId: \"f3\""));
        assertEquals(10, uploaded.size());
        assertEquals(10, completed.size());
        assertTrue(sent("groupedAssetId: \"g1\", outputProjection: \"EPSG:2458\""));
        // the asset is made with the refreshed token; the refresh token went in the form only
        assertTrue(sent("Bearer token-2 mutation{createAssetV3"));
        assertEquals(1, refreshes.size());
        assertFalse(refreshes.get(0)[0].contains("refresh-1"));
        assertTrue(refreshes.get(0)[1].contains("refresh_token=refresh-1"));
    }
}
