// Stands in for kotlinx.coroutines.internal.ScopeCoroutine: the job of a nested scope, a child of the
// job in the context it is made for; its result goes to the caller's continuation.
package app.coroutines.internal;

import app.coroutines.ChildHandle;
import app.coroutines.Job;
import app.coroutines.JobKey;

import coroutine.context.Continuation;
import coroutine.context.CoroutineContext;

import scopes.ScopedJob;

public class ScopeCoroutine extends ScopedJob implements Continuation {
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

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        uCont.resumeWith(result);
    }
}
