/*
 * The friends page's contacts list (FriendsScreenContent kind 1, kind 7): one row per contact the
 * page read from the phone, drawn by the contact picker's row body (CompositeLambda kind 0).
 */
package app.lists

import app.actions.CompositeLambda
import app.eltavan.EltaVanState

class ContactListContent(
    @JvmField val state: EltaVanState,
    // Selects which of the merged content bodies runs.
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        check(kind == 7) { "ContactListContent kind $kind" }
        f0.f_2.b0(scope as f0.f_2, state.contacts.size, null, G0.s_2(-1_563_220_021, CompositeLambda(state.contacts, 0), true), 6)
        return Unit
    }
}
