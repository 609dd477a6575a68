/*
 * Stand-ins for Google Mobile Ads' link opening as SwitchTask kind 12 uses it: a request (context,
 * URL, label), the handler that opens it in a browsing activity (web links are opened off the
 * caller's thread, on the ad executor), and the merged task that opens a request (kind 3).
 */
package app.adutil

import adsruntime.AdsRuntime
import android.content.Context
import android.content.Intent
import android.net.Uri

class LinkRequest(@JvmField val context: Context, @JvmField val url: String, @JvmField val label: String?)

class LinkHandler {
    /** Whether the link is handed to the ad executor: web links are, other schemes open at once. */
    fun canOpen(context: Context, url: String, label: String?): Boolean {
        val scheme = Uri.parse(url).scheme
        return scheme == "http" || scheme == "https"
    }

    fun open(context: Context, url: String, label: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

class LinkTask(private val request: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val link = request as LinkRequest
                AdsRuntime.instance.linkHandler.open(link.context, link.url, link.label)
            }
            else -> throw IllegalStateException("LinkTask kind $kind")
        }
    }
}
