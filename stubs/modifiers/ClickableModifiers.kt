/*
 * Stand-in for Compose UI's font style step under the readable name some decompiled files give it:
 * applies a Typeface style (0 normal, 1 bold, 2 italic, 3 bold italic) to a loaded typeface.
 */
package modifiers

import android.content.Context
import android.graphics.Typeface

object ClickableModifiers {
    @JvmStatic
    fun applyStyle(typeface: Typeface?, style: Int, context: Context): Typeface? =
        if (typeface == null || style == typeface.style) typeface else Typeface.create(typeface, style)
}
