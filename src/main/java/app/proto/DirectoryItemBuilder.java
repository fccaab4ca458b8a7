package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * Builder for DirectoryItem; each bit of bitField0 marks a set field, in field order.
 */
public final class DirectoryItemBuilder extends L3.H1_2 {
   public int bitField0;
   public int reportId;
   public Serializable description;
   public boolean customerRequired;
   public Serializable filenamePattern;
   public boolean applicationRequired;

   public DirectoryItemBuilder() {
      super((D3.d_2) null);
      this.description = "";
      this.filenamePattern = "";
   }

   public DirectoryItemBuilder(D3.d_2 parent) {
      super(parent);
      this.description = "";
      this.filenamePattern = "";
   }

   @Override
   public final DirectoryItem m() {
      DirectoryItem result = new DirectoryItem(this);
      result.memoizedIsInitialized = -1;
      result.reportId = this.reportId;
      result.description = this.description;
      result.customerRequired = this.customerRequired;
      result.filenamePattern = this.filenamePattern;
      result.applicationRequired = this.applicationRequired;
      result.bitField0 = this.bitField0 & 31;
      K();
      return result;
   }

   public final void mergeFrom(DirectoryItem other) {
      if (other == DirectoryItem.DEFAULT_INSTANCE) {
         return;
      }
      if ((other.bitField0 & 1) != 0) {
         this.bitField0 |= 1;
         this.reportId = other.reportId;
      }
      if ((other.bitField0 & 2) != 0) {
         this.bitField0 |= 2;
         this.description = other.description;
      }
      if ((other.bitField0 & 4) != 0) {
         this.bitField0 |= 4;
         this.customerRequired = other.customerRequired;
      }
      if ((other.bitField0 & 8) != 0) {
         this.bitField0 |= 8;
         this.filenamePattern = other.filenamePattern;
      }
      if ((other.bitField0 & 16) != 0) {
         this.bitField0 |= 16;
         this.applicationRequired = other.applicationRequired;
      }
      I(other.d);
      L();
   }

   /** On a parse error the fields read so far are merged before the error goes on. */
   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      DirectoryItem parsed = null;
      try {
         parsed = (DirectoryItem) DirectoryItem.PARSER.a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
         parsed = (DirectoryItem) e.b;
         throw e.f();
      } finally {
         if (parsed != null) {
            mergeFrom(parsed);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      return n();
   }

   @Override
   public final L3.c_2 n() {
      DirectoryItem result = m();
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
   public final Object clone() {
      return E();
   }

   @Override
   public final L3.c_2 d() {
      return DirectoryItem.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return ReportProto.itemDescriptor;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = ReportProto.itemFields;
      table.c(DirectoryItem.class, DirectoryItemBuilder.class);
      return table;
   }

   @Override
   public final boolean j() {
      if ((this.bitField0 & 1) != 1) {
         return false;
      }
      return true;
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      D(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFields) {
      this.e = unknownFields;
      L();
      return this;
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      I(unknownFields);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 other) {
      v(other);
      return this;
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof DirectoryItem) {
         mergeFrom((DirectoryItem) other);
      } else {
         super.v(other);
      }
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
   }
}
