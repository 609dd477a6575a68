/*
 * Stand-in for androidx.activity.contextaware (activity 1.9.3): listeners told when the activity's
 * context is ready, at the start of its onCreate (see ComponentActivity).
 */
package androidx.activity.contextaware

import android.content.Context

/** Something that tells when its context is ready (the activity's onCreate). */
interface ContextAware {
    fun peekAvailableContext(): Context?
    fun addOnContextAvailableListener(listener: OnContextAvailableListener)
    fun removeOnContextAvailableListener(listener: OnContextAvailableListener)
}

fun interface OnContextAvailableListener {
    fun onContextAvailable(context: Context)
}
