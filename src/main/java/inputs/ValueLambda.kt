/*
 * One-argument input callbacks R8 merged under one class, chosen by kind: kind 27 is the
 * tournament entry prompt's access-code field, which sends each new code to the page as
 * UpdateAccessCode.
 */
package inputs

import tournament.UpdateAccessCode

class ValueLambda(private val kind: Int, private val onEvent: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        27 -> onEvent(UpdateAccessCode(value as String))
        else -> throw IllegalStateException("ValueLambda kind $kind")
    }
}
