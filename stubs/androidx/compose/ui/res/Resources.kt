/*
 * Stand-in for Compose UI's resource functions (androidx.compose.ui.res): strings, plurals,
 * colours and dimensions come from the context's resources; painterResource names the drawable
 * and loads nothing (nothing is drawn).
 */
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

@Composable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

@Composable
fun pluralStringResource(id: Int, count: Int): String = LocalContext.current.resources.getQuantityString(id, count)

@Composable
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getQuantityString(id, count, *formatArgs)

@Composable
fun stringArrayResource(id: Int): Array<String> = LocalContext.current.resources.getStringArray(id)

@Composable
fun colorResource(id: Int): Color = Color(LocalContext.current.getColor(id))

@Composable
fun dimensionResource(id: Int): Dp =
    LocalContext.current.resources.let { Dp(it.getDimension(id) / it.displayMetrics.density) }

@Composable
fun painterResource(id: Int): Painter = ResourcePainter(id)
