/*
 * Stand-in for Dagger's MapBuilder as Hilt's view-model factory uses it: view-model keys to their
 * providers.
 */
package maps;

import collect.ImmutableMap;

import java.util.LinkedHashMap;

public final class MapBuilder {
    private final LinkedHashMap<Object, Object> entries;

    public MapBuilder(int expectedSize) {
        this.entries = new LinkedHashMap<>(expectedSize * 2);
    }

    public MapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public ImmutableMap build() {
        return new ImmutableMap(entries);
    }
}
