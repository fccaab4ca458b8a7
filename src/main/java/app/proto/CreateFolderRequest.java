package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * ServiceDescriptors2's create-folder request: the parent folder (field 1, an int, bit 1) and the
 * new folder's name (field 2, a string, bit 2); both are required.
 */
public final class CreateFolderRequest extends L3.V1_2 {
   public static final CreateFolderRequest defaultInstance = new CreateFolderRequest();
   public static final CreateFolderParser parser = new CreateFolderParser();
   public int bitField0;
   public int number;
   // holds either a String or its still-undecoded bytes
   public volatile Serializable text;
   public byte memoizedIsInitialized;

   public CreateFolderRequest() {
      this.memoizedIsInitialized = -1;
      this.text = "";
   }

   public CreateFolderRequest(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasNumber() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasText() {
      return (this.bitField0 & 2) != 0;
   }

   public final String getText() {
      Serializable current = this.text;
      if (current instanceof String) {
         return (String) current;
      }
      L3.j_2 bytes = (L3.j_2) current;
      String decoded = bytes.o();
      if (bytes.k()) {
         this.text = decoded;
      }
      return decoded;
   }

   @Override
   public final RequestBuilder5 e() {
      RequestBuilder5 builder = new RequestBuilder5();
      if (this != defaultInstance) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if (hasNumber()) {
         output.T(1, this.number);
      }
      if (hasText()) {
         L3.V1_2.C(output, 2, this.text);
      }
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      }
      int total = 0;
      if (hasNumber()) {
         total += L3.o_2.z(1, this.number);
      }
      if (hasText()) {
         total += L3.V1_2.u(2, this.text);
      }
      total += this.d.c();
      this.c = total;
      return total;
   }

   @Override
   public final L3.c_2 d() {
      return defaultInstance;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof CreateFolderRequest)) {
         return super.equals(o);
      }
      CreateFolderRequest other = (CreateFolderRequest) o;
      return this.bitField0 == other.bitField0
            && (!hasNumber() || this.number == other.number)
            && (!hasText() || getText().equals(other.getText()))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ServiceDescriptors2.createFolderMessage.hashCode() + 779;
      if (hasNumber()) {
         hash = t_2.c(hash, 37, 1, 53) + this.number;
      }
      if (hasText()) {
         hash = t_2.c(hash, 37, 2, 53) + getText().hashCode();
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
      boolean initialized = hasNumber() && hasText();
      this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
      return initialized;
   }

   @Override
   public final L3.a_2 o() {
      return defaultInstance.e();
   }

   @Override
   public final L3.a_2 r() {
      return this.e();
   }

   @Override
   public final L3.U1_2 x() {
      L3.U1_2 table = ServiceDescriptors2.createFolderFields;
      table.c(CreateFolderRequest.class, RequestBuilder5.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new RequestBuilder5(parent);
   }
}
