/*
 * Stand-in for Sentry's protocol DebugMeta; its JSON fields are kept as read.
 */
package io.sentry.protocol;

import java.util.Map;

public final class DebugMeta {
    private final Map<String, Object> fields;

    public DebugMeta(Map<String, Object> fields) {
        this.fields = fields;
    }

    public Map<String, Object> getFields() {
        return fields;
    }
}
