package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A file's entry (FileDescriptors' file type): fourteen fields, numbers 1 to 14, each present when
 * its bit of bitField0 is set, from 1 for width up to 8192 for notes; width is required. Texts hold
 * a String or the bytes they were read as.
 */
public final class ConfigMessage5 extends L3.V1_2 {
   public static final ConfigMessage5 DEFAULT_INSTANCE = new ConfigMessage5();
   public static final ConfigMessage5Parser PARSER = new ConfigMessage5Parser();
   public int bitField0;
   public int width;
   public int height;
   public volatile Serializable title;
   public volatile Serializable description;
   public volatile Serializable author;
   public int depth;
   public volatile Serializable category;
   public volatile Serializable tags;
   public long timestamp;
   public int count;
   public volatile Serializable source;
   public long duration;
   public int level;
   public volatile Serializable notes;
   public byte memoizedIsInitialized;

   public ConfigMessage5() {
      this.memoizedIsInitialized = -1;
      this.title = "";
      this.description = "";
      this.author = "";
      this.category = "";
      this.tags = "";
      this.source = "";
      this.notes = "";
   }

   public ConfigMessage5(L3.H1_2 builder) {
      super(builder);
   }

   private static String text(Serializable value) {
      return value instanceof String ? (String) value : ((L3.j_2) value).o();
   }

   public final String getTitle() {
      Serializable current = this.title;
      if (current instanceof String) {
         return (String) current;
      }
      L3.j_2 bytes = (L3.j_2) current;
      String decoded = bytes.o();
      if (bytes.k()) {
         this.title = decoded;
      }
      return decoded;
   }

   public final String getDescription() {
      Serializable current = this.description;
      if (current instanceof String) {
         return (String) current;
      }
      L3.j_2 bytes = (L3.j_2) current;
      String decoded = bytes.o();
      if (bytes.k()) {
         this.description = decoded;
      }
      return decoded;
   }

   public final String getAuthor() {
      Serializable current = this.author;
      if (current instanceof String) {
         return (String) current;
      }
      L3.j_2 bytes = (L3.j_2) current;
      String decoded = bytes.o();
      if (bytes.k()) {
         this.author = decoded;
      }
      return decoded;
   }

   public final String getCategory() {
      Serializable current = this.category;
      if (current instanceof String) {
         return (String) current;
      }
      L3.j_2 bytes = (L3.j_2) current;
      String decoded = bytes.o();
      if (bytes.k()) {
         this.category = decoded;
      }
      return decoded;
   }

   public final String getTags() {
      Serializable current = this.tags;
      if (current instanceof String) {
         return (String) current;
      }
      L3.j_2 bytes = (L3.j_2) current;
      String decoded = bytes.o();
      if (bytes.k()) {
         this.tags = decoded;
      }
      return decoded;
   }

   public final String getNotes() {
      Serializable current = this.notes;
      if (current instanceof String) {
         return (String) current;
      }
      L3.j_2 bytes = (L3.j_2) current;
      String decoded = bytes.o();
      if (bytes.k()) {
         this.notes = decoded;
      }
      return decoded;
   }

   public final boolean hasWidth() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasHeight() {
      return (this.bitField0 & 2) != 0;
   }

   public final boolean hasTitle() {
      return (this.bitField0 & 4) != 0;
   }

   public final boolean hasDescription() {
      return (this.bitField0 & 8) != 0;
   }

   public final boolean hasAuthor() {
      return (this.bitField0 & 16) != 0;
   }

   public final boolean hasDepth() {
      return (this.bitField0 & 32) != 0;
   }

   public final boolean hasCategory() {
      return (this.bitField0 & 64) != 0;
   }

   public final boolean hasTags() {
      return (this.bitField0 & 128) != 0;
   }

   public final boolean hasTimestamp() {
      return (this.bitField0 & 256) != 0;
   }

   public final boolean hasCount() {
      return (this.bitField0 & 512) != 0;
   }

   public final boolean hasSource() {
      return (this.bitField0 & 1024) != 0;
   }

   public final boolean hasDuration() {
      return (this.bitField0 & 2048) != 0;
   }

   public final boolean hasLevel() {
      return (this.bitField0 & 4096) != 0;
   }

   public final boolean hasNotes() {
      return (this.bitField0 & 8192) != 0;
   }

