/*
 * Stand-in for the KYC vendor SDK's entry point (HyperKyc), missing from the bundled copy: the
 * activity-result contract a host app starts a verification with, and the channel the SDK's web
 * core sends its events to. The contract opens HKMainActivity with the config and reads its
 * HyperKycResult back; an activity that ends without one (closed by the system or the user) is a
 * user cancellation.
 */
package co.belrabex.hyperkyc

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.contract.ActivityResultContract
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.data.models.result.HyperKycResult
import co.belrabex.hyperkyc.ui.HKMainActivity
import org.json.JSONObject

object HyperKyc {
    internal const val EXTRA_CONFIG = "hyperKycConfig"
    internal const val EXTRA_RESULT = "hyperKycResult"

    /** Events the web core dispatched, oldest first. */
    internal val dispatchedEvents = mutableListOf<JSONObject>()

    class Contract : ActivityResultContract<HyperKycConfig, HyperKycResult>() {
        override fun createIntent(context: Context, input: HyperKycConfig): Intent =
            Intent(context, HKMainActivity::class.java).putExtra(EXTRA_CONFIG, input)

        override fun parseResult(resultCode: Int, intent: Intent?): HyperKycResult =
            @Suppress("DEPRECATION")
            (intent?.getSerializableExtra(EXTRA_RESULT) as? HyperKycResult)
                ?: HyperKycResult(HyperKycResult.STATUS_USER_CANCELLED)
    }

    fun dispatchEvent(event: JSONObject) {
        dispatchedEvents += event
        Log.d("HyperKyc", "event dispatched: $event")
    }
}
