package app.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class EnvelopeParser2 extends AbstractParser {
    @Override
	public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        SessionEnvelope2 envelope = new SessionEnvelope2();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Reads fields until the end tag (0) or a tag the unknown-field set does not accept.
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        EnvelopeBodyBuilder bodyBuilder = null;
                        EnvelopeHeaderBuilder headerBuilder = null;
                        if (tag == 10) {
                            if ((envelope.bitField & 1) != 0) {
                                headerBuilder = envelope.header.toBuilder();
                            }
                            EnvelopeHeader header = envelope.header = (EnvelopeHeader) input.readMessage(EnvelopeHeader.PARSER, extensionRegistry);
                            if (headerBuilder != null) {
                                headerBuilder.mergeFrom(header);
                                envelope.header = headerBuilder.buildPartial();
                            }
                            envelope.bitField |= 1;
                            continue;
                        }
                        if (tag == 18) {
                            if ((envelope.bitField & 2) != 0) {
                                bodyBuilder = envelope.body.toBuilder();
                            }
                            EnvelopeBody body = envelope.body = (EnvelopeBody) input.readMessage(EnvelopeBody.PARSER, extensionRegistry);
                            if (bodyBuilder != null) {
                                bodyBuilder.mergeFrom(body);
                                envelope.body = bodyBuilder.buildPartial();
                            }
                            envelope.bitField |= 2;
                            continue;
                        }
                        if (tag == 24) {
                            envelope.bitField |= 4;
                            envelope.status = input.o();
                            continue;
                        }
                        if (unknownFieldsBuilder.mergeFieldFrom(tag, input)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(envelope);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(envelope);
                    throw wrapped;
                }
            } catch (Throwable e) {
                envelope.unknownFields = unknownFieldsBuilder.build();
                throw e;
            }
        }
        envelope.unknownFields = unknownFieldsBuilder.build();
        return envelope;
    }
}
