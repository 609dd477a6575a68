/*
 * Stand-in for Sentry's outbox sender under its obfuscated name (k0_2): what it would read and
 * send; nothing is sent from this host.
 */
package io.sentry;

public class k0_2 {
    public final Object envelopeReader;
    public final Object serializer;
    public final ILogger logger;
    public final long flushTimeoutMillis;

    public k0_2(Object envelopeReader, Object serializer, ILogger logger, long flushTimeoutMillis) {
        this.envelopeReader = envelopeReader;
        this.serializer = serializer;
        this.logger = logger;
        this.flushTimeoutMillis = flushTimeoutMillis;
    }
}
