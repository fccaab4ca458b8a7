// Stands in for the obfuscated protobuf-java runtime class L3.m_2 (CodedInputStream): the reads
// that the parsers make, handed to protobuf-java's CodedInputStream.
package L3;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class m_2 {
    final CodedInputStream in;

    public m_2(byte[] data) {
        this.in = CodedInputStream.newInstance(data);
    }

    /** A coded input over a stream (the access server's socket). */
    public m_2(InputStream input) {
        this.in = CodedInputStream.newInstance(input);
    }

    private m_2(CodedInputStream in) {
        this.in = in;
    }

    /** newInstance over part of an array; the last argument (buffer aliasing) is not needed here. */
    public static m_2 newInstance(byte[] data, int offset, int length, boolean alias) {
        return new m_2(CodedInputStream.newInstance(data, offset, length));
    }

    /** readRawByte. */
    public byte readRawByte() throws IOException {
        return in.readRawByte();
    }

    /** pushLimit. */
    public int pushLimit(int byteLimit) throws IOException {
        return in.pushLimit(byteLimit);
    }

    /** popLimit. */
    public void popLimit(int oldLimit) {
        in.popLimit(oldLimit);
    }

    /** recomputeBufferSizeAfterLimit: popLimit has already done it in protobuf-java. */
    public void recomputeLimits() {
    }

    /** readTag. */
    public int A() throws IOException {
        return in.readTag();
    }

    /** readInt32. */
    public int o() throws IOException {
        return in.readInt32();
    }

    /** readInt64. */
    public long p() throws IOException {
        return in.readInt64();
    }

    /** readBool. */
    public boolean g() throws IOException {
        return in.readBool();
    }

    /** readEnum. */
    public int j() throws IOException {
        return in.readEnum();
    }

    /** readDouble. */
    public double i() throws IOException {
        return in.readDouble();
    }

    /** readFixed32 (read after wire type 5 tags into an int field). */
    public int k() throws IOException {
        return in.readFixed32();
    }

    /** readBytes. */
    public j_2 h() throws IOException {
        return new j_2(in.readBytes());
    }

    /** readRawVarint32. */
    public int t() throws IOException {
        return in.readRawVarint32();
    }

    /** pushLimit. */
    public int f(int byteLimit) throws IOException {
        return in.pushLimit(byteLimit);
    }

    /** getBytesUntilLimit. */
    public int c() {
        return in.getBytesUntilLimit();
    }

    /** popLimit. */
    public void e(int oldLimit) {
        in.popLimit(oldLimit);
    }

    /** readMessage: a length-delimited message read by its parser. */
    public k2 q(d_2 parser, D1_2 extensionRegistry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        k2 message = (k2) parser.a(this, extensionRegistry);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
        return message;
    }

    /** readMessage into a builder; I/O errors pass unchecked, as the extension merge does not declare them. */
    public void r(j2_2 builder, D1_2 extensionRegistry) {
        try {
            int oldLimit = in.pushLimit(in.readRawVarint32());
            builder.q(this, extensionRegistry);
            in.checkLastTagWas(0);
            in.popLimit(oldLimit);
        } catch (IOException e) {
            throw m_2.<RuntimeException>sneaky(e);
        }
    }

    /** readGroup into a builder, ended by the group's end tag. */
    public void n(int fieldNumber, j2_2 builder, D1_2 extensionRegistry) {
        try {
            builder.q(this, extensionRegistry);
            in.checkLastTagWas((fieldNumber << 3) | 4);
        } catch (IOException e) {
            throw m_2.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
