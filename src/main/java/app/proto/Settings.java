/*
 * Builder for SettingsMessage2 that holds a type number and nine optional nested messages, each
 * tracked by its own bit in bitField: 1 type, 2 header, 4 footer, 8 body, 16 extras, 32 options,
 * 64 limits, 128 labels, 256 metadata, 512 flags. mergeFrom copies the type, replacing unknown
 * numbers. For each nested field it either takes the incoming message or combines it with the
 * current one through that type's own builder. m() copies fields and bits into a new message, and
 * a() and n() also require j() to pass. mergeFromStream parses a SettingsMessage2 and merges it,
 * keeping partial results when parsing fails.
 */
package app.proto;


public final class Settings extends L3.H1_2 {
    public int bitField;
    /**
     * Holds a TrackerType number. mergeFrom stores only a number returned by
     * TrackerType.forNumber, or GET_TRACKERS' number.
     */
    public int type;
    /**
     * Each nested field counts only while its bit in bitField is set; m() copies a field only in
     * that case.
     */
    public Header header;
    public TrackInfo footer;
    public NestedMessage2 body;
    public StringIntMessage extras;
    public NestedMessage options;
    public Description limits;
    public FileEntry labels;
    public Note metadata;
    public NameValue flags;

    public Settings() {
        super((D3.d_2) null);
        // type starts at 1 while bit 1 stays clear, so the type is not marked present until it is
        // set or merged.
        this.type = 1;
        SettingsMessage2 settingsMessage2 = SettingsMessage2.DEFAULT_INSTANCE;
    }

    public Settings(D3.d_2 compatWrapper) {
        super(compatWrapper);
    }

    @Override
    public final L3.a_2 l(L3.r1_2 fieldDescriptor, Object obj) {
        D(fieldDescriptor, obj);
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
        L3.U1_2 table = TrackerProtos.typeFieldAccessorTable;
        table.c(SettingsMessage2.class, Settings.class);
        return table;
    }

    @Override
    public final SettingsMessage2 a() {
        // Builds like m(), then throws whatever L3.a_2.z returns for the built message when it
        // fails j().
        SettingsMessage2 buildPartial = m();
        if (buildPartial.j()) {
            return buildPartial;
        }
        throw L3.a_2.z(buildPartial);
    }

    @Override
    public final SettingsMessage2 m() {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2(this);
        // -1 marks the new message's cached size as not yet computed.
        settingsMessage2.c = -1;
        int i = this.bitField;
        int i2 = 0;
        // Bit 1 only sets the presence bit. The type number itself is copied unconditionally, so
        // an unset type still passes the builder's value, 1 by default, into the message.
        if ((i & 1) != 0) {
            i2 = 1;
        }
        settingsMessage2.type = this.type;
        // Nested fields are copied by reference, and their bits carry over one for one. Example:
        // bitField 5 copies type and footer, leaves header out and gives the message bitField 5.
        if ((i & 2) != 0) {
            settingsMessage2.header = this.header;
            i2 |= 2;
        }
        if ((i & 4) != 0) {
            settingsMessage2.footer = this.footer;
            i2 |= 4;
        }
        if ((i & 8) != 0) {
            settingsMessage2.body = this.body;
            i2 |= 8;
        }
        if ((i & 16) != 0) {
            settingsMessage2.extras = this.extras;
            i2 |= 16;
        }
        if ((i & 32) != 0) {
            settingsMessage2.options = this.options;
            i2 |= 32;
        }
        if ((i & 64) != 0) {
            settingsMessage2.limits = this.limits;
            i2 |= 64;
        }
        if ((i & 128) != 0) {
            settingsMessage2.labels = this.labels;
            i2 |= 128;
        }
        if ((i & 256) != 0) {
            settingsMessage2.metadata = this.metadata;
            i2 |= 256;
        }
        if ((i & 512) != 0) {
            settingsMessage2.flags = this.flags;
            i2 |= 512;
        }
        // Only the ten bits tested above reach the message.
        settingsMessage2.bitField = i2;
        K();
        return settingsMessage2;
    }

