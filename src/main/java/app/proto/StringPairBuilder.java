/*
 * Mutable builder for FileEntry that keeps two strings, firstString for fileId and secondString
 * for userId, with presence bits 1 and 2. mergeFrom copies each string the other FileEntry has
 * set. mergeFromStream parses a full FileEntry and merges it, and merges a partial one when
 * parsing fails. m() snapshots both strings into a new FileEntry. The builder counts as
 * initialized once fileId is present, and a() and n() throw when the built FileEntry's own j()
 * says otherwise.
 */
package app.proto;

import java.io.Serializable;

public final class StringPairBuilder extends L3.H1_2 {
   public int presence;
   public Serializable firstString;
   public Serializable secondString;

   public StringPairBuilder() {
      super((D3.d_2)null);
      this.firstString = "";
      this.secondString = "";
      // reading the default instance makes sure FileEntry is initialized
      FileEntry defaultInstance = FileEntry.defaultInstance;
   }

   /**
    * Both strings are left null here, unlike the no-argument constructor, which sets both to
    * empty.
    */
   public StringPairBuilder(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFields) {
      // Replaces the unknown fields outright, whereas x() passes them to I.
      this.e = unknownFields;
      this.L();
      return this;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = FileDescriptors.sharingKeyAccessor;
      table.c(FileEntry.class, StringPairBuilder.class);
      return table;
   }

   @Override
   public final FileEntry m() {
      FileEntry r = new FileEntry(this);
      // Clears the built entry's cached initialization result so that it is computed again.
      r.memoizedIsInitialized = -1;
      int src = this.presence;
      int to = 0;
      if ((1 & src) != 0) {
         to |= 1;
      }

      // Both strings are copied whether or not their bits are set; only bitField0 records
      // presence.
      r.fileId = this.firstString;
      if ((2 & src) != 0) {
         to |= 2;
      }

      r.userId = this.secondString;
      r.bitField0 = to;
      this.K();
      return r;
   }

   public final void mergeFrom(FileEntry other) {
      if (other != FileEntry.defaultInstance) {
         if (other.hasFileId()) {
            this.presence |= 1;
            // Later merges overwrite: merging a FileEntry that has fileId set replaces any earlier
            // firstString.
            this.firstString = other.fileId;
            this.L();
         }

         if (other.hasUserId()) {
            this.presence |= 2;
            this.secondString = other.userId;
            this.L();
         }

         this.I(other.d);
         this.L();
      }
   }

   public final void mergeFromStream(L3.m_2 input, L3.D1_2 registry) {
      try {
         FileEntry parsed = null;
         FileEntry result;
         try {
            try {
               if (false) {
                  throw (L3.c2_2)null;
               }
               result = (FileEntry)FileEntry.parser.a(input, registry);
            } catch (L3.c2_2 e) {
               // Keeps the partial FileEntry that the parser attached to the error, so it can be
               // merged before e.f() is rethrown.
               parsed = (FileEntry)e.b;
               throw e.f();
            }
         } catch (Throwable e) {
            // keep whatever was read before the failure
            if (parsed != null) {
               this.mergeFrom(parsed);
            }
            throw e;
         }

         this.mergeFrom(result);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final L3.k2 a() {
      FileEntry result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (StringPairBuilder)this.E();
   }

   @Override
   public final L3.c_2 d() {
      return FileEntry.defaultInstance;
   }

   @Override
   public final L3.j1_2 f() {
      return FileDescriptors.sharingKeyField;
   }

   @Override
   public final boolean j() {
      // Only firstString's presence is required; secondString may be absent.
      return (1 & this.presence) != 0;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.c_2 n() {
      FileEntry result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final L3.c_2 o() {
      // Returns the built entry without checking j().
      return this.m();
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 msg) {
      if (msg instanceof FileEntry) {
         this.mergeFrom((FileEntry)msg);
         return this;
      } else {
         // Other message types go to the superclass merge.
         super.v(msg);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 msg) {
      if (msg instanceof FileEntry) {
         this.mergeFrom((FileEntry)msg);
      } else {
         super.v(msg);
      }

   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
