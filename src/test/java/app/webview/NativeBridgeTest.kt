package app.webview

import android.webkit.WebView
import app.billing.AuthDimensions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The page's messages reach the screen: PLAYER_READY reports the content loaded, WEBVIEW_ERROR the error, unknown ones nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NativeBridgeTest {
    @Test
    fun pageMessagesCallTheirCallbacks() {
        var loaded = 0
        var errors = 0
        val bridge = NativeBridge(
            WebView(RuntimeEnvironment.getApplication()), "token", AuthDimensions(1080, 1920), null,
            { loaded++ }, {}, { errors++ }
        )
        bridge.postMessage("""{"action":"PLAYER_READY"}""")
        bridge.postMessage("""{"action":"WEBVIEW_ERROR"}""")
        bridge.postMessage("""{"action":"SOMETHING_ELSE"}""")
        assertEquals(1, loaded)
        assertEquals(1, errors)
    }
}
