/*
 * Holds Android view and text helpers, small numeric and string utilities, a network request
 * builder, a camera id lookup and a set of composable screens that all run against a y0.p_2
 * composer. Most composables follow one sequence. Each argument is recorded as changed or
 * unchanged in a dirty bit mask, and the body is skipped when every record is unchanged and
 * comp.D() agrees. Otherwise the body emits nested layout nodes, and at the end a lambda holding
 * the same arguments is stored on the scope returned by comp.u(). Battle log data flows from
 * BattleLogList to BattleLogRow, BattleResultItem, ScoreDelta and ScoreBoard, and BattleLogDetail
 * feeds LabeledText and RankLabel. SettingsRoute resolves a view model and hands its state to
 * SettingsContent.
 */
@file:Suppress("UNCHECKED_CAST")
@file:JvmName("UiUtilsKt")

package app.ui.common

import Sc.H0_2
import app.battle.challenge.SliderContentWrapper
import Sc.K0_2
import Sc.W0_2
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import app.util3.formatTimeAgo
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.reflect.KFunction
import w0.A3_2
import w0.H1_2
import w0.H4
import w0.T3_2
import w0.w3_2
import y0.Z0_2

@JvmField
var sharedContextHolder: W0.g_2? = null

/**
 * Returns the first match found under the receiver's direct children, scanning them in index
 * order. Each child's findViewById covers that child and its descendants. The receiver's own id is
 * never compared. A null or non-ViewGroup receiver yields null at once, because the is-check fails
 * for both.
 */
fun View?.findViewInGroup(id: Int): View? {
    if (this !is ViewGroup) return null
    val childCount = childCount
    for (i in 0 until childCount) {
        // Search children.
        (getChildAt(i).findViewById<View>(id))?.let { match ->
            return match
        }
    }
    // Reached when the group has no children or when no child subtree holds the id.
    return null
}

/**
 * Copies the receiver's a and t values, in that order, into a new z4.h_2; nothing else is carried
 * over.
 */
fun z4.n_2.toSnapshot() = z4.h_2(this.a, this.t)

/**
 * Prefers the application context and falls back to the receiver itself when applicationContext is
 * null. Mode 0 is Context.MODE_PRIVATE.
 */
fun Context.getMessagingPrefs(): SharedPreferences = (applicationContext ?: this)
    .getSharedPreferences(
        "com.google.firebase.messaging", 0)

/**
 * Alternates characters from the two strings, starting with str1, so str1 must be exactly as long
 * as str2 or one character longer. For example, "ace" and "bd" give "abcde", and two empty strings
 * give "".
 */
fun interleaveStrings(str1: String, str2: String): String {
    val diff = str1.length - str2.length
    // A negative diff means str2 is longer, and a diff above 1 would leave str1 characters
    // unpaired. Both are rejected before any output is built.
    if (diff < 0 || diff > 1) throw IllegalArgumentException("Invalid input received")
    // The capacity is the exact final length, so the builder never has to grow.
    val result = StringBuilder(str1.length + str2.length)
    str1.indices.forEach { i ->
        result.append(str1[i])
        // False only on the last index when str1 is one longer. With "ace" and "bd" at i = 2,
        // str2.length 2 is not greater than 2, so only 'e' is appended.
        if (str2.length > i) result.append(str2[i])
    }
    return result.toString()
}

/**
 * Adds currentPageOffsetFraction to the difference between the receiver's j() and page. With j() =
 * 2, page = 0 and a fraction of 0.25, the result is 2.25. PagerContent uses the absolute value of
 * this for page 0.
 */
fun j0.d_2.pageOffset(page: Int): Float {
    return ((this.j() - page) + currentPageOffsetFraction)
}

/**
 * Resets k and j to the markers -Float.MAX_VALUE and Int.MIN_VALUE, then strips every
 * AbsoluteSizeSpan and RelativeSizeSpan from the text held in a. Text that is not Spanned,
 * including null, is left untouched.
 */
fun N2.a_2.clearSizeSpans() {
    // -Float.MAX_VALUE is the same marker that scaleByUnit passes through unchanged and returns
    // for unknown units.
    k = -Float.MAX_VALUE
    j = Int.MIN_VALUE
    a?.apply {
        // return@apply leaves only the apply block; the two marker assignments above have already
        // run.
        if (this !is Spanned) return@apply
        // Spanned but immutable text is replaced in a by a SpannableString copy with the same
        // spans and length. That is why the loop casts a rather than using this.
        if (this !is Spannable) {
            a = SpannableString.valueOf(this)
        }
        // Querying with Any::class.java returns spans of every type over the whole text. Only the
        // two size span classes are removed, so colour and style spans survive.
        for (o in (a as Spannable).getSpans(0, length,
            Any::class.java)) {
            if (o is AbsoluteSizeSpan || o is RelativeSizeSpan)
                (a as Spannable).removeSpan(o)
        }
    }
}

/**
 * Turns diff into an absolute amount according to unit: 0 multiplies by height, 1 by width, and 2
 * returns diff unchanged. For diff 0.5, unit 1 and width 1080, the result is 540.0. Any other unit
 * returns -Float.MAX_VALUE.
 */
fun scaleByUnit(diff: Float, unit: Int, width: Int, height: Int) : Float {
    // Checked first so the marker is never multiplied. -Float.MAX_VALUE times a size above 1
    // overflows to negative infinity and would no longer equal the marker.
    if (diff == -Float.MAX_VALUE) return -Float.MAX_VALUE
    val sd = when (unit) {
        0 -> height.toFloat()
        1 -> width.toFloat()
        // return inside the when exits the function, so these two branches never reach the
        // multiplication below.
        2 -> return diff
        else -> return -Float.MAX_VALUE
    }
    return diff * sd
}

// Width of the design screen in dp, scaled to the current screen width.
private fun scaleToScreenWidth(value: Int): Float {
    // widthPixels divided by density is the screen width in density-independent pixels.
    // appContext() is called once per metric, so both reads need dc.i_2.a to be set.
    val widthPixels = appContext().resources.displayMetrics.widthPixels.toFloat()
    val density = appContext().resources.displayMetrics.density
    // Scales value by the ratio of the screen's dp width to 393.01999. For value 245 on a
    // 1080-pixel screen with density 2.75, the width is about 392.73 dp and the result is about
    // 244.82. An input of 0 always gives 0.
    return (value * (widthPixels / density) / 393.01999).toFloat()
}

/**
 * Throws UninitializedPropertyAccessException while dc.i_2.a is null. scaleToScreenWidth, and
 * through it RankItem and SlideContainer, therefore fail until that value is assigned.
 */
private fun appContext(): Context =
    dc.i_2.a ?: throw UninitializedPropertyAccessException("lateinit property appContext has not been initialized")

