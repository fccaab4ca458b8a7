package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class ItemListParser3 extends
        protocol.MessageParser {
    /**
     * Parses tag by tag until tag 0 or until an end-group tag stops the unknown-field reader.
     */
    @Override
    public final Object parsePartialFrom(
            final protocol.CodedInput decoderImpl,
            final protocol.ExtensionLookup extensionRegistry) {
        try {
        ItemBatch
            result = new ItemBatch();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        protocol.UnknownFieldsBuilder unknownFieldsCodedOutput =
            protocol.UnknownFields.newBuilder();
        // The list is created lazily on the first item, so a batch with no items keeps whatever
        // list ItemBatch starts with.
        boolean itemsCreated = false;
        try {
      boolean done = false;
      while (!done) {
                int tag = decoderImpl.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!unknownFieldsCodedOutput.mergeFieldFrom(
                                tag,
                                decoderImpl)) {
                            done = true;
                        }
                        break;
                    // Tag 10 is field 1 with length-delimited wire type; each occurrence adds one
                    // nested Preferences.
                    case 10:
                        if (!itemsCreated) {
                            result.items =
                                new ArrayList<>();
                            itemsCreated = true;
                        }
                        result.items.add(
                          (Preferences)
                          decoderImpl.readMessage(
                            Preferences
                                .parser,
                            extensionRegistry));
                        break;
                }
            }
        } catch (protocol.InvalidProtocolException e) {
            e.unfinishedMessage = result;
            throw e;
        } catch (IOException e) {
            protocol.InvalidProtocolException wrapped =
                new protocol.InvalidProtocolException(e);
            wrapped.unfinishedMessage = result;
            throw wrapped;
        } finally {
            // Runs on success and failure alike, so even a partial result carries a read-only list
            // and its unknown fields.
            if (itemsCreated) {
                result.items =
                    Collections.unmodifiableList(
                              result.items);
            }
            result.unknownFields =
                unknownFieldsCodedOutput.build();
        }
        return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
