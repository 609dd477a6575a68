/*
 * Screen bodies with four captures (R8 merged them into one class; kind picks the body). Kind 5 is
 * the settings screen's (UiUtilsKt.SettingsContent): a back arrow, one row per SettingType
 * (SettingTypeOrdinalMap numbers them): privacy policy, terms and reporting an issue go to
 * SettingsMenuClickHandler, the sound row (its toggle, saved by SettingsViewModel) and deleting
 * the account (its sheet) to FriendsLazyContentBuilder's settings kind; and a logout button that
 * opens the logout sheet.
 */
package Dc

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.base.AnalyticsBuilder
import app.base.UserEvents
import app.actions.FriendsLazyContentBuilder
import app.settings.SettingTypeOrdinalMap
import app.settings.SettingsMenuClickHandler
import app.settings.SuspendCallLambdaJ
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import preferences.SettingType
import settings.BottomSheetState
import settings.ChangeBottomSheet

@Suppress("UNCHECKED_CAST")
class d_2(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
) : Function3<Any?, y0.m, Int, Unit> {
    override fun invoke(padding: Any?, composer: y0.m, changed: Int) {
        when (kind) {
            5 -> settingsBody(padding as PaddingValues, a as (Any?) -> Unit, b as (Any?) -> Unit, c as CoroutineScope, d as w0.v3_2)
            else -> throw IllegalStateException("no screen body of kind $kind")
        }
    }

    private fun settingsBody(
        padding: PaddingValues, onUserEvents: (Any?) -> Unit, onEvent: (Any?) -> Unit, scope: CoroutineScope, sheetState: w0.v3_2,
    ) {
        val onMenuItem = SettingsMenuClickHandler(
            onUserEvents, LocalContext.current, Intent(Intent.ACTION_VIEW, Uri.parse(TERMS_URL)), onEvent, scope,
            Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_URL)), sheetState,
        )
        val onSettingsItem = FriendsLazyContentBuilder(
            onUserEvents as Function1<Any?, Any?>, SOUND_KEY, onEvent as Function1<Any?, Any?>, scope as Ue.f_2, sheetState,
        )
        // The app's own preferences (kept across logout), where SettingsViewModel saves the toggle.
        val appPrefs = LocalContext.current.getSharedPreferences("battlebucks_app_prefs", 0)
        val soundOn = remember { mutableStateOf(appPrefs.getBoolean(SOUND_KEY, true)) }
        // Opens a sheet: the click feedback first, then the sheet, then expand.
        val openSheet = { sheet: BottomSheetState ->
            onUserEvents(AnalyticsBuilder(1))
            onEvent(ChangeBottomSheet(sheet))
            scope.launch(block = SuspendCallLambdaJ(sheetState))
        }
        Column(Modifier.padding(padding)) {
            TextButton({ onUserEvents(UserEvents.OnBackClick) }) { Text("BACK") }
            Text("Settings")
            for (type in SettingType.values()) {
                val label = when (SettingTypeOrdinalMap.`$SwitchMap$preferences$SettingType`[type.ordinal]) {
                    1 -> "Sound: " + if (soundOn.value) "On" else "Off"
                    2 -> "Delete account"
                    3 -> "Terms and conditions"
                    4 -> "Report an issue"
                    5 -> "Privacy policy"
                    else -> continue
                }
                Text(label, Modifier.fillMaxWidth().clickable {
                    onSettingsItem(type)
                    onMenuItem(type)
                    soundOn.value = appPrefs.getBoolean(SOUND_KEY, true)
                })
            }
            Button({ openSheet(BottomSheetState.LOGOUT) }) { Text("LOG OUT") }
        }
    }

    private companion object {
        /** The sound row's setting (on until first toggled). */
        const val SOUND_KEY = "SOUND_ENABLED"

        /** The legal pages, as the first commit's sign-up consent links them. */
        const val PRIVACY_URL = "https://legal.example/privacy-policy"
        const val TERMS_URL = "https://legal.example/terms-conditions"
    }
}
