/*
 * Look of a staggered-grid card (StaggeredGridItem): its height.
 */
package app.grid

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class CardStyle(val height: Dp = 160.dp)
