/*
 * Builds MaterialEntry values from two optional fields: a nested Ledger, tracked by bit 1 of
 * bitField0, and a label, tracked by bit 2. mergeFromTyped is the single path for incoming data.
 * parseAndMergeFrom parses with MaterialEntry.PARSER and merges the result, keeping whatever was
 * read before a failure. m() copies fields and presence bits into a new MaterialEntry, and a() and
 * n() reject a result whose j() is false.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;

public final class NestedMessageBuilder extends L3.H1_2 {
   public int bitField0;
   public Ledger nested;
   /**
    * Declared as Serializable; the constructor puts a String here, and merges copy other.label as
    * it is.
    */
   public Serializable label;

   public NestedMessageBuilder() {
      super((D3.d_2)null);
      this.label = "";
      MaterialEntry defaultInstance = MaterialEntry.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFields) {
      this.e = unknownFields;
      this.L();
      return this;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 accessorTable = ServerProtocol.licenseCommentFields;
      accessorTable.c(MaterialEntry.class, NestedMessageBuilder.class);
      return accessorTable;
   }

   @Override
   public final MaterialEntry m() {
      MaterialEntry result = new MaterialEntry(this);
      result.memoizedIsInitialized = -1;
      int toBitField0 = 0;
      // Only bits 1 and 2 carry over. For example, bitField0 3 yields 3, while bitField0 2 yields
      // 2 with result.nested not assigned here.
      if ((this.bitField0 & 1) != 0) {
         result.nested = this.nested;
         toBitField0 = 1;
      }

      if ((this.bitField0 & 2) != 0) {
         toBitField0 |= 2;
      }

      // label is copied whether or not bit 2 is set, so the result holds the builder's current
      // label either way.
      result.label = this.label;
      result.bitField0 = toBitField0;
      this.K();
      return result;
   }

   public final void mergeFromTyped(MaterialEntry other) {
      if (other == MaterialEntry.DEFAULT_INSTANCE) {
         return;
      }

      if (other.hasNested()) {
         Ledger otherNested = other.getNested();
         Ledger merged;
         // Merge into the value already present, unless it is unset or the default.
         if ((this.bitField0 & 1) != 0 && this.nested != null && this.nested != Ledger.DEFAULT_INSTANCE) {
            LedgerBuilder ledgerBuilder = Ledger.DEFAULT_INSTANCE.e();
            ledgerBuilder.mergeFrom(this.nested);
            ledgerBuilder.mergeFrom(otherNested);
            merged = ledgerBuilder.m();
         } else {
            merged = otherNested;
         }

         this.nested = merged;
         this.L();
         // Bit 1 is set on both branches, so a merged-in nested always counts as present.
         this.bitField0 |= 1;
      }

      if (other.hasLabel()) {
         this.bitField0 |= 2;
         // The label is replaced, not combined, and an unset label in other leaves this one alone.
         this.label = other.label;
         this.L();
      }

      // Unknown fields are merged for every non-default message.
      this.I(other.d);
      this.L();
   }

   public final void parseAndMergeFrom(L3.m_2 codedInput, L3.D1_2 extensionRegistry) throws IOException {
      MaterialEntry partial = null;

      MaterialEntry parsed;
      try {
         parsed = (MaterialEntry)MaterialEntry.PARSER.a(codedInput, extensionRegistry);
      } catch (L3.c2_2 ex) {
         // The partial MaterialEntry from the failed parse is merged in the finally block before
         // ex.f() is thrown, so fields read before the error are kept.
         partial = (MaterialEntry)ex.b;
         throw ex.f();
      } finally {
         if (partial != null) {
            this.mergeFromTyped(partial);
         }

      }

      this.mergeFromTyped(parsed);
   }

   @Override
   public final L3.k2 a() {
      MaterialEntry result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (NestedMessageBuilder)this.E();
   }

   @Override
   public final L3.c_2 d() {
      return MaterialEntry.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return ServerProtocol.licenseCommentType;
   }

   @Override
   public final boolean j() {
      // Both bits must be set and the nested Ledger, or the Ledger default when nested is null,
      // must report j() true. For example, a builder with only a label set returns false.
      if ((this.bitField0 & 1) != 0 && (this.bitField0 & 2) != 0) {
         Ledger current = this.nested;
         boolean nestedInitialized = (current != null ? current : Ledger.DEFAULT_INSTANCE).j();
         if (nestedInitialized) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.c_2 n() {
      MaterialEntry result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final L3.c_2 o() {
      return this.m();
   }

   @Override
   public final L3.j2_2 q(L3.m_2 codedInput, L3.D1_2 extensionRegistry) throws IOException {
      this.parseAndMergeFrom(codedInput, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 codedInput, L3.D1_2 extensionRegistry) throws IOException {
      this.parseAndMergeFrom(codedInput, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 other) {
      if (other instanceof MaterialEntry) {
         this.mergeFromTyped((MaterialEntry)other);
         return this;
      } else {
         // Messages of other types fall back to the superclass's v merge.
         super.v(other);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof MaterialEntry) {
         this.mergeFromTyped((MaterialEntry)other);
      } else {
         super.v(other);
      }

   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   public NestedMessageBuilder(D3.d_2 parent) {
      super(parent);
   }
}
