/*
 * Makes the serializers of the route objects written in Java (FriendRequestRoute, InventoryScreen,
 * KYCScreen), which hold it in a lazy and hand it out from serializer(); kind selects the route.
 * Each is an object serializer under the routes' shared serial-name prefix, so navigation finds
 * the route's destination by that name.
 */
package app.navigation2

import app.serialization.a_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

class RouteSerializerFactory(private val kind: Int) : () -> a_2<*> {
    override fun invoke(): a_2<*> = when (kind) {
        5 -> RouteObjectSerializer(ObjectSerializer("$PREFIX.FriendRequestRoute", FriendRequestRoute.INSTANCE))
        6 -> RouteObjectSerializer(ObjectSerializer("$PREFIX.InventoryScreen", InventoryScreen.INSTANCE))
        7 -> RouteObjectSerializer(ObjectSerializer("$PREFIX.KYCScreen", KYCScreen.INSTANCE))
        else -> throw IllegalArgumentException("No route serializer of kind $kind")
    }

    /** An object serializer under the type the Java route objects return. */
    private class RouteObjectSerializer<T : Any>(serializer: KSerializer<T>) : a_2<T>, KSerializer<T> by serializer

    private companion object {
        const val PREFIX = "com.fenvetra.battlebucks.navigation.BattleBucksRoute"
    }
}
