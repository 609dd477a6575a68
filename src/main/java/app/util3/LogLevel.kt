/*
 * Level written with each line of the app's log files (AppLogger).
 */
package app.util3

enum class LogLevel {
    INFO,
}
