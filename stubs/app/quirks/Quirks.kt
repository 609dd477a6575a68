/*
 * CameraX's quirk set and registry under the names the decompiled camera code uses in app.quirks;
 * see shared.Quirks. No quirks are registered on this host.
 */
package app.quirks

typealias Quirks = shared.Quirks

class RegisteredQuirk : shared.Quirk

object QuirkRegistry {
    @JvmStatic
    val instance: Quirks = Quirks()
}