// Games screen: a row of two tabs above a horizontal pager.
fun GamesTabScreen(rootNavController: O3.y_2, gameScreenViewModel: md.m, composer: y0.m, changed: Int) {
    // The composer argument is cast to y0.p_2 first, so any other implementation fails here with
    // ClassCastException; every composable in this file starts with the same cast.
    val comp = composer as y0.p_2
    comp.Z(-399647202)
    // Bits 1–2 of changed hold rootNavController's record. When the caller left both bits clear,
    // comp.h(rootNavController) chooses 4 or 2; otherwise the caller's bits are kept as given.
    val dirty = if ((changed and 6) == 0) (if (comp.h(rootNavController)) 4 else 2) or changed else changed
    // Same scheme for gameScreenViewModel in bits 4–5, with 32 and 16.
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (comp.h(gameScreenViewModel)) 32 else 16) else dirty
    // Mask 0x13 keeps bit 0 and each record's low bit, so the result is 18 only when the records
    // are 2 and 16 and bit 0 is clear. With changed = 0 and comp.h false for both, dirtyAll is 2 |
    // 16 = 18, and the body is skipped if comp.D() also returns true.
    if ((dirtyAll and 0x13) == 18 && comp.D()) {
        comp.R()
    } else {
        comp.X(-1507297274)
        // Stored values come from comp.N() and are compared by identity with y0.l_2.a. Only on
        // that match is a new Bc.d_2(4) built and passed to comp.h0, so later passes reuse the
        // first object.
        var pageCount = comp.N()
        val empty = y0.l_2.a
        if (pageCount === empty) {
            pageCount = Bc.d_2(4)
            comp.h0(pageCount)
        }
        comp.q(false)
        // The stored object is cast to Function0<Int> and passed as the page count argument. The
        // tab code below only uses indexes 0 and 1.
        val pagerState = j0.O_2.b(0, pageCount as Function0<Int>, comp, 390, 2)
        // There are exactly two labels: a fixed "GAMES" and one read from a string resource.
        // tabs[0] and tabs[1] are indexed directly below, so another tab needs its own box and
        // index.
        val tabs = listOf(
            "GAMES",
            z5.e_2.J(comp, 2131821750)
        )
        // Takes the stored slot when it holds something. Otherwise a scope is built over
        // EmptyCoroutineContext. Either way the result is cast to y0.y_2 and its a field is used.
        val cachedScope = comp.N()
        val coroutineScope = ((if (cachedScope === empty)
            com.google.android.gms.internal.clearcut.a_2.y(y0.L_2.h(EmptyCoroutineContext, comp), comp)
        else cachedScope) as y0.y_2).a

        comp.X(-1507291130)
        // restoreEffect is rebuilt whenever comp.h reports a different gameScreenViewModel or
        // nothing is stored yet, so the lambda always captures the current view model.
        val viewModelChanged = comp.h(gameScreenViewModel)
        var restoreEffect = comp.N()
        if (viewModelChanged || restoreEffect === empty) {
            restoreEffect = jd.c_2(gameScreenViewModel, null)
            comp.h0(restoreEffect)
        }
        comp.q(false)
        // Unit is the key both here and for the page effect below; the view model and pager state
        // reach the effects only through the lambdas.
        y0.L_2.e(Unit, restoreEffect as Function2<Any?, Any?, Any?>, comp)

        comp.X(-1507280764)
        // Kotlin's Boolean or is not short-circuiting, so comp.f(pagerState) and
        // comp.h(gameScreenViewModel) both run on every pass. Switching to || would skip the
        // second call whenever the first returns true.
        val pageChanged = comp.f(pagerState) or comp.h(gameScreenViewModel)
        var pageEffect = comp.N()
        if (pageChanged || pageEffect === empty) {
            pageEffect = jd.d_2(pagerState, gameScreenViewModel, null)
            comp.h0(pageEffect)
        }
        comp.q(false)
        y0.L_2.e(Unit, pageEffect as Function2<Any?, Any?, Any?>, comp)

        // The starting value that every modifier chain in this function grows from.
        val baseModifier = K0.o_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.p(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), R0.t_2.b, R0.N_2.a
            ), 0.0f, dc.i_2.h(120), 0.0f, 0.0f, 13
        )
        val columnPolicy = e0.u_2.a(e0.i_2.c, K0.b_2.n, comp, 48)
        // Node emission follows one order throughout this file. First comp.P, comp.m() and the
        // materialized modifier are captured, then comp.b0() is called. Next comes
        // comp.l(nodeFactory) when comp.O is true or comp.k0() when it is false. Then the policy,
        // locals, hash and modifier are applied through y0.d_2.K. Each node opened this way is
        // closed later by comp.q(true), in nesting order.
        val columnHash = comp.P
        val columnLocals = comp.m()
        val columnMaterialized = K0.a_2.d(columnModifier, comp)
        val nodeFactory = i1.j_2.b
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        val setMeasurePolicy = i1.j_2.f
        y0.d_2.K(columnPolicy, setMeasurePolicy, comp)
        val setLocals = i1.j_2.e
        y0.d_2.K(columnLocals, setLocals, comp)
        val setKeyHash = i1.j_2.i
        // The hash setter runs only when comp.O is true or the stored value differs from the hash
        // captured before the node was opened.
        if (comp.O || comp.N() != columnHash) {
            V.w_2.x(columnHash, comp, columnHash, setKeyHash)
        }
        val setModifier = i1.j_2.c
        y0.d_2.K(columnMaterialized, setModifier, comp)

        // Tab row
        val rowModifier = androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f)
        // The row inside the column holds both tab boxes. It is closed by the second of the two
        // consecutive comp.q(true) calls after the second tab.
        val rowPolicy = e0.c0_2.a(e0.i_2.h, K0.b_2.k, comp, 54)
        val rowHash = comp.P
        val rowLocals = comp.m()
        val rowMaterialized = K0.a_2.d(rowModifier, comp)
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        y0.d_2.K(rowPolicy, setMeasurePolicy, comp)
        y0.d_2.K(rowLocals, setLocals, comp)
        if (comp.O || comp.N() != rowHash) {
            V.w_2.x(rowHash, comp, rowHash, setKeyHash)
        }
        y0.d_2.K(rowMaterialized, setModifier, comp)

        // First tab
        val firstTabModifier = e0.e0_2.b(baseModifier, 1.0f)
        // topStart is reused for the policies of both tab boxes.
        val topStart = K0.b_2.a
        val firstTabPolicy = e0.n_2.e(topStart, false)
        val firstTabHash = comp.P
        val firstTabLocals = comp.m()
        val firstTabMaterialized = K0.a_2.d(firstTabModifier, comp)
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        y0.d_2.K(firstTabPolicy, setMeasurePolicy, comp)
        y0.d_2.K(firstTabLocals, setLocals, comp)
        if (comp.O || comp.N() != firstTabHash) {
            V.w_2.x(firstTabHash, comp, firstTabHash, setKeyHash)
        }
        y0.d_2.K(firstTabMaterialized, setModifier, comp)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val firstTabPadded = androidx.compose.foundation.layout.a_2.l(baseModifier, dc.i_2.l(12))
        // pagerState.j() is compared with this tab's index 0. The box is clickable only when they
        // differ and drawn selected only when they match, so the two flags are never both true.
        val firstTabEnabled = pagerState.j() != 0
        comp.X(-1849227208)
        // All three values are captured by the click lambda, so all three are checked, and or
        // evaluates every call.
        val firstTabChanged = comp.h(gameScreenViewModel) or comp.h(coroutineScope) or comp.f(pagerState)
        var firstTabClick = comp.N()
        if (firstTabChanged || firstTabClick === empty) {
            // The trailing 0 is the same index tested by the enabled and selected flags; the
            // second tab passes 1 here.
            firstTabClick = jd.a_2(gameScreenViewModel, coroutineScope, pagerState, 0)
            comp.h0(firstTabClick)
        }
        comp.q(false)
        val firstTabClickable = androidx.compose.foundation.d_2.c(
            firstTabPadded, firstTabEnabled, null, firstTabClick as Function0<Unit>, 6
        )
        val center = K0.b_2.e
        val firstTabAligned = boxScope.a(firstTabClickable, center)
        val firstTabSelected = pagerState.j() == 0
        // tabs[0] and the selected flag go to the label call, and the box opened for this tab is
        // closed right after by comp.q(true).
        android.support.v4.media.session.b_2.l(0, firstTabAligned, tabs[0], comp, firstTabSelected)
        comp.q(true)

        // Second tab
        val secondTabModifier = e0.e0_2.b(baseModifier, 1.0f)
        val secondTabPolicy = e0.n_2.e(topStart, false)
        val secondTabHash = comp.P
        val secondTabLocals = comp.m()
        val secondTabMaterialized = K0.a_2.d(secondTabModifier, comp)
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        y0.d_2.K(secondTabPolicy, setMeasurePolicy, comp)
        y0.d_2.K(secondTabLocals, setLocals, comp)
        if (comp.O || comp.N() != secondTabHash) {
            V.w_2.x(secondTabHash, comp, secondTabHash, setKeyHash)
        }
        y0.d_2.K(secondTabMaterialized, setModifier, comp)
        val secondTabPadded = androidx.compose.foundation.layout.a_2.l(baseModifier, dc.i_2.l(12))
        // Written as 1 != pagerState.j(), but it is the same check as the first tab's with index
        // 1.
        val secondTabEnabled = 1 != pagerState.j()
        comp.X(-1849204072)
        val secondTabChanged = comp.h(gameScreenViewModel) or comp.h(coroutineScope) or comp.f(pagerState)
        var secondTabClick = comp.N()
        if (secondTabChanged || secondTabClick === empty) {
            secondTabClick = jd.a_2(gameScreenViewModel, coroutineScope, pagerState, 1)
            comp.h0(secondTabClick)
        }
        comp.q(false)
        val secondTabAligned = boxScope.a(
            androidx.compose.foundation.d_2.c(secondTabPadded, secondTabEnabled, null, secondTabClick as Function0<Unit>, 6),
            center
        )
        val secondTabSelected = 1 == pagerState.j()
        android.support.v4.media.session.b_2.l(0, secondTabAligned, tabs[1], comp, secondTabSelected)
        comp.q(true)
        // The previous q(true) closes the second tab box; this one closes the row. The column
        // stays open until after the pager.
        comp.q(true)

        // The pager receives the same pagerState the tab flags read. Page bodies come from
        // SocialItemLambda, capturing rootNavController and gameScreenViewModel.
        z5.e_2.h(
            pagerState, androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), null, null, 0, 0.0f, null, null,
            false, false, null, null, null,
            G0.t_2.d(-1413548538, app.solmeno.SocialItemLambda(3, rootNavController, gameScreenViewModel), comp), comp, 100663344, 3072,
            7932
        )
        comp.q(true)
    }
    // Reached on both paths. When comp.u() returns a scope, its d field receives jd.b_2 with the
    // original arguments and the caller's changed value rather than dirty.
    val scope = comp.u()
    if (scope != null) {
        scope.d = jd.b_2(rootNavController, gameScreenViewModel, changed, 0)
    }
}

// Score line; shows an info badge until the battle is concluded, then the given text.
fun ScoreBoard(
    score: Int?,
    userName: String?,
    isLoggedIn: Boolean,
    composer: y0.m,
    changed: Int
) {
    val comp = composer as y0.p_2
    comp.Z(580872703)
    // Each argument's record takes three bits: score in bits 1–3 (2 or 4), userName in bits 4–6
    // (16 or 32) and isLoggedIn in bits 7–9 (128 or 256), with comp.g used for the Boolean.
    var dirty = if ((changed and 6) == 0) (if (comp.f(score)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.f(userName)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.g(isLoggedIn)) 256 else 128)
    }
    // 0x93 keeps bit 0 and each record's low bit. 146 is 2 + 16 + 128, reached only when all three
    // arguments are recorded unchanged.
    if ((dirty and 0x93) == 146 && comp.D()) {
        comp.R()
    } else {
        val baseModifier = K0.o_2.a
        val rowModifier = androidx.compose.foundation.layout.a_2.p(
            androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f), 0.0f, 0.0f, 12f, 9f, 3
        )
        val rowPolicy = e0.c0_2.a(e0.i_2.a, K0.b_2.k, comp, 48)
        val rowHash = comp.P
        val rowLocals = comp.m()
        val rowMaterialized = K0.a_2.d(rowModifier, comp)
        val nodeFactory = i1.j_2.b
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        val setMeasurePolicy = i1.j_2.f
        y0.d_2.K(rowPolicy, setMeasurePolicy, comp)
        val setLocals = i1.j_2.e
        y0.d_2.K(rowLocals, setLocals, comp)
        val setKeyHash = i1.j_2.i
        if (comp.O || comp.N() != rowHash) {
            V.w_2.x(rowHash, comp, rowHash, setKeyHash)
        }
        val setModifier = i1.j_2.c
        y0.d_2.K(rowMaterialized, setModifier, comp)
        // A null score shows as "Score : 0". "Score : " is 8 characters and an Int prints as at
        // most 11 ("-2147483648"), so the 21-character cut never shortens this text.
        val scoreText = ("Score : " + (score ?: 0)).take(21)
        val scoreStyle = cc.e_2.D()
        H4.b(
            scoreText, androidx.compose.foundation.layout.a_2.p(baseModifier, 6f, 3f, 0.0f, 0.0f, 12), 0L, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, scoreStyle, comp, 0, 0, 65532
        )
        // The item built from e0.e0_2.b(baseModifier, 1.0f) sits in the row between the score text
        // and the trailing badge or text.
        e0.c_2.b(e0.e0_2.b(baseModifier, 1.0f), comp)

        // Each branch opens its own group key with comp.X and closes it with comp.q(false), so the
        // badge layout and the text layout never share a group.
        if (!isLoggedIn) {
            comp.X(-1842768727)
            val badgePolicy = e0.n_2.e(K0.b_2.e, false)
            val badgeHash = comp.P
            val badgeLocals = comp.m()
            val badgeMaterialized = K0.a_2.d(baseModifier, comp)
            comp.b0()
            if (comp.O) {
                comp.l(nodeFactory)
            } else {
                comp.k0()
            }
            y0.d_2.K(badgePolicy, setMeasurePolicy, comp)
            y0.d_2.K(badgeLocals, setLocals, comp)
            if (comp.O || comp.N() != badgeHash) {
                V.w_2.x(badgeHash, comp, badgeHash, setKeyHash)
            }
            y0.d_2.K(badgeMaterialized, setModifier, comp)
            val infoPainter = x5.n_2.v(2131231379, comp, 0)
            val contentScale = g1.j_2.a
            q7.b_2.g(
                infoPainter, null, androidx.compose.foundation.layout.c_2.v(baseModifier, 90f), null, contentScale,
                0.0f, null, comp, 25008, 104
            )
            // Kotlin's uppercase() without arguments uses Locale.ROOT, so this badge text does not
            // vary with the device language, unlike ErrorBanner's message.
            val badgeText = z5.e_2.J(comp, 2131821518).uppercase()
            val badgeStyle = cc.e_2.B()
            H4.b(
                badgeText, androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 4f, 1), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, comp, 48, 0, 65532
            )
            // Closes the badge box; the following q(false) closes the group opened for this
            // branch.
            comp.q(true)
            comp.q(false)
        } else {
            comp.X(-1842152416)
            val textStyle = cc.e_2.D()
            // A null userName prints as an empty string. (dirty shr 3) and 0xe moves userName's
            // record from bits 4–6 into bits 1–3, the text call's first slot; a record of 32
            // becomes 4.
            H4.b(
                userName.orEmpty(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, comp,
                (dirty shr 3) and 0xe, 0, 65534
            )
            comp.q(false)
        }
        // Closes the row opened at the start of the body.
        comp.q(true)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = Pc.e_2(score, userName, isLoggedIn, changed)
    }
}

fun ScoreCounter(
    meetingTitle: Int?,
    isRolledBack: Int?,
    composer: y0.m,
    changed: Int
) {
    val comp = composer as y0.p_2
    comp.Z(1826357444)
    val restartValue: Int?
    val dirty = if ((changed and 6) == 0) (if (comp.f(meetingTitle)) 4 else 2) or changed else changed
    // OR-ing 0x30 forces bit 4, so the test depends only on bit 0 and meetingTitle's low bit.
    // dirty = 2 gives (2 | 0x30) & 0x13 = 0x12 = 18, which allows the skip.
    if (((dirty or 0x30) and 0x13) == 18 && comp.D()) {
        comp.R()
        // A skipped pass hands isRolledBack to the restart lambda, while a full pass hands null.
        restartValue = isRolledBack
    } else {
        // An empty group: comp.X is followed at once by comp.q(false).
        comp.X(-582508379)
        comp.q(false)
        val medalPainter = x5.n_2.v(2131231592, comp, 0)
        val description = z5.e_2.J(comp, 2131821754)
        val baseModifier = K0.o_2.a
        q7.b_2.g(
            medalPainter, description, androidx.compose.foundation.layout.c_2.r(baseModifier, 14f), null, null, 0.0f,
            null, comp, 384, 120
        )
        e0.c_2.b(androidx.compose.foundation.layout.c_2.v(baseModifier, 2f), comp)
        // meetingTitle!! throws NullPointerException for a null meetingTitle, so callers must pass
        // a value. ScoreDelta passes an Int parsed from a non-empty string.
        H4.b(
            meetingTitle!!.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            cc.e_2.E(), comp, 0, 0, 65534
        )
        restartValue = null
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = Ld.a_2(meetingTitle, restartValue, changed, 1)
    }
}

