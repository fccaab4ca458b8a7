/*
 * Builds AclRequest messages from an operation number and four optional sub-messages, tracking
 * what is set in bits: 1 operation, 2 owner, 4 policy, 8 scope and 16 condition. Values arrive
 * through mergeFrom, which copies or combines fields from another AclRequest, or through
 * mergeStream, which parses input with AclRequest.PARSER and passes the result to mergeFrom. m()
 * copies the fields and matching bits into a new AclRequest, and a() does the same but throws when
 * the result's j() is false. The entry points u, v, q and t_4 route to these two merge methods.
 */
package app.proto;

/**
 * Builder for {@link AclRequest}.
 */
public final class AclRequestBuilder extends L3.H1_2 {
    public int operation;
    public ValueMessage2 owner;
    public WrapperMessage2 scope;
    public int bits;
    public VehicleInfo policy;
    public Limit2 condition;

    public AclRequestBuilder() {
        super(null);
        // 1 is the number of AclOperation.GET_ACLS, so an operation that was never set reads as
        // GET_ACLS.
        operation = 1;
        // reading the default instance makes sure its class is initialized
        AclRequest defaultInstance = AclRequest.DEFAULT_INSTANCE;
    }

    public AclRequestBuilder(D3.d_2 parent) {
        super(parent);
        operation = 1;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        this.M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        this.L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = FileDescriptors.typeAccessor;
        table.c(AclRequest.class, AclRequestBuilder.class);
        return table;
    }

    @Override
    public final AclRequest a() {
        AclRequest result = this.m();
        // Only this build path throws; m() returns the same message without the check.
        if (!result.j()) {
            throw L3.a_2.z(result);
        } else {
            return result;
        }
    }

    @Override
    public final AclRequest m() {
        AclRequest result = new AclRequest(this);
        result.memoizedIsInitialized = -1;
        int fromBits = this.bits;
        int toBits = 0;
        if ((fromBits & 1) != 0) {
            toBits = 1;
        }

        // operation is copied even when bit 1 is clear, so the message still carries the default 1
        // while reporting it as unset.
        result.operation = this.operation;
        // Each sub-message is copied only when its bit is set; unset ones stay at the message's
        // own defaults.
        if ((fromBits & 2) != 0) {
            result.owner = this.owner;
            toBits |= 2;
        }

        if ((fromBits & 4) != 0) {
            result.policy = this.policy;
            toBits |= 4;
        }

        if ((fromBits & 8) != 0) {
            result.scope = this.scope;
            toBits |= 8;
        }

        if ((fromBits & 16) != 0) {
            result.condition = this.condition;
            toBits |= 16;
        }

        result.bits = toBits;
        this.K();
        return result;
    }

