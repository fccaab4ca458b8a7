/*
 * Accumulates the values of a ClusterState message and turns them into a ClusterState through m().
 * Two int masks record which of its 38 fields have been set. Values arrive by mergeFrom from
 * another ClusterState, by mergeFromStream from parsed input, or by the generic setters A and l; u
 * and v route ClusterState arguments to mergeFrom and send anything else to the superclass. m()
 * copies each set field and carries the builder's presence bits over to the message, while a() and
 * n() also refuse a built message whose j() is false. j() checks the builder's own values: the
 * status bit must be set, and a subset of the nested values must pass their own j().
 */
package app.proto;

import java.io.Serializable;

/**
 * Extends L3.H1_2 and overrides its short-named hooks. All fields are public, so package code can
 * write them directly, but a nested field written without also setting its bit in bitField0 or
 * bitField1 is not copied by m().
 */
public final class ClusterStateBuilder extends L3.H1_2 {
   /**
    * Presence bits for status (value 1) and for the 31 nested fields from ownerInfo to
    * accessPolicy, each one power of two higher in declaration order. So ownerInfo is 2,
    * healthInfo 16 and accessPolicy bit 31, written as -2147483648 because 1 << 31 lands on the
    * int sign bit.
    */
   public int bitField0;
   /**
    * Numeric ClusterStatus value; mergeFrom stores only numbers that ClusterStatus.forNumber maps
    * to a constant, and stores SHUTDOWN's number in place of any other.
    */
   public int status;
   public OwnerInfo ownerInfo;
   public MemberMeta memberMeta;
   public PeerInfo peerInfo;
   public HealthInfo healthInfo;
   public LogInfo logInfo;
   public HostInfo hostInfo;
   public SessionInfo sessionInfo;
   public AuthInfo authInfo;
   public PageInfo pageInfo;
   public RegionInfo regionInfo;
   public SequenceInfo sequenceInfo;
   public VersionInfo versionInfo;
   public FlowInfo flowInfo;
   public StateInfo stateInfo;
   public PingInfo pingInfo;
   public TokenInfo tokenInfo;
   public ClientInfo clientInfo;
   public StorageInfo storageInfo;
   public NodeInfo nodeInfo;
   public ShardMap shardMap;
   public ReplicaSet replicaSet;
   public LeaderInfo leaderInfo;
   public RoutingTable routingTable;
   public EpochInfo epochInfo;
   public MemberList memberList;
   public ConfigInfo configInfo;
   public SnapshotInfo snapshotInfo;
   public TimeoutConfig timeoutConfig;
   public LockState lockState;
   public QuotaInfo quotaInfo;
   public AccessPolicy accessPolicy;
   /**
    * Presence bits for the fields declared after it: metricsInfo 1, clusterName 2, nodeCache 4,
    * taskQueue 8, vehicleDeletion 16, generation 32.
    */
   public int bitField1;
   public MetricsInfo metricsInfo;
   /**
    * Typed as Serializable rather than String. It starts as the empty string, mergeFrom assigns
    * other.clusterName as the same reference, and m() always copies it whether or not bit 2 of
    * bitField1 is set.
    */
   public Serializable clusterName;
   public NodeCache nodeCache;
   public TaskQueue taskQueue;
   public VehicleDeletion vehicleDeletion;
   /**
    * Plain int that m() copies only when bit 32 of bitField1 is set; otherwise result.generation
    * keeps whatever the ClusterState constructor gave it.
    */
   public int generation;

   /**
    * Creates a builder with no parent; status and clusterName are assigned explicitly, although
    * status would already be 0 as an int default.
    */
   public ClusterStateBuilder() {
      super(null);
      this.status = 0;
      this.clusterName = "";
      // reads the default instance so the message class is initialised
      ClusterState defaultInstance = ClusterState.DEFAULT_INSTANCE;
   }

   /**
    * Creates a builder tied to a parent, with status 0 and an empty clusterName.
    */
   public ClusterStateBuilder(final D3.d_2 parent) {
      super(parent);
      this.clusterName = "";
   }

   /**
    * Forwards a generic field assignment to M and returns this builder, so calls can be chained.
    */
   @Override
   public final L3.a_2 A(final L3.r1_2 field, final Object value) {
      this.M(field, value);
      return this;
   }

   /**
    * Replaces the unknown-field set held in e outright, unlike x, which passes its argument to I;
    * L() is called after the assignment.
    */
   @Override
   public final L3.a_2 C(final L3.H2_2 unknownFields) {
      this.e = unknownFields;
      this.L();
      return this;
   }

