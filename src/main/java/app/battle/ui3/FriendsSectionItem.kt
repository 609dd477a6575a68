/*
 * Renders two composable bodies for a friends challenge screen, chosen by kind: 0 draws the pinned
 * header, and any other value draws the search results block. Both branches take the composer as
 * the second argument and change flags as the third, and return Unit. The header builds a column
 * holding an artwork box with a gradient overlay and a top row with the back button, game name and
 * subtitle. Below that comes either a search section when play-with-friends is on or a plain
 * title. Callbacks handed to child widgets are remembered in composer slots and rebuilt only when
 * onSelect or onAction change, so children receive stable instances across recompositions.
 */
package app.battle.ui3

import app.actions.ActionLambda
import app.buttons.BackButton
import app.dispatch.DispatchLambda
import app.forward.ForwardLambda
import app.friends.FriendsResults
import app.friends3.GameChallengeState
import app.search.SearchField
import app.theme.TextStyles
import app.util.appContext
import app.util3.dpHeightScale
import app.util3.dpWidthScale
import app.widgets.AdaptiveText
import graphics.ColorValue
import helpers.ComposeHelpers
import images.RemoteImage
import layouts.Arrangements
import layouts.Boxes
import layouts.ColumnPolicies
import layouts.RowPolicies
import layouts.SpacerLayout
import material.NodeHelpers
import material.TextComponent
import measure.ContentScales
import modifiers.Alignments
import modifiers.ModifierMaterializer
import modifiers.ModifierRoot
import node.NodeSetters
import resources.Strings
import runtime.ComposeContext
import runtime.ComposeRecorder
import runtime.ComposerMarkers
import runtime.NodeUpdater
import text.TextOptions
import textstyle.TextStyleValue
import ui.graphics.brush.Brushes

/**
 * state supplies all displayed data. onSelect and onAction are never called here; they are only
 * wrapped into remembered lambdas. kind is only ever compared with 0.
 */
