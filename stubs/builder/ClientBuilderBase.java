// Stand-in for the obfuscated Play services base of the API client builders (app.connect.ClientFactory
// extends it).
package builder;

public abstract class ClientBuilderBase {
}
