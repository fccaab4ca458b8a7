package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A licence number and the user id it belongs to (ServerProtocol's licenseNumber type): value
 * (field 1) and name (field 2), present when bits 1 and 2 of bitField are set; neither is required.
 * The name holds a String or the bytes it was read as.
 */
public final class LicenseNumber extends L3.V1_2 {
   public static final LicenseNumber DEFAULT_INSTANCE = new LicenseNumber();
   public static final LicenseNumberParser PARSER = new LicenseNumberParser();
   public int bitField;
   public int value;
   public volatile Serializable name;
   public byte memoizedIsInitialized;

   public LicenseNumber() {
      this.memoizedIsInitialized = -1;
      this.name = "";
   }

   public LicenseNumber(L3.H1_2 builder) {
      super(builder);
   }

   public final String getName() {
      Serializable current = this.name;
      if (current instanceof String) {
         return (String) current;
      }
      L3.j_2 bytes = (L3.j_2) current;
      String decoded = bytes.o();
      if (bytes.k()) {
         this.name = decoded;
      }
      return decoded;
   }

   public final boolean hasValue() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasName() {
      return (this.bitField & 2) != 0;
   }

   @Override
   public final PairMessageBuilder e() {
      PairMessageBuilder builder = new PairMessageBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFromMessage(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         output.T(1, this.value);
      }
      if ((this.bitField & 2) != 0) {
         L3.V1_2.C(output, 2, this.name);
      }
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      }
      size = 0;
      if ((this.bitField & 1) != 0) {
         size += L3.o_2.z(1, this.value);
      }
      if ((this.bitField & 2) != 0) {
         size += L3.V1_2.u(2, this.name);
      }
      size += this.d.c();
      this.c = size;
      return size;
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
      if (!(o instanceof LicenseNumber)) {
         return super.equals(o);
      }
      LicenseNumber other = (LicenseNumber) o;
      return this.bitField == other.bitField
            && (!hasValue() || this.value == other.value)
            && (!hasName() || getName().equals(other.getName()))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ServerProtocol.licenseNumberType.hashCode() + 779;
      if (hasValue()) {
         hash = t_2.c(hash, 37, 1, 53) + this.value;
      }
      if (hasName()) {
         hash = t_2.c(hash, 37, 2, 53) + getName().hashCode();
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
      this.memoizedIsInitialized = 1;
      return true;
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
      L3.U1_2 table = ServerProtocol.licenseNumberFields;
      table.c(LicenseNumber.class, PairMessageBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      PairMessageBuilder builder = new PairMessageBuilder(parent);
      builder.name = "";
      return builder;
   }
}
