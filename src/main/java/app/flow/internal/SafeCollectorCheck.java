/*
 * Fold operation that checks the context of an emission against the context a SafeCollector
 * collects in. Folding the emission context with it visits each element. The Job is compared by
 * walking up from the emitting job through ScopeCoroutine parents, and every other element must be
 * the very same object as the collector's. The accumulated Integer counts matches and is forced to
 * Integer.MIN_VALUE on a mismatch, while a Job belonging to another coroutine throws
 * IllegalStateException at once.
 */
package app.flow.internal;

import coroutine.context.Element;
import coroutine.context.ContextKey;

import app.coroutines.Job;
import app.coroutines.JobHolder;
import app.coroutines.ChildHandle;
import app.coroutines.JobKey;

import app.coroutines.internal.ScopeCoroutine;

import functions.Operation;

public final class SafeCollectorCheck implements Operation {
    public final SafeCollector collector;

    public SafeCollectorCheck(SafeCollector collector) {
        super();
        this.collector = collector;
    }

    // Counts the context elements that match the collecting context; MIN_VALUE marks a mismatch
    @Override
    public final Object invoke(Object count, Object element) {
        int matched = (Integer) count;
        Element emitElement = (Element) element;
        ContextKey key = emitElement.getKey();
        // Looks up the collector's element under the same key; this is null when the collecting
        // context has no such element.
        Element collectElement = this.collector.collectContext.get(key);
        if (key == JobKey.KEY) {
            Job collectJob = (Job) collectElement;
            Job emissionParent = (Job) emitElement;

            // Walk up through scope coroutines to the job that actually emits
            while (true) {
                if (emissionParent == null) {
                    break;
                }

                // Stops at the collecting job itself or at the first job that is not a
                // ScopeCoroutine.
                if (emissionParent == collectJob || !(emissionParent instanceof ScopeCoroutine)) {
                    break;
                }

                ScopeCoroutine scope = (ScopeCoroutine) emissionParent;
                // Reads the scope's parent handle through JobHolder.PARENT_HANDLE; a scope without
                // a handle ends the walk with null.
                ChildHandle handle = (ChildHandle) JobHolder.PARENT_HANDLE.get(scope);
                if (handle != null) {
                    emissionParent = handle.getParent();
                    continue;
                }
                emissionParent = null;
            }

            // Null on both sides passes, as when neither context holds a Job.
            if (emissionParent != collectJob) {
                throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
            }

            // A Job counts as a match only when the collecting context has one.
            if (collectJob != null) {
                ++matched;
            }
        } else if (emitElement != collectElement) {
            // Later increments cannot recover the count: starting from 0, a mismatch on the first
            // of three elements followed by two matches gives MIN_VALUE + 2, which is still
            // negative.
            matched = Integer.MIN_VALUE;
        } else {
            ++matched;
        }

        return matched;
    }
}
