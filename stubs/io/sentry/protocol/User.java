/*
 * Stand-in for Sentry's protocol User; its JSON fields are kept as read.
 */
package io.sentry.protocol;

import java.util.Map;

public final class User {
    private final Map<String, Object> fields;

    public User(Map<String, Object> fields) {
        this.fields = fields;
    }

    public Map<String, Object> getFields() {
        return fields;
    }
}