   /**
    * Calls c on the shared operationNames table with this message and builder class pair, then
    * returns that same table; every call repeats c with the same two classes.
    */
   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = OperationNamesProtoImpl.operationNames;
      table.c(ClusterState.class, ClusterStateBuilder.class);
      return table;
   }

   /**
    * Returns the shared rootType from OperationNamesProtoImpl; nothing in this builder changes it.
    */
   @Override
   public final L3.j1_2 f() {
      return OperationNamesProtoImpl.rootType;
   }

   /**
    * Returns the shared default message, not a build of the builder's current values.
    */
   @Override
   public final L3.c_2 d() {
      return ClusterState.DEFAULT_INSTANCE;
   }

   /**
    * Builds via m() first and checks afterwards, so m() and its K() call have already run when the
    * check fails; the exception object comes from L3.a_2.z and is thrown here.
    */
   @Override
   public final L3.k2 a() {
      ClusterState result = this.m();
      if (result.j()) {
         return result;
      } else {
         throw L3.a_2.z(result);
      }
   }

   /**
    * Same build-then-check path as a(), declared with the L3.c_2 return type instead.
    */
   @Override
   public final L3.c_2 n() {
      ClusterState result = this.m();
      if (result.j()) {
         return result;
      } else {
         throw L3.a_2.z(result);
      }
   }

   /**
    * Skips the j() check, so it can return a ClusterState whose status bit is clear or whose
    * nested values fail their own check.
    */
   @Override
   public final L3.c_2 o() {
      return this.m();
   }

   /**
    * Creates the message from this builder, copies each field whose bit is set and rebuilds the
    * message's masks. Worked example: bitField0 = 3 (status and ownerInfo) and bitField1 = 33
    * (metricsInfo and generation) give toBitField0 = 3 and toBitField1 = 1 | 32 = 33. With
    * bitField1 = 0, toBitField1 ends at 0. Nested values are assigned by reference, so the builder
    * and the message share the same objects.
    */
   @Override
   public final ClusterState m() {
      // The ClusterState constructor receives this builder; the fields below are then assigned
      // directly on the new message.
      ClusterState result = new ClusterState(this);
      result.memoizedIsInitialized = -1;
      int fromBitField0 = this.bitField0;
      int fromBitField1 = this.bitField1;
      // toBitField1 starts at 1 and is cleared below when metricsInfo's bit is absent; every other
      // bit starts clear and is ORed in.
      int toBitField1 = 1;
      int toBitField0 = 0;
      // Bit 1 of the builder's mask (status) becomes bit 1 of the message's mask; each later set
      // bit is carried over to the same position.
      if ((fromBitField0 & 1) != 0) {
         toBitField0 = 1;
      }

      // status is copied unconditionally; only its presence bit depends on bit 1 of bitField0,
      // handled just above.
      result.status = this.status;
      if ((fromBitField0 & 2) != 0) {
         result.ownerInfo = this.ownerInfo;
         toBitField0 |= 2;
      }

      if ((fromBitField0 & 4) != 0) {
         result.memberMeta = this.memberMeta;
         toBitField0 |= 4;
      }

      if ((fromBitField0 & 8) != 0) {
         result.peerInfo = this.peerInfo;
         toBitField0 |= 8;
      }

      if ((fromBitField0 & 16) != 0) {
         result.healthInfo = this.healthInfo;
         toBitField0 |= 16;
      }

      if ((fromBitField0 & 32) != 0) {
         result.logInfo = this.logInfo;
         toBitField0 |= 32;
      }

      if ((fromBitField0 & 64) != 0) {
         result.hostInfo = this.hostInfo;
         toBitField0 |= 64;
      }

      if ((fromBitField0 & 128) != 0) {
         result.sessionInfo = this.sessionInfo;
         toBitField0 |= 128;
      }

      if ((fromBitField0 & 256) != 0) {
         result.authInfo = this.authInfo;
         toBitField0 |= 256;
      }

      if ((fromBitField0 & 512) != 0) {
         result.pageInfo = this.pageInfo;
         toBitField0 |= 512;
      }

      if ((fromBitField0 & 1024) != 0) {
         result.regionInfo = this.regionInfo;
         toBitField0 |= 1024;
      }

      if ((fromBitField0 & 2048) != 0) {
         result.sequenceInfo = this.sequenceInfo;
         toBitField0 |= 2048;
      }

      if ((fromBitField0 & 4096) != 0) {
         result.versionInfo = this.versionInfo;
         toBitField0 |= 4096;
      }

      if ((fromBitField0 & 8192) != 0) {
         result.flowInfo = this.flowInfo;
         toBitField0 |= 8192;
      }

      if ((fromBitField0 & 16384) != 0) {
         result.stateInfo = this.stateInfo;
         toBitField0 |= 16384;
      }

      if ((fromBitField0 & 32768) != 0) {
         result.pingInfo = this.pingInfo;
         toBitField0 |= 32768;
      }

      if ((fromBitField0 & 65536) != 0) {
         result.tokenInfo = this.tokenInfo;
         toBitField0 |= 65536;
      }

      if ((fromBitField0 & 131072) != 0) {
         result.clientInfo = this.clientInfo;
         toBitField0 |= 131072;
      }

      if ((fromBitField0 & 262144) != 0) {
         result.storageInfo = this.storageInfo;
         toBitField0 |= 262144;
      }

      if ((fromBitField0 & 524288) != 0) {
         result.nodeInfo = this.nodeInfo;
         toBitField0 |= 524288;
      }

      if ((fromBitField0 & 1048576) != 0) {
         result.shardMap = this.shardMap;
         toBitField0 |= 1048576;
      }

      if ((fromBitField0 & 2097152) != 0) {
         result.replicaSet = this.replicaSet;
         toBitField0 |= 2097152;
      }

      if ((fromBitField0 & 4194304) != 0) {
         result.leaderInfo = this.leaderInfo;
         toBitField0 |= 4194304;
      }

      if ((fromBitField0 & 8388608) != 0) {
         result.routingTable = this.routingTable;
         toBitField0 |= 8388608;
      }

      if ((fromBitField0 & 16777216) != 0) {
         result.epochInfo = this.epochInfo;
         toBitField0 |= 16777216;
      }

      if ((fromBitField0 & 33554432) != 0) {
         result.memberList = this.memberList;
         toBitField0 |= 33554432;
      }

      if ((fromBitField0 & 67108864) != 0) {
         result.configInfo = this.configInfo;
         toBitField0 |= 67108864;
      }

      if ((fromBitField0 & 134217728) != 0) {
         result.snapshotInfo = this.snapshotInfo;
         toBitField0 |= 134217728;
      }

      if ((fromBitField0 & 268435456) != 0) {
         result.timeoutConfig = this.timeoutConfig;
         toBitField0 |= 268435456;
      }

      if ((fromBitField0 & 536870912) != 0) {
         result.lockState = this.lockState;
         toBitField0 |= 536870912;
      }

      if ((fromBitField0 & 1073741824) != 0) {
         result.quotaInfo = this.quotaInfo;
         toBitField0 |= 1073741824;
      }

      // -2147483648 is bit 31, the int sign bit; the != 0 test works for it exactly as for the
      // positive masks.
      if ((fromBitField0 & -2147483648) != 0) {
         result.accessPolicy = this.accessPolicy;
         toBitField0 |= -2147483648;
      }

      // When metricsInfo's bit is absent, toBitField1 drops from its starting 1 to 0; no other bit
      // has been ORed in yet, so nothing else is lost.
      if ((fromBitField1 & 1) != 0) {
         result.metricsInfo = this.metricsInfo;
      } else {
         toBitField1 = 0;
      }

      // Bit 2 marks clusterName as set in the message; the value itself is copied on the next
      // lines regardless of the bit.
      if ((fromBitField1 & 2) != 0) {
         toBitField1 |= 2;
      }

      result.clusterName = this.clusterName;
      if ((fromBitField1 & 4) != 0) {
         result.nodeCache = this.nodeCache;
         toBitField1 |= 4;
      }

      if ((fromBitField1 & 8) != 0) {
         result.taskQueue = this.taskQueue;
         toBitField1 |= 8;
      }

      if ((fromBitField1 & 16) != 0) {
         result.vehicleDeletion = this.vehicleDeletion;
         toBitField1 |= 16;
      }

      if ((fromBitField1 & 32) != 0) {
         result.generation = this.generation;
         toBitField1 |= 32;
      }

      // The masks are written only after all fields, so they reflect exactly the fields copied
      // above plus the status and clusterName bits.
      result.bitField0 = toBitField0;
      result.bitField1 = toBitField1;
      // K() is called once per m() call, after the message is completely filled and before it is
      // returned.
      this.K();
      return result;
   }

   /**
    * Delegates to E() and casts the result, so a ClassCastException follows if E() returns an
    * object of another type.
    */
   @Override
   public final Object clone() {
      return (ClusterStateBuilder) this.E();
   }

   /**
    * Forwards to D with the same field and value and returns this for chaining; A uses M instead.
    */
   @Override
   public final L3.a_2 l(final L3.r1_2 field, final Object value) {
      this.D(field, value);
      return this;
   }

   /**
    * ClusterState arguments go to mergeFrom; any other message goes to the superclass's v, the
    * same fallback that v uses below, and this builder is returned either way.
    */
   @Override
   public final L3.a_2 u(final L3.c_2 message) {
      if (message instanceof ClusterState) {
         this.mergeFrom((ClusterState) message);
         return this;
      } else {
         super.v(message);
         return this;
      }
   }

   /**
    * Same dispatch as u, without a return value.
    */
   @Override
   public final void v(final L3.c_2 message) {
      if (message instanceof ClusterState) {
         this.mergeFrom((ClusterState) message);
      } else {
         super.v(message);
      }
   }

   /**
    * Merges other into this builder field by field; fields absent from other leave this builder
    * untouched. status, clusterName and generation overwrite. A nested value is combined only when
    * this builder already holds a set, non-null, non-default one: a fresh builder from
    * DEFAULT_INSTANCE.e() takes the old value, then the new one, and its m() result replaces the
    * field. Otherwise other's object is stored by reference. Each field taken from other gets its
    * bit ORed in, and L() is called.
    */
   public final void mergeFrom(final ClusterState other) {
      // Identity check against the shared default. Merging it would add nothing, so the method
      // returns before touching bits or fields and before any call to L() or I.
      if (other == ClusterState.DEFAULT_INSTANCE) {
         return;
      }

      if (other.hasStatus()) {
         // When forNumber yields null, SHUTDOWN is used instead, so status then holds
         // ClusterStatus.SHUTDOWN.number with bit 1 set.
         ClusterStatus status = ClusterStatus.forNumber(other.status);
         if (status == null) {
            status = ClusterStatus.SHUTDOWN;
         }

         // Bit 1 is set before the value is stored and L() follows; clusterName and generation use
         // the same order.
         this.bitField0 |= 1;
         this.status = status.number;
         this.L();
      }

      if (other.hasOwnerInfo()) {
         OwnerInfo value = other.getOwnerInfo();
         // All three conditions must hold for a real merge. An unset bit, or a set bit with a null
         // or default value, falls through to the plain assignment, so the first merge of a field
         // stores other's object itself.
         if ((this.bitField0 & 2) != 0 && this.ownerInfo != null && this.ownerInfo != OwnerInfo.DEFAULT_INSTANCE) {
            // The old value goes in first and the new one second, so wherever both carry data, the
            // nested builder's mergeFrom sees other's value last.
            OwnerInfoBuilder builder = OwnerInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.ownerInfo);
            builder.mergeFrom(value);
            this.ownerInfo = builder.m();
         } else {
            // The field takes other's object itself, not a copy, so the builder and other share it
            // until a later merge replaces it.
            this.ownerInfo = value;
         }

         // In the nested-field branches L() is called before the bit is set; nothing between the
         // two statements reads the bit.
         this.L();
         this.bitField0 |= 2;
      }

      if (other.hasMemberMeta()) {
         MemberMeta value = other.getMemberMeta();
         if ((this.bitField0 & 4) != 0 && this.memberMeta != null && this.memberMeta != MemberMeta.DEFAULT_INSTANCE) {
            MemberMetaBuilder builder = MemberMeta.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.memberMeta);
            builder.mergeFrom(value);
            this.memberMeta = builder.m();
         } else {
            this.memberMeta = value;
         }

         this.L();
         this.bitField0 |= 4;
      }

      if (other.hasPeerInfo()) {
         PeerInfo value = other.getPeerInfo();
         if ((this.bitField0 & 8) != 0 && this.peerInfo != null && this.peerInfo != PeerInfo.DEFAULT_INSTANCE) {
            PeerInfoBuilder builder = PeerInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.peerInfo);
            builder.mergeFrom(value);
            this.peerInfo = builder.m();
         } else {
            this.peerInfo = value;
         }

         this.L();
         this.bitField0 |= 8;
      }

      if (other.hasHealthInfo()) {
         HealthInfo value = other.getHealthInfo();
         if ((this.bitField0 & 16) != 0 && this.healthInfo != null && this.healthInfo != HealthInfo.DEFAULT_INSTANCE) {
            HealthInfoBuilder builder = HealthInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.healthInfo);
            builder.mergeFrom(value);
            this.healthInfo = builder.m();
         } else {
            this.healthInfo = value;
         }

         this.L();
         this.bitField0 |= 16;
      }

      if (other.hasLogInfo()) {
         LogInfo value = other.getLogInfo();
         if ((this.bitField0 & 32) != 0 && this.logInfo != null && this.logInfo != LogInfo.DEFAULT_INSTANCE) {
            LogInfoBuilder builder = LogInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.logInfo);
            builder.mergeFrom(value);
            this.logInfo = builder.m();
         } else {
            this.logInfo = value;
         }

         this.L();
         this.bitField0 |= 32;
      }

      if (other.hasHostInfo()) {
         HostInfo value = other.getHostInfo();
         if ((this.bitField0 & 64) != 0 && this.hostInfo != null && this.hostInfo != HostInfo.DEFAULT_INSTANCE) {
            HostInfoBuilder builder = HostInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.hostInfo);
            builder.mergeFrom(value);
            this.hostInfo = builder.m();
         } else {
            this.hostInfo = value;
         }

         this.L();
         this.bitField0 |= 64;
      }

      if (other.hasSessionInfo()) {
         SessionInfo value = other.getSessionInfo();
         if ((this.bitField0 & 128) != 0 && this.sessionInfo != null && this.sessionInfo != SessionInfo.DEFAULT_INSTANCE) {
            SessionInfoBuilder builder = SessionInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.sessionInfo);
            builder.mergeFrom(value);
            this.sessionInfo = builder.m();
         } else {
            this.sessionInfo = value;
         }

         this.L();
         this.bitField0 |= 128;
      }

      if (other.hasAuthInfo()) {
         AuthInfo value = other.getAuthInfo();
         if ((this.bitField0 & 256) != 0 && this.authInfo != null && this.authInfo != AuthInfo.DEFAULT_INSTANCE) {
            AuthInfoBuilder builder = AuthInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.authInfo);
            builder.mergeFrom(value);
            this.authInfo = builder.m();
         } else {
            this.authInfo = value;
         }

         this.L();
         this.bitField0 |= 256;
      }

      if (other.hasPageInfo()) {
         PageInfo value = other.getPageInfo();
         if ((this.bitField0 & 512) != 0 && this.pageInfo != null && this.pageInfo != PageInfo.DEFAULT_INSTANCE) {
            ConfigBuilder builder = PageInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.pageInfo);
            builder.mergeFrom(value);
            this.pageInfo = builder.m();
         } else {
            this.pageInfo = value;
         }

         this.L();
         this.bitField0 |= 512;
      }

      if (other.hasRegionInfo()) {
         RegionInfo value = other.getRegionInfo();
         if ((this.bitField0 & 1024) != 0 && this.regionInfo != null && this.regionInfo != RegionInfo.DEFAULT_INSTANCE) {
            RegionInfoBuilder builder = RegionInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.regionInfo);
            builder.mergeFrom(value);
            this.regionInfo = builder.m();
         } else {
            this.regionInfo = value;
         }

         this.L();
         this.bitField0 |= 1024;
      }

      if (other.hasSequenceInfo()) {
         SequenceInfo value = other.getSequenceInfo();
         if ((this.bitField0 & 2048) != 0 && this.sequenceInfo != null && this.sequenceInfo != SequenceInfo.DEFAULT_INSTANCE) {
            SequenceInfoBuilder builder = SequenceInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.sequenceInfo);
            builder.mergeFrom(value);
            this.sequenceInfo = builder.m();
         } else {
            this.sequenceInfo = value;
         }

         this.L();
         this.bitField0 |= 2048;
      }

      if (other.hasVersionInfo()) {
         VersionInfo value = other.getVersionInfo();
         if ((this.bitField0 & 4096) != 0 && this.versionInfo != null && this.versionInfo != VersionInfo.DEFAULT_INSTANCE) {
            VersionInfoBuilder builder = VersionInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.versionInfo);
            builder.mergeFrom(value);
            this.versionInfo = builder.m();
         } else {
            this.versionInfo = value;
         }

         this.L();
         this.bitField0 |= 4096;
      }

      if (other.hasFlowInfo()) {
         FlowInfo value = other.getFlowInfo();
         if ((this.bitField0 & 8192) != 0 && this.flowInfo != null && this.flowInfo != FlowInfo.DEFAULT_INSTANCE) {
            FlowInfoBuilder builder = FlowInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.flowInfo);
            builder.mergeFrom(value);
            this.flowInfo = builder.m();
         } else {
            this.flowInfo = value;
         }

         this.L();
         this.bitField0 |= 8192;
      }

      if (other.hasStateInfo()) {
         StateInfo value = other.getStateInfo();
         if ((this.bitField0 & 16384) != 0 && this.stateInfo != null && this.stateInfo != StateInfo.DEFAULT_INSTANCE) {
            StateInfoBuilder builder = StateInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.stateInfo);
            builder.mergeFrom(value);
            this.stateInfo = builder.m();
         } else {
            this.stateInfo = value;
         }

         this.L();
         this.bitField0 |= 16384;
      }

      if (other.hasPingInfo()) {
         PingInfo value = other.getPingInfo();
         if ((this.bitField0 & 32768) != 0 && this.pingInfo != null && this.pingInfo != PingInfo.DEFAULT_INSTANCE) {
            PingInfoBuilder builder = PingInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.pingInfo);
            builder.mergeFrom(value);
            this.pingInfo = builder.m();
         } else {
            this.pingInfo = value;
         }

         this.L();
         this.bitField0 |= 32768;
      }

      if (other.hasTokenInfo()) {
         TokenInfo value = other.getTokenInfo();
         if ((this.bitField0 & 65536) != 0 && this.tokenInfo != null && this.tokenInfo != TokenInfo.DEFAULT_INSTANCE) {
            TokenInfoBuilder builder = TokenInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.tokenInfo);
            builder.mergeFrom(value);
            this.tokenInfo = builder.m();
         } else {
            this.tokenInfo = value;
         }

         this.L();
         this.bitField0 |= 65536;
      }

      if (other.hasClientInfo()) {
         ClientInfo value = other.getClientInfo();
         if ((this.bitField0 & 131072) != 0 && this.clientInfo != null && this.clientInfo != ClientInfo.DEFAULT_INSTANCE) {
            RequestBuilder builder = ClientInfo.DEFAULT_INSTANCE.e();
            builder.mergeMessage(this.clientInfo);
            builder.mergeMessage(value);
            this.clientInfo = builder.m();
         } else {
            this.clientInfo = value;
         }

         this.L();
         this.bitField0 |= 131072;
      }

      if (other.hasStorageInfo()) {
         StorageInfo value = other.getStorageInfo();
         if ((this.bitField0 & 262144) != 0 && this.storageInfo != null && this.storageInfo != StorageInfo.DEFAULT_INSTANCE) {
            StorageInfoBuilder builder = StorageInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.storageInfo);
            builder.mergeFrom(value);
            this.storageInfo = builder.m();
         } else {
            this.storageInfo = value;
         }

         this.L();
         this.bitField0 |= 262144;
      }

      if (other.hasNodeInfo()) {
         NodeInfo value = other.getNodeInfo();
         if ((this.bitField0 & 524288) != 0 && this.nodeInfo != null && this.nodeInfo != NodeInfo.DEFAULT_INSTANCE) {
            NodeInfoBuilder builder = NodeInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.nodeInfo);
            builder.mergeFrom(value);
            this.nodeInfo = builder.m();
         } else {
            this.nodeInfo = value;
         }

         this.L();
         this.bitField0 |= 524288;
      }

      if (other.hasShardMap()) {
         ShardMap value = other.getShardMap();
         if ((this.bitField0 & 1048576) != 0 && this.shardMap != null && this.shardMap != ShardMap.DEFAULT_INSTANCE) {
            ShardMapBuilder builder = ShardMap.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.shardMap);
            builder.mergeFrom(value);
            this.shardMap = builder.m();
         } else {
            this.shardMap = value;
         }

         this.L();
         this.bitField0 |= 1048576;
      }

      if (other.hasReplicaSet()) {
         ReplicaSet value = other.getReplicaSet();
         if ((this.bitField0 & 2097152) != 0 && this.replicaSet != null && this.replicaSet != ReplicaSet.DEFAULT_INSTANCE) {
            ReplicaSetBuilder builder = ReplicaSet.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.replicaSet);
            builder.mergeFrom(value);
            this.replicaSet = builder.m();
         } else {
            this.replicaSet = value;
         }

         this.L();
         this.bitField0 |= 2097152;
      }

      if (other.hasLeaderInfo()) {
         LeaderInfo value = other.getLeaderInfo();
         if ((this.bitField0 & 4194304) != 0 && this.leaderInfo != null && this.leaderInfo != LeaderInfo.DEFAULT_INSTANCE) {
            LeaderInfoBuilder builder = LeaderInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.leaderInfo);
            builder.mergeFrom(value);
            this.leaderInfo = builder.m();
         } else {
            this.leaderInfo = value;
         }

         this.L();
         this.bitField0 |= 4194304;
      }

      if (other.hasRoutingTable()) {
         RoutingTable value = other.getRoutingTable();
         if ((this.bitField0 & 8388608) != 0 && this.routingTable != null && this.routingTable != RoutingTable.DEFAULT_INSTANCE) {
            RoutingTableBuilder builder = RoutingTable.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.routingTable);
            builder.mergeFrom(value);
            this.routingTable = builder.m();
         } else {
            this.routingTable = value;
         }

         this.L();
         this.bitField0 |= 8388608;
      }

      if (other.hasEpochInfo()) {
         EpochInfo value = other.getEpochInfo();
         if ((this.bitField0 & 16777216) != 0 && this.epochInfo != null && this.epochInfo != EpochInfo.DEFAULT_INSTANCE) {
            EpochInfoBuilder builder = EpochInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.epochInfo);
            builder.mergeFrom(value);
            this.epochInfo = builder.m();
         } else {
            this.epochInfo = value;
         }

         this.L();
         this.bitField0 |= 16777216;
      }

      if (other.hasMemberList()) {
         MemberList value = other.getMemberList();
         if ((this.bitField0 & 33554432) != 0 && this.memberList != null && this.memberList != MemberList.DEFAULT_INSTANCE) {
            MemberListBuilder builder = MemberList.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.memberList);
            builder.mergeFrom(value);
            this.memberList = builder.m();
         } else {
            this.memberList = value;
         }

         this.L();
         this.bitField0 |= 33554432;
      }

      if (other.hasConfigInfo()) {
         ConfigInfo value = other.getConfigInfo();
         if ((this.bitField0 & 67108864) != 0 && this.configInfo != null && this.configInfo != ConfigInfo.DEFAULT_INSTANCE) {
            ConfigInfoBuilder builder = ConfigInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.configInfo);
            builder.mergeFrom(value);
            this.configInfo = builder.m();
         } else {
            this.configInfo = value;
         }

         this.L();
         this.bitField0 |= 67108864;
      }

      if (other.hasSnapshotInfo()) {
         SnapshotInfo value = other.getSnapshotInfo();
         if ((this.bitField0 & 134217728) != 0 && this.snapshotInfo != null && this.snapshotInfo != SnapshotInfo.DEFAULT_INSTANCE) {
            SnapshotInfoBuilder builder = SnapshotInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.snapshotInfo);
            builder.mergeFrom(value);
            this.snapshotInfo = builder.m();
         } else {
            this.snapshotInfo = value;
         }

         this.L();
         this.bitField0 |= 134217728;
      }

      if (other.hasTimeoutConfig()) {
         TimeoutConfig value = other.getTimeoutConfig();
         if ((this.bitField0 & 268435456) != 0 && this.timeoutConfig != null && this.timeoutConfig != TimeoutConfig.DEFAULT_INSTANCE) {
            TimeoutConfigBuilder builder = TimeoutConfig.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.timeoutConfig);
            builder.mergeFrom(value);
            this.timeoutConfig = builder.m();
         } else {
            this.timeoutConfig = value;
         }

         this.L();
         this.bitField0 |= 268435456;
      }

      if (other.hasLockState()) {
         LockState value = other.getLockState();
         if ((this.bitField0 & 536870912) != 0 && this.lockState != null && this.lockState != LockState.DEFAULT_INSTANCE) {
            LockStateBuilder builder = LockState.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.lockState);
            builder.mergeFrom(value);
            this.lockState = builder.m();
         } else {
            this.lockState = value;
         }

         this.L();
         this.bitField0 |= 536870912;
      }

      if (other.hasQuotaInfo()) {
         QuotaInfo value = other.getQuotaInfo();
         if ((this.bitField0 & 1073741824) != 0 && this.quotaInfo != null && this.quotaInfo != QuotaInfo.DEFAULT_INSTANCE) {
            QuotaInfoBuilder builder = QuotaInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.quotaInfo);
            builder.mergeFrom(value);
            this.quotaInfo = builder.m();
         } else {
            this.quotaInfo = value;
         }

         this.L();
         this.bitField0 |= 1073741824;
      }

      if (other.hasAccessPolicy()) {
         AccessPolicy value = other.getAccessPolicy();
         // Same sign-bit mask as in m(); the != 0 test is what makes the negative constant work.
         if ((this.bitField0 & -2147483648) != 0 && this.accessPolicy != null && this.accessPolicy != AccessPolicy.DEFAULT_INSTANCE) {
            AccessPolicyBuilder builder = AccessPolicy.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.accessPolicy);
            builder.mergeFrom(value);
            this.accessPolicy = builder.m();
         } else {
            this.accessPolicy = value;
         }

         this.L();
         this.bitField0 |= -2147483648;
      }

      // Presence of metricsInfo is read straight from bit 1 of other.bitField1 rather than through
      // a has method.
      if ((other.bitField1 & 1) != 0) {
         MetricsInfo value = other.getMetricsInfo();
         if ((this.bitField1 & 1) != 0 && this.metricsInfo != null && this.metricsInfo != MetricsInfo.DEFAULT_INSTANCE) {
            MetricsInfoBuilder builder = MetricsInfo.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.metricsInfo);
            builder.mergeFrom(value);
            this.metricsInfo = builder.m();
         } else {
            this.metricsInfo = value;
         }

         this.L();
         this.bitField1 |= 1;
      }

      // clusterName is assigned as the same reference other holds, with bit 2 set first.
      if (other.hasClusterName()) {
         this.bitField1 |= 2;
         this.clusterName = other.clusterName;
         this.L();
      }

      if (other.hasNodeCache()) {
         NodeCache value = other.getNodeCache();
         if ((this.bitField1 & 4) != 0 && this.nodeCache != null && this.nodeCache != NodeCache.DEFAULT_INSTANCE) {
            NodeCacheBuilder builder = NodeCache.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.nodeCache);
            builder.mergeFrom(value);
            this.nodeCache = builder.m();
         } else {
            this.nodeCache = value;
         }

         this.L();
         this.bitField1 |= 4;
      }

      if (other.hasTaskQueue()) {
         TaskQueue value = other.getTaskQueue();
         if ((this.bitField1 & 8) != 0 && this.taskQueue != null && this.taskQueue != TaskQueue.DEFAULT_INSTANCE) {
            TaskQueueBuilder builder = TaskQueue.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.taskQueue);
            builder.mergeFrom(value);
            this.taskQueue = builder.m();
         } else {
            this.taskQueue = value;
         }

         this.L();
         this.bitField1 |= 8;
      }

      if (other.hasVehicleDeletion()) {
         VehicleDeletion value = other.getVehicleDeletion();
         if ((this.bitField1 & 16) != 0 && this.vehicleDeletion != null && this.vehicleDeletion != VehicleDeletion.DEFAULT_INSTANCE) {
            VehicleDeletionBuilder builder = VehicleDeletion.DEFAULT_INSTANCE.e();
            builder.mergeFrom(this.vehicleDeletion);
            builder.mergeFrom(value);
            this.vehicleDeletion = builder.m();
         } else {
            this.vehicleDeletion = value;
         }

         this.L();
         this.bitField1 |= 16;
      }

      // generation overwrites any earlier value; bit 32 then lets m() copy it.
      if (other.hasGeneration()) {
         this.bitField1 |= 32;
         this.generation = other.generation;
         this.L();
      }

      this.I(other.d);
      this.L();
   }

   /**
    * Parses a complete ClusterState from input and merges it. If parsing fails with L3.c2_2, the
    * exception's b is taken as the partial message and merged in the finally block before e.f()
    * propagates. Any throwable, checked or not, leaves through rethrow unchanged, so the builder
    * may hold partial data after an exception.
    */
   public final void mergeFromStream(final L3.m_2 input, final L3.D1_2 extensionRegistry) {
      try {
         // Starts as null so the finally block merges nothing when the constructor fails with any
         // other throwable, or when e.b is null.
         ClusterState parsedMessage = null;
         try {
            // The constructor reads the whole message from input using extensionRegistry; on
            // success, parsedMessage is merged in the finally block.
            parsedMessage = new ClusterState(input, extensionRegistry);
         } catch (L3.c2_2 e) {
            // keep the partially parsed message so it is still merged below
            parsedMessage = (ClusterState) e.b;
            // What propagates is e.f(), not e itself, and it leaves only after the finally block's
            // merge has run.
            throw e.f();
         } finally {
            // Runs on success and on the L3.c2_2 path, so a full parse and a partial one are
            // merged the same way.
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns. The throw keyword only lets the catch block end without a value;
         // the original throwable reaches the caller unwrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * Checks the builder's current values without building. Returns false when the status bit is
    * clear, or when any of the 24 nested fields tested below is set and its value fails its own
    * j(). Fields not tested, such as ownerInfo, peerInfo, nodeInfo, metricsInfo and
    * vehicleDeletion, never make it false.
    */
   @Override
   public final boolean j() {
      // status is the only field whose absence alone fails the check, so a builder fresh from
      // either constructor returns false here.
      if ((this.bitField0 & 1) == 0) {
         return false;
      }

      if ((this.bitField0 & 16) != 0) {
         HealthInfo healthInfo = this.healthInfo;
         // A set bit with a null field is checked against DEFAULT_INSTANCE instead, so a null
         // field is never dereferenced here.
         if (!(healthInfo == null ? HealthInfo.DEFAULT_INSTANCE : healthInfo).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 32) != 0) {
         LogInfo logInfo = this.logInfo;
         if (!(logInfo == null ? LogInfo.DEFAULT_INSTANCE : logInfo).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 64) != 0) {
         HostInfo hostInfo = this.hostInfo;
         if (!(hostInfo == null ? HostInfo.DEFAULT_INSTANCE : hostInfo).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 256) != 0) {
         AuthInfo authInfo = this.authInfo;
         if (!(authInfo == null ? AuthInfo.DEFAULT_INSTANCE : authInfo).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 512) != 0) {
         PageInfo pageInfo = this.pageInfo;
         if (!(pageInfo == null ? PageInfo.DEFAULT_INSTANCE : pageInfo).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 2048) != 0) {
         SequenceInfo sequenceInfo = this.sequenceInfo;
         if (!(sequenceInfo == null ? SequenceInfo.DEFAULT_INSTANCE : sequenceInfo).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 4096) != 0) {
         VersionInfo versionInfo = this.versionInfo;
         if (!(versionInfo == null ? VersionInfo.DEFAULT_INSTANCE : versionInfo).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 65536) != 0) {
         TokenInfo tokenInfo = this.tokenInfo;
         if (!(tokenInfo == null ? TokenInfo.DEFAULT_INSTANCE : tokenInfo).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 131072) != 0) {
         ClientInfo clientInfo = this.clientInfo;
         if (!(clientInfo == null ? ClientInfo.DEFAULT_INSTANCE : clientInfo).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 262144) != 0) {
         StorageInfo storageInfo = this.storageInfo;
         if (!(storageInfo == null ? StorageInfo.DEFAULT_INSTANCE : storageInfo).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 1048576) != 0) {
         ShardMap shardMap = this.shardMap;
         if (!(shardMap == null ? ShardMap.DEFAULT_INSTANCE : shardMap).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 2097152) != 0) {
         ReplicaSet replicaSet = this.replicaSet;
         if (!(replicaSet == null ? ReplicaSet.DEFAULT_INSTANCE : replicaSet).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 4194304) != 0) {
         LeaderInfo leaderInfo = this.leaderInfo;
         if (!(leaderInfo == null ? LeaderInfo.DEFAULT_INSTANCE : leaderInfo).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 8388608) != 0) {
         RoutingTable routingTable = this.routingTable;
         if (!(routingTable == null ? RoutingTable.DEFAULT_INSTANCE : routingTable).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 16777216) != 0) {
         EpochInfo epochInfo = this.epochInfo;
         if (!(epochInfo == null ? EpochInfo.DEFAULT_INSTANCE : epochInfo).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 33554432) != 0) {
         MemberList memberList = this.memberList;
         if (!(memberList == null ? MemberList.DEFAULT_INSTANCE : memberList).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 67108864) != 0) {
         ConfigInfo configInfo = this.configInfo;
         if (!(configInfo == null ? ConfigInfo.DEFAULT_INSTANCE : configInfo).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 134217728) != 0) {
         SnapshotInfo snapshotInfo = this.snapshotInfo;
         if (!(snapshotInfo == null ? SnapshotInfo.DEFAULT_INSTANCE : snapshotInfo).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 268435456) != 0) {
         TimeoutConfig timeoutConfig = this.timeoutConfig;
         if (!(timeoutConfig == null ? TimeoutConfig.DEFAULT_INSTANCE : timeoutConfig).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 536870912) != 0) {
         LockState lockState = this.lockState;
         if (!(lockState == null ? LockState.DEFAULT_INSTANCE : lockState).j()) {
            return false;
         }
      }

      if ((this.bitField0 & 1073741824) != 0) {
         QuotaInfo quotaInfo = this.quotaInfo;
         if (!(quotaInfo == null ? QuotaInfo.DEFAULT_INSTANCE : quotaInfo).j()) {
            return false;
         }
      }

      // Bit 31 is tested through the negative mask, as in m() and mergeFrom.
      if ((this.bitField0 & -2147483648) != 0) {
         AccessPolicy accessPolicy = this.accessPolicy;
         if (!(accessPolicy == null ? AccessPolicy.DEFAULT_INSTANCE : accessPolicy).j()) {
            return false;
         }
      }

      // From bitField1, only nodeCache (4) and taskQueue (8) are tested.
      if ((this.bitField1 & 4) != 0) {
         NodeCache nodeCache = this.nodeCache;
         if (!(nodeCache == null ? NodeCache.DEFAULT_INSTANCE : nodeCache).j()) {
            return false;
         }
      }

      if ((this.bitField1 & 8) != 0) {
         TaskQueue taskQueue = this.taskQueue;
         if (!(taskQueue == null ? TaskQueue.DEFAULT_INSTANCE : taskQueue).j()) {
            return false;
         }
      }

      // Reached only when status is set and every set, tested nested value passed its j().
      return true;
   }

   /**
    * Parses into this builder in place and returns it; any throwable from mergeFromStream passes
    * straight through.
    */
   @Override
   public final L3.j2_2 q(final L3.m_2 input, final L3.D1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   /**
    * Identical to q apart from its declared L3.a_2 return type.
    */
   @Override
   public final L3.a_2 t_4(final L3.m_2 input, final L3.D1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 x(final L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   // lets a checked exception pass through a method that does not declare it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no cast happens at run time and thrown leaves
      // with its real type; at the call site T is inferred as RuntimeException, so callers need
      // declare nothing.
      throw (T) thrown;
   }
}
