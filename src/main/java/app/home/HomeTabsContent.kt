/*
 * Acts as one composable lambda with two jobs, chosen by kind. Kind 0 renders one friends-list
 * item for an index, and kind 1 renders one home pager page for a page index. Each constructor
 * fixes kind and fills the same six captured slots with different types, and invoke casts the
 * slots back by kind, so a slot read under the wrong kind throws ClassCastException. Kind 0
 * remembers a FriendClickHandler keyed on its inputs and emits a clickable column of avatar box,
 * optional overlay label and username. Kind 1 matches the page against the game popup's tab
 * ordinals (GameUiStateDefaults) and shows a message instead of a section while the matching
 * GamesNowState empty flag is set.
 */
package app.home

import components.EmptyStateMessage
import gamepopup.GameUiStateDefaults
import home.GamesNowState
import status.TournamentStatus
import app.home.sections.HomeSections
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.Dimens
import app.ui.components.UiComponents
import app.ui.helpers.ComposeHelpers
import app.util4.AppUtils
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import graphics.Colors
import graphics.Graphics
import layout.Arrangement
import layout.BoxLayout
import layout.ColumnLayout
import layout.Spacers
import material.TextComposable
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.MutableState
import runtime.Updater
import scroll.ScrollModifiers
import shape.RoundedCornerShapes
import text.FontWeight
import text.TextAlign
import text.TextStyle
import ui.Alignment
import ui.ComposedModifiers
import ui.ModifierCompanion
import ui.draw.ClipModifiers
import ui.node.UiNodeCompanion
import unit.TextUnits

/**
 * Item content of the friends list (kind 0) and page content of the home pager (kind 1).
 */
