/*
 * Builds NestedMessage2 instances around one optional child message of type Preferences2, whose
 * presence is tracked in bit 1 of bitField0. Data comes in either by merging another
 * NestedMessage2 through mergeOther or by parsing a stream in mergeFrom, which also ends in
 * mergeOther. m() copies the child and its presence bit into a new message, and a() and n() also
 * require j() to hold on the result.
 */
package app.proto;

import java.io.IOException;

public final class ContainerBuilder
    extends L3.H1_2 {
  
  
  @Override
  public final Object clone() {
    return (ContainerBuilder) E();
  }
  
  @Override
  public final L3.a_2 A(
      L3.r1_2 field, Object value) {
    M(field, value);
    return this;
  }
  
  @Override
  public final L3.a_2 C(
      L3.H2_2 unknownFields) {
    this.e = unknownFields;
    L();
    return this;
  }
  
  public ContainerBuilder() {
    super(null);
    NestedMessage2 defaultInstance = NestedMessage2.DEFAULT_INSTANCE;
  }
  
  @Override
  public final L3.j1_2 f() {
    return TrackerProtos.updateTrkrProjDescriptor;
  }
  
  @Override
  public final L3.U1_2 H() {
    L3.U1_2 accessorTable =
         TrackerProtos.updateTrkrProjFieldAccessorTable;
    accessorTable.c(
        NestedMessage2.class, ContainerBuilder.class);
    return accessorTable;
  }
  
  /**
   * Bit 1 records that child was set; m, j and mergeOther all read it.
   */
  public int bitField0;
  public Preferences2 child;
  
  @Override
  public final L3.c_2 d() {
    return NestedMessage2.DEFAULT_INSTANCE;
  }
  
  @Override
  public final L3.k2 a() {
    NestedMessage2 result = m();
    if (!result.j()) {
      throw L3.a_2.z(result);
    }
    return result;
  }
  
  @Override
  public final NestedMessage2 m() {
    NestedMessage2 result = new NestedMessage2(this);
    result.memoizedIsInitialized = -1;
    int bitField0 = 0;
    // Only bit 1 is carried over, so result.bitField never holds any other bit of the builder's
    // mask.
    if ((this.bitField0 & 1) != 0) {
      bitField0 |= 1;
    }
    if ((bitField0 & 1) != 0) {
      result.value = child;
    }
    result.bitField = bitField0;
    K();
    return result;
  }
  
  @Override
  public final boolean j() {
    // The message counts as complete only when the child is present and itself reports j(); with
    // bit 1 clear this returns false, so a() and n() throw.
    if ((bitField0 & 1) != 0) {
      Preferences2 checkNotNull = child;
      if (checkNotNull == null) {
        // A child marked present but null is checked as Preferences2.defaultInstance instead.
        checkNotNull = Preferences2.defaultInstance;
      }
      if (checkNotNull.j()) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final L3.a_2 l(
      L3.r1_2 field, Object value) {
    D(field, value);
    return this;
  }
  
  @Override
  public final void v(L3.c_2 other) {
    if (other instanceof NestedMessage2) {
      mergeOther((NestedMessage2) other);
    } else {
      super.v(other);
    }
  }
  
  @Override
  public final L3.a_2 u(
      L3.c_2 other) {
    if (other instanceof NestedMessage2) {
      mergeOther((NestedMessage2) other);
      return this;
    } else {
      super.v(other);
      return this;
    }
  }
  
  public final void mergeOther(NestedMessage2 other) {
    // Merging the shared default instance adds nothing, so it returns early.
    if (other == NestedMessage2.DEFAULT_INSTANCE) {
      return;
    }
    if (other.hasValue()) {
      Preferences2 parsedMessage = other.getValue();
      // When a non-default child already exists, both go into a fresh builder, existing one first
      // and incoming one second, so fields set in the incoming child win: existing A merged with
      // incoming B gives A's fields overlaid by B's. Otherwise the incoming child simply replaces
      // the stored one.
      if ((bitField0 & 1) != 0) {
        Preferences2 value = child;
        if (value != null
            && value != Preferences2.defaultInstance) {
          ChildBuilder builder = Preferences2.defaultInstance
              .e();
          builder.mergeFrom(value);
          builder.mergeFrom(parsedMessage);
          parsedMessage = builder.m();
        }
      }
      child = parsedMessage;
      L();
      bitField0 |= 1;
    }
    
    I(other.d);
    L();
  }
  
  public final void mergeFrom(
      L3.m_2 input,
      L3.D1_2 extensionRegistry)
      throws IOException {
    NestedMessage2 parsedMessage = null;
    // If parsing fails, the partially parsed message carried in the exception's b field is still
    // merged by the finally block before e.f() propagates.
    try {
      parsedMessage =
          (NestedMessage2) NestedMessage2.PARSER.a(input, extensionRegistry);
    } catch (L3.c2_2 e) {
      parsedMessage = (NestedMessage2) e.b;
      throw e.f();
    } finally {
      if (parsedMessage != null) {
        mergeOther(parsedMessage);
      }
    }
  }
  
  @Override
  public final L3.a_2 x(
      L3.H2_2 unknownFields) {
    I(unknownFields);
    return this;
  }
  
  @Override
  public final L3.c_2 n() {
    NestedMessage2 result = m();
    if (!result.j()) {
      throw L3.a_2.z(result);
    }
    return result;
  }
  
  @Override
  public final L3.c_2 o() {
    return m();
  }
  
  public ContainerBuilder(D3.d_2 parent) {
    super(parent);
    
  }
  
  
  @Override
  public final L3.a_2 t_4(
      L3.m_2 input, L3.D1_2 extensionRegistry)
      throws IOException {
    mergeFrom(input, extensionRegistry);
    return this;
  }
  
  @Override
  public final L3.j2_2 q(
      L3.m_2 input, L3.D1_2 extensionRegistry)
      throws IOException {
    mergeFrom(input, extensionRegistry);
    return this;
  }
}
