/*
 * CoroutineContext that pairs a wrapped context with a failure and forwards minusKey, fold, get
 * and plus unchanged to the wrapped context. The failure is only stored: none of these methods
 * read it, and plus returns the wrapped context's result, so combining contexts drops the pairing.
 */
package app.flow.internal;

import coroutine.context.Element;
import coroutine.context.ContextKey;
import coroutine.context.CoroutineContext;

import functions.Operation;

public final class FailedContext implements CoroutineContext {
   public final CoroutineContext context;
   public final Throwable failure;

   public FailedContext(final CoroutineContext context, final Throwable failure) {
      super();
      this.context = context;
      this.failure = failure;
   }

   @Override
   public final CoroutineContext minusKey(final ContextKey key) {
      return this.context.minusKey(key);
   }

   @Override
   public final Object fold(final Object initial, final Operation operation) {
      return this.context.fold(initial, operation);
   }

   @Override
   public final Element get(final ContextKey key) {
      return this.context.get(key);
   }

   @Override
   public final CoroutineContext plus(final CoroutineContext context) {
      return this.context.plus(context);
   }
}
