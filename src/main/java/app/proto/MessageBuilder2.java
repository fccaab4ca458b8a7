package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for Message2. The bits of bitField are the message's; bit 0x800 of itemsBits marks that
 * items is a private mutable copy owned by this builder.
 */
public final class MessageBuilder2 extends L3.H1_2 {
    public int bitField0;
    public int itemsBits;
    public int operation;
    public int flag;
    public List<MaterialComment> items;
    public Header header;
    public Tracking footer;
    public StringIntMessage stringInt;
    public ProductInfo extras;
    public VehicleLocation location;
    public Span span;
    public EmptyMessage2 empty;
    public Metrics metrics;
    public Preferences preferences;
    public TextMessage text;
    public Info info;
    public BatchRequest batch;

    public MessageBuilder2() {
        super((D3.d_2) null);
        this.operation = 1;
        this.items = Collections.emptyList();
    }

    public MessageBuilder2(D3.d_2 parent) {
        super(parent);
    }

    public final void onChanged() {
        L();
    }

    public final void setOperation(Operation value) {
        this.bitField0 |= 1;
        this.operation = value.a();
        L();
    }

    public final void setFlag(int value) {
        this.bitField0 |= 512;
        this.flag = value;
        L();
    }

    public final void addItem(MaterialComment value) {
        if ((this.itemsBits & 2048) == 0) {
            this.items = new ArrayList<>(this.items);
            this.itemsBits |= 2048;
        }
        this.items.add(value);
        L();
    }

    public final void setHeader(Header value) {
        this.header = value;
        this.bitField0 |= 2;
        L();
    }

    public final void setFooter(Tracking value) {
        this.footer = value;
        this.bitField0 |= 4;
        L();
    }

    public final void setStringInt(StringIntMessage value) {
        this.stringInt = value;
        this.bitField0 |= 8;
        L();
    }

    public final void setExtras(ProductInfo value) {
        this.extras = value;
        this.bitField0 |= 16;
        L();
    }

    public final void setLocation(VehicleLocation value) {
        this.location = value;
        this.bitField0 |= 32;
        L();
    }

    public final void setSpan(Span value) {
        this.span = value;
        this.bitField0 |= 64;
        L();
    }

    public final void setEmpty(EmptyMessage2 value) {
        this.empty = value;
        this.bitField0 |= 128;
        L();
    }

    public final void setMetrics(Metrics value) {
        this.metrics = value;
        this.bitField0 |= 256;
        L();
    }

    public final void setPreferences(Preferences value) {
        this.preferences = value;
        this.bitField0 |= 1024;
        L();
    }

    public final void setText(TextMessage value) {
        this.text = value;
        this.bitField0 |= 2048;
        L();
    }

    public final void setInfo(Info value) {
        this.info = value;
        this.bitField0 |= 4096;
        L();
    }

    public final void setBatch(BatchRequest value) {
        this.batch = value;
        this.bitField0 |= 8192;
        L();
    }

    @Override
    public final Message2 m() {
        Message2 message = new Message2(this);
        int from = this.bitField0;
        message.operation = this.operation;
        message.flag = this.flag;
        message.header = this.header;
        message.footer = this.footer;
        message.stringInt = this.stringInt;
        message.extras = this.extras;
        message.location = this.location;
        message.span = this.span;
        message.empty = this.empty;
        message.metrics = this.metrics;
        message.preferences = this.preferences;
        message.text = this.text;
        message.info = this.info;
        message.batch = this.batch;
        if ((this.itemsBits & 2048) != 0) {
            this.items = Collections.unmodifiableList(this.items);
            this.itemsBits &= ~2048;
        }
        message.items = this.items;
        message.bitField = from;
        K();
        return message;
    }

