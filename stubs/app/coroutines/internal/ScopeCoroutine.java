// Stands in for kotlinx.coroutines.internal.ScopeCoroutine: the job of a nested scope, a child of the
// job in the context it is made for; its result goes to the caller's continuation.
package app.coroutines.internal;

import app.coroutines.ChildHandle;
import app.coroutines.Job;
import app.coroutines.JobHolder;
import app.coroutines.JobKey;

import coroutine.context.Continuation;
import coroutine.context.CoroutineContext;

public class ScopeCoroutine extends JobHolder {
    public final Continuation uCont;
    public final CoroutineContext context;

    public ScopeCoroutine(Continuation uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context.plus(this);
        Job parent = (Job) context.get(JobKey.KEY);
        if (parent != null) {
            PARENT_HANDLE.set(this, (ChildHandle) () -> parent);
        }
    }
}
