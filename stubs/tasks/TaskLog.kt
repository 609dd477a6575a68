/*
 * Stand-in for a Play services task logger holder (logcat).
 */
package tasks

object TaskLog {
    @JvmField val logger: String = "Tasks"
}
