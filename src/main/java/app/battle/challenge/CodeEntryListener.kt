/*
 * Handles a new text value for one cell of a six-cell code field and then publishes the joined
 * code. invoke passes the value to a local applyInput, which branches on length. More than one
 * character fills all six digitStates from the start, one character fills only the cell at
 * focusIndex, and an empty value clears that cell. Each branch then calls b() on a neighbouring
 * entry of focusRequesters, or P0.k_2.a on focusManager at the end, together with b() or a() on
 * onCompleted. digitStates and focusRequesters need at least six entries, since indices up to 5
 * are read.
 */
package app.battle.challenge

import androidx.compose.runtime.MutableState

// Input listener for one cell of the six-cell code entry field
class CodeEntryListener(
    private val focusRequesters: List<P0.v_2>,
    private val onCompleted: j1.N0_2?,
    private val focusManager: P0.k_2,
    private val digitStates: List<MutableState<String>>,
    private val focusIndex: Int,
    private val onValueChanged: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        fun applyInput(newValue: String) {
            val sameDigitStates = digitStates
            val sameFocusRequesters = focusRequesters
            val sameOnCompleted = onCompleted
            val sameFocusManager = focusManager

            if (newValue.length > 1) {
                // Handle paste - set all digits at once
                val pastedValue = newValue.take(6).uppercase()
                for (i in 0 until 6) {
                    // Cells past the end of a short paste are set to empty, so no earlier
                    // character survives a paste.
                    sameDigitStates[i].value = pastedValue.getOrNull(i)?.toString() ?: ""
                }
                
                // Focus the box after the pasted text, or finish once all six characters were pasted
                val lastFilledIndex = minOf(pastedValue.length, 5)
                if (pastedValue.length < 6) {
                    sameFocusRequesters[lastFilledIndex].b()
                    sameOnCompleted?.b()
                } else {
                    P0.k_2.a(sameFocusManager)
                    sameOnCompleted?.a()
                }
            } else {
                val sameFocusIndex = focusIndex
                if (newValue.length > 0) {
                    // Store the character upper-cased
                    sameDigitStates[sameFocusIndex].value = newValue.uppercase()
                    // Move to next box if not last
                    if (sameFocusIndex < 5) {
                        sameFocusRequesters[sameFocusIndex + 1].b()
                        sameOnCompleted?.b()
                    } else {
                        P0.k_2.a(sameFocusManager)
                        sameOnCompleted?.a()
                    }
                } else {
                    // Clearing the first cell keeps index 0, and neither b() call is made.
                    sameDigitStates[sameFocusIndex].value = ""
                    if (sameFocusIndex > 0) {
                        sameFocusRequesters[sameFocusIndex - 1].b()
                        sameOnCompleted?.b()
                    }
                }
            }
            
            // Join all cell values into the code
            val code = sameDigitStates.joinToString("") { it.value }
            // Empty cells add nothing, so the code passed on can be shorter than six characters.
            onValueChanged(code)
        }
        applyInput(newValue)
    }
}
