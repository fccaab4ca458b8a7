// Stand-in for the executor of Volley's ExecutorDelivery under the name the copied code gives it:
// it runs each task on the given handler's thread.
package volley;

import android.os.Handler;

import java.util.concurrent.Executor;

public class DeliveryExecutor implements Executor {
    public final Handler handler;

    public DeliveryExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
