package app.proto;

import java.io.IOException;

/**
 * Builder for MessageParser; each bit of bitField0 marks a set field, in field order.
 */
public final class MessageParserBuilder extends L3.H1_2 {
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

   public MessageParserBuilder() {
      super((D3.d_2) null);
   }

   public MessageParserBuilder(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final MessageParser m() {
      MessageParser result = new MessageParser(this);
      result.bitField0 = bitField0;
      result.type = type;
      result.ack = ack;
      result.error = error;
      result.event = event;
      result.announcementList = announcementList;
      result.listing = listing;
      result.config = config;
      result.acl = acl;
      result.project = project;
      result.tracking = tracking;
      result.vehicle = vehicle;
      result.file = file;
      result.memoizedIsInitialized = -1;
      K();
      return result;
   }

   public final void mergeFrom(MessageParser other) {
      if (other == MessageParser.DEFAULT_INSTANCE) {
         return;
      }
      // A part present in other replaces this builder's.
      if (other.hasType()) {
         type = other.type;
      }
      if (other.hasAck()) {
         ack = other.ack;
      }
      if (other.hasError()) {
         error = other.error;
      }
      if (other.hasEvent()) {
         event = other.event;
      }
      if (other.hasAnnouncementList()) {
         announcementList = other.announcementList;
      }
      if (other.hasListing()) {
         listing = other.listing;
      }
      if (other.hasFile()) {
         file = other.file;
      }
      if (other.hasVehicle()) {
         vehicle = other.vehicle;
      }
      if (other.hasTracking()) {
         tracking = other.tracking;
      }
      if (other.hasProject()) {
         project = other.project;
      }
      if (other.hasAcl()) {
         acl = other.acl;
      }
      if (other.hasConfig()) {
         config = other.config;
      }
      bitField0 |= other.bitField0;
      I(other.d);
      L();
   }

   /** On a parse error the fields read so far are merged before the error goes on. */
   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      MessageParser parsed = null;
      try {
         parsed = (MessageParser) MessageParser.PARSER.a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
         parsed = (MessageParser) e.b;
         throw e.f();
      } finally {
         if (parsed != null) {
            mergeFrom(parsed);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      return n();
   }

   @Override
   public final L3.c_2 n() {
      MessageParser result = m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      }
      return result;
   }

   @Override
   public final L3.c_2 o() {
      return m();
   }

   @Override
   public final Object clone() {
      return E();
   }

   @Override
   public final L3.c_2 d() {
      return MessageParser.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return StructureDescriptors.messageParserDescriptor;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = StructureDescriptors.messageParserFieldAccessors;
      table.c(MessageParser.class, MessageParserBuilder.class);
      return table;
   }

   @Override
   public final boolean j() {
      return (bitField0 & 1) != 0;
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      D(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFields) {
      this.e = unknownFields;
      L();
      return this;
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      I(unknownFields);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 other) {
      v(other);
      return this;
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof MessageParser) {
         mergeFrom((MessageParser) other);
      } else {
         super.v(other);
      }
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final void setType(AckType value) {
      bitField0 |= 1;
      type = value.number;
      L();
   }
}
