package app.proto;

import java.io.IOException;

/**
 * Parses one SettingsMessage2. A part that comes more than once is merged into the earlier one; a
 * kind number TrackerType does not know is kept as an unknown field.
 */
public final class SettingsMessage2Parser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        SettingsMessage2 message = new SettingsMessage2();
        L3.D2 unknownFields = L3.H2_2.l();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        int number = input.j();
                        if (TrackerType.forNumber(number) == null) {
                            unknownFields.s(1, number);
                        } else {
                            message.bitField |= 1;
                            message.type = number;
                        }
                        break;
                    }
                    case 18: {
                        Header value = (Header) input.q(Header.PARSER, extensionRegistry);
                        if (message.hasHeader()) {
                            value = (Header) Header.DEFAULT_INSTANCE.e().u(message.header).u(value).o();
                        }
                        message.header = value;
                        message.bitField |= 2;
                        break;
                    }
                    case 26: {
                        TrackInfo value = (TrackInfo) input.q(TrackInfo.PARSER, extensionRegistry);
                        if (message.hasFooter()) {
                            value = (TrackInfo) TrackInfo.DEFAULT_INSTANCE.e().u(message.footer).u(value).o();
                        }
                        message.footer = value;
                        message.bitField |= 4;
                        break;
                    }
                    case 34: {
                        NestedMessage2 value = (NestedMessage2) input.q(NestedMessage2.PARSER, extensionRegistry);
                        if (message.hasBody()) {
                            value = (NestedMessage2) NestedMessage2.DEFAULT_INSTANCE.e().u(message.body).u(value).o();
                        }
                        message.body = value;
                        message.bitField |= 8;
                        break;
                    }
                    case 42: {
                        StringIntMessage value = (StringIntMessage) input.q(StringIntMessage.PARSER, extensionRegistry);
                        if (message.hasExtras()) {
                            value = (StringIntMessage) StringIntMessage.DEFAULT_INSTANCE.e().u(message.extras).u(value).o();
                        }
                        message.extras = value;
                        message.bitField |= 16;
                        break;
                    }
                    case 50: {
                        NestedMessage value = (NestedMessage) input.q(NestedMessage.PARSER, extensionRegistry);
                        if (message.hasOptions()) {
                            value = (NestedMessage) NestedMessage.DEFAULT_INSTANCE.e().u(message.options).u(value).o();
                        }
                        message.options = value;
                        message.bitField |= 32;
                        break;
                    }
                    case 58: {
                        Description value = (Description) input.q(Description.PARSER, extensionRegistry);
                        if (message.hasLimits()) {
                            value = (Description) Description.DEFAULT_INSTANCE.e().u(message.limits).u(value).o();
                        }
                        message.limits = value;
                        message.bitField |= 64;
                        break;
                    }
                    case 66: {
                        FileEntry value = (FileEntry) input.q(FileEntry.parser, extensionRegistry);
                        if (message.hasLabels()) {
                            value = (FileEntry) FileEntry.defaultInstance.e().u(message.labels).u(value).o();
                        }
                        message.labels = value;
                        message.bitField |= 128;
                        break;
                    }
                    case 74: {
                        Note value = (Note) input.q(Note.PARSER, extensionRegistry);
                        if (message.hasMetadata()) {
                            value = (Note) Note.DEFAULT_INSTANCE.e().u(message.metadata).u(value).o();
                        }
                        message.metadata = value;
                        message.bitField |= 256;
                        break;
                    }
                    case 82: {
                        NameValue value = (NameValue) input.q(NameValue.PARSER, extensionRegistry);
                        if (message.hasFlags()) {
                            value = (NameValue) NameValue.DEFAULT_INSTANCE.e().u(message.flags).u(value).o();
                        }
                        message.flags = value;
                        message.bitField |= 512;
                        break;
                    }
                    default:
                        if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (L3.c2_2 e) {
            e.b = message;
            throw e;
        } catch (IOException e) {
            L3.c2_2 failure = new L3.c2_2(e);
            failure.b = message;
            throw failure;
        } finally {
            message.d = unknownFields.a();
        }
        return message;
    }
}
