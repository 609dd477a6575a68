/*
 * Stand-in for Firebase encoders' EncodingException.
 */
package encodingerror

class EncodingFailure(message: String) : java.io.IOException(message)
