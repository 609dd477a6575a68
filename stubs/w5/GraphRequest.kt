/*
 * Stand-in for the Facebook SDK's Graph API request under R8's names (w5): c_2 is AccessToken, z_2
 * GraphRequest (its graph path, HTTP method, parameters d and callback set with j), s_2.a
 * FacebookSdk.getApplicationContext. This app configures no Facebook app id, so nothing sends a
 * request to Facebook; a request is only built.
 */
package w5

import android.content.Context
import android.os.Bundle

class c_2(@JvmField val token: String)

class z_2(
    @JvmField val accessToken: c_2?,
    @JvmField val graphPath: String?,
    @JvmField val httpMethod: String,
    @JvmField val graphObject: org.json.JSONObject?,
) {
    @JvmField var d: Bundle? = null
    @JvmField var callback: Function1<Any?, Unit>? = null

    /** setCallback. */
    fun j(callback: Function1<Any?, Unit>?) {
        this.callback = callback
    }
}

object s_2 {
    @JvmStatic
    fun a(): Context = dc.i_2.context()
}
