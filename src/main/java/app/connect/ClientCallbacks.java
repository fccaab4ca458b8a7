/*
 * A ResultView that can also be told to run through execute.
 */
package app.connect;

import app.tasks.ResultView;

public interface ClientCallbacks extends ResultView {
  void execute();
}
