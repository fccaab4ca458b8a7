package app.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class AnnouncementQueryBuilder extends GeneratedMessageV3.Builder<AnnouncementQueryBuilder> {
    public int bitField;
    public int kind;
    public CostcodeRequest detail;

    public AnnouncementQueryBuilder() {
        super(null);
        kind = 1;
        // Reading the default instance forces Announcement to be initialized.
        Announcement defaultInstance = Announcement.DEFAULT_INSTANCE;
    }

    public AnnouncementQueryBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    @Override
    public final AnnouncementQueryBuilder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        super.setField(fieldDescriptor, object);
        return this;
    }

    @Override
    public final AnnouncementQueryBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable extension = LicenseProtos.filterFieldAccessorTable;
        extension.ensureFieldAccessorsInitialized(Announcement.class, AnnouncementQueryBuilder.class);
        return extension;
    }

    @Override
    public final Announcement build() {
        Announcement config = buildPartial();
        if (config.isInitialized()) {
            return config;
        }

        throw AbstractMessage.Builder.newUninitializedMessageException(config);
    }

    @Override
    public final Announcement buildPartial() {
        Announcement size = new Announcement(this);
        size.memoizedIsInitialized = -1;
        int bitField = this.bitField;
        int bitField1 = 0;
        if ((bitField & 1) != 0) {
            bitField1 = 0 | 1;
        }

        size.kind = kind;
        if ((bitField & 2) != 0) {
            size.detail = detail;
            bitField1 |= 2;
        }

        size.bitField = bitField1;
        onBuilt();
        return size;
    }

    public final void mergeAnnouncement(Announcement message) {
        if (message == Announcement.DEFAULT_INSTANCE) {
            return;
        }

        AnnouncementKind kind = null;
        if (message.hasKind()) {
            switch (message.kind) {
                case 2:
                    kind = AnnouncementKind.GET_FILTERED_ANNOUNCEMENTS;
                    break;
                case 1:
                    kind = AnnouncementKind.GET_ALL_ANNOUNCEMENTS;
                    break;
            }

            if (kind == null) {
                kind = AnnouncementKind.GET_ALL_ANNOUNCEMENTS;
            }

            bitField |= 1;
            this.kind = kind.number;
            onChanged();
        }

        if (message.hasDetail()) {
            CostcodeRequest newDetail = message.getDetail();
            CostcodeRequest current = detail;
            if ((bitField & 2) != 0 && current != null && current != CostcodeRequest.DEFAULT_INSTANCE) {
                CostcodeRequestBuilder builder = CostcodeRequest.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(current);
                builder.mergeFrom(newDetail);
                detail = builder.buildPartial();
            } else {
                detail = newDetail;
            }

            onChanged();
            bitField |= 2;
        }

        super.mergeUnknownFields(message.getUnknownFields());
        onChanged();
        return;
    }

    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Announcement size = null;
        Announcement config;
        try {
            config = (Announcement) Announcement.PARSER.parsePartialFrom(input, extensionRegistryLite);
        } catch (InvalidProtocolBufferException invalidProtocolException) {
            size = (Announcement) invalidProtocolException.getUnfinishedMessage();
            throw invalidProtocolException.unwrapIOException();
        } finally {
            if (size != null) {
                mergeAnnouncement(size);
            }

        }

        mergeAnnouncement(config);
    }

    @Override
    public final AnnouncementQueryBuilder clone() {
        return (AnnouncementQueryBuilder) super.clone();
    }

    @Override
    public final boolean isInitialized() {
        if ((bitField & 1) != 0) {
            return (bitField & 2) == 0 || (detail == null ? CostcodeRequest.DEFAULT_INSTANCE : detail).isInitialized();
        } else {
            return false;
        }
    }

    @Override
    public final AnnouncementQueryBuilder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        super.addRepeatedField(fieldDescriptor, object);
        return this;
    }

    @Override
    public final AnnouncementQueryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        parseAndMerge(input, extensionRegistryLite);
        return this;
    }

    @Override
    public final AnnouncementQueryBuilder mergeFrom(Message message) {
        if (message instanceof Announcement) {
            Announcement config = (Announcement) message;
            mergeAnnouncement(config);
            return this;
        }

        super.mergeFrom(message);
        return this;
    }

    @Override
    public final AnnouncementQueryBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        super.mergeUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final Announcement getDefaultInstanceForType() {
        return Announcement.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return LicenseProtos.filterDescriptor;
    }
}