class FriendsSectionItem(
    val state: GameChallengeState,
    val onSelect: (Any?) -> Unit,
    val onAction: (Any?) -> Unit,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is not read in either branch. p2 must be a ComposeContext that is also a ComposeRecorder,
     * and p3 a Number carrying change flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Sentinel compared by identity with remembered slot values, to tell an unfilled slot from
        // a stored lambda.
        val empty = ComposerMarkers.empty
        val modifier = ModifierRoot.empty
        when (kind) {
            0 -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                // When the masked flags equal 16 and the recorder allows skipping, the earlier
                // output is kept and nothing below runs.
                if ((changed and 0x11) == 16 && (composer as ComposeRecorder).canSkip()) {
                    (composer as ComposeRecorder).skipToGroupEnd()
                } else {
                    val topArrangement = Arrangements.top
                    val centerHorizontally = Alignments.centerHorizontally
                    val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, centerHorizontally, composer, 0)
                    val recorder = composer as ComposeRecorder
                    val keyHash = recorder.compoundKeyHash
                    val locals = recorder.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(modifier, composer)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Every layout node follows the same sequence: start a reusable node, create
                    // it on first insert or reuse the existing one, then set the measure policy,
                    // locals, key hash and modifier. Dropping a step leaves the node with missing
                    // or stale values.
                    recorder.startReusableNode()
                    if (recorder.inserting) {
                        recorder.createNode(nodeFactory)
                    } else {
                        recorder.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(columnPolicy, setMeasurePolicy, composer)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    NodeUpdater.set(locals, setCompositionLocals, composer)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only on insert or when the stored value differs, so
                    // unchanged recompositions skip the write.
                    if (recorder.inserting || recorder.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, recorder, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(columnModifier, setModifier, composer)

                    // Header box: game artwork with a dark gradient on top
                    val headerModifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.g(modifier, 1.0f),
                        dpHeightScale(140)
                    )
                    // Children are placed from the top start, so the image and the overlay box
                    // stack over each other.
                    val boxPolicy = Boxes.boxPolicy(Alignments.topStart, false)
                    val boxKeyHash = recorder.compoundKeyHash
                    val boxLocals = recorder.currentLocals()
                    val boxModifier = ModifierMaterializer.materialize(headerModifier, composer)
                    recorder.startReusableNode()
                    if (recorder.inserting) {
                        recorder.createNode(nodeFactory)
                    } else {
                        recorder.useNode()
                    }
                    NodeUpdater.set(boxPolicy, setMeasurePolicy, composer)
                    NodeUpdater.set(boxLocals, setCompositionLocals, composer)
                    if (recorder.inserting || recorder.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.applyKeyHash(boxKeyHash, recorder, boxKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(boxModifier, setModifier, composer)
                    val imageModifier = androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)
                    // grid is null when game info, game or assets are missing, and it is passed to
                    // the image unchanged.
                    val grid = state.gameInfo?.game?.assets?.grid
                    val contentScale = ContentScales.crop
                    RemoteImage.show(imageModifier, 0, grid, contentScale, 0L, false, null, 0, composer, 3078, 242)
                    val overlayModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val black = ColorValue.black
                    // The overlay gradient runs from transparent to black at 0.4 alpha, and the
                    // overlay box has no children of its own.
                    val fadedBlack = ColorValue.withAlpha(black, 0.4f)
                    val clearBlack = ColorValue.withAlpha(black, 0.0f)
                    Boxes.emptyBox(
                        androidx.compose.foundation.a_2.a(
                            overlayModifier,
                            Brushes.verticalGradient(listOf(ColorValue(clearBlack), ColorValue(fadedBlack)), 0.0f, 0.0f, 14),
                            null,
                            6
                        ),
                        composer,
                        6
                    )

                    // Top bar row: back button followed by the game name and subtitle
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.y(androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)),
                        dpWidthScale(20),
                        dpHeightScale(40)
                    )
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 54)
                    val rowKeyHash = recorder.compoundKeyHash
                    val rowLocals = recorder.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
                    recorder.startReusableNode()
                    if (recorder.inserting) {
                        recorder.createNode(nodeFactory)
                    } else {
                        recorder.useNode()
                    }
                    NodeUpdater.set(rowPolicy, setMeasurePolicy, composer)
                    NodeUpdater.set(rowLocals, setCompositionLocals, composer)
                    if (recorder.inserting || recorder.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.applyKeyHash(rowKeyHash, recorder, rowKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(rowMaterialized, setModifier, composer)
                    // The replace group gives the back action its own slot. The ActionLambda is
                    // rebuilt only when onSelect changes or the slot is still empty, so BackButton
                    // receives the same instance across recompositions.
                    recorder.startReplaceGroup(655897930)
                    val onSelectChanged = recorder.changed(onSelect)
                    var backAction = recorder.rememberedValue()
                    if (onSelectChanged || backAction === empty) {
                        backAction = ActionLambda(11, onSelect)
                        recorder.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as () -> Unit
                    recorder.endGroup(false)
                    BackButton.render(null, 0L, onBack, composer, 0, 3)
                    SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.v(modifier, dpWidthScale(16)), composer)
                    val titleModifier = androidx.compose.foundation.layout.c_2.z(modifier, null, 3)
                    val titlePolicy = ColumnPolicies.columnPolicy(Arrangements.center, centerHorizontally, composer, 54)
                    val titleKeyHash = recorder.compoundKeyHash
                    val titleLocals = recorder.currentLocals()
                    val titleMaterialized = ModifierMaterializer.materialize(titleModifier, composer)
                    recorder.startReusableNode()
                    if (recorder.inserting) {
                        recorder.createNode(nodeFactory)
                    } else {
                        recorder.useNode()
                    }
                    NodeUpdater.set(titlePolicy, setMeasurePolicy, composer)
                    NodeUpdater.set(titleLocals, setCompositionLocals, composer)
                    if (recorder.inserting || recorder.rememberedValue() != titleKeyHash) {
                        ComposeHelpers.applyKeyHash(titleKeyHash, recorder, titleKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(titleMaterialized, setModifier, composer)
                    // A null name skips the title text, but the replace group is still opened and
                    // closed, so slot positions stay the same either way.
                    val gameName = state.gameInfo?.game?.name
                    recorder.startReplaceGroup(2098855538)
                    if (gameName != null) {
                        AdaptiveText.show(
                            gameName, null, 0L, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyles.headline(), TextOptions(0, 0, 8, 0.0f, 30), composer, 3072, 0
                        )
                    }
                    recorder.endGroup(false)
                    val playWithFriends = state.isPlayWithFriends
                    val subtitle: String
                    // Each subtitle branch has its own replace group, so toggling
                    // play-with-friends swaps the group instead of reusing the other branch's
                    // slots.
                    if (playWithFriends) {
                        recorder.startReplaceGroup(2098873098)
                        subtitle = Strings.load(composer, 2131820550)
                        recorder.endGroup(false)
                    } else {
                        recorder.startReplaceGroup(2098876912)
                        subtitle = Strings.load(composer, 2131820551)
                        recorder.endGroup(false)
                    }
                    AdaptiveText.show(
                        subtitle, null, 0L, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.body(), TextOptions(0, 0, 8, 0.0f, 30), composer, 3072, 0
                    )
                    // At this point the header box, the top row and the title column are all still
                    // open; the section below follows them.
                    NodeHelpers.endNodes(recorder, true, true, true)
                    // The play-with-friends section adds a title, a hint and a search field; the
                    // other branch adds only a title with spacing.
                    if (playWithFriends) {
                        recorder.startReplaceGroup(1940271785)
                        SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.i(modifier, dpHeightScale(24)), composer)
                        val title = Strings.load(composer, 2131821598)
                        val titleStyle = TextStyles.title()
                        TextComponent.text(
                            title,
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.c_2.g(modifier, 1.0f),
                                dpWidthScale(16),
                                0.0f,
                                2
                            ),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 0, 0, 65532
                        )
                        SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.i(modifier, dpHeightScale(24)), composer)
                        val hint = Strings.load(composer, 2131821800)
                        // The caption style is copied with gray at 0.4 alpha passed as the color;
                        // the remaining arguments are left at defaults.
                        val hintStyle = TextStyleValue.copy(
                            TextStyles.caption(), ColorValue.withAlpha(ColorValue.gray, 0.4f), 0L, null, null, null, 0L,
                            null, null, 0, 0L, null, null, 16777214
                        )
                        TextComponent.text(
                            hint,
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.c_2.g(modifier, 1.0f),
                                dpWidthScale(16),
                                0.0f,
                                2
                            ),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, hintStyle, composer, 0, 0, 65532
                        )
                        SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.i(modifier, dpHeightScale(16)), composer)
                        recorder.startReplaceGroup(755370013)
                        // The two changed() calls are joined with or rather than ||, so both
                        // always run. The query lambda is rebuilt if either callback changed.
                        val callbacksChanged = recorder.changed(onSelect) or recorder.changed(onAction)
                        var queryAction = recorder.rememberedValue()
                        if (callbacksChanged || queryAction === empty) {
                            queryAction = DispatchLambda(onSelect, onAction, 9)
                            recorder.updateRememberedValue(queryAction)
                        }
                        val onQueryChange = queryAction as (Any?) -> Unit
                        // The submit lambda depends only on onAction, so a change to onSelect
                        // alone keeps the stored instance.
                        val actionChanged = ComposeHelpers.changedAfterRestart(recorder, false, 755357757, onAction)
                        var submitAction = recorder.rememberedValue()
                        if (actionChanged || submitAction === empty) {
                            submitAction = ForwardLambda(14, onAction)
                            recorder.updateRememberedValue(submitAction)
                        }
                        val onSubmit = submitAction as (Any?) -> Unit
                        recorder.endGroup(false)
                        // The field shows the search text from state, while edits and submits go
                        // out through the two remembered lambdas.
                        SearchField.render(null, state.searchText, onQueryChange, onSubmit, composer, 0)
                        recorder.endGroup(false)
                    } else {
                        // Without play-with-friends, only a different title with spacing follows
                        // the header, and there is no search field.
                        recorder.startReplaceGroup(1941908306)
                        SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.i(modifier, dpHeightScale(24)), composer)
                        val title = Strings.load(composer, 2131820682)
                        val titleStyle = TextStyles.title()
                        TextComponent.text(
                            title,
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.c_2.g(modifier, 1.0f),
                                dpWidthScale(16),
                                0.0f,
                                2
                            ),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 0, 0, 65532
                        )
                        SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.i(modifier, dpHeightScale(18)), composer)
                        recorder.endGroup(false)
                    }
                    recorder.endGroup(true)
                }
                return Unit
            }

            else -> {
                // Used for the search results item, which the list adds when searchResults is
                // non-null.
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposeRecorder).canSkip()) {
                    (composer as ComposeRecorder).skipToGroupEnd()
                } else {
                    val heightPixels = appContext.resources.displayMetrics.heightPixels
                    val density = appContext.resources.displayMetrics.density
                    val listModifier = androidx.compose.foundation.layout.c_2.i(modifier, 400.0f)
                    val message = state.message
                    // True only for an empty string; a query made only of spaces still counts as
                    // text.
                    val searchEmpty = state.searchText.length == 0
                    val recorder = composer as ComposeRecorder
                    recorder.startReplaceGroup(833371896)
                    // The same memo pattern as in the header: the select lambda is rebuilt only
                    // when either callback changes or the slot is empty.
                    val callbacksChanged = recorder.changed(onSelect) or recorder.changed(onAction)
                    var selectAction = recorder.rememberedValue()
                    if (callbacksChanged || selectAction === empty) {
                        selectAction = DispatchLambda(onSelect, onAction, 10)
                        recorder.updateRememberedValue(selectAction)
                    }
                    val onFriendSelect = selectAction as (Any?) -> Unit
                    recorder.endGroup(false)
                    val searching = state.isSearching
                    val results = state.searchResults
                    // The results widget receives the empty-query flag, loading, searching, the
                    // message and the results together, all read from the same state object in
                    // this pass.
                    FriendsResults.render(listModifier, searchEmpty, state.isLoading, searching, message, onFriendSelect, results, recorder, 0)
                }
                return Unit
            }
        }
    }
}
