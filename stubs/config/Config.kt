/*
 * Stand-ins for configuration pieces: CameraX's target config options, and an SDK's AppConfig
 * with its default factory and ConfigStore, the configurations registered per context (none is
 * registered on this host, so the defaults apply).
 */
package config

import android.content.Context
import java.util.WeakHashMap

class AppConfig(@JvmField val values: Map<String, Any?>) {
    /** Builds configurations from default values. */
    class Factory(private val values: Map<String, Any?>) {
        fun create(): AppConfig = AppConfig(values)
    }

    companion object {
        @JvmField
        val defaults = Factory(emptyMap())
    }
}

object ConfigStore {
    class Entry(@JvmField val config: AppConfig)

    private val entries = WeakHashMap<Context, Entry>()

    @JvmStatic
    @Synchronized
    fun register(context: Context, config: AppConfig) {
        entries[context] = Entry(config)
    }

    @JvmStatic
    @Synchronized
    fun find(context: Context?): Entry? = context?.let { entries[it] }
}

/** CameraX's target config options: the use case's target class and name. */
object TargetConfig {
    @JvmField val TARGET_CLASS: Any = "camerax.core.target.class"
    @JvmField val TARGET_NAME: Any = "camerax.core.target.name"
}
