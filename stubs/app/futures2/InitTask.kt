/*
 * Stand-in for a Google Mobile Ads task that R8 merged under this name (kind 3): it runs the
 * initializer's start on the executor it is handed to.
 */
package app.futures2

import android.content.Context
import app.helpers.MobileAdsInitializer

class InitTask(val kind: Int, val initializer: MobileAdsInitializer, val context: Context) : Runnable {
    override fun run() = initializer.startInitialization(context)
}
