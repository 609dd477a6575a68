package app.webview

import kotlinx.coroutines.delay

public suspend fun delayedRun(callback: () -> Unit) {
    delay(4000L)
    runCallback(callback)
}
