/*
 * Builds a CreateFolderRequest holding a number (bit 1) and a text value (bit 2, default empty
 * string). mergeFrom copies the present fields of another request, and parseFrom reads one through
 * CreateFolderRequest.parser and merges it. m() copies the builder state into a new request, while
 * a() refuses to return a request whose own j() check fails.
 */
package app.proto;

import java.io.Serializable;

public final class RequestBuilder5 extends L3.H1_2 {
   public int bitField0;
   public int number;
   public Serializable text;

   public RequestBuilder5() {
      super(null);
      this.text = "";
      CreateFolderRequest defaults = CreateFolderRequest.defaultInstance;
   }

   public RequestBuilder5(D3.d_2 parent) {
      super(parent);
      this.text = "";
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = ServiceDescriptors2.createFolderFields;
      table.c(CreateFolderRequest.class, RequestBuilder5.class);
      return table;
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   @Override
   public final Object clone() {
      return (RequestBuilder5)this.E();
   }

   @Override
   public final L3.j1_2 f() {
      return ServiceDescriptors2.createFolderMessage;
   }

   @Override
   public final boolean j() {
      int bits = this.bitField0;
      return (bits & 1) != 0 && (bits & 2) != 0;
   }

   @Override
   public final CreateFolderRequest a() {
      // Throws the exception that L3.a_2.z produces for the result when j() on the built request
      // is false.
      CreateFolderRequest result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      }
      return result;
   }

   @Override
   public final L3.c_2 d() {
      return CreateFolderRequest.defaultInstance;
   }

   @Override
   public final L3.c_2 n() {
      return this.a();
   }

   @Override
   public final L3.c_2 o() {
      return this.m();
   }

   @Override
   public final CreateFolderRequest m() {
      CreateFolderRequest result = new CreateFolderRequest(this);
      result.memoizedIsInitialized = -1;
      int fromBits = this.bitField0;
      int toBits;
      // Only a set bit copies number, but text is copied unconditionally. Example: a bitField0 of
      // 2 gives toBits 0 and allBits 2, so number stays at its default while text and bit 2 carry
      // over.
      if ((fromBits & 1) != 0) {
         result.number = this.number;
         toBits = 1;
      } else {
         toBits = 0;
      }

      int allBits = (fromBits & 2) != 0 ? toBits | 2 : toBits;
      result.text = this.text;
      result.bitField0 = allBits;
      this.K();
      return result;
   }

   public final void mergeFrom(CreateFolderRequest other) {
      // Merging the default instance changes nothing; otherwise each present field overwrites this
      // builder's value and sets its bit, and L() runs after each change.
      if (other != CreateFolderRequest.defaultInstance) {
         if (other.hasNumber()) {
            int otherNumber = other.number;
            this.bitField0 |= 1;
            this.number = otherNumber;
            this.L();
         }

         if (other.hasText()) {
            this.bitField0 |= 2;
            this.text = other.text;
            this.L();
         }

         this.I(other.d);
         this.L();
      }
   }

   public final void parseFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
      try {
         CreateFolderRequest partial = null;
         CreateFolderRequest parsed;
         try {
            try {
               // Makes the checked-exception catch below legal.
               if (false) {
                  throw (L3.c2_2)null;
               }
               parsed = (CreateFolderRequest)CreateFolderRequest.parser.a(input, extensionRegistry);
            } catch (L3.c2_2 e) {
               // Keeps the partly parsed request from the exception so the outer catch can merge
               // whatever fields were read before the failure.
               partial = (CreateFolderRequest)e.b;
               throw e.f();
            }
         } catch (Throwable e) {
            // partial stays null for failures that are not L3.c2_2, and then nothing is merged.
            if (partial != null) {
               this.mergeFrom(partial);
            }
            throw e;
         }
         this.mergeFrom(parsed);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
      // q and t_4 both parse into this builder and return it.
      this.parseFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
      this.parseFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 other) {
      // Other message types go to the superclass v method.
      if (other instanceof CreateFolderRequest) {
         this.mergeFrom((CreateFolderRequest)other);
         return this;
      }
      super.v(other);
      return this;
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof CreateFolderRequest) {
         this.mergeFrom((CreateFolderRequest)other);
         return;
      }
      super.v(other);
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFields) {
      // Replaces the stored unknown fields outright, unlike x(), which passes them to I() as
      // mergeFrom does.
      this.e = unknownFields;
      this.L();
      return this;
   }

   // Throws any throwable without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
