/*
 * Draws a player's spotlight card inside a dialog from a SpotLightDialogData and the screen's
 * EltaVanState, and keeps no state of its own. The card shows a tier icon, the username, a
 * tier label, a friend-request control, stats and tabs. An avatar and a challenge button are
 * positioned to overlap the card's top and bottom edges. An action row appears for non-friends,
 * and a close pill sits at the bottom. Every user action goes out through the hoisted callbacks,
 * so the caller decides what primary, secondary, action and dismiss clicks do.
 */
package app.battle.challenge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.tint
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import com.fenvetra.battlebucks.R
import app.util3.getTierIconRes
import app.util3.toScaledHeight
import app.util3.toScaledHeightExact
import app.util3.toScaledWidth
import app.util3.toScaledWidthExact
import app.eltavan.EltaVanState
import app.eltavan.SpotLightDialogData
import app.eltavan.spotlightActionItems
import ui.ColorPalette
import ui.Typography
import app.ui.components.HorizontalItemsRow
import app.ui.components.PrimaryButton
import app.ui.screens.AvatarView
import app.ui.screens.SectionHeader
import app.ui.screens.TabTitles
import app.ui.screens.ThreeStatsRow
import app.ui.shared.ClickableContentBox

/**
 * The view must be hosted inside a Compose Dialog, because its parent is cast to
 * DialogWindowProvider to dim the window, and any other host throws a ClassCastException on the
 * first composition.
 */
