/*
 * Gives a serializer() that always returns the shared GameChallengeRouteSerializer.INSTANCE.
 */
package app.navigation2;

import app.serialization.a_2;

public final class NavGraphSerializers {
    public final a_2 serializer() {
        return GameChallengeRouteSerializer.INSTANCE;
    }
}
