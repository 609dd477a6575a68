/*
 * Stand-ins for the Facebook SDK's helpers the decompiled dialog code uses: gaming actions, the
 * dialog server domain and the URI builder.
 */
package fbsdk

import android.net.Uri
import android.os.Bundle

enum class GamingAction(val rawValue: String) {
    CONTEXT_CHOOSE("context_choose"),
    JOIN_TOURNAMENT("join_tournament")
}

object ServerDomains {
    @JvmStatic
    fun dialogAuthority(): String = "m.facebook.com"
}

object UriBuilder {
    @JvmStatic
    fun buildUri(authority: String, path: String, parameters: Bundle?): Uri {
        val builder = Uri.Builder().scheme("https").authority(authority).path(path)
        parameters?.keySet()?.forEach { key -> parameters.get(key)?.let { builder.appendQueryParameter(key, it.toString()) } }
        return builder.build()
    }
}
