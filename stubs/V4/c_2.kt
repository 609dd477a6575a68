/*
 * Stand-in for Coil 3's MemoryCache.Key under R8's name: the key a request's image is cached under.
 */
package V4

data class c_2(val key: String, val extras: Map<String, String> = emptyMap())