@Composable
fun TierDialogContent(
    tierData: SpotLightDialogData,
    state: EltaVanState,
    onPrimaryClick: (SpotLightDialogData) -> Unit,
    onSecondaryClick: (SpotLightDialogData) -> Unit,
    onActionClick: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Dim the window behind the dialog
    (LocalView.current.parent as DialogWindowProvider).window.setDimAmount(0.85f)
    // The icon falls back to the iron drawable when any link in the playerRecords chain is null,
    // so a player without records still gets an icon.
    val openTier = tierData.playerRecords?.data?.tier?.tier?.getTierIconRes() ?: R.drawable.iron_lb_logo
    // The username comes from spotlightData rather than playerRecords, so it shows even when the
    // records failed to load.
    val openTierUser = tierData.spotlightData.user.username

    // The transparent full-size box leaves only the window dim visible around the card.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Transparent, RectangleShape)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // This spacer pushes the card down far enough that the avatar, lifted 50 above the
            // card's top, stays on screen.
            Spacer(modifier = Modifier.height(130.toScaledHeight()))

            // The Box stacks its children in order: card first, then avatar, then button. The two
            // later children draw over the card and are placed with align plus offset rather than
            // by the column flow.
            Box {
                Column(
                    modifier = Modifier
                        .width(307.toScaledWidth())
                        .height(466.79.toScaledHeightExact())
                        .background(ColorPalette.CardBackground, RectangleShape)
                        .padding(horizontal = 22.14.toScaledWidthExact())
                ) {

                    // The avatar overlaps into the card, so this 85 gap keeps the tier row clear
                    // of its lower half.
                    Spacer(modifier = Modifier.height(85.toScaledHeight()))

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ClickableContentBox(
                            modifier = Modifier
                                .width(52.22.toScaledWidthExact())
                                .height(56.81.toScaledHeightExact()),
                            imgRes = openTier,
                            contentDesc = stringResource(R.string.iron_lb_logo_content_description)
                        )
                        Spacer(modifier = Modifier.width(16.toScaledHeight()))
                        // With a fixed 100 width the name cannot wrap, and basicMarquee scrolls
                        // long usernames horizontally instead.
                        Column(
                            modifier = Modifier
                                .width(100.toScaledWidth())
                        ) {
                            Text(
                                text = openTierUser,
                                modifier = Modifier.basicMarquee(),
                                style = Typography.subtitleMedium,
                            )

                            Spacer(modifier = Modifier.height(6.toScaledHeight()))

                            // The "IRON 1" fallback matches the iron icon fallback above, so a
                            // player without records reads consistently as the lowest tier.
                            Text(
                                text = tierData.playerRecords?.data?.tier?.tier ?: "IRON 1",
                                style = Typography.bodyRegular.copy(
                                    color = ColorPalette.BattlePrimary.copy(alpha = 0.5f)
                                )
                            )
                        }

                        // The friend-request control only appears when the player is neither a
                        // friend nor the viewer. The weight spacer pushes it to the row's right
                        // edge.
                        if (!tierData.isFriend && !tierData.isSelf) {
                            Spacer(modifier = Modifier.weight(1f))
                            // Once a request has been sent, a non-clickable pending badge replaces
                            // the add icon. This prevents a second request from this card, and the
                            // icon returns only if the caller's data flips requestSent back.
                            if (tierData.requestSent) {
                                Box(
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .padding(8.toScaledWidth())
                                        .clip(MaterialTheme.shapes.large)
                                        .background(ColorPalette.WarmGold, RectangleShape)
                                ) {
                                    Text(
                                        text = stringResource(R.string.pending).uppercase(),
                                        modifier = Modifier
                                            .wrapContentHeight()
                                            .width(80.toScaledWidth())
                                            .padding(4.toScaledWidth()),
                                        style = Typography.labelBold.copy(color = ColorPalette.BattlePrimary)
                                    )
                                }
                            } else {
                                // Tapping the add icon hands the whole dialog data to
                                // onSecondaryClick.
                                Icon(
                                    painter = painterResource(R.drawable.ic_person_add),
                                    contentDescription = null,
                                    modifier = Modifier.clickable { onSecondaryClick(tierData) },
                                    tint = ColorPalette.BattlePrimary
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(10.toScaledHeight()))

                    HorizontalDivider(thickness = 2.dp, color = ColorPalette.DividerColor)
                    // For friends, SectionHeader is inserted with its own 10 spacer, so the gap
                    // before the stats grows from 10 to 20 plus the header.
                    if (tierData.isFriend) {
                        Spacer(modifier = Modifier.height(10.toScaledHeight()))
                        SectionHeader()
                    }
                    Spacer(modifier = Modifier.height(10.toScaledHeight()))

                    // Each stat defaults to 0 when the records or their data are null.
                    ThreeStatsRow(
                        battles = tierData.playerRecords?.data?.totalWins ?: 0,
                        wins = tierData.playerRecords?.data?.totalWinnings ?: 0,
                        trophies = tierData.playerRecords?.data?.totalTrophies ?: 0
                    )

                    Spacer(modifier = Modifier.height(10.toScaledHeight()))

                    HorizontalDivider(thickness = 2.dp, color = ColorPalette.DividerColor)

                    Spacer(modifier = Modifier.height(20.toScaledHeight()))

                    TabTitles()
                }

                // Aligned to TopCenter and shifted up by 50, the avatar straddles the card's top
                // edge. A null avatar becomes an empty string, and the level badge shows only for
                // non-friends.
                AvatarView(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .offset(y = (-50).toScaledHeight()),
                    img = tierData.spotlightData.user.avatar ?: "",
                    trophies = tierData.playerRecords?.data?.totalTrophies ?: 0,
                    showLevelBadge = !tierData.isFriend
                )

                // A downward offset of 25, about half of the roughly 50.8 height, centres the
                // button on the card's bottom edge. It is drawn last, so it stays on top of the
                // card.
                PrimaryButton(
                    modifier = Modifier
                        .width(273.39948.toScaledWidthExact())
                        .height(50.83101.toScaledHeightExact())
                        .align(Alignment.BottomCenter)
                        .offset(y = 25.toScaledHeight()),
                    backgroundColor = ColorPalette.WarmGold,
                    text = stringResource(R.string.challenge),
                    onClick = { onPrimaryClick(tierData) }
                )
            }

            // The visibility check reads state.playInSpotlightDialogData rather than tierData. A null
            // value gives null == false, which is false, so a missing spotlight takes the else
            // branch just like a friend does.
            if (state.playInSpotlightDialogData?.isFriend == false) {
                // The three spacings in this branch add up to 55.18 + 104.55 + 15.18 = 174.91. The
                // else branch uses 85.18, so the close pill sits lower when the action row is
                // shown.
                Spacer(modifier = Modifier.height(55.18.toScaledHeightExact()))
                HorizontalItemsRow(
                    modifier = Modifier
                        .height(104.55.toScaledHeightExact())
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(24.toScaledWidth()),
                    verticalAlignment = Alignment.Top
                ) {
                    // The items are built from the same state, and each one reports its action
                    // through onActionClick as a String.
                    spotlightActionItems(state, onActionClick)
                }
                Spacer(modifier = Modifier.height(15.18.toScaledHeightExact()))
            } else {
                // When the action row is hidden, this single spacer still leaves room for the
                // challenge button's 25 overhang before the close pill.
                Spacer(modifier = Modifier.height(85.18.toScaledHeightExact()))
            }

            // Both the height and the width use width scaling, which keeps the pill's aspect ratio
            // across screens. Clipping comes before clickable, so the touch ripple follows the
            // rounded shape.
            Box(
                modifier = Modifier
                    .width(77.646.toScaledWidthExact())
                    .height(26.506.toScaledWidthExact())
                    .clip(RoundedCornerShape(27.41.toScaledWidthExact()))
                    .clickable { onDismiss() },
                contentAlignment = Alignment.Center
            ) {
                // This first child is a blurred, tinted backdrop layer, drawn beneath the Row that
                // follows. The Rectangle edge treatment keeps the blur from fading out at the
                // bounds.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .blur(10.toScaledWidth(), BlurredEdgeTreatment.Rectangle)
                        .background(ColorPalette.GlassTint.copy(alpha = 0.2f), RectangleShape)
                        .clip(RoundedCornerShape(27.41.toScaledWidthExact()))
                )
                // The icon and the uppercase label are centred together in the pill, and tapping
                // either one triggers onDismiss through the parent box.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = stringResource(R.string.close_icon),
                        modifier = Modifier.size(12.dp),
                        colorFilter = ColorFilter.tint(ColorPalette.WarmGold)
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        stringResource(R.string.close).uppercase(),
                        style = Typography.labelBold
                    )
                }
            }
        }
    }
}
