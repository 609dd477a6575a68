/*
 * Draws one of three pieces of UI from a single object: a back-arrow header for a sheet, chosen on
 * screen state or on the selected tab, or a full profile dialog with tier, stats, avatar, an
 * action button and a close pill. The constructor used decides what the four untyped fields hold,
 * and `kind` decides which branch of `content` reads and casts them. The sheet headers hand
 * `onAction`, a coroutine scope and a sheet state to `SheetCallback`. The dialog reads a
 * `ProfileViewModel` state and wires `ActionCallback` and `IndexedCallback`. `invoke` runs
 * `content` with the caller's composer, so the object can be passed wherever a function of a
 * composer and change flags is expected.
 */
package app.actions

import actions.ActionCallback
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import actions.IndexedCallback
import app.buttons.PrimaryButton
import screens.UiHelpers
import app.util3.getTierIconRes
import app.util3.heightDp
import app.util3.heightDp as sizeDp
import app.util3.widthDp
import app.util3.widthDp as exactDp
import androidx.compose.ui.graphics.tint
import kotlinx.coroutines.CoroutineScope
import sheet.SheetCallback
import state.DetailDestination
import state.ScreenState
import tabs.Tab
import tabs.TabsState
import theme.AppTypography
import ui.keyevent.ProfileActions
import ui.ColorPalette
import app.profile.ProfileViewModel

