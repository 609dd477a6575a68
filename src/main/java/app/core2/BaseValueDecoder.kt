/*
 * Collects unrelated helpers in the companion of a decoder base class: composable functions for a
 * menu entry, the phone OTP flow, story viewing and a navigation frame, plus JSON, Bundle, HTTP
 * form, bitmap-size and byte-string trie utilities. The composable functions share one pattern.
 * Each argument adds bits to a dirty mask from the composer's checks, and a masked comparison
 * decides whether the body is skipped. Objects are cached in composer slots against the y0.l_2.a
 * sentinel, and at the end a restart object with the same arguments is stored in scope.d. Screen
 * functions resolve a view model, collect its uiState and pass its onEvent and onUserEvents
 * references to the scaffold functions. buildOptions sorts and prunes byte strings before
 * buildTrie flattens them into an int array; the instance members route every typed decode through
 * decodeValue() and a cast.
 */
package app.core2

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.google.android.gms.internal.ads.zzezz
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.fenvetra.battlebucks.data.dto.response_body.StoryDTO
import common.UiHelpers
import decor.BadgeShape
import defaults.DefaultAction
import df.a_2
import df.c_2
import events.UnauthorizedEvent
import app.phoneotp.PhoneOtpVerificationState
import linkauth.PhoneOtpVerificationViewModel
import app.battle.challenge.ClickAction
import app.battle.challenge.ProfileImageKind as ImageType
import media.PlayerOverlay
import media.StoryVideoPlayer
import menuitems.MenuItemRestart
import menuitems.MenuItemSemantics
import navactions.NavEventHandler
import challenge.NavGraphState
import challenge.ChallengeViewModel as NavGraphViewModel
import network.ApiStatus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.solmeno.SeasonContentLambda as OtpScaffoldContent
import app.battle.challenge.ClickAction as ClickHandler
import overlays.NavOverlayContent
import playeractions.PlayerAction
import recompose.StoryGroupRestart
import restarts.RestartGroup
import story.screen.StoryPage as StoryGroup
import story.screen.Story as StoryItem
import story.screen.StoryScreenState
import story.screen.StoryScreenViewModel as StoryViewModel
import storycontent.StoryScaffoldContent
import storyscreen.LoadStoriesEffect
import storyscreen.StoryMediaRestart
import storyscreen.StoryScreenRestart
import theme.AppColors
import theme.AppFonts
import uiblocks.PlayerCallback
import uiblocks.TopBarContent
import unnamed.ErrorInfo
import y0.m
import y0.p_2
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction

/**
 * Every typed decode method in the instance part casts the result of decodeValue(), so a subclass
 * only overrides decodeValue() to supply values, and a value of the wrong runtime type fails with
 * ClassCastException at the cast. The descriptor and index arguments of the element-level methods
 * are ignored and forwarded to the plain typed methods, and p and c return this object itself.
 */
abstract class BaseValueDecoder : c_2, a_2 {

