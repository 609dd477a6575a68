/*
 * Stand-in for Compose foundation's MutableInteractionSource under R8's name (l_2).
 */
package d0

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.flow.MutableSharedFlow

class l_2 : InteractionSource {
    /**
     * Unlike Compose, which drops the oldest of 16 buffered interactions, this flow suspends emit
     * and fails tryEmit once full.
     */
    override val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
    suspend fun emit(interaction: Interaction) = interactions.emit(interaction)
    fun tryEmit(interaction: Interaction) = interactions.tryEmit(interaction)
}
