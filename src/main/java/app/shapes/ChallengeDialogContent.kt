/*
 * Renders one of two unrelated UIs from a single class: an incoming-challenge card or a dropdown
 * menu, chosen by which constructor built the instance. Both constructors write into the same
 * shared fields, so what a field holds depends on mode. invoke() reads mode and casts payload and
 * extra back to whatever that constructor stored. In card mode the accept and decline buttons pass
 * the challenge response back to their callbacks and are disabled while isBusy is true. In menu
 * mode the stored callbacks and options are handed on to MenuOptionList.
 */
package app.shapes

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.menu.MenuOptionList
import app.menu.MenuOptions
import app.menu.MenuShape
import app.ui.shared.SharedComposables
import app.util3.heightDp
import app.util3.widthDp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.IncomingChallengeResponse
import ui.ColorPalette
import ui.Typography

/**
 * Mode 0 shows an incoming challenge card, mode 1 shows a dropdown menu.
 */
class ChallengeDialogContent {
    /**
     * Set to 0 by the card constructor and 1 by the menu constructor; invoke() treats any value
     * other than 0 as the menu.
     */
    val mode: Int
    /**
     * Holds the IncomingChallengeResponse in mode 0 and the caller's Modifier in mode 1. invoke()
     * casts it straight back, so each branch must only read what its own constructor stored.
     */
    val payload: Any
    /**
     * Holds the remaining-time text, which may be null, in mode 0, and the MenuOptions in mode 1.
     */
    val extra: Any?
    val isBusy: Boolean
    /**
     * In mode 0 this receives the response when Accept is tapped. In mode 1 it holds
     * onExpandedChange and is called with false when the menu is dismissed.
     */
    val onAccept: (Any) -> Unit
    /**
     * Decline handler in mode 0; the option-selected handler in mode 1.
     */
    val onDecline: (Any) -> Unit

    /**
     * Card constructor: isBusy greys out both buttons, and initialRemainingMs is shown unformatted
     * in the card's top-right corner.
     */
    constructor(
        response: IncomingChallengeResponse,
        initialRemainingMs: String?,
        isBusy: Boolean,
        onAccept: (IncomingChallengeResponse) -> Unit,
        onDecline: (IncomingChallengeResponse) -> Unit
    ) : super() {
        this.mode = 0
        this.payload = response
        this.extra = initialRemainingMs
        this.isBusy = isBusy
        // The typed callbacks are widened to (Any) -> Unit so both modes fit the shared fields; in
        // mode 0 invoke() only ever passes them the stored response.
        this.onAccept = onAccept as (Any) -> Unit
        this.onDecline = onDecline as (Any) -> Unit
    }

    /**
     * Menu constructor: expanded is kept in isBusy and drives DropdownMenu visibility.
     * onOptionSelected already has the shared type and needs no cast.
     */
    constructor(
        modifier: Modifier,
        expanded: Boolean,
        onExpandedChange: (Boolean) -> Unit,
        onOptionSelected: (Any) -> Unit,
        options: MenuOptions
    ) : super() {
        this.mode = 1
        this.payload = modifier
        this.extra = options
        this.isBusy = expanded
        this.onAccept = onExpandedChange as (Any) -> Unit
        this.onDecline = onOptionSelected
    }

    @Composable
    operator fun invoke() {
        if (this.mode != 0) {
            // The white background is drawn before the clip and so covers the full bounds, while
            // the primary background is drawn after clipping and fills only the MenuShape. The
            // menu is shifted 15 scaled width units to the right.
            DropdownMenu(
                expanded = this.isBusy,
                onDismissRequest = { onAccept(false) },
                modifier = (this.payload as Modifier)
                    .background(Color.White)
                    .clip(MenuShape())
                    .background(ColorPalette.primary),
                offset = DpOffset(widthDp(15), heightDp(0))
            ) {
                // Passes on the expansion and selection callbacks together with the options cast
                // back from extra.
                MenuOptionList(onAccept, onDecline, extra as MenuOptions)
            }
        } else {
            val response = this.payload as IncomingChallengeResponse
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 15.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Row {
                    // The avatar is decoded as SVG when needed and cropped to a circle; the same
                    // drawable is shown while loading and on error.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(response.opponentAvatar)
                            .crossfade(true)
                            .decoderFactory(SvgDecoder.Factory())
                            .placeholder(2131231563)
                            .error(2131231563)
                            .build(),
                        contentDescription = stringResource(2131821590),
                        modifier = Modifier.size(heightDp(54)).clip(CircleShape),
                        contentScale = ContentScale.FillBounds
                    )
                    Spacer(modifier = Modifier.width(widthDp(17.7)))
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(3.dp)
                    ) {
                        // The sentence is built as the bold username plus a space, then the
                        // connecting string resource as plain text, then the bold game name with a
                        // trailing space.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(response.opponentUsername + " ")
                                }
                                append(stringResource(2131821017))
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(response.gameName + " ")
                                }
                            },
                            style = Typography.bodyCompact()
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    // The width follows the timer text's intrinsic max width, and the height is
                    // fixed at 66 scaled units, with the text pinned to the top-right.
                    Box(
                        modifier = Modifier.width(IntrinsicSize.Max).height(heightDp(66)),
                        contentAlignment = Alignment.TopEnd
                    ) {
                        // A null remaining time falls back to the literal "<1m"; any other value
                        // is shown exactly as given.
                        Text(
                            text = (extra as String?) ?: "<1m",
                            style = Typography.headlineSmallAlt().copy(textAlign = TextAlign.Right)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(heightDp(12)))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Both buttons take weight 1f, so they split the row equally around the
                    // 12-unit spacer. Each is passed enabled = !isBusy, so both switch off
                    // together while a request is pending.
                    SharedComposables.styledButton(
                        modifier = Modifier.weight(1f).height(heightDp(31.7)),
                        backgroundColor = ColorPalette.primary,
                        borderColor = Color.White,
                        text = stringResource(2131821612),
                        enabled = !isBusy,
                        onClick = { onAccept(response) }
                    )
                    Spacer(modifier = Modifier.width(widthDp(12)))
                    SharedComposables.styledButton(
                        modifier = Modifier.height(heightDp(31.7)).weight(1f),
                        borderColor = ColorPalette.secondary,
                        text = stringResource(R.string.reject_caps),
                        enabled = !isBusy,
                        onClick = { onDecline(response) }
                    )
                }
            }
        }
    }
}
