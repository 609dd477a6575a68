/*
 * A singleton KYCScreen AppRoute that compares equal to any KYCScreen, returns one fixed hashCode
 * and its name from toString, and builds its serializer lazily.
 */
package app.navigation2;

import app.serialization.a_2;
import app.serialization.g_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@g_2
public final class KYCScreen implements AppRoute {
    public static final KYCScreen INSTANCE = new KYCScreen();
    /**
     * Uses RouteSerializerFactory(7); under PUBLICATION, concurrent first calls may build it
     * twice, but only one value is kept.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerFactory(7));

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof KYCScreen);
    }

    @Override
    public final int hashCode() {
        return -2079893468;
    }

    public final a_2 serializer() {
        return (a_2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "KYCScreen";
    }
}
