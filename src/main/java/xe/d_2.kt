/*
 * The battle-log cards' shape (R8's xe.d_2): corners rounded by radius dp; the three corner flags
 * and the defaults mask are kept for the callers' form.
 */
package xe

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
fun d_2(radius: Float, first: Boolean, second: Boolean, third: Boolean, mask: Int) = RoundedCornerShape(radius.dp)
