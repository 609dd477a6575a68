/*
 * Lays out the bits from a subclass's encodeBits across a W9.b_2 of computed size, and gathers a
 * companion of unrelated static helpers for Compose screens, chunk headers read from k_2 input,
 * text input, parcels, remote config and contexts. The Compose functions share one protocol on the
 * p_2 composer. Each packs per-argument change bits into a dirty int and skips through R() when
 * every slot reads unchanged and D() holds. Otherwise it reuses values from N() unless N() returns
 * l_2.a or a key changed, in which case the new value goes to h0, and it ends by handing a restart
 * lambda to u().d. SolmeNoScreen resolves its view model and state and calls SolmeNoBody,
 * which builds the callbacks and calls RewardsPanel.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.helpers

import B6.K_2
import G0.t_2
import H1.C_2
import K5.h_2
import L2.J_2
import O3.y_2
import Pe.T_2
import Q2.o_2
import Q2.r_2
import Q2.v_2
import Q2.z_2
import R0.N_2
import Sc.W0_2
import T9.f_2
import V.w_2
import Y.B_2
import Z.F0_2
import Z.K0_2
import ads.DailyAdRewardState
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.g_2
import androidx.compose.foundation.layout.c_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.evromex.SolmeNoState
import app.evromex.SolmeNoViewModel
import com.fenvetra.battlebucks.data.dto.response_body.DailyAdRewardData
import app.loading.DashBoardState
import dialogs.AppDialogs
import e0.e0_2
import e0.n_2
import e0.u_2
import f0.A_2
import f0.x_2
import f3.k_2
import friends.EntryFeeDialog
import friends.FriendDialogState
import friends.FriendNoticeDialog
import friends.RemoveFriendDialog
import i1.j_2
import j1.x0_2
import java.io.EOFException
import java.io.InterruptedIOException
import java.util.EnumMap
import kotlin.reflect.KFunction
import n0.U_2
import n0.a0_2
import r1.H_2
import r1.O_2
import r1.P_2
import remoteconfig.RemoteConfigState
import app.billing.StoreConfig
import theme.AppColors
import theme.AppTypography
import app.util3.AppLogger
import utils.AppPreferences
import app.ui.screens.ScreenUtils
import w0.H4
import y0.L_2
import y0.Z0_2
import y0.c0_2
import y0.h0_2
import y0.l_2
import y0.m
import y0.p_2
import z4.d_2

/**
 * Implements h of f_2 on top of abstract hooks. The shown h calls only encodeBits and
 * getDefaultMargin, and none of the companion's helpers touch instance state.
 */
abstract class ComposeHelpers : f_2 {

    abstract fun isFormatEnabled(): Boolean

    /**
     * The length of the returned array becomes inputWidth in h. Each true entry leads to one call
     * of d on the output, so an array of all false entries leaves the output with no d calls.
     */
    abstract fun encodeBits(contents: String): BooleanArray

    abstract fun getSupportedWidth(): Int

    // Lays the encoded bars out across a matrix at least 200 pixels wide and 1 pixel high.
    override fun h(contents: String, format: T9.a_2, hints: EnumMap<*, *>): W9.b_2 {
        // Empty input is rejected here, before encodeBits is called, so subclasses never receive
        // an empty string.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        val defaultMargin = getDefaultMargin()
        val marginKey = T9.b_2.MARGIN
        // A MARGIN hint overrides the default. Its value is turned into text and parsed, so a
        // non-numeric hint throws NumberFormatException; with no hint, getDefaultMargin() is used.
        val margin = if (hints.containsKey(marginKey)) Integer.parseInt(hints[marginKey]!!.toString()) else defaultMargin
        val code = encodeBits(contents)
        val inputWidth = code.size
        val fullWidth = margin + inputWidth
        // With 67 encoded bits and margin 10, fullWidth is 77 and outputWidth stays 200. Then
        // multiple is 200 / 77 = 2 and leftPadding is (200 - 134) / 2 = 33, so the bars sit with
        // 33 spare columns on the left.
        val outputWidth = Math.max(200, fullWidth)
        // Math.max(1, 200) is always 200, so every output is 200 high whatever the input.
        val outputHeight = Math.max(1, 200)
        // Once fullWidth exceeds 200, outputWidth equals fullWidth, multiple is 1 and leftPadding
        // reduces to margin / 2, rounded down.
        val multiple = outputWidth / fullWidth
        var leftPadding = (outputWidth - inputWidth * multiple) / 2
        val output = W9.b_2(outputWidth, outputHeight)
        var inputX = 0
        // leftPadding doubles as the running x position. It advances by multiple for every entry,
        // true or false, so false entries leave gaps of the same width as the bars.
        while (inputX < inputWidth) {
            if (code[inputX]) {
                output.d(leftPadding, 0, multiple, outputHeight)
            }
            inputX++
            leftPadding += multiple
        }
        return output
    }

    /**
     * Subclasses may override this; h uses it only when the hints carry no MARGIN entry.
     */
    open fun getDefaultMargin(): Int {
        return 10
    }

