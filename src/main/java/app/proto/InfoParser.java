package app.proto;

import java.io.IOException;

/** Parses one Info; its handles may come one per tag (8) or packed (10). */
public final class InfoParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        Info info = new Info();
        L3.D2 unknownFields = L3.H2_2.l();
        boolean owned = false;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.A();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    if (!owned) {
                        info.handles = L3.V1_2.A();
                        owned = true;
                    }
                    ((L3.W1_2) info.handles).e(input.o());
                } else if (tag == 10) {
                    int limit = input.f(input.t());
                    if (!owned && input.c() > 0) {
                        info.handles = L3.V1_2.A();
                        owned = true;
                    }
                    while (input.c() > 0) {
                        ((L3.W1_2) info.handles).e(input.o());
                    }
                    input.e(limit);
                } else if (!unknownFields.p(tag, input)) {
                    done = true;
                }
            }
        } catch (L3.c2_2 e) {
            e.b = info;
            throw e;
        } catch (IOException e) {
            L3.c2_2 failure = new L3.c2_2(e);
            failure.b = info;
            throw failure;
        } finally {
            if (owned) {
                ((L3.e_2) info.handles).d();
            }
            info.d = unknownFields.a();
        }
        return info;
    }
}
