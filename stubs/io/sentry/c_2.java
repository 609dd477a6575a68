/*
 * Stand-in for Sentry's breadcrumb deserializer under its obfuscated name (c_2): a breadcrumb is
 * kept as its JSON fields.
 */
package io.sentry;

public final class c_2 implements JsonDeserializer<Object> {
    private final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object deserialize(ObjectReader reader, ILogger logger) throws Exception {
        return reader.nextObjectOrNull();
    }
}
