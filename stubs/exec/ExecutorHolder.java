// Stand-in for a Play services executor wrapper (renamed copy's neighbour exec.ExecutorHolder): runs
// each task on the executor it holds.
package exec;

import java.util.concurrent.Executor;

public final class ExecutorHolder implements Executor {
    public final int kind;
    public final Executor executor;

    public ExecutorHolder(int kind, Executor executor) {
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
