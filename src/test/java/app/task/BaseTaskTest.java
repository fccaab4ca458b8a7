package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseTaskTest {

    /** Fails on "fail", else returns its argument upper-cased. */
    static final class EchoTask extends BaseTask {
        EchoTask() {
            super(8);
        }

        @Override
        public Object doInBackground(Object[] args) {
            if ("fail".equals(args[0])) {
                this.error = new IllegalStateException("failed");
                return null;
            }
            return ((String) args[0]).toUpperCase();
        }
    }

    @Test
    public void listenerIsToldKindErrorAndTask() throws Exception {
        List<Object[]> calls = new ArrayList<>();
        TaskListener listener = (id, error, task) -> calls.add(new Object[] {id, error, task});

        EchoTask ok = new EchoTask();
        ok.setListener(listener);
        ok.executeOnExecutor(Runnable::run, "plan");
        EchoTask failing = new EchoTask();
        failing.setListener(listener);
        failing.executeOnExecutor(Runnable::run, "fail");
        ShadowLooper.idleMainLooper();
        new EchoTask().executeOnExecutor(Runnable::run, "unheard");
        ShadowLooper.idleMainLooper();

        assertEquals(2, calls.size());
        assertEquals(8, calls.get(0)[0]);
        assertNull(calls.get(0)[1]);
        assertSame(ok, calls.get(0)[2]);
        assertEquals("PLAN", ok.get());
        assertEquals("failed", ((Throwable) calls.get(1)[1]).getMessage());
        assertSame(failing, calls.get(1)[2]);
    }
}
