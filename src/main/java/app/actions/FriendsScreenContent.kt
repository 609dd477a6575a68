/*
 * Renders the friends screen as a callable with two bodies chosen by kind. Kind 0 draws
 * FriendsHeader from state.header. Kind 1 lays out the main body inside the padding it receives:
 * tabs, a search field, then either a loading box or the friends list, and, when
 * state.enableContacts is set, a contacts section. Each callback handed to a child is built from the
 * five fields and cached on the composer. A cached callback is rebuilt only when one of its
 * captured values reports a change or its slot holds the y0.l_2.a sentinel.
 */
package app.actions

import R0.N_2
import R0.t_2
import Ue.f_2
import V.w_2
import app.contacts.ContactCallbacks
import app.dimens.Dimens
import app.handlers.EventForwarder
import app.header.FriendsHeader
import app.lists.ContactListContent
import app.modifiers.ModifierExtensions
import app.search.FriendsComponents
import app.eltavan.EltaVanState as FriendsScreenState
import app.tabs.FriendsTabs
import app.theme.AppTypography
import app.triggers.ActionTrigger
import e0.V_2
import e0.c0_2
import e0.e0_2
import r1.P_2
import w0.H4
import w0.T3_2
import w0.d3_2
import w0.v3_2

/**
 * Fields are only read, never reassigned. Every cached callback below captures some subset of
 * them, so the fields a check covers decide when that callback is rebuilt.
 */
