/*
 * Stand-in for greenrobot EventBus's bus, whose poster classes the app carries in package eventbus
 * (HandlerEventPoster, AsyncEventRunner). Subscribers register their @Subscribe methods; post hands
 * an event to every subscriber of its class or a superclass, on the thread its ThreadMode names.
 * Sticky events (c) are kept per class and replayed to new sticky subscribers. The obfuscated
 * name Jf.d_2 is this class (b = getDefault, e = post).
 */
package eventbus;

import android.os.Looper;

import app.queue.PendingPost;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

public class EventBus {
    private static volatile EventBus defaultInstance;

    /** Sticky events by class. */
    public final Map<Class<?>, Object> c = new ConcurrentHashMap<>();

    public final Logger2 logger = new Logger2() {
        @Override
        public void log(Level level, String message) {
            android.util.Log.println(level.intValue() >= Level.WARNING.intValue() ? android.util.Log.WARN : android.util.Log.DEBUG, "EventBus", message);
        }

        @Override
        public void logThrowable(Level level, String message, Throwable th) {
            log(level, message + "\n" + android.util.Log.getStackTraceString(th));
        }
    };

    private final Map<Class<?>, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new ConcurrentHashMap<>();
    private final Map<Object, List<Class<?>>> typesBySubscriber = new ConcurrentHashMap<>();
    private final HandlerEventPoster mainPoster = new HandlerEventPoster(this, Looper.getMainLooper());
    private final AsyncEventRunner backgroundPoster = new AsyncEventRunner(this);
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        EventBus instance = defaultInstance;
        if (instance == null) {
            synchronized (EventBus.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = new EventBus();
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }

    public static EventBus b() {
        return getDefault();
    }

    public void register(Object subscriber) {
        List<Class<?>> types = new ArrayList<>();
        for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                // Non-public @Subscribe methods are accepted through setAccessible and wrong
                // parameter counts are skipped silently; EventBus itself ignores non-public ones
                // and throws for either only under strict method verification.
                if (subscribe == null || method.getParameterTypes().length != 1 || (method.getModifiers() & Modifier.STATIC) != 0) {
                    continue;
                }
                method.setAccessible(true);
                Class<?> eventType = method.getParameterTypes()[0];
                Subscription subscription = new Subscription(subscriber, new SubscriberMethod(method, eventType, subscribe.threadMode(), subscribe.priority(), subscribe.sticky()));
                CopyOnWriteArrayList<Subscription> list = subscriptionsByEventType.get(eventType);
                if (list == null) {
                    list = new CopyOnWriteArrayList<>();
                    subscriptionsByEventType.put(eventType, list);
                }
                int index = 0;
                while (index < list.size() && list.get(index).subscriberMethod.priority >= subscribe.priority()) {
                    index++;
                }
                // No duplicate check: registering a subscriber twice adds each handler twice,
                // where EventBus throws EventBusException.
                list.add(index, subscription);
                types.add(eventType);
                if (subscribe.sticky()) {
                    for (Map.Entry<Class<?>, Object> sticky : c.entrySet()) {
                        if (eventType.isAssignableFrom(sticky.getKey())) {
                            postToSubscription(subscription, sticky.getValue(), Looper.getMainLooper() == Looper.myLooper());
                        }
                    }
                }
            }
        }
        if (types.isEmpty()) {
            throw new EventBusException("Subscriber " + subscriber.getClass() + " and its super classes have no public methods with the @Subscribe annotation");
        }
        typesBySubscriber.put(subscriber, types);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return typesBySubscriber.containsKey(subscriber);
    }

    public void unregister(Object subscriber) {
        List<Class<?>> types = typesBySubscriber.remove(subscriber);
        if (types == null) {
            logger.log(Level.WARNING, "Subscriber to unregister was not registered before: " + subscriber.getClass());
            return;
        }
        for (Class<?> type : types) {
            List<Subscription> list = subscriptionsByEventType.get(type);
            if (list == null) {
                continue;
            }
            for (Subscription subscription : list) {
                if (subscription.subscriber == subscriber) {
                    subscription.active = false;
                    list.remove(subscription);
                }
            }
        }
    }

    /**
     * Handlers run at once, even for posts made inside another handler; EventBus queues posts per
     * thread and delivers them after the current one.
     */
    public void post(Object event) {
        boolean mainThread = Looper.getMainLooper() == Looper.myLooper();
        boolean found = false;
        for (Class<?> type = event.getClass(); type != null; type = type.getSuperclass()) {
            found |= postToType(event, type, mainThread);
            // Only directly declared interfaces are looked up, not their superinterfaces, and an
            // interface met on two classes is delivered twice; EventBus collects each type once.
            for (Class<?> iface : type.getInterfaces()) {
                found |= postToType(event, iface, mainThread);
            }
        }
        // Only logs; EventBus by default also posts a NoSubscriberEvent.
        if (!found) {
            logger.log(Level.FINE, "No subscribers registered for event " + event.getClass());
        }
    }

    public void e(Object event) {
        post(event);
    }

    public void postSticky(Object event) {
        c.put(event.getClass(), event);
        post(event);
    }

    private boolean postToType(Object event, Class<?> type, boolean mainThread) {
        List<Subscription> list = subscriptionsByEventType.get(type);
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (Subscription subscription : list) {
            postToSubscription(subscription, event, mainThread);
        }
        return true;
    }

    private void postToSubscription(final Subscription subscription, final Object event, boolean mainThread) {
        switch (subscription.subscriberMethod.threadMode) {
            case MAIN:
                if (mainThread) {
                    invokeSubscriber(subscription, event);
                } else {
                    mainPoster.post(subscription, event);
                }
                break;
            case MAIN_ORDERED:
                mainPoster.post(subscription, event);
                break;
            case BACKGROUND:
                if (!mainThread) {
                    invokeSubscriber(subscription, event);
                    break;
                }
                synchronized (backgroundPoster) {
                    backgroundPoster.queue.enqueue(eventbus.PendingPost.obtain(subscription, event));
                    if (!backgroundPoster.running) {
                        backgroundPoster.running = true;
                        executor.execute(backgroundPoster);
                    }
                }
                break;
            case ASYNC:
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        invokeSubscriber(subscription, event);
                    }
                });
                break;
            default:
                invokeSubscriber(subscription, event);
        }
    }

    /** Delivers a queued post, as the posters do. */
    public void invokeSubscriber(PendingPost pendingPost) {
        Object event = pendingPost.event;
        Subscription subscription = pendingPost.subscription;
        eventbus.PendingPost.release(pendingPost);
        if (subscription.active) {
            invokeSubscriber(subscription, event);
        }
    }

    public void deliver(PendingPost pendingPost) {
        invokeSubscriber(pendingPost);
    }

    void invokeSubscriber(Subscription subscription, Object event) {
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            // Only logs; EventBus by default also posts a SubscriberExceptionEvent and can rethrow
            // when configured to.
            logger.logThrowable(Level.SEVERE, "Could not dispatch event: " + event.getClass() + " to subscribing class " + subscription.subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}
