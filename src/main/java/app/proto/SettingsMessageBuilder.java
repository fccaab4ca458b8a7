/*
 * Collects the fields of a SettingsMessage, records in bitField0 which ones are present, and turns
 * them into messages. m copies each present field and its bit into a new SettingsMessage, and
 * copies mode and unknownFields whatever their bits say. a and n also throw when the built
 * message's j is false. mergeFrom applies a source message in ascending bit order, overwriting
 * scalars and combining nested messages with what is already held. mergeFromStream parses a
 * SettingsMessage from a stream and merges it, merging any partial result before a failure is
 * rethrown. j checks the builder itself: the mode bit must be set, and each present nested field
 * it inspects must pass its own j.
 */
package app.proto;

import java.io.Serializable;

public final class SettingsMessageBuilder extends L3.H1_2 {
   /**
    * Each field below counts only while its bit in bitField0 is set. The exceptions are mode and
    * unknownFields, which m copies into every message.
    */
   public Compression compression;
   public Security security;
   public ItemCount storage;
   /**
    * Presence bits, one per field: 1 mode, 2 valueRule, 4 profile, 8 cacheOptions, 16 channel, 32
    * header, 64 layout, 128 filter, 256 limits, 512 timeout, 1024 maxConnections, 2048 maxRetries,
    * 4096 retry, 8192 routing, 16384 auth, 32768 logging, 65536 metrics, 131072 unknownFields,
    * 262144 tracing, 524288 priority, 1048576 compression, 2097152 security, 4194304 storage. m
    * keeps the same positions in the message.
    */
   public int bitField0;
   public ValueRule valueRule;
   public EmptyMessage5 profile;
   public CacheOptions cacheOptions;
   public ChannelSpec channel;
   public HeaderRule header;
   public LayoutSpec layout;
   public FilterRule filter;
   public Limits limits;
   public Timeout timeout;
   /**
    * maxConnections, maxRetries and priority are plain ints that a merge overwrites and never adds
    * to. Their bits are 1024, 2048 and 524288.
    */
   public int maxConnections;
   public int maxRetries;
   public Retry retry;
   public Routing2 routing;
   public Auth auth;
   public IntPairMessage logging;
   public Metrics2 metrics;
   /**
    * Declared as Serializable. A merge replaces it whole with the source's unknownFields, and m
    * copies it whether or not bit 131072 is set.
    */
   public Serializable unknownFields;
   public SingleField tracing;
   public int priority;
   /**
    * Holds a StructureMode number. Both constructors start it at 1, and a merge stores the number
    * of the mode it resolved, never an unresolved number.
    */
   public int mode;

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets the original throwable leave as is at run time. Callers write
      // throw rethrow(x) only so the compiler treats the branch as ended.
      throw (T) thrown;
   }

   /**
    * mode and unknownFields get starting values here, not only when merged, because m copies both
    * into every message it builds.
    */
   public SettingsMessageBuilder() {
      super(null);
      this.mode = 1;
      this.unknownFields = "";
      // Reading the default instance makes sure the message class is initialized.
      SettingsMessage defaultInstance = SettingsMessage.DEFAULT_INSTANCE;
   }

   /**
    * Sets the same starting values as the no-argument constructor but skips the default-instance
    * read.
    */
   public SettingsMessageBuilder(D3.d_2 parent) {
      super(parent);
      this.mode = 1;
      this.unknownFields = "";
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFieldSet) {
      // Assigns the set to e directly, replacing whatever was held, and then calls L; x instead
      // passes its set to I.
      this.e = unknownFieldSet;
      this.L();
      return this;
   }

   @Override
   public final L3.U1_2 H() {
      // Both classes are passed to the shared table's c on every call before the table is
      // returned.
      L3.U1_2 table = StructureDescriptors.StructureServiceTable;
      table.c(SettingsMessage.class, SettingsMessageBuilder.class);
      return table;
   }

   @Override
   public final L3.k2 a() {
      // The built message's own j decides. When it is false, the method throws what L3.a_2.z
      // returns and no message is handed back.
      SettingsMessage message = this.m();
      if (message.j()) {
         return message;
      } else {
         throw L3.a_2.z(message);
      }
   }

   @Override
   public final SettingsMessage m() {
      // The message is first made from this builder; the fields are then assigned below, and its
      // bitField0 is set at the end.
      SettingsMessage message = new SettingsMessage(this);
      message.memoizedSize = -1;
      // Each present field is copied and its bit is set again in toBits at the same position;
      // absent fields are not touched. For example, bitField0 = 1 | 2 | 1024 = 1027 copies mode,
      // valueRule and maxConnections, and toBits ends as 1027.
      int fromBits = this.bitField0;
      int toBits;
      if ((fromBits & 1) != 0) {
         toBits = 1;
      } else {
         toBits = 0;
      }

      // mode is copied whatever bit 1 says; the bit alone decides whether the message marks mode
      // as present.
      message.mode = this.mode;
      if ((fromBits & 2) != 0) {
         message.valueRule = this.valueRule;
         toBits |= 2;
      }

      if ((fromBits & 4) != 0) {
         message.profile = this.profile;
         toBits |= 4;
      }

      if ((fromBits & 8) != 0) {
         message.cacheOptions = this.cacheOptions;
         toBits |= 8;
      }

      if ((fromBits & 16) != 0) {
         message.channel = this.channel;
         toBits |= 16;
      }

      if ((fromBits & 32) != 0) {
         message.header = this.header;
         toBits |= 32;
      }

      if ((fromBits & 64) != 0) {
         message.layout = this.layout;
         toBits |= 64;
      }

      if ((fromBits & 128) != 0) {
         message.filter = this.filter;
         toBits |= 128;
      }

      if ((fromBits & 256) != 0) {
         message.limits = this.limits;
         toBits |= 256;
      }

      if ((fromBits & 512) != 0) {
         message.timeout = this.timeout;
         toBits |= 512;
      }

      if ((fromBits & 1024) != 0) {
         message.maxConnections = this.maxConnections;
         toBits |= 1024;
      }

      if ((fromBits & 2048) != 0) {
         message.maxRetries = this.maxRetries;
         toBits |= 2048;
      }

      if ((fromBits & 4096) != 0) {
         message.retry = this.retry;
         toBits |= 4096;
      }

      if ((fromBits & 8192) != 0) {
         message.routing = this.routing;
         toBits |= 8192;
      }

      if ((fromBits & 16384) != 0) {
         message.auth = this.auth;
         toBits |= 16384;
      }

      if ((fromBits & 32768) != 0) {
         message.logging = this.logging;
         toBits |= 32768;
      }

      if ((fromBits & 65536) != 0) {
         message.metrics = this.metrics;
         toBits |= 65536;
      }

      // Bit 131072 is passed on by itself. The value it marks, unknownFields, is copied on the
      // next line for every build.
      if ((fromBits & 131072) != 0) {
         toBits |= 131072;
      }

      message.unknownFields = this.unknownFields;
      if ((fromBits & 262144) != 0) {
         message.tracing = this.tracing;
         toBits |= 262144;
      }

      if ((fromBits & 524288) != 0) {
         message.priority = this.priority;
         toBits |= 524288;
      }

      if ((fromBits & 1048576) != 0) {
         message.compression = this.compression;
         toBits |= 1048576;
      }

      if ((fromBits & 2097152) != 0) {
         message.security = this.security;
         toBits |= 2097152;
      }

      if ((fromBits & 4194304) != 0) {
         message.storage = this.storage;
         toBits |= 4194304;
      }

      // toBits is stored only after every field has been copied, and K runs last, once the message
      // is complete.
      message.bitField0 = toBits;
      this.K();
      return message;
   }

   public final void mergeFrom(SettingsMessage other) {
      // This is an identity test: only the shared default instance returns early, so an equal but
      // separate instance still walks every check below.
      if (other == SettingsMessage.DEFAULT_INSTANCE) {
         return;
      }

      if (other.hasMode()) {
         StructureMode parsedMode = StructureMode.forNumber(other.mode);
         StructureMode resolvedMode = parsedMode;
         // A number that forNumber cannot resolve falls back to GET_STRUCTURES, so the builder
         // never stores a mode number outside StructureMode.
         if (parsedMode == null) {
            resolvedMode = StructureMode.GET_STRUCTURES;
         }

         this.bitField0 |= 1;
         this.mode = resolvedMode.number;
         this.L();
      }

      if (other.hasValueRule()) {
         ValueRule incoming = other.getValueRule();
         // This combining rule repeats for each nested field below. Both values are run through a
         // fresh builder only when this builder's bit is set and it holds a value that is neither
         // null nor the default instance. That builder comes from the default instance, takes
         // current first and incoming second, and its built result is kept. In every other case,
         // incoming simply replaces what is here.
         if ((this.bitField0 & 2) != 0) {
            ValueRule current = this.valueRule;
            if (current != null) {
               ValueRule defaultValue = ValueRule.DEFAULT_INSTANCE;
               if (current != defaultValue) {
                  ValueRuleBuilder builder = defaultValue.e();
                  builder.mergeFrom(current);
                  builder.mergeFrom(incoming);
                  this.valueRule = builder.m();
               } else {
                  this.valueRule = incoming;
               }
            } else {
               this.valueRule = incoming;
            }
         } else {
            this.valueRule = incoming;
         }

         // L runs and the bit is set even when incoming just replaced the old value, so a merged
         // field always counts as present afterwards.
         this.L();
         this.bitField0 |= 2;
      }

      // Bit 4 follows the same rule, with ProfileSpecBuilder combining the two values.
      if (other.hasProfile()) {
         EmptyMessage5 incoming = other.getProfile();
         if ((this.bitField0 & 4) != 0) {
            EmptyMessage5 current = this.profile;
            if (current != null) {
               EmptyMessage5 defaultValue = EmptyMessage5.DEFAULT_INSTANCE;
               if (current != defaultValue) {
                  ProfileSpecBuilder builder = defaultValue.e();
                  builder.mergeFrom(current);
                  builder.mergeFrom(incoming);
                  this.profile = builder.m();
               } else {
                  this.profile = incoming;
               }
            } else {
               this.profile = incoming;
            }
         } else {
            this.profile = incoming;
         }

         this.L();
         this.bitField0 |= 4;
      }

      // Bit 8 uses CacheOptionsBuilder in the same way. j on this builder never inspects
      // cacheOptions.
      if (other.hasCacheOptions()) {
         CacheOptions incoming = other.getCacheOptions();
         if ((this.bitField0 & 8) != 0) {
            CacheOptions current = this.cacheOptions;
            if (current != null) {
               CacheOptions defaultValue = CacheOptions.DEFAULT_INSTANCE;
               if (current != defaultValue) {
                  CacheOptionsBuilder builder = defaultValue.e();
                  builder.mergeFrom(current);
                  builder.mergeFrom(incoming);
                  this.cacheOptions = builder.m();
               } else {
                  this.cacheOptions = incoming;
               }
            } else {
               this.cacheOptions = incoming;
            }
         } else {
            this.cacheOptions = incoming;
         }

         this.L();
         this.bitField0 |= 8;
      }

      // Bit 16 uses the same rule through ChannelSpecBuilder, and channel is one of the fields j
      // inspects.
      if (other.hasChannel()) {
         ChannelSpec incoming = other.getChannel();
         if ((this.bitField0 & 16) != 0) {
            ChannelSpec current = this.channel;
            if (current != null) {
               ChannelSpec defaultValue = ChannelSpec.DEFAULT_INSTANCE;
               if (current != defaultValue) {
                  ChannelSpecBuilder builder = defaultValue.e();
                  builder.mergeFrom(current);
                  builder.mergeFrom(incoming);
                  this.channel = builder.m();
               } else {
                  this.channel = incoming;
               }
            } else {
               this.channel = incoming;
            }
         } else {
            this.channel = incoming;
         }

         this.L();
         this.bitField0 |= 16;
      }

      if (other.hasHeader()) {
         HeaderRule incoming = other.getHeader();
         if ((this.bitField0 & 32) != 0) {
            HeaderRule current = this.header;
            if (current != null) {
               HeaderRule defaultValue = HeaderRule.DEFAULT_INSTANCE;
               if (current != defaultValue) {
                  HeaderRuleBuilder builder = defaultValue.e();
                  builder.mergeFrom(current);
                  builder.mergeFrom(incoming);
                  this.header = builder.m();
               } else {
                  this.header = incoming;
               }
            } else {
               this.header = incoming;
            }
         } else {
            this.header = incoming;
         }

         this.L();
         this.bitField0 |= 32;
      }

      // Bit 64 uses LayoutSpecBuilder, and layout is another field this builder's j skips.
      if (other.hasLayout()) {
         LayoutSpec incoming = other.getLayout();
         if ((this.bitField0 & 64) != 0) {
            LayoutSpec current = this.layout;
            if (current != null) {
               LayoutSpec defaultValue = LayoutSpec.DEFAULT_INSTANCE;
               if (current != defaultValue) {
                  LayoutSpecBuilder builder = defaultValue.e();
                  builder.mergeFrom(current);
                  builder.mergeFrom(incoming);
                  this.layout = builder.m();
               } else {
                  this.layout = incoming;
               }
            } else {
               this.layout = incoming;
            }
         } else {
            this.layout = incoming;
         }

         this.L();
         this.bitField0 |= 64;
      }

      if (other.hasFilter()) {
         FilterRule incoming = other.getFilter();
         if ((this.bitField0 & 128) != 0) {
            FilterRule current = this.filter;
            if (current != null) {
               FilterRule defaultValue = FilterRule.DEFAULT_INSTANCE;
               if (current != defaultValue) {
                  FilterRuleBuilder builder = defaultValue.e();
                  builder.mergeFrom(current);
                  builder.mergeFrom(incoming);
                  this.filter = builder.m();
               } else {
                  this.filter = incoming;
               }
            } else {
               this.filter = incoming;
            }
         } else {
            this.filter = incoming;
         }

         this.L();
         this.bitField0 |= 128;
      }

      if (other.hasLimits()) {
         Limits incoming = other.getLimits();
         if ((this.bitField0 & 256) != 0) {
            Limits current = this.limits;
            if (current != null) {
               Limits defaultValue = Limits.DEFAULT_INSTANCE;
               if (current != defaultValue) {
                  LimitsBuilder builder = defaultValue.e();
                  builder.mergeFrom(current);
                  builder.mergeFrom(incoming);
                  this.limits = builder.m();
               } else {
                  this.limits = incoming;
               }
            } else {
               this.limits = incoming;
            }
         } else {
            this.limits = incoming;
         }

         this.L();
         this.bitField0 |= 256;
      }

      // Bit 512 uses TimeoutBuilder. If this builder holds Timeout.DEFAULT_INSTANCE, incoming
      // replaces it without a builder being made.
      if (other.hasTimeout()) {
         Timeout incoming = other.getTimeout();
         if ((this.bitField0 & 512) != 0) {
            Timeout current = this.timeout;
            if (current != null) {
               Timeout defaultValue = Timeout.DEFAULT_INSTANCE;
               if (current != defaultValue) {
                  TimeoutBuilder builder = defaultValue.e();
                  builder.mergeFrom(current);
                  builder.mergeFrom(incoming);
                  this.timeout = builder.m();
               } else {
                  this.timeout = incoming;
               }
            } else {
               this.timeout = incoming;
            }
         } else {
            this.timeout = incoming;
         }

         this.L();
         this.bitField0 |= 512;
      }

      // The source's value is copied as is, so once hasMaxConnections is true, even 0 replaces a
      // larger value held here.
      if (other.hasMaxConnections()) {
         int value = other.maxConnections;
         this.bitField0 |= 1024;
         this.maxConnections = value;
         this.L();
      }

      // maxRetries, bit 2048, is overwritten exactly as maxConnections is.
      if (other.hasMaxRetries()) {
         int value = other.maxRetries;
         this.bitField0 |= 2048;
         this.maxRetries = value;
         this.L();
      }

      if (other.hasRetry()) {
         Retry incoming = other.getRetry();
         if ((this.bitField0 & 4096) != 0) {
            Retry current = this.retry;
            if (current != null) {
               Retry defaultValue = Retry.DEFAULT_INSTANCE;
               if (current != defaultValue) {
                  RetryBuilder builder = defaultValue.e();
                  builder.mergeFrom(current);
                  builder.mergeFrom(incoming);
                  this.retry = builder.m();
               } else {
                  this.retry = incoming;
               }
            } else {
               this.retry = incoming;
            }
         } else {
            this.retry = incoming;
         }

         this.L();
         this.bitField0 |= 4096;
      }

      if (other.hasRouting()) {
         Routing2 incoming = other.getRouting();
         if ((this.bitField0 & 8192) != 0) {
            Routing2 current = this.routing;
            if (current != null) {
               Routing2 defaultValue = Routing2.DEFAULT_INSTANCE;
               if (current != defaultValue) {
                  RoutingBuilder builder = defaultValue.e();
                  builder.mergeFrom(current);
                  builder.mergeFrom(incoming);
                  this.routing = builder.m();
               } else {
                  this.routing = incoming;
               }
            } else {
               this.routing = incoming;
            }
         } else {
            this.routing = incoming;
         }

         this.L();
         this.bitField0 |= 8192;
      }

      if (other.hasAuth()) {
         Auth incoming = other.getAuth();
         if ((this.bitField0 & 16384) != 0) {
            Auth current = this.auth;
            if (current != null) {
               Auth defaultValue = Auth.DEFAULT_INSTANCE;
               if (current != defaultValue) {
                  AuthBuilder builder = defaultValue.e();
                  builder.mergeFrom(current);
                  builder.mergeFrom(incoming);
                  this.auth = builder.m();
               } else {
                  this.auth = incoming;
               }
            } else {
               this.auth = incoming;
            }
         } else {
            this.auth = incoming;
         }

         this.L();
         this.bitField0 |= 16384;
      }

      // Like storage, logging reads defaultInstance rather than DEFAULT_INSTANCE, but the
      // combining rule is unchanged.
      if (other.hasLogging()) {
         IntPairMessage incoming = other.getLogging();
         if ((this.bitField0 & 32768) != 0) {
            IntPairMessage current = this.logging;
            if (current != null) {
               IntPairMessage defaultValue = IntPairMessage.defaultInstance;
               if (current != defaultValue) {
                  PairBuilder4 builder = defaultValue.e();
                  builder.mergeFrom(current);
                  builder.mergeFrom(incoming);
                  this.logging = builder.m();
               } else {
                  this.logging = incoming;
               }
            } else {
               this.logging = incoming;
            }
         } else {
            this.logging = incoming;
         }

         this.L();
         this.bitField0 |= 32768;
      }

      if (other.hasMetrics()) {
         Metrics2 incoming = other.getMetrics();
         if ((this.bitField0 & 65536) != 0) {
            Metrics2 current = this.metrics;
            if (current != null) {
               Metrics2 defaultValue = Metrics2.DEFAULT_INSTANCE;
               if (current != defaultValue) {
                  MetricsBuilder builder = defaultValue.e();
                  builder.mergeFrom(current);
                  builder.mergeFrom(incoming);
                  this.metrics = builder.m();
               } else {
                  this.metrics = incoming;
               }
            } else {
               this.metrics = incoming;
            }
         } else {
            this.metrics = incoming;
         }

         this.L();
         this.bitField0 |= 65536;
      }

      // Unlike the nested fields, unknownFields is replaced whole, never combined, and its bit
      // 131072 is set.
      if (other.hasUnknownFields()) {
         this.bitField0 |= 131072;
         this.unknownFields = other.unknownFields;
         this.L();
      }

      if (other.hasTracing()) {
         SingleField incoming = other.getTracing();
         if ((this.bitField0 & 262144) != 0) {
            SingleField current = this.tracing;
            if (current != null) {
               SingleField defaultValue = SingleField.DEFAULT_INSTANCE;
               if (current != defaultValue) {
                  // tracing combines through SingleFieldBuilder.mergeFromSingle instead of
                  // mergeFrom; the order is still current first, then incoming.
                  SingleFieldBuilder builder = defaultValue.e();
                  builder.mergeFromSingle(current);
                  builder.mergeFromSingle(incoming);
                  this.tracing = builder.m();
               } else {
                  this.tracing = incoming;
               }
            } else {
               this.tracing = incoming;
            }
         } else {
            this.tracing = incoming;
         }

         this.L();
         this.bitField0 |= 262144;
      }

      // priority, bit 524288, is overwritten like the other ints.
      if (other.hasPriority()) {
         int value = other.priority;
         this.bitField0 |= 524288;
         this.priority = value;
         this.L();
      }

      // Bits 1048576 to 4194304 (compression, security, storage) use the same rule. Of these
      // three, only storage is inspected by j.
      if (other.hasCompression()) {
         Compression incoming = other.getCompression();
         if ((this.bitField0 & 1048576) != 0) {
            Compression current = this.compression;
            if (current != null) {
               Compression defaultValue = Compression.DEFAULT_INSTANCE;
               if (current != defaultValue) {
                  CompressionBuilder builder = defaultValue.e();
                  builder.mergeFrom(current);
                  builder.mergeFrom(incoming);
                  this.compression = builder.m();
               } else {
                  this.compression = incoming;
               }
            } else {
               this.compression = incoming;
            }
         } else {
            this.compression = incoming;
         }

         this.L();
         this.bitField0 |= 1048576;
      }

      if (other.hasSecurity()) {
         Security incoming = other.getSecurity();
         if ((this.bitField0 & 2097152) != 0) {
            Security current = this.security;
            if (current != null) {
               Security defaultValue = Security.DEFAULT_INSTANCE;
               if (current != defaultValue) {
                  SecurityBuilder builder = defaultValue.e();
                  builder.mergeFrom(current);
                  builder.mergeFrom(incoming);
                  this.security = builder.m();
               } else {
                  this.security = incoming;
               }
            } else {
               this.security = incoming;
            }
         } else {
            this.security = incoming;
         }

         this.L();
         this.bitField0 |= 2097152;
      }

      if (other.hasStorage()) {
         ItemCount incoming = other.getStorage();
         if ((this.bitField0 & 4194304) != 0) {
            ItemCount current = this.storage;
            if (current != null) {
               ItemCount defaultValue = ItemCount.defaultInstance;
               if (current != defaultValue) {
                  // storage combines through ProductBuilder.mergeFromMessage, again with current
                  // first and incoming second.
                  ProductBuilder builder = defaultValue.e();
                  builder.mergeFromMessage(current);
                  builder.mergeFromMessage(incoming);
                  this.storage = builder.m();
               } else {
                  this.storage = incoming;
               }
            } else {
               this.storage = incoming;
            }
         } else {
            this.storage = incoming;
         }

         this.L();
         this.bitField0 |= 4194304;
      }

      this.I(other.d);
      this.L();
   }

   /**
    * Parses through the SettingsMessage stream constructor and merges the result. If a parse
    * exception's b holds a partial message, that message is merged before the exception returned
    * by f is thrown.
    */
   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
      try {
         SettingsMessage unfinished = null;
         SettingsMessage parsed;
         try {
            try {
               // Keeps the catch of the checked parse exception below valid.
               if (false) {
                  throw (L3.c2_2) null;
               }
               parsed = new SettingsMessage(input, extensionRegistry);
            } catch (L3.c2_2 parseException) {
               // The partial message is captured before rethrowing. It stays null if the failure
               // carried none or was some other throwable.
               unfinished = (SettingsMessage) parseException.b;
               throw parseException.f();
            }
         } catch (Throwable failure) {
            // Whatever was read before the failure is still merged.
            if (unfinished != null) {
               this.mergeFrom(unfinished);
            }
            throw failure;
         }
         // Only a normal parse reaches this merge, so a partial result and a full result are never
         // both merged.
         this.mergeFrom(parsed);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final L3.c_2 n() {
      // This is the same check as in a: the built message must pass its j, or what L3.a_2.z
      // returns is thrown.
      SettingsMessage message = this.m();
      if (message.j()) {
         return message;
      } else {
         throw L3.a_2.z(message);
      }
   }

   @Override
   public final L3.c_2 o() {
      // Builds without consulting j, so o returns whatever m produces even when a would throw.
      return this.m();
   }

   @Override
   public final Object clone() {
      // Casts what E returns back to this builder type.
      return (SettingsMessageBuilder)this.E();
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
      // q and t_4 both just run mergeFromStream and return this.
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 other) {
      // A SettingsMessage takes the typed merge above, and any other message goes to the base
      // class's v. u returns this; v returns nothing.
      if (other instanceof SettingsMessage) {
         this.mergeFrom((SettingsMessage)other);
         return this;
      } else {
         super.v(other);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof SettingsMessage) {
         this.mergeFrom((SettingsMessage)other);
      } else {
         super.v(other);
      }
   }

   @Override
   public final L3.c_2 d() {
      // The shared default instance is returned, not anything built from this builder's state.
      return SettingsMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return StructureDescriptors.StructureService;
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFieldSet) {
      // Passes the set to I, unlike C, which assigns e directly.
      this.I(unknownFieldSet);
      return this;
   }

   @Override
   public final boolean j() {
      // Checks this builder, not a built message. Without bit 1 it returns false at once; for
      // example, bitField0 = 2 gives false before valueRule is looked at.
      int bits = this.bitField0;
      if ((bits & 1) == 0) {
         return false;
      } else {
         if ((bits & 2) != 0) {
            ValueRule currentValueRule = this.valueRule;
            // A set bit with a null value is checked through the default instance instead, so no
            // NullPointerException arises here.
            if (currentValueRule == null) {
               currentValueRule = ValueRule.DEFAULT_INSTANCE;
            }

            if (!currentValueRule.j()) {
               return false;
            }
         }

         // The rereads of this.bitField0 below see the same value as bits, since nothing in
         // between changes it.
         if ((this.bitField0 & 16) != 0) {
            ChannelSpec currentChannel = this.channel;
            if (currentChannel == null) {
               currentChannel = ChannelSpec.DEFAULT_INSTANCE;
            }

            if (!currentChannel.j()) {
               return false;
            }
         }

         if ((this.bitField0 & 32) != 0) {
            HeaderRule currentHeader = this.header;
            if (currentHeader == null) {
               currentHeader = HeaderRule.DEFAULT_INSTANCE;
            }

            if (!currentHeader.j()) {
               return false;
            }
         }

         if ((this.bitField0 & 128) != 0) {
            FilterRule currentFilter = this.filter;
            if (currentFilter == null) {
               currentFilter = FilterRule.DEFAULT_INSTANCE;
            }

            if (!currentFilter.j()) {
               return false;
            }
         }

         // For example, with bitField0 = 1 | 256 and limits null, the result of
         // Limits.DEFAULT_INSTANCE.j() decides this step.
         if ((this.bitField0 & 256) != 0) {
            Limits currentLimits = this.limits;
            if (currentLimits == null) {
               currentLimits = Limits.DEFAULT_INSTANCE;
            }

            if (!currentLimits.j()) {
               return false;
            }
         }

         if ((this.bitField0 & 512) != 0) {
            Timeout currentTimeout = this.timeout;
            if (currentTimeout == null) {
               currentTimeout = Timeout.DEFAULT_INSTANCE;
            }

            if (!currentTimeout.j()) {
               return false;
            }
         }

         if ((this.bitField0 & 4096) != 0) {
            Retry currentRetry = this.retry;
            if (currentRetry == null) {
               currentRetry = Retry.DEFAULT_INSTANCE;
            }

            if (!currentRetry.j()) {
               return false;
            }
         }

         if ((this.bitField0 & 8192) != 0) {
            Routing2 currentRouting = this.routing;
            if (currentRouting == null) {
               currentRouting = Routing2.DEFAULT_INSTANCE;
            }

            if (!currentRouting.j()) {
               return false;
            }
         }

         if ((this.bitField0 & 16384) != 0) {
            Auth currentAuth = this.auth;
            if (currentAuth == null) {
               currentAuth = Auth.DEFAULT_INSTANCE;
            }

            if (!currentAuth.j()) {
               return false;
            }
         }

         if ((this.bitField0 & 32768) != 0) {
            IntPairMessage currentLogging = this.logging;
            if (currentLogging == null) {
               currentLogging = IntPairMessage.defaultInstance;
            }

            if (!currentLogging.j()) {
               return false;
            }
         }

         // Fields are checked in ascending bit order, and the first one that fails ends the method
         // with false.
         if ((this.bitField0 & 65536) != 0) {
            Metrics2 currentMetrics = this.metrics;
            if (currentMetrics == null) {
               currentMetrics = Metrics2.DEFAULT_INSTANCE;
            }

            if (!currentMetrics.j()) {
               return false;
            }
         }

         if ((this.bitField0 & 262144) != 0) {
            SingleField currentTracing = this.tracing;
            if (currentTracing == null) {
               currentTracing = SingleField.DEFAULT_INSTANCE;
            }

            if (!currentTracing.j()) {
               return false;
            }
         }

         // storage is the last field checked. profile, cacheOptions, layout, compression, security
         // and the int fields are never inspected by j.
         if ((this.bitField0 & 4194304) != 0) {
            ItemCount currentStorage = this.storage;
            if (currentStorage == null) {
               currentStorage = ItemCount.defaultInstance;
            }

            if (!currentStorage.j()) {
               return false;
            }
         }

         // Reached only when mode is present and every present inspected field has passed.
         return true;
      }
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }
}
