/*
 * Accumulates the fields of a ClientInfo message: an int operation and eight optional nested
 * messages, each flagged by one bit of bitField. mergeMessage() merges another ClientInfo into the
 * builder, and mergeFrom() parses an m_2 input and passes the result, even a partial one, through
 * mergeMessage(). m() copies the fields and presence bits into a new ClientInfo, and a() also
 * rejects a result whose j() is false. The remaining overrides adapt these methods to the H1_2
 * interfaces by returning this or the built message.
 */
package app.proto;

import L3.D1_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.a_2;
import L3.c2_2;
import L3.c_2;
import L3.j1_2;
import L3.j2_2;
import L3.m_2;
import L3.r1_2;

public final class RequestBuilder extends H1_2 {

    /* ==== 字段状态 ==== */

    public int bitField;

    /**
     * Holds the number of an Operation2, not the enum. Bits of bitField: 0x1 operation, 0x2
     * address, 0x4 channel, 0x8 option, 0x10 extra, 0x20 extension, 0x40 payload, 0x80 trailer,
     * 0x100 status.
     */
    public int operation;
    public MaterialSummary address;
    public Label channel;
    public TextRecord option;
    public StringValueMessage extra;
    public NameTags extension;
    public Size payload;
    public VehicleRecord trailer;
    public AclDescriptor status;


    public RequestBuilder() {
        super((D3.d_2) null);
        operation = 0;
        // 读取默认实例，确保 ClientInfo 已完成类初始化
        ClientInfo defaultInstance = ClientInfo.DEFAULT_INSTANCE;
    }

    /**
     * Attaches the builder to a parent; operation keeps the Java default of 0.
     */
    public RequestBuilder(D3.d_2 parent) {
        super(parent);
    }

    /* ============================================================
     * 必填字段（operation）及子消息初始化校验
     * ============================================================ */

    @Override
    public final boolean j() {
        // Requires the operation bit; among the nested messages only address, extra and payload
        // are checked, and only when their bits are set. Example: bitField 0x02 fails at once, and
        // 0x03 with an address whose j() is false also fails.
        int flags = bitField;

        if ((flags & 0x00000001) == 0) return false;

        if ((flags & 0x00000002) != 0) {
            MaterialSummary inst = address;
            // A null field is checked as that type's default instance.
            if (!(inst == null ? MaterialSummary.DEFAULT_INSTANCE : inst).j()) return false;
        }
        if ((flags & 0x00000010) != 0) {
            StringValueMessage inst = extra;
            if (!(inst == null ? StringValueMessage.DEFAULT_INSTANCE : inst).j()) return false;
        }
        if ((flags & 0x00000040) != 0) {
            Size inst = payload;
            if (!(inst == null ? Size.DEFAULT_INSTANCE : inst).j()) return false;
        }

        return true;
    }

    /* ============================================================
     * 构建
     * ============================================================ */

    @Override
    public c_2 d() {
        return ClientInfo.DEFAULT_INSTANCE;
    }

    @Override
    public ClientInfo m() {
        // The flag is reset to -1 so that the new ClientInfo runs its own j() check.
        ClientInfo result = new ClientInfo(this);
        result.memoizedIsInitialized = (byte) -1;

        int from = bitField;
        int to = 0;

        // 位映射（从 builder -> message）
        if ((from & 0x00000001) != 0) { to |= 0x00000001; }
        // version is copied whatever the bit says; with bit 0x1 clear it still receives operation,
        // but bit 0x1 of bitField0 stays clear.
        result.version = operation;

        // Nested messages are passed to the result by reference, not rebuilt.
        if ((from & 0x00000002) != 0) { to |= 0x00000002; result.agent = address; }
        if ((from & 0x00000004) != 0) { to |= 0x00000004; result.device = channel; }
        if ((from & 0x00000008) != 0) { to |= 0x00000008; result.session = option; }
        if ((from & 0x00000010) != 0) { to |= 0x00000010; result.location = extra; }
        if ((from & 0x00000020) != 0) { to |= 0x00000020; result.region = extension; }
        if ((from & 0x00000040) != 0) { to |= 0x00000040; result.license = payload; }
        if ((from & 0x00000080) != 0) { to |= 0x00000080; result.metadata = trailer; }
        if ((from & 0x00000100) != 0) { to |= 0x00000100; result.auth = status; }

        result.bitField0 = to;
        K();
        return result;
    }