// The pager behavior: a scaled, rotating backdrop behind a horizontal pager.
fun PagerContent(
    pagerState: j0.d_2,
    onPageChange: (Int) -> Unit,
    pageContent: G0.s_2,
    composer: y0.m,
    changed: Int
) {
    val comp = composer as y0.p_2
    comp.Z(-993131721)
    // pagerState, onPageChange and pageContent use the records 2/4, 16/32 and 128/256. The 0x93
    // mask and 146 test them exactly as in ScoreBoard.
    var dirty = if ((changed and 6) == 0) (if (comp.f(pagerState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(onPageChange)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (comp.h(pageContent)) 256 else 128) else dirty
    if ((dirtyAll and 0x93) == 146 && comp.D()) {
        comp.R()
    } else {
        comp.X(-66093358)
        var scaleCache = comp.N()
        val empty = y0.l_2.a
        // This slot has no key: Fd.d_2 is built from the first pass's pagerState and wrapped once
        // by y0.d_2.u. A different pagerState passed later does not rebuild it.
        if (scaleCache === empty) {
            scaleCache = y0.d_2.u(Fd.d_2(pagerState, 4))
            comp.h0(scaleCache)
        }
        val pageScale = scaleCache as Z0_2<Any?>
        comp.q(false)
        val baseModifier = K0.o_2.a
        val backgroundColor = cc.a_2.a
        val shape = R0.N_2.a
        val boxModifier = androidx.compose.foundation.layout.c_2.e(
            androidx.compose.foundation.a_2.b(baseModifier, backgroundColor, shape), 1.0f
        )
        val boxPolicy = e0.n_2.e(K0.b_2.e, false)
        val boxHash = comp.P
        val boxLocals = comp.m()
        val boxMaterialized = K0.a_2.d(boxModifier, comp)
        val nodeFactory = i1.j_2.b
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        y0.d_2.K(boxPolicy, i1.j_2.f, comp)
        y0.d_2.K(boxLocals, i1.j_2.e, comp)
        val setKeyHash = i1.j_2.i
        if (comp.O || comp.N() != boxHash) {
            V.w_2.x(boxHash, comp, boxHash, setKeyHash)
        }
        y0.d_2.K(boxMaterialized, i1.j_2.c, comp)
        // The value handed on below is offsetAbs * 90, so an offset of 0.5 gives 45.0 and one of
        // 2.0 gives 180.0.
        val offsetAbs = abs(pagerState.pageOffset(0))
        comp.X(1443963446)
        var offsetCache = comp.N()
        // hd.g_2(4) captures nothing from the arguments, so it is built once and never rebuilt.
        if (offsetCache === empty) {
            offsetCache = hd.g_2(4)
            comp.h0(offsetCache)
        }
        val backdropOffset = offsetCache as Function1<Any?, Any?>
        comp.q(false)
        // a.a_2.g0 receives 0.6f and 0.24f over the offset modifier. The stored scale is applied
        // by a second g0 call in the next step.
        val backdropModifier = a.a_2.g0(
            androidx.compose.foundation.layout.a_2.h(baseModifier, backdropOffset), 0.6f, 0.24f
        )
        // The stored value is read through Number, so any numeric type converts to Float. The same
        // value is read again for the pager modifier below.
        val scale = (pageScale.value as Number).toFloat()
        e0.n_2.a(
            androidx.compose.foundation.a_2.b(
                K5.h_2.p(T8.v0_2.M(a.a_2.g0(backdropModifier, scale, scale), offsetAbs * 90.0f), 110, null),
                backgroundColor, shape
            ), comp, 0
        )
        // Here a.a_2.g0 gets 1.0f and the stored scale, whereas the backdrop passes that scale for
        // both values.
        val pagerModifier = a.a_2.g0(baseModifier, 1.0f, (pageScale.value as Number).toFloat())
        val pages = G0.t_2.d(-1109024417, app.solmeno.SocialItemLambda(2, pagerState, pageContent), comp)
        // (dirtyAll and 0xe) forwards pagerState's record unchanged. ((dirtyAll shr 3) and 0xe)
        // shifts onPageChange's record from bits 4–6 into bits 1–3 of the second changed word, so
        // 32 becomes 4.
        z5.e_2.h(
            pagerState, pagerModifier, null, null, 1, 0.0f, null, null, false, false, onPageChange, null, null, pages,
            comp, (dirtyAll and 0xe) or 0x6000, ((dirtyAll shr 3) and 0xe) or 0xc00, 7148
        )
        comp.q(true)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = Zd.a_2(pagerState, onPageChange, pageContent, changed, 10)
    }
}

/** Packs the raw bits of two floats into one long, the first in the high 32 bits. */
fun packFloatPair(first: Float, second: Float): Long {
    // toRawBits keeps NaN payloads, so splitting the result gives back exactly the original bit
    // patterns.
    val high = first.toRawBits().toLong()
    // The mask stops sign extension: -1.0f has bits 0xBF800000, which toLong would widen to
    // 0xFFFFFFFFBF800000 and so overwrite the first value's bits. With 1.0f and 2.0f, the result
    // is 0x3F80000040000000.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Performs the same packing as packFloatPair and returns the same value for the same arguments.
 */
fun gameInstance(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun ErrorBanner(modifier: K0.r_2?, errorMessage: String, composer: y0.m, changed: Int) {
    val comp = composer as y0.p_2
    comp.Z(-331781873)
    // OR-ing 6 sets the modifier's record without asking the composer, so only errorMessage (16 or
    // 32) and bit 0 decide the skip. With changed = 0 and errorMessage unchanged, dirtyAll is 6 |
    // 16 = 22, and 22 & 0x13 = 18.
    val dirty = changed or 6
    val restartModifier: K0.r_2?
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (comp.f(errorMessage)) 32 else 16) else dirty
    if ((dirtyAll and 0x13) == 18 && comp.D()) {
        comp.R()
        // A skipped pass forwards the caller's modifier to the restart lambda, while a full pass
        // forwards baseModifier, the value the column itself is built from.
        restartModifier = modifier
    } else {
        val baseModifier = K0.o_2.a
        val columnModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
        val columnPolicy = e0.u_2.a(e0.i_2.e, K0.b_2.n, comp, 54)
        val columnHash = comp.P
        val columnLocals = comp.m()
        val columnMaterialized = K0.a_2.d(columnModifier, comp)
        val nodeFactory = i1.j_2.b
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        val setMeasurePolicy = i1.j_2.f
        y0.d_2.K(columnPolicy, setMeasurePolicy, comp)
        val setLocals = i1.j_2.e
        y0.d_2.K(columnLocals, setLocals, comp)
        val setKeyHash = i1.j_2.i
        if (comp.O || comp.N() != columnHash) {
            V.w_2.x(columnHash, comp, columnHash, setKeyHash)
        }
        val setModifier = i1.j_2.c
        y0.d_2.K(columnMaterialized, setModifier, comp)

        // The box holding the two images uses K0.b_2.a alignment. It is closed by the first
        // comp.q(true) after the second image.
        val imagesPolicy = e0.n_2.e(K0.b_2.a, false)
        val imagesHash = comp.P
        val imagesLocals = comp.m()
        val imagesMaterialized = K0.a_2.d(baseModifier, comp)
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        y0.d_2.K(imagesPolicy, setMeasurePolicy, comp)
        y0.d_2.K(imagesLocals, setLocals, comp)
        if (comp.O || comp.N() != imagesHash) {
            V.w_2.x(imagesHash, comp, imagesHash, setKeyHash)
        }
        y0.d_2.K(imagesMaterialized, setModifier, comp)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The first image gets width and height through dc.i_2 values and K0.b_2.e alignment; the
        // second only gets K0.b_2.h alignment.
        val edgeModifier = boxScope.a(
            androidx.compose.foundation.layout.c_2.i(
                androidx.compose.foundation.layout.c_2.v(baseModifier, dc.i_2.l(84)), dc.i_2.g(145.4)
            ), K0.b_2.e
        )
        q7.b_2.g(
            x5.n_2.v(2131230984, comp, 0), z5.e_2.J(comp, 2131821298), edgeModifier, null, null, 0.0f, null, comp, 0,
            120
        )
        val brokenModifier = boxScope.a(baseModifier, K0.b_2.h)
        q7.b_2.g(
            x5.n_2.v(2131231419, comp, 0), z5.e_2.J(comp, 2131821299), brokenModifier, null, null, 0.0f, null, comp,
            0, 120
        )
        comp.q(true)
        e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, dc.i_2.g(9.83)), comp)
        // The current locale list's first locale is the platform default.
        val message = errorMessage.uppercase(Locale.getDefault())
        val fontSize = dc.i_2.i(13.71)
        val fontFamily = cc.b_2.e
        val fontWeight = w1.y_2.i
        val textColor = cc.a_2.r
        H4.b(
            message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            r1.P_2(textColor, fontSize, fontWeight, null, fontFamily, 0L, 3, 0L, 16744408), comp, 0, 0, 65534
        )
        // Closes the column; the images box was closed before the spacer.
        comp.q(true)
        restartModifier = baseModifier
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = Od.f_2(restartModifier, errorMessage, changed, 1)
    }
}

fun DismissableDialog(onDismiss: () -> Unit, composer: y0.m, changed: Int) {
    val comp = composer as y0.p_2
    comp.Z(-584868028)
    val dirty = if ((changed and 6) == 0) (if (comp.h(onDismiss)) 4 else 2) or changed else changed
    // With one argument the skip test uses mask 3: bit 0 must be clear and onDismiss recorded as
    // 2.
    if ((dirty and 3) == 2 && comp.D()) {
        comp.R()
    } else {
        val empty = y0.l_2.a
        comp.X(274902315)
        var dismissRequest = comp.N()
        // The dismiss request lambda Bc.d_2(28) captures none of the arguments, so it is built
        // once and never rebuilt. onDismiss reaches the dialog only through the content lambda
        // Sc.O_2.
        if (dismissRequest === empty) {
            dismissRequest = Bc.d_2(28)
            comp.h0(dismissRequest)
        }
        val onDismissRequest = dismissRequest as Function0<Unit>
        comp.q(false)
        T8.v0_2.d(
            onDismissRequest, H1.C_2(4, false, false), G0.t_2.d(746960397, Sc.O_2(onDismiss, 1), comp), comp, 438
        )
    }
    val scope = comp.u()
    if (scope != null) {
        // Wc.h_2 is also used by ActionButton; the middle argument, 1 here and 0 there, is the
        // only difference between the two calls.
        scope.d = Wc.h_2(changed, 1, onDismiss)
    }
}

fun ActionButton(onClick: () -> Unit, composer: y0.m, changed: Int) {
    val comp = composer as y0.p_2
    comp.Z(577304969)
    val dirty = if ((changed and 6) == 0) (if (comp.h(onClick)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && comp.D()) {
        comp.R()
    } else {
        val empty = y0.l_2.a
        val baseModifier = K0.o_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.a_2.l(baseModifier, dc.i_2.l(20)), 1.0f
                ), cc.a_2.j, R0.N_2.a
            ), dc.i_2.l(20), dc.i_2.l(20)
        )
        val columnPolicy = e0.u_2.a(e0.i_2.c, K0.b_2.n, comp, 48)
        val columnHash = comp.P
        val columnLocals = comp.m()
        val columnMaterialized = K0.a_2.d(columnModifier, comp)
        val nodeFactory = i1.j_2.b
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        y0.d_2.K(columnPolicy, i1.j_2.f, comp)
        y0.d_2.K(columnLocals, i1.j_2.e, comp)
        val setKeyHash = i1.j_2.i
        if (comp.O || comp.N() != columnHash) {
            V.w_2.x(columnHash, comp, columnHash, setKeyHash)
        }
        y0.d_2.K(columnMaterialized, i1.j_2.c, comp)
        // Title, message and button text are each read from string resources on every full pass.
        val title = z5.e_2.J(comp, 2131820973)
        val titleStyle = cc.e_2.g()
        H4.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, comp, 0, 0, 65534)

        // A 15f spacer separates title and message, and a 30f spacer later separates message and
        // button.
        e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, 15f), comp)

        val messageModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 20f, 0.0f, 2)
        H4.b(
            z5.e_2.J(comp, 2131820974), messageModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null,
            r1.P_2.a(
                cc.e_2.w(), R0.t_2.c(R0.t_2.e, 0.5f), 0L, null, null, null, 0L, null, null, 0, 0L, null, null,
                16777214
            ), comp, 48, 0, 65532
        )

        e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, 30f), comp)
        val buttonModifier = androidx.compose.foundation.layout.c_2.i(
            androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f), dc.i_2.h(50)
        )
        val buttonText = z5.e_2.J(comp, 2131820972)
        val buttonColor = cc.a_2.S
        comp.X(-1107985653)
        // Reads the record already in dirty rather than asking the composer again. (dirty and 0xe)
        // == 4 holds only when onClick was reported changed or the caller passed 4. With dirty =
        // 2, the stored K0_2 lambda is reused because it wraps the same onClick.
        val clickChanged = (dirty and 0xe) == 4
        var clickCache = comp.N()
        if (clickChanged || clickCache === empty) {
            clickCache = K0_2(onClick, 8)
            comp.h0(clickCache)
        }
        val buttonClick = clickCache as Function0<Unit>
        comp.q(false)
        s7.e_2.m(
            buttonModifier, 0L, 0L, buttonColor, 0.0f, buttonText, false, null, false, false, false, null, buttonClick,
            comp, 3072, 0, 4054
        )
        comp.q(true)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = Wc.h_2(changed, 0, onClick)
    }
}

