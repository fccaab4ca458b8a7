// Stand-in for the obfuscated Play services class that carries the result of a client connection
// (app.tasks.ResultCallback hands it over).
package results;

public class ResultData {
}
