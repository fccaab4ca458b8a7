// Stand-in for protobuf's ByteString.ByteArrayCopier (renamed copy's neighbour messages.TextureLoader):
// copyRange copies length bytes from offset.
package messages;

public interface TextureLoader {
    byte[] copyRange(byte[] bytes, int offset, int length);
}
