/*
 * Acts on an untyped argument according to kind: it grays out or offsets a modifier, or reads an
 * error's message.
 */
package app.shapes2

import unnamed.ErrorResponse
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.appContext
import app.util3.grayscale

class ModifierDispatcher(
    private val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(modifier: Any?): Any? {
        // Kinds 0 through 13 share the grayscale branch and only 14 shifts up. Any other kind,
        // including a negative one, casts to ErrorResponse and returns Unit.
        return when (this.kind) {
            in 0..13 -> (modifier as Modifier).grayscale()
            14 -> {
                val rendererContext = modifier as Modifier

                val heightPixels = appContext.resources.displayMetrics.heightPixels
                val density = appContext.resources.displayMetrics.density

                rendererContext.offset(y = -16.dp)
            }
            else -> {
                // The cast throws ClassCastException if the argument is of another type.
                val error = modifier as ErrorResponse
                error.errorMessage
                Unit
            }
        }
    }
}
