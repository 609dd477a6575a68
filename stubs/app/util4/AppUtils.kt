/*
 * Stand-in for library helpers R8 merged into a class the decompiled files call app.util4.AppUtils:
 * createSavedStateHandleState is navigation-common's SavedStateHandle.toRoute(route, typeMap), the
 * route object a view model's SavedStateHandle holds, decoded through the navigation stand-in (the
 * type map names custom argument types; the routes here use none, so it is not read);
 * painterResource hands on to Compose UI's androidx.compose.ui.res.painterResource and getString3
 * to its stringResource (z5.e_2.J, the composer passed explicitly), and IconWithText is
 * Compose foundation's Image in R8's call form (q7.b_2.g) or in its source form;
 * hasFacebookStackFrame is the Facebook SDK's check that a thread is running the SDK's code;
 * deleteCacheFile removes one of its cached instrument reports (in the app's cache folder);
 * decryptAesGcm decrypts the Meta install referrer's data with the app's decryption key, which is
 * not on this host, so it always fails. beginParcelHeader, writeBundle and finishParcelHeader are
 * Play services' SafeParcelWriter: an object or field opens with an int header (0xffff0000 or its
 * id) and an int size that is filled in when it is finished.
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
    /** Opens the header of object or field id; returns the position after it for finishParcelHeader. */
    @JvmStatic
    fun beginParcelHeader(id: Int, parcel: android.os.Parcel): Int {
        parcel.writeInt(-0x10000 or id)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    /** Writes the size of everything since start into the header's size slot. */
    @JvmStatic
    fun finishParcelHeader(start: Int, parcel: android.os.Parcel) {
        val end = parcel.dataPosition()
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

    /** Field id holding bundle; a null bundle is written as an empty field only when writeNull. */
    @JvmStatic
    fun writeBundle(parcel: android.os.Parcel, id: Int, bundle: android.os.Bundle?, writeNull: Boolean) {
        if (bundle == null) {
            if (writeNull) parcel.writeInt(id)
            return
        }
        val start = beginParcelHeader(id, parcel)
        parcel.writeBundle(bundle)
        finishParcelHeader(start, parcel)
    }

    @JvmStatic
    fun decryptAesGcm(data: String, nonce: String): String =
        throw java.security.GeneralSecurityException("No install-referrer decryption key on this host")

    @JvmStatic
    fun deleteCacheFile(name: String): Boolean {
        val dir = appcontext.AppContext.get()?.let { java.io.File(it.cacheDir, "instrument") } ?: return false
        return java.io.File(dir, name).delete()
    }

    @JvmStatic
    fun hasFacebookStackFrame(thread: Thread): Boolean =
        thread.stackTrace.any { it.className.startsWith("com.facebook") }

    @JvmStatic
    fun <T : Any> createSavedStateHandleState(handle: SavedStateHandle, route: KClass<T>, typeMap: Map<KType, Any>): T =
        RouteDecoder({ handle.contains(it) }, { handle.get<Any?>(it) }).decodeSerializableValue(routeSerializer(route))

    @JvmStatic
    fun getString3(composer: y0.m, id: Int): String = z5.e_2.J(composer, id)

    @Composable
    fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) in R8's form. */
    @JvmStatic
    fun IconWithText(
        painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: K0.r_2?, alignment: Any?,
        contentScale: Any?, alpha: Float, colorFilter: Any?, composer: y0.m, changed: Int, defaults: Int,
    ) = q7.b_2.g(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

    /** The same Image in its source form, with the default alignment, alpha and colour filter. */
    @Composable
    fun IconWithText(painter2: Painter, contentDescription: String?, modifier: K0.r_2, contentScale: androidx.compose.ui.layout.ContentScale) =
        androidx.compose.foundation.Image(painter2, contentDescription, modifier, contentScale = contentScale)
}
