package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * The File channel's request (EnvelopeFactory's auth): its required command (field 1, a Command
 * number) and the part that command takes, numbered in the order ServiceDescriptors2 names them:
 * GetTree (2), AddFolder (3), GetFile (5), FileData (6, the bytes an AddFile sends), AddFile (9),
 * DelFile (10), SetAccess (14) and GetStoredFile (16). Other fields are kept as unknown fields.
 */
public final class AuthSettings extends L3.V1_2 {
   public static final AuthSettings DEFAULT_INSTANCE = new AuthSettings();
   public static final AuthSettingsParser PARSER = new AuthSettingsParser();
   public byte memoizedIsInitialized;
   public int bitField0;
   public int type;
   public IntFlagMessage getTree;
   public CreateFolderRequest addFolder;
   public Request5 getFile;
   public TextValue addFile;
   public Request5 delFile;
   public IntFlagMessage setAccess;
   public TextValue getStored;
   public L3.j_2 data = L3.j_2.d;

   public AuthSettings() {
      this.memoizedIsInitialized = -1;
   }

   public AuthSettings(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasType() {
      return (bitField0 & 1) != 0;
   }

   public final Command getType() {
      Command command = Command.forNumber(type);
      return command == null ? Command.GET_TREE : command;
   }

   public final boolean hasData() {
      return (bitField0 & 16) != 0;
   }

   /** GET_TREE: the folder's handle and whether to list its subfolders too (field 2). */
   public final boolean hasGetTree() {
      return (bitField0 & 2) != 0;
   }

   public final IntFlagMessage getGetTree() {
      return getTree == null ? IntFlagMessage.DEFAULT_INSTANCE : getTree;
   }

   /** ADD_FOLDER: the parent's handle and the new folder's name (field 3). */
   public final boolean hasAddFolder() {
      return (bitField0 & 4) != 0;
   }

   public final CreateFolderRequest getAddFolder() {
      return addFolder == null ? CreateFolderRequest.defaultInstance : addFolder;
   }

   /** GET_FILE: the file's handle (field 5). */
   public final boolean hasGetFile() {
      return (bitField0 & 8) != 0;
   }

   public final Request5 getGetFile() {
      return getFile == null ? Request5.DEFAULT_INSTANCE : getFile;
   }

   /** ADD_FILE: the name (path) and the folder's handle; its content is data (field 9). */
   public final boolean hasAddFile() {
      return (bitField0 & 32) != 0;
   }

   public final TextValue getAddFile() {
      return addFile == null ? TextValue.defaultInstance : addFile;
   }

   /** DEL_FILE: the file's handle (field 10). */
   public final boolean hasDelFile() {
      return (bitField0 & 64) != 0;
   }

   public final Request5 getDelFile() {
      return delFile == null ? Request5.DEFAULT_INSTANCE : delFile;
   }

   /** SET_ACCESS: the file's handle and whether it is public (field 14). */
   public final boolean hasSetAccess() {
      return (bitField0 & 128) != 0;
   }

   public final IntFlagMessage getSetAccess() {
      return setAccess == null ? IntFlagMessage.DEFAULT_INSTANCE : setAccess;
   }

   /** GET_STORED_FILE / GET_STORED_FOLDER: a path, or a folder's handle (field 16). */
   public final boolean hasGetStored() {
      return (bitField0 & 256) != 0;
   }

   public final TextValue getGetStored() {
      return getStored == null ? TextValue.defaultInstance : getStored;
   }

   @Override
   public final AuthSettingsBuilder e() {
      AuthSettingsBuilder builder = new AuthSettingsBuilder();
      // The default instance gets a blank builder, which skips a merge that would add nothing.
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((bitField0 & 1) != 0) {
         output.T(1, type);
      }
      if ((bitField0 & 2) != 0) {
         output.V(2, getGetTree());
      }
      if ((bitField0 & 4) != 0) {
         output.V(3, getAddFolder());
      }
      if ((bitField0 & 8) != 0) {
         output.V(5, getGetFile());
      }
      if ((bitField0 & 16) != 0) {
         output.M(6, data);
      }
      if ((bitField0 & 32) != 0) {
         output.V(9, getAddFile());
      }
      if ((bitField0 & 64) != 0) {
         output.V(10, getDelFile());
      }
      if ((bitField0 & 128) != 0) {
         output.V(14, getSetAccess());
      }
      if ((bitField0 & 256) != 0) {
         output.V(16, getGetStored());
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
      if ((bitField0 & 1) != 0) {
         size += L3.o_2.z(1, type);
      }
      if ((bitField0 & 2) != 0) {
         size += L3.o_2.C(2, getGetTree());
      }
      if ((bitField0 & 4) != 0) {
         size += L3.o_2.C(3, getAddFolder());
      }
      if ((bitField0 & 8) != 0) {
         size += L3.o_2.C(5, getGetFile());
      }
      if ((bitField0 & 16) != 0) {
         size += L3.o_2.w(6, data);
      }
      if ((bitField0 & 32) != 0) {
         size += L3.o_2.C(9, getAddFile());
      }
      if ((bitField0 & 64) != 0) {
         size += L3.o_2.C(10, getDelFile());
      }
      if ((bitField0 & 128) != 0) {
         size += L3.o_2.C(14, getSetAccess());
      }
      if ((bitField0 & 256) != 0) {
         size += L3.o_2.C(16, getGetStored());
      }
      size += this.d.c();
      return this.c = size;
   }

   @Override
   public final L3.c_2 d() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof AuthSettings)) {
         return super.equals(o);
      }
      AuthSettings other = (AuthSettings) o;
      return bitField0 == other.bitField0 && type == other.type && data.equals(other.data) && getGetTree().equals(other.getGetTree()) && getAddFolder().equals(other.getAddFolder()) && getGetFile().equals(other.getGetFile()) && getAddFile().equals(other.getAddFile()) && getDelFile().equals(other.getDelFile()) && getSetAccess().equals(other.getSetAccess()) && getGetStored().equals(other.getGetStored())
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = t_2.d(ServiceDescriptors2.rootMessage, 779, 29);
      hash = hash * 37 + bitField0;
      hash = hash * 53 + type;
      return this.b = hash * 29 + this.d.hashCode();
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   @Override
   public final boolean j() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized != -1) {
         return initialized == 1;
      }
      // The command is required; each part present must be complete.
      boolean ok = hasType() && (!hasGetTree() || getGetTree().j()) && (!hasAddFolder() || getAddFolder().j()) && (!hasGetFile() || getGetFile().j()) && (!hasAddFile() || getAddFile().j()) && (!hasDelFile() || getDelFile().j()) && (!hasSetAccess() || getSetAccess().j()) && (!hasGetStored() || getGetStored().j());
      this.memoizedIsInitialized = (byte) (ok ? 1 : 0);
      return ok;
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
      L3.U1_2 accessorTable = ServiceDescriptors2.rootFields;
      accessorTable.c(AuthSettings.class, AuthSettingsBuilder.class);
      return accessorTable;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new AuthSettingsBuilder(parent);
   }
}
