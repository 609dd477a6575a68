/*
 * Stand-in for Play services' dynamite module versions (DynamiteModule's version lookups). There
 * is no Play services APK on this host, so no module has a remote version, and a local version is
 * found only when the app carries the module's descriptor class.
 */
package modules

import android.content.Context

interface ModuleVersions {
    fun moduleVersion(context: Context, moduleId: String, flag: Boolean): Int
    fun localVersion(context: Context, moduleId: String): Int
}

object ModuleLoader {
    @JvmStatic
    fun moduleVersion(context: Context, moduleId: String, flag: Boolean): Int = 0

    @JvmStatic
    fun localVersion(context: Context, moduleId: String): Int =
        try {
            val descriptor = Class.forName("com.google.android.gms.dynamite.descriptors.$moduleId.ModuleDescriptor", false, context.classLoader)
            descriptor.getDeclaredField("MODULE_VERSION").getInt(null)
        } catch (e: ReflectiveOperationException) {
            0
        }
}
