/*
 * Gives a serializer() that always returns the shared GameDetailRouteSerializer.INSTANCE.
 */
package app.navigation2;

import app.serialization.a_2;

public final class NavHostSerializers {
    public final a_2 serializer() {
        return GameDetailRouteSerializer.INSTANCE;
    }
}
