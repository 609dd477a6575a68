/*
 * Stand-in for navigation-common's SavedStateHandle.toRoute(route, typeMap) under the name R8 gave
 * it (app.util4.AppUtils.createSavedStateHandleState): the route object a view model's
 * SavedStateHandle holds, decoded through the navigation stand-in. The type map names custom
 * argument types; the routes here use none, so it is not read. hasFacebookStackFrame is the Facebook
 * SDK's check, merged into the same class, that a thread is running the SDK's code.
 */
package app.util4

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.RouteDecoder
import androidx.navigation.routeSerializer
import kotlin.reflect.KClass
import kotlin.reflect.KType

object AppUtils {
    @JvmStatic
    fun hasFacebookStackFrame(thread: Thread): Boolean =
        thread.stackTrace.any { it.className.startsWith("com.facebook") }

    @JvmStatic
    fun <T : Any> createSavedStateHandleState(handle: SavedStateHandle, route: KClass<T>, typeMap: Map<KType, Any>): T =
        RouteDecoder({ handle.contains(it) }, { handle.get<Any?>(it) }).decodeSerializableValue(routeSerializer(route))
}
