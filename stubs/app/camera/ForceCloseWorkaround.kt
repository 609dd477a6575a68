/*
 * Stand-in for CameraX camera2's force-close workaround: enabled when the camera quirks ask for
 * capture sessions to be closed by force.
 */
package app.camera

import shared.Quirks

class ForceCloseWorkaround(quirks: Quirks) {
    val enabled: Boolean = quirks.contains(app.quirk.CloseCaptureSessionQuirk::class.java)
}
