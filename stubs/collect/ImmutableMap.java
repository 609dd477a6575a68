/*
 * Stand-in for the immutable map type of Dagger/Hilt's view-model factory; assistedFactories is
 * the graph's (empty) map of @AssistedInject view-model factories.
 */
package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutableMap {
    /** No view model of this app is created through an assisted factory. */
    public static final ImmutableMap assistedFactories = new ImmutableMap(Collections.emptyMap());

    private final Map<Object, Object> entries;

    public ImmutableMap(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    public Object get(Object key) {
        return entries.get(key);
    }
}
