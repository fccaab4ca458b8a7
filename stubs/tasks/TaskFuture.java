// Stand-in for the renamed Play services tasks future (tasks.TaskFuture): a Future whose done state
// and result AppInfo.getUninterruptibly reads.
package tasks;

import java.util.concurrent.Future;

public interface TaskFuture<V> extends Future<V> {
}
