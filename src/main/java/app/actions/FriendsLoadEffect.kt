/*
 * Clears the sheet user by sending SetSheetUser(null) to onLoad, then calls repository.d().
 */
package app.actions

import Pe.J_2
import app.state.SetSheetUser
import w0.v3_2

class FriendsLoadEffect(
    @JvmField val onLoad: Function1<Any?, Any?>,
    @JvmField val repository: v3_2
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        onLoad(SetSheetUser(null))
        repository.d()
    }
}
