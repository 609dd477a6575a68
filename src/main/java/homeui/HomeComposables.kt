/*
 * Composable bodies of the home screen held as values, in the decompiled form its lambdas hand on
 * (scope, index, composer, changed). itemContent is one loading placeholder row of the home
 * screen's lazy list: a rounded card in the surface colour, shown while the list has no data.
 */
package homeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.ColorPalette
import y0.m

object HomeComposables {
    /** items(count) content: one placeholder card per index. */
    @JvmField
    val itemContent: Function4<LazyItemScope, Int, m, Int, Any?> = { _, _, _, _ ->
        Box(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).height(72.dp)
                .background(Color(ColorPalette.surfaceBackground.toULong()), RoundedCornerShape(8.dp))
        )
    }
}
