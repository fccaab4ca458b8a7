// Stand-in for the obfuscated class R2.a_2: the runnable that a delivered network response runs after it.
package R2;

public interface a_2 extends Runnable {
}
