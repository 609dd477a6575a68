/*
 * Stand-ins for an activity-result outcome (code and data) and the callback that receives one, as
 * the decompiled KYC screens use them.
 */
package activityresult

import android.content.Intent

class ActivityOutcome(val resultCode: Int, val data: Intent?)

interface ResultCallback<T> {
    fun onResultReceived(arg: T)
}
