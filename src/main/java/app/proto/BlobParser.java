package app.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class BlobParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(final CodedInputStream codedInput, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        LicenseBody body = new LicenseBody();
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Reads fields until the end tag (0) or a tag the unknown-field set does not accept.
        while (!done) {
            try {
                try {
                    int tag = codedInput.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            ByteString bytes = codedInput.readBytes();
                            body.bitField = 1 | body.bitField;
                            body.data = bytes;
                            continue;
                        }
                        if (unknownFieldsBuilder.mergeFieldFrom(tag, codedInput)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(body);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(body);
                    throw wrapped;
                }
            } catch (Throwable e) {
                body.unknownFields = unknownFieldsBuilder.build();
                throw e;
            }
        }
        body.unknownFields = unknownFieldsBuilder.build();
        return body;
    }
}
