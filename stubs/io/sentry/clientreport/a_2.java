/*
 * Stand-in for Sentry's protocol deserializers under one obfuscated name (a_2), chosen by kind:
 * 8 DebugMeta, 17 Request, 19 SdkVersion, 28 User; c reads Contexts. Each reads its JSON object
 * and keeps the fields.
 */
package io.sentry.clientreport;

import io.sentry.ILogger;
import io.sentry.JsonDeserializer;
import io.sentry.ObjectReader;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.DebugMeta;
import io.sentry.protocol.Request;
import io.sentry.protocol.SdkVersion;
import io.sentry.protocol.User;

import java.util.Collections;
import java.util.Map;

/**
 * Unlike Sentry's deserializers, which read each known field into typed properties, this keeps the
 * raw field map, and a value that is not an object gives empty fields instead of failing.
 */
public final class a_2 implements JsonDeserializer<Object> {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> fields(ObjectReader reader) throws Exception {
        Object value = reader.nextObjectOrNull();
        return value instanceof Map ? (Map<String, Object>) value : Collections.<String, Object>emptyMap();
    }

    @Override
    public Object deserialize(ObjectReader reader, ILogger logger) throws Exception {
        switch (kind) {
            case 8:
                return new DebugMeta(fields(reader));
            case 17:
                return new Request(fields(reader));
            case 19:
                return new SdkVersion(fields(reader));
            case 28:
                return new User(fields(reader));
            default:
                throw new IllegalStateException("No deserializer of kind " + kind);
        }
    }

    public static Contexts c(ObjectReader reader, ILogger logger) throws Exception {
        Contexts contexts = new Contexts();
        contexts.putAll(fields(reader));
        return contexts;
    }
}
