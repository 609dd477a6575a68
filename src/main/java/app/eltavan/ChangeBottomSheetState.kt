/*
 * A EltaVanEvent carrying a bottom sheet value, which may be null.
 */
package app.eltavan

import app.ui.screens.UiHelpers

data class ChangeBottomSheetState(val bottomSheet: UiHelpers?) : EltaVanEvent()
