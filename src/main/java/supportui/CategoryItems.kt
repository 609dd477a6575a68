/*
 * A category row of the report-an-issue screen: the category's label, marked when it is the
 * selected one; a tap hands the category to onClick. Called in the decompiled form, with the
 * composer and its change bits.
 */
package supportui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.category.ReportCategory

object CategoryItems {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun categoryRow(category: ReportCategory?, selected: Boolean, onClick: Function1<*, *>?, composer: Composer, changed: Int) {
        val select = onClick as ((Any?) -> Any?)?
        Text(
            text = (if (selected) "● " else "○ ") + (category?.label ?: ""),
            modifier = Modifier.clickable { select?.invoke(category) }.padding(8.dp),
        )
    }
}
