/*
 * Parses a Listing from tagged input until the end tag 0 or a tag that unknownFieldsBuilder.p
 * refuses. Tag 10 reads a Bookshelf header, tag 18 a Body and tag 24 a version value, setting bits
 * 1, 2 and 4 of bitField. A failure attaches the partly built envelope to the thrown exception,
 * and the collected unknown fields are stored in d on both the normal and the thrown exit.
 */
package app.proto;

import java.io.IOException;

public final class EnvelopeParser2 extends L3.d_2 {
    @Override
	public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        Listing envelope = new Listing();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        L3.D2 unknownFieldsBuilder = L3.H2_2.l();
        boolean done = false;
        // Reads fields until the end tag (0) or a tag the unknown-field set does not accept.
        while (!done) {
            try {
                try {
                    int tag = input.A();
                    if (tag != 0) {
                        SettingsBuilder bodyBuilder = null;
                        ItemListBuilder2 headerBuilder = null;
                        if (tag == 10) {
                            // When a header was already read, its builder is taken first, so a
                            // second tag 10 merges into the earlier header instead of replacing
                            // it; the parsed value is written to envelope.header and then
                            // overwritten by the merged result.
                            if ((envelope.bitField & 1) != 0) {
                                headerBuilder = envelope.header.e();
                            }
                            Bookshelf header = envelope.header = (Bookshelf) input.q(Bookshelf.PARSER, extensionRegistry);
                            if (headerBuilder != null) {
                                headerBuilder.mergeFrom(header);
                                envelope.header = headerBuilder.m();
                            }
                            envelope.bitField |= 1;
                            continue;
                        }
                        if (tag == 18) {
                            if ((envelope.bitField & 2) != 0) {
                                bodyBuilder = envelope.body.e();
                            }
                            // Body follows the same merge rule with bit 2: a repeated tag 18 is
                            // combined with the body read earlier.
                            Body body = envelope.body = (Body) input.q(Body.PARSER, extensionRegistry);
                            if (bodyBuilder != null) {
                                bodyBuilder.mergeFrom(body);
                                envelope.body = bodyBuilder.m();
                            }
                            envelope.bitField |= 2;
                            continue;
                        }
                        if (tag == 24) {
                            // Unlike the nested messages, a repeated tag 24 simply overwrites
                            // version.
                            envelope.bitField |= 4;
                            envelope.version = input.o();
                            continue;
                        }
                        if (unknownFieldsBuilder.p(tag, input)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (L3.c2_2 e) {
                    e.b = envelope;
                    throw e;
                } catch (IOException e) {
                    L3.c2_2 wrapped = new L3.c2_2(e);
                    wrapped.b = envelope;
                    throw wrapped;
                }
            } catch (Throwable e) {
                envelope.d = unknownFieldsBuilder.a();
                throw e;
            }
        }
        envelope.d = unknownFieldsBuilder.a();
        return envelope;
    }
}
