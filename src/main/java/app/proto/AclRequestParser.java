package app.proto;

import java.io.IOException;
import L3.D1_2;
import L3.D2;
import L3.H2_2;
import L3.c2_2;
import L3.d_2;
import L3.m_2;

/**
 * Reads an AclRequest tag by tag until tag 0 or end of group. Each tag is the field number shifted
 * left by three, plus the wire type. For example, 18 is field 2 with wire type 2
 * (length-delimited).
 */
public final class AclRequestParser extends d_2 {

    @Override
    public final Object a(m_2 input, D1_2 extensionRegistry) throws c2_2 {

        boolean done = false;
        AclRequest message = new AclRequest();
        D2 unknownFields = H2_2.l();

        try {
            while (!done) {
                try {
                    AclOperation value;
                    ValueMessage2Builder subBuilder = null;
                    VehicleInfoBuilder subBuilder5 = null;
                    Header2Builder subBuilder2 = null;
                    Limit2Builder subBuilder3 = null;

                    int tag = input.A();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            // A number outside 1 to 4 is not rejected. It is kept in the unknown
                            // fields under field 1, so it survives a re-serialize.
                            int rawValue = input.j();
                            switch (rawValue) {
                                case 1:
                                    value = AclOperation.GET_ACLS;
                                    break;
                                case 2:
                                    value = AclOperation.ADD_ACL;
                                    break;
                                case 3:
                                    value = AclOperation.UPDATE_ACL;
                                    break;
                                case 4:
                                    value = AclOperation.DELETE_ACL;
                                    break;
                                default:
                                    value = null;
                            }
                            if (value == null) {
                                unknownFields.s(1, rawValue);
                                break;
                            } else {
                                message.bitField0 |= 1;
                                // The raw number is stored, not the enum constant, and the
                                // presence bit is set only for known values.
                                message.operation = rawValue;
                                break;
                            }

                        case 18:
                            // an already present sub-message is merged with the newly read one
                            if ((message.bitField0 & 2) != 0) {
                                subBuilder = message.valueMessage.e();
                            }
                            message.valueMessage = (ValueMessage2) input.q(ValueMessage2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(message.valueMessage);
                                message.valueMessage = subBuilder.m();
                            }
                            message.bitField0 |= 2;
                            break;

                        case 26:
                            // When the field repeats on the wire, the earlier value is merged with
                            // the new one instead of being replaced, the same as for field 2.
                            if ((message.bitField0 & 4) != 0) {
                                subBuilder5 = message.vehicleInfo.e();
                            }
                            message.vehicleInfo = (VehicleInfo) input.q(VehicleInfo.parser, extensionRegistry);
                            if (subBuilder5 != null) {
                                subBuilder5.mergeFrom(message.vehicleInfo);
                                message.vehicleInfo = subBuilder5.m();
                            }
                            message.bitField0 |= 4;
                            break;
                        case 34:
                            if ((message.bitField0 & 8) != 0) {
                                subBuilder2 = message.header.e();
                            }
                            message.header = (Header2) input.q(Header2.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                // The header is merged through mergeVehicle, not mergeFrom as the
                                // other sub-messages are.
                                subBuilder2.mergeVehicle(message.header);
                                message.header = subBuilder2.m();
                            }
                            message.bitField0 |= 8;
                            break;

                        case 42:
                            if ((message.bitField0 & 16) != 0) {
                                subBuilder3 = message.limit.e();
                            }
                            message.limit = (Limit2) input.q(Limit2.PARSER, extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom(message.limit);
                                message.limit = subBuilder3.m();
                            }
                            message.bitField0 |= 16;
                            break;

                        default:
                            // p returns false on an end-group tag, which ends this message.
                            if (!unknownFields.p(tag, input)) done = true;
                            break;
                    }
                } catch (c2_2 e) {
                    // The partly read message is attached to the exception, so callers can still
                    // merge what was parsed before the failure.
                    e.b = message;
                    throw e;
                } catch (IOException e) {

                    c2_2 wrapped = new c2_2(e);
                    wrapped.b = message;
                    throw wrapped;
                }
            }

        } finally {
            // Runs on success and on failure, so unknown fields are attached even to a partial
            // message.
            message.d = unknownFields.a();
        }

        return message;
    }
}
