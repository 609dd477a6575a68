/*
 * Stand-ins for the Facebook SDK's FacebookSdk context holder and its LoggingBehavior under the
 * names some decompiled files give them (sdk.*). The SDK is not started on this host: the
 * application context is there only once a caller sets it, as the SDK's initializer would.
 */
package sdk

import android.content.Context

object SdkContext {
    @Volatile
    @JvmField
    var context: Context? = null

    @JvmStatic
    fun applicationContext(): Context =
        context ?: throw IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
}

enum class LogBehavior { APP_EVENTS }

/** The SDK's application id as the restrictive parameter filter reads it (context): w5.AppContext's. */
object AppContext {
    val context: String? get() = w5.AppContext.getAppId()
}
