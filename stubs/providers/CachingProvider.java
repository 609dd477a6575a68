/*
 * Stand-in for Dagger's DoubleCheck: wraps a provider so that its value is made once, on the
 * first get, and the same instance is returned afterwards (thread-safe).
 */
package providers;

public final class CachingProvider<T> implements ValueProvider<T> {
    private static final Object UNSET = new Object();
    private volatile ValueProvider<T> delegate;
    private volatile Object instance = UNSET;

    private CachingProvider(ValueProvider<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> ValueProvider<T> of(ValueProvider<T> delegate) {
        if (delegate instanceof CachingProvider) {
            return delegate;
        }
        return new CachingProvider<>(delegate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    // The value is kept; the delegate is not needed any more.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
