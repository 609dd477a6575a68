/*
 * Stream timeout task. When it fires, it cancels the stream and, unless a ping is still
 * unanswered, schedules an immediate ping on the stream's connection with a one-second deadline.
 * throwIfTimedOut turns an expired timeout into a SocketTimeoutException.
 */
package net.lorralin;

import app.timing.TaskRunner;

import tasks.PingRunnable;

import java.net.SocketTimeoutException;

import timeout.TaskBase;

public final class PingTimeoutTask extends TaskBase {
   public final Http2Stream stream;

   public PingTimeoutTask(Http2Stream stream) {
      this.stream = stream;
   }

   @Override
   public final void run() {
      // The stream is cancelled before the ping check, so it closes even when no new ping is sent.
      this.stream.close(ErrorCode.CANCEL);
      Http2Connection connection = this.stream.connection;
      // The counters are checked and updated under the connection lock, so two timeouts firing
      // together cannot both send a ping.
      synchronized (connection) {
         // A ping is still awaiting its pong
         if (connection.pongsReceived < connection.pingsSent) {
            return;
         }
         ++connection.pingsSent;
         // 1000000000 ns is one second from now.
         connection.pingDeadline = System.nanoTime() + 1000000000;
      }
      TaskRunner taskRunner = connection.taskRunner;
      StringBuilder taskName = new StringBuilder();
      taskName.append(connection.name);
      taskName.append(" ping");
      PingRunnable pingRunnable = new PingRunnable(taskName.toString(), connection, 3);
      // Scheduling happens outside the lock with zero delay.
      taskRunner.schedule(pingRunnable, 0L);
   }

   public final void throwIfTimedOut() {
      try {
         if (exit()) {
            throw new SocketTimeoutException("timeout");
         }
      } catch (Throwable thrown) {
         // Whatever is caught, including the SocketTimeoutException just thrown, is rethrown
         // unchanged, so callers can receive checked exceptions this method does not declare.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Type erasure makes this cast unchecked, so the original exception propagates without being
      // wrapped.
      throw (T) thrown;
   }
}
