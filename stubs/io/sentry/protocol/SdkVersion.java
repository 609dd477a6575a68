/*
 * Stand-in for Sentry's protocol SdkVersion; its JSON fields are kept as read.
 */
package io.sentry.protocol;

import java.util.Map;

public final class SdkVersion {
    private final Map<String, Object> fields;

    public SdkVersion(Map<String, Object> fields) {
        this.fields = fields;
    }

    public Map<String, Object> getFields() {
        return fields;
    }
}
