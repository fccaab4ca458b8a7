/*
 * Message holding two optional ints, priority under bit 1 and weight under bit 2 of bitField0,
 * plus unknown fields d. Writing, sizing, equality and hashing all skip a field whose bit is
 * clear, so an unset field and one set to 0 differ. Size and hash are cached after the first
 * computation. Builders are PrincipalBuilder instances and PARSER is a PairMessageParser2.
 */
package app.proto;

import java.io.IOException;
import d3.t_2;

public final class ValueMessage2
  extends L3.V1_2 {
  
  @Override
  public final L3.U1_2 x() {
    L3.U1_2 accessorTable =
        FileDescriptors.sharingKeyAccessor;
    accessorTable.c(
        ValueMessage2.class, PrincipalBuilder.class);
    return accessorTable;
  }
  
  public ValueMessage2(L3.H1_2 builder) {
    super(builder);
    
  }
  public ValueMessage2() {
    memoizedIsInitialized = -1;
  }
  
  public int bitField0;
  public int priority;
  
  public final boolean hasWeight() {
    return ((bitField0 & 2) != 0);
  }
  public int weight;
  
  @Override
  public final void b(L3.o_2 output)
      throws IOException {
    if ((bitField0 & 1) != 0) {
      // Fields are written in number order, 1 then 2, followed by the unknown fields.
      output.T(1, priority);
    }
    if ((bitField0 & 2) != 0) {
      output.T(2, weight);
    }
    d.b(output);
  }
  
  @Override
  public final int c() {
    // A value of -1 in c means not computed; the cached size assumes the fields do not change
    // afterwards.
    int size = this.c;
    if (size != -1) {
      return size;
    }
    
    size = 0;
    if ((bitField0 & 1) != 0) {
      size += L3.o_2
        .z(1, priority);
    }
    if ((bitField0 & 2) != 0) {
      size += L3.o_2
        .z(2, weight);
    }
    size += d.c();
    this.c = size;
    return size;
  }
  
  @Override
  public final PrincipalBuilder e() {
    if (this == DEFAULT_INSTANCE) {
      return new PrincipalBuilder();
    }
    PrincipalBuilder builder = new PrincipalBuilder();
    builder.mergeFrom(this);
    return builder;
  }
  
  @Override
  public final L3.a_2 r() {
    return e();
  }
  
  @Override
  public final L3.a_2 z(D3.d_2 parent) {
    return new PrincipalBuilder(parent);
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
    // Nothing is required, so an unknown state resolves to 1, meaning true.
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ValueMessage2)) {
      return super.equals(obj);
    }
    ValueMessage2 other =
      (ValueMessage2) obj;
    
    // Two messages are equal only when both have or both lack priority and, if it is present, the
    // values match; weight follows the same rule.
    if ((((bitField0 & 1) != 0) != ((other.bitField0 & 1) != 0)) || (((bitField0 & 1) != 0) && priority
                != other.priority)) {
      return false;
    }
    if (hasWeight() != other.hasWeight() || (hasWeight() && weight
                != other.weight)) {
      return false;
    }
    if (!d.equals(other.d)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode() {
    int hash = b;
    if (hash != 0) {
      return hash;
    }
    
    // Starts from 779 plus the descriptor's hash, then for each present field mixes in its number
    // via t_2.c and adds its value, so presence changes the hash; unknown fields are folded in
    // last with a factor of 29.
    hash = 779 + FileDescriptors.sharingKeyField.hashCode();
    if ((bitField0 & 1) != 0) {
      hash = t_2.c(hash, 37, 1, 53);
      hash = priority + hash;
    }
    if (hasWeight()) {
      hash = t_2.c(hash, 37, 2, 53);
      hash = weight + hash;
    }
    hash = (29 * hash) + d.hashCode();
    b = hash;
    return hash;
  }
  
  @Override
  public final L3.H2_2 i() {
    return d;
  }
  
  public byte memoizedIsInitialized;
  
  @Override
  public final L3.c_2 d() {
    return DEFAULT_INSTANCE;
  }
  
  
  public static final ValueMessage2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ValueMessage2();
  }
  
  @Override
  public final L3.a_2 o() {
    return DEFAULT_INSTANCE.e();
  }
  
  public static final PairMessageParser2 PARSER =
      new PairMessageParser2();
  
  
}
