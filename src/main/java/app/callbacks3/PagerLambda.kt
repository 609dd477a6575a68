/*
 * Renders one of four composable bodies from a single four-argument callable, picked by the
 * integer kind fixed at construction. Kind 0 draws a notifications page: a progress indicator
 * while loading, an empty message when the page's list is empty, or a lazy column otherwise. Kind
 * 1 draws one report category row, kind 2 a challenge navigation destination, and every other kind
 * one tournament card. The three captured values change meaning with the kind, and each branch
 * casts them to the types it needs. Each callback it builds is kept in the composer's remembered
 * slots and rebuilt only when its inputs change.
 */
package app.callbacks3

import animation.AnimatedScope
import callbacks.ItemCallback
import challenge.ChallengeScreens
import app.privacy.EmptyStateView
import composeutil.NodeHelpers
import graphics.Colors
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.InsetsPadding
import layout.LayoutSupport
import layout.PaddingSpec
import lists.LazyLists
import material.ProgressIndicators
import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierMaterializer
import navigation.BackStackEntry
import navigation.NavigationController
import node.NodeSetters
import notification.NotificationState
import resources.Strings
import runtime.ComposerBase
import runtime.ComposerCore
import runtime.Composers
import runtime.Updaters
import sizing.Dimens
import sizing.WindowInfo
import app.support.category.ReportAnIssueState
import app.support.category.ReportCategory
import supportui.CategoryItems
import theme.AppColors
import app.model.TournamentModel
import tournamentcard.TournamentCards
import tournamentui.TournamentAction
import challenge.ChallengeViewModel

/**
 * The content, extra and action values are cast per branch: for kind 0 they are the notification
 * state, list padding and click handler; for kind 1 the category list, report state and select
 * handler; for kind 2 the controller, view model and window info; otherwise the tournament list,
 * open handler and action handler.
 */
