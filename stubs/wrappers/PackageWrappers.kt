/*
 * Stand-in for Play services' Wrappers.packageManager: a wrapper over the context's package manager.
 */
package wrappers

import android.content.Context
import android.content.pm.PackageInfo

open class PackageManagerWrapper(private val context: Context) {
    fun getPackageInfo(flags: Int, packageName: String): PackageInfo =
        context.packageManager.getPackageInfo(packageName, flags)
}

object PackageWrappers {
    @JvmStatic
    fun packageManager(context: Context): PackageManagerWrapper? = PackageManagerWrapper(context)
}
