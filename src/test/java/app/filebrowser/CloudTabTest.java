package app.filebrowser;

import static app.filebrowser.AccessTabTest.loginDialog;
import static app.filebrowser.AccessTabTest.openBrowser;
import static app.filebrowser.AccessTabTest.signIn;
import static app.filebrowser.AccessTabTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.access.AccessManager;
import app.dialog.ConfirmEntryDialog;
import app.projects.CloudProjectManager;
import app.projects.ProjectsFragment;
import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.beltedor.OpenPlanTest;
import com.dratalia.beltedor.R;
import com.dratalia.location.LocationManager;
import com.google.android.gms.internal.measurement.Z1_2;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import dratalia.export.DrataliaFiles;
import dratalia.export.ProjectCacheManager;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import testshadows.RealTabHost;

/** The file browser's cloud tab against a cloud API on 127.0.0.1 (the server.url setting). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class CloudTabTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    HttpServer server;
    final List<String> asked = new CopyOnWriteArrayList<>(); // the server thread adds while the test reads
    File root = DrataliaFiles.storageRoot;
    byte[] pit;

    /** The cloud API: a token for the right password, the company for the token, one project with one file. */
    void answer(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().toString();
        asked.add(exchange.getRequestMethod() + " " + path);
        boolean signedIn = "Token t-1".equals(exchange.getRequestHeaders().getFirst("Authorization"));
        int status = 200;
        byte[] reply;
        try {
            if (path.equals("/api/one/v1/login/")) {
                JSONObject login = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                boolean right = login.optString("username").equals("surveyor") && login.optString("password").equals("secret");
                status = right ? 200 : 400;
                reply = (right ? "{\"token\": \"t-1\"}" : "{\"non_field_errors\": [\"Unable to log in\"]}").getBytes(StandardCharsets.UTF_8);
            } else if (!signedIn) {
                status = 401;
                reply = "{}".getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/api/one/v1/me/")) {
                reply = "{\"id\": \"c-1\", \"name\": \"Site Co\", \"parent_company\": {\"id\": \"c-0\"}}".getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/api/one/v1/projects/?page_size=2000")) {
                reply = "{\"results\": [{\"id\": 7, \"name\": \"Quarry\"}]}".getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/api/one/v1/projects/7/data/?page_size=2000")) {
                reply = ("{\"results\": [{\"id\": 70, \"name\": \"pit.kmz\", \"project\": {\"id\": 7},"
                        + " \"modified\": \"2024-03-01T10:00:00.123Z\"}]}").getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/api/one/v1/projects/7/data/70/download/")) {
                reply = pit;
            } else if (path.equals("/api/one/v1/companies/c-1/project/")) {
                JSONObject project = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                asked.add(project.toString());
                reply = ("{\"id\": 8, \"name\": \"" + project.getString("name") + "\"}").getBytes(StandardCharsets.UTF_8);
            } else {
                status = 404;
                reply = "{}".getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new java.io.IOException(e);
        }
        exchange.sendResponseHeaders(status, reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }

    @Before
    public void start() throws Exception {
        ProjectCacheManager.instance = null;
        AccessManager.instance = null;
        CloudProjectManager.instance = null;
        Z1_2.a = null; // the start makes its settings anew
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
        DrataliaFiles.storageRoot = temp.newFolder("root");
        DrataliaFiles.trackDir = DrataliaFiles.accessDir = DrataliaFiles.conxDir = DrataliaFiles.unusedDir = null;
        pit = AccessTabTest.kmz();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        System.setProperty("server.url", "http://127.0.0.1:" + server.getAddress().getPort());
        // The user's setting: the cloud projects (REST API) instead of the access server.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("CloudService", 1).commit();
    }

    @After
    public void stop() {
        System.clearProperty("server.url");
        System.clearProperty("robolectric.useRealSpinnerSelection");
        server.stop(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().remove("CloudService").commit();
        DrataliaFiles.storageRoot = root;
        DrataliaFiles.trackDir = DrataliaFiles.accessDir = DrataliaFiles.conxDir = DrataliaFiles.unusedDir = null;
        AccessManager.instance = null;
        ProjectCacheManager.instance = null;
        CloudProjectManager.instance = null;
        Z1_2.a = null;
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
    }

    static ProjectsFragment openCloudTab(TabbedFilelistActionBar browser) {
        browser.tabHost.getTabWidget().getChildTabViewAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        browser.getSupportFragmentManager().executePendingTransactions();
        return (ProjectsFragment) browser.getSupportFragmentManager().findFragmentByTag("conx");
    }

    // Sign-in asks for the token and the company with it; the projects are listed (and again on
    // refresh), the tapped file is downloaded into the cloud folder and handed back to the plan
    // screen, which opens it.
    @Test
    public void signInListDownloadAndOpen() throws Exception {
        BelteDorActivity plan = Robolectric.buildActivity(BelteDorActivity.class).setup().get();
        TabbedFilelistActionBar browser = openBrowser(plan);
        ProjectsFragment tab = openCloudTab(browser);
        signIn("surveyor", "secret");
        waitFor(() -> tab.folderList.getCount() == 1);
        assertEquals("Quarry", tab.folderList.getItemAtPosition(0).toString());
        // Refresh asks for the projects again.
        shadowOf(browser).clickMenuItem(R.id.menu_tb_refresh);
        waitFor(() -> asked.stream().filter(a -> a.startsWith("GET /api/one/v1/projects/?")).count() == 2);
        tab.folderList.performItemClick(null, 0, 0);
        waitFor(() -> tab.fileList.getCount() == 1);
        tab.fileList.performItemClick(null, 0, 0);
        waitFor(browser::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(browser).getResultCode());
        File choice = new File(shadowOf(browser).getResultIntent().getStringExtra("Choice"));
        assertEquals(new File(DrataliaFiles.getConxDir(), "Quarry/pit.kmz").getCanonicalPath(), choice.getCanonicalPath());
        assertArrayEquals(pit, Files.readAllBytes(choice.toPath()));
        shadowOf(plan).receiveResult(browser.getIntent(), Activity.RESULT_OK, shadowOf(browser).getResultIntent());
        waitFor(() -> plan.project != null && plan.project.getFileName().endsWith("pit.kmz"));
    }

    // The New-file tab signs in as it resumes (the "/me/" reply gives the company); adding a
    // project posts its name and time zone to the company's projects, and the chooser selects it;
    // a file created there is handed back to the plan screen, which opens it in that project. A
    // folder put into Access from outside (the start-up's name-only row) is no project to choose.
    @Test
    public void newFileTabSignsInAndCreatesACloudProject() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // a spinner as Android's
        OpenPlanTest.writeKmz(new File(DrataliaFiles.getAccessDir(), "Survey/kerb.kmz"), OpenPlanTest.KML);
        BelteDorActivity plan = Robolectric.buildActivity(BelteDorActivity.class).setup().get();
        TabbedFilelistActionBar browser = openBrowser(plan);
        browser.tabHost.getTabWidget().getChildTabViewAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        browser.getSupportFragmentManager().executePendingTransactions();
        NewFileFragment tab = (NewFileFragment) browser.getSupportFragmentManager().findFragmentByTag("newfile");
        signIn("surveyor", "secret");
        waitFor(() -> tab.companyId == "c-1".hashCode());

        tab.addProjectButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        browser.getSupportFragmentManager().executePendingTransactions();
        tab.newProjectDialog.nameField.setText("Dam");
        tab.newProjectDialog.okButton.performClick();
        waitFor(() -> tab.projectSpinner.getCount() == 1);
        assertEquals("Dam", tab.projectSpinner.getSelectedItem().toString());
        assertEquals("{\"name\":\"Dam\",\"project\":{\"timezone\":\"" + TimeZone.getDefault().getID().replace("/", "\\/") + "\"}}",
                asked.get(asked.size() - 1));

        tab.fileNameField.setText("Deck");
        tab.createButton.performClick();
        assertTrue(browser.isFinishing());
        shadowOf(plan).receiveResult(browser.getIntent(), shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        waitFor(() -> plan.project != null && plan.project.getFileName().endsWith("Deck.adf"));
        assertEquals("Dam", plan.project.projectInfo.name);
    }

    // A refused password comes back in the sign-in dialog with its message; nothing else is asked.
    @Test
    public void wrongPasswordIsShownInTheSignIn() throws Exception {
        BelteDorActivity plan = Robolectric.buildActivity(BelteDorActivity.class).setup().get();
        ProjectsFragment tab = openCloudTab(openBrowser(plan));
        ConfirmEntryDialog dialog = loginDialog();
        signIn("surveyor", "wrong");
        waitFor(() -> dialog.isShowing());
        assertEquals("Wrong e-mail or password", dialog.warningView.getText().toString());
        assertEquals("", dialog.secondField.getText().toString());
        assertEquals(List.of("POST /api/one/v1/login/"), asked);
        assertEquals(0, tab.folderList.getCount());
        assertFalse(CloudProjectManager.instance.session != null);
    }
}
