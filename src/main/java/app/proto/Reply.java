/*
 * Holds an int code (bit 1) and a text message (bit 2), and j() succeeds only when both are
 * present. The message field keeps either a String or the raw bytes the parser stored, and
 * getMessage converts the bytes on demand. b() writes the present fields in number order followed
 * by this.d, which RequestParser fills from tags it does not recognize. c(), hashCode() and j()
 * cache their results in c, b and memoizedIsInitialized.
 */
package app.proto;

import D3.d_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.V1_2;
import L3.a_2;
import L3.c_2;
import L3.j_2;
import L3.o_2;
import d3.t_2;

import java.io.IOException;
import java.io.Serializable;

public final class Reply extends V1_2 {
    public static final RequestParser PARSER = new RequestParser();
    public static final Reply DEFAULT_INSTANCE = new Reply();
    /**
     * Holds either a String or a j_2 byte value; it is volatile so that a converted String stored
     * by one thread is seen by others.
     */
    public volatile Serializable message;
    public byte memoizedIsInitialized;
    public int bitField;
    public int code;

    public Reply() {
        this.memoizedIsInitialized = (byte) -1;
        // Starts as the empty string rather than null, because getMessage would cast null to j_2
        // and then fail to convert it.
        this.message = "";
    }

    public Reply(H1_2 builder) {
        super(builder);
    }

    public final String getMessage() {
        Serializable obj = this.message;
        if (obj instanceof String) {
            return (String) obj;
        }
        j_2 byteString = (j_2) obj;
        String stringUtf8 = byteString.o();
        // The String is stored back only when k() holds; otherwise every call converts the bytes
        // again.
        if (byteString.k()) {
            this.message = stringUtf8;
        }
        return stringUtf8;
    }

    public final boolean hasCode() {
        if ((this.bitField & 1) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasMessage() {
        return (this.bitField & 2) != 0;
    }

    @Override
    public final ReplyBuilder e() {
        if (this != DEFAULT_INSTANCE) {
            ReplyBuilder replyBuilder = new ReplyBuilder();
            replyBuilder.mergeFrom(this);
            return replyBuilder;
        }
        return new ReplyBuilder();
    }

    @Override
    public final void b(o_2 codedOutput) throws IOException {
        if ((this.bitField & 1) != 0) {
            codedOutput.T(1, this.code);
        }
        if ((this.bitField & 2) != 0) {
            V1_2.C(codedOutput, 2, this.message);
        }
        this.d.b(codedOutput);
    }

    @Override
    public final int c() {
        int i;
        int i2 = this.c;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField & 1) != 0) {
            i = o_2.z(1, this.code);
        } else {
            i = 0;
        }
        if ((this.bitField & 2) != 0) {
            // Field 2's size is added after field 1's, which matches the write order in b().
            i += V1_2.u(2, this.message);
        }
        int serializedSize = this.d.c() + i;
        this.c = serializedSize;
        return serializedSize;
    }

    @Override
    public final c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Reply)) {
            return super.equals(obj);
        }
        Reply reply = (Reply) obj;
        if (hasCode() != reply.hasCode()) {
            return false;
        }
        if (hasCode() && this.code != reply.code) {
            return false;
        }
        if (hasMessage() != reply.hasMessage()) {
            return false;
        }
        // Messages are compared through getMessage, so a side holding bytes and a side holding a
        // String still match when their text agrees.
        if (hasMessage() && !getMessage().equals(reply.getMessage())) {
            return false;
        }
        if (this.d.equals(reply.d)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.b;
        if (i != 0) {
            return i;
        }
        int hashCode = ServiceDescriptors2.replyDescriptor.hashCode() + 779;
        if (hasCode()) {
            hashCode = t_2.c(hashCode, 37, 1, 53) + this.code;
        }
        if (hasMessage()) {
            // Hashing also goes through getMessage, so the byte form and the String form of the
            // same text hash alike.
            hashCode = t_2.c(hashCode, 37, 2, 53) + getMessage().hashCode();
        }
        int hashCode2 = ((hashCode * 29) + this.d.hashCode());
        this.b = hashCode2;
        return hashCode2;
    }

    @Override
    public final H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Each missing required field caches 0. For example, code set but message absent gives
        // bitField 1, and the call returns false.
        if (!hasCode()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasMessage()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public a_2 r() {
        return e();
    }

    @Override
    public final U1_2 x() {
        U1_2 table = ServiceDescriptors2.replyFieldAccessorTable;
        table.c(Reply.class, ReplyBuilder.class);
        return table;
    }

    @Override
    public a_2 z(d_2 parent) {
        ReplyBuilder builder = new ReplyBuilder(parent);
        // The parent-linked builder gets an empty message here, so its string field does not start
        // out null.
        builder.message = "";
        return builder;
    }
}
