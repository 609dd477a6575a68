/*
 * The header that dialogBodyContent lifts over the dialog's top edge: the popup icon of
 * iconTextContent, centred horizontally in the enclosing ConstraintLayout.
 */
package app.battle.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

@Composable
fun ConstraintLayoutScope.DialogHeaderContent() {
    val icon = createRef()
    Box(modifier = Modifier.constrainAs(icon, centerConstraint)) {
        iconTextContent("")
    }
}
