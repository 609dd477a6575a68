/*
 * Stand-in for Sentry's SentryOptions with the settings the decompiled code reads: logger,
 * serializer and envelope reader, flush timeout, outbox and cache paths, in-app package prefixes,
 * stack-trace attachment and the scope observers.
 */
package io.sentry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SentryOptions {
    /**
     * Defaults to the logcat logger here; Sentry's SentryOptions starts with a no-op logger.
     */
    private ILogger logger = new SystemOutLogger();
    private Object serializer;
    private Object envelopeReader;
    private long flushTimeoutMillis = 15000;
    private String cacheDirPath;
    private boolean attachStacktrace = true;
    private final List<String> inAppIncludes = new CopyOnWriteArrayList<>();
    private final List<String> inAppExcludes = new CopyOnWriteArrayList<>();
    private final List<Object> scopeObservers = new CopyOnWriteArrayList<>();

    public ILogger getLogger() {
        return logger;
    }

    /**
     * Keeps the logger as given, unlike Sentry's setLogger, which wraps it in a DiagnosticLogger
     * that logs only when debug is on.
     */
    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public Object getSerializer() {
        return serializer;
    }

    public void setSerializer(Object serializer) {
        this.serializer = serializer;
    }

    public Object getEnvelopeReader() {
        return envelopeReader;
    }

    public void setEnvelopeReader(Object envelopeReader) {
        this.envelopeReader = envelopeReader;
    }

    public long getFlushTimeoutMillis() {
        return flushTimeoutMillis;
    }

    public String getCacheDirPath() {
        return cacheDirPath;
    }

    public void setCacheDirPath(String cacheDirPath) {
        this.cacheDirPath = cacheDirPath;
    }

    public String getOutboxPath() {
        return cacheDirPath == null ? null : cacheDirPath + java.io.File.separator + "outbox";
    }

    public boolean isAttachStacktrace() {
        return attachStacktrace;
    }

    public void setAttachStacktrace(boolean attachStacktrace) {
        this.attachStacktrace = attachStacktrace;
    }

    public List<String> getInAppIncludes() {
        return inAppIncludes;
    }

    public List<String> getInAppExcludes() {
        return inAppExcludes;
    }

    public List<Object> getScopeObservers() {
        return scopeObservers;
    }
}
