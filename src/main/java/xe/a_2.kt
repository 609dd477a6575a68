/*
 * The badges' shape (R8's xe.a_2): corners rounded by radius dp; the two leading values and the
 * defaults mask are kept for the callers' form.
 */
package xe

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
fun a_2(first: Float, second: Float, radius: Float, mask: Int) = RoundedCornerShape(radius.dp)
