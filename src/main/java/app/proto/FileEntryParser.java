package app.proto;

import java.io.IOException;

import messages.ByteString;

public final class FileEntryParser extends messages.AbstractParser<AclKeyData> {
    @Override
    public AclKeyData parsePartialFrom(messages.CodedInputStream input, messages.ExtensionRegistryLite extensions) throws messages.InvalidProtocolBufferException {
        AclKeyData message = new AclKeyData();
        extensions.getClass();
        messages.UnknownFieldSetBuilder unknownFields = messages.UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        ByteString bs = input.readBytes();
                        message.bitField0 |= 1;
                        message.data = bs;
                    } else if (tag == 16) {
                        message.bitField0 |= 2;
                        message.firstValue = input.readInt32();
                    } else if (tag == 24) {
                        message.bitField0 |= 4;
                        message.secondValue = input.readInt32();
                    } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                        done = true;
                    }
                } catch (messages.InvalidProtocolBufferException e) {
                    e.unfinishedMessage = message;
                    throw e;
                } catch (IOException e2) {
                    messages.InvalidProtocolBufferException err = new messages.InvalidProtocolBufferException(e2);
                    err.unfinishedMessage = message;
                    throw err;
                }
            }
        } finally {
            message.unknownFields = unknownFields.build();
        }
        return message;
    }
}
