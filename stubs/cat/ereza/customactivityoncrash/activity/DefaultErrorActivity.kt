/*
 * Stand-in for CustomActivityOnCrash's default error screen, which its crash handler opens: says
 * that the app stopped, restarts it (the config's activity), and shows the error details the
 * handler put in its intent in a dialog that closes or copies them (ErrorActivityClickListener).
 */
package cat.ereza.customactivityoncrash.activity

import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import app.notification.NotificationConfig
import cat.ereza.customactivityoncrash.R
import crashreport.ErrorActivityClickListener

/**
 * This stub always offers restart and error details, whereas the library's screen reads its config
 * from the intent, shows a close button instead of restart when no restart activity is set, and
 * hides details when the config turns them off.
 */
class DefaultErrorActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            var details by remember { mutableStateOf(false) }
            Column {
                Text(getString(R.string.cat_customactivityoncrash_error_activity_error_occurred_explanation))
                Button(onClick = { NotificationConfig.restartApplication(this@DefaultErrorActivity) }) {
                    Text(getString(R.string.cat_customactivityoncrash_error_activity_restart_app))
                }
                Button(onClick = { details = true }) { Text(getString(R.string.cat_customactivityoncrash_error_activity_error_details)) }
            }
            if (details) Dialog(onDismissRequest = { details = false }) {
                Column {
                    Text(getString(R.string.cat_customactivityoncrash_error_activity_error_details_title))
                    Text(E4.c_2.b(this@DefaultErrorActivity, intent))
                    TextButton(onClick = { details = false }) { Text(getString(R.string.cat_customactivityoncrash_error_activity_error_details_close)) }
                    TextButton(onClick = { ErrorActivityClickListener(this@DefaultErrorActivity, 0).onClick(null, DialogInterface.BUTTON_NEUTRAL) }) {
                        Text(getString(R.string.cat_customactivityoncrash_error_activity_error_details_copy))
                    }
                }
            }
        }
    }
}
