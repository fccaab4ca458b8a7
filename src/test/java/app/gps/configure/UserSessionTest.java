package app.gps.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import dratalia.export.DrataliaFiles;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

/** The remembered sign-in: saved with its token in the saved form, loaded back as it was. */
public class UserSessionTest {

    @Test
    public void savedSignInLoadsBackAndKeepsNoClearToken() throws Exception {
        File dir = Files.createTempDirectory("access").toFile();
        DrataliaFiles.accessDir = dir;
        File file = new File(dir, "token.properties");

        new UserSession(3, "anna", "Tok3n-42").save(file);
        Properties stored = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            stored.load(in);
        }
        assertEquals("anna", stored.getProperty("User"));
        assertNotEquals("Tok3n-42", stored.getProperty("Token"));

        UserSession loaded = new UserSession();
        loaded.load(file);
        assertEquals("anna", loaded.user);
        assertEquals("Tok3n-42", loaded.token);

        // no file: what was there stays
        loaded.load(new File(dir, "missing.properties"));
        assertEquals("Tok3n-42", loaded.token);
    }
}