class HomeTabsContent : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Set only by the constructors, to 1 for the page constructor and 0 for the friends-item
     * constructor. invoke treats any value other than 0 as the page branch.
     */
    @JvmField
    val kind: Int

    // Captured slots; each kind reads a specific subset.
    @JvmField
    val state: Any

    /**
     * Kind 0 stores an Array of MutableState here, passed as the second array to
     * FriendClickHandler. Kind 1 stores the first Function2 given to HomeSections.gameList.
     */
    @JvmField
    val itemContent: Any

    /**
     * Kind 0 stores the ArrayList of entries handed to FriendClickHandler. Kind 1 stores the
     * second Function2 given to gameList.
     */
    @JvmField
    val friendsOrGamesContent: Any

    /**
     * Kind 0 stores the ArrayList whose elements are cast to FriendUser for avatar and username.
     * Kind 1 stores the Function2 passed as the third argument to both tournament lists.
     */
    @JvmField
    val tabListContent: Any

    /**
     * Kind 0 stores the Function1 handed to FriendClickHandler. Kind 1 stores the Function2 passed
     * as the fourth argument to both tournament lists.
     */
    @JvmField
    val trailingContent: Function<*>

    /**
     * Kind 0 forwards it to FriendClickHandler. Kind 1 compares its value with
     * TournamentStatus.ACTIVE to pick the live header color.
     */
    @JvmField
    val liveStatus: MutableState<Any?>

    /**
     * Builds the kind 1 instance. The slots keep the field names, so itemContent and
     * friendsOrGamesContent become the two game-list callbacks and tabListContent and
     * trailingContent the two tournament-list callbacks.
     */
    constructor(
        state: GamesNowState,
        itemContent: Function2<*, *, *>,
        friendsOrGamesContent: Function2<*, *, *>,
        tabListContent: Function2<*, *, *>,
        trailingContent: Function2<*, *, *>,
        liveStatus: MutableState<Any?>
    ) {
        kind = 1
        this.state = state
        this.itemContent = itemContent
        this.friendsOrGamesContent = friendsOrGamesContent
        this.tabListContent = tabListContent
        this.trailingContent = trailingContent
        this.liveStatus = liveStatus
    }

    /**
     * Builds the kind 0 instance. state holds per-item Boolean states, and tabListContent must
     * hold FriendUser elements at the same indices.
     */
    constructor(
        friendsOrGamesContent: ArrayList<*>,
        tabListContent: ArrayList<*>,
        trailingContent: Function1<*, *>,
        liveStatus: MutableState<Any?>,
        state: Array<MutableState<Any?>>,
        itemContent: Array<MutableState<Any?>>
    ) {
        kind = 0
        this.state = state
        this.itemContent = itemContent
        this.friendsOrGamesContent = friendsOrGamesContent
        this.trailingContent = trailingContent
        this.liveStatus = liveStatus
        this.tabListContent = tabListContent
    }

    /**
     * p2 is the item or page index, p3 the Composer and p4 the changed flags. Neither branch reads
     * p1, and the page branch does not read p4.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var dirty = (p4 as Number).toInt()
                // When the caller left bits 0x30 empty, they are filled from changedInt(index): 32
                // if the index differs from the last composition, 16 if not.
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changedInt(index)) 32 else 16
                }
                // The masked bits equal 144 only when bits 16 and 128 are set and bit 1 is clear.
                // For example, p4 = 128 with an unchanged index gives 128 or 16 = 144 and may
                // skip, while p4 = 0 gives 16 and always composes.
                if ((dirty and 0x91) == 144 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val composerImpl = composer as ComposerImpl
                    // The replace group holds the remembered handler in its own slot and is closed
                    // by end(false) before any layout node starts.
                    composerImpl.startReplaceGroup(-1913041830)
                    val selected = state as Array<MutableState<Any?>>
                    val others = itemContent as Array<MutableState<Any?>>
                    // The handler is rebuilt when either state array or the entry list changed,
                    // when the click function is a different instance, when the index bits show
                    // 32, or when nothing is remembered yet. For example, dirty 16 with unchanged
                    // inputs keeps the stored handler, while dirty 32 rebuilds it with the new
                    // index.
                    val invalid = composerImpl.changed(selected) or composerImpl.changed(others) or
                        ((dirty and 0x70) == 32)
                    val entries = friendsOrGamesContent as ArrayList<*>
                    val onFriendClick = trailingContent as Function1<*, *>
                    val invalidAll = invalid or composerImpl.changed(entries) or
                        composerImpl.changedInstance(onFriendClick)
                    var remembered = composerImpl.rememberedValue()
                    if (invalidAll || remembered == ComposerCompanion.Empty) {
                        val handler = FriendClickHandler(selected, others, index, entries, liveStatus, onFriendClick, 1)
                        composerImpl.updateRememberedValue(handler)
                        remembered = handler
                    }
                    // The remembered value is cast to Function0 and becomes the click action of
                    // the column's modifier chain.
                    val onClick = remembered as Function0<*>
                    composerImpl.end(false)
                    val clickable = androidx.compose.foundation.d_2.c(modifier, false, null, onClick, 7)
                    val centerHorizontally = Alignment.CenterHorizontally
                    // The column stacks the avatar box, spacer and username from the top, centered
                    // horizontally.
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(
                        Arrangement.Top, centerHorizontally, composerImpl, 48
                    )
                    val columnHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = ComposedModifiers.materialize(clickable, composerImpl)
                    val constructor = UiNodeCompanion.Constructor
                    // The same create-or-reuse step as every node here: a new node only while
                    // inserting, otherwise the existing one.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeCompanion.SetMeasurePolicy
                    Updater.set(columnPolicy, setMeasurePolicy, composerImpl)
                    val setLocalMap = UiNodeCompanion.SetLocalMap
                    Updater.set(columnLocals, setLocalMap, composerImpl)
                    val setKeyHash = UiNodeCompanion.SetKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        ComposeHelpers.updateKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    val setModifier = UiNodeCompanion.SetModifier
                    Updater.set(columnModifier, setModifier, composerImpl)
                    val center = Alignment.Center
                    // The inner box centers its children, so the avatar card and the optional
                    // overlay share the same area, with the overlay drawn later and on top.
                    val boxPolicy = BoxLayout.boxMeasurePolicy(center, false)
                    val boxHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxModifier = ComposedModifiers.materialize(modifier, composerImpl)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(boxPolicy, setMeasurePolicy, composerImpl)
                    Updater.set(boxLocals, setLocalMap, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        ComposeHelpers.updateKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                    }
                    Updater.set(boxModifier, setModifier, composerImpl)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val friends = tabListContent as ArrayList<*>
                    // Reads the FriendUser at the same index the handler receives. The index must
                    // be within both tabListContent and the state array, or the lookups throw.
                    val avatar = (friends[index] as FriendUser).avatar
                    UiComponents.ImageCard(Dimens.widthDp(100), 0.0f, 0.0f, avatar, false, null, composerImpl, 24576)
                    // The replace group wraps the conditional overlay, so showing or hiding it
                    // changes only this group's content.
                    composerImpl.startReplaceGroup(386377829)
                    // The state value is cast to Boolean, so a state holding any other type throws
                    // here.
                    if (selected[index].value as Boolean) {
                        // Dimmed circle over the avatar of a selected friend
                        val overlayModifier = androidx.compose.foundation.a_2.b(
                            boxScope.a(
                                ClipModifiers.clip(
                                    androidx.compose.foundation.layout.c_2.r(modifier, Dimens.widthDp(100) * 0.58f),
                                    RoundedCornerShapes.percent(50)
                                ),
                                Alignment.BottomCenter
                            ),
                            Colors.withAlpha(Colors.Black, 0.85f),
                            Graphics.RectangleShape
                        )
                        val overlayPolicy = BoxLayout.boxMeasurePolicy(center, false)
                        val overlayHash = composerImpl.compoundKeyHash
                        val overlayLocals = composerImpl.currentCompositionLocalMap
                        val overlayMaterialized = ComposedModifiers.materialize(overlayModifier, composerImpl)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater.set(overlayPolicy, setMeasurePolicy, composerImpl)
                        Updater.set(overlayLocals, setLocalMap, composerImpl)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != overlayHash) {
                            ComposeHelpers.updateKeyHash(overlayHash, composerImpl, overlayHash, setKeyHash)
                        }
                        Updater.set(overlayMaterialized, setModifier, composerImpl)
                        // The label and the username both use widthDp(62), TextAlign(3) and the
                        // same trailing flags, and differ only in text and base style.
                        val labelModifier = androidx.compose.foundation.layout.c_2.v(modifier, Dimens.widthDp(62))
                        val label = AppUtils.getString3(composerImpl, 2131821184)
                        val labelStyle = TextStyle.copy(
                            AppTypography.overlayStyle(), AppColors.TextPrimary.value.toLong(), 0L, null, null, null, 0L, null,
                            null, 0, 0L, null, null, 16777214
                        )
                        TextComposable.text(
                            label, labelModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 2, false, 1,
                            0, null, labelStyle, composerImpl, 0, 3120, 54780
                        )
                        // Closes the overlay node. The end(false) that follows closes the replace
                        // group, then end(true) closes the inner box, mirroring the order they
                        // were opened.
                        composerImpl.end(true)
                    }
                    composerImpl.end(false)
                    composerImpl.end(true)
                    // The spacer and the username that follow are children of the column, not of
                    // the box.
                    Spacers.spacer(
                        androidx.compose.foundation.layout.c_2.i(modifier, Dimens.heightDpOf(6.5)),
                        composerImpl
                    )
                    val nameModifier = androidx.compose.foundation.layout.c_2.v(modifier, Dimens.widthDp(62))
                    val username = (friends[index] as FriendUser).username
                    val nameStyle = TextStyle.copy(
                        AppTypography.nameStyle(), AppColors.TextPrimary.value.toLong(), 0L, null, null, null, 0L, null, null, 0,
                        0L, null, null, 16777214
                    )
                    TextComposable.text(
                        username, nameModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 2, false, 1,
                        0, null, nameStyle, composerImpl, 0, 3120, 54780
                    )
                    // Closes the column node that carries the clickable modifier.
                    composerImpl.end(true)
                }
            }
            else -> {
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                // Pages are matched against tab ordinals, so reordering GameUiStateDefaults entries
                // changes which content each page index shows.
                val tournamentsPage = GameUiStateDefaults.TOURNAMENTS.ordinal
                val modifier = ModifierCompanion.INSTANCE
                val uiState = state as GamesNowState
                if (page == tournamentsPage) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-452337066)
                    // While there are no tournaments, only the status message is shown and no
                    // column or scroll state is created.
                    if (uiState.noTournament) {
                        composerImpl.startReplaceGroup(-452376002)
                        EmptyStateMessage(null, AppUtils.getString3(composerImpl, 2131820869))
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-452120469)
                        // The scroll state is created through the composer, and the column built
                        // below is the scrolled container.
                        val scrolled = ScrollModifiers.verticalScroll(
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.g(modifier, 1.0f), 1.0f
                            ),
                            ScrollModifiers.rememberScrollState(composerImpl)
                        )
                        // The value 16 is passed to a_2.l and reused for every gap inside this
                        // column.
                        val spacing = 16f
                        val padded = androidx.compose.foundation.layout.a_2.l(scrolled, spacing)
                        val start = Alignment.Start
                        val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, start, composerImpl, 54)
                        val columnHash = composerImpl.compoundKeyHash
                        val columnLocals = composerImpl.currentCompositionLocalMap
                        val columnModifier = ComposedModifiers.materialize(padded, composerImpl)
                        val constructor = UiNodeCompanion.Constructor
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater.set(columnPolicy, UiNodeCompanion.SetMeasurePolicy, composerImpl)
                        Updater.set(columnLocals, UiNodeCompanion.SetLocalMap, composerImpl)
                        val setKeyHash = UiNodeCompanion.SetKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                            ComposeHelpers.updateKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                        }
                        Updater.set(columnModifier, UiNodeCompanion.SetModifier, composerImpl)
                        // Each section sits in its own replace group, so either one can be absent
                        // without shifting the other's slots.
                        composerImpl.startReplaceGroup(1052407312)
                        val liveList = uiState.liveTournaments
                        val empty = liveList.isEmpty()
                        val onItemClick = tabListContent as Function2<*, *, *>
                        val onItemAction = trailingContent as Function2<*, *, *>
                        if (!empty) {
                            val title = AppUtils.getString3(composerImpl, 2131821240)
                            // Header is highlighted while the tournaments are live, grey otherwise
                            val color = if (liveStatus.value == TournamentStatus.ACTIVE) {
                                Colors.White
                            } else {
                                Graphics.color(4286611584L)
                            }
                            val fontSize = TextUnits.sp(18)
                            val weight = FontWeight.Header
                            // The live header passes its chosen color, while the other header
                            // passes 0L in that slot; their final flags, 131024 and 131028, also
                            // differ.
                            TextComposable.text(
                                title, androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 8.0f, 1), color,
                                fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composerImpl, 199728, 0, 131024
                            )
                            Spacers.spacer(androidx.compose.foundation.layout.c_2.i(modifier, spacing), composerImpl)
                            HomeSections.tournamentList(liveList, onItemClick, onItemAction, composerImpl, 0)
                        }
                        composerImpl.end(false)
                        // Emitted even when the live list is empty. With both lists present, the
                        // gap between them is this spacer plus the other section's leading spacer,
                        // 16 + 16 = 32. With no live tournaments, the column still begins with
                        // this one spacer before the second section's own.
                        Spacers.spacer(androidx.compose.foundation.layout.c_2.i(modifier, spacing), composerImpl)
                        composerImpl.startReplaceGroup(1052443033)
                        val otherList = uiState.popularTournaments
                        // Checked separately from the live list, so the page can show the live
                        // section, the other section, both or neither.
                        if (!otherList.isEmpty()) {
                            Spacers.spacer(androidx.compose.foundation.layout.c_2.i(modifier, spacing), composerImpl)
                            val title = AppUtils.getString3(composerImpl, 2131821578)
                            val fontSize = TextUnits.sp(18)
                            val weight = FontWeight.Header
                            TextComposable.text(
                                title, androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 8.0f, 1), 0L,
                                fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composerImpl, 199728, 0, 131028
                            )
                            Spacers.spacer(androidx.compose.foundation.layout.c_2.i(modifier, spacing), composerImpl)
                            HomeSections.tournamentList(otherList, onItemClick, onItemAction, composerImpl, 0)
                        }
                        composerImpl.end(false)
                        // A closing spacer of 32 ends the column whether or not either section was
                        // shown.
                        Spacers.spacer(androidx.compose.foundation.layout.c_2.i(modifier, 32.0f), composerImpl)
                        composerImpl.end(true)
                        composerImpl.end(false)
                    }
                    composerImpl.end(false)
                } else if (page == GameUiStateDefaults.GAMES.ordinal) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-449482772)
                    // While there are no games, only the status message is shown in place of the
                    // game list.
                    if (uiState.noGames) {
                        composerImpl.startReplaceGroup(-449453663)
                        EmptyStateMessage(null, AppUtils.getString3(composerImpl, 2131821481))
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-449275754)
                        HomeSections.gameList(
                            null,
                            uiState.games,
                            itemContent as Function2<*, *, *>,
                            friendsOrGamesContent as Function2<*, *, *>,
                            composerImpl,
                            0
                        )
                        composerImpl.end(false)
                    }
                    // Inside the games group, so this 32 spacer follows both the empty message
                    // and the list.
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.i(modifier, 32.0f), composerImpl)
                    composerImpl.end(false)
                } else {
                    // Any other page index still opens and closes an empty replace group, so every
                    // page branch has the same group shape.
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-448945108)
                    composerImpl.end(false)
                }
                // Every page, unmatched ones included, ends with this 16 spacer, emitted outside
                // the per-page groups.
                Spacers.spacer(androidx.compose.foundation.layout.c_2.i(modifier, 16.0f), composer)
            }
        }
        // Both kinds return Unit, including when kind 0 skipped its group.
        return Unit
    }
}