    public final void mergeFrom(SettingsMessage2 settingsMessage2) {
        // Nothing to merge from the shared default instance.
        if (settingsMessage2 == SettingsMessage2.DEFAULT_INSTANCE) {
            return;
        }
        if (settingsMessage2.hasType()) {
            // An unknown number is not kept. When forNumber returns null, GET_TRACKERS is used
            // instead, so merging type 99, if that number is unknown, stores GET_TRACKERS' number.
            TrackerType forNumber = TrackerType.forNumber(settingsMessage2.type);
            if (forNumber == null) {
                forNumber = TrackerType.GET_TRACKERS;
            }
            this.bitField |= 1;
            this.type = forNumber.number;
            L();
        }
        if (settingsMessage2.hasHeader()) {
            Header header = settingsMessage2.getHeader();
            Header currentHeader = this.header;
            // This rule repeats for every nested field below. If this builder has no value yet, or
            // holds null or the shared default, the incoming message is taken as is. Otherwise a
            // fresh builder is seeded with the current value and then the incoming one, and its
            // m() result replaces the field. Fields set in the incoming message are thus layered
            // over the current ones as that type's builder merges them. The presence bit is set
            // either way.
            if ((this.bitField & 2) == 0 || currentHeader == null || currentHeader == Header.DEFAULT_INSTANCE) {
                this.header = header;
            } else {
                EmptyMessageBuilder2 headerBuilder = Header.DEFAULT_INSTANCE.e();
                headerBuilder.mergeFromMessage(currentHeader);
                headerBuilder.mergeFromMessage(header);
                this.header = headerBuilder.m();
            }
            L();
            this.bitField |= 2;
        }
        if (settingsMessage2.hasFooter()) {
            TrackInfo footer = settingsMessage2.getFooter();
            TrackInfo currentFooter = this.footer;
            // Same take-or-combine rule, on bit 4.
            if ((this.bitField & 4) == 0 || currentFooter == null || currentFooter == TrackInfo.DEFAULT_INSTANCE) {
                this.footer = footer;
            } else {
                FooterBuilder footerBuilder = TrackInfo.DEFAULT_INSTANCE.e();
                footerBuilder.mergeFrom(currentFooter);
                footerBuilder.mergeFrom(footer);
                this.footer = footerBuilder.m();
            }
            L();
            this.bitField |= 4;
        }
        if (settingsMessage2.hasBody()) {
            NestedMessage2 body = settingsMessage2.getBody();
            NestedMessage2 currentBody = this.body;
            // Same take-or-combine rule, on bit 8.
            if ((this.bitField & 8) == 0 || currentBody == null || currentBody == NestedMessage2.DEFAULT_INSTANCE) {
                this.body = body;
            } else {
                ContainerBuilder containerBuilder = NestedMessage2.DEFAULT_INSTANCE.e();
                containerBuilder.mergeOther(currentBody);
                containerBuilder.mergeOther(body);
                this.body = containerBuilder.m();
            }
            L();
            this.bitField |= 8;
        }
        if (settingsMessage2.hasExtras()) {
            StringIntMessage extras = settingsMessage2.getExtras();
            StringIntMessage currentExtras = this.extras;
            // Same take-or-combine rule, on bit 16.
            if ((this.bitField & 16) == 0 || currentExtras == null || currentExtras == StringIntMessage.DEFAULT_INSTANCE) {
                this.extras = extras;
            } else {
                ValueBuilder valueBuilder = StringIntMessage.DEFAULT_INSTANCE.e();
                valueBuilder.mergeFrom(currentExtras);
                valueBuilder.mergeFrom(extras);
                this.extras = valueBuilder.m();
            }
            L();
            this.bitField |= 16;
        }
        if (settingsMessage2.hasOptions()) {
            NestedMessage options = settingsMessage2.getOptions();
            NestedMessage currentOptions = this.options;
            // Same take-or-combine rule, on bit 32.
            if ((this.bitField & 32) == 0 || currentOptions == null || currentOptions == NestedMessage.DEFAULT_INSTANCE) {
                this.options = options;
            } else {
                ConfigBuilder4 configBuilder4 = NestedMessage.DEFAULT_INSTANCE.e();
                configBuilder4.mergeFrom(currentOptions);
                configBuilder4.mergeFrom(options);
                this.options = configBuilder4.m();
            }
            L();
            this.bitField |= 32;
        }
        if (settingsMessage2.hasLimits()) {
            Description limits = settingsMessage2.getLimits();
            Description currentLimits = this.limits;
            // Same take-or-combine rule, on bit 64.
            if ((this.bitField & 64) == 0 || currentLimits == null || currentLimits == Description.DEFAULT_INSTANCE) {
                this.limits = limits;
            } else {
                DescriptionBuilder descriptionBuilder = Description.DEFAULT_INSTANCE.e();
                descriptionBuilder.mergeFrom(currentLimits);
                descriptionBuilder.mergeFrom(limits);
                this.limits = descriptionBuilder.m();
            }
            L();
            this.bitField |= 64;
        }
        if (settingsMessage2.hasLabels()) {
            FileEntry labels = settingsMessage2.getLabels();
            FileEntry currentLabels = this.labels;
            // Same take-or-combine rule, on bit 128; this type's shared instance is named
            // defaultInstance.
            if ((this.bitField & 128) == 0 || currentLabels == null || currentLabels == FileEntry.defaultInstance) {
                this.labels = labels;
            } else {
                StringPairBuilder stringPairBuilder = FileEntry.defaultInstance.e();
                stringPairBuilder.mergeFrom(currentLabels);
                stringPairBuilder.mergeFrom(labels);
                this.labels = stringPairBuilder.m();
            }
            L();
            this.bitField |= 128;
        }
        if (settingsMessage2.hasMetadata()) {
            Note metadata = settingsMessage2.getMetadata();
            Note currentMetadata = this.metadata;
            // Same take-or-combine rule, on bit 256.
            if ((this.bitField & 256) == 0 || currentMetadata == null || currentMetadata == Note.DEFAULT_INSTANCE) {
                this.metadata = metadata;
            } else {
                PageBuilder noteBuilder = Note.DEFAULT_INSTANCE.e();
                noteBuilder.mergePage(currentMetadata);
                noteBuilder.mergePage(metadata);
                this.metadata = noteBuilder.m();
            }
            L();
            this.bitField |= 256;
        }
        if (settingsMessage2.hasFlags()) {
            NameValue flags = settingsMessage2.getFlags();
            NameValue currentFlags = this.flags;
            // Same take-or-combine rule, on bit 512.
            if ((this.bitField & 512) == 0 || currentFlags == null || currentFlags == NameValue.DEFAULT_INSTANCE) {
                this.flags = flags;
            } else {
                TagBuilder tagBuilder = NameValue.DEFAULT_INSTANCE.e();
                tagBuilder.mergeFrom(currentFlags);
                tagBuilder.mergeFrom(flags);
                this.flags = tagBuilder.m();
            }
            L();
            this.bitField |= 512;
        }
        I(settingsMessage2.d);
        L();
    }

