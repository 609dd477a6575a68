/*
 * Stand-in for the KYC SDK's browser activity, missing from the bundled copy: the vendor's web
 * verification flow is not reachable from this host, so the activity closes as cancelled. g (its
 * obfuscated name) receives the result of the browser it launched.
 */
package co.belrabex.hyperkyc.ui

import android.app.Activity
import android.os.Bundle

class HKBrowserActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        @JvmStatic
        fun g(result: i.a_2) {
        }
    }
}
