package app.core

import G0.t_2
import H1.C_2
import H5.x_2
import I0.D_2
import K0.o_2
import K0.r_2
import K5.h_2
import O3.y_2
import R0.E_2
import R0.N_2
import Sc.x0_2
import T8.v0_2
import V.w_2
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.text.Layout
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.fenvetra.battlebucks.data.dto.local_dto.BillingProductEntity
import com.fenvetra.battlebucks.data.dto.local_dto.PurchaseOfferEntity
import com.fenvetra.battlebucks.data.dto.request_body.ProductDetailsDto
import e0.W_2
import e0.c0_2
import e0.e0_2
import e0.i_2
import e0.n0_2
import e0.n_2
import i1.j_2
import if_.K_2
import j1.m0_2
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.ProtocolException
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.TreeMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import app.model.TournamentModel as h0_2
import app.games.tournaments.GameScreenState as e_2
import app.games.tournaments.GameScreenViewModel as m
import org.json.JSONArray
import org.json.JSONObject
import r1.H_2
import r1.P_2
import w0.H1_2
import w0.H4
import w0.T3_2
import w0.d3_2
import w1.u_2
import y0.L_2
import y0.d_2
import y0.g0_2
import y0.l_2
import y0.p_2

/**
 * Subclasses implement the two flag setters; every concrete helper sits in the companion object,
 * so none of them needs an instance.
 */
abstract class AppHelpers {

    abstract fun setPrimaryFlag(value: Boolean)

    abstract fun setSecondaryFlag(value: Boolean)

    companion object {

        // Copies the DTO into a BillingProductEntity by position, so the argument order must
        // follow the entity constructor exactly; productDetailsToken comes from the parameter, not
        // from the DTO. Each one-time purchase offer becomes one PurchaseOfferEntity in the same
        // order, and an empty offer list yields an empty list.
        @JvmStatic
        fun toBillingProductEntity(dto: ProductDetailsDto, productDetailsToken: String): BillingProductEntity {
            return BillingProductEntity(
                dto.productId,
                dto.type,
                dto.title,
                dto.name,
                dto.description,
                dto.localizedIn,
                dto.skuDetailsToken,
                productDetailsToken,
                dto.oneTimePurchaseOfferDetailsList.map { offer ->
                    PurchaseOfferEntity(
                        offer.priceAmountMicros,
                        offer.priceCurrencyCode,
                        offer.formattedPrice,
                        offer.offerIdToken,
                        offer.purchaseOptionId,
                        offer.offerTags
                    )
                }
            )
        }

        // Guard for values that must not be null: a null argument throws NullPointerException with
        // a fixed message, and any other value returns without effect.
        @JvmStatic
        fun checkProvided(value: Any?) {
            if (value == null) {
                throw NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method"
                )
            }

        }

        // Returns null without building anything when handler is null. Otherwise the proxy
        // implements only type and is defined in AppHelpers' class loader, so type must be an
        // interface visible from that loader or Proxy.newProxyInstance throws
        // IllegalArgumentException; the cast then succeeds because the proxy implements that
        // interface.
        @JvmStatic
        fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? {
            if (handler == null) {
                return null
            }
            return type.cast(
                Proxy.newProxyInstance(
                    AppHelpers::class.java.classLoader, arrayOf(type), handler
                )
            )
        }

        // Named equality test; describeMode compares each mode code through it.
        @JvmStatic
        fun intsEqual(i: Int, j: Int) = i == j

        // Splits a long laid out like packIntPair's result into its high and low 32-bit halves and
        // passes them to h_2.j in that order. Example: 0x00000003FFFFFFFF gives high 3 and low -1,
        // because toInt keeps the low 32 bits and 0xFFFFFFFF reads back as -1.
        @JvmStatic
        fun repackIntPair(packed: Long): Long {
            return h_2.j((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
        }

        // Maps the mode codes 0, 1 and 2 to fixed names; any other code, such as 7 or -1, yields a
        // string like Invalid(value=7) instead of throwing.
        @JvmStatic
        fun describeMode(mode: Int): String = when {
            intsEqual(mode, 0) -> "Blocking"
            intsEqual(mode, 1) -> "Optional"
            intsEqual(mode, 2) -> "Async"
            else -> "Invalid(value=$mode)"
        }

        /**
         * Game tab: observes the view model state and forwards its events.
         */
        @JvmStatic
        fun GameTabScreen(rootNavController: y_2, viewModel: m, composer: y0.m, changed: Int) {
            // Every later call goes through this cast, so a composer of any other class fails here
            // with ClassCastException before impl.Z runs.
            val impl = composer as p_2
            impl.Z(1972727869)
            // Each parameter owns a two-bit slot in changed and dirty: rootNavController uses the
            // values 2 and 4, viewModel 16 and 32. A slot the caller left at zero is filled from
            // impl.h, 4 when it returns true and 2 otherwise, while a slot the caller already
            // filled is kept. Example: changed = 0 with impl.h(rootNavController) true gives dirty
            // = 4.
            var dirty = if (changed and 6 == 0) (if (impl.h(rootNavController)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (impl.h(viewModel)) 32 else 16)
            }
            // 0x13 keeps bits 0, 1 and 4, and 18 needs bits 1 and 4 set with bit 0 clear, so the
            // body is skipped through impl.R() only when both slots hold their lower values (2 and
            // 16) and impl.D() returns true.
            if (dirty and 0x13 == 18 && impl.D()) {
                impl.R()
            } else {
                // dirty and 0xe passes only the rootNavController slot on to v0_2.r as its own
                // changed value.
                v0_2.r(rootNavController, viewModel.navigationEvents, null, impl, dirty and 0xe, 4)
                // The value read through d_2.p from viewModel.i must be an e_2, or this cast
                // throws.
                val state = d_2.p(viewModel.stateFlow, impl).value as e_2
                impl.X(464520755)
                val viewModelChanged = impl.h(viewModel)
                var onEvent = impl.N()
                // The stored event lambda is rebuilt only when impl.h(viewModel) is true or
                // nothing has been stored yet (the sentinel l_2.a); otherwise GameTabContent
                // receives the same instance as on the previous call.
                if (viewModelChanged || onEvent === l_2.a) {
                    // The literal strings name m's onEvent method and its JVM signature; they are
                    // not checked against that method at compile time.
                    onEvent = Zd.b_2(
                        1, viewModel, m::class.java, "onEvent",
                        "onEvent(Lcom/fenvetra/battlebucks/presentation/games/games_screen/game_tab/viewmodel/GameScreenEvent;)V",
                        0, 15
                    )
                    impl.h0(onEvent)
                }
                impl.q(false)
                // Passing 0 as changed leaves every slot for GameTabContent to compute itself, and
                // the null onItemSelected is replaced there by a stored default.
                GameTabContent(state, onEvent as Function1<Any?, Unit>, null, impl, 0)
            }
            // Restart lambda used when this scope recomposes
            impl.u()?.d = jd.b_2(rootNavController, viewModel, changed, 1)
        }

        /**
         * Grid of the game tab; the grid content depends on the state flag.
         */
        @JvmStatic
        fun GameTabContent(
            state: e_2,
            onEvent: Function1<Any?, Unit>,
            onItemSelected: Function1<Any?, Unit>?,
            composer: y0.m,
            changed: Int
        ) {
            val impl = composer as p_2
            impl.Z(-1825428220)
            // state fills the 2/4 slot from impl.h, following the same scheme as GameTabScreen.
            var dirty = if (changed and 6 == 0) changed or (if (impl.h(state)) 4 else 2) else changed
            // onEvent takes the 16/32 slot, and the onItemSelected slot (bits 7 and 8) is always
            // forced to 0x180 whatever the caller passed.
            dirty = (if (changed and 0x30 == 0) dirty or (if (impl.h(onEvent)) 32 else 16) else dirty) or 0x180
            var itemSelected = onItemSelected
            // 0x93 checks bits 0, 1, 4 and 7 against 146 (bits 1, 4 and 7). Bit 7 is always set by
            // the forced 0x180, so skipping depends on state holding 2, onEvent holding 16, bit 0
            // being clear and impl.D() returning true.
            if (dirty and 0x93 == 146 && impl.D()) {
                impl.R()
            } else {
                // The sentinel is read once and compared by identity with every stored value
                // below.
                val empty = l_2.a
                impl.X(-763931288)
                var defaultItemSelected = impl.N()
                // The item-selected default is created once from hd.g_2(8) and reused; in this
                // branch it always replaces the onItemSelected argument, which only reaches the
                // restart object when the body is skipped.
                if (defaultItemSelected === empty) {
                    defaultItemSelected = hd.g_2(8)
                    impl.h0(defaultItemSelected)
                }
                itemSelected = defaultItemSelected as Function1<Any?, Unit>
                impl.q(false)
                impl.X(-763930183)
                // A value of 32 means the onEvent slot holds its higher value, whether impl.h set
                // it or the caller did; only then, or on the first call, is the launch block
                // rebuilt.
                val onEventBits = dirty and 0x70
                var launchBlock = impl.N()
                if (onEventBits == 32 || launchBlock === empty) {
                    launchBlock = kd.c_2(onEvent, null)
                    impl.h0(launchBlock)
                }
                impl.q(false)
                L_2.e(true, launchBlock as Function2<Any?, Any?, Any?>, impl)
                // state.b selects between two grids with identical layout values: the true branch
                // uses content created once from hd.g_2(9) that captures none of the arguments,
                // and the false branch uses content built by Vc.m from state, itemSelected and
                // onEvent. Each branch opens with its own impl.X key, and the spacing and padding
                // numbers are repeated in both, so they must be edited together.
                if (state.loading) {
                    impl.X(2088065228)
                    // Two columns, spacings 26 and 21 and paddings 15, 23, 15 and 124.304 each
                    // pass through a dc.i_2 helper before use; the false branch repeats exactly
                    // these numbers.
                    val gridModifier = androidx.compose.foundation.layout.c_2.e(o_2.a, 1.0f)
                    val columns = g0.b_2(2)
                    val horizontalSpacing = i_2.g(dc.i_2.l(26))
                    val verticalSpacing = i_2.g(dc.i_2.h(21))
                    val top = dc.i_2.h(23)
                    val start = dc.i_2.l(15)
                    val end = dc.i_2.l(15)
                    val bottom = dc.i_2.g(124.304)
                    // W_2 takes the padding as start, top, end, bottom, which differs from the
                    // order in which the locals are declared.
                    val contentPadding = W_2(start, top, end, bottom)
                    impl.X(-763913087)
                    var gridContent = impl.N()
                    // Stored once and never rebuilt, since hd.g_2(9) is given no argument from
                    // this call.
                    if (gridContent === empty) {
                        gridContent = hd.g_2(9)
                        impl.h0(gridContent)
                    }
                    impl.q(false)
                    a1.c_2.I(
                        columns, gridModifier, null, contentPadding, false, verticalSpacing, horizontalSpacing,
                        null, false, gridContent as Function1<Any?, Unit>, impl, 805306416, 404
                    )
                    impl.q(false)
                } else {
                    impl.X(2088844909)
                    val gridModifier = androidx.compose.foundation.layout.c_2.e(o_2.a, 1.0f)
                    val columns = g0.b_2(2)
                    val horizontalSpacing = i_2.g(dc.i_2.l(26))
                    val verticalSpacing = i_2.g(dc.i_2.h(21))
                    val top = dc.i_2.h(23)
                    val start = dc.i_2.l(15)
                    val end = dc.i_2.l(15)
                    val bottom = dc.i_2.g(124.304)
                    val contentPadding = W_2(start, top, end, bottom)
                    impl.X(-763887935)
                    // The content is rebuilt when the onItemSelected slot equals 256, when
                    // impl.h(state) is true or when onEvent's slot is 32, because Vc.m captures
                    // all three values.
                    val mustRecreate = (dirty and 0x380 == 256) or impl.h(state) or (onEventBits == 32)
                    var gridContent = impl.N()
                    if (mustRecreate || gridContent === empty) {
                        gridContent = Vc.m(state, itemSelected, onEvent, 9)
                        impl.h0(gridContent)
                    }
                    impl.q(false)
                    a1.c_2.I(
                        columns, gridModifier, null, contentPadding, false, verticalSpacing, horizontalSpacing,
                        null, false, gridContent as Function1<Any?, Unit>, impl, 48, 404
                    )
                    impl.q(false)
                }
            }
            // The restart object carries itemSelected, which after the body ran is the stored
            // default rather than the original argument.
            impl.u()?.d = Zd.a_2(state, onEvent, itemSelected, changed, 11)
        }

        // Draws one card whose content lambda receives both click callbacks. The slots are
        // modifier 2/4 (from impl.f), onPracticeClick 16/32 and onCustomGameClick 128/256; 0x93 ==
        // 146 again requires all three at their lower values with bit 0 clear before the body is
        // skipped.
        @JvmStatic
        fun GameModeButtons(
            modifier: r_2,
            onPracticeClick: Function0<Unit>,
            onCustomGameClick: Function0<Unit>,
            composer: y0.m,
            changed: Int
        ) {
            val impl = composer as p_2
            impl.Z(79274366)
            var dirty = if (changed and 6 == 0) (if (impl.f(modifier)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (impl.h(onPracticeClick)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (impl.h(onCustomGameClick)) 256 else 128)
            }
            if (dirty and 0x93 == 146 && impl.D()) {
                impl.R()
            } else {
                // The card modifier wraps the caller's modifier from the inside out: first c_2.g
                // with 1.0f, then a_2.b with cc.a_2.j and N_2.a, then a_2.m with 16f and 28f.
                // Reordering these calls changes the order in which the modifiers apply.
                val cardModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(modifier, 1.0f), cc.a_2.j, N_2.a
                    ), 16f, 28f
                )
                // The card content comes from t_2.d with key -250498971 and an Ic.d_2 that
                // captures onPracticeClick and onCustomGameClick, so clicks reach the caller only
                // through those two functions.
                D.d_2.s(
                    n0_2.a(cardModifier, e0.b_2.e(impl).e), 0.0f, 0.0f, 10f, null, false,
                    t_2.d(-250498971, Ic.d_2(onPracticeClick, onCustomGameClick), impl), impl, 1575936, 54
                )
            }
            impl.u()?.d = Zd.a_2(modifier, onPracticeClick, onCustomGameClick, changed, 7)
        }

        /**
         * Background image with a gem icon and the given count on top.
         */
        @JvmStatic
        fun GemBalanceBar(count: Int, changed: Int, modifier: r_2, composer: y0.m) {
            // The parameter order differs from the other widgets, but modifier still owns the 2/4
            // slot (from impl.f) and count the 16/32 slot (from impl.d); 0x13 == 18 skips the body
            // only when both hold their lower values.
            val impl = composer as p_2
            impl.Z(-1220423099)
            var dirty = if (changed and 6 == 0) (if (impl.f(modifier)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (impl.d(count)) 32 else 16)
            }
            if (dirty and 0x13 == 18 && impl.D()) {
                impl.R()
            } else {
                // Only the bar's outer box uses the caller's modifier; every child below is built
                // on o_2.a.
                val barModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.z(modifier, null, 3), R0.t_2.i, N_2.a
                )
                // Every box, row and column in these widgets is emitted by the same sequence. A
                // policy is built and impl.P and impl.m() are captured, then impl.b0() runs,
                // followed by impl.l(j_2.b) when impl.O is true or impl.k0() otherwise, and
                // finally d_2.K is called for the policy, the locals and the modifier. w_2.x runs
                // only when impl.O is true or impl.N() differs from the captured impl.P, and each
                // opening is matched later by impl.q(true), innermost first.
                val boxPolicy = n_2.e(K0.b_2.e, false)
                val boxKey = impl.P
                val boxLocals = impl.m()
                val boxModifier = K0.a_2.d(barModifier, impl)
                impl.b0()
                if (impl.O) {
                    impl.l(j_2.b)
                } else {
                    impl.k0()
                }
                d_2.K(boxPolicy, j_2.f, impl)
                d_2.K(boxLocals, j_2.e, impl)
                if (impl.O || impl.N() != boxKey) {
                    w_2.x(boxKey, impl, boxKey, j_2.i)
                }
                d_2.K(boxModifier, j_2.c, impl)
                // The background image is emitted before the row inside the same box, so the row
                // with the icon and count sits over it.
                val backgroundModifier = androidx.compose.foundation.layout.c_2.c(o_2.a, 1.0f)
                val backgroundPainter = x5.n_2.v(2131231360, impl, 0)
                val description = z5.e_2.J(impl, 2131820626)
                val contentScale = g1.j_2.g
                q7.b_2.g(backgroundPainter, description, backgroundModifier, null, contentScale, 0.0f, null, impl, 24960, 104)
                val rowModifier = androidx.compose.foundation.layout.c_2.A(o_2.a)
                val rowPolicy = c0_2.a(i_2.a, K0.b_2.k, impl, 54)
                val rowKey = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = K0.a_2.d(rowModifier, impl)
                impl.b0()
                if (impl.O) {
                    impl.l(j_2.b)
                } else {
                    impl.k0()
                }
                d_2.K(rowPolicy, j_2.f, impl)
                d_2.K(rowLocals, j_2.e, impl)
                if (impl.O || impl.N() != rowKey) {
                    w_2.x(rowKey, impl, rowKey, j_2.i)
                }
                d_2.K(rowMaterialized, j_2.c, impl)
                // Icon size scales with the screen width in dp
                val screenWidth = dc.i_2.context().resources.displayMetrics.widthPixels.toFloat()
                // 24 is scaled by the screen width in dp over 393.01999: a 1080-pixel screen at
                // density 2.75 is about 392.7 dp wide and gives roughly 23.98, while a screen
                // exactly 393.02 dp wide gives 24. Width and density are read from dc.i_2.a's
                // resources on every call.
                val iconModifier = androidx.compose.foundation.layout.c_2.r(
                    o_2.a,
                    (24 * (screenWidth / dc.i_2.context().resources.displayMetrics.density) / 393.01999).toFloat()
                )
                q7.b_2.g(
                    x5.n_2.v(2131231245, impl, 0), z5.e_2.J(impl, 2131820626), iconModifier, null, contentScale,
                    0.0f, null, impl, 24576, 104
                )
                // count is shown as plain decimal without grouping, so 12000 appears as 12000 and
                // a negative count keeps its minus sign.
                val countText = count.toString()
                val textModifier = androidx.compose.foundation.layout.a_2.p(o_2.a, 3f, 0.0f, 0.0f, 0.0f, 14)
                val textColor = R0.t_2.e
                val outlineColor = R0.t_2.b
                val baseStyle = cc.e_2.A()
                val styleColor = cc.a_2.W
                val lineHeight = J5.e_2.s(155.04)
                val letterSpacing = J5.e_2.z(8589934592L, -0.03f)
                val style = P_2.a(
                    baseStyle, styleColor, 0L, null, u_2(0), null, letterSpacing, null, null, 3, lineHeight,
                    null, null, 16613238
                )
                val textAlign = C1.i_2(2)
                impl.X(610785728)
                var onTextLayout = impl.N()
                // The text layout callback is created once from Ad.c_2(23) and reused on every
                // later call.
                if (onTextLayout === l_2.a) {
                    onTextLayout = Ad.c_2(23)
                    impl.h0(onTextLayout)
                }
                impl.q(false)
                q7.b_2.j(
                    countText, textModifier, textColor, outlineColor, 0.0f, 0L, null, null, null, 0L, null,
                    textAlign, 0L, 0, false, 0, 0, onTextLayout as Function1<Any?, Unit>, style, impl,
                    3504, 12607488, 112624
                )
                // The first q(true) pairs with the row opened above and the second with the outer
                // box, in reverse order of opening.
                impl.q(true)
                impl.q(true)
            }
            impl.u()?.d = Jc.k_2(modifier, count, changed, 3)
        }

