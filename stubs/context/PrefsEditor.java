// Stand-in for the obfuscated Play services client settings that an API client builder receives
// (app.connect.ClientFactory.createClient).
package context;

public class PrefsEditor {
}
