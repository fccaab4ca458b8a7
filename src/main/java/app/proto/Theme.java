package app.proto;

import app.metadata.CompatWrapper;
import java.io.IOException;
import d3.t_2;

/**
 * Message wrapping one required nested Color2.
 */
public final class Theme extends protocol.Response1 {
    public static final ThemeParser parser = new ThemeParser();
    public static final Theme
        defaultInstance = new Theme();

    public byte memoizedIsInitialized;
    public int bitField0;
    public Color2 color;

    public Theme() {
        memoizedIsInitialized = -1;
    }

    @Override
    public final protocol.ParsedMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final protocol.UnknownFields getUnknownFields() {
        return unknownFields;
    }

    public Theme(protocol.MessageBuilder request_sender) {
        super(request_sender);
    }

    public final boolean hasColor() {
      return (bitField0 & 0x00000001) != 0;
    }

    /**
     * Never returns null; an unset color reads as the Color2 default instance.
     */
    public final Color2 getColor() {
        return color == null ?
          Color2.defaultInstance : color;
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

        // Requires the color to be present and itself initialized; either failure is cached as 0.
        if (!hasColor()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!getColor().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(protocol.CodedOutput output)
                  throws IOException {
      if ((bitField0 & 0x00000001) != 0) {
        // Written through getColor, so a set bit with a null field writes the default color.
        output.writeMessage(1, getColor());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;  
        if ((bitField0 & 0x00000001) != 0) {
            size += protocol.CodedOutput
              .computeMessageSize(1, getColor());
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
        if (!(obj instanceof Theme)) {
            return super.equals(obj);
        }
        Theme other = (Theme) obj;

        if (hasColor() != other.hasColor()) return false;
        if (hasColor()) {
            if (!getColor()
                .equals(other.getColor())) return false;
        }
        if (!unknownFields.equals(other.unknownFields))
return false;
        return true;
    }

    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seed comes from this type's descriptor, keeping hashes of unrelated types with equal
        // contents apart.
        int hash = VehicleProto.vehicleWrapperType
            .hashCode() + 779;
        if (hasColor()) {
            hash = t_2.c(hash, 37, 1, 53) + getColor()
                .hashCode();
        }
        // Unknown fields take part in the hash, matching equals, which also compares them.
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
      protocol.AccessorTable table = VehicleProto.vehicleWrapperAccessorTable;
      table.ensureInitialized(
              Theme.class, ItemBuilder3.class);
      return table;
    }

    @Override
    public final protocol.BaseBuilder newBuilderForType(
            final CompatWrapper parent) {
      // A builder with a parent reports its changes to that parent.
      return new ItemBuilder3(parent);
    }

    @Override
    public final protocol.BaseBuilder newBuilder() {
      return toBuilder(); 
    }

    @Override
    public final ItemBuilder3 toBuilder() {
        if (this == defaultInstance) {
            return
              new ItemBuilder3();
        }
        ItemBuilder3 result = new ItemBuilder3();
        result.mergeFrom(this);
        return result;
    }
}