    public final void mergeFrom(AclRequest other) {
        if (other == AclRequest.DEFAULT_INSTANCE) {
            return;
        }

        if (other.hasOperation()) {
            AclOperation operationValue;
            // Example: an incoming operation of 3 becomes UPDATE_ACL and stores 3, while a number
            // outside 1 to 4, such as 9, is stored as 1.
            switch (other.operation) {
                case 1:
                    operationValue = AclOperation.GET_ACLS;
                    break;
                case 2:
                    operationValue = AclOperation.ADD_ACL;
                    break;
                case 3:
                    operationValue = AclOperation.UPDATE_ACL;
                    break;
                case 4:
                    operationValue = AclOperation.DELETE_ACL;
                    break;
                default:
                    operationValue = null;
            }

            // unknown numbers fall back to the first operation
            if (operationValue == null) {
                operationValue = AclOperation.GET_ACLS;
            }

            this.bits |= 1;
            this.operation = operationValue.number;
            this.L();
        }

        if (other.hasOwner()) {
            ValueMessage2 otherOwner = other.getOwner();
            PrincipalBuilder ownerBuilder;
            // When this builder already holds a non-default owner, the current owner and then the
            // incoming owner are merged into a fresh builder; otherwise the incoming owner
            // replaces the field by reference.
            if ((this.bits & 2) != 0 && this.owner != null && this.owner != ValueMessage2.DEFAULT_INSTANCE) {
                ownerBuilder = ValueMessage2.DEFAULT_INSTANCE.e();

                ownerBuilder.mergeFrom(this.owner);
                ownerBuilder.mergeFrom(otherOwner);
                this.owner = ownerBuilder.m();
            } else {
                this.owner = otherOwner;
            }

            this.L();
            this.bits |= 2;
        }

        if (other.hasPolicy()) {
            VehicleInfo otherPolicy = other.getPolicy();
            GrantBuilder policyBuilder;
            // Policy, scope and condition follow the same rule as owner, except that scope is
            // combined with mergeVehicle instead of mergeFrom.
            if ((this.bits & 4) != 0 && this.policy != null && this.policy != VehicleInfo.defaultInstance) {
                policyBuilder = VehicleInfo.defaultInstance.e();

                policyBuilder.mergeFrom(this.policy);
                policyBuilder.mergeFrom(otherPolicy);
                this.policy = policyBuilder.m();
            } else {
                this.policy = otherPolicy;
            }

            this.L();
            this.bits |= 4;
        }

        if (other.hasScope()) {
            WrapperMessage2 otherScope = other.getScope();
            VehicleResponseBuilder2 scopeBuilder;
            if ((this.bits & 8) != 0 && this.scope != null && this.scope != WrapperMessage2.defaultInstance) {
                scopeBuilder = WrapperMessage2.defaultInstance.e();

                scopeBuilder.mergeVehicle(this.scope);
                scopeBuilder.mergeVehicle(otherScope);
                this.scope = scopeBuilder.m();
            } else {
                this.scope = otherScope;
            }

            this.L();
            this.bits |= 8;
        }

        if (other.hasCondition()) {
            Limit2 otherCondition = other.getCondition();
            IndexBuilder conditionBuilder;
            if ((this.bits & 16) != 0 && this.condition != null && this.condition != Limit2.DEFAULT_INSTANCE) {
                conditionBuilder = Limit2.DEFAULT_INSTANCE.e();

                conditionBuilder.mergeFrom(this.condition);
                conditionBuilder.mergeFrom(otherCondition);
                this.condition = conditionBuilder.m();
            } else {
                this.condition = otherCondition;
            }

            this.L();
            this.bits |= 16;
        }

        this.I(other.d);
        this.L();
    }

    public final void mergeStream(L3.m_2 input, L3.D1_2 registry) {
        try {
            AclRequest parsed = null;

            try {
                // declares the checked exception caught below
                if (false) {
                    throw (L3.c2_2) null;
                }
                parsed = (AclRequest) AclRequest.PARSER.a(input, registry);
            } catch (L3.c2_2 exception) {
                // On a parse failure, the partial message the parser attached to exception.b is
                // kept, so the finally block can still merge it before exception.f() propagates.
                parsed = (AclRequest) exception.b;
                throw exception.f();
            } finally {
                // Whatever was parsed, complete or partial, is merged before any exception leaves
                // this method.
                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves through rethrowUnchecked, so callers can
            // receive checked exceptions that this method does not declare.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final Object clone() {
        return (AclRequestBuilder) this.E();
    }

    @Override
    public final L3.c_2 d() {
        return AclRequest.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return FileDescriptors.typeField;
    }

    @Override
    public final boolean j() {
        // Bit 1 must be set; owner is never checked, and each of policy, scope and condition is
        // checked only when its bit is set.
        if ((this.bits & 1) != 0) {
            if ((this.bits & 4) != 0) {
                // A set bit with a null field checks the default instance instead.
                VehicleInfo policy = VehicleInfo.defaultInstance;
                if (this.policy != null) {
                    policy = this.policy;
                }
                if (!policy.j()) {
                    return false;
                }
            }

            if ((this.bits & 8) != 0) {
                WrapperMessage2 scope = WrapperMessage2.defaultInstance;
                if (this.scope != null) {
                    scope = this.scope;
                }

                if (!scope.j()) {
                    return false;
                }
            }

            if ((this.bits & 16) != 0) {
                Limit2 condition = Limit2.DEFAULT_INSTANCE;
                if (this.condition != null) {
                    condition = this.condition;
                }

                if (!condition.j()) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        this.D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        return this.a();
    }

    @Override
    public final L3.c_2 o() {
        return this.m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) {
        this.mergeStream(input, registry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 registry) {
        this.mergeStream(input, registry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        // Other message types go to the superclass v, and this builder is returned in both cases.
        if (message instanceof AclRequest) {
            this.mergeFrom((AclRequest) message);
            return this;
        } else {
            super.v(message);
            return this;
        }
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof AclRequest) {
            this.mergeFrom((AclRequest) message);
        } else {
            super.v(message);
        }

    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        this.I(unknownFields);
        return this;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged; the
        // return type only lets callers write throw.
        throw (T) throwable;
    }
}
