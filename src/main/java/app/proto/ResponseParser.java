/*
 * Reads one ClientInfo from the input stream in a loop that dispatches on each tag. One tag
 * carries an int that is validated with Operation2.forNumber, eight others each carry a nested
 * message parsed with that type's PARSER, and the rest go to an unknown-field collector. Each
 * field read sets its bit in bitField0, and a nested message seen a second time is merged into the
 * earlier one rather than replacing it. On failure, the partly filled result and the collected
 * unknown fields travel with the thrown exception, which the builders' stream mergeFrom methods
 * read back.
 */
package app.proto;

import java.io.IOException;

public final class ResponseParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) {
        boolean done = false;
        ClientInfo result = new ClientInfo();
        // Fails with a NullPointerException at once when the registry is null.
        extensionRegistry.getClass();
        L3.D2 unknownFields = L3.H2_2.l();
        while (!done) {
            try {
                try {
                    int tag = input.A();
                    if (tag == 0) {
                        done = true;
                    } else if (tag != 8) {
                        if (tag != 18) {
                            if (tag != 26) {
                                if (tag != 34) {
                                    if (tag != 42) {
                                        if (tag != 50) {
                                            if (tag != 58) {
                                                if (tag != 66) {
                                                    if (tag != 74) {
                                                        // Tags outside the nine handled ones are given to
                                                        // unknownFields.p. A false return stops the loop
                                                        // just as a tag of 0 does.
                                                        if (!unknownFields.p(tag, input)) {
                                                            done = true;
                                                        }
                                                    } else {
                                                        // If auth was already read (bit 256), its builder is
                                                        // taken before the new value is read, and the new
                                                        // message is merged into it. Fields from both
                                                        // occurrences survive, with the later one applied
                                                        // second. The same pattern serves every nested
                                                        // field, each under its own bit: agent 2, device 4,
                                                        // session 8, location 16, region 32, license 64 and
                                                        // metadata 128.
                                                        SettingBuilder m2 = null;
                                                        if ((result.bitField0 & 256) != 0) {
                                                            m2 = result.auth.e();
                                                        }
                                                        AclDescriptor ca = (AclDescriptor) input.q(AclDescriptor.PARSER, extensionRegistry);
                                                        // The freshly read value is stored right away, so
                                                        // when no earlier value exists nothing more is done.
                                                        result.auth = ca;
                                                        if (m2 != null) {
                                                            m2.mergeFrom(ca);
                                                            result.auth = m2.m();
                                                        }
                                                        result.bitField0 |= 256;
                                                    }
                                                } else {
                                                    SettingsBuilder5 m3 = null;
                                                    if ((result.bitField0 & 128) != 0) {
                                                        m3 = result.metadata.e();
                                                    }
                                                    VehicleRecord fileInfo = (VehicleRecord) input.q(VehicleRecord.parser, extensionRegistry);
                                                    result.metadata = fileInfo;
                                                    if (m3 != null) {
                                                        m3.mergeFrom(fileInfo);
                                                        result.metadata = m3.m();
                                                    }
                                                    result.bitField0 |= 128;
                                                }
                                            } else {
                                                SizeBuilder m4 = null;
                                                if ((result.bitField0 & 64) != 0) {
                                                    m4 = result.license.e();
                                                }
                                                Size licenseInfo = (Size) input.q(Size.PARSER, extensionRegistry);
                                                result.license = licenseInfo;
                                                if (m4 != null) {
                                                    m4.mergeFrom(licenseInfo);
                                                    result.license = m4.m();
                                                }
                                                result.bitField0 |= 64;
                                            }
                                        } else {
                                            FileNodeBuilder m5 = null;
                                            if ((result.bitField0 & 32) != 0) {
                                                m5 = result.region.e();
                                            }
                                            NameTags fileNode = (NameTags) input.q(NameTags.PARSER, extensionRegistry);
                                            result.region = fileNode;
                                            if (m5 != null) {
                                                // Here the merge goes through mergeNode, and for
                                                // device through mergeValue, instead of mergeFrom;
                                                // the rest of the pattern is unchanged.
                                                m5.mergeNode(fileNode);
                                                result.region = m5.m();
                                            }
                                            result.bitField0 |= 32;
                                        }
                                    } else {
                                        StringValueBuilder m6 = null;
                                        if ((result.bitField0 & 16) != 0) {
                                            m6 = result.location.e();
                                        }
                                        StringValueMessage locationInfo = (StringValueMessage) input.q(StringValueMessage.PARSER, extensionRegistry);
                                        result.location = locationInfo;
                                        if (m6 != null) {
                                            m6.mergeFrom(locationInfo);
                                            result.location = m6.m();
                                        }
                                        result.bitField0 |= 16;
                                    }
                                } else {
                                    // Example: when tag 34 appears twice, the first read sets
                                    // session and bit 8. The second finds bit 8 set, turns session
                                    // into a builder with e(), merges the new TextRecord into it
                                    // and stores the built result.
                                    FileInfoBuilder m7 = null;
                                    if ((result.bitField0 & 8) != 0) {
                                        m7 = result.session.e();
                                    }
                                    TextRecord textRecord = (TextRecord) input.q(TextRecord.PARSER, extensionRegistry);
                                    result.session = textRecord;
                                    if (m7 != null) {
                                        m7.mergeFrom(textRecord);
                                        result.session = m7.m();
                                    }
                                    result.bitField0 |= 8;
                                }
                            } else {
                                ObjectBuilder m8 = null;
                                if ((result.bitField0 & 4) != 0) {
                                    m8 = result.device.e();
                                }
                                Label label = (Label) input.q(Label.PARSER, extensionRegistry);
                                result.device = label;
                                if (m8 != null) {
                                    m8.mergeValue(label);
                                    result.device = m8.m();
                                }
                                result.bitField0 |= 4;
                            }
                        } else {
                            ConnectRequestBuilder m9 = null;
                            if ((result.bitField0 & 2) != 0) {
                                m9 = result.agent.e();
                            }
                            MaterialSummary materialSummary = (MaterialSummary) input.q(MaterialSummary.PARSER, extensionRegistry);
                            result.agent = materialSummary;
                            if (m9 != null) {
                                m9.mergeFrom(materialSummary);
                                result.agent = m9.m();
                            }
                            result.bitField0 |= 2;
                        }
                    } else {
                        int rawValue = input.j();
                        // A number that forNumber returns null for is not dropped. It is kept in
                        // the unknown-field collector under 1, and bit 1 stays clear so version is
                        // left untouched.
                        if (Operation2.forNumber(rawValue) == null) {
                            unknownFields.s(1, rawValue);
                        } else {
                            result.bitField0 |= 1;
                            result.version = rawValue;
                        }
                    }
                } catch (L3.c2_2 e) {
                    // Both catch branches attach result as b before throwing, so callers see what
                    // was read before the failure. Plain IOExceptions are first wrapped in
                    // L3.c2_2, so there is a single exception type to inspect.
                    e.b = result;
                    throw e;
                } catch (IOException e2) {
                    L3.c2_2 e3 = new L3.c2_2(e2);
                    e3.b = result;
                    throw e3;
                }
            } catch (Throwable th) {
                // The unknown fields gathered so far are stored on the partial result before it
                // leaves, matching the success path below.
                result.d = unknownFields.a();
                throw sneakyThrow(th);
            }
        }
        result.d = unknownFields.a();
        return result;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
