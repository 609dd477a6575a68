/*
 * Stand-in for library helpers R8 merged into a class the decompiled files call app.util4.AppUtils:
 * createSavedStateHandleState is navigation-common's SavedStateHandle.toRoute(route, typeMap), the
 * route object a view model's SavedStateHandle holds, decoded through the navigation stand-in (the
 * type map names custom argument types; the routes here use none, so it is not read);
 * painterResource hands on to Compose UI's androidx.compose.ui.res.painterResource.
 */
package app.util4

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.RouteDecoder
import androidx.navigation.routeSerializer
import kotlin.reflect.KClass
import kotlin.reflect.KType

object AppUtils {
    @JvmStatic
    fun <T : Any> createSavedStateHandleState(handle: SavedStateHandle, route: KClass<T>, typeMap: Map<KType, Any>): T =
        RouteDecoder({ handle.contains(it) }, { handle.get<Any?>(it) }).decodeSerializableValue(routeSerializer(route))

    @Composable
    fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)
}
