/*
 * Collects a state number and sixteen nested-message fields and turns them into an
 * EnvelopeFactory. Each field has a presence bit in bitField0: 1 for state, then 2, 4 and so on up
 * to 65536 for header through logging in declaration order. mergeFrom sets a field's bit and
 * either replaces the nested value or merges into it. m copies each field whose bit is set into a
 * new EnvelopeFactory, and a and n also reject a result that its j reports as incomplete.
 * mergeFromStream parses an EnvelopeFactory from input and merges what was read, even when parsing
 * stops part way.
 */
package app.proto;

public final class ConfigBuilder7 extends L3.H1_2 {

    /**
     * Presence bits, one per field: 1 for state, 2 for header, 4 for footer, doubling in
     * declaration order up to 65536 for logging. m turns each set bit into the same bit of the
     * built message's bits, and j reads them to decide completeness.
     */
    public int bitField0;

    /**
     * Number of a ChannelType. mergeFrom stores only numbers that ChannelType.forNumber accepts
     * and falls back to CONNECTION otherwise. m copies this value into the message whether or not
     * bit 1 is set.
     */
    public int state;

    /**
     * Nested fields from here down are kept as built messages. When merging, a null or
     * default-instance value counts as nothing to merge into, and j checks a null field as its
     * type's default instance.
     */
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

    @Override
    public final L3.U1_2 H() {
        // Passes EnvelopeFactory and this builder class to c on the shared ModelDescriptors table,
        // then returns that same table object.
        L3.U1_2 accessors = ModelDescriptors.fieldAccessorTable;
        accessors.c(EnvelopeFactory.class, ConfigBuilder7.class);
        return accessors;
    }

    /**
     * Starts state at 1 but leaves bit 1 clear, so j stays false until a state is merged in.
     */
    public ConfigBuilder7() {
        super(null);
        state = 1;
        // Loads the message's default instance.
        EnvelopeFactory defaultInstance = EnvelopeFactory.DEFAULT_INSTANCE;
    }

