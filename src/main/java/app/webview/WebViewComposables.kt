/*
 * Shows a web page inside Compose and manages its loading, reload and error display. WebViewScreen
 * keeps loading, progress, expansion and error state in remembered holders. It passes those
 * holders to the lifecycle effect, the reload effect and the AndroidView factory and update
 * objects, and then reads them back to choose what to draw. WebViewOverlay is a smaller host that
 * embeds a second AndroidView built from its own factory and update objects.
 */
package app.webview

import android.webkit.WebView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.InputActionMapper
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import R0.t_2

import app.billing.AuthDimensions
import app.theme.AppColors

@Composable
fun WebViewScreen(
    modifier: Modifier,
    url: String,
    token: String?,
    dimensionInPixels: AuthDimensions,
    extra: String? = null,
    onLoaded: (String) -> Unit = {},
    onPageChangedCallback: (String) -> Unit = {},
    onCreated: (WebView) -> Unit = {},
    onLoadError: (WebViewError?) -> Unit = {},
    onPageLoadComplete: () -> Unit = {},
    onExitWebView: (String) -> Unit = {},
    onReload: ((Boolean) -> Unit)? = null,
    chromeHandler: (String) -> Unit = {}
) {
    // These holders are handed to the effect, factory and updater objects below. That is how those
    // objects and this composable share the loading, reload and error status across
    // recompositions.
    val shouldExpandWebView = remember { mutableStateOf(false) }
    val shouldShowLoading = remember { mutableStateOf(true) }
    val isReloading = remember { mutableStateOf(false) }
    val loadingProgress = remember { mutableIntStateOf(0) }
    // The remember is keyed on both values, so a new derived state is built on every change. The
    // overlay shows only while loading and not expanded: with loading true and expanded true, it
    // stays hidden.
    val showLoadingOverlay = remember(shouldExpandWebView.value, shouldShowLoading.value) {
        derivedStateOf { shouldShowLoading.value && !shouldExpandWebView.value }
    }
    val scope = rememberCoroutineScope()
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val errorCode = remember { mutableIntStateOf(0) }
    val loadStartTime = remember { mutableLongStateOf(0L) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keying on the lifecycle owner builds a new effect for a new owner. DisposableEffect is keyed
    // the same way, so it disposes the old registration before running the new one.
    val lifecycleEffect = remember(lifecycleOwner) {
        WebViewLifecycleEffect(lifecycleOwner, loadStartTime, errorCode, errorMessage)
    }
    DisposableEffect(lifecycleOwner, lifecycleEffect)
    // Recreates the content whenever the error code or the reload flag changes
    key(errorCode.intValue, isReloading.value) {
        // Because isReloading is a key, switching it disposes this whole subtree. When reloading
        // ends, the AndroidView enters composition again and its factory builds a fresh WebView.
        if (isReloading.value) {
            Box(
                modifier = Modifier.fillMaxSize(1.0f).background(Color(t_2.i.toULong())),
                contentAlignment = Alignment.Center
            ) {
                // Progress is kept as 0 to 100 and scaled to a fraction; for example, 45 becomes
                // 0.45 of a full circle.
                CircularProgressIndicator(
                    progress = { loadingProgress.intValue / 100f },
                    modifier = Modifier.size(48.dp),
                    color = AppColors.loadingIndicator,
                    strokeWidth = 0.dp,
                    trackColor = Color(0UL),
                    strokeCap = StrokeCap.Butt
                )
            }
            val reloadEffect = remember(scope) {
                ReloadEffect(scope, errorMessage, isReloading)
            }
            // SideEffect runs after every successful recomposition of this branch, not only once.
            SideEffect(reloadEffect)
        } else {
            Box(modifier = modifier.fillMaxSize(1.0f).background(Color(t_2.i.toULong()))) {
                // A change to any key gives a new factory object. However, AndroidView calls its
                // factory only when the view is first created, so the existing WebView keeps the
                // callbacks it was built with.
                val webViewFactory = remember(
                    onLoaded, onCreated, onReload, onPageChangedCallback, token,
                    dimensionInPixels, extra, onPageLoadComplete, onLoadError, chromeHandler
                ) {
                    WebViewFactory(
                        token, dimensionInPixels, extra, onPageLoadComplete, { onPageChangedCallback(it.to) },
                        onCreated, { onLoaded(it.url ?: "") }, chromeHandler,
                        { errorMessage.value = it; onLoadError(WebViewError(errorCode.intValue, it)) },
                        shouldShowLoading, isReloading, { onReload?.invoke(true) }, loadingProgress,
                        mutableStateOf<WebView?>(null)
                    )
                }
                // AndroidView runs this update block after creation and again whenever state it
                // reads changes. A new url or token replaces the block.
                val webViewUpdater = remember(token, url, scope, onPageLoadComplete, onExitWebView) {
                    WebViewUpdater(url, token, scope, onExitWebView, shouldExpandWebView, onPageLoadComplete)
                }
                AndroidView(webViewFactory, Modifier.fillMaxSize(1.0f).background(Color(t_2.i.toULong())), webViewUpdater)
                // The overlay is the later child of the same Box, so it is drawn on top of the
                // WebView.
                if (showLoadingOverlay.value) {
                    Box(
                        modifier = Modifier.fillMaxSize(1.0f).background(Color(t_2.i.toULong())),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            progress = { loadingProgress.intValue / 100f },
                            modifier = Modifier.size(48.dp),
                            color = AppColors.loadingIndicator,
                            strokeWidth = 0.dp,
                            trackColor = Color(0UL),
                            strokeCap = StrokeCap.Butt
                        )
                    }
                }
            }
        }
    }
}

/**
 * The first remembered object serves as the AndroidView factory and the second as its update
 * block.
 */
@Composable
fun WebViewOverlay(
    modifier: Modifier,
    url: String,
    extra: String? = null,
    onPageLoadComplete: (String) -> Unit,
    onExitWebView: (String) -> Unit
) {
    Box(modifier = modifier.fillMaxSize(1.0f)) {
        val focusHandler = remember(onPageLoadComplete, onExitWebView) {
            // Kind 12 of the input mapper builds the WebView and hands page loads and exit data on.
            val mapper = InputActionMapper({ onPageLoadComplete(it as String) }, { onExitWebView(it as String) }, 12)
            val factory = { context: android.content.Context -> mapper(context) as WebView }
            factory
        }
        // Keyed on extra and url, so a new update block is used when either changes.
        val wrapperFactory = remember(extra, url) {
            { view: WebView -> if (view.url != url) view.loadUrl(url) }
        }
        AndroidView(focusHandler, Modifier.fillMaxSize(1.0f).background(Color(t_2.b.toULong())), wrapperFactory)
    }
}
