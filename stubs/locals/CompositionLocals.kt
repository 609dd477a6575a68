/*
 * Stand-in for Compose UI's platform composition locals under the readable locals.* name some
 * decompiled files give them: the same locals as androidx.compose.ui.platform.
 */
package locals

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection

object CompositionLocals {
    @JvmField val localDensity = LocalDensity
    @JvmField val localLayoutDirection = LocalLayoutDirection
    @JvmField val localFocus = LocalFocusManager
}
