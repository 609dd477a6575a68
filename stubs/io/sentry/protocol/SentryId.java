/*
 * Stand-in for Sentry's SentryId: an event id, 32 hex digits without dashes.
 */
package io.sentry.protocol;

import java.util.UUID;

/**
 * Accepts any id string, unlike Sentry's SentryId, which rejects text that is not a UUID.
 */
public final class SentryId {
    private final String id;

    public SentryId() {
        this(UUID.randomUUID().toString());
    }

    public SentryId(String id) {
        this.id = id.replace("-", "").toLowerCase(java.util.Locale.ROOT);
    }

    @Override
    public String toString() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SentryId && ((SentryId) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
