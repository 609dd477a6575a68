/*
 * Stand-ins for the Facebook SDK's GraphResponse and GraphRequest.Callback as the decompiled
 * report-upload callback names them: a reply's error (null when it succeeded) and its JSON body.
 * There is no Facebook server on this host, so no reply arrives.
 */
package network

import org.json.JSONObject

class ApiResponse(@JvmField val error: Any?, @JvmField val json: JSONObject?)

interface ResponseCallback {
    fun onResponse(response: ApiResponse)
}
