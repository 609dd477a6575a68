/*
 * Stand-ins for an SDK's remote configuration: the request, the parsed config, the manager that
 * holds and applies it, the follow-up task, the response handler and string helpers. Nothing
 * fetches a config on this host.
 */
package remoteconfig

import android.util.Log
import org.json.JSONObject

open class ConfigRequest(@JvmField val url: String)

open class RemoteConfig(@JvmField val json: JSONObject)

interface ConfigHandler {
    fun handleResponse(request: ConfigRequest, code: Int, body: String): Boolean
}

open class ConfigLogger(private val tag: String) {
    fun error(message: String) {
        Log.e(tag, message)
    }
}

class ConfigManager private constructor() {
    @JvmField var config: RemoteConfig? = null

    companion object {
        private val INSTANCE = ConfigManager()

        @JvmField val logger = ConfigLogger("ConfigManager")

        @JvmField var fetchTime: Long = 0L

        @JvmStatic
        fun getInstance(): ConfigManager = INSTANCE

        @JvmStatic
        fun apply(config: RemoteConfig, request: ConfigRequest) {
            INSTANCE.config = config
        }

        @JvmStatic
        fun setFetchTime(time: Long) {
            fetchTime = time
        }
    }
}

object ConfigFetcher {
    @JvmField val logger = ConfigLogger("ConfigFetcher")
}

/** Runs after a config was applied (R8 merged the follow-ups; kind 0 notes the applied config). */
class ConfigTask(private val request: ConfigRequest, private val kind: Int) : Runnable {
    override fun run() {
        Log.d("ConfigManager", "config applied for ${request.url}")
    }
}

object Strings {
    @JvmStatic
    fun isBlank(s: String?): Boolean = s == null || s.isBlank()

    @JvmStatic
    fun describe(t: Throwable): String = t.javaClass.name + ": " + t.message
}