class FriendsScreenContent private constructor(
    // Selects which of the merged composable bodies runs.
    @JvmField val kind: Int,
    @JvmField val state: FriendsScreenState,
    @JvmField val onAction: Function1<Any?, Any?>,
    @JvmField val scope: f_2,
    @JvmField val onEvent: Function1<Any?, Any?>,
    @JvmField val viewModel: v3_2
) : Function3<Any?, Any?, Any?, Any?> {

    constructor(
        state: FriendsScreenState,
        onAction: Function1<Any?, Any?>,
        scope: f_2,
        onEvent: Function1<Any?, Any?>,
        viewModel: v3_2
    ) : this(0, state, onAction, scope, onEvent, viewModel)

    /**
     * Builds the main body (kind 1). Here onEvent comes before scope, unlike the kind 0
     * constructor, yet both constructors store into the same fields.
     */
    constructor(
        state: FriendsScreenState,
        onAction: Function1<Any?, Any?>,
        onEvent: Function1<Any?, Any?>,
        scope: f_2,
        viewModel: v3_2
    ) : this(1, state, onAction, scope, onEvent, viewModel)

    /**
     * Kind 0 ignores input, while kind 1 needs it to be a V_2. composerArg must be a y0.p_2 and
     * changedArg a Number, or the casts throw ClassCastException. Both branches return Unit.
     */
    override fun invoke(input: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as y0.m
                val changed = (changedArg as Number).toInt()
                // The header is skipped and R() called only when changed has bit 0x10 set, bit
                // 0x01 clear, and D() returns true. For example, changed = 16 gives 16 and 0x11 =
                // 16, so it can skip, while changed = 17 gives 17 and always builds the header.
                if ((changed and 0x11) == 16 && (composer as y0.p_2).D()) {
                    (composer as y0.p_2).R()
                } else {
                    val state = this.state
                    val impl = composer as y0.p_2
                    impl.X(-1385130157)
                    val onAction = this.onAction
                    val scope = this.scope
                    val onEvent = this.onEvent
                    val viewModel = this.viewModel
                    // Kotlin's Boolean or does not short-circuit, so all four checks run every
                    // time, even after one has returned true.
                    val invalid = impl.f(onAction) or impl.h(scope) or impl.f(onEvent) or impl.f(viewModel)
                    var firstCallback = impl.N()
                    val empty = y0.l_2.a
                    // When nothing changed and the slot holds a value, the stored callback is
                    // reused. Otherwise FriendsHeaderAction variant 0 is created and passed to h0.
                    if (invalid || firstCallback === empty) {
                        val action = FriendsHeaderAction(onAction, scope, onEvent, viewModel, 0)
                        impl.h0(action)
                        firstCallback = action
                    }
                    val onFirst = firstCallback as Function0<*>
                    // The second header callback is variant 1 with the same captures. It has its
                    // own slot, so each callback is reused or rebuilt independently.
                    val secondInvalid = w_2.B(impl, false, -1385118386, onAction) or impl.h(scope) or
                        impl.f(onEvent) or impl.f(viewModel)
                    var secondCallback = impl.N()
                    if (secondInvalid || secondCallback === empty) {
                        val action = FriendsHeaderAction(onAction, scope, onEvent, viewModel, 1)
                        impl.h0(action)
                        secondCallback = action
                    }
                    val onSecond = secondCallback as Function0<*>
                    impl.q(false)
                    FriendsHeader.show(state.bottomSheetState, onFirst, onSecond, impl, 0)
                }
                return Unit
            }
            else -> {
                val paddingValues = input as V_2
                val composer = composerArg as y0.m
                val changed = (changedArg as Number).toInt()
                // If the two low bits of changed are clear, dirty gains 4 when f(paddingValues) is
                // true and 2 otherwise. When either low bit is set, changed passes through
                // unchanged.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as y0.p_2).f(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // For example, changed = 16 with f false gives dirty = 18, and 18 and 0x13 = 18,
                // so the body is skipped when D() is true. With f true, dirty = 20, 20 and 0x13 =
                // 16, and the body is rebuilt.
                if ((dirty and 0x13) == 18 && (composer as y0.p_2).D()) {
                    (composer as y0.p_2).R()
                } else {
                    val modifier = K0.o_2.a
                    // The root modifier applies the caller's paddingValues first, then
                    // Dimens.height(100), a 1.0f fraction, and finally ModifierExtensions.shaped
                    // with 8 and N_2.a.
                    val rootModifier = ModifierExtensions.shaped(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.a_2.p(
                                androidx.compose.foundation.layout.a_2.k(modifier, paddingValues),
                                0.0f, Dimens.height(100), 0.0f, 0.0f, 13
                            ),
                            1.0f
                        ),
                        8,
                        N_2.a
                    )
                    val boxPolicy = e0.n_2.e(K0.b_2.a, false)
                    val impl = composer as y0.p_2
                    val rootHash = impl.P
                    val rootLocals = impl.m()
                    val rootMaterialized = K0.a_2.d(rootModifier, composer)
                    val factory = i1.j_2.b
                    // Every node below repeats this sequence. It calls b0, then l(factory) when O
                    // is true or k0 otherwise, then runs the measure-policy, locals, hash and
                    // modifier setters. The hash is written only when O is true or the stored
                    // value differs from the current one.
                    impl.b0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.k0()
                    }
                    val setMeasurePolicy = i1.j_2.f
                    y0.d_2.K(boxPolicy, setMeasurePolicy, composer)
                    val setLocals = i1.j_2.e
                    y0.d_2.K(rootLocals, setLocals, composer)
                    val setHash = i1.j_2.i
                    if (impl.O || impl.N() != rootHash) {
                        w_2.x(rootHash, impl, rootHash, setHash)
                    }
                    val setModifier = i1.j_2.c
                    y0.d_2.K(rootMaterialized, setModifier, composer)

                    val columnModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val columnPolicy = e0.u_2.a(e0.i_2.c, K0.b_2.m, composer, 54)
                    val columnHash = impl.P
                    val columnLocals = impl.m()
                    val columnMaterialized = K0.a_2.d(columnModifier, composer)
                    impl.b0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.k0()
                    }
                    y0.d_2.K(columnPolicy, setMeasurePolicy, composer)
                    y0.d_2.K(columnLocals, setLocals, composer)
                    if (impl.O || impl.N() != columnHash) {
                        w_2.x(columnHash, impl, columnHash, setHash)
                    }
                    y0.d_2.K(columnMaterialized, setModifier, composer)
                    impl.X(-359935492)
                    val state = this.state
                    state.contacts.isEmpty()
                    impl.q(false)

                    val tabsModifier = androidx.compose.foundation.layout.a_2.p(modifier, Dimens.width(15), 0.0f, 0.0f, 0.0f, 14)
                    impl.X(-359909545)
                    val onAction = this.onAction
                    val onEvent = this.onEvent
                    // The tabs callback is ContactCallbacks variant 5 and captures only onAction
                    // and onEvent, so only those two are checked.
                    val tabsInvalid = impl.f(onAction) or impl.f(onEvent)
                    var tabsCallback = impl.N()
                    val empty = y0.l_2.a
                    if (tabsInvalid || tabsCallback === empty) {
                        tabsCallback = ContactCallbacks(onAction, onEvent, 5)
                        impl.h0(tabsCallback)
                    }
                    val onTabSelected = tabsCallback as Function1<*, *>
                    impl.q(false)
                    FriendsTabs.show(tabsModifier, false, onTabSelected, composer, 0)

                    impl.X(-359889784)
                    // Two search callbacks are cached: ContactCallbacks variant 6 for
                    // onQueryChange, keyed on onAction and onEvent, and EventForwarder 9, which
                    // captures only onEvent and is checked against it alone.
                    val searchInvalid = impl.f(onAction) or impl.f(onEvent)
                    var searchCallback = impl.N()
                    if (searchInvalid || searchCallback === empty) {
                        searchCallback = ContactCallbacks(onAction, onEvent, 6)
                        impl.h0(searchCallback)
                    }
                    val onQueryChange = searchCallback as Function1<*, *>
                    val forwardInvalid = w_2.B(impl, false, -359900209, onEvent)
                    var forwardCallback = impl.N()
                    if (forwardInvalid || forwardCallback === empty) {
                        forwardCallback = EventForwarder(9, onEvent)
                        impl.h0(forwardCallback)
                    }
                    val onForward = forwardCallback as Function1<*, *>
                    impl.q(false)
                    FriendsComponents.searchField(null, state.searchText, onQueryChange, onForward, composer, 0)

                    // While state.loading is true, only a full-width box of
                    // preciseHeight(231.13) holding d3_2.b in colour t_2.e is shown, and the list
                    // branch is not composed.
                    if (state.loading) {
                        impl.X(1728565873)
                        val loaderModifier = androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.i(modifier, Dimens.preciseHeight(231.13)),
                            1.0f
                        )
                        val loaderPolicy = e0.n_2.e(K0.b_2.e, false)
                        val loaderHash = impl.P
                        val loaderLocals = impl.m()
                        val loaderMaterialized = K0.a_2.d(loaderModifier, composer)
                        impl.b0()
                        if (impl.O) {
                            impl.l(factory)
                        } else {
                            impl.k0()
                        }
                        y0.d_2.K(loaderPolicy, setMeasurePolicy, composer)
                        y0.d_2.K(loaderLocals, setLocals, composer)
                        if (impl.O || impl.N() != loaderHash) {
                            w_2.x(loaderHash, impl, loaderHash, setHash)
                        }
                        y0.d_2.K(loaderMaterialized, setModifier, composer)
                        d3_2.b(null, t_2.e, 0.0f, 0L, 0, composer, 48, 29)
                        impl.q(true)
                        impl.q(false)
                    } else {
                        impl.X(1729195452)
                        // Otherwise J5.e_2.b receives whether the search text is empty (the
                        // friends list, else the suggestions or search results) and
                        // FriendsListContent variant 1. That content is built fresh from all five
                        // fields and wrapped by G0.t_2.d under key 27827941.
                        J5.e_2.b(
                            state.searchText.isEmpty(), null, null, null, null, null,
                            G0.t_2.d(27827941, FriendsListContent(state, onAction, scope, onEvent, viewModel, 1), composer),
                            composer, 1572864, 62
                        )
                        impl.q(false)
                    }

                    impl.X(-359578756)
                    // This section is composed only when state.enableContacts is true. It adds a
                    // title row, a resync link and a fixed-height contacts list.
                    if (state.enableContacts) {
                        val headerRowModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.g(modifier, 1.0f),
                            Dimens.width(15), 0.0f, 2
                        )
                        val rowPolicy = c0_2.a(e0.i_2.a, K0.b_2.k, composer, 54)
                        val rowHash = impl.P
                        val rowLocals = impl.m()
                        val rowMaterialized = K0.a_2.d(headerRowModifier, composer)
                        impl.b0()
                        if (impl.O) {
                            impl.l(factory)
                        } else {
                            impl.k0()
                        }
                        y0.d_2.K(rowPolicy, setMeasurePolicy, composer)
                        y0.d_2.K(rowLocals, setLocals, composer)
                        if (impl.O || impl.N() != rowHash) {
                            w_2.x(rowHash, impl, rowHash, setHash)
                        }
                        y0.d_2.K(rowMaterialized, setModifier, composer)
                        val labelStyle = AppTypography.label()
                        val textColor = t_2.e
                        // The title uses the label typography with the text colour passed through
                        // t_2.c with 0.4f. The link keeps t_2.e unchanged and uses the body
                        // typography.
                        val titleStyle = P_2.a(
                            labelStyle, t_2.c(textColor, 0.4f), 0L, null, null, null, 0L, null, null, 0, 0L, null,
                            null, 16777214
                        )
                        H4.b(
                            "FROM YOUR CONTACTS", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, titleStyle, composer, 6, 0, 65534
                        )
                        e0.c_2.b(e0_2.b(modifier, 1.0f), composer)
                        val linkStyle = P_2.a(
                            AppTypography.body(), textColor, 0L, null, null, null, 0L, null, null, 0, 0L, null, null,
                            16777214
                        )
                        val linkModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, Dimens.height(8), 1)
                        impl.X(380821340)
                        val resyncInvalid = impl.f(onEvent)
                        var resyncCallback = impl.N()
                        // The resync handler is ActionTrigger variant 2 over onEvent, reused until
                        // onEvent reports a change. It is attached to the link via
                        // androidx.compose.foundation.d_2.c.
                        if (resyncInvalid || resyncCallback === empty) {
                            resyncCallback = ActionTrigger(2, onEvent)
                            impl.h0(resyncCallback)
                        }
                        val onResync = resyncCallback as Function0<*>
                        impl.q(false)
                        H4.b(
                            "RESYNC CONTACTS", androidx.compose.foundation.d_2.c(linkModifier, false, null, onResync, 7),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 6, 0,
                            65532
                        )
                        impl.q(true)
                        // Dimens.height(16) separates the row from the list below, which is
                        // Dimens.height(200) high, full width, and inset by Dimens.width(15).
                        e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, Dimens.height(16)), composer)
                        val listModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.i(modifier, Dimens.height(200)),
                                1.0f
                            ),
                            Dimens.width(15), 0.0f, 2
                        )
                        impl.X(-359536862)
                        val stateChanged = impl.h(state)
                        var listContent = impl.N()
                        // The list builder captures only state, so it is rebuilt only when
                        // h(state) reports a change. Otherwise the stored ContactListContent
                        // variant 7 is reused.
                        if (stateChanged || listContent === empty) {
                            listContent = ContactListContent(state, 7)
                            impl.h0(listContent)
                        }
                        val buildList = listContent as Function1<*, *>
                        impl.q(false)
                        FriendsComponents.itemList(listModifier, null, null, false, null, null, null, false, buildList, composer, 0, 254)
                    }
                    T3_2.e(impl, false, true, true)
                }
                return Unit
            }
        }
    }
}
