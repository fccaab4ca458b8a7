// Stand-in for the executor of Volley's ExecutorDelivery under its obfuscated name: runs each task
// on the handler's thread.
package E1;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class f implements Executor {
    public final Handler a;

    public f(Handler handler, int kind) {
        this.a = handler;
    }

    @Override
    public void execute(Runnable command) {
        a.post(command);
    }
}
