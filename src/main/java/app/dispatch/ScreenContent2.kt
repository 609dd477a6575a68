/*
 * Draws one of two Compose screens, chosen by `kind`, which is fixed by the constructor that built
 * the object. The first kind is a dimmed dialog: a title, a message, a date-of-birth field, a note
 * and a submit button, all driven by `AgeVerificationState`. The second kind is a game detail
 * layout: an inset-aware header, a pager of `GamePageContent`, an action row, and an overlay row
 * with a back button and animated counters. Both constructors pack their arguments into the same
 * untyped fields, and `invoke` casts them back by kind. Every callback is cached in a composer
 * slot and rebuilt only when a checked input changes.
 */
package app.dispatch

import H1.B_2
import H1.D_2
import K0.r_2
import O3.y_2
import R0.N_2
import V.w_2
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import buttons.BackButtons
import app.ui.compose2.IndexedInvoker
import app.topbar.ClickHandler
import com.fenvetra.battlebucks.data.dto.response_body.AssetsDTO
import Ue.f_2 as ScreenController
import app.battle.DeferredActionRunner
import dimens.Dimens
import e0.e0_2
import e0.l0_2
import e0.u_2
import app.events2.EventDispatchAction
import gameactions.GameActionButtons
import app.model.GameDetailModel
import app.model.GameModel
import gamedetail.GameDetailState
import j1.m0_2
import java.util.Locale
import navigation.BackAction
import overlay.OverlayContent
import pager.GamePageContent
import app.compose.LaunchOnValue
import r1.P_2
import app.battle.challenge.UiLambdas
import theme.AppColors
import theme.AppFonts
import theme.AppTypography
import app.ageverification.AgeVerificationState
import w0.H4
import w0.v3_2
import app.callbacks.WebUrlStateUpdater
import y0.Z0_2
import y0.c0_2
import y0.p_2

/**
 * The fields mean different things per kind. For kind 0, `model` is the content modifier, `item`
 * the `AgeVerificationState`, `onAction` the submit callback, `data` the message, `scope` the
 * input state and `host` the loading state. For kind 1, `model` is the `GameDetailState`, `item`
 * the `ScreenController`, `onAction` the navigate callback, `data` the pager state, `scope` the
 * sheet state and `host` the navigator. A field holding the wrong type fails with a
 * `ClassCastException` when `invoke` runs.
 */
