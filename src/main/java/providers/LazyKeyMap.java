/*
 * The set of view-model classes the activity component can build, looked up by class: a class is
 * in it when its graph key (ViewModelKeys) is one of the keys of the built map.
 */
package providers;

import app.di.ViewModelKeys;

import common.GameRepository;

import keys.ViewModelClassMap;

public final class LazyKeyMap implements ViewModelClassMap {
    public final GameRepository map;
    public final int kind;

    public LazyKeyMap(GameRepository map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean containsKey(Object viewModelClass) {
        if (!(viewModelClass instanceof Class)) {
            throw new IllegalArgumentException("Key must be a class");
        }
        String key = ViewModelKeys.keyOf((Class<?>) viewModelClass);
        return key != null && map.containsKey(key);
    }
}
