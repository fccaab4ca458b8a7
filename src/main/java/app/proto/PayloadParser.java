/*
 * Parses a Message2 from a coded input stream by reading tags in a loop and switching on each one.
 * Each known tag fills a field of the new message and sets that field's presence bit in bitField.
 * A submessage that appears more than once is merged into the one already stored, and tag 98
 * appends to the items list. Tags the switch doesn't know go to an unknown field set, which is
 * attached to the message as d when reading ends. Reading ends at tag 0 or when the unknown-field
 * store declines a tag, and on an error the partly built message is finished the same way and
 * handed on inside the thrown exception.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class PayloadParser extends L3.d_2 {
    /**
     * Throws any Throwable unchecked, so the checked IOException path below needs no throws
     * clause; the call site writes throw rethrow(t) only so the statement reads as a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
    @Override
    public final Object a(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
        try {
            Message2 message2 = new Message2();
        L3.D2 unknownFields = L3.H2_2.l();
        // z becomes true once the switch breaks out, and the next pass of the loop then finishes
        // and returns the message.
        boolean z = false;
        // i tracks, for this parse only, whether the items list has been created here; its 2048
        // bit is separate from message2.bitField, where 2048 marks the text field.
        int i = 0;
        while (true) {
            if (z) {
                if ((i & 2048) != 0) {
                    // The list is wrapped read-only only if this parse created it.
                    message2.items = Collections.unmodifiableList(message2.items);
                }
                // Unknown fields are built once, at the end, from the store that collected them
                // during the loop.
                message2.d = unknownFields.a();
                return message2;
            }
            try {
                try {
                    int readTag = codedInput.A();
                    // One builder per merging case is declared on each pass; each stays null
                    // unless its field was already set, which decides whether the new submessage
                    // is merged or simply stored.
                    BatchRequestBuilder builder13 = null;
                    InfoBuilder builder12 = null;
                    TokenBuilder builder11 = null;
                    PreferencesBuilder builder9 = null;
                    RecordBuilder5 builder8 = null;
                    MaterialRequestBuilder builder7 = null;
                    EmptyBuilder3 builder6 = null;
                    VehicleLocationBuilder builder5 = null;
                    ExtrasBuilder builder4 = null;
                    ValueBuilder builder3 = null;
                    FileEntryBuilder2 builder2 = null;
                    EmptyMessageBuilder2 builder = null;
                    switch (readTag) {
                        case 0:
                            // Tag 0 breaks out of the switch, which ends the loop.
                            break;
                        case 8:
                            int readEnum = codedInput.j();
                            // An enum number with no Operation value is not lost: it is kept under
                            // field 1 of the unknown fields, while operation and its bit are left
                            // untouched.
                            if (Operation.forNumber(readEnum) == null) {
                                unknownFields.s(1, readEnum);
                            } else {
                                message2.bitField |= 1;
                                message2.operation = readEnum;
                            }
                            continue;
                        case 18:
                            if ((message2.bitField & 2) != 0) {
                                // A second header record is merged into the first rather than
                                // replacing it: the stored header is turned into a builder, the
                                // new one merged in, and the result rebuilt with m.
                                builder = message2.header.e();
                            }
                            Header header = (Header) codedInput.q(Header.PARSER, extensionRegistry);
                            message2.header = header;
                            if (builder != null) {
                                builder.mergeFromMessage(header);
                                message2.header = builder.m();
                            }
                            message2.bitField |= 2;
                            continue;
                        case 26:
                            // The other submessage tags below follow the same merge pattern, each
                            // with its own bit, doubling from 4 to 8192 and skipping 512, which
                            // belongs to flag.
                            if ((message2.bitField & 4) != 0) {
                                builder2 = message2.footer.e();
                            }
                            Tracking footer = (Tracking) codedInput.q(Tracking.PARSER, extensionRegistry);
                            message2.footer = footer;
                            if (builder2 != null) {
                                builder2.mergeFrom(footer);
                                message2.footer = builder2.m();
                            }
                            message2.bitField |= 4;
                            continue;
                        case 34:
                            if ((message2.bitField & 8) != 0) {
                                builder3 = message2.stringInt.e();
                            }
                            StringIntMessage stringIntMessage = (StringIntMessage) codedInput.q(StringIntMessage.PARSER, extensionRegistry);
                            message2.stringInt = stringIntMessage;
                            if (builder3 != null) {
                                builder3.mergeFrom(stringIntMessage);
                                message2.stringInt = builder3.m();
                            }
                            message2.bitField |= 8;
                            continue;
                        case 42:
                            if ((message2.bitField & 16) != 0) {
                                builder4 = message2.extras.e();
                            }
                            ProductInfo extras = (ProductInfo) codedInput.q(ProductInfo.PARSER, extensionRegistry);
                            message2.extras = extras;
                            if (builder4 != null) {
                                builder4.mergeFrom(extras);
                                message2.extras = builder4.m();
                            }
                            message2.bitField |= 16;
                            continue;
                        case 50:
                            if ((message2.bitField & 32) != 0) {
                                builder5 = message2.location.e();
                            }
                            VehicleLocation vehicleLocation = (VehicleLocation) codedInput.q(VehicleLocation.PARSER, extensionRegistry);
                            message2.location = vehicleLocation;
                            if (builder5 != null) {
                                builder5.mergeFrom(vehicleLocation);
                                message2.location = builder5.m();
                            }
                            message2.bitField |= 32;
                            continue;
                        case 58:
                            if ((message2.bitField & 64) != 0) {
                                builder6 = message2.span.e();
                            }
                            Span span = (Span) codedInput.q(Span.PARSER, extensionRegistry);
                            message2.span = span;
                            if (builder6 != null) {
                                builder6.mergeFrom(span);
                                message2.span = builder6.m();
                            }
                            message2.bitField |= 64;
                            continue;
                        case 66:
                            if ((message2.bitField & 128) != 0) {
                                builder7 = message2.empty.e();
                            }
                            EmptyMessage2 emptyMessage2 = (EmptyMessage2) codedInput.q(EmptyMessage2.PARSER, extensionRegistry);
                            message2.empty = emptyMessage2;
                            if (builder7 != null) {
                                builder7.mergeFrom(emptyMessage2);
                                message2.empty = builder7.m();
                            }
                            message2.bitField |= 128;
                            continue;
                        case 74:
                            if ((message2.bitField & 256) != 0) {
                                builder8 = message2.metrics.e();
                            }
                            Metrics metrics = (Metrics) codedInput.q(Metrics.SUMMARY_INSTANCE, extensionRegistry);
                            message2.metrics = metrics;
                            if (builder8 != null) {
                                builder8.mergeFrom(metrics);
                                message2.metrics = builder8.m();
                            }
                            message2.bitField |= 256;
                            continue;
                        case 80:
                            // flag is a plain value, so a repeated tag 80 simply overwrites it;
                            // only its presence bit 512 is set.
                            message2.bitField |= 512;
                            message2.flag = codedInput.o();
                            continue;
                        case 90:
                            if ((message2.bitField & 1024) != 0) {
                                builder9 = message2.preferences.e();
                            }
                            Preferences preferences = (Preferences) codedInput.q(Preferences.PARSER, extensionRegistry);
                            message2.preferences = preferences;
                            if (builder9 != null) {
                                builder9.mergeFrom(preferences);
                                message2.preferences = builder9.m();
                            }
                            message2.bitField |= 1024;
                            continue;
                        case 98:
                            // The list is created on the first tag 98 of this parse and each
                            // record is appended, so repeated records accumulate in order instead
                            // of merging.
                            if ((i & 2048) == 0) {
                                message2.items = new ArrayList<>();
                                i |= 2048;
                            }
                            message2.items.add((MaterialComment) codedInput.q(MaterialComment.PARSER, extensionRegistry));
                            continue;
                        case 106:
                            if ((message2.bitField & 2048) != 0) {
                                builder11 = message2.text.e();
                            }
                            TextMessage textMessage = (TextMessage) codedInput.q(TextMessage.PARSER, extensionRegistry);
                            message2.text = textMessage;
                            if (builder11 != null) {
                                builder11.mergeFromMessage(textMessage);
                                message2.text = builder11.m();
                            }
                            message2.bitField |= 2048;
                            continue;
                        case 114:
                            if ((message2.bitField & 4096) != 0) {
                                builder12 = message2.info.e();
                            }
                            Info info = (Info) codedInput.q(Info.PARSER, extensionRegistry);
                            message2.info = info;
                            if (builder12 != null) {
                                builder12.mergeFrom(info);
                                message2.info = builder12.m();
                            }
                            message2.bitField |= 4096;
                            continue;
                        case 122:
                            if ((message2.bitField & 8192) != 0) {
                                builder13 = message2.batch.e();
                            }
                            BatchRequest batchRequest = (BatchRequest) codedInput.q(BatchRequest.PARSER, extensionRegistry);
                            message2.batch = batchRequest;
                            if (builder13 != null) {
                                builder13.mergeFromMessage(batchRequest);
                                message2.batch = builder13.m();
                            }
                            message2.bitField |= 8192;
                            continue;
                        default:
                            // When p returns true the unknown-field store has handled the tag and
                            // reading goes on; false breaks out of the switch and ends the loop.
                            if (unknownFields.p(readTag, codedInput)) {
                                continue;
                            }
                            break;
                    }
                    // Reached only by a break from the switch; every handled tag continues the
                    // loop instead.
                    z = true;
                } catch (L3.c2_2 e) {
                    // The partly filled message rides along in the exception's b field, where a
                    // builder's stream merge picks it up.
                    e.b = message2;
                    throw e;
                } catch (IOException e2) {
                    // Other I/O errors are wrapped the same way, so callers get a c2_2 with the
                    // partial message attached.
                    L3.c2_2 invalidProtocolException = new L3.c2_2(e2);
                    invalidProtocolException.b = message2;
                    throw invalidProtocolException;
                }
            } catch (Throwable th) {
                // the partly read message is still finished before the error goes on
                if ((i & 2048) != 0) {
                    message2.items = Collections.unmodifiableList(message2.items);
                }
                // Because the exception's b points at this same object, these last changes are
                // what the receiver of the exception sees.
                message2.d = unknownFields.a();
                throw th;
            }
        }
        } catch (Throwable t) { throw rethrow(t); }
    }
}
