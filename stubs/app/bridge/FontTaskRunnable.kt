/*
 * Stand-in for androidx.core's font request task (FontRequestWorker's callable, R8 kind 4): loads
 * the named font family in the given style on the executor that runs it. The platform resolves the
 * family name; holder is the request's holder object, kept for the caller.
 */
package app.bridge

import android.content.Context
import android.graphics.Typeface
import io.sentry.G0_2
import java.util.concurrent.Callable

class FontTaskRunnable(
    val context: Context,
    val familyName: String,
    val holder: G0_2,
    val style: Int
) : Callable<Any?> {
    override fun call(): Any? = Typeface.create(familyName, if (style in 0..3) style else Typeface.NORMAL)
}