fun NameRequestCard(
    companyInfo: String?,
    name: String,
    timePassed: String,
    isVerified: Boolean,
    isFailed: Boolean,
    isEdited: Boolean,
    onIgnoreClick: () -> Unit,
    onAcceptClick: () -> Unit,
    composer: y0.m,
    changed: Int,
    defaults: Int
) {
    val comp = composer as y0.p_2
    comp.Z(1164156836)
    var verified = isVerified
    var failed = isFailed
    var edited = isEdited
    // Eight records of three bits each: companyInfo 2/4, name 16/32, timePassed 128/256,
    // isVerified 1024/2048, isFailed 8192/16384, isEdited 65536/131072, onIgnoreClick
    // 524288/1048576 and onAcceptClick 4194304/8388608.
    var dirty = if ((changed and 6) == 0) (if (comp.f(companyInfo)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.f(name)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.f(timePassed)) 256 else 128)
    }
    // Bits 8, 0x10 and 0x20 of defaults mark isVerified, isFailed and isEdited as defaulted. A
    // defaulted argument gets both record bits (0xc00, 0x6000, 0x30000) instead of a comparison,
    // so it always passes the unchanged test.
    val defaultVerified = defaults and 8
    if (defaultVerified != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.g(verified)) 2048 else 1024)
    }
    val defaultFailed = defaults and 0x10
    if (defaultFailed != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.g(failed)) 16384 else 8192)
    }
    val defaultEdited = defaults and 0x20
    if (defaultEdited != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (comp.g(edited)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (comp.h(onIgnoreClick)) 1048576 else 524288)
    }
    val dirtyAll = if ((changed and 0xc00000) == 0) dirty or (if (comp.h(onAcceptClick)) 8388608 else 4194304) else dirty
    // 0x492493 keeps bit 0 and the low bit of all eight records. 4793490 is 2 + 16 + 128 + 1024 +
    // 8192 + 65536 + 524288 + 4194304, reached only when every record is unchanged or defaulted.
    if ((dirtyAll and 0x492493) == 4793490 && comp.D()) {
        comp.R()
    } else {
        // Defaults are applied only on a full pass. Each defaulted flag becomes false, and that
        // value is both drawn and captured for the restart lambda.
        if (defaultVerified != 0) {
            verified = false
        }
        if (defaultFailed != 0) {
            failed = false
        }
        if (defaultEdited != 0) {
            edited = false
        }
        // The card body lambda Gd.i_2 takes verified first, then companyInfo, name, timePassed,
        // failed, edited and the two callbacks. This order differs from the parameter order of
        // this function.
        z5.e_2.j(
            androidx.compose.foundation.layout.c_2.g(K0.o_2.a, 1.0f), 0L, false,
            G0.t_2.d(
                671381094,
                Gd.i_2(verified, companyInfo, name, timePassed, failed, edited, onIgnoreClick, onAcceptClick), comp
            ), comp, 3078
        )
    }
    val scope = comp.u()
    if (scope != null) {
        // defaults is passed on unchanged, so a rerun applies the same defaults again.
        scope.d = Gd.h_2(
            companyInfo, name, timePassed, verified, failed, edited, onIgnoreClick, onAcceptClick, changed, defaults
        )
    }
}

// Loading placeholder shaped like the results screen.
fun ResultsPlaceholder(composer: y0.m, changed: Int) {
    val comp = composer as y0.p_2
    comp.Z(1220531245)
    // There are no arguments to record, so changed == 0 stands for unchanged. Any nonzero value,
    // such as bit 0, forces the body.
    if (changed == 0 && comp.D()) {
        comp.R()
    } else {
        val baseModifier = K0.o_2.a
        val columnModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
        val start = K0.b_2.m
        val top = e0.i_2.c
        val columnPolicy = e0.u_2.a(top, start, comp, 48)
        val columnHash = comp.P
        val columnLocals = comp.m()
        val columnMaterialized = K0.a_2.d(columnModifier, comp)
        val nodeFactory = i1.j_2.b
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        val setMeasurePolicy = i1.j_2.f
        y0.d_2.K(columnPolicy, setMeasurePolicy, comp)
        val setLocals = i1.j_2.e
        y0.d_2.K(columnLocals, setLocals, comp)
        val setKeyHash = i1.j_2.i
        if (comp.O || comp.N() != columnHash) {
            V.w_2.x(columnHash, comp, columnHash, setKeyHash)
        }
        val setModifier = i1.j_2.c
        y0.d_2.K(columnMaterialized, setModifier, comp)
        B6.K_2.u(90.48, baseModifier, comp)

        // The header column is nested in the outer column. It holds one block sized through dc.i_2
        // values 15, 220 and 11 plus a 120.25 spacer, and it is closed by the comp.q(true) after
        // that spacer.
        val headerPolicy = e0.u_2.a(top, start, comp, 0)
        val headerHash = comp.P
        val headerLocals = comp.m()
        val headerMaterialized = K0.a_2.d(baseModifier, comp)
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        y0.d_2.K(headerPolicy, setMeasurePolicy, comp)
        y0.d_2.K(headerLocals, setLocals, comp)
        if (comp.O || comp.N() != headerHash) {
            V.w_2.x(headerHash, comp, headerHash, setKeyHash)
        }
        y0.d_2.K(headerMaterialized, setModifier, comp)
        e0.n_2.a(
            A5.k_2.U(
                androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.c_2.v(
                        androidx.compose.foundation.layout.a_2.n(baseModifier, dc.i_2.l(15), 0.0f, 2), dc.i_2.l(220)
                    ), dc.i_2.h(11)
                )
            ), comp, 0
        )
        e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, dc.i_2.g(120.25)), comp)
        comp.q(true)

        e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, dc.i_2.h(10)), comp)
        val rowModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f), dc.i_2.l(16)
        )
        // The row holding two circles. T3_2.a receives the row's materialized modifier with its
        // setter, 40 and baseModifier, and returns the first circle's modifier; the second circle
        // is sized with dc.i_2.l(40) directly.
        val rowPolicy = e0.c0_2.a(e0.i_2.g, K0.b_2.j, comp, 6)
        val rowHash = comp.P
        val rowLocals = comp.m()
        val rowMaterialized = K0.a_2.d(rowModifier, comp)
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        y0.d_2.K(rowPolicy, setMeasurePolicy, comp)
        y0.d_2.K(rowLocals, setLocals, comp)
        if (comp.O || comp.N() != rowHash) {
            V.w_2.x(rowHash, comp, rowHash, setKeyHash)
        }
        val circleModifier = T3_2.a(comp, rowMaterialized, setModifier, 40, baseModifier)
        val circle = m0.f_2.a
        // Both circles are clipped to m0.f_2.a through Q9.c_2.o before A5.k_2.U is applied.
        e0.n_2.a(A5.k_2.U(Q9.c_2.o(circleModifier, circle)), comp, 0)
        e0.n_2.a(
            A5.k_2.U(Q9.c_2.o(androidx.compose.foundation.layout.c_2.r(baseModifier, dc.i_2.l(40)), circle)), comp, 0
        )
        comp.q(true)
        e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, dc.i_2.g(124.304)), comp)
        // Closes the outer column; the header and the row were closed earlier, in nesting order.
        comp.q(true)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = Jd.a_2(changed, 8)
    }
}

