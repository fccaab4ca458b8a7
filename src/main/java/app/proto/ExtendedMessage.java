package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * Eight fields, version (1) to updated (8); bit n marks field n. All but updated are required. The strings hold a String or the bytes they were read as.
 */
public final class ExtendedMessage extends L3.V1_2 {
   public static final ExtendedMessage DEFAULT_INSTANCE = new ExtendedMessage();
   public static final RecordParser6 PARSER = new RecordParser6();
   public int bitField0_;
   public int version;
   public volatile Serializable name;
   public volatile Serializable owner;
   public volatile Serializable email;
   public volatile Serializable locale;
   public long created;
   public volatile Serializable region;
   public long updated;
   public byte memoizedIsInitialized;

   public ExtendedMessage() {
      this.memoizedIsInitialized = -1;
      this.name = "";
      this.owner = "";
      this.email = "";
      this.locale = "";
      this.region = "";
   }

   public ExtendedMessage(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasVersion() {
      return (this.bitField0_ & 1) != 0;
   }

   public final boolean hasName() {
      return (this.bitField0_ & 2) != 0;
   }

   public final boolean hasOwner() {
      return (this.bitField0_ & 4) != 0;
   }

   public final boolean hasEmail() {
      return (this.bitField0_ & 8) != 0;
   }

   public final boolean hasLocale() {
      return (this.bitField0_ & 16) != 0;
   }

   public final boolean hasCreated() {
      return (this.bitField0_ & 32) != 0;
   }

   public final boolean hasRegion() {
      return (this.bitField0_ & 64) != 0;
   }

   public final boolean hasUpdated() {
      return (this.bitField0_ & 128) != 0;
   }

   public final String getName() {
      Serializable value = this.name;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.name = text;
      }
      return text;
   }

   public final String getOwner() {
      Serializable value = this.owner;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.owner = text;
      }
      return text;
   }

   public final String getEmail() {
      Serializable value = this.email;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.email = text;
      }
      return text;
   }

   public final String getLocale() {
      Serializable value = this.locale;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.locale = text;
      }
      return text;
   }

   public final String getRegion() {
      Serializable value = this.region;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.region = text;
      }
      return text;
   }

   @Override
   public final ProfileBuilder e() {
      ProfileBuilder builder = new ProfileBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFromMessage(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
         output.T(1, this.version);
      }
      if ((this.bitField0_ & 2) != 0) {
         L3.V1_2.C(output, 2, this.name);
      }
      if ((this.bitField0_ & 4) != 0) {
         L3.V1_2.C(output, 3, this.owner);
      }
      if ((this.bitField0_ & 8) != 0) {
         L3.V1_2.C(output, 4, this.email);
      }
      if ((this.bitField0_ & 16) != 0) {
         L3.V1_2.C(output, 5, this.locale);
      }
      if ((this.bitField0_ & 32) != 0) {
         output.a0(6, this.created);
      }
      if ((this.bitField0_ & 64) != 0) {
         L3.V1_2.C(output, 7, this.region);
      }
      if ((this.bitField0_ & 128) != 0) {
         output.a0(8, this.updated);
      }
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      }
      int total = 0;
      if ((this.bitField0_ & 1) != 0) {
         total += L3.o_2.z(1, this.version);
      }
      if ((this.bitField0_ & 2) != 0) {
         total += L3.V1_2.u(2, this.name);
      }
      if ((this.bitField0_ & 4) != 0) {
         total += L3.V1_2.u(3, this.owner);
      }
      if ((this.bitField0_ & 8) != 0) {
         total += L3.V1_2.u(4, this.email);
      }
      if ((this.bitField0_ & 16) != 0) {
         total += L3.V1_2.u(5, this.locale);
      }
      if ((this.bitField0_ & 32) != 0) {
         total += L3.o_2.B(6, this.created);
      }
      if ((this.bitField0_ & 64) != 0) {
         total += L3.V1_2.u(7, this.region);
      }
      if ((this.bitField0_ & 128) != 0) {
         total += L3.o_2.B(8, this.updated);
      }
      total += this.d.c();
      this.c = total;
      return total;
   }

   @Override
   public final L3.c_2 d() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ExtendedMessage)) {
         return super.equals(o);
      }
      ExtendedMessage other = (ExtendedMessage) o;
      if (hasVersion() != other.hasVersion() || (hasVersion() && this.version != other.version)) {
         return false;
      }
      if (hasName() != other.hasName() || (hasName() && !getName().equals(other.getName()))) {
         return false;
      }
      if (hasOwner() != other.hasOwner() || (hasOwner() && !getOwner().equals(other.getOwner()))) {
         return false;
      }
      if (hasEmail() != other.hasEmail() || (hasEmail() && !getEmail().equals(other.getEmail()))) {
         return false;
      }
      if (hasLocale() != other.hasLocale() || (hasLocale() && !getLocale().equals(other.getLocale()))) {
         return false;
      }
      if (hasCreated() != other.hasCreated() || (hasCreated() && this.created != other.created)) {
         return false;
      }
      if (hasRegion() != other.hasRegion() || (hasRegion() && !getRegion().equals(other.getRegion()))) {
         return false;
      }
      if (hasUpdated() != other.hasUpdated() || (hasUpdated() && this.updated != other.updated)) {
         return false;
      }
      return this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ServerProtocol.updateCustomerType.hashCode() + 779;
      if (hasVersion()) {
         hash = t_2.c(hash, 37, 1, 53) + this.version;
      }
      if (hasName()) {
         hash = t_2.c(hash, 37, 2, 53) + getName().hashCode();
      }
      if (hasOwner()) {
         hash = t_2.c(hash, 37, 3, 53) + getOwner().hashCode();
      }
      if (hasEmail()) {
         hash = t_2.c(hash, 37, 4, 53) + getEmail().hashCode();
      }
      if (hasLocale()) {
         hash = t_2.c(hash, 37, 5, 53) + getLocale().hashCode();
      }
      if (hasCreated()) {
         hash = t_2.c(hash, 37, 6, 53) + L3.a2_2.b(this.created);
      }
      if (hasRegion()) {
         hash = t_2.c(hash, 37, 7, 53) + getRegion().hashCode();
      }
      if (hasUpdated()) {
         hash = t_2.c(hash, 37, 8, 53) + L3.a2_2.b(this.updated);
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = hasVersion() && hasName() && hasOwner() && hasEmail() && hasLocale() && hasCreated() && hasRegion();
      this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
      return initialized;
   }

   @Override
   public final L3.a_2 o() {
      return DEFAULT_INSTANCE.e();
   }

   @Override
   public final L3.a_2 r() {
      return this.e();
   }

   @Override
   public final L3.U1_2 x() {
      L3.U1_2 table = ServerProtocol.updateCustomerFields;
      table.c(ExtendedMessage.class, ProfileBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      ProfileBuilder builder = new ProfileBuilder(parent);
      builder.name_ = "";
      builder.owner_ = "";
      builder.email_ = "";
      builder.locale_ = "";
      builder.region_ = "";
      return builder;
   }
}
