package app.proto;

import java.io.IOException;

public final class StreamParser extends L3.d_2 {

    @Override
    public final Object a(
            L3.m_2 input,
            L3.D1_2 extensionRegistry) {
        try {
            // A null registry is rejected only after the message object is created, before any
            // input is read.
            NamedData message = new NamedData();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            L3.D2 unknownFields = L3.H2_2.l();
            boolean done = false;
            // A zero tag, or a tag the unknown-field set does not accept, ends the message.
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        int tag = input.A();
                        // Field tags are (number << 3) | wire type: 10 and 18 are fields 1 and 2
                        // length-delimited, 24 is field 3 varint, 34 is field 4 length-delimited.
                        if (tag != 0) {
                            if (tag == 10) {
                                L3.j_2 name = input.h();
                                // A repeated tag overwrites the earlier value, so the last
                                // occurrence wins.
                                message.bits = 1 | message.bits;
                                message.name = name;
                                continue;
                            }
                            if (tag == 18) {
                                message.bits |= 2;
                                message.data = input.h();
                                continue;
                            }
                            if (tag == 24) {
                                message.bits |= 4;
                                message.flag = input.g();
                                continue;
                            }
                            if (tag == 34) {
                                message.bits |= 8;
                                message.extra = input.h();
                                continue;
                            }
                            if (unknownFields.p(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (L3.c2_2 parseError) {
                        // The partly filled message is attached to the exception, so callers can
                        // recover the fields read before the failure.
                        parseError.b = message;
                        throw parseError;
                    } catch (IOException ioError) {
                        // I/O failures are wrapped in the parse exception type, so callers see a
                        // single error kind that carries the partial message.
                        L3.c2_2 wrapped = new L3.c2_2(ioError);
                        wrapped.b = message;
                        throw wrapped;
                    }
                } catch (Throwable error) {
                    // Unknown fields are stored on the message on both the error path and the
                    // success path.
                    message.d = unknownFields.a();
                    throw error;
                }
            }
            message.d = unknownFields.a();
            return message;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
