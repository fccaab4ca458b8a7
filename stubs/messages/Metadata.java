// Stands in for protobuf-java's Descriptors.OneofDescriptor as messages.ReflectiveFieldAccessor reads
// it: the fields of one oneof.
package messages;

import L3.r1_2;

public final class Metadata {
    public r1_2[] fields = new r1_2[0];
}
