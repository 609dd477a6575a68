/*
 * Stand-in for greenrobot EventBus's SubscriberMethod: one handler method and how it is called.
 */
package eventbus;

import java.lang.reflect.Method;

final class SubscriberMethod {
    final Method method;
    final Class<?> eventType;
    final ThreadMode threadMode;
    final int priority;
    final boolean sticky;

    SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
        this.priority = priority;
        this.sticky = sticky;
    }
}
