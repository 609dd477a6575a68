/*
 * Stand-in for Compose UI's platform composition locals under the readable platform.* name some
 * decompiled files give them; each is the one local of androidx.compose.ui.platform.
 */
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.FocusManager

object CompositionLocals {
    @JvmField val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = androidx.compose.ui.platform.LocalFocusManager
    @JvmField val LocalHapticFeedback: ProvidableCompositionLocal<androidx.compose.ui.hapticfeedback.HapticFeedback> =
        androidx.compose.ui.platform.LocalHapticFeedback
    @JvmField val LocalLayoutDirection: ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> =
        androidx.compose.ui.platform.LocalLayoutDirection
    @JvmField val LocalGraphicsContext: ProvidableCompositionLocal<androidx.compose.ui.graphics.GraphicsContext> =
        androidx.compose.ui.platform.LocalGraphicsContext
}
