/*
 * Renders one challenge row: a circular avatar, a sentence made of the username and a status
 * phrase, and the game name at the top right. Below that it shows either accept and reject buttons
 * or a single disabled status button. All inputs are constructor vals, so showing a new state
 * means building a new instance. The finished flag picks the phrase and hides the button row
 * entirely. The declined or locked flag replaces the two buttons with one status button.
 */
package app.shapes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.ui.shared.SharedComposables
import app.util3.heightDp
import app.util3.widthDp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.fenvetra.battlebucks.R
import ui.ColorPalette
import ui.Typography

/**
 * Flags are checked in this order: isFinished, then isDeclined, then isLocked. For example,
 * finished and declined together show only the draw phrase, with no buttons.
 */
class ChallengeActionsContent(
    val isFinished: Boolean,
    val avatarUrl: String,
    val username: String,
    val gameName: String,
    val isDeclined: Boolean,
    val isLocked: Boolean,
    val onAccept: () -> Unit,
    val onDecline: () -> Unit
) {

    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth().padding(widthDp(15))) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The avatar is decoded as SVG when needed and cropped to a circle, with one
                // drawable used for both loading and error.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(avatarUrl)
                        .decoderFactory(SvgDecoder.Factory())
                        .crossfade(true)
                        .placeholder(2131231563)
                        .error(2131231563)
                        .build(),
                    contentDescription = stringResource(2131821590),
                    modifier = Modifier.size(widthDp(54.5)).clip(CircleShape),
                    contentScale = ContentScale.FillBounds
                )
                Spacer(modifier = Modifier.width(widthDp(15)))
                // The username is bold and followed by a space. Then comes a plain phrase: the
                // draw-status string when finished, or the challenge line otherwise.
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(username + " ")
                        }
                        val actionText = if (isFinished) {
                            stringResource(R.string.match_status_draw)
                        } else {
                            stringResource(R.string.challenge_line)
                        }
                        append(actionText)
                    },
                    modifier = Modifier.weight(10f),
                    style = Typography.bodyCompact()
                )
                // The text has weight 10f and this spacer has 1f, so the text gets 10/11 of the
                // width left after the avatar, the fixed gap and the game-name box. The spacer
                // keeps a small gap before the box.
                Spacer(modifier = Modifier.weight(1f))
                // The box width follows the game name's intrinsic max width, and its height is
                // fixed at 59 scaled units.
                Box(
                    modifier = Modifier.height(heightDp(59)).width(IntrinsicSize.Max),
                    contentAlignment = Alignment.TopEnd
                ) {
                    Text(
                        text = gameName,
                        style = Typography.headlineSmallAlt()
                    )
                }
            }

            // Action buttons or status
            if (!isFinished) {
                // This spacer exists only together with the button row, so a finished row ends
                // right after the text line.
                Spacer(modifier = Modifier.height(heightDp(15)))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Declined takes priority over locked: when both are true, the declined label
                    // is shown.
                    if (isDeclined || isLocked) {
                        val statusText = if (isDeclined) {
                            stringResource(R.string.status_declined_caps)
                        } else {
                            stringResource(R.string.status_conflict_caps)
                        }
                        // This button fills the width inside 15 units of horizontal padding, in
                        // place of the two-button pair, and is passed enabled = false.
                        SharedComposables.styledButton(
                            modifier = Modifier.padding(horizontal = widthDp(15)).fillMaxWidth().height(heightDp(31.7)),
                            borderColor = Color.White,
                            text = statusText,
                            enabled = false,
                            onClick = onAccept
                        )
                    } else {
                        // Accept and reject take weight 1f each, so they split the row equally
                        // around the 12-unit spacer. Unlike the status button, they are passed no
                        // enabled argument.
                        SharedComposables.styledButton(
                            modifier = Modifier.weight(1f).height(heightDp(31.7)),
                            backgroundColor = Color.White,
                            borderColor = Color.White,
                            text = stringResource(R.string.accept_caps),
                            onClick = onAccept
                        )
                        Spacer(modifier = Modifier.width(widthDp(12)))
                        SharedComposables.styledButton(
                            modifier = Modifier.height(heightDp(31.7)).weight(1f),
                            borderColor = ColorPalette.secondary,
                            text = stringResource(R.string.reject_caps),
                            onClick = onDecline
                        )
                    }
                }
            }
        }
    }
}
