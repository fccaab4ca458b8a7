package app.proto;

import java.io.IOException;

/**
 * A message that reads itself from a coded input in its constructor, as MessageParserFactory asks. No
 * file reads its fields, so they travel as unknown fields.
 */
public final class MessageParser extends L3.V1_2 {
   public static final MessageParser DEFAULT_INSTANCE = new MessageParser();
   public static final MessageParserFactory PARSER = new MessageParserFactory();
   public byte memoizedIsInitialized;

   public MessageParser() {
      this.memoizedIsInitialized = -1;
   }

   public MessageParser(L3.H1_2 builder) {
      super(builder);
   }

   /** Reads the message from input; every field is kept as an unknown field. */
   public MessageParser(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      this();
      extensionRegistry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      try {
         boolean done = false;
         while (!done) {
            int tag = input.A();
            if (tag == 0 || !unknownFields.p(tag, input)) {
               done = true;
            }
         }
      } catch (L3.c2_2 e) {
         e.b = this;
         throw e;
      } catch (IOException e) {
         L3.c2_2 wrapped = new L3.c2_2(e);
         wrapped.b = this;
         throw wrapped;
      } finally {
         this.d = unknownFields.a();
      }
   }

   @Override
   public final MessageParserBuilder e() {
      MessageParserBuilder builder = new MessageParserBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      }
      size = 0;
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
      if (!(o instanceof MessageParser)) {
         return super.equals(o);
      }
      MessageParser other = (MessageParser) o;
      return this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = StructureDescriptors.messageParserDescriptor.hashCode() + 779;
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
      boolean initialized = true;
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
      L3.U1_2 table = StructureDescriptors.messageParserFieldAccessors;
      table.c(MessageParser.class, MessageParserBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new MessageParserBuilder(parent);
   }
}
