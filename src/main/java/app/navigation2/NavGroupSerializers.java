/*
 * Gives a serializer() that always returns the shared FullScreenVideoScreenSerializer.INSTANCE.
 */
package app.navigation2;

import app.serialization.a_2;

public final class NavGroupSerializers {
    public final a_2 serializer() {
        return FullScreenVideoScreenSerializer.INSTANCE;
    }
}
