package app.proto;

import app.wire.Descriptor;
import app.wire.FieldAccessorTable;
import app.wire.FileDescriptor;

public abstract class ModelDescriptors {

    public static final Descriptor descriptor;

    static {
        String[] descriptorData = {
                ""
        };
        FileDescriptor fd = FileDescriptor.buildFrom(descriptorData, new FileDescriptor[]{ServiceDescriptors.descriptorFile, ProtocolDescriptors.fileDescriptor, MessageDescriptors.fileDescriptor, ServiceDescriptors2.descriptorRoot, LicenseProtos.descriptor, ProjectDescriptors.typeList, ReportProto.fileDescriptor, ServerProtocol.rootSchema, TrackProto.DESCRIPTOR, VehicleProto.fileDescriptor, TrackerProtos.descriptor, MaterialServiceDescriptors.fileDescriptor, StructureDescriptors.fileDescriptor, CostCodeDescriptors.fileDescriptor, FileDescriptors.fileDescriptor});
        descriptor = (Descriptor) fd.getDescriptors().get(0);
    }

    public static final FieldAccessorTable fieldAccessorTable;

    static {
        String[] fieldNames = {
                "Type", "Connection", "Administration", "Support", "Tracking", "Project", "Vehicle", "File", "License", "Announce", "Report", "Config", "Tracker", "Material", "Structure", "CostCode", ""
        };
        fieldAccessorTable = new FieldAccessorTable(descriptor, fieldNames);
    }
}