    companion object {

        /** Sets a new node's compound key hash (w_2.x) under the name the layout code calls it by. */
        @JvmStatic
        fun updateKeyHash(hash: Int, composer: m, value: Int, setter: Function2<*, *, *>) = w_2.x(hash, composer, value, setter)

        /**
         * Passes an empty inputs array, so only the factory varies what h_2.O receives. The
         * factory is rebuilt as F0_2(0) and stored with h0 when d(0) returns true or N() gives the
         * l_2.a sentinel. The result is cast to K0_2, so any other return type fails with
         * ClassCastException.
         */
        @JvmStatic
        fun rememberScrollState(composer: m): K0_2 {
            val inputs = arrayOf<Any>()
            val saver: d_2 = K0_2.i
            val changed = (composer as p_2).d(0)
            val composerImpl = composer as p_2
            var factory = composerImpl.N()
            if (changed || factory === l_2.a) {
                factory = F0_2(0)
                composerImpl.h0(factory)
            }
            return h_2.O(inputs, saver, null, factory as () -> Any?, composerImpl, 0, 4) as K0_2
        }

        // Skips over chunks until the one with the given id is found.
        @JvmStatic
        @Throws(
            J_2::class, Q2.a_2::class, Q2.d_2::class, o_2::class, r_2::class, v_2::class, z_2::class,
            EOFException::class, InterruptedIOException::class
        )
        /**
         * Input must sit at a chunk header. The loop returns the first header whose a equals
         * chunkId, and each other id is logged through K_2.x before being skipped. The only other
         * ways out are the size throw after the loop or an exception from a read.
         */
        fun skipToChunk(chunkId: Int, input: k_2, scratch: O2.p_2): L3.f_2 {
            var header = L3.f_2.b(input, scratch)
            var id: Int
            while (true) {
                id = header.a
                if (id == chunkId) {
                    return header
                }
                K_2.x(id, "Ignoring unknown WAV chunk: ")
                val size = header.b
                // The skip counts 8 bytes on top of the size in b. A chunk with b = 13 gives 21,
                // then 22 after the odd-size bump below, while b = 14 gives 22 directly.
                var bytesToSkip = 8L + size
                // Chunks are padded to an even number of bytes.
                if (size % 2L != 0L) {
                    bytesToSkip = 9L + size
                }
                // A skip longer than Int.MAX_VALUE cannot be passed to k as an Int, so the loop
                // ends and the throw after it reports the current id.
                if (bytesToSkip > 2147483647L) {
                    break
                }
                input.k(bytesToSkip.toInt())
                header = L3.f_2.b(input, scratch)
            }
            throw J_2.b("Chunk is too large (~2GB+) to skip; id: $id")
        }

        /**
         * Always reports the whole text: startOffset 0, partialEndOffset at the text length, and
         * partialStartOffset -1, which the platform treats as a full-text report rather than a
         * partial change. Text containing any '\n' gets flags 0.
         */
        @JvmStatic
        fun textFieldValueToExtractedText(value: x1.z_2): ExtractedText {
            val extractedText = ExtractedText()
            val text = value.a.a
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            extractedText.partialStartOffset = -1
            val selection = value.b
            extractedText.selectionStart = O_2.e(selection)
            extractedText.selectionEnd = O_2.d(selection)
            // Single-line flag when the text has no line break.
            extractedText.flags = if (!value.a.a.contains('\n')) 1 else 0
            return extractedText
        }

        /**
         * Scans until the first ASCII capital. If none turns up, the very same String instance is
         * returned and no array is allocated.
         */
        @JvmStatic
        fun toLowerAscii(str: String): String {
            val length = str.length
            var i = 0
            while (i < length) {
                val charAt = str[i]
                if (charAt >= 'A' && charAt <= 'Z') {
                    // Conversion starts at the first capital found. The inner loop shares i with
                    // the outer one, so the outer loop never resumes after a copy. For "abC1D" the
                    // copy begins at index 2 and yields "abc1d".
                    val charArray = str.toCharArray()
                    while (i < length) {
                        val c = charArray[i]
                        if (c >= 'A' && c <= 'Z') {
                            // Flipping bit 0x20 maps 'A'..'Z' onto 'a'..'z'; for example 'C'
                            // (0x43) becomes 'c' (0x63). Characters outside ASCII, such as
                            // accented capitals, pass through as they are.
                            charArray[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(charArray)
                }
                i++
            }
            return str
        }

        /**
         * Mirror of toLowerAscii. It returns the same instance when the string has no 'a'..'z',
         * and otherwise copies once, starting from the first lower-case letter.
         */
        @JvmStatic
        fun toUpperAscii(str: String): String {
            val length = str.length
            var i = 0
            while (i < length) {
                val charAt = str[i]
                if (charAt >= 'a' && charAt <= 'z') {
                    val charArray = str.toCharArray()
                    while (i < length) {
                        val c = charArray[i]
                        if (c >= 'a' && c <= 'z') {
                            // XOR with 0x20 turns 'a' (0x61) into 'A' (0x41); only the 26 ASCII
                            // lower-case letters are changed.
                            charArray[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(charArray)
                }
                i++
            }
            return str
        }

        /**
         * Combines modifier with x0_2.a and a g_2 built from scrollState with fixed flag
         * arguments, so every caller gets the same settings apart from the state.
         */
        @JvmStatic
        fun applyDefaultModifier(modifier: K0.r_2, scrollState: K0_2): K0.r_2 {
            return K0.a_2.b(modifier, x0_2.a, g_2(scrollState, false, null, true, true))
        }

        /**
         * textAlign, style, text and modifier each take a three-bit slot in dirty. A slot reads 4,
         * 32, 256 or 2048 when the composer reports a change and 2, 16, 128 or 1024 otherwise,
         * while color's slot is set to 8192 with no comparison. The mask 0x2493 covers bit 0 plus
         * the lowest bit of each slot, and 9362 is 2 + 16 + 128 + 1024 + 8192. So the R() skip
         * runs only when the four compared arguments are unchanged, bit 0 of changed is clear and
         * D() is true.
         */
        @JvmStatic
        fun DrawText(
            textAlign: Int, changed: Int, color: Long, modifier: K0.r_2, text: String, style: P_2, composer: m
        ) {
            var textColor = color
            val composerImpl = composer as p_2
            composerImpl.Z(-941176168)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.f(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(style)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.d(textAlign)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
                composerImpl.R()
            } else {
                composerImpl.T()
                val dirtyDefaults: Int
                // Unless bit 0 of changed is set and B() is false, textColor is replaced by
                // style.b(), so the color argument only survives on the inner R() branch. Either
                // way, color's slot 0xe000 is cleared from dirtyDefaults.
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.R()
                    dirtyDefaults = dirty and 0xe000.inv()
                } else {
                    textColor = style.b()
                    dirtyDefaults = dirty and 0xe000.inv()
                }
                composerImpl.r()
                // Each X(key) below is followed by a q(false) before the next X. Keep them in
                // pairs when adding or removing a remembered value.
                composerImpl.X(1686298299)
                var styleState = composerImpl.N()
                val empty = l_2.a
                // This state is seeded once, from the first style seen, and later style arguments
                // do not rebuild it here. Sc.a_2 receives both this state and the current style.
                if (styleState === empty) {
                    styleState = y0.d_2.C(style)
                    composerImpl.h0(styleState)
                }
                val currentStyleState = styleState as c0_2<Any?>
                // The value from clearcut.a_2.k is checked against the same l_2.a sentinel, so
                // readyToDraw starts as false on first composition and is kept afterwards. The
                // draw callback built from it is likewise created only once.
                var readyState = com.google.android.gms.internal.clearcut.a_2.k(composerImpl, false, 1686300507)
                if (readyState === empty) {
                    readyState = y0.d_2.C(false)
                    composerImpl.h0(readyState)
                }
                val readyToDraw = readyState as c0_2<Any?>
                composerImpl.q(false)
                val fontSize = AppTypography.baseTextStyle().a.b
                composerImpl.X(1686307650)
                var drawCallback = composerImpl.N()
                if (drawCallback === empty) {
                    drawCallback = Ac.k_2(readyToDraw, 1)
                    composerImpl.h0(drawCallback)
                }
                val onDraw = drawCallback as (Any?) -> Unit
                composerImpl.q(false)
                val drawModifier = androidx.compose.ui.draw.a_2.c(modifier, onDraw)
                val currentStyle = currentStyleState.value as P_2
                val alignment = C1.i_2(textAlign)
                composerImpl.X(1686314187)
                // Rebuilds the layout callback when style or fontSize moved. Take the style slot,
                // dirtyDefaults and 0x70. A value of 32 passes the second test directly. A value
                // of 16 fails both, because 16 xor 48 is 32, which is not above 32. A value of 0,
                // or one with bit 0x40 set, gives 48 or more, so f(style) decides. e(fontSize) is
                // ORed in regardless.
                val invalidate = (((dirtyDefaults and 0x70) xor 0x30) > 32 && composerImpl.f(style) ||
                        (dirtyDefaults and 0x30) == 32) or composerImpl.e(fontSize)
                var layoutCallback = composerImpl.N()
                if (invalidate || layoutCallback === empty) {
                    val callback = Sc.a_2(style, fontSize, currentStyleState, readyToDraw)
                    composerImpl.h0(callback)
                    layoutCallback = callback
                }
                val onTextLayout = layoutCallback as (Any?) -> Unit
                composerImpl.q(false)
                // The flags for H4.b keep the text slot in bits 1 to 3 and move the textAlign slot
                // 21 bits up; for example, a changed textAlign of 256 becomes 0x20000000. The
                // other literal arguments are the same on every call.
                H4.b(
                    text, drawModifier, textColor, 0L, null, null, null, 0L, null, alignment, 0L, 0, false, 1, 0,
                    onTextLayout, currentStyle, composerImpl,
                    (dirtyDefaults and 0xe) or ((dirtyDefaults shl 21) and 0x70000000), 3456, 19960
                )
            }
            // u() may return null, in which case nothing is stored. Otherwise its d receives an
            // DualVariantContentWrapper (variant 0) built over the same arguments, with textColor as resolved above rather than
            // the original color.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.updateScope = app.battle.challenge.DualVariantContentWrapper(text, style, textAlign, modifier, textColor, changed)
            }
        }

        /**
         * Uses the same five-slot dirty scheme as DrawText, with h instead of f for the last four
         * arguments. The list state from A_2.a drives the effect launched through L_2.e, the list
         * itself, and the visible flag passed to the call at the end.
         */
        @JvmStatic
        fun RewardsPanel(
            modifier: K0.r_2, state: SolmeNoState, dashBoardState: DashBoardState, onAction: () -> Unit,
            itemContent: (Any?, Any?) -> Unit, composer: m, changed: Int
        ) {
            val composerImpl = composer as p_2
            composerImpl.Z(-1397377143)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(dashBoardState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onAction)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(itemContent)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
                composerImpl.R()
            } else {
                val listState: x_2 = A_2.a(0, composerImpl, 3)
                composerImpl.X(-571127306)
                val listStateChanged = composerImpl.f(listState)
                var effect = composerImpl.N()
                val empty = l_2.a
                // The effect from Ic.b_2 is rebuilt whenever f(listState) reports a change. L_2.e
                // is keyed on Unit, which never changes.
                if (listStateChanged || effect === empty) {
                    effect = Ic.b_2(listState, null)
                    composerImpl.h0(effect)
                }
                val effectBlock = effect as (Any?, Any?) -> Any?
                composerImpl.q(false)
                L_2.e(Unit, effectBlock, composerImpl)
                // The panel takes the width from c_2.e(modifier, 1.0f) and paints
                // AppColors.background with N_2.a. A scaledDp(120) value is the only non-zero
                // padding argument.
                val panelModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.a_2.b(c_2.e(modifier, 1.0f), AppColors.background, N_2.a),
                    0.0f, ScreenUtils.scaledDp(120), 0.0f, 0.0f, 13
                )
                val boxPolicy = n_2.e(K0.b_2.a, false)
                val compositeKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = K0.a_2.d(panelModifier, composerImpl)
                val nodeFactory = j_2.b
                // Opens a layout node. When O is true a new node comes from j_2.b; otherwise k0()
                // continues the existing one. The K calls then set the policy, the locals and the
                // modifier, and the composite key goes through w_2.x only when O is true or N()
                // differs. The q(true) at the end closes this node, so the open and close must
                // stay paired.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(boxPolicy, j_2.f, composerImpl)
                y0.d_2.K(localMap, j_2.e, composerImpl)
                val setCompositeKey = j_2.i
                if (composerImpl.O || composerImpl.N() != compositeKey) {
                    w_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                y0.d_2.K(materialized, j_2.c, composerImpl)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val modifierCompanion = K0.o_2.a
                val listModifier = boxScope.a(modifierCompanion, K0.b_2.e)
                composerImpl.X(1284626876)
                // The list builder from Bc.m captures state and itemContent. It is rebuilt when
                // itemContent's slot reads 16384 or when h(state) reports a change.
                val contentChanged = ((dirty and 0xe000) == 16384) or composerImpl.h(state)
                var listContent = composerImpl.N()
                if (contentChanged || listContent === empty) {
                    listContent = Bc.m(4, state, itemContent)
                    composerImpl.h0(listContent)
                }
                val listBuilder = listContent as (Any?) -> Unit
                composerImpl.q(false)
                s7.e_2.i(listModifier, listState, null, false, null, null, null, false, listBuilder, composerImpl, 0, 252)
                val buttonModifier = androidx.compose.foundation.layout.a_2.j(
                    c_2.e(modifierCompanion, 1.0f), 0.0f, ScreenUtils.scaledDp(-50), 1
                )
                // visible is the negation of listState.i.b(), so it follows the list state on
                // every recomposition.
                val visible = !listState.i.b()
                // The enter transition combines specs whose first arguments are 300 and 200, and
                // the exit uses 250 and 150. The two offset lambdas, Ad.c_2(11) and Ad.c_2(12),
                // are stored once and never rebuilt.
                val enterSpec = Y.e_2.m(300, 0, B_2.a, 2)
                composerImpl.X(1284699481)
                var enterOffset = composerImpl.N()
                if (enterOffset === empty) {
                    enterOffset = Ad.c_2(11)
                    composerImpl.h0(enterOffset)
                }
                val initialOffset = enterOffset as (Int) -> Int
                composerImpl.q(false)
                val enter = X.J_2.e(enterSpec, initialOffset).a(X.J_2.b(Y.e_2.m(200, 0, B_2.b, 2), 0.0f, 2))
                val exitEasing = B_2.c
                val exitSpec = Y.e_2.m(250, 0, exitEasing, 2)
                composerImpl.X(1284715097)
                var exitOffset = composerImpl.N()
                if (exitOffset === empty) {
                    exitOffset = Ad.c_2(12)
                    composerImpl.h0(exitOffset)
                }
                val targetOffset = exitOffset as (Int) -> Int
                composerImpl.q(false)
                // The flag 196608 is 0x30000, which gives the sixth argument a slot value of 3.
                // That argument is the t_2.d lambda capturing dashBoardState and onAction.
                androidx.compose.animation.a_2.b(
                    visible, buttonModifier, enter,
                    X.J_2.g(exitSpec, targetOffset).a(X.J_2.c(Y.e_2.m(150, 0, exitEasing, 2), 2)),
                    z5.e_2.J(composerImpl, 2131821652),
                    t_2.d(-1088798613, Ic.d_2(0, dashBoardState, onAction), composerImpl), composerImpl, 196608, 0
                )
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Ae.h_2(modifier, state, dashBoardState, onAction, itemContent, changed, 4)
            }
        }

        /**
         * viewModel's slot is set to 128 without comparison, and 0x493 against 1170 checks the
         * first four slots in the same way as DrawText. Outside the outer skip, a fresh view model
         * is resolved whenever bit 0 of changed is clear or B() returns true. On the inner R()
         * branch the viewModel argument is used as given and must be non-null, because of the !!
         * below.
         */
        @JvmStatic
        fun SolmeNoScreen(
            rootNavController: y_2, dashBoardState: DashBoardState, viewModel: SolmeNoViewModel?,
            onClaimSolmeNoReward: (String, String, Boolean, String) -> Unit, composer: m, changed: Int
        ) {
            val composerImpl = composer as p_2
            composerImpl.Z(1306436869)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.h(rootNavController)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(dashBoardState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onClaimSolmeNoReward)) 2048 else 1024)
            }
            val resolvedViewModel: SolmeNoViewModel?
            if ((dirty and 0x493) == 1170 && composerImpl.D()) {
                composerImpl.R()
                resolvedViewModel = viewModel
            } else {
                composerImpl.T()
                val dirtyDefaults: Int
                val currentViewModel: SolmeNoViewModel?
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.R()
                    currentViewModel = viewModel
                    dirtyDefaults = dirty and 0x380.inv()
                } else {
                    composerImpl.Y(1890788296)
                    val owner: ViewModelStoreOwner? = G2.b_2.a(composerImpl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val koinScope = Q9.c_2.r(owner, composerImpl)
                    composerImpl.Y(1729797275)
                    // An owner that implements HasDefaultViewModelProviderFactory supplies its own
                    // defaultViewModelCreationExtras; any other owner gets F2.a_2.b. The two
                    // q(false) calls that follow pair with the two Y calls above.
                    val extras: F2.c_2 = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras else F2.a_2.b
                    val created: ViewModel = A5.k_2.X(SolmeNoViewModel::class.java, owner, koinScope, extras, composerImpl)
                    composerImpl.q(false)
                    composerImpl.q(false)
                    currentViewModel = created as SolmeNoViewModel
                    dirtyDefaults = dirty and 0x380.inv()
                }
                composerImpl.r()
                // T8.v0_2.r receives only the rootNavController slot (dirtyDefaults and 0xe)
                // together with the view model's navigationEvents.
                T8.v0_2.r(rootNavController, currentViewModel!!.navigationEvents, null, composerImpl, dirtyDefaults and 0xe, 4)
                val state = y0.d_2.p(currentViewModel.uiState, composerImpl).value as SolmeNoState
                composerImpl.X(-1848249217)
                // Both method references are rebuilt only when h(currentViewModel) reports a
                // different instance. As a result, the lambdas passed down stay the same across
                // recompositions with the same view model.
                val onEventChanged = composerImpl.h(currentViewModel)
                var onEventRef = composerImpl.N()
                val empty = l_2.a
                if (onEventChanged || onEventRef === empty) {
                    onEventRef = app.callbacks.EventDispatcherRef(
                        1, currentViewModel, SolmeNoViewModel::class.java, "onEvent",
                        "onEvent(Lcom/fenvetra/battlebucks/presentation/battle_road/viewmodel/SolmeNoEvent;)V", 0,
                        8
                    )
                    composerImpl.h0(onEventRef)
                }
                val onEvent = onEventRef as KFunction<*>
                composerImpl.q(false)
                composerImpl.X(-1848247836)
                val onUserEventsChanged = composerImpl.h(currentViewModel)
                var onUserEventsRef = composerImpl.N()
                if (onUserEventsChanged || onUserEventsRef === empty) {
                    onUserEventsRef = app.callbacks.EventDispatcherRef(
                        1, currentViewModel, SolmeNoViewModel::class.java, "onUserEvents",
                        "onUserEvents(Lcom/fenvetra/battlebucks/presentation/base/UserEvents;)V", 0, 9
                    )
                    composerImpl.h0(onUserEventsRef)
                }
                val onUserEvents = onUserEventsRef as KFunction<*>
                composerImpl.q(false)
                // The flags shift the slots into SolmeNoBody's order. dashBoardState stays at
                // 0x70, and onClaimSolmeNoReward moves from 0x1c00 to 0x380, so a changed 2048
                // becomes 256. The state slot is left at 0, so SolmeNoBody compares state
                // itself.
                SolmeNoBody(
                    state, dashBoardState, onClaimSolmeNoReward, onEvent as (Any?) -> Unit,
                    onUserEvents as (Any?) -> Unit, composerImpl,
                    (dirtyDefaults and 0x70) or ((dirtyDefaults shr 3) and 0x380)
                )
                resolvedViewModel = currentViewModel
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Dc.b_2(rootNavController, dashBoardState, resolvedViewModel, onClaimSolmeNoReward, changed, 1)
            }
        }

        /**
         * All five arguments are compared, in argument order. onEvent's slot (0x1c00) and
         * onUserEvents' slot (0xe000) decide when the effect and the action callback are rebuilt.
         * dashBoardState and state are compared again with h for the item callback.
         */
        @JvmStatic
        fun SolmeNoBody(
            state: SolmeNoState, dashBoardState: DashBoardState,
            onClaimSolmeNoReward: (String, String, Boolean, String) -> Unit, onEvent: (Any?) -> Unit,
            onUserEvents: (Any?) -> Unit, composer: m, changed: Int
        ) {
            val composerImpl = composer as p_2
            composerImpl.Z(-1186230934)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.h(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(dashBoardState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onClaimSolmeNoReward)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onEvent)) 2048 else 1024)
            }
            val dirtyAll = if ((changed and 0x6000) == 0)
                dirty or (if (composerImpl.h(onUserEvents)) 16384 else 8192) else dirty
            if ((dirtyAll and 0x2493) == 9362 && composerImpl.D()) {
                composerImpl.R()
            } else {
                composerImpl.X(-1924220894)
                val onEventBits = dirtyAll and 0x1c00
                val onEventChanged = if (onEventBits == 2048) 1 else 0
                var effect = composerImpl.N()
                val empty = l_2.a
                // The effect from Ic.e_2 captures onEvent, so it is rebuilt only when that slot
                // reads 2048, and L_2.e is keyed on Unit.
                if (onEventChanged != 0 || effect === empty) {
                    effect = Ic.e_2(onEvent, null)
                    composerImpl.h0(effect)
                }
                val effectBlock = effect as (Any?, Any?) -> Any?
                composerImpl.q(false)
                L_2.e(Unit, effectBlock, composerImpl)
                val background = androidx.compose.foundation.a_2.b(K0.o_2.a, AppColors.background, N_2.a)
                // For a 1080 px wide screen at density 2.75 the width is about 392.7 dp, giving a
                // padding of 16 * 392.7 / 393.02, roughly 15.99. At 1440 px and density 3.0 the
                // width is 480 dp and the padding about 19.54. Both values are read from
                // ScreenUtils.appContext on each recomposition.
                val screenWidth = ScreenUtils.appContext.resources.displayMetrics.widthPixels.toFloat()
                // Horizontal padding scaled against a 393dp wide reference screen.
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(
                    background,
                    (16 * (screenWidth / ScreenUtils.appContext.resources.displayMetrics.density) / 393.01999).toFloat(),
                    0.0f, 2
                )
                composerImpl.X(-1924190965)
                // Rebuilt when onEvent's slot reads 2048 or onUserEvents' slot reads 16384; these
                // are the two values Fc.c_2 captures.
                val actionChanged = (if (onEventBits == 2048) 1 else 0) or (if ((0xe000 and dirtyAll) == 16384) 1 else 0)
                var actionCallback = composerImpl.N()
                if (actionChanged != 0 || actionCallback === empty) {
                    actionCallback = Fc.c_2(onUserEvents, onEvent, 3)
                    composerImpl.h0(actionCallback)
                }
                val onAction = actionCallback as () -> Unit
                composerImpl.q(false)
                composerImpl.X(-1924183703)
                // The item callback captures four arguments, and a change in any of them rebuilds
                // it. dashBoardState and state are checked with h; onEvent and
                // onClaimSolmeNoReward are checked through their slot bits, 2048 and 256.
                val itemChanged = composerImpl.h(dashBoardState) or composerImpl.h(state) or (onEventBits == 2048) or
                        ((dirtyAll and 0x380) == 256)
                var itemCallback = composerImpl.N()
                if (itemChanged || itemCallback === empty) {
                    val content = Ic.a_2(0, dashBoardState, state, onClaimSolmeNoReward, onEvent)
                    composerImpl.h0(content)
                    itemCallback = content
                }
                val rewardItem = itemCallback as (Any?, Any?) -> Unit
                composerImpl.q(false)
                // (dirtyAll shl 3) and 0x3f0 moves state's slot to RewardsPanel's second position
                // and dashBoardState's slot to its third; for example, a changed state of 4
                // becomes 32. modifier, onAction and the item callback get 0 there, so
                // RewardsPanel compares them itself.
                RewardsPanel(paddedModifier, state, dashBoardState, onAction, rewardItem, composerImpl, (dirtyAll shl 3) and 0x3f0)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Ae.h_2(state, dashBoardState, onClaimSolmeNoReward, onEvent, onUserEvents, changed, 3)
            }
        }

        /**
         * Bit 8 of changed picks how dialogState is compared: f when the bit is clear, h when it
         * is set. The concrete type then picks one of three dialogs. Any other FriendDialogState
         * opens and closes an empty group, so nothing is shown. entryFee is read only by the
         * EntryFeeDialog branch.
         */
        @JvmStatic
        fun FriendActionDialog(
            dialogState: FriendDialogState, entryFee: Int, onAction: () -> Unit, onCancel: () -> Unit,
            composer: m, changed: Int
        ) {
            val composerImpl = composer as p_2
            composerImpl.Z(-371848932)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.f(dialogState) else composerImpl.h(dialogState)) 4 else 2) or
                        changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.d(entryFee)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onCancel)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composerImpl.D()) {
                composerImpl.R()
            } else if (dialogState is RemoveFriendDialog) {
                composerImpl.X(-1344329205)
                val message = z5.e_2.J(composerImpl, 2131821616)
                // Shifting by 12 lifts onAction's slot 0x380 to 0x380000 and onCancel's slot
                // 0x1c00 to 0x1c00000, the slots of ConfirmDialog's seventh and eighth arguments.
                // The constant 0x6000186 gives the first, third and ninth arguments, all string
                // literals, a slot value of 3.
                val shifted = dirty shl 12
                AppDialogs.ConfirmDialog(
                    "REMOVE", 0L, "FRIEND?", message, null, false, onAction, onCancel, "REMOVE", false, null, null,
                    composerImpl, (0x380000 and shifted) or 0x6000186 or (shifted and 0x1c00000), 0, 3634
                )
                composerImpl.q(false)
            } else if (dialogState is FriendNoticeDialog) {
                composerImpl.X(-1343957608)
                // (dirty shr 6) and 0x70 moves onCancel's slot from 0x1c00 to the second slot; for
                // example, 2048 becomes 32.
                T8.v0_2.o(null, onCancel, composerImpl, (dirty shr 6) and 0x70)
                composerImpl.q(false)
            } else if (dialogState is EntryFeeDialog) {
                composerImpl.X(-1343766648)
                val titleColor = AppColors.highlight
                val title = z5.e_2.J(composerImpl, 2131821734)
                val subtitle = z5.e_2.J(composerImpl, 2131821741)
                val message = z5.e_2.I(2131821736, arrayOf<Any>(entryFee), composerImpl)
                // The builder receives "ENTRY", then a0_2.n with the id "coin", then the fee
                // between g and e. e runs in finally on the index g returned, so it is called even
                // if b throws. The id "coin" is also the key of inlineContent below, so the two
                // strings must stay equal. For an entryFee of 50, the appended text is " 50".
                val builder = r1.d_2()
                builder.b("ENTRY")
                a0_2.n(builder, "coin")
                val entryStyle = AppTypography.bodyTextStyle()
                val entryColor = AppColors.accent
                val styleIndex = builder.g(H_2.a(entryStyle.a, entryColor, 65534))
                try {
                    builder.b(" $entryFee")
                } finally {
                    builder.e(styleIndex)
                }
                val entryText = builder.h()
                val inlineContent = mapOf(
                    "coin" to U_2(r1.x_2(ScreenUtils.scaledSp(16), ScreenUtils.scaledSp(16)), ed.b_2.a)
                )
                composerImpl.X(1342139133)
                // onConfirm and onDismiss wrap onAction and onCancel through Sc.K0_2 with
                // different tags. Each is rebuilt only when its own slot reads changed, 256 for
                // onConfirm and 2048 for onDismiss.
                val confirmChanged = if ((dirty and 0x380) == 256) 1 else 0
                var confirmCallback = composerImpl.N()
                val empty = l_2.a
                if (confirmChanged != 0 || confirmCallback === empty) {
                    confirmCallback = Sc.K0_2(onAction, 18)
                    composerImpl.h0(confirmCallback)
                }
                val onConfirm = confirmCallback as () -> Unit
                composerImpl.q(false)
                composerImpl.X(1342141661)
                val cancelChanged = if ((dirty and 0x1c00) != 2048) 0 else 1
                var cancelCallback = composerImpl.N()
                if (cancelChanged != 0 || cancelCallback === empty) {
                    cancelCallback = Sc.K0_2(onCancel, 19)
                    composerImpl.h0(cancelCallback)
                }
                val onDismiss = cancelCallback as () -> Unit
                composerImpl.q(false)
                AppDialogs.ConfirmDialog(
                    title, titleColor, subtitle, message, null, true, onConfirm, onDismiss, "", true, inlineContent,
                    entryText, composerImpl, 906166320, 0, 16
                )
                composerImpl.q(false)
            } else {
                composerImpl.X(-1342227467)
                composerImpl.q(false)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Sc.k1_2(dialogState, entryFee, onAction, onCancel, changed)
            }
        }

        /**
         * ORing in 0xd80 gives the showRetry and onRetry slots a value of 3, which sets bits 7 and
         * 10 of the skip mask. So only the modifier and error slots, bit 0 and D() decide the R()
         * skip. Outside that skip neither showRetry nor onRetry is read: a stored Bc.d_2(16) takes
         * onRetry's place and retryVisible ends as false. Those two values are what the restart
         * lambda captures.
         */
        @JvmStatic
        fun ErrorMessage(modifier: K0.r_2, error: String, showRetry: Boolean, onRetry: () -> Unit, composer: m, changed: Int) {
            var retryVisible = showRetry
            val composerImpl = composer as p_2
            composerImpl.Z(163492953)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (composerImpl.f(modifier)) 4 else 2)
            } else {
                dirty = changed
            }
            val dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.f(error)) 32 else 16) else dirty) or 0xd80
            val resolvedOnRetry: () -> Unit
            if ((dirtyAll and 0x493) == 1170 && composerImpl.D()) {
                composerImpl.R()
                resolvedOnRetry = onRetry
            } else {
                val empty = l_2.a
                composerImpl.X(714168666)
                var retryCallback = composerImpl.N()
                if (retryCallback === empty) {
                    retryCallback = Bc.d_2(16)
                    composerImpl.h0(retryCallback)
                }
                resolvedOnRetry = retryCallback as () -> Unit
                composerImpl.q(false)
                val columnModifier = c_2.y(c_2.g(modifier, 1.0f))
                val columnPolicy = u_2.a(e0.i_2.e, K0.b_2.n, composerImpl, 54)
                val compositeKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = K0.a_2.d(columnModifier, composerImpl)
                val nodeFactory = j_2.b
                // This is the same node sequence as in RewardsPanel. The x5.n_2.v image and then
                // the error text are emitted inside it, and the q(true) after them closes it.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(columnPolicy, j_2.f, composerImpl)
                y0.d_2.K(localMap, j_2.e, composerImpl)
                val setCompositeKey = j_2.i
                if (composerImpl.O || composerImpl.N() != compositeKey) {
                    w_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                y0.d_2.K(materialized, j_2.c, composerImpl)
                q7.b_2.g(x5.n_2.v(2131231602, composerImpl, 0), null, null, null, null, 0.0f, null, composerImpl, 48, 124)
                val style = AppTypography.bodyTextStyle()
                // (dirtyAll shr 3) and 0xe moves error's slot from 0x70 into the first slot of
                // H4.b; for example, 32 becomes 4.
                H4.b(
                    error, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl,
                    (dirtyAll shr 3) and 0xe, 0, 65534
                )
                composerImpl.X(1179284970)
                composerImpl.q(false)
                composerImpl.q(true)
                retryVisible = false
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.updateScope = app.battle.challenge.DialogLambda(modifier, error, retryVisible, resolvedOnRetry, changed, 0)
            }
        }

        /**
         * The first slot is forced to 6 rather than compared, so it never blocks the skip; the int
         * and float arguments are compared with d and c. Two derived flags, isOffer from
         * te.g_2(entriesLeft) and isUsedUp from te.h_2(entriesLeft, totalEntries), are rebuilt
         * when any of the three numeric slots reads changed. Those flags decide the fill and which
         * rows appear.
         */
        @JvmStatic
        fun EntriesProgress(entriesLeft: Float, totalEntries: Int, entryPrice: Int, changed: Int, modifier: K0.r_2, composer: m) {
            val composerImpl = composer as p_2
            composerImpl.Z(-2145254556)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.d(totalEntries)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.d(entryPrice)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.c(entriesLeft)) 2048 else 1024)
            }
            val resolvedModifier: K0.r_2
            if ((dirty and 0x493) == 1170 && composerImpl.D()) {
                composerImpl.R()
                resolvedModifier = modifier
            } else {
                val modifierCompanion = K0.o_2.a
                composerImpl.X(598552022)
                var shapeState = composerImpl.N()
                val empty = l_2.a
                if (shapeState === empty) {
                    // The W0_2 shape is created once and reused by every call below that takes a
                    // W0_2.
                    shapeState = y0.d_2.C(W0_2(0.0f, 4, 5))
                    composerImpl.h0(shapeState)
                }
                val shape: Z0_2<Any?> = shapeState as c0_2<Any?>
                composerImpl.q(false)
                composerImpl.X(598556107)
                val totalBits = dirty and 0x70
                val priceBits = dirty and 0x380
                val leftBits = dirty and 0x1c00
                val offerKeysChanged = (if (totalBits == 32) 1 else 0) or (if (priceBits == 256) 1 else 0) or
                        (if (leftBits == 2048) 1 else 0)
                var offerState = composerImpl.N()
                if (offerKeysChanged != 0 || offerState === empty) {
                    offerState = y0.d_2.u(te.g_2(entriesLeft))
                    composerImpl.h0(offerState)
                }
                val isOffer = offerState as Z0_2<Any?>
                composerImpl.q(false)
                composerImpl.X(598560797)
                val usedKeysChanged = (if (leftBits == 2048) 1 else 0) or
                        ((if (totalBits == 32) 1 else 0) or (if (priceBits == 256) 1 else 0))
                var usedState = composerImpl.N()
                if (usedKeysChanged != 0 || usedState === empty) {
                    usedState = y0.d_2.u(te.h_2(entriesLeft, totalEntries))
                    composerImpl.h0(usedState)
                }
                val isUsedUp = usedState as Z0_2<Any?>
                composerImpl.q(false)
                val fullWidth = c_2.g(modifierCompanion, 1.0f)
                val barHeight = 24f
                // The outer bar is 24 high across the full width, with b.a_2.h given a width of 1,
                // AppColors.accent and the same shape.
                val barModifier = b.a_2.h(
                    Q9.c_2.o(c_2.i(fullWidth, barHeight), shape.value as W0_2), 1f, AppColors.accent,
                    shape.value as W0_2
                )
                val boxPolicy = n_2.e(K0.b_2.a, false)
                val compositeKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = K0.a_2.d(barModifier, composerImpl)
                val nodeFactory = j_2.b
                // This is the outer node. The rows below reuse nodeFactory and the setter values
                // taken here. Each row's own q(true) closes that row before the outer q(true) at
                // the end.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = j_2.f
                y0.d_2.K(boxPolicy, setMeasurePolicy, composerImpl)
                val setLocalMap = j_2.e
                y0.d_2.K(localMap, setLocalMap, composerImpl)
                val setCompositeKey = j_2.i
                if (composerImpl.O || composerImpl.N() != compositeKey) {
                    w_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                val setModifier = j_2.c
                y0.d_2.K(materialized, setModifier, composerImpl)
                // The bar is full while the offer is shown or once every entry is used.
                val fillModifier = c_2.i(
                    c_2.g(
                        modifierCompanion,
                        if (!(isUsedUp.value as Boolean) && !(isOffer.value as Boolean)) entriesLeft / totalEntries
                        else 1.0f
                    ), barHeight
                )
                // The fill above uses entriesLeft / totalEntries as a Float division: 3 of 10
                // gives 0.3 of the width. When both flags are false, a totalEntries of 0 gives NaN
                // or Infinity there rather than an exception. The two gradient stops are fixed
                // constants.
                val startColor = N_2.d(4285287441L)
                val endColor = N_2.d(4293034240L)
                val gradientColors = arrayOf(R0.t_2(startColor), R0.t_2(endColor))
                n_2.a(
                    Q9.c_2.o(
                        androidx.compose.foundation.a_2.a(
                            fillModifier, i9.e_2.b(listOf(*gradientColors)), shape.value as W0_2, 4
                        ), shape.value as W0_2
                    ), composerImpl, 0
                )
                composerImpl.X(-270859490)
                val offerVisible = isOffer.value as Boolean
                val centerVertically = K0.b_2.k
                // The offer row and the used-up row are separate checks, so both render when both
                // flags are true. The count row further down needs both flags to be false.
                if (offerVisible) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(c_2.c(c_2.g(modifierCompanion, 1.0f), 1.0f), 8f, 2)
                    val rowPolicy = e0.c0_2.a(e0.i_2.a, centerVertically, composerImpl, 54)
                    val rowKey = composerImpl.P
                    val rowLocalMap = composerImpl.m()
                    val rowMaterialized = K0.a_2.d(rowModifier, composerImpl)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(rowPolicy, setMeasurePolicy, composerImpl)
                    y0.d_2.K(rowLocalMap, setLocalMap, composerImpl)
                    if (composerImpl.O || composerImpl.N() != rowKey) {
                        w_2.x(rowKey, composerImpl, rowKey, setCompositeKey)
                    }
                    y0.d_2.K(rowMaterialized, setModifier, composerImpl)
                    H4.b(
                        "YOU WILL GET $totalEntries ENTRIES", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, AppTypography.labelTextStyle(), composerImpl, 0, 0, 65534
                    )
                    e0.c_2.b(e0_2.b(modifierCompanion, 1.0f), composerImpl)
                    H4.b(
                        "$entryPrice / entry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTypography.captionTextStyle(), composerImpl, 0, 0, 65534
                    )
                    composerImpl.q(true)
                }
                composerImpl.q(false)
                composerImpl.X(-270837428)
                if (isUsedUp.value as Boolean) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(c_2.c(c_2.g(modifierCompanion, 1.0f), 1.0f), 8f, 2)
                    val rowPolicy = e0.c0_2.a(e0.i_2.a, centerVertically, composerImpl, 54)
                    val rowKey = composerImpl.P
                    val rowLocalMap = composerImpl.m()
                    val rowMaterialized = K0.a_2.d(rowModifier, composerImpl)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(rowPolicy, setMeasurePolicy, composerImpl)
                    y0.d_2.K(rowLocalMap, setLocalMap, composerImpl)
                    if (composerImpl.O || composerImpl.N() != rowKey) {
                        w_2.x(rowKey, composerImpl, rowKey, setCompositeKey)
                    }
                    y0.d_2.K(rowMaterialized, setModifier, composerImpl)
                    H4.b(
                        "All ENTRIES HAVE BEEN USED!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, AppTypography.labelTextStyle(), composerImpl, 6, 0, 65534
                    )
                    composerImpl.q(true)
                }
                composerImpl.q(false)
                composerImpl.X(-270820841)
                if (!(isUsedUp.value as Boolean) && !(isOffer.value as Boolean)) {
                    // resolvedModifier is K0.o_2.a on both branches, and that value, not the
                    // modifier argument, is what Td.a_2 receives.
                    resolvedModifier = modifierCompanion
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(c_2.c(c_2.g(resolvedModifier, 1.0f), 1.0f), 8f, 2)
                    val rowPolicy = e0.c0_2.a(e0.i_2.a, centerVertically, composerImpl, 54)
                    val rowKey = composerImpl.P
                    val rowLocalMap = composerImpl.m()
                    val rowMaterialized = K0.a_2.d(rowModifier, composerImpl)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(rowPolicy, setMeasurePolicy, composerImpl)
                    y0.d_2.K(rowLocalMap, setLocalMap, composerImpl)
                    if (composerImpl.O || composerImpl.N() != rowKey) {
                        w_2.x(rowKey, composerImpl, rowKey, setCompositeKey)
                    }
                    y0.d_2.K(rowMaterialized, setModifier, composerImpl)
                    // entriesLeft.toInt() truncates, so 2.9 left out of 10 shows as "2/10 ENTRIES
                    // LEFT".
                    H4.b(
                        "${entriesLeft.toInt()}/$totalEntries ENTRIES LEFT", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, AppTypography.labelTextStyle(), composerImpl, 0, 0, 65534
                    )
                    composerImpl.q(true)
                } else {
                    resolvedModifier = modifierCompanion
                }
                composerImpl.q(false)
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Td.a_2(resolvedModifier, totalEntries, entryPrice, entriesLeft, changed)
            }
        }

        /**
         * textStyle's slot is fixed at 16 rather than compared. Outside the inner R() path,
         * textStyle is replaced by AppTypography.dialogTextStyle(), which becomes resolvedStyle
         * for both the content and the restart lambda. A day index, two derived values and a
         * visibility flag are remembered, and T8.v0_2.d shows the content with onDismissRequest.
         */
        @JvmStatic
        fun DailyRewardDialog(
            state: DailyAdRewardState, textStyle: P_2, onDismissRequest: () -> Unit, onContinue: () -> Unit,
            composer: m, changed: Int
        ) {
            val composerImpl = composer as p_2
            composerImpl.Z(-805625447)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.h(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismissRequest)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onContinue)) 2048 else 1024)
            }
            val resolvedStyle: P_2
            if ((dirty and 0x493) == 1170 && composerImpl.D()) {
                composerImpl.R()
                resolvedStyle = textStyle
            } else {
                composerImpl.T()
                val dirtyDefaults: Int
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.R()
                    dirtyDefaults = dirty and 0x70.inv()
                    resolvedStyle = textStyle
                } else {
                    resolvedStyle = AppTypography.dialogTextStyle()
                    dirtyDefaults = dirty and 0x70.inv()
                }
                composerImpl.r()
                val rewardData: DailyAdRewardData = state.rewardData
                composerImpl.X(-723957362)
                val dataChanged = composerImpl.f(rewardData)
                var dayState = composerImpl.N()
                val empty = l_2.a
                if (dataChanged || dayState === empty) {
                    // The selected index starts at currentDay - 1, floored at 0: day 3 gives index
                    // 2, and day 0 or 1 gives 0. It is reseeded only when f(rewardData) reports
                    // new data, not when currentDay alone changes.
                    dayState = y0.d_2.z(Math.max(0, state.currentDay - 1))
                    composerImpl.h0(dayState)
                }
                val selectedDay = dayState as h0_2
                composerImpl.q(false)
                val selectedIndex = selectedDay.i()
                composerImpl.X(-723953772)
                val indexChanged = composerImpl.d(selectedIndex)
                val currentData = state.rewardData
                val firstKeysChanged = indexChanged or composerImpl.f(currentData)
                var firstDerived = composerImpl.N()
                if (firstKeysChanged || firstDerived === empty) {
                    // Both derived values read state through yc.i_2, with tags 0 and 1. Each is
                    // rebuilt when the selected index or the reward data changes, and
                    // selectedDay.i() is read again for each key check.
                    firstDerived = y0.d_2.u(yc.i_2(state, selectedDay, 0))
                    composerImpl.h0(firstDerived)
                }
                val firstValue = firstDerived as Z0_2<Any?>
                composerImpl.q(false)
                val selectedIndexAgain = selectedDay.i()
                composerImpl.X(-723946882)
                val secondKeysChanged = composerImpl.d(selectedIndexAgain) or composerImpl.f(currentData)
                var secondDerived = composerImpl.N()
                if (secondKeysChanged || secondDerived === empty) {
                    secondDerived = y0.d_2.u(yc.i_2(state, selectedDay, 1))
                    composerImpl.h0(secondDerived)
                }
                val secondValue = secondDerived as Z0_2<Any?>
                var visibleState = com.google.android.gms.internal.clearcut.a_2.k(composerImpl, false, -723939594)
                if (visibleState === empty) {
                    // isVisible starts true and is created once. The effect from yc.j_2 receives
                    // it and is keyed on the constant true, and the same flag also goes into the
                    // dialog content.
                    visibleState = y0.d_2.C(true)
                    composerImpl.h0(visibleState)
                }
                val isVisible = visibleState as c0_2<Any?>
                composerImpl.q(false)
                val effectKey = true
                composerImpl.X(-723937667)
                var effect = composerImpl.N()
                if (effect === empty) {
                    effect = yc.j_2(isVisible, null)
                    composerImpl.h0(effect)
                }
                val effectBlock = effect as (Any?, Any?) -> Any?
                composerImpl.q(false)
                L_2.e(effectKey, effectBlock, composerImpl)
                // (dirtyDefaults shr 6) and 0xe moves onDismissRequest's slot from 0x380 into the
                // first slot; for example, 256 becomes 4. The constant 0x1b0 gives the second and
                // third arguments a slot value of 3.
                T8.v0_2.d(
                    onDismissRequest, C_2(5, false, false),
                    t_2.d(666399152, Yc.e_2(onContinue, isVisible, secondValue, resolvedStyle, firstValue, 1), composerImpl),
                    composerImpl, ((dirtyDefaults shr 6) and 0xe) or 0x1b0
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Dc.b_2(state, resolvedStyle, onDismissRequest, onContinue, changed, 21)
            }
        }

        /**
         * Only modifier is compared. The test (flags and 3) == 2 holds when its slot read
         * unchanged and bit 0 is clear. Both labels use smallTextStyle with R0.t_2.c(labelColor,
         * 0.5f) copied in through P_2.a. The subtitle goes through Kotlin's uppercase(), which
         * does not depend on the device locale.
         */
        @JvmStatic
        fun RewardLabels(modifier: K0.r_2, composer: m, changed: Int) {
            val composerImpl = composer as p_2
            composerImpl.Z(217345440)
            if (((if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed) and 3) == 2 &&
                composerImpl.D()
            ) {
                composerImpl.R()
            } else {
                val centerVertically = K0.b_2.k
                val rowPolicy = e0.c0_2.a(e0.i_2.g, centerVertically, composerImpl, 54)
                val compositeKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = K0.a_2.d(modifier, composerImpl)
                val nodeFactory = j_2.b
                // This is the same node sequence as in RewardsPanel; the q(true) after the two
                // texts closes it.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(rowPolicy, j_2.f, composerImpl)
                y0.d_2.K(localMap, j_2.e, composerImpl)
                val setCompositeKey = j_2.i
                if (composerImpl.O || composerImpl.N() != compositeKey) {
                    w_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                y0.d_2.K(materialized, j_2.c, composerImpl)
                val title = z5.e_2.J(composerImpl, 2131821250)
                val baseStyle = AppTypography.smallTextStyle()
                val labelColor = AppColors.secondaryText
                H4.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    P_2.a(baseStyle, R0.t_2.c(labelColor, 0.5f), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
                    composerImpl, 0, 0, 65534
                )
                val subtitle = z5.e_2.J(composerImpl, 2131821254).uppercase()
                val subtitleStyle = P_2.a(
                    AppTypography.smallTextStyle(), R0.t_2.c(labelColor, 0.5f), 0L, null, null, null, 0L, null, null, 0,
                    0L, null, null, 16777214
                )
                H4.b(
                    subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composerImpl, 0, 0, 65534
                )
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Ae.f_2(modifier, changed, 5)
            }
        }

        /**
         * Expects an int marker before the object. A marker of 0 yields null without reading
         * further; any other value makes creator read the object from the current position.
         */
        @JvmStatic
        fun readParcelableOrNull(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        // Packs the float bits into the high word and the flag into the low word.
        @JvmStatic
        fun packFloatAndBool(value: Float, flag: Boolean): Long {
            // 1.0f with flag true gives 0x3F80000000000001. The float's bits, 0x3F800000, fill the
            // high 32 bits and the low word holds 0 or 1. So the float comes back as
            // Float.fromBits((x shr 32).toInt()), and the flag as the low bit.
            return ((if (flag) 1L else 0L) and 0xffffffffL) or (value.toBits().toLong() shl 32)
        }

        /**
         * Produces the same ExtractedText as textFieldValueToExtractedText, field for field.
         */
        @JvmStatic
        fun textFieldToExtractedText(value: x1.z_2): ExtractedText {
            val extractedText = ExtractedText()
            val text = value.a.a
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            extractedText.partialStartOffset = -1
            val selection = value.b
            extractedText.selectionStart = O_2.e(selection)
            extractedText.selectionEnd = O_2.d(selection)
            extractedText.flags = if (!value.a.a.contains('\n')) 1 else 0
            return extractedText
        }

        // Writes alternating runs of the given lengths and returns the total written.
        @JvmStatic
        fun appendPattern(target: BooleanArray, pos: Int, pattern: IntArray, startColor: Boolean): Int {
            // target must have room for pos plus the sum of the pattern; otherwise
            // ArrayIndexOutOfBoundsException is thrown partway through the write. With pos 0,
            // pattern [2, 1, 3] and startColor true, it writes T T F T T T and returns 6. The
            // count ignores pos, and a run of 0 writes nothing but still flips the color.
            var color = startColor
            var index = pos
            var numAdded = 0
            for (runLength in pattern) {
                var j = 0
                while (j < runLength) {
                    target[index] = color
                    j++
                    index++
                }
                numAdded += runLength
                color = color xor true
            }
            return numAdded
        }

        /**
         * Copies remote flags into configState and SharedPreferences, then logs a summary. An
         * exception in the first block returns before any preference is written. An exception in
         * the second block silently ends the rest of it, leaving the earlier keys written. Each
         * key gets its own edit and apply(), and apply() updates the in-memory preferences at
         * once, so the read-back below already sees the new values.
         */
        @JvmStatic
        fun applyRemoteConfig(logger: AppLogger, preferences: AppPreferences, remoteConfig: w9.d_2, configState: RemoteConfigState) {
            val webOnboardingEnabled: Boolean
            val sharedPreferences: SharedPreferences
            try {
                val maintenanceFlow = configState.underMaintenance
                val underMaintenance = remoteConfig.a("android_under_maintenance")
                // underMaintenance is handed to maintenanceFlow.m before the other reads, so that
                // call has already happened even if a later read in this block throws.
                maintenanceFlow.m(null, underMaintenance)
                webOnboardingEnabled = remoteConfig.a("android_web_onboarding_enabled")
                sharedPreferences = preferences.prefs
            } catch (e: Exception) {
                return
            }
            val storedPreferences = preferences.prefs
            try {
                val edit = sharedPreferences.edit()
                edit.putBoolean("WEB_ONBOARDING_ENABLED", webOnboardingEnabled)
                edit.apply()
                val oneVsOneEnabled = remoteConfig.a("android_1v1_enabled")
                val edit2 = sharedPreferences.edit()
                edit2.putBoolean("IS_1V1_ENABLED", oneVsOneEnabled)
                edit2.apply()
                val pendingCount = remoteConfig.b("android_1v1_pending_count").toInt()
                val edit3 = sharedPreferences.edit()
                edit3.putInt("PENDING_MATCH_LIMIT", pendingCount)
                edit3.apply()
                val adCooldown = remoteConfig.b("android_ad_cooldown_in_minutes").toInt()
                val edit4 = sharedPreferences.edit()
                edit4.putInt("ADS_COOLDOWN_IN_MINUTES", adCooldown)
                edit4.apply()
                val storeValue = remoteConfig.c()
                val storeJson: String
                if (storeValue.b == 0) {
                    storeJson = ""
                } else {
                    storeJson = storeValue.a
                }
                // Any exception from parsing or from setProductIds is logged with the raw JSON and
                // a stack trace. The method then carries on to the summary.
                try {
                    val json = ff.c_2.d
                    val storeConfig = json.a(StoreConfig.serializer(), storeJson) as StoreConfig
                    preferences.setProductIds(storeConfig.productIds)
                    AppLogger.log(logger, "remote-config", "Loaded product IDs: " + storeConfig.productIds)
                } catch (e: Exception) {
                    AppLogger.log(logger, "remote-config", "Invalid store config JSON: " + storeJson)
                    e.printStackTrace()
                }
                val maintenance = configState.underMaintenance.value
                // These defaults apply only when a key was never written: true for both flags, 5
                // pending matches and 2 minutes of cooldown.
                val oneVsOne = storedPreferences.getBoolean("IS_1V1_ENABLED", true)
                val pendingLimit = storedPreferences.getInt("PENDING_MATCH_LIMIT", 5)
                val cooldown = storedPreferences.getInt("ADS_COOLDOWN_IN_MINUTES", 2)
                val webOnboarding = storedPreferences.getBoolean("WEB_ONBOARDING_ENABLED", true)
                AppLogger.log(
                    logger, "remote-config",
                    "Applied config: Maintenance=" + maintenance + ", 1v1=" + oneVsOne + ", Pending=" + pendingLimit +
                            ", AdCooldown=" + cooldown + ", webOnboarding=" + webOnboarding
                )
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun asListenableFuture(deferred: T_2<*>): I1.k_2<*> {
            val future = p8.b_2.E(A5.d_2(17, deferred, "Deferred.asListenableFuture"))
            return future
        }

        // Checks for a RIFF or RF64 header followed by the WAVE form type.
        @JvmStatic
        @Throws(
            Q2.a_2::class, Q2.d_2::class, o_2::class, r_2::class, v_2::class, z_2::class, EOFException::class,
            InterruptedIOException::class
        )
        /**
         * Both mismatches return false instead of throwing, and the second one also logs the form
         * type. Exceptions from the reads themselves pass through. The 8-byte scratch is shared by
         * the header read and the 4-byte form read.
         */
        fun isWebpHeader(input: k_2): Boolean {
            val scratch = O2.p_2(8)
            val chunkId = L3.f_2.b(input, scratch).a
            if (chunkId != 1380533830 && chunkId != 1380333108) {
                return false
            }
            input.d(scratch.a, 0, 4, false)
            scratch.F(0)
            val formType = scratch.g()
            if (formType != 1463899717) {
                O2.a_2.n("Unsupported form type: $formType")
                return false
            }
            return true
        }

        @JvmStatic
        fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Y4.f_2): Double {
            // For a 100 x 50 source and a 200 x 200 target the ratios are 2.0 and 4.0, so FILL
            // returns 4.0 and FIT returns 2.0. The division is done in Double, so a zero source
            // side makes its ratio Infinity, or NaN if the target side is also 0.
            val widthRatio = dstWidth.toDouble() / srcWidth
            val heightRatio = dstHeight.toDouble() / srcHeight
            val result = when (scale) {
                Y4.f_2.FILL -> Math.max(widthRatio, heightRatio)
                Y4.f_2.FIT -> Math.min(widthRatio, heightRatio)
            }
            return result
        }

        @JvmStatic
        fun createFromBytes(bytes: ByteArray, creator: Parcelable.Creator<*>): g7.c_2 {
            com.google.android.gms.common.internal.N_2.i(creator)
            val parcel = Parcel.obtain()
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the position at the end of the data, so it must be reset to 0
            // before createFromParcel reads. The result is then cast to g7.c_2.
            parcel.setDataPosition(0)
            val result = creator.createFromParcel(parcel) as g7.c_2
            parcel.recycle()
            return result
        }

        /**
         * The identity and length checks come first, so strings of different lengths never reach
         * the per-character loop. Non-ASCII characters match only when they are exactly equal.
         */
        @JvmStatic
        fun equalsIgnoreCaseAscii(str: String, str2: String): Boolean {
            val length = str.length
            if (str === str2) {
                return true
            }
            if (length != str2.length) {
                return false
            }
            for (i in 0 until length) {
                val charAt = str[i]
                val charAt2 = str2[i]
                if (charAt != charAt2) {
                    // Letter offset from 'a' after folding to lower case.
                    val c = ((charAt.code or 0x20) - 97).toChar()
                    // Char is unsigned, so a folded code below 'a' wraps to a high value. 'A'
                    // (0x41 or 0x20 = 0x61) gives 0 and matches 'a'. '@' gives -1, becomes 0xFFFF
                    // and fails, and '[' and '{' both give 26 and fail. So only letters can match
                    // across case.
                    if (c >= '\u001a' || c != ((charAt2.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Below SDK 30, or when F.e_2.b(context) is null, the plain application context is
         * returned. Otherwise F.e_2.a is applied to it with that value.
         */
        @JvmStatic
        fun getApplicationContextSafe(context: Context): Context {
            val applicationContext = context.applicationContext
            if (Build.VERSION.SDK_INT >= 30) {
                val attributionTag = F.e_2.b(context)
                if (attributionTag != null) {
                    return F.e_2.a(applicationContext, attributionTag)
                }
            }
            return applicationContext
        }

        /**
         * Starts from getApplicationContextSafe's result and follows baseContext until an
         * Application turns up. A context that is not a ContextWrapper, null included, ends the
         * walk with null. On SDK 30 and up, each step reapplies F.e_2.a with the wrapper's value,
         * in the same way as getApplicationContextSafe.
         */
        @JvmStatic
        fun findApplication(context: Context): Application? {
            var current: Context? = getApplicationContextSafe(context)
            while (current is ContextWrapper) {
                if (current is Application) {
                    return current
                }
                val wrapper: ContextWrapper = current
                current = wrapper.baseContext
                if (Build.VERSION.SDK_INT >= 30) {
                    val attributionTag = F.e_2.b(wrapper)
                    if (attributionTag != null) {
                        current = F.e_2.a(current, attributionTag)
                    }
                }
            }
            return null
        }

        /**
         * Returns the 5-bit field that starts at shift: for value 352 (binary 101100000) and shift
         * 5 it gives 11. shr is arithmetic, but the mask keeps only five bits, so -1 with shift 27
         * gives 31.
         */
        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int {
            return (value shr shift) and 0x1f
        }
    }
}
