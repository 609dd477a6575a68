/*
 * Stand-in for Coil's Keyer (coil.key) under the readable name the decompiled image-loader pieces
 * give it: turns a request's data into its memory-cache key.
 */
package image.key

import image.request.RequestContext

interface CacheKeyGenerator {
    fun generateKey(value: Any, request: RequestContext): String
}
