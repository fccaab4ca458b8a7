/*
 * Supplies an int config value picked by type (0, 1, or anything else) and turns a string or a
 * File's path into an r4.l_2.
 */
package analytics;

import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.X2_2;

import java.io.File;
import java.util.List;

public final class ExtraValueSupplier implements ValueSource {
    public final int type;

    public ExtraValueSupplier(int type) {
        this.type = type;
    }

    /**
     * Copies the string into a new r4.a_2 buffer and lets s4.b_2.d build the result from that
     * buffer with the given flag.
     */
    public static r4.l_2 fromString(String rendition, boolean startOffset) {
        Z3.g_2.e(rendition, "<this>");
        r4.b_2 format = s4.b_2.a;
        r4.a_2 buffer = new r4.a_2();
        buffer.t(rendition);
        return s4.b_2.d(buffer, startOffset);
    }

    /**
     * File.toString() yields the path as the File was built with it; the flag passed on is always
     * false.
     */
    public static r4.l_2 fromFile(File file) {
        String separator = r4.l_2.c;
        String filePath = file.toString();
        Z3.g_2.d(filePath, "toString()");
        return fromString(filePath, false);
    }

    @Override
    public Object get() {
        // Each branch narrows a Long to int, keeping its low 32 bits; a null read throws on
        // unboxing.
        switch (type) {
            case 0: {
                List keys = ConfigKeys.ALL;
                V2_2.c.get();
                return (int) ((Long) X2_2.T.b()).longValue();
            }
            case 1: {
                List keys = ConfigKeys.ALL;
                V2_2.c.get();
                return (int) ((Long) X2_2.t.b()).longValue();
            }
            default: {
                List keys = ConfigKeys.ALL;
                V2_2.c.get();
                return (int) ((Long) X2_2.z.b()).longValue();
            }
        }
    }
}