    /**
     * A whole SettingsMessage2 is parsed before anything is merged, so on success the builder
     * changes only through one mergeFrom call.
     */
    public final void mergeFromStream(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
        try {
            SettingsMessage2 unfinished = null;
            SettingsMessage2 settingsMessage2;
            try {
                try {
                    // never runs; lets the compiler accept the catch clause below
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    settingsMessage2 = (SettingsMessage2) SettingsMessage2.PARSER.a(codedInput, extensionRegistry);
                } catch (L3.c2_2 e) {
                    // The exception's b is taken as the partly parsed message and merged in the
                    // outer catch before rethrowing, so fields read before a failure remain in the
                    // builder.
                    unfinished = (SettingsMessage2) e.b;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw th;
            }
            mergeFrom(settingsMessage2);
        } catch (Throwable th) {
            // Rethrows any throwable unchanged, checked ones included.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object clone() {
        return (Settings) E();
    }

    @Override
    public final L3.c_2 d() {
        return SettingsMessage2.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return TrackerProtos.typeDescriptor;
    }

    @Override
    public final boolean j() {
        // The type bit is required: without it j() is false whatever the nested fields hold. With
        // it, each nested field whose bit is set must pass its own j(). header is never checked,
        // and fields with a clear bit are skipped.
        if ((this.bitField & 1) != 0) {
            if ((this.bitField & 4) != 0) {
                TrackInfo trackInfo = this.footer;
                // A set bit with a null field is checked as the type's default instance.
                if (trackInfo == null) {
                    trackInfo = TrackInfo.DEFAULT_INSTANCE;
                }
                if (!trackInfo.j()) {
                    return false;
                }
            }
            if ((this.bitField & 8) != 0) {
                NestedMessage2 nestedMessage2 = this.body;
                if (nestedMessage2 == null) {
                    nestedMessage2 = NestedMessage2.DEFAULT_INSTANCE;
                }
                if (!nestedMessage2.j()) {
                    return false;
                }
            }
            if ((this.bitField & 16) != 0) {
                StringIntMessage extras = this.extras;
                if (extras == null) {
                    extras = StringIntMessage.DEFAULT_INSTANCE;
                }
                if (!extras.j()) {
                    return false;
                }
            }
            if ((this.bitField & 32) != 0) {
                NestedMessage nestedMessage = this.options;
                if (nestedMessage == null) {
                    nestedMessage = NestedMessage.DEFAULT_INSTANCE;
                }
                if (!nestedMessage.j()) {
                    return false;
                }
            }
            if ((this.bitField & 64) != 0) {
                Description description = this.limits;
                if (description == null) {
                    description = Description.DEFAULT_INSTANCE;
                }
                if (!description.j()) {
                    return false;
                }
            }
            if ((this.bitField & 128) != 0) {
                FileEntry fileEntry = this.labels;
                if (fileEntry == null) {
                    fileEntry = FileEntry.defaultInstance;
                }
                if (!fileEntry.j()) {
                    return false;
                }
            }
            if ((this.bitField & 256) != 0) {
                Note note = this.metadata;
                if (note == null) {
                    note = Note.DEFAULT_INSTANCE;
                }
                if (!note.j()) {
                    return false;
                }
            }
            if ((this.bitField & 512) != 0) {
                NameValue nameValue = this.flags;
                if (nameValue == null) {
                    nameValue = NameValue.DEFAULT_INSTANCE;
                }
                if (!nameValue.j()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 fieldDescriptor, Object obj) {
        M(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        // n() goes through a(), so it also throws for a message that fails j().
        return a();
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 parsedMessage) {
        // Only SettingsMessage2 is merged here; other message types go to the inherited v.
        if (parsedMessage instanceof SettingsMessage2) {
            mergeFrom((SettingsMessage2) parsedMessage);
            return this;
        }
        super.v(parsedMessage);
        return this;
    }

    @Override
    public final void v(L3.c_2 parsedMessage) {
        if (parsedMessage instanceof SettingsMessage2) {
            mergeFrom((SettingsMessage2) parsedMessage);
        } else {
            super.v(parsedMessage);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
