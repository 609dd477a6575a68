/*
 * Stand-in for Sentry's JsonObjectReader under its obfuscated name (W_2), over Android's
 * JsonReader. Its obfuscated methods: p0 peeks, a/i begin and end an array, b/n an object, f0
 * reads a name, h0 a null.
 */
package io.sentry;

import android.util.JsonReader;

import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class W_2 implements ObjectReader {
    private final JsonReader reader;

    public W_2(Reader in) {
        this.reader = new JsonReader(in);
    }

    public JsonToken p0() throws IOException {
        return peek();
    }

    public void a() throws IOException {
        reader.beginArray();
    }

    public void i() throws IOException {
        reader.endArray();
    }

    public void b() throws IOException {
        reader.beginObject();
    }

    public void n() throws IOException {
        reader.endObject();
    }

    public String f0() throws IOException {
        return reader.nextName();
    }

    public void h0() throws IOException {
        reader.nextNull();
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

    @Override
    public Object nextObjectOrNull() throws IOException {
        switch (peek()) {
            case NULL:
                reader.nextNull();
                return null;
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), nextObjectOrNull());
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(nextObjectOrNull());
                }
                reader.endArray();
                return list;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER: {
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            default:
                return reader.nextString();
        }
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
