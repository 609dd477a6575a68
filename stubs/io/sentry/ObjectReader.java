/*
 * Stand-in for Sentry's ObjectReader, the JSON reading interface its deserializers use.
 */
package io.sentry;

import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;

/**
 * Holds fewer reads than Sentry's ObjectReader, which also reads numbers, dates and maps.
 */
public interface ObjectReader {
    JsonToken peek() throws IOException;

    void nextNull() throws IOException;

    String nextString() throws IOException;

    String nextStringOrNull() throws IOException;

    Object nextObjectOrNull() throws IOException;

    <T> T nextOrNull(ILogger logger, JsonDeserializer<T> deserializer) throws Exception;

    <T> List<T> nextListOrNull(ILogger logger, JsonDeserializer<T> deserializer) throws Exception;
}
