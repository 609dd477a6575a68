/*
 * Stand-ins for ZXing's writer types under R8's names: a_2 is BarcodeFormat, b_2 EncodeHintType,
 * f_2 the Writer (h encodes contents into a bit matrix).
 */
package T9

import java.util.EnumMap

enum class a_2 { CODE_128, CODE_39, EAN_13, QR_CODE }

enum class b_2 { MARGIN, CHARACTER_SET, ERROR_CORRECTION }

interface f_2 {
    fun h(contents: String, format: a_2, hints: EnumMap<*, *>): W9.b_2
}
