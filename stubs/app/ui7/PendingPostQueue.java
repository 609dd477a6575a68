/*
 * Stand-in for greenrobot EventBus's PendingPostQueue under the name the vendored posters use: a
 * linked queue of pending posts; enqueue wakes a waiting poller.
 */
package app.ui7;

import eventbus.PendingPost;

public final class PendingPostQueue {
    public PendingPost head;
    public PendingPost tail;

    public PendingPostQueue(int kind) {
    }

    public synchronized void enqueue(PendingPost post) {
        if (post == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = post;
            tail = post;
        } else if (head == null) {
            head = tail = post;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }

    public synchronized PendingPost poll() {
        PendingPost post = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                tail = null;
            }
        }
        return post;
    }
}
