/*
 * Collects the fields of a CostcodeDetail in public builder fields and turns them into a message
 * with m(), each numeric field guarded by a bit in presenceBits. The builder's field names differ
 * from the message's: count, label, size, limit, title, timestamp and notes map to id_, title_,
 * code_, level_, description_, amount_ and remark_, using bits 1 to 64 in that order.
 * mergeFromRecord copies every present field of another message over this builder's values.
 * parseFrom feeds it either a fully parsed message or the partial one that a parse failure
 * carries.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;

public final class RecordBuilder2 extends L3.H1_2 {
   /**
    * Each bit marks one field of that mapping as set. The three string fields have bits 2, 16 and
    * 64, but m() copies them regardless of those bits.
    */
   public int presenceBits;
   public int count;
   public int size;
   public int limit;
   public long timestamp;
   public Serializable label;
   public Serializable title;
   public Serializable notes;

   @Override
   public final CostcodeDetail m() {
      CostcodeDetail rec = new CostcodeDetail(this);
      rec.memoizedIsInitialized = -1;
      // Worked case: presenceBits 5 (bits 1 and 4) gives id_ = count and code_ = size with
      // rec.bits 5, while level_ and amount_ are left unassigned.
      int bs = this.presenceBits;
      int to_bits = 0;
      if ((bs & 1) != 0) {
         rec.id_ = this.count;
         to_bits = 1;
      }

      // Bits 2, 16 and 64 only carry presence across; the matching strings are copied
      // unconditionally right after, defaults included.
      if ((bs & 2) != 0) {
         to_bits |= 2;
      }

      rec.title_ = this.label;
      if ((bs & 4) != 0) {
         rec.code_ = this.size;
         to_bits |= 4;
      }

      if ((bs & 8) != 0) {
         rec.level_ = this.limit;
         to_bits |= 8;
      }

      if ((bs & 16) != 0) {
         to_bits |= 16;
      }

      rec.description_ = this.title;
      if ((bs & 32) != 0) {
         rec.amount_ = this.timestamp;
         to_bits |= 32;
      }

      if ((bs & 64) != 0) {
         to_bits |= 64;
      }

      rec.remark_ = this.notes;
      rec.bits = to_bits;
      // K() is called only after every field has been copied into rec.
      this.K();
      return rec;
   }

   public final void mergeFromRecord(CostcodeDetail other) {
      if (other == CostcodeDetail.DEFAULT_INSTANCE) {
         return;
      }

      // Bit 1 is tested on other.bits directly, while the other six fields use the has methods.
      // Each present field overwrites this builder's value and calls L().
      if ((other.bits & 1) != 0) {
         this.presenceBits |= 1;
         this.count = other.id_;
         this.L();
      }

      if (other.hasTitle()) {
         this.presenceBits |= 2;
         this.label = other.title_;
         this.L();
      }

      if (other.hasCode()) {
         this.presenceBits |= 4;
         this.size = other.code_;
         this.L();
      }

      if (other.hasLevel()) {
         this.presenceBits |= 8;
         this.limit = other.level_;
         this.L();
      }

      if (other.hasDescription()) {
         this.presenceBits |= 16;
         this.title = other.description_;
         this.L();
      }

      if (other.hasAmount()) {
         this.presenceBits |= 32;
         this.timestamp = other.amount_;
         this.L();
      }

      if (other.hasRemark()) {
         this.presenceBits |= 64;
         this.notes = other.remark_;
         this.L();
      }

      // After the declared fields, other.d is passed to I, just as x does with unknown fields.
      this.I(other.d);
      this.L();
   }

   public final void parseFrom(L3.m_2 i, L3.D1_2 r) throws IOException {
      CostcodeDetail parsedMessage = null;

      try {
         parsedMessage = (CostcodeDetail)CostcodeDetail.PARSER.a(i, r);
      } catch (L3.c2_2 e) {
         // Keep whatever was read before the failure.
         parsedMessage = (CostcodeDetail) e.b;
         // e.f() is thrown after the finally block has merged the partial message from e.b, so
         // fields read before the failure stay in the builder.
         throw e.f();
      } finally {
         if (parsedMessage != null) {
            this.mergeFromRecord(parsedMessage);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      CostcodeDetail result = this.m();
      // The check uses the built message's j(), not this builder's.
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (RecordBuilder2) this.E();
   }

   @Override
   public final L3.j1_2 f() {
      return ProjectDescriptors.auditLogKey;
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = ProjectDescriptors.auditLogFieldNames;
      table.c(CostcodeDetail.class, RecordBuilder2.class);
      return table;
   }

   @Override
   public final boolean j() {
      int bs = this.presenceBits;
      // Returns true only when bits 2, 4, 32 and 64 are all set. For example, presenceBits 102 (2
      // + 4 + 32 + 64) passes and 38 (no bit 64) fails; bits 1, 8 and 16 are optional.
      return (bs & 2) != 0 && (bs & 4) != 0 && (bs & 32) != 0 && (bs & 64) != 0;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 value) {
      // Assigns e directly, whereas x passes the set through I.
      this.e = value;
      this.L();
      return this;
   }

   @Override
   public final L3.c_2 o() {
      return this.m();
   }

   @Override
   public final L3.c_2 d() {
      return CostcodeDetail.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.c_2 n() {
      CostcodeDetail result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) throws IOException {
      this.parseFrom(input, registry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      this.parseFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 message) {
      if (message instanceof CostcodeDetail) {
         this.mergeFromRecord((CostcodeDetail)message);
         return this;
      } else {
         // Other message types go to the superclass v, and this is still returned.
         super.v(message);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 message) {
      if (message instanceof CostcodeDetail) {
         this.mergeFromRecord((CostcodeDetail)message);
      } else {
         super.v(message);
      }
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   public RecordBuilder2() {
      super((D3.d_2)null);
      // Only the no-argument constructor seeds the string fields with ""; the constructor that
      // takes a parent leaves them unassigned.
      this.label = "";
      this.title = "";
      this.notes = "";
      // Touches the default instance so the message class is initialized.
      CostcodeDetail defaultInstance = CostcodeDetail.DEFAULT_INSTANCE;
   }

   public RecordBuilder2(D3.d_2 parent) {
      super(parent);
   }
}
