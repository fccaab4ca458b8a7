// Stand-in for Volley's Response.ErrorListener under its obfuscated name. The copied code's own
// name for it is app.align.StyleListener, whose callers pass them for each other.
package E1;

import app.align.StyleListener;

public interface p_2 extends StyleListener {
}