class PagerLambda(
    @JvmField val content: Any?,
    @JvmField val extra: Any?,
    @JvmField val action: Any?,
    @JvmField val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * For list and pager kinds p2 is the page or item index, p3 the composer and p4 the changed
     * bit flags; only kind 2 reads p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Sentinel that rememberedValue returns for a slot never written, so each remembered
        // callback is built on first composition.
        val empty = Composers.EMPTY
        // Changed-bit value meaning the index is known to be unchanged; 32 means changed.
        val sameFlag = 16
        when (kind) {
            0 -> {
                val page = (p2 as Number).toInt()
                val composer = p3 as ComposerBase
                val changedFlags = (p4 as Number).toInt()
                val state = content as NotificationState
                val baseModifier = EmptyModifier.INSTANCE
                if (state.loading) {
                    // Loading: centered progress indicator
                    val composerImpl = composer as ComposerCore
                    // Every startGroup in a branch is closed by a matching end before the branch
                    // returns, which keeps the group structure the same between compositions.
                    composerImpl.startGroup(1376123025)
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f),
                        extra as PaddingSpec?
                    )
                    val measurePolicy = ColumnPolicies.measurePolicy(
                        Arrangements.CENTER,
                        Alignments.horizontalCenter,
                        composerImpl,
                        54
                    )
                    // Hash, locals and materialized modifier are read before startNode, so they
                    // belong to the enclosing group rather than to the new node.
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(columnModifier, composerImpl)
                    val factory = NodeSetters.NODE_FACTORY
                    composerImpl.startNode()
                    // A node is created only during first insertion; on recomposition the existing
                    // node is reused and the updates below change it only where values differ.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.update(measurePolicy, NodeSetters.SET_MEASURE_POLICY, composerImpl)
                    Updaters.update(locals, NodeSetters.SET_LOCALS, composerImpl)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // Written when inserting or when the remembered hash no longer matches, so an
                    // unchanged hash costs no node update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updaters.update(materialized, NodeSetters.SET_MODIFIER, composerImpl)
                    // A circular indicator in the accent color at half alpha.
                    ProgressIndicators.circular(
                        null,
                        Colors.withAlpha(AppColors.accent, 0.5f),
                        0.0f,
                        0L,
                        0,
                        composerImpl,
                        48,
                        29
                    )
                    // end(true) closes the layout node and end(false) then closes the loading
                    // group, so these two calls must stay in this order.
                    composerImpl.end(true)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as ComposerCore
                    composerImpl.startGroup(1376736267)
                    // Page 0 shows all notifications; any other page, such as 1 or 5, shows the
                    // friends list.
                    val notifications = if (page == 0) state.allNotifications else state.friendsNotifications
                    if (notifications.isEmpty()) {
                        // No notifications: centered empty message
                        composerImpl.startGroup(1376864793)
                        val boxModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                        val measurePolicy = BoxPolicies.measurePolicy(Alignments.center, false)
                        val keyHash = composerImpl.compoundKeyHash
                        val locals = composerImpl.currentLocals()
                        val materialized = ModifierMaterializer.materialize(boxModifier, composerImpl)
                        val factory = NodeSetters.NODE_FACTORY
                        composerImpl.startNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        Updaters.update(measurePolicy, NodeSetters.SET_MEASURE_POLICY, composerImpl)
                        Updaters.update(locals, NodeSetters.SET_LOCALS, composerImpl)
                        val setKeyHash = NodeSetters.SET_KEY_HASH
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            NodeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        Updaters.update(materialized, NodeSetters.SET_MODIFIER, composerImpl)
                        // The message string comes from a resource lookup through the composer.
                        EmptyStateView(null, Strings.stringResource(composerImpl, 2131821482), composerImpl, 0)
                        composerImpl.end(true)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startGroup(1377178730)
                        // Horizontal padding is 23 scaled width units per side, with 15 scaled
                        // height units at the top and none at the bottom.
                        val start = Dimens.widthDp(23)
                        val end = Dimens.widthDp(23)
                        val contentPadding = androidx.compose.foundation.layout.a_2.c(
                            start,
                            Dimens.heightDp(15),
                            end,
                            0.0f,
                            8
                        )
                        // Items are separated by 16 scaled height units.
                        val spacing = Arrangements.spacedBy(Dimens.heightDp(16))
                        val fillModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                        // System insets are applied on top of the full-size modifier so the list
                        // stays clear of system bars.
                        val listModifier = InsetsPadding.insetsPadding(
                            fillModifier,
                            LayoutSupport.insetsHolder(composerImpl).systemInsets
                        )
                        // With `or`, every check below runs on each pass, so the composer's
                        // recorded values stay in the same order.
                        composerImpl.startGroup(-232656515)
                        // Rebuild the list content only when the list, page or callback changed
                        val contentChanged = composerImpl.changedInstance(notifications) or
                            (((changedFlags and 0x70) xor 0x30) > 32 && composerImpl.changedInt(page) ||
                                (changedFlags and 0x30) == 32)
                        val onClickNotification = action as Function1<*, *>?
                        val callbackChanged = contentChanged or composerImpl.changed(onClickNotification)
                        // The lambda that fills the list is reused across compositions unless the
                        // list instance, the page or the click handler changed.
                        var listContent = composerImpl.rememberedValue()
                        if (callbackChanged || listContent === empty) {
                            listContent = asNotificationList(notifications, page, onClickNotification as (Any) -> Unit)
                            composerImpl.updateRememberedValue(listContent)
                        }
                        composerImpl.end(false)
                        // The remembered content lambda is passed as the item builder, so an
                        // unchanged lambda lets the lazy column keep its item content.
                        LazyLists.column(
                            listModifier,
                            null,
                            contentPadding,
                            false,
                            spacing,
                            null,
                            null,
                            false,
                            listContent as Function1<*, *>?,
                            composerImpl,
                            0,
                            234
                        )
                        composerImpl.end(false)
                    }
                    // Closes the group opened for the not-loading case, after whichever inner
                    // group ran.
                    composerImpl.end(false)
                }
            }

            1 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerBase
                val changedFlags = (p4 as Number).toInt()
                // When the caller gave no bits for the index (p4 and 0x30 is 0), the composer is
                // asked and 32 or 16 is merged in.
                val dirty = if ((changedFlags and 0x30) == 0) {
                    changedFlags or (if ((composer as ComposerCore).changedInt(index)) 32 else sameFlag)
                } else {
                    changedFlags
                }
                // Nothing changed and the composer may skip this item
                if ((dirty and 0x91) == 144 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    val categories = content as List<*>
                    // The row is selected when its category equals the state's current selection;
                    // the list is indexed directly, so the index must be within its size.
                    val category = categories[index] as ReportCategory?
                    val selected = categories[index] == (extra as ReportAnIssueState).issueType
                    val composerImpl = composer as ComposerCore
                    composerImpl.startGroup(1075440214)
                    val onSelectItem = action as Function1<*, *>?
                    val selectChanged = composerImpl.changed(onSelectItem)
                    // The row click callback wraps the select handler and is rebuilt only when
                    // that handler changes.
                    var onClick = composerImpl.rememberedValue()
                    if (selectChanged || onClick === empty) {
                        onClick = CallbackLambda(8, onSelectItem)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.end(false)
                    CategoryItems.categoryRow(category, selected, onClick as Function1<*, *>?, composerImpl, 0)
                }
            }

            2 -> {
                // Navigation destination body: p1 is the animated scope and p2 the back stack
                // entry; the composer is passed on without skip checks.
                val animatedScope = p1 as AnimatedScope?
                val entry = p2 as BackStackEntry?
                val composer = p3 as ComposerBase?
                kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2.A(
                    p4 as Number?,
                    animatedScope,
                    "\$this\$composable",
                    entry,
                    "it"
                )
                // The challenge page gets the navigation controller, the view model and window
                // info, with no modifier.
                ChallengeScreens.ChallengePage(
                    content as NavigationController?,
                    extra as ChallengeViewModel?,
                    null,
                    action as WindowInfo?,
                    composer,
                    0
                )
            }

            else -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerBase
                val changedFlags = (p4 as Number).toInt()
                // The index bits are resolved the same way as for a category row, so the skip test
                // below follows the same rule.
                val dirty = if ((changedFlags and 0x30) == 0) {
                    changedFlags or (if ((composer as ComposerCore).changedInt(index)) 32 else sameFlag)
                } else {
                    changedFlags
                }
                // Nothing changed and the composer may skip this item
                if ((dirty and 0x91) == 144 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // The tournament is read by index from the captured list, so the index must be
                    // within bounds.
                    val tournament = (content as List<*>)[index] as TournamentModel?
                    val composerImpl = composer as ComposerCore
                    composerImpl.startGroup(-849237842)
                    val onOpen = extra as Function2<*, *, *>?
                    val openChanged = composerImpl.changed(onOpen) or composerImpl.changed(tournament)
                    var onClick = composerImpl.rememberedValue()
                    if (openChanged || onClick === empty) {
                        onClick = ItemCallback(26, onOpen, tournament)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.end(false)
                    // Each remembered callback has its own group, so the three remembered slots
                    // cannot be confused with one another.
                    composerImpl.startGroup(-849233442)
                    val onAction = action as Function2<*, *, *>?
                    val firstChanged = composerImpl.changed(onAction) or composerImpl.changed(tournament)
                    var firstAction = composerImpl.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        // The two card actions share the action handler and tournament and differ
                        // only in the last argument, 0 here and 1 below.
                        firstAction = TournamentAction(onAction, tournament, 0)
                        composerImpl.updateRememberedValue(firstAction)
                    }
                    composerImpl.end(false)
                    composerImpl.startGroup(-849230538)
                    val secondChanged = composerImpl.changed(onAction) or composerImpl.changed(tournament)
                    var secondAction = composerImpl.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = TournamentAction(onAction, tournament, 1)
                        composerImpl.updateRememberedValue(secondAction)
                    }
                    composerImpl.end(false)
                    // The card gets the tournament, the open callback and both actions, with no
                    // modifier.
                    TournamentCards.card(
                        null,
                        tournament,
                        0.0f,
                        onClick as Function1<*, *>?,
                        firstAction as Function0<*>?,
                        secondAction as Function0<*>?,
                        composerImpl,
                        0,
                        5
                    )
                }
            }
        }
    }
}
