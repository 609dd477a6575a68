package app.webview

import Pe.Z0_2

public suspend fun delayedRun(callback: () -> Unit) {
    Z0_2.b(4000L) {
        runCallback(callback)
    }
}
