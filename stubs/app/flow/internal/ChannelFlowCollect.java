// Stands in for the block of kotlinx.coroutines.flow.internal.ChannelFlow.collect that runs in a scope
// coroutine; the values go to the collector without a channel buffer between them.
package app.flow.internal;

import app.flow.JobListener;

import coroutine.context.Continuation;

import functions.Operation;

public final class ChannelFlowCollect implements Operation {
    private final JobListener collector;
    private final ChannelFlow channelFlow;

    public ChannelFlowCollect(JobListener collector, ChannelFlow channelFlow, Continuation completion) {
        this.collector = collector;
        this.channelFlow = channelFlow;
    }

    // Called with the scope coroutine as receiver and as continuation.
    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ChannelFlowTransform(channelFlow, null).invoke(collector, continuation);
    }
}