   @Override
   public final ConfigBuilder5 e() {
      ConfigBuilder5 builder = new ConfigBuilder5();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFromMessage(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.T(1, this.width);
      }
      if ((this.bitField0 & 2) != 0) {
         output.T(2, this.height);
      }
      if ((this.bitField0 & 4) != 0) {
         L3.V1_2.C(output, 3, this.title);
      }
      if ((this.bitField0 & 8) != 0) {
         L3.V1_2.C(output, 4, this.description);
      }
      if ((this.bitField0 & 16) != 0) {
         L3.V1_2.C(output, 5, this.author);
      }
      if ((this.bitField0 & 32) != 0) {
         output.T(6, this.depth);
      }
      if ((this.bitField0 & 64) != 0) {
         L3.V1_2.C(output, 7, this.category);
      }
      if ((this.bitField0 & 128) != 0) {
         L3.V1_2.C(output, 8, this.tags);
      }
      if ((this.bitField0 & 256) != 0) {
         output.a0(9, this.timestamp);
      }
      if ((this.bitField0 & 512) != 0) {
         output.T(10, this.count);
      }
      if ((this.bitField0 & 1024) != 0) {
         L3.V1_2.C(output, 11, this.source);
      }
      if ((this.bitField0 & 2048) != 0) {
         output.a0(12, this.duration);
      }
      if ((this.bitField0 & 4096) != 0) {
         output.T(13, this.level);
      }
      if ((this.bitField0 & 8192) != 0) {
         L3.V1_2.C(output, 14, this.notes);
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
      if ((this.bitField0 & 1) != 0) {
         size += L3.o_2.z(1, this.width);
      }
      if ((this.bitField0 & 2) != 0) {
         size += L3.o_2.z(2, this.height);
      }
      if ((this.bitField0 & 4) != 0) {
         size += L3.V1_2.u(3, this.title);
      }
      if ((this.bitField0 & 8) != 0) {
         size += L3.V1_2.u(4, this.description);
      }
      if ((this.bitField0 & 16) != 0) {
         size += L3.V1_2.u(5, this.author);
      }
      if ((this.bitField0 & 32) != 0) {
         size += L3.o_2.z(6, this.depth);
      }
      if ((this.bitField0 & 64) != 0) {
         size += L3.V1_2.u(7, this.category);
      }
      if ((this.bitField0 & 128) != 0) {
         size += L3.V1_2.u(8, this.tags);
      }
      if ((this.bitField0 & 256) != 0) {
         size += L3.o_2.B(9, this.timestamp);
      }
      if ((this.bitField0 & 512) != 0) {
         size += L3.o_2.z(10, this.count);
      }
      if ((this.bitField0 & 1024) != 0) {
         size += L3.V1_2.u(11, this.source);
      }
      if ((this.bitField0 & 2048) != 0) {
         size += L3.o_2.B(12, this.duration);
      }
      if ((this.bitField0 & 4096) != 0) {
         size += L3.o_2.z(13, this.level);
      }
      if ((this.bitField0 & 8192) != 0) {
         size += L3.V1_2.u(14, this.notes);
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
      if (!(o instanceof ConfigMessage5)) {
         return super.equals(o);
      }
      ConfigMessage5 other = (ConfigMessage5) o;
      return this.bitField0 == other.bitField0
            && ((this.bitField0 & 1) == 0 || this.width == other.width)
            && ((this.bitField0 & 2) == 0 || this.height == other.height)
            && ((this.bitField0 & 4) == 0 || text(this.title).equals(text(other.title)))
            && ((this.bitField0 & 8) == 0 || text(this.description).equals(text(other.description)))
            && ((this.bitField0 & 16) == 0 || text(this.author).equals(text(other.author)))
            && ((this.bitField0 & 32) == 0 || this.depth == other.depth)
            && ((this.bitField0 & 64) == 0 || text(this.category).equals(text(other.category)))
            && ((this.bitField0 & 128) == 0 || text(this.tags).equals(text(other.tags)))
            && ((this.bitField0 & 256) == 0 || this.timestamp == other.timestamp)
            && ((this.bitField0 & 512) == 0 || this.count == other.count)
            && ((this.bitField0 & 1024) == 0 || text(this.source).equals(text(other.source)))
            && ((this.bitField0 & 2048) == 0 || this.duration == other.duration)
            && ((this.bitField0 & 4096) == 0 || this.level == other.level)
            && ((this.bitField0 & 8192) == 0 || text(this.notes).equals(text(other.notes)))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = FileDescriptors.fileField.hashCode() + 779;
      if ((this.bitField0 & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.width;
      }
      if ((this.bitField0 & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.height;
      }
      if ((this.bitField0 & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + text(this.title).hashCode();
      }
      if ((this.bitField0 & 8) != 0) {
         hash = t_2.c(hash, 37, 4, 53) + text(this.description).hashCode();
      }
      if ((this.bitField0 & 16) != 0) {
         hash = t_2.c(hash, 37, 5, 53) + text(this.author).hashCode();
      }
      if ((this.bitField0 & 32) != 0) {
         hash = t_2.c(hash, 37, 6, 53) + this.depth;
      }
      if ((this.bitField0 & 64) != 0) {
         hash = t_2.c(hash, 37, 7, 53) + text(this.category).hashCode();
      }
      if ((this.bitField0 & 128) != 0) {
         hash = t_2.c(hash, 37, 8, 53) + text(this.tags).hashCode();
      }
      if ((this.bitField0 & 256) != 0) {
         hash = t_2.c(hash, 37, 9, 53) + L3.a2_2.b(this.timestamp);
      }
      if ((this.bitField0 & 512) != 0) {
         hash = t_2.c(hash, 37, 10, 53) + this.count;
      }
      if ((this.bitField0 & 1024) != 0) {
         hash = t_2.c(hash, 37, 11, 53) + text(this.source).hashCode();
      }
      if ((this.bitField0 & 2048) != 0) {
         hash = t_2.c(hash, 37, 12, 53) + L3.a2_2.b(this.duration);
      }
      if ((this.bitField0 & 4096) != 0) {
         hash = t_2.c(hash, 37, 13, 53) + this.level;
      }
      if ((this.bitField0 & 8192) != 0) {
         hash = t_2.c(hash, 37, 14, 53) + text(this.notes).hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** width is required. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = (this.bitField0 & 1) == 1;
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
      L3.U1_2 table = FileDescriptors.fileAccessor;
      table.c(ConfigMessage5.class, ConfigBuilder5.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      ConfigBuilder5 builder = new ConfigBuilder5(parent);
      builder.title_ = "";
      builder.description_ = "";
      builder.author_ = "";
      builder.category_ = "";
      builder.tags_ = "";
      builder.source_ = "";
      builder.notes_ = "";
      return builder;
   }
}
