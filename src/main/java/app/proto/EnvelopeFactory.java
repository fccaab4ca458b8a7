package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * One request on a channel (ModelDescriptors' message): its channel (field 1, a ChannelType, the
 * state) and the channel's request, fields 2 to 17 in declaration order, header through logging.
 * It reads itself from a stream in its parsing constructor (LazyParser, ConfigBuilder7).
 */
public final class EnvelopeFactory extends L3.V1_2 {
    public static final EnvelopeFactory DEFAULT_INSTANCE = new EnvelopeFactory();
    public static final LazyParser PARSER = new LazyParser();
    public int bits;
    public int state;
    public ClientInfo header;
    public Envelope footer;
    public ServerRequest trailer;
    public Message2 ext;
    public MetaInfo meta;
    public Request3 routing;
    public AuthSettings auth;
    public LicenseRequest session;
    public Announcement timeout;
    public ReportRequest retry;
    public PageInfo cache;
    public SettingsMessage2 backoff;
    public Throttle limit;
    public SettingsMessage policy;
    public Event filter;
    public AclRequest logging;
    public byte memoizedIsInitialized;

    public EnvelopeFactory() {
        this.memoizedIsInitialized = -1;
        this.state = 1;
    }

    public EnvelopeFactory(L3.H1_2 builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Reads one request. A part that comes twice is merged into the first through serialised
     * bytes; a channel number ChannelType does not know is kept as an unknown field. A parse
     * error (L3.c2_2, holding this partly read message) leaves undeclared.
     */
    public EnvelopeFactory(L3.m_2 input, L3.D1_2 extensionRegistry) {
        this();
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
                        if (ChannelType.forNumber(number) == null) {
                            unknownFields.s(1, number);
                        } else {
                            this.bits |= 1;
                            this.state = number;
                        }
                        break;
                    }
                    case 18: {
                        ClientInfo value = (ClientInfo) input.q(ClientInfo.PARSER, extensionRegistry);
                        if (hasHeader()) {
                            value = (ClientInfo) ClientInfo.DEFAULT_INSTANCE.e().u(this.header).u(value).o();
                        }
                        this.header = value;
                        this.bits |= 2;
                        break;
                    }
                    case 26: {
                        Envelope value = (Envelope) input.q(Envelope.PARSER, extensionRegistry);
                        if (hasFooter()) {
                            value = (Envelope) Envelope.DEFAULT_INSTANCE.e().u(this.footer).u(value).o();
                        }
                        this.footer = value;
                        this.bits |= 4;
                        break;
                    }
                    case 34: {
                        ServerRequest value = (ServerRequest) input.q(ServerRequest.PARSER, extensionRegistry);
                        if (hasTrailer()) {
                            value = (ServerRequest) ServerRequest.DEFAULT_INSTANCE.e().u(this.trailer).u(value).o();
                        }
                        this.trailer = value;
                        this.bits |= 8;
                        break;
                    }
                    case 42: {
                        Message2 value = (Message2) input.q(Message2.PARSER, extensionRegistry);
                        if (hasExt()) {
                            value = (Message2) Message2.DEFAULT_INSTANCE.e().u(this.ext).u(value).o();
                        }
                        this.ext = value;
                        this.bits |= 16;
                        break;
                    }
                    case 50: {
                        MetaInfo value = (MetaInfo) input.q(MetaInfo.PARSER, extensionRegistry);
                        if (hasMeta()) {
                            value = (MetaInfo) MetaInfo.DEFAULT_INSTANCE.e().u(this.meta).u(value).o();
                        }
                        this.meta = value;
                        this.bits |= 32;
                        break;
                    }
                    case 58: {
                        Request3 value = (Request3) input.q(Request3.PARSER, extensionRegistry);
                        if (hasRouting()) {
                            value = (Request3) Request3.DEFAULT_INSTANCE.e().u(this.routing).u(value).o();
                        }
                        this.routing = value;
                        this.bits |= 64;
                        break;
                    }
                    case 66: {
                        AuthSettings value = (AuthSettings) input.q(AuthSettings.PARSER, extensionRegistry);
                        if (hasAuth()) {
                            value = (AuthSettings) AuthSettings.DEFAULT_INSTANCE.e().u(this.auth).u(value).o();
                        }
                        this.auth = value;
                        this.bits |= 128;
                        break;
                    }
                    case 74: {
                        LicenseRequest value = (LicenseRequest) input.q(LicenseRequest.PARSER, extensionRegistry);
                        if (hasSession()) {
                            value = (LicenseRequest) LicenseRequest.DEFAULT_INSTANCE.e().u(this.session).u(value).o();
                        }
                        this.session = value;
                        this.bits |= 256;
                        break;
                    }
                    case 82: {
                        Announcement value = (Announcement) input.q(Announcement.PARSER, extensionRegistry);
                        if (hasTimeout()) {
                            value = (Announcement) Announcement.DEFAULT_INSTANCE.e().u(this.timeout).u(value).o();
                        }
                        this.timeout = value;
                        this.bits |= 512;
                        break;
                    }
                    case 90: {
                        ReportRequest value = (ReportRequest) input.q(ReportRequest.parser, extensionRegistry);
                        if (hasRetry()) {
                            value = (ReportRequest) ReportRequest.defaultInstance.e().u(this.retry).u(value).o();
                        }
                        this.retry = value;
                        this.bits |= 1024;
                        break;
                    }
                    case 98: {
                        PageInfo value = (PageInfo) input.q(PageInfo.PARSER, extensionRegistry);
                        if (hasCache()) {
                            value = (PageInfo) PageInfo.DEFAULT_INSTANCE.e().u(this.cache).u(value).o();
                        }
                        this.cache = value;
                        this.bits |= 2048;
                        break;
                    }
                    case 106: {
                        SettingsMessage2 value = (SettingsMessage2) input.q(SettingsMessage2.PARSER, extensionRegistry);
                        if (hasBackoff()) {
                            value = (SettingsMessage2) SettingsMessage2.DEFAULT_INSTANCE.e().u(this.backoff).u(value).o();
                        }
                        this.backoff = value;
                        this.bits |= 4096;
                        break;
                    }
                    case 114: {
                        Throttle value = (Throttle) input.q(Throttle.PARSER, extensionRegistry);
                        if (hasLimit()) {
                            value = (Throttle) Throttle.DEFAULT_INSTANCE.e().u(this.limit).u(value).o();
                        }
                        this.limit = value;
                        this.bits |= 8192;
                        break;
                    }
                    case 122: {
                        SettingsMessage value = (SettingsMessage) input.q(SettingsMessage.PARSER, extensionRegistry);
                        if (hasPolicy()) {
                            value = (SettingsMessage) SettingsMessage.DEFAULT_INSTANCE.e().u(this.policy).u(value).o();
                        }
                        this.policy = value;
                        this.bits |= 16384;
                        break;
                    }
                    case 130: {
                        Event value = (Event) input.q(Event.PARSER, extensionRegistry);
                        if (hasFilter()) {
                            value = (Event) Event.DEFAULT_INSTANCE.e().u(this.filter).u(value).o();
                        }
                        this.filter = value;
                        this.bits |= 32768;
                        break;
                    }
                    case 138: {
                        AclRequest value = (AclRequest) input.q(AclRequest.PARSER, extensionRegistry);
                        if (hasLogging()) {
                            value = (AclRequest) AclRequest.DEFAULT_INSTANCE.e().u(this.logging).u(value).o();
                        }
                        this.logging = value;
                        this.bits |= 65536;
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
            e.b = this;
            throw rethrow(e);
        } catch (IOException e) {
            L3.c2_2 failure = new L3.c2_2(e);
            failure.b = this;
            throw rethrow(failure);
        } finally {
            this.d = unknownFields.a();
        }
    }

