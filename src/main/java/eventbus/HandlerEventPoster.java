/*
 * Delivers posted events on the given looper. post enqueues a PendingPost and sends a handler
 * message only if none is pending. handleMessage drains the queue but yields after a 10 ms slice
 * by sending itself a fresh message, so long bursts don't block the looper.
 */
package eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.ui7.PendingPostQueue;

public final class HandlerEventPoster extends Handler {
    public final EventBus subscriber;
    public final PendingPostQueue queue;
    public boolean scheduled;
    public final int timeSliceMillis;

    public HandlerEventPoster(EventBus eventBus2, Looper looper) {
        super(looper);
        this.subscriber = eventBus2;
        this.timeSliceMillis = 10;
        this.queue = new PendingPostQueue(2);
    }

    /**
     * scheduled is read and set under this lock, so concurrent posts send one message between
     * them; three posts before handling produce a single message.
     */
    public final void post(Subscription subscription, Object obj) {
        PendingPost obtainPendingPost = PendingPost.obtain(subscription, obj);
        synchronized (this) {
            this.queue.enqueue(obtainPendingPost);
            if (!this.scheduled) {
                this.scheduled = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        // stays scheduled only when the time slice ran out and a new message was sent
        boolean rescheduled = false;
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            while (true) {
                PendingPost result = this.queue.poll();
                if (result == null) {
                    // Rechecks under the same lock post uses before giving up.
                    synchronized (this) {
                        PendingPost poll = this.queue.poll();
                        result = poll;
                        if (poll == null) {
                            this.scheduled = false;
                            return;
                        }
                    }
                }
                this.subscriber.invokeSubscriber(result);
                // For example, with three subscribers taking 4 ms each, 12 ms have passed after
                // the third, so a new message is sent and the rest of the queue waits for it.
                if (SystemClock.uptimeMillis() - uptimeMillis >= timeSliceMillis) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // False when the queue ran dry or an exception escaped, so the next post sends a new
            // message.
            this.scheduled = rescheduled;
        }
    }
}
