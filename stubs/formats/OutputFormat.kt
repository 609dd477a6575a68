/*
 * Stand-in for a Media3 transformer output format (its MIME type) that a muxer wrapper is built on.
 */
package formats

open class OutputFormat(@JvmField val mimeType: String?)
