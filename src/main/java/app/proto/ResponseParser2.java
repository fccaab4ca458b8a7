/*
 * Parses a Request4 message from an m_2 stream in protobuf wire format. a() reads tags in a loop,
 * assigns each known field and sets its presence bit in bitField. Unknown tags go to a field set
 * obtained from H2_2.l(). The loop ends at tag 0, or when that set declines a tag; the collected
 * unknown fields are then stored in the message's d field. On any failure the partly filled
 * message is attached to a c2_2, so a caller can keep what was read.
 */
package app.proto;

import L3.D1_2;
import L3.D2;
import L3.H2_2;
import L3.c2_2;
import L3.d_2;
import L3.j_2;
import L3.m_2;
import java.io.IOException;

public final class ResponseParser2 extends d_2 {
    @Override
    public final Object a(m_2 input, D1_2 registry) {
        try {
            Request4 message = new Request4();

            // Fails with NullPointerException at once if registry is null, before any input is
            // read.
            registry.getClass();
            D2 unknownFieldSet = H2_2.l();
            boolean foundBoundary = false;

            while (! foundBoundary) {
                try {
                    try {
                        // lets the checked catch below compile
                        if (false) {
                            throw (c2_2) null;
                        }
                        // Each tag is the field number times 8 plus the wire type, and field n
                        // sets bit 1 << (n - 1). For example, 74 is field 9 with wire type 2
                        // (length-delimited) and sets bit 256.
                        int tag = input.A();
                        switch (tag) {

                            // Tag 0 ends the message without error.
                            case 0:
                                foundBoundary = true;
                                continue;

                            case 8:
                                // A field seen twice keeps its last value, since every case
                                // assigns rather than appends.
                                message.bitField |= 1;
                                message.id = input.o();
                                continue;

                            case 16:
                                message.bitField |= 2;
                                message.count = input.o();
                                continue;

                            case 26:
                                j_2 value = input.h();
                                message.bitField |= 4;
                                message.name = value;
                                continue;

                            case 34:
                                value = input.h();
                                message.bitField |= 8;
                                message.title = value;
                                continue;

                            case 42:
                                value = input.h();
                                message.bitField |= 16;
                                message.body = value;
                                continue;

                            case 50:
                                value = input.h();
                                message.bitField |= 32;
                                message.author = value;
                                continue;

                            case 58:
                                value = input.h();
                                message.bitField |= 64;
                                message.tag = value;
                                continue;

                            case 64:
                                message.bitField |= 128;
                                message.enabled = input.g();
                                continue;

                            case 74:
                                value = input.h();
                                message.bitField |= 256;
                                message.comment = value;
                                continue;

                            case 82:
                                value = input.h();
                                message.bitField |= 512;
                                message.summary = value;
                                continue;

                            case 88:
                                message.bitField |= 1024;
                                message.level = input.o();
                                continue;

                            case 96:
                                message.bitField |= 2048;
                                message.flagged = input.g();
                                continue;

                            case 104:
                                message.bitField |= 4096;
                                message.score = input.o();
                                continue;

                            case 114:
                                value = input.h();
                                message.bitField |= 8192;
                                message.extra = value;
                                continue;

                            default:
                                // When p returns false, parsing ends just as for tag 0, with no
                                // error raised.
                                if (unknownFieldSet.p(tag, input)) {
                                    continue;
                                }

                                foundBoundary = true;
                                continue;
                        }

                    } catch (c2_2 invalid) {
                        // A parse error keeps the partly filled message on b, which lets
                        // RequestBuilder4-style callers merge what was read.
                        invalid.b = message;
                        throw invalid;
                    } catch (IOException ioError) {
                        // Plain IOExceptions are wrapped in c2_2, so callers see one failure type
                        // that carries the partial message.
                        c2_2 invalidEx = new c2_2(ioError);
                        invalidEx.b = message;
                        throw invalidEx;
                    }
                } catch (Throwable failure) {
                    // Unknown fields gathered so far are stored on the message before the rethrow,
                    // so the partial message includes them too.
                    message.d = unknownFieldSet.a();
                    throw failure;
                }
            }

            // Normal end of the loop: the same unknown-field set is attached before the message is
            // returned.
            message.d = unknownFieldSet.a();
            return message;
        } catch (Throwable thrown) {
            throw throwUnchecked(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
