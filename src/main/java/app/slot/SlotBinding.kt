/*
 * View model the DI graph builds for a game-slot screen from the route's arguments and the game
 * repository.
 */
package app.slot

import androidx.lifecycle.SavedStateHandle
import app.analytics2.MixpanelTracker
import app.auth.GameRepository
import app.base.BaseViewModel

class SlotBinding(
    val savedStateHandle: SavedStateHandle,
    val gameRepository: GameRepository,
    analyticsService: MixpanelTracker,
) : BaseViewModel(analyticsService)
