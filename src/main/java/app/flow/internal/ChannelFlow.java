/*
 * Wraps an upstream flow with a coroutine context, a buffer capacity and an overflow policy, and
 * decides at collection time how much machinery is needed. With capacity -3, collect first merges
 * contexts: if the merged context equals the collector's, it collects upstream directly, and if
 * only non-dispatcher elements differ, it switches context in place through
 * ContextUtils.withContextUndispatched. Every other case runs ChannelFlowCollect inside a new
 * ScopeCoroutine. fuse folds a later operator's context, capacity and policy into one ChannelFlow
 * instead of stacking another.
 */
package app.flow.internal;

import coroutine.context.ContextOperation;
import coroutine.context.CoroutineContext;
import coroutine.context.EmptyContext;
import coroutine.context.InterceptorKey;

import app.coroutines.CoroutineContextUtils;

import kotlinx.coroutines.channels.BufferOverflow;

import app.flow.Flow;
import app.flow.JobListener;
import app.flow.UndispatchedCollector;

import app.coroutines.internal.ScopeCoroutine;
import app.coroutines.internal.ThreadContext;

import app.util.AppInfo;

import coroutine.jvm.ContinuationImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.stdlib.CollectionUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

public final class ChannelFlow implements FusibleFlow {
    public final CoroutineContext context;
    /**
     * Capacity -3 is the value describeParams leaves out and the only one for which collect tries
     * the in-place paths; fuse also treats -2 specially.
     */
    public final int capacity;
    public final BufferOverflow onBufferOverflow;
    public final Flow flow;

    public ChannelFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
        this.flow = flow;
    }

    // Lists only the settings that differ from the defaults
    public final String describeParams() {
        ArrayList list = new ArrayList<>(4);
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        CoroutineContext context = this.context;
        if (context != emptyContext) {
            list.add("context=" + context);
        }
        int capacity = this.capacity;
        if (capacity != -3) {
            list.add("capacity=" + capacity);
        }
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow onBufferOverflow = this.onBufferOverflow;
        if (onBufferOverflow != suspend) {
            list.add("onBufferOverflow=" + onBufferOverflow);
        }
        // For example, a flow whose only non-default setting is capacity 4 is shown as
        // ChannelFlow[capacity=4].
        return this.getClass().getSimpleName() + '[' + CollectionUtils.joinToString(list, ", ", null, null, null, 62) + ']';
    }

    @Override
    public final Object collect(JobListener flow, ContinuationImpl flow2) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        // Any other capacity skips straight to the ScopeCoroutine path below.
        if (capacity == -3) {
            CoroutineContext collectContext = flow2.getContext();
            Boolean initial = Boolean.FALSE;
            ContextOperation operation = new ContextOperation(2);
            CoroutineContext context = this.context;
            CoroutineContext newContext;
            // ContextOperation(2) folds this.context starting from false; a false result lets
            // plain plus combine the contexts, and a true one sends them through foldCopies.
            if (!(Boolean) context.fold(initial, operation)) {
                newContext = collectContext.plus(context);
            } else {
                newContext = CoroutineContextUtils.foldCopies(collectContext, context, false);
            }
            // Same context: collect the upstream flow directly
            if (Intrinsics.areEqual(newContext, collectContext)) {
                result = this.flow.collect(flow, flow2);
                // Any result other than COROUTINE_SUSPENDED is normalised to Unit, so callers see
                // only these two values.
                if (result != suspended) {
                    result = unit;
                }
                if (result == suspended) {
                    return result;
                }
                return unit;
            }

            // Same dispatcher: switch the context without dispatching
            InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
            // Compares the interceptor element of both contexts; equal interceptors mean the block
            // can run on the current thread without dispatching.
            if (Intrinsics.areEqual(newContext.get(interceptorKey), collectContext.get(interceptorKey))) {
                CoroutineContext continuationContext = flow2.getContext();
                JobListener safeCollector;

                // A FlowCollectorAdapter is passed through as is; any other collector is wrapped
                // in UndispatchedCollector together with the caller's current context.
                if (flow instanceof FlowCollectorAdapter) {
                    safeCollector = flow;
                } else {
                    safeCollector = new UndispatchedCollector(flow, continuationContext);
                }

                ChannelFlowTransform transform = new ChannelFlowTransform(this, null);
                // The thread context elements of newContext become the oldValue that
                // withContextUndispatched hands to updateThreadContext.
                result = ContextUtils.withContextUndispatched(newContext, safeCollector, ThreadContext.threadContextElements(newContext), transform, flow2);

                if (result == suspended) {
                    return result;
                }
                return unit;
            }
        }

        // Reached for a capacity other than -3, or when the dispatcher differs; the child scope is
        // built from the caller's continuation and its context.
        ChannelFlowCollect channelFlowCollect = new ChannelFlowCollect(flow, this, null);
        ScopeCoroutine child = new ScopeCoroutine(flow2, flow2.getContext());
        result = AppInfo.executeCoroutine(child, child, channelFlowCollect);
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final String toString() {
        return this.flow + " -> " + this.describeParams();
    }

    @Override
    public final Flow fuse(CoroutineContext newContext, int newCapacity, BufferOverflow newOverflow) {
        CoroutineContext context = this.context;
        // The incoming context is combined with this flow's own context through plus, this.context
        // being the argument.
        CoroutineContext fusedContext = newContext.plus(context);
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow onBufferOverflow = this.onBufferOverflow;
        int capacity = this.capacity;
        // Capacities merge only when SUSPEND is requested; any other policy keeps the new capacity
        // and policy as given.
        if (newOverflow == suspend) {
            // Traces: this -3 and new 8 gives 8; this 4 and new -3 gives 4; this -2 and new 8
            // gives 8; this 4 and new -2 gives 4; this 4 and new 8 gives 12.
            if (capacity != -3) {
                if (newCapacity != -3) {
                    if (capacity != -2) {
                        if (newCapacity != -2) {
                            // Add both capacities, saturating on overflow
                            newCapacity += capacity;
                            // For example, 2000000000 plus 2000000000 wraps to a negative int,
                            // which becomes Integer.MAX_VALUE.
                            if (newCapacity < 0) {
                                newCapacity = Integer.MAX_VALUE;
                            }
                        } else {
                            newCapacity = capacity;
                        }
                    }
                } else {
                    newCapacity = capacity;
                }
            }
            // Under SUSPEND the resulting policy is always this flow's own.
            newOverflow = onBufferOverflow;
        }

        // Returns this when nothing changes, so repeated fusing with the same settings creates no
        // new object.
        if (Intrinsics.areEqual(fusedContext, context) && newCapacity == capacity && newOverflow == onBufferOverflow) {
            return this;
        }
        return new ChannelFlow(this.flow, fusedContext, newCapacity, newOverflow);
    }
}
