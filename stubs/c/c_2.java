// Stands in for the obfuscated registration (package c) that a back-press callback keeps while it
// is added to a dispatcher: cancel takes the callback off again.
package c;

public interface c_2 {
	void cancel();
}
