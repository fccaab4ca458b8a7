// Stands in for the obfuscated protobuf-java runtime class L3.o_2 (CodedOutputStream): the writes
// and size computations that the messages make, handed to protobuf-java's CodedOutputStream.
package L3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.io.OutputStream;

public final class o_2 {
    final CodedOutputStream out;

    public o_2(OutputStream output) {
        this.out = CodedOutputStream.newInstance(output);
    }

    /** Pushes what is buffered to the stream. */
    public void flush() throws IOException {
        out.flush();
    }

    /** writeRawByte. */
    public void writeRawByte(byte value) throws IOException {
        out.writeRawByte(value);
    }

    /** writeInt32. */
    public void T(int number, int value) throws IOException {
        out.writeInt32(number, value);
    }

    /** writeInt64. */
    public void a0(int number, long value) throws IOException {
        out.writeInt64(number, value);
    }

    /** writeBool. */
    public void L(int number, boolean value) throws IOException {
        out.writeBool(number, value);
    }

    /** writeDouble; the value comes before the field number. */
    public void O(double value, int number) throws IOException {
        out.writeDouble(number, value);
    }

    /** writeFixed32 (its size is the tag plus four bytes, see E). */
    public void P(int number, int value) throws IOException {
        out.writeFixed32(number, value);
    }

    /** writeBytes. */
    public void M(int number, j_2 value) throws IOException {
        out.writeBytes(number, value.bytes);
    }

    /** writeMessage. */
    public void V(int number, k2 message) throws IOException {
        out.writeTag(number, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(message.c());
        message.b(this);
    }

    void writeString(int number, String value) throws IOException {
        out.writeString(number, value);
    }

    /** computeInt32Size. */
    public static int z(int number, int value) {
        return CodedOutputStream.computeInt32Size(number, value);
    }

    /** computeInt64Size. */
    public static int B(int number, long value) {
        return CodedOutputStream.computeInt64Size(number, value);
    }

    /** computeBoolSize. */
    public static int v(int number) {
        return CodedOutputStream.computeBoolSize(number, false);
    }

    /** computeEnumSize. */
    public static int y(int number, int value) {
        return CodedOutputStream.computeEnumSize(number, value);
    }

    /** computeDoubleSize. */
    public static int x(int number) {
        return CodedOutputStream.computeDoubleSize(number, 0);
    }

    /** computeTagSize. */
    public static int E(int number) {
        return CodedOutputStream.computeTagSize(number);
    }

    /** computeBytesSize. */
    public static int w(int number, j_2 value) {
        return CodedOutputStream.computeBytesSize(number, value.bytes);
    }

    /** computeInt32SizeNoTag. */
    public static int A(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    /** computeMessageSize. */
    public static int C(int number, k2 message) {
        int size = message.c();
        return CodedOutputStream.computeTagSize(number) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    static int stringSizeNoTag(Object value) {
        return value instanceof String ? CodedOutputStream.computeStringSizeNoTag((String) value)
                : CodedOutputStream.computeBytesSizeNoTag(((j_2) value).bytes);
    }
}
