/*
 * Stand-in for Dagger's MapBuilder as the activity component uses it: collects the view-model
 * keys in order and builds the immutable map.
 */
package syncTournaments;

import common.GameRepository;

import java.util.LinkedHashMap;

public final class MapBuilder {
    private final LinkedHashMap<String, Object> entries;

    public MapBuilder(int expectedSize) {
        this.entries = new LinkedHashMap<>(expectedSize * 2);
    }

    public MapBuilder put(String key, Object value) {
        entries.put(key, value);
        return this;
    }

    public GameRepository build() {
        return new GameRepository(entries);
    }
}
