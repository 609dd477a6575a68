/*
 * Stand-in for androidx.core's font request callback: told the typeface that was loaded.
 */
package app.font

import android.graphics.Typeface

fun interface FontResultCallback {
    fun onTypefaceResult(typeface: Typeface)
}
