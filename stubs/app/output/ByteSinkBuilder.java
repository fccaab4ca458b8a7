// Stands in for commons-io's UnsynchronizedByteArrayOutputStream.Builder: app.io.IoUtils makes
// one and keeps its defaults, so a ByteSink is made directly.
package app.output;

public final class ByteSinkBuilder extends app.io.ChainedSource {
}
