/*
 * Accumulates the fields of a Request and turns them into one. Values arrive by direct writes, by
 * mergeFrom(Request), or by parsing a stream and merging the result. m() then copies every field
 * whose bit is set into a new Request, and a() and n() add a j() check on top of that. bitField is
 * the state all of these share: merging sets bits, m() reads them, and j() inspects nested values
 * only under set bits. Most overrides just delegate and return this so calls can chain.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for Request: bits 1 to 64 of bitField mark which single fields are set, while bit 128
 * marks that items is a private mutable copy and bit 256 the same for tags.
 */
public final class ConfigBuilder2 extends L3.H1_2 {
    /**
     * Bits 128 and 256 never reach a built Request, because m() assembles the result's bits from
     * bits 1 to 64 only. For example, bitField 261 (256 + 4 + 1) builds a Request with bitField 5.
     */
    public int bitField;
    public VehicleBatch header;
    public BatchRequest body;
    public Record2 footer;
    public int count;
    public RecordList limits;
    public List items;
    public L3.Y1_2 tags;
    public Range range;
    public Metrics extras;

    public ConfigBuilder2() {
        super((D3.d_2) null);
        // Starts as the immutable empty list with bit 128 clear. mergeFrom never calls addAll
        // while that bit is clear, so nothing writes to this list.
        this.items = Collections.emptyList();
        this.tags = L3.W1_2.e;
        // touches the default instance so its class is initialized
        Request defaultInstance = Request.defaultInstance;
    }

    public ConfigBuilder2(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.a_2 A(L3.r1_2 r1, Object obj) {
        M(r1, obj);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 descriptor = TrackProto.fieldTable1;
        descriptor.c(Request.class, ConfigBuilder2.class);
        return descriptor;
    }

    @Override
    public final Request m() {
        // Names differ between builder and Request: body goes to trailer, footer to payload,
        // limits to meta, range to extra, extras to extension and tags to packedValues. mergeFrom
        // reads them back through the matching has and get methods.
        Request result = new Request(this);
        result.initState = -1;
        int to_bitField = 0;
        int from_bitField = this.bitField;
        if ((from_bitField & 1) != 0) {
            result.header = this.header;
            to_bitField = 0 | 1;
        }
        if ((from_bitField & 2) != 0) {
            result.trailer = this.body;
            to_bitField |= 2;
        }
        if ((from_bitField & 4) != 0) {
            result.payload = this.footer;
            to_bitField |= 4;
        }
        if ((from_bitField & 8) != 0) {
            result.count = this.count;
            to_bitField |= 8;
        }
        if ((from_bitField & 16) != 0) {
            result.meta = this.limits;
            to_bitField |= 16;
        }
        if ((from_bitField & 32) != 0) {
            result.extra = this.range;
            to_bitField |= 32;
        }
        if ((from_bitField & 64) != 0) {
            result.extension = this.extras;
            to_bitField |= 64;
        }
        // After the wrap and the cleared bit, the Request and this builder share one read-only
        // list. A later mergeFrom that adds items sees bit 128 clear and moves to a new ArrayList
        // first, so the built Request's list is left as it was.
        if ((this.bitField & 128) != 0) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -129;
        }
        result.items = this.items;
        // The same holds for tags: with bit 256 cleared here, a later merge into a non-empty tags
        // replaces it via L3.V1_2.y and sets the bit before adding.
        if ((this.bitField & 256) != 0) {
            ((L3.e_2) this.tags).d();
            this.bitField &= -257;
        }
        result.packedValues = this.tags;
        result.bitField = to_bitField;
        K();
        return result;
    }

