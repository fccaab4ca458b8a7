// Stands in for the obfuscated protobuf-java runtime class D3.d_2 (GeneratedMessageV3.BuilderParent),
// the parent that a nested builder tells of its changes (see L3.H1_2.L()). app.metadata.CompatWrapper
// plays this role in the tree (its e() calls the parent builder's L()).
package D3;

public interface d_2 extends L3.b_2 {
}
