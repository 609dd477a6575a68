/*
 * Callback object that does one of three unrelated jobs, chosen by an integer branch, and reads
 * the same target and startTime fields differently in each. Branch 0 handles a successful email
 * OTP response for LoginViewModel: it logs the response time, resets the button state and emits a
 * navigation effect. Branch 1 fills a DrawScope with a gradient built from a color list, or with a
 * single color. Any other branch handles a daily reward response for DailyRewardViewModel: it logs
 * streak analytics and rebuilds that view model's reward UI state.
 */
package login

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.base.Navigate
import app.claims.ClaimState
import app.claims.DailyRewardViewModel
import app.model.RewardUIModel
import app.navigation2.UserAuthRoute
import gradients.GradientFactory
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.DailyRewardData
import com.fenvetra.battlebucks.data.dto.response_body.EmailOtpResponseData
import kotlinx.coroutines.flow.update
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeParseException

/**
 * The casts in each branch are unchecked, so branch must be paired with the matching target type
 * and invoke argument, or a ClassCastException follows.
 */
class ResponseHandler(private val target: Any?, private val startTime: Long, private val branch: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val response = p1 as BaseResponse<EmailOtpResponseData>
                val viewModel = target as LoginViewModel
                // Log API success
                val responseTime = System.currentTimeMillis() - startTime
                val minutes = (responseTime / 1000) / 60
                val seconds = (responseTime / 1000) % 60
                val millis = responseTime % 1000
                // Elapsed milliseconds split into mm:ss.mmm; for example, 83456 ms gives 1, 23 and
                // 456, formatted as 01:23.456.
                val formattedTime = String.format("%02d:%02d.%03d", minutes, seconds, millis)

                viewModel.analyticsService.track(
                    "email_get_otp_api_success",
                    buildMap {
                        put("response_time_ms", formattedTime)
                        // LoginViewModel increments attemptCount before sending the request, so
                        // this reports the same attempt number as the click event.
                        put("attempt_number", viewModel.attemptCount.toString())
                        put("user_type", "unknown")
                    }
                )

                // Replaces the Error button state that LoginViewModel set when the request
                // started, before navigating away.
                viewModel.userLoginState.value =
                    viewModel.userLoginState.value.copy(buttonState = ButtonState.Failure)
                val email = viewModel.userLoginState.value.email
                // A null cooldown in the response falls back to 60 seconds.
                val cooldownSeconds = response.data.coolDownDuration ?: 60

                // The email is read from the current state, not captured at request time, and is
                // passed with the cooldown to the OTP route.
                viewModel.sendEffect(
                    Navigate(
                        UserAuthRoute(
                            email = email,
                            coolDownDuration = cooldownSeconds
                        )
                    )
                )
                Unit
            }

            1 -> {
                val scope = p1 as DrawScope
                val colors = target as List<Color>?
                if (colors != null) {
                    scope.drawRect(
                        brush = GradientFactory.gradientBrush(colors)
                    )
                } else {
                    // With no colors, startTime is reinterpreted as the packed value of a single
                    // Color.
                    scope.drawRect(color = Color(startTime.toULong()))
                }
            }

            else -> {
                val response = p1 as BaseResponse<DailyRewardData>
                val viewModel = target as DailyRewardViewModel
                // Log API success
                viewModel.analyticsService.track(
                    "daily_reward_api_success",
                    buildMap {
                        put(
                            "response_time_ms",
                            (System.currentTimeMillis() - startTime).toString()
                        )
                        put(
                            "total_reward",
                            response.data.rewards.size.toString()
                        )
                        put(
                            "streak_status",
                            run streak@{
                                // Rewards are walked by ascending day: an unrewarded
                                // CURRENT_REWARD gives none, an unrewarded CLAIMED gives broken,
                                // other statuses are skipped, and an empty list gives none;
                                // anything else ends as active.
                                val rewards = response.data.rewards
                                if (rewards.isEmpty()) return@streak "none"
                                for (reward in rewards.sortedBy { it.day }) {
                                    when (reward.status) {
                                        "CURRENT_REWARD" -> if (!reward.isRewarded) return@streak "none"
                                        "CLAIMED" -> if (!reward.isRewarded) return@streak "broken"
                                        // Locked days don't change the streak
                                        "LOCKED" -> {}
                                    }
                                }
                                "active"
                            }
                        )
                    }
                )

                // update applies the copy to the state flow atomically; today is computed once in
                // the system zone and used for every entry.
                viewModel.mutableState.update { state ->
                    val today = LocalDate.now(ZoneId.systemDefault())
                    // Claimed already is true when no entry is CLAIM_BY_AD; the position is the
                    // first index whose status contains LOCKED, for example 2 for CLAIMED,
                    // CURRENT_REWARD, LOCKED, or 7 when no status matches.
                    state.copy(
                        dailRewardDialogueBoxData = response.data,
                        processedReward = response.data.rewards.mapIndexed { index, s ->
                            RewardUIModel(
                                day = s.day,
                                reward = s.rewardType,
                                amount = try {
                                    // A reward value that is not an integer string becomes 0.
                                    s.rewardValue.toInt()
                                } catch (e: Exception) {
                                    e.toString()
                                    0
                                },
                                state = when {
                                    // Checks run top to bottom, so isRewarded marks an entry
                                    // CLAIMED even if its status is LOCKED or CLAIM_BY_AD.
                                    s.status == "CLAIMED" || s.status == "CLAIMED_WITH_AD" || s.isRewarded -> ClaimState.CLAIMED
                                    s.status == "LOCKED" -> ClaimState.LOCKED
                                    s.status == "CLAIM_BY_AD" -> ClaimState.CLAIM_BY_AD
                                    s.status == "CURRENT_REWARD" -> ClaimState.CLAIM_TODAY
                                    else -> {
                                        // Unlisted statuses fall back to the unlock date, parsed
                                        // first as an ISO instant converted to the system zone,
                                        // then as a plain ISO date, and null if both fail.
                                        val rewardUnlockDate = s.rewardUnlockDate
                                        val unlockDate: LocalDate? = try {
                                            Instant.parse(rewardUnlockDate)
                                                .atZone(ZoneId.systemDefault()).toLocalDate()
                                        } catch (e: DateTimeParseException) {
                                            try {
                                                LocalDate.parse(rewardUnlockDate)
                                            } catch (_: Exception) {
                                                null
                                            }
                                        }

                                        // Only an unlock date equal to today gives CLAIM_TODAY; a
                                        // past, future or unparsable date gives LOCKED.
                                        if (unlockDate?.isEqual(today) == true)
                                            ClaimState.CLAIM_TODAY
                                        else
                                            ClaimState.LOCKED
                                    }
                                },
                                isRewarded = response.data.rewards.getOrNull(index)?.isRewarded == true,
                                isRewardedForAd = response.data.rewards.getOrNull(index)?.isRewardedForAd == true
                            )
                        },
                        allAdsSeen = response.data.rewards.none { it.status == "CLAIM_BY_AD" },
                        anyClaimable = response.data.rewards.any { it.status == "CLAIM_BY_AD" || it.status == "CURRENT_REWARD" },
                        dayIndex = response.data.rewards.indexOfFirst { it.status.contains("LOCKED") }
                            .takeIf { it != -1 } ?: 7)
                }
                Unit
            }
        }
    }
}
