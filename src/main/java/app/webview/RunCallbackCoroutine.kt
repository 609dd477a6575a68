/*
 * Invokes the callback synchronously; delayedRun calls it after a four-second pause.
 */
package app.webview

public fun runCallback(callback: () -> Unit) {
    callback()
}
