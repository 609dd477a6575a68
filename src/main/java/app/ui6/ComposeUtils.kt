/*
 * R8's merged class that holds the web onboarding screen (graph destination CheckoutScreen, shown
 * after the username is chosen when web onboarding is on, or from the dashboard while the player
 * has no active character): the store's player page in a web view, signed in with the player's
 * web token, where the player picks a character. The page reports the pick through the native
 * bridge (PLAYER_SELECTED), on which the activity opens the dashboard. R8 merged Sentry's
 * Objects.requireNonNull into the same class (TypedHolder's Sentry options check).
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.billing.AuthDimensions
import app.webview.WebViewScreen

object ComposeUtils {
    /** The value, or IllegalArgumentException with the message when it is null. */
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw IllegalArgumentException(message)

    /** The store's player page, where the character is picked. */
    const val PLAYER_PAGE_URL = "https://store.gamestore.example/player"

    @Composable
    @JvmStatic
    fun UtilsScreen(navController: NavController, modifier: Modifier?) {
        val context = LocalContext.current
        // The web token the sign-in stored in the app's preferences.
        val token = remember {
            context.getSharedPreferences("battlebucks_prefs", Context.MODE_PRIVATE).getString("WEB_AUTH_KEY", null)
        }
        val configuration = LocalConfiguration.current
        val dimensions = with(LocalDensity.current) {
            AuthDimensions(configuration.screenWidthDp.dp.toPx().toInt(), configuration.screenHeightDp.dp.toPx().toInt())
        }
        WebViewScreen((modifier ?: Modifier).fillMaxSize(), PLAYER_PAGE_URL, token, dimensions)
    }
}