    /**
     * Fields absent in other leave this builder as it is. Present message fields are combined with
     * what is here, count is overwritten, and list elements are appended after the existing ones.
     */
    public final void mergeFrom(Request other) {
        // The default instance has nothing set, so this early return also skips the I(other.d)
        // call at the end.
        if (other == Request.defaultInstance) {
            return;
        }
        if (other.hasHeader()) {
            VehicleBatch otherHeader = other.getHeader();
            // With header already set to a real value, both go through a fresh VehicleBatch
            // builder, this.header first and otherHeader second, so otherHeader's fields are
            // applied last. If header is unset, null or the default instance, otherHeader is
            // simply taken. body, footer, limits, range and extras follow the same rule.
            if ((this.bitField & 1) != 0) {
                VehicleBatch header = this.header;
                if (header != null && header != VehicleBatch.defaultInstance) {
                    MultiItemBuilder m = VehicleBatch.defaultInstance.e();
                    m.mergeFrom(this.header);
                    m.mergeFrom(otherHeader);
                    this.header = m.m();
                } else {
                    this.header = otherHeader;
                }
            } else {
                this.header = otherHeader;
            }
            L();
            this.bitField |= 1;
        }
        if (other.hasTrailer()) {
            BatchRequest otherBody = other.getTrailer();
            if ((this.bitField & 2) != 0) {
                BatchRequest body = this.body;
                if (body != null && body != BatchRequest.DEFAULT_INSTANCE) {
                    BatchRequestBuilder m2 = BatchRequest.DEFAULT_INSTANCE.e();
                    m2.mergeFromMessage(this.body);
                    m2.mergeFromMessage(otherBody);
                    this.body = m2.m();
                } else {
                    this.body = otherBody;
                }
            } else {
                this.body = otherBody;
            }
            L();
            this.bitField |= 2;
        }
        if (other.hasPayload()) {
            Record2 otherFooter = other.getPayload();
            if ((this.bitField & 4) != 0) {
                Record2 footer = this.footer;
                if (footer != null && footer != Record2.DEFAULT_INSTANCE) {
                    Record2Builder m3 = Record2.DEFAULT_INSTANCE.e();
                    m3.mergeFrom(this.footer);
                    m3.mergeFrom(otherFooter);
                    this.footer = m3.m();
                } else {
                    this.footer = otherFooter;
                }
            } else {
                this.footer = otherFooter;
            }
            L();
            this.bitField |= 4;
        }
        // Scalars are replaced, not merged: with count 3 here and 7 in other, count becomes 7 with
        // bit 8 set.
        if (other.hasCount()) {
            int otherCount = other.count;
            this.bitField |= 8;
            this.count = otherCount;
            L();
        }
        if (other.hasMeta()) {
            RecordList otherMeta = other.getMeta();
            if ((this.bitField & 16) != 0) {
                RecordList limits = this.limits;
                if (limits != null && limits != RecordList.defaultInstance) {
                    ItemListBuilder m4 = RecordList.defaultInstance.e();
                    m4.mergeFrom(this.limits);
                    m4.mergeFrom(otherMeta);
                    this.limits = m4.m();
                } else {
                    this.limits = otherMeta;
                }
            } else {
                this.limits = otherMeta;
            }
            L();
            this.bitField |= 16;
        }
        if (other.hasExtra()) {
            Range otherExtra = other.getExtra();
            if ((this.bitField & 32) != 0) {
                Range range = this.range;
                if (range != null && range != Range.defaultInstance) {
                    BatchBuilder m5 = Range.defaultInstance.e();
                    m5.mergeFrom(this.range);
                    m5.mergeFrom(otherExtra);
                    this.range = m5.m();
                } else {
                    this.range = otherExtra;
                }
            } else {
                this.range = otherExtra;
            }
            L();
            this.bitField |= 32;
        }
        if (other.hasExtension()) {
            Metrics otherExtension = other.getExtension();
            if ((this.bitField & 64) != 0) {
                Metrics extras = this.extras;
                if (extras != null && extras != Metrics.DEFAULT_INSTANCE) {
                    RecordBuilder5 m6 = Metrics.DEFAULT_INSTANCE.e();
                    m6.mergeFrom(this.extras);
                    m6.mergeFrom(otherExtension);
                    this.extras = m6.m();
                } else {
                    this.extras = otherExtension;
                }
            } else {
                this.extras = otherExtension;
            }
            L();
            this.bitField |= 64;
        }
        // If this list is empty, other's list is taken as is and bit 128 is cleared, since that
        // list is not this builder's to write. Otherwise a shared list is first copied to a new
        // ArrayList. For example, merging two items into an empty builder shares other's list, and
        // merging three more later copies those two and appends, giving five with bit 128 set.
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField &= -129;
            } else {
                if ((this.bitField & 128) == 0) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 128;
                }
                this.items.addAll(other.items);
            }
            L();
        }
        // tags follows the items rule under bit 256, with L3.V1_2.y in place of the ArrayList
        // step.
        if (!other.packedValues.isEmpty()) {
            if (this.tags.isEmpty()) {
                this.tags = other.packedValues;
                this.bitField &= -257;
            } else {
                if ((this.bitField & 256) == 0) {
                    this.tags = L3.V1_2.y(this.tags);
                    this.bitField |= 256;
                }
                ((L3.W1_2) this.tags).addAll(other.packedValues);
            }
            L();
        }
        I(other.d);
        L();
    }

    /**
     * Parses one Request with Request.PARSER and merges it. If the parse throws an L3.c2_2, its b
     * is taken as the partly read Request, the way PayloadParser2 and ResponseParser fill it for
     * their own types. That part is merged before the failure leaves.
     */
    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        Request partial = null;
        Request parsed;
        try {
            try {
                parsed = (Request) Request.PARSER.a(input, extensionRegistry);
            } catch (L3.c2_2 e) {
                partial = (Request) e.b;
                throw e.f();
            }
        } catch (Throwable th) {
            // keep whatever was read before the failure
            if (partial != null) {
                mergeFrom(partial);
            }
            // sneakyThrow never returns. The throw keyword only tells the compiler this path ends,
            // and the throwable leaves unchecked whatever its type.
            throw sneakyThrow(th);
        }
        mergeFrom(parsed);
    }

    @Override
    public final L3.k2 a() {
        Request result = m();
        // a() and n() reject a result whose j() is false by throwing what L3.a_2.z returns, while
        // o() returns m() unchecked.
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final Object clone() {
        return (ConfigBuilder2) E();
    }

    @Override
    public final L3.c_2 d() {
        return Request.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return TrackProto.messageDescriptor1;
    }

    /**
     * Only the nested values under bits 1, 2, 4, 32 and 64 and each element of items are checked;
     * count, limits and tags are not examined. The first nested value whose own j() is false ends
     * the method with false.
     */
    @Override
    public final boolean j() {
        if ((this.bitField & 1) != 0) {
            VehicleBatch header2 = this.header;
            // A set bit with a null field is checked as the default instance instead of throwing a
            // NullPointerException.
            if (header2 == null) {
                header2 = VehicleBatch.defaultInstance;
            }
            if (!header2.j()) {
                return false;
            }
        }
        if ((this.bitField & 2) != 0) {
            BatchRequest body = this.body;
            if (body == null) {
                body = BatchRequest.DEFAULT_INSTANCE;
            }
            if (!body.j()) {
                return false;
            }
        }
        if ((this.bitField & 4) != 0) {
            Record2 config = this.footer;
            if (config == null) {
                config = Record2.DEFAULT_INSTANCE;
            }
            if (!config.j()) {
                return false;
            }
        }
        if ((this.bitField & 32) != 0) {
            Range range = this.range;
            if (range == null) {
                range = Range.defaultInstance;
            }
            if (!range.j()) {
                return false;
            }
        }
        if ((this.bitField & 64) != 0) {
            Metrics extras = this.extras;
            if (extras == null) {
                extras = Metrics.DEFAULT_INSTANCE;
            }
            if (!extras.j()) {
                return false;
            }
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((Item2) this.items.get(i)).j()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 r1, Object obj) {
        D(r1, obj);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        Request result = m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        // Request messages take the typed merge. Anything else goes to the superclass's v, exactly
        // as v below does, and this is returned either way.
        if (message instanceof Request) {
            mergeFrom((Request) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof Request) {
            mergeFrom((Request) message);
        } else {
            super.v(message);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
