// Stand-in for the obfuscated Play services callback that a client reports its connection progress
// to (app.tasks.ResultView.addItem takes it).
package client;

public interface LegendEntry {
}
