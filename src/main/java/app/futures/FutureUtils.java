/*
 * Static helpers for reading and chaining listenable futures. getUninterruptibly is the core read,
 * used by getDone here and by SwitchTask kinds 0 and 13. propagateTo and transform attach
 * listeners, so that a source future's outcome reaches a FutureResult or a ResultCallback on a
 * chosen executor.
 */
package app.futures;

import app.callbacks.CompleterCallback;
import app.executors.InlineExecutor;
import app.futurebuilder.FutureAdapter;
import app.futures2.ListenableFuture;
import app.helpers.CancelTask;
import app.mapper2.FutureResult;
import app.mapper2.MutableFuture;
import app.resolvers.FutureResolver;
import app.utils.ExecutorUtils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class FutureUtils {
   public static Object getDone(ListenableFuture future) throws ExecutionException {
      boolean done = future.isDone();
      // Passes the done flag to b_2.t with a message naming the future, then reads the value.
      android.support.v4.media.session.b_2.t("Future was expected to be done, " + future, done);
      return getUninterruptibly(future);
   }

   public static Object getUninterruptibly(Future future) throws ExecutionException {
      // Retries get() after each interrupt instead of giving up. It sets the interrupt flag again
      // before returning or throwing, so callers still see that an interrupt happened.
      boolean interrupted = false;
      while (true) {
         Object object;
         try {
            object = future.get();
         } catch (InterruptedException e) {
            interrupted = true;
            continue;
         } catch (Throwable e) {
            // restore the interrupt flag before failing
            if (interrupted) {
               Thread.currentThread().interrupt();
            }
            throw e;
         }

         if (interrupted) {
            Thread.currentThread().interrupt();
         }

         return object;
      }
   }

   public static ImmediateFuture immediateFuture(Object value) {
      // Every null value shares the single NULL_VALUE instance instead of allocating a new future.
      if (value == null) {
         return ImmediateFuture.NULL_VALUE;
      }

      return new ImmediateFuture(value, 0);
   }

   public static ListenableFuture wrapUninterruptibly(ListenableFuture future) {
      // getClass() throws NullPointerException for a null future, and a future that has already
      // finished is returned unchanged.
      future.getClass();
      if (future.isDone()) {
         return future;
      }

      return FutureAdapter.getFuture(new FutureResolver(future, 8));
   }

   public static void propagateTo(boolean propagateCancellation, ListenableFuture future, FutureResult result, InlineExecutor executor) {
      future.getClass();
      result.getClass();
      executor.getClass();
      CompleterCallback callback = new CompleterCallback(result, 6);
      // The listener is a kind 0 SwitchTask, which forwards the value, or the unwrapped cause, to
      // the callback once the future completes.
      future.addListener(new SwitchTask(0, future, callback), executor);
      // With propagation on, completing the result's cancellation future runs a CancelTask on the
      // source. When that cancellation future is null, nothing is attached.
      if (propagateCancellation) {
         CancelTask canceller = new CancelTask(future, 15);
         InlineExecutor directExecutor = ExecutorUtils.directExecutor();
         MutableFuture cancellationFuture = result.cancellationFuture;
         if (cancellationFuture != null) {
            cancellationFuture.addListener(canceller, directExecutor);
         }
      }
   }

   public static ResultCallback transform(ListenableFuture future, Transformer function, Executor executor) {
      // The callback is both the listener and the return value, so the caller holds it as the
      // transformed result.
      ResultCallback callback = new ResultCallback(function, future);
      future.addListener(callback, executor);
      return callback;
   }
}
