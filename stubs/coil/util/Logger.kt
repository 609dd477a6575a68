/*
 * Stand-in for Coil 2's Logger interface.
 */
package coil.util

interface Logger {
    var level: Int
    fun log(tag: String, level: Int, message: String?, throwable: Throwable?)
}
