/*
 * Stand-in for Sentry's cached-envelope sender under its obfuscated name (o_2); nothing is sent
 * from this host.
 */
package io.sentry;

public class o_2 {
    public final Object serializer;
    public final ILogger logger;
    public final long flushTimeoutMillis;

    public o_2(Object serializer, ILogger logger, long flushTimeoutMillis) {
        this.serializer = serializer;
        this.logger = logger;
        this.flushTimeoutMillis = flushTimeoutMillis;
    }
}