    public final boolean hasState() {
        return (this.bits & 1) != 0;
    }

    public final boolean hasHeader() {
        return (this.bits & 2) != 0;
    }

    public final ClientInfo getHeader() {
        return this.header == null ? ClientInfo.DEFAULT_INSTANCE : this.header;
    }

    public final boolean hasFooter() {
        return (this.bits & 4) != 0;
    }

    public final Envelope getFooter() {
        return this.footer == null ? Envelope.DEFAULT_INSTANCE : this.footer;
    }

    public final boolean hasTrailer() {
        return (this.bits & 8) != 0;
    }

    public final ServerRequest getTrailer() {
        return this.trailer == null ? ServerRequest.DEFAULT_INSTANCE : this.trailer;
    }

    public final boolean hasExt() {
        return (this.bits & 16) != 0;
    }

    public final Message2 getExt() {
        return this.ext == null ? Message2.DEFAULT_INSTANCE : this.ext;
    }

    public final boolean hasMeta() {
        return (this.bits & 32) != 0;
    }

    public final MetaInfo getMeta() {
        return this.meta == null ? MetaInfo.DEFAULT_INSTANCE : this.meta;
    }

    public final boolean hasRouting() {
        return (this.bits & 64) != 0;
    }

    public final Request3 getRouting() {
        return this.routing == null ? Request3.DEFAULT_INSTANCE : this.routing;
    }

