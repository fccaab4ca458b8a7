/*
 * Accumulates the fields of a TrackerInfo and builds immutable results from them. The fields are
 * three sub-messages, an int total, two lists and a handles collection. mergeFrom and
 * mergeFromStream fill the builder, j() checks nested sub-messages and list elements, and m()
 * copies the state into a new TrackerInfo. Bits 0x1, 0x2, 0x4 and 0x20 in bitField0_ record
 * presence. Bits 0x8, 0x10 and 0x40 instead record whether the builder owns a private mutable copy
 * of items, tags or handles. That ownership lets build and merge share collections and copy only
 * before a change.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsBuilder2 extends
    L3.H1_2
    {

  @Override
  public final L3.U1_2
      H() {
    L3.U1_2 table = ServiceDescriptors.responseFields;
    table.c(TrackerInfo.class, SettingsBuilder2.class);
    return table;
  }

  @Override
  public final L3.j1_2 f() {
    return ServiceDescriptors.responseDescriptor;
  }

  public SettingsBuilder2() {
    super(null);
    // Both lists start as the shared immutable empty list with ownership bits clear. The first
    // merge therefore either adopts another list or copies into an ArrayList before adding.
    tags = items = Collections.emptyList();
    // handles starts as the static e of L3.g2_2, and bit 0x40 marks when the builder owns a copy
    // made through new L3.g2_2.
    handles = L3.g2_2
        .e;
    TrackerInfo defaultInstance = TrackerInfo.DEFAULT_INSTANCE;
  }

  public SettingsBuilder2(
      D3.d_2 parent) {
    super(parent);
  }

  public int bitField0_;

  public VehicleList project;

  public QueryOptions customer;

  public int total_ ;

  public Acl extra;

  public List items;

  public List tags;

  public L3.h2_2 handles;

  @Override
  public final L3.a_2 A(L3.r1_2 field, Object value) {
    M(field, value);
    return this;
  }
  @Override
  public final L3.a_2 l(
      L3.r1_2 field,
      Object value) {
    D(field, value);
    return this;
  }
  @Override
  public final L3.a_2 C(
      final L3.H2_2 unknownFields) {
    this.e = unknownFields;
    L();
    return this;
  }

  @Override
  public final L3.a_2 x(
      final L3.H2_2 unknownFields) {
    I(unknownFields);
    return this;
  }

  /**
   * Builds and throws what L3.a_2.z returns when result.j() is false. n() does the same, while o()
   * returns the build unchecked.
   */
  @Override
  public final L3.k2 a() {
    TrackerInfo result = m();
    if (!result.j()) {
      throw L3.a_2.z(result);
    }
    return result;
  }

  @Override
  public final L3.c_2 n() {
    TrackerInfo result = m();
    if (!result.j()) {
      throw L3.a_2.z(result);
    }
    return result;
  }

  @Override
  public final L3.c_2 o() {
    return m();
  }

  @Override
  public final TrackerInfo m() {
    TrackerInfo result = new TrackerInfo(this);
    result.memoizedIsInitialized = -1;
  // Builder bits do not map one to one onto message bits. 0x1, 0x2 and 0x4 keep their values, the
  // ownership bits 0x8, 0x10 and 0x40 are not copied, and extra's 0x20 becomes 0x8. Example:
  // builder bits 0x25 give message bits 0x0D.
  int from_bitField0_ = bitField0_;
  int to_bitField0_ = 0;
  if (((from_bitField0_ & 0x00000001) != 0)) {
    result.project = project;
    to_bitField0_ |= 0x00000001;
  }
  if (((from_bitField0_ & 0x00000002) != 0)) {
    result.customer = customer;
    to_bitField0_ |= 0x00000002;
  }
  if (((from_bitField0_ & 0x00000004) != 0)) {
    result.total = total_;
    to_bitField0_ |= 0x00000004;
  }
  // An owned list is frozen and its bit cleared so builder and message can share it. A later
  // addition in mergeFrom copies it into a fresh ArrayList first, so the built message never sees
  // that change.
  if (((from_bitField0_ & 0x00000008) != 0)) {
    items = java.util.Collections.unmodifiableList(items);
    bitField0_ = (bitField0_ & ~0x00000008);
  }
  result.trackers = items;
  if (((bitField0_ & 0x00000010) != 0)) {
    tags = java.util.Collections.unmodifiableList(tags);
    bitField0_ = (bitField0_ & ~0x00000010);
  }
  result.altTrackers = tags;
  if (((from_bitField0_ & 0x00000020) != 0)) {
    result.useAlternate = extra;
    to_bitField0_ |= 0x00000008;
  }
  // handles is replaced by handles.b() and loses its ownership bit, so the next merge copies it
  // before adding.
  if (((bitField0_ & 0x00000040) != 0)) {
    handles = handles.b();
    bitField0_ = (bitField0_ & ~0x00000040);
  }
  result.handles = handles;
  result.bitField = to_bitField0_;
  K();
  return result;
  }

  public final void mergeFrom(
                                      app.proto.TrackerInfo other) {
    // Merging the shared default instance returns at once and changes nothing.
    if (other == app.proto.TrackerInfo.
        DEFAULT_INSTANCE) return;
    if (other.hasProject()) {
      VehicleList value = other.getProject();
      // A sub-message already set here to a non-default value is combined: a builder from the
      // default is merged first with the current value, then with the incoming one. Otherwise the
      // incoming value replaces it.
      if (((bitField0_ & 0x00000001) != 0) &&
          project != null &&
          project !=
          VehicleList.defaultInstance) {
        ItemListBuilder3 builder = VehicleList.defaultInstance.e();
        builder.mergeFrom(project);
        builder.mergeFrom(value);
        project = builder.m();
      } else {
        project = value;
      }
      L();
      bitField0_ |= 0x00000001;
    }
    if (other.hasCustomer()) {
      QueryOptions value = other.getCustomer();
      if (((bitField0_ & 0x00000002) != 0) &&
          customer != null &&
          customer !=
          QueryOptions.DEFAULT_INSTANCE) {
        FileEntryBuilder builder = QueryOptions.DEFAULT_INSTANCE.e();
        builder.mergeEntry(customer);
        builder.mergeEntry(value);
        customer = builder.m();
      } else {
        customer = value;
      }
      L();
      bitField0_ |= 0x00000002;
    }
    // Scalars overwrite, so an incoming total replaces the current one.
    if (other.hasTotal()) {
      int total = other.total;
      bitField0_ |= 0x00000004;
      total_ = total;
      L();
    }
    if (!other.trackers.isEmpty()) {
      // When this side is empty, other's list is adopted by reference and the ownership bit
      // cleared. Otherwise the list is copied once into an ArrayList, setting bit 0x8, before
      // appending. Example: empty items merged with [a] adopt that list, and a later merge of [b]
      // copies it to [a, b].
      if (items.isEmpty()) {
        items = other.trackers;
        bitField0_ = (bitField0_ & ~0x00000008);
      } else {
        if ((bitField0_ & 0x00000008) == 0) {
          items = new ArrayList(items);
          bitField0_ |= 0x00000008;
        }
        items.addAll(other.trackers);
      }
      L();
    }
    if (!other.altTrackers.isEmpty()) {
      if (tags.isEmpty()) {
        tags = other.altTrackers;
        bitField0_ = (bitField0_ & ~0x00000010);
      } else {
        if ((bitField0_ & 0x00000010) == 0) {
          tags = new ArrayList(tags);
          bitField0_ |= 0x00000010;
        }
        tags.addAll(other.altTrackers);
      }
      L();
    }
    if (other.hasUseAlternate()) {
      Acl value = other.getUseAlternate();
      if (((bitField0_ & 0x00000020) != 0) &&
          extra != null &&
          extra !=
          Acl.defaultInstance) {
        AclBuilder builder = Acl.defaultInstance.e();
        builder.mergeFrom(extra);
        builder.mergeFrom(value);
        extra = builder.m();
      } else {
        extra = value;
      }
      L();
      bitField0_ |= 0x00000020;
    }
    // Same adopt-or-copy rule as the lists, with bit 0x40 marking an owned copy of handles.
    if (!other.handles.isEmpty()) {
      if (handles.isEmpty()) {
        handles = other.handles;
        bitField0_ = (bitField0_ & ~0x00000040);
      } else {
        if ((bitField0_ & 0x00000040) == 0) {
          handles = new L3.g2_2(handles);
          bitField0_ |= 0x00000040;
        }
        handles.addAll(other.handles);
      }
      L();
    }
    // Unknown fields of other are merged after all known fields.
    I(other.d);
    L();
  }

  @Override
  public final boolean j() {
    // Only present sub-messages and every list element are checked. A present sub-message that is
    // null is checked as its default instance.
    if (((bitField0_ & 0x00000001) != 0)) {
      if (!(project == null ? VehicleList.defaultInstance : project).j()) {
        return false;
      }
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      if (!(customer == null ? QueryOptions.DEFAULT_INSTANCE : customer).j()) {
        return false;
      }
    }
    // Items must be Attachment and tags must be Ledger; any other element type throws
    // ClassCastException here.
    for (int i = 0; i < items.size(); i++) {
      if (!((Attachment) items.get(i)).j()) {
        return false;
      }
    }
    for (int i = 0; i < tags.size(); i++) {
      if (!((Ledger) tags.get(i)).j()) {
        return false;
      }
    }
    if (((bitField0_ & 0x00000020) != 0)) {
      if (!(extra == null ? Acl.defaultInstance : extra).j()) {
        return false;
      }
    }
    return true;
  }

  public final void mergeFromStream(
      L3.m_2 input,
      L3.D1_2 extensionRegistry)
      {
    try {
      TrackerInfo parsedMessage = null;
      try {
        // Lets the checked parse exception be caught below.
        if (false) {
          throw (L3.c2_2) null;
        }
        // Partial data is kept even when parsing fails. The parse exception carries the message
        // read so far in e.b, and the finally block merges it before the error from e.f()
        // propagates.
        parsedMessage = (TrackerInfo) TrackerInfo.PARSER
            .a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
        parsedMessage = (TrackerInfo) e.b;
        throw e.f();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public final Object clone() {
    return (SettingsBuilder2) E();
  }

  @Override
  public final L3.c_2 d() {
    return TrackerInfo.DEFAULT_INSTANCE;
  }

  /**
   * Both stream entry points merge into this builder and return it for chaining.
   */
  @Override
  public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  /**
   * A TrackerInfo is merged field by field; any other message type falls through to the inherited
   * v.
   */
  @Override
  public final L3.a_2 u(L3.c_2 other) {
    if (other instanceof TrackerInfo) {
      mergeFrom((TrackerInfo) other);
      return this;
    }
    super.v(other);
    return this;
  }

  @Override
  public final void v(L3.c_2 other) {
    if (other instanceof TrackerInfo) {
      mergeFrom((TrackerInfo) other);
      return;
    }
    super.v(other);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
