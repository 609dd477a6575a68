/*
 * View model the DI graph builds for the tournament selection screen from the game repository,
 * the event tracker and the string resources.
 */
package app.tournament.selection

import app.analytics2.MixpanelTracker
import app.auth.GameRepository
import app.auth.StringResolver
import app.base.BaseViewModel
import app.billing.AnalyticsTracker

class TournamentSelectionViewModel(
    val gameRepository: GameRepository,
    val eventStateController: AnalyticsTracker,
    val resourceProvider: StringResolver,
    analyticsService: MixpanelTracker,
) : BaseViewModel(analyticsService)
