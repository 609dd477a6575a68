/*
 * Stand-in for the immutable map Dagger's MapBuilder builds (the generated code names it
 * GameRepository): keys are view-model class keys, values what the builder was given.
 */
package common;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GameRepository {
    public final Map<String, Object> entries;

    public GameRepository(Map<String, Object> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    public Object get(String key) {
        return entries.get(key);
    }

    public boolean containsKey(String key) {
        return entries.containsKey(key);
    }
}
