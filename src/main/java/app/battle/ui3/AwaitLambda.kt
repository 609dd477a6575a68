/*
 * An OnSelect action whose only work is calling gate.b(); it reports nothing.
 */
package app.battle.ui3

import w0.v3_2

private class AwaitLambda(private val gate: v3_2) : OnSelect {
    override suspend operator fun invoke() {
        gate.b()
    }
}
