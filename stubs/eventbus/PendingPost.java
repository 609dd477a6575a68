/*
 * Stand-in for greenrobot EventBus's PendingPost with its small reuse pool.
 */
package eventbus;

import java.util.ArrayList;
import java.util.List;

public final class PendingPost extends app.queue.PendingPost {
    private static final List<PendingPost> POOL = new ArrayList<>();

    private PendingPost(Object event, Subscription subscription) {
        this.event = event;
        this.subscription = subscription;
    }

    public static PendingPost obtain(Subscription subscription, Object event) {
        synchronized (POOL) {
            int size = POOL.size();
            if (size > 0) {
                PendingPost post = POOL.remove(size - 1);
                post.event = event;
                post.subscription = subscription;
                post.next = null;
                return post;
            }
        }
        return new PendingPost(event, subscription);
    }

    public static void release(app.queue.PendingPost post) {
        // Posts of other PendingPost classes are never pooled; the library's release accepts only
        // its own type.
        if (!(post instanceof PendingPost)) {
            return;
        }
        post.event = null;
        post.subscription = null;
        post.next = null;
        synchronized (POOL) {
            if (POOL.size() < 10000) {
                POOL.add((PendingPost) post);
            }
        }
    }
}
