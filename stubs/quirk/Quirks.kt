/*
 * CameraX camera2 quirks and their registry under the names the decompiled camera code uses in
 * quirk; no quirks are registered on this host (see shared.Quirks).
 */
package quirk

import shared.Quirk
import shared.Quirks

class AeFlashQuirk : Quirk
class CaptureSessionQuirk : Quirk
class SessionWaitQuirk : Quirk
class TorchFlashQuirk : Quirk

object QuirkRegistry {
    @JvmStatic
    val quirks: Quirks = Quirks()
}
