/*
 * Stand-in for the activity-result contract R8 merged into androidx.fragment.app.X_2: kind 3, the
 * one the code registers, is ActivityResultContracts.RequestPermission (a permission name in,
 * whether it was granted out).
 */
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class X_2(kind: Int) : ActivityResultContract<String, Boolean>() {
    private val contract = ActivityResultContracts.RequestPermission()

    init {
        require(kind == 3) { "Activity-result contract kind $kind is not RequestPermission" }
    }

    override fun createIntent(context: Context, input: String): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = contract.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: String) = contract.getSynchronousResult(context, input)
}
