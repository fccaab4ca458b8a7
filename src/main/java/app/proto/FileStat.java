package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * A restore request: the handle (field 1, verifyPeriod) and whether to delete (field 2,
 * verifyTime), both required; present when bits 1 and 2 of bitField are set.
 */
public final class FileStat extends L3.V1_2 {
   public static final FileStat DEFAULT_INSTANCE = new FileStat();
   public static final FileStatParser PARSER = new FileStatParser();
   public int bitField;
   public int verifyPeriod;
   public boolean verifyTime;
   public byte memoizedIsInitialized;

   public FileStat() {
      this.memoizedIsInitialized = -1;
   }

   public FileStat(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasVerifyPeriod() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasVerifyTime() {
      return (this.bitField & 2) != 0;
   }

   @Override
   public final VerifyPeriodBuilder e() {
      VerifyPeriodBuilder builder = new VerifyPeriodBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         output.T(1, this.verifyPeriod);
      }
      if ((this.bitField & 2) != 0) {
         output.L(2, this.verifyTime);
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
         size += L3.o_2.z(1, this.verifyPeriod);
      }
      if ((this.bitField & 2) != 0) {
         size += L3.o_2.v(2);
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
      if (!(o instanceof FileStat)) {
         return super.equals(o);
      }
      FileStat other = (FileStat) o;
      return this.bitField == other.bitField
            && ((this.bitField & 1) == 0 || this.verifyPeriod == other.verifyPeriod)
            && ((this.bitField & 2) == 0 || this.verifyTime == other.verifyTime)
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ProjectDescriptors.restoreKey.hashCode() + 779;
      if ((this.bitField & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.verifyPeriod;
      }
      if ((this.bitField & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + L3.a2_2.a(this.verifyTime);
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** verifyPeriod, verifyTime are required. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = (this.bitField & 3) == 3;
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
      L3.U1_2 table = ProjectDescriptors.restoreFieldNames;
      table.c(FileStat.class, VerifyPeriodBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      VerifyPeriodBuilder builder = new VerifyPeriodBuilder(parent);
      return builder;
   }
}
