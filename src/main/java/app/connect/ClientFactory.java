/*
 * Abstract builder whose subclasses produce a ResultView client from a context, a looper, a
 * preferences editor, an Object argument, a progress listener and a result callback.
 */
package app.connect;

import android.content.Context;
import android.os.Looper;

import app.tasks.ProgressListener;
import app.tasks.ResultCallback;
import app.tasks.ResultView;
import builder.ClientBuilderBase;
import context.PrefsEditor;

public abstract class ClientFactory extends ClientBuilderBase {
  public abstract ResultView createClient(
    Context paramContext,
    Looper paramLooper,
    PrefsEditor paramPrefsEditor,
    Object paramObject,
    ProgressListener paramProgressListener,
    ResultCallback paramResultCallback);
}
