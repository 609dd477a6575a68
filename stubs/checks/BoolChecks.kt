/*
 * Stand-in for Compose UI text's TextRange.collapsed under the decompiled name BoolChecks.isTrue:
 * a packed range (start in the high 32 bits, end in the low) is collapsed when start equals end.
 */
package checks

import androidx.compose.ui.text.TextRange

object BoolChecks {
    @JvmStatic
    fun isTrue(range: Long): Boolean = TextRange(range).let { it.start == it.end }
}
