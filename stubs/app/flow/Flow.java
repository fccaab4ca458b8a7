// Stands in for kotlinx.coroutines.flow.Flow: a cold stream of values, sent to a collector.
package app.flow;

import coroutine.jvm.ContinuationImpl;

public interface Flow {
    Object collect(JobListener collector, ContinuationImpl continuation);
}
