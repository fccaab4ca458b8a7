// Stand-in for the obfuscated Firebase class Y2.j_2 (UiExecutor): runs each task on the main thread.
package Y2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum j_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
