/*
 * Stand-in for Material Components' MaterialAttributes.resolveOrThrow under the readable attrs.*
 * name some decompiled files give it: the theme's value of an attribute, or an error naming the
 * component that needs it.
 */
package attrs

import android.content.Context
import android.util.TypedValue

object AttributeResolver {
    @JvmStatic fun resolveOrThrow(context: Context, attribute: Int, component: String?): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attribute, value, true)) {
            throw IllegalArgumentException(
                "$component requires a value for the ${context.resources.getResourceName(attribute)} attribute to be set in your app theme.",
            )
        }
        return value.data
    }
}
