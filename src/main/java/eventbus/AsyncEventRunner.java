/*
 * Drains queued PendingPost items on its own thread, handing each to EventBus.invokeSubscriber.
 * Once the queue stays empty it clears running and returns.
 */
package eventbus;

import app.ui7.PendingPostQueue;

import java.util.logging.Level;

public final class AsyncEventRunner implements Runnable {
    public volatile boolean running;
    public final PendingPostQueue queue;
    public final EventBus subscriber;

    public AsyncEventRunner(EventBus eventBus2) {
        this.subscriber = eventBus2;
        this.queue = new PendingPostQueue(2);
    }

    @Override
    public final void run() {
        try {
            while (true) {
                PendingPost result;
                PendingPostQueue queue = this.queue;
                synchronized (queue) {
                    // Waits up to one second only when the queue looks empty, then polls once
                    // whether or not anything arrived.
                    if (queue.tail == null) {
                        queue.wait(1000);
                    }
                    result = queue.poll();
                }
                if (result == null) {
                    // Rechecks under this runner's lock, so the final empty check and the clearing
                    // of running happen as one step for code that locks the same object.
                    synchronized (this) {
                        PendingPost poll = this.queue.poll();
                        result = poll;
                        if (poll == null) {
                            this.running = false;
                            return;
                        }
                    }
                }
                this.subscriber.invokeSubscriber(result);
            }
        } catch (InterruptedException e) {
            Level level = Level.WARNING;
            this.subscriber.logger.logThrowable(level, Thread.currentThread().getName() + " was interruppted", e);
            return;
        } finally {
            // Runs on every exit, including an exception from a subscriber, so running is never
            // left true after the loop ends.
            this.running = false;
        }
    }
}
