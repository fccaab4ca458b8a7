// Stands in for the block of kotlinx.coroutines.flow.internal.ChannelFlowOperator that collects the
// upstream flow into a collector, run in the context the flow asks for.
package app.flow.internal;

import app.flow.JobListener;

import coroutine.context.Continuation;
import coroutine.context.CoroutineContext;
import coroutine.jvm.ContinuationImpl;

import functions.Operation;

public final class ChannelFlowTransform implements Operation {
    private final ChannelFlow channelFlow;

    public ChannelFlowTransform(ChannelFlow channelFlow, Continuation completion) {
        this.channelFlow = channelFlow;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        Continuation cont = (Continuation) continuation;
        ContinuationImpl frame = cont instanceof ContinuationImpl ? (ContinuationImpl) cont : new ContinuationImpl() {
            @Override
            public CoroutineContext getContext() {
                return cont.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                cont.resumeWith(result);
            }
        };
        return channelFlow.flow.collect((JobListener) collector, frame);
    }
}
