/*
 * Gives a serializer() that always returns the shared ErrorResponseSerializer.INSTANCE.
 */
package unnamed;

import app.serialization.a_2;

public final class NavRouteSerializers {
    public final a_2 serializer() {
        return ErrorResponseSerializer.INSTANCE;
    }
}