    /* ============================================================
     * 合并（mergeFrom 支路）
     * ============================================================ */

    public void mergeMessage(ClientInfo other) {
        // Merging the default instance would change nothing, so the method returns before touching
        // any field or calling L().
        if (other == ClientInfo.DEFAULT_INSTANCE) return;

        if (other.hasVersion()) {
            // A number that does not match any Operation2 falls back to CONNECT instead of passing
            // null into setOperation, which would throw on value.number.
            Operation2 value = Operation2.forNumber(other.version);
            setOperation(value == null ? Operation2.CONNECT : value);
        }

        // When the builder already holds a non-null, non-default address, the old and incoming
        // messages are merged through a fresh ConnectRequestBuilder, old first and incoming
        // second, so fields set in incoming win; otherwise incoming replaces it. Every nested
        // field below follows the same pattern with its own builder type.
        if (other.hasAgent()) {
            MaterialSummary incoming = other.getAgent();

            if ((bitField & 0x00000002) != 0) {
                if (address != null && address != MaterialSummary.DEFAULT_INSTANCE) {
                    ConnectRequestBuilder builder = MaterialSummary.DEFAULT_INSTANCE.e();
                    builder.mergeFrom(address);
                    builder.mergeFrom(incoming);
                    address = builder.m();
                } else {
                    address = incoming;
                }
            } else {
                address = incoming;
            }

            L();
            // The bit is set whenever other has the field, even if the incoming message carries no
            // data of its own.
            bitField |= 0x00000002;
        }

        if (other.hasDevice()) {
            Label incoming = other.getDevice();

            if ((bitField & 0x00000004) != 0) {
                if (channel != null && channel != Label.DEFAULT_INSTANCE) {
                    ObjectBuilder builder = Label.DEFAULT_INSTANCE.e();
                    builder.mergeValue(channel);
                    builder.mergeValue(incoming);
                    channel = builder.m();
                } else {
                    channel = incoming;
                }
            } else {
                channel = incoming;
            }

            L();
            bitField |= 0x00000004;
        }

        if (other.hasSession()) {
            TextRecord incoming = other.getSession();

            if ((bitField & 0x00000008) != 0) {
                if (option != null && option != TextRecord.DEFAULT_INSTANCE) {
                    FileInfoBuilder builder = TextRecord.DEFAULT_INSTANCE.e();
                    builder.mergeFrom(option);
                    builder.mergeFrom(incoming);
                    option = builder.m();
                } else {
                    option = incoming;
                }
            } else {
                option = incoming;
            }

            L();
            bitField |= 0x00000008;
        }

        if (other.hasLocation()) {
            StringValueMessage incoming = other.getLocation();

            if ((bitField & 0x00000010) != 0) {
                if (extra != null && extra != StringValueMessage.DEFAULT_INSTANCE) {
                    StringValueBuilder builder = StringValueMessage.DEFAULT_INSTANCE.e();
                    builder.mergeFrom(extra);
                    builder.mergeFrom(incoming);
                    extra = builder.m();
                } else {
                    extra = incoming;
                }
            } else {
                extra = incoming;
            }

            L();
            bitField |= 0x00000010;
        }

        if (other.hasRegion()) {
            NameTags incoming = other.getRegion();

            if ((bitField & 0x00000020) != 0) {
                if (extension != null && extension != NameTags.DEFAULT_INSTANCE) {
                    FileNodeBuilder builder = NameTags.DEFAULT_INSTANCE.e();
                    builder.mergeNode(extension);
                    builder.mergeNode(incoming);
                    extension = builder.m();
                } else {
                    extension = incoming;
                }
            } else {
                extension = incoming;
            }

            L();
            bitField |= 0x00000020;
        }

        if (other.hasLicense()) {
            Size incoming = other.getLicense();

            if ((bitField & 0x00000040) != 0) {
                if (payload != null && payload != Size.DEFAULT_INSTANCE) {
                    SizeBuilder builder = Size.DEFAULT_INSTANCE.e();
                    builder.mergeFrom(payload);
                    builder.mergeFrom(incoming);
                    payload = builder.m();
                } else {
                    payload = incoming;
                }
            } else {
                payload = incoming;
            }

            L();
            bitField |= 0x00000040;
        }

        if (other.hasMetadata()) {
            VehicleRecord incoming = other.getMetadata();

            if ((bitField & 0x00000080) != 0) {
                if (trailer != null && trailer != VehicleRecord.defaultInstance) {
                    SettingsBuilder5 builder = VehicleRecord.defaultInstance.e();
                    builder.mergeFrom(trailer);
                    builder.mergeFrom(incoming);
                    trailer = builder.m();
                } else {
                    trailer = incoming;
                }
            } else {
                trailer = incoming;
            }

            L();
            bitField |= 0x00000080;
        }

        if (other.hasAuth()) {
            AclDescriptor incoming = other.getAuth();

            if ((bitField & 0x00000100) != 0) {
                if (status != null && status != AclDescriptor.DEFAULT_INSTANCE) {
                    SettingBuilder builder = AclDescriptor.DEFAULT_INSTANCE.e();
                    builder.mergeFrom(status);
                    builder.mergeFrom(incoming);
                    status = builder.m();
                } else {
                    status = incoming;
                }
            } else {
                status = incoming;
            }

            L();
            bitField |= 0x00000100;
        }

        // The other message's d is passed to I() after all declared fields have been merged.
        this.I(other.d);
        L();
    }

