package app.proto;

import app.metadata.CompatWrapper;
import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * Message with seven optional fields; bit n of bitField0 marks field n+1 as set, so "has" is read
 * from the bit, not from the stored value.
 */
public final class Preferences2 extends protocol.Response1 {

    public static final Preferences2 defaultInstance = new Preferences2();
    public byte memoizedIsInitialized;
    public int bitField0;
    public int width;
    /**
     * Volatile so a String cached by one thread's getter is seen by others; the field holds a
     * String or a protocol.ByteSequence.
     */
    public volatile Serializable title;
    public volatile Serializable author;
    public int height;
    public volatile Serializable summary;
    public int depth;
    public boolean enabled;

    public static final PreferencesParser parser = new PreferencesParser();

    public Preferences2() {
        // -1 means not yet checked; isInitialized caches 0 or 1 here.
        memoizedIsInitialized = -1;
        title = "";
        author = "";
        summary = "";
    }

    @Override
    public final protocol.ParsedMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final protocol.UnknownFields getUnknownFields() {
        return unknownFields;
    }

    public Preferences2(protocol.MessageBuilder request_sender) {
        super(request_sender);
    }

    public final boolean hasWidth() {
      return (bitField0 & 0x00000001) != 0;
    }

    public final boolean hasTitle() {
      return (bitField0 & 0x00000002) != 0;
    }

