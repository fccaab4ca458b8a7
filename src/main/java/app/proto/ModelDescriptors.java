package app.proto;

/**
 * Builds one shared descriptor from embedded data plus the listed dependency descriptors, then
 * builds a field accessor table over it. The second static block needs descriptor, so the two
 * blocks must stay in this textual order.
 */
public abstract class ModelDescriptors {

    public static final L3.j1_2 descriptor;

    static {
        String[] descriptorData = {
                ""
        };
        L3.s1_2 fd = L3.s1_2.i(descriptorData, new L3.s1_2[]{ServiceDescriptors.descriptorFile, ProtocolDescriptors.fileDescriptor, MessageDescriptors.fileDescriptor, ServiceDescriptors2.descriptorRoot, LicenseProtos.descriptor, ProjectDescriptors.descriptor, ReportProto.fileDescriptor, ServerProtocol.rootSchema, TrackProto.DESCRIPTOR, VehicleProto.fileDescriptor, TrackerProtos.descriptor, MaterialServiceDescriptors.fileDescriptor, StructureDescriptors.fileDescriptor, CostCodeDescriptors.fileDescriptor, FileDescriptors.fileDescriptor});
        // Takes the first entry of fd.g() as this class's descriptor.
        descriptor = fd.g().get(0);
    }

    public static final L3.U1_2 fieldAccessorTable;

    static {
        String[] fieldNames = {
                "Type", "Connection", "Administration", "Support", "Tracking", "Project", "Vehicle", "File", "License", "Announce", "Report", "Config", "Tracker", "Material", "Structure", "CostCode", ""
        };
        // Pairs the listed names with descriptor in the order they appear.
        fieldAccessorTable = new L3.U1_2(descriptor, fieldNames);
    }
}
