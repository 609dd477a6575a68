/*
 * Stand-ins for Compose text-input types under the readable names a merged class gives them:
 * SelectionListener is an OffsetMapping (shiftPosition = originalToTransformed, adjustPosition =
 * transformedToOriginal), LayoutDirectionHolder the text field's value a selection is resolved in.
 */
package textinput

interface SelectionListener {
    fun shiftPosition(i: Int): Int

    fun adjustPosition(i: Int): Int
}

class LayoutDirectionHolder(val text: String, val selection: Long)
