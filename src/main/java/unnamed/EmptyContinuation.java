/*
 * Supplies one shared coroutine continuation that ignores its result. Its context is the empty
 * coroutine context, and resumeWith discards both values and failures, so anything resumed through
 * it ends silently.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation<Object> {
   public static final EmptyContinuation INSTANCE = new EmptyContinuation();
   public static final EmptyCoroutineContext context;

   private EmptyContinuation() {
   }

   @Override
   public CoroutineContext getContext() {
      return context;
   }

   @Override
   public void resumeWith(Object result) {
   }

   static {
      context = EmptyCoroutineContext.INSTANCE;
   }
}
