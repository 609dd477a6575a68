/*
 * Stand-in for Play services basement's LifecycleFragment; see LifecycleCallback.
 */
package com.google.android.gms.common.api.internal;

public interface LifecycleFragment {
    void addCallback(String tag, LifecycleCallback callback);

    <T extends LifecycleCallback> T getCallbackOrNull(String tag, Class<T> type);
}
