/*
 * Stand-in for androidx.core's ViewCompat under its obfuscated name (P_2): a is its per-view map
 * of view property animators.
 */
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public final class P_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();
}
