/*
 * Builds the serializer of a Java route object the first time it is asked for (the objects'
 * serializerLazy): kind 5 FriendRequestRoute, 6 InventoryScreen, 7 KYCScreen. Each is an object
 * serializer under the route's serial name in the BattleBucksRoute family, like the Kotlin routes.
 */
package app.navigation2

import app.serialization.a_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

class RouteSerializerFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        5 -> routeObjectSerializer("FriendRequestRoute", FriendRequestRoute.INSTANCE)
        6 -> routeObjectSerializer("InventoryScreen", InventoryScreen.INSTANCE)
        else -> routeObjectSerializer("KYCScreen", KYCScreen.INSTANCE)
    }

    private fun routeObjectSerializer(name: String, route: Any): a_2<Any> =
        object : a_2<Any>, KSerializer<Any> by ObjectSerializer(
            "com.fenvetra.battlebucks.navigation.BattleBucksRoute.$name", route
        ) {}
}
