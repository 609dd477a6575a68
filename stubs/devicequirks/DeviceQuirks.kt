/*
 * CameraX device quirks under the names the decompiled camera code uses in devicequirks; no
 * quirks are registered on this host (see shared.Quirks).
 */
package devicequirks

import shared.Quirk
import shared.Quirks

class CaptureQuirk : Quirk

object DeviceQuirks {
    @JvmStatic
    val quirks: Quirks = Quirks()
}
