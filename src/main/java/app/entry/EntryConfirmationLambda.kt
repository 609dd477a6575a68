/*
 * Routes one callback by kind: kind 0 applies an avatar choice, and any other kind confirms a 1v1
 * game mode. Both paths send their events through onEvent first and only then start repository
 * work in a coroutine on the given scope.
 */
package app.entry

import app.coroutines.jobs.CoroutineLauncher
import app.game.SuspendRunLambda
import app.model.GameModeModel
import app.profile.edit.ChangeAvatar
import app.profile.edit.ChangeBottomSheet
import com.fenvetra.battlebucks.data.dto.response_body.AvatarModel
import concludeTournament.ComposeIcon
import gamedetail.ChangeBottomSheetStateEvent
import gamedetail.OnChallengeModeSelectedEvent
import gamedetail.TrackEventAction
import app.core2.ApplicationScope

class EntryConfirmationLambda(val onEvent: (Any) -> Unit, val scope: ApplicationScope, val repository: ComposeIcon, val kind: Int) :
  Function1<Any, Unit> {
  override fun invoke(p1: Any) {
    when (kind) {
      0 -> {
        onEvent(ChangeAvatar(p1 as AvatarModel))
        // Closing the sheet and refreshing run in the launched coroutine, so they follow the
        // avatar event instead of blocking this call.
        CoroutineLauncher.launch(scope) {
          onEvent(ChangeBottomSheet(null))
          repository.refresh()
        }
      }
      else -> {
        // Any argument that is not a GameModeModel fails the cast while this tracking map is
        // built, before any event is sent.
        onEvent(
          TrackEventAction(
            "1v1_entry_confirmation_popup_shown",
            mapOf(
              "game_id" to (p1 as GameModeModel).gameId,
              "game_name" to (p1 as GameModeModel).alias.toString(),
              "entry_cost" to (p1 as GameModeModel).entryFee.coins.toString(),
              "popup_type" to "1v1_confirmation"
            )
          )
        )
        onEvent(OnChallengeModeSelectedEvent(p1 as GameModeModel))
        onEvent(ChangeBottomSheetStateEvent())
        CoroutineLauncher.launch(scope, SuspendRunLambda(repository))
      }
    }
  }

}
