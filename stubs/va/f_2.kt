/*
 * Stand-in for OneSignal v5's application service (obfuscated name f_2): the app's context.
 */
package va

import android.content.Context

interface f_2 {
    fun getAppContext(): Context
}
