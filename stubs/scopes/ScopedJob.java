// Stands in for the completion side of kotlinx.coroutines.JobSupport as a scope coroutine uses it:
// the job takes its final state once, then runs its after-completion step.
package scopes;

import app.coroutines.JobHolder;

public abstract class ScopedJob extends JobHolder {
    private Object state;
    private boolean completed;

    // This job tracks no children, so it completes at once and the proposed state is final.
    public Object completeOnce(Object proposedState) {
        synchronized (this) {
            if (completed) {
                throw new IllegalStateException("Job " + this + " is already complete");
            }
            completed = true;
            state = proposedState;
        }
        return proposedState;
    }

    // Nothing is left to resume when the block completed without suspending.
    public void afterCompletion() {
    }
}
