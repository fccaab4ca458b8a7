// Stands in for the obfuscated protobuf-java runtime class L3.b_2 (AbstractMessage.BuilderParent):
// whoever holds a nested builder is told through e() that the builder changed.
package L3;

public interface b_2 {
    void e();
}
