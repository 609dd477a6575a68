/*
 * Builds image cache keys from a Uri: most URIs are keyed by their string form, while
 * android.resource URIs also carry the night-mode bits.
 */
package image.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import image.request.RequestContext

class UriCacheKeyGenerator : CacheKeyGenerator {
    override fun generateKey(value: Any, request: RequestContext): String {
        val uri = value as Uri
        // Resource URIs are keyed together with the current night-mode bits
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            buildString {
                append(uri.toString())
                append("-")
                // Night mode yields the suffix 32 and day mode 16, so each theme caches its
                // resource image separately.
                append(request.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            }
        } else {
            uri.toString()
        }
    }
}
