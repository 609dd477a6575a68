/*
 * Stand-in for Play services' Objects and Preconditions helpers under their obfuscated name
 * (N_2): i checks for null, k and l check state and argument, m compares, n turns a failed Status
 * into an ApiException.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class N_2 {
    public static <T> T i(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static void k(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void l(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static boolean m(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static ApiException n(Status status) {
        return new ApiException(status);
    }
}
