/*
 * Stacks two layers in a Box: a column holding an overlay and the caller's main content, and above
 * it the optional sheet content. showSheet selects SheetOverlay. Otherwise DefaultOverlay appears
 * only when defaultOverlay is true, so with both flags false there is no overlay. The sheet layer
 * is drawn only when iBottomSheetScaffoldContent is non-null and showSheet is true.
 */
package app.battle.challenge

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import screens.UiHelpers
import app.util.appContext

// Scaffold body: overlay and content in a column, with the optional sheet content on top
@Composable
fun ColumnScope.BottomSheetScaffoldContent(
    iBottomSheetScaffoldContent: (@Composable () -> Unit)?,
    showSheet: Boolean,
    defaultOverlay: Boolean,
    scaffoldContentWithTopIcons: @Composable (ColumnScope) -> Unit
) {
    Box(
        modifier = Modifier
    ) {
        Column {
            if (showSheet) {
                UiHelpers.SheetOverlay()
            } else {
                if (defaultOverlay) UiHelpers.DefaultOverlay()
            }

            scaffoldContentWithTopIcons(this)
        }

        iBottomSheetScaffoldContent?.let { sheetContent ->
            if (showSheet) {
                // End padding of 136 scaled from the reference screen width to the actual one
                val sheetWidth = run {
                    val expectedScreenWidth = 393.01999
                    val actualScreenWidth = appContext.resources.displayMetrics.widthPixels.toFloat() / appContext.resources.displayMetrics.density
                    (136 * actualScreenWidth / expectedScreenWidth).toFloat()
                }
                Box(
                    modifier = Modifier.align(Alignment.TopStart).padding(start = 0.dp, top = 0.dp, end = sheetWidth.dp, bottom = 0.dp)
                ) {
                    sheetContent()
                }
            }
        }
    }
}
