/*
 * Stand-in for Sentry's SentryStackTrace: frames, outermost first, and the snapshot flag.
 */
package io.sentry.protocol;

import java.util.List;

public final class SentryStackTrace {
    private final List<SentryStackFrame> frames;
    private Boolean snapshot;

    public SentryStackTrace(List<SentryStackFrame> frames) {
        this.frames = frames;
    }

    public List<SentryStackFrame> getFrames() { return frames; }
    public Boolean getSnapshot() { return snapshot; }
    public void setSnapshot(Boolean snapshot) { this.snapshot = snapshot; }
}
