/*
 * Helpers of the generated singleton graph: cachedProvider gives the provider of one singleton,
 * made by DependencyFactory for that id on the first get and kept for the component's life;
 * withSuffix joins a name and a suffix (the named file lock's lock-file name).
 */
package util;

import app.di.DependencyFactory;
import app.di.SingletonComponentImpl;

import providers.CachingProvider;
import providers.ValueProvider;

public final class HashUtils {
    private HashUtils() {
    }

    public static ValueProvider cachedProvider(SingletonComponentImpl component, int id) {
        return CachingProvider.of(new DependencyFactory(component, id));
    }

    public static String withSuffix(String name, String suffix) {
        return name + suffix;
    }
}
