/*
 * The crash screen's buttons (the else branch of unnamed.ComposeLambda): ContextAction kind 0
 * restarts the app (its launch activity in a new task, the crash screen finished), kind 1 closes
 * the crash screen. ErrorButtonContents holds the three buttons' labels.
 */
package errorscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(it)
            }
        }
        (context as? Activity)?.finish()
    }
}

object ErrorButtonContents {
    @JvmField
    val primaryLabel: Function3<RowScope, y0.m, Int, Unit> = label("Restart app")

    @JvmField
    val detailsLabel: Function3<RowScope, y0.m, Int, Unit> = label("Copy error details")

    @JvmField
    val secondaryLabel: Function3<RowScope, y0.m, Int, Unit> = label("Close app")

    private fun label(text: String) = object : Function3<RowScope, y0.m, Int, Unit> {
        override fun invoke(scope: RowScope, composer: y0.m, changed: Int) = Text(text)
    }
}
