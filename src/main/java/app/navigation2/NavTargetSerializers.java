/*
 * Gives a serializer() that always returns the shared MainRouteSerializer.INSTANCE.
 */
package app.navigation2;

import app.serialization.a_2;

public final class NavTargetSerializers {
    public final a_2 serializer() {
        return MainRouteSerializer.INSTANCE;
    }
}
