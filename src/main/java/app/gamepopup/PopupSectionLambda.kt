/*
 * Two composable entry points for popup list content. The extension on LazyItemScope emits a
 * centered caption-style Text, while the plain invoke draws an IconWithText from fixed resources.
 */
package app.gamepopup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import components.IconWithText
import ui.Typography

 class PopupSectionLambda(private val variant: Int) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Text(
            text = stringResource(2131821557),
            textAlign = TextAlign.Center,
            style = Typography.captionLarge()
        )
    }

     @Composable
     operator fun invoke(label:String) {
         IconWithText(
             icon = painterResource(2131231337),
             text = stringResource(2131820626),
         )

     }

    companion object {
        /**
         * Shared instances created once, when the companion is first accessed, that differ only in
         * variant.
         */
        val headerItem = PopupSectionLambda(0)
        val captionItem = PopupSectionLambda(1)
    }
}
