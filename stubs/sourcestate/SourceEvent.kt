/*
 * Stand-in for a Media3 media-source event (format change, load started) handed to listeners.
 */
package sourcestate

open class SourceEvent(val type: Int)
