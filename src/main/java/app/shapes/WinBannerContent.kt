/*
 * Draws a congratulation banner in Jetpack Compose from a title, a prize string and a message,
 * with an integer mode choosing between two layouts. Mode 0 shows the title, then a row with a
 * prize image loaded from the prize string by Coil and the message beside it. Any other mode shows
 * a static drawable, a heading, a sentence with an inline icon that names the prize and title, and
 * the message right-aligned at the end. The class implements Function2<Composer, Int, Unit>, so
 * callers run it by invoking it with a composer and flags, and invoke hands both to the stored
 * content lambda.
 */
package app.shapes

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.shared.BattleComposables
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dimens.heightDp
import dimens.textSp
import dimens.widthDp
import theme.AccentColor
import theme.BodyFont
import theme.HeadingFont

class WinBannerContent(
    private val title: String,
    private val prize: String,
    private val message: String,
    private val mode: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The mode is read inside the lambda, so the branch is chosen each time the content is
     * composed, not when the object is built.
     */
    private val content: @Composable () -> Unit = {
        when (mode) {
            // This branch emits a Box and a Row as siblings with no layout of its own around them,
            // so how they are stacked depends on the layout that invokes this content.
            0 -> {
                // ----- Win Banner -----
                Box(
                    modifier = Modifier
                        .height(heightDp(60))
                        .fillMaxSize()
                        .padding(horizontal = heightDp(8), vertical = heightDp(4)),
                    contentAlignment = Alignment.Center,
                ) {
                    // The title is drawn white at 14sp in the heading font, centred inside a box
                    // that is 60 tall and padded by 8 horizontally and 4 vertically.
                    Text(
                        text = title,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = textSp(14),
                            fontFamily = HeadingFont,
                        ),
                    )
                }
                // Here the prize string is the image request's data, so it must be something Coil
                // can load. The request crossfades in, shows the placeholder drawable while
                // loading and the error drawable if the load fails, and the image is cropped into
                // a square 60 wide.
                Row(
                    modifier = Modifier
                        .padding(horizontal = widthDp(15), vertical = heightDp(20))
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Prize image loaded from the given URL
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(prize)
                            .crossfade(true)
                            .placeholder(2131231034)
                            .error(2131231515)
                            .build(),
                        contentDescription = stringResource(R.string.back),
                        modifier = Modifier.size(widthDp(60)),
                        contentScale = ContentScale.Crop,
                    )
                    // Keeps a fixed gap of 15 between the image and the message.
                    Spacer(modifier = Modifier.width(widthDp(15)))
                    // As the only weighted child in the row, the message takes all width left
                    // after the image and spacer, whatever the weight's value.
                    Text(
                        text = message,
                        modifier = Modifier.weight(10f),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = textSp(16),
                            fontFamily = BodyFont,
                        ),
                    )
                }
            }

            else -> {
                // Every mode other than 0 lands here, so unknown values get this layout rather
                // than nothing.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(modifier = Modifier.width(widthDp(17.25)))

                    // A fixed drawable sized 53.5 by 49 sits between spacers of 17.25 and 18.25,
                    // so the left part of the row has a constant width.
                    Image(
                        painter = painterResource(R.drawable.audio_wave),
                        contentDescription = stringResource(R.string.congrats_caps),
                        modifier = Modifier
                            .width(widthDp(53.5))
                            .height(heightDp(49)),
                    )

                    Spacer(modifier = Modifier.width(widthDp(18.25)))

                    // The column and the spacer after it share the leftover row width 15 to 1;
                    // with 160 left over, the column gets 150 and the spacer 10.
                    Column(
                        modifier = Modifier.weight(15f),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.you_won),
                            style = TextStyle(
                                color = AccentColor,
                                fontSize = textSp(15),
                                fontWeight = FontWeight.Bold,
                                fontFamily = BodyFont,
                                lineHeight = textSp(21.6),
                            ),
                        )

                        // "imageId" marks where the inline image is drawn
                        val annotatedStr =
                            buildAnnotatedString {
                                append("You won ")
                                // The "imageId" key must match the key in the inlineContent map
                                // passed to Text below, because that map supplies what is drawn at
                                // this position.
                                appendInlineContent("imageId")
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    // In this layout the prize is shown as bold text, not loaded
                                    // as an image. The inline icon comes right before it with no
                                    // space.
                                    append(prize)
                                }
                                // With prize "Gold" and title "Quiz", the built text reads "You
                                // won ", icon, bold "Gold", " in Quiz with a ", then bold "RANK
                                // 1".
                                append(" in ".plus(title))
                                append(" with a ")
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    // The rank is a fixed literal and does not depend on any
                                    // constructor value.
                                    append("RANK 1")
                                }
                            }

                        // The placeholder reserves a 17sp square centred on the text line, and
                        // InlineImageContent.icon is drawn into it.
                        Text(
                            text = annotatedStr,
                            inlineContent = mapOf(
                                "imageId" to InlineTextContent(
                                    Placeholder(17.sp, 17.sp, PlaceholderVerticalAlign.Center),
                                    BattleComposables.coinIcon,
                                ),
                            ),
                            style = TextStyle(
                                color = AccentColor,
                                fontSize = textSp(16),
                                fontFamily = BodyFont,
                                lineHeight = textSp(21.6),
                            ),
                        )
                    }

                    // This weighted spacer pushes the message box to the right end of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    // IntrinsicSize.Max makes the box as wide as the message needs unwrapped,
                    // within the space the row allows, with a fixed height of 66 and 10dp of end
                    // padding.
                    Box(
                        modifier = Modifier
                            .height(heightDp(66))
                            .width(IntrinsicSize.Max)
                            .padding(end = 10.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The message is drawn white at 14sp in the heading font with weight 400,
                        // right-aligned with an 18sp line height so that wrapped lines line up on
                        // the right.
                        Text(
                            text = message,
                            style = TextStyle(
                                color = Color.White,
                                fontSize = textSp(14),
                                fontWeight = FontWeight(400),
                                fontFamily = HeadingFont,
                                textAlign = TextAlign.Right,
                                lineHeight = textSp(18),
                            ),
                        )
                    }
                }
            }
        }
    }

    // Runs the composable body with the caller's composer
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, flags)
    }
}
