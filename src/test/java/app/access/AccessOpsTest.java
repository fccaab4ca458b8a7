package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.cache.CacheInfo;
import app.files.RemoteFileClient;
import app.files.ServerClient;
import app.remote.RemoteFile;
import dratalia.export.JobFileFilter;
import errors.LicenseException;
import license.LicenseInfo;
import licensecheck.LicenseManager;
import servers.AccessServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The access jobs (sign-in, a project folder's listing, a licence checkout) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccessOpsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    AccessServer server;
    ServerClient session;

    @Before
    public void signIn() throws Exception {
        server = new AccessServer(0);
        // A primary host that refuses the connection makes the login use the secondary one.
        int closedPort;
        try (ServerSocket unused = new ServerSocket(0)) {
            closedPort = unused.getLocalPort();
        }
        LoginOp.primaryHost = "127.0.0.1";
        LoginOp.primaryPort = closedPort;
        LoginOp.secondaryHost = "127.0.0.1";
        LoginOp.secondaryPort = server.getPort();
        session = new LoginOp("Login", null, "surveyor", "test device", "surveyor", "secret", null).execute(null);
    }

    @After
    public void stop() throws Exception {
        session.disconnect();
        server.close();
    }

    @Test
    public void loginFallsBackToTheSecondaryHost() {
        assertEquals("token-surveyor", session.authToken);
        assertEquals(server.getPort(), session.port);
    }

    @Test
    public void projectFolderIsListedThroughItsFilter() throws Exception {
        RemoteFileClient files = session.createTask();
        RemoteFile design = android.support.v4.media.session.a_2.a(files, "/Projects/Quarry/Design", true);
        File kmz = tmp.newFile("site.kmz");
        File text = tmp.newFile("notes.txt");
        Files.write(kmz.toPath(), new byte[] {1, 2});
        files.uploadFile(design, "site.kmz", kmz, null);
        files.uploadFile(design, "notes.txt", text, null);

        ListProjectsOp op = new ListProjectsOp("List", 2);
        op.projectInfo = new CacheInfo(1);
        op.projectInfo.name = "Quarry";
        op.folderName = "Design";
        op.fileFilter = new JobFileFilter();
        op.fileFilter.extensions = new String[] {".kmz"};
        op.execute(session);
        assertEquals(1, op.remoteFiles.length);
        assertEquals("site.kmz", op.remoteFiles[0].getName());
    }

    @Test
    public void updateCheckAsksTheServerOnceADay() throws Exception {
        CheckUpdateOp op = new CheckUpdateOp("Update", 6);
        op.licenseId = 3;
        op.updateInfo = "earlier";
        op.execute(session);
        // The server knows no update, so the earlier information is cleared.
        assertNull(op.updateInfo);
        op.updateInfo = "earlier";
        op.lastCheck = System.currentTimeMillis();
        op.execute(session);
        assertEquals("earlier", op.updateInfo);
    }

    @Test
    public void announcementsComeBackEmptyWhenNoneWait() throws Exception {
        GetAnnouncementsOp op = new GetAnnouncementsOp(1, "News", "SITE");
        op.execute(session);
        assertEquals(0, op.announcementsResult.size());
        assertEquals(0, op.localLicenses.size());
    }

    @Test
    public void licenceCheckoutIsRefusedAndNothingIsHeld() throws Exception {
        LicenseManager manager = LicenseManager.getInstance();
        manager.settingsDir = tmp.newFolder("licence");
        manager.setProductCode("SITE");
        LicenseInfo info = new LicenseInfo();
        info.id = 3;
        try {
            new CheckoutOp(info).execute(session);
            fail("a licence was checked out");
        } catch (LicenseException e) {
            assertEquals(441, e.code);
        }
        assertNull(manager.getCheckedOutLicense(false));
        assertNull(manager.getCheckedOutLicense(true));
        assertNull(manager.key);
        // A site checkout finds no licence of the account for the site and holds none either.
        new CheckoutOp("Site", "North pit").execute(session);
        assertNull(manager.getCheckedOutLicense(true));
    }
}
