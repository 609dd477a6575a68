/*
 * Stand-ins for Firebase Cloud Messaging internals under R8's names: y_2.b logs that a
 * notification was opened (no analytics here, so nothing is sent), A_2 is a pending request whose
 * b is the task source it completes.
 */
package s9

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

object y_2 {
    @JvmStatic
    fun b(intent: Intent) {
    }
}

class A_2 {
    @JvmField val b = TaskCompletionSource<Any?>()
}
