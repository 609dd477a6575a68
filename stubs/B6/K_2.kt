/*
 * Stand-in for members of a class R8 merged (B6.K_2): x is Media3's warning log (the message with
 * the value appended); m a Compose call sequence R8 outlined into it: a string resource read in its
 * own replaceable group (startReplaceGroup(key), stringResource(id), endReplaceGroup()); u a spacer
 * of the given height (Spacer(modifier.height(height))); f Kotlin's template of a number and a
 * text ("\$value\$text").
 */
package B6

import android.util.Log
import y0.m

object K_2 {
    @JvmStatic
    fun x(value: Int, message: String) {
        Log.w("Media3", message + value)
    }

    /** A string builder started with five pieces (Kotlin's string-template helper). */
    @JvmStatic
    fun r(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    @JvmStatic
    fun f(value: Int, text: String?): String = StringBuilder().append(value).append(text).toString()

    @JvmStatic
    fun m(composer: m, key: Int, id: Int, resources: m, isNode: Boolean): String {
        composer.X(key)
        val text = z5.e_2.J(resources, id)
        composer.q(isNode)
        return text
    }

    @JvmStatic
    fun u(height: Double, modifier: K0.r_2, composer: m) =
        e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, height.toFloat()), composer)
}