// Label and value in one text, each in its own colour.
fun LabeledText(
    modifier: K0.r_2,
    label: String?,
    value: String?,
    alignment: K0.d_2,
    composer: y0.m,
    changed: Int
) {
    val comp = composer as y0.p_2
    comp.Z(1641988852)
    // Records are modifier 2/4, label 16/32, value 128/256 and alignment 1024/2048. 1170 is 2 + 16
    // + 128 + 1024.
    var dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.f(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.f(value)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (comp.f(alignment)) 2048 else 1024) else dirty
    if ((dirtyAll and 0x493) == 1170 && comp.D()) {
        comp.R()
    } else {
        // alignment sets the box's policy and the caller's modifier is materialized for the box,
        // so both act on the box around the text.
        val boxPolicy = e0.n_2.e(alignment, false)
        val boxHash = comp.P
        val boxLocals = comp.m()
        val boxMaterialized = K0.a_2.d(modifier, comp)
        val nodeFactory = i1.j_2.b
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        y0.d_2.K(boxPolicy, i1.j_2.f, comp)
        y0.d_2.K(boxLocals, i1.j_2.e, comp)
        val setKeyHash = i1.j_2.i
        if (comp.O || comp.N() != boxHash) {
            V.w_2.x(boxHash, comp, boxHash, setKeyHash)
        }
        y0.d_2.K(boxMaterialized, i1.j_2.c, comp)
        // One styled text is assembled. Each index returned by builder.g is handed to builder.e in
        // a finally block, so each style is closed even if appending throws.
        val builder = r1.d_2()
        val labelStyleIndex = builder.g(
            r1.H_2(
                R0.N_2.d(4289111718L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
            )
        )
        try {
            // A null label or value appends an empty string, so the other part still appears.
            builder.b(label.orEmpty())
        } finally {
            builder.e(labelStyleIndex)
        }
        val valueStyleIndex = builder.g(
            r1.H_2(R0.t_2.e, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
        )
        try {
            builder.b(value.orEmpty())
        } finally {
            builder.e(valueStyleIndex)
        }
        // builder.h() produces the finished text that H4.c draws.
        H4.c(
            builder.h(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            r1.P_2.a(cc.e_2.B(), 0L, J5.e_2.t(10), null, null, null, 0L, null, null, 0, 0L, null, null, 16777213),
            comp, 0, 0, 131070
        )
        comp.q(true)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = Dc.b_2(modifier, label, value, alignment, changed, 8)
    }
}

// Provides a saveable state registry to the content.
fun BackendStateProvider(content: G0.s_2, composer: y0.m, changed: Int) {
    val comp = composer as y0.p_2
    comp.Z(674185128)
    val dirty = if ((changed and 6) == 0) (if (comp.h(content)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && comp.D()) {
        comp.R()
    } else {
        // keys holds only parentRegistry, which comp.k reads from H0.n_2.a.
        val keys = arrayOfNulls<Any>(1)
        val localRegistry = H0.n_2.a
        val parentRegistry = comp.k(localRegistry) as H0.l_2
        keys[0] = parentRegistry
        val restore = lazy.items.W_2(parentRegistry, 1)
        val defaultSaver = H0.p_2.a
        val saver = z4.d_2(2, lazy.items.X_2.a, restore, false)
        val registryChanged = comp.h(parentRegistry)
        var holderFactory = comp.N()
        // holderFactory is rebuilt when comp.h reports a different parentRegistry, so the factory
        // always captures the registry read on this pass.
        if (registryChanged || holderFactory === y0.l_2.a) {
            holderFactory = h0.a0_2(parentRegistry, 0)
            comp.h0(holderFactory)
        }
        // K5.h_2.O receives the keys, the saver built around restore, and the factory; its result
        // is cast to lazy.items.Y_2.
        val holder = K5.h_2.O(keys, saver, null, holderFactory as Function0<Any?>, comp, 0, 4) as lazy.items.Y_2
        // content runs with localRegistry.provides(holder), so code inside sees holder under that
        // local instead of parentRegistry.
        y0.d_2.a(localRegistry.provides(holder), G0.t_2.d(1863926504, H1.s_2(10, holder, content), comp) as Function2<y0.m, Int, Unit>, comp, 56)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = lazy.items.Z_2(content, changed, 0)
    }
}

fun BattleResultItem(
    item: app.model.BattleLogModel,
    myRankState: app.model.BattleLogPlayerModel?,
    didWin: Boolean,
    myName: String?,
    modifier: K0.r_2,
    fetchCrewShape: String?,
    fetchCrewPosition: Int?,
    composer: y0.m,
    changed: Int
) {
    val comp = composer as y0.p_2
    comp.Z(107929159)
    // Seven records: item 2/4, myRankState 16/32, didWin 128/256, myName 1024/2048, modifier
    // 8192/16384, fetchCrewShape 65536/131072 and fetchCrewPosition 524288/1048576.
    var dirty = if ((changed and 6) == 0) (if (comp.f(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.f(myRankState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.g(didWin)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.f(myName)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.f(modifier)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (comp.f(fetchCrewShape)) 131072 else 65536)
    }
    val dirtyAll = if ((changed and 0x180000) == 0) dirty or (if (comp.f(fetchCrewPosition)) 1048576 else 524288) else dirty
    // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, reached only when all seven records
    // are unchanged and bit 0 is clear.
    if ((dirtyAll and 0x92493) == 599186 && comp.D()) {
        comp.R()
    } else {
        val boxPolicy = e0.n_2.e(K0.b_2.a, false)
        val boxHash = comp.P
        val boxLocals = comp.m()
        val boxMaterialized = K0.a_2.d(modifier, comp)
        val nodeFactory = i1.j_2.b
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        val setMeasurePolicy = i1.j_2.f
        y0.d_2.K(boxPolicy, setMeasurePolicy, comp)
        val setLocals = i1.j_2.e
        y0.d_2.K(boxLocals, setLocals, comp)
        val setKeyHash = i1.j_2.i
        if (comp.O || comp.N() != boxHash) {
            V.w_2.x(boxHash, comp, boxHash, setKeyHash)
        }
        val setModifier = i1.j_2.c
        y0.d_2.K(boxMaterialized, setModifier, comp)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // First place gets its own background.
        val backgroundPainter = x5.n_2.v(
            if (fetchCrewPosition == null || fetchCrewPosition != 1) 2131231325 else 2131231326, comp, 0
        )
        val contentScale = g1.j_2.a
        val baseModifier = K0.o_2.a
        // A null fetchCrewPosition selects the same background as any position other than 1. The
        // image fills a box clipped by xe.d_2(25.0f, …) with a cc.a_2.O background.
        q7.b_2.g(
            backgroundPainter, null,
            androidx.compose.foundation.a_2.b(
                Q9.c_2.o(boxScope.b(K0.o_2.a), xe.d_2(25.0f, false, false, true, 12)), cc.a_2.O, R0.N_2.a
            ), null, contentScale, 0.0f, null, comp, 24624, 104
        )
        // The content column, padded by Pc.f_2.c, sits over the background image inside the same
        // box.
        val columnModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f), Pc.f_2.c
        )
        val columnPolicy = e0.u_2.a(e0.i_2.c, K0.b_2.m, comp, 0)
        val columnHash = comp.P
        val columnLocals = comp.m()
        val columnMaterialized = K0.a_2.d(columnModifier, comp)
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        y0.d_2.K(columnPolicy, setMeasurePolicy, comp)
        y0.d_2.K(columnLocals, setLocals, comp)
        if (comp.O || comp.N() != columnHash) {
            V.w_2.x(columnHash, comp, columnHash, setKeyHash)
        }
        y0.d_2.K(columnMaterialized, setModifier, comp)
        // shifted moves fetchCrewShape from bits 16–18 to 7–9 and fetchCrewPosition from 19–21 to
        // 10–12, ScoreDelta's lastName and score slots. (dirtyAll shr 6) and 0x7e puts didWin and
        // myName into its first two slots. For example, didWin 256 becomes 4 and fetchCrewPosition
        // 1048576 becomes 2048.
        val shifted = dirtyAll shr 9
        ScoreDelta(
            didWin, myName, fetchCrewShape, fetchCrewPosition, comp,
            ((dirtyAll shr 6) and 0x7e) or (shifted and 0x380) or (shifted and 0x1c00)
        )
        val nameStyle = cc.e_2.z()
        val letterSpacing = J5.e_2.s(0.05)
        // Position 1 takes cc.a_2.H0, and any other or null position takes cc.a_2.W, the same
        // choice ScoreDelta makes for a score of 1.
        val style = r1.P_2.a(
            nameStyle, if (fetchCrewPosition == null || fetchCrewPosition != 1) cc.a_2.W else cc.a_2.H0, 0L, null,
            null, null, letterSpacing, null, null, 0, 0L, null, null, 16777086
        )
        // (shifted and 0xe) brings myName's record from bits 10–12 into the text's first slot, so
        // 2048 becomes 4.
        H4.b(
            myName.orEmpty(), androidx.compose.foundation.layout.a_2.p(baseModifier, 6f, 4f, 0.0f, 0.0f, 12), 0L, 0L, null,
            null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, comp, (shifted and 0xe) or 0x30, 3120, 55292
        )
        // A null myRankState gives a null score, which ScoreBoard shows as 0.
        val opponentScore = myRankState?.score
        // ScoreBoard prints this time-ago text from updatedAt as userName, or an empty string when
        // updatedAt is null.
        val opName = item.updatedAt?.formatTimeAgo() ?: ""
        // dirtyAll and 0x380 keeps only didWin's record, already in bits 7–9, ScoreBoard's
        // isLoggedIn slot. The score and userName slots are zero, so ScoreBoard records them
        // itself.
        ScoreBoard(
            score = opponentScore,
            userName = opName,
            isLoggedIn = didWin,
            composer = comp,
            changed = dirtyAll and 0x380
        )
        // The first q(true) closes the column and the second closes the box.
        comp.q(true)
        comp.q(true)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = Gd.b_2(item, myRankState, didWin, myName, modifier, fetchCrewShape, fetchCrewPosition, changed)
    }
}

fun RankLabel(
    score: Int,
    changed: Int,
    modifier: K0.r_2,
    composer: y0.m
) {
    val comp = composer as y0.p_2
    comp.Z(1059551081)
    // The parameter order is score, changed, modifier, but the records follow slot order: modifier
    // in bits 1–3 and score in bits 4–6, with the Int compared through comp.d.
    val dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (comp.d(score)) 32 else 16) else dirty
    if ((dirtyAll and 0x13) == 18 && comp.D()) {
        comp.R()
    } else {
        val rowPolicy = e0.c0_2.a(e0.i_2.b, K0.b_2.k, comp, 54)
        val rowHash = comp.P
        val rowLocals = comp.m()
        val rowMaterialized = K0.a_2.d(modifier, comp)
        val nodeFactory = i1.j_2.b
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        y0.d_2.K(rowPolicy, i1.j_2.f, comp)
        y0.d_2.K(rowLocals, i1.j_2.e, comp)
        val setKeyHash = i1.j_2.i
        if (comp.O || comp.N() != rowHash) {
            V.w_2.x(rowHash, comp, rowHash, setKeyHash)
        }
        y0.d_2.K(rowMaterialized, i1.j_2.c, comp)
        val icon = x5.n_2.v(2131231388, comp, 0)
        val baseModifier = K0.o_2.a
        q7.b_2.g(
            icon, null, androidx.compose.foundation.layout.c_2.r(baseModifier, 12f), null, null, 0.0f, null, comp,
            432, 120
        )

        e0.c_2.b(androidx.compose.foundation.layout.c_2.v(baseModifier, 4f), comp)

        // A score of 7 reads ":   7", with three spaces after the colon.
        val text = ":   " + score
        val style = r1.P_2.a(cc.e_2.q(), R0.t_2.e, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214)
        H4.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, comp, 0, 0, 65534)
        comp.q(true)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = Jc.k_2(modifier, score, changed, 1)
    }
}

fun RankItem(
    modifier: K0.r_2?,
    score: Int,
    rankStyle: r1.P_2,
    messageStyle: r1.P_2,
    onClick: () -> Unit,
    composer: y0.m,
    changed: Int
) {
    val comp = composer as y0.p_2
    comp.Z(-1915292293)
    // The modifier's record is forced to 6, as in ErrorBanner. score, rankStyle, messageStyle and
    // onClick use 16/32, 128/256, 1024/2048 and 8192/16384, and 9362 is 2 + 16 + 128 + 1024 +
    // 8192.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.d(score)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.f(rankStyle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.f(messageStyle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.h(onClick)) 16384 else 8192)
    }
    val restartModifier: K0.r_2?
    if ((dirty and 0x2493) == 9362 && comp.D()) {
        comp.R()
        restartModifier = modifier
    } else {
        val baseModifier = K0.o_2.a
        // The card width comes from scaleToScreenWidth(245), so this needs dc.i_2.a to be set; the
        // height is a fixed 50f.
        val cardModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.i(
                androidx.compose.foundation.layout.c_2.v(baseModifier, scaleToScreenWidth(245)), 50f
            ), R0.t_2.i, R0.N_2.a
        )
        comp.X(890283117)
        val cachedSource = comp.N()
        val empty = y0.l_2.a
        val interactionSource = (if (cachedSource === empty) V.w_2.i(comp) else cachedSource) as d0.l_2
        comp.q(false)
        comp.X(890285967)
        // onClick's record sits in bits 13–15, so 16384 is 4 shifted left by 12. The stored Ae.d_2
        // lambda is rebuilt only when onClick was reported changed.
        val clickChanged = (dirty and 0xe000) == 16384
        var clickCache = comp.N()
        if (clickChanged || clickCache === empty) {
            clickCache = Ae.d_2(onClick, 9)
            comp.h0(clickCache)
        }
        val itemClick = clickCache as Function0<Unit>
        comp.q(false)
        val clickableModifier = androidx.compose.foundation.d_2.b(
            cardModifier, interactionSource, null, false, null, itemClick, 28
        )
        // Constraint layout content.
        comp.Y(-270267587)
        // Three stored objects are fetched under the same group key -3687241, each built once when
        // its slot is empty: the J1.w_2 measurer, the J1.p_2 scope and a y0.d_2.C(false) holder.
        // Each comp.Y is matched by a comp.q(false).
        comp.Y(-3687241)
        var measurerCache = comp.N()
        if (measurerCache === empty) {
            measurerCache = J1.w_2()
            comp.h0(measurerCache)
        }
        comp.q(false)
        val measurer = measurerCache as J1.w_2
        comp.Y(-3687241)
        var constraintScopeCache = comp.N()
        if (constraintScopeCache === empty) {
            constraintScopeCache = J1.p_2()
            comp.h0(constraintScopeCache)
        }
        comp.q(false)
        val constraintScope = constraintScopeCache as J1.p_2
        comp.Y(-3687241)
        var remeasureCache = comp.N()
        if (remeasureCache === empty) {
            remeasureCache = y0.d_2.C(false)
            comp.h0(remeasureCache)
        }
        comp.q(false)
        // x5.h_2.D combines scope, holder and measurer into a pair. component1 is the measure
        // policy passed on, and component2 is a Function0 handed to the content lambda with score
        // and both styles.
        val pair = x5.h_2.D(constraintScope, remeasureCache as y0.c0_2<Any?>, measurer, comp)
        val measurePolicy = pair.component1() as g1.N_2
        val onHelpersChanged = pair.component2() as Function0<Unit>
        g1.e0_2.a(
            p1.n_2.a(clickableModifier, false, Jc.m(measurer, 0)),
            G0.t_2.b(comp, -819894182, G0.l_2(constraintScope, onHelpersChanged, score, rankStyle, messageStyle)),
            measurePolicy, comp, 48
        )
        // Closes the outer comp.Y group opened before the constraint content.
        comp.q(false)
        restartModifier = baseModifier
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = Jc.l_2(restartModifier, score, rankStyle, messageStyle, onClick, changed)
    }
}

