// Stand-in for the obfuscated datatransport interface Q1.f (Transformer): turns an event into its payload.
package Q1;

public interface f {
    Object apply(Object input);
}
