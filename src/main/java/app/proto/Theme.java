/*
 * Wraps a single nested Color2 message as field 1, with bit 0x1 marking it present. The message
 * counts as initialized only when color is set and Color2 itself reports initialized. Color is
 * written, sized, compared and hashed only when that bit is set, followed by the unknown fields in
 * d. Builders are ItemBuilder3 instances: empty for the default instance and copied from this
 * otherwise.
 */
package app.proto;

import java.io.IOException;
import d3.t_2;

public final class Theme extends L3.V1_2 {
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
    public final L3.c_2 d() {
        return defaultInstance;
    }

    @Override
    public final L3.H2_2 i() {
        return d;
    }

    public Theme(L3.H1_2 request_sender) {
        super(request_sender);
    }

    public final boolean hasColor() {
      return (bitField0 & 0x00000001) != 0;
    }

    public final Color2 getColor() {
        // An unset color reads as Color2's default instance, so callers never get null.
        return color == null ?
          Color2.defaultInstance : color;
    }

    @Override
    public final boolean j() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Initialization needs both presence and a nested message that is itself initialized.
        // Either failure memoizes 0 so later calls return at once.
        if (!hasColor()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!getColor().j()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void b(L3.o_2 output)
                  throws IOException {
      if ((bitField0 & 0x00000001) != 0) {
        // Only a set color is written, as field 1. An unset one leaves nothing but the unknown
        // fields.
        output.V(1, getColor());
      }
      d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        // this.c caches the computed size, with -1 meaning not yet computed.
        if (size != -1) return size;

        size = 0;  
        if ((bitField0 & 0x00000001) != 0) {
            size += L3.o_2.C(1, getColor());
        }
        size += d.c();
        this.c = size;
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
        if (!d.equals(other.d))
return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is cached in b, with 0 meaning none yet, so a hash of exactly 0 is recomputed
        // on each call.
        if (b != 0) {
            return b;
        }
        int hash = VehicleProto.vehicleWrapperType
            .hashCode() + 779;
        if (hasColor()) {
            hash = t_2.c(hash, 37, 1, 53) + getColor()
                .hashCode();
        }
        hash = (29 * hash) + d.hashCode();
        b = hash;
        return hash;
    }

    @Override
    public final L3.a_2 o() {
      return defaultInstance.e();
    }

    @Override
    public final L3.U1_2
        x() {
      L3.U1_2 table = VehicleProto.vehicleWrapperAccessorTable;
      table.c(
              Theme.class, ItemBuilder3.class);
      return table;
    }

    @Override
    public final L3.a_2 z(
            final D3.d_2 parent) {
      return new ItemBuilder3(parent);
    }

    @Override
    public final L3.a_2 r() {
      return e();
    }

    @Override
    public final ItemBuilder3 e() {
        // The default instance has nothing to copy, so a fresh ItemBuilder3 is returned without
        // mergeFrom.
        if (this == defaultInstance) {
            return
              new ItemBuilder3();
        }
        ItemBuilder3 result = new ItemBuilder3();
        result.mergeFrom(this);
        return result;
    }
}
