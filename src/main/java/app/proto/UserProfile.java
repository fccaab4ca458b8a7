/*
 * Holds a message with fourteen optional fields: an int version, five strings, two more ints and
 * six booleans. Each field has one bit of bitField0_, from 0x1 to 0x2000 in field-number order.
 * Only version must be present for j() to pass. b() writes the present fields in field-number
 * order followed by the unknown fields, and c() computes and caches the matching size. equals and
 * hashCode use only present fields plus the unknown fields in d. Builders come from e() or
 * z(parent), and DEFAULT_INSTANCE is the shared empty instance.
 */
package app.proto;

public final class UserProfile extends L3.V1_2 {
  public UserProfile(L3.H1_2 builder) {
    super(builder);
  }
  public UserProfile() {
    // -1 marks the required-field check as not yet run. The strings start as Strings, so getters
    // on a fresh instance need no decoding.
    memoizedIsInitialized = -1;
    title_ = "";
    author_ = "";
    description_ = "";
    summary_ = "";
    locale_ = "";
  }

  @Override
  public final L3.H2_2
  i() {
    return this.d;
  }

  @Override
  public final L3.U1_2
      x() {
    L3.U1_2 table = ServerProtocol.licenseUserFields;
    table.c(UserProfile.class, CoordinatesBuilder.class);
    return table;
  }

