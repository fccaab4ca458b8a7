package app.proto;

import app.wire.AbstractParser;
import app.wire.ByteString;
import app.wire.CodedInput;
import app.wire.ExtensionRegistry;
import app.wire.InvalidProtocolException;
import app.wire.LazyStringList;
import app.wire.UnknownFieldSet;
import app.wire.UnknownFieldSetBuilder;
import java.io.IOException;

public final class ItemParser2 extends AbstractParser {

    @Override
    public final Object parsePartialFrom(CodedInput input, ExtensionRegistry extensions) {
        try {
            Config2 result = new Config2();
            extensions.getClass();
            UnknownFieldSetBuilder unknown = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutableBits = 0x0; // repeated fields already given a mutable list
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) break; // break loop
                    switch (tag) {
                        case 10: {
                            ByteString value = input.readBytes();
                            result.bitField0 = result.bitField0 | 0x01;
                            result.name = value;
                            break;
                        }
                        case 18: {
                            ByteString value = input.readBytes();
                            if ((mutableBits & 0x02) == 0) {
                                result.list = new LazyStringList();
                                mutableBits |= 0x02;
                            }
                            result.list.add(value);
                            break;
                        }
                        case 24: {
                            result.bitField0 |= 0x02;
                            result.number = input.readInt32();
                            break;
                        }
                        default: {
                            if (unknown.mergeFieldFrom(tag, input)) {
                                continue;
                            }
                            done = true;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolException ex) {
                ex.unfinishedMessage = result;
                throw ex;
            } catch (IOException ex) {
                InvalidProtocolException t = new InvalidProtocolException(ex);
                t.unfinishedMessage = result;
                throw t;
            } finally {
                if ((mutableBits & 0x02) != 0) {
                    result.list = result.list.makeImmutable();
                }
                result.unknownFields = unknown.build();
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
