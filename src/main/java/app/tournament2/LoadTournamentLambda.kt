/*
 * Runs as a suspend block that ignores its scope argument and only calls d() on the captured
 * source.
 */
package app.tournament2

import Pe.J_2
import w0.v3_2

internal class LoadTournamentLambda(
    private val `$source`: v3_2
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        `$source`.d()
    }
}
