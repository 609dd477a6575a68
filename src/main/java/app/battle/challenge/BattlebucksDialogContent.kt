/*
 * Lays out a dialog body in a column: the caller's instructionsText slot, a 20 dp gap, then a row
 * with two buttons. Both buttons take weight 1f, so they split the row width equally. Each
 * upper-cases its label and builds the same text style at size 16. The second button's 8 dp start
 * padding spaces it from the first.
 */
package app.battle.challenge

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.shared.SharedComposables
import ui.ColorPalette
import ui.Typography

// Dialog body: the given content followed by a row of two buttons
@Composable
fun ColumnScope.BattlebucksDialogContent(instructionsText: @Composable () -> Unit,continueText:String,continueEnabled: Boolean,continueGradient: Long, onContinueClick: () -> Unit,cancelText:String,cancelGradient: Long, cancelEnabled: Boolean,cancelSelected:Boolean, onSkipClick: () -> Unit){

    instructionsText()

    Spacer(modifier = Modifier.size(20.dp))

    Row {
        // continueEnabled feeds isSelected, and the click lambda only forwards to onContinueClick.
        SharedComposables.ActionButton(
            modifier = Modifier.weight(1f).size(54.dp), text = continueText.uppercase(),
            textStyle = r1.P_2.a(Typography.buttonTextStyle(), ColorPalette.buttonTextColor, J5.e_2.t(16), null, null, null, 0L, null, null, 0, 0L, null, null, 16777212),
            isSelected = continueEnabled,
            paddingTop = 4.dp, paddingBottom = 8.dp,
            gradient = R0.t_2(continueGradient), color = R0.t_2(ColorPalette.primaryButtonColor), onClick = { onContinueClick() }
        )

        // cancelGradient serves as both shadowColor and gradient. cancelEnabled drives
        // isHighlighted, while cancelSelected drives isSelected.
        SharedComposables.ActionButton(
            modifier = Modifier.weight(1f).size(54.dp), shadowColor = cancelGradient, text = cancelText.uppercase(),
            textStyle = r1.P_2.a(Typography.buttonTextStyle(), ColorPalette.buttonTextColor, J5.e_2.t(16), null, null, null, 0L, null, null, 0, 0L, null, null, 16777212),
            isHighlighted = cancelEnabled, isSelected = cancelSelected,
            paddingStart = 8.dp, paddingTop = 0.dp, paddingEnd = 4.dp,
            gradient = R0.t_2(cancelGradient), color = R0.t_2(ColorPalette.secondaryButtonColor), onClick = { onSkipClick() }
        )
    }
}
