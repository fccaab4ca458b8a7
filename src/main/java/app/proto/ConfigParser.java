/*
 * Reads one Record2 from importInfo, looping over the values returned by importInfo.A() until it
 * gets 0, or an unhandled value that newBuilder.p() refuses. Each handled value stores one field
 * and sets that field's own bit in bitField0, so the record shows which fields appeared. Every
 * other value goes to newBuilder, and newBuilder's a() result lands in config.d on success and on
 * failure alike. Failures carry the half-filled record in the exception's b field, and sneakyThrow
 * lets checked exceptions leave a method that declares none.
 */
package app.proto;

import java.io.IOException;
import java.util.Objects;

public final class ConfigParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 importInfo, L3.D1_2 registry) {
        // Created before the loop so that a failure at any point can still attach the fields read
        // so far to the exception.
        Record2 config = new Record2();
        try {
            // A null registry throws here, inside the outer try, and reaches the caller unchanged
            // through sneakyThrow.
            Objects.requireNonNull(registry);
            // Collects each value that no case below handles; its a() result becomes config.d
            // whether parsing ends normally or by exception.
            L3.D2 newBuilder = L3.H2_2.l();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        // Case values step by 8: the n-th handled value is 8·n + 2 when read with
                        // h() or q() and 8·n otherwise, and it sets bit 1 << (n − 1). For example,
                        // 98 = 8·12 + 2 sets 2048. A field seen twice keeps the last value, except
                        // detail.
                        int readTag = importInfo.A();
                        switch (readTag) {
                            // 0 ends the input: break leaves only the switch, so control reaches z
                            // = true below; continue in the other cases skips that line.
                            case 0:
                                break;
                            case 8:
                                config.bitField0 |= 1;
                                config.id = importInfo.o();
                                continue;
                            case 18:
                                L3.j_2 readBytes = importInfo.h();
                                config.bitField0 |= 2;
                                config.name = readBytes;
                                continue;
                            case 26:
                                L3.j_2 readBytes2 = importInfo.h();
                                config.bitField0 |= 4;
                                config.description = readBytes2;
                                continue;
                            case 32:
                                config.bitField0 |= 8;
                                config.createTime = importInfo.p();
                                continue;
                            case 40:
                                config.bitField0 |= 16;
                                config.updateTime = importInfo.p();
                                continue;
                            case 48:
                                config.bitField0 |= 32;
                                config.expireTime = importInfo.p();
                                continue;
                            case 56:
                                config.bitField0 |= 64;
                                config.type = importInfo.o();
                                continue;
                            case 64:
                                config.bitField0 |= 128;
                                config.count = importInfo.o();
                                continue;
                            case 72:
                                config.bitField0 |= 256;
                                config.status = importInfo.o();
                                continue;
                            case 80:
                                config.bitField0 |= 512;
                                config.size = importInfo.p();
                                continue;
                            case 88:
                                config.bitField0 |= 1024;
                                config.flags = importInfo.o();
                                continue;
                            case 98: {
                                Record2DetailBuilder detailBuilder = null;
                                // If a detail was already read, its builder keeps the earlier
                                // values and the new one is merged on top, so repeated detail
                                // entries combine instead of replacing each other.
                                if ((config.bitField0 & 2048) != 0) {
                                    detailBuilder = config.detail.e();
                                }
                                config.detail = (Record2Detail) importInfo.q(Record2Detail.PARSER, registry);
                                if (detailBuilder != null) {
                                    detailBuilder.mergeFrom(config.detail);
                                    config.detail = detailBuilder.m();
                                }
                                config.bitField0 |= 2048;
                                continue;
                            }
                            case 104:
                                config.bitField0 |= 4096;
                                config.version = importInfo.o();
                                continue;
                            case 114:
                                L3.j_2 readBytes3 = importInfo.h();
                                config.bitField0 |= 8192;
                                config.extra = readBytes3;
                                continue;
                            case 122:
                                L3.j_2 readBytes4 = importInfo.h();
                                config.bitField0 |= 16384;
                                config.remark = readBytes4;
                                continue;
                            default:
                                // p() decides for each unhandled value: true keeps reading, false
                                // stops the loop as 0 does.
                                if (!newBuilder.p(readTag, importInfo)) {
                                    break;
                                } else {
                                    continue;
                                }
                        }
                        z = true;
                    } catch (L3.c2_2 e) {
                        e.b = config;
                        throw e;
                    } catch (IOException e2) {
                        // Other IO failures are wrapped in the same exception type, so callers
                        // handle one kind and find the partial record in b.
                        L3.c2_2 InvalidProtocolException = new L3.c2_2(e2);
                        InvalidProtocolException.b = config;
                        throw InvalidProtocolException;
                    }
                } catch (Throwable th) {
                    // Runs for every exception, including the ones rebuilt above, so the partial
                    // record in the exception also holds what newBuilder collected.
                    config.d = newBuilder.a();
                    throw th;
                }
            }
            config.d = newBuilder.a();
            return config;
        } catch (Throwable th2) {
            // T is inferred as RuntimeException here, so the compiler lets any Throwable leave
            // a(); sneakyThrow never returns, and the throw keyword only satisfies flow analysis.
            throw sneakyThrow(th2);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
