/*
 * Draws one of two screen bodies from the padding values it is handed. Kind 0 builds a header row
 * with a back icon, a title and an optional skip text, then a strip of tab titles and a pager
 * whose pages are drawn by PageContentLambda. Kind 1 builds a user form: while loading only d3_2.b
 * is drawn, otherwise an expanded or a collapsed layout with a text field. The two public
 * constructors fix kind together with the runtime types of the shared fields, and invoke casts the
 * fields back to those types in the matching branch. Click and change handlers are rebuilt only
 * when the values they capture change, and every opened node or group must be closed in reverse
 * order.
 */
package app.callbacks3

import P0.v_2
import R0.N_2
import R0.t_2
import app.events.EventAction
import app.events.StateClickAction
import app.fields.FieldChangeHandler
import app.forms.FormComposables
import app.forms.ValueChangeHandler
import app.input.InputLocked
import app.navigation.NavigateAction
import app.submit.SubmitAction
import app.tabs.TabScreenState
import app.theme.accentColor
import app.theme.actionTextStyle
import app.theme.bodyTextStyle
import app.theme.buttonColor
import app.theme.captionTextStyle
import app.theme.fieldBackgroundColor
import app.theme.fieldTextColor
import app.theme.headerTextStyle
import app.theme.labelColor
import app.theme.linkTextStyle
import app.theme.tabBackgroundColor
import app.userprofile.UserDetailState
import app.util3.appContext
import app.util3.scaledHeight
import app.util3.scaledHeightExact
import app.util3.scaledWidth
import app.util3.scaledWidthExact
import e0.M_2
import e0.V_2
import e0.e0_2
import e0.n0_2
import e0.u_2
import e0.x_2
import j1.m0_2
import kotlinx.coroutines.CoroutineScope
import r1.P_2
import w0.H4
import w0.T1_2
import w0.T3_2
import w0.d3_2
import y0.Z0_2
import y0.c0_2
import y0.h0_2
import y0.p_2

/**
 * Padded content.
 * [kind] selects which of the two bodies is drawn.
 */
