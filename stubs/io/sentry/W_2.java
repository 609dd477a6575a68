/*
 * Stand-in for Sentry's JsonObjectReader under its obfuscated name (W_2), over Android's
 * JsonReader. Its obfuscated methods: p0 peeks, a/i begin and end an array, b/n an object, f0
 * reads a name, h0 a null. nextObjectOrNull hands on to the JSON object deserializer R8 merged
 * into app.animation.JsonObjectBuilder.
 */
package io.sentry;

import android.util.JsonReader;

import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class W_2 implements ObjectReader {
    private final JsonReader reader;

    public W_2(Reader in) {
        this.reader = new JsonReader(in);
    }

    // R8's caller (app.animation.JsonObjectBuilder) declares no IOException, so these obfuscated
    // forms pass a read failure on unchecked.
    public JsonToken p0() {
        try { return peek(); } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
    }

    public void a() {
        try { reader.beginArray(); } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
    }

    public void i() {
        try { reader.endArray(); } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
    }

    public void b() {
        try { reader.beginObject(); } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
    }

    public void n() {
        try { reader.endObject(); } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
    }

    public String f0() {
        try { return reader.nextName(); } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
    }

    public void h0() {
        try { reader.nextNull(); } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    @Override
    public JsonToken peek() throws IOException {
        return JsonToken.valueOf(reader.peek().name());
    }

    @Override
    public void nextNull() throws IOException {
        reader.nextNull();
    }

    @Override
    public String nextString() throws IOException {
        return reader.nextString();
    }

    @Override
    public String nextStringOrNull() throws IOException {
        if (peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return reader.nextString();
    }

    /** Reads the current value whole: Sentry's JSON object deserializer (app.animation.JsonObjectBuilder) builds it. */
    @Override
    public Object nextObjectOrNull() throws IOException {
        if (peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        app.animation.JsonObjectBuilder builder = new app.animation.JsonObjectBuilder(3);
        builder.readValue(this);
        Q_2 top = builder.peek();
        return top == null ? null : top.getValue();
    }

    @Override
    public <T> T nextOrNull(ILogger logger, JsonDeserializer<T> deserializer) throws Exception {
        if (peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return deserializer.deserialize(this, logger);
    }

    @Override
    public <T> List<T> nextListOrNull(ILogger logger, JsonDeserializer<T> deserializer) throws Exception {
        if (peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        List<T> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            try {
                list.add(deserializer.deserialize(this, logger));
            } catch (Exception e) {
                logger.f(K0_2.WARNING, "Failed to deserialize object in list.", e);
            }
        }
        reader.endArray();
        return list;
    }
}