    public final boolean hasAuth() {
        return (this.bits & 128) != 0;
    }

    public final AuthSettings getAuth() {
        return this.auth == null ? AuthSettings.DEFAULT_INSTANCE : this.auth;
    }

    public final boolean hasSession() {
        return (this.bits & 256) != 0;
    }

    public final LicenseRequest getSession() {
        return this.session == null ? LicenseRequest.DEFAULT_INSTANCE : this.session;
    }

    public final boolean hasTimeout() {
        return (this.bits & 512) != 0;
    }

    public final Announcement getTimeout() {
        return this.timeout == null ? Announcement.DEFAULT_INSTANCE : this.timeout;
    }

    public final boolean hasRetry() {
        return (this.bits & 1024) != 0;
    }

    public final ReportRequest getRetry() {
        return this.retry == null ? ReportRequest.defaultInstance : this.retry;
    }

    public final boolean hasCache() {
        return (this.bits & 2048) != 0;
    }

    public final PageInfo getCache() {
        return this.cache == null ? PageInfo.DEFAULT_INSTANCE : this.cache;
    }

    public final boolean hasBackoff() {
        return (this.bits & 4096) != 0;
    }

    public final SettingsMessage2 getBackoff() {
        return this.backoff == null ? SettingsMessage2.DEFAULT_INSTANCE : this.backoff;
    }

    public final boolean hasLimit() {
        return (this.bits & 8192) != 0;
    }

    public final Throttle getLimit() {
        return this.limit == null ? Throttle.DEFAULT_INSTANCE : this.limit;
    }

    public final boolean hasPolicy() {
        return (this.bits & 16384) != 0;
    }

    public final SettingsMessage getPolicy() {
        return this.policy == null ? SettingsMessage.DEFAULT_INSTANCE : this.policy;
    }

    public final boolean hasFilter() {
        return (this.bits & 32768) != 0;
    }

    public final Event getFilter() {
        return this.filter == null ? Event.DEFAULT_INSTANCE : this.filter;
    }

    public final boolean hasLogging() {
        return (this.bits & 65536) != 0;
    }

