/*
 * Stand-in for Sentry's protocol Request; its JSON fields are kept as read.
 */
package io.sentry.protocol;

import java.util.Map;

public final class Request {
    private final Map<String, Object> fields;

    public Request(Map<String, Object> fields) {
        this.fields = fields;
    }

    public Map<String, Object> getFields() {
        return fields;
    }
}
