package app.proto;

import java.io.IOException;

public final class SimpleMessageParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            SingleField singleField = new SingleField();
            extensionRegistry.getClass();
            L3.D2 unknownFields = L3.H2_2.l();
            int i = 0;
            while (i == 0) {
                try {
                    try {
                        int tag = input.A();
                        if (tag != 0) {
                            if (tag == 8) {
                                singleField.bits |= 1;
                                singleField.value = input.o();
                            } else if (!unknownFields.p(tag, input)) {
                                i = 1;
                            }
                        } else {
                            i = 1;
                        }
                    } catch (L3.c2_2 e) {
                        e.b = singleField;
                        throw e;
                    } catch (IOException e2) {
                        L3.c2_2 c2_2 = new L3.c2_2(e2);
                        c2_2.b = singleField;
                        throw c2_2;
                    }
                } catch (Throwable th) {
                    singleField.d = unknownFields.a();
                    throw th;
                }
            }
            singleField.d = unknownFields.a();
            return singleField;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