  public int bitField0_;
  /**
   * Field n uses bit 1 << (n - 1), from version (field 1, 0x1) to locked (field 14, 1 << 13 =
   * 0x2000). The value field and its bit are separate, so a value left in a field whose bit is
   * clear is ignored everywhere.
   */
  public int version_;
  public final boolean hasVersion() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public volatile java.io.Serializable title_;
  public final boolean hasTitle() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public final String getTitle() {
    // The field holds a String or an L3.j_2. The latter is decoded and cached back as a String
    // only when bs.k() is true, otherwise it is decoded again next time. The other four string
    // getters follow the same rule.
    java.io.Serializable ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      L3.j_2 bs = 
          (L3.j_2) ref;
      String s = bs.o();
      if (bs.k()) {
        title_ = s;
      }
      return s;
    }
  }

  public volatile java.io.Serializable author_;
  public final boolean hasAuthor() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public final String getAuthor() {
    java.io.Serializable ref = author_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      L3.j_2 bs = 
          (L3.j_2) ref;
      String s = bs.o();
      if (bs.k()) {
        author_ = s;
      }
      return s;
    }
  }

  public volatile java.io.Serializable description_;
  public final boolean hasDescription() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public final String getDescription() {
    java.io.Serializable ref = description_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      L3.j_2 bs = 
          (L3.j_2) ref;
      String s = bs.o();
      if (bs.k()) {
        description_ = s;
      }
      return s;
    }
  }

  public volatile java.io.Serializable summary_;
  public final boolean hasSummary() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  public final String getSummary() {
    java.io.Serializable ref = summary_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      L3.j_2 bs = 
          (L3.j_2) ref;
      String s = bs.o();
      if (bs.k()) {
        summary_ = s;
      }
      return s;
    }
  }

  public volatile java.io.Serializable locale_;
  public final boolean hasLocale() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  public final String getLocale() {
    java.io.Serializable ref = locale_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      L3.j_2 bs = 
          (L3.j_2) ref;
      String s = bs.o();
      if (bs.k()) {
        locale_ = s;
      }
      return s;
    }
  }

  public int rank_;
  public final boolean hasRank() {
    return ((bitField0_ & 0x00000040) != 0);
  }

  public int priority_;
  public final boolean hasPriority() {
    return ((bitField0_ & 0x00000080) != 0);
  }

  public boolean enabled_;
  /**
   * Presence and value are independent: enabled_ can be false while hasEnabled() is true, and that
   * differs from an absent field in equals and hashing.
   */
  public final boolean hasEnabled() {
    return ((bitField0_ & 0x00000100) != 0);
  }

  public boolean visible_;
  public final boolean hasVisible() {
    return ((bitField0_ & 0x00000200) != 0);
  }

  public boolean archived_;
  public final boolean hasArchived() {
    return ((bitField0_ & 0x00000400) != 0);
  }

  public boolean pinned_;
  public final boolean hasPinned() {
    return ((bitField0_ & 0x00000800) != 0);
  }

  public boolean starred_;
  public final boolean hasStarred() {
    return ((bitField0_ & 0x00001000) != 0);
  }

  public boolean locked_;
  public final boolean hasLocked() {
    return ((bitField0_ & 0x00002000) != 0);
  }

  public byte memoizedIsInitialized;
  @Override
  public final boolean j() {
    // Cached result: 1 passed, 0 failed, -1 unchecked. Because the result is cached, the required
    // check runs at most once per instance unless the cache is reset.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Only version is required; the other thirteen fields may be absent.
    if (!hasVersion()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void b(L3.o_2 output)
                      throws java.io.IOException {
    // Each field is written only when its bit is set, in ascending field number, with unknown
    // fields last. c() must test the same bits so the computed size equals the bytes written.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.T(1, version_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      // The raw field value, String or L3.j_2, is passed as is to the static C helper.
      L3.V1_2.C(output, 2, title_);
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      L3.V1_2.C(output, 3, author_);
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      L3.V1_2.C(output, 4, description_);
    }
    if (((bitField0_ & 0x00000010) != 0)) {
      L3.V1_2.C(output, 5, summary_);
    }
    if (((bitField0_ & 0x00000020) != 0)) {
      L3.V1_2.C(output, 6, locale_);
    }
    if (((bitField0_ & 0x00000040) != 0)) {
      output.T(7, rank_);
    }
    if (((bitField0_ & 0x00000080) != 0)) {
      output.T(8, priority_);
    }
    if (((bitField0_ & 0x00000100) != 0)) {
      // Booleans are written with output.L, while the int fields use output.T.
      output.L(9, enabled_);
    }
    if (((bitField0_ & 0x00000200) != 0)) {
      output.L(10, visible_);
    }
    if (((bitField0_ & 0x00000400) != 0)) {
      output.L(11, archived_);
    }
    if (((bitField0_ & 0x00000800) != 0)) {
      output.L(12, pinned_);
    }
    if (((bitField0_ & 0x00001000) != 0)) {
      output.L(13, starred_);
    }
    if (((bitField0_ & 0x00002000) != 0)) {
      output.L(14, locked_);
    }
    d.b(output);
  }

  @Override
  public final int c() {
    // Any value in the inherited c other than -1 is returned as the cached size.
    int size = c;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += L3.o_2
        .z(1, version_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += L3.V1_2.u(2, title_);
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      size += L3.V1_2.u(3, author_);
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      size += L3.V1_2.u(4, description_);
    }
    if (((bitField0_ & 0x00000010) != 0)) {
      size += L3.V1_2.u(5, summary_);
    }
    if (((bitField0_ & 0x00000020) != 0)) {
      size += L3.V1_2.u(6, locale_);
    }
    if (((bitField0_ & 0x00000040) != 0)) {
      size += L3.o_2
        .z(7, rank_);
    }
    if (((bitField0_ & 0x00000080) != 0)) {
      size += L3.o_2
        .z(8, priority_);
    }
    if (((bitField0_ & 0x00000100) != 0)) {
      // v takes only the field number, so a boolean's counted size is the same whether it is true
      // or false.
      size += L3.o_2
        .v(9);
    }
    if (((bitField0_ & 0x00000200) != 0)) {
      size += L3.o_2
        .v(10);
    }
    if (((bitField0_ & 0x00000400) != 0)) {
      size += L3.o_2
        .v(11);
    }
    if (((bitField0_ & 0x00000800) != 0)) {
      size += L3.o_2
        .v(12);
    }
    if (((bitField0_ & 0x00001000) != 0)) {
      size += L3.o_2
        .v(13);
    }
    if (((bitField0_ & 0x00002000) != 0)) {
      size += L3.o_2
        .v(14);
    }
    // Unknown fields count after the known ones, matching the write order in b(), and the total is
    // cached in c.
    size += d.c();
    c = size;
    return size;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of other types fall back to the inherited equals instead of returning false
    // directly.
    if (!(obj instanceof app.proto.UserProfile)) {
      return super.equals(obj);
    }
    app.proto.UserProfile other = (app.proto.UserProfile) obj;

    // Presence must match first, and values are compared only when both sides have the field.
    // Example: two profiles with rank_ 3 and 5 but neither hasRank() still compare equal on rank.
    if (hasVersion() != other.hasVersion()) return false;
    if (hasVersion()) {
      if (version_
          != other.version_) return false;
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
    if (hasDescription() != other.hasDescription()) return false;
    if (hasDescription()) {
      if (!getDescription()
          .equals(other.getDescription())) return false;
    }
    if (hasSummary() != other.hasSummary()) return false;
    if (hasSummary()) {
      if (!getSummary()
          .equals(other.getSummary())) return false;
    }
    if (hasLocale() != other.hasLocale()) return false;
    if (hasLocale()) {
      if (!getLocale()
          .equals(other.getLocale())) return false;
    }
    if (hasRank() != other.hasRank()) return false;
    if (hasRank()) {
      if (rank_
          != other.rank_) return false;
    }
    if (hasPriority() != other.hasPriority()) return false;
    if (hasPriority()) {
      if (priority_
          != other.priority_) return false;
    }
    if (hasEnabled() != other.hasEnabled()) return false;
    if (hasEnabled()) {
      if (enabled_
          != other.enabled_) return false;
    }
    if (hasVisible() != other.hasVisible()) return false;
    if (hasVisible()) {
      if (visible_
          != other.visible_) return false;
    }
    if (hasArchived() != other.hasArchived()) return false;
    if (hasArchived()) {
      if (archived_
          != other.archived_) return false;
    }
    if (hasPinned() != other.hasPinned()) return false;
    if (hasPinned()) {
      if (pinned_
          != other.pinned_) return false;
    }
    if (hasStarred() != other.hasStarred()) return false;
    if (hasStarred()) {
      if (starred_
          != other.starred_) return false;
    }
    if (hasLocked() != other.hasLocked()) return false;
    if (hasLocked()) {
      if (locked_
          != other.locked_) return false;
    }
    if (!d.equals(other.d)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // A stored 0 is treated as not computed, so a hash that sums to 0 is recomputed on each call.
    if (b != 0) {
      return b;
    }
    // Each present field adds its field number after multiplying by 37, then its value's hash
    // after multiplying by 53. Example with only version present: starting from h after the
    // descriptor step, h becomes 37h + 1, then 53(37h + 1) + version_.
    int hash = 41;
    hash = (19 * hash) + ServerProtocol.licenseUserType.hashCode();
    if (hasVersion()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + version_;
    }
    if (hasTitle()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getTitle().hashCode();
    }
    if (hasAuthor()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getAuthor().hashCode();
    }
    if (hasDescription()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getDescription().hashCode();
    }
    if (hasSummary()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getSummary().hashCode();
    }
    if (hasLocale()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getLocale().hashCode();
    }
    if (hasRank()) {
      hash = (37 * hash) + 7;
      hash = (53 * hash) + rank_;
    }
    if (hasPriority()) {
      hash = (37 * hash) + 8;
      hash = (53 * hash) + priority_;
    }
    if (hasEnabled()) {
      hash = (37 * hash) + 9;
      // Booleans are turned into ints through L3.a2_2.a before being mixed in.
      hash = (53 * hash) + L3.a2_2.a(
          enabled_);
    }
    if (hasVisible()) {
      hash = (37 * hash) + 10;
      hash = (53 * hash) + L3.a2_2.a(
          visible_);
    }
    if (hasArchived()) {
      hash = (37 * hash) + 11;
      hash = (53 * hash) + L3.a2_2.a(
          archived_);
    }
    if (hasPinned()) {
      hash = (37 * hash) + 12;
      hash = (53 * hash) + L3.a2_2.a(
          pinned_);
    }
    if (hasStarred()) {
      hash = (37 * hash) + 13;
      hash = (53 * hash) + L3.a2_2.a(
          starred_);
    }
    if (hasLocked()) {
      hash = (37 * hash) + 14;
      hash = (53 * hash) + L3.a2_2.a(
          locked_);
    }
    // Unknown fields are mixed in last, and the result is stored in b for later calls.
    hash = (29 * hash) + d.hashCode();
    b = hash;
    return hash;
  }

  public static final ServerOptionsParser
      PARSER = new ServerOptionsParser();

  @Override
  public final L3.a_2 o() { return DEFAULT_INSTANCE.e(); }

  @Override
  public final L3.a_2 r() { return e(); }

  @Override
  public final CoordinatesBuilder e() {
    // The default instance gets a fresh builder with no merge.
    if (this == DEFAULT_INSTANCE) {
      return new CoordinatesBuilder();
    }
    CoordinatesBuilder builder = new CoordinatesBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final L3.a_2 z(
      D3.d_2 parent) {
    CoordinatesBuilder builder = new CoordinatesBuilder(parent);
    // A builder created under a parent starts all five string fields as empty Strings.
    builder.title_ = "";
    builder.author_ = "";
    builder.description_ = "";
    builder.summary_ = "";
    builder.locale_ = "";
    return builder;
  }

  @Override
  public final L3.c_2 d() {
    return DEFAULT_INSTANCE;
  }

  public static final UserProfile
      DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UserProfile();
  }
}
