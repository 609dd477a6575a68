/*
 * Stand-in for androidx.core's ContextCompat attribution helpers under R8's name F.e_2: b reads a
 * context's attribution tag, a makes a context with that tag (API 30 and up).
 */
package F

import android.content.Context
import android.os.Build

object e_2 {
    @JvmStatic
    fun b(context: Context): String? = if (Build.VERSION.SDK_INT >= 30) context.attributionTag else null

    @JvmStatic
    fun a(context: Context, attributionTag: String): Context =
        if (Build.VERSION.SDK_INT >= 30) context.createAttributionContext(attributionTag) else context

    @JvmStatic
    @JvmName("aNullable")
    fun a(context: Context?, attributionTag: String): Context? = if (context == null) null else a(context, attributionTag)
}
