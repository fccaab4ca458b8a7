package app.proto;

import java.io.IOException;

/**
 * The access server's reply (Descriptors' service message): its required type (an AckType number,
 * field 1), the plain ACK's text (3), a NAK's error (4), and one part per channel reply that the
 * client reads: Connection (5), Tracking (8), Project (9), Vehicle (10), File (11), Announcements
 * (12), Licenses (13), Products (14) and the last, unnamed ACL reply (21). It reads itself from a
 * coded input in its constructor, as MessageParserFactory asks; other fields travel as unknown
 * fields.
 */
public final class MessageParser extends L3.V1_2 {
   public static final MessageParser DEFAULT_INSTANCE = new MessageParser();
   public static final MessageParserFactory PARSER = new MessageParserFactory();
   public byte memoizedIsInitialized;
   public int bitField0;
   public int type = 1;
   public StringValueMessage ack;
   public Reply error;
   public Event2 event;
   public EntryList announcementList;
   public FileListing listing;
   public Config config;
   public LicenseList acl;
   public ProjectResponse project;
   public Request tracking;
   public RefMessage vehicle;
   public ReportBuilder2 file;

   public MessageParser() {
      this.memoizedIsInitialized = -1;
   }

   public MessageParser(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasType() {
      return (bitField0 & 1) != 0;
   }

   public final boolean hasAck() {
      return (bitField0 & 2) != 0;
   }

   public final StringValueMessage getAck() {
      return ack == null ? StringValueMessage.DEFAULT_INSTANCE : ack;
   }

   public final boolean hasError() {
      return (bitField0 & 4) != 0;
   }

   public final Reply getError() {
      return error == null ? Reply.DEFAULT_INSTANCE : error;
   }

   public final boolean hasEvent() {
      return (bitField0 & 8) != 0;
   }

   public final Event2 getEvent() {
      return event == null ? Event2.DEFAULT_INSTANCE : event;
   }

   public final boolean hasAnnouncementList() {
      return (bitField0 & 16) != 0;
   }

   public final EntryList getAnnouncementList() {
      return announcementList == null ? EntryList.DEFAULT_INSTANCE : announcementList;
   }

   public final boolean hasFile() {
      return (bitField0 & 64) != 0;
   }

   public final ReportBuilder2 getFile() {
      return file == null ? ReportBuilder2.DEFAULT_INSTANCE : file;
   }

   public final boolean hasVehicle() {
      return (bitField0 & 128) != 0;
   }

   public final RefMessage parseVehicle() {
      return vehicle == null ? RefMessage.defaultInstance : vehicle;
   }

   public final boolean hasTracking() {
      return (bitField0 & 256) != 0;
   }

   public final Request parseTracking() {
      return tracking == null ? Request.defaultInstance : tracking;
   }

   public final boolean hasProject() {
      return (bitField0 & 512) != 0;
   }

   public final ProjectResponse parseProject() {
      return project == null ? ProjectResponse.DEFAULT_INSTANCE : project;
   }

   public final boolean hasAcl() {
      return (bitField0 & 1024) != 0;
   }

   public final LicenseList getAcl() {
      return acl == null ? LicenseList.DEFAULT_INSTANCE : acl;
   }

   public final boolean hasConfig() {
      return (bitField0 & 2048) != 0;
   }

   public final Config parseConfig() {
      return config == null ? Config.DEFAULT_INSTANCE : config;
   }

   public final boolean hasListing() {
      return (bitField0 & 32) != 0;
   }

   public final FileListing getListing() {
      return listing == null ? FileListing.defaultInstance : listing;
   }

   /** Reads the message from input; a field it does not declare is kept as an unknown field. */
   public MessageParser(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      this();
      extensionRegistry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      try {
         boolean done = false;
         while (!done) {
            int tag = input.A();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               case 8: {
                  int number = input.j();
                  if (AckType.forNumber(number) == null) {
                     unknownFields.s(1, number);
                  } else {
                     this.bitField0 |= 1;
                     this.type = number;
                  }
                  break;
               }
               case 26:
                  this.ack = (StringValueMessage) input.q(StringValueMessage.PARSER, extensionRegistry);
                  this.bitField0 |= 2;
                  break;
               case 34:
                  this.error = (Reply) input.q(Reply.PARSER, extensionRegistry);
                  this.bitField0 |= 4;
                  break;
               case 42:
                  this.event = (Event2) input.q(Event2.PARSER, extensionRegistry);
                  this.bitField0 |= 8;
                  break;
               case 98:
                  this.announcementList = (EntryList) input.q(EntryList.PARSER, extensionRegistry);
                  this.bitField0 |= 16;
                  break;
               case 114:
                  this.listing = (FileListing) input.q(FileListing.parser, extensionRegistry);
                  this.bitField0 |= 32;
                  break;
               case 90:
                  this.file = (ReportBuilder2) input.q(ReportBuilder2.PARSER, extensionRegistry);
                  this.bitField0 |= 64;
                  break;
               case 82:
                  this.vehicle = (RefMessage) input.q(RefMessage.parser, extensionRegistry);
                  this.bitField0 |= 128;
                  break;
               case 66:
                  this.tracking = (Request) input.q(Request.PARSER, extensionRegistry);
                  this.bitField0 |= 256;
                  break;
               case 74:
                  this.project = (ProjectResponse) input.q(ProjectResponse.PARSER, extensionRegistry);
                  this.bitField0 |= 512;
                  break;
               case 106:
                  this.acl = (LicenseList) input.q(LicenseList.PARSER, extensionRegistry);
                  this.bitField0 |= 1024;
                  break;
               case 170:
                  this.config = (Config) input.q(Config.PARSER, extensionRegistry);
                  this.bitField0 |= 2048;
                  break;
               default:
                  if (!unknownFields.p(tag, input)) {
                     done = true;
                  }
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
      if ((bitField0 & 1) != 0) {
         output.T(1, type);
      }
      if ((bitField0 & 2) != 0) {
         output.V(3, getAck());
      }
      if ((bitField0 & 4) != 0) {
         output.V(4, getError());
      }
      if ((bitField0 & 8) != 0) {
         output.V(5, getEvent());
      }
      if ((bitField0 & 16) != 0) {
         output.V(12, getAnnouncementList());
      }
      if ((bitField0 & 32) != 0) {
         output.V(14, getListing());
      }
      if ((bitField0 & 64) != 0) {
         output.V(11, getFile());
      }
      if ((bitField0 & 128) != 0) {
         output.V(10, parseVehicle());
      }
      if ((bitField0 & 256) != 0) {
         output.V(8, parseTracking());
      }
      if ((bitField0 & 512) != 0) {
         output.V(9, parseProject());
      }
      if ((bitField0 & 1024) != 0) {
         output.V(13, getAcl());
      }
      if ((bitField0 & 2048) != 0) {
         output.V(21, parseConfig());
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
         size += L3.o_2.C(3, getAck());
      }
      if ((bitField0 & 4) != 0) {
         size += L3.o_2.C(4, getError());
      }
      if ((bitField0 & 8) != 0) {
         size += L3.o_2.C(5, getEvent());
      }
      if ((bitField0 & 16) != 0) {
         size += L3.o_2.C(12, getAnnouncementList());
      }
      if ((bitField0 & 32) != 0) {
         size += L3.o_2.C(14, getListing());
      }
      if ((bitField0 & 64) != 0) {
         size += L3.o_2.C(11, getFile());
      }
      if ((bitField0 & 128) != 0) {
         size += L3.o_2.C(10, parseVehicle());
      }
      if ((bitField0 & 256) != 0) {
         size += L3.o_2.C(8, parseTracking());
      }
      if ((bitField0 & 512) != 0) {
         size += L3.o_2.C(9, parseProject());
      }
      if ((bitField0 & 1024) != 0) {
         size += L3.o_2.C(13, getAcl());
      }
      if ((bitField0 & 2048) != 0) {
         size += L3.o_2.C(21, parseConfig());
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
      if (!(o instanceof MessageParser)) {
         return super.equals(o);
      }
      MessageParser other = (MessageParser) o;
      return bitField0 == other.bitField0 && type == other.type && getAck().equals(other.getAck())
            && getError().equals(other.getError()) && getEvent().equals(other.getEvent())
            && getAnnouncementList().equals(other.getAnnouncementList())
            && getListing().equals(other.getListing()) && parseConfig().equals(other.parseConfig()) && getAcl().equals(other.getAcl()) && parseProject().equals(other.parseProject()) && parseTracking().equals(other.parseTracking()) && parseVehicle().equals(other.parseVehicle()) && getFile().equals(other.getFile()) && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = StructureDescriptors.messageParserDescriptor.hashCode() + 779;
      hash = hash * 37 + bitField0;
      hash = hash * 53 + type;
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
      // The type is required; each part present must be complete.
      boolean initialized = hasType() && (!hasAck() || getAck().j()) && (!hasError() || getError().j())
            && (!hasEvent() || getEvent().j()) && (!hasAnnouncementList() || getAnnouncementList().j())
            && (!hasListing() || getListing().j()) && (!hasConfig() || parseConfig().j()) && (!hasAcl() || getAcl().j()) && (!hasProject() || parseProject().j()) && (!hasTracking() || parseTracking().j()) && (!hasFile() || getFile().j());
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