fun SettingsRoute(
    navController: O3.y_2,
    navGraphViewModel: challenge.ChallengeViewModel,
    settingsViewModel: settings.SettingsViewModel?,
    composer: y0.m,
    changed: Int
) {
    val comp = composer as y0.p_2
    comp.Z(2071858492)
    // settingsViewModel's record is set to 128 without asking the composer, so a new view model
    // argument alone never forces the body.
    var dirty = if ((changed and 6) == 0) (if (comp.h(navController)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(navGraphViewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or 0x80
    }
    val viewModel: settings.SettingsViewModel?
    if ((dirty and 0x93) == 146 && comp.D()) {
        comp.R()
        // A skipped pass forwards the caller's settingsViewModel, possibly null, to the restart
        // lambda.
        viewModel = settingsViewModel
    } else {
        // comp.T() and the later comp.r() bracket the step that picks the view model.
        comp.T()
        val effectDirty: Int
        val resolvedViewModel: settings.SettingsViewModel
        // When bit 0 of changed is set and comp.B() returns false, the caller's settingsViewModel
        // is used and must be non-null, or !! throws NullPointerException. Otherwise the argument
        // is ignored and a view model is resolved from the current owner.
        if ((changed and 1) != 0 && !comp.B()) {
            comp.R()
            // Both paths clear bits 7–9, the settingsViewModel slot, before effectDirty is used
            // below.
            effectDirty = dirty and 0x380.inv()
            resolvedViewModel = settingsViewModel!!
        } else {
            // Default: the view model of the current ViewModelStoreOwner.
            comp.Y(1890788296)
            // Throws IllegalStateException when no ViewModelStoreOwner is present.
            val owner = G2.b_2.a(comp)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = Q9.c_2.r(owner, comp)
            comp.Y(1729797275)
            // Owners that are androidx.lifecycle.k_2 supply their own creation extras; any other
            // owner gets F2.a_2.b.
            val extras = if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else F2.a_2.b
            val created = A5.k_2.X(settings.SettingsViewModel::class.java, owner, factory, extras, comp)
            // These two q(false) calls close the comp.Y groups opened for the owner and the
            // extras.
            comp.q(false)
            comp.q(false)
            resolvedViewModel = created as settings.SettingsViewModel
            effectDirty = dirty and 0x380.inv()
        }
        viewModel = resolvedViewModel
        comp.r()
        val navigationEvents = resolvedViewModel.navigationEvents
        comp.X(-360738009)
        val navChanged = comp.h(navGraphViewModel)
        var navigateCache = comp.N()
        val empty = y0.l_2.a
        // NavEventHandler(navGraphViewModel, 17) is rebuilt whenever navGraphViewModel is reported
        // changed or nothing is stored yet.
        if (navChanged || navigateCache === empty) {
            navigateCache = navactions.NavEventHandler(navGraphViewModel, 17)
            comp.h0(navigateCache)
        }
        val onNavigate = navigateCache as Function2<Any?, Any?, Any?>
        comp.q(false)
        // effectDirty and 0xe forwards navController's record in this call's first slot.
        T8.v0_2.r(navController, navigationEvents, onNavigate, comp, effectDirty and 0xe, 0)
        val settingsState = y0.d_2.p(resolvedViewModel.screenState, comp).value as settings.SettingScreenState
        comp.X(-360730957)
        val userEventsChanged = comp.h(resolvedViewModel)
        var userEventsCache = comp.N()
        if (userEventsChanged || userEventsCache === empty) {
            // Builds a function reference to onUserEvents from the arity 1, the receiver, its
            // class, the method name and a JVM signature string. It is rebuilt when the view model
            // changes, so it never targets an older instance; the onEvent reference below is built
            // the same way.
            userEventsCache = Zd.b_2(
                1, resolvedViewModel, settings.SettingsViewModel::class.java, "onUserEvents",
                "onUserEvents(Lcom/fenvetra/battlebucks/presentation/base/UserEvents;)V", 0, 0
            )
            comp.h0(userEventsCache)
        }
        val onUserEventsRef = userEventsCache as KFunction<*>
        comp.q(false)
        val onUserEvents = onUserEventsRef as Function1<Any?, Unit>
        comp.X(-360729586)
        val eventChanged = comp.h(resolvedViewModel)
        var eventCache = comp.N()
        if (eventChanged || eventCache === empty) {
            eventCache = Zd.b_2(
                1, resolvedViewModel, settings.SettingsViewModel::class.java, "onEvent",
                "onEvent(Lcom/fenvetra/battlebucks/presentation/setting/viewmodel/SettingEvent;)V", 0, 1
            )
            comp.h0(eventCache)
        }
        val onEventRef = eventCache as KFunction<*>
        comp.q(false)
        // changed = 0 leaves every record empty, so SettingsContent compares each argument itself.
        SettingsContent(
            settingsState = settingsState,
            onUserEvents = onUserEvents,
            onEvent = onEventRef as Function1<Any?, Unit>,
            composer = comp,
            changed = 0
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = Zd.a_2(navController, navGraphViewModel, viewModel, changed, 0)
    }
}

fun SettingsContent(
    settingsState: settings.SettingScreenState,
    onUserEvents: (Any?) -> Unit,
    onEvent: (Any?) -> Unit,
    composer: y0.m,
    changed: Int
) {
    val comp = composer as y0.p_2
    comp.Z(-491030734)
    // settingsState 2/4, onUserEvents 16/32 and onEvent 128/256, tested with 0x93 and 146 as in
    // ScoreBoard.
    var dirty = if ((changed and 6) == 0) (if (comp.f(settingsState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(onUserEvents)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (comp.h(onEvent)) 256 else 128) else dirty
    if ((dirtyAll and 0x93) == 146 && comp.D()) {
        comp.R()
    } else {
        // The sheet state is created with w3_2.Hidden as its starting value.
        val sheetState = H1_2.D(w3_2.Hidden, comp, 390, 2)
        comp.X(-1043671391)
        var snackbarCache = comp.N()
        val empty = y0.l_2.a
        // The snackbar host state captures no arguments, so it is built once and shared by every
        // pass.
        if (snackbarCache === empty) {
            snackbarCache = A3_2()
            comp.h0(snackbarCache)
        }
        val snackbarHostState = snackbarCache as A3_2
        comp.q(false)
        // The scaffold state combines the sheet state and the stored snackbar host state.
        val scaffoldState = H1_2.B(sheetState, snackbarHostState, comp, 48, 0)
        val cachedScope = comp.N()
        val coroutineScope = ((if (cachedScope === empty)
            com.google.android.gms.internal.clearcut.a_2.y(y0.L_2.h(EmptyCoroutineContext, comp), comp)
        else cachedScope) as y0.y_2).a
        val fillModifier = androidx.compose.foundation.layout.c_2.e(K0.o_2.a, 1.0f)
        // Only the report sheet shows the drag handle.
        val showHandle = settingsState.bottomSheet == settings.BottomSheetState.REPORT_ISSUE
        val black = R0.t_2.b
        // ModalSheet receives three lambdas that all capture coroutineScope and sheetState. The
        // first also takes settingsState and both callbacks, the second settingsState and onEvent,
        // and the third both callbacks.
        screens.UiHelpers.ModalSheet(
            G0.t_2.d(2113282599, Fc.d_2(settingsState, onUserEvents, onEvent, coroutineScope, sheetState, 1), comp),
            null, fillModifier, scaffoldState, false, null, null, black, 0L, showHandle, false, null,
            G0.t_2.d(333057662, Yc.p_2(settingsState, onEvent, coroutineScope, sheetState, 1), comp),
            G0.t_2.d(988169888, Dc.d_2(5, onUserEvents, onEvent, coroutineScope, sheetState), comp),
            comp, 12583302, 3456, 3442
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = Zd.a_2(settingsState, onUserEvents, onEvent, changed, 1)
    }
}

// Box with an animated border colour and horizontal padding around aligned content.
fun SlideContainer(
    modifier: K0.r_2,
    offsetX: Float,
    offsetY: Float,
    offsetXHidden: Float,
    contentAlignment: K0.d_2,
    isVisible: Boolean,
    content: G0.s_2,
    composer: y0.m,
    changed: Int,
    defaults: Int
) {
    val comp = composer as y0.p_2
    comp.Z(-881649883)
    var currentOffsetX = offsetX
    var currentOffsetY = offsetY
    var currentOffsetXHidden = offsetXHidden
    var alignment = contentAlignment
    var visible = isVisible
    // modifier uses 2/4. offsetX uses 16/32, but when bit 2 of defaults marks it defaulted the
    // comparison is skipped and 16 is recorded. offsetY is always recorded as 128, and
    // offsetXHidden follows offsetX's scheme with defaults bit 8.
    var dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if ((defaults and 2) == 0 && comp.c(offsetX)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or 0x80
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && comp.c(offsetXHidden)) 2048 else 1024)
    }
    val defaultAlignment = defaults and 0x10
    // Defaulted alignment and visibility get both record bits, as in NameRequestCard, and content
    // uses 524288/1048576. The skip test uses the same 0x92493 and 599186 as BattleResultItem.
    if (defaultAlignment != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.f(contentAlignment)) 16384 else 8192)
    }
    val defaultVisible = defaults and 0x20
    if (defaultVisible != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (comp.g(isVisible)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (comp.h(content)) 1048576 else 524288)
    }
    if ((dirty and 0x92493) == 599186 && comp.D()) {
        comp.R()
    } else {
        comp.T()
        val topStart = K0.b_2.a
        var contentDirty: Int
        // When bit 0 of changed is set and comp.B() returns false, the incoming values are kept
        // and only the records change. offsetX's bits 4–6 are cleared if it is defaulted, and
        // contentDirty drops bits 7–9, or bits 7–12 when offsetXHidden is defaulted.
        if ((changed and 1) != 0 && !comp.B()) {
            comp.R()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            contentDirty = if ((defaults and 8) != 0) dirty and 0x1f80.inv() else dirty and 0x380.inv()
        } else {
            // Otherwise each defaulted argument takes its fallback: scaleToScreenWidth(0), which
            // is 0, for the offsets, topStart for alignment and false for visibility.
            if ((defaults and 2) != 0) {
                currentOffsetX = scaleToScreenWidth(0)
                dirty = dirty and 0x70.inv()
            }
            currentOffsetY = scaleToScreenWidth(0)
            contentDirty = dirty and 0x380.inv()
            if ((defaults and 8) != 0) {
                currentOffsetXHidden = scaleToScreenWidth(0)
                contentDirty = dirty and 0x1f80.inv()
            }
            if (defaultAlignment != 0) {
                alignment = topStart
            }
            if (defaultVisible != 0) {
                visible = false
            }
        }
        comp.r()
        // The colour target is cc.a_2.L when visible and R0.t_2.i otherwise, with Y.e_2.m(300, 0,
        // null, 6) as its spec and a label read from a string resource.
        val animateColor = X.X_2.a(
            if (visible) cc.a_2.L else R0.t_2.i, Y.e_2.m(300, 0, null, 6), z5.e_2.J(comp, 2131820865), comp, 48, 8
        )
        // The outer box clips to a W0_2 built from the three resolved offsets. The caller's
        // modifier is applied only to the inner box.
        val shapeModifier = Q9.c_2.o(K0.o_2.a, W0_2(currentOffsetX, currentOffsetY, currentOffsetXHidden))
        val outerPolicy = e0.n_2.e(topStart, false)
        val outerHash = comp.P
        val outerLocals = comp.m()
        val outerMaterialized = K0.a_2.d(shapeModifier, comp)
        val nodeFactory = i1.j_2.b
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        val setMeasurePolicy = i1.j_2.f
        y0.d_2.K(outerPolicy, setMeasurePolicy, comp)
        val setLocals = i1.j_2.e
        y0.d_2.K(outerLocals, setLocals, comp)
        val setKeyHash = i1.j_2.i
        if (comp.O || comp.N() != outerHash) {
            V.w_2.x(outerHash, comp, outerHash, setKeyHash)
        }
        val setModifier = i1.j_2.c
        y0.d_2.K(outerMaterialized, setModifier, comp)
        comp.X(1744055497)
        // The border lambda H0_2 captures currentOffsetY and the animated colour, so it is rebuilt
        // when either is reported changed; or evaluates both checks.
        val drawChanged = comp.c(currentOffsetY) or comp.f(animateColor)
        var drawCache = comp.N()
        if (drawChanged || drawCache === y0.l_2.a) {
            drawCache = H0_2(currentOffsetY, animateColor, 2)
            comp.h0(drawCache)
        }
        val drawBorder = drawCache as Function1<Any?, Unit>
        comp.q(false)
        val drawModifier = androidx.compose.ui.draw.a_2.a(modifier, drawBorder)
        // Only positive offsets become padding: an offsetX of 8 gives start padding of 8, while 0
        // or -5 gives 0. currentOffsetY sets the end padding the same way.
        val startPadding = if (currentOffsetX > 0.0f) currentOffsetX else scaleToScreenWidth(0)
        val endPadding = if (currentOffsetY > 0.0f) currentOffsetY else scaleToScreenWidth(0)
        val paddedModifier = androidx.compose.foundation.layout.a_2.p(
            drawModifier, startPadding, 0.0f, endPadding, 0.0f, 10
        )
        val innerPolicy = e0.n_2.e(alignment, false)
        val innerHash = comp.P
        val innerLocals = comp.m()
        val innerMaterialized = K0.a_2.d(paddedModifier, comp)
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        y0.d_2.K(innerPolicy, setMeasurePolicy, comp)
        y0.d_2.K(innerLocals, setLocals, comp)
        if (comp.O || comp.N() != innerHash) {
            V.w_2.x(innerHash, comp, innerHash, setKeyHash)
        }
        y0.d_2.K(innerMaterialized, setModifier, comp)
        // The shift and 0x70 move content's record from bits 19–21 down to bits 4–6, the second
        // slot, because the first slot is the box scope passed with the fixed record 6. A changed
        // record of 1048576 becomes 32.
        content.invoke(androidx.compose.foundation.layout.b_2.a, comp, 6 or ((contentDirty shr 15) and 0x70))
        comp.q(true)
        // Closes the inner box, then the outer one.
        comp.q(true)
    }
    val scope = comp.u()
    if (scope != null) {
        // This function sets updateScope where the others set d. It captures the resolved offsets,
        // alignment and visibility together with the original changed and defaults.
        scope.updateScope = SliderContentWrapper(
            modifier, currentOffsetX, currentOffsetY, currentOffsetXHidden, alignment, visible, content, changed,
            defaults
        )
    }
}

fun ScoreDelta(
    shouldAnimateScore: Boolean,
    firstName: String?,
    lastName: String?,
    score: Int?,
    composer: y0.m,
    changed: Int
) {
    val comp = composer as y0.p_2
    comp.Z(-280822990)
    // shouldAnimateScore uses 2/4 through comp.g, lastName 128/256 and score 1024/2048; bits 4–6,
    // firstName's slot, are never filled. Mask 0x483 tests bit 0 and those three records, and 1154
    // is 2 + 128 + 1024.
    var dirty = if ((changed and 6) == 0) (if (comp.g(shouldAnimateScore)) 4 else 2) or changed else changed
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.f(lastName)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (comp.f(score)) 2048 else 1024) else dirty
    if ((dirtyAll and 0x483) == 1154 && comp.D()) {
        comp.R()
    } else {
        val baseModifier = K0.o_2.a
        val rowModifier = androidx.compose.foundation.layout.a_2.p(
            androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f), 6f, 0.0f, 0.0f, 0.0f, 14
        )
        val centerVertically = K0.b_2.k
        val start = e0.i_2.a
        val rowPolicy = e0.c0_2.a(start, centerVertically, comp, 48)
        val rowHash = comp.P
        val rowLocals = comp.m()
        val rowMaterialized = K0.a_2.d(rowModifier, comp)
        val nodeFactory = i1.j_2.b
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        val setMeasurePolicy = i1.j_2.f
        y0.d_2.K(rowPolicy, setMeasurePolicy, comp)
        val setLocals = i1.j_2.e
        y0.d_2.K(rowLocals, setLocals, comp)
        val setKeyHash = i1.j_2.i
        if (comp.O || comp.N() != rowHash) {
            V.w_2.x(rowHash, comp, rowHash, setKeyHash)
        }
        val setModifier = i1.j_2.c
        y0.d_2.K(rowMaterialized, setModifier, comp)
        comp.X(233969966)
        // The score text appears only when shouldAnimateScore is true and score is non-null. A
        // score of 1 is drawn in cc.a_2.H0 and any other value in cc.a_2.W; 3 prints "3".
        if (shouldAnimateScore && score != null) {
            val text = "" + score
            val baseStyle = cc.e_2.z()
            val letterSpacing = J5.e_2.s(0.05)
            H4.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                r1.P_2.a(
                    baseStyle, if (score == 1) cc.a_2.H0 else cc.a_2.W, 0L, null, null, null, letterSpacing, null,
                    null, 0, 0L, null, null, 16777086
                ), comp, 0, 0, 65534
            )
        }
        // The group is closed on both outcomes, whether or not the text was emitted.
        comp.q(false)
        // The weighted item sits between the score and the counter row, as in ScoreBoard.
        e0.c_2.b(e0.e0_2.b(baseModifier, 1.0f), comp)
        val counterModifier = androidx.compose.foundation.layout.a_2.p(baseModifier, 0.0f, 0.0f, 12f, 0.0f, 11)
        val counterPolicy = e0.c0_2.a(start, centerVertically, comp, 48)
        val counterHash = comp.P
        val counterLocals = comp.m()
        val counterMaterialized = K0.a_2.d(counterModifier, comp)
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        y0.d_2.K(counterPolicy, setMeasurePolicy, comp)
        y0.d_2.K(counterLocals, setLocals, comp)
        if (comp.O || comp.N() != counterHash) {
            V.w_2.x(counterHash, comp, counterHash, setKeyHash)
        }
        y0.d_2.K(counterMaterialized, setModifier, comp)
        comp.X(-1749925989)
        // lastName!! throws NullPointerException when shouldAnimateScore is true and lastName is
        // null. An empty string skips the counter, and toInt() throws NumberFormatException for
        // text such as "12a". BattleLogRow turns a null value into "" before it gets here.
        if (shouldAnimateScore && lastName!!.length > 0) {
            ScoreCounter(lastName.toInt(), null, comp, 0)
        }
        // T3_2.e is the only composer call after the counter check and receives false, true, true.
        T3_2.e(comp, false, true, true)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = Ac.f_2(shouldAnimateScore, firstName, lastName, score, changed, 0)
    }
}

