/*
 * A EltaVanEvent carrying a complete SpotLightDialogData value as one unit.
 */
package app.eltavan

data class UpdateSpotLightDialogData(val spotlightDialogData: SpotLightDialogData) : EltaVanEvent()
