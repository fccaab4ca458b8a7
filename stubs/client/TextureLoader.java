// Stand-in for the obfuscated Play services accessor of the signed-in account that a client asks
// for its remote service with (app.tasks.ResultView.applySelection takes it with the scope set).
package client;

public interface TextureLoader {
}
