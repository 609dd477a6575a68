/*
 * Builds the body of the daily-reward dialog in Jetpack Compose. A centered panel holds a title,
 * two rows of reward cards and one wide featured card, with a streak badge overlapping its top
 * edge and a close button overlapping its bottom. The lists and the selected reward arrive as
 * Compose State objects, so reading their value inside Content recomposes the dialog whenever they
 * change. Each card gets a remembered action object that carries the claim callbacks, the view
 * model, its index and the haptic feedback. Content must be composed inside a dialog window,
 * because it reaches that window to dim it.
 */
package app.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.tint
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.compose.ui.zIndex
import app.battle.ui2.RewardActionLambda
import app.claims.ClaimState
import app.claims.DailyRewardState
import app.claims.DailyRewardViewModel
import app.model.RewardUIModel
import app.rewards.RewardCard
import ui.ColorPalette
import app.theme.accentTextStyle
import app.theme.bodyTextStyle
import app.theme.titleTextStyle
import app.util3.appContext
import app.util3.dpHeight
import app.util3.dpWidth
import app.util3.scaledDp

/**
 * Keeps only read-only constructor values and no mutable fields. Each composition of Content
 * re-reads claimItems, adItems and selectedState, and the cards pass the callbacks on to their
 * click actions.
 */
