/*
 * Stand-in: the player event a listener is notified of, under the name TypedHolder gives it
 * (ExoPlayer's event flags, FlagArgs).
 */
package app.dispatch2

typealias TaskResult = FlagArgs
