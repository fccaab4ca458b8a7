package app.proto;

public abstract class ProtocolDescriptors {
    public static final com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

    static {
        fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                new java.lang.String[]{""}, new com.google.protobuf.Descriptors.FileDescriptor[0]
        );
    }

    public static final com.google.protobuf.Descriptors.Descriptor packetDescriptor = fileDescriptor.getMessageTypes().get(0);
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable packetFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            packetDescriptor, new java.lang.String[]{"Type", "Serial", "Config", "Data"});
    public static final com.google.protobuf.Descriptors.Descriptor acknowledgeDescriptor = fileDescriptor.getMessageTypes().get(1);
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable acknowledgeFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            acknowledgeDescriptor, new java.lang.String[]{"Serial", "Acknowledge"});
    public static final com.google.protobuf.Descriptors.Descriptor configDescriptor = fileDescriptor.getMessageTypes().get(2);
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable configFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            configDescriptor, new java.lang.String[]{"Config"});
    public static final com.google.protobuf.Descriptors.Descriptor dataDescriptor = fileDescriptor.getMessageTypes().get(3);
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable dataFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            dataDescriptor, new java.lang.String[]{"Serial", "Acknowledged", "Data"});
    public static final com.google.protobuf.Descriptors.Descriptor configListDescriptor = fileDescriptor.getMessageTypes().get(4);
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable configListFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            configListDescriptor, new java.lang.String[]{"ConfigList", "ConfigData"});
}
