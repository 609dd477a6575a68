/*
 * The spotlight card's row and button (app.battle.challenge.TierDialogContent):
 * HorizontalItemsRow is a lazy row over the items its content adds (the players in the spotlight,
 * app.eltavan.spotlightActionItems); PrimaryButton is the app's primary button (app.buttons), on
 * the given colour and always enabled.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun HorizontalItemsRow(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    content: LazyListScope.() -> Unit,
) = LazyRow(modifier = modifier, horizontalArrangement = horizontalArrangement, verticalAlignment = verticalAlignment, content = content)

@Composable
fun PrimaryButton(modifier: Modifier, backgroundColor: Color, text: String, onClick: () -> Unit) =
    app.buttons.PrimaryButton(modifier, backgroundColor, text, true, false, onClick)
