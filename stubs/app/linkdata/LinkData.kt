/*
 * Stand-in for the attribution SDK's link parameters as SwitchTask kind 24 reads them: the deep
 * link, its passthrough, whether it was deferred, the link's URI and its query parameters (parsed
 * from the URI on first use and kept here).
 */
package app.linkdata

import android.net.Uri

class LinkData(
    @JvmField val deeplink: String?,
    @JvmField val passthrough: String?,
    @JvmField val deferred: Boolean,
    @JvmField val uri: Uri?
) {
    @JvmField var urlParameters: HashMap<String, String?>? = null
}
