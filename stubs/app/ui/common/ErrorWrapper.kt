/*
 * Stand-in for CameraX's CameraState.StateError under the decompiled name: an error code (4 is
 * ERROR_STREAM_CONFIG) and its cause.
 */
package app.ui.common

class ErrorWrapper(val code: Int, val cause: Throwable?)
