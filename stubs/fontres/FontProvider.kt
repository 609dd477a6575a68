/*
 * Stand-in for androidx.core's ResourcesCompat font loading under the readable name some
 * decompiled files give it: fonts are read from the app's resources by the platform
 * (Resources.getFont), and the callback form reports the result at once.
 */
package fontres

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import fontcallbacks.FontCallbackAdapter

object FontProvider {
    /** The per-thread TypedValue ResourcesCompat reuses while resolving a resource. */
    @JvmField
    val threadLocal: ThreadLocal<TypedValue> = ThreadLocal()

    @JvmStatic
    fun getFontSync(context: Context, fontId: Int): Typeface? =
        if (context.isRestricted) null else context.resources.getFont(fontId)

    /** Loads the font and tells the callback; reason -3 is a font that could not be loaded. */
    @JvmStatic
    fun requestFont(
        context: Context,
        fontId: Int,
        value: TypedValue,
        style: Int,
        callback: FontCallbackAdapter,
        isRequestFromLayoutInflator: Boolean,
        isCachedOnly: Boolean
    ) {
        val typeface = runCatching { context.resources.getFont(fontId) }.getOrNull()
        if (typeface != null) callback.onRetrieved(typeface) else callback.onFailed(-3)
    }
}
