/*
 * The dispose result that kyc.ActionDispatcher kind 2 gives a DisposableEffect bound to an
 * activity. No caller shows anything the effect set on the activity, so leaving the composition
 * undoes nothing.
 */
package effects

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult

class DisposeCallback(val activity: Activity, val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
