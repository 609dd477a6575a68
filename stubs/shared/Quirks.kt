/*
 * Stand-in for CameraX's Quirks: the device-specific workarounds that apply to this device. This
 * host is no real camera device, so the registries below hold none. The names app.quirks.Quirks
 * and capture.QuirkSet are this class.
 */
package shared

/** A device workaround that CameraX can apply. */
interface Quirk

class Quirks(private val all: List<Quirk> = emptyList()) {
    fun <T> get(type: Class<T>): T? = all.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }

    fun contains(type: Class<out Quirk>): Boolean = all.any { type.isInstance(it) }
}
