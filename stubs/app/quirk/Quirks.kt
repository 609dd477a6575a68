/*
 * CameraX capture-session quirks under the names the decompiled camera code uses in app.quirk; no
 * device has them here (see shared.Quirks).
 */
package app.quirk

import shared.Quirk

class CaptureSessionQuirk : Quirk
class CloseCaptureSessionQuirk : Quirk
class PreviewSessionQuirk : Quirk
class SurfaceConfigQuirk : Quirk