    /**
     * Attached to a parent; unlike the no-argument constructor, this leaves state at the int
     * default of 0.
     */
    public ConfigBuilder7(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.j1_2 f() {
        return ModelDescriptors.descriptor;
    }

    @Override
    public final L3.c_2 d() {
        return EnvelopeFactory.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.k2 a() {
        // Builds through m, then throws what L3.a_2.z returns if j fails on the result, for
        // example when state was never set or a present nested message is itself incomplete.
        EnvelopeFactory building = m();
        if (!building.j()) {
            throw L3.a_2.z(building);
        }
        return building;
    }

    @Override
    public final L3.c_2 n() {
        // Same check as a, returned as L3.c_2.
        EnvelopeFactory building = m();
        if (!building.j()) {
            throw L3.a_2.z(building);
        }
        return building;
    }

    @Override
    public final EnvelopeFactory m() {
        // Builds with no completeness check. Example: bitField0 = 6 (header and footer set) copies
        // header and footer, copies state anyway, and sets bits = 6. Nested values are shared by
        // reference, so the builder and the message point at the same objects.
        EnvelopeFactory building = new EnvelopeFactory(this);
        building.memoizedIsInitialized = -1;
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        // Only bit 1 is carried over here; the state value itself is copied on the next line
        // whatever this bit is.
        if ((from_bitField0 & 1) != 0) {
            to_bitField0 |= 1;
        }
        building.state = state;
        if ((from_bitField0 & 2) != 0) {
            building.header = header;
            to_bitField0 |= 2;
        }
        if ((from_bitField0 & 4) != 0) {
            building.footer = footer;
            to_bitField0 |= 4;
        }
        if ((from_bitField0 & 8) != 0) {
            building.trailer = trailer;
            to_bitField0 |= 8;
        }
        if ((from_bitField0 & 16) != 0) {
            building.ext = ext;
            to_bitField0 |= 16;
        }
        if ((from_bitField0 & 32) != 0) {
            building.meta = meta;
            to_bitField0 |= 32;
        }
        if ((from_bitField0 & 64) != 0) {
            building.routing = routing;
            to_bitField0 |= 64;
        }
        if ((from_bitField0 & 128) != 0) {
            building.auth = auth;
            to_bitField0 |= 128;
        }
        if ((from_bitField0 & 256) != 0) {
            building.session = session;
            to_bitField0 |= 256;
        }
        if ((from_bitField0 & 512) != 0) {
            building.timeout = timeout;
            to_bitField0 |= 512;
        }
        if ((from_bitField0 & 1024) != 0) {
            building.retry = retry;
            to_bitField0 |= 1024;
        }
        if ((from_bitField0 & 2048) != 0) {
            building.cache = cache;
            to_bitField0 |= 2048;
        }
        if ((from_bitField0 & 4096) != 0) {
            building.backoff = backoff;
            to_bitField0 |= 4096;
        }
        if ((from_bitField0 & 8192) != 0) {
            building.limit = limit;
            to_bitField0 |= 8192;
        }
        if ((from_bitField0 & 16384) != 0) {
            building.policy = policy;
            to_bitField0 |= 16384;
        }
        if ((from_bitField0 & 32768) != 0) {
            building.filter = filter;
            to_bitField0 |= 32768;
        }
        if ((from_bitField0 & 65536) != 0) {
            building.logging = logging;
            to_bitField0 |= 65536;
        }
        // Only the seventeen bits handled above reach the message; any other bit in bitField0 is
        // dropped.
        building.bits = to_bitField0;
        K();
        return building;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final Object clone() {
        // Returns the result of E() cast to this class; the cast throws at run time if E returns
        // any other type.
        return (ConfigBuilder7) E();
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
    public final L3.a_2 C(L3.H2_2 value) {
        // Sets e directly, unlike x, which hands the value to I.
        e = value;
        L();
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 value) {
        I(value);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        // An EnvelopeFactory goes through the typed mergeFrom. Any other message falls back to the
        // parent's v, which both u and v use.
        if (other instanceof EnvelopeFactory) {
            mergeFrom((EnvelopeFactory) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof EnvelopeFactory) {
            mergeFrom((EnvelopeFactory) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        // Both stream entry points delegate to mergeFromStream and return this builder for
        // chaining.
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Parses a whole EnvelopeFactory from input using the registry, then merges it. If the
     * constructor throws L3.c2_2, the message carried in its b field is merged in the finally
     * block before the exception returned by f() is thrown, so fields read before the failure are
     * kept. Every throwable leaves through sneakyThrow without being wrapped.
     */
    public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            EnvelopeFactory parsedMessage = null;
            try {
                // Keeps the checked catch below legal.
                if (false) {
                    throw (L3.c2_2) null;
                }
                parsedMessage = new EnvelopeFactory(input, extensionRegistry);
            } catch (L3.c2_2 e) {
                parsedMessage = (EnvelopeFactory) e.b;
                throw e.f();
            } finally {
                // Stays null when the constructor threw something other than L3.c2_2, or when the
                // exception carried no message; nothing is merged then.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Skips the default instance by identity, so merging it changes no field and no bit. state is
     * replaced. Each nested field that is already set here and not null or default is merged
     * through a new builder of its type, first the current value and then the incoming one.
     * Otherwise the incoming message replaces it by reference, and its presence bit is set.
     */
    public final void mergeFrom(EnvelopeFactory other) {
        if (other == EnvelopeFactory.DEFAULT_INSTANCE) return;
        if (other.hasState()) {
            // Example: a state number that ChannelType does not know gives null, and CONNECTION's
            // number is stored in its place.
            ChannelType value = ChannelType.forNumber(other.state);
            if (value == null) {
                value = ChannelType.CONNECTION;
            }
            bitField0 |= 1;
            state = value.number;
            L();
        }
        if (other.hasHeader()) {
            ClientInfo value = other.getHeader();
            // Example: if header was never set here (bit 2 clear), the incoming header is taken as
            // is and no builder is created.
            if ((bitField0 & 2) != 0 && header != null && header != ClientInfo.DEFAULT_INSTANCE) {
                RequestBuilder builder = ClientInfo.DEFAULT_INSTANCE.e();
                builder.mergeMessage(header);
                builder.mergeMessage(value);
                header = builder.m();
            } else {
                header = value;
            }
            L();
            bitField0 |= 2;
        }
        if (other.hasFooter()) {
            Envelope value = other.getFooter();
            if ((bitField0 & 4) != 0 && footer != null && footer != Envelope.DEFAULT_INSTANCE) {
                QueryBuilder builder = Envelope.DEFAULT_INSTANCE.e();
                builder.mergeFrom(footer);
                builder.mergeFrom(value);
                footer = builder.m();
            } else {
                footer = value;
            }
            L();
            bitField0 |= 4;
        }
        if (other.hasTrailer()) {
            ServerRequest value = other.getTrailer();
            if ((bitField0 & 8) != 0 && trailer != null && trailer != ServerRequest.DEFAULT_INSTANCE) {
                ServerRequestBuilder builder = ServerRequest.DEFAULT_INSTANCE.e();
                builder.mergeFrom(trailer);
                builder.mergeFrom(value);
                trailer = builder.m();
            } else {
                trailer = value;
            }
            L();
            bitField0 |= 8;
        }
        if (other.hasExt()) {
            Message2 value = other.getExt();
            if ((bitField0 & 16) != 0 && ext != null && ext != Message2.DEFAULT_INSTANCE) {
                MessageBuilder2 builder = Message2.DEFAULT_INSTANCE.e();
                builder.mergeMessage(ext);
                builder.mergeMessage(value);
                ext = builder.m();
            } else {
                ext = value;
            }
            L();
            bitField0 |= 16;
        }
        if (other.hasMeta()) {
            MetaInfo value = other.getMeta();
            if ((bitField0 & 32) != 0 && meta != null && meta != MetaInfo.DEFAULT_INSTANCE) {
                MetaInfoBuilder builder = MetaInfo.DEFAULT_INSTANCE.e();
                builder.mergeFrom(meta);
                builder.mergeFrom(value);
                meta = builder.m();
            } else {
                meta = value;
            }
            L();
            bitField0 |= 32;
        }
        if (other.hasRouting()) {
            Request3 value = other.getRouting();
            if ((bitField0 & 64) != 0 && routing != null && routing != Request3.DEFAULT_INSTANCE) {
                RequestBuilder4 builder = Request3.DEFAULT_INSTANCE.e();
                builder.mergeMessage(routing);
                builder.mergeMessage(value);
                routing = builder.m();
            } else {
                routing = value;
            }
            L();
            bitField0 |= 64;
        }
        if (other.hasAuth()) {
            AuthSettings value = other.getAuth();
            if ((bitField0 & 128) != 0 && auth != null && auth != AuthSettings.DEFAULT_INSTANCE) {
                AuthSettingsBuilder builder = AuthSettings.DEFAULT_INSTANCE.e();
                builder.mergeFrom(auth);
                builder.mergeFrom(value);
                auth = builder.m();
            } else {
                auth = value;
            }
            L();
            bitField0 |= 128;
        }
        if (other.hasSession()) {
            LicenseRequest value = other.getSession();
            if ((bitField0 & 256) != 0 && session != null && session != LicenseRequest.DEFAULT_INSTANCE) {
                LicenseRequestBuilder builder = LicenseRequest.DEFAULT_INSTANCE.e();
                builder.mergeFromMessage(session);
                builder.mergeFromMessage(value);
                session = builder.m();
            } else {
                session = value;
            }
            L();
            bitField0 |= 256;
        }
        if (other.hasTimeout()) {
            Announcement value = other.getTimeout();
            if ((bitField0 & 512) != 0 && timeout != null && timeout != Announcement.DEFAULT_INSTANCE) {
                AnnouncementQueryBuilder builder = Announcement.DEFAULT_INSTANCE.e();
                // The Announcement builder uses its own merge method name, but the merge rule is
                // the same as for the other fields.
                builder.mergeAnnouncement(timeout);
                builder.mergeAnnouncement(value);
                timeout = builder.m();
            } else {
                timeout = value;
            }
            L();
            bitField0 |= 512;
        }
        if (other.hasRetry()) {
            ReportRequest value = other.getRetry();
            // ReportRequest's default is named defaultInstance, but the same identity test
            // applies.
            if ((bitField0 & 1024) != 0 && retry != null && retry != ReportRequest.defaultInstance) {
                ReportRequestBuilder builder = ReportRequest.defaultInstance.e();
                builder.mergeFrom(retry);
                builder.mergeFrom(value);
                retry = builder.m();
            } else {
                retry = value;
            }
            L();
            bitField0 |= 1024;
        }
        if (other.hasCache()) {
            PageInfo value = other.getCache();
            if ((bitField0 & 2048) != 0 && cache != null && cache != PageInfo.DEFAULT_INSTANCE) {
                ConfigBuilder builder = PageInfo.DEFAULT_INSTANCE.e();
                builder.mergeFrom(cache);
                builder.mergeFrom(value);
                cache = builder.m();
            } else {
                cache = value;
            }
            L();
            bitField0 |= 2048;
        }
        if (other.hasBackoff()) {
            SettingsMessage2 value = other.getBackoff();
            if ((bitField0 & 4096) != 0 && backoff != null && backoff != SettingsMessage2.DEFAULT_INSTANCE) {
                Settings builder = SettingsMessage2.DEFAULT_INSTANCE.e();
                builder.mergeFrom(backoff);
                builder.mergeFrom(value);
                backoff = builder.m();
            } else {
                backoff = value;
            }
            L();
            bitField0 |= 4096;
        }
        if (other.hasLimit()) {
            Throttle value = other.getLimit();
            if ((bitField0 & 8192) != 0 && limit != null && limit != Throttle.DEFAULT_INSTANCE) {
                ThrottleBuilder builder = Throttle.DEFAULT_INSTANCE.e();
                builder.mergeFrom(limit);
                builder.mergeFrom(value);
                limit = builder.m();
            } else {
                limit = value;
            }
            L();
            bitField0 |= 8192;
        }
        if (other.hasPolicy()) {
            SettingsMessage value = other.getPolicy();
            if ((bitField0 & 16384) != 0 && policy != null && policy != SettingsMessage.DEFAULT_INSTANCE) {
                SettingsMessageBuilder builder = SettingsMessage.DEFAULT_INSTANCE.e();
                builder.mergeFrom(policy);
                builder.mergeFrom(value);
                policy = builder.m();
            } else {
                policy = value;
            }
            L();
            bitField0 |= 16384;
        }
        if (other.hasFilter()) {
            Event value = other.getFilter();
            if ((bitField0 & 32768) != 0 && filter != null && filter != Event.DEFAULT_INSTANCE) {
                CostCodeBuilder builder = Event.DEFAULT_INSTANCE.e();
                builder.mergeFrom(filter);
                builder.mergeFrom(value);
                filter = builder.m();
            } else {
                filter = value;
            }
            L();
            bitField0 |= 32768;
        }
        if (other.hasLogging()) {
            AclRequest value = other.getLogging();
            if ((bitField0 & 65536) != 0 && logging != null && logging != AclRequest.DEFAULT_INSTANCE) {
                AclRequestBuilder builder = AclRequest.DEFAULT_INSTANCE.e();
                builder.mergeFrom(logging);
                builder.mergeFrom(value);
                logging = builder.m();
            } else {
                logging = value;
            }
            L();
            bitField0 |= 65536;
        }
        // Runs for any non-default other, even one with no fields set, after all field merges are
        // done.
        I(other.d);
        L();
    }

    /**
     * Returns true only when state's bit is set and each present nested field passes its own j.
     * Absent fields are ignored, and a present field that is null is checked as its type's default
     * instance. Example: bitField0 = 3 with a header whose j is false gives false.
     */
    @Override
    public final boolean j() {
        return (bitField0 & 1) != 0 && ((bitField0 & 2) == 0 || (header == null ? ClientInfo.DEFAULT_INSTANCE : header).j()) && ((bitField0 & 4) == 0 || (footer == null ? Envelope.DEFAULT_INSTANCE : footer).j()) && ((bitField0 & 8) == 0 || (trailer == null ? ServerRequest.DEFAULT_INSTANCE : trailer).j()) && ((bitField0 & 16) == 0 || (ext == null ? Message2.DEFAULT_INSTANCE : ext).j()) && ((bitField0 & 32) == 0 || (meta == null ? MetaInfo.DEFAULT_INSTANCE : meta).j()) && ((bitField0 & 64) == 0 || (routing == null ? Request3.DEFAULT_INSTANCE : routing).j()) && ((bitField0 & 128) == 0 || (auth == null ? AuthSettings.DEFAULT_INSTANCE : auth).j()) && ((bitField0 & 256) == 0 || (session == null ? LicenseRequest.DEFAULT_INSTANCE : session).j()) && ((bitField0 & 512) == 0 || (timeout == null ? Announcement.DEFAULT_INSTANCE : timeout).j()) && ((bitField0 & 1024) == 0 || (retry == null ? ReportRequest.defaultInstance : retry).j()) && ((bitField0 & 2048) == 0 || (cache == null ? PageInfo.DEFAULT_INSTANCE : cache).j()) && ((bitField0 & 4096) == 0 || (backoff == null ? SettingsMessage2.DEFAULT_INSTANCE : backoff).j()) && ((bitField0 & 8192) == 0 || (limit == null ? Throttle.DEFAULT_INSTANCE : limit).j()) && ((bitField0 & 16384) == 0 || (policy == null ? SettingsMessage.DEFAULT_INSTANCE : policy).j()) && ((bitField0 & 32768) == 0 || (filter == null ? Event.DEFAULT_INSTANCE : filter).j()) && ((bitField0 & 65536) == 0 || (logging == null ? AclRequest.DEFAULT_INSTANCE : logging).j());
    }

    /**
     * Replaces any current header with builderForValue.a() instead of merging into it, then sets
     * bit 2. The other set methods below follow the same pattern with their own bits.
     */
    public final void setHeader(RequestBuilder builderForValue) {
        header = builderForValue.a();
        L();
        bitField0 |= 2;
    }

    public final void setAuth(AuthSettingsBuilder builderForValue) {
        auth = builderForValue.a();
        L();
        bitField0 |= 128;
    }

    public final void setSession(LicenseRequestBuilder builderForValue) {
        session = builderForValue.a();
        L();
        bitField0 |= 256;
    }

    public final void setMeta(MetaInfoBuilder builderForValue) {
        meta = builderForValue.a();
        L();
        bitField0 |= 32;
    }

    public final void setExt(MessageBuilder2 builderForValue) {
        ext = builderForValue.a();
        L();
        bitField0 |= 16;
    }

    public final void setRouting(RequestBuilder4 builderForValue) {
        routing = builderForValue.a();
        L();
        bitField0 |= 64;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called, so the cast is unchecked and the
        // original throwable, checked or not, propagates unchanged. The RuntimeException return
        // type is never produced; it only lets callers write throw.
        throw (T) thrown;
    }

    /** buildPartial under its readable name. */
    public final EnvelopeFactory buildPartial() {
        // Same as m: builds the message without the j check that a and n apply.
        return m();
    }
}