class ScreenContent2 private constructor(
    @JvmField val kind: Int,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val model: Any?,
    @JvmField val item: Any?,
    @JvmField val onAction: Function<*>,
    @JvmField val data: Any?,
    @JvmField val scope: Any?,
    @JvmField val host: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds kind 0. `onResult` is stored in `onSelect`, and the other arguments fill the slots in
     * the order `invoke` reads them back.
     */
    constructor(
        contentModifier: r_2,
        ageState: AgeVerificationState,
        onSubmit: Function0<*>,
        onResult: Function1<*, *>,
        message: r1.g_2,
        inputState: c0_2<*>,
        loadingState: Z0_2<*>,
    ) : this(0, onResult, contentModifier, ageState, onSubmit, message, inputState, loadingState)

    /**
     * Builds kind 1. `onEvent` is stored in `onSelect` and is later shared by the header, action,
     * stats and pager callbacks.
     */
    constructor(
        detailState: GameDetailState,
        onEvent: Function1<*, *>,
        controller: ScreenController,
        onNavigate: Function1<*, *>,
        pagerState: j0.d_2,
        sheetState: v3_2,
        navigator: y_2,
    ) : this(1, onEvent, detailState, controller, onNavigate, pagerState, sheetState, navigator)

    /**
     * Values used by both branches are read once up front. `empty` is the sentinel compared
     * against every slot read below, to tell whether a cached callback or holder exists yet.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val hostState = host
        val contentAlignment = K0.b_2.b
        val scopeState = scope
        val action = onAction
        val empty = y0.l_2.a
        val itemState = item
        val dataState = data
        val modelState = model
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val anchorAlignment = K0.b_2.h
        val companion = K0.o_2.a
        // Any kind other than 0 takes the game detail branch; only the constructors set `kind`,
        // and they pass 0 or 1.
        when (kind) {
            0 -> {
                val composer = composerArg as y0.m
                // The body is skipped through `R()` only when the low two bits of `changedArg`
                // equal 2 and `D()` also returns true. For example, 6 and 3 = 2 allows the skip,
                // while 7 and 3 = 3 always draws.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as p_2).D()) {
                    composer.R()
                } else {
                    val localView = AndroidCompositionLocals_androidKt.f
                    val composerImpl = composer as p_2
                    // The parent of the `View` read from the composition is cast to `D_2` and then
                    // `B_2`, so content hosted any other way throws before anything is drawn.
                    val parent = (composerImpl.k(localView) as View).parent
                    // The dialog's host view exposes its window so the backdrop can be dimmed.
                    (parent as D_2 as B_2).i.setDimAmount(0.9f)
                    // This outer box is the parent of both the column and the anchored button that
                    // follows it.
                    val boxModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.z(companion, null, 3),
                        R0.t_2.i,
                        N_2.a,
                    )
                    val boxPolicy = e0.n_2.e(K0.b_2.a, false)
                    // Each layout node follows the same order: take the key and locals, call `b0`,
                    // then call `l(nodeFactory)` when `O` is set or `k0` otherwise, then apply the
                    // policy, locals, key hash and modifier through `y0.d_2.K`. Children emitted
                    // afterwards belong to it until the matching `q(true)`.
                    val boxKey = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxMaterialized = K0.a_2.d(boxModifier, composerImpl)
                    val nodeFactory = i1.j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy = i1.j_2.f
                    y0.d_2.K(boxPolicy, setMeasurePolicy, composerImpl)
                    val setLocals = i1.j_2.e
                    y0.d_2.K(boxLocals, setLocals, composerImpl)
                    val setKeyHash = i1.j_2.i
                    // The key hash is written only while `O` is set or when the slot read by `N()`
                    // differs from `boxKey`.
                    if (composerImpl.O || composerImpl.N() != boxKey) {
                        w_2.x(boxKey, composerImpl, boxKey, setKeyHash)
                    }
                    val setModifier = i1.j_2.c
                    y0.d_2.K(boxMaterialized, setModifier, composerImpl)
                    // The column uses the caller's content modifier from the first constructor
                    // argument, aligned by `contentAlignment` within the box, so callers size the
                    // dialog body.
                    val columnModifier = boxScope.a(modelState as r_2, contentAlignment)
                    val columnPolicy = u_2.a(e0.i_2.c, K0.b_2.n, composerImpl, 54)
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = K0.a_2.d(columnModifier, composerImpl)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(columnPolicy, setMeasurePolicy, composerImpl)
                    y0.d_2.K(columnLocals, setLocals, composerImpl)
                    if (composerImpl.O || composerImpl.N() != columnKey) {
                        w_2.x(columnKey, composerImpl, columnKey, setKeyHash)
                    }
                    y0.d_2.K(columnMaterialized, setModifier, composerImpl)
                    // The title string comes from a resource id and uses a `P_2` style with size
                    // 21, the shared font weight and family, merged over `AppColors.textPrimary`.
                    val title = z5.e_2.J(composerImpl, 2131820591)
                    val typography = AppTypography.typography
                    val titleSize = Dimens.sp(21)
                    val fontFamily = AppFonts.fontFamily
                    val fontWeight = w1.y_2.j
                    val textColor = R0.t_2.e
                    H4.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(
                            P_2(textColor, titleSize, fontWeight, null, fontFamily, 0L, 0, 0L, 16777176),
                            AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214,
                        ),
                        composerImpl, 0, 0, 65534,
                    )
                    // Fixed 32 dp gaps separate the title, the message and the input field.
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(companion, Dimens.dp(32)), composerImpl)
                    H4.c(
                        dataState as r1.g_2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        null, composerImpl, 0, 0, 262142,
                    )
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(companion, Dimens.dp(32)), composerImpl)
                    val ageState = itemState as AgeVerificationState
                    val dateText = ageState.dateOfBirth
                    val fieldBackground = R0.t_2.c(AppColors.accent, 0.5f)
                    // The date field stays editable only while `isLegalAdult` is false. The same
                    // flag is handed to the button below, so one state change updates both.
                    val enabled = !ageState.isLegalAdult
                    // The change callback is cached under group key -907465242. It is rebuilt when
                    // `f(ageState)` reports a change or the slot is still `empty`. `inputState` is
                    // captured but not compared, so a new `inputState` with the same `ageState`
                    // keeps the cached `PhoneAuthState`.
                    composerImpl.X(-907465242)
                    val ageChanged = composerImpl.f(ageState)
                    var valueChangeCallback = composerImpl.N()
                    val inputState = scopeState as c0_2<*>
                    if (ageChanged || valueChangeCallback === empty) {
                        valueChangeCallback = PhoneAuthState(0, ageState, inputState)
                        composerImpl.h0(valueChangeCallback)
                    }
                    val onValueChange = valueChangeCallback as Function1<*, *>
                    composerImpl.q(false)
                    // `dateText` and `ageState.inputError` drive the field, and the background is
                    // the accent color at 0.5 alpha.
                    G.g_2.r(
                        null, dateText, null, fieldBackground, ageState.inputError, false, null, onValueChange, enabled, 4,
                        composerImpl, 805309440, 101,
                    )
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(companion, Dimens.dp(8)), composerImpl)
                    // The note under the field comes from another resource id and uses
                    // `AppTypography.bodyStyle()` with no other overrides.
                    H4.b(
                        z5.e_2.J(composerImpl, 2131821758), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, AppTypography.bodyStyle(), composerImpl, 0, 0, 65534,
                    )
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(companion, 64f), composerImpl)
                    // Closes the column. The button emitted next is a child of the outer box,
                    // aligned with `anchorAlignment` instead of being stacked after the note.
                    composerImpl.q(true)
                    // The button spans the full width with 15 padding passed to `a_2.j`, then is
                    // aligned inside the box.
                    val buttonModifier = boxScope.a(
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.g(companion, 1.0f), 0.0f, 15f, 1,
                        ),
                        anchorAlignment,
                    )
                    // `Locale.ROOT` keeps the uppercase label independent of the device language;
                    // for example, a Turkish locale would otherwise map a lowercase i to a dotted
                    // capital.
                    val buttonText = z5.e_2.J(composerImpl, 2131821773).uppercase(Locale.ROOT)
                    // `host` holds the loading flag; a value that is not a `Boolean` throws here.
                    val loading = (hostState as Z0_2<*>).value as Boolean
                    // `onSubmit` is wrapped in `IndexedInvoker` with index 3 and kept until
                    // `f(onSubmit)` reports a change.
                    composerImpl.X(1113443054)
                    val onSubmit = action as Function0<*>
                    val submitChanged = composerImpl.f(onSubmit)
                    var submitCallback = composerImpl.N()
                    if (submitChanged || submitCallback === empty) {
                        submitCallback = IndexedInvoker(onSubmit, 3)
                        composerImpl.h0(submitCallback)
                    }
                    val onSubmitClick = submitCallback as Function0<*>
                    composerImpl.q(false)
                    composerImpl.X(1113445166)
                    // `FriendsUiState` captures `onResult` and `inputState`, but only `onResult`
                    // is compared before reusing the cached instance.
                    val onResult = onSelect
                    val resultChanged = composerImpl.f(onResult)
                    var resultCallback = composerImpl.N()
                    if (resultChanged || resultCallback === empty) {
                        resultCallback = FriendsUiState(onResult, inputState, 0)
                        composerImpl.h0(resultCallback)
                    }
                    val onResultClick = resultCallback as Function0<*>
                    composerImpl.q(false)
                    // The button receives the loading flag, `isLegalAdult`, and both cached
                    // callbacks; the first callback comes from `onSubmit`, the second from
                    // `onResult`.
                    x5.h_2.j(
                        buttonModifier, buttonText, loading, ageState.isLegalAdult, false, onSubmitClick, onResultClick,
                        composerImpl, 0,
                    )
                    // Closes the outer box, ending the dialog content.
                    composerImpl.q(true)
                }
            }
            else -> {
                // Kind 1 uses the same skip rule as kind 0.
                val composer = composerArg as y0.m
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as p_2).D()) {
                    composer.R()
                } else {
                    // A full-size box whose policy uses `anchorAlignment`; the column, action row
                    // and overlay row all sit in it.
                    val boxModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                    val boxPolicy = e0.n_2.e(anchorAlignment, false)
                    val composerImpl = composer as p_2
                    val boxKey = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxMaterialized = K0.a_2.d(boxModifier, composer)
                    val nodeFactory = i1.j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy = i1.j_2.f
                    y0.d_2.K(boxPolicy, setMeasurePolicy, composer)
                    val setLocals = i1.j_2.e
                    y0.d_2.K(boxLocals, setLocals, composer)
                    val setKeyHash = i1.j_2.i
                    if (composerImpl.O || composerImpl.N() != boxKey) {
                        w_2.x(boxKey, composerImpl, boxKey, setKeyHash)
                    }
                    val setModifier = i1.j_2.c
                    y0.d_2.K(boxMaterialized, setModifier, composer)
                    // The column fills the box and passes `Dimens.dp(0)` as its bottom padding, so
                    // nothing is reserved below the pager.
                    val columnModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.e(companion, 1.0f), 0.0f, 0.0f, 0.0f, Dimens.dp(0), 7,
                    )
                    val columnPolicy = u_2.a(e0.i_2.c, K0.b_2.m, composer, 6)
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = K0.a_2.d(columnModifier, composer)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(columnPolicy, setMeasurePolicy, composer)
                    y0.d_2.K(columnLocals, setLocals, composer)
                    if (composerImpl.O || composerImpl.N() != columnKey) {
                        w_2.x(columnKey, composerImpl, columnKey, setKeyHash)
                    }
                    y0.d_2.K(columnMaterialized, setModifier, composer)
                    val fullWidth = androidx.compose.foundation.layout.c_2.g(companion, 1.0f)
                    val headerHeight = Dimens.dp(250)
                    val insetsRegistry = l0_2.u
                    val insets = e0.b_2.e(composer)
                    val localDensity = m0_2.f
                    // `density` converts the status bar inset into the same unit as
                    // `headerHeight`. If the inset converts to 24, the header is 250 + 24 = 274
                    // tall.
                    val density = (composer as p_2).k(localDensity) as D1.b_2
                    // The header grows by the status bar inset so its content stays below it.
                    val headerModifier = androidx.compose.foundation.layout.c_2.i(
                        fullWidth, density.Q(insets.f.d(density)) + headerHeight,
                    )
                    // Name, assets and description all come from `detailState.gameModel.game`.
                    // `assets` may be null, so `selection` is read null-safely and can be null.
                    val detailState = modelState as GameDetailState
                    val game: GameModel = detailState.gameModel!!.game
                    val name = game.name
                    val assets: AssetsDTO? = game.assets
                    val selection = assets?.selection
                    val detailModel: GameDetailModel = detailState.gameModel!!
                    val description = detailModel.game.description
                    val pagerState = dataState as j0.d_2
                    // The current page index is read from the pager state and passed to the
                    // header, so the header follows the pager.
                    val currentPage = pagerState.j()
                    composerImpl.X(-1940710022)
                    val onEvent = onSelect
                    val eventChanged = composerImpl.f(onEvent)
                    val controller = itemState as ScreenController
                    // The page-select callback is rebuilt when `onEvent`, `controller` or
                    // `pagerState` changes. `controller` is checked with `h`, while the other two
                    // are checked with `f`.
                    val headerChanged = eventChanged or composerImpl.h(controller) or composerImpl.f(pagerState)
                    var pageSelectCallback = composerImpl.N()
                    if (headerChanged || pageSelectCallback === empty) {
                        pageSelectCallback = LaunchOnValue(onEvent, controller, pagerState, 1)
                        composerImpl.h0(pageSelectCallback)
                    }
                    val onPageSelected = pageSelectCallback as Function1<*, *>
                    composerImpl.q(false)
                    // The header gets the inset-adjusted modifier, the current page, name,
                    // selection, description and the cached page-select callback.
                    J5.e_2.d(headerModifier, currentPage, name, selection, description, onPageSelected, composer, 0)
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(companion, Dimens.dp(30)), composer)
                    val pagerModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.g(companion, 1.0f), 1.0f,
                    )
                    val pagerGame: GameModel = detailModel.game
                    // Exact, case-sensitive match on the game name; any other spelling gets
                    // neither the extra pager modifier nor the overlay at the end.
                    val isBattleverse = pagerGame.name == "Battleverse"
                    // `UiLambdas(29)` captures no changing input, so it is stored on first
                    // composition and never rebuilt.
                    composerImpl.X(-1940693522)
                    var modifierTransform = composerImpl.N()
                    if (modifierTransform === empty) {
                        modifierTransform = UiLambdas(29)
                        composerImpl.h0(modifierTransform)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val battleverseModifier = modifierTransform as (Any?) -> Any?
                    composerImpl.q(false)
                    val onNavigate = action as Function1<*, *>
                    // Battleverse gets an extra modifier applied on top of the pager's own.
                    z5.e_2.h(
                        pagerState,
                        if (isBattleverse) pagerModifier.o(battleverseModifier(companion) as r_2) else pagerModifier,
                        null, null, 0, 0.0f, K0.b_2.j, null, false, false, null, null, null,
                        G0.t_2.d(
                            -1785333930,
                            GamePageContent(detailState, onNavigate, controller, scopeState as v3_2, onEvent),
                            composer,
                        ),
                        composer, 1572864, 3072, 8124,
                    )
                    // Closes the column; the action row and the overlay row below are emitted
                    // directly into the outer box.
                    composerImpl.q(true)
                    // The action label is loaded here and captured by the secondary callback. It
                    // is also compared with `f`, so a different string rebuilds that callback.
                    val actionText = z5.e_2.J(composer, 2131820719)
                    val actionsModifier = androidx.compose.foundation.layout.c_2.y(
                        androidx.compose.foundation.layout.c_2.g(companion, 1.0f),
                    )
                    composerImpl.X(646672577)
                    // The primary `DeferredActionRunner` (variant 5) is rebuilt when any of its
                    // four captured values changes: the event callback, the detail state, the
                    // controller or the navigate callback.
                    val primaryChanged = composerImpl.f(onEvent) or composerImpl.h(detailState) or
                        composerImpl.h(controller) or composerImpl.f(onNavigate)
                    var primaryCallback = composerImpl.N()
                    if (primaryChanged || primaryCallback === empty) {
                        primaryCallback = DeferredActionRunner(
                            5, onEvent as Any, detailState as Any, controller as Any, onNavigate as Any,
                        )
                        composerImpl.h0(primaryCallback)
                    }
                    val onPrimary = primaryCallback as Function0<*>
                    // The secondary change flags combine the result of `w_2.B` for `onEvent` with
                    // checks on the label, `onNavigate` and `detailState`. These are the four
                    // values variant 6 captures.
                    val secondaryChanged = w_2.B(composerImpl, false, 646631850, onEvent) or
                        composerImpl.f(actionText) or composerImpl.f(onNavigate) or composerImpl.h(detailState)
                    var secondaryCallback = composerImpl.N()
                    if (secondaryChanged || secondaryCallback === empty) {
                        secondaryCallback = DeferredActionRunner(6, onEvent, actionText, onNavigate, detailState)
                        composerImpl.h0(secondaryCallback)
                    }
                    val onSecondary = secondaryCallback as Function0<*>
                    composerImpl.q(false)
                    // The action row spans the full width and takes the two cached callbacks in
                    // primary, then secondary, order.
                    GameActionButtons.actionRow(actionsModifier, onPrimary, onSecondary, composer, 6)
                    // The overlay row is padded horizontally by `Dimens.widthDp(23)` and
                    // positioned with `contentAlignment` inside the box.
                    val rowModifier = boxScope.a(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.g(companion, 1.0f), Dimens.widthDp(23), 0.0f, 2,
                        ),
                        contentAlignment,
                    )
                    val rowPolicy = e0.c0_2.a(e0.i_2.g, K0.b_2.k, composer, 54)
                    val rowKey = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = K0.a_2.d(rowModifier, composer)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(rowPolicy, setMeasurePolicy, composer)
                    y0.d_2.K(rowLocals, setLocals, composer)
                    if (composerImpl.O || composerImpl.N() != rowKey) {
                        w_2.x(rowKey, composerImpl, rowKey, setKeyHash)
                    }
                    y0.d_2.K(rowMaterialized, setModifier, composer)
                    val tint = R0.t_2.i
                    composerImpl.X(-1940493790)
                    // `BackAction` with index 2 is cached until `h(navigator)` reports a new
                    // navigator.
                    val navigator = hostState as y_2
                    val navigatorChanged = composerImpl.h(navigator)
                    var backCallback = composerImpl.N()
                    if (navigatorChanged || backCallback === empty) {
                        backCallback = BackAction(navigator, 2)
                        composerImpl.h0(backCallback)
                    }
                    val onBack = backCallback as Function0<*>
                    composerImpl.q(false)
                    BackButtons.backButton(null, tint, onBack, composer, 48, 1)
                    e0.c_2.b(e0_2.b(companion, 1.0f), composer)
                    composerImpl.X(-1940487173)
                    // The size and bounds holders are created once, from `D1.h_2(0L)` and
                    // `D1.j_2(0L)`. They keep the same identity for the screen's lifetime, which
                    // is what lets the positioning callback below be cached without any change
                    // check.
                    var sizeHolder = composerImpl.N()
                    if (sizeHolder === empty) {
                        sizeHolder = y0.d_2.C(D1.h_2(0L))
                        composerImpl.h0(sizeHolder)
                    }
                    val sizeState = sizeHolder as c0_2<Any?>
                    var boundsHolder = com.google.android.gms.internal.clearcut.a_2.k(composerImpl, false, -1940484551)
                    if (boundsHolder === empty) {
                        boundsHolder = y0.d_2.C(D1.j_2(0L))
                        composerImpl.h0(boundsHolder)
                    }
                    val boundsState = boundsHolder as c0_2<Any?>
                    composerImpl.q(false)
                    // A null count becomes 0 before animating. For example, a `primaryCount` of
                    // null targets 0, while 12 targets 12. All three counts use identical specs
                    // built with 500 and the same easing.
                    val primaryCount = detailState.primaryCount
                    val primaryTarget = primaryCount ?: 0
                    val easing = Y.B_2.a
                    val primaryAnimated = Y.h_2.c(primaryTarget, Y.e_2.m(500, 0, easing, 2), composer, 0)
                    val secondaryCount = detailState.secondaryCount
                    val secondaryAnimated = Y.h_2.c(secondaryCount ?: 0, Y.e_2.m(500, 0, easing, 2), composer, 0)
                    val tertiaryCount = detailState.tertiaryCount
                    val tertiaryAnimated = Y.h_2.c(tertiaryCount ?: 0, Y.e_2.m(500, 0, easing, 2), composer, 0)
                    // `WebUrlStateUpdater` receives both holders together, so they are filled from
                    // one positioning callback.
                    composerImpl.X(-1940446331)
                    var positionedCallback = composerImpl.N()
                    if (positionedCallback === empty) {
                        positionedCallback = WebUrlStateUpdater(sizeState, boundsState, 3)
                        composerImpl.h0(positionedCallback)
                    }
                    val onPositioned = positionedCallback as Function1<*, *>
                    composerImpl.q(false)
                    val positionedModifier = androidx.compose.ui.layout.a_2.d(companion, onPositioned)
                    // An existing slot value is reused as the interaction source; only an `empty`
                    // slot falls back to `w_2.i`.
                    composerImpl.X(-1940433737)
                    val rememberedSource = composerImpl.N()
                    val interactionSource =
                        (if (rememberedSource === empty) w_2.i(composerImpl) else rememberedSource) as d0.l_2
                    // `ClickHandler(12)` captures nothing that changes, so it is cached once; it
                    // becomes the click action on the stats modifier.
                    var clickCallback = com.google.android.gms.internal.clearcut.a_2.k(composerImpl, false, -1940429486)
                    if (clickCallback === empty) {
                        clickCallback = ClickHandler(12)
                        composerImpl.h0(clickCallback)
                    }
                    val onStatsClick = clickCallback as Function0<*>
                    composerImpl.q(false)
                    val statsModifier = androidx.compose.foundation.d_2.b(
                        positionedModifier, interactionSource, null, false, null, onStatsClick, 28,
                    )
                    // Size and bounds are read during composition, so they are zero until the
                    // positioning callback has written them.
                    val measuredSize = (sizeState.value as D1.h_2).a
                    val measuredBounds = (boundsState.value as D1.j_2).a
                    // Animated values are cast to `Number` and truncated to `Int` before display,
                    // so fractional in-between values are dropped.
                    val primaryValue = (primaryAnimated.value as Number).toInt()
                    val secondaryValue = (secondaryAnimated.value as Number).toInt()
                    val tertiaryValue = (tertiaryAnimated.value as Number).toInt()
                    // `EventDispatchAction` with index 15 wraps `onEvent` and is rebuilt only when
                    // `f(onEvent)` reports a change.
                    composerImpl.X(-1940426740)
                    val statsEventChanged = composerImpl.f(onEvent)
                    var statsCallback = composerImpl.N()
                    if (statsEventChanged || statsCallback === empty) {
                        statsCallback = EventDispatchAction(15, onEvent)
                        composerImpl.h0(statsCallback)
                    }
                    val onStatsAction = statsCallback as Function0<*>
                    composerImpl.q(false)
                    // The stats widget receives the click-enabled modifier, the three animated
                    // counts, the measured bounds and size, the constant 60 and the cached action.
                    F.r_2.d(
                        statsModifier, primaryValue, secondaryValue, tertiaryValue, measuredBounds, measuredSize, 60,
                        onStatsAction, composer, 1572864,
                    )
                    // The first `q(true)` closes the overlay row and the second closes the outer
                    // box.
                    composerImpl.q(true)
                    composerImpl.q(true)
                    // The overlay is emitted after the box is closed, and only for the same exact
                    // game name checked before the pager.
                    if (pagerGame.name == "Battleverse") {
                        z5.e_2.e(null, OverlayContent.content, composer, 48)
                    }
                }
            }
        }
    }
}