    companion object {
        @JvmField
        var AnyInBCSorted: Boolean = false

        /**
         * Draws one clickable menu entry. A background is applied to the modifier, and a cached
         * interaction source and click wrapper make the entry clickable. label, textStyle and
         * index go to a content lambda laid out with a cached measurer, scope and state. An
         * omitted modifier is replaced by K0.o_2.a, and an omitted onClick by a cached
         * DefaultAction(14).
         */
        @JvmStatic
        fun MenuOptionItem(
            modifier: K0.r_2?,
            label: String,
            index: Int,
            textStyle: r1.P_2?,
            onClick: Function0<*>?,
            composer: m?,
            changed: Int
        ) {
            // The composer is cast to p_2, here and in every composable below; any other m
            // implementation fails with ClassCastException.
            val composerImpl = composer as p_2
            composerImpl.Z(1735004222)
            // changed or 6 sets both bits 1 and 2 for the modifier slot, so that slot passes the
            // skip test below whatever the caller passed.
            var dirty = changed or 6
            // Each following argument occupies a three-bit slot: label at bits 4–6, index at 7–9,
            // textStyle at 10–12 and onClick at 13–15. When the caller left a slot at zero, the
            // composer check adds the higher bit (32, 256, 2048) on true or the lower bit (16,
            // 128, 1024) on false.
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composerImpl.f(label)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composerImpl.d(index)) 256 else 128)
            }
            // The onClick slot gets 0x6000 unconditionally, so both of its bits are set whatever
            // onClick is.
            val dirty2 = (if (changed and 0xc00 == 0) dirty or (if (composerImpl.f(textStyle)) 2048 else 1024) else dirty) or 0x6000
            val resolvedModifier: K0.r_2?
            val resolvedOnClick: Function0<*>?
            if (dirty2 and 0x2493 == 9362 && composerImpl.D()) {
                // Reached only when dirty2 masked by 0x2493 equals 9362 (0x2492) and D() is true.
                // Bit 0 must be clear and bits 1, 4, 7, 10 and 13 must be set; these are the lower
                // bit of every slot. Any slot carrying only its higher bit forces the else branch,
                // and here the caller's modifier and onClick are kept as they are.
                composerImpl.R()
                resolvedModifier = modifier
                resolvedOnClick = onClick
            } else {
                composerImpl.T()
                val empty = y0.l_2.a
                // When bit 0 of changed is set and B() returns false, the passed modifier and
                // onClick are used unchanged. Otherwise the defaults below replace them, whatever
                // was passed.
                if (changed and 1 != 0 && !composerImpl.B()) {
                    composerImpl.R()
                    resolvedModifier = modifier
                    resolvedOnClick = onClick
                } else {
                    val companion = K0.o_2.a
                    composerImpl.X(-1626079727)
                    // The value from N() is compared with the y0.l_2.a sentinel, and only on a
                    // match is DefaultAction(14) built and handed to h0. The same N(), sentinel
                    // and h0 sequence guards every cached object in this file.
                    var cachedDefault = composerImpl.N()
                    if (cachedDefault === empty) {
                        cachedDefault = DefaultAction(14)
                        composerImpl.h0(cachedDefault)
                    }
                    resolvedOnClick = cachedDefault as Function0<*>
                    composerImpl.q(false)
                    resolvedModifier = companion
                }
                composerImpl.r()
                val background = androidx.compose.foundation.a_2.b(resolvedModifier!!, R0.t_2.i, R0.N_2.a)
                composerImpl.X(-1626074570)
                val cachedSource = composerImpl.N()
                // Here the sentinel test is inline: V.w_2.i builds an interaction source only when
                // N() returned the sentinel, otherwise the cached object is cast and reused.
                val interactionSource = (if (cachedSource === empty) V.w_2.i(composerImpl) else cachedSource) as d0.l_2
                composerImpl.q(false)
                composerImpl.X(-1626071720)
                // The click wrapper around resolvedOnClick is rebuilt when bits 13–15 of dirty2
                // equal 16384 or nothing is cached yet.
                val onClickChanged = dirty2 and 0xe000 == 16384
                var cachedClick = composerImpl.N()
                if (onClickChanged || cachedClick === empty) {
                    cachedClick = ClickHandler(resolvedOnClick, 20)
                    composerImpl.h0(cachedClick)
                }
                val clickHandler = cachedClick as Function0<*>
                composerImpl.q(false)
                val clickable = androidx.compose.foundation.d_2.b(background, interactionSource, null, false, null, clickHandler, 28)
                composerImpl.Y(-270267587)
                composerImpl.Y(-3687241)
                // Measurer, scope and state are each created only when their slot yields the
                // sentinel, in this fixed order. x5.h_2.D then returns a pair: component1 is cast
                // to g1.N_2 and used as the measure policy, and component2 is cast to Function0
                // and passed into the G0.l_2 content lambda.
                var cachedMeasurer = composerImpl.N()
                if (cachedMeasurer === empty) {
                    cachedMeasurer = J1.w_2()
                    composerImpl.h0(cachedMeasurer)
                }
                composerImpl.q(false)
                val measurer = cachedMeasurer as J1.w_2
                composerImpl.Y(-3687241)
                var cachedScope = composerImpl.N()
                if (cachedScope === empty) {
                    cachedScope = J1.p_2()
                    composerImpl.h0(cachedScope)
                }
                composerImpl.q(false)
                val constraintScope = cachedScope as J1.p_2
                composerImpl.Y(-3687241)
                var cachedState = composerImpl.N()
                if (cachedState === empty) {
                    cachedState = y0.d_2.C(false)
                    composerImpl.h0(cachedState)
                }
                composerImpl.q(false)
                val pair = x5.h_2.D(constraintScope, cachedState as y0.c0_2<Any?>, measurer, composerImpl)
                val measurePolicy = pair.component1() as g1.N_2
                val onHelpersChanged = pair.component2() as Function0<*>
                // MenuItemSemantics(measurer, 1) is applied on top of the clickable modifier, and
                // the content lambda receives constraintScope, onHelpersChanged, label, textStyle
                // and index in that order.
                g1.e0_2.a(
                    p1.n_2.a(clickable, false, MenuItemSemantics(measurer, 1)),
                    G0.t_2.b(composerImpl, -819894182, G0.l_2(constraintScope, onHelpersChanged, label, textStyle, index, 2)),
                    measurePolicy,
                    composerImpl,
                    48
                )
                composerImpl.q(false)
            }
            // The restart object stores the resolved modifier and onClick, not the raw parameters,
            // together with the unmodified changed value.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = MenuItemRestart(resolvedModifier, label, index, textStyle, resolvedOnClick, changed)
            }
        }

        /**
         * Builds a paragraph from text and style with an empty placeholder list. When bit 0x20 of
         * defaults is set, spanStyles is ignored and an empty list is used instead: defaults 32
         * drops any styles, defaults 0 passes spanStyles as given, null included. maxLines and
         * constraints go straight to r1.b_2, with a fixed false between them.
         */
        @JvmStatic
        fun createParagraph(
            text: String?,
            style: r1.P_2?,
            constraints: Long,
            density: D1.b_2?,
            fontFamilyResolver: w1.m?,
            spanStyles: List<*>?,
            maxLines: Int,
            defaults: Int
        ): r1.b_2 {
            val styles = if (defaults and 0x20 != 0) emptyList<Any>() else spanStyles
            val placeholders = emptyList<Any>()
            return r1.b_2(z1.d_2(text, style, styles, placeholders, fontFamilyResolver, density), maxLines, false, constraints)
        }

        /**
         * Resolves a PhoneOtpVerificationViewModel and links its navigationEvents to navController
         * through NavEventHandler(navGraphViewModel, 10). It then collects the view model's
         * uiState and renders ProfileScaffold with that state and the view model's onUserEvents
         * and onEvent references.
         */
        @JvmStatic
        fun PhoneOtpScreen(
            navController: O3.y_2,
            navGraphViewModel: NavGraphViewModel,
            viewModel: PhoneOtpVerificationViewModel?,
            composer: m?,
            changed: Int
        ) {
            val composerImpl = composer as p_2
            composerImpl.Z(-198990958)
            var dirty = if (changed and 6 == 0) (if (composerImpl.h(navController)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composerImpl.h(navGraphViewModel)) 32 else 16)
            }
            // The viewModel slot is never checked against the composer; it is always marked with
            // 0x80, its lower bit, so it never blocks skipping on its own.
            if (changed and 0x180 == 0) {
                dirty = dirty or 0x80
            }
            val resolvedViewModel: PhoneOtpVerificationViewModel?
            if (dirty and 0x93 == 146 && composerImpl.D()) {
                // Skipped only when bits 0, 1, 4 and 7 of dirty (mask 0x93) equal 146 (0x92) and
                // D() is true. The passed viewModel, possibly null, is then the one stored for the
                // restart.
                composerImpl.R()
                resolvedViewModel = viewModel
            } else {
                composerImpl.T()
                val dirtyResolved: Int
                // Bit 0 of changed set and B() false keeps the passed viewModel; otherwise one is
                // obtained from the store owner. Both branches clear bits 7–9, the viewModel slot,
                // from dirty.
                if (changed and 1 != 0 && !composerImpl.B()) {
                    composerImpl.R()
                    dirtyResolved = dirty and 0x380.inv()
                    resolvedViewModel = viewModel
                } else {
                    composerImpl.Y(1890788296)
                    // A missing store owner throws IllegalStateException. When the owner is
                    // present, its default creation extras are used only if it is an
                    // androidx.lifecycle.k_2, otherwise F2.a_2.b.
                    val owner = G2.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val koinScope = Q9.c_2.r(owner, composerImpl)
                    composerImpl.Y(1729797275)
                    val extras = if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else F2.a_2.b
                    val created = A5.k_2.X(PhoneOtpVerificationViewModel::class.java, owner, koinScope, extras, composerImpl)
                    composerImpl.q(false)
                    composerImpl.q(false)
                    resolvedViewModel = created as PhoneOtpVerificationViewModel
                    dirtyResolved = dirty and 0x380.inv()
                }
                composerImpl.r()
                // The !! fails only when the first branch kept a null viewModel passed by the
                // caller.
                val navigationEvents = resolvedViewModel!!.navigationEvents
                composerImpl.X(-802619017)
                val navChanged = composerImpl.h(navGraphViewModel)
                var cachedHandler = composerImpl.N()
                val empty = y0.l_2.a
                // The handler is rebuilt whenever h(navGraphViewModel) returns true or nothing is
                // cached yet.
                if (navChanged || cachedHandler === empty) {
                    cachedHandler = NavEventHandler(navGraphViewModel, 10)
                    composerImpl.h0(cachedHandler)
                }
                val handler = cachedHandler as Function2<*, *, *>
                composerImpl.q(false)
                // Only the navController slot, dirtyResolved and 0xe (bits 1–3), is forwarded as
                // the changed value to T8.v0_2.r.
                T8.v0_2.r(navController, navigationEvents, handler, composerImpl, dirtyResolved and 0xe, 0)
                // The collected value is cast to PhoneOtpVerificationState; a state of another
                // type fails here with ClassCastException.
                val state = y0.d_2.p(resolvedViewModel.uiState, composerImpl).value as PhoneOtpVerificationState
                composerImpl.X(-802611554)
                val eventChanged = composerImpl.h(resolvedViewModel)
                var cachedOnEvent = composerImpl.N()
                if (eventChanged || cachedOnEvent === empty) {
                    // The bound onEvent and onUserEvents references are cached in separate slots,
                    // and each is rebuilt when h(resolvedViewModel) returns true.
                    cachedOnEvent = resolvedViewModel::onEvent
                    composerImpl.h0(cachedOnEvent)
                }
                val onEvent = cachedOnEvent as KFunction<*>
                composerImpl.q(false)
                composerImpl.X(-802610237)
                val userEventChanged = composerImpl.h(resolvedViewModel)
                var cachedOnUserEvents = composerImpl.N()
                if (userEventChanged || cachedOnUserEvents === empty) {
                    cachedOnUserEvents = resolvedViewModel::onUserEvents
                    composerImpl.h0(cachedOnUserEvents)
                }
                val onUserEvents = cachedOnUserEvents as KFunction<*>
                composerImpl.q(false)
                // ProfileScaffold takes onUserEvent second and onEvent third, so the two
                // references are passed in the opposite order from the one in which they were
                // cached.
                ProfileScaffold(state, onUserEvents as Function1<*, *>, onEvent as Function1<*, *>, composerImpl, 0)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // RestartGroup is tagged 17 here, 18 for ProfileScaffold and 20 for
                // NavGraphContent; each tag comes with that function's own three arguments and
                // changed.
                scope.d = RestartGroup(navController, navGraphViewModel, resolvedViewModel, changed, 17)
            }
        }

        /**
         * Lays out the OTP screen through w0.l3.b on the R0.t_2.b background. A TopBarContent slot
         * is bound to onUserEvent and an OtpScaffoldContent slot to state and onEvent. The body is
         * skipped under the same 0x93/146 test as PhoneOtpScreen, with state checked through f and
         * both callbacks through h.
         */
        @JvmStatic
        fun ProfileScaffold(
            state: PhoneOtpVerificationState?,
            onUserEvent: Function1<*, *>?,
            onEvent: Function1<*, *>?,
            composer: m?,
            changed: Int
        ) {
            val composerImpl = composer as p_2
            composerImpl.Z(1815264838)
            var dirty = if (changed and 6 == 0) (if (composerImpl.f(state)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composerImpl.h(onUserEvent)) 32 else 16)
            }
            if ((if (changed and 0x180 == 0) dirty or (if (composerImpl.h(onEvent)) 256 else 128) else dirty) and 0x93 == 146 && composerImpl.D()) {
                composerImpl.R()
            } else {
                val background = R0.t_2.b
                w0.l3.b(
                    null,
                    G0.t_2.d(2020038666, TopBarContent(1, onUserEvent), composerImpl),
                    null, null, null, 0, background, 0L, null,
                    G0.t_2.d(1497321621, OtpScaffoldContent(1, state, onEvent), composerImpl),
                    composerImpl, 806879280, 445
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = RestartGroup(state, onUserEvent, onEvent, changed, 18)
            }
        }

        /**
         * Registers a back callback while enabled. The latest onBack is tracked through y0.d_2.I,
         * and a coroutine scope and a g.m callback are cached. An effect is installed together
         * with enabled, and a disposable effect ties the callback to the back-press dispatcher and
         * to the lifecycle owner from LocalLifecycleOwner.
         */
        @JvmStatic
        fun HandleBackPress(enabled: Boolean, onBack: Function2<*, *, *>?, composer: m?, changed: Int) {
            val composerImpl = composer as p_2
            composerImpl.Z(-642000585)
            val dirty = if (changed and 6 == 0) (if (composerImpl.g(enabled)) 4 else 2) or changed else changed
            if ((if (changed and 0x30 == 0) dirty or (if (composerImpl.f(onBack)) 32 else 16) else dirty) and 0x13 == 18 && composerImpl.D()) {
                // Skipped when dirty masked by 0x13 (bits 0, 1 and 4) equals 18 and D() is true,
                // that is when enabled and onBack both carry their lower slot bit.
                composerImpl.R()
            } else {
                // onBack goes through y0.d_2.I, and the callback built once below receives
                // currentOnBack rather than the onBack of the first pass.
                val currentOnBack = y0.d_2.I(onBack, composerImpl)
                composerImpl.Y(-723524056)
                composerImpl.Y(-3687241)
                val cachedScope = composerImpl.N()
                val empty = y0.l_2.a
                val scopeHolder = if (cachedScope === empty) {
                    com.google.android.gms.internal.clearcut.a_2.y(y0.L_2.h(EmptyCoroutineContext, composerImpl), composerImpl)
                } else {
                    cachedScope
                }
                composerImpl.q(false)
                val coroutineScope = (scopeHolder as y0.y_2).a
                composerImpl.q(false)
                composerImpl.Y(-1071578902)
                var cachedCallback = composerImpl.N()
                if (cachedCallback === empty) {
                    // The callback is created only when its slot yields the sentinel, so the
                    // enabled and coroutineScope it receives are those of the first pass. Later
                    // values of enabled reach only g.k_2 and y0.L_2.e below.
                    cachedCallback = g.m(enabled, coroutineScope, currentOnBack)
                    composerImpl.h0(cachedCallback)
                }
                val callback = cachedCallback as g.m
                composerImpl.q(false)
                composerImpl.Y(-1071576918)
                // Unlike the callback, the effect object is rebuilt when f(callback) or g(enabled)
                // returns true. Kotlin's or on Booleans does not short-circuit, so both composer
                // checks run every pass.
                val callbackChanged = composerImpl.f(callback) or composerImpl.g(enabled)
                var cachedEffect = composerImpl.N()
                if (callbackChanged || cachedEffect === empty) {
                    cachedEffect = g.k_2(callback, enabled, null)
                    composerImpl.h0(cachedEffect)
                }
                val effect = cachedEffect as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>
                composerImpl.q(false)
                y0.L_2.e(enabled, effect, composerImpl)
                val dispatcherOwner = g.g_2.a(composerImpl)
                    ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                val onBackPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
                val lifecycleOwner = composerImpl.k(LocalLifecycleOwner) as androidx.lifecycle.B_2
                composerImpl.Y(-1071576546)
                // The disposable effect is rebuilt when any of dispatcher, lifecycle owner or
                // callback reports a change; all three f calls run each pass.
                val ownersChanged = composerImpl.f(onBackPressedDispatcher) or composerImpl.f(lifecycleOwner) or composerImpl.f(callback)
                var cachedDisposable = composerImpl.N()
                if (ownersChanged || cachedDisposable === empty) {
                    cachedDisposable = G1.f_2(onBackPressedDispatcher, lifecycleOwner, callback, 18)
                    composerImpl.h0(cachedDisposable)
                }
                val disposableEffect = cachedDisposable as Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>
                composerImpl.q(false)
                y0.L_2.a(lifecycleOwner, onBackPressedDispatcher, disposableEffect, composerImpl)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // The restart stores enabled, onBack and the original changed value through g.l_2.
                scope.d = g.l_2(enabled, onBack, changed)
            }
        }

        /**
         * Resolves a StoryViewModel and starts LoadStoriesEffect for groupId. It wires
         * navigationEvents to navController through NavEventHandler(navGraphViewModel, 23),
         * collects uiState as StoryScreenState, and hands onEvent and onUserEvents to StoryPager.
         * navController, navGraphViewModel and groupId are checked against the composer, while the
         * viewModel slot is always marked.
         */
        @JvmStatic
        fun StoryGroupScreen(
            navController: O3.y_2,
            navGraphViewModel: NavGraphViewModel,
            groupId: String,
            viewModel: StoryViewModel?,
            composer: m?,
            changed: Int
        ) {
            val composerImpl = composer as p_2
            composerImpl.Z(1360515797)
            var dirty = if (changed and 6 == 0) (if (composerImpl.h(navController)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composerImpl.h(navGraphViewModel)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composerImpl.f(groupId)) 256 else 128)
            }
            if (changed and 0xc00 == 0) {
                // The viewModel slot, bits 10–12, is always marked with 0x400, its lower bit.
                dirty = dirty or 0x400
            }
            val resolvedViewModel: StoryViewModel?
            if (dirty and 0x493 == 1170 && composerImpl.D()) {
                // Skipped when dirty masked by 0x493 (bits 0, 1, 4, 7 and 10) equals 1170 (0x492)
                // and D() is true.
                composerImpl.R()
                resolvedViewModel = viewModel
            } else {
                composerImpl.T()
                val dirtyResolved: Int
                if (changed and 1 != 0 && !composerImpl.B()) {
                    composerImpl.R()
                    // Clearing 0x1c00 removes the viewModel slot, bits 10–12, in both branches
                    // before dirtyResolved is used.
                    dirtyResolved = dirty and 0x1c00.inv()
                    resolvedViewModel = viewModel
                } else {
                    composerImpl.Y(1890788296)
                    val owner = G2.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val koinScope = Q9.c_2.r(owner, composerImpl)
                    composerImpl.Y(1729797275)
                    val extras = if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else F2.a_2.b
                    val created = A5.k_2.X(StoryViewModel::class.java, owner, koinScope, extras, composerImpl)
                    composerImpl.q(false)
                    composerImpl.q(false)
                    resolvedViewModel = created as StoryViewModel
                    dirtyResolved = dirty and 0x1c00.inv()
                }
                composerImpl.r()
                composerImpl.X(-1200946966)
                // The load effect is rebuilt when the groupId slot holds 256, its higher bit, or
                // when h(resolvedViewModel) is true. For example, a new groupId that made
                // f(groupId) return true sets 256, so (dirtyResolved and 0x380) == 256 and a
                // LoadStoriesEffect carrying the new groupId replaces the cached one.
                val reload = (dirtyResolved and 0x380 == 256) or composerImpl.h(resolvedViewModel)
                var cachedLoad = composerImpl.N()
                val empty = y0.l_2.a
                if (reload || cachedLoad === empty) {
                    cachedLoad = LoadStoriesEffect(resolvedViewModel, groupId, null)
                    composerImpl.h0(cachedLoad)
                }
                val loadEffect = cachedLoad as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>
                composerImpl.q(false)
                y0.L_2.e(true, loadEffect, composerImpl)
                // As in PhoneOtpScreen, the !! fails only when a null viewModel passed by the
                // caller was kept.
                val navigationEvents = resolvedViewModel!!.navigationEvents
                composerImpl.X(-1200941233)
                val navChanged = composerImpl.h(navGraphViewModel)
                var cachedHandler = composerImpl.N()
                if (navChanged || cachedHandler === empty) {
                    cachedHandler = NavEventHandler(navGraphViewModel, 23)
                    composerImpl.h0(cachedHandler)
                }
                val handler = cachedHandler as Function2<*, *, *>
                composerImpl.q(false)
                // Only the navController slot, bits 1–3, is forwarded as the changed value.
                T8.v0_2.r(navController, navigationEvents, handler, composerImpl, dirtyResolved and 0xe, 0)
                val state = y0.d_2.p(resolvedViewModel.uiState, composerImpl).value as StoryScreenState
                composerImpl.X(-1200934474)
                val eventChanged = composerImpl.h(resolvedViewModel)
                var cachedOnEvent = composerImpl.N()
                if (eventChanged || cachedOnEvent === empty) {
                    cachedOnEvent = resolvedViewModel::onEvent
                    composerImpl.h0(cachedOnEvent)
                }
                val onEventRef = cachedOnEvent as KFunction<*>
                composerImpl.q(false)
                val onEvent = onEventRef as Function1<*, *>
                composerImpl.X(-1200933125)
                val userEventChanged = composerImpl.h(resolvedViewModel)
                var cachedOnUserEvents = composerImpl.N()
                if (userEventChanged || cachedOnUserEvents === empty) {
                    cachedOnUserEvents = resolvedViewModel::onUserEvents
                    composerImpl.h0(cachedOnUserEvents)
                }
                val onUserEvents = cachedOnUserEvents as KFunction<*>
                composerImpl.q(false)
                // Unlike ProfileScaffold, StoryPager takes onEvent second and onUserEvent third,
                // which matches the order used here.
                StoryPager(state, onEvent, onUserEvents as Function1<*, *>, composerImpl, 0)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // StoryGroupRestart, tagged 14, stores groupId with the resolved view model and
                // the original changed value.
                scope.d = StoryGroupRestart(navController, navGraphViewModel, groupId, resolvedViewModel, changed, 14)
            }
        }

        /**
         * Renders the story screen for a loaded state. With at least one group, w0.l3.b is called
         * with a single StoryScaffoldContent slot holding state, onEvent and onUserEvent. Every
         * other slot of that call is null, 0 or 0L.
         */
        @JvmStatic
        fun StoryPager(
            state: StoryScreenState,
            onEvent: Function1<*, *>,
            onUserEvent: Function1<*, *>,
            composer: m?,
            changed: Int
        ) {
            val composerImpl = composer as p_2
            composerImpl.Z(-990020570)
            var dirty = if (changed and 6 == 0) (if (composerImpl.h(state)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composerImpl.h(onEvent)) 32 else 16)
            }
            if ((if (changed and 0x180 == 0) dirty or (if (composerImpl.h(onUserEvent)) 256 else 128) else dirty) and 0x93 == 146 && composerImpl.D()) {
                composerImpl.R()
            } else {
                // Nothing is shown until story groups are loaded.
                if (state.totalGroups == 0) {
                    // The empty-groups path returns early but still stores a restart, tagged 1
                    // instead of the 0 used after rendering, so both exits set scope.d whenever
                    // u() returns a scope.
                    val scope = composerImpl.u()
                    if (scope != null) {
                        scope.d = StoryScreenRestart(state, onEvent, onUserEvent, changed, 1)
                    }
                    return
                }
                w0.l3.b(
                    null, null, null, null, null, 0, 0L, 0L, null,
                    G0.t_2.d(-980080137, StoryScaffoldContent(state, onEvent, onUserEvent, 3), composerImpl),
                    composerImpl, 805306368, 511
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = StoryScreenRestart(state, onEvent, onUserEvent, changed, 0)
            }
        }

        /**
         * Shows one story of a group. When the story at index has media type "IMAGE", it is drawn
         * through NetworkImage and forwards clicks to onClick. Every other case goes to
         * StoryVideoPlayer with the story URL or an empty string: a null group, an index outside
         * stories, a null story, or any other media type.
         */
        @JvmStatic
        fun StoryImageContent(
            modifier: K0.r_2?,
            group: StoryGroup?,
            index: Int,
            isPlaying: Boolean,
            onClick: Function0<*>?,
            composer: m?,
            changed: Int
        ) {
            val composerImpl = composer as p_2
            composerImpl.Z(2129345346)
            // The modifier slot is forced to 6 as in MenuOptionItem. The other slots are group
            // (bits 4–6), index (7–9), isPlaying (10–12) and onClick (13–15).
            var dirty = changed or 6
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composerImpl.h(group)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composerImpl.d(index)) 256 else 128)
            }
            if (changed and 0xc00 == 0) {
                dirty = dirty or (if (composerImpl.g(isPlaying)) 2048 else 1024)
            }
            if (changed and 0x6000 == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 16384 else 8192)
            }
            val resolvedModifier: K0.r_2?
            if (dirty and 0x2493 == 9362 && composerImpl.D()) {
                // Skipped under the same 0x2493/9362 test as MenuOptionItem, here applied to
                // group, index, isPlaying and onClick.
                composerImpl.R()
                resolvedModifier = modifier
            } else {
                val companion = K0.o_2.a
                val empty = y0.l_2.a
                var mediaType: String? = null
                val item: StoryItem? = if (group != null) {
                    // getOrNull returns null for an index below 0 or at or above stories.size, so
                    // an out-of-range index never throws here.
                    group.stories.getOrNull(index) as StoryItem?
                } else {
                    null
                }
                if (item != null) {
                    val story: StoryDTO? = item.storyData
                    if (story != null) {
                        mediaType = story.mediaType
                    }
                }
                // The comparison is exact and case-sensitive: "image" or a null mediaType takes
                // the video branch.
                if (mediaType == "IMAGE") {
                    composerImpl.X(-388107806)
                    // mediaType is non-null only when both item and item.story are non-null, so
                    // these two !! cannot fail in this branch.
                    val url = item!!.storyData.url
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                    val imageType = ImageType.GAME_BANNER
                    val contentScale = g1.j_2.b
                    composerImpl.X(-1397984729)
                    // The click action is rebuilt when the onClick slot holds 16384, its higher
                    // bit, which is set when h(onClick) returned true.
                    val onClickChanged = dirty and 0xe000 == 16384
                    var cachedClick = composerImpl.N()
                    if (onClickChanged || cachedClick === empty) {
                        cachedClick = ClickAction(onClick, 25)
                        composerImpl.h0(cachedClick)
                    }
                    val clickAction = cachedClick as Function0<*>
                    composerImpl.q(false)
                    // NetworkImage receives the modifier from c_2.e(companion, 1.0f), the g1.j_2.b
                    // content scale and ImageType.GAME_BANNER, with the fixed changed value 3456.
                    UiHelpers.NetworkImage(fillModifier, url, contentScale, imageType, clickAction, composerImpl, 3456, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.X(-387778958)
                    // A missing item or story yields an empty URL, and that empty string is still
                    // passed to the video player.
                    val url = item?.storyData?.url ?: ""
                    composerImpl.X(-1397975776)
                    var cachedReady = composerImpl.N()
                    if (cachedReady === empty) {
                        cachedReady = PlayerAction(17)
                        composerImpl.h0(cachedReady)
                    }
                    val onReady = cachedReady as Function0<*>
                    // clearcut.a_2.k is called with composerImpl, false and the next group key,
                    // and its result is tested against the sentinel like a value from N(). The
                    // four player callbacks are each created once this way and are never rebuilt.
                    var cachedOverlay = com.google.android.gms.internal.clearcut.a_2.k(composerImpl, false, -1397974709)
                    if (cachedOverlay === empty) {
                        cachedOverlay = PlayerOverlay(1)
                        composerImpl.h0(cachedOverlay)
                    }
                    val overlay = cachedOverlay as Function3<*, *, *, *>
                    var cachedEnd = com.google.android.gms.internal.clearcut.a_2.k(composerImpl, false, -1397973121)
                    if (cachedEnd === empty) {
                        cachedEnd = PlayerAction(18)
                        composerImpl.h0(cachedEnd)
                    }
                    val onEnd = cachedEnd as Function0<*>
                    var cachedFirstCallback = com.google.android.gms.internal.clearcut.a_2.k(composerImpl, false, -1397971896)
                    if (cachedFirstCallback === empty) {
                        cachedFirstCallback = PlayerCallback(6)
                        composerImpl.h0(cachedFirstCallback)
                    }
                    val firstCallback = cachedFirstCallback as Function2<*, *, *>
                    var cachedSecondCallback = com.google.android.gms.internal.clearcut.a_2.k(composerImpl, false, -1397970680)
                    if (cachedSecondCallback === empty) {
                        cachedSecondCallback = PlayerCallback(7)
                        composerImpl.h0(cachedSecondCallback)
                    }
                    val secondCallback = cachedSecondCallback as Function2<*, *, *>
                    composerImpl.q(false)
                    // The changed value moves the isPlaying slot from bits 10–12 down to bits 7–9
                    // with shr 3 and keeps only 0x380. For example, isPlaying reported 2048, and
                    // 2048 shr 3 = 256, the higher bit of VideoPlayer's third slot, where
                    // isPlaying sits. The constant 0x6db6c06 is OR'd in for the other slots, with
                    // its bits 7–9 clear.
                    StoryVideoPlayer.VideoPlayer(
                        companion, url, isPlaying, false, onReady, overlay, onEnd, firstCallback, secondCallback,
                        composerImpl, ((dirty shr 3) and 0x380) or 0x6db6c06, 0
                    )
                    composerImpl.q(false)
                }
                // The restart receives K0.o_2.a whenever the body ran, and the caller's modifier
                // only when the body was skipped.
                resolvedModifier = companion
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = StoryMediaRestart(resolvedModifier, group, index, isPlaying, onClick, changed, 0)
            }
        }

        /**
         * Places content in a box node, then an animated NavOverlayContent driven by
         * navGraphState.showOverlay, then a clickable badge aligned with K0.b_2.c. The badge text
         * is a fixed literal in AppFonts.regular at size 9. Clicks on the badge go to
         * ClickAction(onVersionClick, 5) and a cached DefaultAction(22).
         */
        @JvmStatic
        fun NavGraphContent(
            navGraphState: NavGraphState,
            onVersionClick: Function0<*>?,
            content: G0.s_2,
            composer: m?,
            changed: Int
        ) {
            val composerImpl = composer as p_2
            composerImpl.Z(-820085246)
            var dirty = if (changed and 6 == 0) (if (composerImpl.h(navGraphState)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composerImpl.h(onVersionClick)) 32 else 16)
            }
            val dirty2 = if (changed and 0x180 == 0) dirty or (if (composerImpl.h(content)) 256 else 128) else dirty
            // The body is skipped when dirty2 masked by 0x93 equals 146 and D() is true; all three
            // arguments are checked through h.
            if (dirty2 and 0x93 == 146 && composerImpl.D()) {
                composerImpl.R()
            } else {
                val empty = y0.l_2.a
                val companion = K0.o_2.a
                val fillModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                val topStart = K0.b_2.a
                val boxPolicy = e0.n_2.e(topStart, false)
                val compositeKey = composerImpl.P
                val locals = composerImpl.m()
                val materialized = K0.a_2.d(fillModifier, composerImpl)
                val nodeFactory = i1.j_2.b
                // Each box node follows the same order: b0(), then l(nodeFactory) when O is true
                // or k0() otherwise, then y0.d_2.K for the measure policy, the locals and, after
                // the key check, the modifier. The badge node below repeats this with its own
                // policy, locals and key.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = i1.j_2.f
                y0.d_2.K(boxPolicy, setMeasurePolicy, composerImpl)
                val setLocals = i1.j_2.e
                y0.d_2.K(locals, setLocals, composerImpl)
                val setCompositeKey = i1.j_2.i
                // The composite-key setter runs when O is true or when N() differs from the key
                // read from P before the node started.
                if (composerImpl.O || composerImpl.N() != compositeKey) {
                    V.w_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                val setModifier = i1.j_2.c
                y0.d_2.K(materialized, setModifier, composerImpl)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // content gets its own changed value from bits 7–9 of dirty2 moved down to bits
                // 1–3. For example, content reported 256, so 256 shr 6 = 4, and 4 and 0xe = 4, the
                // higher bit of content's first slot.
                content.invoke(composerImpl, (dirty2 shr 6) and 0xe)
                // Each of the two transition arguments combines two X.J_2 results through a(...),
                // and the overlay content is bound to navGraphState.
                androidx.compose.animation.a_2.b(
                    navGraphState.showOverlay,
                    null,
                    X.J_2.f(null, null, 3).a(X.J_2.b(null, 0.0f, 3)),
                    X.J_2.h(null, null, 3).a(X.J_2.c(null, 3)),
                    null,
                    G0.t_2.d(-1843066140, NavOverlayContent(navGraphState, 3), composerImpl),
                    composerImpl,
                    200064,
                    18
                )
                // The badge modifier is built inside out. c_2.z is applied to K0.o_2.a and passed
                // to Q9.c_2.o with BadgeShape(0), then aligned through boxScope.a with K0.b_2.c.
                // It then goes through layout.a_2.p with 2.0f as its first value and mask 14, and
                // finally gets a background of AppColors.versionBadgeBackground.
                val badgeModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.a_2.p(
                        boxScope.a(
                            Q9.c_2.o(androidx.compose.foundation.layout.c_2.z(companion, null, 3), BadgeShape(0)),
                            K0.b_2.c
                        ),
                        2.0f, 0.0f, 0.0f, 0.0f, 14
                    ),
                    AppColors.versionBadgeBackground,
                    R0.N_2.a
                )
                composerImpl.X(1986571172)
                // The click action is rebuilt when bits 4–6 of dirty2 equal 32, the higher bit of
                // the onVersionClick slot.
                val onClickChanged = dirty2 and 0x70 == 32
                var cachedClick = composerImpl.N()
                if (onClickChanged || cachedClick === empty) {
                    cachedClick = ClickAction(onVersionClick, 5)
                    composerImpl.h0(cachedClick)
                }
                val clickAction = cachedClick as Function0<*>
                // The secondary action is created once and never rebuilt; both actions go to d_2.e
                // along with the badge modifier.
                var cachedSecondary = com.google.android.gms.internal.clearcut.a_2.k(composerImpl, false, 1986570545)
                if (cachedSecondary === empty) {
                    cachedSecondary = DefaultAction(22)
                    composerImpl.h0(cachedSecondary)
                }
                val secondaryAction = cachedSecondary as Function0<*>
                composerImpl.q(false)
                val clickableBadge = androidx.compose.foundation.d_2.e(badgeModifier, clickAction, null, secondaryAction, 46)
                val badgePolicy = e0.n_2.e(topStart, false)
                val badgeKey = composerImpl.P
                val badgeLocals = composerImpl.m()
                val badgeMaterialized = K0.a_2.d(clickableBadge, composerImpl)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(badgePolicy, setMeasurePolicy, composerImpl)
                y0.d_2.K(badgeLocals, setLocals, composerImpl)
                if (composerImpl.O || composerImpl.N() != badgeKey) {
                    V.w_2.x(badgeKey, composerImpl, badgeKey, setCompositeKey)
                }
                y0.d_2.K(badgeMaterialized, setModifier, composerImpl)
                val textColor = R0.t_2.e
                val textModifier = androidx.compose.foundation.layout.a_2.l(companion, 8.0f)
                val fontSize = dc.i_2.j(9)
                val fontFamily = AppFonts.regular
                val fontWeight = w1.y_2.i
                // The text style repeats textColor, font size 9, the weight and AppFonts.regular
                // from the values just above, and the badge text is a literal rather than a value
                // read at run time.
                w0.H4.b(
                    "v : 3.8.9", textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    r1.P_2(textColor, fontSize, fontWeight, null, fontFamily, 0L, 0, 0L, 16777176),
                    composerImpl, 432, 0, 65528
                )
                // The two q(true) calls pair with the two b0() calls, closing the badge node first
                // and the outer box second.
                composerImpl.q(true)
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // RestartGroup, tagged 20, stores navGraphState, onVersionClick and content.
                scope.d = RestartGroup(navGraphState, onVersionClick, content, changed, 20)
            }
        }

        /**
         * Writes the trie node for the sorted [byteStrings] between [fromIndex] and [toIndex]
         * into [node], starting at byte [offset] of each string.
         */
        @JvmStatic
        fun buildTrie(
            nodeOffset: Long,
            node: xf.h_2,
            offset: Int,
            byteStrings: List<*>,
            fromIndex: Int,
            toIndex: Int,
            indexes: List<*>
        ) {
            // Node layout, as the sequence of values passed to g0. A select node writes how many
            // distinct i(depth) values the range has (at least 2), the prefix index, those values,
            // then one entry per value. A scan node writes the negated scan length, the prefix
            // index, the shared values, then one entry. An entry of zero or more is an index from
            // indexes; a negative entry is minus a child node's position.
            var from = fromIndex
            var depth = offset
            // An empty range, or any string whose d() is below depth, is rejected with
            // IllegalArgumentException before anything is written.
            if (from >= toIndex) {
                throw IllegalArgumentException("Failed requirement.")
            }
            for (i in from until toIndex) {
                if ((byteStrings[i] as xf.k_2).d() < depth) {
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
            var first = byteStrings[from] as xf.k_2
            val last = byteStrings[toIndex - 1] as xf.k_2
            val prefixIndex: Int
            // A string whose d() equals depth ends exactly at this node. Its index becomes
            // prefixIndex and the range starts one later; otherwise prefixIndex is -1. Only the
            // first string of the sorted range is checked for this.
            if (depth == first.d()) {
                prefixIndex = (indexes[from] as Number).toInt()
                from++
                first = byteStrings[from] as xf.k_2
            } else {
                prefixIndex = -1
            }
            // Only the first and last strings are compared; because the range is sorted, equal
            // values at depth in both mean every string between has that value too.
            if (first.i(depth) != last.i(depth)) {
                // The strings differ at this byte: write a select node.
                var selectChoiceCount = 1
                // Counts boundaries where neighbouring strings differ at depth. For example, at
                // depth 0 the range "ab", "ac", "b" has one boundary, so selectChoiceCount is 2.
                for (i in from + 1 until toIndex) {
                    if ((byteStrings[i - 1] as xf.k_2).i(depth) != (byteStrings[i] as xf.k_2).i(depth)) {
                        selectChoiceCount++
                    }
                }
                // Children are placed after this node. Their start is nodeOffset plus node.b / 4,
                // plus 2 header values, plus selectChoiceCount values and selectChoiceCount
                // entries. For example, an empty node at nodeOffset 0 with 2 choices puts children
                // at 0 + 0 + 2 + 4 = 6.
                val childNodesOffset = node.b / 4L + nodeOffset + 2 + selectChoiceCount * 2
                node.g0(selectChoiceCount)
                node.g0(prefixIndex)
                for (i in from until toIndex) {
                    val rangeByte = (byteStrings[i] as xf.k_2).i(depth)
                    if (i == from || rangeByte != (byteStrings[i - 1] as xf.k_2).i(depth)) {
                        node.g0(rangeByte.toInt() and 0xff)
                    }
                }
                val childNodes = xf.h_2()
                var rangeStart = from
                while (rangeStart < toIndex) {
                    val rangeByte = (byteStrings[rangeStart] as xf.k_2).i(depth)
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != (byteStrings[i] as xf.k_2).i(depth)) {
                            rangeEnd = i
                            break
                        }
                    }
                    // A run of exactly one string that ends right after this value is written as
                    // its index. Any other run gets a negative child position and a recursive call
                    // one level deeper over just that run, appending to childNodes.
                    if (rangeStart + 1 == rangeEnd && depth + 1 == (byteStrings[rangeStart] as xf.k_2).d()) {
                        node.g0((indexes[rangeStart] as Number).toInt())
                    } else {
                        // childNodes.b is read before the recursive call, so the position reflects
                        // childNodes as it stood before this child was added.
                        node.g0((childNodes.b / 4L + childNodesOffset).toInt() * -1)
                        buildTrie(childNodesOffset, childNodes, depth + 1, byteStrings, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }
                // childNodes is appended with Q only after every entry of this node has been
                // written, so the entries come first and the children follow from
                // childNodesOffset.
                node.Q(childNodes)
            } else {
                // All strings share the next bytes: write a scan node.
                val min = Math.min(first.d(), last.d())
                // Counts the values first and last share from depth onward, stopping at the
                // smaller d(). For example, "abx" and "aby" at depth 0 give scanByteCount 2.
                var scanByteCount = 0
                var i = depth
                while (i < min && first.i(i) == last.i(i)) {
                    scanByteCount++
                    i++
                }
                // Children start after the 2 header values, the scanByteCount values and the
                // single entry.
                val childNodesOffset = node.b / 4L + nodeOffset + 2 + scanByteCount + 1L
                node.g0(-scanByteCount)
                node.g0(prefixIndex)
                val end = scanByteCount + depth
                while (depth < end) {
                    node.g0(first.i(depth).toInt() and 0xff)
                    depth++
                }
                // A range of one string must end exactly at end, otherwise IllegalStateException
                // is thrown; that string's index becomes the single entry.
                if (from + 1 == toIndex) {
                    if (end != (byteStrings[from] as xf.k_2).d()) {
                        throw IllegalStateException("Check failed.")
                    }
                    node.g0((indexes[from] as Number).toInt())
                } else {
                    val childNodes = xf.h_2()
                    node.g0((childNodes.b / 4L + childNodesOffset).toInt() * -1)
                    // A longer range recurses at end over the same strings, so the child starts
                    // where they differ or where one of them ends.
                    buildTrie(childNodesOffset, childNodes, end, byteStrings, from, toIndex, indexes)
                    node.Q(childNodes)
                }
            }
        }

        @JvmStatic
        fun createFormPart(name: String, value: String): if_.F_2 {
            // Shorthand with no filename: the body is built from value by if_.N_2.b with a null
            // first argument.
            return createFormPart(name, null, if_.N_2.b(null, value))
        }

        /**
         * Builds a part whose only header is Content-Disposition. Its value is "form-data; name="
         * followed by name written through T8.v0_2.t; "; filename=" and the filename are added
         * only when filename is not null.
         */
        @JvmStatic
        fun createFormPart(name: String, filename: String?, body: if_.O_2): if_.F_2 {
            val builder = StringBuilder()
            builder.append("form-data; name=")
            T8.v0_2.t(name, builder)
            if (filename != null) {
                builder.append("; filename=")
                T8.v0_2.t(filename, builder)
            }
            val disposition = builder.toString()
            val headersBuilder = if_.x_2(0)
            headersBuilder.f("Content-Disposition", disposition)
            val headers = headersBuilder.g()
            // The header set is checked for Content-Type and Content-Length, and either one being
            // present throws IllegalArgumentException before if_.F_2 is built.
            if (headers.a("Content-Type") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Type")
            }
            if (headers.a("Content-Length") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Length")
            }
            return if_.F_2(headers, body)
        }

        /**
         * Creates the view model through its no-argument constructor. A missing constructor, an
         * abstract class or an inaccessible constructor is rethrown as RuntimeException naming
         * modelClass. An exception thrown inside the constructor arrives from reflection as
         * InvocationTargetException, which is not among the caught types and propagates as it is.
         */
        @JvmStatic
        fun newViewModelInstance(modelClass: Class<*>): androidx.lifecycle.r0_2 {
            try {
                return modelClass.getDeclaredConstructor().newInstance() as androidx.lifecycle.r0_2
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of " + modelClass, e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of " + modelClass, e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of " + modelClass, e)
            }
        }

        /**
         * Obtains the size of the supplied [Bitmap].
         *
         * @return bitmap size in bytes.
         */
        @JvmStatic
        fun getBitmapSize(bitmap: Bitmap): Int {
            // A recycled bitmap throws IllegalStateException, and the message includes its width,
            // height and config.
            if (bitmap.isRecycled) {
                throw IllegalStateException(
                    "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
                        bitmap.height + "] + " + bitmap.config
                )
            }
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // Falls back to width * height * bytes per pixel of the config.
                val width = bitmap.width
                // For example, a 100 × 50 RGB_565 bitmap gives 5000 pixels times 2, which is 10000
                // bytes. A null config takes the else branch and counts 4 bytes per pixel.
                val pixels = bitmap.height * width
                val config = bitmap.config
                (when {
                    config == Bitmap.Config.ALPHA_8 -> 1
                    config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
                    config == Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }) * pixels
            }
        }

        @JvmStatic
        fun getStringOrNull(name: String, json: JSONObject): String? {
            // has() decides presence: an existing key returns getString's result, and a missing
            // key returns null without throwing.
            if (json.has(name)) {
                return json.getString(name)
            }
            return null
        }

        /**
         * Keeps one dispatcher per database in the database.k tag map under "QueryDispatcher". The
         * first call builds Pe.p0_2 from database.b and stores it; later calls return the stored
         * object cast to Pe.D_2.
         */
        @JvmStatic
        fun getQueryDispatcher(database: b4.v_2): Pe.D_2 {
            val tags = database.k
            var dispatcher = tags["QueryDispatcher"]
            if (dispatcher == null) {
                val executor = database.b
                dispatcher = Pe.p0_2(executor)
                tags.put("QueryDispatcher", dispatcher)
            }
            return dispatcher as Pe.D_2
        }

        /**
         * Turns byteStrings into an xf.w_2 that holds a copy of the array in caller order and an
         * int trie built from a sorted, pruned copy. indexes maps each sorted string back to its
         * position in the caller's array, and the trie entries hold those positions.
         */
        @JvmStatic
        fun buildOptions(vararg byteStrings: xf.k_2): xf.w_2 {
            // With no options, the result is an empty array with the fixed trie 0, -1.
            if (byteStrings.isEmpty()) {
                return xf.w_2(arrayOf<xf.k_2>(), intArrayOf(0, -1))
            }
            val list = byteStrings.toMutableList()
            list.sort()
            val placeholders = ArrayList<Int>(byteStrings.size)
            for (ignored in byteStrings) {
                placeholders.add(-1)
            }
            val indexes = mutableListOf(*placeholders.toTypedArray())
            var position = 0
            // For example, options "b", "a" sort to "a", "b", and the loop sets indexes[1] = 0 for
            // "b" and indexes[0] = 1 for "a".
            for (byteString in byteStrings) {
                indexes[list.binarySearch(byteString)] = position
                position++
            }
            // After sorting, list[0] has the smallest d(), so checking it alone rejects an empty
            // option anywhere in the input.
            if (list[0].d() <= 0) {
                throw IllegalArgumentException("the empty byte string is not a supported option")
            }
            // Drops options that can never match because an earlier option is their prefix.
            var a = 0
            // Sorting keeps every string that starts with list[a] directly after it, so the inner
            // loop stops at the first one that does not. For example, with options "ab" then
            // "abc", "abc" has index 1 > 0 and is removed; with "abc" given first, "abc" has index
            // 0 and "ab" 1, so both stay.
            while (a < list.size) {
                val prefix = list[a]
                var b = a + 1
                while (b < list.size) {
                    val byteString = list[b]
                    if (!byteString.l(0, prefix, prefix.d())) {
                        break
                    }
                    // After l(...) matches, equal d() values mean the same option appears twice.
                    // Duplicates always meet here because they sort next to each other.
                    if (byteString.d() == prefix.d()) {
                        throw IllegalArgumentException("duplicate option: " + byteString)
                    }
                    if (indexes[b] > indexes[a]) {
                        list.removeAt(b)
                        indexes.removeAt(b)
                        // continue leaves b unchanged because removeAt shifted the next string
                        // into position b.
                        continue
                    }
                    b++
                }
                a++
            }
            val trieBytes = xf.h_2()
            buildTrie(0L, trieBytes, 0, list, 0, list.size, indexes)
            // The int array is sized from trieBytes.b / 4 and filled with readInt until i()
            // reports true.
            val trie = IntArray((trieBytes.b / 4).toInt())
            var i = 0
            while (!trieBytes.i()) {
                trie[i] = trieBytes.readInt()
                i++
            }
            @Suppress("UNCHECKED_CAST")
            return xf.w_2(byteStrings.copyOf() as Array<xf.k_2>, trie)
        }

        /**
         * Posts [params] as a form to [url] and returns the response body. Retries up to three
         * times when the stream ends early; a 5xx response throws with its Retry-After header.
         */
        @JvmStatic
        @Throws(IOException::class, la.b_2::class)
        fun postForm(url: String?, params: HashMap<*, *>, socketFactory: SSLSocketFactory?): ByteArray? {
            // At most three attempts run in total, and only EOFException leads to another one. If
            // all three end that way, response is still null and null is returned.
            var attempts = 0
            var response: ByteArray? = null
            var done = false
            while (attempts < 3 && !done) {
                var connection: HttpURLConnection? = null
                var bufferedOutput: OutputStream? = null
                var output: OutputStream? = null
                var input: InputStream? = null
                try {
                    // Each attempt opens a new connection and applies socketFactory only to HTTPS
                    // connections. The timeouts are 2000 ms to connect and 30000 ms to read.
                    val opened = URL(url).openConnection() as HttpURLConnection
                    connection = opened
                    if (socketFactory != null && opened is HttpsURLConnection) {
                        opened.sslSocketFactory = socketFactory
                    }
                    opened.connectTimeout = 2000
                    opened.readTimeout = 30000
                    val builder = Uri.Builder()
                    for (entry in params.entries) {
                        // A null value throws NullPointerException at !!; it reaches the Throwable
                        // handler and is rethrown there.
                        builder.appendQueryParameter(entry.key as String?, entry.value!!.toString())
                    }
                    val encodedQuery = builder.build().encodedQuery
                    // Kotlin's toByteArray() defaults to UTF-8, so this fixed length matches the
                    // bytes written below with Charsets.UTF_8.
                    opened.setFixedLengthStreamingMode(encodedQuery!!.toByteArray().size)
                    opened.doOutput = true
                    opened.requestMethod = "POST"
                    val stream = opened.outputStream
                    output = stream
                    val buffered = BufferedOutputStream(stream)
                    bufferedOutput = buffered
                    buffered.write(encodedQuery.toByteArray(Charsets.UTF_8))
                    buffered.flush()
                    buffered.close()
                    // Each stream reference is set to null right after it is closed, so the
                    // cleanup code only closes what is still open.
                    bufferedOutput = null
                    stream.close()
                    output = null
                    val responseStream = opened.inputStream
                    input = responseStream
                    // response is assigned only when readAllBytes returns, after it has read to
                    // the end of the stream.
                    response = readAllBytes(responseStream)
                    responseStream.close()
                } catch (e: EOFException) {
                    // This attempt counts against the limit. Open streams are closed with their
                    // own IOExceptions ignored, the connection is disconnected, and continue skips
                    // the done flag so another attempt runs while attempts is below 3.
                    attempts++
                    if (bufferedOutput != null) {
                        try {
                            bufferedOutput.close()
                        } catch (ignored: IOException) {
                        }
                    }
                    if (output != null) {
                        try {
                            output.close()
                        } catch (ignored: IOException) {
                        }
                    }
                    if (input != null) {
                        try {
                            input.close()
                        } catch (ignored: IOException) {
                        }
                    }
                    connection?.disconnect()
                    continue
                } catch (e: Throwable) {
                    try {
                        // An IOException on a connection whose response code is 500 to 599 becomes
                        // la.b_2 carrying the Retry-After header value. Any other throwable is
                        // rethrown as it is, and both leave after the same cleanup in finally.
                        if (e is IOException && connection != null) {
                            if (connection.responseCode >= 500 && connection.responseCode <= 599) {
                                throw la.b_2(connection.getHeaderField("Retry-After"))
                            }
                        }
                        throw e
                    } finally {
                        if (bufferedOutput != null) {
                            try {
                                bufferedOutput.close()
                            } catch (ignored: IOException) {
                            }
                        }
                        if (output != null) {
                            try {
                                output.close()
                            } catch (ignored: IOException) {
                            }
                        }
                        if (input != null) {
                            try {
                                input.close()
                            } catch (ignored: IOException) {
                            }
                        }
                        connection?.disconnect()
                    }
                }
                // On success the connection is disconnected and the loop ends with done set.
                connection?.disconnect()
                done = true
            }
            return response
        }

        @JvmStatic
        fun createDataStore(name: String, corruptionHandler: ka.s_2?): io.sentry.k_2 {
            // Each call builds a new scope from Pe.a0_2.c combined with Pe.O_2.c() and passes it,
            // with name, corruptionHandler and the fixed t2.a_2.a, to io.sentry.k_2.
            val scope = Pe.K_2.a(Pe.a0_2.c.plus(Pe.O_2.c()))
            val migrations = t2.a_2.a
            return io.sentry.k_2(name, corruptionHandler, migrations, scope)
        }

        @JvmStatic
        fun scaleModifier(modifier: K0.r_2?, scaleX: Float, scaleY: Float): K0.r_2? {
            // modifier is returned as it is only when both factors are exactly 1.0f. The
            // comparison is exact, so 0.9999f still goes through
            // androidx.compose.ui.graphics.a_2.b, with zeros and defaults for the remaining
            // values.
            return if (scaleX != 1.0f || scaleY != 1.0f) {
                androidx.compose.ui.graphics.a_2.b(modifier!!, scaleX, scaleY, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 131068)
            } else {
                modifier
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: InputStream): ByteArray {
            // Reads in 8192-byte chunks until read returns -1 and leaves stream open for the
            // caller to close. For example, a 20000-byte stream takes reads of 8192, 8192 and 3616
            // bytes before -1.
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (true) {
                val read = stream.read(buffer, 0, 8192)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.flush()
            return output.toByteArray()
        }

        @JvmStatic
        fun jsonToBundle(json: JSONObject?): Bundle? {
            // A null object gives a null Bundle. Otherwise every key becomes one Bundle entry
            // chosen by the runtime type of its value, and values of other types are reported
            // through F6.k_2.f and left out.
            if (json == null) {
                return null
            }
            val keys = json.keys()
            val bundle = Bundle()
            while (keys.hasNext()) {
                val key = keys.next()
                // opt returns null for a missing key, so continue skips it. A JSON null is
                // JSONObject.NULL, not null, so it falls through every check to the
                // unsupported-type call at the end.
                val value = json.opt(key) ?: continue
                if (value is Boolean) {
                    bundle.putBoolean(key, value)
                    continue
                }
                if (value is Double) {
                    bundle.putDouble(key, value)
                    continue
                }
                // Only Boolean, Double, Int and Long values are stored; any other Number type also
                // reaches the unsupported-type call.
                if (value is Int) {
                    bundle.putInt(key, value)
                    continue
                }
                if (value is Long) {
                    bundle.putLong(key, value)
                    continue
                }
                if (value is String) {
                    bundle.putString(key, value)
                    continue
                }
                if (value is JSONArray) {
                    // An empty array is skipped without any call to F6.k_2.f.
                    if (value.length() != 0) {
                        val length = value.length()
                        // The first non-null element decides the array type.
                        var first: Any? = null
                        var i = 0
                        while (first == null && i < length) {
                            first = if (!value.isNull(i)) value.opt(i) else null
                            i++
                        }
                        if (first == null) {
                            F6.k_2.f("Expected JSONArray with at least 1 non-null element for key:" + key)
                            continue
                        }
                        if (first is JSONObject) {
                            // Object arrays become Bundle arrays of the same length, with null
                            // wherever the element is a JSON null. A non-object element gives null
                            // too, because optJSONObject returns null for it.
                            val bundles = arrayOfNulls<Bundle>(length)
                            for (j in 0 until length) {
                                bundles[j] = if (!value.isNull(j)) jsonToBundle(value.optJSONObject(j)) else null
                            }
                            bundle.putParcelableArray(key, bundles)
                            continue
                        }
                        // Every element goes through optDouble, so nulls and non-numeric elements
                        // become NaN. For example, [null, 3, "x"] has 3 as its first non-null
                        // element and gives [NaN, 3.0, NaN].
                        if (first is Number) {
                            val doubles = DoubleArray(value.length())
                            for (j in 0 until length) {
                                doubles[j] = value.optDouble(j)
                            }
                            bundle.putDoubleArray(key, doubles)
                            continue
                        }
                        if (first is CharSequence) {
                            val strings = arrayOfNulls<String>(length)
                            for (j in 0 until length) {
                                strings[j] = if (!value.isNull(j)) value.optString(j) else null
                            }
                            bundle.putStringArray(key, strings)
                            continue
                        }
                        // Elements that optBoolean cannot read as a boolean become false.
                        if (first is Boolean) {
                            val booleans = BooleanArray(length)
                            for (j in 0 until length) {
                                booleans[j] = value.optBoolean(j)
                            }
                            bundle.putBooleanArray(key, booleans)
                            continue
                        }
                        // Any other first element type, such as a nested JSONArray, leaves the key
                        // out after this call.
                        F6.k_2.f(V.w_2.q("JSONArray with unsupported type ", first.javaClass.canonicalName, " for key:", key))
                    }
                    continue
                }
                // Nested objects recurse, so the nesting of Bundles follows the nesting of the
                // JSON.
                if (value is JSONObject) {
                    bundle.putBundle(key, jsonToBundle(value))
                    continue
                }
                F6.k_2.f("Unsupported type for key:" + key)
            }
            return bundle
        }

        @JvmStatic
        fun jsonArrayToStringList(array: JSONArray?, list: ArrayList<String>?): List<String> {
            // Appends every element of array to list, or to a new ArrayList when list is null, and
            // returns that same list. The passed list is changed in place, and a null array
            // returns it unchanged.
            var result = list
            if (result == null) {
                result = ArrayList()
            }
            if (array != null) {
                for (i in 0 until array.length()) {
                    result.add(array.getString(i))
                }
            }
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readStringArray(reader: JsonReader): ArrayList<String> {
            // Consumes one whole array from reader, opening and closing bracket included, calling
            // nextString for each element.
            val list = ArrayList<String>()
            reader.beginArray()
            while (reader.hasNext()) {
                list.add(reader.nextString())
            }
            reader.endArray()
            return list
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun readJsonArray(reader: JsonReader): JSONArray {
            // Nested values recurse into readJsonArray or readJsonObject. Numbers are always
            // stored as doubles, so 3 comes back as 3.0. A JSON null element throws
            // IllegalStateException, because the NULL token is not among the handled ones.
            val array = JSONArray()
            reader.beginArray()
            while (reader.hasNext()) {
                val token = reader.peek()
                if (JsonToken.BEGIN_ARRAY == token) {
                    array.put(readJsonArray(reader))
                    continue
                }
                if (JsonToken.BEGIN_OBJECT == token) {
                    array.put(readJsonObject(reader))
                    continue
                }
                if (JsonToken.BOOLEAN == token) {
                    array.put(reader.nextBoolean())
                    continue
                }
                if (JsonToken.NUMBER == token) {
                    array.put(reader.nextDouble())
                    continue
                }
                if (JsonToken.STRING != token) {
                    throw IllegalStateException("unexpected json token: " + token)
                }
                array.put(reader.nextString())
            }
            reader.endArray()
            return array
        }

        @JvmStatic
        fun getOrCreateJsonObject(key: String?, json: JSONObject): JSONObject {
            // getJSONObject throws JSONException both for a missing key and for a value that is
            // not an object. In either case a new empty object is stored under key, replacing any
            // existing value, and returned.
            return try {
                json.getJSONObject(key)
            } catch (e: JSONException) {
                val created = JSONObject()
                json.put(key, created)
                created
            }
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun readJsonObject(reader: JsonReader): JSONObject {
            // Uses the same token handling as readJsonArray, with a name read before each value. A
            // repeated name keeps its last value because put replaces the earlier one.
            val json = JSONObject()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                val token = reader.peek()
                if (JsonToken.BEGIN_ARRAY == token) {
                    json.put(name, readJsonArray(reader))
                    continue
                }
                if (JsonToken.BEGIN_OBJECT == token) {
                    json.put(name, readJsonObject(reader))
                    continue
                }
                if (JsonToken.BOOLEAN == token) {
                    json.put(name, reader.nextBoolean())
                    continue
                }
                if (JsonToken.NUMBER == token) {
                    json.put(name, reader.nextDouble())
                    continue
                }
                if (JsonToken.STRING != token) {
                    throw IllegalStateException("unexpected json token: " + token)
                }
                json.put(name, reader.nextString())
            }
            reader.endObject()
            return json
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeJsonArray(writer: JsonWriter, array: JSONArray) {
            // Each element is written by type, recursing for objects and arrays. JSONObject.NULL
            // or any other type throws JSONException, which is rethrown wrapped in IOException, so
            // callers see only IOException.
            try {
                writer.beginArray()
                for (i in 0 until array.length()) {
                    val value = array.get(i)
                    if (value is String) {
                        writer.value(value)
                    } else if (value is Number) {
                        writer.value(value)
                    } else if (value is Boolean) {
                        writer.value(value)
                    } else if (value is JSONObject) {
                        writeJsonObject(writer, value)
                    } else {
                        if (value !is JSONArray) {
                            throw JSONException("unable to write field: " + value)
                        }
                        writeJsonArray(writer, value)
                    }
                }
                writer.endArray()
            } catch (e: JSONException) {
                throw IOException(e)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeJsonObject(writer: JsonWriter, json: JSONObject) {
            // Keys are written in the order json.keys() yields them. name(key) is called before
            // the nested write, so the nested object or array becomes that key's value. Entries
            // written before a failure stay in writer.
            try {
                writer.beginObject()
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = json.get(key)
                    if (value is String) {
                        writer.name(key).value(value)
                        continue
                    }
                    if (value is Number) {
                        writer.name(key).value(value)
                        continue
                    }
                    if (value is Boolean) {
                        writer.name(key).value(value)
                        continue
                    }
                    if (value is JSONObject) {
                        writeJsonObject(writer.name(key), value)
                        continue
                    }
                    if (value !is JSONArray) {
                        throw JSONException("unable to write field: " + value)
                    }
                    writeJsonArray(writer.name(key), value)
                }
                writer.endObject()
            } catch (e: JSONException) {
                throw IOException(e)
            }
        }

        @JvmStatic
        fun toJsonString(params: zzezz?): String? {
            // Null params returns null; otherwise params goes through writeValue and the writer's
            // text is returned. On IOException, F6.k_2.d() is called and null is returned even if
            // part was already written.
            var result: String? = null
            if (params != null) {
                val stringWriter = StringWriter()
                try {
                    val jsonWriter = JsonWriter(stringWriter)
                    writeValue(jsonWriter, params)
                    jsonWriter.close()
                } catch (e: IOException) {
                    F6.k_2.d()
                    return result
                }
                result = stringWriter.toString()
            }
            return result
        }

        /** Follows all but the last segment of [path] through nested objects. */
        @JvmStatic
        fun getNestedJsonObject(json: JSONObject?, path: Array<String>): JSONObject? {
            // For example, path ["a", "b", "c"] returns json.a.b and ignores "c". A path of one or
            // zero elements returns json itself, and a missing or non-object step returns null
            // because optJSONObject yields null.
            var current = json
            for (i in 0 until path.size - 1) {
                if (current == null) {
                    return null
                }
                current = current.optJSONObject(path[i])
            }
            return current
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeValue(writer: JsonWriter, value: Any?) {
            // A null value and any type not handled below both become a JSON null. For a zzezz,
            // its zzd object is written. Map entries whose key is not a String are skipped with
            // their values, and List elements recurse one by one.
            if (value == null) {
                writer.nullValue()
                return
            }
            if (value is Number) {
                writer.value(value)
                return
            }
            if (value is Boolean) {
                writer.value(value)
                return
            }
            if (value is String) {
                writer.value(value)
                return
            }
            if (value is zzezz) {
                writeJsonObject(writer, value.zzd)
                return
            }
            if (value is Map<*, *>) {
                writer.beginObject()
                for (entry in value.entries) {
                    val key = entry.key
                    if (key is String) {
                        writeValue(writer.name(key), entry.value)
                    }
                }
                writer.endObject()
                return
            }
            if (value is List<*>) {
                writer.beginArray()
                for (item in value) {
                    writeValue(writer, item)
                }
                writer.endArray()
                return
            }
            writer.nullValue()
        }
    }

    /**
     * Short and Float here, like every cast to decodeValue()'s result, fail with
     * ClassCastException when the decoded value is a different boxed type; an Int is never widened
     * or narrowed.
     */
    override fun A(): Short = decodeValue() as Short

    override fun B(): Float = decodeValue() as Float

    /**
     * Element-level decodes ignore descriptor and index and reuse the plain ones: C reads through
     * o(), and D through n().
     */
    override fun C(descriptor: cf.g_2, index: Int): String = o()

    override fun D(descriptor: cf.g_2, index: Int): Int = n()

    override fun E(): Double = decodeValue() as Double

    abstract fun compareAndSetListeners(future: B4.i_2?, expect: B4.d_2?, update: B4.d_2?): Boolean

    abstract fun compareAndSetValue(future: B4.i_2?, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: B4.i_2?, expect: B4.h_2?, update: B4.h_2?): Boolean

    /** Returns the next raw value; the typed decode methods cast it. */
    open fun decodeValue(): Any? {
        // The default throws af.h_2 naming the runtime class, so every typed decode here fails
        // unless a subclass overrides decodeValue().
        throw af.h_2("${this::class} can't retrieve untyped values")
    }

    override fun a(descriptor: cf.g_2) {
    }

    /**
     * c and p both return this object, so nested structures are decoded by the same instance and
     * its state.
     */
    override fun c(descriptor: cf.g_2): a_2 = this

    abstract fun setNextWaiter(waiter: B4.h_2?, next: B4.h_2?)

    abstract fun setWaiterThread(waiter: B4.h_2?, thread: Thread?)

    /**
     * previousValue is ignored; the result is whatever y(deserializer) returns.
     */
    override fun <T> e(descriptor: cf.g_2, index: Int, deserializer: af.a_2<T>, previousValue: T?): T {
        return y(deserializer)
    }

    /**
     * Runs apiCall and turns every outcome into an ApiStatus. A success carries the body with a
     * null second value. A 401 also publishes UnauthorizedEvent, and other failures carry whatever
     * parseErrorBody produces.
     */
    suspend fun runSuspendCatching(apiCall: suspend () -> Any?): Any {
        try {
            val response = apiCall() as Rf.N_2<*>
            // A successful response with a null body throws NullPointerException at b!!, and the
            // outer catch turns it into an ErrorResponse through toErrorInfo.
            if (response.a.d()) {
                return ApiStatus.SuccessResponse(response.b!!, null)
            }
            // For example, a 401 stores UnauthorizedEvent in eventBus.c under its class while
            // holding that map's lock, then passes it to eventBus.e. It returns
            // ErrorInfo("Unauthorized", 401, null) without reading the body.
            if (response.a.d == 401) {
                // Posts a sticky event for unauthorized responses.
                val eventBus = Jf.d_2.b()
                val event = UnauthorizedEvent
                synchronized(eventBus.c) {
                    eventBus.c.put(UnauthorizedEvent::class.java, event)
                }
                eventBus.e(event)
                val code = response.a.d
                return ApiStatus.ErrorResponse(ErrorInfo("Unauthorized", code, null))
            }
            try {
                // When parseErrorBody throws, only 429 gets its own message, and every other code
                // gets the generic one.
                return ApiStatus.ErrorResponse(UiHelpers.parseErrorBody(response))
            } catch (e: Throwable) {
                val code = response.a.d
                val message = if (code == 429) "Too many requests, please try again later." else "UnKnown Error"
                return ApiStatus.ErrorResponse(ErrorInfo(message, code, null))
            }
        } catch (e: Throwable) {
            // Any throwable from apiCall, or from the cast of its result to Rf.N_2, ends as an
            // ErrorResponse built by toErrorInfo.
            return ApiStatus.ErrorResponse(UiHelpers.toErrorInfo(e))
        }
    }

    override fun f(): Boolean = decodeValue() as Boolean

    /**
     * Works like runSuspendCatching but has no 401 or 429 handling. A success returns the body
     * together with the value of the x-auth-token header. Every non-success response goes through
     * parseErrorBody, and a failure there is caught by the outer handler.
     */
    suspend fun runSuspendForResult(apiCall: suspend () -> Any?): Any {
        try {
            val response = apiCall() as Rf.N_2<*>
            if (response.a.d()) {
                val body = response.b!!
                val token = response.a.f.a("x-auth-token")
                return ApiStatus.SuccessResponse(body, token)
            }
            return ApiStatus.ErrorResponse(UiHelpers.parseErrorBody(response))
        } catch (e: Throwable) {
            return ApiStatus.ErrorResponse(UiHelpers.toErrorInfo(e))
        }
    }

    override fun <T : Any> g(descriptor: cf.g_2, index: Int, deserializer: af.a_2<T?>, previousValue: T?): T? {
        // Returns null without decoding only when deserializer.descriptor.isNullable is false and v() is
        // false. v() returns true in this class, so y(deserializer) is always called unless a
        // subclass overrides v().
        return if (!deserializer.descriptor.isNullable && !v()) {
            null
        } else {
            y(deserializer)
        }
    }

    override fun h(descriptor: cf.g_2, index: Int): Long = t()

    override fun j(): Char = decodeValue() as Char

    /**
     * Chooses between two task chains. If auth.j, read while locked on auth, is present and its b
     * is a zzafn whose zzb("EMAIL_PASSWORD_PROVIDER") is true, the task from P(email, false,
     * action) is continued with tokenContinuation and then a z4.l_2 step. Otherwise the chain
     * starts from requestRecaptchaToken(null), and a z4.g_2 continuation receives action, auth,
     * email and tokenContinuation in fields a to d.
     */
    fun verifyPasswordWithRecaptcha(auth: FirebaseAuth, email: String?, action: RecaptchaAction?): Task<*> {
        val tokenContinuation = p4.i_2(7, false)
        tokenContinuation.b = this
        val recaptchaConfig = synchronized(auth) {
            auth.j
        }
        if (recaptchaConfig != null) {
            val config = recaptchaConfig.b as zzafn?
            if (config != null && config.zzb("EMAIL_PASSWORD_PROVIDER")) {
                val task = recaptchaConfig.P(email, false, action)
                val retry = z4.l_2(email, recaptchaConfig, action, tokenContinuation)
                return task.continueWithTask(tokenContinuation).continueWithTask(retry)
            }
        }
        val task = requestRecaptchaToken(null)
        val continuation = z4.g_2(0)
        continuation.a = action
        continuation.b = auth
        continuation.c = email
        continuation.d = tokenContinuation
        return task.continueWithTask(continuation)
    }

    /**
     * The enum index is decodeValue() cast to Int, with no range check against enumDescriptor.
     */
    override fun k(enumDescriptor: cf.g_2): Int = decodeValue() as Int

    abstract fun requestRecaptchaToken(token: String?): Task<String>

    override fun l(descriptor: cf.g_2, index: Int): Double = E()

    override fun n(): Int = decodeValue() as Int

    override fun o(): String = decodeValue() as String

    override fun p(descriptor: cf.g_2): c_2 = this

    /**
     * q looks up the element descriptor through descriptor.getElementDescriptor(index) only to pass it to p, which
     * returns this.
     */
    override fun q(descriptor: ef.i0_2, index: Int): c_2 = p(descriptor.getElementDescriptor(index))

    override fun r(descriptor: ef.i0_2, index: Int): Char = j()

    override fun s(descriptor: ef.i0_2, index: Int): Byte = z()

    override fun t(): Long = decodeValue() as Long

    override fun u(descriptor: cf.g_2, index: Int): Boolean = f()

    override fun v(): Boolean = true

    override fun w(descriptor: ef.i0_2, index: Int): Float = B()

    override fun x(descriptor: ef.i0_2, index: Int): Short = A()

    override fun z(): Byte = decodeValue() as Byte
}
