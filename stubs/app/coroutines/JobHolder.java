// Stands in for kotlinx.coroutines.JobSupport: a job element holding the handle that links it to its
// parent job.
package app.coroutines;

import coroutine.context.ContextElement;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class JobHolder extends ContextElement implements Job {
    public static final AtomicReferenceFieldUpdater<JobHolder, Object> PARENT_HANDLE =
            AtomicReferenceFieldUpdater.newUpdater(JobHolder.class, Object.class, "parentHandle");

    private volatile Object parentHandle;

    public JobHolder() {
        super(JobKey.KEY);
    }
}
