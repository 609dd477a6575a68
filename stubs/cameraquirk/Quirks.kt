/*
 * CameraX quirks and their registry under the names the decompiled camera code uses in
 * cameraquirk; no quirks are registered on this host (see shared.Quirks).
 */
package cameraquirk

import shared.Quirk
import shared.Quirks

class FlashQuirk : Quirk
class JpegMetadataQuirk : Quirk

object CameraQuirkRegistry {
    @JvmStatic
    val quirks: Quirks = Quirks()
}
