/*
 * Builds its values once, when the class is first used: one string array and fifteen static values
 * from other classes go to L3.s1_2.i, and four entries of the result's g() list are published.
 * Each entry is paired with an L3.U1_2 built from a name array. The entries are taken by position
 * 0 to 3, so the order of that list decides which field gets which type.
 */
package app.proto;

public abstract class Descriptors {
    public static final L3.j1_2 errorDescriptor;
    public static final L3.U1_2 errorTable;
    public static final L3.j1_2 messageDescriptor;
    public static final L3.U1_2 messageTable;
    public static final L3.j1_2 serviceDescriptor;
    public static final L3.U1_2 serviceTable;
    public static final L3.j1_2 sessionStreamDescriptor;
    public static final L3.U1_2 sessionStreamTable;

    static {
        // Reading these static fields makes Java initialize each owning class first, if it has not
        // been initialized yet, so their values exist before the call.
        L3.s1_2 file = L3.s1_2.i(new String[]{""}, new L3.s1_2[]{ServiceDescriptors.descriptorFile, ProtocolDescriptors.fileDescriptor, MessageDescriptors.fileDescriptor, ServiceDescriptors2.descriptorRoot, LicenseProtos.descriptor, ProjectDescriptors.descriptor, ReportProto.fileDescriptor, ServerProtocol.rootSchema, TrackProto.DESCRIPTOR, VehicleProto.fileDescriptor, TrackerProtos.descriptor, MaterialServiceDescriptors.fileDescriptor, StructureDescriptors.fileDescriptor, CostCodeDescriptors.fileDescriptor, FileDescriptors.fileDescriptor});
        L3.j1_2 serviceType = file.g().get(0);
        serviceDescriptor = serviceType;
        serviceTable = new L3.U1_2(serviceType, new String[]{"Type", "ServerTime", "", "", "Connection", "Administration", "Support", "Tracking", "Project", "Vehicle", "File", "Announcements", "Licenses", "Products", "Report", "Config", "Tracker", "Material", "Structure", "CostCode", ""});
        L3.j1_2 errorType = file.g().get(1);
        errorDescriptor = errorType;
        errorTable = new L3.U1_2(errorType, new String[]{"Error", "Message"});
        L3.j1_2 messageType = file.g().get(2);
        messageDescriptor = messageType;
        messageTable = new L3.U1_2(messageType, new String[]{"Message"});
        sessionStreamDescriptor = file.g().get(3);
        // The fourth type gets an empty name array, unlike the other three.
        sessionStreamTable = new L3.U1_2(sessionStreamDescriptor, new String[0]);
    }
}
