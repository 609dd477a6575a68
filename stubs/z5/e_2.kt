/*
 * Stand-in for the Compose resource helpers R8 merged into z5.e_2: J = stringResource(id),
 * I = stringResource(id, formatArgs). Other members of z5.e_2 are the app's own composables and
 * join this class when they come in.
 */
package z5

import androidx.compose.ui.platform.LocalContext
import y0.m

object e_2 {
    @JvmStatic
    fun J(composer: m, id: Int): String = composer.consume(LocalContext).resources.getString(id)

    @JvmStatic
    fun I(id: Int, formatArgs: Array<Any?>, composer: m): String =
        composer.consume(LocalContext).resources.getString(id, *formatArgs)
}