    public final AclRequest getLogging() {
        return this.logging == null ? AclRequest.DEFAULT_INSTANCE : this.logging;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if (hasState()) {
            output.T(1, this.state);
        }
        if (hasHeader()) {
            output.V(2, getHeader());
        }
        if (hasFooter()) {
            output.V(3, getFooter());
        }
        if (hasTrailer()) {
            output.V(4, getTrailer());
        }
        if (hasExt()) {
            output.V(5, getExt());
        }
        if (hasMeta()) {
            output.V(6, getMeta());
        }
        if (hasRouting()) {
            output.V(7, getRouting());
        }
        if (hasAuth()) {
            output.V(8, getAuth());
        }
        if (hasSession()) {
            output.V(9, getSession());
        }
        if (hasTimeout()) {
            output.V(10, getTimeout());
        }
        if (hasRetry()) {
            output.V(11, getRetry());
        }
        if (hasCache()) {
            output.V(12, getCache());
        }
        if (hasBackoff()) {
            output.V(13, getBackoff());
        }
        if (hasLimit()) {
            output.V(14, getLimit());
        }
        if (hasPolicy()) {
            output.V(15, getPolicy());
        }
        if (hasFilter()) {
            output.V(16, getFilter());
        }
        if (hasLogging()) {
            output.V(17, getLogging());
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
        if (hasState()) {
            size += L3.o_2.z(1, this.state);
        }
        if (hasHeader()) {
            size += L3.o_2.C(2, getHeader());
        }
        if (hasFooter()) {
            size += L3.o_2.C(3, getFooter());
        }
        if (hasTrailer()) {
            size += L3.o_2.C(4, getTrailer());
        }
        if (hasExt()) {
            size += L3.o_2.C(5, getExt());
        }
        if (hasMeta()) {
            size += L3.o_2.C(6, getMeta());
        }
        if (hasRouting()) {
            size += L3.o_2.C(7, getRouting());
        }
        if (hasAuth()) {
            size += L3.o_2.C(8, getAuth());
        }
        if (hasSession()) {
            size += L3.o_2.C(9, getSession());
        }
        if (hasTimeout()) {
            size += L3.o_2.C(10, getTimeout());
        }
        if (hasRetry()) {
            size += L3.o_2.C(11, getRetry());
        }
        if (hasCache()) {
            size += L3.o_2.C(12, getCache());
        }
        if (hasBackoff()) {
            size += L3.o_2.C(13, getBackoff());
        }
        if (hasLimit()) {
            size += L3.o_2.C(14, getLimit());
        }
        if (hasPolicy()) {
            size += L3.o_2.C(15, getPolicy());
        }
        if (hasFilter()) {
            size += L3.o_2.C(16, getFilter());
        }
        if (hasLogging()) {
            size += L3.o_2.C(17, getLogging());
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
    public final ConfigBuilder7 e() {
        ConfigBuilder7 builder = new ConfigBuilder7();
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EnvelopeFactory)) {
            return super.equals(obj);
        }
        EnvelopeFactory other = (EnvelopeFactory) obj;
        if (this.bits != other.bits) {
            return false;
        }
        if (hasState() && this.state != other.state) {
            return false;
        }
        if (hasHeader() && !getHeader().equals(other.getHeader())) {
            return false;
        }
        if (hasFooter() && !getFooter().equals(other.getFooter())) {
            return false;
        }
        if (hasTrailer() && !getTrailer().equals(other.getTrailer())) {
            return false;
        }
        if (hasExt() && !getExt().equals(other.getExt())) {
            return false;
        }
        if (hasMeta() && !getMeta().equals(other.getMeta())) {
            return false;
        }
        if (hasRouting() && !getRouting().equals(other.getRouting())) {
            return false;
        }
        if (hasAuth() && !getAuth().equals(other.getAuth())) {
            return false;
        }
        if (hasSession() && !getSession().equals(other.getSession())) {
            return false;
        }
        if (hasTimeout() && !getTimeout().equals(other.getTimeout())) {
            return false;
        }
        if (hasRetry() && !getRetry().equals(other.getRetry())) {
            return false;
        }
        if (hasCache() && !getCache().equals(other.getCache())) {
            return false;
        }
        if (hasBackoff() && !getBackoff().equals(other.getBackoff())) {
            return false;
        }
        if (hasLimit() && !getLimit().equals(other.getLimit())) {
            return false;
        }
        if (hasPolicy() && !getPolicy().equals(other.getPolicy())) {
            return false;
        }
        if (hasFilter() && !getFilter().equals(other.getFilter())) {
            return false;
        }
        if (hasLogging() && !getLogging().equals(other.getLogging())) {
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
        hash = ModelDescriptors.descriptor.hashCode() + 779;
        if (hasState()) {
            hash = t_2.c(hash, 37, 1, 53) + this.state;
        }
        if (hasHeader()) {
            hash = t_2.c(hash, 37, 2, 53) + getHeader().hashCode();
        }
        if (hasFooter()) {
            hash = t_2.c(hash, 37, 3, 53) + getFooter().hashCode();
        }
        if (hasTrailer()) {
            hash = t_2.c(hash, 37, 4, 53) + getTrailer().hashCode();
        }
        if (hasExt()) {
            hash = t_2.c(hash, 37, 5, 53) + getExt().hashCode();
        }
        if (hasMeta()) {
            hash = t_2.c(hash, 37, 6, 53) + getMeta().hashCode();
        }
        if (hasRouting()) {
            hash = t_2.c(hash, 37, 7, 53) + getRouting().hashCode();
        }
        if (hasAuth()) {
            hash = t_2.c(hash, 37, 8, 53) + getAuth().hashCode();
        }
        if (hasSession()) {
            hash = t_2.c(hash, 37, 9, 53) + getSession().hashCode();
        }
        if (hasTimeout()) {
            hash = t_2.c(hash, 37, 10, 53) + getTimeout().hashCode();
        }
        if (hasRetry()) {
            hash = t_2.c(hash, 37, 11, 53) + getRetry().hashCode();
        }
        if (hasCache()) {
            hash = t_2.c(hash, 37, 12, 53) + getCache().hashCode();
        }
        if (hasBackoff()) {
            hash = t_2.c(hash, 37, 13, 53) + getBackoff().hashCode();
        }
        if (hasLimit()) {
            hash = t_2.c(hash, 37, 14, 53) + getLimit().hashCode();
        }
        if (hasPolicy()) {
            hash = t_2.c(hash, 37, 15, 53) + getPolicy().hashCode();
        }
        if (hasFilter()) {
            hash = t_2.c(hash, 37, 16, 53) + getFilter().hashCode();
        }
        if (hasLogging()) {
            hash = t_2.c(hash, 37, 17, 53) + getLogging().hashCode();
        }
        hash = (hash * 29) + this.d.hashCode();
        this.b = hash;
        return hash;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    /** Complete when the channel is set and every part that is set is complete. */
    @Override
    public final boolean j() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        boolean complete = hasState();
        complete = complete && (!hasHeader() || getHeader().j());
        complete = complete && (!hasFooter() || getFooter().j());
        complete = complete && (!hasTrailer() || getTrailer().j());
        complete = complete && (!hasExt() || getExt().j());
        complete = complete && (!hasMeta() || getMeta().j());
        complete = complete && (!hasRouting() || getRouting().j());
        complete = complete && (!hasAuth() || getAuth().j());
        complete = complete && (!hasSession() || getSession().j());
        complete = complete && (!hasTimeout() || getTimeout().j());
        complete = complete && (!hasRetry() || getRetry().j());
        complete = complete && (!hasCache() || getCache().j());
        complete = complete && (!hasBackoff() || getBackoff().j());
        complete = complete && (!hasLimit() || getLimit().j());
        complete = complete && (!hasPolicy() || getPolicy().j());
        complete = complete && (!hasFilter() || getFilter().j());
        complete = complete && (!hasLogging() || getLogging().j());
        this.memoizedIsInitialized = (byte) (complete ? 1 : 0);
        return complete;
    }

    @Override
    public final L3.a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 table = ModelDescriptors.fieldAccessorTable;
        table.c(EnvelopeFactory.class, ConfigBuilder7.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        ConfigBuilder7 builder = new ConfigBuilder7(parent);
        builder.state = 1;
        return builder;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
