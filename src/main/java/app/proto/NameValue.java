/*
 * Holds an optional name and an optional int value, each with a presence bit in bitField0_ (0x1
 * and 0x2). Writing, size, equality and hashing all cover only the present fields plus the unknown
 * fields in d. j() reports false until the name is present. Builders come from e() or z(parent),
 * and DEFAULT_INSTANCE is the shared empty instance.
 */
package app.proto;

public final class NameValue extends L3.V1_2
    {
  public NameValue(L3.H1_2 builder) {
    super(builder);
  }
  public NameValue() {
    memoizedIsInitialized = -1;
    name_ = "";
  }

  @Override
  public final L3.H2_2
  i() {
    return this.d;
  }

  @Override
  public final L3.U1_2
      x() {
    L3.U1_2 table = TrackerProtos.updateTrkrAltProjectFieldAccessorTable;
    table.c(NameValue.class, TagBuilder.class);
    return table;
  }

  public int bitField0_;
  public volatile java.io.Serializable name_;
  public final boolean hasName() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public final String getName() {
    // name_ holds either a String or an L3.j_2. An L3.j_2 is decoded on each call and replaced by
    // the String only when bs.k() is true, so later calls can skip decoding.
    java.io.Serializable ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      L3.j_2 bs = 
          (L3.j_2) ref;
      String s = bs.o();
      if (bs.k()) {
        name_ = s;
      }
      return s;
    }
  }

  public int value_;
  public final boolean hasValue() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  public byte memoizedIsInitialized;
  @Override
  public final boolean j() {
    // Cached result: 1 means passed, 0 means failed, and -1 (set in the no-arg constructor) means
    // not yet checked.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    if (!hasName()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void b(L3.o_2 output)
                      throws java.io.IOException {
    if (((bitField0_ & 0x00000001) != 0)) {
      L3.V1_2.C(output, 1, name_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.T(2, value_);
    }
    d.b(output);
  }

  @Override
  public final int c() {
    // Any value in the inherited c other than -1 is taken as the already computed size.
    int size = c;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += L3.V1_2.u(1, name_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += L3.o_2
        .z(2, value_);
    }
    // Unknown fields are counted last, matching their place in b().
    size += d.c();
    c = size;
    return size;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof NameValue)) {
      return super.equals(obj);
    }
    NameValue other = (NameValue) obj;

    if (hasName() != other.hasName()) return false;
    if (hasName()) {
      if (!getName()
          .equals(other.getName())) return false;
    }
    if (hasValue() != other.hasValue()) return false;
    if (hasValue()) {
      if (value_
          != other.value_) return false;
    }
    if (!d.equals(other.d)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // A stored 0 is treated as not computed, so a hash that comes out as 0 is recomputed on each
    // call.
    if (b != 0) {
      return b;
    }
    int hash = 41;
    // The hash starts from 19 * 41 = 779 plus the descriptor's hash. Each present field then mixes
    // in its number and its value, and the unknown fields are mixed in last.
    hash = (19 * hash) + TrackerProtos.updateTrkrAltProjectDescriptor.hashCode();
    if (hasName()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getName().hashCode();
    }
    if (hasValue()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + value_;
    }
    hash = (29 * hash) + d.hashCode();
    b = hash;
    return hash;
  }

  public static final NameValueParser
      PARSER = new NameValueParser();

  @Override
  public final L3.a_2 o() { return DEFAULT_INSTANCE.e(); }

  @Override
  public final L3.a_2 r() { return e(); }

  @Override
  public final TagBuilder e() {
    // The default instance has nothing worth copying, so it gets a fresh builder without a merge.
    if (this == DEFAULT_INSTANCE) {
      return new TagBuilder();
    }
    TagBuilder builder = new TagBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final L3.a_2 z(
      D3.d_2 parent) {
    TagBuilder builder = new TagBuilder(parent);
    // A builder created under a parent starts with an empty label.
    builder.label = "";
    return builder;
  }

  public static final NameValue
      DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NameValue();
  }

  @Override
  public final L3.c_2 d() {
    return DEFAULT_INSTANCE;
  }
}
