/*
 * Stand-in for an HTTP response body as the decompiled converter hands it on.
 */
package net

open class ResponseBody(@JvmField val bytes: ByteArray)
