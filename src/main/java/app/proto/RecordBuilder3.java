/*
 * Builds Record values. The builder keeps one value per field plus a presence bit set, merges
 * other records or stream input into that state, and copies the state into a new Record in m().
 * When an object-valued field already holds a present, non-default value, an incoming value is
 * combined with it through that type's own builder; otherwise the incoming value replaces it. The
 * item list is shared with its source until something must be appended, and only then is it copied
 * once. a() and n() check the built record with j(), o() does not, and parse failures still merge
 * whatever was read before rethrowing.
 */
package app.proto;

import D3.d_2;
import L3.D1_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.a_2;
import L3.c2_2;
import L3.c_2;
import L3.j1_2;
import L3.j2_2;
import L3.k2;
import L3.m_2;
import L3.r1_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordBuilder3 extends H1_2 {

    /**
     * Presence bits in builder layout: 0x1 count, 0x2 timespan, 0x4 location, and so on up to
     * 0x20000 extras, each following the field order below. 0x40000 is set only while items is
     * this builder's own ArrayList, and 0x80000 marks diagnostics. The record uses a different
     * layout from 0x40000 up, so m() remaps those bits.
     */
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
    public Config2 diagnostics;
    /**
     * Holds either a list shared with a record or an earlier build, when bit 0x40000 is clear, or
     * an ArrayList owned by this builder, when it is set; only the owned list is ever appended to.
     */
    public List items;

    public RecordBuilder3() {
        super(null);
        // EMPTY_LIST cannot be modified, and bit 0x40000 stays clear. The first merge of a
        // non-empty item list therefore adopts that list rather than writing into this one.
        items = Collections.EMPTY_LIST;
        // Touches the default instance so the message class is initialized.
        Record record = Record.defaultInstance;
    }

    @Override
    public final a_2 A(r1_2 fieldDescriptor, Object object) {
        M(fieldDescriptor, object);
        return this;
    }

    @Override
    public final a_2 C(H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final U1_2 H() {
        U1_2 fieldAccessorTable = ServerProtocol.shutdownFields;
        fieldAccessorTable.c(Record.class, RecordBuilder3.class);
        return fieldAccessorTable;
    }

    /**
     * Copies every field whose builder bit is set into a new Record and collects the matching
     * record bits. Fields whose bit is clear keep whatever the Record constructor gave them.
     */
    @Override
    public final Record m() {
        Record record = new Record(this);
        record.memoizedIsInitialized = -1;
        // Snapshot taken before the item step clears bit 0x40000 in this.bits; the diagnostics
        // test below reads this snapshot, not the live field.
        int bits = this.bits;
        int fieldBits = 0;
        if ((bits & 0x00000001) != 0) {
            record.count = this.count;
            // The first field assigns rather than ORs, which gives the same result because
            // fieldBits is still 0 here.
            fieldBits = 0 | 0x00000001;
        }
        if ((bits & 0x00000002) != 0) {
            record.timespan = this.timespan;
            fieldBits |= 0x00000002;
        }
        if ((bits & 0x00000004) != 0) {
            record.location = this.location;
            fieldBits |= 0x00000004;
        }
        if ((bits & 0x00000008) != 0) {
            record.metadata = this.metadata;
            fieldBits |= 0x00000008;
        }
        if ((bits & 0x00000010) != 0) {
            record.summary = this.summary;
            fieldBits |= 0x00000010;
        }
        if ((bits & 0x00000020) != 0) {
            record.policy = this.policy;
            fieldBits |= 0x00000020;
        }
        if ((bits & 0x00000040) != 0) {
            record.quota = this.quota;
            fieldBits |= 0x00000040;
        }
        if ((bits & 0x00000080) != 0) {
            record.credential = this.credential;
            fieldBits |= 0x00000080;
        }
        if ((bits & 0x00000100) != 0) {
            record.settings = this.settings;
            fieldBits |= 0x00000100;
        }
        if ((bits & 0x00000200) != 0) {
            record.limit = this.limit;
            fieldBits |= 0x00000200;
        }
        if ((bits & 0x00000400) != 0) {
            record.window = this.window;
            fieldBits |= 0x00000400;
        }
        if ((bits & 0x00000800) != 0) {
            record.filter = this.filter;
            fieldBits |= 0x00000800;
        }
        if ((bits & 0x00001000) != 0) {
            record.schedule = this.schedule;
            fieldBits |= 0x00001000;
        }
        if ((bits & 0x00002000) != 0) {
            record.routing = this.routing;
            fieldBits |= 0x00002000;
        }
        if ((bits & 0x00004000) != 0) {
            record.ledger = this.ledger;
            fieldBits |= 0x00004000;
        }
        if ((bits & 0x00008000) != 0) {
            record.scope = this.scope;
            fieldBits |= 0x00008000;
        }
        if ((bits & 0x00010000) != 0) {
            record.annotation = this.annotation;
            fieldBits |= 0x00010000;
        }
        if ((bits & 0x00020000) != 0) {
            record.extras = this.extras;
            fieldBits |= 0x00020000;
        }
        // If the builder owns a mutable list, it is wrapped as unmodifiable before the record
        // shares it. The record and later merges then cannot change each other's items through
        // this reference.
        if ((bits & 0x00040000) != 0) {
            this.items = Collections.unmodifiableList(this.items);
            // -262145 equals ~0x40000 (262144 is 0x40000), so this clears only the ownership bit.
            // A later non-empty merge then copies the wrapped list into a new ArrayList instead of
            // calling addAll on it.
            this.bits &= -262145;
        }
        // Items are handed over on every build, even when empty and with no presence bit, so the
        // record and this builder refer to the same list object.
        record.items = this.items;
        if ((bits & 0x00080000) != 0) {
            record.diagnostics = this.diagnostics;
            // The record has no presence bit for items, so diagnostics moves down from builder bit
            // 0x80000 to record bit 0x40000. For example, builder bits 0x80001 give record bits
            // 0x40001.
            fieldBits |= 0x00040000;
        }
        record.bits = fieldBits;
        K();
        return record;
    }

    /**
     * Merges a record into this builder field by field: count is overwritten, object fields are
     * combined or replaced, items are appended, and d is handed to I() last.
     */
    public final void mergeFrom(Record record) {
        // Identity check against the shared default instance; that instance is skipped entirely,
        // with no L() call and no change to bits.
        if (record == Record.defaultInstance) {
            return;
        }
        // count is a plain int, so a present incoming value simply replaces the current one, and
        // the bit is set before the value is stored.
        if ((record.bits & 1) != 0) {
            int i = record.count;
            this.bits |= 0x00000001;
            this.count = i;
            L();
        }
        if (record.hasTimespan()) {
            Timespan timespan1 = record.getTimespan();
            // A combined value is built only when this builder already has timespan present,
            // non-null and not the default instance. The old value is merged first and the
            // incoming one second, so the incoming value is applied on top. In every other case
            // the incoming object is stored directly. Each object field below follows the same
            // pattern with its own builder type and merge method.
            if ((this.bits & 0x00000002) != 0 && this.timespan != null && this.timespan != Timespan.defaultInstance) {
                TimespanBuilder timespanBuilder = Timespan.defaultInstance.e();
                timespanBuilder.mergeFrom(this.timespan);
                timespanBuilder.mergeFrom(timespan1);
                this.timespan = timespanBuilder.m();
            } else {
                this.timespan = timespan1;
            }
            L();
            this.bits |= 0x00000002;
        }
        if (record.hasLocation()) {
            UserProfile location1 = record.getLocation();
            if ((this.bits & 0x00000004) != 0 && this.location != null && this.location != UserProfile.DEFAULT_INSTANCE) {
                CoordinatesBuilder coordinatesBuilder = UserProfile.DEFAULT_INSTANCE.e();
                coordinatesBuilder.mergeFrom(this.location);
                coordinatesBuilder.mergeFrom(location1);
                this.location = coordinatesBuilder.m();
            } else {
                this.location = location1;
            }
            L();
            this.bits |= 0x00000004;
        }
        if (record.hasMetadata()) {
            RepeatedMessage metadata1 = record.getMetadata();
            if ((this.bits & 0x00000008) != 0 && this.metadata != null && this.metadata != RepeatedMessage.DEFAULT_INSTANCE) {
                EntryListBuilder2 entryListBuilder2 = RepeatedMessage.DEFAULT_INSTANCE.e();
                entryListBuilder2.mergeFrom(this.metadata);
                entryListBuilder2.mergeFrom(metadata1);
                this.metadata = entryListBuilder2.m();
            } else {
                this.metadata = metadata1;
            }
            L();
            this.bits |= 0x00000008;
        }
        if (record.hasSummary()) {
            StructureMessage summary1 = record.getSummary();
            if ((this.bits & 0x00000010) != 0 && this.summary != null && this.summary != StructureMessage.DEFAULT_INSTANCE) {
                StructureBuilder structureBuilder = StructureMessage.DEFAULT_INSTANCE.e();
                structureBuilder.mergeStructure(this.summary);
                structureBuilder.mergeStructure(summary1);
                this.summary = structureBuilder.m();
            } else {
                this.summary = summary1;
            }
            L();
            this.bits |= 0x00000010;
        }
        if (record.hasPolicy()) {
            BundleData policy1 = record.getPolicy();
            if ((this.bits & 0x00000020) != 0 && this.policy != null && this.policy != BundleData.defaultInstance) {
                ListMessageBuilder listMessageBuilder = BundleData.defaultInstance.e();
                listMessageBuilder.mergeFrom(this.policy);
                listMessageBuilder.mergeFrom(policy1);
                this.policy = listMessageBuilder.m();
            } else {
                this.policy = policy1;
            }
            L();
            this.bits |= 0x00000020;
        }
        if (record.hasQuota()) {
            Item2 quota1 = record.getQuota();
            if ((this.bits & 0x00000040) != 0 && this.quota != null && this.quota != Item2.defaultInstance) {
                Item2Builder quotaBuilder = Item2.defaultInstance.e();
                quotaBuilder.mergeFrom(this.quota);
                quotaBuilder.mergeFrom(quota1);
                this.quota = quotaBuilder.m();
            } else {
                this.quota = quota1;
            }
            L();
            this.bits |= 0x00000040;
        }
        if (record.hasCredential()) {
            Credential credential1 = record.getCredential();
            if ((this.bits & 0x00000080) != 0 && this.credential != null && this.credential != Credential.DEFAULT_INSTANCE) {
                OptionsBuilder optionsBuilder = Credential.DEFAULT_INSTANCE.e();
                optionsBuilder.mergeOther(this.credential);
                optionsBuilder.mergeOther(credential1);
                this.credential = optionsBuilder.m();
            } else {
                this.credential = credential1;
            }
            L();
            this.bits |= 0x00000080;
        }
        if (record.hasSettings()) {
            ItemList settings1 = record.getSettings();
            if ((this.bits & 0x00000100) != 0 && this.settings != null && this.settings != ItemList.DEFAULT_INSTANCE) {
                RepeatedMessageBuilder repeatedMessageBuilder = ItemList.DEFAULT_INSTANCE.e();
                repeatedMessageBuilder.mergeFromTyped(this.settings);
                repeatedMessageBuilder.mergeFromTyped(settings1);
                this.settings = repeatedMessageBuilder.m();
            } else {
                this.settings = settings1;
            }
            L();
            this.bits |= 0x00000100;
        }
        if (record.hasLimit()) {
            Limit limit1 = record.getLimit();
            if ((this.bits & 0x00000200) != 0 && this.limit != null && this.limit != Limit.defaultInstance) {
                LimitBuilder limitBuilder = Limit.defaultInstance.e();
                limitBuilder.mergeFrom(this.limit);
                limitBuilder.mergeFrom(limit1);
                this.limit = limitBuilder.m();
            } else {
                this.limit = limit1;
            }
            L();
            this.bits |= 0x00000200;
        }
        if (record.hasWindow()) {
            UsageStats window1 = record.getWindow();
            if ((this.bits & 0x00000400) != 0 && this.window != null && this.window != UsageStats.DEFAULT_INSTANCE) {
                MetricBuilder metricBuilder = UsageStats.DEFAULT_INSTANCE.e();
                metricBuilder.mergeFromMessage(this.window);
                metricBuilder.mergeFromMessage(window1);
                this.window = metricBuilder.m();
            } else {
                this.window = window1;
            }
            L();
            this.bits |= 0x00000400;
        }
        if (record.hasFilter()) {
            Filter3 filter1 = record.getFilter();
            if ((this.bits & 0x00000800) != 0 && this.filter != null && this.filter != Filter3.defaultInstance) {
                FilterBuilder filterBuilder = Filter3.defaultInstance.e();
                filterBuilder.mergeFrom(this.filter);
                filterBuilder.mergeFrom(filter1);
                this.filter = filterBuilder.m();
            } else {
                this.filter = filter1;
            }
            L();
            this.bits |= 0x00000800;
        }
        if (record.hasSchedule()) {
            EntryList schedule1 = record.getSchedule();
            if ((this.bits & 0x00001000) != 0 && this.schedule != null && this.schedule != EntryList.DEFAULT_INSTANCE) {
                EntryListBuilder entryListBuilder = EntryList.DEFAULT_INSTANCE.e();
                entryListBuilder.mergeFrom(this.schedule);
                entryListBuilder.mergeFrom(schedule1);
                this.schedule = entryListBuilder.m();
            } else {
                this.schedule = schedule1;
            }
            L();
            this.bits |= 0x00001000;
        }
        if (record.hasRouting()) {
            Routing routing1 = record.getRouting();
            if ((this.bits & 0x00002000) != 0 && this.routing != null && this.routing != Routing.DEFAULT_INSTANCE) {
                RecordBuilder recordBuilder = Routing.DEFAULT_INSTANCE.e();
                recordBuilder.mergeFrom(this.routing);
                recordBuilder.mergeFrom(routing1);
                this.routing = recordBuilder.m();
            } else {
                this.routing = routing1;
            }
            L();
            this.bits |= 0x00002000;
        }
        if (record.hasLedger()) {
            Ledger ledger1 = record.getLedger();
            if ((this.bits & 0x00004000) != 0 && this.ledger != null && this.ledger != Ledger.DEFAULT_INSTANCE) {
                LedgerBuilder ledgerBuilder = Ledger.DEFAULT_INSTANCE.e();
                ledgerBuilder.mergeFrom(this.ledger);
                ledgerBuilder.mergeFrom(ledger1);
                this.ledger = ledgerBuilder.m();
            } else {
                this.ledger = ledger1;
            }
            L();
            this.bits |= 0x00004000;
        }
        if (record.hasScope()) {
            Acl scope1 = record.getScope();
            if ((this.bits & 0x00008000) != 0 && this.scope != null && this.scope != Acl.defaultInstance) {
                AclBuilder aclBuilder = Acl.defaultInstance.e();
                aclBuilder.mergeFrom(this.scope);
                aclBuilder.mergeFrom(scope1);
                this.scope = aclBuilder.m();
            } else {
                this.scope = scope1;
            }
            L();
            this.bits |= 0x00008000;
        }
        if (record.hasAnnotation()) {
            VehicleList annotation1 = record.getAnnotation();
            if ((this.bits & 0x00010000) != 0 && this.annotation != null && this.annotation != VehicleList.defaultInstance) {
                ItemListBuilder3 itemListBuilder3 = VehicleList.defaultInstance.e();
                itemListBuilder3.mergeFrom(this.annotation);
                itemListBuilder3.mergeFrom(annotation1);
                this.annotation = itemListBuilder3.m();
            } else {
                this.annotation = annotation1;
            }
            L();
            this.bits |= 0x00010000;
        }
        if (record.hasExtras()) {
            ProductInfo extras1 = record.getExtras();
            if ((this.bits & 0x00020000) != 0 && this.extras != null && this.extras != ProductInfo.DEFAULT_INSTANCE) {
                ExtrasBuilder extrasBuilder = ProductInfo.DEFAULT_INSTANCE.e();
                extrasBuilder.mergeFrom(this.extras);
                extrasBuilder.mergeFrom(extras1);
                this.extras = extrasBuilder.m();
            } else {
                this.extras = extras1;
            }
            L();
            this.bits |= 0x00020000;
        }
        // An empty incoming list changes nothing and skips L(). Incoming items always go after the
        // existing ones, in their original order.
        if (!record.items.isEmpty()) {
            if (this.items.isEmpty()) {
                // Adopts the record's list without copying it. Clearing bit 0x40000 marks it as
                // shared, so the next non-empty merge copies it before appending and never writes
                // into the record's list.
                this.items = record.items;
                this.bits &= -262145;
            } else {
                // Copies the list only on the first append after it became shared; later appends
                // reuse the owned ArrayList.
                if ((this.bits & 0x00040000) == 0) {
                    this.items = new ArrayList(this.items);
                    this.bits |= 0x00040000;
                }
                this.items.addAll(record.items);
            }
            L();
        }
        if (record.hasDiagnostics()) {
            Config2 diagnostics1 = record.getDiagnostics();
            // diagnostics is tracked with builder bit 0x80000, not the record bit 0x40000 that m()
            // writes for it.
            if ((this.bits & 0x00080000) != 0 && this.diagnostics != null && this.diagnostics != Config2.DEFAULT_INSTANCE) {
                ConfigBuilder8 configBuilder8 = Config2.DEFAULT_INSTANCE.e();
                configBuilder8.mergeFrom(this.diagnostics);
                configBuilder8.mergeFrom(diagnostics1);
                this.diagnostics = configBuilder8.m();
            } else {
                this.diagnostics = diagnostics1;
            }
            L();
            this.bits |= 0x00080000;
        }
        I(record.d);
        L();
    }

    /**
     * Reads one Record from codedInput and merges it into this builder. On a parse failure, the
     * fields read so far are merged before the error propagates.
     */
    public final void mergeFromStream(m_2 codedInput, D1_2 d1_2) {
        try {
            Record partial = null;
            Record record;
            try {
                try {
                    // Lets the checked parse exception be caught below.
                    if (false) {
                        throw (c2_2) null;
                    }
                    // Dereferences the parser, so a null parser fails here with
                    // NullPointerException before any input is read.
                    Record.parser.getClass();
                    record = new Record(codedInput, d1_2);
                } catch (c2_2 e) {
                    // Keeps the partially read record that the exception carries in b, then throws
                    // whatever e.f() returns.
                    partial = (Record) e.b;
                    throw e.f();
                }
            } catch (Throwable th) {
                // Merging the partial record keeps the fields read before the failure in this
                // builder; the original throwable is still rethrown afterwards.
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw th;
            }
            mergeFrom(record);
        } catch (Throwable th) {
            // Every throwable, checked ones included, leaves this method unchanged through
            // sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds with m() and returns the record only if its j() is true; otherwise it throws what
     * a_2.z returns for that record. The build runs first either way, so its effects on items and
     * bits happen even when this throws.
     */
    @Override
    public final k2 a() {
        Record partial = m();
        if (partial.j()) {
            return partial;
        }
        throw a_2.z(partial);
    }

    @Override
    public final Object clone() {
        // Returns the result of E() cast to this builder type.
        return (RecordBuilder3) E();
    }

    @Override
    public final c_2 d() {
        return Record.defaultInstance;
    }

    @Override
    public final j1_2 f() {
        return ServerProtocol.shutdownType;
    }

    /**
     * Checks, with each value's own j(), the present fields at bits 0x2 through 0x40 and 0x800
     * through 0x20000; a present field that is null is checked as its type's default instance.
     * Every item is checked after that. The first failure returns false, and a builder with
     * nothing set returns true.
     */
    @Override
    public final boolean j() {
        if ((this.bits & 0x00000002) != 0) {
            Timespan timespan1 = this.timespan;
            if (timespan1 == null) {
                timespan1 = Timespan.defaultInstance;
            }
            if (!timespan1.j()) {
                return false;
            }
        }
        if ((this.bits & 0x00000004) != 0) {
            UserProfile location1 = this.location;
            if (location1 == null) {
                location1 = UserProfile.DEFAULT_INSTANCE;
            }
            if (!location1.j()) {
                return false;
            }
        }
        if ((this.bits & 0x00000008) != 0) {
            RepeatedMessage repeatedMessage = this.metadata;
            if (repeatedMessage == null) {
                repeatedMessage = RepeatedMessage.DEFAULT_INSTANCE;
            }
            if (!repeatedMessage.j()) {
                return false;
            }
        }
        if ((this.bits & 0x00000010) != 0) {
            StructureMessage structureMessage = this.summary;
            if (structureMessage == null) {
                structureMessage = StructureMessage.DEFAULT_INSTANCE;
            }
            if (!structureMessage.j()) {
                return false;
            }
        }
        if ((this.bits & 0x00000020) != 0) {
            BundleData bundleData = this.policy;
            if (bundleData == null) {
                bundleData = BundleData.defaultInstance;
            }
            if (!bundleData.j()) {
                return false;
            }
        }
        if ((this.bits & 0x00000040) != 0) {
            Item2 quota1 = this.quota;
            if (quota1 == null) {
                quota1 = Item2.defaultInstance;
            }
            if (!quota1.j()) {
                return false;
            }
        }
        if ((this.bits & 0x00000800) != 0) {
            Filter3 filter1 = this.filter;
            if (filter1 == null) {
                filter1 = Filter3.defaultInstance;
            }
            if (!filter1.j()) {
                return false;
            }
        }
        if ((this.bits & 0x00001000) != 0) {
            EntryList schedule1 = this.schedule;
            if (schedule1 == null) {
                schedule1 = EntryList.DEFAULT_INSTANCE;
            }
            if (!schedule1.j()) {
                return false;
            }
        }
        if ((this.bits & 0x00002000) != 0) {
            Routing routing1 = this.routing;
            if (routing1 == null) {
                routing1 = Routing.DEFAULT_INSTANCE;
            }
            if (!routing1.j()) {
                return false;
            }
        }
        if ((this.bits & 0x00004000) != 0) {
            Ledger ledger1 = this.ledger;
            if (ledger1 == null) {
                ledger1 = Ledger.DEFAULT_INSTANCE;
            }
            if (!ledger1.j()) {
                return false;
            }
        }
        if ((this.bits & 0x00008000) != 0) {
            Acl acl = this.scope;
            if (acl == null) {
                acl = Acl.defaultInstance;
            }
            if (!acl.j()) {
                return false;
            }
        }
        if ((this.bits & 0x00010000) != 0) {
            VehicleList vehicleList = this.annotation;
            if (vehicleList == null) {
                vehicleList = VehicleList.defaultInstance;
            }
            if (!vehicleList.j()) {
                return false;
            }
        }
        if ((this.bits & 0x00020000) != 0) {
            ProductInfo productInfo1 = this.extras;
            if (productInfo1 == null) {
                productInfo1 = ProductInfo.DEFAULT_INSTANCE;
            }
            if (!productInfo1.j()) {
                return false;
            }
        }
        for (int i = 0; i < this.items.size(); i++) {
            // Every element is cast to RecordItem, so an element of any other type fails here with
            // ClassCastException.
            if (!((RecordItem) this.items.get(i)).j()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final a_2 l(r1_2 fieldDescriptor, Object object) {
        D(fieldDescriptor, object);
        return this;
    }

    @Override
    public final c_2 n() {
        Record partial = m();
        if (partial.j()) {
            return partial;
        }
        throw a_2.z(partial);
    }

    /**
     * Builds without the j() check that a() and n() apply.
     */
    @Override
    public final c_2 o() {
        return m();
    }

    /**
     * Like t_4, this delegates to mergeFromStream and returns this builder, so parse errors
     * propagate from there.
     */
    @Override
    public final j2_2 q(m_2 codedInput, D1_2 d1_2) {
        mergeFromStream(codedInput, d1_2);
        return this;
    }

    @Override
    public final a_2 t_4(m_2 codedInput, D1_2 d1_2) {
        mergeFromStream(codedInput, d1_2);
        return this;
    }

    /**
     * A Record goes to the typed field-by-field merge; any other message is passed to the
     * superclass's v.
     */
    @Override
    public final a_2 u(c_2 c_2) {
        if (c_2 instanceof Record) {
            mergeFrom((Record) c_2);
        } else {
            super.v(c_2);
        }
        return this;
    }

    /**
     * Same dispatch as u, without the return value.
     */
    @Override
    public final void v(c_2 c_2) {
        if (c_2 instanceof Record) {
            mergeFrom((Record) c_2);
        } else {
            super.v(c_2);
        }
    }

    @Override
    public final a_2 x(H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    public RecordBuilder3(d_2 parent) {
        super(parent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(th) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