class RewardDialogContent(
    private val onClose: () -> Unit,
    private val rewardState: DailyRewardState,
    private val handler: (Int, String) -> Unit,
    private val clickHandler: (Any?, Any?) -> Unit,
    private val scrollState: HapticFeedback,
    private val claimItems: State<List<RewardUIModel>>,
    private val eventSink: DailyRewardViewModel,
    private val adItems: State<List<RewardUIModel>>,
    private val selectedState: State<RewardUIModel>,
) {

    /**
     * Lays out three children in one Box. The panel sits in the center, while the badge and the
     * close button are aligned to its top and bottom, so they overlap the panel's transparent
     * outer padding.
     */
    @Composable
    fun Content() {
        val composeView = LocalView.current
        (composeView.parent as DialogWindowProvider).window.setDimAmount(0.85f)
        Box(
            modifier = Modifier
                .wrapContentSize()
                .zIndex(50f),
            contentAlignment = Alignment.Center
        ) {
            // Padding order matters here. The first padding is transparent space outside the
            // surface background (90 on top for the badge, 57 below for the close button), and the
            // second padding insets the content inside the background.
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        top = dpHeight(90),
                        bottom = dpHeight(57)
                    )
                    .background(
                        ColorPalette.surface,
                        RectangleShape
                    )
                    .padding(
                        start = dpWidth(24),
                        top = dpHeight(24),
                        end = dpWidth(24),
                        bottom = dpHeight(30)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The width follows from the height: 112 scaled height times 3.75 gives a width of
                // 420 scaled units.
                Image(
                    painter = painterResource(2131231113),
                    contentDescription = stringResource(2131820783),
                    modifier = Modifier
                        .height(dpHeight(112))
                        .aspectRatio(3.75f)
                )
                Text(
                    text = stringResource(2131820676),
                    textAlign = TextAlign.Center,
                    style = titleTextStyle()
                )
                Spacer(modifier = Modifier.height(dpHeight(17)))
                Column(
                    verticalArrangement = Arrangement.spacedBy(dpHeight(20)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each card takes weight 1f, so the row width is split evenly among however
                    // many items the list holds. An empty list renders an empty row.
                    Row(horizontalArrangement = Arrangement.spacedBy(dpWidth(14))) {
                        claimItems.value.forEachIndexed { index, reward ->
                            val claimState = reward.state
                            // Claimable when today's reward is open or an ad unlocks it
                            val enabled = rewardState.anyClaimable && claimState == ClaimState.CLAIM_TODAY ||
                                claimState == ClaimState.CLAIM_BY_AD
                            // The remember keys rebuild the action only when the reward, a
                            // callback, the index or the haptic object changes. Otherwise
                            // RewardCard receives the same onClick instance across recompositions.
                            val onClick = remember(reward, handler, clickHandler, eventSink, index, scrollState) {
                                ClaimRewardAction(reward, handler, clickHandler, eventSink, index, scrollState)
                            }
                            // aspectRatio sets height as width divided by 0.7407407, so a card
                            // 74dp wide is about 100dp tall.
                            RewardCard(
                                modifier = Modifier
                                    .weight(1f)
                                    .aspectRatio(0.7407407f),
                                claimState = claimState,
                                enabled = enabled,
                                onClick = onClick
                            ) {
                                RewardCardContent(reward)
                            }
                        }
                    }
                    // Spacing scaled to the screen width relative to a 393dp reference width
                    val screenWidthPx = appContext.resources.displayMetrics.widthPixels.toFloat()
                    // For example, a 1080px-wide screen at density 2.75 is about 392.7dp wide,
                    // which gives a gap of 14 × 392.7 / 393.02 ≈ 13.99dp. A 1440px screen at
                    // density 3.5 is about 411.4dp wide, which gives about 14.66dp.
                    val density = appContext.resources.displayMetrics.density
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(
                            (14 * (screenWidthPx / density) / 393.01999).toFloat().dp
                        )
                    ) {
                        adItems.value.forEachIndexed { index, reward ->
                            val claimState = reward.state
                            // Because && binds tighter than ||, this reads as (anyClaimable &&
                            // CLAIM_TODAY) || CLAIM_BY_AD. An ad-unlockable card stays enabled
                            // even when anyClaimable is false.
                            val enabled = rewardState.anyClaimable && claimState == ClaimState.CLAIM_TODAY ||
                                claimState == ClaimState.CLAIM_BY_AD
                            val onClick = remember(reward, handler, eventSink, index, clickHandler, scrollState) {
                                ClaimRewardAction(reward, handler, clickHandler, eventSink, index, scrollState)
                            }
                            RewardCard(
                                modifier = Modifier
                                    .weight(1f)
                                    .aspectRatio(0.7407407f),
                                claimState = claimState,
                                enabled = enabled,
                                onClick = onClick
                            ) {
                                RewardCardContent(reward)
                            }
                        }
                    }
                    // Keying remember on rewardState.processedReward rebuilds the derived state when
                    // the week's claim states change. derivedStateOf tracks the read of selectedState.value, so
                    // the wide card also updates when the selection changes.
                    val bigReward = remember(rewardState.processedReward) {
                        derivedStateOf { selectedState.value }
                    }
                    // The action receives the State object rather than its current value, so it
                    // can read whichever reward is selected at the moment of the click.
                    val onBigRewardClick = remember(bigReward, handler, rewardState, clickHandler, scrollState) {
                        RewardActionLambda(handler, rewardState, clickHandler, scrollState, bigReward, 4)
                    }
                    // The wide card takes 65% of the column width at a 2:1 ratio. isGems is true
                    // only for an exact, case-sensitive type of "GEMS". The enabled rule matches
                    // the row cards.
                    RewardCard(
                        modifier = Modifier
                            .fillMaxWidth(0.65f)
                            .aspectRatio(2f),
                        claimState = bigReward.value.state,
                        isGems = bigReward.value.reward == "GEMS",
                        enabled = rewardState.anyClaimable && bigReward.value.state == ClaimState.CLAIM_TODAY ||
                            bigReward.value.state == ClaimState.CLAIM_BY_AD,
                        onClick = onBigRewardClick
                    ) {
                        RewardCardContent(bigReward.value)
                    }
                }
            }
            // The badge is aligned to the top of the outer Box, so it overlaps the top of the
            // panel without moving it.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.TopCenter),
                contentAlignment = Alignment.Center
            ) {
                // The width comes from dpHeight(110), and the 0.7692308 ratio makes the height 110
                // / 0.7692308 ≈ 143 scaled units.
                Image(
                    painter = painterResource(2131231114),
                    contentDescription = stringResource(2131820783),
                    modifier = Modifier
                        .width(dpHeight(110))
                        .aspectRatio(0.7692308f)
                )
                Text(
                    text = buildAnnotatedString {
                        withStyle(accentTextStyle().toSpanStyle()) {
                            // The streak (today's day, dayIndex) is shown with a leading "0" in
                            // the accent style, so a streak of 5 appears as "05". The text from the string resource
                            // follows on the next line.
                            append("0" + rewardState.dayIndex)
                        }
                        append("\n")
                        append(stringResource(2131820798))
                    },
                    modifier = Modifier.padding(top = dpHeight(30)),
                    textAlign = TextAlign.Center,
                    lineHeight = 15.sp,
                    style = bodyTextStyle()
                )
            }
            // The close button dismisses the dialog.
            val onCloseClick = onClose
            // clip comes before clickable, so the click ripple is bounded by the rounded shape.
            // The button is 77 wide and 26 tall, both scaled by width, and bottom-aligned so it
            // sits over the panel's lower outer padding.
            Box(
                modifier = Modifier
                    .width(dpWidth(77))
                    .height(dpWidth(26))
                    .clip(RoundedCornerShape(scaledDp(27.41)))
                    .clickable(onClick = onCloseClick)
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.Center
            ) {
                // This fills the button behind the row and draws a shadow plus a 20%-alpha tint of
                // the button color, so the icon and label sit on a translucent backdrop.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .shadow(dpWidth(10), RectangleShape)
                        .background(ColorPalette.buttonBackground.copy(alpha = 0.2f), RectangleShape)
                        .clip(RoundedCornerShape(scaledDp(27.41)))
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon is tinted with the palette's icon color and fixed at 12dp,
                    // unscaled, unlike most sizes in this dialog.
                    Image(
                        painter = painterResource(2131231122),
                        contentDescription = stringResource(2131820660).lowercase(),
                        modifier = Modifier.size(12.dp),
                        colorFilter = ColorFilter.tint(Color(ColorPalette.iconTint.toULong()))
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    // The label is forced to upper case, while the icon's content description is
                    // forced to lower case.
                    Text(
                        text = stringResource(2131820811).uppercase(),
                        style = bodyTextStyle()
                    )
                }
            }
        }
    }

}