        // Places a in the high 32 bits and b in the low 32 bits. The mask on b is needed because
        // toLong sign-extends: packIntPair(1, -2) gives 0x00000001FFFFFFFE, whereas without the
        // mask the high half would become all ones. repackIntPair reads the halves back in the
        // same layout.
        @JvmStatic
        fun packIntPair(a: Int, b: Int): Long {
            return (a.toLong() shl 32) or (b.toLong() and 0xFFFFFFFFL)
        }

        // Builds a rectangle whose left and top come from offset and whose right and bottom add
        // the two size components to them. Example: offset components 10 and 20 with size
        // components 30 and 40 give left 10, top 20, right 40 and bottom 60.
        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): Q0.d_2 {
            val left = Q0.c_2.d(offset)
            val top = Q0.c_2.e(offset)
            val right = Q0.f_2.d(size) + Q0.c_2.d(offset)
            val bottom = Q0.f_2.b(size) + Q0.c_2.e(offset)
            return Q0.d_2(left, top, right, bottom)
        }

        // Has no parameters besides the composer, so the body is skipped only when changed is 0
        // and impl.D() returns true. The dismiss lambda Wc.o_2(1) is created once and reused, and
        // the dialog options C_2(4, false, false) and the content Wc.g_2.a are the same on every
        // call.
        @JvmStatic
        fun InfoDialog(composer: y0.m, changed: Int) {
            val impl = composer as p_2
            impl.Z(763036843)
            if (changed == 0 && impl.D()) {
                impl.R()
            } else {
                impl.X(-471674289)
                var onDismiss = impl.N()
                if (onDismiss === l_2.a) {
                    onDismiss = Wc.o_2(1)
                    impl.h0(onDismiss)
                }
                impl.q(false)
                v0_2.d(onDismiss as Function0<Unit>, C_2(4, false, false), Wc.g_2.a, impl, 438)
            }
            impl.u()?.d = Jd.a_2(changed, 6)
        }

        // Draws a column that holds an image, a title, a 15f spacer, a message and a 30f spacer.
        // It takes no data, so every call shows the same resources, and like InfoDialog it skips
        // only when changed is 0 and impl.D() returns true.
        @JvmStatic
        fun EmptyStateContent(composer: y0.m, changed: Int) {
            val impl = composer as p_2
            impl.Z(-543963280)
            if (changed == 0 && impl.D()) {
                impl.R()
            } else {
                val columnModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.a_2.l(o_2.a, dc.i_2.l(20)), 1.0f
                        ), cc.a_2.j, N_2.a
                    ), dc.i_2.l(20), dc.i_2.l(20)
                )
                val columnPolicy = e0.u_2.a(i_2.c, K0.b_2.n, impl, 48)
                val columnKey = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = K0.a_2.d(columnModifier, impl)
                impl.b0()
                if (impl.O) {
                    impl.l(j_2.b)
                } else {
                    impl.k0()
                }
                d_2.K(columnPolicy, j_2.f, impl)
                d_2.K(columnLocals, j_2.e, impl)
                if (impl.O || impl.N() != columnKey) {
                    w_2.x(columnKey, impl, columnKey, j_2.i)
                }
                d_2.K(columnMaterialized, j_2.c, impl)
                q7.b_2.g(x5.n_2.v(2131231602, impl, 0), null, null, null, null, 0.0f, null, impl, 48, 124)
                H4.b(
                    z5.e_2.J(impl, 2131821115), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, cc.e_2.g(), impl, 0, 0, 65534
                )
                e0.c_2.b(androidx.compose.foundation.layout.c_2.i(o_2.a, 15f), impl)
                val messageModifier = androidx.compose.foundation.layout.a_2.n(o_2.a, 10f, 0.0f, 2)
                H4.b(
                    z5.e_2.J(impl, 2131821789), messageModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    P_2.a(
                        cc.e_2.w(), R0.t_2.c(R0.t_2.e, 0.5f), 0L, null, null, null, 0L, null, null, 0, 0L,
                        null, null, 16777214
                    ), impl, 48, 0, 65532
                )
                e0.c_2.b(androidx.compose.foundation.layout.c_2.i(o_2.a, 30f), impl)
                impl.q(true)
            }
            impl.u()?.d = Jd.a_2(changed, 7)
        }

        /**
         * Row of progress segments; the segment height argument is replaced by its default of 1.
         */
        @JvmStatic
        fun PageIndicatorRow(
            modifier: r_2,
            onIndicatorChange: Function1<Any?, Unit>,
            onFinishAnimation: Function0<Unit>,
            indicatorHeight: Float,
            currentIndex: Int,
            isActive: Boolean,
            composer: y0.m,
            changed: Int
        ) {
            val impl = composer as p_2
            impl.Z(1778065832)
            // height starts as the argument only so that the restart object gets it unchanged when
            // the body is skipped; the body branch overwrites it.
            var height = indicatorHeight
            var dirty = if (changed and 6 == 0) (if (impl.f(modifier)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (impl.h(onIndicatorChange)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (impl.h(onFinishAnimation)) 256 else 128)
            }
            // The indicatorHeight slot (bits 10 and 11) is forced to 0xc00 instead of being
            // checked, because the body replaces that argument with 1f.
            dirty = dirty or 0xc00
            if (changed and 0x6000 == 0) {
                dirty = dirty or (if (impl.d(currentIndex)) 16384 else 8192)
            }
            // This slot is filled from impl.d(3), which checks the constant segment count and not
            // any parameter.
            if (changed and 0x30000 == 0) {
                dirty = dirty or (if (impl.d(3)) 131072 else 65536)
            }
            if (changed and 0x180000 == 0) {
                dirty = dirty or (if (impl.g(isActive)) 1048576 else 524288)
            }
            // 0x92493 checks bit 0 plus the lower-value bit of each of the seven slots; 599186
            // (0x92492) requires every slot at its lower value and bit 0 clear before the body can
            // be skipped.
            if (dirty and 0x92493 == 599186 && impl.D()) {
                impl.R()
            } else {
                // The segment height is fixed at 1f whatever indicatorHeight was.
                height = 1f
                impl.X(1602435142)
                var storedIndicators = impl.N()
                val empty = l_2.a
                if (storedIndicators === empty) {
                    // Three progress states, each starting at 0.0f, are created on the first call
                    // and the same array is reused afterwards; the count 3 is fixed, so a
                    // different currentIndex never resizes it.
                    val progressStates = arrayOfNulls<g0_2>(3)
                    storedIndicators = progressStates
                    for (k in 0 until 3) {
                        progressStates[k] = d_2.y(0.0f)
                    }
                    impl.h0(storedIndicators)
                }
                val indicators = storedIndicators as Array<g0_2>
                impl.q(false)
                val storedScope = impl.N()
                // The coroutine scope is reused once it has been stored; on the first call it
                // comes from L_2.h with EmptyCoroutineContext passed through a_2.y. Only its field
                // a is used below.
                val coroutineScope = ((if (storedScope === empty) com.google.android.gms.internal.clearcut.a_2.y(
                    L_2.h(EmptyCoroutineContext, impl), impl
                ) else storedScope) as y0.y_2).a
                impl.X(1602440126)
                val activeBits = dirty and 0x380000
                val indexBits = dirty and 0xe000
                // 0x380000 == 1048576 means isActive's slot holds its higher value (bit 20), and
                // 0xe000 == 16384 means currentIndex's slot holds its higher value (bit 14);
                // either one forces a new change callback.
                val recreateChange = (activeBits == 1048576) or (indexBits == 16384)
                var onChange = impl.N()
                if (recreateChange || onChange === empty) {
                    // The change callback captures the scope, the shared indicator array, isActive
                    // and both caller callbacks.
                    onChange = app.progress.CoroutineLaunchLambda(coroutineScope, indicators, isActive, onIndicatorChange, onFinishAnimation)
                    impl.h0(onChange)
                }
                impl.q(false)
                impl.X(1602464182)
                // The effect is rebuilt when impl.h reports a different scope or indicator array,
                // when currentIndex, the constant-3 slot, onFinishAnimation or isActive hold their
                // higher values, or when impl.f(onChange) is true; onChange is included because
                // the effect captures it.
                val recreateEffect = impl.h(coroutineScope) or (indexBits == 16384) or impl.h(indicators) or
                    (dirty and 0x70000 == 131072) or (dirty and 0x380 == 256) or (activeBits == 1048576) or
                    impl.f(onChange)
                var effect = impl.N()
                if (recreateEffect || effect === empty) {
                    val newEffect = Jd.e_2(
                        coroutineScope, currentIndex, indicators, onFinishAnimation, isActive,
                        onChange as Function1<Any?, Unit>, null
                    )
                    impl.h0(newEffect)
                    effect = newEffect
                }
                impl.q(false)
                // L_2.d receives currentIndex and isActive as its two keys together with the
                // stored effect.
                L_2.d(currentIndex, isActive, effect as Function2<Any?, Any?, Any?>, impl)
                val rowPolicy = c0_2.a(i_2.g, K0.b_2.j, impl, 6)
                val rowKey = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = K0.a_2.d(modifier, impl)
                impl.b0()
                if (impl.O) {
                    impl.l(j_2.b)
                } else {
                    impl.k0()
                }
                d_2.K(rowPolicy, j_2.f, impl)
                d_2.K(rowLocals, j_2.e, impl)
                if (impl.O || impl.N() != rowKey) {
                    w_2.x(rowKey, impl, rowKey, j_2.i)
                }
                d_2.K(rowMaterialized, j_2.c, impl)
                impl.X(-1607059574)
                val count = indicators.size
                // One segment is drawn per progress state, each built on e0_2.b with 1.0f and the
                // fixed height. A 5f spacer follows every segment except the last, so three
                // segments get two spacers.
                for (index in 0 until count) {
                    val segmentModifier = androidx.compose.foundation.layout.c_2.i(e0_2.b(o_2.a, 1.0f), height)
                    val color = R0.t_2.e
                    val trackColor = R0.t_2.c(cc.a_2.P, 0.3f)
                    impl.X(-1607053100)
                    val segmentChanged = impl.h(indicators) or impl.d(index)
                    var progress = impl.N()
                    if (segmentChanged || progress === empty) {
                        // Each segment's progress lambda is built from the shared array and its
                        // own index, and it is rebuilt only when impl.h(indicators) or
                        // impl.d(index) is true.
                        progress = app.progress.SlotValueGetter(indicators, index, 0)
                        impl.h0(progress)
                    }
                    impl.q(false)
                    d3_2.d(progress as Function0<Float>, segmentModifier, color, trackColor, 0, impl, 3456)
                    impl.X(-1607047556)
                    if (index < indicators.size - 1) {
                        e0.c_2.b(androidx.compose.foundation.layout.c_2.v(o_2.a, 5f), impl)
                    }
                    impl.q(false)
                }
                impl.q(false)
                impl.q(true)
            }
            // The restart object receives height, which is 1f after the body ran and the caller's
            // value when the body was skipped.
            impl.u()?.d = Jd.d_2(modifier, onIndicatorChange, onFinishAnimation, height, currentIndex, isActive, changed)
        }

        /**
         * Store web page with the product catalogue handed over as JSON.
         */
        @JvmStatic
        fun StoreScreen(
            navController: y_2,
            viewModel: store.StoreViewModel?,
            pagerState: j0.d_2,
            onWebMessage: Function1<Any?, Unit>,
            onPrimaryAction: Function1<Any?, Unit>,
            onSecondaryAction: Function1<Any?, Unit>,
            onFlagChange: Function1<Any?, Unit>,
            composer: y0.m,
            changed: Int
        ) {
            val impl = composer as p_2
            impl.Z(603158595)
            var dirty = if (changed and 6 == 0) (if (impl.h(navController)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                // The viewModel slot is always set to 16, its lower value, without checking the
                // argument, because the view model is resolved below.
                dirty = dirty or 0x10
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (impl.f(pagerState)) 256 else 128)
            }
            if (changed and 0xc00 == 0) {
                dirty = dirty or (if (impl.h(onWebMessage)) 2048 else 1024)
            }
            if (changed and 0x6000 == 0) {
                dirty = dirty or (if (impl.h(onPrimaryAction)) 16384 else 8192)
            }
            if (changed and 0x30000 == 0) {
                dirty = dirty or (if (impl.h(onSecondaryAction)) 131072 else 65536)
            }
            if (changed and 0x180000 == 0) {
                dirty = dirty or (if (impl.h(onFlagChange)) 1048576 else 524288)
            }
            var resolvedViewModel = viewModel
            // Seven slots are checked, and 599186 again means each holds its lower value with bit
            // 0 clear.
            if (dirty and 0x92493 == 599186 && impl.D()) {
                impl.R()
            } else {
                impl.T()
                val empty = l_2.a
                val dirtyWithoutDefault: Int
                // When changed bit 0 is set and impl.B() returns false, the passed viewModel is
                // kept. Otherwise a store.StoreViewModel is obtained from the current ViewModelStoreOwner
                // through a factory from Q9.c_2.r, replacing whatever was passed. Both paths clear
                // the viewModel slot (0x70) from dirty.
                if (changed and 1 != 0 && !impl.B()) {
                    impl.R()
                    dirtyWithoutDefault = dirty and 0x70.inv()
                } else {
                    impl.Y(1890788296)
                    // A missing owner throws IllegalStateException; the viewModel argument is not
                    // used as a fallback.
                    val owner = G2.b_2.a(impl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Q9.c_2.r(owner, impl)
                    impl.Y(1729797275)
                    // An owner that is an androidx.lifecycle.k_2 supplies its default creation
                    // extras, and any other owner gets F2.a_2.b.
                    val extras = if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else F2.a_2.b
                    val created = A5.k_2.X(store.StoreViewModel::class.java, owner, factory, extras, impl)
                    impl.q(false)
                    impl.q(false)
                    resolvedViewModel = created as store.StoreViewModel
                    dirtyWithoutDefault = dirty and 0x70.inv()
                }
                impl.r()
                // On the kept-argument path a null viewModel throws NullPointerException here.
                val vm = resolvedViewModel!!
                v0_2.r(navController, vm.navigationEvents, null, impl, dirtyWithoutDefault and 0xe, 4)
                val uiState = d_2.p(vm.state, impl)
                // The products list of the current UI state is the key later handed to L_2.e
                // together with the refresh effect.
                val productsKey = (uiState.value as store.StoreScreenState).products
                impl.X(-1374922026)
                // The refresh effect is rebuilt when impl.f(uiState) or impl.h(vm) returns true;
                // it captures vm and uiState.
                val refreshChanged = impl.f(uiState) or impl.h(vm)
                var refreshEffect = impl.N()
                if (refreshChanged || refreshEffect === empty) {
                    refreshEffect = fe.b_2(vm, uiState, null)
                    impl.h0(refreshEffect)
                }
                impl.q(false)
                L_2.e(productsKey, refreshEffect as Function2<Any?, Any?, Any?>, impl)
                impl.X(-1374917623)
                var storedPending = impl.N()
                if (storedPending === empty) {
                    // pendingState starts as null and flagState as false, and both are created
                    // once. The same two state objects are passed into the message handler, the
                    // back handler, the flag lambdas and the flag effect.
                    storedPending = d_2.C(null)
                    impl.h0(storedPending)
                }
                val pendingState = storedPending as y0.c0_2<Any?>
                var storedFlag = com.google.android.gms.internal.clearcut.a_2.k(impl, false, -1374915552)
                if (storedFlag === empty) {
                    storedFlag = d_2.C(false)
                    impl.h0(storedFlag)
                }
                val flagState = storedFlag as y0.c0_2<Any?>
                impl.q(false)
                impl.X(718373463)
                val configuration = impl.k(AndroidCompositionLocals_androidKt.a) as Configuration
                val density = impl.k(m0_2.f) as D1.b_2
                // Configuration's screen size in dp goes through density.a0 and is truncated to
                // Int.
                val widthPx = density.a0(configuration.screenWidthDp.toFloat()).toInt()
                val heightPx = density.a0(configuration.screenHeightDp.toFloat()).toInt()
                val (screenWidth, screenHeight) = Pair(widthPx, heightPx)
                impl.q(false)
                val screenHeightValue = screenHeight.toDouble()
                // The insets are fixed fractions of the converted screen height: a height of 2000
                // gives a large inset of 700 and a small one of 400, both truncated to Int when
                // they are passed to rc.c_2 in the order width, height, small, large.
                val largeInset = screenHeightValue * 0.35
                val smallInset = screenHeightValue * 0.2
                val flag = flagState.value as Boolean
                impl.X(-1374909998)
                // The flag effect is rebuilt only when onFlagChange's slot holds 1048576, and it
                // is handed to L_2.e keyed on the current flag value.
                val flagCallbackChanged = dirtyWithoutDefault and 0x380000 == 1048576
                var flagEffect = impl.N()
                if (flagCallbackChanged || flagEffect === empty) {
                    flagEffect = fe.c_2(onFlagChange, flagState, null)
                    impl.h0(flagEffect)
                }
                impl.q(false)
                L_2.e(flag, flagEffect as Function2<Any?, Any?, Any?>, impl)
                val webModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.e(o_2.a, 1.0f), R0.t_2.b, N_2.a
                )
                // pageData and products are read from the same state object that supplied the
                // effect key above.
                val pageData = (uiState.value as store.StoreScreenState).webAuthToken
                val screenInfo = app.billing.AuthDimensions(screenWidth, screenHeight, top = smallInset.toInt(), bottom = largeInset.toInt())
                val products = (uiState.value as store.StoreScreenState).products
                // The product JSON is rebuilt on every run of the body, not stored between calls.
                val productsJson = JSONArray()
                for (product in products as List<app.event.BillingProduct>) {
                    val productJson = JSONObject()
                    productJson.put("productId", product.productId)
                    // type is written as product.type.value, not as the object itself.
                    productJson.put("type", product.type.value)
                    productJson.put("title", product.title)
                    productJson.put("name", product.name)
                    productJson.put("description", product.description)
                    // JSONArray(Collection) copies the elements, so the JSON does not follow later
                    // changes to product.localizedLanguages.
                    productJson.put("localizedLanguages", JSONArray(product.localizedLanguages as Collection<*>))
                    productJson.put("skuDetailsToken", product.skuDetailsToken)
                    productJson.put("productDetailsToken", product.productDetailsToken)
                    val offersJson = JSONArray()
                    for (offer in product.purchaseOffers as List<app.event.PurchaseOffer>) {
                        val offerJson = JSONObject()
                        offerJson.put("priceAmountMicros", offer.priceAmountMicros)
                        offerJson.put("priceCurrencyCode", offer.priceCurrencyCode)
                        offerJson.put("formattedPrice", offer.formattedPrice)
                        offerJson.put("offerIdToken", offer.offerIdToken)
                        offerJson.put("purchaseOptionId", offer.purchaseOptionId)
                        offerJson.put("offerTags", JSONArray(offer.offerTags as Collection<*>))
                        // priceInUnits divides the micros amount by one million, so 1990000 micros
                        // becomes 1.99.
                        offerJson.put("priceInUnits", offer.priceAmountMicros / 1E06)
                        offersJson.put(offerJson)
                    }
                    productJson.put("purchaseOffers", offersJson)
                    // JSONObject.put with a null value removes the key, so JSONObject.NULL is used
                    // to keep subscriptionOfferDetails present with an explicit null.
                    productJson.put("subscriptionOfferDetails", product.subscriptionOfferDetails ?: JSONObject.NULL)
                    productJson.put("isAvailable", product.isAvailable)
                    productJson.put("lastUpdated", product.lastUpdated)
                    productsJson.put(productJson)
                }
                val productsText = productsJson.toString()
                impl.X(-1374894151)
                var onFirstFlag = impl.N()
                if (onFirstFlag === empty) {
                    // The three flag lambdas (tags 15, 16 and 17) share flagState and are created
                    // once. onPrimary and onSecondary are rebuilt only when their callback slots
                    // hold 16384 and 131072 respectively.
                    onFirstFlag = Ac.k_2(flagState, 15)
                    impl.h0(onFirstFlag)
                }
                impl.q(false)
                impl.X(-1374891215)
                val primaryChanged = dirtyWithoutDefault and 0xe000 == 16384
                var onPrimary = impl.N()
                if (primaryChanged || onPrimary === empty) {
                    onPrimary = Fd.j_2(15, onPrimaryAction)
                    impl.h0(onPrimary)
                }
                impl.q(false)
                impl.X(-1374888662)
                val secondaryChanged = dirtyWithoutDefault and 0x70000 == 131072
                var onSecondary = impl.N()
                if (secondaryChanged || onSecondary === empty) {
                    onSecondary = Fd.j_2(16, onSecondaryAction)
                    impl.h0(onSecondary)
                }
                var onSecondFlag = com.google.android.gms.internal.clearcut.a_2.k(impl, false, -1374881904)
                if (onSecondFlag === empty) {
                    onSecondFlag = Ac.k_2(flagState, 16)
                    impl.h0(onSecondFlag)
                }
                var onThirdFlag = com.google.android.gms.internal.clearcut.a_2.k(impl, false, -1374879324)
                if (onThirdFlag === empty) {
                    onThirdFlag = Ac.k_2(flagState, 17)
                    impl.h0(onThirdFlag)
                }
                impl.q(false)
                impl.X(-1374886257)
                // onMessage is rebuilt when onWebMessage's slot holds 2048, and it captures
                // pendingState and flagState together with onWebMessage.
                val messageChanged = dirtyWithoutDefault and 0x1c00 == 2048
                var onMessage = impl.N()
                if (messageChanged || onMessage === empty) {
                    onMessage = Vc.m(onWebMessage, pendingState, flagState, 6)
                    impl.h0(onMessage)
                }
                impl.q(false)
                // WebViewScreen receives the modifier, a fixed address, the page data, the screen
                // info, the product JSON text and the callbacks; the page-changed and load-complete
                // callbacks keep their defaults.
                app.webview.WebViewScreen(
                    webModifier, "https://store.example/", pageData, screenInfo, productsText,
                    onLoaded = onFirstFlag as Function1<Any?, Unit>, onCreated = onPrimary as Function1<Any?, Unit>,
                    onLoadError = onSecondary as Function1<Any?, Unit>, onExitWebView = onSecondFlag as Function1<Any?, Unit>,
                    onReload = onThirdFlag as Function1<Any?, Unit>, chromeHandler = onMessage as Function1<Any?, Unit>
                )
                impl.X(-1374877540)
                // A full-size box holding d3_2.b aligned to K0.b_2.e is emitted after the page
                // only while field a of the UI state is true, so it sits over the page.
                if ((uiState.value as store.StoreScreenState).isLoading) {
                    val overlayModifier = androidx.compose.foundation.layout.c_2.e(o_2.a, 1.0f)
                    val overlayPolicy = n_2.e(K0.b_2.a, false)
                    val overlayKey = impl.P
                    val overlayLocals = impl.m()
                    val overlayMaterialized = K0.a_2.d(overlayModifier, impl)
                    impl.b0()
                    if (impl.O) {
                        impl.l(j_2.b)
                    } else {
                        impl.k0()
                    }
                    d_2.K(overlayPolicy, j_2.f, impl)
                    d_2.K(overlayLocals, j_2.e, impl)
                    if (impl.O || impl.N() != overlayKey) {
                        w_2.x(overlayKey, impl, overlayKey, j_2.i)
                    }
                    d_2.K(overlayMaterialized, j_2.c, impl)
                    d3_2.b(
                        androidx.compose.foundation.layout.b_2.a.a(o_2.a, K0.b_2.e), cc.a_2.S, 0.0f, 0L, 0, impl,
                        48, 28
                    )
                    impl.q(true)
                }
                impl.q(false)
                val storedScope = impl.N()
                val coroutineScope = ((if (storedScope === empty) com.google.android.gms.internal.clearcut.a_2.y(
                    L_2.h(EmptyCoroutineContext, impl), impl
                ) else storedScope) as y0.y_2).a
                // The back handler is enabled only when pagerState.j() returns 4.
                val backEnabled = pagerState.j() == 4
                impl.X(-1374865873)
                // onBack is rebuilt when pagerState's slot holds 256 or impl.h reports a different
                // scope; it captures the scope, pendingState, pagerState and flagState.
                val backChanged = (dirtyWithoutDefault and 0x380 == 256) or impl.h(coroutineScope)
                var onBack = impl.N()
                if (backChanged || onBack === empty) {
                    onBack = Vc.i_2(coroutineScope, pendingState, pagerState, flagState)
                    impl.h0(onBack)
                }
                impl.q(false)
                v0_2.b(backEnabled, onBack as Function0<Unit>, impl, 0, 0)
            }
            // The restart object carries resolvedViewModel, so a later restart passes the resolved
            // instance instead of the original argument.
            impl.u()?.d = Lc.b_2(
                navController, resolvedViewModel, pagerState, onWebMessage, onPrimaryAction, onSecondaryAction,
                onFlagChange, changed
            )
        }

        /**
         * Dialog showing a title and a message.
         */
        @JvmStatic
        fun AlertDialogContent(
            title: String,
            message: String,
            enabled: Boolean,
            onDismissRequest: Function0<Unit>,
            composer: y0.m,
            changed: Int
        ) {
            val impl = composer as p_2
            impl.Z(521488879)
            var appliedEnabled = enabled
            // The title and message slots are filled from impl.f, the enabled slot is forced to
            // 0x180, and onDismissRequest takes bits 10 and 11.
            var dirty = if (changed and 6 == 0) (if (impl.f(title)) 4 else 2) or changed else changed
            dirty = (if (changed and 0x30 == 0) dirty or (if (impl.f(message)) 32 else 16) else dirty) or 0x180
            if (changed and 0xc00 == 0) {
                dirty = dirty or (if (impl.h(onDismissRequest)) 2048 else 1024)
            }
            // 0x493 against 1170 (0x492) requires all four slots at their lower values and bit 0
            // clear.
            if (dirty and 0x493 == 1170 && impl.D()) {
                impl.R()
            } else {
                // The onDismissRequest slot is shifted from bits 10-11 down to bits 1-2 and
                // combined with 0x180: a dirty holding 2048 gives (2048 shr 9) and 0xe = 4, so
                // v0_2.d receives 0x184. The dialog content captures title and message through
                // unnamed.g_2.
                v0_2.d(
                    onDismissRequest, C_2(5, false, true),
                    t_2.d(-113862664, unnamed.ComposeLambda(4, title, message), impl), impl, ((dirty shr 9) and 0xe) or 0x180
                )
                // After the body runs the restart object always receives true; the enabled
                // argument itself reaches it only when the body is skipped.
                appliedEnabled = true
            }
            impl.u()?.d = Ac.f_2(title, message, appliedEnabled, onDismissRequest, changed, 4)
        }

        /**
         * Duration badge of a tournament, optionally with a "CLOSED!" label once its end time has passed.
         */
        @JvmStatic
        fun TournamentTimerBadge(
            modifier: r_2?,
            tournament: h0_2,
            showClosed: Boolean,
            composer: y0.m,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as p_2
            impl.Z(1890041626)
            // Bit 0 of defaults marks the modifier as omitted and bit 2 (value 4) marks showClosed
            // as omitted; an omitted slot is forced to its full mask (6 or 0x180) instead of being
            // checked.
            val modifierDefault = defaults and 1
            var appliedModifier = modifier
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if (changed and 6 == 0) {
                dirty = (if (impl.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (impl.f(tournament)) 32 else 16)
            }
            val closedDefault = defaults and 4
            if (closedDefault != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x180 == 0) {
                dirty = dirty or (if (impl.g(showClosed)) 256 else 128)
            }
            var appliedShowClosed = showClosed
            // 0x93 == 146 requires modifier at 2, tournament at 16, showClosed at 128 and bit 0
            // clear before the body is skipped.
            if (dirty and 0x93 == 146 && impl.D()) {
                impl.R()
            } else {
                // The defaults are applied only in the body branch: o_2.a for the modifier and
                // false for showClosed.
                if (modifierDefault != 0) {
                    appliedModifier = o_2.a
                }
                if (closedDefault != 0) {
                    appliedShowClosed = false
                }
                // The timer and the duration label share badgeShape.
                val badgeShape = xe.a_2(0.0f, 0.0f, 4f, 247)
                // appliedModifier is non-null once the default is applied; a caller that passes
                // null without setting bit 0 of defaults fails here with NullPointerException.
                val rowModifier = androidx.compose.foundation.layout.c_2.g(appliedModifier!!, 1.0f)
                val badgeHeight = 24f
                val boxModifier = androidx.compose.foundation.layout.c_2.i(rowModifier, badgeHeight)
                val boxPolicy = n_2.e(K0.b_2.a, false)
                val boxKey = impl.P
                val boxLocals = impl.m()
                val boxMaterialized = K0.a_2.d(boxModifier, impl)
                impl.b0()
                if (impl.O) {
                    impl.l(j_2.b)
                } else {
                    impl.k0()
                }
                d_2.K(boxPolicy, j_2.f, impl)
                d_2.K(boxLocals, j_2.e, impl)
                if (impl.O || impl.N() != boxKey) {
                    w_2.x(boxKey, impl, boxKey, j_2.i)
                }
                d_2.K(boxMaterialized, j_2.c, impl)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                impl.X(-680627551)
                val endTime = tournament.endDate
                // The remaining time is the end time tournament.endDate minus now, in milliseconds. A
                // string that ISO_DATE_TIME cannot parse prints its stack trace and counts as 0,
                // which the check below treats as closed.
                val remainingMillis = try {
                    val time = ZonedDateTime.parse(endTime, DateTimeFormatter.ISO_DATE_TIME)
                    Duration.between(ZonedDateTime.now(), time).toMillis()
                } catch (e: Exception) {
                    e.printStackTrace()
                    0L
                }
                // "CLOSED!" appears only when the end has passed or failed to parse and showClosed
                // is true.
                if (remainingMillis <= 0L && appliedShowClosed) {
                    val closedStyle = P_2.a(
                        cc.e_2.Q(), cc.a_2.Y0, 0L, w1.y_2.j, null, null, 0L, null, null, 0, 0L, null, null, 16777210
                    )
                    H4.b(
                        "CLOSED!",
                        androidx.compose.foundation.layout.a_2.j(boxScope.a(o_2.a, K0.b_2.c), 0.0f, -20f, 1),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, closedStyle, impl, 6, 0,
                        65532
                    )
                }
                impl.q(false)
                val timerModifier = boxScope.a(androidx.compose.foundation.layout.c_2.g(o_2.a, 1.0f), K0.b_2.f)
                val startTime = tournament.startDate
                val timerEnd = tournament.endDate
                // durationLabelFor parses the same pair of strings on each of its three calls. The
                // timer color is cc.a_2.f1 only for the "3H" label, for example a span of 5 hours,
                // and any other label gets cc.a_2.n0.
                val timerColor = if (durationLabelFor(startTime, timerEnd).first == "3H") cc.a_2.f1 else cc.a_2.n0
                // When tournament.status equals "ACTIVE" the first time argument is the end time,
                // otherwise the start time; start and end are then passed again unchanged.
                A5.k_2.h(
                    timerModifier, if (tournament.status == "ACTIVE") timerEnd else startTime, tournament.startDate,
                    tournament.endDate, false, null, 0.0f, timerColor, badgeShape, 0L, 4.0f, impl, 0, 6
                )
                // The label box is 40f by 24f, shaped by badgeShape and filled with the color that
                // durationLabelFor pairs with the label.
                val labelModifier = boxScope.a(
                    androidx.compose.foundation.a_2.b(
                        Q9.c_2.o(
                            androidx.compose.foundation.layout.c_2.i(
                                androidx.compose.foundation.layout.c_2.v(o_2.a, 40f), badgeHeight
                            ), badgeShape
                        ), durationLabelFor(startTime, timerEnd).second.a, N_2.a
                    ), K0.b_2.d
                )
                val labelPolicy = n_2.e(K0.b_2.a, false)
                val labelKey = impl.P
                val labelLocals = impl.m()
                val labelMaterialized = K0.a_2.d(labelModifier, impl)
                impl.b0()
                if (impl.O) {
                    impl.l(j_2.b)
                } else {
                    impl.k0()
                }
                d_2.K(labelPolicy, j_2.f, impl)
                d_2.K(labelLocals, j_2.e, impl)
                if (impl.O || impl.N() != labelKey) {
                    w_2.x(labelKey, impl, labelKey, j_2.i)
                }
                d_2.K(labelMaterialized, j_2.c, impl)
                val label = durationLabelFor(startTime, timerEnd).first
                val labelTextModifier = boxScope.a(o_2.a, K0.b_2.e)
                val fontFamily = cc.b_2.g
                val fontWeight = w1.y_2.k
                val labelColor = cc.a_2.W
                val labelStyle = P_2.a(
                    P_2(labelColor, 0L, fontWeight, u_2(1), fontFamily, 0L, 0, 0L, 16777170), labelColor,
                    J5.e_2.t(12), null, null, null, 0L, null, null, 0, 0L, null, null, 16777212
                )
                q7.b_2.j(
                    label, labelTextModifier, 0L, 0L, 4.0f, 0L, null, null, null, 0L, null, C1.i_2(3), 0L, 0,
                    false, 0, 0, null, labelStyle, impl, 24576, 0, 260076
                )
                // These two q(true) calls pair with the label box and then the outer box.
                impl.q(true)
                impl.q(true)
            }
            // The restart object carries the applied modifier and showClosed together with the
            // original bits of defaults.
            impl.u()?.d = x0_2(appliedModifier, tournament, appliedShowClosed, changed, defaults)
        }

        /**
         * Tournament card: banner, entries, tries per entry, prizes and closing state.
         */
        @JvmStatic
        fun TournamentCard(
            modifier: r_2,
            tournament: h0_2?,
            imageUrl: String?,
            onActionClick: Function1<Any?, Unit>,
            onSecondaryAction: Function0<Unit>?,
            title: String?,
            onClick: Function0<Unit>,
            composer: y0.m,
            changed: Int
        ) {
            val impl = composer as p_2
            impl.Z(174943065)
            // The slots are modifier 2/4, tournament 16/32 and imageUrl 128/256 (all from impl.f),
            // onActionClick 1024/2048, onSecondaryAction forced to 0x6000, title 65536/131072 and
            // onClick 524288/1048576.
            var dirty = if (changed and 6 == 0) (if (impl.f(modifier)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (impl.f(tournament)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (impl.f(imageUrl)) 256 else 128)
            }
            dirty = (if (changed and 0xc00 == 0) dirty or (if (impl.h(onActionClick)) 2048 else 1024) else dirty) or 0x6000
            if (changed and 0x30000 == 0) {
                dirty = dirty or (if (impl.f(title)) 131072 else 65536)
            }
            if (changed and 0x180000 == 0) {
                dirty = dirty or (if (impl.h(onClick)) 1048576 else 524288)
            }
            var secondaryAction = onSecondaryAction
            if (dirty and 0x92493 == 599186 && impl.D()) {
                impl.R()
            } else {
                impl.T()
                val empty = l_2.a
                // When changed bit 0 is set and impl.B() is false, the passed onSecondaryAction is
                // kept; otherwise it is replaced by a default from Wc.o_2(23) that is created
                // once.
                if (changed and 1 != 0 && !impl.B()) {
                    impl.R()
                } else {
                    impl.X(-2063241366)
                    var defaultAction = impl.N()
                    if (defaultAction === empty) {
                        defaultAction = Wc.o_2(23)
                        impl.h0(defaultAction)
                    }
                    secondaryAction = defaultAction as Function0<Unit>
                    impl.q(false)
                }
                impl.r()
                // On top of the caller's modifier, c_2.v receives 345.08 through dc.i_2.k and
                // c_2.i receives 240f, and a_2.c then adds cc.a_2.a.
                val cardModifier = androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.v(modifier, dc.i_2.k(345.08)), 240f
                    ), cc.a_2.a
                )
                impl.X(-2063232715)
                // The click wrapper is rebuilt only when onClick's slot holds 1048576.
                val clickChanged = dirty and 0x380000 == 1048576
                var onCardClick = impl.N()
                if (clickChanged || onCardClick === empty) {
                    onCardClick = qe.b_2(onClick, 0)
                    impl.h0(onCardClick)
                }
                // In this widget each impl.X is paired with impl.t() and each node opened by
                // impl.b0() with impl.s(). Nodes use d_2.w(impl), impl.z(), impl.C() and the j_2
                // functions where the other widgets use impl.P, impl.m(), impl.O and the j_2
                // fields, so these pairs must stay balanced when children are added.
                impl.t()
                val clickableModifier = androidx.compose.foundation.d_2.c(
                    cardModifier, false, null, onCardClick as Function0<Unit>, 7
                )
                val topStart = K0.b_2.a
                val cardPolicy = n_2.e(topStart, false)
                val cardKey = d_2.w(impl)
                val cardLocals = impl.z()
                val cardMaterialized = K0.a_2.d(clickableModifier, impl)
                impl.b0()
                if (impl.C()) {
                    impl.l(j_2.a())
                } else {
                    impl.k0()
                }
                d_2.K(cardPolicy, j_2.c(), impl)
                d_2.K(cardLocals, j_2.e(), impl)
                val cardSetKey = j_2.b()
                if (impl.C() || impl.N() != cardKey) {
                    w_2.x(cardKey, impl, cardKey, cardSetKey)
                }
                d_2.K(cardMaterialized, j_2.d(), impl)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val startAlignment = K0.b_2.m
                val columnPolicy = e0.u_2.a(i_2.c, startAlignment, impl, 0)
                val columnKey = d_2.w(impl)
                val columnLocals = impl.z()
                val columnMaterialized = K0.a_2.d(o_2.a, impl)
                impl.b0()
                if (impl.C()) {
                    impl.l(j_2.a())
                } else {
                    impl.k0()
                }
                d_2.K(columnPolicy, j_2.c(), impl)
                d_2.K(columnLocals, j_2.e(), impl)
                val columnSetKey = j_2.b()
                if (impl.C() || impl.N() != columnKey) {
                    w_2.x(columnKey, impl, columnKey, columnSetKey)
                }
                d_2.K(columnMaterialized, j_2.d(), impl)
                val bannerPolicy = n_2.e(topStart, false)
                val bannerKey = d_2.w(impl)
                val bannerLocals = impl.z()
                val bannerMaterialized = K0.a_2.d(o_2.a, impl)
                impl.b0()
                if (impl.C()) {
                    impl.l(j_2.a())
                } else {
                    impl.k0()
                }
                d_2.K(bannerPolicy, j_2.c(), impl)
                d_2.K(bannerLocals, j_2.e(), impl)
                val bannerSetKey = j_2.b()
                if (impl.C() || impl.N() != bannerKey) {
                    w_2.x(bannerKey, impl, bannerKey, bannerSetKey)
                }
                d_2.K(bannerMaterialized, j_2.d(), impl)
                val bannerModifier = androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.c_2.v(o_2.a, dc.i_2.k(345.08)), 145f
                )
                // Border colors depend on whether any prize awards trophies
                val borderColors = if (tournament?.prizeDistributionResult?.any { it.trophies != 0 } == true) {
                    // Any prize with nonzero trophies gives this three-stop list, while a null
                    // tournament or a tournament without trophy prizes gives the four-stop list.
                    // The same test chooses the footer colors, the footer tint and the prize row
                    // below.
                    listOf(R0.t_2.a(cc.a_2.c()), R0.t_2.a(cc.a_2.d()), R0.t_2.a(cc.a_2.c()))
                } else {
                    listOf(
                        R0.t_2.a(cc.a_2.f()), R0.t_2.a(cc.a_2.f()), R0.t_2.a(cc.a_2.n0), R0.t_2.a(cc.a_2.f())
                    )
                }
                // The banner loads imageUrl, which may be null, with resource 2131231515 in two
                // argument positions. dirty and 0x380 forwards imageUrl's slot at the same bit
                // position, with 0x180000 added.
                h_2.g(
                    b.a_2.i(bannerModifier, 2f, E_2(borderColors, null, 0L, 9187343241974906880L, 0), N_2.a),
                    2131231515, imageUrl, null, 0L, false, null, 2131231515, impl, (dirty and 0x380) or 0x180000, 56
                )
                val entriesBadgeModifier = boxScope.a(androidx.compose.foundation.layout.c_2.z(o_2.a, null, 3), topStart)
                val smallPadding = 4f
                // The entries badge shows tournament?.participantCount.toString(), which for a null tournament is
                // the text "null".
                x_2.g(
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.a_2.c(
                            Q9.c_2.o(
                                androidx.compose.foundation.layout.a_2.i(entriesBadgeModifier, smallPadding, 18f),
                                xe.a_2(0.0f, 0.0f, smallPadding, 247)
                            ), R0.t_2.c(cc.a_2.a, 0.5f)
                        ), 0.0f, 0.0f, smallPadding, 0.0f, 11
                    ),
                    2131231512, tournament?.participantCount.toString(), cc.e_2.q(), R0.t_2.e, impl, 24576, 0
                )
                n_2.a(
                    androidx.compose.foundation.a_2.a(
                        boxScope.a(
                            androidx.compose.foundation.layout.c_2.y(androidx.compose.foundation.layout.c_2.h(o_2.a)),
                            K0.b_2.h
                        ),
                        i9.e_2.e(listOf(R0.t_2.a(R0.t_2.b), R0.t_2.a(R0.t_2.i)), 0.0f, 0.0f, 14), null, 6
                    ), impl, 0
                )
                // Pairs with the banner box opened above.
                impl.s()
                val footerHeight = 70f
                val footerModifier = androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.c_2.h(o_2.a), footerHeight
                )
                val footerColors = if (tournament?.prizeDistributionResult?.any { it.trophies != 0 } == true) {
                    listOf(R0.t_2.a(cc.a_2.d()), R0.t_2.a(cc.a_2.c()), R0.t_2.a(cc.a_2.d()))
                } else {
                    val accent = cc.a_2.n0
                    listOf(R0.t_2.a(cc.a_2.f()), R0.t_2.a(accent), R0.t_2.a(accent), R0.t_2.a(cc.a_2.f()))
                }
                val footerBackground = androidx.compose.foundation.a_2.a(footerModifier, i9.e_2.c(footerColors), null, 6)
                val footerTint = if (tournament?.prizeDistributionResult?.any { it.trophies != 0 } == true) cc.a_2.c() else cc.a_2.g0
                val footerBoxModifier = dc.i_2.r(footerBackground, footerTint)
                val footerPolicy = n_2.e(topStart, false)
                val footerKey = d_2.w(impl)
                val footerLocals = impl.z()
                val footerMaterialized = K0.a_2.d(footerBoxModifier, impl)
                impl.b0()
                if (impl.C()) {
                    impl.l(j_2.a())
                } else {
                    impl.k0()
                }
                d_2.K(footerPolicy, j_2.c(), impl)
                d_2.K(footerLocals, j_2.e(), impl)
                val footerSetKey = j_2.b()
                if (impl.C() || impl.N() != footerKey) {
                    w_2.x(footerKey, impl, footerKey, footerSetKey)
                }
                d_2.K(footerMaterialized, j_2.d(), impl)
                val patternModifier = a.a_2.g0(
                    androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.h(o_2.a), footerHeight),
                    0.5f, 1.0f
                )
                val center = K0.b_2.e
                h_2.g(boxScope.a(patternModifier, center), 2131231131, null, g1.j_2.d, 0L, false, null, 0, impl, 3072, 244)
                // The info column is built on the caller's modifier through c_2.h(modifier) rather
                // than on o_2.a, so whatever the caller put on modifier applies here as well as on
                // the card.
                val infoModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.h(modifier), footerHeight),
                    16f, 0.0f, 2
                )
                val infoPolicy = e0.u_2.a(i_2.c, startAlignment, impl, 0)
                val infoKey = d_2.w(impl)
                val infoLocals = impl.z()
                val infoMaterialized = K0.a_2.d(infoModifier, impl)
                impl.b0()
                if (impl.C()) {
                    impl.l(j_2.a())
                } else {
                    impl.k0()
                }
                d_2.K(infoPolicy, j_2.c(), impl)
                d_2.K(infoLocals, j_2.e(), impl)
                val infoSetKey = j_2.b()
                if (impl.C() || impl.N() != infoKey) {
                    w_2.x(infoKey, impl, infoKey, infoSetKey)
                }
                d_2.K(infoMaterialized, j_2.d(), impl)
                e0.c_2.b(androidx.compose.foundation.layout.c_2.i(o_2.a, dc.i_2.h(8)), impl)
                val titleSize = dc.i_2.j(18)
                val titleFont = cc.b_2.e
                val titleWeight = w1.y_2.j
                val titleColor = R0.t_2.e
                // (dirty shr 15) and 0xe moves title's slot from bits 16-17 down to bits 1-2:
                // 131072 shr 15 = 4.
                q7.b_2.j(
                    title, null, 0L, 0L, 0.0f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    P_2(titleColor, titleSize, titleWeight, null, titleFont, 0L, 0, 0L, 16777176), impl,
                    (dirty shr 15) and 0xe, 0, 262142
                )
                e0.c_2.b(androidx.compose.foundation.layout.c_2.i(o_2.a, dc.i_2.h(10)), impl)
                val statsModifier = androidx.compose.foundation.layout.c_2.y(androidx.compose.foundation.layout.c_2.h(o_2.a))
                val spaceBetween = i_2.g
                val centerVertically = K0.b_2.k
                val statsPolicy = c0_2.a(spaceBetween, centerVertically, impl, 54)
                val statsKey = d_2.w(impl)
                val statsLocals = impl.z()
                val statsMaterialized = K0.a_2.d(statsModifier, impl)
                impl.b0()
                if (impl.C()) {
                    impl.l(j_2.a())
                } else {
                    impl.k0()
                }
                d_2.K(statsPolicy, j_2.c(), impl)
                d_2.K(statsLocals, j_2.e(), impl)
                val statsSetKey = j_2.b()
                if (impl.C() || impl.N() != statsKey) {
                    w_2.x(statsKey, impl, statsKey, statsSetKey)
                }
                d_2.K(statsMaterialized, j_2.d(), impl)
                val entriesModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.c_2.y(androidx.compose.foundation.layout.c_2.g(o_2.a, 0.5f)),
                        R0.t_2.c(cc.a_2.J, 0.8f)
                    ), smallPadding
                )
                val entriesPolicy = c0_2.a(i_2.e, centerVertically, impl, 54)
                val entriesKey = d_2.w(impl)
                val entriesLocals = impl.z()
                val entriesMaterialized = K0.a_2.d(entriesModifier, impl)
                impl.b0()
                if (impl.C()) {
                    impl.l(j_2.a())
                } else {
                    impl.k0()
                }
                d_2.K(entriesPolicy, j_2.c(), impl)
                d_2.K(entriesLocals, j_2.e(), impl)
                val entriesSetKey = j_2.b()
                if (impl.C() || impl.N() != entriesKey) {
                    w_2.x(entriesKey, impl, entriesKey, entriesSetKey)
                }
                d_2.K(entriesMaterialized, j_2.d(), impl)
                // Label and value are each appended between g(...) and e(index), with e in a
                // finally block, so each pushed style is popped even when an append throws; label
                // and value use different styles.
                val entriesText = r1.d_2()
                val entriesLabelStyle = entriesText.g(H_2.a(cc.e_2.B().f(), cc.a_2.g(), 65534))
                try {
                    entriesText.b("Entries: ")
                } finally {
                    entriesText.e(entriesLabelStyle)
                }
                val entriesValueStyle = entriesText.g(H_2.a(cc.e_2.a().f(), cc.a_2.e(), 65534))
                try {
                    // tournament?.maxEntriesPerUser.toString() renders "null" when tournament is null, and tries
                    // per entry below behaves the same way.
                    entriesText.b(tournament?.maxEntriesPerUser.toString())
                } finally {
                    entriesText.e(entriesValueStyle)
                }
                H4.c(
                    entriesText.h(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    null, impl, 0, 3120, 251902
                )
                e0.c_2.b(e0_2.b(o_2.a, 1.0f), impl)
                val triesText = r1.d_2()
                val triesLabelStyle = triesText.g(H_2.a(cc.e_2.B().f(), cc.a_2.g(), 65534))
                try {
                    triesText.b("Tries/Entry: ")
                } finally {
                    triesText.e(triesLabelStyle)
                }
                val triesValueStyle = triesText.g(H_2.a(cc.e_2.a().f(), cc.a_2.e(), 65534))
                try {
                    triesText.b(tournament?.maxTriesPerEntry.toString())
                } finally {
                    triesText.e(triesValueStyle)
                }
                H4.c(
                    triesText.h(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    null, impl, 0, 3072, 253950
                )
                // Pairs with the entries row.
                impl.s()
                e0.c_2.b(e0_2.b(o_2.a, 1.0f), impl)
                val prizeRowHeight = 20f
                // The prize row is shifted by -5f and by -20f, the negated row height, through
                // a_2.i.
                val prizeModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.h(o_2.a), prizeRowHeight),
                    -5f, -prizeRowHeight
                )
                val prizePolicy = c0_2.a(i_2.b, K0.b_2.j, impl, 54)
                val prizeKey = d_2.w(impl)
                val prizeLocals = impl.z()
                val prizeMaterialized = K0.a_2.d(prizeModifier, impl)
                impl.b0()
                if (impl.C()) {
                    impl.l(j_2.a())
                } else {
                    impl.k0()
                }
                d_2.K(prizePolicy, j_2.c(), impl)
                d_2.K(prizeLocals, j_2.e(), impl)
                val prizeSetKey = j_2.b()
                if (impl.C() || impl.N() != prizeKey) {
                    w_2.x(prizeKey, impl, prizeKey, prizeSetKey)
                }
                d_2.K(prizeMaterialized, j_2.d(), impl)
                // With trophy prizes a plus sign is shown with its icon. Otherwise the gg and gems
                // values are summed over all prizes: gg values 100, null and 50 give 150 because
                // null counts as 0, and a null tournament gives "0". The sums are Int, so totals
                // beyond Int.MAX_VALUE wrap around.
                if (tournament?.prizeDistributionResult?.any { it.trophies != 0 } == true) {
                    impl.X(-1999976295)
                    A8.b_2.q(2131231593, "+", cc.a_2.f(), 0L, 0.0f, 0.0f, impl, 432, 56)
                    impl.t()
                } else {
                    impl.X(-1999661490)
                    val ggTotal = tournament?.prizeDistributionResult?.let { prizes ->
                        var total = 0
                        for (prize in prizes) {
                            total += prize.gg ?: 0
                        }
                        dc.i_2.x(total)
                    } ?: "0"
                    A8.b_2.q(2131231361, ggTotal, 0L, 0L, 0.0f, 0.0f, impl, 0, 60)
                    val gemsTotal = tournament?.prizeDistributionResult?.let { prizes ->
                        var total = 0
                        for (prize in prizes) {
                            total += prize.gems
                        }
                        dc.i_2.x(total)
                    } ?: "0"
                    A8.b_2.q(2131231245, gemsTotal, 0L, 0L, 0.0f, 0.0f, impl, 0, 60)
                    impl.t()
                }
                // These five s() calls pair, innermost first, with the prize row, the stats row,
                // the info column, the footer box and the outer column; the card box stays open
                // for the timer and the buttons.
                impl.s()
                impl.s()
                impl.s()
                impl.s()
                impl.s()
                val timerModifier = boxScope.a(
                    androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.y(o_2.a), 0.7f),
                    topStart
                )
                // overlap shifts both the timer box and the card's own "CLOSED!" text by -16f.
                val overlap = -16f
                val timerOffsetModifier = androidx.compose.foundation.layout.a_2.j(timerModifier, 0.0f, overlap, 1)
                val timerPolicy = n_2.e(center, false)
                val timerKey = d_2.w(impl)
                val timerLocals = impl.z()
                val timerMaterialized = K0.a_2.d(timerOffsetModifier, impl)
                impl.b0()
                if (impl.C()) {
                    impl.l(j_2.a())
                } else {
                    impl.k0()
                }
                d_2.K(timerPolicy, j_2.c(), impl)
                d_2.K(timerLocals, j_2.e(), impl)
                val timerSetKey = j_2.b()
                if (impl.C() || impl.N() != timerKey) {
                    w_2.x(timerKey, impl, timerKey, timerSetKey)
                }
                d_2.K(timerMaterialized, j_2.d(), impl)
                impl.X(179324415)
                if (tournament != null) {
                    // The badge is drawn only for a non-null tournament. changed 384 marks the
                    // showClosed slot as given and defaults 1 omits only the modifier, so the
                    // badge itself never shows "CLOSED!" and the card draws its own below.
                    TournamentTimerBadge(null, tournament, false, impl, 384, 1)
                }
                impl.t()
                impl.s()
                impl.X(46880140)
                val endTime = tournament?.endDate
                // A null tournament or a null end time counts as 0 remaining, so the card shows
                // "CLOSED!" in those cases too; unlike the badge, no showClosed flag controls it.
                val remainingMillis = if (endTime != null) {
                    try {
                        val time = ZonedDateTime.parse(endTime, DateTimeFormatter.ISO_DATE_TIME)
                        Duration.between(ZonedDateTime.now(), time).toMillis()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0L
                    }
                } else {
                    0L
                }
                if (remainingMillis <= 0L) {
                    val closedStyle = P_2.a(
                        cc.e_2.Q(), cc.a_2.Y0, 0L, h_2.I(), null, null, 0L, null, null, 0, 0L, null, null, 16777210
                    )
                    H4.b(
                        "CLOSED!",
                        androidx.compose.foundation.layout.a_2.j(boxScope.a(o_2.a, K0.b_2.c), 0.0f, overlap, 1),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, closedStyle, impl, 6, 0,
                        65532
                    )
                }
                impl.t()
                impl.X(46894334)
                if (tournament != null) {
                    // The action buttons appear only for a non-null tournament. dirty shr 3 moves
                    // onActionClick (bits 10-11) and onSecondaryAction (bits 13-14) into 0x1f80,
                    // and dirty shr 6 moves onClick (bits 19-20) into 0xe000; for example, onClick
                    // at 1048576 becomes 16384.
                    A8.b_2.r(
                        androidx.compose.foundation.layout.a_2.j(
                            boxScope.a(
                                androidx.compose.foundation.layout.c_2.i(
                                    androidx.compose.foundation.layout.c_2.v(o_2.a, dc.i_2.k(139.73)), dc.i_2.h(36)
                                ), K0.b_2.i
                            ), 0.0f, -12f, 1
                        ),
                        tournament, onActionClick, secondaryAction, onClick, impl,
                        ((dirty shr 3) and 0x1f80) or (0xe000 and (dirty shr 6))
                    )
                }
                impl.t()
                // Pairs with the card box, the first node opened.
                impl.s()
            }
            // The restart object carries secondaryAction, which after the body ran is the stored
            // default.
            impl.u()?.f(Lc.b_2(modifier, tournament, imageUrl, onActionClick, secondaryAction, title, onClick, changed))
        }

        /**
         * Transaction row with a divider, a dot, a description column and an amount column.
         */
        @JvmStatic
        fun TransactionItem(modifier: r_2?, composer: y0.m, changed: Int) {
            val impl = composer as p_2
            impl.Z(875982621)
            var appliedModifier = modifier
            // (changed or 6) and 3 keeps bits 0 and 1 with bit 1 forced on, so it equals 2 exactly
            // when bit 0 of changed is clear; the body is then skipped if impl.D() returns true.
            if ((changed or 6) and 3 == 2 && impl.D()) {
                impl.R()
            } else {
                // All texts are fixed literals and the modifier parameter is never applied to the
                // layout, so every call draws the same row.
                val itemModifier = androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.c_2.g(o_2.a, 1.0f), dc.i_2.h(94)
                )
                val top = i_2.c
                val start = K0.b_2.m
                val columnPolicy = e0.u_2.a(top, start, impl, 0)
                val columnKey = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = K0.a_2.d(itemModifier, impl)
                impl.b0()
                if (impl.O) {
                    impl.l(j_2.b)
                } else {
                    impl.k0()
                }
                d_2.K(columnPolicy, j_2.f, impl)
                d_2.K(columnLocals, j_2.e, impl)
                if (impl.O || impl.N() != columnKey) {
                    w_2.x(columnKey, impl, columnKey, j_2.i)
                }
                d_2.K(columnMaterialized, j_2.c, impl)
                val dividerThickness = dc.i_2.l(1)
                val dividerColor = R0.t_2.c(cc.a_2.s0, 0.3f)
                H1_2.h(androidx.compose.foundation.layout.c_2.g(o_2.a, 1.0f), dividerThickness, dividerColor, impl, 390, 0)
                val contentModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.y(androidx.compose.foundation.layout.c_2.g(o_2.a, 1.0f)),
                    dc.i_2.l(12)
                )
                val boxPolicy = n_2.e(K0.b_2.a, false)
                val boxKey = impl.P
                val boxLocals = impl.m()
                val boxMaterialized = K0.a_2.d(contentModifier, impl)
                impl.b0()
                if (impl.O) {
                    impl.l(j_2.b)
                } else {
                    impl.k0()
                }
                d_2.K(boxPolicy, j_2.f, impl)
                d_2.K(boxLocals, j_2.e, impl)
                if (impl.O || impl.N() != boxKey) {
                    w_2.x(boxKey, impl, boxKey, j_2.i)
                }
                d_2.K(boxMaterialized, j_2.c, impl)
                val rowModifier = androidx.compose.foundation.layout.c_2.e(o_2.a, 1.0f)
                val rowPolicy = c0_2.a(i_2.g, K0.b_2.k, impl, 54)
                val rowKey = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = K0.a_2.d(rowModifier, impl)
                impl.b0()
                if (impl.O) {
                    impl.l(j_2.b)
                } else {
                    impl.k0()
                }
                d_2.K(rowPolicy, j_2.f, impl)
                d_2.K(rowLocals, j_2.e, impl)
                if (impl.O || impl.N() != rowKey) {
                    w_2.x(rowKey, impl, rowKey, j_2.i)
                }
                // The row's modifier and j_2.c go to T3_2.a together with 26f and o_2.a instead of
                // a separate d_2.K call, and its result is the base of the dot, shaped by m0.f_2.a
                // and colored cc.a_2.W.
                n_2.a(
                    androidx.compose.foundation.a_2.b(
                        Q9.c_2.o(T3_2.a(impl, rowMaterialized, j_2.c, 26f, o_2.a), m0.f_2.a), cc.a_2.W, N_2.a
                    ), impl, 0
                )
                e0.c_2.b(androidx.compose.foundation.layout.c_2.v(o_2.a, dc.i_2.l(8)), impl)
                val detailsPolicy = e0.u_2.a(top, start, impl, 0)
                val detailsKey = impl.P
                val detailsLocals = impl.m()
                val detailsMaterialized = K0.a_2.d(o_2.a, impl)
                impl.b0()
                if (impl.O) {
                    impl.l(j_2.b)
                } else {
                    impl.k0()
                }
                d_2.K(detailsPolicy, j_2.f, impl)
                d_2.K(detailsLocals, j_2.e, impl)
                if (impl.O || impl.N() != detailsKey) {
                    w_2.x(detailsKey, impl, detailsKey, j_2.i)
                }
                d_2.K(detailsMaterialized, j_2.c, impl)
                H4.b(
                    "TRANSC.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    cc.e_2.v(), impl, 6, 0, 65534
                )
                H4.b(
                    "External Deposit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    cc.e_2.N(), impl, 6, 0, 65534
                )
                H4.b(
                    "25 March, 2025", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    cc.e_2.N(), impl, 6, 0, 65534
                )
                // Pairs with the details column opened above.
                impl.q(true)
                e0.c_2.b(e0_2.b(o_2.a, 1.0f), impl)
                val amountPolicy = e0.u_2.a(top, start, impl, 0)
                val amountKey = impl.P
                val amountLocals = impl.m()
                val amountMaterialized = K0.a_2.d(o_2.a, impl)
                impl.b0()
                if (impl.O) {
                    impl.l(j_2.b)
                } else {
                    impl.k0()
                }
                d_2.K(amountPolicy, j_2.f, impl)
                d_2.K(amountLocals, j_2.e, impl)
                if (impl.O || impl.N() != amountKey) {
                    w_2.x(amountKey, impl, amountKey, j_2.i)
                }
                d_2.K(amountMaterialized, j_2.c, impl)
                val amountStyle = P_2.a(
                    cc.e_2.v(), cc.a_2.t, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214
                )
                H4.b(
                    "+0.0005", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    amountStyle, impl, 6, 0, 65534
                )
                H4.b(
                    "COMPLETED", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    cc.e_2.N(), impl, 6, 0, 65534
                )
                // At this point the amount column, the row, the box and the outer column are still
                // open, and this call receives four true arguments.
                kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2.C(impl, true, true, true, true)
                // After the body ran the restart object always gets o_2.a instead of the argument.
                appliedModifier = o_2.a
            }
            impl.u()?.d = Ae.f_2(appliedModifier, changed, 0)
        }

        // Picks an offset for position relative to the range from start to end, with reverse
        // swapping which test comes first. With start 10 and end 20: forward 15 gives 5, forward 4
        // gives 4, reverse 5 gives 5 and reverse 25 gives 15. With start 10, end 14 and position 6
        // both tests fail, giving 0 forward and 4 in reverse. When start >= end the result is 0 in
        // reverse and end - start otherwise.
        @JvmStatic
        fun resolveOffset(reverse: Boolean, position: Int, start: Int, end: Int): Int {
            if (start < end) {
                if (if (!reverse) start <= position else end - start > position) {
                    return if (reverse) position else position - start
                }
                if (if (reverse) start <= position else end - start > position) {
                    return if (!reverse) position else position - start
                }
                if (!reverse) {
                    return 0
                }
            } else if (reverse) {
                return 0
            }
            return end - start
        }

        // Returns a non-zero value only for an ellipsized line whose paragraph direction is 1
        // (Layout.DIR_LEFT_TO_RIGHT) and whose left edge is negative. x is the ellipsis start
        // measured from lineLeft, and d adds the width of the ellipsis character. Example:
        // lineLeft -20, ellipsis start at 250, ellipsis width 10 and layout width 300 give x = 270
        // and d = 280; centred alignment returns 20 + 10 = 30 and any other alignment 20 + 20 =
        // 40.
        @JvmStatic
        fun getEllipsisLeftOffset(layout: Layout, lineIndex: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(lineIndex)
            if (layout.getEllipsisCount(lineIndex) > 0 && layout.getParagraphDirection(lineIndex) == 1) {
                if (lineLeft < 0) {
                    val x = layout.getPrimaryHorizontal(
                        layout.getLineStart(lineIndex) + layout.getEllipsisStart(
                            lineIndex
                        )
                    ) - lineLeft
                    val d = x + paint.measureText("…")
                    val abs = when (layout.getParagraphAlignment(lineIndex)) {
                        Layout.Alignment.ALIGN_CENTER -> abs(
                            lineLeft
                        ) + (layout.width.toFloat() - d) / 2.0f
                        else -> abs(lineLeft) + (layout.width.toFloat() - d)
                    }
                    return abs
                }
            }
            return 0.0f
        }

        // Returns a non-zero value only for an ellipsized line with paragraph direction -1
        // (Layout.DIR_RIGHT_TO_LEFT) whose right edge lies past the layout width. d is the span
        // from the ellipsis start to lineRight plus the ellipsis width. Example: width 300,
        // lineRight 320, ellipsis start at 40 and ellipsis width 10 give d = 290; centred
        // alignment returns 300 - 320 - 5 = -25 and any other alignment 300 - 320 - 10 = -30.
        @JvmStatic
        fun getEllipsisRightOffset(layout: Layout, lineIndex: Int, paint: Paint): Float {
            return if (layout.getEllipsisCount(lineIndex) <= 0) {
                0.0f
            } else {
                when (layout.getParagraphDirection(lineIndex)) {
                    -1 -> {
                        if (layout.width < layout.getLineRight(
                                lineIndex
                            )
                        ) {
                            val x = layout.getPrimaryHorizontal(
                                layout.getLineStart(lineIndex) + layout.getEllipsisStart(
                                    lineIndex
                                )
                            )
                            val d = (layout.getLineRight(
                                lineIndex
                            ) - x) + paint.measureText("…")
                            when (layout.getParagraphAlignment(lineIndex)) {
                                Layout.Alignment.ALIGN_CENTER -> {
                                    layout.width.toFloat() - layout.getLineRight(
                                        lineIndex
                                    ) - (layout.width.toFloat() - d) / 2.0f
                                }

                                else -> {
                                    layout.width.toFloat() - layout.getLineRight(
                                        lineIndex
                                    ) - (layout.width.toFloat() - d)
                                }
                            }
                        } else {
                            0.0f
                        }
                    }

                    else -> 0.0f
                }
            }
        }

        // Classifies the span between two time strings, each converted by dc.i_2.q, in hours
        // regardless of their order because of abs. Spans of 23 hours or more give "24H", 2 up to
        // 23 give "3H" (so 22 hours still reads "3H"), and 1 up to 2 give "1H". Anything under one
        // hour, or any exception while converting, falls back to "24H"; the "24H" results pair
        // with cc.a_2.h1 and the others with cc.a_2.g1.
        @JvmStatic
        fun durationLabelFor(
            startDateMillis: String,
            endDateMillis: String
        ): Pair<String, R0.t_2> {
            return try {
                val startEpoch = dc.i_2.q(startDateMillis)
                val hours = abs(dc.i_2.q(endDateMillis) - startEpoch) / (1000 * 60 * 60)

                when {
                    hours >= 23 -> "24H" to R0.t_2(cc.a_2.h1)
                    hours >= 2 -> "3H" to R0.t_2(cc.a_2.g1)
                    hours >= 1 -> "1H" to R0.t_2(cc.a_2.g1)
                    else -> "24H" to R0.t_2(cc.a_2.h1)
                }
            } catch (ex: Exception) {
                "24H" to R0.t_2(cc.a_2.h1)
            }
        }

        // Buffers the whole input, decodes it once with BitmapFactory to learn width, height and
        // alpha, then rewinds and copies the same bytes unchanged into the output stream of a new
        // Af.l_2 through a 16384-byte buffer. The dictionary then receives entries under Af.g_2
        // keys: two names, a compression value, the constant 8, the width, the height and a color
        // space. The result is an Ff.c_2(1) whose field b holds the Ff.c_2(0) that owns the
        // dictionary.
        @JvmStatic
        @Throws(IOException::class)
        fun encodeBitmapStream(source: Ef.a_2, input: ByteArrayInputStream): Ff.c_2 {
            // Buffer the whole input so it can be decoded and then copied again
            val byteStream = ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            var len: Int
            while (input.read(buffer).also { len = it } != -1) {
                byteStream.write(buffer, 0, len)
            }
            val bitmapBytes = byteStream.toByteArray()
            val bitmapStream = ByteArrayInputStream(bitmapBytes)
            // BitmapFactory returns null for input it cannot decode, and the width read below then
            // throws NullPointerException.
            val bitmap = BitmapFactory.decodeStream(bitmapStream)
            // reset returns a ByteArrayInputStream to its mark, which is position 0 here, so the
            // copy below sees every byte the decoder consumed.
            bitmapStream.reset()
            val compressionType = Af.g_2.s
            val width = bitmap.width
            val height = bitmap.height

            val out = Ff.c_2(0)
            var os: OutputStream? = null
            try {
                source.a.javaClass
                val dictionary = Af.l_2()
                out.b = dictionary
                // Any stream already held in dictionary.e or dictionary.d is handed to x5.j_2.s,
                // and e is cleared before a new Cf.c_2 built on dictionary.c is stored in d.
                x5.j_2.s(dictionary.e)
                dictionary.e = null
                x5.j_2.s(dictionary.d)
                val sourceStream = dictionary.c as Cf.a_2
                dictionary.d = Cf.c_2(sourceStream)
                val sink: OutputStream = dictionary.d
                os = BufferedOutputStream(sink, 16384)
                val b = ByteArray(1024)
                var read: Int
                while ((bitmapStream.read(b).also { read = it }) != -1) {
                    os.write(b, 0, read)
                }
            } catch (e: Throwable) {
                os?.close()
                bitmapStream.close()
                throw e
            }
            // os is non-null here because the try block assigns it before copying, and closing the
            // BufferedOutputStream flushes its remaining bytes into dictionary.d.
            os!!.close()
            bitmapStream.close()

            val ver = Af.g_2.Q
            val result = Ff.c_2(1)
            result.b = out
            (out.b as Af.l_2).c0(
                Af.g_2.X0, Af.g_2.a1.b
            )
            (out.b as Af.l_2).c0(
                Af.g_2.W0, ver.b
            )
            (out.b as Af.l_2).a0(
                Af.g_2.y, compressionType
            )
            (out.b as Af.l_2).T(
                Af.g_2.j, 8
            )
            (out.b as Af.l_2).T(
                Af.g_2.Z0, width
            )
            (out.b as Af.l_2).T(
                Af.g_2.H, height
            )
            val colorSpace = Af.g_2.u
            (out.b as Af.l_2).a0(
                Af.g_2.o, Af.g_2.n(
                    colorSpace.b
                )
            )
            (out.b as Af.l_2).a0(
                Af.g_2.o, colorSpace
            )

            // Alpha is checked only after the bytes and entries have been written, so an image
            // with alpha throws UnsupportedOperationException when the dictionary is already
            // filled.
            if (bitmap.hasAlpha()) {
                throw UnsupportedOperationException("alpha channel not implemented")
            }

            return result
        }

        /**
         * Parses a status line such as `HTTP/1.1 200 OK` or `ICY 200 OK`.
         */
        @JvmStatic
        fun parseStatusLine(statusLine: String): D_2 {
            var index: Int
            val protocol: K_2
            // For the HTTP/1. form the ninth character must be a space and the eighth a minor
            // version digit: '0' gives HTTP_1_0, '1' gives HTTP_1_1 and any other character
            // throws. The code then starts at index 9.
            if (statusLine.startsWith("HTTP/1.")) {
                if (statusLine.length < 9 || statusLine[8] != ' ') throw ProtocolException("Unexpected status line: $statusLine")
                val httpMinorVersion = statusLine[7].code - '0'.code
                index = 9
                protocol = when (httpMinorVersion) {
                    0 -> K_2.HTTP_1_0
                    1 -> K_2.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
            } else if (statusLine.startsWith("ICY ")) {
                // The ICY form has no version, is treated as HTTP_1_0, and has its code starting
                // at index 4.
                protocol = K_2.HTTP_1_0
                index = 4
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // Exactly three characters are read as the code, so "HTTP/1.1 99 x" fails because "99
            // " is not a number.
            if (statusLine.length < index + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code: Int
            try {
                code = statusLine.substring(index, index + 3).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            var message = ""
            // The message is optional: "HTTP/1.1 404" yields an empty message, while "HTTP/1.1
            // 200OK" throws because a space must follow the code. "ICY 200 OK" gives HTTP_1_0, 200
            // and "OK".
            if (statusLine.length > index + 3) {
                if (statusLine[index + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(index + 4)
            }

            return D_2(protocol, code, message)
        }


        /**
         * Parses the `Cache-Control` and `Pragma` header values into cache directives.
         */
        @JvmStatic
        fun parseCacheControl(headers: if_.y_2): if_.g_2 {
            // -1 marks a numeric directive that never appeared, and every boolean stays false
            // until its directive is seen.
            var noCache = false
            var noStore = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false

            var canUseHeaderValue = true
            var headerValue: String? = null

            var i = 0
            val size = headers.size()
            while (i < size) {
                val fieldName = headers.c(i)
                val value = headers.f(i)

                if (fieldName.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue != null) {
                        // Multiple cache-control headers means we can't use the raw value.
                        canUseHeaderValue = false
                    } else {
                        headerValue = value
                    }
                } else if (fieldName.equals("Pragma", ignoreCase = true)) {
                    // A Pragma header also rules out the raw value.
                    canUseHeaderValue = false
                } else {
                    i += 1
                    continue
                }

                var pos = 0
                while (pos < value.length) {
                    // A directive name runs up to the next '=', ',' or ';', or to the end of the
                    // value, and is trimmed.
                    var tokenStart = pos
                    run {
                        var i1 = tokenStart
                        while (i1 < value.length) {
                            if (value[i1] in "=,;") {
                                pos = i1
                                return@run
                            }
                            i1++
                        }
                        pos = value.length
                    }
                    val directive = value.substring(tokenStart, pos).trim()

                    val parameter: String?
                    if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                        pos++ // consume ',' or ';' (if necessary)
                        parameter = null
                    } else {
                        // After '=' leading spaces and tabs are skipped. The parameter is then
                        // either quoted, ending at the next double quote, or unquoted, running to
                        // the next ',' or ';' and trimmed.
                        pos++ // consume '='
                        // skip spaces and tabs
                        while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                            pos++
                        }

                        // quoted string
                        if (pos < value.length && value[pos] == '\"') {
                            pos++ // consume '"' open quote
                            tokenStart = pos
                            pos = value.indexOf('"', pos)
                            if (pos == -1) pos = value.length
                            parameter = value.substring(tokenStart, pos)
                            pos++ // consume '"' close quote

                            // unquoted string
                        } else {
                            tokenStart = pos
                            run {
                                var i1 = pos
                                while (i1 < value.length) {
                                    if (value[i1] in ",;") {
                                        pos = i1
                                        return@run
                                    }
                                    i1++
                                }
                                pos = value.length
                            }
                            parameter = value.substring(tokenStart, pos).trim()
                        }
                    }

                    // Directive names compare case-insensitively and unknown ones are ignored. A
                    // repeated directive overwrites the earlier result, so "max-age=10,
                    // max-age=20" ends with the value parsed from "20", and "max-age=60, private"
                    // sets maxAgeSeconds from "60" and isPrivate to true.
                    if ("no-cache".equals(directive, ignoreCase = true)) {
                        noCache = true
                    } else if ("no-store".equals(directive, ignoreCase = true)) {
                        noStore = true
                    } else if ("max-age".equals(directive, ignoreCase = true)) {
                        // Numeric parameters go through jf.c_2.x with a fallback. max-stale uses
                        // Int.MAX_VALUE as its fallback, so a bare "max-stale" passes null
                        // together with that value.
                        maxAgeSeconds = jf.c_2.x(-1, parameter)
                    } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                        sMaxAgeSeconds = jf.c_2.x(-1, parameter)
                    } else if ("private".equals(directive, ignoreCase = true)) {
                        isPrivate = true
                    } else if ("public".equals(directive, ignoreCase = true)) {
                        isPublic = true
                    } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                        mustRevalidate = true
                    } else if ("max-stale".equals(directive, ignoreCase = true)) {
                        maxStaleSeconds = jf.c_2.x(Int.MAX_VALUE, parameter)
                    } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                        minFreshSeconds = jf.c_2.x(-1, parameter)
                    } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                        onlyIfCached = true
                    } else if ("no-transform".equals(directive, ignoreCase = true)) {
                        noTransform = true
                    } else if ("immutable".equals(directive, ignoreCase = true)) {
                        immutable = true
                    }
                }
                i += 1
            }

            if (!canUseHeaderValue) {
                headerValue = null
            }
            return if_.g_2(
                noCache,
                noStore,
                maxAgeSeconds,
                sMaxAgeSeconds,
                isPrivate,
                isPublic,
                mustRevalidate,
                maxStaleSeconds,
                minFreshSeconds,
                onlyIfCached,
                noTransform,
                immutable,
                headerValue
            )
        }

        // Reads every remaining row from the cursor's current position using the id, seq, from and
        // to columns, and returns them sorted by the natural order of d4.d_2. The cursor is
        // neither closed nor rewound here, so the caller keeps ownership of it. A missing column
        // gives index -1 from getColumnIndex.
        @JvmStatic
        fun readForeignKeyList(cursor: Cursor): List<d4.d_2> {
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")
            val results = mutableListOf<d4.d_2>()
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idColumnIndex)
                val seq = cursor.getInt(seqColumnIndex)
                val from = cursor.getString(fromColumnIndex)
                val to = cursor.getString(toColumnIndex)
                results.add(d4.d_2(id, seq, from, to))
            }
            return results.sorted()
        }

        /**
         * Reads the columns and sort orders of an index, ordered by their position in the index.
         *
         * @param database The database.
         * @param indexName The index name.
         *
         * @return The index description, or null when the pragma result lacks the expected columns.
         */
        @JvmStatic
        fun readIndexInfo(
            database: g4.b_2,
            indexName: String,
            unique: Boolean
        ): d4.e_2? {
            // use closes the cursor when the block ends, including on the early null return.
            return database.x("PRAGMA index_xinfo(`$indexName`)").use { cursor ->
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("cid")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")
                // If any of the four columns is missing, the whole result is null rather than
                // partial.
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 ||
                    nameColumnIndex == -1 || descColumnIndex == -1
                ) {
                    return@use null
                }
                // TreeMaps keyed by seqno put columns and orders into index position order
                // whatever order the rows arrive in: rows (seqno 1, b, desc 1) and (seqno 0, a,
                // desc 0) give columns [a, b] and orders [ASC, DESC].
                val columnNames = TreeMap<Int, String>()
                val orders = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    if (cursor.getInt(cidColumnIndex) < 0) continue // Skipping expression based index
                    val seqno = cursor.getInt(seqnoColumnIndex)
                    val columnName = cursor.getString(nameColumnIndex)
                    // Only a desc value above 0 counts as DESC, and 0 or a negative value gives
                    // ASC.
                    val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                    columnNames[seqno] = columnName
                    orders[seqno] = order
                }
                val columns = columnNames.values.toList()
                val orderList = orders.values.toList()
                d4.e_2(
                    indexName,
                    unique,
                    columns,
                    orderList
                )
            }
        }
    }
}
