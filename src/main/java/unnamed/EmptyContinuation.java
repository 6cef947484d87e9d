package unnamed;

public final class EmptyContinuation implements Continuation2<Object> {
   /**
    * Single shared instance; the constructor is private.
    */
   public static final EmptyContinuation INSTANCE = new EmptyContinuation();
   public static final EmptyContext context;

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
      context = EmptyContext.INSTANCE;
   }
}
