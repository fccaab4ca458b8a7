// Stand-in for a collector that hands each value of a flow on to another (renamed copy's neighbour
// app.flow.FlowAdapter), in the context that its provider gives.
package app.flow;

import coroutine.context.Continuation;

public final class FlowAdapter implements JobListener {
    public final JobListener downstream;
    public final AppContextProvider provider;
    public final int kind;

    public FlowAdapter(JobListener downstream, AppContextProvider provider, int kind) {
        this.downstream = downstream;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
