package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * The ACL channel's reply (FileDescriptors' acls type): one page of access entries (field 1, a
 * Request2).
 */
public final class Config extends L3.V1_2 {
   public static final Config DEFAULT_INSTANCE = new Config();
   public static final AclPageParser PARSER = new AclPageParser();
   public int bitField0;
   public Request2 result;
   public byte memoizedIsInitialized;

   public Config() {
      this.memoizedIsInitialized = -1;
   }

   public Config(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasResult() {
      return (bitField0 & 1) != 0;
   }

   public final Request2 getResult() {
      return result == null ? Request2.DEFAULT_INSTANCE : result;
   }

   @Override
   public final AclPageBuilder e() {
      AclPageBuilder builder = new AclPageBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if (hasResult()) {
         output.V(1, getResult());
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
      if (hasResult()) {
         size += L3.o_2.C(1, getResult());
      }
      size += this.d.c();
      return this.c = size;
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
      if (!(o instanceof Config)) {
         return super.equals(o);
      }
      Config other = (Config) o;
      return bitField0 == other.bitField0 && getResult().equals(other.getResult()) && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = FileDescriptors.aclsField.hashCode() + 779;
      hash = hash * 37 + bitField0;
      hash = hash * 53 + getResult().hashCode();
      return this.b = hash * 29 + this.d.hashCode();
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
      if (hasResult() && !getResult().j()) {
         this.memoizedIsInitialized = 0;
         return false;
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
      L3.U1_2 table = FileDescriptors.aclsAccessor;
      table.c(Config.class, AclPageBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new AclPageBuilder(parent);
   }
}
