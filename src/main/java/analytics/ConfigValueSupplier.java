/*
 * Returns one of three config values by type: a non-null Long for 0, an int for 1, and a non-null
 * Boolean for anything else.
 */
package analytics;

import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.X2_2;

import java.util.List;

public final class ConfigValueSupplier implements ValueSource {
    public final int type;

    public ConfigValueSupplier(int type) {
        this.type = type;
    }

    @Override
    public Object get() {
        switch (type) {
            case 0: {
                List keys = ConfigKeys.ALL;
                V2_2.c.get();
                Long value = (Long) X2_2.W.b();
                // getClass() throws NullPointerException on a null read, so a null never leaves
                // this method.
                value.getClass();
                return value;
            }
            case 1: {
                List keys = ConfigKeys.ALL;
                V2_2.c.get();
                // The cast keeps only the low 32 bits, so 4294967297L would become 1.
                return (int) ((Long) X2_2.u.b()).longValue();
            }
            default: {
                List keys = ConfigKeys.ALL;
                V2_2.c.get();
                Boolean value = (Boolean) X2_2.A.b();
                value.getClass();
                return value;
            }
        }
    }
}
