/*
 * Answers Android version questions. Released SDK levels are compared as numbers, while a preview
 * build one level below the target is accepted when its codename sorts at or after the target
 * codename.
 */
package os.version

import android.os.Build
import sdkext.SdkExtensionsHelper
import java.util.Locale

object SdkVersion {
    /**
     * Runs once, on first access to the object. Each extension-version query happens only on API
     * 30 or higher, and its result is not stored.
     */
    init {
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionsHelper.getExtensionVersion(30)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionsHelper.getExtensionVersion(31)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionsHelper.getExtensionVersion(33)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionsHelper.getExtensionVersion(1000000)
        }
    }

    /**
     * Determines whether [buildCodename] is a pre-release codename equal to or greater than [codename].
     *
     * @param codename A codename to compare [buildCodename] against.
     * @param buildCodename A codename for the current build.
     * @return `true` if [buildCodename] is not "REL" and is equal to or greater than [codename]
     */
    @JvmStatic
    fun isCodenameAtLeast(codename: String, buildCodename: String): Boolean {
        // The comparison ignores case and goes letter by letter. Build "UpsideDownCake" against
        // "Tiramisu" gives true because U sorts after T, and build "REL" always gives false.
        return "REL" != buildCodename && buildCodename.uppercase(Locale.ROOT).compareTo(
            codename.uppercase(Locale.ROOT)
        ) >= 0
    }

    @JvmStatic
    val isAtLeastTiramisu: Boolean
        get() = Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 32 && isCodenameAtLeast(
            "Tiramisu",
            Build.VERSION.CODENAME
        ))

    @JvmStatic
        val isAtLeastVanillaIceCream: Boolean
        get() = Build.VERSION.SDK_INT >= 35 || (Build.VERSION.SDK_INT >= 34 && isCodenameAtLeast(
            "VanillaIceCream",
            Build.VERSION.CODENAME
        ))
}
