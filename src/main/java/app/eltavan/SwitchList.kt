/*
 * A EltaVanEvent carrying the AudienceOption for the list to switch to.
 */
package app.eltavan

import app.friends.AudienceOption

data class SwitchList(val type: AudienceOption) : EltaVanEvent()
