/*
 * Stand-ins for the Facebook SDK's app settings fetch (FetchedAppSettingsManager) and its JSON
 * list helper. The settings come from Facebook's servers, which are not reachable here: there are
 * none to fetch.
 */
package Q5

import org.json.JSONArray
import org.json.JSONObject

class FetchedConfig(val jsonBody: String?) {
    /** The same body under the name RestrictiveParamCache reads. */
    val rawJson: String? get() = jsonBody
}

object ConfigFetcher {
    @JvmStatic
    fun getConfig(appId: String?, forceRequest: Boolean): FetchedConfig? = null

    @JvmStatic
    fun fetchConfig(appId: String?, forceRequest: Boolean): FetchedConfig? = getConfig(appId, forceRequest)
}

object JsonListParser {
    @JvmStatic
    fun parseList(array: JSONArray): ArrayList<String> = ArrayList<String>().apply {
        for (i in 0 until array.length()) add(array.getString(i))
    }

    /** A JSON object's keys and their values as strings. */
    @JvmStatic
    fun toMap(obj: JSONObject): MutableMap<String, String> = HashMap<String, String>().apply {
        for (key in obj.keys()) put(key, obj.optString(key))
    }
}
