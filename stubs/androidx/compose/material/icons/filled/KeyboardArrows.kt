/*
 * Stand-in for material-icons' filled keyboard arrows (androidx.compose.material.icons.filled):
 * named 24dp vectors with no path.
 */
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

private val arrowDown = ImageVector("Filled.KeyboardArrowDown", 24.dp, 24.dp, emptyList())
private val arrowUp = ImageVector("Filled.KeyboardArrowUp", 24.dp, 24.dp, emptyList())

val Icons.Filled.KeyboardArrowDown: ImageVector get() = arrowDown
val Icons.Filled.KeyboardArrowUp: ImageVector get() = arrowUp
