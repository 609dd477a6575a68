/*
 * A single Function1 that runs one of five callbacks, chosen by the integer type given at
 * construction. Each branch casts the argument and target to the types it expects, so a mismatched
 * pairing throws ClassCastException. The flag means something different in each branch: success,
 * view control, re-entry or a value passed along. Most branches act on a view model through its
 * state and effects and return Unit. Branch 2 instead builds and returns a view.
 */
package home

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.ageverification.ConfirmDobEffect
import app.ageverification.DobViewModel
import app.base.ShowToast
import app.mapper2.ScreenUtils
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.TournamentProfileDTO
import com.fenvetra.battlebucks.data.dto.response_body.VerifyOTPResponse
import game.match.PlayNowErrorTask
import game.match.PlayNowViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import N3.E_2
import S2.o_2
import tournament.Disabled
import tournament.TournamentDetailViewModel
import tournament.TournamentRefresher
import unnamed.ErrorResponse

/**
 * Types 0 to 3 pick fixed branches, and any other value falls to the tournament-entry branch.
 */
public class CallbackHandler(val type:Int,val target: Any?,val flag:Boolean): Function1<Any?, Any?> {
    /**
     * Fixes type 0, so the target is always a HomeViewModel for this constructor.
     */
    constructor(flag: Boolean, target: HomeViewModel) : this(0, target, flag)

    override fun invoke(p1: Any?): Any? {
        return when(type) {
            0 ->{
                p1 as BaseResponse<*>
                val apiResponse = p1
                apiResponse.data.toString()
                target as HomeViewModel
                val isSuccess = flag
                val resolver = target.resourceProvider
                // Only the flag picks the toast: flag=false shows failed_to_fetch_data even when a
                // response arrived.
                if (isSuccess) {
                    target.sendUiEffect(ShowToast(resolver.getString2(R.string.data_synced_successfully), true))
                } else {
                    target.sendUiEffect(ShowToast(resolver.getString2(R.string.failed_to_fetch_data), true))
                }
                Unit
            }
            1->{
                p1 as VerifyOTPResponse
                val it = p1
                target as DobViewModel
                target.analyticsService.track("parental_verify_otp_api_success", mapOf("parent_consent" to true))
                // Loading is cleared before the toast and the DOB submission that follow.
                target.state.update {
                    it.copy(
                        otpProcessing = false
                    )
                }
                target.sendUiEffect(ShowToast(message = it.data.message.toString(), true))
                // Passes the same flag and target on, with type 1, into a ConfirmDobEffect for
                // submitDob.
                target.submitDob(ConfirmDobEffect(flag, target, 1))
                it.toString()
                Unit
            }
            2->{
                p1 as Context
                val it = p1
                // The view is built from the Context passed as the argument, not from the target.
                val playerView = E_2(it)
                playerView.setPlayer(target as o_2)
                // Here the flag controls setUseController.
                playerView.setUseController(flag)
                // Fills its parent in both directions.
                val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                playerView.layoutParams = layoutParams
                // The only branch that returns a value other than Unit.
                playerView
            }
            3->{
                p1 as ErrorResponse
                target as PlayNowViewModel
                // The error object is only type-checked; the launched task receives just the flag
                // and the view model.
                target.viewModelScope.launch(block = PlayNowErrorTask(flag, target))
                Unit
            }
            else ->{
                p1 as TournamentProfileDTO
                target as TournamentDetailViewModel
                // If tournamentData is null it stays null, but enteredTournament is still set to
                // true.
                target._uiState.value = target.uiState.value.copy(
                    tournamentData = target.uiState.value.tournamentData?.copy(tournamentProfile = ScreenUtils.toTournamentProfile(p1)),
                    enteredTournament = true
                )
                target.sendUiEffect(ShowToast(target.resourceProvider.getString2(R.string.tournament_entry_success), true))
                // Runs after the profile update, so getEntryStatus sees the new profile; without
                // tournament data the button becomes Disabled with the cancelled label.
                target._uiState.value = target.uiState.value.copy(
                        buttonState = target.uiState.value.tournamentData?.entryStatus ?: Disabled(target.resourceProvider.getString2(R.string.cancelled))
                    )
                // toString on a null id or name sends the text "null".
                target.analyticsService.track(
                    "app_tournament_entry_api_success", mapOf(
                        "tournament_id" to (target.uiState.value.tournamentData?.id).toString(),
                        "tournament_name" to (target.uiState.value.tournamentData?.name).toString(),

                        )
                )
                // The refresh is launched before the re-entry branch below, so both run
                // independently.
                target.viewModelScope.launch(block = TournamentRefresher(target))
                if(flag==true){
                    // Re-entry: start the tournament and record the retry
                    target.beginTournament()
                    // Missing counts and balances default to 0. sufficient_bucks carries the same
                    // balance number as user_bucks_before, and retry_cost is an empty string.
                    target.analyticsService.track(
                        "reenter_button_clicked", mapOf(
                            "tournament_id" to target.tournamentId,
                            "current_entries_used" to (target.uiState.value.tournamentData?.tournamentProfile?.entriesCount?:0),
                            "total_entries_available" to (target.uiState.value.tournamentData?.maxEntriesPerUser?:0),
                            "retry_cost" to "",
                            "user_bucks_before" to (target.uiState.value.gemsBalance?:0),
                            "sufficient_bucks" to (target.uiState.value.gemsBalance ?: 0),
                            "game_name" to (target.uiState.value.tournamentData?.game?.name ?: "").toString()
                        )
                    )
                }
                Unit
            }

        }
    }


}
