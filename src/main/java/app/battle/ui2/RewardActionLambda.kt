/*
 * Runs one of five unrelated actions chosen by caseIndex, reading its inputs from five untyped
 * slots that each case casts to the type it needs. Case 0 returns a Boolean and case 3 an
 * AnnotatedString; the other cases run side effects and return Unit. Callers must fill the slots
 * to match the chosen case. A wrong type fails with ClassCastException when the lambda is invoked,
 * not when it is built.
 */
package app.battle.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.base.AnalyticsBuilder
import app.base.TrackEvent
import app.analytics.AnalyticsSink
import ad.reward.model.ClaimRequest
import app.claims.OnClaim
import app.claims.ClaimState
import app.claims.DailyRewardState
import app.claims.DailyRewardViewModel
import tournament.EnterTournament
import tournament.TournamentPageState
import app.loading.DashboardState
import app.model.RewardUIModel
import app.tasks.DispatchingLambda
import ui.ColorPalette
import home.GamesNowViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@OptIn(ExperimentalMaterial3Api::class)
class RewardActionLambda(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val fifth: Any,
    private val caseIndex: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (caseIndex) {
            // True when any check fails: first, second or fifth fails isValidField; third is null,
            // empty or shorter than 6 characters; or fourth is null or empty. For example, third =
            // "12345" alone makes the result true.
            0 -> !isValidField((first as MutableState<String>).value) || !isValidField((second as MutableState<String>).value) || (third as MutableState<String?>).value.isNullOrEmpty() || ((third as MutableState<String?>).value?.length ?: 0) < 6 || (fourth as MutableState<String?>).value.isNullOrEmpty() || !isValidField((fifth as MutableState<String>).value)
            1 -> {
                // Logs the pay-click event first, then sends EnterTournament(false), then launches
                // the sheet hide in the fourth scope. invoke returns before the hide finishes. If
                // tournamentData is null, both event values become the text "null".
                val tournamentState = second as TournamentPageState
                (first as (TrackEvent) -> Unit).invoke(
                    TrackEvent(
                        "app_tournament_detail_pay_amount_clicked",
                        mapOf(
                            "tournament_id" to tournamentState.tournamentData?.id.toString(),
                            "tournament_name" to tournamentState.tournamentData?.name.toString()
                        )
                    )
                )
                (third as (EnterTournament) -> Unit).invoke(EnterTournament(false))
                val sheetState = fifth as SheetState
                (fourth as CoroutineScope).launch { sheetState.hide() }
                Unit
            }
            // Logs AnalyticsBuilder(1) on the games view model before the claim is sent, then
            // passes the claim request to the DispatchingLambda built with index 12.
            2 -> {
                (first as GamesNowViewModel).sendUiEffect(AnalyticsBuilder(1))
                val claimRequest = third as ClaimRequest
                // Missing params or a missing "day" key gives day 0. A non-numeric value makes
                // toInt throw NumberFormatException. A missing "type" key falls back to "COINS".
                val dayValue = claimRequest.params?.get("day")?.toInt() ?: 0
                val selectedType = claimRequest.params?.get("type") ?: "COINS"
                (second as DailyRewardViewModel).onEvent(
                    OnClaim(
                        dayValue,
                        selectedType,
                        DispatchingLambda(fourth as AnalyticsSink, fifth as Function1<*, *>, claimRequest, 12).let { done -> { claimed: Boolean -> done(claimed); Unit } }
                    )
                )
                Unit
            }
            // Without seasonInfo the label is just second. Otherwise the prefix is third for
            // ACTIVE, fourth for UPCOMING and fifth for any other status.
            3 -> buildAnnotatedString {
                val data2 = (first as DashboardState).seasonInfo
                if (data2 == null) {
                    append(second as String)
                } else {
                    append(
                        when (data2.status) {
                            "ACTIVE" -> third as String
                            "UPCOMING" -> fourth as String
                            else -> fifth as String
                        }
                    )
                    val status = data2.status
                    // For every status except exactly "expired", a day count is appended. UPCOMING
                    // counts down to startTime; every other status counts down to endTime.
                    if (status != "expired") {
                        val dayz = if (status == "UPCOMING") {
                            val start =
                                ZonedDateTime.parse(data2.startTime, DateTimeFormatter.ISO_DATE_TIME)
                            val now = ZonedDateTime.now()
                            val diff = Duration.between(now, start)
                            // Whole days are hours divided by 24, truncated: 47 hours left gives
                            // "1 DAYS", and a time already passed gives "0 DAYS". A time string
                            // that is not ISO date-time makes parse throw.
                            if (!diff.isNegative) "${diff.toHours() / 24} DAYS" else "0 DAYS"
                        } else {
                            val end = ZonedDateTime.parse(data2.endTime, DateTimeFormatter.ISO_DATE_TIME)
                            val now = ZonedDateTime.now()
                            val diff = Duration.between(now, end)
                            if (!diff.isNegative) "${diff.toHours() / 24} DAYS" else "0 DAYS"
                        }.uppercase()
                        withStyle(
                            SpanStyle(
                                color = ColorPalette.Accent,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // The leading space separates the count from the prefix, and only the
                            // count gets the accent colour and bold weight.
                            append(" $dayz")
                        }
                    }
                }
            }
            else -> {
                // Any caseIndex other than 0 to 3 lands here. CLAIM_BY_AD calls the first
                // callback; CLAIM_TODAY calls the third handler only when the daily state is
                // enabled. The long-press haptic always runs, even when neither claim fires.
                val reward = (fifth as State<RewardUIModel>)
                if (reward.value.state == ClaimState.CLAIM_BY_AD) {
                    (first as (Int, String) -> Unit).invoke(reward.value.amount, reward.value.reward)
                }
                if (reward.value.state == ClaimState.CLAIM_TODAY && (second as DailyRewardState).anyClaimable) {
                    (third as (Any?, Any?) -> Unit).invoke(reward.value.amount, reward.value.reward)
                }
                (fourth as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                Unit
            }
        }
    }
}

/** A form field counts as filled in when it holds more than blanks (an untouched one holds null). */
internal fun isValidField(value: String?): Boolean = !value.isNullOrBlank()
