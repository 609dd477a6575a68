/*
 * The small helper objects WebViewScreen hands to its effects and to AndroidView: the error it
 * reports, the lifecycle effect that clears a failed load on resume, the reload side effect, and
 * the update block that loads the page url into the WebView.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import y0.h0_2
import y0.i0_2

/** A failed page load: the error code and its description. */
data class WebViewError(val code: Int, val description: String?)

/** Notes when the screen starts; on resume after a failed load, clears the error and bumps the code so the page is rebuilt. */
class WebViewLifecycleEffect(
    private val owner: LifecycleOwner,
    private val loadStartTime: i0_2,
    private val errorCode: h0_2,
    private val errorMessage: MutableState<String?>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) loadStartTime.longValue = System.currentTimeMillis()
            if (event == Lifecycle.Event.ON_RESUME && errorMessage.value != null) {
                errorMessage.value = null
                errorCode.intValue += 1
            }
        }
        owner.lifecycle.addObserver(observer)
        return scope.onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/** While the reload screen shows: after a second, clears the error and ends reloading. */
class ReloadEffect(
    private val scope: CoroutineScope,
    private val errorMessage: MutableState<String?>,
    private val isReloading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            delay(1000L)
            errorMessage.value = null
            isReloading.value = false
        }
    }
}

/** AndroidView update block: loads the url (with the token as bearer header) when the view shows another page. */
class WebViewUpdater(
    private val url: String,
    private val token: String?,
    private val scope: CoroutineScope,
    private val onExitWebView: (String) -> Unit,
    private val shouldExpandWebView: MutableState<Boolean>,
    private val onPageLoadComplete: () -> Unit
) : (WebView) -> Unit {
    override fun invoke(view: WebView) {
        if (view.url == url) return
        if (token == null) view.loadUrl(url) else view.loadUrl(url, mapOf("Authorization" to "Bearer $token"))
    }
}

/** Chrome client: publishes load progress (0 to 100) and ends loading at 100. */
class ChromeWebViewClient(
    private val progress: h0_2,
    private val loadingState: MutableState<Boolean>
) : android.webkit.WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progress.intValue = newProgress
        if (newProgress >= 100) loadingState.value = false
    }
}
