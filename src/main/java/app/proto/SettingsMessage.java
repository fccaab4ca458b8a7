package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * A structure service request (StructureDescriptors' service type): a required mode (its Type) and one part per call, field numbers in the order of the type's field names; unknownFields is its StructureListName text.
 */
public final class SettingsMessage extends L3.V1_2 {
   public static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
   public static final L3.d_2 PARSER = new L3.d_2() {
      @Override
      public Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
         return new SettingsMessage(input, extensionRegistry);
      }
   };
   public int bitField0;
   public int mode;
   public ValueRule valueRule;
   public EmptyMessage5 profile;
   public CacheOptions cacheOptions;
   public ChannelSpec channel;
   public HeaderRule header;
   public LayoutSpec layout;
   public FilterRule filter;
   public Limits limits;
   public Timeout timeout;
   public int maxConnections;
   public int maxRetries;
   public Retry retry;
   public Routing2 routing;
   public Auth auth;
   public IntPairMessage logging;
   public Metrics2 metrics;
   public Serializable unknownFields;
   public SingleField tracing;
   public int priority;
   public Compression compression;
   public Security security;
   public ItemCount storage;
   public byte memoizedIsInitialized;
   public int memoizedSize;

   public SettingsMessage() {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.mode = 1;
      this.unknownFields = "";
   }

   public SettingsMessage(L3.H1_2 builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
   }

   /** Reads the message from input; a sub-message that comes twice is merged, fields not named here are kept as unknown fields. */
   public SettingsMessage(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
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
                  int value = input.j();
                  if (StructureMode.forNumber(value) == null) {
                     unknownFields.s(1, value);
                  } else {
                     this.bitField0 |= 1;
                     this.mode = value;
                  }
                  break;
               }
               case 18: {
                  ValueRule value = (ValueRule) input.q(ValueRule.PARSER, extensionRegistry);
                  if ((this.bitField0 & 2) != 0 && this.valueRule != null) {
                     ValueRuleBuilder builder = this.valueRule.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.valueRule = value;
                  this.bitField0 |= 2;
                  break;
               }
               case 26: {
                  EmptyMessage5 value = (EmptyMessage5) input.q(EmptyMessage5.PARSER, extensionRegistry);
                  if ((this.bitField0 & 4) != 0 && this.profile != null) {
                     ProfileSpecBuilder builder = this.profile.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.profile = value;
                  this.bitField0 |= 4;
                  break;
               }
               case 34: {
                  CacheOptions value = (CacheOptions) input.q(CacheOptions.PARSER, extensionRegistry);
                  if ((this.bitField0 & 8) != 0 && this.cacheOptions != null) {
                     CacheOptionsBuilder builder = this.cacheOptions.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.cacheOptions = value;
                  this.bitField0 |= 8;
                  break;
               }
               case 42: {
                  ChannelSpec value = (ChannelSpec) input.q(ChannelSpec.PARSER, extensionRegistry);
                  if ((this.bitField0 & 16) != 0 && this.channel != null) {
                     ChannelSpecBuilder builder = this.channel.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.channel = value;
                  this.bitField0 |= 16;
                  break;
               }
               case 50: {
                  HeaderRule value = (HeaderRule) input.q(HeaderRule.PARSER, extensionRegistry);
                  if ((this.bitField0 & 32) != 0 && this.header != null) {
                     HeaderRuleBuilder builder = this.header.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.header = value;
                  this.bitField0 |= 32;
                  break;
               }
               case 58: {
                  LayoutSpec value = (LayoutSpec) input.q(LayoutSpec.PARSER, extensionRegistry);
                  if ((this.bitField0 & 64) != 0 && this.layout != null) {
                     LayoutSpecBuilder builder = this.layout.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.layout = value;
                  this.bitField0 |= 64;
                  break;
               }
               case 66: {
                  FilterRule value = (FilterRule) input.q(FilterRule.PARSER, extensionRegistry);
                  if ((this.bitField0 & 128) != 0 && this.filter != null) {
                     FilterRuleBuilder builder = this.filter.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.filter = value;
                  this.bitField0 |= 128;
                  break;
               }
               case 74: {
                  Limits value = (Limits) input.q(Limits.PARSER, extensionRegistry);
                  if ((this.bitField0 & 256) != 0 && this.limits != null) {
                     LimitsBuilder builder = this.limits.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.limits = value;
                  this.bitField0 |= 256;
                  break;
               }
               case 82: {
                  Timeout value = (Timeout) input.q(Timeout.PARSER, extensionRegistry);
                  if ((this.bitField0 & 512) != 0 && this.timeout != null) {
                     TimeoutBuilder builder = this.timeout.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.timeout = value;
                  this.bitField0 |= 512;
                  break;
               }
               case 88:
                  this.bitField0 |= 1024;
                  this.maxConnections = input.o();
                  break;
               case 96:
                  this.bitField0 |= 2048;
                  this.maxRetries = input.o();
                  break;
               case 106: {
                  Retry value = (Retry) input.q(Retry.PARSER, extensionRegistry);
                  if ((this.bitField0 & 4096) != 0 && this.retry != null) {
                     RetryBuilder builder = this.retry.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.retry = value;
                  this.bitField0 |= 4096;
                  break;
               }
               case 114: {
                  Routing2 value = (Routing2) input.q(Routing2.PARSER, extensionRegistry);
                  if ((this.bitField0 & 8192) != 0 && this.routing != null) {
                     RoutingBuilder builder = this.routing.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.routing = value;
                  this.bitField0 |= 8192;
                  break;
               }
               case 122: {
                  Auth value = (Auth) input.q(Auth.PARSER, extensionRegistry);
                  if ((this.bitField0 & 16384) != 0 && this.auth != null) {
                     AuthBuilder builder = this.auth.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.auth = value;
                  this.bitField0 |= 16384;
                  break;
               }
               case 130: {
                  IntPairMessage value = (IntPairMessage) input.q(IntPairMessage.parser, extensionRegistry);
                  if ((this.bitField0 & 32768) != 0 && this.logging != null) {
                     PairBuilder4 builder = this.logging.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.logging = value;
                  this.bitField0 |= 32768;
                  break;
               }
               case 138: {
                  Metrics2 value = (Metrics2) input.q(Metrics2.PARSER, extensionRegistry);
                  if ((this.bitField0 & 65536) != 0 && this.metrics != null) {
                     MetricsBuilder builder = this.metrics.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.metrics = value;
                  this.bitField0 |= 65536;
                  break;
               }
               case 146:
                  this.bitField0 |= 131072;
                  this.unknownFields = input.h();
                  break;
               case 154: {
                  SingleField value = (SingleField) input.q(SingleField.PARSER, extensionRegistry);
                  if ((this.bitField0 & 262144) != 0 && this.tracing != null) {
                     SingleFieldBuilder builder = this.tracing.e();
                     builder.mergeFromSingle(value);
                     value = builder.m();
                  }
                  this.tracing = value;
                  this.bitField0 |= 262144;
                  break;
               }
               case 160:
                  this.bitField0 |= 524288;
                  this.priority = input.o();
                  break;
               case 170: {
                  Compression value = (Compression) input.q(Compression.PARSER, extensionRegistry);
                  if ((this.bitField0 & 1048576) != 0 && this.compression != null) {
                     CompressionBuilder builder = this.compression.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.compression = value;
                  this.bitField0 |= 1048576;
                  break;
               }
               case 178: {
                  Security value = (Security) input.q(Security.PARSER, extensionRegistry);
                  if ((this.bitField0 & 2097152) != 0 && this.security != null) {
                     SecurityBuilder builder = this.security.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.security = value;
                  this.bitField0 |= 2097152;
                  break;
               }
               case 186: {
                  ItemCount value = (ItemCount) input.q(ItemCount.parser, extensionRegistry);
                  if ((this.bitField0 & 4194304) != 0 && this.storage != null) {
                     ProductBuilder builder = this.storage.e();
                     builder.mergeFromMessage(value);
                     value = builder.m();
                  }
                  this.storage = value;
                  this.bitField0 |= 4194304;
                  break;
               }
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

   public final boolean hasMode() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasValueRule() {
      return (this.bitField0 & 2) != 0;
   }

   public final ValueRule getValueRule() {
      return this.valueRule == null ? ValueRule.DEFAULT_INSTANCE : this.valueRule;
   }

   public final boolean hasProfile() {
      return (this.bitField0 & 4) != 0;
   }

   public final EmptyMessage5 getProfile() {
      return this.profile == null ? EmptyMessage5.DEFAULT_INSTANCE : this.profile;
   }

   public final boolean hasCacheOptions() {
      return (this.bitField0 & 8) != 0;
   }

   public final CacheOptions getCacheOptions() {
      return this.cacheOptions == null ? CacheOptions.DEFAULT_INSTANCE : this.cacheOptions;
   }

   public final boolean hasChannel() {
      return (this.bitField0 & 16) != 0;
   }

   public final ChannelSpec getChannel() {
      return this.channel == null ? ChannelSpec.DEFAULT_INSTANCE : this.channel;
   }

   public final boolean hasHeader() {
      return (this.bitField0 & 32) != 0;
   }

   public final HeaderRule getHeader() {
      return this.header == null ? HeaderRule.DEFAULT_INSTANCE : this.header;
   }

   public final boolean hasLayout() {
      return (this.bitField0 & 64) != 0;
   }

   public final LayoutSpec getLayout() {
      return this.layout == null ? LayoutSpec.DEFAULT_INSTANCE : this.layout;
   }

   public final boolean hasFilter() {
      return (this.bitField0 & 128) != 0;
   }

   public final FilterRule getFilter() {
      return this.filter == null ? FilterRule.DEFAULT_INSTANCE : this.filter;
   }

   public final boolean hasLimits() {
      return (this.bitField0 & 256) != 0;
   }

   public final Limits getLimits() {
      return this.limits == null ? Limits.DEFAULT_INSTANCE : this.limits;
   }

   public final boolean hasTimeout() {
      return (this.bitField0 & 512) != 0;
   }

   public final Timeout getTimeout() {
      return this.timeout == null ? Timeout.DEFAULT_INSTANCE : this.timeout;
   }

   public final boolean hasMaxConnections() {
      return (this.bitField0 & 1024) != 0;
   }

   public final boolean hasMaxRetries() {
      return (this.bitField0 & 2048) != 0;
   }

   public final boolean hasRetry() {
      return (this.bitField0 & 4096) != 0;
   }

   public final Retry getRetry() {
      return this.retry == null ? Retry.DEFAULT_INSTANCE : this.retry;
   }

   public final boolean hasRouting() {
      return (this.bitField0 & 8192) != 0;
   }

   public final Routing2 getRouting() {
      return this.routing == null ? Routing2.DEFAULT_INSTANCE : this.routing;
   }

   public final boolean hasAuth() {
      return (this.bitField0 & 16384) != 0;
   }

   public final Auth getAuth() {
      return this.auth == null ? Auth.DEFAULT_INSTANCE : this.auth;
   }

   public final boolean hasLogging() {
      return (this.bitField0 & 32768) != 0;
   }

   public final IntPairMessage getLogging() {
      return this.logging == null ? IntPairMessage.defaultInstance : this.logging;
   }

   public final boolean hasMetrics() {
      return (this.bitField0 & 65536) != 0;
   }

   public final Metrics2 getMetrics() {
      return this.metrics == null ? Metrics2.DEFAULT_INSTANCE : this.metrics;
   }

   public final boolean hasUnknownFields() {
      return (this.bitField0 & 131072) != 0;
   }

   /** The text, read as UTF-8 when it still holds the bytes read from the wire. */
   public final String getUnknownFields() {
      Object value = this.unknownFields;
      return value instanceof L3.j_2 ? ((L3.j_2) value).o() : (String) value;
   }

   public final boolean hasTracing() {
      return (this.bitField0 & 262144) != 0;
   }

   public final SingleField getTracing() {
      return this.tracing == null ? SingleField.DEFAULT_INSTANCE : this.tracing;
   }

   public final boolean hasPriority() {
      return (this.bitField0 & 524288) != 0;
   }

   public final boolean hasCompression() {
      return (this.bitField0 & 1048576) != 0;
   }

   public final Compression getCompression() {
      return this.compression == null ? Compression.DEFAULT_INSTANCE : this.compression;
   }

   public final boolean hasSecurity() {
      return (this.bitField0 & 2097152) != 0;
   }

   public final Security getSecurity() {
      return this.security == null ? Security.DEFAULT_INSTANCE : this.security;
   }

   public final boolean hasStorage() {
      return (this.bitField0 & 4194304) != 0;
   }

   public final ItemCount getStorage() {
      return this.storage == null ? ItemCount.defaultInstance : this.storage;
   }

   @Override
   public final SettingsMessageBuilder e() {
      SettingsMessageBuilder builder = new SettingsMessageBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if (hasMode()) {
         output.T(1, this.mode);
      }
      if (hasValueRule()) {
         output.V(2, getValueRule());
      }
      if (hasProfile()) {
         output.V(3, getProfile());
      }
      if (hasCacheOptions()) {
         output.V(4, getCacheOptions());
      }
      if (hasChannel()) {
         output.V(5, getChannel());
      }
      if (hasHeader()) {
         output.V(6, getHeader());
      }
      if (hasLayout()) {
         output.V(7, getLayout());
      }
      if (hasFilter()) {
         output.V(8, getFilter());
      }
      if (hasLimits()) {
         output.V(9, getLimits());
      }
      if (hasTimeout()) {
         output.V(10, getTimeout());
      }
      if (hasMaxConnections()) {
         output.T(11, this.maxConnections);
      }
      if (hasMaxRetries()) {
         output.T(12, this.maxRetries);
      }
      if (hasRetry()) {
         output.V(13, getRetry());
      }
      if (hasRouting()) {
         output.V(14, getRouting());
      }
      if (hasAuth()) {
         output.V(15, getAuth());
      }
      if (hasLogging()) {
         output.V(16, getLogging());
      }
      if (hasMetrics()) {
         output.V(17, getMetrics());
      }
      if (hasUnknownFields()) {
         L3.V1_2.C(output, 18, this.unknownFields);
      }
      if (hasTracing()) {
         output.V(19, getTracing());
      }
      if (hasPriority()) {
         output.T(20, this.priority);
      }
      if (hasCompression()) {
         output.V(21, getCompression());
      }
      if (hasSecurity()) {
         output.V(22, getSecurity());
      }
      if (hasStorage()) {
         output.V(23, getStorage());
      }
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      }
      size = 0;
      if (hasMode()) {
         size += L3.o_2.y(1, this.mode);
      }
      if (hasValueRule()) {
         size += L3.o_2.C(2, getValueRule());
      }
      if (hasProfile()) {
         size += L3.o_2.C(3, getProfile());
      }
      if (hasCacheOptions()) {
         size += L3.o_2.C(4, getCacheOptions());
      }
      if (hasChannel()) {
         size += L3.o_2.C(5, getChannel());
      }
      if (hasHeader()) {
         size += L3.o_2.C(6, getHeader());
      }
      if (hasLayout()) {
         size += L3.o_2.C(7, getLayout());
      }
      if (hasFilter()) {
         size += L3.o_2.C(8, getFilter());
      }
      if (hasLimits()) {
         size += L3.o_2.C(9, getLimits());
      }
      if (hasTimeout()) {
         size += L3.o_2.C(10, getTimeout());
      }
      if (hasMaxConnections()) {
         size += L3.o_2.z(11, this.maxConnections);
      }
      if (hasMaxRetries()) {
         size += L3.o_2.z(12, this.maxRetries);
      }
      if (hasRetry()) {
         size += L3.o_2.C(13, getRetry());
      }
      if (hasRouting()) {
         size += L3.o_2.C(14, getRouting());
      }
      if (hasAuth()) {
         size += L3.o_2.C(15, getAuth());
      }
      if (hasLogging()) {
         size += L3.o_2.C(16, getLogging());
      }
      if (hasMetrics()) {
         size += L3.o_2.C(17, getMetrics());
      }
      if (hasUnknownFields()) {
         size += L3.V1_2.u(18, this.unknownFields);
      }
      if (hasTracing()) {
         size += L3.o_2.C(19, getTracing());
      }
      if (hasPriority()) {
         size += L3.o_2.z(20, this.priority);
      }
      if (hasCompression()) {
         size += L3.o_2.C(21, getCompression());
      }
      if (hasSecurity()) {
         size += L3.o_2.C(22, getSecurity());
      }
      if (hasStorage()) {
         size += L3.o_2.C(23, getStorage());
      }
      size += this.d.c();
      this.memoizedSize = size;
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
      if (!(o instanceof SettingsMessage)) {
         return super.equals(o);
      }
      SettingsMessage other = (SettingsMessage) o;
      if (this.hasMode() != other.hasMode() || (this.hasMode() && this.mode != other.mode)) {
         return false;
      }
      if (this.hasValueRule() != other.hasValueRule() || (this.hasValueRule() && !getValueRule().equals(other.getValueRule()))) {
         return false;
      }
      if (this.hasProfile() != other.hasProfile() || (this.hasProfile() && !getProfile().equals(other.getProfile()))) {
         return false;
      }
      if (this.hasCacheOptions() != other.hasCacheOptions() || (this.hasCacheOptions() && !getCacheOptions().equals(other.getCacheOptions()))) {
         return false;
      }
      if (this.hasChannel() != other.hasChannel() || (this.hasChannel() && !getChannel().equals(other.getChannel()))) {
         return false;
      }
      if (this.hasHeader() != other.hasHeader() || (this.hasHeader() && !getHeader().equals(other.getHeader()))) {
         return false;
      }
      if (this.hasLayout() != other.hasLayout() || (this.hasLayout() && !getLayout().equals(other.getLayout()))) {
         return false;
      }
      if (this.hasFilter() != other.hasFilter() || (this.hasFilter() && !getFilter().equals(other.getFilter()))) {
         return false;
      }
      if (this.hasLimits() != other.hasLimits() || (this.hasLimits() && !getLimits().equals(other.getLimits()))) {
         return false;
      }
      if (this.hasTimeout() != other.hasTimeout() || (this.hasTimeout() && !getTimeout().equals(other.getTimeout()))) {
         return false;
      }
      if (this.hasMaxConnections() != other.hasMaxConnections() || (this.hasMaxConnections() && this.maxConnections != other.maxConnections)) {
         return false;
      }
      if (this.hasMaxRetries() != other.hasMaxRetries() || (this.hasMaxRetries() && this.maxRetries != other.maxRetries)) {
         return false;
      }
      if (this.hasRetry() != other.hasRetry() || (this.hasRetry() && !getRetry().equals(other.getRetry()))) {
         return false;
      }
      if (this.hasRouting() != other.hasRouting() || (this.hasRouting() && !getRouting().equals(other.getRouting()))) {
         return false;
      }
      if (this.hasAuth() != other.hasAuth() || (this.hasAuth() && !getAuth().equals(other.getAuth()))) {
         return false;
      }
      if (this.hasLogging() != other.hasLogging() || (this.hasLogging() && !getLogging().equals(other.getLogging()))) {
         return false;
      }
      if (this.hasMetrics() != other.hasMetrics() || (this.hasMetrics() && !getMetrics().equals(other.getMetrics()))) {
         return false;
      }
      if (this.hasUnknownFields() != other.hasUnknownFields() || (this.hasUnknownFields() && !getUnknownFields().equals(other.getUnknownFields()))) {
         return false;
      }
      if (this.hasTracing() != other.hasTracing() || (this.hasTracing() && !getTracing().equals(other.getTracing()))) {
         return false;
      }
      if (this.hasPriority() != other.hasPriority() || (this.hasPriority() && this.priority != other.priority)) {
         return false;
      }
      if (this.hasCompression() != other.hasCompression() || (this.hasCompression() && !getCompression().equals(other.getCompression()))) {
         return false;
      }
      if (this.hasSecurity() != other.hasSecurity() || (this.hasSecurity() && !getSecurity().equals(other.getSecurity()))) {
         return false;
      }
      if (this.hasStorage() != other.hasStorage() || (this.hasStorage() && !getStorage().equals(other.getStorage()))) {
         return false;
      }
      return this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = StructureDescriptors.StructureService.hashCode() + 779;
      if (hasMode()) {
         hash = (hash * 37 + 1) * 53 + this.mode;
      }
      if (hasValueRule()) {
         hash = (hash * 37 + 2) * 53 + getValueRule().hashCode();
      }
      if (hasProfile()) {
         hash = (hash * 37 + 3) * 53 + getProfile().hashCode();
      }
      if (hasCacheOptions()) {
         hash = (hash * 37 + 4) * 53 + getCacheOptions().hashCode();
      }
      if (hasChannel()) {
         hash = (hash * 37 + 5) * 53 + getChannel().hashCode();
      }
      if (hasHeader()) {
         hash = (hash * 37 + 6) * 53 + getHeader().hashCode();
      }
      if (hasLayout()) {
         hash = (hash * 37 + 7) * 53 + getLayout().hashCode();
      }
      if (hasFilter()) {
         hash = (hash * 37 + 8) * 53 + getFilter().hashCode();
      }
      if (hasLimits()) {
         hash = (hash * 37 + 9) * 53 + getLimits().hashCode();
      }
      if (hasTimeout()) {
         hash = (hash * 37 + 10) * 53 + getTimeout().hashCode();
      }
      if (hasMaxConnections()) {
         hash = (hash * 37 + 11) * 53 + this.maxConnections;
      }
      if (hasMaxRetries()) {
         hash = (hash * 37 + 12) * 53 + this.maxRetries;
      }
      if (hasRetry()) {
         hash = (hash * 37 + 13) * 53 + getRetry().hashCode();
      }
      if (hasRouting()) {
         hash = (hash * 37 + 14) * 53 + getRouting().hashCode();
      }
      if (hasAuth()) {
         hash = (hash * 37 + 15) * 53 + getAuth().hashCode();
      }
      if (hasLogging()) {
         hash = (hash * 37 + 16) * 53 + getLogging().hashCode();
      }
      if (hasMetrics()) {
         hash = (hash * 37 + 17) * 53 + getMetrics().hashCode();
      }
      if (hasUnknownFields()) {
         hash = (hash * 37 + 18) * 53 + getUnknownFields().hashCode();
      }
      if (hasTracing()) {
         hash = (hash * 37 + 19) * 53 + getTracing().hashCode();
      }
      if (hasPriority()) {
         hash = (hash * 37 + 20) * 53 + this.priority;
      }
      if (hasCompression()) {
         hash = (hash * 37 + 21) * 53 + getCompression().hashCode();
      }
      if (hasSecurity()) {
         hash = (hash * 37 + 22) * 53 + getSecurity().hashCode();
      }
      if (hasStorage()) {
         hash = (hash * 37 + 23) * 53 + getStorage().hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** Complete when the required fields are set and every present sub-message named here is complete. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      if (!hasMode()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasValueRule() && !getValueRule().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasChannel() && !getChannel().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasHeader() && !getHeader().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasFilter() && !getFilter().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasLimits() && !getLimits().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasTimeout() && !getTimeout().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasRetry() && !getRetry().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasRouting() && !getRouting().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasAuth() && !getAuth().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasLogging() && !getLogging().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasMetrics() && !getMetrics().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasTracing() && !getTracing().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasStorage() && !getStorage().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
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
      L3.U1_2 table = StructureDescriptors.StructureServiceTable;
      table.c(SettingsMessage.class, SettingsMessageBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new SettingsMessageBuilder(parent);
   }
}