/**
 * Implements `(Composer, Int) -> Unit` rather than holding a typed composable. Every field is
 * fixed at construction, so the same instance always draws the same branch.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
class ProfileDialogContent : (Composer, Int) -> Unit {
    // Selects which of the three contents is drawn: 0 and 1 are sheet headers, 2 is the profile dialog
    private val kind: Int
    /**
     * Holds a `ScreenState` for kind 0, a `TabsState` for kind 1 and a `Modifier` for kind 2. Each
     * branch casts it, so a mismatch with `kind` throws `ClassCastException` during composition.
     */
    private val target: Any
    /**
     * Action sink that both forms share. Headers pass it to `SheetCallback` and the dialog passes
     * it to `ActionCallback`.
     */
    private val onAction: (Any?) -> Unit
    /**
     * Holds the `CoroutineScope` for the header kinds and the `onDismiss` lambda for the dialog
     * kind.
     */
    private val scopeOrDismiss: Any
    /**
     * Holds the `SheetState` for the header kinds and the `ProfileViewModel` for the dialog kind.
     */
    private val sheetOrViewModel: Any

    /**
     * Dialog form: `kind` is always 2 here, so `content` takes its `else` branch and casts the
     * fields back to `Modifier`, the dismiss lambda and the view model.
     */
    constructor(modifier: Modifier, onDismiss: () -> Unit, viewModel: ProfileViewModel, onAction: (Any?) -> Unit) {
        kind = 2
        target = modifier
        scopeOrDismiss = onDismiss
        sheetOrViewModel = viewModel
        this.onAction = onAction
    }

    /**
     * Header form: the caller picks `kind`, which has to be 0 or 1. Any other value reaches the
     * dialog branch, which casts `state` to `Modifier` and fails.
     */
    constructor(state: Any, onAction: (Any?) -> Unit, scope: CoroutineScope, sheetState: SheetState, kind: Int) {
        this.kind = kind
        target = state
        this.onAction = onAction
        scopeOrDismiss = scope
        sheetOrViewModel = sheetState
    }

    /**
     * Re-evaluates `kind` on each composition and draws nothing when a header's condition is
     * false. The two header branches differ only in their condition, top padding, the number
     * passed to `SheetCallback` and whether the description is lowercased.
     */
    private val content: @Composable () -> Unit = {
        when (kind) {
            // Kind 0 shows the header only while the screen's destination is a
            // `DetailDestination`. For any other destination the composable emits nothing.
            0 -> if ((target as ScreenState).destination is DetailDestination) {
                Box(Modifier.fillMaxWidth().padding(start = widthDp(10), top = heightDp(20.11))) {
                    Row {
                        val scope = scopeOrDismiss as CoroutineScope
                        val sheetState = sheetOrViewModel as SheetState
                        // Keyed on all three inputs, so the callback object survives recomposition
                        // and is rebuilt if any of them changes. This branch passes 2 where kind 1
                        // passes 4.
                        val onBack = remember(onAction, scope, sheetState) {
                            SheetCallback(onAction, scope, sheetState, 2)
                        }
                        Icon(
                            painter = painterResource(2131231003),
                            contentDescription = stringResource(2131820619),
                            modifier = Modifier.size(widthDp(15)).offset(y = 4.dp).clickable(onClick = onBack),
                            tint = Color.White
                        )
                        // The 11-unit gap separates the 15-unit-wide arrow from the title. The
                        // arrow's 4 dp downward offset lines it up with the text baseline area.
                        Spacer(Modifier.width(widthDp(11)))
                        Text(
                            stringResource(2131821621),
                            style = AppTypography.headerTitle().copy(color = ColorPalette.title)
                        )
                    }
                }
            }

            // Kind 1 shows the header only while `Tab.Main` is selected, with a fixed 30 dp top
            // inset instead of kind 0's scaled one.
            1 -> if ((target as TabsState).selectedTab == Tab.Main) {
                Box(Modifier.fillMaxWidth().padding(top = 30.dp)) {
                    Row {
                        val scope = scopeOrDismiss as CoroutineScope
                        val sheetState = sheetOrViewModel as SheetState
                        // Same caching as kind 0, but with 4 passed to `SheetCallback`.
                        val onBack = remember(onAction, scope, sheetState) {
                            SheetCallback(onAction, scope, sheetState, 4)
                        }
                        Icon(
                            painter = painterResource(2131231003),
                            contentDescription = stringResource(2131820618).lowercase(),
                            modifier = Modifier.size(widthDp(15)).offset(y = 4.dp).clickable(onClick = onBack),
                            tint = Color.White
                        )
                        Spacer(Modifier.width(widthDp(11)))
                        Text(
                            stringResource(2131821621),
                            style = AppTypography.headerTitle().copy(color = ColorPalette.title)
                        )
                    }
                }
            }

            else -> {
                val modifier = target as Modifier
                @Suppress("UNCHECKED_CAST")
                val onDismiss = scopeOrDismiss as () -> Unit
                val viewModel = sheetOrViewModel as ProfileViewModel
                // This branch assumes it is hosted in a dialog window. The view's parent is cast
                // to `DialogWindowProvider`, which throws elsewhere, and the dim amount is set
                // again on every recomposition.
                val uiState = viewModel.state

                // Darkens the screen behind the dialog
                (LocalView.current.parent as DialogWindowProvider).window.setDimAmount(0.85f)

                Box(modifier.fillMaxSize().background(Color.Transparent, RectangleShape)) {
                    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                        // The 130-unit top gap leaves room for the avatar, which is pulled 50
                        // units above the card's top edge.
                        Spacer(Modifier.height(sizeDp(130)))
                        // Stacks the card, the avatar and the bottom button in one `Box`, so the
                        // latter two can be aligned and offset relative to the card's bounds.
                        Box {
                            // Card
                            Column(
                                Modifier
                                    .width(widthDp(307))
                                    .height(heightDp(466.79))
                                    .background(ColorPalette.cardBackground, RectangleShape)
                                    .padding(horizontal = exactDp(22.14))
                            ) {
                                Spacer(Modifier.height(sizeDp(85)))
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // Starts from a fixed fallback icon resource and replaces it
                                    // only when the whole chain `tierData`, `data`, `tier`, `tier`
                                    // is non-null.
                                    var tierIcon = 2131231418
                                    viewModel.state.tierData?.data?.tier?.tier
                                        ?.let { tierIcon = it.getTierIconRes() }

                                    // tier icon and ranking
                                    Image(
                                        painterResource(tierIcon),
                                        contentDescription = stringResource(2131821717),
                                        modifier = Modifier.width(exactDp(52.22)).height(heightDp(56.81))
                                    )
                                    Spacer(Modifier.width(sizeDp(16)))

                                    // The 100-unit width caps the name column, and `basicMarquee`
                                    // scrolls usernames that do not fit instead of wrapping them.
                                    Column(Modifier.width(widthDp(100))) {
                                        Text(
                                            uiState.profile.user.username,
                                            modifier = Modifier.basicMarquee(),
                                            style = AppTypography.displayMedium()
                                        )
                                        Spacer(Modifier.height(sizeDp(6)))

                                        // The text falls back to "IRON 1" on the same null chain
                                        // as the icon. When tier data is missing, both show their
                                        // defaults independently.
                                        val tier = uiState.tierData?.data?.tier?.tier ?: "IRON 1"

                                        // Tier text at 50% transparency
                                        Text(
                                            tier,
                                            style = AppTypography.bodyMediumEmphasis()
                                                .copy(color = ColorPalette.subtitle.copy(alpha = 0.5f))
                                        )
                                    }
                                }
                                Spacer(Modifier.height(sizeDp(10)))
                                HorizontalDivider(thickness = 2.dp, color = ColorPalette.divider)

                                // The badge and its 10-unit spacer appear only for the current
                                // user, so other profiles' stats sit 10 units higher.
                                if (uiState.isCurrentUser) {
                                    Spacer(Modifier.height(sizeDp(10)))
                                    UiHelpers.SectionHeader()
                                }
                                Spacer(Modifier.height(sizeDp(10)))

                                // Each total falls back to 0 when `tierData`, `data` or that field
                                // is null. Partial data therefore still renders, with zeros.
                                val totalWins = uiState.tierData?.data?.totalWins ?: 0
                                val totalWinnings = uiState.tierData?.data?.totalWinnings ?: 0
                                val totalTrophies = uiState.tierData?.data?.totalTrophies ?: 0

                                UiHelpers.ThreeStatsRow(a = totalWins, b = totalWinnings, c = totalTrophies)

                                Spacer(Modifier.height(sizeDp(10)))
                                HorizontalDivider(thickness = 2.dp, color = ColorPalette.divider)
                                Spacer(Modifier.height(sizeDp(20)))

                                ProfileActions()
                            }

                            // Top-centered and shifted up 50 units so the avatar overlaps the
                            // card's top edge. A null avatar becomes an empty string, trophies
                            // default to 0, and the last flag is true only for other users.
                            UiHelpers.AvatarView(
                                Modifier.align(Alignment.TopCenter).offset(y = sizeDp(-50)),
                                uiState.profile.user.avatar ?: "",
                                uiState.tierData?.data?.totalTrophies ?: 0,
                                !uiState.isCurrentUser
                            )

                            // bottom button
                            val buttonText = stringResource(2131820664).uppercase()
                            // Cached on `onAction` and the view model, so the same callback is
                            // reused until either changes.
                            val onButtonClick = remember(onAction, viewModel) {
                                ActionCallback(13, onAction, viewModel)
                            }
                            // Aligned to the card's bottom center and then moved down 25 units.
                            // With a height of about 50.8, roughly half of the button hangs below
                            // the card.
                            PrimaryButton(
                                modifier = Modifier
                                    .width(exactDp(273.39948))
                                    .height(heightDp(50.83101))
                                    .align(Alignment.BottomCenter)
                                    .offset(y = sizeDp(25)),
                                containerColor = ColorPalette.accent,
                                text = buttonText,
                                enabled = true,
                                isLoading = false,
                                onClick = onButtonClick
                            )
                        }
                        // The 85.18-unit gap below the card also absorbs the 25 units by which the
                        // button overhangs it.
                        Spacer(Modifier.height(heightDp(85.18)))

                        // Close button
                        val onCloseClick = remember(onDismiss) { IndexedCallback(onDismiss, 21) }
                        // Clipping before `clickable` keeps the press indication inside the
                        // rounded pill shape.
                        Box(
                            Modifier
                                .width(exactDp(77.646))
                                .height(exactDp(26.506))
                                .clip(RoundedCornerShape(exactDp(27.41)))
                                .clickable(onClick = onCloseClick),
                            contentAlignment = Alignment.Center
                        ) {
                            // Drawn first, this blurred, 20%-alpha overlay fills the pill behind
                            // the label row, so the row renders on top of it.
                            Box(
                                Modifier
                                    .fillMaxSize()
                                    .blur(widthDp(10), BlurredEdgeTreatment(RectangleShape))
                                    .background(ColorPalette.overlay.copy(alpha = 0.2f), RectangleShape)
                                    .clip(RoundedCornerShape(exactDp(27.41)))
                            )
                            // Shows the accent-tinted icon, a 5 dp gap, then the uppercased label.
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Image(
                                    painter = painterResource(2131231122),
                                    contentDescription = stringResource(2131820660).lowercase(),
                                    modifier = Modifier.size(12.dp),
                                    colorFilter = ColorFilter.tint(ColorPalette.accent)
                                )
                                Spacer(Modifier.width(5.dp))
                                Text(
                                    stringResource(2131820811).uppercase(),
                                    style = AppTypography.buttonLabel()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Entry point used by callers that hold this object as a plain function of a composer and
     * change flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole group and keeps the previous output when the low two bits of `changed`
        // are 2 and the composer allows skipping. For example, `changed` = 6 gives 6 and 3 = 2.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Runs the composable body in the caller's composition (the composer is the current one)
        content()
    }
}
