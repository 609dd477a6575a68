/*
 * Stand-ins for Google Mobile Ads' JavaScript bridges as SwitchTask kinds 17 to 19 use them: the
 * tagging bridge that reports clicks (its context, view, signals, optional signal generator and
 * click reporter; with no ad server a reported click is kept, not pinged), the evaluator that
 * runs script in its host's WebView, and an event whose settable future follows another future.
 */
package app.jsbridge

import android.content.Context
import android.view.View
import android.webkit.WebView
import app.futures2.ListenableFuture
import app.mapper2.MutableFuture
import com.google.android.gms.internal.ads.zzfat
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

class TaggingBridge(@JvmField val context: Context, @JvmField val view: View?) {
    @JvmField val signals = zzfat()
    @JvmField var signalGenerator: zzfat? = null
    @JvmField val clickReporter = ClickReporter()

    class ClickReporter {
        @JvmField val reported = ArrayList<String>()

        @Synchronized
        fun zzd(url: String, response: Any?, extras: Any?) {
            reported.add(url)
        }
    }
}

class JsEvaluator(@JvmField val host: Host) {
    class Host(@JvmField val webView: WebView)
}

class PhoneAuthEvent {
    @JvmField val settable = Settable()

    /** A future that takes the outcome of the future handed to zzb once that one is done. */
    class Settable : MutableFuture() {
        fun zzb(source: ListenableFuture): Boolean {
            source.addListener({
                try {
                    set(source.get())
                } catch (e: ExecutionException) {
                    setException(e.cause ?: e)
                } catch (e: CancellationException) {
                    cancel(false)
                }
            }, Runnable::run)
            return true
        }
    }
}
