/*
 * Immutable holder pairing downloaded in-app message content with a retry flag; both values are
 * set once in the constructor and are only read back through the getters.
 */
package app.inappmessage;

import com.onesignal.inAppMessages.internal.d_2;

/**
 * Outcome of downloading a single in-app message: the content and whether the download should be retried.
 */
public final class InAppResult {
    private final d_2 content;
    private final boolean shouldRetry;

    public InAppResult(d_2 content, boolean shouldRetry) {
        this.content = content;
        this.shouldRetry = shouldRetry;
    }

    public final d_2 getContent() {
        return this.content;
    }

    public final boolean getShouldRetry() {
        return this.shouldRetry;
    }
}
