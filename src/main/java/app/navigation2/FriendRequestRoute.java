/*
 * A singleton FriendRequestRoute implementing AppRoute, with equality by type so any two instances
 * compare equal, a fixed hashCode consistent with that, and a serializer that is built only once,
 * on demand.
 */
package app.navigation2;

import app.serialization.a_2;
import app.serialization.g_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@g_2
public final class FriendRequestRoute implements AppRoute {
    public static final FriendRequestRoute INSTANCE = new FriendRequestRoute();
    /**
     * RouteSerializerFactory(5) runs on the first getValue(); PUBLICATION mode lets racing threads
     * each run it, but all of them receive the first stored result.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerFactory(5));

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FriendRequestRoute);
    }

    @Override
    public final int hashCode() {
        return -987787403;
    }

    public final a_2 serializer() {
        return (a_2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "FriendRequestRoute";
    }
}
