/*
 * Builds IntMessage values that carry one optional int, with bit 1 of bitField0 marking value as
 * set. Data comes in through mergeFromTyped, either directly or via parseAndMergeFrom, which
 * parses with IntMessage.parser and merges the result. m() copies the set value into a new
 * IntMessage. a() and n() throw when the built message's j() is false, while o() returns m()
 * unchecked.
 */
package app.proto;

import java.io.IOException;

public final class IntMessageBuilder extends L3.H1_2 {
   /**
    * Only bit 1 is used; it is set by mergeFromTyped whenever a value is taken from another
    * message.
    */
   public int bitField0;
   public int value;

   public IntMessageBuilder() {
      super((D3.d_2)null);
      IntMessage defaultInstance = IntMessage.defaultInstance;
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
      L3.U1_2 accessorTable = ServiceDescriptors.licenseFields;
      accessorTable.c(IntMessage.class, IntMessageBuilder.class);
      return accessorTable;
   }

   @Override
   public final IntMessage m() {
      IntMessage result = new IntMessage(this);
      result.initState = -1;
      // flags becomes 1 only when bit 1 is set: bitField0 3 gives 1 and bitField0 2 gives 0, and
      // in the second case intValue is not assigned.
      result.flags = (this.bitField0 & 1) != 0 ? 1 : 0;
      if (result.flags != 0) {
         result.intValue = this.value;
      }

      this.K();
      return result;
   }

   public final void mergeFromTyped(IntMessage other) {
      // Merging the default instance does nothing, not even for unknown fields.
      if (other == IntMessage.defaultInstance) {
         return;
      }

      // A set value in other overwrites this one; an unset value leaves this builder's value and
      // bit alone.
      if (other.hasIntValue()) {
         int limit = other.intValue;
         this.bitField0 |= 1;
         this.value = limit;
         this.L();
      }

      // Unknown fields are merged in for every non-default message, whether or not it had a value.
      this.I(other.d);
      this.L();
   }

   public final void parseAndMergeFrom(L3.m_2 codedInput, L3.D1_2 extensionRegistry) throws IOException {
      IntMessage partial = null;

      IntMessage parsed;
      try {
         parsed = (IntMessage)IntMessage.parser.a(codedInput, extensionRegistry);
      } catch (L3.c2_2 ex) {
         // On a parse failure, the partly read IntMessage attached by the parser is merged in the
         // finally block before the exception from ex.f() propagates, so values read before the
         // error stay in this builder.
         partial = (IntMessage)ex.b;
         throw ex.f();
      } finally {
         if (partial != null) {
            this.mergeFromTyped(partial);
         }

      }

      // Reached only on success, when partial is still null, so nothing is merged twice.
      this.mergeFromTyped(parsed);
   }

   @Override
   public final L3.k2 a() {
      IntMessage result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (IntMessageBuilder)this.E();
   }

   @Override
   public final L3.c_2 d() {
      return IntMessage.defaultInstance;
   }

   @Override
   public final L3.j1_2 f() {
      return ServiceDescriptors.licenseDescriptor;
   }

   @Override
   public final boolean j() {
      // The builder reports initialized only once a value has been set or merged.
      boolean hasValue = (this.bitField0 & 1) != 0;
      return hasValue;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.c_2 n() {
      IntMessage result = this.m();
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
      if (other instanceof IntMessage) {
         this.mergeFromTyped((IntMessage)other);
         return this;
      } else {
         // Messages of other types fall back to the superclass's v merge.
         super.v(other);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof IntMessage) {
         this.mergeFromTyped((IntMessage)other);
      } else {
         super.v(other);
      }

   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   public IntMessageBuilder(D3.d_2 parent) {
      super(parent);
   }
}
