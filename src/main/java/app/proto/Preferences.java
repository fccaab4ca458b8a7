/*
 * Holds fifteen optional fields and a repeated items list, with one presenceBits bit for each
 * optional field. The same bits drive every consumer: the has methods test them, b() writes only
 * the set fields, c() sizes them, and equals and hashCode compare and fold only the set fields.
 * String fields hold either a String or an L3.j_2, and their getters convert them lazily. j(), c()
 * and hashCode() each cache their result in a field so that later calls skip the work.
 */
package app.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Preferences extends L3.V1_2 {
  /**
   * Bit layout: 0x1 name, 0x2 title, 0x4 count, 0x8 timestamp, 0x10 duration, 0x20 ratio, 0x40
   * score, 0x80 weight, 0x100 size, 0x200 owner, 0x400 createdAt, 0x800 rating, 0x1000 url, 0x2000
   * email, 0x4000 note; items has no bit.
   */
  public int presenceBits;
  /**
   * Holds a String or an L3.j_2, and is volatile so a getter's swap from bytes to String is seen
   * by other threads. The same holds for title, owner, url, email and note.
   */
  public volatile Object name;
  public volatile Object title;
  public int count;
  public long timestamp;
  public long duration;
  public double ratio;
  public double score;
  public double weight;
  public long size;
  public volatile Object owner;
  public long createdAt;
  public double rating;
  /**
   * Elements are cast to MaterialComment in j() and to L3.k2 when written and sized.
   */
  public List items;
  public volatile Object url;
  public volatile Object email;
  public volatile Object note;
  /**
   * -1 means not yet checked, 0 means a failed check and 1 a passed one; j() fills it in.
   */
  public byte memoizedIsInitialized;
  public static final Preferences defaultInstance = new Preferences();
  public static final PreferencesParser2 PARSER = new PreferencesParser2();
  
  /**
   * Assigns no fields, so every field keeps its Java default until the caller sets it.
   */
  public Preferences(final L3.H1_2 memoBuilder) {
    super(memoBuilder);
  }
  
  /**
   * These are the values defaultInstance holds: empty strings, zeros, an empty list and all
   * presence bits clear.
   */
  public Preferences() {
    this.memoizedIsInitialized = -1;
    this.name = "";
    this.title = "";
    this.count = 0;
    this.timestamp = 0L;
    this.duration = 0L;
    this.ratio = 0.0;
    this.score = 0.0;
    this.weight = 0.0;
    this.size = 0L;
    this.owner = "";
    this.createdAt = 0L;
    this.rating = 0.0;
    this.items = Collections.emptyList();
    this.url = "";
    this.email = "";
    this.note = "";
  }
  
  public final boolean hasName() {
    return (this.presenceBits & 0x1) != 0x0;
  }
  
  /**
   * A stored String is returned directly. Otherwise the L3.j_2 is decoded with o(), and the String
   * is cached only when k() is true, so bytes that fail k() are decoded again on every call. The
   * other string getters work the same way.
   */
  public final String getName() {
    final Object name = this.name;
    if (name instanceof String) {
      return (String)name;
    }
    final L3.j_2 bytes = (L3.j_2)name;
    final String str = bytes.o();
    if (bytes.k()) {
      this.name = str;
    }
    return str;
  }
  
  public final boolean hasTitle() {
    return (this.presenceBits & 0x2) != 0x0;
  }
  
  public final String getTitle() {
    final Object title = this.title;
    if (title instanceof String) {
      return (String)title;
    }
    final L3.j_2 bytes = (L3.j_2)title;
    final String str = bytes.o();
    if (bytes.k()) {
      this.title = str;
    }
    return str;
  }
  
  public final boolean hasCount() {
    return (this.presenceBits & 0x4) != 0x0;
  }
  
  public final boolean hasTimestamp() {
    return (this.presenceBits & 0x8) != 0x0;
  }
  
  public final boolean hasDuration() {
    return (this.presenceBits & 0x10) != 0x0;
  }
  
  public final boolean hasRatio() {
    return (this.presenceBits & 0x20) != 0x0;
  }
  
  public final boolean hasScore() {
    return (this.presenceBits & 0x40) != 0x0;
  }
  
  public final boolean hasWeight() {
    return (this.presenceBits & 0x80) != 0x0;
  }
  
  public final boolean hasSize() {
    return (this.presenceBits & 0x100) != 0x0;
  }
  
  public final boolean hasOwner() {
    return (this.presenceBits & 0x200) != 0x0;
  }
  
  public final String getOwner() {
    final Object owner = this.owner;
    if (owner instanceof String) {
      return (String)owner;
    }
    final L3.j_2 bytes = (L3.j_2)owner;
    final String str = bytes.o();
    if (bytes.k()) {
      this.owner = str;
    }
    return str;
  }
  
  public final boolean hasCreatedAt() {
    return (this.presenceBits & 0x400) != 0x0;
  }
  
  public final boolean hasRating() {
    return (this.presenceBits & 0x800) != 0x0;
  }
  
  public final boolean hasUrl() {
    return (this.presenceBits & 0x1000) != 0x0;
  }
  
  public final String getUrl() {
    final Object url = this.url;
    if (url instanceof String) {
      return (String)url;
    }
    final L3.j_2 bytes = (L3.j_2)url;
    final String str = bytes.o();
    if (bytes.k()) {
      this.url = str;
    }
    return str;
  }
  
  public final boolean hasEmail() {
    return (this.presenceBits & 0x2000) != 0x0;
  }
  
  public final String getEmail() {
    final Object email = this.email;
    if (email instanceof String) {
      return (String)email;
    }
    final L3.j_2 bytes = (L3.j_2)email;
    final String str = bytes.o();
    if (bytes.k()) {
      this.email = str;
    }
    return str;
  }
  
  public final boolean hasNote() {
    return (this.presenceBits & 0x4000) != 0x0;
  }
  
  public final String getNote() {
    final Object note = this.note;
    if (note instanceof String) {
      return (String)note;
    }
    final L3.j_2 bytes = (L3.j_2)note;
    final String str = bytes.o();
    if (bytes.k()) {
      this.note = str;
    }
    return str;
  }
  
  @Override
  public final boolean j() {
    final int i = 1;
    // A cached answer is returned at once; only state -1 runs the check below.
    if (this.memoizedIsInitialized == i) {
      return i != 0;
    }
    if (this.memoizedIsInitialized == 0) {
      return false;
    }
    // Name is the one required field: without bit 0x1 the message fails and 0 is cached.
    if (!this.hasName()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    // Each item must pass its own j(). An empty list passes, so in that case name alone decides
    // the result.
    for (int j = 0; j < this.items.size(); ++j) {
      if (!((MaterialComment) this.items.get(j)).j()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    this.memoizedIsInitialized = 1;
    return i != 0;
  }
  
  @Override
  public final void b(final L3.o_2 codedOutput) throws IOException {
    // Set fields are written in field-number order, with every items entry written under 13
    // between rating and url, and the unknown fields in d are appended last.
    if ((this.presenceBits & 0x1) != 0x0) {
      // The raw Object, String or L3.j_2, is passed as it is, so writing needs no decode.
      C(codedOutput, 1, this.name);
    }
    if ((this.presenceBits & 0x2) != 0x0) {
      C(codedOutput, 2, this.title);
    }
    if ((this.presenceBits & 0x4) != 0x0) {
      codedOutput.T(3, this.count);
    }
    if ((this.presenceBits & 0x8) != 0x0) {
      codedOutput.a0(4, this.timestamp);
    }
    if ((this.presenceBits & 0x10) != 0x0) {
      codedOutput.a0(5, this.duration);
    }
    if ((this.presenceBits & 0x20) != 0x0) {
      codedOutput.O(this.ratio, 6);
    }
    if ((this.presenceBits & 0x40) != 0x0) {
      codedOutput.O(this.score, 7);
    }
    if ((this.presenceBits & 0x80) != 0x0) {
      codedOutput.O(this.weight, 8);
    }
    if ((this.presenceBits & 0x100) != 0x0) {
      codedOutput.a0(9, this.size);
    }
    if ((this.presenceBits & 0x200) != 0x0) {
      C(codedOutput, 10, this.owner);
    }
    if ((this.presenceBits & 0x400) != 0x0) {
      codedOutput.a0(11, this.createdAt);
    }
    if ((this.presenceBits & 0x800) != 0x0) {
      codedOutput.O(this.rating, 12);
    }
    for (final Object item : this.items) {
      codedOutput.V(13, (L3.k2) item);
    }
    if ((this.presenceBits & 0x1000) != 0x0) {
      C(codedOutput, 14, this.url);
    }
    if ((this.presenceBits & 0x2000) != 0x0) {
      C(codedOutput, 15, this.email);
    }
    if ((this.presenceBits & 0x4000) != 0x0) {
      C(codedOutput, 16, this.note);
    }
    this.d.b(codedOutput);
  }
  
  @Override
  public final int c() {
    // A cached value other than -1 is returned at once. The sum is stored in c afterwards, so a
    // field changed after the first call would not be reflected.
    int n = this.c;
    if (n != -1) {
      return n;
    }
    n = 0;
    int u;
    if ((this.presenceBits & 0x1) != 0x0) {
      u = u(1, this.name);
    }
    else {
      u = 0;
    }
    if ((this.presenceBits & 0x2) != 0x0) {
      u += u(2, this.title);
    }
    if ((this.presenceBits & 0x4) != 0x0) {
      u += L3.o_2.z(3, this.count);
    }
    if ((this.presenceBits & 0x8) != 0x0) {
      u += L3.o_2.B(4, this.timestamp);
    }
    if ((this.presenceBits & 0x10) != 0x0) {
      u += L3.o_2.B(5, this.duration);
    }
    if ((this.presenceBits & 0x20) != 0x0) {
      // Double fields are sized with x from the field number alone, so their size does not depend
      // on their value.
      u += L3.o_2.x(6);
    }
    if ((this.presenceBits & 0x40) != 0x0) {
      u += L3.o_2.x(7);
    }
    if ((this.presenceBits & 0x80) != 0x0) {
      u += L3.o_2.x(8);
    }
    if ((this.presenceBits & 0x100) != 0x0) {
      u += L3.o_2.B(9, this.size);
    }
    if ((this.presenceBits & 0x200) != 0x0) {
      u += u(10, this.owner);
    }
    if ((this.presenceBits & 0x400) != 0x0) {
      u += L3.o_2.B(11, this.createdAt);
    }
    if ((this.presenceBits & 0x800) != 0x0) {
      u += L3.o_2.x(12);
    }
    final Iterator iterator = this.items.iterator();
    int i = u;

    while (iterator.hasNext()) {
      // Every list entry adds its own size under field 13, whatever the presence bits say.
      i += L3.o_2.C(13, (L3.k2) iterator.next());
    }

    int y = i;
    if ((this.presenceBits & 0x1000) != 0x0) {
      y = i + u(14, this.url);
    }
    int j = y;
    if ((this.presenceBits & 0x2000) != 0x0) {
      j = y + u(15, this.email);
    }
    if ((this.presenceBits & 0x4000) != 0x0) {
      n = j + u(16, this.note);
    }
    else {
      n = j;
    }
    // Unknown fields count toward the total, matching b(), which also writes them.
    n += this.d.c();
    this.c = n;
    return n;
  }
  
  @Override
  public final L3.c_2 d() {
    return Preferences.defaultInstance;
  }
  
  @Override
  public final L3.H2_2 i() {
    return this.d;
  }
  
  @Override
  public final L3.a_2 o() {
    return Preferences.defaultInstance.e();
  }
  
  @Override
  public final L3.a_2 r() {
    return e();
  }
  
  @Override
  public final PreferencesBuilder e() {
    // The default instance has nothing to copy, so it gets a fresh builder; any other instance is
    // merged into a new builder.
    if (this == Preferences.defaultInstance) {
      return new PreferencesBuilder();
    }
    final PreferencesBuilder preferencesBuilder = new PreferencesBuilder();
    preferencesBuilder.mergeFrom(this);
    return preferencesBuilder;
  }
  
  @Override
  public final L3.a_2 z(final D3.d_2 parent) {
    // A builder created for a parent starts with empty string and list fields.
    final PreferencesBuilder preferencesBuilder = new PreferencesBuilder(parent);
    preferencesBuilder.name = "";
    preferencesBuilder.title = "";
    preferencesBuilder.owner = "";
    preferencesBuilder.items = Collections.emptyList();
    preferencesBuilder.url = "";
    preferencesBuilder.email = "";
    preferencesBuilder.note = "";
    return preferencesBuilder;
  }
  
  @Override
  public final L3.U1_2 x() {
    // c is called with both classes on the shared table every time, before the table is returned.
    final L3.U1_2 t = TrackProto.fieldTable17;
    t.c(Preferences.class, PreferencesBuilder.class);
    return t;
  }
  
  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Preferences)) {
      // Objects that are not Preferences are left to the superclass comparison instead of
      // returning false.
      return super.equals(o);
    }
    final Preferences preferences = (Preferences)o;
    // Each optional field must agree first on presence and then, if set, on value; two unset
    // fields count as equal whatever they hold.
    if (this.hasName() != preferences.hasName()) {
      return false;
    }
    if (this.hasName() && !this.getName().equals(preferences.getName())) {
      return false;
    }
    if (this.hasTitle() != preferences.hasTitle()) {
      return false;
    }
    if (this.hasTitle() && !this.getTitle().equals(preferences.getTitle())) {
      return false;
    }
    if (this.hasCount() != preferences.hasCount()) {
      return false;
    }
    if (this.hasCount() && this.count != preferences.count) {
      return false;
    }
    if (this.hasTimestamp() != preferences.hasTimestamp()) {
      return false;
    }
    if (this.hasTimestamp() && this.timestamp != preferences.timestamp) {
      return false;
    }
    if (this.hasDuration() != preferences.hasDuration()) {
      return false;
    }
    if (this.hasDuration() && this.duration != preferences.duration) {
      return false;
    }
    if (this.hasRatio() != preferences.hasRatio()) {
      return false;
    }
    // Doubles are compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0.
    if (this.hasRatio() && Double.doubleToLongBits(this.ratio) != Double.doubleToLongBits(preferences.ratio)) {
      return false;
    }
    if (this.hasScore() != preferences.hasScore()) {
      return false;
    }
    if (this.hasScore() && Double.doubleToLongBits(this.score) != Double.doubleToLongBits(preferences.score)) {
      return false;
    }
    if (this.hasWeight() != preferences.hasWeight()) {
      return false;
    }
    if (this.hasWeight() && Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(preferences.weight)) {
      return false;
    }
    if (this.hasSize() != preferences.hasSize()) {
      return false;
    }
    if (this.hasSize() && this.size != preferences.size) {
      return false;
    }
    if (this.hasOwner() != preferences.hasOwner()) {
      return false;
    }
    if (this.hasOwner() && !this.getOwner().equals(preferences.getOwner())) {
      return false;
    }
    if (this.hasCreatedAt() != preferences.hasCreatedAt()) {
      return false;
    }
    if (this.hasCreatedAt() && this.createdAt != preferences.createdAt) {
      return false;
    }
    if (this.hasRating() != preferences.hasRating()) {
      return false;
    }
    if (this.hasRating() && Double.doubleToLongBits(this.rating) != Double.doubleToLongBits(preferences.rating)) {
      return false;
    }
    // items is always compared in full, order included, with no presence check.
    if (!this.items.equals(preferences.items)) {
      return false;
    }
    if (this.hasUrl() != preferences.hasUrl()) {
      return false;
    }
    if (this.hasUrl() && !this.getUrl().equals(preferences.getUrl())) {
      return false;
    }
    if (this.hasEmail() != preferences.hasEmail()) {
      return false;
    }
    if (this.hasEmail() && !this.getEmail().equals(preferences.getEmail())) {
      return false;
    }
    if (this.hasNote() != preferences.hasNote()) {
      return false;
    }
    if (this.hasNote() && !this.getNote().equals(preferences.getNote())) {
      return false;
    }
    // The unknown fields must match as well.
    if (!this.d.equals(preferences.d)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode() {
    // 0 means not yet computed, so a hash that happens to be 0 is recomputed on every call.
    int hash = this.b;
    if (hash != 0) {
      return hash;
    }
    // Starts from the descriptor hash plus 779, then folds in each set field with its field number
    // through d3.t_2.c, and through d3.t_2.b as well for doubles.
    hash = TrackProto.messageDescriptor17.hashCode() + 779;
    if (this.hasName()) {
      hash = d3.t_2.c(hash, 37, 1, 53) + this.getName().hashCode();
    }
    if (this.hasTitle()) {
      hash = d3.t_2.c(hash, 37, 2, 53) + this.getTitle().hashCode();
    }
    if (this.hasCount()) {
      hash = d3.t_2.c(hash, 37, 3, 53) + this.count;
    }
    if (this.hasTimestamp()) {
      hash = d3.t_2.c(hash, 37, 4, 53) + L3.a2_2.b(this.timestamp);
    }
    if (this.hasDuration()) {
      hash = d3.t_2.c(hash, 37, 5, 53) + L3.a2_2.b(this.duration);
    }
    if (this.hasRatio()) {
      final int base = d3.t_2.c(hash, 37, 6, 53);
      hash = d3.t_2.b(this.ratio, base);
    }
    if (this.hasScore()) {
      final int base = d3.t_2.c(hash, 37, 7, 53);
      hash = d3.t_2.b(this.score, base);
    }
    if (this.hasWeight()) {
      final int base = d3.t_2.c(hash, 37, 8, 53);
      hash = d3.t_2.b(this.weight, base);
    }
    if (this.hasSize()) {
      hash = d3.t_2.c(hash, 37, 9, 53) + L3.a2_2.b(this.size);
    }
    if (this.hasOwner()) {
      hash = d3.t_2.c(hash, 37, 10, 53) + this.getOwner().hashCode();
    }
    if (this.hasCreatedAt()) {
      hash = d3.t_2.c(hash, 37, 11, 53) + L3.a2_2.b(this.createdAt);
    }
    if (this.hasRating()) {
      final int base = d3.t_2.c(hash, 37, 12, 53);
      hash = d3.t_2.b(this.rating, base);
    }
    // The list counts only when it is non-empty, in the same way that unset optional fields are
    // skipped.
    if (this.items.size() > 0) {
      hash = d3.t_2.c(hash, 37, 13, 53) + this.items.hashCode();
    }
    if (this.hasUrl()) {
      hash = d3.t_2.c(hash, 37, 14, 53) + this.getUrl().hashCode();
    }
    if (this.hasEmail()) {
      hash = d3.t_2.c(hash, 37, 15, 53) + this.getEmail().hashCode();
    }
    // Folds in note if it is set, multiplies by 29, then adds the unknown-field hash and caches
    // the result in b.
    hash = (this.hasNote() ? d3.t_2.c(hash, 37, 16, 53) + this.getNote().hashCode() : hash) * 29;
    return this.b = this.d.hashCode() + hash;
  }
}
