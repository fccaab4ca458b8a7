package app.io;

import app.io.files.FileOpenOptions;

import java.nio.charset.Charset;
import java.nio.file.OpenOption;

/**
 * A base source class for source which has a base source.
 * The base source is available as {@link #source}
 */
public abstract class ChainedSource extends BaseSource {
    static {
        // Reading the field forces FileOpenOptions to initialize whenever this class initializes.
        OpenOption[] openOptions = FileOpenOptions.openOptions;
    }

    public ChainedSource() {
        // Both results are discarded; the calls have no effect beyond running defaultCharset.
        Charset.defaultCharset();
        Charset.defaultCharset();
        // The listener is created with this instance before subclass constructors have run.
        new JobListener(this);
    }
}
