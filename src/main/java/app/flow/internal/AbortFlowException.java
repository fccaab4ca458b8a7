package app.flow.internal;

import app.flow.JobListener;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
   /**
    * Identifies the collector that aborted the flow; transient, so it is dropped if the exception
    * is serialized.
    */
   public final transient JobListener owner;

   public AbortFlowException(JobListener owner) {
      super("Flow was aborted, no more elements needed");
      this.owner = owner;
   }

   // Thrown only to stop collection, so no stack trace is recorded
   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }
}
