/* Modifier transforms remembered by the battle composables: kind 16 clips a player's avatar to a circle. */
package modifierlambdas

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip

class ModifierTransform(private val kind: Int) : Function1<Any?, K0.r_2> {
    override fun invoke(modifier: Any?): K0.r_2 = when (kind) {
        16 -> (modifier as K0.r_2).clip(CircleShape)
        else -> throw IllegalStateException("ModifierTransform kind $kind")
    }
}