    /**
     * Holds either a decoded String or raw bytes; the bytes are decoded on first read and the
     * String is cached only when they are valid UTF-8, so invalid bytes are decoded again on every
     * call.
     */
    public final String getTitle() {
        Serializable ref = title;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            protocol.ByteSequence bs =
                (protocol.ByteSequence) ref;
            String s = bs.toUtf8String();
            if (bs.isValidUtf8()) {
                title = s;
            }
            return s;
        }
    }

    public final boolean hasAuthor() {
      return (bitField0 & 0x00000004) != 0;
    }

    public final String getAuthor() {
        Serializable ref = author;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            protocol.ByteSequence bs =
                (protocol.ByteSequence) ref;
            String s = bs.toUtf8String();
            if (bs.isValidUtf8()) {
                author = s;
            }
            return s;
        }
    }

    public final boolean hasHeight() {
      return (bitField0 & 0x00000008) != 0;
    }

    public final boolean hasSummary() {
      return (bitField0 & 0x00000010) != 0;
    }

    public final String getSummary() {
        Serializable ref = summary;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            protocol.ByteSequence bs =
                (protocol.ByteSequence) ref;
            String s = bs.toUtf8String();
            if (bs.isValidUtf8()) {
                summary = s;
            }
            return s;
        }
    }

    public final boolean hasDepth() {
      return (bitField0 & 0x00000020) != 0;
    }

    public final boolean hasEnabled() {
      return (bitField0 & 0x00000040) != 0;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Width is the only required field; a message without it reports false and the result is
        // cached.
        if (!hasWidth()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(protocol.CodedOutput output)
                  throws IOException {

        // Fields are written in field-number order, each only when its presence bit is set;
        // unknown fields always go last.
        if ((bitField0 & 0x00000001) != 0) {
            output.writeInt32(1, width);
        }
        if ((bitField0 & 0x00000002) != 0) {
            protocol.Response1.writeString(output, 2, title);
        }
        if ((bitField0 & 0x00000004) != 0) {
            protocol.Response1.writeString(output, 3, author);
        }
        if ((bitField0 & 0x00000008) != 0) {
            output.writeInt32(4, height);
        }
        if ((bitField0 & 0x00000010) != 0) {
            protocol.Response1.writeString(output, 5, summary);
        }
        if ((bitField0 & 0x00000020) != 0) {
            output.writeInt32(6, depth);
        }
        if ((bitField0 & 0x00000040) != 0) {
            output.writeBool(7, enabled);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not computed; the cached size assumes the message is not changed after the
        // first call.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            size += protocol.CodedOutput
              .computeInt32Size(1, width);
        }
        if ((bitField0 & 0x00000002) != 0) {
            size += protocol.Response1.computeStringSize(2, title);
        }
        if ((bitField0 & 0x00000004) != 0) {
            size += protocol.Response1.computeStringSize(3, author);
        }
        if ((bitField0 & 0x00000008) != 0) {
            size += protocol.CodedOutput
              .computeInt32Size(4, height);
        }
        if ((bitField0 & 0x00000010) != 0) {
            size += protocol.Response1.computeStringSize(5, summary);
        }
        if ((bitField0 & 0x00000020) != 0) {
            size += protocol.CodedOutput
              .computeInt32Size(6, depth);
        }
        if ((bitField0 & 0x00000040) != 0) {
            // A bool takes one byte whatever its value, so only the field number is passed.
            size += protocol.CodedOutput
              .computeBoolSize(7);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        // Other types fall back to the parent's comparison rather than returning false outright.
        if (!(obj instanceof Preferences2)) {
            return super.equals(obj);
        }
        Preferences2 other = (Preferences2) obj;

        // Presence is compared before value, so an unset field never equals a set field holding
        // the default value.
        if (hasWidth() != other.hasWidth()) return false;
        if (hasWidth()) {
            if (width
                != other.width) return false;
        }
        if (hasTitle() != other.hasTitle()) return false;
        if (hasTitle()) {
            if (!getTitle()
                .equals(other.getTitle())) return false;
        }
        if (hasAuthor() != other.hasAuthor()) return false;
        if (hasAuthor()) {
            if (!getAuthor()
                .equals(other.getAuthor())) return false;
        }
        if (hasHeight() != other.hasHeight()) return false;
        if (hasHeight()) {
            if (height
                != other.height) return false;
        }
        if (hasSummary() != other.hasSummary()) return false;
        if (hasSummary()) {
            if (!getSummary()
                .equals(other.getSummary())) return false;
        }
        if (hasDepth() != other.hasDepth()) return false;
        if (hasDepth()) {
            if (depth
                != other.depth) return false;
        }
        if (hasEnabled() != other.hasEnabled()) return false;
        if (hasEnabled()) {
            if (enabled
                != other.enabled) return false;
        }
        if (!unknownFields.equals(other.unknownFields))
return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed; a hash that really comes out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeded from the type's descriptor so messages of different types with equal fields tend
        // to hash apart.
        int hash = ItemDescriptors.handleDescriptor
            .hashCode() + 779;
        if (hasWidth()) {
            hash = t_2.c(hash, 37, 1, 53) + width;
        }
        if (hasTitle()) {
            hash = t_2.c(hash, 37, 2, 53) + getTitle()
                .hashCode();
        }
        if (hasAuthor()) {
            hash = t_2.c(hash, 37, 3, 53) + getAuthor()
                .hashCode();
        }
        if (hasHeight()) {
            hash = t_2.c(hash, 37, 4, 53) + height;
        }
        if (hasSummary()) {
            hash = t_2.c(hash, 37, 5, 53) + getSummary()
                .hashCode();
        }
        if (hasDepth()) {
            hash = t_2.c(hash, 37, 6, 53) + depth;
        }
        if (hasEnabled()) {
            hash = t_2.c(hash, 37, 7, 53) + protocol.Constants.hashBoolean(
                    enabled);
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final protocol.BaseBuilder newBuilderForType() {
      return defaultInstance.toBuilder();
    }

    @Override
    public final protocol.AccessorTable
        internalGetFieldAccessorTable() {
      protocol.AccessorTable table = ItemDescriptors.handleFieldAccessorTable;
      table.ensureInitialized(
              Preferences2.class, ChildBuilder.class);
      return table;
    }

    @Override
    public final protocol.BaseBuilder newBuilderForType(
            final CompatWrapper parent) {
      ChildBuilder builder = new ChildBuilder(parent);
      // A child builder starts with empty strings so its getters never see null.
      builder.title = "";
      builder.author = "";
      builder.summary = "";
      return builder;
    }

    @Override
    public final protocol.BaseBuilder newBuilder() {
      return toBuilder(); 
    }

    @Override
    public final ChildBuilder toBuilder() {
        // The default instance has nothing to copy, so an empty builder is returned without
        // merging.
        if (this == defaultInstance) {
            return
              new ChildBuilder();
        }
        ChildBuilder result = new ChildBuilder();
        result.mergeFrom(this);
        return result;
    }
}
