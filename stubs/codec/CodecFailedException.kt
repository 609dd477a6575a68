/*
 * Stand-in for CameraX's codec failure (JPEG encoding of a YUV image failed).
 */
package codec

class CodecFailedException(message: String, cause: Throwable? = null) : Exception(message, cause)
