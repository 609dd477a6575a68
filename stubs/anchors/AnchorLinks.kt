/*
 * Stand-in for constraintlayout-compose's anchor links under a readable package name: attachTo
 * links a horizontal side (top, bottom) and linkTo a vertical one (start, end) to another's anchor.
 */
package anchors

import androidx.constraintlayout.compose.Anchor
import androidx.constraintlayout.compose.Anchorable

fun attachTo(side: Anchorable, anchor: Anchor) = side.linkTo(anchor)

fun linkTo(side: Anchorable, anchor: Anchor) = side.linkTo(anchor)
