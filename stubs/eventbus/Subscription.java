/*
 * Stand-in for greenrobot EventBus's Subscription: a registered subscriber and one of its handler
 * methods; inactive once unregistered.
 */
package eventbus;

public final class Subscription {
    final Object subscriber;
    final SubscriberMethod subscriberMethod;
    volatile boolean active = true;

    Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
    }
}
