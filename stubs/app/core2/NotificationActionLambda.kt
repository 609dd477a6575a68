/*
 * Stand-in for a Google Mobile Ads lambda that R8 merged under this name (kind 3): it runs the
 * initializer's start on the executor it is handed to.
 */
package app.core2

import android.content.Context
import app.helpers.MobileAdsInitializer

class NotificationActionLambda(val kind: Int, val initializer: MobileAdsInitializer, val context: Context) : Runnable {
    override fun run() = initializer.startInitialization(context)
}
