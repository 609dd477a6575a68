/*
 * Stand-in for the lambda R8 merged under the readable app.callbacks name that Sentry's JSON
 * object reader (app.animation.JsonObjectBuilder) hands a number token to (kind 24): it reads the
 * reader's current number, as an Int where it fits, else as a Double.
 */
package app.callbacks

import io.sentry.P_2
import io.sentry.W_2

class ValueProvider(private val kind: Int, private val owner: Any?, private val reader: W_2) : P_2 {
    override fun f(): Any? {
        val number = reader.nextString()
        return number.toIntOrNull() ?: number.toDouble()
    }
}
