/*
 * Parses an Event from a coded input stream, one tag per loop pass, into fourteen fields whose
 * presence is tracked in event.bits, from bit 0x1 for field 1 up to 0x2000 for field 14. Field 1
 * is an enum number checked against CostcodeMethod, fields 11 and 12 are varints, and field 14 is
 * raw bytes. The rest are nested messages, each read with its own parser and merged into any
 * earlier value. Unrecognised tags go to an unknown-field set that is attached to the event on
 * both the normal and the failing path, and a parse failure hands the partly filled event to the
 * caller through the exception.
 */
package app.proto;

import java.io.IOException;

public final class ContainerParser extends L3.d_2 {
    @Override
    public final Object a(final L3.m_2 codedInput, final L3.D1_2 extensionRegistry) {
        try {
            final Event event = new Event();
            // Throws a NullPointerException for a null registry before any input is read; the
            // registry is passed on to every nested parse.
            extensionRegistry.getClass();
            final L3.D2 unknownFields = L3.H2_2.l();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the checked parse exception be caught below.
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        final int tag = codedInput.A();
                        // Each tag is the field number times 8 plus the wire type: 8 is field 1 as
                        // a varint, 18 is field 2 length-delimited, and so on up to 114 for field
                        // 14.
                        switch (tag) {
                            case 0:
                                // Tag 0 ends the input; breaking out of the switch reaches done =
                                // true.
                                break;
                            case 8: {
                                final int value = codedInput.j();
                                // A number that CostcodeMethod does not know is not dropped: it is
                                // stored as unknown field 1 and bit 0x1 stays clear, so the event
                                // reports field 1 as absent while the raw number survives in the
                                // unknown fields.
                                if (CostcodeMethod.fromNumber(value) == null) {
                                    unknownFields.s(1, value);
                                    continue;
                                }
                                event.bits |= 0x1;
                                event.id = value;
                                continue;
                            }
                            case 18: {
                                CountBuilder sourceBuilder = null;
                                // When field 2 was already read, the earlier value is turned into
                                // a builder first, so the new occurrence is merged into it instead
                                // of replacing it; the same pattern repeats for every
                                // nested-message field below.
                                if ((event.bits & 0x2) != 0x0) {
                                    sourceBuilder = event.source.e();
                                }
                                // The freshly parsed message is stored straight away; it stays the
                                // final value only when there was no earlier one to merge with.
                                final Count source = event.source = (Count) codedInput.q(Count.PARSER, extensionRegistry);
                                if (sourceBuilder != null) {
                                    sourceBuilder.mergeFrom(source);
                                    // For example, two field-2 entries in one stream yield a
                                    // single Count built from the first with the second merged
                                    // over it.
                                    event.source = sourceBuilder.m();
                                }
                                event.bits |= 0x2;
                                continue;
                            }
                            case 26: {
                                EmptyBuilder targetBuilder = null;
                                if ((event.bits & 0x4) != 0x0) {
                                    targetBuilder = event.target.e();
                                }
                                // EmptyBuilder merges through mergeFromEmpty, and ReportBuilder
                                // below through mergeFromMessage; each case calls the merge method
                                // of its own builder type.
                                final EmptyMessage4 target = event.target = (EmptyMessage4) codedInput.q(EmptyMessage4.PARSER, extensionRegistry);
                                if (targetBuilder != null) {
                                    targetBuilder.mergeFromEmpty(target);
                                    event.target = targetBuilder.m();
                                }
                                event.bits |= 0x4;
                                continue;
                            }
                            case 34: {
                                RecordBuilder8 originBuilder = null;
                                if ((event.bits & 0x8) != 0x0) {
                                    originBuilder = event.origin.e();
                                }
                                final Address2 origin = event.origin = (Address2) codedInput.q(Address2.PARSER, extensionRegistry);
                                if (originBuilder != null) {
                                    originBuilder.mergeFrom(origin);
                                    event.origin = originBuilder.m();
                                }
                                event.bits |= 0x8;
                                continue;
                            }
                            case 42: {
                                WrapperBuilder destinationBuilder = null;
                                if ((event.bits & 0x10) != 0x0) {
                                    destinationBuilder = event.destination.e();
                                }
                                // WrapperMessage and AssetIdMessage expose their parser as a
                                // lowercase parser field, unlike the PARSER constants used by the
                                // other cases.
                                final WrapperMessage destination = event.destination = (WrapperMessage) codedInput.q(WrapperMessage.parser, extensionRegistry);
                                if (destinationBuilder != null) {
                                    destinationBuilder.mergeFrom(destination);
                                    event.destination = destinationBuilder.m();
                                }
                                event.bits |= 0x10;
                                continue;
                            }
                            case 50: {
                                ValueMessageBuilder categoryBuilder = null;
                                if ((event.bits & 0x20) != 0x0) {
                                    categoryBuilder = event.category.e();
                                }
                                final ValueMessage category = event.category = (ValueMessage) codedInput.q(ValueMessage.PARSER, extensionRegistry);
                                if (categoryBuilder != null) {
                                    categoryBuilder.mergeFrom(category);
                                    event.category = categoryBuilder.m();
                                }
                                event.bits |= 0x20;
                                continue;
                            }
                            case 58: {
                                ReportBuilder priorityBuilder = null;
                                if ((event.bits & 0x40) != 0x0) {
                                    priorityBuilder = event.priority.e();
                                }
                                final EmptyMessage3 priority = event.priority = (EmptyMessage3) codedInput.q(EmptyMessage3.PARSER, extensionRegistry);
                                if (priorityBuilder != null) {
                                    priorityBuilder.mergeFromMessage(priority);
                                    event.priority = priorityBuilder.m();
                                }
                                event.bits |= 0x40;
                                continue;
                            }
                            case 66: {
                                CountBuilder statusBuilder = null;
                                if ((event.bits & 0x80) != 0x0) {
                                    statusBuilder = event.status.e();
                                }
                                // Field 8 uses the same Count type as field 2 but is tracked by
                                // its own bit 0x80 and merged separately.
                                final Count status = event.status = (Count) codedInput.q(Count.PARSER, extensionRegistry);
                                if (statusBuilder != null) {
                                    statusBuilder.mergeFrom(status);
                                    event.status = statusBuilder.m();
                                }
                                event.bits |= 0x80;
                                continue;
                            }
                            case 74: {
                                NameBuilder ownerBuilder = null;
                                if ((event.bits & 0x100) != 0x0) {
                                    ownerBuilder = event.owner.e();
                                }
                                final AssetIdMessage owner = event.owner = (AssetIdMessage) codedInput.q(AssetIdMessage.parser, extensionRegistry);
                                if (ownerBuilder != null) {
                                    ownerBuilder.mergeFrom(owner);
                                    event.owner = ownerBuilder.m();
                                }
                                event.bits |= 0x100;
                                continue;
                            }
                            case 82: {
                                FeeBuilder regionBuilder = null;
                                if ((event.bits & 0x200) != 0x0) {
                                    regionBuilder = event.region.e();
                                }
                                final Fee region = event.region = (Fee) codedInput.q(Fee.PARSER, extensionRegistry);
                                if (regionBuilder != null) {
                                    regionBuilder.mergeFrom(region);
                                    event.region = regionBuilder.m();
                                }
                                event.bits |= 0x200;
                                continue;
                            }
                            case 88:
                                // Fields 11 and 12 are scalar varints: a repeated tag simply
                                // overwrites the earlier value.
                                event.bits |= 0x400;
                                event.startTime = codedInput.o();
                                continue;
                            case 96:
                                event.bits |= 0x800;
                                event.endTime = codedInput.o();
                                continue;
                            case 106: {
                                ConfigBuilder3 extraBuilder = null;
                                if ((event.bits & 0x1000) != 0x0) {
                                    extraBuilder = event.extra.e();
                                }
                                final LabelMessage2 extra = event.extra = (LabelMessage2) codedInput.q(LabelMessage2.PARSER, extensionRegistry);
                                if (extraBuilder != null) {
                                    extraBuilder.mergeFrom(extra);
                                    event.extra = extraBuilder.m();
                                }
                                event.bits |= 0x1000;
                                continue;
                            }
                            case 114: {
                                // Field 14 keeps the raw bytes as read; a repeated tag replaces
                                // them rather than appending.
                                final L3.j_2 h = codedInput.h();
                                event.bits |= 0x2000;
                                event.note = h;
                                continue;
                            }
                            default:
                                // An unknown tag that the unknown-field set cannot take ends
                                // parsing here, the same as tag 0.
                                if (!unknownFields.p(tag, codedInput)) {
                                    break;
                                }
                                continue;
                        }
                        done = true;
                    } catch (L3.c2_2 ex) {
                        // The partly filled event travels with the exception so callers can merge
                        // what was read before the failure.
                        ex.b = event;
                        throw ex;
                    } catch (IOException ex2) {
                        // Any other I/O failure is wrapped in the parse exception type, so callers
                        // see one kind of error that still carries the partial event.
                        final L3.c2_2 ex = new L3.c2_2(ex2);
                        ex.b = event;
                        throw ex;
                    }
                } catch (Throwable ex) {
                    // Runs for every failure, including the two rethrown above, so the partial
                    // event also carries the unknown fields read so far.
                    event.d = unknownFields.a();
                    throw ex;
                }
            }
            event.d = unknownFields.a();
            return event;
        } catch (Throwable undeclared) {
            // The generic helper rethrows the original throwable unchanged without the method
            // declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
