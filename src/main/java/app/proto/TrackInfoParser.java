package app.proto;

import java.io.IOException;
import app.wire.CodedInput;
import app.wire.ExtensionLookup;
import app.wire.InvalidProtocolException;
import app.wire.MessageParser;
import app.wire.Response;
import app.wire.UnknownFields;
import app.wire.UnknownFieldsBuilder;

public final class TrackInfoParser extends MessageParser {
    public final Object parsePartial(CodedInput input, ExtensionLookup extensionLite) {
        try {
            Response message = new Span();
            extensionLite.getClass();
            UnknownFieldsBuilder unknownFieldsBuilder = UnknownFields.newBuilder();
            int error = 0;
            while (error == 0) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolException) null;
                        }
                        int tag = input.readTag();
                        if (tag != 0 && unknownFieldsBuilder.mergeField(tag, input)) {
                            continue;
                        }

                        error = 1;
                    }
                    catch (InvalidProtocolException invalidProtocolException) {
                        invalidProtocolException.unfinishedMessage = message;
                        throw invalidProtocolException;
                    }
                    catch (IOException iOException) {
                        InvalidProtocolException wrapped = new InvalidProtocolException(iOException);
                        wrapped.unfinishedMessage = message;
                        throw wrapped;
                    }
                }
                catch (Throwable throwable0) {
                    message.unknownFields = unknownFieldsBuilder.build();
                    throw throwable0;
                }
            }

            message.unknownFields = unknownFieldsBuilder.build();
            return message;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
