/*
 * Reads a TrackerInfo message from input tag by tag. Three single message fields (project,
 * customer and useAlternate) are merged with any earlier occurrence, and total is a plain number.
 * trackers, altTrackers and handles collect repeated entries into lists created on first use. A
 * local flag records which lists were created, and whether parsing ends normally or fails, those
 * lists are frozen and unrecognized fields are attached before the message is returned or the
 * error rethrown.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class NodeParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
        try {
            TrackerInfo nodeInfo2 = new TrackerInfo();
            // Fails with a NullPointerException when no registry is passed.
            extensionRegistry.getClass();
            L3.D2 builder = L3.H2_2.l();
            // Bit 1 is trackers, bit 2 is altTrackers and bit 4 is handles. Each bit is set when
            // this parse creates that list, so only lists made here are frozen at the end.
            int flag = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // never runs; lets the parse exception be caught below
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        int textId = codedInput.A();
                        if (textId == 0) {
                            done = true;
                        } else if (textId == 10) {
                            ItemListBuilder3 builder2 = null;
                            if ((nodeInfo2.bitField & 1) != 0) {
                                builder2 = nodeInfo2.project.e();
                            }
                            VehicleList nameVuser = (VehicleList) codedInput.q(VehicleList.parser, extensionRegistry);
                            nodeInfo2.project = nameVuser;
                            if (builder2 != null) {
                                builder2.mergeFrom(nameVuser);
                                nodeInfo2.project = builder2.m();
                            }
                            nodeInfo2.bitField |= 1;
                        } else if (textId == 18) {
                            FileEntryBuilder builder3 = null;
                            if ((nodeInfo2.bitField & 2) != 0) {
                                builder3 = nodeInfo2.customer.e();
                            }
                            QueryOptions codeStatus = (QueryOptions) codedInput.q(QueryOptions.PARSER, extensionRegistry);
                            nodeInfo2.customer = codeStatus;
                            if (builder3 != null) {
                                builder3.mergeEntry(codeStatus);
                                nodeInfo2.customer = builder3.m();
                            }
                            nodeInfo2.bitField |= 2;
                        } else if (textId == 24) {
                            // Tag 24 is field 3 as a varint; a later occurrence overwrites total.
                            nodeInfo2.bitField |= 4;
                            nodeInfo2.total = codedInput.o();
                        } else if (textId == 34) {
                            // The list is created on the first element of this parse, so a message
                            // with no such entries leaves the field untouched.
                            if ((flag & 1) == 0) {
                                flag |= 1;
                                nodeInfo2.trackers = new ArrayList<>();
                            }
                            nodeInfo2.trackers.add((Attachment) codedInput.q(Attachment.PARSER, extensionRegistry));
                        } else if (textId == 42) {
                            if ((flag & 2) == 0) {
                                flag |= 2;
                                nodeInfo2.altTrackers = new ArrayList<>();
                            }
                            nodeInfo2.altTrackers.add((Ledger) codedInput.q(Ledger.PARSER, extensionRegistry));
                        } else if (textId == 50) {
                            AclBuilder builder4 = null;
                            if ((nodeInfo2.bitField & 8) != 0) {
                                builder4 = nodeInfo2.useAlternate.e();
                            }
                            Acl tokenRegistration = (Acl) codedInput.q(Acl.PARSER, extensionRegistry);
                            nodeInfo2.useAlternate = tokenRegistration;
                            if (builder4 != null) {
                                builder4.mergeFrom(tokenRegistration);
                                nodeInfo2.useAlternate = builder4.m();
                            }
                            nodeInfo2.bitField |= 8;
                        } else if (textId == 58) {
                            // Tag 58 is field 7; each occurrence adds one value read by h() to
                            // handles.
                            L3.j_2 statIcon = codedInput.h();
                            if ((flag & 4) == 0) {
                                flag |= 4;
                                nodeInfo2.handles = new L3.g2_2();
                            }
                            nodeInfo2.handles.r(statIcon);
                        } else if (builder.p(textId, codedInput)) {
                        } else {
                            done = true;
                        }
                    } catch (L3.c2_2 e) {
                        e.b = nodeInfo2;
                        throw e;
                    } catch (IOException e3) {
                        L3.c2_2 e5 = new L3.c2_2(e3);
                        e5.b = nodeInfo2;
                        throw e5;
                    }
                } catch (Throwable nameDatastatus) {
                    // On failure the lists are frozen exactly as on success, so the partial
                    // message attached to the exception has the same shape as a complete one.
                    if ((flag & 1) != 0) {
                        nodeInfo2.trackers = Collections.unmodifiableList(nodeInfo2.trackers);
                    }
                    if ((flag & 2) != 0) {
                        nodeInfo2.altTrackers = Collections.unmodifiableList(nodeInfo2.altTrackers);
                    }
                    if ((flag & 4) != 0) {
                        // handles is replaced by the result of its b() on both paths.
                        nodeInfo2.handles = nodeInfo2.handles.b();
                    }
                    nodeInfo2.d = builder.a();
                    throw nameDatastatus;
                }
            }
            // Lists become unmodifiable before the message is returned, so any later add on them
            // throws UnsupportedOperationException.
            if ((flag & 1) != 0) {
                nodeInfo2.trackers = Collections.unmodifiableList(nodeInfo2.trackers);
            }
            if ((flag & 2) != 0) {
                nodeInfo2.altTrackers = Collections.unmodifiableList(nodeInfo2.altTrackers);
            }
            if ((flag & 4) != 0) {
                nodeInfo2.handles = nodeInfo2.handles.b();
            }
            nodeInfo2.d = builder.a();
            return nodeInfo2;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
