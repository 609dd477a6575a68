/*
 * Stand-in for CameraX's immutable zoom state, taken from the live holder.
 */
package app.zoomsnapshot

import app.zoomstate.ZoomStateHolder

data class ZoomStateSnapshot(val zoomRatio: Float, val maxZoomRatio: Float, val minZoomRatio: Float, val linearZoom: Float) {
    companion object {
        @JvmStatic
        fun create(holder: ZoomStateHolder) = ZoomStateSnapshot(holder.zoomRatio, holder.maxZoomRatio, holder.minZoomRatio, holder.linearZoom)
    }
}
