/*
 * One dialog button listener that serves several dialogs, chosen by the kind code. Kind 0 copies a
 * DefaultErrorActivity's crash details to the clipboard and confirms with a short toast. Kind 1
 * rebuilds a dialog's content from target. Any other kind forwards the target, the dialog and the
 * button index to a_2.b.b.
 */
package crashreport

import Y5.j_2
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import cat.ereza.customactivityoncrash.R
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import com.onesignal.notifications.internal.registration.impl.a_2

class ErrorActivityClickListener(val target: Any?, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(kind){
            0 -> {
                val activity = target as DefaultErrorActivity
                // The details text is built by E4.c_2.b from the activity and the intent that
                // started it.
                val errorDetails = E4.c_2.b(activity, activity.intent)
                // getSystemService may return null, so the copy and the toast are both skipped
                // when no clipboard service is available.
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.cat_customactivityoncrash_error_activity_error_details_clipboard_label), errorDetails))
                    Toast.makeText(activity, R.string.cat_customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                with(target as j_2){
                    // The view is built first and then set as the dialog's content; r runs
                    // afterwards only when k is non-null.
                    val view: View = k(false)
                    this.dialog?.setContentView(view)
                    this.k?.let {
                        r(it)
                    }
                }
            }
            else -> a_2.b.b(target as a_2, dialog, which)
        }
    }
}
