/*
 * Stand-in for Hilt's entry-point lookup from an activity, under the name the decompiled view-model
 * factory calls it by (support.LayoutModifiers.resolveEntryPoint): the application's component
 * behind the owner's application context, as EntryPoints.get gives it.
 */
package support

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import app.common.ui.ComposeUtils

object LayoutModifiers {
    @JvmStatic
    fun resolveEntryPoint(owner: ViewModelStoreOwner, entryPoint: Class<*>): Any =
        ComposeUtils.unwrapComponent(entryPoint, (owner as Context).applicationContext)
}
