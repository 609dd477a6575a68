/*
 * Stand-in for greenrobot EventBus's PendingPost as the decompiled task code names it: an event
 * waiting for one subscription, linked in a queue. eventbus.PendingPost adds its pool.
 */
package app.queue;

import eventbus.Subscription;

public class PendingPost {
    public Object event;
    public Subscription subscription;
    public eventbus.PendingPost next;
}