    /** Set parts of other are merged into the parts set here; its items are added after these. */
    public final void mergeMessage(Message2 other) {
        if (other == Message2.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) != 0) {
            this.operation = other.operation;
            this.bitField0 |= 1;
        }
        if ((other.bitField & 512) != 0) {
            this.flag = other.flag;
            this.bitField0 |= 512;
        }
        if ((other.bitField & 2) != 0) {
            if ((this.bitField0 & 2) != 0 && this.header != null && this.header != Header.DEFAULT_INSTANCE) {
                EmptyMessageBuilder2 builder = this.header.e();
                builder.mergeFromMessage(other.getHeader());
                this.header = builder.m();
            } else {
                this.header = other.getHeader();
            }
            this.bitField0 |= 2;
        }
        if ((other.bitField & 4) != 0) {
            if ((this.bitField0 & 4) != 0 && this.footer != null && this.footer != Tracking.DEFAULT_INSTANCE) {
                FileEntryBuilder2 builder = this.footer.e();
                builder.mergeFrom(other.getFooter());
                this.footer = builder.m();
            } else {
                this.footer = other.getFooter();
            }
            this.bitField0 |= 4;
        }
        if ((other.bitField & 8) != 0) {
            if ((this.bitField0 & 8) != 0 && this.stringInt != null && this.stringInt != StringIntMessage.DEFAULT_INSTANCE) {
                ValueBuilder builder = this.stringInt.e();
                builder.mergeFrom(other.getStringInt());
                this.stringInt = builder.m();
            } else {
                this.stringInt = other.getStringInt();
            }
            this.bitField0 |= 8;
        }
        if ((other.bitField & 16) != 0) {
            if ((this.bitField0 & 16) != 0 && this.extras != null && this.extras != ProductInfo.DEFAULT_INSTANCE) {
                ExtrasBuilder builder = this.extras.e();
                builder.mergeFrom(other.getExtras());
                this.extras = builder.m();
            } else {
                this.extras = other.getExtras();
            }
            this.bitField0 |= 16;
        }
        if ((other.bitField & 32) != 0) {
            if ((this.bitField0 & 32) != 0 && this.location != null && this.location != VehicleLocation.DEFAULT_INSTANCE) {
                VehicleLocationBuilder builder = this.location.e();
                builder.mergeFrom(other.getLocation());
                this.location = builder.m();
            } else {
                this.location = other.getLocation();
            }
            this.bitField0 |= 32;
        }
        if ((other.bitField & 64) != 0) {
            if ((this.bitField0 & 64) != 0 && this.span != null && this.span != Span.DEFAULT_INSTANCE) {
                EmptyBuilder3 builder = this.span.e();
                builder.mergeFrom(other.getSpan());
                this.span = builder.m();
            } else {
                this.span = other.getSpan();
            }
            this.bitField0 |= 64;
        }
        if ((other.bitField & 128) != 0) {
            if ((this.bitField0 & 128) != 0 && this.empty != null && this.empty != EmptyMessage2.DEFAULT_INSTANCE) {
                MaterialRequestBuilder builder = this.empty.e();
                builder.mergeFrom(other.getEmpty());
                this.empty = builder.m();
            } else {
                this.empty = other.getEmpty();
            }
            this.bitField0 |= 128;
        }
        if ((other.bitField & 256) != 0) {
            if ((this.bitField0 & 256) != 0 && this.metrics != null && this.metrics != Metrics.DEFAULT_INSTANCE) {
                RecordBuilder5 builder = this.metrics.e();
                builder.mergeFrom(other.getMetrics());
                this.metrics = builder.m();
            } else {
                this.metrics = other.getMetrics();
            }
            this.bitField0 |= 256;
        }
        if ((other.bitField & 1024) != 0) {
            if ((this.bitField0 & 1024) != 0 && this.preferences != null && this.preferences != Preferences.defaultInstance) {
                PreferencesBuilder builder = this.preferences.e();
                builder.mergeFrom(other.getPreferences());
                this.preferences = builder.m();
            } else {
                this.preferences = other.getPreferences();
            }
            this.bitField0 |= 1024;
        }
        if ((other.bitField & 2048) != 0) {
            if ((this.bitField0 & 2048) != 0 && this.text != null && this.text != TextMessage.DEFAULT_INSTANCE) {
                TokenBuilder builder = this.text.e();
                builder.mergeFromMessage(other.getText());
                this.text = builder.m();
            } else {
                this.text = other.getText();
            }
            this.bitField0 |= 2048;
        }
        if ((other.bitField & 4096) != 0) {
            if ((this.bitField0 & 4096) != 0 && this.info != null && this.info != Info.DEFAULT_INSTANCE) {
                InfoBuilder builder = this.info.e();
                builder.mergeFrom(other.getInfo());
                this.info = builder.m();
            } else {
                this.info = other.getInfo();
            }
            this.bitField0 |= 4096;
        }
        if ((other.bitField & 8192) != 0) {
            if ((this.bitField0 & 8192) != 0 && this.batch != null && this.batch != BatchRequest.DEFAULT_INSTANCE) {
                BatchRequestBuilder builder = this.batch.e();
                builder.mergeFromMessage(other.getBatch());
                this.batch = builder.m();
            } else {
                this.batch = other.getBatch();
            }
            this.bitField0 |= 8192;
        }
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.itemsBits &= ~2048;
            } else {
                if ((this.itemsBits & 2048) == 0) {
                    this.items = new ArrayList<>(this.items);
                    this.itemsBits |= 2048;
                }
                this.items.addAll(other.items);
            }
        }
        I(other.d);
        L();
    }

    public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
        Message2 message = null;
        try {
            message = (Message2) Message2.PARSER.a(input, extensionRegistry);
        } catch (Throwable thrown) {
            // PayloadParser passes its L3.c2_2 on undeclared; the partly read message still merges
            if (thrown instanceof L3.c2_2) {
                message = (Message2) ((L3.c2_2) thrown).b;
                throw sneakyThrow(((L3.c2_2) thrown).f());
            }
            throw sneakyThrow(thrown);
        } finally {
            if (message != null) {
                mergeMessage(message);
            }
        }
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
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
        L3.U1_2 table = TrackProto.fieldTable0;
        table.c(Message2.class, MessageBuilder2.class);
        return table;
    }

    @Override
    public final Message2 a() {
        Message2 message = m();
        if (!message.j()) {
            throw L3.a_2.z(message);
        }
        return message;
    }

    @Override
    public final Object clone() {
        return (MessageBuilder2) E();
    }

    @Override
    public final L3.c_2 d() {
        return Message2.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return TrackProto.messageDescriptor0;
    }

    @Override
    public final boolean j() {
        return m().j();
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof Message2) {
            mergeMessage((Message2) message);
        } else {
            super.v(message);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
