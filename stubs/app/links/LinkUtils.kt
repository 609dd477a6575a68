/*
 * Stand-in for the attribution SDK's link utilities: a URI is valid when it is hierarchical and has
 * a scheme, so its query parameters can be read.
 */
package app.links

import android.net.Uri

object LinkUtils {
    @JvmStatic
    fun isValid(uri: Uri?): Boolean = uri != null && uri.isHierarchical && uri.scheme != null
}
