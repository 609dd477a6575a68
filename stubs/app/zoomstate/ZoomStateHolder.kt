/*
 * Stand-in for CameraX's ZoomStateImpl: the zoom ratio between the camera's minimum and maximum,
 * and the linear zoom (0..1) that goes with it.
 */
package app.zoomstate

class ZoomStateHolder(val maxZoomRatio: Float, val minZoomRatio: Float) {
    var zoomRatio: Float = 1f
        private set
    var linearZoom: Float = 0f
        private set

    fun setZoomRatio(ratio: Float) {
        require(ratio in minZoomRatio..maxZoomRatio) { "Requested zoomRatio $ratio is not within valid range [$minZoomRatio , $maxZoomRatio]" }
        zoomRatio = ratio
        linearZoom = if (maxZoomRatio == minZoomRatio) 0f
        else ((1 / ratio - 1 / minZoomRatio) / (1 / maxZoomRatio - 1 / minZoomRatio))
    }
}
