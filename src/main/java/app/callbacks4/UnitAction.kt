/*
 * Stores Unit under Flags.unitKey on the host it is invoked with.
 */
package app.callbacks4

import app.core.Flags
import app.core.Host

object UnitAction : (Host) -> Unit {
    override fun invoke(host: Host) { host.set(Flags.unitKey, Unit) }
}
