/*
 * Collects stateless helpers in one object: navigation-argument and precondition checks,
 * text-range packing, lenient message formatting, channel construction, file, JSON, database,
 * error-event and process utilities, plus composable screens for a play-now flow, a leaderboard,
 * tier progress and a game-result page. Every composable follows one protocol: it opens a restart
 * group, merges the caller's change bits with its own comparisons into a dirty mask, and skips
 * when every parameter is known to be unchanged. Otherwise it caches callbacks and states in
 * remembered slots keyed on those bits, emits layout nodes, and finally stores a restart block
 * that re-invokes it with the same arguments. Screens resolve their ViewModels, collect their
 * state flows and pass state and event callbacks down to content composables, where sheets,
 * effects and back handling live. The non-UI helpers share no state and can be called in any
 * order.
 */
package android.support.v4.media.session

import adsutil.AdsRuntime
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.StrictMode
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.X_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.eltavan.EltaVanState
import app.eltavan.EltaVanViewModel
import app.eltavan.ReportUser
import app.leaderboard2.SolmenoLeaderboardState as SolmeNoLeaderboardState
import app.leaderboard2.SeasonLeaderboardViewModel as SolmeNoLeaderboardViewModel
import brushes.Gradients
import buttons.Buttons
import challenge.ChallengeViewModel
import channels.BufferOverflow
import channels.BufferedChannel
import channels.ChannelDefaults
import channels.ConflatedBufferedChannel
import com.google.android.gms.internal.ads.zzbta
import com.fenvetra.battlebucks.data.dto.response_body.TierDTO
import app.helpers.CommonHelpers
import app.util3.getTierColor
import compat.HashUpdater
import composefunctions.ComposeFunctions
import app.compose.util.ComposeUtils
import coroutines.ContextScope
import coroutines.StateValueReference
import effects.ModifierLambda
import extensions.ComposeExtensions
import filesystem.FileSystem
import filesystem.Path
import focus.FocusManager
import font.FontFamily
import font.FontWeight
import modes.ChallengeFormatter as GameMode
import app.game2.PracticeMode as SoloMode
import gestures.FlingBehavior
import gestures.Orientation
import app.callbacks.EventDispatcherRef as EventFunctionReference
import handlers.StateCallbackLambda
import handlers.ViewModelLambda
import haptic.HapticFeedback
import hilt.viewmodel.DelegatingViewModelFactory
import images.Images
import io.sentry.ILogger
import io.sentry.ObjectReader
import io.sentry.SentryBaseEvent
import io.sentry.protocol.Contexts
import io.sentry.protocol.DebugMeta
import io.sentry.protocol.Request
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId
import io.sentry.protocol.User
import io.sentry.vendor.gson.stream.JsonToken
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Callable
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty0
import keyrules.KeyRule
import ui.screen.ComposableLambda
import ui.screen.ComposableLambdaFactory
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnMeasurePolicy
import layout.ColumnPolicies
import layout.ColumnScopeImpl
import layout.HorizontalArrangement
import layout.InsetsPadding
import layout.PaddingValues
import layout.RowMeasurePolicy
import layout.RowPolicies
import layout.Spacers
import layout.VerticalArrangement
import layout.WindowInsetsHolder
import lazygrid.GridBeyondBoundsState
import lazygrid.GridMeasurePolicy
import lazygrid.GridRestartLambda
import lazygrid.GridSemanticState
import lazygrid.LazyGridSlotsProvider
import lazygrid.LazyGridState
import lazysupport.LatestContentLambda
import leaderboardeffects.InitialEventEffect
import leaderboardui.LeaderboardRestart
import extras.CreationExtras
import lifecycleextras.EmptyCreationExtras
import material.BottomSheetScaffoldState
import material.BottomSheetStates
import material.Icons
import material.ProgressIndicators
import material.Scaffold
import material.SheetState
import material.SheetValue
import material.SnackbarHostState
import material.Surfaces
import material.TextComposable
import measure.ContentScale
import measure.ContentScales
import measure.MeasurePolicy
import misc.SharedUtils
import misc.SheetComposables
import navigation.NavArgument
import navigation.NavController
import node.NodeFactory
import node.NodeSetter
import node.NodeSetters
import org.json.JSONObject
import overlays.OverlayBoxRestart
import overlays.OverlayContent
import paging.LazyPagingItems
import paging.PagingCollectors
import painter.Painter
import platform.CompositionLocals
import game.match.PlayNowState
import game.match.PlayNowViewModel
import app.actions.DeferredAction
import app.actions.EmptyStateCollectLambda
import playnowui.FriendsPageContent
import app.actions.FriendsScreenContent
import playnowui.SheetBodyContent
import playnowui.SheetHideAction
import playnowui.ViewModelCallback
import progress.ProgressBarRestart
import progressshapes.BarShape
import providers.ItemProviderLambda
import reporting.DismissAction
import restart.LeaderboardContent
import restart.RestartLambda
import restart.UserEventForwarder
import resultui.GameResultRestart
import results.CardShape
import results.CountdownEffect
import room.RoomDatabaseBuilder
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.CompositionLocalMap
import runtime.DerivedState
import runtime.Effects
import runtime.MutableFloatState
import runtime.MutableState
import runtime.RecomposeScopeImpl
import runtime.ScopeHolder
import runtime.Sentinel
import runtime.State
import runtime.StateHelpers
import sessions.ProcessDetails
import app.shapes.ShapeArrangement as RoundedShape
import sheet.ScreenUtils
import sheetactions.SheetDismissAction
import staggeredgrid.LazyStaggeredGridState
import staggeredgrid.StaggeredGridBeyondBoundsState
import staggeredgrid.StaggeredGridMeasurePolicy
import staggeredgrid.StaggeredGridRestartLambda
import staggeredgrid.StaggeredGridSemanticState
import staggeredgrid.StaggeredGridSlotsProvider
import app.battle.challenge.ClickAction
import stats.EventRouter
import app.battle.challenge.LabeledStatUpdater
import stats.TierItemRestart
import support.BeyondBoundsModifiers
import support.PainterResources
import text.TextStyle
import textunits.TextUnits
import theme.AppTextStyles
import theme.Fonts
import theme.Palette
import tiers.TierBadgeContent
import graphics.Color
import graphics.ColorFunctions
import graphics.GraphicsContext
import ui.Alignment
import ui.Alignments
import ui.HorizontalAlignment
import ui.Modifier
import ui.ModifierCompanion
import ui.ModifierMaterializer
import ui.VerticalAlignment
import uikit.UiKit
import unit.LayoutDirection
import units.Dimens
import viewmodelcompose.LocalViewModelStore