class PaddedContentLambda private constructor(
    val kind: Int,
    val model: Any?,
    val input: Any?,
    val onAction: Function1<Any?, Unit>,
    val source: Any?,
    val handler: Any?,
    val onSelect: Function1<Any?, Unit>,
    val state: Z0_2<Any?>
) : Function3<V_2, y0.m, Int, Unit> {

    /**
     * Kind 1 body. model supplies the loading, status, error and submitting flags; input holds the
     * Boolean read as "expanded"; source holds the field's String text; handler is passed straight
     * to F.r_2.b as a v_2; state's Boolean value disables the submit button. onAction and onSelect
     * are captured by the change and submit handlers.
     */
    constructor(
        model: UserDetailState,
        input: c0_2<Any?>,
        onAction: Function1<Any?, Unit>,
        source: c0_2<Any?>,
        handler: v_2,
        onSelect: Function1<Any?, Unit>,
        state: Z0_2<Any?>
    ) : this(1, model, input, onAction, source, handler, onSelect, state)

    /**
     * Kind 0 body. input gives the isComplete flag, source is the list of tab titles, handler is
     * the CoroutineScope captured by each tab click, and state supplies the selected index through
     * i(). state is an h0_2 passed where the primary constructor declares Z0_2, so h0_2 must be a
     * subtype of Z0_2.
     */
    constructor(
        model: j0.d_2,
        onAction: Function1<Any?, Unit>,
        input: TabScreenState,
        onSelect: Function1<Any?, Unit>,
        source: List<*>,
        handler: CoroutineScope,
        state: h0_2
    ) : this(0, model, input, onAction, source, handler, onSelect, state)

    /**
     * The casts inside each branch cannot fail only because the primary constructor is private:
     * each public constructor pairs its kind with matching field types. paddingValues is used only
     * by kind 0, which checks it for change and forwards it to PageContentLambda; kind 1 ignores
     * it.
     */
    override fun invoke(paddingValues: V_2, composer: y0.m, changed: Int) {
        // These alignment and shape values are read once and shared by both branches and several
        // nested layouts.
        val horizontalAlignment = K0.b_2.n
        val shape = N_2.a
        val empty = y0.l_2.a
        val rowAlignment = K0.b_2.j
        when (kind) {
            0 -> {
                // When bits 6 of changed are clear, the change state of paddingValues is computed
                // here: 4 if f reports a change, otherwise 2. Example: changed = 16 and f returns
                // false gives dirty = 18.
                val dirty = if ((changed and 6) == 0) changed or (if (!(composer as p_2).f(paddingValues)) 2 else 4) else changed
                // The body is skipped through R() only when dirty masked with 0x13 equals 18 and
                // D() is true. With dirty = 18 the mask gives 18, so it can skip; with dirty = 20
                // the mask gives 16 and the whole body is drawn.
                if ((dirty and 0x13) == 18 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val modifier = K0.o_2.a
                    val columnModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val columnPolicy = u_2.a(e0.i_2.c, horizontalAlignment, composer, 48)
                    val impl = composer as p_2
                    val columnKey = impl.P
                    val columnLocals = impl.m()
                    val columnNodeModifier = K0.a_2.d(columnModifier, composer)
                    val createNode = i1.j_2.b
                    // Every layout node below repeats this order: P and m() are read first, then
                    // b0 starts the node, l(createNode) runs when O is true and k0 otherwise, and
                    // then policy, locals, key hash and modifier are applied through K with their
                    // setters.
                    impl.b0()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.k0()
                    }
                    val setPolicy = i1.j_2.f
                    y0.d_2.K(columnPolicy, setPolicy, composer)
                    val setLocals = i1.j_2.e
                    y0.d_2.K(columnLocals, setLocals, composer)
                    val setKeyHash = i1.j_2.i
                    // The key hash is written only for a new node (O true) or when N() no longer
                    // matches the key read before b0.
                    if (impl.O || impl.N() != columnKey) {
                        V.w_2.x(columnKey, impl, columnKey, setKeyHash)
                    }
                    val setModifier = i1.j_2.c
                    y0.d_2.K(columnNodeModifier, setModifier, composer)

                    // Header row
                    val headerModifier = androidx.compose.foundation.layout.a_2.p(
                        modifier, 0.0f, scaledHeight(60), 0.0f, scaledHeight(10), 5
                    )
                    val headerAlignment = K0.b_2.l
                    val headerPolicy = e0.c0_2.a(e0.i_2.e, headerAlignment, composer, 54)
                    val headerKey = impl.P
                    val headerLocals = impl.m()
                    val headerNodeModifier = K0.a_2.d(headerModifier, composer)
                    impl.b0()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.k0()
                    }
                    y0.d_2.K(headerPolicy, setPolicy, composer)
                    y0.d_2.K(headerLocals, setLocals, composer)
                    if (impl.O || impl.N() != headerKey) {
                        V.w_2.x(headerKey, impl, headerKey, setKeyHash)
                    }
                    y0.d_2.K(headerNodeModifier, setModifier, composer)
                    val iconModifier = androidx.compose.foundation.layout.c_2.r(modifier, scaledWidth(40))
                    // Each X call opens a group that must be closed by the matching q(false)
                    // below, or the groups after it are misaligned.
                    impl.X(-232788904)
                    val actionChanged = impl.f(onAction)
                    var backClick = impl.N()
                    // The click object read from N() is reused unless onAction changed or nothing
                    // is stored yet (N() returns empty). On the first call EventAction(10,
                    // onAction) is created and handed to h0; later calls with the same onAction
                    // keep that instance.
                    if (actionChanged || backClick === empty) {
                        backClick = EventAction(10, onAction)
                        impl.h0(backClick)
                    }
                    val onBackClick = backClick as Function0<*>
                    impl.q(false)
                    val iconClickable = androidx.compose.foundation.d_2.c(iconModifier, false, null, onBackClick, 7)
                    // The icon is placed in a 40-unit scaled width and is clickable through
                    // onBackClick.
                    T1_2.b(K5.h_2.G(), z5.e_2.J(composer, 2131820617), iconClickable, t_2.e, composer, 3072, 0)
                    e0.c_2.b(e0_2.b(modifier, 1.0f), composer)
                    H4.b(
                        z5.e_2.J(composer, 2131821500), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, headerTextStyle(), composer, 0, 0, 65534
                    )
                    val screenState = input as TabScreenState
                    // The factor is 1.3 when the screen is complete and 0.4 otherwise, so the gap
                    // after the title changes depending on whether the skip text is drawn.
                    e0.c_2.b(e0_2.b(modifier, if (screenState.isComplete) 1.3f else 0.4f), composer)
                    impl.X(-232767986)
                    val complete = screenState.isComplete
                    // The skip text appears only while isComplete is false. Its click handler
                    // depends on both onAction and onSelect, so a change to either builds a new
                    // NavigateAction.
                    if (!complete) {
                        val skipText = z5.e_2.J(composer, 2131820683)
                        val skipStyle = P_2.a(
                            actionTextStyle(), accentColor, 0L, null, null, null, 0L, null, null, 0, 0L, null,
                            null, 16777214
                        )
                        val skipModifier = androidx.compose.foundation.layout.a_2.l(modifier, 8f)
                        impl.X(-232757424)
                        val skipChanged = impl.f(onAction) or impl.f(onSelect)
                        var skipClick = impl.N()
                        if (skipChanged || skipClick === empty) {
                            skipClick = NavigateAction(onAction, onSelect, 2)
                            impl.h0(skipClick)
                        }
                        val onSkipClick = skipClick as Function0<*>
                        impl.q(false)
                        H4.b(
                            skipText, androidx.compose.foundation.d_2.c(skipModifier, false, null, onSkipClick, 7), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, skipStyle, composer, 0, 0, 65532
                        )
                    }
                    // q(false) closes the group opened by X(-232767986), and q(true) then closes
                    // the header row node; the order must mirror how they were opened.
                    impl.q(false)
                    impl.q(true)

                    // Tab strip
                    val intrinsicMax = M_2.Max
                    // Built inside-out: q and g apply M_2.Max to modifier, Q9.c_2.o adds the value
                    // made from scaledHeightExact(146.23999), a_2.b adds tabBackgroundColor with
                    // the shared shape, and a_2.m finally adds the two scaled sizes 3.66 and 4.83.
                    val tabBoxModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.b(
                            Q9.c_2.o(
                                androidx.compose.foundation.layout.a_2.g(
                                    androidx.compose.foundation.layout.a_2.q(modifier, intrinsicMax), intrinsicMax
                                ),
                                m0.f_2.b(scaledHeightExact(146.23999))
                            ),
                            tabBackgroundColor,
                            shape
                        ),
                        scaledWidthExact(3.66),
                        scaledHeightExact(4.83)
                    )
                    val boxPolicy = e0.n_2.e(K0.b_2.a, false)
                    val boxKey = impl.P
                    val boxLocals = impl.m()
                    val boxNodeModifier = K0.a_2.d(tabBoxModifier, composer)
                    impl.b0()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.k0()
                    }
                    y0.d_2.K(boxPolicy, setPolicy, composer)
                    y0.d_2.K(boxLocals, setLocals, composer)
                    if (impl.O || impl.N() != boxKey) {
                        V.w_2.x(boxKey, impl, boxKey, setKeyHash)
                    }
                    y0.d_2.K(boxNodeModifier, setModifier, composer)
                    val tabRowModifier = androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)
                    val tabRowPolicy = e0.c0_2.a(e0.i_2.a, rowAlignment, composer, 0)
                    val tabRowKey = impl.P
                    val tabRowLocals = impl.m()
                    val tabRowNodeModifier = K0.a_2.d(tabRowModifier, composer)
                    impl.b0()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.k0()
                    }
                    y0.d_2.K(tabRowPolicy, setPolicy, composer)
                    y0.d_2.K(tabRowLocals, setLocals, composer)
                    if (impl.O || impl.N() != tabRowKey) {
                        V.w_2.x(tabRowKey, impl, tabRowKey, setKeyHash)
                    }
                    y0.d_2.K(tabRowNodeModifier, setModifier, composer)
                    impl.X(455061953)
                    // source is the list of tab titles and model the pager state, both guaranteed
                    // by the kind 0 constructor.
                    val titles = source as List<*>
                    val size = titles.size
                    val results = ArrayList<Unit>(size)
                    val pagerState = model as j0.d_2
                    // One tab is drawn for each title, in list order. The selected index is read
                    // from the state on every iteration, so each tab compares against the current
                    // i().
                    for (index in 0 until size) {
                        val selectedTab = state as h0_2
                        // The selected tab is passed as not enabled, so only the other tabs react
                        // to clicks. Example: with i() = 1 and three titles, tabs 0 and 2 are
                        // enabled and tab 1 is not.
                        val enabled = index != selectedTab.i()
                        impl.X(261304547)
                        // The tab's click is rebuilt when onAction, this index, the scope or the
                        // pager state changes; the index key keeps each tab's TabSelectAction tied
                        // to its own position.
                        val keysChanged = impl.f(onAction) or impl.d(index)
                        val scope = handler as CoroutineScope
                        val tabChanged = keysChanged or impl.h(scope) or impl.f(pagerState)
                        var tabClick = impl.N()
                        if (tabChanged || tabClick === empty) {
                            tabClick = TabSelectAction(onAction, index, scope, selectedTab, pagerState)
                            impl.h0(tabClick)
                        }
                        val onTabClick = tabClick as Function0<*>
                        impl.q(false)
                        val tabModifier = androidx.compose.foundation.d_2.c(modifier, enabled, null, onTabClick, 6)
                        val selected = index == selectedTab.i()
                        // x5.j_2.d receives the title cast to String, so every list element must
                        // be a String or the cast throws.
                        x5.j_2.d(0, tabModifier, titles[index] as String, composer, selected)
                        results.add(Unit)
                    }
                    // Called once after the loop and before the pager. Its flags false, true, true
                    // line up with the still-open X(455061953) group and the tab row and box
                    // nodes, following the same false-for-group, true-for-node pattern q uses
                    // here.
                    T3_2.e(impl, false, true, true)
                    // Page bodies come from PageContentLambda built with the screen state, the
                    // same padding values and onSelect, wrapped by G0.t_2.d under a fixed key.
                    z5.e_2.h(
                        pagerState, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), null, null, 0, 0.0f, null,
                        null, false, false, null, null, null,
                        G0.t_2.d(-1833681729, PageContentLambda(screenState, paddingValues, onSelect, 0), composer),
                        composer, 48, 3072, 8188
                    )
                    // Closes the outer column opened at the start of the kind 0 branch.
                    impl.q(true)
                }
            }
            else -> {
                // Kind 1 has no padding check, so it can skip only when changed masked with 0x11
                // is exactly 16 and D() is true. changed = 16 may skip; changed = 17 gives 17 and
                // draws.
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val userState = model as UserDetailState
                    val loading = userState.isLoading
                    val modifier = K0.o_2.a
                    // While loading, only d3_2.b tinted with accentColor is drawn inside a box
                    // placed with K0.b_2.e; the form is not built at all.
                    if (loading) {
                        val impl = composer as p_2
                        impl.X(-326381752)
                        val boxModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val boxPolicy = e0.n_2.e(K0.b_2.e, false)
                        val boxKey = impl.P
                        val boxLocals = impl.m()
                        val boxNodeModifier = K0.a_2.d(boxModifier, impl)
                        val createNode = i1.j_2.b
                        impl.b0()
                        if (impl.O) {
                            impl.l(createNode)
                        } else {
                            impl.k0()
                        }
                        y0.d_2.K(boxPolicy, i1.j_2.f, impl)
                        y0.d_2.K(boxLocals, i1.j_2.e, impl)
                        val setKeyHash = i1.j_2.i
                        if (impl.O || impl.N() != boxKey) {
                            V.w_2.x(boxKey, impl, boxKey, setKeyHash)
                        }
                        y0.d_2.K(boxNodeModifier, i1.j_2.c, impl)
                        d3_2.b(null, accentColor, 0.0f, 0L, 0, impl, 48, 29)
                        // q(true) closes the box node, then q(false) closes the X(-326381752)
                        // group.
                        impl.q(true)
                        impl.q(false)
                    } else {
                        val impl = composer as p_2
                        impl.X(-325849885)
                        val expanded = input as c0_2<Any?>
                        // The Boolean in input selects the layout. Reading it with a cast means
                        // input's value must always hold a Boolean.
                        val isExpanded = expanded.value as Boolean
                        val locked = InputLocked
                        val text = source as c0_2<Any?>
                        val inputStatus = userState.inputStatus
                        if (isExpanded) {
                            impl.X(-325993229)
                            // The bottom value of insets.c.e() is converted to Float, divided by
                            // the display density and passed with Y.e_2.m(300, 0, null, 6); the a
                            // field of the returned value becomes the column's bottom padding below.
                            val insets = e0.b_2.e(impl)
                            val density = impl.k(m0_2.f) as D1.b_2
                            val imeBottom = Y.h_2.a(insets.c.e().bottom.toFloat() / appContext.resources.displayMetrics.density, Y.e_2.m(300, 0, null, 6), impl, 48)
                            val columnModifier = androidx.compose.foundation.layout.a_2.n(
                                r5.a_2.G(
                                    androidx.compose.foundation.layout.a_2.p(
                                        androidx.compose.foundation.layout.c_2.c(
                                            androidx.compose.foundation.layout.c_2.g(modifier, 1.0f), 1.0f
                                        ),
                                        0.0f, 0.0f, 0.0f, (imeBottom.value as D1.e_2).a, 7
                                    ),
                                    r5.a_2.B(impl)
                                ),
                                16f, 0.0f, 2
                            )
                            val columnPolicy = u_2.a(e0.i_2.c, horizontalAlignment, impl, 54)
                            val columnKey = impl.P
                            val columnLocals = impl.m()
                            val columnNodeModifier = K0.a_2.d(columnModifier, impl)
                            val createNode = i1.j_2.b
                            impl.b0()
                            if (impl.O) {
                                impl.l(createNode)
                            } else {
                                impl.k0()
                            }
                            val setPolicy = i1.j_2.f
                            y0.d_2.K(columnPolicy, setPolicy, impl)
                            val setLocals = i1.j_2.e
                            y0.d_2.K(columnLocals, setLocals, impl)
                            val setKeyHash = i1.j_2.i
                            if (impl.O || impl.N() != columnKey) {
                                V.w_2.x(columnKey, impl, columnKey, setKeyHash)
                            }
                            val setModifier = i1.j_2.c
                            y0.d_2.K(columnNodeModifier, setModifier, impl)
                            val rowModifier = androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)
                            val startArrangement = e0.i_2.a
                            val rowPolicy = e0.c0_2.a(startArrangement, rowAlignment, impl, 0)
                            val rowKey = impl.P
                            val rowLocals = impl.m()
                            val rowNodeModifier = K0.a_2.d(rowModifier, impl)
                            impl.b0()
                            if (impl.O) {
                                impl.l(createNode)
                            } else {
                                impl.k0()
                            }
                            y0.d_2.K(rowPolicy, setPolicy, impl)
                            y0.d_2.K(rowLocals, setLocals, impl)
                            if (impl.O || impl.N() != rowKey) {
                                V.w_2.x(rowKey, impl, rowKey, setKeyHash)
                            }
                            y0.d_2.K(rowNodeModifier, setModifier, impl)
                            val bannerModifier = androidx.compose.foundation.layout.c_2.i(
                                androidx.compose.foundation.layout.c_2.v(modifier, 138f), 65f
                            )
                            val fieldBackground = fieldBackgroundColor
                            // The expanded layout shows FormComposables.lockedBanner in a 138 by
                            // 65 box, where the collapsed layout uses editBanner at 130 by 65.
                            D.d_2.s(
                                androidx.compose.foundation.a_2.b(bannerModifier, fieldBackground, shape), 0.0f, 0.0f, 0.0f, null,
                                false, FormComposables.lockedBanner, impl, 1769478, 30
                            )
                            e0.c_2.b(androidx.compose.foundation.layout.c_2.v(modifier, 4f), impl)
                            val fieldModifier = androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.i(modifier, 65.808f), 1.0f
                                ),
                                fieldBackground,
                                shape
                            )
                            val fieldStyle = P_2.a(
                                bodyTextStyle(), fieldTextColor, J5.e_2.t(14), null, null, null, 0L, null, null, 0,
                                0L, null, null, 16777212
                            )
                            // A null text is shown as an empty string, so the field never receives
                            // null.
                            val value = text.value as String?
                            val fieldText = value ?: ""
                            val placeholder = z5.e_2.J(impl, 2131821552)
                            impl.X(-559694556)
                            // The change handler captures onAction and the text holder and is
                            // rebuilt when either changes; unlike the collapsed layout it does not
                            // use onSelect.
                            val changeKeys = impl.f(onAction) or impl.f(text)
                            var changeHandler = impl.N()
                            if (changeKeys || changeHandler === empty) {
                                changeHandler = ValueChangeHandler(onAction, text, 1)
                                impl.h0(changeHandler)
                            }
                            val onValueChange = changeHandler as Function1<*, *>
                            impl.q(false)
                            val keyboardOptions = n0.d0_2(0, null, 4, 7, null, 115)
                            // This branch runs only when expanded.value read true, so the second
                            // term is false on that same value and the field is passed here as not
                            // enabled whatever inputStatus is.
                            val fieldEnabled = inputStatus != locked && !(expanded.value as Boolean)
                            F.r_2.b(
                                fieldModifier, fieldStyle, null, null, fieldText, placeholder, userState.inputError,
                                onValueChange, keyboardOptions, null, fieldEnabled, handler as v_2, impl,
                                100663302, 48, 524
                            )
                            // Closes the row that holds the banner and the text field.
                            impl.q(true)
                            e0.c_2.b(x_2.c(modifier, 1.0f), impl)
                            val actionRowModifier = androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.y(modifier), 1.0f
                                ),
                                13f, 0.0f, 2
                            )
                            val actionRowPolicy = e0.c0_2.a(startArrangement, K0.b_2.k, impl, 54)
                            val actionRowKey = impl.P
                            val actionRowLocals = impl.m()
                            val actionRowNodeModifier = K0.a_2.d(actionRowModifier, impl)
                            impl.b0()
                            if (impl.O) {
                                impl.l(createNode)
                            } else {
                                impl.k0()
                            }
                            y0.d_2.K(actionRowPolicy, setPolicy, impl)
                            y0.d_2.K(actionRowLocals, setLocals, impl)
                            if (impl.O || impl.N() != actionRowKey) {
                                V.w_2.x(actionRowKey, impl, actionRowKey, setKeyHash)
                            }
                            y0.d_2.K(actionRowNodeModifier, setModifier, impl)
                            // The action row node is closed after the edit text, so the edit text
                            // is its child and the gaps below are children of the column.
                            val editText = z5.e_2.J(impl, 2131821218)
                            // Example: widthPixels 1080 with density 2.75 gives about 392.7, and 2
                            // * 392.7 / 393.01999 is about 1.998, which becomes the padding.
                            val screenWidth = appContext.resources.displayMetrics.widthPixels.toFloat()
                            // Padding scaled to the screen width in dp
                            val editModifier = androidx.compose.foundation.layout.a_2.l(
                                modifier,
                                (2 * (screenWidth / appContext.resources.displayMetrics.density) / 393.01999).toFloat()
                            )
                            impl.X(795702273)
                            val expandedChanged = impl.f(expanded)
                            var editClick = impl.N()
                            // The edit click is rebuilt only when the expanded holder changes,
                            // since StateClickAction(expanded, 9) captures nothing else.
                            if (expandedChanged || editClick === empty) {
                                editClick = StateClickAction(expanded, 9)
                                impl.h0(editClick)
                            }
                            val onEditClick = editClick as Function0<*>
                            impl.q(false)
                            H4.b(
                                editText, androidx.compose.foundation.d_2.c(editModifier, false, null, onEditClick, 7), 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                P_2.a(
                                    linkTextStyle(), accentColor, 0L, null, null, null, 0L, null, null, 0, 0L, null,
                                    null, 16777214
                                ),
                                impl, 0, 0, 65532
                            )
                            impl.q(true)
                            // Two separate gaps of the same height are added one after the other,
                            // so the space after the edit text is twice 32.
                            val gap = 32f
                            e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, gap), impl)
                            e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, gap), impl)
                            // q(true) closes the column, then q(false) closes the X(-325993229)
                            // group of the expanded layout.
                            impl.q(true)
                            impl.q(false)
                        } else {
                            impl.X(-320479166)
                            // Collapsed layout: a column using K0.b_2.m instead of the shared
                            // horizontal alignment, padded by 16 on the horizontal axis.
                            val columnModifier = e0.c_2.e(
                                androidx.compose.foundation.layout.a_2.n(
                                    r5.a_2.G(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), r5.a_2.B(impl)),
                                    16f, 0.0f, 2
                                )
                            )
                            val columnPolicy = u_2.a(e0.i_2.c, K0.b_2.m, impl, 54)
                            val columnKey = impl.P
                            val columnLocals = impl.m()
                            val columnNodeModifier = K0.a_2.d(columnModifier, impl)
                            val createNode = i1.j_2.b
                            impl.b0()
                            if (impl.O) {
                                impl.l(createNode)
                            } else {
                                impl.k0()
                            }
                            val setPolicy = i1.j_2.f
                            y0.d_2.K(columnPolicy, setPolicy, impl)
                            val setLocals = i1.j_2.e
                            y0.d_2.K(columnLocals, setLocals, impl)
                            val setKeyHash = i1.j_2.i
                            if (impl.O || impl.N() != columnKey) {
                                V.w_2.x(columnKey, impl, columnKey, setKeyHash)
                            }
                            val setModifier = i1.j_2.c
                            y0.d_2.K(columnNodeModifier, setModifier, impl)
                            val labelText = z5.e_2.J(impl, 2131820857)
                            val labelBase = bodyTextStyle()
                            val labelSize = J5.e_2.t(12)
                            val secondaryColor = labelColor
                            // The label uses bodyTextStyle at size 12 in labelColor; the same
                            // color is reused for the caption text further down.
                            H4.b(
                                labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                P_2.a(labelBase, secondaryColor, labelSize, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212),
                                impl, 0, 0, 65534
                            )
                            val spacing = 12f
                            e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, spacing), impl)
                            val rowModifier = androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)
                            val rowPolicy = e0.c0_2.a(e0.i_2.a, rowAlignment, impl, 0)
                            val rowKey = impl.P
                            val rowLocals = impl.m()
                            val rowNodeModifier = K0.a_2.d(rowModifier, impl)
                            impl.b0()
                            if (impl.O) {
                                impl.l(createNode)
                            } else {
                                impl.k0()
                            }
                            y0.d_2.K(rowPolicy, setPolicy, impl)
                            y0.d_2.K(rowLocals, setLocals, impl)
                            if (impl.O || impl.N() != rowKey) {
                                V.w_2.x(rowKey, impl, rowKey, setKeyHash)
                            }
                            y0.d_2.K(rowNodeModifier, setModifier, impl)
                            val bannerModifier = androidx.compose.foundation.layout.c_2.i(
                                androidx.compose.foundation.layout.c_2.v(modifier, 130f), 65f
                            )
                            val fieldBackground = fieldBackgroundColor
                            // FormComposables.editBanner is drawn in a 130 by 65 box with the
                            // field background and shared shape.
                            D.d_2.s(
                                androidx.compose.foundation.a_2.b(bannerModifier, fieldBackground, shape), 0.0f, 0.0f, 0.0f, null,
                                false, FormComposables.editBanner, impl, 1769478, 30
                            )
                            val imageGap = 6f
                            e0.c_2.b(androidx.compose.foundation.layout.c_2.v(modifier, imageGap), impl)
                            val fieldModifier = androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.i(modifier, 65.808f), 1.0f
                                ),
                                fieldBackground,
                                shape
                            )
                            val fieldStyle = P_2.a(
                                bodyTextStyle(), fieldTextColor, J5.e_2.t(14), null, null, null, 0L, null, null, 0,
                                0L, null, null, 16777212
                            )
                            val value = text.value as String?
                            val fieldText = value ?: ""
                            val placeholder = z5.e_2.J(impl, 2131821552)
                            impl.X(-559518364)
                            // Besides onAction and text, this change handler also captures
                            // onSelect, so a change to any of the three builds a new
                            // FieldChangeHandler.
                            val keys = impl.f(onAction) or impl.f(text)
                            val changeKeys = keys or impl.f(onSelect)
                            var changeHandler = impl.N()
                            if (changeKeys || changeHandler === empty) {
                                changeHandler = FieldChangeHandler(onAction, onSelect, text, 1)
                                impl.h0(changeHandler)
                            }
                            val onValueChange = changeHandler as Function1<*, *>
                            impl.q(false)
                            val keyboardOptions = n0.d0_2(0, null, 4, 7, null, 115)
                            // Here the field's enabled state depends only on inputStatus being
                            // different from InputLocked.
                            val fieldEnabled = inputStatus != locked
                            F.r_2.b(
                                fieldModifier, fieldStyle, null, null, fieldText, placeholder, userState.inputError,
                                onValueChange, keyboardOptions, null, fieldEnabled, handler as v_2, impl,
                                100663302, 48, 524
                            )
                            impl.q(true)
                            e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, scaledHeight(8)), impl)
                            H4.b(
                                z5.e_2.J(impl, 2131821412), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 2, 0, null,
                                P_2.a(
                                    captionTextStyle(), secondaryColor, J5.e_2.t(12), null, null, null, 0L, null, null, 0, 0L,
                                    null, null, 16777212
                                ),
                                impl, 0, 3072, 57342
                            )
                            e0.c_2.b(x_2.c(modifier, 1.0f), impl)
                            val buttonModifier = androidx.compose.foundation.layout.c_2.i(
                                androidx.compose.foundation.layout.c_2.g(modifier, 1.0f), scaledHeight(66)
                            )
                            val buttonText = z5.e_2.J(impl, 2131821226)
                            // The button is enabled only when both flags are false. state.value
                            // true disables it, and so does isSubmitting true.
                            val buttonEnabled = !(state.value as Boolean) && !userState.isSubmitting
                            val buttonBackground = buttonColor
                            impl.X(795868282)
                            // userState is checked with h while the callbacks and text holder use
                            // f; a change in any of the four rebuilds SubmitAction(1, userState,
                            // onSelect, text, onAction).
                            val submitKeys = impl.h(userState) or impl.f(onAction) or impl.f(onSelect) or impl.f(text)
                            var submitClick = impl.N()
                            if (submitKeys || submitClick === empty) {
                                submitClick = SubmitAction(1, userState, onSelect, text, onAction)
                                impl.h0(submitClick)
                            }
                            val onSubmitClick = submitClick as Function0<*>
                            impl.q(false)
                            // spacing (12) and imageGap (6) are passed again here as the button's
                            // own dimensions, so changing those locals also changes the button.
                            s7.e_2.p(
                                buttonModifier, 0L, buttonBackground, 0L, null, 0.0f, buttonText, null, buttonEnabled, false,
                                true, 0.0f, spacing, 0.0f, 0.0f, 0.0f, imageGap, 0.0f, 0.0f, null, null, onSubmitClick,
                                impl, 384, 1573254, 0, 2026170
                            )
                            // Adds space sized from the e field of the same insets object read
                            // through e0.b_2.e.
                            e0.c_2.b(n0_2.a(modifier, e0.b_2.e(impl).e), impl)
                            // q(true) closes the collapsed column and q(false) closes its
                            // X(-320479166) group.
                            impl.q(true)
                            impl.q(false)
                        }
                        // Closes the X(-325849885) group shared by both the expanded and collapsed
                        // layouts, after whichever of them ran.
                        impl.q(false)
                    }
                }
            }
        }
    }
}