fun BattleLogDetail(
    item: app.model.BattleLogModel,
    myRankState: app.model.BattleLogTournamentModel?,
    composer: y0.m,
    changed: Int
) {
    val comp = composer as y0.p_2
    comp.Z(-92028982)
    val dirty = if ((changed and 6) == 0) (if (comp.f(item)) 4 else 2) or changed else changed
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (comp.f(myRankState)) 32 else 16) else dirty
    if ((dirtyAll and 0x13) == 18 && comp.D()) {
        comp.R()
    } else {
        Objects.toString(myRankState)
        // A null myRankState yields "0/1" for both ratios. Otherwise they are entries over
        // maxEntries and tries over maxTries; 3 and 10 give "3/10".
        val myCrew = myRankState?.entries ?: 0
        val myReceivedResults = myRankState?.maxEntries ?: 1
        val myCrewShape = myRankState?.tries ?: 0
        val myActualResults = myRankState?.maxTries ?: 1
        // participantCount is the size of item.players, or 0 when players is null.
        val participantCount = item.players?.size ?: 0

        val baseModifier = K0.o_2.a
        val boxModifier = androidx.compose.foundation.a_2.b(
            Q9.c_2.o(
                androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f), xe.d_2(30.0f, false, true, false, 24)
            ), R0.N_2.d(4279834905L), R0.N_2.a
        )
        val boxPolicy = e0.n_2.e(K0.b_2.a, false)
        val boxHash = comp.P
        val boxLocals = comp.m()
        val boxMaterialized = K0.a_2.d(boxModifier, comp)
        val nodeFactory = i1.j_2.b
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        val setMeasurePolicy = i1.j_2.f
        y0.d_2.K(boxPolicy, setMeasurePolicy, comp)
        val setLocals = i1.j_2.e
        y0.d_2.K(boxLocals, setLocals, comp)
        val setKeyHash = i1.j_2.i
        if (comp.O || comp.N() != boxHash) {
            V.w_2.x(boxHash, comp, boxHash, setKeyHash)
        }
        val setModifier = i1.j_2.c
        y0.d_2.K(boxMaterialized, setModifier, comp)
        val rowModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f), Pc.f_2.d
        )
        val rowPolicy = e0.c0_2.a(e0.i_2.a, K0.b_2.k, comp, 48)
        val rowHash = comp.P
        val rowLocals = comp.m()
        val rowMaterialized = K0.a_2.d(rowModifier, comp)
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        y0.d_2.K(rowPolicy, setMeasurePolicy, comp)
        y0.d_2.K(rowLocals, setLocals, comp)
        if (comp.O || comp.N() != rowHash) {
            V.w_2.x(rowHash, comp, rowHash, setKeyHash)
        }
        y0.d_2.K(rowMaterialized, setModifier, comp)
        val cashLabel = V.w_2.p(z5.e_2.J(comp, 2131820860), " : ")
        val cashValue = "$myCrew/$myReceivedResults"
        // 3072 sets both bits of LabeledText's alignment record, so alignment is not compared
        // there, while label and value are. The first pair is aligned with K0.b_2.d and the second
        // with K0.b_2.e.
        LabeledText(e0.e0_2.b(baseModifier, 1.0f), cashLabel, cashValue, K0.b_2.d, comp, 3072)
        val revenueLabel = V.w_2.p(z5.e_2.J(comp, 2131821266), " : ")
        val revenueValue = "$myCrewShape/$myActualResults"
        LabeledText(e0.e0_2.b(baseModifier, 1.0f), revenueLabel, revenueValue, K0.b_2.e, comp, 3072)
        // RankLabel receives participantCount with changed 0, on a weighted modifier with end
        // padding 10f.
        RankLabel(
            participantCount, 0,
            androidx.compose.foundation.layout.a_2.p(e0.e0_2.b(baseModifier, 1.0f), 0.0f, 0.0f, 10f, 0.0f, 11), comp
        )
        // The first q(true) closes the row and the second closes the box.
        comp.q(true)
        comp.q(true)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = Ld.a_2(item, myRankState, changed, 2)
    }
}

