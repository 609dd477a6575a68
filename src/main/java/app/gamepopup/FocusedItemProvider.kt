/*
 * Holds the composable lambda built once for the games grid's full-span header item (the
 * popup's centered caption, PopupSectionLambda.headerItem), so every reader gets the same object.
 */
package app.gamepopup

import G0.s_2
import androidx.compose.foundation.lazy.LazyItemScope

object FocusedItemProvider {
    @JvmField
    val content = s_2(-1553372871, { scope: LazyItemScope -> with(PopupSectionLambda.headerItem) { scope.invoke() } }, false)
}
