package app.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.cache.CacheInfo;
import app.remote.RemoteFile;
import app.remote.UploadResult;
import errors.LicenseException;
import license.LicenseInfo;
import license.LicenseKey;
import servers.AccessServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The access server's jobs through the app's own clients, against the stand-in on 127.0.0.1. */
public class AccessServerClientTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    AccessServer server;
    ServerClient client;

    @Before
    public void signIn() throws Exception {
        server = new AccessServer(0);
        client = new ServerClient(server.getPort(), "test-client", "127.0.0.1");
        client.connect();
        client.authenticate("surveyor", "secret");
    }

    @After
    public void stop() throws Exception {
        client.disconnect();
        server.close();
    }

    @Test
    public void signInKeepsTheTokenAndTheServerTime() throws Exception {
        assertEquals("token-surveyor", client.authToken);
        assertTrue(client.getServerTime() > 0);
        // With the token and no password the client signs in again.
        client.authenticate(null, null);
        assertEquals("surveyor", client.userName);
    }

    @Test
    public void addedProjectIsListedWithItsFolder() throws Exception {
        ServiceClient service = client.createMonitor();
        CacheInfo made = service.addProject("Quarry", null, 1, 0, 0, 0, 0);
        ArrayList projects = service.getProjects();
        assertEquals(1, projects.size());
        CacheInfo listed = (CacheInfo) projects.get(0);
        assertEquals("Quarry", listed.name);
        assertEquals(made.folderId, listed.folderId);
        assertEquals("Quarry", client.createTask().getStoredFolder(listed.folderId).name);
    }

    @Test
    public void aPageOf128ProjectsIsListedWhole() throws Exception {
        ServiceClient service = client.createMonitor();
        // 128 is the first page size whose number takes two bytes on the wire.
        for (int i = 0; i < 128; i++) {
            service.addProject("Site " + i, null, 1, 0, 0, 0, 0);
        }
        assertEquals(128, service.getProjects().size());
    }

    @Test
    public void uploadedFileIsListedAndDownloadedAsSent() throws Exception {
        RemoteFileClient files = client.createTask();
        RemoteFile projects = files.addFolder(files.loadRootFolder(false), "Projects");
        File local = tmp.newFile("plan.kmz");
        Files.write(local.toPath(), "plan bytes".getBytes(StandardCharsets.UTF_8));
        UploadResult sent = files.uploadFile(projects, "plan.kmz", local, null);

        RemoteFile root = files.loadRootFolder(true);
        RemoteFile listed = android.support.v4.media.session.a_2.b(root, "Projects");
        assertEquals(1, listed.getFiles().size());
        File back = tmp.newFile("back.kmz");
        files.downloadFile(listed.getFiles().get(0), back);
        assertArrayEquals(Files.readAllBytes(local.toPath()), Files.readAllBytes(back.toPath()));

        assertEquals(sent.handle, files.getStoredFile("/Projects/plan.kmz").handle);
        assertNull(files.getStoredFile("/Projects/other.kmz"));
        files.setFileAccess(sent);
        assertTrue(sent.url.startsWith("https"));
    }

    @Test
    public void licenceServerRefusesEveryCheckout() throws Exception {
        LicenseInfo info = new LicenseInfo();
        info.id = 7;
        try {
            client.createMonitor().checkoutLicense(info, new LicenseKey(1, "SITE", "Site", "Site licence"), null);
            fail("a licence was checked out");
        } catch (LicenseException e) {
            assertEquals(441, e.code);
        }
        // The connection stays usable after the refusal.
        assertNotNull(client.createTask().loadRootFolder(false));
    }
}
