// Stand-in for Volley's Response.Listener under its obfuscated name: receives a parsed result.
package E1;

public interface q_2 {
    void l(Object response);
}
