/*
 * Stand-in for Dagger's InstanceFactory under the readable name some decompiled files give it: a
 * provider of one fixed instance.
 */
package inject;

public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static <T> Provider<T> create(T instance) {
        return () -> instance;
    }
}
