/*
 * Collector that forwards each emitted value into a ChannelSink through send, passing along the
 * caller's continuation; ChannelFlow.collect uses it directly without wrapping it.
 */
package app.flow.internal;

import coroutine.context.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.channels.ChannelSink;

import app.flow.JobListener;

import kotlin.Unit;

public final class FlowCollectorAdapter implements JobListener {
    public final ChannelSink flow;

    public FlowCollectorAdapter(ChannelSink flow) {
        super();
        this.flow = flow;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.flow.send(continuation, value);
        // A suspended send is passed up as COROUTINE_SUSPENDED; any other result from send becomes
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
