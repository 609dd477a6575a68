/*
 * Stand-ins for a closeable resource and the handler that closes it when a future fails (CameraX
 * futures' close-on-failure callback).
 */
package app.ui.common

interface ClosableResource {
    fun close()
}

interface CloseHandler {
    fun closeResource(e: Throwable?)
}
