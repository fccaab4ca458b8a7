/*
 * Accumulates the handle and name fields of a StructureMessage, recording in bitField which of
 * them were set (bit 1 for handle, bit 2 for name), and produces messages from that state. Data
 * enters through mergeStructure, either from an existing message or through mergeFromStream, which
 * runs the message's PARSER and merges whatever it read. m() then copies the fields and the bits
 * into a new StructureMessage. j() reports true only when both bits are set, and a() and n() build
 * through m() and reject the result when the built message's own j() is false.
 */
package app.proto;

import java.io.Serializable;

public final class StructureBuilder extends L3.H1_2 {
   public int bitField;
   public int handle;
   public Serializable name;

   public StructureBuilder() {
      super(null);
      this.name = "";
      // Reading the default instance makes sure the message class is initialized.
      StructureMessage defaultInstance = StructureMessage.DEFAULT_INSTANCE;
   }

   public StructureBuilder(D3.d_2 parent) {
      super(parent);
   }

   public final void mergeStructure(StructureMessage message) {
      // This is an identity check: merging the shared default instance is a no-op, so no bits
      // change.
      if(message == StructureMessage.DEFAULT_INSTANCE) {
         return;
      }

      // Each present field overwrites the builder's value and sets its bit, so a later merge wins
      // over an earlier one, while absent fields leave the builder untouched.
      if(message.hasHandle()) {
         int otherHandle = message.handle;
         this.bitField |= 1;
         this.handle = otherHandle;
         this.L();
      }

      if(message.hasName()) {
         this.bitField |= 2;
         this.name = message.name;
         this.L();
      }

      this.I(message.d);
      this.L();
   }

   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
      try {
         StructureMessage partialMessage = null;

         // parsedMessage is assigned only when parsing completes; on failure the exception leaves
         // before the final merge runs.
         StructureMessage parsedMessage;
         try {
            try {
               // The parser declares no checked exceptions; this keeps the handler below legal.
               if(false) {
                  throw (L3.c2_2) null;
               }
               StructureMessage message = (StructureMessage)StructureMessage.PARSER.a(input, extensionRegistry);
               parsedMessage = message;
            } catch (L3.c2_2 e) {
               // The parser attaches what it read before failing to e.b, and the finally block
               // merges that partial message before the rethrown e.f() leaves this method, so
               // fields read before the error are kept.
               partialMessage = (StructureMessage)e.b;
               throw e.f();
            }
         } finally {
            if(partialMessage != null) {
               this.mergeStructure(partialMessage);
            }

         }

         this.mergeStructure(parsedMessage);
      } catch (Throwable undeclared) {
         // Rethrows any failure unchanged, checked or not, without this method declaring it.
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final StructureMessage m() {
      StructureMessage result = new StructureMessage(this);
      result.memoizedIsInitialized = -1;
      int fromBitField = this.bitField;
      int toBitField = 0;
      // Only bits 1 and 2 are carried over, and name is copied even when bit 2 is clear; for
      // example, a fresh no-argument builder yields its initial name with bitField 0.
      if((fromBitField & 1) != 0) {
         result.handle = this.handle;
         toBitField = 0 | 1;
      }

      if((fromBitField & 2) != 0) {
         toBitField |= 2;
      }

      result.name = this.name;
      result.bitField = toBitField;
      this.K();
      return result;
   }

   @Override
   public final Object clone() {
      return (StructureBuilder)this.E();
   }

   @Override
   public final L3.c_2 d() {
      return StructureMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return ServiceDescriptors2.renameMessage;
   }

   @Override
   public final boolean j() {
      // Returns true only when bit 1 (handle) and bit 2 (name) are both set: a bitField of 3 gives
      // true, while 1 or 2 gives false.
      int bits = this.bitField;
      boolean initialized = false;
      if((bits & 1) != 0) {
         int currentBits = this.bitField;
         initialized = false;
         if((currentBits & 2) != 0) {
            initialized = true;
         }
      }

      return initialized;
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
   public final L3.a_2 u(L3.c_2 other) {
      // A StructureMessage is merged field by field, any other message goes to the superclass v,
      // and this builder is returned for chaining.
      if(other instanceof StructureMessage) {
         this.mergeStructure((StructureMessage)other);
         return this;
      } else {
         super.v(other);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 other) {
      if(other instanceof StructureMessage) {
         this.mergeStructure((StructureMessage)other);
      } else {
         super.v(other);
      }
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   @Override
   public final L3.U1_2 H() {
      // On every call the shared table is passed both classes through c before it is returned.
      L3.U1_2 table = ServiceDescriptors2.renameFields;
      Class messageClass = StructureMessage.class;
      Class builderClass = StructureBuilder.class;
      table.c(messageClass, builderClass);
      return table;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.k2 a() {
      // Unlike o(), which returns m() unchecked, a() and n() throw the value from L3.a_2.z when
      // the built message's j() is false.
      StructureMessage message = this.m();
      if(!message.j()) {
         throw L3.a_2.z(message);
      }
      return message;
   }

   @Override
   public final L3.c_2 n() {
      StructureMessage message = this.m();
      if(!message.j()) {
         throw L3.a_2.z(message);
      }
      return message;
   }

   @Override
   public final L3.c_2 o() {
      return this.m();
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
      // q and t_4 both go through mergeFromStream, so both keep partially parsed fields on
      // failure.
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   // Rethrows checked exceptions that the calling methods do not declare.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
