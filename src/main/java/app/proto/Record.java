package app.proto;

import d3.t_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import L3.o_2;

/**
 * The administration reply (ServerProtocol's reply type): the deleted count (field 1), the lists
 * and items the administration requests return (fields 2-18), the storage statuses (field 19,
 * repeated, no presence bit) and the communication log (field 20). Presence bit 1 << (n - 1) for
 * fields 1-18; the log, field 20, takes bit 0x40000.
 */
public final class Record extends L3.V1_2 {
    public static final Record defaultInstance = new Record();
    public static final EntryParser parser = new EntryParser();
    public int bits;
    public int count;
    public Timespan timespan;
    public UserProfile location;
    public RepeatedMessage metadata;
    public StructureMessage summary;
    public BundleData policy;
    public Item2 quota;
    public Credential credential;
    public ItemList settings;
    public Limit limit;
    public UsageStats window;
    public Filter3 filter;
    public EntryList schedule;
    public Routing routing;
    public Ledger ledger;
    public Acl scope;
    public VehicleList annotation;
    public ProductInfo extras;
    public List items;
    public Config2 diagnostics;
    public byte memoizedIsInitialized;

    public Record() {
        this.memoizedIsInitialized = -1;
        this.items = Collections.emptyList();
    }

    /** Parses a Record from input field by field; EntryParser hands parsing here. */
    public Record(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        this();
        extensionRegistry.getClass();
        L3.D2 unknownFields = L3.H2_2.l();
        boolean itemsCreated = false;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        this.count = input.o();
                        this.bits |= 0x1;
                        break;
                    }
                    case 18: {
                        TimespanBuilder nested = null;
                        if ((this.bits & 0x2) != 0) {
                            nested = this.timespan.e();
                        }
                        this.timespan = (Timespan) input.q(Timespan.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(this.timespan);
                            this.timespan = nested.m();
                        }
                        this.bits |= 0x2;
                        break;
                    }
                    case 26: {
                        CoordinatesBuilder nested = null;
                        if ((this.bits & 0x4) != 0) {
                            nested = this.location.e();
                        }
                        this.location = (UserProfile) input.q(UserProfile.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(this.location);
                            this.location = nested.m();
                        }
                        this.bits |= 0x4;
                        break;
                    }
                    case 34: {
                        EntryListBuilder2 nested = null;
                        if ((this.bits & 0x8) != 0) {
                            nested = this.metadata.e();
                        }
                        this.metadata = (RepeatedMessage) input.q(RepeatedMessage.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(this.metadata);
                            this.metadata = nested.m();
                        }
                        this.bits |= 0x8;
                        break;
                    }
                    case 42: {
                        StructureBuilder nested = null;
                        if ((this.bits & 0x10) != 0) {
                            nested = this.summary.e();
                        }
                        this.summary = (StructureMessage) input.q(StructureMessage.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeStructure(this.summary);
                            this.summary = nested.m();
                        }
                        this.bits |= 0x10;
                        break;
                    }
                    case 50: {
                        ListMessageBuilder nested = null;
                        if ((this.bits & 0x20) != 0) {
                            nested = this.policy.e();
                        }
                        this.policy = (BundleData) input.q(BundleData.parser, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(this.policy);
                            this.policy = nested.m();
                        }
                        this.bits |= 0x20;
                        break;
                    }
                    case 58: {
                        Item2Builder nested = null;
                        if ((this.bits & 0x40) != 0) {
                            nested = this.quota.e();
                        }
                        this.quota = (Item2) input.q(Item2.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(this.quota);
                            this.quota = nested.m();
                        }
                        this.bits |= 0x40;
                        break;
                    }
                    case 66: {
                        OptionsBuilder nested = null;
                        if ((this.bits & 0x80) != 0) {
                            nested = this.credential.e();
                        }
                        this.credential = (Credential) input.q(Credential.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeOther(this.credential);
                            this.credential = nested.m();
                        }
                        this.bits |= 0x80;
                        break;
                    }
                    case 74: {
                        RepeatedMessageBuilder nested = null;
                        if ((this.bits & 0x100) != 0) {
                            nested = this.settings.e();
                        }
                        this.settings = (ItemList) input.q(ItemList.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFromTyped(this.settings);
                            this.settings = nested.m();
                        }
                        this.bits |= 0x100;
                        break;
                    }
                    case 82: {
                        LimitBuilder nested = null;
                        if ((this.bits & 0x200) != 0) {
                            nested = this.limit.e();
                        }
                        this.limit = (Limit) input.q(Limit.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(this.limit);
                            this.limit = nested.m();
                        }
                        this.bits |= 0x200;
                        break;
                    }
                    case 90: {
                        MetricBuilder nested = null;
                        if ((this.bits & 0x400) != 0) {
                            nested = this.window.e();
                        }
                        this.window = (UsageStats) input.q(UsageStats.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFromMessage(this.window);
                            this.window = nested.m();
                        }
                        this.bits |= 0x400;
                        break;
                    }
                    case 98: {
                        FilterBuilder nested = null;
                        if ((this.bits & 0x800) != 0) {
                            nested = this.filter.e();
                        }
                        this.filter = (Filter3) input.q(Filter3.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(this.filter);
                            this.filter = nested.m();
                        }
                        this.bits |= 0x800;
                        break;
                    }
                    case 106: {
                        EntryListBuilder nested = null;
                        if ((this.bits & 0x1000) != 0) {
                            nested = this.schedule.e();
                        }
                        this.schedule = (EntryList) input.q(EntryList.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(this.schedule);
                            this.schedule = nested.m();
                        }
                        this.bits |= 0x1000;
                        break;
                    }
                    case 114: {
                        RecordBuilder nested = null;
                        if ((this.bits & 0x2000) != 0) {
                            nested = this.routing.e();
                        }
                        this.routing = (Routing) input.q(Routing.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(this.routing);
                            this.routing = nested.m();
                        }
                        this.bits |= 0x2000;
                        break;
                    }
                    case 122: {
                        LedgerBuilder nested = null;
                        if ((this.bits & 0x4000) != 0) {
                            nested = this.ledger.e();
                        }
                        this.ledger = (Ledger) input.q(Ledger.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(this.ledger);
                            this.ledger = nested.m();
                        }
                        this.bits |= 0x4000;
                        break;
                    }
                    case 130: {
                        AclBuilder nested = null;
                        if ((this.bits & 0x8000) != 0) {
                            nested = this.scope.e();
                        }
                        this.scope = (Acl) input.q(Acl.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(this.scope);
                            this.scope = nested.m();
                        }
                        this.bits |= 0x8000;
                        break;
                    }
                    case 138: {
                        ItemListBuilder3 nested = null;
                        if ((this.bits & 0x10000) != 0) {
                            nested = this.annotation.e();
                        }
                        this.annotation = (VehicleList) input.q(VehicleList.parser, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(this.annotation);
                            this.annotation = nested.m();
                        }
                        this.bits |= 0x10000;
                        break;
                    }
                    case 146: {
                        ExtrasBuilder nested = null;
                        if ((this.bits & 0x20000) != 0) {
                            nested = this.extras.e();
                        }
                        this.extras = (ProductInfo) input.q(ProductInfo.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(this.extras);
                            this.extras = nested.m();
                        }
                        this.bits |= 0x20000;
                        break;
                    }
                    case 154:
                        if (!itemsCreated) {
                            this.items = new ArrayList();
                            itemsCreated = true;
                        }
                        this.items.add((RecordItem) input.q(RecordItem.PARSER, extensionRegistry));
                        break;
                    case 162: {
                        ConfigBuilder8 nested = null;
                        if ((this.bits & 0x40000) != 0) {
                            nested = this.diagnostics.e();
                        }
                        this.diagnostics = (Config2) input.q(Config2.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(this.diagnostics);
                            this.diagnostics = nested.m();
                        }
                        this.bits |= 0x40000;
                        break;
                    }
                    default:
                        if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (L3.c2_2 e) {
            // The message read so far rides on the exception, so a caller can merge it.
            e.b = this;
            throw e;
        } catch (IOException e) {
            L3.c2_2 wrapped = new L3.c2_2(e);
            wrapped.b = this;
            throw wrapped;
        } finally {
            // The storage statuses are frozen, so a record handed back cannot be changed.
            if (itemsCreated) {
                this.items = Collections.unmodifiableList(this.items);
            }
            this.d = unknownFields.a();
        }
    }

    public Record(L3.H1_2 builder) {
        super(builder);
    }

    public final boolean hasCount() {
        return (this.bits & 0x1) != 0;
    }

    public final boolean hasTimespan() {
        return (this.bits & 0x2) != 0;
    }

    public final Timespan getTimespan() {
        return this.timespan == null ? Timespan.defaultInstance : this.timespan;
    }

    public final boolean hasLocation() {
        return (this.bits & 0x4) != 0;
    }

    public final UserProfile getLocation() {
        return this.location == null ? UserProfile.DEFAULT_INSTANCE : this.location;
    }

    public final boolean hasMetadata() {
        return (this.bits & 0x8) != 0;
    }

    public final RepeatedMessage getMetadata() {
        return this.metadata == null ? RepeatedMessage.DEFAULT_INSTANCE : this.metadata;
    }

    public final boolean hasSummary() {
        return (this.bits & 0x10) != 0;
    }

    public final StructureMessage getSummary() {
        return this.summary == null ? StructureMessage.DEFAULT_INSTANCE : this.summary;
    }

    public final boolean hasPolicy() {
        return (this.bits & 0x20) != 0;
    }

    public final BundleData getPolicy() {
        return this.policy == null ? BundleData.defaultInstance : this.policy;
    }

    public final boolean hasQuota() {
        return (this.bits & 0x40) != 0;
    }

    public final Item2 getQuota() {
        return this.quota == null ? Item2.defaultInstance : this.quota;
    }

    public final boolean hasCredential() {
        return (this.bits & 0x80) != 0;
    }

    public final Credential getCredential() {
        return this.credential == null ? Credential.DEFAULT_INSTANCE : this.credential;
    }

    public final boolean hasSettings() {
        return (this.bits & 0x100) != 0;
    }

    public final ItemList getSettings() {
        return this.settings == null ? ItemList.DEFAULT_INSTANCE : this.settings;
    }

    public final boolean hasLimit() {
        return (this.bits & 0x200) != 0;
    }

    public final Limit getLimit() {
        return this.limit == null ? Limit.defaultInstance : this.limit;
    }

    public final boolean hasWindow() {
        return (this.bits & 0x400) != 0;
    }

    public final UsageStats getWindow() {
        return this.window == null ? UsageStats.DEFAULT_INSTANCE : this.window;
    }

    public final boolean hasFilter() {
        return (this.bits & 0x800) != 0;
    }

    public final Filter3 getFilter() {
        return this.filter == null ? Filter3.defaultInstance : this.filter;
    }

    public final boolean hasSchedule() {
        return (this.bits & 0x1000) != 0;
    }

    public final EntryList getSchedule() {
        return this.schedule == null ? EntryList.DEFAULT_INSTANCE : this.schedule;
    }

    public final boolean hasRouting() {
        return (this.bits & 0x2000) != 0;
    }

    public final Routing getRouting() {
        return this.routing == null ? Routing.DEFAULT_INSTANCE : this.routing;
    }

    public final boolean hasLedger() {
        return (this.bits & 0x4000) != 0;
    }

    public final Ledger getLedger() {
        return this.ledger == null ? Ledger.DEFAULT_INSTANCE : this.ledger;
    }

    public final boolean hasScope() {
        return (this.bits & 0x8000) != 0;
    }

    public final Acl getScope() {
        return this.scope == null ? Acl.defaultInstance : this.scope;
    }

    public final boolean hasAnnotation() {
        return (this.bits & 0x10000) != 0;
    }

    public final VehicleList getAnnotation() {
        return this.annotation == null ? VehicleList.defaultInstance : this.annotation;
    }

    public final boolean hasExtras() {
        return (this.bits & 0x20000) != 0;
    }

    public final ProductInfo getExtras() {
        return this.extras == null ? ProductInfo.DEFAULT_INSTANCE : this.extras;
    }

    public final boolean hasDiagnostics() {
        return (this.bits & 0x40000) != 0;
    }

    public final Config2 getDiagnostics() {
        return this.diagnostics == null ? Config2.DEFAULT_INSTANCE : this.diagnostics;
    }

    @Override
    public final void b(o_2 output) throws IOException {
        if ((this.bits & 0x1) != 0) {
            output.T(1, this.count);
        }
        if ((this.bits & 0x2) != 0) {
            output.V(2, getTimespan());
        }
        if ((this.bits & 0x4) != 0) {
            output.V(3, getLocation());
        }
        if ((this.bits & 0x8) != 0) {
            output.V(4, getMetadata());
        }
        if ((this.bits & 0x10) != 0) {
            output.V(5, getSummary());
        }
        if ((this.bits & 0x20) != 0) {
            output.V(6, getPolicy());
        }
        if ((this.bits & 0x40) != 0) {
            output.V(7, getQuota());
        }
        if ((this.bits & 0x80) != 0) {
            output.V(8, getCredential());
        }
        if ((this.bits & 0x100) != 0) {
            output.V(9, getSettings());
        }
        if ((this.bits & 0x200) != 0) {
            output.V(10, getLimit());
        }
        if ((this.bits & 0x400) != 0) {
            output.V(11, getWindow());
        }
        if ((this.bits & 0x800) != 0) {
            output.V(12, getFilter());
        }
        if ((this.bits & 0x1000) != 0) {
            output.V(13, getSchedule());
        }
        if ((this.bits & 0x2000) != 0) {
            output.V(14, getRouting());
        }
        if ((this.bits & 0x4000) != 0) {
            output.V(15, getLedger());
        }
        if ((this.bits & 0x8000) != 0) {
            output.V(16, getScope());
        }
        if ((this.bits & 0x10000) != 0) {
            output.V(17, getAnnotation());
        }
        if ((this.bits & 0x20000) != 0) {
            output.V(18, getExtras());
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.V(19, (L3.k2) this.items.get(i));
        }
        if ((this.bits & 0x40000) != 0) {
            output.V(20, getDiagnostics());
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
        if ((this.bits & 0x1) != 0) {
            size += o_2.z(1, this.count);
        }
        if ((this.bits & 0x2) != 0) {
            size += o_2.C(2, getTimespan());
        }
        if ((this.bits & 0x4) != 0) {
            size += o_2.C(3, getLocation());
        }
        if ((this.bits & 0x8) != 0) {
            size += o_2.C(4, getMetadata());
        }
        if ((this.bits & 0x10) != 0) {
            size += o_2.C(5, getSummary());
        }
        if ((this.bits & 0x20) != 0) {
            size += o_2.C(6, getPolicy());
        }
        if ((this.bits & 0x40) != 0) {
            size += o_2.C(7, getQuota());
        }
        if ((this.bits & 0x80) != 0) {
            size += o_2.C(8, getCredential());
        }
        if ((this.bits & 0x100) != 0) {
            size += o_2.C(9, getSettings());
        }
        if ((this.bits & 0x200) != 0) {
            size += o_2.C(10, getLimit());
        }
        if ((this.bits & 0x400) != 0) {
            size += o_2.C(11, getWindow());
        }
        if ((this.bits & 0x800) != 0) {
            size += o_2.C(12, getFilter());
        }
        if ((this.bits & 0x1000) != 0) {
            size += o_2.C(13, getSchedule());
        }
        if ((this.bits & 0x2000) != 0) {
            size += o_2.C(14, getRouting());
        }
        if ((this.bits & 0x4000) != 0) {
            size += o_2.C(15, getLedger());
        }
        if ((this.bits & 0x8000) != 0) {
            size += o_2.C(16, getScope());
        }
        if ((this.bits & 0x10000) != 0) {
            size += o_2.C(17, getAnnotation());
        }
        if ((this.bits & 0x20000) != 0) {
            size += o_2.C(18, getExtras());
        }
        for (int i = 0; i < this.items.size(); i++) {
            size += o_2.C(19, (L3.k2) this.items.get(i));
        }
        if ((this.bits & 0x40000) != 0) {
            size += o_2.C(20, getDiagnostics());
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final RecordBuilder3 e() {
        if (this == defaultInstance) {
            return new RecordBuilder3();
        }
        RecordBuilder3 builder = new RecordBuilder3();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final L3.c_2 d() {
        return defaultInstance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Record)) {
            return super.equals(obj);
        }
        Record other = (Record) obj;
        if (hasCount() != other.hasCount()) {
            return false;
        }
        if (hasCount() && !(this.count == other.count)) {
            return false;
        }
        if (hasTimespan() != other.hasTimespan()) {
            return false;
        }
        if (hasTimespan() && !(getTimespan().equals(other.getTimespan()))) {
            return false;
        }
        if (hasLocation() != other.hasLocation()) {
            return false;
        }
        if (hasLocation() && !(getLocation().equals(other.getLocation()))) {
            return false;
        }
        if (hasMetadata() != other.hasMetadata()) {
            return false;
        }
        if (hasMetadata() && !(getMetadata().equals(other.getMetadata()))) {
            return false;
        }
        if (hasSummary() != other.hasSummary()) {
            return false;
        }
        if (hasSummary() && !(getSummary().equals(other.getSummary()))) {
            return false;
        }
        if (hasPolicy() != other.hasPolicy()) {
            return false;
        }
        if (hasPolicy() && !(getPolicy().equals(other.getPolicy()))) {
            return false;
        }
        if (hasQuota() != other.hasQuota()) {
            return false;
        }
        if (hasQuota() && !(getQuota().equals(other.getQuota()))) {
            return false;
        }
        if (hasCredential() != other.hasCredential()) {
            return false;
        }
        if (hasCredential() && !(getCredential().equals(other.getCredential()))) {
            return false;
        }
        if (hasSettings() != other.hasSettings()) {
            return false;
        }
        if (hasSettings() && !(getSettings().equals(other.getSettings()))) {
            return false;
        }
        if (hasLimit() != other.hasLimit()) {
            return false;
        }
        if (hasLimit() && !(getLimit().equals(other.getLimit()))) {
            return false;
        }
        if (hasWindow() != other.hasWindow()) {
            return false;
        }
        if (hasWindow() && !(getWindow().equals(other.getWindow()))) {
            return false;
        }
        if (hasFilter() != other.hasFilter()) {
            return false;
        }
        if (hasFilter() && !(getFilter().equals(other.getFilter()))) {
            return false;
        }
        if (hasSchedule() != other.hasSchedule()) {
            return false;
        }
        if (hasSchedule() && !(getSchedule().equals(other.getSchedule()))) {
            return false;
        }
        if (hasRouting() != other.hasRouting()) {
            return false;
        }
        if (hasRouting() && !(getRouting().equals(other.getRouting()))) {
            return false;
        }
        if (hasLedger() != other.hasLedger()) {
            return false;
        }
        if (hasLedger() && !(getLedger().equals(other.getLedger()))) {
            return false;
        }
        if (hasScope() != other.hasScope()) {
            return false;
        }
        if (hasScope() && !(getScope().equals(other.getScope()))) {
            return false;
        }
        if (hasAnnotation() != other.hasAnnotation()) {
            return false;
        }
        if (hasAnnotation() && !(getAnnotation().equals(other.getAnnotation()))) {
            return false;
        }
        if (hasExtras() != other.hasExtras()) {
            return false;
        }
        if (hasExtras() && !(getExtras().equals(other.getExtras()))) {
            return false;
        }
        if (!this.items.equals(other.items)) {
            return false;
        }
        if (hasDiagnostics() != other.hasDiagnostics()) {
            return false;
        }
        if (hasDiagnostics() && !(getDiagnostics().equals(other.getDiagnostics()))) {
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
        hash = ServerProtocol.shutdownType.hashCode() + 779;
        if (hasCount()) {
            hash = t_2.c(hash, 37, 1, 53) + this.count;
        }
        if (hasTimespan()) {
            hash = t_2.c(hash, 37, 2, 53) + getTimespan().hashCode();
        }
        if (hasLocation()) {
            hash = t_2.c(hash, 37, 3, 53) + getLocation().hashCode();
        }
        if (hasMetadata()) {
            hash = t_2.c(hash, 37, 4, 53) + getMetadata().hashCode();
        }
        if (hasSummary()) {
            hash = t_2.c(hash, 37, 5, 53) + getSummary().hashCode();
        }
        if (hasPolicy()) {
            hash = t_2.c(hash, 37, 6, 53) + getPolicy().hashCode();
        }
        if (hasQuota()) {
            hash = t_2.c(hash, 37, 7, 53) + getQuota().hashCode();
        }
        if (hasCredential()) {
            hash = t_2.c(hash, 37, 8, 53) + getCredential().hashCode();
        }
        if (hasSettings()) {
            hash = t_2.c(hash, 37, 9, 53) + getSettings().hashCode();
        }
        if (hasLimit()) {
            hash = t_2.c(hash, 37, 10, 53) + getLimit().hashCode();
        }
        if (hasWindow()) {
            hash = t_2.c(hash, 37, 11, 53) + getWindow().hashCode();
        }
        if (hasFilter()) {
            hash = t_2.c(hash, 37, 12, 53) + getFilter().hashCode();
        }
        if (hasSchedule()) {
            hash = t_2.c(hash, 37, 13, 53) + getSchedule().hashCode();
        }
        if (hasRouting()) {
            hash = t_2.c(hash, 37, 14, 53) + getRouting().hashCode();
        }
        if (hasLedger()) {
            hash = t_2.c(hash, 37, 15, 53) + getLedger().hashCode();
        }
        if (hasScope()) {
            hash = t_2.c(hash, 37, 16, 53) + getScope().hashCode();
        }
        if (hasAnnotation()) {
            hash = t_2.c(hash, 37, 17, 53) + getAnnotation().hashCode();
        }
        if (hasExtras()) {
            hash = t_2.c(hash, 37, 18, 53) + getExtras().hashCode();
        }
        if (!this.items.isEmpty()) {
            hash = t_2.c(hash, 37, 19, 53) + this.items.hashCode();
        }
        if (hasDiagnostics()) {
            hash = t_2.c(hash, 37, 20, 53) + getDiagnostics().hashCode();
        }
        hash = (hash * 29) + this.d.hashCode();
        this.b = hash;
        return hash;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        if (hasTimespan() && !getTimespan().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasLocation() && !getLocation().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasMetadata() && !getMetadata().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasSummary() && !getSummary().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasPolicy() && !getPolicy().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasQuota() && !getQuota().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasFilter() && !getFilter().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasSchedule() && !getSchedule().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasRouting() && !getRouting().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasLedger() && !getLedger().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasScope() && !getScope().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasAnnotation() && !getAnnotation().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasExtras() && !getExtras().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((RecordItem) this.items.get(i)).j()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final L3.a_2 o() {
        return defaultInstance.e();
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 table = ServerProtocol.shutdownFields;
        table.c(Record.class, RecordBuilder3.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        RecordBuilder3 builder = new RecordBuilder3(parent);
        builder.items = Collections.emptyList();
        return builder;
    }
}
