/*
 * When run, only calls repository.d() and ignores its J_2 argument.
 */
package app.actions

import Pe.J_2
import w0.v3_2

class FriendsRefreshEffect(
    @JvmField val repository: v3_2
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        repository.d()
    }
}
