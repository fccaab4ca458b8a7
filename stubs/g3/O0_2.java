// Stand-in for the obfuscated Firebase sessions class g3.O0_2 (SessionEvent): the event that is
// encoded to JSON bytes; its callers use it as a type only.
package g3;

public final class O0_2 {
}
