/*
 * Stand-in for the Compose UI resource helper R8 merged into a class the decompiled files call
 * app.util4.AppUtils: painterResource hands on to androidx.compose.ui.res.painterResource.
 */
package app.util4

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

object AppUtils {
    @Composable
    fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)
}
