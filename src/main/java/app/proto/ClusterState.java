package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * The cluster state (OperationNamesProtoImpl's root type): a required status and one part per
 * field, numbered in the order of the type's field names (Status 1 .. Generation 38); fields 1-32
 * have their presence bits in bitField0, fields 33-38 in bitField1.
 */
public final class ClusterState extends L3.V1_2 {
   public static final ClusterState DEFAULT_INSTANCE = new ClusterState();
   public static final L3.d_2 PARSER = new L3.d_2() {
      @Override
      public Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
         return new ClusterState(input, extensionRegistry);
      }
   };
   public int bitField0;
   public int bitField1;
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
   public MetricsInfo metricsInfo;
   public Serializable clusterName;
   public NodeCache nodeCache;
   public TaskQueue taskQueue;
   public VehicleDeletion vehicleDeletion;
   public int generation;
   public byte memoizedIsInitialized;

   public ClusterState() {
      this.memoizedIsInitialized = -1;
      this.status = 0;
      this.clusterName = "";
   }

   public ClusterState(L3.H1_2 builder) {
      super(builder);
   }

   /** Reads the message from input; a part that comes twice is merged, fields not named here are kept as unknown fields. */
   public ClusterState(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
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
                  if (ClusterStatus.forNumber(value) == null) {
                     unknownFields.s(1, value);
                  } else {
                     this.bitField0 |= 1;
                     this.status = value;
                  }
                  break;
               }
               case 18: {
                  OwnerInfo value = (OwnerInfo) input.q(OwnerInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 2) != 0 && this.ownerInfo != null) {
                     OwnerInfoBuilder builder = this.ownerInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.ownerInfo = value;
                  this.bitField0 |= 2;
                  break;
               }
               case 26: {
                  MemberMeta value = (MemberMeta) input.q(MemberMeta.PARSER, extensionRegistry);
                  if ((this.bitField0 & 4) != 0 && this.memberMeta != null) {
                     MemberMetaBuilder builder = this.memberMeta.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.memberMeta = value;
                  this.bitField0 |= 4;
                  break;
               }
               case 34: {
                  PeerInfo value = (PeerInfo) input.q(PeerInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 8) != 0 && this.peerInfo != null) {
                     PeerInfoBuilder builder = this.peerInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.peerInfo = value;
                  this.bitField0 |= 8;
                  break;
               }
               case 42: {
                  HealthInfo value = (HealthInfo) input.q(HealthInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 16) != 0 && this.healthInfo != null) {
                     HealthInfoBuilder builder = this.healthInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.healthInfo = value;
                  this.bitField0 |= 16;
                  break;
               }
               case 50: {
                  LogInfo value = (LogInfo) input.q(LogInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 32) != 0 && this.logInfo != null) {
                     LogInfoBuilder builder = this.logInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.logInfo = value;
                  this.bitField0 |= 32;
                  break;
               }
               case 58: {
                  HostInfo value = (HostInfo) input.q(HostInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 64) != 0 && this.hostInfo != null) {
                     HostInfoBuilder builder = this.hostInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.hostInfo = value;
                  this.bitField0 |= 64;
                  break;
               }
               case 66: {
                  SessionInfo value = (SessionInfo) input.q(SessionInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 128) != 0 && this.sessionInfo != null) {
                     SessionInfoBuilder builder = this.sessionInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.sessionInfo = value;
                  this.bitField0 |= 128;
                  break;
               }
               case 74: {
                  AuthInfo value = (AuthInfo) input.q(AuthInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 256) != 0 && this.authInfo != null) {
                     AuthInfoBuilder builder = this.authInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.authInfo = value;
                  this.bitField0 |= 256;
                  break;
               }
               case 82: {
                  PageInfo value = (PageInfo) input.q(PageInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 512) != 0 && this.pageInfo != null) {
                     ConfigBuilder builder = this.pageInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.pageInfo = value;
                  this.bitField0 |= 512;
                  break;
               }
               case 90: {
                  RegionInfo value = (RegionInfo) input.q(RegionInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 1024) != 0 && this.regionInfo != null) {
                     RegionInfoBuilder builder = this.regionInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.regionInfo = value;
                  this.bitField0 |= 1024;
                  break;
               }
               case 98: {
                  SequenceInfo value = (SequenceInfo) input.q(SequenceInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 2048) != 0 && this.sequenceInfo != null) {
                     SequenceInfoBuilder builder = this.sequenceInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.sequenceInfo = value;
                  this.bitField0 |= 2048;
                  break;
               }
               case 106: {
                  VersionInfo value = (VersionInfo) input.q(VersionInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 4096) != 0 && this.versionInfo != null) {
                     VersionInfoBuilder builder = this.versionInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.versionInfo = value;
                  this.bitField0 |= 4096;
                  break;
               }
               case 114: {
                  FlowInfo value = (FlowInfo) input.q(FlowInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 8192) != 0 && this.flowInfo != null) {
                     FlowInfoBuilder builder = this.flowInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.flowInfo = value;
                  this.bitField0 |= 8192;
                  break;
               }
               case 122: {
                  StateInfo value = (StateInfo) input.q(StateInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 16384) != 0 && this.stateInfo != null) {
                     StateInfoBuilder builder = this.stateInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.stateInfo = value;
                  this.bitField0 |= 16384;
                  break;
               }
               case 130: {
                  PingInfo value = (PingInfo) input.q(PingInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 32768) != 0 && this.pingInfo != null) {
                     PingInfoBuilder builder = this.pingInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.pingInfo = value;
                  this.bitField0 |= 32768;
                  break;
               }
               case 138: {
                  TokenInfo value = (TokenInfo) input.q(TokenInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 65536) != 0 && this.tokenInfo != null) {
                     TokenInfoBuilder builder = this.tokenInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.tokenInfo = value;
                  this.bitField0 |= 65536;
                  break;
               }
               case 146: {
                  ClientInfo value = (ClientInfo) input.q(ClientInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 131072) != 0 && this.clientInfo != null) {
                     RequestBuilder builder = this.clientInfo.e();
                     builder.mergeMessage(value);
                     value = builder.m();
                  }
                  this.clientInfo = value;
                  this.bitField0 |= 131072;
                  break;
               }
               case 154: {
                  StorageInfo value = (StorageInfo) input.q(StorageInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 262144) != 0 && this.storageInfo != null) {
                     StorageInfoBuilder builder = this.storageInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.storageInfo = value;
                  this.bitField0 |= 262144;
                  break;
               }
               case 162: {
                  NodeInfo value = (NodeInfo) input.q(NodeInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 524288) != 0 && this.nodeInfo != null) {
                     NodeInfoBuilder builder = this.nodeInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.nodeInfo = value;
                  this.bitField0 |= 524288;
                  break;
               }
               case 170: {
                  ShardMap value = (ShardMap) input.q(ShardMap.PARSER, extensionRegistry);
                  if ((this.bitField0 & 1048576) != 0 && this.shardMap != null) {
                     ShardMapBuilder builder = this.shardMap.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.shardMap = value;
                  this.bitField0 |= 1048576;
                  break;
               }
               case 178: {
                  ReplicaSet value = (ReplicaSet) input.q(ReplicaSet.PARSER, extensionRegistry);
                  if ((this.bitField0 & 2097152) != 0 && this.replicaSet != null) {
                     ReplicaSetBuilder builder = this.replicaSet.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.replicaSet = value;
                  this.bitField0 |= 2097152;
                  break;
               }
               case 186: {
                  LeaderInfo value = (LeaderInfo) input.q(LeaderInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 4194304) != 0 && this.leaderInfo != null) {
                     LeaderInfoBuilder builder = this.leaderInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.leaderInfo = value;
                  this.bitField0 |= 4194304;
                  break;
               }
               case 194: {
                  RoutingTable value = (RoutingTable) input.q(RoutingTable.PARSER, extensionRegistry);
                  if ((this.bitField0 & 8388608) != 0 && this.routingTable != null) {
                     RoutingTableBuilder builder = this.routingTable.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.routingTable = value;
                  this.bitField0 |= 8388608;
                  break;
               }
               case 202: {
                  EpochInfo value = (EpochInfo) input.q(EpochInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 16777216) != 0 && this.epochInfo != null) {
                     EpochInfoBuilder builder = this.epochInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.epochInfo = value;
                  this.bitField0 |= 16777216;
                  break;
               }
               case 210: {
                  MemberList value = (MemberList) input.q(MemberList.PARSER, extensionRegistry);
                  if ((this.bitField0 & 33554432) != 0 && this.memberList != null) {
                     MemberListBuilder builder = this.memberList.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.memberList = value;
                  this.bitField0 |= 33554432;
                  break;
               }
               case 218: {
                  ConfigInfo value = (ConfigInfo) input.q(ConfigInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 67108864) != 0 && this.configInfo != null) {
                     ConfigInfoBuilder builder = this.configInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.configInfo = value;
                  this.bitField0 |= 67108864;
                  break;
               }
               case 226: {
                  SnapshotInfo value = (SnapshotInfo) input.q(SnapshotInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 134217728) != 0 && this.snapshotInfo != null) {
                     SnapshotInfoBuilder builder = this.snapshotInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.snapshotInfo = value;
                  this.bitField0 |= 134217728;
                  break;
               }
               case 234: {
                  TimeoutConfig value = (TimeoutConfig) input.q(TimeoutConfig.PARSER, extensionRegistry);
                  if ((this.bitField0 & 268435456) != 0 && this.timeoutConfig != null) {
                     TimeoutConfigBuilder builder = this.timeoutConfig.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.timeoutConfig = value;
                  this.bitField0 |= 268435456;
                  break;
               }
               case 242: {
                  LockState value = (LockState) input.q(LockState.PARSER, extensionRegistry);
                  if ((this.bitField0 & 536870912) != 0 && this.lockState != null) {
                     LockStateBuilder builder = this.lockState.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.lockState = value;
                  this.bitField0 |= 536870912;
                  break;
               }
               case 250: {
                  QuotaInfo value = (QuotaInfo) input.q(QuotaInfo.PARSER, extensionRegistry);
                  if ((this.bitField0 & 1073741824) != 0 && this.quotaInfo != null) {
                     QuotaInfoBuilder builder = this.quotaInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.quotaInfo = value;
                  this.bitField0 |= 1073741824;
                  break;
               }
               case 258: {
                  AccessPolicy value = (AccessPolicy) input.q(AccessPolicy.PARSER, extensionRegistry);
                  if ((this.bitField0 & -2147483648) != 0 && this.accessPolicy != null) {
                     AccessPolicyBuilder builder = this.accessPolicy.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.accessPolicy = value;
                  this.bitField0 |= -2147483648;
                  break;
               }
               case 266: {
                  MetricsInfo value = (MetricsInfo) input.q(MetricsInfo.PARSER, extensionRegistry);
                  if ((this.bitField1 & 1) != 0 && this.metricsInfo != null) {
                     MetricsInfoBuilder builder = this.metricsInfo.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.metricsInfo = value;
                  this.bitField1 |= 1;
                  break;
               }
               case 274:
                  this.bitField1 |= 2;
                  this.clusterName = input.h();
                  break;
               case 282: {
                  NodeCache value = (NodeCache) input.q(NodeCache.PARSER, extensionRegistry);
                  if ((this.bitField1 & 4) != 0 && this.nodeCache != null) {
                     NodeCacheBuilder builder = this.nodeCache.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.nodeCache = value;
                  this.bitField1 |= 4;
                  break;
               }
               case 290: {
                  TaskQueue value = (TaskQueue) input.q(TaskQueue.PARSER, extensionRegistry);
                  if ((this.bitField1 & 8) != 0 && this.taskQueue != null) {
                     TaskQueueBuilder builder = this.taskQueue.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.taskQueue = value;
                  this.bitField1 |= 8;
                  break;
               }
               case 298: {
                  VehicleDeletion value = (VehicleDeletion) input.q(VehicleDeletion.PARSER, extensionRegistry);
                  if ((this.bitField1 & 16) != 0 && this.vehicleDeletion != null) {
                     VehicleDeletionBuilder builder = this.vehicleDeletion.e();
                     builder.mergeFrom(value);
                     value = builder.m();
                  }
                  this.vehicleDeletion = value;
                  this.bitField1 |= 16;
                  break;
               }
               case 304:
                  this.bitField1 |= 32;
                  this.generation = input.o();
                  break;
               default:
                  if (!unknownFields.p(tag, input)) {
                     done = true;
                  }
                  break;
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

   public final boolean hasStatus() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasOwnerInfo() {
      return (this.bitField0 & 2) != 0;
   }

   public final OwnerInfo getOwnerInfo() {
      return this.ownerInfo == null ? OwnerInfo.DEFAULT_INSTANCE : this.ownerInfo;
   }

   public final boolean hasMemberMeta() {
      return (this.bitField0 & 4) != 0;
   }

   public final MemberMeta getMemberMeta() {
      return this.memberMeta == null ? MemberMeta.DEFAULT_INSTANCE : this.memberMeta;
   }

   public final boolean hasPeerInfo() {
      return (this.bitField0 & 8) != 0;
   }

   public final PeerInfo getPeerInfo() {
      return this.peerInfo == null ? PeerInfo.DEFAULT_INSTANCE : this.peerInfo;
   }

   public final boolean hasHealthInfo() {
      return (this.bitField0 & 16) != 0;
   }

   public final HealthInfo getHealthInfo() {
      return this.healthInfo == null ? HealthInfo.DEFAULT_INSTANCE : this.healthInfo;
   }

   public final boolean hasLogInfo() {
      return (this.bitField0 & 32) != 0;
   }

   public final LogInfo getLogInfo() {
      return this.logInfo == null ? LogInfo.DEFAULT_INSTANCE : this.logInfo;
   }

   public final boolean hasHostInfo() {
      return (this.bitField0 & 64) != 0;
   }

   public final HostInfo getHostInfo() {
      return this.hostInfo == null ? HostInfo.DEFAULT_INSTANCE : this.hostInfo;
   }

   public final boolean hasSessionInfo() {
      return (this.bitField0 & 128) != 0;
   }

   public final SessionInfo getSessionInfo() {
      return this.sessionInfo == null ? SessionInfo.DEFAULT_INSTANCE : this.sessionInfo;
   }

   public final boolean hasAuthInfo() {
      return (this.bitField0 & 256) != 0;
   }

   public final AuthInfo getAuthInfo() {
      return this.authInfo == null ? AuthInfo.DEFAULT_INSTANCE : this.authInfo;
   }

   public final boolean hasPageInfo() {
      return (this.bitField0 & 512) != 0;
   }

   public final PageInfo getPageInfo() {
      return this.pageInfo == null ? PageInfo.DEFAULT_INSTANCE : this.pageInfo;
   }

   public final boolean hasRegionInfo() {
      return (this.bitField0 & 1024) != 0;
   }

   public final RegionInfo getRegionInfo() {
      return this.regionInfo == null ? RegionInfo.DEFAULT_INSTANCE : this.regionInfo;
   }

   public final boolean hasSequenceInfo() {
      return (this.bitField0 & 2048) != 0;
   }

   public final SequenceInfo getSequenceInfo() {
      return this.sequenceInfo == null ? SequenceInfo.DEFAULT_INSTANCE : this.sequenceInfo;
   }

   public final boolean hasVersionInfo() {
      return (this.bitField0 & 4096) != 0;
   }

   public final VersionInfo getVersionInfo() {
      return this.versionInfo == null ? VersionInfo.DEFAULT_INSTANCE : this.versionInfo;
   }

   public final boolean hasFlowInfo() {
      return (this.bitField0 & 8192) != 0;
   }

   public final FlowInfo getFlowInfo() {
      return this.flowInfo == null ? FlowInfo.DEFAULT_INSTANCE : this.flowInfo;
   }

   public final boolean hasStateInfo() {
      return (this.bitField0 & 16384) != 0;
   }

   public final StateInfo getStateInfo() {
      return this.stateInfo == null ? StateInfo.DEFAULT_INSTANCE : this.stateInfo;
   }

   public final boolean hasPingInfo() {
      return (this.bitField0 & 32768) != 0;
   }

   public final PingInfo getPingInfo() {
      return this.pingInfo == null ? PingInfo.DEFAULT_INSTANCE : this.pingInfo;
   }

   public final boolean hasTokenInfo() {
      return (this.bitField0 & 65536) != 0;
   }

   public final TokenInfo getTokenInfo() {
      return this.tokenInfo == null ? TokenInfo.DEFAULT_INSTANCE : this.tokenInfo;
   }

   public final boolean hasClientInfo() {
      return (this.bitField0 & 131072) != 0;
   }

   public final ClientInfo getClientInfo() {
      return this.clientInfo == null ? ClientInfo.DEFAULT_INSTANCE : this.clientInfo;
   }

   public final boolean hasStorageInfo() {
      return (this.bitField0 & 262144) != 0;
   }

   public final StorageInfo getStorageInfo() {
      return this.storageInfo == null ? StorageInfo.DEFAULT_INSTANCE : this.storageInfo;
   }

   public final boolean hasNodeInfo() {
      return (this.bitField0 & 524288) != 0;
   }

   public final NodeInfo getNodeInfo() {
      return this.nodeInfo == null ? NodeInfo.DEFAULT_INSTANCE : this.nodeInfo;
   }

   public final boolean hasShardMap() {
      return (this.bitField0 & 1048576) != 0;
   }

   public final ShardMap getShardMap() {
      return this.shardMap == null ? ShardMap.DEFAULT_INSTANCE : this.shardMap;
   }

   public final boolean hasReplicaSet() {
      return (this.bitField0 & 2097152) != 0;
   }

   public final ReplicaSet getReplicaSet() {
      return this.replicaSet == null ? ReplicaSet.DEFAULT_INSTANCE : this.replicaSet;
   }

   public final boolean hasLeaderInfo() {
      return (this.bitField0 & 4194304) != 0;
   }

   public final LeaderInfo getLeaderInfo() {
      return this.leaderInfo == null ? LeaderInfo.DEFAULT_INSTANCE : this.leaderInfo;
   }

   public final boolean hasRoutingTable() {
      return (this.bitField0 & 8388608) != 0;
   }

   public final RoutingTable getRoutingTable() {
      return this.routingTable == null ? RoutingTable.DEFAULT_INSTANCE : this.routingTable;
   }

   public final boolean hasEpochInfo() {
      return (this.bitField0 & 16777216) != 0;
   }

   public final EpochInfo getEpochInfo() {
      return this.epochInfo == null ? EpochInfo.DEFAULT_INSTANCE : this.epochInfo;
   }

   public final boolean hasMemberList() {
      return (this.bitField0 & 33554432) != 0;
   }

   public final MemberList getMemberList() {
      return this.memberList == null ? MemberList.DEFAULT_INSTANCE : this.memberList;
   }

   public final boolean hasConfigInfo() {
      return (this.bitField0 & 67108864) != 0;
   }

   public final ConfigInfo getConfigInfo() {
      return this.configInfo == null ? ConfigInfo.DEFAULT_INSTANCE : this.configInfo;
   }

   public final boolean hasSnapshotInfo() {
      return (this.bitField0 & 134217728) != 0;
   }

   public final SnapshotInfo getSnapshotInfo() {
      return this.snapshotInfo == null ? SnapshotInfo.DEFAULT_INSTANCE : this.snapshotInfo;
   }

   public final boolean hasTimeoutConfig() {
      return (this.bitField0 & 268435456) != 0;
   }

   public final TimeoutConfig getTimeoutConfig() {
      return this.timeoutConfig == null ? TimeoutConfig.DEFAULT_INSTANCE : this.timeoutConfig;
   }

   public final boolean hasLockState() {
      return (this.bitField0 & 536870912) != 0;
   }

   public final LockState getLockState() {
      return this.lockState == null ? LockState.DEFAULT_INSTANCE : this.lockState;
   }

   public final boolean hasQuotaInfo() {
      return (this.bitField0 & 1073741824) != 0;
   }

   public final QuotaInfo getQuotaInfo() {
      return this.quotaInfo == null ? QuotaInfo.DEFAULT_INSTANCE : this.quotaInfo;
   }

   public final boolean hasAccessPolicy() {
      return (this.bitField0 & -2147483648) != 0;
   }

   public final AccessPolicy getAccessPolicy() {
      return this.accessPolicy == null ? AccessPolicy.DEFAULT_INSTANCE : this.accessPolicy;
   }

   public final boolean hasMetricsInfo() {
      return (this.bitField1 & 1) != 0;
   }

   public final MetricsInfo getMetricsInfo() {
      return this.metricsInfo == null ? MetricsInfo.DEFAULT_INSTANCE : this.metricsInfo;
   }

   public final boolean hasClusterName() {
      return (this.bitField1 & 2) != 0;
   }

   /** The name, read as UTF-8 when it still holds the bytes read from the wire. */
   public final String getClusterName() {
      Object value = this.clusterName;
      return value instanceof L3.j_2 ? ((L3.j_2) value).o() : (String) value;
   }

   public final boolean hasNodeCache() {
      return (this.bitField1 & 4) != 0;
   }

   public final NodeCache getNodeCache() {
      return this.nodeCache == null ? NodeCache.DEFAULT_INSTANCE : this.nodeCache;
   }

   public final boolean hasTaskQueue() {
      return (this.bitField1 & 8) != 0;
   }

   public final TaskQueue getTaskQueue() {
      return this.taskQueue == null ? TaskQueue.DEFAULT_INSTANCE : this.taskQueue;
   }

   public final boolean hasVehicleDeletion() {
      return (this.bitField1 & 16) != 0;
   }

   public final VehicleDeletion getVehicleDeletion() {
      return this.vehicleDeletion == null ? VehicleDeletion.DEFAULT_INSTANCE : this.vehicleDeletion;
   }

   public final boolean hasGeneration() {
      return (this.bitField1 & 32) != 0;
   }

   @Override
   public final ClusterStateBuilder e() {
      ClusterStateBuilder builder = new ClusterStateBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if (hasStatus()) {
         output.T(1, this.status);
      }
      if (hasOwnerInfo()) {
         output.V(2, getOwnerInfo());
      }
      if (hasMemberMeta()) {
         output.V(3, getMemberMeta());
      }
      if (hasPeerInfo()) {
         output.V(4, getPeerInfo());
      }
      if (hasHealthInfo()) {
         output.V(5, getHealthInfo());
      }
      if (hasLogInfo()) {
         output.V(6, getLogInfo());
      }
      if (hasHostInfo()) {
         output.V(7, getHostInfo());
      }
      if (hasSessionInfo()) {
         output.V(8, getSessionInfo());
      }
      if (hasAuthInfo()) {
         output.V(9, getAuthInfo());
      }
      if (hasPageInfo()) {
         output.V(10, getPageInfo());
      }
      if (hasRegionInfo()) {
         output.V(11, getRegionInfo());
      }
      if (hasSequenceInfo()) {
         output.V(12, getSequenceInfo());
      }
      if (hasVersionInfo()) {
         output.V(13, getVersionInfo());
      }
      if (hasFlowInfo()) {
         output.V(14, getFlowInfo());
      }
      if (hasStateInfo()) {
         output.V(15, getStateInfo());
      }
      if (hasPingInfo()) {
         output.V(16, getPingInfo());
      }
      if (hasTokenInfo()) {
         output.V(17, getTokenInfo());
      }
      if (hasClientInfo()) {
         output.V(18, getClientInfo());
      }
      if (hasStorageInfo()) {
         output.V(19, getStorageInfo());
      }
      if (hasNodeInfo()) {
         output.V(20, getNodeInfo());
      }
      if (hasShardMap()) {
         output.V(21, getShardMap());
      }
      if (hasReplicaSet()) {
         output.V(22, getReplicaSet());
      }
      if (hasLeaderInfo()) {
         output.V(23, getLeaderInfo());
      }
      if (hasRoutingTable()) {
         output.V(24, getRoutingTable());
      }
      if (hasEpochInfo()) {
         output.V(25, getEpochInfo());
      }
      if (hasMemberList()) {
         output.V(26, getMemberList());
      }
      if (hasConfigInfo()) {
         output.V(27, getConfigInfo());
      }
      if (hasSnapshotInfo()) {
         output.V(28, getSnapshotInfo());
      }
      if (hasTimeoutConfig()) {
         output.V(29, getTimeoutConfig());
      }
      if (hasLockState()) {
         output.V(30, getLockState());
      }
      if (hasQuotaInfo()) {
         output.V(31, getQuotaInfo());
      }
      if (hasAccessPolicy()) {
         output.V(32, getAccessPolicy());
      }
      if (hasMetricsInfo()) {
         output.V(33, getMetricsInfo());
      }
      if (hasClusterName()) {
         L3.V1_2.C(output, 34, this.clusterName);
      }
      if (hasNodeCache()) {
         output.V(35, getNodeCache());
      }
      if (hasTaskQueue()) {
         output.V(36, getTaskQueue());
      }
      if (hasVehicleDeletion()) {
         output.V(37, getVehicleDeletion());
      }
      if (hasGeneration()) {
         output.T(38, this.generation);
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
      if (hasStatus()) {
         size += L3.o_2.y(1, this.status);
      }
      if (hasOwnerInfo()) {
         size += L3.o_2.C(2, getOwnerInfo());
      }
      if (hasMemberMeta()) {
         size += L3.o_2.C(3, getMemberMeta());
      }
      if (hasPeerInfo()) {
         size += L3.o_2.C(4, getPeerInfo());
      }
      if (hasHealthInfo()) {
         size += L3.o_2.C(5, getHealthInfo());
      }
      if (hasLogInfo()) {
         size += L3.o_2.C(6, getLogInfo());
      }
      if (hasHostInfo()) {
         size += L3.o_2.C(7, getHostInfo());
      }
      if (hasSessionInfo()) {
         size += L3.o_2.C(8, getSessionInfo());
      }
      if (hasAuthInfo()) {
         size += L3.o_2.C(9, getAuthInfo());
      }
      if (hasPageInfo()) {
         size += L3.o_2.C(10, getPageInfo());
      }
      if (hasRegionInfo()) {
         size += L3.o_2.C(11, getRegionInfo());
      }
      if (hasSequenceInfo()) {
         size += L3.o_2.C(12, getSequenceInfo());
      }
      if (hasVersionInfo()) {
         size += L3.o_2.C(13, getVersionInfo());
      }
      if (hasFlowInfo()) {
         size += L3.o_2.C(14, getFlowInfo());
      }
      if (hasStateInfo()) {
         size += L3.o_2.C(15, getStateInfo());
      }
      if (hasPingInfo()) {
         size += L3.o_2.C(16, getPingInfo());
      }
      if (hasTokenInfo()) {
         size += L3.o_2.C(17, getTokenInfo());
      }
      if (hasClientInfo()) {
         size += L3.o_2.C(18, getClientInfo());
      }
      if (hasStorageInfo()) {
         size += L3.o_2.C(19, getStorageInfo());
      }
      if (hasNodeInfo()) {
         size += L3.o_2.C(20, getNodeInfo());
      }
      if (hasShardMap()) {
         size += L3.o_2.C(21, getShardMap());
      }
      if (hasReplicaSet()) {
         size += L3.o_2.C(22, getReplicaSet());
      }
      if (hasLeaderInfo()) {
         size += L3.o_2.C(23, getLeaderInfo());
      }
      if (hasRoutingTable()) {
         size += L3.o_2.C(24, getRoutingTable());
      }
      if (hasEpochInfo()) {
         size += L3.o_2.C(25, getEpochInfo());
      }
      if (hasMemberList()) {
         size += L3.o_2.C(26, getMemberList());
      }
      if (hasConfigInfo()) {
         size += L3.o_2.C(27, getConfigInfo());
      }
      if (hasSnapshotInfo()) {
         size += L3.o_2.C(28, getSnapshotInfo());
      }
      if (hasTimeoutConfig()) {
         size += L3.o_2.C(29, getTimeoutConfig());
      }
      if (hasLockState()) {
         size += L3.o_2.C(30, getLockState());
      }
      if (hasQuotaInfo()) {
         size += L3.o_2.C(31, getQuotaInfo());
      }
      if (hasAccessPolicy()) {
         size += L3.o_2.C(32, getAccessPolicy());
      }
      if (hasMetricsInfo()) {
         size += L3.o_2.C(33, getMetricsInfo());
      }
      if (hasClusterName()) {
         size += L3.V1_2.u(34, this.clusterName);
      }
      if (hasNodeCache()) {
         size += L3.o_2.C(35, getNodeCache());
      }
      if (hasTaskQueue()) {
         size += L3.o_2.C(36, getTaskQueue());
      }
      if (hasVehicleDeletion()) {
         size += L3.o_2.C(37, getVehicleDeletion());
      }
      if (hasGeneration()) {
         size += L3.o_2.z(38, this.generation);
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
      if (!(o instanceof ClusterState)) {
         return super.equals(o);
      }
      ClusterState other = (ClusterState) o;
      if (this.hasStatus() != other.hasStatus() || (this.hasStatus() && this.status != other.status)) {
         return false;
      }
      if (this.hasOwnerInfo() != other.hasOwnerInfo() || (this.hasOwnerInfo() && !getOwnerInfo().equals(other.getOwnerInfo()))) {
         return false;
      }
      if (this.hasMemberMeta() != other.hasMemberMeta() || (this.hasMemberMeta() && !getMemberMeta().equals(other.getMemberMeta()))) {
         return false;
      }
      if (this.hasPeerInfo() != other.hasPeerInfo() || (this.hasPeerInfo() && !getPeerInfo().equals(other.getPeerInfo()))) {
         return false;
      }
      if (this.hasHealthInfo() != other.hasHealthInfo() || (this.hasHealthInfo() && !getHealthInfo().equals(other.getHealthInfo()))) {
         return false;
      }
      if (this.hasLogInfo() != other.hasLogInfo() || (this.hasLogInfo() && !getLogInfo().equals(other.getLogInfo()))) {
         return false;
      }
      if (this.hasHostInfo() != other.hasHostInfo() || (this.hasHostInfo() && !getHostInfo().equals(other.getHostInfo()))) {
         return false;
      }
      if (this.hasSessionInfo() != other.hasSessionInfo() || (this.hasSessionInfo() && !getSessionInfo().equals(other.getSessionInfo()))) {
         return false;
      }
      if (this.hasAuthInfo() != other.hasAuthInfo() || (this.hasAuthInfo() && !getAuthInfo().equals(other.getAuthInfo()))) {
         return false;
      }
      if (this.hasPageInfo() != other.hasPageInfo() || (this.hasPageInfo() && !getPageInfo().equals(other.getPageInfo()))) {
         return false;
      }
      if (this.hasRegionInfo() != other.hasRegionInfo() || (this.hasRegionInfo() && !getRegionInfo().equals(other.getRegionInfo()))) {
         return false;
      }
      if (this.hasSequenceInfo() != other.hasSequenceInfo() || (this.hasSequenceInfo() && !getSequenceInfo().equals(other.getSequenceInfo()))) {
         return false;
      }
      if (this.hasVersionInfo() != other.hasVersionInfo() || (this.hasVersionInfo() && !getVersionInfo().equals(other.getVersionInfo()))) {
         return false;
      }
      if (this.hasFlowInfo() != other.hasFlowInfo() || (this.hasFlowInfo() && !getFlowInfo().equals(other.getFlowInfo()))) {
         return false;
      }
      if (this.hasStateInfo() != other.hasStateInfo() || (this.hasStateInfo() && !getStateInfo().equals(other.getStateInfo()))) {
         return false;
      }
      if (this.hasPingInfo() != other.hasPingInfo() || (this.hasPingInfo() && !getPingInfo().equals(other.getPingInfo()))) {
         return false;
      }
      if (this.hasTokenInfo() != other.hasTokenInfo() || (this.hasTokenInfo() && !getTokenInfo().equals(other.getTokenInfo()))) {
         return false;
      }
      if (this.hasClientInfo() != other.hasClientInfo() || (this.hasClientInfo() && !getClientInfo().equals(other.getClientInfo()))) {
         return false;
      }
      if (this.hasStorageInfo() != other.hasStorageInfo() || (this.hasStorageInfo() && !getStorageInfo().equals(other.getStorageInfo()))) {
         return false;
      }
      if (this.hasNodeInfo() != other.hasNodeInfo() || (this.hasNodeInfo() && !getNodeInfo().equals(other.getNodeInfo()))) {
         return false;
      }
      if (this.hasShardMap() != other.hasShardMap() || (this.hasShardMap() && !getShardMap().equals(other.getShardMap()))) {
         return false;
      }
      if (this.hasReplicaSet() != other.hasReplicaSet() || (this.hasReplicaSet() && !getReplicaSet().equals(other.getReplicaSet()))) {
         return false;
      }
      if (this.hasLeaderInfo() != other.hasLeaderInfo() || (this.hasLeaderInfo() && !getLeaderInfo().equals(other.getLeaderInfo()))) {
         return false;
      }
      if (this.hasRoutingTable() != other.hasRoutingTable() || (this.hasRoutingTable() && !getRoutingTable().equals(other.getRoutingTable()))) {
         return false;
      }
      if (this.hasEpochInfo() != other.hasEpochInfo() || (this.hasEpochInfo() && !getEpochInfo().equals(other.getEpochInfo()))) {
         return false;
      }
      if (this.hasMemberList() != other.hasMemberList() || (this.hasMemberList() && !getMemberList().equals(other.getMemberList()))) {
         return false;
      }
      if (this.hasConfigInfo() != other.hasConfigInfo() || (this.hasConfigInfo() && !getConfigInfo().equals(other.getConfigInfo()))) {
         return false;
      }
      if (this.hasSnapshotInfo() != other.hasSnapshotInfo() || (this.hasSnapshotInfo() && !getSnapshotInfo().equals(other.getSnapshotInfo()))) {
         return false;
      }
      if (this.hasTimeoutConfig() != other.hasTimeoutConfig() || (this.hasTimeoutConfig() && !getTimeoutConfig().equals(other.getTimeoutConfig()))) {
         return false;
      }
      if (this.hasLockState() != other.hasLockState() || (this.hasLockState() && !getLockState().equals(other.getLockState()))) {
         return false;
      }
      if (this.hasQuotaInfo() != other.hasQuotaInfo() || (this.hasQuotaInfo() && !getQuotaInfo().equals(other.getQuotaInfo()))) {
         return false;
      }
      if (this.hasAccessPolicy() != other.hasAccessPolicy() || (this.hasAccessPolicy() && !getAccessPolicy().equals(other.getAccessPolicy()))) {
         return false;
      }
      if (this.hasMetricsInfo() != other.hasMetricsInfo() || (this.hasMetricsInfo() && !getMetricsInfo().equals(other.getMetricsInfo()))) {
         return false;
      }
      if (this.hasClusterName() != other.hasClusterName() || (this.hasClusterName() && !getClusterName().equals(other.getClusterName()))) {
         return false;
      }
      if (this.hasNodeCache() != other.hasNodeCache() || (this.hasNodeCache() && !getNodeCache().equals(other.getNodeCache()))) {
         return false;
      }
      if (this.hasTaskQueue() != other.hasTaskQueue() || (this.hasTaskQueue() && !getTaskQueue().equals(other.getTaskQueue()))) {
         return false;
      }
      if (this.hasVehicleDeletion() != other.hasVehicleDeletion() || (this.hasVehicleDeletion() && !getVehicleDeletion().equals(other.getVehicleDeletion()))) {
         return false;
      }
      if (this.hasGeneration() != other.hasGeneration() || (this.hasGeneration() && this.generation != other.generation)) {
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
      hash = OperationNamesProtoImpl.rootType.hashCode() + 779;
      if (hasStatus()) {
         hash = (hash * 37 + 1) * 53 + this.status;
      }
      if (hasOwnerInfo()) {
         hash = (hash * 37 + 2) * 53 + getOwnerInfo().hashCode();
      }
      if (hasMemberMeta()) {
         hash = (hash * 37 + 3) * 53 + getMemberMeta().hashCode();
      }
      if (hasPeerInfo()) {
         hash = (hash * 37 + 4) * 53 + getPeerInfo().hashCode();
      }
      if (hasHealthInfo()) {
         hash = (hash * 37 + 5) * 53 + getHealthInfo().hashCode();
      }
      if (hasLogInfo()) {
         hash = (hash * 37 + 6) * 53 + getLogInfo().hashCode();
      }
      if (hasHostInfo()) {
         hash = (hash * 37 + 7) * 53 + getHostInfo().hashCode();
      }
      if (hasSessionInfo()) {
         hash = (hash * 37 + 8) * 53 + getSessionInfo().hashCode();
      }
      if (hasAuthInfo()) {
         hash = (hash * 37 + 9) * 53 + getAuthInfo().hashCode();
      }
      if (hasPageInfo()) {
         hash = (hash * 37 + 10) * 53 + getPageInfo().hashCode();
      }
      if (hasRegionInfo()) {
         hash = (hash * 37 + 11) * 53 + getRegionInfo().hashCode();
      }
      if (hasSequenceInfo()) {
         hash = (hash * 37 + 12) * 53 + getSequenceInfo().hashCode();
      }
      if (hasVersionInfo()) {
         hash = (hash * 37 + 13) * 53 + getVersionInfo().hashCode();
      }
      if (hasFlowInfo()) {
         hash = (hash * 37 + 14) * 53 + getFlowInfo().hashCode();
      }
      if (hasStateInfo()) {
         hash = (hash * 37 + 15) * 53 + getStateInfo().hashCode();
      }
      if (hasPingInfo()) {
         hash = (hash * 37 + 16) * 53 + getPingInfo().hashCode();
      }
      if (hasTokenInfo()) {
         hash = (hash * 37 + 17) * 53 + getTokenInfo().hashCode();
      }
      if (hasClientInfo()) {
         hash = (hash * 37 + 18) * 53 + getClientInfo().hashCode();
      }
      if (hasStorageInfo()) {
         hash = (hash * 37 + 19) * 53 + getStorageInfo().hashCode();
      }
      if (hasNodeInfo()) {
         hash = (hash * 37 + 20) * 53 + getNodeInfo().hashCode();
      }
      if (hasShardMap()) {
         hash = (hash * 37 + 21) * 53 + getShardMap().hashCode();
      }
      if (hasReplicaSet()) {
         hash = (hash * 37 + 22) * 53 + getReplicaSet().hashCode();
      }
      if (hasLeaderInfo()) {
         hash = (hash * 37 + 23) * 53 + getLeaderInfo().hashCode();
      }
      if (hasRoutingTable()) {
         hash = (hash * 37 + 24) * 53 + getRoutingTable().hashCode();
      }
      if (hasEpochInfo()) {
         hash = (hash * 37 + 25) * 53 + getEpochInfo().hashCode();
      }
      if (hasMemberList()) {
         hash = (hash * 37 + 26) * 53 + getMemberList().hashCode();
      }
      if (hasConfigInfo()) {
         hash = (hash * 37 + 27) * 53 + getConfigInfo().hashCode();
      }
      if (hasSnapshotInfo()) {
         hash = (hash * 37 + 28) * 53 + getSnapshotInfo().hashCode();
      }
      if (hasTimeoutConfig()) {
         hash = (hash * 37 + 29) * 53 + getTimeoutConfig().hashCode();
      }
      if (hasLockState()) {
         hash = (hash * 37 + 30) * 53 + getLockState().hashCode();
      }
      if (hasQuotaInfo()) {
         hash = (hash * 37 + 31) * 53 + getQuotaInfo().hashCode();
      }
      if (hasAccessPolicy()) {
         hash = (hash * 37 + 32) * 53 + getAccessPolicy().hashCode();
      }
      if (hasMetricsInfo()) {
         hash = (hash * 37 + 33) * 53 + getMetricsInfo().hashCode();
      }
      if (hasClusterName()) {
         hash = (hash * 37 + 34) * 53 + getClusterName().hashCode();
      }
      if (hasNodeCache()) {
         hash = (hash * 37 + 35) * 53 + getNodeCache().hashCode();
      }
      if (hasTaskQueue()) {
         hash = (hash * 37 + 36) * 53 + getTaskQueue().hashCode();
      }
      if (hasVehicleDeletion()) {
         hash = (hash * 37 + 37) * 53 + getVehicleDeletion().hashCode();
      }
      if (hasGeneration()) {
         hash = (hash * 37 + 38) * 53 + this.generation;
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** Complete when the status is set and every present part named here is complete. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      if (!hasStatus()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasHealthInfo() && !getHealthInfo().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasLogInfo() && !getLogInfo().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasHostInfo() && !getHostInfo().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasAuthInfo() && !getAuthInfo().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasPageInfo() && !getPageInfo().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasSequenceInfo() && !getSequenceInfo().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasVersionInfo() && !getVersionInfo().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasTokenInfo() && !getTokenInfo().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasClientInfo() && !getClientInfo().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasStorageInfo() && !getStorageInfo().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasShardMap() && !getShardMap().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasReplicaSet() && !getReplicaSet().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasLeaderInfo() && !getLeaderInfo().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasRoutingTable() && !getRoutingTable().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasEpochInfo() && !getEpochInfo().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasMemberList() && !getMemberList().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasConfigInfo() && !getConfigInfo().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasSnapshotInfo() && !getSnapshotInfo().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasTimeoutConfig() && !getTimeoutConfig().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasLockState() && !getLockState().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasQuotaInfo() && !getQuotaInfo().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasAccessPolicy() && !getAccessPolicy().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasNodeCache() && !getNodeCache().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasTaskQueue() && !getTaskQueue().j()) {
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
      L3.U1_2 table = OperationNamesProtoImpl.operationNames;
      table.c(ClusterState.class, ClusterStateBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new ClusterStateBuilder(parent);
   }
}
