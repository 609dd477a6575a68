/*
 * Stand-in name for the framework's SdkExtensions (android.os.ext), which SdkVersion asks for the
 * extension versions on API 30 and later.
 */
package sdkext

import android.os.ext.SdkExtensions

object SdkExtensionsHelper {
    @JvmStatic fun getExtensionVersion(sdk: Int): Int = SdkExtensions.getExtensionVersion(sdk)
}
