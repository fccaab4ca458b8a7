// Stands in for commons-io's UnsynchronizedByteArrayOutputStream.Builder: app.zenvarix.IoUtils makes
// one and keeps its defaults, so a ByteSink is made directly.
package app.output;

public final class ByteSinkBuilder extends app.io.ChainedSource {
}