fun BattleLogRow(
    item: app.model.BattleLogModel,
    myRankState: app.model.BattleLogPlayerModel?,
    didWin: Boolean,
    myName: String?,
    fetchCrewShape: String?,
    fetchCrewPosition: Int?,
    composer: y0.m,
    changed: Int
) {
    val comp = composer as y0.p_2
    comp.Z(1085530595)
    // Six records: item 2/4, myRankState 16/32, didWin 128/256, myName 1024/2048, fetchCrewShape
    // 8192/16384 and fetchCrewPosition 65536/131072.
    var dirty = if ((changed and 6) == 0) (if (comp.f(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.f(myRankState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.g(didWin)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.f(myName)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.f(fetchCrewShape)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (comp.f(fetchCrewPosition)) 131072 else 65536)
    }
    // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, reached only when all six records are unchanged
    // and bit 0 is clear.
    if ((dirty and 0x12493) == 74898 && comp.D()) {
        comp.R()
    } else {
        val baseModifier = K0.o_2.a
        val fillWidth = androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f)
        val avatarHeight = 72f
        val rowModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c_2.j(fillWidth, avatarHeight, 94f), Pc.f_2.a, Pc.f_2.b
        )
        val rowPolicy = e0.c0_2.a(e0.i_2.a, K0.b_2.k, comp, 48)
        val rowHash = comp.P
        val rowLocals = comp.m()
        val rowMaterialized = K0.a_2.d(rowModifier, comp)
        val nodeFactory = i1.j_2.b
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        val setMeasurePolicy = i1.j_2.f
        y0.d_2.K(rowPolicy, setMeasurePolicy, comp)
        val setLocals = i1.j_2.e
        y0.d_2.K(rowLocals, setLocals, comp)
        val setKeyHash = i1.j_2.i
        if (comp.O || comp.N() != rowHash) {
            V.w_2.x(rowHash, comp, rowHash, setKeyHash)
        }
        val setModifier = i1.j_2.c
        y0.d_2.K(rowMaterialized, setModifier, comp)
        val avatarModifier = androidx.compose.foundation.layout.c_2.k(
            androidx.compose.foundation.layout.c_2.v(baseModifier, 56f), 0.0f, avatarHeight, 1
        )
        val avatarPolicy = e0.n_2.e(K0.b_2.a, false)
        val avatarHash = comp.P
        val avatarLocals = comp.m()
        val avatarMaterialized = K0.a_2.d(avatarModifier, comp)
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        y0.d_2.K(avatarPolicy, setMeasurePolicy, comp)
        y0.d_2.K(avatarLocals, setLocals, comp)
        if (comp.O || comp.N() != avatarHash) {
            V.w_2.x(avatarHash, comp, avatarHash, setKeyHash)
        }
        y0.d_2.K(avatarMaterialized, setModifier, comp)
        // A null game or image passes a null url. fallbackName comes from a string resource
        // lowercased with Locale.ROOT, which lowercase() uses.
        val avatarUrl = item.game?.image
        val fallbackName = z5.e_2.J(comp, 2131820995).lowercase()
        K5.h_2.g(
            androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 0, avatarUrl, g1.j_2.b, 0L, false,
            fallbackName, 0, comp, 3078, 178
        )
        comp.q(true)
        e0.c_2.b(androidx.compose.foundation.layout.c_2.v(baseModifier, 6f), comp)

        // (dirty and 0x1ffe) passes the first four records, which sit in the same slots in
        // BattleResultItem. (dirty shl 3) and 0x380000 moves fetchCrewPosition from bits 16–18 to
        // 19–21, its slot there, so 131072 becomes 1048576. The modifier and fetchCrewShape slots
        // stay zero, so BattleResultItem compares them itself. This matters because a null
        // fetchCrewShape is replaced by "".
        BattleResultItem(
            item, myRankState, didWin, myName,
            e0.e0_2.b(baseModifier, 1.0f), fetchCrewShape ?: "", fetchCrewPosition, comp,
            (dirty and 0x1ffe) or ((dirty shl 3) and 0x380000)
        )
        comp.q(true)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = Pc.d_2(item, myRankState, didWin, myName, fetchCrewShape, fetchCrewPosition, changed)
    }
}

fun BattleLogList(
    modifier: K0.r_2?,
    battleLog: app.model.BattleLogModel,
    myName: String?,
    onItemClick: Function2<Any?, Any?, Unit>,
    composer: y0.m,
    changed: Int
) {
    val comp = composer as y0.p_2
    comp.Z(-248278776)
    // modifier is forced to 6, battleLog uses 16/32, myName 128/256 and onItemClick 1024/2048;
    // 1170 is 2 + 16 + 128 + 1024.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.f(battleLog)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.f(myName)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.h(onItemClick)) 2048 else 1024)
    }
    val restartModifier: K0.r_2?
    if ((dirty and 0x493) == 1170 && comp.D()) {
        comp.R()
        restartModifier = modifier
    } else {
        val baseModifier = K0.o_2.a
        val empty = y0.l_2.a
        comp.X(581051281)
        // The player holder is rebuilt when myName's record is 256 or comp.f reports a different
        // players list. A new battleLog with an unchanged players list reuses it. Both checks run,
        // because or does not short-circuit.
        val rankChanged = ((dirty and 0x380) == 256) or comp.f(battleLog.players)
        var rankCache = comp.N()
        if (rankChanged || rankCache === empty) {
            rankCache = y0.d_2.u(Ac.e_2(5, battleLog, myName))
            comp.h0(rankCache)
        }
        val myRankHolder = rankCache as Z0_2<Any?>
        comp.q(false)
        val myRankState = battleLog.tournament
        // A null tournament, or any status other than "CONCLUDED", gives false, which makes
        // ScoreBoard show its badge.
        val didWin = myRankState?.status == "CONCLUDED"
        // The tournament name, cut to its first 21 characters, is what BattleLogRow receives as
        // myName; a null name becomes "".
        val opName = (myRankState?.name ?: "").take(21)
        val rowModifier = androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f)
        comp.X(581065008)
        // Rebuilt when battleLog's record is 32 or onItemClick's is 2048, the two values that
        // Ac.e_2(6, …) captures.
        val clickChanged = ((dirty and 0x70) == 32) or ((dirty and 0x1c00) == 2048)
        var clickCache = comp.N()
        if (clickChanged || clickCache === empty) {
            clickCache = Ac.e_2(6, battleLog, onItemClick)
            comp.h0(clickCache)
        }
        val itemClick = clickCache as Function0<Unit>
        comp.q(false)
        val clickableModifier = androidx.compose.foundation.d_2.c(rowModifier, false, null, itemClick, 7)
        val columnPolicy = e0.u_2.a(e0.i_2.c, K0.b_2.m, comp, 0)
        val columnHash = comp.P
        val columnLocals = comp.m()
        val columnMaterialized = K0.a_2.d(clickableModifier, comp)
        val nodeFactory = i1.j_2.b
        comp.b0()
        if (comp.O) {
            comp.l(nodeFactory)
        } else {
            comp.k0()
        }
        y0.d_2.K(columnPolicy, i1.j_2.f, comp)
        y0.d_2.K(columnLocals, i1.j_2.e, comp)
        val setKeyHash = i1.j_2.i
        if (comp.O || comp.N() != columnHash) {
            V.w_2.x(columnHash, comp, columnHash, setKeyHash)
        }
        y0.d_2.K(columnMaterialized, i1.j_2.c, comp)
        // The holder's value is read on every pass and cast to BattleLogPlayerModel?, so it can be
        // null.
        val rankValue = myRankHolder.value as app.model.BattleLogPlayerModel?
        val itemChanged = (dirty shr 3) and 0xe

        // itemChanged moves battleLog's record from bits 4–6 into bits 1–3, the item slot of both
        // children, and leaves their other slots zero. The tournament's trophies and rank become
        // fetchCrewShape and fetchCrewPosition.
        BattleLogRow(
            item = battleLog,
            myRankState = rankValue,
            didWin = didWin,
            myName = opName,
            fetchCrewShape = myRankState?.trophies,
            fetchCrewPosition = myRankState?.rank,
            composer = comp,
            changed = itemChanged
        )

        BattleLogDetail(
            item = battleLog,
            myRankState = myRankState,
            composer = comp,
            changed = itemChanged
        )
        comp.q(true)
        // A full pass hands baseModifier to the restart lambda; a skipped one hands the caller's
        // modifier.
        restartModifier = baseModifier
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = Dc.b_2(restartModifier, battleLog, myName, onItemClick, changed, 7)
    }
}

fun buildIndexingRequest(
    appIndexingUrl: String?,
    directFuelHttpClient: w5.c_2,
    blueprintId: String
): w5.z_2? {
    // No request is built without a url, and callers get null.
    if (appIndexingUrl == null) {
        return null
    }

    //  1. get the endpointUrl.
    val endpointUrl = String.format(Locale.US, "%s/app_indexing", blueprintId)

    //  2. build the request.
    val request = U5.a_2.E(directFuelHttpClient, endpointUrl, null, null)

    //  3. Fill in the request parameters.
    val args = request.d ?: Bundle()
    // The url goes under "tree". When request.d already holds a Bundle the keys are added to it in
    // place; otherwise they go into a new Bundle.
    args.putString("tree", appIndexingUrl)

    val context = w5.s_2.a()
    // versionName stays "" when the package lookup throws NameNotFoundException. The lookup can
    // also return a null versionName, which putString stores as given.
    var versionName: String? = ""

    try {
        // Flags 0 asks for the basic package info only.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        versionName = packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        // Ignore
    }

    args.putString("app_version", versionName)
    args.putString("platform", "android")
    args.putString("request_type", "app_indexing")
    args.putString("device_session_id", A5.f_2.a())
    // Assigning back matters when args is a new Bundle; an existing one was already changed in
    // place.
    request.d = args

    // request.j(A5.l_2(0)) is the last step before the request is returned.
    request.j(A5.l_2(0))
    return request
}

fun rememberFlag(
    interactionSource: d0.l_2,
    composer: y0.m,
    changed: Int
): y0.c0_2<Any?> {
    // Returns a y0.d_2.C(false) holder that is built once and stays the same object across passes,
    // plus an effect keyed by interactionSource that receives the holder.
    val comp = composer as y0.p_2
    var flagCache = comp.N()
    val empty = y0.l_2.a
    if (flagCache === empty) {
        flagCache = y0.d_2.C(false)
        comp.h0(flagCache)
    }
    val flag = flagCache as y0.c0_2<Any?>
    // Slot bits 1–3 of changed decide. 0 gives 0 xor 6 = 6 > 4, so comp.f(interactionSource) is
    // asked, and 8 gives 14, which asks too. 2 gives 4 and 6 gives 0, so neither asks, and both
    // fail the == 4 test, meaning no rebuild. 4 gives 2 and skips comp.f, but (4 and 6) == 4
    // forces a rebuild.
    val sourceChanged =
        (((changed and 0xe) xor 6) > 4 && comp.f(interactionSource)) || (changed and 6) == 4
    var effect = comp.N()
    if (sourceChanged || effect === empty) {
        effect = d0.p_2(interactionSource, flag, null)
        comp.h0(effect)
    }
    // interactionSource is the effect key, and the lambda passed is the stored one, rebuilt with
    // the new source when sourceChanged is true.
    y0.L_2.e(interactionSource, effect as Function2<Any?, Any?, Any?>, comp)
    return flag
}

/**
 * Returns "1" or "0" only when the ids "0" and "1" are both listed. For lensFacing 1 the
 * LENS_FACING of camera "0" is read, and "1" is returned when it equals 1. For lensFacing 0 the
 * LENS_FACING of camera "1" is read, and "0" is returned when it equals 0. Every other case
 * returns null, and nothing is caught here.
 */
@Throws(x.e_2::class)
fun findCameraIdByFacing(
    cameraManager: x.h_2,
    lensFacing: Int?,
    cameraIds: List<String>
): String? {
    var cameraId: String? = null
    if (lensFacing == null) return null
    if (cameraIds.contains("0") && cameraIds.contains("1")) {
        if (lensFacing == 1) {
            // The as Int cast throws if the characteristic comes back null; camera "1" is read
            // only on the lensFacing 0 path, because && stops early.
            if ((cameraManager.a("0").a(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                cameraId = "1"
            }
        } else if (lensFacing == 0
            && (cameraManager.a("1").a(CameraCharacteristics.LENS_FACING) as Int) == 0) {
            cameraId = "0"
        }
    }
    return cameraId
}
