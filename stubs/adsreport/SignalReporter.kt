/*
 * Stand-in for Google Mobile Ads' signal reporter: a reported event and its pairs go to logcat
 * (there is no ad server to receive them).
 */
package adsreport

import android.util.Log
import android.util.Pair

class SignalReporter {
    companion object {
        @JvmStatic
        fun report(reporter: SignalReporter?, event: String, pairs: Array<Pair<String, String?>>) {
            Log.d("Ads", event + pairs.joinToString(prefix = " ") { "${it.first}=${it.second}" })
        }
    }
}
