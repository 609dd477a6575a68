/*
 * Stand-in for Play services basement's LifecycleCallback and LifecycleFragment, which the real
 * play-services-tasks classes use for activity-scoped listeners. Here the fragment keeps the
 * callbacks registered for an activity and never stops them.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleCallback {
    private static final Map<Activity, LifecycleFragment> FRAGMENTS = new WeakHashMap<>();

    protected final LifecycleFragment mLifecycleFragment;

    protected LifecycleCallback(LifecycleFragment fragment) {
        this.mLifecycleFragment = fragment;
    }

    public static LifecycleFragment getFragment(Activity activity) {
        synchronized (FRAGMENTS) {
            LifecycleFragment fragment = FRAGMENTS.get(activity);
            if (fragment == null) {
                final Map<String, LifecycleCallback> callbacks = new HashMap<>();
                fragment = new LifecycleFragment() {
                    @Override
                    public void addCallback(String tag, LifecycleCallback callback) {
                        callbacks.put(tag, callback);
                    }

                    @Override
                    public <T extends LifecycleCallback> T getCallbackOrNull(String tag, Class<T> type) {
                        return type.cast(callbacks.get(tag));
                    }
                };
                FRAGMENTS.put(activity, fragment);
            }
            return fragment;
        }
    }

    public void onStop() {
    }
}
