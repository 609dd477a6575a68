/*
 * Stand-in for the Facebook SDK's request factory under R8's name (U5.a_2): E is
 * GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback), a POST request with
 * empty parameters.
 */
package U5

import w5.c_2
import w5.z_2

object a_2 {
    @JvmStatic
    fun E(accessToken: c_2?, graphPath: String?, graphObject: org.json.JSONObject?, callback: Function1<Any?, Unit>?): z_2 =
        z_2(accessToken, graphPath, "POST", graphObject).also {
            it.d = android.os.Bundle()
            it.j(callback)
        }
}
