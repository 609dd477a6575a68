/*
 * Stand-ins for the attribution SDK's referrer-link helpers under R8's names (Singular; see
 * Wb.a_2): D_2.a and L_2.o its logger, D_2.b adds a query parameter to a link, L_2.q the started
 * SDK with d its API key (a) and secret (b) (set when app.attribution.AttributionSdk starts),
 * T_2.q the request's signature.
 */
package Xb

import android.net.Uri
import java.security.MessageDigest

class D_2 private constructor() {
    companion object {
        @JvmField val a: J_2 = J_2.b

        @JvmStatic
        fun b(link: String, key: String, value: String): String =
            Uri.parse(link).buildUpon().appendQueryParameter(key, value).build().toString()
    }
}

class L_2(@JvmField val d: Keys) {
    /** The SDK's API key and secret. */
    class Keys(@JvmField val a: String, @JvmField val b: String)

    companion object {
        @JvmField val o: J_2 = J_2.b

        /** The started SDK; set when the SDK starts. */
        lateinit var q: L_2
    }
}

object T_2 {
    /** Hex SHA-1 of the secret followed by the signed text. */
    @JvmStatic
    fun q(text: String, secret: String): String =
        MessageDigest.getInstance("SHA-1").digest((secret + text).toByteArray()).joinToString("") { "%02x".format(it) }
}
