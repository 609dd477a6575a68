/*
 * Depending on the id fixed at construction, this callable writes its argument or a derived value
 * into one shared state, reads that state back, or returns an object built over it. Most branches
 * cast the incoming argument to the type they expect, so the caller must pair each id with a
 * matching argument or a ClassCastException is thrown. Ids 10, 23 and 25 hand d_2.c a new
 * StateAction over the same state with another id. The font-size ids read the stored TextStyle and
 * replace it with a smaller copy.
 */
package app.callbacks

import android.webkit.WebView
import androidx.compose.foundation.d_2
import dimension.PixelSize
import dimension.TextUnitValues
import drawing.DrawContext
import effects.StateDisposer
import fetchGameData.MutableState2
import fetchGameRules.Modifier
import layout.Coordinates
import text.ResultState
import text.TextStyle
import textunit.TextUnits

/**
 * Writes values into [state]; [id] selects which of the state updates runs.
 */
class WebViewStateUpdater(val state: MutableState2, val id: Int) : Function1<Any?, Any?> {
    /**
     * Every branch returns Unit except ids 10, 23 and 25 and the else branch, so a caller that
     * uses the result must know which id it holds.
     */
    override fun invoke(o: Any?): Any? {
        when (id) {
            0 -> {
                state.setValue(false)
                return Unit
            }
            1 -> {
                val drawContext = o as DrawContext
                // The stored value must already be a Boolean; while it is false the content is
                // skipped and nothing is drawn.
                if (state.getValue() as Boolean) {
                    drawContext.drawContent()
                }
                return Unit
            }
            2 -> {
                shrinkFontSizeIfFocused(o as ResultState)
                return Unit
            }
            3 -> {
                shrinkFontSizeIfFocused(o as ResultState)
                return Unit
            }
            4 -> {
                val coordinates = o as Coordinates
                val size = coordinates.size()
                // The size is wrapped in a PixelSize before it is stored, so readers of this state
                // get that type rather than the raw size.
                state.setValue(PixelSize(size))
                return Unit
            }
            5 -> {
                state.setValue(o as Boolean)
                return Unit
            }
            6 -> {
                state.setValue(o as WebView)
                return Unit
            }
            7 -> {
                state.setValue(o as String)
                return Unit
            }
            8 -> {
                state.setValue(o as Boolean)
                return Unit
            }
            9 -> {
                state.setValue(o as Boolean)
                return Unit
            }
            10 -> {
                // The incoming Modifier and a StateAction with id 15 on the same state go to
                // d_2.c, and its result is returned instead of Unit.
                return d_2.c(o as Modifier, false, null, StateAction(state, 15), 7)
            }
            11 -> {
                state.setValue(o as Boolean)
                return Unit
            }
            12 -> {
                state.setValue(o as Boolean)
                return Unit
            }
            13 -> {
                state.setValue(o as Boolean)
                return Unit
            }
            14 -> {
                state.setValue(o as Boolean)
                return Unit
            }
            15 -> {
                // A null view stores false instead of failing, unlike id 16, which requires a
                // non-null WebView.
                val view = o as WebView?
                state.setValue(view != null && view.canGoBack())
                return Unit
            }
            16 -> {
                val view = o as WebView
                state.setValue(view.canGoBack())
                return Unit
            }
            17 -> {
                state.setValue(o as Boolean)
                return Unit
            }
            18 -> {
                shrinkFontSizeIfFocused(o as ResultState)
                return Unit
            }
            19 -> {
                state.setValue(true)
                return Unit
            }
            20 -> {
                (state.getValue() as Function0<*>).invoke()
                return Unit
            }
            21 -> {
                state.setValue(true)
                return Unit
            }
            22 -> {
                (state.getValue() as Function0<*>).invoke()
                return Unit
            }
            23 -> {
                return d_2.c(o as Modifier, false, null, StateAction(state, 18), 7)
            }
            24 -> {
                state.setValue(o as Boolean)
                return Unit
            }
            25 -> {
                return d_2.c(o as Modifier, false, null, StateAction(state, 22), 7)
            }
            26 -> {
                state.setValue(o as WebView)
                return Unit
            }
            else -> {
                // Any id outside 0 to 26 returns a StateDisposer over the state and writes
                // nothing.
                return StateDisposer(state, 12)
            }
        }
    }

    // While focused, the stored text style's font size is reduced to 90%.
    private fun shrinkFontSizeIfFocused(focus: ResultState) {
        // Unfocused events leave the style as it is, and nothing in this method ever enlarges the
        // font again.
        if (focus.isFocused()) {
            val value = state.getValue() as TextStyle
            val fontSize = (state.getValue() as TextStyle).spanStyle.fontSize
            TextUnits.checkUnit(fontSize)
            // The copy changes only the font size, whose value is multiplied by 0.9 while the
            // masked bits of the original are passed on. A size of 20 becomes 18, and a second
            // focused event shrinks it again to 16.2.
            state.setValue(
                TextStyle.copyWith(
                    value, 0L, TextUnits.pack(0xff00000000L and fontSize, (TextUnitValues.value(fontSize) * 0.9).toFloat()), null,
                    null, null, 0L, null, null, 0, 0L, null, null, 16777213
                )
            )
        }
    }
}
