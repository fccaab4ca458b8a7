package app.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.errors.ServiceException;
import dratalia.export.DrataliaFiles;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The error text that the access dialogs show, and the byte sizes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormatUtilsTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @After
    public void forgetStorageRoot() {
        DrataliaFiles.storageRoot = null;
    }

    @Test
    public void errorTextIsTheMessageUntilAMarkerFileAsksForCodeAndTrace() throws Exception {
        DrataliaFiles.storageRoot = storage.getRoot();
        ServiceException error = new ServiceException(1004, "Failed to connect to host:8443", null);
        assertEquals("Access Error Failed to connect to host:8443", FormatUtils.formatErrorMessage("Access Error", error));

        assertTrue(new File(storage.getRoot(), "DevMan.txt").createNewFile());
        String full = FormatUtils.formatErrorMessage("Access Error", error);
        assertTrue(full, full.startsWith("Access Error\nErr code == 1004\n" + ServiceException.class.getName()));
    }

    @Test
    public void bytesUseBinaryOrDecimalUnits() {
        assertEquals("999 B", FormatUtils.formatBytes(true, 999));
        assertEquals("1.5 KiB", FormatUtils.formatBytes(false, 1536));
        assertEquals("2.5 MB", FormatUtils.formatBytes(true, 2500000));
    }
}
