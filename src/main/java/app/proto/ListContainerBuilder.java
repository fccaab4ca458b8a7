/*
 * Builds CountedListMessage instances from two optional ints and a list of items. Values come in
 * through mergeOther, called directly or after mergeFrom parses a stream. m() copies start into id
 * and end into count when their bits are set and hands over the items list, and a() and n() also
 * require j(). The list is shared with merged and built messages until the builder must change it,
 * and only then is it copied.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListContainerBuilder
    extends L3.H1_2 {
  
  
  @Override
  public final Object clone() {
    return (ListContainerBuilder) E();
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
  
  public ListContainerBuilder() {
    super(null);
    items = Collections.emptyList();
    CountedListMessage defaultInstance = CountedListMessage.DEFAULT_INSTANCE;
  }
  
  @Override
  public final L3.j1_2 f() {
    return VehicleProto.batchType;
  }
  
  @Override
  public final L3.U1_2 H() {
    L3.U1_2 accessorTable =
         VehicleProto.batchAccessorTable;
    accessorTable.c(
        CountedListMessage.class, ListContainerBuilder.class);
    return accessorTable;
  }
  
  /**
   * Bit 1 marks start as set, bit 2 marks end, and bit 4 means items is a private ArrayList owned
   * by this builder that can be appended to.
   */
  public int bitField0;
  public int start;
  
  public int end;
  public List items;
  
  @Override
  public final L3.c_2 d() {
    return CountedListMessage.DEFAULT_INSTANCE;
  }
  
  @Override
  public final L3.k2 a() {
    CountedListMessage result = m();
    if (!result.j()) {
      throw L3.a_2.z(result);
    }
    return result;
  }
  
  @Override
  public final CountedListMessage m() {
    CountedListMessage result = new CountedListMessage(this);
    result.memoizedIsInitialized = -1;
    int bitField0 = 0;
    int from_bitField0_ = this.bitField0;
    if ((from_bitField0_ & 1) != 0) {
      result.id = start;
      bitField0 |= 1;
    }
    if ((from_bitField0_ & 2) != 0) {
      result.count = end;
      bitField0 |= 2;
    }
    // A privately owned list is frozen and ownership dropped, so the built message and the builder
    // share it and the next append copies it first.
    if ((from_bitField0_ & 0x00000004) == 0x00000004) {
      items = Collections.unmodifiableList(items);
      this.bitField0 &= ~0x00000004;
    }
    result.items = items;
    result.bitField = bitField0;
    K();
    return result;
  }
  
  @Override
  public final boolean j() {
    // Each item is cast to Color2 and must report j(); an empty list passes.
    for (int i = 0; i < items.size(); i++) {
      if (!((Color2) items.get(i)).j()) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final L3.a_2 l(
      L3.r1_2 field, Object value) {
    D(field, value);
    return this;
  }
  
  @Override
  public final void v(L3.c_2 other) {
    if (other instanceof CountedListMessage) {
      mergeOther((CountedListMessage) other);
    } else {
      super.v(other);
    }
  }
  
  @Override
  public final L3.a_2 u(
      L3.c_2 other) {
    if (other instanceof CountedListMessage) {
      mergeOther((CountedListMessage) other);
      return this;
    } else {
      super.v(other);
      return this;
    }
  }
  
  public final void mergeOther(CountedListMessage other) {
    if (other == CountedListMessage.DEFAULT_INSTANCE) {
      return;
    }
    if ((other.bitField & 1) != 0) {
      int value = other.id;
      bitField0 |= 1;
      start = value;
      L();
    }
    if (other.hasCount()) {
      int value = other.count;
      bitField0 |= 2;
      end = value;
      L();
    }
    // If the builder's list is empty it adopts other's list without copying and clears bit 4;
    // otherwise it copies into a new ArrayList once, sets bit 4, and appends. For example, merging
    // [a, b] into an empty builder shares that list, and merging [c] afterwards copies it to give
    // [a, b, c].
    if (!other.items.isEmpty()) {
      if (items.isEmpty()) {
        items = other.items;
        bitField0 = (bitField0 & ~0x00000004);
      } else {
        if ((bitField0 & 0x00000004) == 0) {
          items =
              new ArrayList(items);
          bitField0 |= 0x00000004;
        }
        items.addAll(other.items);
      }
      L();
    }
    
    I(other.d);
    L();
  }
  
  public final void mergeFrom(
      L3.m_2 input,
      L3.D1_2 extensionRegistry)
      throws IOException {
    CountedListMessage parsedMessage = null;
    try {
      parsedMessage =
          (CountedListMessage) CountedListMessage.PARSER.a(input, extensionRegistry);
    } catch (L3.c2_2 e) {
      // The partial message from a failed parse is still merged in the finally block before e.f()
      // propagates.
      parsedMessage = (CountedListMessage) e.b;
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
    CountedListMessage result = m();
    if (!result.j()) {
      throw L3.a_2.z(result);
    }
    return result;
  }
  
  @Override
  public final L3.c_2 o() {
    return m();
  }
  
  public ListContainerBuilder(D3.d_2 parent) {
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
