/*
 * Stand-in for Sentry Android's event serializer task under its obfuscated name (m): d writes an
 * event (a no-op here: nothing is cached), e keeps the last result.
 */
package io.sentry.android.core;

import io.sentry.Z0_2;

public class m {
    public Object e;

    public Object d(Z0_2 event, boolean flag, Object hint) {
        return event;
    }
}
