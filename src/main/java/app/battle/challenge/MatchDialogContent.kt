/*
 * Renders one of three bodies chosen by kind, and each one ends in a control that invokes the
 * stored content callback. Kind 0 is a themed Material Button. Kind 1 sets the host dialog
 * window's dim to 0.9 and shows an ActionButton. Any other kind sets the dim to 0.85 and shows a
 * fixed "no match left" panel with a "GOT IT!" button. Both dimming branches cast the view's
 * parent to DialogWindowProvider, so they need to be composed inside a dialog or the cast throws.
 */
package app.battle.challenge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import app.ui.common.ActionButton
import app.ui.common.IconTextButton
import app.ui.dimens.Dimensions
import app.ui.theme.AppColors
import app.ui.theme.AppTypography

class MatchDialogContent(
    val content: () -> Unit,
    val kind: Int
) {
    @Composable
    fun Content() {
        // Any kind other than 0 or 1 falls through to the full panel, so an unexpected value still
        // produces a usable dialog.
        when (kind) {
            0 -> {
                // The click wrapper is remembered with content as key, so it keeps its identity
                // across recompositions and is rebuilt only when a new callback arrives.
                val onClick = remember(content) { { content() } }
                Button(
                    onClick = onClick,
                    colors = ButtonDefaults.buttonColors(R0.t_2.b, R0.t_2.e),
                    content = MatchDialogSingletons.buttonContent
                )
            }
            // The dim amount is set again on every recomposition of this branch, because it is
            // written directly to the window and not held in state.
            1 -> {
                (LocalView.current.parent as DialogWindowProvider).window.setDimAmount(0.9f)
                val onClick = remember(content) { { content() } }
                ActionButton(onClick)
            }
            else -> {
                (LocalView.current.parent as DialogWindowProvider).window.setDimAmount(0.85f)
                // The Box stacks the message column and the button. This lets the button be
                // aligned on its own without following the column's arrangement.
                Box(
                    modifier = androidx.compose.foundation.layout.c_2.y(androidx.compose.foundation.layout.c_2.g(Modifier, 1.0f))
                        .background(R0.t_2.i, R0.N_2.a),
                    contentAlignment = K0.b_2.e
                ) {
                    // The column gets a scaled 20 outer padding and a 20 inner padding on both
                    // axes, so its surface sits inset from the Box background.
                    Column(
                        modifier = androidx.compose.foundation.layout.c_2.g(Modifier.padding(Dimensions.scaled(20)), 1.0f)
                            .background(AppColors.dialogSurface, R0.N_2.a)
                            .padding(Dimensions.scaled(20), Dimensions.scaled(20)),
                        verticalArrangement = e0.i_2.c,
                        horizontalAlignment = K0.b_2.n
                    ) {
                        q7.b_2.g(x5.n_2.v(2131231602), null)
                        Text("UH OH! NO MATCH LEFT", style = AppTypography.titleStyle())
                        Spacer(androidx.compose.foundation.layout.c_2.i(Modifier, 15.dp))
                        Text(
                            "YOU ALREADY HAVE 5 MATCHES PENDING!\n PLEASE TRY AGAIN LATER.",
                            modifier = Modifier.padding(horizontal = 10.dp),
                            style = AppTypography.bodyStyle().copy(color = R0.t_2.c(R0.t_2.e, 0.5f))
                        )
                        // The 30dp spacer leaves empty space at the bottom of the column. The
                        // button is a sibling inside the Box, not part of the column, so this
                        // space is what stops the column from ending right at the text.
                        Spacer(androidx.compose.foundation.layout.c_2.i(Modifier, 30.dp))
                    }
                    // align comes from the enclosing Box scope, so the button is positioned
                    // against the Box and ignores the column's arrangement.
                    val buttonModifier = Modifier.align(K0.b_2.h)
                    // The same scaled 16 is used for the left and right content padding, while the
                    // top and bottom are fixed at 4dp.
                    val horizontalPadding = Dimensions.scaled(16)
                    val onClick = remember(content) { { content() } }
                    IconTextButton(
                        modifier = buttonModifier,
                        containerColor = AppColors.buttonContainer,
                        borderColor = AppColors.buttonBorder,
                        borderWidth = 1.dp,
                        elevation = 3.dp,
                        text = "GOT IT!",
                        contentPadding = PaddingValues(horizontalPadding, 4.dp, horizontalPadding, 4.dp),
                        textStyle = AppTypography.buttonStyle(),
                        onClick = onClick
                    )
                }
            }
        }
    }
}
