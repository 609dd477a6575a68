/*
 * A singleton InventoryScreen route in which every instance equals every other. Its hashCode is a
 * matching constant, toString prints the name, and the serializer is created lazily.
 */
package app.navigation2;

import app.serialization.a_2;
import app.serialization.g_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@g_2
public final class InventoryScreen implements AppRoute {
    public static final InventoryScreen INSTANCE = new InventoryScreen();
    /**
     * The factory is built with 6; it runs only when serializer() first reads the value, and every
     * later call gets that same result.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerFactory(6));

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InventoryScreen);
    }

    @Override
    public final int hashCode() {
        return -766921397;
    }

    public final a_2 serializer() {
        return (a_2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "InventoryScreen";
    }
}
