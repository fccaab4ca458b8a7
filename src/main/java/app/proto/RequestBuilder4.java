/*
 * Accumulates the fields of a Request3 message and turns them into one. Each optional field has a
 * presence bit in bitField: 1 type, 2 user, 4 license, 8 userAction, 16 licenseLog and 32 payload.
 * setType, mergeMessage and mergeFromStream set these bits, and m() copies the fields and bits
 * into a new Request3. a() runs the same copy but throws via a_2.z when the result's j() is false.
 * The builder's own j() needs the type bit, so a type must be set or merged first. u and v hand
 * Request3 arguments to mergeMessage, while q and t_4 parse through mergeFromStream.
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
import java.io.Serializable;

public final class RequestBuilder4 extends H1_2 {
    public Theme userAction;
    public Route user;
    public RecordMessage license;
    public Summary licenseLog;
    /**
     * A field's bit is set only by setType, mergeMessage or a parse, never by assigning the public
     * field. Writing user directly without bit 2 therefore leaves it out of the built message.
     */
    public int bitField;
    /**
     * m() copies this to the message as is, whatever bit 32 says; mergeMessage replaces it only
     * when the other message has a payload.
     */
    public Serializable payload;
    /**
     * Holds the numeric action code, not the enum; m() copies it whether or not bit 1 is set.
     */
    public int type;

    public RequestBuilder4() {
        super(null);
        // Starts at code 8, which mergeMessage maps to GET_VEHICLES, but without bit 1. j()
        // therefore still reports false until setType or a merge runs.
        this.type = 8;
        this.payload = "";
        // touches the message class so that it is initialized
        Request3 defaultInstance = Request3.DEFAULT_INSTANCE;
    }

    @Override
    public final a_2 A(r1_2 field, Object value) {
        this.M(field, value);
        return this;
    }

    @Override
    public final a_2 C(H2_2 unknownFields) {
        // Stores the set directly in the inherited field e, unlike x, which passes its argument to
        // I.
        this.e = unknownFields;
        this.L();
        return this;
    }

    @Override
    public final U1_2 H() {
        // Calls c on the shared VehicleProto table with the message and builder classes every time
        // before returning it.
        U1_2 table = VehicleProto.requestAccessorTable;
        Class messageClass = Request3.class;
        Class builderClass = RequestBuilder4.class;
        table.c(messageClass, builderClass);
        return table;
    }

    @Override
    public final Request3 a() {
        Request3 message = this.m();
        // The check runs on the built message, not on this builder, so whether a() throws depends
        // on Request3's own j().
        if (!message.j()) {
            throw a_2.z(message);
        } else {
            return message;
        }
    }

    @Override
    public final Request3 m() {
        Request3 message = new Request3(this);
        // -1 is the protobuf marker for an initialization check not yet run, so the new message
        // computes it when first asked.
        message.memoizedIsInitialized = -1;
        int bits = this.bitField;
        int setBits = 0;
        // Type is copied below in every case, but its presence bit carries over only when set
        // here. For example, bitField 5 gives setBits 5, copies type and license, and leaves user,
        // userAction and licenseLog unassigned by this method.
        if ((bits & 1) != 0) {
            setBits = 1;
        }

        message.type = this.type;
        if ((bits & 2) != 0) {
            message.user = this.user;
            setBits |= 2;
        }

        if ((bits & 4) != 0) {
            message.license = this.license;
            setBits |= 4;
        }

        if ((bits & 8) != 0) {
            message.userAction = this.userAction;
            setBits |= 8;
        }

        if ((bits & 16) != 0) {
            message.licenseLog = this.licenseLog;
            setBits |= 16;
        }

        // Bit 32 only marks payload as present; the payload itself is copied after these checks on
        // every build.
        if ((bits & 32) != 0) {
            setBits |= 32;
        }

        message.payload = this.payload;
        message.bitField = setBits;
        this.K();
        return message;
    }

    public final void mergeMessage(Request3 other) {
        Request3 defaultInstance = Request3.DEFAULT_INSTANCE;
        // Merging the shared default instance does nothing, so only real messages are read.
        if (other != defaultInstance) {
            if (other.hasType()) {
                VehicleAction action;
                // Maps the stored code back to an action so that setType can set bit 1. For
                // example, 15 becomes DELETE_VEHICLE, while any code other than 8 or 13 to 16
                // falls back to GET_VEHICLES below.
                switch (other.type) {
                    case 8:
                        action = VehicleAction.GET_VEHICLES;
                        break;
                    case 13:
                        action = VehicleAction.ADD_VEHICLE;
                        break;
                    case 14:
                        action = VehicleAction.UPDATE_VEHICLE;
                        break;
                    case 15:
                        action = VehicleAction.DELETE_VEHICLE;
                        break;
                    case 16:
                        action = VehicleAction.GET_VEHICLE;
                        break;
                    default:
                        action = null;
                }

                if (action == null) {
                    action = VehicleAction.GET_VEHICLES;
                }

                this.setType(action);
            }

            if (other.hasUser()) {
                Route otherUser = other.getUser();
                // A user that is already present, non-null and not the default is combined with
                // the incoming one in a fresh builder, current first and incoming second. In every
                // other case the incoming user replaces the field outright.
                if ((this.bitField & 2) != 0) {
                    Route currentUser = this.user;
                    if (currentUser != null) {
                        Route defaultUser = Route.DEFAULT_INSTANCE;
                        if (currentUser != defaultUser) {
                            EmptyResponseBuilder builder = defaultUser.e();
                            builder.mergeFromMessage(currentUser);
                            builder.mergeFromMessage(otherUser);
                            this.user = builder.m();
                        } else {
                            this.user = otherUser;
                        }
                    } else {
                        this.user = otherUser;
                    }
                } else {
                    this.user = otherUser;
                }

                // Bit 2 is set after either branch, so a merged user always counts as present.
                this.L();
                this.bitField |= 2;
            }

            if (other.hasLicense()) {
                RecordMessage otherLicense = other.getLicense();
                // Same combine-or-replace rule as for user, here through ItemBuilder2.mergeFrom.
                if ((this.bitField & 4) != 0) {
                    RecordMessage currentLicense = this.license;
                    if (currentLicense != null) {
                        RecordMessage defaultLicense = RecordMessage.DEFAULT_INSTANCE;
                        if (currentLicense != defaultLicense) {
                            ItemBuilder2 builder = defaultLicense.e();
                            builder.mergeFrom(currentLicense);
                            builder.mergeFrom(otherLicense);
                            this.license = builder.m();
                        } else {
                            this.license = otherLicense;
                        }
                    } else {
                        this.license = otherLicense;
                    }
                } else {
                    this.license = otherLicense;
                }

                this.L();
                this.bitField |= 4;
            }

            if (other.hasUserAction()) {
                Theme otherUserAction = other.getUserAction();
                // Same rule again through ItemBuilder3; Theme names its default instance
                // defaultInstance.
                if ((this.bitField & 8) != 0) {
                    Theme currentUserAction = this.userAction;
                    if (currentUserAction != null) {
                        Theme defaultUserAction = Theme.defaultInstance;
                        if (currentUserAction != defaultUserAction) {
                            ItemBuilder3 builder = defaultUserAction.e();
                            builder.mergeFrom(currentUserAction);
                            builder.mergeFrom(otherUserAction);
                            this.userAction = builder.m();
                        } else {
                            this.userAction = otherUserAction;
                        }
                    } else {
                        this.userAction = otherUserAction;
                    }
                } else {
                    this.userAction = otherUserAction;
                }

                this.L();
                this.bitField |= 8;
            }

            if (other.hasLicenseLog()) {
                Summary otherLicenseLog = other.getLicenseLog();
                // Same rule through LabelMessageBuilder.mergeFromMessage, followed by bit 16.
                if ((this.bitField & 16) != 0) {
                    Summary currentLicenseLog = this.licenseLog;
                    if (currentLicenseLog != null) {
                        Summary defaultLicenseLog = Summary.DEFAULT_INSTANCE;
                        if (currentLicenseLog != defaultLicenseLog) {
                            LabelMessageBuilder builder = defaultLicenseLog.e();
                            builder.mergeFromMessage(currentLicenseLog);
                            builder.mergeFromMessage(otherLicenseLog);
                            this.licenseLog = builder.m();
                        } else {
                            this.licenseLog = otherLicenseLog;
                        }
                    } else {
                        this.licenseLog = otherLicenseLog;
                    }
                } else {
                    this.licenseLog = otherLicenseLog;
                }

                this.L();
                this.bitField |= 16;
            }

            // Payload is never combined: the incoming value replaces any current one and bit 32 is
            // set.
            if (other.hasPayload()) {
                this.bitField |= 32;
                this.payload = other.payload;
                this.L();
            }

            // The other message's d field goes to I, the same call x makes with a set it is given.
            this.I(other.d);
            this.L();
        }
    }

    public final void mergeFromStream(m_2 input, D1_2 registry) {
        try {
            // partial stays null unless the parser fails with a c2_2 that carries a partly read
            // message.
            Request3 partial = null;
            Request3 parsed;
            try {
                try {
                    // lets the checked catch below compile
                    if (false) {
                        throw (c2_2) null;
                    }
                    parsed = (Request3) Request3.PARSER.a(input, registry);
                } catch (c2_2 invalid) {
                    // The partly parsed message travels on the exception's b field, and f() yields
                    // the exception that is rethrown.
                    partial = (Request3) invalid.b;
                    throw invalid.f();
                }
            } catch (Throwable failure) {
                // Fields read before the failure are merged into this builder before the error
                // propagates, so a failed parse can still leave the builder changed.
                if (partial != null) {
                    this.mergeMessage(partial);
                }
                throw failure;
            }

            // Reached only on success; the parsed message is merged into existing fields rather
            // than replacing the builder's state.
            this.mergeMessage(parsed);
        } catch (Throwable thrown) {
            throw throwUnchecked(thrown);
        }
    }

    public final void setType(VehicleAction action) {
        // Sets bit 1 and stores only the action's numeric code, which m() later copies into the
        // message.
        this.bitField |= 1;
        this.type = action.code;
        this.L();
    }

    @Override
    public final Object clone() {
        // E() produces the copy; the cast requires that it returns a RequestBuilder4.
        return (RequestBuilder4) this.E();
    }

    @Override
    public final c_2 d() {
        return Request3.DEFAULT_INSTANCE;
    }

    @Override
    public final j1_2 f() {
        return VehicleProto.requestType;
    }

    @Override
    public final boolean j() {
        // Returns false at once when no type is set. After that, each present sub-message among
        // license, userAction and licenseLog must pass its own j(), and a null field is checked as
        // that type's default instance. The user field and payload are not checked.
        int bits = this.bitField;
        boolean hasType = false;
        if ((bits & 1) != 0) {
            hasType = true;
        }

        if (!hasType) {
            return false;
        } else {
            if ((bits & 4) != 0) {
                RecordMessage currentLicense = this.license;
                if (currentLicense == null) {
                    currentLicense = RecordMessage.DEFAULT_INSTANCE;
                }

                if (!currentLicense.j()) {
                    return false;
                }
            }

            if ((this.bitField & 8) != 0) {
                Theme currentUserAction = this.userAction;
                if (currentUserAction == null) {
                    currentUserAction = Theme.defaultInstance;
                }

                if (!currentUserAction.j()) {
                    return false;
                }
            }

            if ((this.bitField & 16) != 0) {
                Summary currentLicenseLog = this.licenseLog;
                if (currentLicenseLog == null) {
                    currentLicenseLog = Summary.DEFAULT_INSTANCE;
                }

                if (!currentLicenseLog.j()) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public final a_2 l(r1_2 field, Object value) {
        this.D(field, value);
        return this;
    }

    @Override
    public final c_2 n() {
        return this.a();
    }

    @Override
    public final c_2 o() {
        return this.m();
    }

    @Override
    public final j2_2 q(m_2 input, D1_2 registry) {
        this.mergeFromStream(input, registry);
        return this;
    }

    @Override
    public final a_2 t_4(m_2 input, D1_2 registry) {
        this.mergeFromStream(input, registry);
        return this;
    }

    @Override
    public final a_2 u(c_2 other) {
        // Other message types fall through to the superclass's v.
        if (other instanceof Request3) {
            this.mergeMessage((Request3) other);
            return this;
        } else {
            super.v(other);
            return this;
        }
    }

    @Override
    public final void v(c_2 other) {
        if (other instanceof Request3) {
            this.mergeMessage((Request3) other);
        } else {
            super.v(other);
        }
    }

    @Override
    public final a_2 x(H2_2 unknownFields) {
        this.I(unknownFields);
        return this;
    }

    /**
     * Builder tied to a parent. It sets type to 8 like the other constructor but leaves payload
     * unassigned, so m() copies null into the message unless a merge or parse sets one.
     */
    public RequestBuilder4(D3.d_2 parent) {
        super(parent);
        this.type = 8;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
