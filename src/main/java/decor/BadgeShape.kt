/*
 * The shape of the app shell's version badge (kind 0): rounded corners.
 */
package decor

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

class BadgeShape(@Suppress("UNUSED_PARAMETER") kind: Int) : R0.U_2 by RoundedCornerShape(4.dp)