    /* ============================================================
     * 从输入流解析（字段处理）
     * ============================================================ */

    public void mergeFrom(m_2 input, D1_2 ext) {
        // Any fields parsed before a failure are merged into the builder before the exception
        // leaves this method.
        try {
            ClientInfo unfinished = null;
            ClientInfo clientInfo;
            try {
                try {
                    // 使对受检异常 c2_2 的捕获合法
                    if (false) {
                        throw (c2_2) null;
                    }
                    clientInfo = (ClientInfo) ClientInfo.PARSER.a(input, ext);
                } catch (c2_2 e) {
                    // The partly parsed message in the c2_2 is kept, and the throwable from f() is
                    // thrown in place of the c2_2.
                    unfinished = (ClientInfo) e.b;
                    throw e.f();
                }
            } catch (Throwable e) {
                // Partial data is merged only when the parser attached a message; other throwables
                // leave the builder as it was.
                if (unfinished != null) {
                    mergeMessage(unfinished);
                }
                throw e;
            }
            // Reached only after a complete parse.
            mergeMessage(clientInfo);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, without this method
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /* ============================================================
     * Builder 设置
     * ============================================================ */

    public void setOperation(Operation2 value) {
        // value must not be null, because value.number is read; the bit is set even when the
        // number is 0.
        bitField |= 0x00000001;
        operation = value.number;
        L();
    }

    @Override
    public Object clone() {
        return (RequestBuilder) E();
    }

    /* ============================================================
     * 描述符访问
     * ============================================================ */

    @Override
    public j1_2 f() {
        return MessageDescriptors.typeDescriptor;
    }

    @Override
    public ClientInfo a() {
        // m() builds without checking; a() adds the j() check and throws a_2.z(result) when it
        // fails.
        ClientInfo result = m();

        if (!result.j())
            throw a_2.z(result);

        return result;
    }

    @Override
    public final a_2 A(r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final a_2 C(H2_2 fields) {
        // Replaces the inherited e outright, whereas x() passes the fields to I().
        this.e = fields;
        L();
        return this;
    }

    @Override
    public final U1_2 H() {
        U1_2 table = MessageDescriptors.typeFields;
        table.c(ClientInfo.class, RequestBuilder.class);
        return table;
    }

    @Override
    public final a_2 l(r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final c_2 n() {
        return a();
    }

    @Override
    public final c_2 o() {
        return m();
    }

    @Override
    public final j2_2 q(m_2 input, D1_2 ext) {
        mergeFrom(input, ext);
        return this;
    }

    @Override
    public final a_2 t_4(m_2 input, D1_2 ext) {
        mergeFrom(input, ext);
        return this;
    }

    @Override
    public final a_2 u(c_2 other) {
        // A ClientInfo takes the typed merge path; any other message goes to super.v, from u() as
        // well as from v().
        if (other instanceof ClientInfo) {
            mergeMessage((ClientInfo) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(c_2 other) {
        if (other instanceof ClientInfo) {
            mergeMessage((ClientInfo) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final a_2 x(H2_2 fields) {
        I(fields);
        return this;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable is thrown as is while the compiler
     * sees only a RuntimeException return type; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
