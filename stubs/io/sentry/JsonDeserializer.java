/*
 * Stand-in for Sentry's JsonDeserializer: reads one value of a protocol type.
 */
package io.sentry;

public interface JsonDeserializer<T> {
    T deserialize(ObjectReader reader, ILogger logger) throws Exception;
}
