/*
 * Continuation with an empty context that discards whatever result or failure resumeWith receives;
 * one shared INSTANCE is used.
 */
package app.flow.internal;

import coroutine.context.Continuation;
import coroutine.context.CoroutineContext;
import coroutine.context.EmptyContext;

public final class EmptyContinuation implements Continuation {
   public static final EmptyContinuation INSTANCE = new EmptyContinuation();

   @Override
   public final CoroutineContext getContext() {
      return EmptyContext.INSTANCE;
   }

   @Override
   public final void resumeWith(Object result) {
   }
}