/**
 * Unchecked casts are needed because remembered slots come back as untyped values and are cast to
 * the function or state types stored in them; the FunctionName suppression covers the capitalised
 * composable names.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
object UiHelpers {

    /**
     * Returns the keys of arguments that are required and that the predicate reports as absent. An
     * argument counts as required when it is not nullable and has no default value. For example,
     * with id non-nullable without a default, tab nullable, and a predicate that answers true for
     * id, the result is a list holding only id. A map whose required keys are all present yields
     * an empty list.
     */
    @JvmStatic
    fun missingRequiredArguments(
        map: Map<String, NavArgument?>,
        isArgumentMissing: Function1<String, Boolean>
    ): ArrayList<String> {
        // A LinkedHashMap keeps the source map's iteration order, so the missing keys come back in
        // the same order as the argument map.
        val required = LinkedHashMap<String, NavArgument?>()
        for (entry in map.entries) {
            val value = entry.value
            val isNullable: Boolean? = value?.isNullable
            // Both conditions must hold: a nullable argument or one with a default can always be
            // left out, so only the remaining ones are passed to the predicate.
            if (!isNullable!! && !value!!.isDefaultValuePresent) {
                required[entry.key] = entry.value
            }
        }
        val missing = ArrayList<String>()
        for (key in required.keys) {
            // The predicate is called once per required key, in insertion order, and only for
            // required keys.
            if (isArgumentMissing.invoke(key)) {
                missing.add(key)
            }
        }
        return missing
    }

    /**
     * Runs the callable with disk reads and writes permitted on the current thread and returns its
     * result. If anything throws, including the callable itself, the throwable goes to the
     * reporting call below and the method returns null, so a null result cannot tell a failure
     * apart from a callable that returned null.
     */
    @JvmStatic
    fun runWithLaxStrictMode(context: Context, callable: Callable<*>): Any? {
        try {
            // The current policy is captured first so that the relaxed policy can be built on top
            // of it, which keeps every other check it already had, and so that it can be restored
            // afterwards.
            val threadPolicy = StrictMode.getThreadPolicy()
            try {
                StrictMode.setThreadPolicy(
                    StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build()
                )
                return callable.call()
            } finally {
                // Restoring inside finally means the thread returns to its original policy both on
                // success and when the callable throws, before the outer catch sees the exception.
                StrictMode.setThreadPolicy(threadPolicy)
            }
        } catch (e: Throwable) {
            // AdsRuntime is initialised before the reporting call that follows uses the context;
            // the method label string identifies the caller in what is reported.
            AdsRuntime.ensureInitialized()
            zzbta.zza(context).zzh(e, "StrictModeUtil.runWithLaxStrictMode")
            return null
        }
    }

    /**
     * Top-level play-now screen. When the caller omits the two ViewModels, they are resolved from
     * the local ViewModel store. The screen collects both state flows, forwards navigation events,
     * registers an activity-result launcher, keeps the folks ViewModel synchronised with its own
     * state, and shows an overlay, an optional modal bottom sheet and the main container. The
     * restart block captures the resolved ViewModels, so later restarts pass them back in as
     * arguments.
     */
    @JvmStatic
    fun PlayNowScreen(
        navController: NavController,
        navGraphViewModel: ChallengeViewModel,
        viewModel: PlayNowViewModel?,
        eltaVanViewModel: EltaVanViewModel?,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1264797000)
        // Each parameter owns three bits of the mask: navController bits 1 to 3 (mask 6 tests
        // them), navGraphViewModel bits 4 to 6. A caller value of 0 in a slot means unknown, so
        // the composer compares the instance and records 4 for changed or 2 for unchanged; bits
        // the caller already supplied are kept as they are.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(navController)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(navGraphViewModel)) 32 else 16)
        }
        // The two ViewModel parameters are never compared: their slots are always marked unchanged
        // (0x80 and 0x400), and they are re-resolved or reused through the defaults block instead.
        if ((changed and 0x180) == 0) {
            dirty = dirty or 0x80
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or 0x400
        }
        var playNowViewModel = viewModel
        var folksViewModel = eltaVanViewModel
        // 0x493 picks bit 0 and the unchanged bit of each of the four slots; the body is skipped
        // only when all four report unchanged (0x492 = 1170), bit 0 is clear and the composer is
        // currently skipping.
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            val dirtyWithDefaults: Int
            // Bit 0 of changed set while the defaults are still valid means the arguments already
            // carry resolved ViewModels from an earlier run, so the default expressions are
            // skipped and the parameters are used as passed.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                // Clearing 0x1f80 removes the two ViewModel slots, whose bits came from the
                // defaults, so later code only trusts the navController and navGraphViewModel
                // bits.
                dirtyWithDefaults = dirty and 0x1f80.inv()
            } else {
                composerImpl.startReplaceableGroup(1890788296)
                // Without an owner in the composition there is no store to hold the ViewModel, so
                // resolution fails immediately with an IllegalStateException instead of creating
                // an unowned instance.
                val owner: ViewModelStoreOwner = LocalViewModelStore.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: DelegatingViewModelFactory = ComposeExtensions.hiltViewModelFactory(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                // Owners that provide default creation extras pass them to the factory; otherwise
                // the empty extras object is used.
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
                val model: ViewModel = ComposeFunctions.viewModel(PlayNowViewModel::class.java, owner, factory, extras, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                playNowViewModel = model as PlayNowViewModel
                composerImpl.startReplaceableGroup(1890788296)
                // The second ViewModel goes through the same owner lookup, factory and extras
                // sequence, in its own group, so each resolution keeps a stable position in the
                // slot table.
                val folksOwner: ViewModelStoreOwner = LocalViewModelStore.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val folksFactory: DelegatingViewModelFactory = ComposeExtensions.hiltViewModelFactory(folksOwner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val folksExtras: CreationExtras = if (folksOwner is HasDefaultViewModelProviderFactory)
                    folksOwner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
                val folksModel: ViewModel = ComposeFunctions.viewModel(EltaVanViewModel::class.java, folksOwner, folksFactory, folksExtras, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                folksViewModel = folksModel as EltaVanViewModel
                dirtyWithDefaults = dirty and 0x1f80.inv()
            }
            composerImpl.endDefaults()
            // After the defaults block both references are set, either from the arguments or from
            // the resolution above, so the non-null assertions rely on callers passing ViewModels
            // whenever they set bit 0.
            val playNow = playNowViewModel!!
            val folks = folksViewModel!!
            // Each state flow is collected into composition state, so a new emission recomposes
            // this function with the latest snapshot cast to its concrete state type.
            val folksState = StateHelpers.collectAsState(folks.state, composerImpl).value as EltaVanState
            val playNowState = StateHelpers.collectAsState(playNow.state, composerImpl).value as PlayNowState
            // LocalContext is read here and later cast to Activity to set the window's soft-input
            // mode, so this screen must be hosted by an Activity context.
            val context = composerImpl.consume(LocalContext) as Context
            val sheetState: SheetState = BottomSheetStates.rememberModalBottomSheetState(true, null, composerImpl, 6, 2)
            // The coroutine scope is created once and stored in the slot table; later compositions
            // find the holder in that slot and reuse its scope, so coroutines launched from
            // callbacks survive recomposition.
            val rememberedScope = composerImpl.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            val coroutineScope: ContextScope = ((if (rememberedScope === empty)
                com.google.android.gms.internal.clearcut.a_2.y(Effects.createCompositionScope(EmptyCoroutineContext, composerImpl), composerImpl)
            else rememberedScope) as ScopeHolder).scope
            composerImpl.startReplaceGroup(1354118561)
            val navChanged = composerImpl.changedInstance(navGraphViewModel)
            var folksNavHandler = composerImpl.rememberedValue()
            // Each remembered callback follows this pattern: it is rebuilt only when one of its
            // keys changed or the slot still holds the EMPTY sentinel from first composition.
            // Otherwise the cached instance is reused, which keeps its identity stable for
            // children.
            if (navChanged || folksNavHandler === empty) {
                folksNavHandler = ViewModelLambda(navGraphViewModel, 15)
                composerImpl.updateRememberedValue(folksNavHandler)
            }
            val folksNavigation = folksNavHandler as Function2<Any?, Any?, Any?>
            composerImpl.endGroup(false)
            // Only navController's three bits are forwarded, which tells the collector whether its
            // first argument changed so it can skip its own comparison.
            val navControllerBits = dirtyWithDefaults and 0xe
            // Navigation events from the folks ViewModel and from the play-now ViewModel are
            // collected separately, each through a handler bound to the nav-graph ViewModel with a
            // different variant tag (15 and 16).
            ComposeUtils.collectNavigationEvents(navController, folks.navigationEvents, folksNavigation, composerImpl, navControllerBits, 0)
            composerImpl.startReplaceGroup(1354125665)
            val navChangedAgain = composerImpl.changedInstance(navGraphViewModel)
            var playNowNavHandler = composerImpl.rememberedValue()
            if (navChangedAgain || playNowNavHandler === empty) {
                playNowNavHandler = ViewModelLambda(navGraphViewModel, 16)
                composerImpl.updateRememberedValue(playNowNavHandler)
            }
            val playNowNavigation = playNowNavHandler as Function2<Any?, Any?, Any?>
            composerImpl.endGroup(false)
            ComposeUtils.collectNavigationEvents(navController, playNow.navigationEvents, playNowNavigation, composerImpl, navControllerBits, 0)
            // The launcher is registered on every composition; its result callback is remembered
            // and keyed only on the folks ViewModel instance.
            val contract = X_2(3)
            composerImpl.startReplaceGroup(1354132319)
            val folksChanged = composerImpl.changedInstance(folks)
            var resultCallback = composerImpl.rememberedValue()
            if (folksChanged || resultCallback === empty) {
                resultCallback = ViewModelCallback(folks, 0)
                composerImpl.updateRememberedValue(resultCallback)
            }
            val onResult = resultCallback as Function1<Any?, Any?>
            composerImpl.endGroup(false)
            ComposeExtensions.rememberLauncherForActivityResult(contract, onResult, composerImpl)
            composerImpl.startReplaceGroup(1354140063)
            // The sync effect block is rebuilt when either the ViewModel or its state snapshot
            // changes, but the launched effect's key is the constant true, so the rebuilt block is
            // handed over without a new key.
            val syncInvalid = composerImpl.changedInstance(folks) or composerImpl.changedInstance(folksState)
            var syncEffect = composerImpl.rememberedValue()
            if (syncInvalid || syncEffect === empty) {
                syncEffect = EmptyStateCollectLambda(folks, folksState)
                composerImpl.updateRememberedValue(syncEffect)
            }
            val syncBlock = syncEffect as Function2<Any?, Any?, Any?>
            composerImpl.endGroup(false)
            Effects.launchedEffect(true, syncBlock, composerImpl)
            // The overlay (the low-balance dialog) follows folksState.lowBalanceDialog; its content
            // lambda is remembered under a fixed key, so content identity stays stable across
            // recompositions.
            androidx.compose.animation.a_2.b(
                folksState.lowBalanceDialog, null, null, null, null,
                ComposableLambdaFactory.remember(-234120992, OverlayContent(folks, 4), composerImpl),
                composerImpl, 196608, 30
            )
            composerImpl.startReplaceGroup(1354169547)
            // The modal sheet exists only while the play-now state has a current bottom sheet; when
            // it becomes null the whole group, including its remembered callbacks, leaves the
            // composition.
            if (playNowState.currentBottomSheet != null) {
                // The sheet collects the play-now state again inside the conditional group and
                // renders from that snapshot, not from the one read at the top of the screen.
                val sheetPlayNowState = StateHelpers.collectAsState(playNow.state, composerImpl).value as PlayNowState
                composerImpl.startReplaceGroup(1354174511)
                val playNowChanged = composerImpl.changedInstance(playNow)
                var onEventReference = composerImpl.rememberedValue()
                if (playNowChanged || onEventReference === empty) {
                    // A function reference to onEvent is cached so the sheet receives the same
                    // callable instance until the ViewModel instance changes; onUserEvents below
                    // is cached the same way.
                    onEventReference = EventFunctionReference(
                        1, playNow, PlayNowViewModel::class.java, "onEvent",
                        "onEvent(Lcom/fenvetra/battlebucks/presentation/games/playnow/viewmodel/PlayNowEvent;)V",
                        0, 28
                    )
                    composerImpl.updateRememberedValue(onEventReference)
                }
                val onEventFunction = onEventReference as KFunction<*>
                composerImpl.endGroup(false)
                val onEvent = onEventFunction as Function1<Any?, Any?>
                composerImpl.startReplaceGroup(1354176212)
                val playNowChangedAgain = composerImpl.changedInstance(playNow)
                var onUserEventsReference = composerImpl.rememberedValue()
                if (playNowChangedAgain || onUserEventsReference === empty) {
                    onUserEventsReference = EventFunctionReference(
                        1, playNow, PlayNowViewModel::class.java, "onUserEvents",
                        "onUserEvents(Lcom/fenvetra/battlebucks/presentation/base/UserEvents;)V", 0, 29
                    )
                    composerImpl.updateRememberedValue(onUserEventsReference)
                }
                val onUserEventsFunction = onUserEventsReference as KFunction<*>
                composerImpl.endGroup(false)
                val onUserEvents = onUserEventsFunction as Function1<Any?, Any?>
                composerImpl.startReplaceGroup(1354178076)
                // Hiding the sheet needs both the coroutine scope and the sheet state, so the
                // action is rebuilt if either one changes.
                val hideInvalid = composerImpl.changedInstance(coroutineScope) or composerImpl.changed(sheetState)
                var hideAction = composerImpl.rememberedValue()
                if (hideInvalid || hideAction === empty) {
                    hideAction = SheetHideAction(coroutineScope, sheetState, 0)
                    composerImpl.updateRememberedValue(hideAction)
                }
                val onDismiss = hideAction as Function0<Any?>
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(1354182871)
                val folksChangedAgain = composerImpl.changedInstance(folks)
                var folksCallback = composerImpl.rememberedValue()
                if (folksChangedAgain || folksCallback === empty) {
                    folksCallback = ViewModelCallback(folks, 1)
                    composerImpl.updateRememberedValue(folksCallback)
                }
                val onFolksEvent = folksCallback as Function1<Any?, Any?>
                composerImpl.endGroup(false)
                ScreenUtils.PlayNowBottomSheet(sheetPlayNowState, onEvent, onUserEvents, onDismiss, sheetState, onFolksEvent, composerImpl, 0)
            }
            // Closes the conditional sheet group. The soft-input mode set just after runs on every
            // composition and throws a ClassCastException if the context is not an Activity.
            composerImpl.endGroup(false)
            (context as Activity).window.setSoftInputMode(32)
            // The main container is a remembered lambda that receives the folks state, both
            // ViewModels, the scope and the sheet state, so every user action inside it can reach
            // either ViewModel or the sheet.
            UiKit.container(
                null,
                ComposableLambdaFactory.remember(
                    -1099386931,
                    FriendsPageContent(folksState, playNow, coroutineScope, sheetState, folks, 0),
                    composerImpl
                ),
                composerImpl, 48
            )
        }
        // endRestartGroup returns a scope only when this composition read state that can
        // invalidate it; assigning the block lets the runtime call the screen again with the
        // captured arguments and the original changed bits.
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = RestartLambda(navController, navGraphViewModel, playNowViewModel, folksViewModel, changed, 10 + 1)
        }
    }

    /**
     * Content for the play-now flow. It lays out a bottom-sheet scaffold on a black container,
     * optionally shows a report sheet, and wires a back handler. The callbacks built here route
     * events to onEvent, onUserEvent and content. The sheet starts Hidden and the snackbar host is
     * created once and kept for the life of the composition.
     */
    @JvmStatic
    fun PlayNowContent(
        state: EltaVanState,
        content: Function1<Any?, Any?>,
        onEvent: Function1<Any?, Any?>,
        onUserEvent: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1376810169)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 256 else 128)
        }
        // onUserEvent is the fourth parameter, so it owns bits 10 to 12 (0xc00 to test, 1024 or
        // 2048 to record).
        val fullDirty = if ((changed and 0xc00) == 0) dirty or (if (composerImpl.changedInstance(onUserEvent)) 2048 else 1024) else dirty
        // Same skip rule as the screen: all four slots must carry their unchanged bit.
        if ((fullDirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val empty = ComposerDefaults.EMPTY
            // The standard sheet state starts Hidden, so the sheet shows nothing until an action
            // expands it.
            val sheetState: SheetState = BottomSheetStates.rememberStandardBottomSheetState(SheetValue.Hidden, composerImpl, 390, 2)
            composerImpl.startReplaceGroup(-2052467377)
            // The snackbar host has no keys, so it is created on first composition and reused for
            // as long as this call stays in the composition.
            var snackbar = composerImpl.rememberedValue()
            if (snackbar === empty) {
                snackbar = SnackbarHostState()
                composerImpl.updateRememberedValue(snackbar)
            }
            val snackbarHostState = snackbar as SnackbarHostState
            composerImpl.endGroup(false)
            // The scaffold state bundles the sheet state and snackbar host created above, so the
            // scaffold and the dismiss and back actions all act on the same sheet.
            val scaffoldState: BottomSheetScaffoldState =
                BottomSheetStates.rememberBottomSheetScaffoldState(sheetState, snackbarHostState, composerImpl, 48, 0)
            val rememberedScope = composerImpl.rememberedValue()
            val coroutineScope: ContextScope = ((if (rememberedScope === empty)
                com.google.android.gms.internal.clearcut.a_2.y(Effects.createCompositionScope(EmptyCoroutineContext, composerImpl), composerImpl)
            else rememberedScope) as ScopeHolder).scope
            // The focus manager and haptic feedback are read from composition locals so the back
            // action can clear focus and the event router can trigger haptics.
            val focusManager = composerImpl.consume(CompositionLocals.LocalFocusManager) as FocusManager
            val hapticFeedback = composerImpl.consume(CompositionLocals.LocalHapticFeedback) as HapticFeedback
            composerImpl.startReplaceGroup(-2052455222)
            // The spotlight sheet exists only while state.inSpotLightDialog is true; its callbacks
            // below are remembered inside this conditional group, so they are discarded when the
            // sheet disappears.
            if (state.inSpotLightDialog) {
                Objects.toString(state.playInSpotlightDialogData)
                composerImpl.startReplaceGroup(-2052452594)
                val stateChanged = composerImpl.changedInstance(state)
                // Slot bits equal to 2048 mean the caller reported onUserEvent as changed, so they
                // force the callbacks that capture it to be rebuilt without a further comparison.
                val userEventBits = fullDirty and 0x1c00
                // The sync action depends on the state instance and onUserEvent; it runs as a side
                // effect after every successful composition, not only when it is rebuilt.
                val syncInvalid = stateChanged or (userEventBits == 2048)
                var syncAction = composerImpl.rememberedValue()
                if (syncInvalid || syncAction === empty) {
                    syncAction = StateCallbackLambda(9, state, onUserEvent)
                    composerImpl.updateRememberedValue(syncAction)
                }
                val onSync = syncAction as Function0<Any?>
                composerImpl.endGroup(false)
                Effects.sideEffect(onSync, composerImpl)
                composerImpl.startReplaceGroup(-2052433664)
                val onEventBits = fullDirty and 0x380
                // The router captures onUserEvent, onEvent, content and the haptic feedback, so a
                // change in any of these (slots 3, 2 and 1, or a new haptic instance) forces a new
                // router.
                val routerInvalid = (userEventBits == 2048) or (onEventBits == 256) or ((fullDirty and 0x70) == 32) or
                    composerImpl.changedInstance(hapticFeedback)
                var router = composerImpl.rememberedValue()
                if (routerInvalid || router === empty) {
                    val eventRouter = EventRouter(2, onUserEvent, onEvent, content, hapticFeedback)
                    composerImpl.updateRememberedValue(eventRouter)
                    router = eventRouter
                }
                val onReportEvent = router as Function1<Any?, Any?>
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(-2052441370)
                // The dismiss action captures only onEvent, so onEvent's bits (256 means changed)
                // are its only key.
                val dismissInvalid = onEventBits == 256
                var dismiss = composerImpl.rememberedValue()
                if (dismissInvalid || dismiss === empty) {
                    dismiss = DismissAction(1, onEvent)
                    composerImpl.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as Function0<Any?>
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(-2052416798)
                val forwarderInvalid = (userEventBits == 2048) or (onEventBits == 256)
                var forwarder = composerImpl.rememberedValue()
                if (forwarderInvalid || forwarder === empty) {
                    forwarder = UserEventForwarder(onUserEvent, onEvent, 4)
                    composerImpl.updateRememberedValue(forwarder)
                }
                val onForward = forwarder as Function1<Any?, Any?>
                composerImpl.endGroup(false)
                // reportSheet takes state as its second and onEvent as its third argument, so
                // state's bits are shifted from slot 0 (0xe) up to slot 1 (0x70) while onEvent's
                // bits already sit in slot 2 (0x380). For example, state changed (4) and onEvent
                // unchanged (128) gives 32 or 128 = 160.
                SheetComposables.reportSheet(
                    state.playInSpotlightDialogData, state, onEvent, onReportEvent, onDismiss, onForward, composerImpl,
                    ((fullDirty shl 3) and 0x70) or onEventBits
                )
            }
            composerImpl.endGroup(false)
            // When the current user action is a ReportUser, the flag is passed to the scaffold
            // along with the black container colour.
            val isReportingUser = state.bottomSheetState is ReportUser
            val containerColor = Color.Black
            // The sheet content and the body lambdas are remembered under fixed keys, and each
            // captures the state, callbacks, scope and sheet state it needs to drive the sheet.
            val sheetContent: ComposableLambda = ComposableLambdaFactory.remember(
                1795138788, FriendsScreenContent(state, onUserEvent, coroutineScope as Ue.f_2, onEvent, sheetState), composerImpl
            )
            composerImpl.startReplaceGroup(-2052395283)
            val scopeChanged = composerImpl.changedInstance(coroutineScope)
            val onEventBits = fullDirty and 0x380
            // The scaffold's dismiss action depends on the scope, onEvent and the sheet state, so
            // it is rebuilt if any of the three changes.
            val dismissInvalid = scopeChanged or (onEventBits == 256) or composerImpl.changed(sheetState)
            var sheetDismiss = composerImpl.rememberedValue()
            if (dismissInvalid || sheetDismiss === empty) {
                sheetDismiss = SheetDismissAction(coroutineScope, onEvent, sheetState)
                composerImpl.updateRememberedValue(sheetDismiss)
            }
            val onSheetDismiss = sheetDismiss as Function0<Any?>
            composerImpl.endGroup(false)
            SheetComposables.bottomSheetScaffold(
                sheetContent, null, null, scaffoldState, false, null, null, containerColor, 0L, isReportingUser, false,
                onSheetDismiss,
                ComposableLambdaFactory.remember(1887020269, SheetBodyContent(state, onEvent, coroutineScope, sheetState, 0), composerImpl),
                ComposableLambdaFactory.remember(-2021444085, FriendsScreenContent(state, onUserEvent, onEvent, coroutineScope as Ue.f_2, sheetState), composerImpl),
                composerImpl, 12582918, 3456, 1398
            )
            composerImpl.startReplaceGroup(-2051876064)
            // The back action captures the scope, onEvent and the focus manager, and is rebuilt if
            // any of them changes.
            val clearInvalid = composerImpl.changedInstance(coroutineScope) or (onEventBits == 256) or
                composerImpl.changedInstance(focusManager)
            var clearFocus = composerImpl.rememberedValue()
            if (clearInvalid || clearFocus === empty) {
                clearFocus = DeferredAction(coroutineScope as Ue.f_2, onEvent, focusManager, 0)
                composerImpl.updateRememberedValue(clearFocus)
            }
            val onBack = clearFocus as Function0<Any?>
            composerImpl.endGroup(false)
            // Back presses are intercepted only while the search field is focused
            // (state.textFieldFocused); otherwise they fall through to the next handler.
            ComposeUtils.backHandler(state.textFieldFocused, onBack, composerImpl, 0, 0)
        }
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = RestartLambda(state, content, onEvent, onUserEvent, changed, 10)
        }
    }

    /**
     * Leaderboard screen. When no ViewModel is passed, it resolves one from the local store. It
     * collects the paged leaderboard data, forwards navigation events and the state flow, and
     * hands state, paging items and two ViewModel method references to
     * SolmeNoLeaderboardContent.
     */
    @JvmStatic
    fun SolmeNoLeaderboardScreen(
        navController: NavController,
        navGraphViewModel: ChallengeViewModel,
        viewModel: SolmeNoLeaderboardViewModel?,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-744486982)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(navController)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(navGraphViewModel)) 32 else 16)
        }
        // The ViewModel slot is always marked unchanged (0x80), because the default resolution
        // decides the instance.
        if ((changed and 0x180) == 0) {
            dirty = dirty or 0x80
        }
        var leaderboardViewModel = viewModel
        // With three slots the skip mask is 0x93, and 146 (0x92) requires all three unchanged bits
        // with bit 0 clear.
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            val dirtyWithDefaults: Int
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                // Clearing 0x380 removes the ViewModel slot's bits, which came from the default
                // rather than a comparison.
                dirtyWithDefaults = dirty and 0x380.inv()
            } else {
                composerImpl.startReplaceableGroup(1890788296)
                val owner: ViewModelStoreOwner = LocalViewModelStore.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: DelegatingViewModelFactory = ComposeExtensions.hiltViewModelFactory(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
                val model: ViewModel = ComposeFunctions.viewModel(SolmeNoLeaderboardViewModel::class.java, owner, factory, extras, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                leaderboardViewModel = model as SolmeNoLeaderboardViewModel
                dirtyWithDefaults = dirty and 0x380.inv()
            }
            composerImpl.endDefaults()
            // The restart block captures the resolved ViewModel, so on a restart with bit 0 set
            // this assertion holds without resolving again.
            val leaderboard = leaderboardViewModel!!
            // Paging data is collected into LazyPagingItems, so the content recomposes as pages
            // load.
            val leaderBoardData: LazyPagingItems = PagingCollectors.collectAsLazyPagingItems(leaderboard.rewards, composerImpl)
            composerImpl.startReplaceGroup(-451523198)
            val navChanged = composerImpl.changedInstance(navGraphViewModel)
            var navHandler = composerImpl.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (navChanged || navHandler === empty) {
                navHandler = ViewModelLambda(navGraphViewModel, 7)
                composerImpl.updateRememberedValue(navHandler)
            }
            val navigation = navHandler as Function2<Any?, Any?, Any?>
            composerImpl.endGroup(false)
            // Only navController's bits (0xe) are passed, letting the collector reuse the caller's
            // change information for its first argument.
            ComposeUtils.collectNavigationEvents(navController, leaderboard.navigationEvents, navigation, composerImpl, dirtyWithDefaults and 0xe, 0)
            val state = StateHelpers.collectAsState(leaderboard.state, composerImpl).value as SolmeNoLeaderboardState
            composerImpl.startReplaceGroup(-451514162)
            val modelChanged = composerImpl.changedInstance(leaderboard)
            var onUserEventsReference = composerImpl.rememberedValue()
            if (modelChanged || onUserEventsReference === empty) {
                // The onUserEvents and onEvent references are cached per ViewModel instance, so
                // the content receives stable callables and can skip when nothing else changed.
                onUserEventsReference = EventFunctionReference(
                    1, leaderboard, SolmeNoLeaderboardViewModel::class.java, "onUserEvents",
                    "onUserEvents(Lcom/fenvetra/battlebucks/presentation/base/UserEvents;)V", 0, 10
                )
                composerImpl.updateRememberedValue(onUserEventsReference)
            }
            val onUserEventsFunction = onUserEventsReference as KFunction<*>
            composerImpl.endGroup(false)
            val onUserEvents = onUserEventsFunction as Function1<Any?, Any?>
            composerImpl.startReplaceGroup(-451512663)
            val modelChangedAgain = composerImpl.changedInstance(leaderboard)
            var onEventReference = composerImpl.rememberedValue()
            if (modelChangedAgain || onEventReference === empty) {
                onEventReference = EventFunctionReference(
                    1, leaderboard, SolmeNoLeaderboardViewModel::class.java, "onEvent",
                    "onEvent(Lcom/fenvetra/battlebucks/presentation/battle_road/leaderboard/viewmodel/SolmeNoLeaderboardEvent;)V",
                    0, 11
                )
                composerImpl.updateRememberedValue(onEventReference)
            }
            val onEventFunction = onEventReference as KFunction<*>
            composerImpl.endGroup(false)
            val onEvent = onEventFunction as Function1<Any?, Any?>
            // The value 64 sets bit 6 in the content's leaderBoardData slot; the content reads
            // that bit to compare leaderBoardData by instance instead of by equality.
            SolmeNoLeaderboardContent(state, leaderBoardData, onUserEvents, onEvent, composerImpl, 64)
        }
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart block receives the resolved ViewModel, not the original argument, so
            // later restarts reuse it.
            scope.block = LeaderboardRestart(navController, navGraphViewModel, leaderboardViewModel, changed, 10)
        }
    }

    /**
     * Leaderboard content. It sends an initial event once when entering the composition, then
     * shows a scaffold whose body lambda renders the state and paging items with the two
     * callbacks.
     */
    @JvmStatic
    fun SolmeNoLeaderboardContent(
        state: SolmeNoLeaderboardState,
        leaderBoardData: LazyPagingItems,
        onUserEvents: Function1<Any?, Any?>,
        onEvent: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-407554235)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            // Bit 6 of changed chooses the comparison: clear means equality through changed, set
            // means identity through changedInstance.
            val dataChanged = if ((changed and 0x40) == 0) composerImpl.changed(leaderBoardData) else composerImpl.changedInstance(leaderBoardData)
            dirty = dirty or (if (dataChanged) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onUserEvents)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 2048 else 1024)
        }
        // The skip rule needs all four slots to report unchanged.
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startReplaceGroup(-52325710)
            // onEvent's slot equal to 2048 means it changed, so the effect block capturing it is
            // rebuilt.
            val onEventChanged = (dirty and 0x1c00) == 2048
            var initialEffect = composerImpl.rememberedValue()
            if (onEventChanged || initialEffect === ComposerDefaults.EMPTY) {
                initialEffect = InitialEventEffect(onEvent, null)
                composerImpl.updateRememberedValue(initialEffect)
            }
            val effect = initialEffect as Function2<Any?, Any?, Any?>
            composerImpl.endGroup(false)
            // The effect's key is Unit, which never changes, so the launch happens once for this
            // position in the composition; a rebuilt block is passed in but the key does not
            // trigger a new launch.
            Effects.launchedEffect(Unit, effect, composerImpl)
            Scaffold.scaffold(
                null, null, null, null, null, 0, 0L, 0L, null,
                ComposableLambdaFactory.remember(-1369666410, LeaderboardContent(state, leaderBoardData, onEvent, onUserEvents), composerImpl),
                composerImpl, 805306368, 511
            )
        }
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = RestartLambda(state, leaderBoardData, onUserEvents, onEvent, changed, 5)
        }
    }

    /**
     * Builds a channel from a capacity and an overflow policy. Bit 1 of defaultMask replaces the
     * capacity with 0 and bit 2 replaces the overflow with SUSPEND, so callers can omit either
     * one. Four capacity values take a special path: -2, -1, 0 and Int.MAX_VALUE. Every other
     * capacity uses a buffer of exactly that size.
     */
    @JvmStatic
    fun createChannel(capacity: Int, defaultMask: Int, onBufferOverflow: BufferOverflow): BufferedChannel {
        var bufferCapacity = capacity
        var overflow = onBufferOverflow
        if ((defaultMask and 1) != 0) {
            bufferCapacity = 0
        }
        if ((defaultMask and 2) != 0) {
            overflow = BufferOverflow.SUSPEND
        }
        val channel: BufferedChannel
        // The capacity -2 is handled in the outer else branches: with SUSPEND it becomes a
        // buffered channel of ChannelDefaults.DEFAULT_CAPACITY, and with any other overflow it
        // becomes a one-slot channel with that overflow.
        if (bufferCapacity != -2) {
            if (bufferCapacity != -1) {
                channel = if (bufferCapacity != 0) {
                    // A positive capacity other than Int.MAX_VALUE suspends senders when full
                    // under SUSPEND, and otherwise drops by the given policy. For example,
                    // capacity 5 with DROP_LATEST gives ConflatedBufferedChannel(5, DROP_LATEST,
                    // null).
                    if (bufferCapacity != Int.MAX_VALUE) {
                        if (overflow == BufferOverflow.SUSPEND) BufferedChannel(bufferCapacity, null)
                        else ConflatedBufferedChannel(bufferCapacity, overflow, null)
                    } else {
                        // Int.MAX_VALUE always gives an unbounded buffer; the overflow policy is
                        // ignored because the buffer never fills.
                        BufferedChannel(Int.MAX_VALUE, null)
                    }
                } else {
                    // Capacity 0 with SUSPEND is a rendezvous channel; with a dropping policy it
                    // is widened to one slot so there is somewhere to drop from. For example, 0
                    // with DROP_OLDEST gives ConflatedBufferedChannel(1, DROP_OLDEST, null).
                    if (overflow == BufferOverflow.SUSPEND) BufferedChannel(0, null)
                    else ConflatedBufferedChannel(1, overflow, null)
                }
            } else {
                // Capacity -1 accepts only the SUSPEND policy, which may come from the caller or
                // be forced through defaultMask bit 2; any other policy throws.
                if (overflow != BufferOverflow.SUSPEND) {
                    throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                }
                // The -1 case always keeps just the newest element: one slot with DROP_OLDEST.
                channel = ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null)
            }
        } else if (overflow == BufferOverflow.SUSPEND) {
            channel = BufferedChannel(ChannelDefaults.DEFAULT_CAPACITY, null)
        } else {
            channel = ConflatedBufferedChannel(1, overflow, null)
        }
        return channel
    }

    /**
     * Vertical lazy grid. It caches an item provider derived from the latest content lambda and
     * the grid state, a semantics state, a measure policy and a beyond-bounds state, each keyed on
     * the parameters it captures. It then builds the modifier chain (semantics, beyond-bounds,
     * item animation, scrolling) and lays the grid out. The slot for parameter 5 is checked
     * against the constant true instead of a parameter.
     */
    @JvmStatic
    fun VerticalLazyList(
        modifier: Modifier,
        state: LazyGridState,
        slots: LazyGridSlotsProvider,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        verticalArrangement: VerticalArrangement,
        horizontalArrangement: HorizontalArrangement,
        content: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-649686062)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // Bit 9 in the slots parameter's field chooses the comparison: equality through
            // changed when clear, identity through changedInstance when set.
            val slotsChanged = if ((changed and 0x200) == 0) composerImpl.changed(slots) else composerImpl.changedInstance(slots)
            dirty = dirty or (if (slotsChanged) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(contentPadding)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(reverseLayout)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changed(true)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changed(flingBehavior)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(verticalArrangement)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(horizontalArrangement)) 536870912 else 268435456)
        }
        // content sits in slot 0 of the second mask, changed1, because the first mask has no room
        // left after ten parameters.
        val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.changedInstance(content)) 4 else 2) else changed1
        // 0x12492493 tests bit 0 and the unchanged bit of all ten slots; 306783378 (0x12492492)
        // requires every slot unchanged, and content must also be unchanged (dirty1 and 3 equal to
        // 2).
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            val empty = ComposerDefaults.EMPTY
            // There are no default expressions here, so when bit 0 is set with valid defaults only
            // the defaults group is skipped.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()
            // Shifting right by 3 moves every slot down one place; masking with 0xe then lands
            // state's bits (slot 1) in slot 0.
            val shifted3 = dirty shr 3
            val stateBits = shifted3 and 0xe
            // The provider's local mask places state in slot 0 and content in slot 1 (dirty1
            // shifted left by 3), matching the order in which those two inputs are checked.
            val providerDirty = stateBits or ((dirty1 shl 3) and 0x70)
            // content is kept in an updated state object, so the derived interval content always
            // reads the newest lambda. That is why a new content lambda does not rebuild the item
            // provider.
            val latestContent: MutableState<Any?> = StateHelpers.rememberUpdatedState(content, composerImpl)
            // A slot value v is compared only when (v xor 6) > 4, meaning the caller gave no
            // answer (0) or a value other than 2 or 4; v = 4 means changed, and v = 2 means
            // unchanged. For example, v = 0 gives 6 > 4 and runs changed(state), while v = 2 gives
            // 4 and skips the call.
            val providerInvalid = (((providerDirty and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (providerDirty and 6) == 4
            var itemProvider = composerImpl.rememberedValue()
            if (providerInvalid || itemProvider === empty) {
                // Two derived states are chained: interval content follows the latest content
                // lambda, and the provider follows the interval content and the grid state. Both
                // use the equality policy, so an equal result does not notify readers.
                StateHelpers.prepareDerivedState()
                val policy = Sentinel.EQUALITY_POLICY
                val intervalContent: DerivedState = StateHelpers.derivedStateOf(LatestContentLambda(latestContent, 2), policy)
                StateHelpers.prepareDerivedState()
                val provider: DerivedState = StateHelpers.derivedStateOf(ItemProviderLambda(5, intervalContent, state), policy)
                // The provider is exposed as a property reference to the derived state's value, so
                // each read goes through the derived state and picks up its latest result.
                itemProvider = StateValueReference(0, provider, State::class.java, "value", "getValue()Ljava/lang/Object;", 2)
                composerImpl.updateRememberedValue(itemProvider)
            }
            val property = itemProvider as KProperty0<Any?>
            val shifted9 = dirty shr 9
            // Shifting right by 9 moves reverseLayout's bits (slot 4, 0xe000) to slot 1 (0x70),
            // beside state in slot 0, for the semantics check.
            val semanticDirty = stateBits or (shifted9 and 0x70)
            val stateChanged = (((semanticDirty and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (semanticDirty and 6) == 4
            // The semantics state is rebuilt when state or reverseLayout changes, but it is
            // constructed only from state.
            val semanticInvalid = ((((semanticDirty and 0x70) xor 0x30) > 32 && composerImpl.changed(reverseLayout)) ||
                (semanticDirty and 0x30) == 32) or stateChanged
            var semanticState = composerImpl.rememberedValue()
            if (semanticInvalid || semanticState === empty) {
                semanticState = GridSemanticState(state)
                composerImpl.updateRememberedValue(semanticState)
            }
            val gridSemanticState = semanticState as GridSemanticState
            // The coroutine scope is stored in the slot table once and reused, so the measure
            // policy keeps the same scope across recompositions.
            val rememberedScope = composerImpl.rememberedValue()
            val coroutineScope: ContextScope = ((if (rememberedScope === empty)
                com.google.android.gms.internal.clearcut.a_2.y(Effects.createCompositionScope(EmptyCoroutineContext, composerImpl), composerImpl)
            else rememberedScope) as ScopeHolder).scope
            val graphicsContext = composerImpl.consume(CompositionLocals.LocalGraphicsContext) as GraphicsContext
            // The policy mask keeps slots 1 to 5 in place (0x7fff0) and moves
            // horizontalArrangement from slot 9 to slot 6 (shift right by 9) and
            // verticalArrangement from slot 8 to slot 7 (shift right by 3), which is the order of
            // the checks below.
            val policyDirty = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted3 and 0x1c00000)
            val stateInvalid = (((policyDirty and 0x70) xor 0x30) > 32 && composerImpl.changed(state)) || (policyDirty and 0x30) == 32
            val partInvalid = ((((policyDirty and 0x380) xor 0x180) > 256 && composerImpl.changed(slots)) || (policyDirty and 0x180) == 256) or
                stateInvalid or
                ((((policyDirty and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(contentPadding)) || (policyDirty and 0xc00) == 2048) or
                ((((policyDirty and 0xe000) xor 0x6000) > 16384 && composerImpl.changed(reverseLayout)) || (policyDirty and 0x6000) == 16384) or
                ((((policyDirty and 0x70000) xor 0x30000) > 131072 && composerImpl.changed(true)) || (policyDirty and 0x30000) == 131072) or
                ((((policyDirty and 0x380000) xor 0x180000) > 1048576 && composerImpl.changed(horizontalArrangement)) || (policyDirty and 0x180000) == 1048576)
            // The measure policy captures every layout input plus the scope and graphics context,
            // so a change in any checked field, or a new graphics context, produces a new policy.
            val policyInvalid = ((((policyDirty and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.changed(verticalArrangement)) ||
                (policyDirty and 0xc00000) == 8388608) or partInvalid or composerImpl.changed(graphicsContext)
            var measurePolicy = composerImpl.rememberedValue()
            if (policyInvalid || measurePolicy === empty) {
                val gridMeasurePolicy = GridMeasurePolicy(
                    state, contentPadding, reverseLayout, property, slots, verticalArrangement, horizontalArrangement,
                    coroutineScope, graphicsContext
                )
                composerImpl.updateRememberedValue(gridMeasurePolicy)
                measurePolicy = gridMeasurePolicy
            }
            val measure = measurePolicy as Function2<Any?, Any?, Any?>
            val orientation = Orientation.Vertical
            // The semantics modifier is applied over the caller's modifier after the state's
            // remeasurement and await-layout modifiers.
            val semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                property, gridSemanticState, orientation, userScrollEnabled, reverseLayout
            )
            // The beyond-bounds state depends only on the grid state and uses the same three-way
            // slot test as the other caches.
            val beyondBoundsInvalid = ((stateBits xor 6) > 4 && composerImpl.changed(state)) || (shifted3 and 6) == 4
            var beyondBoundsState = composerImpl.rememberedValue()
            if (beyondBoundsInvalid || beyondBoundsState === empty) {
                beyondBoundsState = GridBeyondBoundsState(state)
                composerImpl.updateRememberedValue(beyondBoundsState)
            }
            val gridBeyondBoundsState = beyondBoundsState as GridBeyondBoundsState
            val layoutDirection = composerImpl.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
            // Modifiers apply from the inside out: semantics first, then beyond-bounds handling,
            // then the item animator's modifier, then vertical scrolling with the state's
            // interaction source. The layout uses the state's prefetch state and the cached
            // measure function.
            ComposeFunctions.lazyLayout(
                property,
                SharedUtils.scrollable(
                    BeyondBoundsModifiers.beyondBounds(
                        semanticsModifier, gridBeyondBoundsState, state.beyondBoundsInfo, reverseLayout, layoutDirection,
                        orientation, userScrollEnabled, composerImpl,
                        (shifted3 and 0x1c00) or 0x200 or (shifted3 and 0x380000)
                    ).then(state.itemAnimator.modifier),
                    state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.interactionSource, null,
                    composerImpl, 64
                ),
                state.prefetchState, measure, composerImpl, 0
            )
        }
        // The restart block captures all ten parameters and both change masks.
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = GridRestartLambda(
                modifier, state, slots, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                verticalArrangement, horizontalArrangement, content, changed, changed1
            )
        }
    }

    /**
     * Staggered grid with a given orientation. It follows the same caching sequence as
     * VerticalLazyList: a derived item provider from the latest content, the scope, a measure
     * policy keyed on its inputs, semantics and beyond-bounds states, and then the layout. Its
     * parameters come in a different order, so every local mask below is rebuilt by shifting slots
     * into the positions its checks expect.
     */
    @JvmStatic
    fun VerticalLazyListSection(
        state: LazyStaggeredGridState,
        orientation: Orientation,
        slots: StaggeredGridSlotsProvider,
        modifier: Modifier,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        mainAxisSpacing: Float,
        crossAxisSpacing: Float,
        content: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(288295126)
        // state is compared by identity; the other parameters use equality through changed.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(orientation)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            val slotsChanged = if ((changed and 0x200) == 0) composerImpl.changed(slots) else composerImpl.changedInstance(slots)
            dirty = dirty or (if (slotsChanged) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(contentPadding)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changed(reverseLayout)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changed(flingBehavior)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(mainAxisSpacing)) 67108864 else 33554432)
        }
        // crossAxisSpacing fills slot 9, the last field of the first mask; content therefore goes
        // into changed1.
        val fullDirty = if ((changed and 0x30000000) == 0) dirty or (if (composerImpl.changed(crossAxisSpacing)) 536870912 else 268435456) else dirty
        // Skipping again needs all ten slots and content to be unchanged.
        val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.changedInstance(content)) 4 else 2) else changed1
        if ((fullDirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            val empty = ComposerDefaults.EMPTY
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()
            val stateBits = fullDirty and 0xe
            val latestContent: MutableState<Any?> = StateHelpers.rememberUpdatedState(content, composerImpl)
            // Unlike the grid, the provider here is keyed only on changed(state), with no use of
            // the caller's bits; content still reaches it through the updated state.
            val stateChanged = composerImpl.changed(state)
            var itemProvider = composerImpl.rememberedValue()
            if (stateChanged || itemProvider === empty) {
                StateHelpers.prepareDerivedState()
                val policy = Sentinel.EQUALITY_POLICY
                val intervalContent: DerivedState = StateHelpers.derivedStateOf(LatestContentLambda(latestContent, 4), policy)
                StateHelpers.prepareDerivedState()
                val provider: DerivedState = StateHelpers.derivedStateOf(ItemProviderLambda(6, intervalContent, state), policy)
                itemProvider = StateValueReference(0, provider, State::class.java, "value", "getValue()Ljava/lang/Object;", 3)
                composerImpl.updateRememberedValue(itemProvider)
            }
            val property = itemProvider as KProperty0<Any?>
            val rememberedScope = composerImpl.rememberedValue()
            val coroutineScope: ContextScope = ((if (rememberedScope === empty)
                com.google.android.gms.internal.clearcut.a_2.y(Effects.createCompositionScope(EmptyCoroutineContext, composerImpl), composerImpl)
            else rememberedScope) as ScopeHolder).scope
            val graphicsContext = composerImpl.consume(CompositionLocals.LocalGraphicsContext) as GraphicsContext
            val shifted6 = fullDirty shr 6
            // fullDirty shifted right by 6 moves slot 5 (reverseLayout, 0x70000) into slot 3
            // (0x1c00), so this value carries reverseLayout's bits, which the policy and
            // beyond-bounds masks reuse.
            val modifierBits = shifted6 and 0x1c00
            val shifted9 = fullDirty shr 9
            // Slot moves for the policy checks: contentPadding from 4 to 2, reverseLayout from 5
            // to 3, orientation from 1 to 4, mainAxisSpacing from 8 to 5, crossAxisSpacing from 9
            // to 6 and slots from 2 to 8. For example, orientation's 0x20 shifted left by 9
            // becomes 0x4000 (16384), its changed value in slot 4.
            val policyDirty = stateBits or (shifted6 and 0x380) or modifierBits or ((fullDirty shl 9) and 0xe000) or
                (shifted9 and 0x70000) or (shifted9 and 0x380000) or ((fullDirty shl 18) and 0xe000000)
            // The policy is always compared against the current state and provider property,
            // whatever the caller's bits say.
            val providerChanged = composerImpl.changed(state) or composerImpl.changed(property)
            val policyInvalid = providerChanged or
                ((((policyDirty and 0x380) xor 0x180) > 256 && composerImpl.changed(contentPadding)) || (policyDirty and 0x180) == 256) or
                ((((policyDirty and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(reverseLayout)) || (policyDirty and 0xc00) == 2048) or
                ((((policyDirty and 0xe000) xor 0x6000) > 16384 && composerImpl.changed(orientation)) || (policyDirty and 0x6000) == 16384) or
                ((((policyDirty and 0x70000) xor 0x30000) > 131072 && composerImpl.changed(mainAxisSpacing)) || (policyDirty and 0x30000) == 131072) or
                ((((policyDirty and 0x380000) xor 0x180000) > 1048576 && composerImpl.changed(crossAxisSpacing)) || (policyDirty and 0x180000) == 1048576) or
                ((((policyDirty and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.changed(slots)) || (policyDirty and 0x6000000) == 67108864) or
                composerImpl.changed(graphicsContext)
            var measurePolicy = composerImpl.rememberedValue()
            if (policyInvalid || measurePolicy === empty) {
                val staggeredMeasurePolicy = StaggeredGridMeasurePolicy(
                    state, orientation, slots, property, contentPadding, reverseLayout, mainAxisSpacing, coroutineScope,
                    graphicsContext
                )
                composerImpl.updateRememberedValue(staggeredMeasurePolicy)
                measurePolicy = staggeredMeasurePolicy
            }
            val measure = measurePolicy as Function2<Any?, Any?, Any?>
            // Shifting right by 12 moves reverseLayout from slot 5 to slot 1 for the semantics
            // check.
            val semanticDirty = stateBits or ((fullDirty shr 12) and 0x70)
            val semanticInvalid = composerImpl.changed(state) or
                ((((semanticDirty and 0x70) xor 0x30) > 32 && composerImpl.changed(reverseLayout)) || (semanticDirty and 0x30) == 32)
            var semanticState = composerImpl.rememberedValue()
            if (semanticInvalid || semanticState === empty) {
                semanticState = StaggeredGridSemanticState(state)
                composerImpl.updateRememberedValue(semanticState)
            }
            val staggeredSemanticState = semanticState as StaggeredGridSemanticState
            val semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                property, staggeredSemanticState, orientation, userScrollEnabled, reverseLayout
            )
            // The beyond-bounds state is keyed only on the state instance.
            val beyondBoundsInvalid = composerImpl.changed(state)
            var beyondBoundsState = composerImpl.rememberedValue()
            if (beyondBoundsInvalid || beyondBoundsState === empty) {
                beyondBoundsState = StaggeredGridBeyondBoundsState(state)
                composerImpl.updateRememberedValue(beyondBoundsState)
            }
            val staggeredBeyondBoundsState = beyondBoundsState as StaggeredGridBeyondBoundsState
            val layoutDirection = composerImpl.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
            // The beyond-bounds mask puts reverseLayout in slot 3, orientation in slot 5 (shifted
            // left by 12) and userScrollEnabled in slot 6 (shifted right by 3), matching that
            // call's argument order.
            ComposeFunctions.lazyLayout(
                property,
                SharedUtils.scrollable(
                    BeyondBoundsModifiers.beyondBounds(
                        semanticsModifier, staggeredBeyondBoundsState, state.beyondBoundsInfo, reverseLayout,
                        layoutDirection, orientation, userScrollEnabled, composerImpl,
                        0x200 or modifierBits or ((fullDirty shl 12) and 0x70000) or ((fullDirty shr 3) and 0x380000)
                    ).then(state.itemAnimator.modifier),
                    state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.interactionSource, null,
                    composerImpl, 64
                ),
                state.prefetchState, measure, composerImpl, 0
            )
        }
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = StaggeredGridRestartLambda(
                state, orientation, slots, modifier, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                mainAxisSpacing, crossAxisSpacing, content, changed, changed1
            )
        }
    }

    /**
     * A box that centers a circular progress indicator.
     */
    @JvmStatic
    fun BackgroundBox(modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(835692566)
        val dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // Emits one layout node directly: a reusable node is started, created on first
            // insertion or reused afterwards, then given its measure policy, composition locals,
            // key hash and materialised modifier, in that order.
            val measurePolicy: MeasurePolicy = BoxLayouts.measurePolicy(Alignments.Center, false)
            val keyHash = composerImpl.compoundKeyHash
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(modifier, composerImpl)
            val constructor: NodeFactory = NodeSetters.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            StateHelpers.updateNode(measurePolicy, NodeSetters.SetMeasurePolicy, composerImpl)
            StateHelpers.updateNode(localMap, NodeSetters.SetResolvedCompositionLocals, composerImpl)
            val setKeyHash: NodeSetter = NodeSetters.SetCompositeKeyHash
            // The key hash is written only when the node is new or the stored hash differs, which
            // avoids an update on every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                HashUpdater.apply(keyHash, composerImpl, keyHash, setKeyHash)
            }
            StateHelpers.updateNode(materialized, NodeSetters.SetModifier, composerImpl)
            val indicatorColor = Palette.accent
            // The indicator is sized 48 and drawn in Palette.accent.
            ProgressIndicators.circular(
                androidx.compose.foundation.layout.c_2.r(ModifierCompanion.INSTANCE, 48f),
                indicatorColor, 0f, 0L, 0, composerImpl, 54, 28
            )
            // endGroup(true) closes the node group opened by startReusableNode.
            composerImpl.endGroup(true)
        }
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = OverlayBoxRestart(modifier, changed, 2)
        }
    }

    /**
     * Tier header. It shows the tier name over a badge surface, followed by a progress bar for
     * completed against total. The progress fraction is cached and recomputed only when total or
     * completed changes.
     */
    @JvmStatic
    fun TierItem(modifier: Modifier?, total: Int, completed: Int, dto: TierDTO?, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1603954076)
        // ORing 6 into slot 0 sets both the unchanged and changed bits, so the modifier parameter
        // is never compared; layout always starts from ModifierCompanion.INSTANCE instead.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(total)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(completed)) 256 else 128)
        }
        val fullDirty = if ((changed and 0xc00) == 0) dirty or (if (composerImpl.changed(dto)) 2048 else 1024) else dirty
        val usedModifier: Modifier?
        if ((fullDirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val modifierCompanion = ModifierCompanion.INSTANCE
            composerImpl.startReplaceGroup(-1419122717)
            val completedBits = fullDirty and 0x380
            // Slot 1 equal to 32 means total changed and slot 2 equal to 256 means completed
            // changed; either one recomputes the fraction.
            val progressInvalid = ((fullDirty and 0x70) == 32) or (completedBits == 256)
            var progressState = composerImpl.rememberedValue()
            if (progressInvalid || progressState === ComposerDefaults.EMPTY) {
                // A zero total gives 0f instead of dividing by zero. For example, 3 completed of 4
                // gives 0.75.
                val progress = if (total != 0) completed.toFloat() / total else 0f
                // If creating the state throws, a zero-progress state is stored instead, so the
                // remembered slot always holds a MutableFloatState.
                progressState = try {
                    StateHelpers.mutableFloatStateOf(progress)
                } catch (e: Exception) {
                    e.toString()
                    StateHelpers.mutableFloatStateOf(0f)
                }
                composerImpl.updateRememberedValue(progressState)
            }
            val floatState = progressState as MutableFloatState
            composerImpl.endGroup(false)
            val columnModifier = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 1f)
            val centerHorizontally: HorizontalAlignment = Alignments.CenterHorizontally
            val columnPolicy: ColumnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, centerHorizontally, composerImpl, 48)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composerImpl)
            val constructor: NodeFactory = NodeSetters.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy: NodeSetter = NodeSetters.SetMeasurePolicy
            StateHelpers.updateNode(columnPolicy, setMeasurePolicy, composerImpl)
            val setLocals: NodeSetter = NodeSetters.SetResolvedCompositionLocals
            StateHelpers.updateNode(columnLocals, setLocals, composerImpl)
            val setKeyHash: NodeSetter = NodeSetters.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                HashUpdater.apply(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier: NodeSetter = NodeSetters.SetModifier
            StateHelpers.updateNode(columnMaterialized, setModifier, composerImpl)
            // A nested box inside the column stacks the tier name and the badge, top-start
            // aligned.
            val boxPolicy: MeasurePolicy = BoxLayouts.measurePolicy(Alignments.TopStart, false)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized = ModifierMaterializer.materialize(modifierCompanion, composerImpl)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            StateHelpers.updateNode(boxPolicy, setMeasurePolicy, composerImpl)
            StateHelpers.updateNode(boxLocals, setLocals, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                HashUpdater.apply(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            StateHelpers.updateNode(boxMaterialized, setModifier, composerImpl)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // A null dto renders an empty name and, at the colour step below, falls back to
            // Palette.defaultTier.
            val tierName = dto?.tier ?: ""
            val fontSize = Dimens.textSize(78)
            val headingFont: FontFamily = Fonts.heading
            val bold: FontWeight = FontWeight.bold
            val white = Color.White
            val baseStyle = TextStyle(white, fontSize, bold, null, headingFont, 0L, 0, 0L, 16777176)
            val tierLabel = dto?.tier
            // The tier label chooses the colour through getTierColor, which replaces the white
            // of the base style through the copy below.
            val tierColor: Long = if (tierLabel != null) tierLabel.getTierColor() else Palette.defaultTier
            TextComposable.text(
                tierName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.copy(baseStyle, tierColor, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
                composerImpl, 0, 0, 65534
            )
            // The badge is 54 in size, centred in the box, with a transparent background, and its
            // content is a remembered lambda built from the dto.
            Surfaces.surface(
                boxScope.a(androidx.compose.foundation.layout.c_2.r(modifierCompanion, 54f), Alignments.Center),
                null, Color.Transparent, 0L, 0f, 10f, null,
                ComposableLambdaFactory.remember(-834900763, TierBadgeContent(dto, 2), composerImpl),
                composerImpl, 12779904, 90
            )
            // Closes the box node; the progress bar follows as the column's next child.
            composerImpl.endGroup(true)
            // ProgressBar's slots run modifier, progress, current, total, so completed's bits stay
            // in slot 2, total's bits move from slot 1 to slot 3 (shifted left by 6), modifier is
            // marked 6, and progress is left at 0 so it is compared.
            ProgressBar(
                floatState.floatValue, completed, total,
                completedBits or 6 or ((fullDirty shl 6) and 0x1c00), modifierCompanion, composerImpl
            )
            composerImpl.endGroup(true)
            // The restart block receives the companion modifier once the body has run, or the
            // original argument when the body was skipped.
            usedModifier = modifierCompanion
        }
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = TierItemRestart(usedModifier, total, completed, dto, changed)
        }
    }

    /**
     * Packs a text range into a single long: start in the high 32 bits, end in the low 32 bits.
     */
    @JvmStatic
    fun textRange(start: Int, end: Int): Long {
        // Both ends must be non-negative, but start may be greater than end, so a reversed range
        // packs without error.
        if (start < 0) {
            val message = "start cannot be negative. [start: $start, end: $end]"
            throw IllegalArgumentException(message)
        }
        if (end < 0) {
            val message = "end cannot be negative. [start: $start, end: $end]"
            throw IllegalArgumentException(message)
        }
        // The end is masked to 32 bits before it is ORed in, so its bits cannot spill into the
        // start. For example, start 3 and end 7 give (3 shl 32) or 7 = 12884901895.
        return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
    }

    /**
     * A horizontal row: an uppercase label, a 200-wide track with a gradient fill covering the
     * progress fraction and an icon marking the fill's end, then the text current/total.
     */
    @JvmStatic
    fun ProgressBar(progress: Float, current: Int, total: Int, changed: Int, modifier: Modifier, composer: Composer) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(754164830)
        // The modifier is parameter 0 even though it is passed after changed, so its bits are in
        // slot 0 and progress, current and total follow in slots 1 to 3.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(progress)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(current)) 256 else 128)
        }
        val fullDirty = if ((changed and 0xc00) == 0) dirty or (if (composerImpl.changed(total)) 2048 else 1024) else dirty
        if ((fullDirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val rowModifier = androidx.compose.foundation.layout.c_2.g(modifier, 1f)
            val centerVertically: VerticalAlignment = Alignments.CenterVertically
            val rowPolicy: RowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.Center, centerVertically, composerImpl, 54)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composerImpl)
            val constructor: NodeFactory = NodeSetters.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy: NodeSetter = NodeSetters.SetMeasurePolicy
            StateHelpers.updateNode(rowPolicy, setMeasurePolicy, composerImpl)
            val setLocals: NodeSetter = NodeSetters.SetResolvedCompositionLocals
            StateHelpers.updateNode(rowLocals, setLocals, composerImpl)
            val setKeyHash: NodeSetter = NodeSetters.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                HashUpdater.apply(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier: NodeSetter = NodeSetters.SetModifier
            StateHelpers.updateNode(rowMaterialized, setModifier, composerImpl)
            // Resource strings are looked up in the composition; the label is upper-cased with
            // Locale.ROOT so the result does not depend on the device language.
            val label = UiKit.stringResource(composerImpl, 2131820751).uppercase(Locale.ROOT)
            val bodyStyle = AppTextStyles.bodyStyle()
            val labelColor = Palette.labelText
            val letterSpacing = TextUnits.em(0.04)
            TextComposable.text(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.copy(bodyStyle, labelColor, TextUnits.sp(10), FontWeight.semiBold, null, null, letterSpacing, null, null, 0, 0L, null, null, 16777080),
                composerImpl, 0, 0, 65534
            )
            val modifierCompanion = ModifierCompanion.INSTANCE
            // The same 12 is used for the spacers on each side of the track and as the icon's
            // backward shift.
            val gap = 12f
            Spacers.Spacer(androidx.compose.foundation.layout.c_2.v(modifierCompanion, gap), composerImpl)
            val trackModifier = androidx.compose.foundation.layout.c_2.v(modifierCompanion, Dimens.widthDp(200))
            val boxPolicy: MeasurePolicy = BoxLayouts.measurePolicy(Alignments.Center, false)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized = ModifierMaterializer.materialize(trackModifier, composerImpl)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            StateHelpers.updateNode(boxPolicy, setMeasurePolicy, composerImpl)
            StateHelpers.updateNode(boxLocals, setLocals, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                HashUpdater.apply(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            StateHelpers.updateNode(boxMaterialized, setModifier, composerImpl)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The track background fills the full width at a fixed height with rounded clipping.
            BoxLayouts.Box(
                androidx.compose.foundation.a_2.b(
                    ComposeExtensions.clip(
                        androidx.compose.foundation.layout.c_2.i(
                            androidx.compose.foundation.layout.c_2.g(modifierCompanion, 1f), Dimens.heightOf(13.45)
                        ),
                        RoundedShape(1f, 2)
                    ),
                    Palette.trackBackground, ColorFunctions.RectangleShape
                ),
                composerImpl, 0
            )
            val centerStart: Alignment = Alignments.CenterStart
            // The fill width is progress times the track width, so 0 shows nothing and 1 fills the
            // track; both bars use the same height and shape so the fill lines up with the track.
            val fillModifier = ComposeExtensions.clip(
                androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.c_2.g(boxScope.a(modifierCompanion, centerStart), progress),
                    Dimens.heightOf(13.45)
                ),
                RoundedShape(1f, 2)
            )
            val gradientStart = Palette.gradientStart
            val gradientEnd = Palette.gradientEnd
            val gradientColors = listOf(Color(gradientStart), Color(gradientEnd))
            BoxLayouts.Box(
                androidx.compose.foundation.a_2.a(fillModifier, Gradients.horizontal(gradientColors), null, 6),
                composerImpl, 0
            )
            // The marker icon uses the same string as the label for its content description.
            val indicatorPainter: Painter = PainterResources.painterResource(2131231592, composerImpl, 0)
            val indicatorDescription = UiKit.stringResource(composerImpl, 2131820751)
            val tint = Color.Unspecified
            // The marker is shifted right by the track width times progress minus 12. For example,
            // progress 0.5 places it at 100 minus 12, using the 200 passed to Dimens.widthDp.
            Icons.icon(
                indicatorPainter, indicatorDescription,
                androidx.compose.foundation.layout.a_2.j(boxScope.a(modifierCompanion, centerStart), Dimens.widthDp(200) * progress - gap, 0f, 2),
                tint, composerImpl, 3072, 0
            )
            composerImpl.endGroup(true)
            Spacers.Spacer(androidx.compose.foundation.layout.c_2.v(modifierCompanion, gap), composerImpl)
            // The counter shows the raw numbers, so 3 of 4 reads 3/4 whatever the progress
            // fraction is.
            TextComposable.text(
                "$current/$total", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.copy(AppTextStyles.bodyStyle(), Palette.primaryText, TextUnits.sp(10), null, null, null, TextUnits.em(0.04), null, null, 0, 0L, null, null, 16777084),
                composerImpl, 0, 0, 65534
            )
            composerImpl.endGroup(true)
        }
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ProgressBarRestart(modifier, progress, current, total, changed)
        }
    }

    /**
     * Shows a label in the heading font: full Palette.primaryText when selected, primaryText at
     * 0.2 alpha otherwise. A selected label also gets an extra modifier from a remembered factory.
     */
    @JvmStatic
    fun StatLabel(changed: Int, modifier: Modifier, label: String, composer: Composer, isSelected: Boolean) {
        val originalModifier = modifier
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1699546388)
        // Parameters are tracked in the order modifier, label, isSelected, whatever their order in
        // the signature.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(label)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(isSelected)) 256 else 128)
        }
        // Three slots: the skip mask 0x93 must equal 146.
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val fontSize = Dimens.textSize(30)
            val headingFont: FontFamily = Fonts.heading
            val medium: FontWeight = FontWeight.medium
            val white = Color.White
            val baseStyle = TextStyle(white, fontSize, medium, null, headingFont, 0L, 0, 0L, 16777176)
            val lineHeight = Dimens.textSize(36)
            val style = TextStyle.copy(
                baseStyle,
                if (isSelected) Palette.primaryText else Color.withAlpha(Palette.primaryText, 0.2f),
                0L, null, null, null, 0L, null, null, 0, lineHeight, null, null, 16646142
            )
            composerImpl.startReplaceGroup(-1262505739)
            // The modifier factory has no keys, so one instance is created on first composition
            // and reused from then on.
            var selectedModifierFactory = composerImpl.rememberedValue()
            if (selectedModifierFactory === ComposerDefaults.EMPTY) {
                selectedModifierFactory = ModifierLambda(10)
                composerImpl.updateRememberedValue(selectedModifierFactory)
            }
            val selectedModifier = selectedModifierFactory as Function1<Modifier, Modifier>
            composerImpl.endGroup(false)
            // Shifting right by 3 moves label's bits from slot 1 to slot 0, where the text call
            // expects its text argument.
            TextComposable.text(
                label,
                if (isSelected) modifier.then(selectedModifier.invoke(ModifierCompanion.INSTANCE)) else originalModifier,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl,
                (dirty shr 3) and 0xe, 0, 65532
            )
        }
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = LabeledStatUpdater(changed, 1, modifier, label, isSelected)
        }
    }

    /**
     * Post-game screen. Behind a full-size black background padded for the system bars it stacks a
     * background image, a hero image and a gradient card holding the logo, headline, subtitle, an
     * optional timer, sub-text and a linear indicator. Outside solo mode it also adds podium and
     * glow images and an exit button. A countdown effect writes into a remembered timer state that
     * the timer text reads.
     */
    @JvmStatic
    fun GameResultContent(
        headline: String,
        subText: String,
        gameMode: GameMode,
        imageRes: Int,
        onExitClick: Function0<Any?>,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1503180075)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(headline)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(subText)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(gameMode)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(imageRes)) 2048 else 1024)
        }
        val fullDirty = if ((changed and 0x6000) == 0) dirty or (if (composerImpl.changedInstance(onExitClick)) 16384 else 8192) else dirty
        // Five slots: the skip mask 0x2493 must equal 9362.
        if ((fullDirty and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val context = composerImpl.consume(LocalContext) as Context
            composerImpl.startReplaceGroup(-614189808)
            // The timer state starts as the string 60 and is created only once, so the countdown
            // effect keeps updating the same state across recompositions.
            var timer = composerImpl.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (timer === empty) {
                timer = StateHelpers.mutableStateOf("60")
                composerImpl.updateRememberedValue(timer)
            }
            val timerState = timer as MutableState<Any?>
            composerImpl.endGroup(false)
            composerImpl.startReplaceGroup(-614187138)
            // The countdown effect captures gameMode, context and onExitClick; a change in any of
            // them rebuilds the block, but the effect's Unit key does not start it again.
            val modeOrContextChanged = ((fullDirty and 0x380) == 256) or composerImpl.changedInstance(context)
            val exitBits = fullDirty and 0xe000
            val countdownInvalid = modeOrContextChanged or (exitBits == 16384)
            var countdown = composerImpl.rememberedValue()
            if (countdownInvalid || countdown === empty) {
                val countdownEffect = CountdownEffect(gameMode, context, onExitClick, timerState, null)
                composerImpl.updateRememberedValue(countdownEffect)
                countdown = countdownEffect
            }
            val countdownBlock = countdown as Function2<Any?, Any?, Any?>
            composerImpl.endGroup(false)
            Effects.launchedEffect(Unit, countdownBlock, composerImpl)
            val modifierCompanion = ModifierCompanion.INSTANCE
            val fullSize = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1f)
            val black = Color.Black
            val background = androidx.compose.foundation.a_2.b(fullSize, black, ColorFunctions.RectangleShape)
            // System-bar insets are applied inside the black full-size background, so the
            // background reaches behind the bars while the content stays clear of them.
            val insetsModifier = InsetsPadding.windowInsetsPadding(background, WindowInsetsHolder.current(composerImpl).systemBars)
            val center: Alignment = Alignments.Center
            val rootPolicy: MeasurePolicy = BoxLayouts.measurePolicy(center, false)
            val rootKeyHash = composerImpl.compoundKeyHash
            val rootLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val rootMaterialized = ModifierMaterializer.materialize(insetsModifier, composerImpl)
            val constructor: NodeFactory = NodeSetters.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy: NodeSetter = NodeSetters.SetMeasurePolicy
            StateHelpers.updateNode(rootPolicy, setMeasurePolicy, composerImpl)
            val setLocals: NodeSetter = NodeSetters.SetResolvedCompositionLocals
            StateHelpers.updateNode(rootLocals, setLocals, composerImpl)
            val setKeyHash: NodeSetter = NodeSetters.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != rootKeyHash) {
                HashUpdater.apply(rootKeyHash, composerImpl, rootKeyHash, setKeyHash)
            }
            val setModifier: NodeSetter = NodeSetters.SetModifier
            StateHelpers.updateNode(rootMaterialized, setModifier, composerImpl)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val backgroundModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1f)
            val backgroundPainter: Painter = PainterResources.painterResource(2131231441, composerImpl, 0)
            val backgroundDescription = UiKit.stringResource(composerImpl, 2131820623)
            val locale = Locale.ROOT
            val lowerDescription = backgroundDescription.lowercase(locale)
            val crop: ContentScale = ContentScales.Crop
            Images.image(backgroundPainter, lowerDescription, backgroundModifier, null, crop, 0f, null, composerImpl, 24960, 104)
            // The hero image is centred and shifted up by 48.
            val heroModifier = androidx.compose.foundation.layout.a_2.j(boxScope.a(modifierCompanion, center), 0f, Dimens.heightDp(-48), 1)
            // The hero painter gets imageRes's bits moved from slot 3 to slot 0 (shifted right by
            // 9), because the resource id is its first argument.
            Images.image(
                PainterResources.painterResource(imageRes, composerImpl, (fullDirty shr 9) and 0xe),
                UiKit.stringResource(composerImpl, 2131821677), heroModifier, null, crop, 0f, null, composerImpl, 24576, 104
            )
            // The card has a fixed width and height, is moved up by the same 48 as the hero image,
            // and is clipped to CardShape.
            val cardModifier = ComposeExtensions.clip(
                androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.v(modifierCompanion, Dimens.widthOf(261.10846)),
                        Dimens.heightOf(586.15192)
                    ),
                    0f, Dimens.heightDp(-48), 1
                ),
                CardShape()
            )
            val firstColor = ColorFunctions.colorOf(4294925610L)
            val secondColor = ColorFunctions.colorOf(4286789663L)
            val thirdColor = ColorFunctions.colorOf(4280817425L)
            val cardColors = listOf(Color(firstColor), Color(secondColor), Color(thirdColor), Color(black))
            // The card is filled with a vertical gradient of three fixed colours followed by
            // black.
            val gradientCard = androidx.compose.foundation.a_2.a(cardModifier, Gradients.vertical(cardColors, 0f, 0f, 14), null, 6)
            val cardPolicy: MeasurePolicy = BoxLayouts.measurePolicy(Alignments.TopStart, false)
            val cardKeyHash = composerImpl.compoundKeyHash
            val cardLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val cardMaterialized = ModifierMaterializer.materialize(gradientCard, composerImpl)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            StateHelpers.updateNode(cardPolicy, setMeasurePolicy, composerImpl)
            StateHelpers.updateNode(cardLocals, setLocals, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != cardKeyHash) {
                HashUpdater.apply(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
            }
            StateHelpers.updateNode(cardMaterialized, setModifier, composerImpl)
            val columnModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1f)
            val centerHorizontally: HorizontalAlignment = Alignments.CenterHorizontally
            val columnPolicy: ColumnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, centerHorizontally, composerImpl, 48)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composerImpl)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            StateHelpers.updateNode(columnPolicy, setMeasurePolicy, composerImpl)
            StateHelpers.updateNode(columnLocals, setLocals, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                HashUpdater.apply(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            StateHelpers.updateNode(columnMaterialized, setModifier, composerImpl)
            // The logo sits below a top padding inside the card's column, at a fixed size.
            val logoModifier = androidx.compose.foundation.layout.c_2.i(
                androidx.compose.foundation.layout.c_2.v(
                    androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0f, Dimens.heightOf(54.84), 0f, 0f, 13),
                    Dimens.widthOf(84.18225)
                ),
                Dimens.heightOf(27.51138)
            )
            Images.image(
                PainterResources.painterResource(2131231011, composerImpl, 0),
                UiKit.stringResource(composerImpl, 2131820603), logoModifier, null, null, 0f, null, composerImpl, 0, 120
            )
            CommonHelpers.placeSpacer(138.84, modifierCompanion, composerImpl)
            val headlineSize = Dimens.textSizeExact(45.92)
            val headlineLineHeight = Dimens.textSizeExact(38.39)
            val headingFont: FontFamily = Fonts.heading
            val accent = Palette.accent
            val headlineStyle = TextStyle(accent, headlineSize, null, null, headingFont, 0L, 3, headlineLineHeight, 16613340)
            TextComposable.text(
                headline, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle,
                composerImpl, fullDirty and 0xe, 0, 65534
            )
            CommonHelpers.placeSpacer(15.83, modifierCompanion, composerImpl)
            val subtitleModifier = androidx.compose.foundation.layout.c_2.v(modifierCompanion, Dimens.widthOf(174.57401))
            val subtitle = UiKit.stringResource(composerImpl, 2131820780).uppercase(locale)
            val smallSize = Dimens.textSizeExact(8.36)
            val mediumFont: FontFamily = Fonts.medium
            val secondaryText = Palette.secondaryText
            val smallSpacing = Dimens.textSizeExact(0.08)
            TextComposable.text(
                subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle(secondaryText, smallSize, null, null, mediumFont, smallSpacing, 3, 0L, 16744284),
                composerImpl, 0, 0, 65532
            )
            // A weight of 1 takes up the remaining column height, pushing the timer, sub-text and
            // indicator toward the bottom of the card.
            Spacers.Spacer(ColumnScopeImpl.weight(modifierCompanion, 1f), composerImpl)
            composerImpl.startReplaceGroup(-1798724734)
            val soloMode = SoloMode.instance
            // Solo mode has no timer row; every other mode shows the remembered countdown text.
            if (gameMode != soloMode) {
                val timerText = kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2.k("00:00:", timerState.value as String)
                val timerSize = Dimens.textSizeExact(16.45)
                val timerLineHeight = Dimens.textSizeExact(20.11)
                val regularFont: FontFamily = Fonts.regular
                val bold: FontWeight = FontWeight.bold
                val timerColor = Color.withAlpha(Color.White, 0.6f)
                TextComposable.text(
                    timerText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle(timerColor, timerSize, bold, null, regularFont, 0L, 3, timerLineHeight, 16613336),
                    composerImpl, 0, 0, 65534
                )
            }
            composerImpl.endGroup(false)
            Spacers.Spacer(androidx.compose.foundation.layout.c_2.i(modifierCompanion, Dimens.heightDp(5)), composerImpl)
            val subTextSize = Dimens.textSizeExact(8.36)
            val subTextSpacing = Dimens.textSizeExact(0.08)
            val subTextStyle = TextStyle(secondaryText, subTextSize, null, null, mediumFont, subTextSpacing, 3, 0L, 16744284)
            TextComposable.text(
                subText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subTextStyle,
                composerImpl, (fullDirty shr 3) and 0xe, 0, 65534
            )
            CommonHelpers.placeSpacer(13.19, modifierCompanion, composerImpl)
            // The linear indicator is drawn in the accent colour on Palette.trackColor and clipped
            // to BarShape.
            ProgressIndicators.linear(
                ComposeExtensions.clip(
                    androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.v(modifierCompanion, Dimens.widthOf(174.57401)),
                        Dimens.heightOf(13.25345)
                    ),
                    BarShape()
                ),
                accent, Palette.trackColor, 0, composerImpl, 432
            )
            Spacers.Spacer(androidx.compose.foundation.layout.c_2.i(modifierCompanion, Dimens.heightOf(93.96)), composerImpl)
            // Closes the column and then the card, returning to the root box for the bottom
            // elements.
            composerImpl.endGroup(true)
            composerImpl.endGroup(true)
            composerImpl.startReplaceGroup(-796413180)
            // Podium, glow and exit button appear only outside solo mode, so in solo mode the
            // screen offers no exit button of its own.
            if (gameMode != soloMode) {
                val podiumModifier = androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0f, 0f, 0f, Dimens.heightOf(50.49), 7), 1f
                    ),
                    Dimens.heightOf(199.76761)
                )
                val bottomCenter: Alignment = Alignments.BottomCenter
                val alignedPodium = boxScope.a(podiumModifier, bottomCenter)
                Images.image(
                    PainterResources.painterResource(2131231444, composerImpl, 0),
                    UiKit.stringResource(composerImpl, 2131821610), alignedPodium, null, crop, 0f, null, composerImpl, 24576, 104
                )
                val glowModifier = boxScope.a(
                    androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.g(modifierCompanion, 1f), Dimens.heightDp(155)
                    ),
                    bottomCenter
                )
                Images.image(
                    PainterResources.painterResource(2131231443, composerImpl, 0),
                    UiKit.stringResource(composerImpl, 2131821276), glowModifier, null, crop, 0f, null, composerImpl, 24576, 104
                )
                val buttonModifier = boxScope.a(
                    androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.v(
                            androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0f, 0f, 0f, Dimens.heightOf(29.71), 7),
                            Dimens.widthOf(359.202)
                        ),
                        Dimens.heightOf(51.184)
                    ),
                    bottomCenter
                )
                val exitLabel = UiKit.stringResource(composerImpl, 2131821695)
                composerImpl.startReplaceGroup(-796372705)
                // onExitClick's slot equal to 16384 means it changed, which rebuilds the click
                // action.
                val exitChanged = exitBits == 16384
                var exitAction = composerImpl.rememberedValue()
                if (exitChanged || exitAction === empty) {
                    exitAction = ClickAction(onExitClick, 29)
                    composerImpl.updateRememberedValue(exitAction)
                }
                val onExit = exitAction as Function0<Any?>
                composerImpl.endGroup(false)
                Buttons.primaryButton(
                    buttonModifier, 0L, 0L, accent, 0f, exitLabel, false, null, false, false, false, null, onExit,
                    composerImpl, 3072, 0, 4054
                )
            }
            composerImpl.endGroup(false)
            // Closes the root box node.
            composerImpl.endGroup(true)
        }
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = GameResultRestart(headline, subText, gameMode, imageRes, onExitClick, changed)
        }
    }

    /**
     * Replaces each `%s` in the template with the matching argument; arguments left over are
     * appended in square brackets.
     */
    @JvmStatic
    fun formatMessage(template: String, vararg args: Any?): String {
        // Each argument is first replaced in the array by its string form: null becomes the word
        // null, and a toString that throws becomes a marker text instead of failing the whole
        // format.
        val values = args as Array<Any?>
        var argIndex = 0
        var i = 0
        while (i < values.size) {
            val arg = values[i]
            values[i] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    // The fallback text combines the class name and the identity hash in
                    // hexadecimal, so it does not call the object's own methods again. The
                    // exception is logged at WARNING level with that text.
                    val objectToString = CommonHelpers.joinThree(
                        arg.javaClass.name, "@", Integer.toHexString(System.identityHashCode(arg))
                    )
                    Logger.getLogger("com.google.common.base.Strings").logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + objectToString, e
                    )
                    CommonHelpers.joinFive("<", objectToString, " threw ", e.javaClass.name, ">")
                }
            }
            i++
        }
        // The builder is sized for the template plus 16 characters per argument.
        val builder = StringBuilder(template.length + values.size * 16)
        var templateStart = 0
        // Placeholders are filled left to right, one argument each. For example, a%sb with 1 gives
        // a1b.
        while (argIndex < values.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            // With more arguments than placeholders the loop stops at the first missing %s,
            // leaving the rest for the trailing list.
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(values[argIndex])
            templateStart = placeholderStart + 2
            argIndex++
        }
        // The tail of the template is always copied, so unused placeholders stay as literal %s
        // when there are fewer arguments.
        builder.append(template, templateStart, template.length)
        // Leftover arguments are added in brackets, separated by commas. For example, x=%s with 1,
        // 2, 3 gives x=1 [2, 3].
        if (argIndex < values.size) {
            builder.append(" [")
            builder.append(values[argIndex])
            for (remaining in argIndex + 1 until values.size) {
                builder.append(", ")
                builder.append(values[remaining])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * Throws IllegalArgumentException when the expression is false; a null message becomes the
     * text null through toString.
     */
    @JvmStatic
    fun checkArgument(errorMessage: String?, expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage.toString())
        }
    }

    /**
     * The overload without a message throws IllegalArgumentException with no detail.
     */
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Both bounds are inclusive. For example, value 12 with lower 0, upper 10 and name index
     * throws index is out of range of [0, 10] (too high); 0 and 10 both pass.
     */
    @JvmStatic
    fun checkInRange(value: Int, lower: Int, name: String?, upper: Int) {
        if (value < lower) {
            val message = "$name is out of range of [$lower, $upper] (too low)"
            throw IllegalArgumentException(message)
        }
        if (value > upper) {
            val message = "$name is out of range of [$lower, $upper] (too high)"
            throw IllegalArgumentException(message)
        }
    }

    /**
     * Zero passes; only negative values throw, with no message.
     */
    @JvmStatic
    fun checkNonNegative(index: Int) {
        if (index < 0) throw IllegalArgumentException()
    }

    /**
     * Throws NullPointerException for a null object, with a null message written as the text null.
     */
    @JvmStatic
    fun requireNonNull(obj: Any?, message: String?) {
        if (obj == null) {
            throw NullPointerException(message.toString())
        }
    }

    /**
     * Unlike checkArgument, the message is passed through unchanged, so a null message gives an
     * IllegalStateException without detail text.
     */
    @JvmStatic
    fun checkState(errorMessage: String?, expression: Boolean) {
        if (!expression) {
            throw IllegalStateException(errorMessage)
        }
    }

    /**
     * Clamps both ends of a packed range into [0, maxLength] and returns the input value itself
     * when nothing moved. For example, start 2, end 10 and maxLength 5 become the range 2 to 5.
     */
    @JvmStatic
    fun coerceTextRange(maxLength: Int, range: Long): Long {
        // Shifting right by 32 recovers start from the high half, as packed by textRange.
        val start = (range shr 32).toInt()
        val coercedStart = start.coerceIn(0, maxLength)
        // The low half becomes end; an end with its top bit set turns negative when converted to
        // Int and is clamped to 0.
        val end = (range and 0xffffffffL).toInt()
        val coercedEnd = end.coerceIn(0, maxLength)

        // Returning the original long when both ends are already in range avoids repacking.
        if (coercedStart == start && coercedEnd == end) return range

        // Repacking through textRange is valid because both clamped ends are non-negative whenever
        // maxLength is.
        return textRange(coercedStart, coercedEnd)
    }

    /**
     * Turns each JSON entry of the form key to an object with k and v into a KeyRule added to the
     * registry. For example, rule1 mapped to k a,b and v x adds KeyRule(rule1, x, [a, b]).
     */
    @JvmStatic
    fun parseKeyValues(jsonObject: JSONObject) {
        val iterator = jsonObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // Values that are not JSON objects are skipped without error.
            val entry = jsonObject.optJSONObject(key) ?: continue
            val keys = entry.optString("k")
            val value = entry.optString("v")
            // optString returns an empty string when k is absent, so an entry without k adds no
            // rule, while a missing v still allows the rule with an empty value.
            if (keys.length == 0) {
                continue
            }
            val registry = KeyRule.registry()
            // The k text is split on commas as is; spaces around the pieces are kept.
            registry.add(KeyRule(key, value, keys.split(",")))
        }
    }

    /**
     * Rejects null, empty or whitespace-only names before creating the builder, so the builder
     * always receives a non-blank name.
     */
    @JvmStatic
    fun databaseBuilder(context: Context, klass: Class<*>, name: String?): RoomDatabaseBuilder {
        if (name.isNullOrBlank()) {
            throw IllegalArgumentException(
                "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
            )
        }
        return androidx.room.Room.databaseBuilder(context, klass as Class<androidx.room.RoomDatabase>, name)
    }

    /**
     * Deletes everything inside the directory, going depth-first into subdirectories, but leaves
     * the directory itself in place. A directory that does not exist returns without error.
     */
    @JvmStatic
    fun deleteRecursively(fileSystem: FileSystem, directory: Path) {
        val children = try {
            fileSystem.list(directory)
        } catch (_: FileNotFoundException) {
            return
        }
        var firstException: IOException? = null
        for (child in children) {
            try {
                // Subdirectories are emptied before delete is called on them, because the
                // directory must be empty at that point.
                if (fileSystem.metadata(child).isDirectory) {
                    deleteRecursively(fileSystem, child)
                }
                fileSystem.delete(child)
            } catch (e: IOException) {
                // Only the first IOException is kept; deletion continues with the remaining
                // children, so one failure does not stop the rest of the cleanup.
                if (firstException == null) firstException = e
            }
        }
        // After every child has been tried, the first failure is rethrown so the caller still
        // learns that something was left behind.
        if (firstException != null) {
            throw firstException
        }
    }

    /**
     * Reads one named field of a Sentry base event from the reader into the event. Returns true
     * when the name was handled and false otherwise, leaving the reader at the unread value for
     * the caller.
     */
    @JvmStatic
    fun deserializeValue(
        baseEvent: SentryBaseEvent,
        nextName: String,
        reader: ObjectReader,
        logger: ILogger
    ): Boolean {
        // Unknown names go to the else branch, which reads nothing and returns false, so extra
        // fields never cause an error here.
        when (nextName) {
            "debug_meta" -> baseEvent.debugMeta =
                reader.nextOrNull(logger, io.sentry.clientreport.a_2(8)) as DebugMeta?

            "server_name" -> baseEvent.serverName = reader.nextStringOrNull()

            "contexts" -> {
                // Contexts are merged into the event's existing contexts, not replaced, so entries
                // already present stay unless overwritten by the same key.
                val contexts: Contexts = io.sentry.clientreport.a_2.c(reader, logger)
                baseEvent.contexts.putAll(contexts)
            }

            "environment" -> baseEvent.environment = reader.nextStringOrNull()

            "breadcrumbs" -> baseEvent.breadcrumbs = reader.nextListOrNull(logger, io.sentry.c_2(0))

            "sdk" -> baseEvent.sdk =
                reader.nextOrNull(logger, io.sentry.clientreport.a_2(19)) as SdkVersion?

            "dist" -> baseEvent.dist = reader.nextStringOrNull()

            "tags" -> baseEvent.tags =
                SharedUtils.newConcurrentHashMap(reader.nextObjectOrNull() as Map<String, String>?)

            "user" -> baseEvent.user =
                reader.nextOrNull(logger, io.sentry.clientreport.a_2(28)) as User?

            "extra" -> baseEvent.extra =
                SharedUtils.newConcurrentHashMap(reader.nextObjectOrNull() as Map<String, Any>?)

            "event_id" -> {
                // A JSON null is consumed and stored as a null id; any other token must be a
                // string, which is wrapped in a SentryId.
                val eventId: SentryId?
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    eventId = null
                } else {
                    eventId = SentryId(reader.nextString())
                }
                baseEvent.eventId = eventId
            }

            "release" -> baseEvent.release = reader.nextStringOrNull()

            "request" -> baseEvent.request =
                reader.nextOrNull(logger, io.sentry.clientreport.a_2(17)) as Request?

            "platform" -> baseEvent.platform = reader.nextStringOrNull()

            else -> return false
        }
        // Every handled branch ends here and reports that the value was consumed.
        return true
    }

    /**
     * Lists the running processes that share this app's uid, each with its name, pid, importance
     * and a flag that is true when its name equals the application's main process name.
     */
    @JvmStatic
    fun getAppProcesses(context: Context): ArrayList<ProcessDetails> {
        val myUid = context.applicationInfo.uid
        val myProcessName = context.applicationInfo.processName

        val systemService = context.getSystemService(Context.ACTIVITY_SERVICE)
        // When the service is missing or not an ActivityManager, the process list is treated as
        // empty and an empty result is returned.
        val am = if (systemService is ActivityManager) systemService else null
        // runningAppProcesses can be null, which becomes an empty list; null entries are dropped
        // before filtering.
        val runningAppsProcesses = (am?.runningAppProcesses ?: emptyList()).filterNotNull()

        // Only the app's own processes
        val ownProcesses = ArrayList<ActivityManager.RunningAppProcessInfo>()
        // Matching on uid excludes processes of other apps.
        for (info in runningAppsProcesses) {
            if (info.uid == myUid) {
                ownProcesses.add(info)
            }
        }
        val result = ArrayList<ProcessDetails>(ownProcesses.size)
        for (info in ownProcesses) {
            val processName: String = info.processName
            // A process counts as the main one only when its name equals
            // applicationInfo.processName exactly.
            result.add(ProcessDetails(processName, info.pid, info.importance, info.processName == myProcessName))
        }
        return result
    }
}
