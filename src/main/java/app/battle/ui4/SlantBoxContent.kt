/*
 * Returns the content for a tournament entry panel: a progress widget, then a row with a title
 * button and a wider action button. When start is true, the action button toggles an alarm choice.
 * Otherwise entryState decides the slant button's label, background, coin icon, enabled flag and
 * highlight. Fee-charging states also show an abbreviated coin amount.
 */
package app.battle.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.core2.AbstractDecoder
import app.util3.intToSp
import app.util3.intWidthScale
import app.util3.scaleIntToScreen
import buttons.AppButton
import slanted.SlantButton
import tournament.Disabled
import tournament.NeedToReEnter
import tournament.ReadyToEnter
import tournament.ReadyToPlay
import tournament.ReadyToTry
import ui.ColorPalette
import ui.Typography
import widgets.EntriesProgress
import kotlin.math.abs

fun slantBoxContent(
    progress: Int,
    maxDStars: Int,
    dStars: Int,
    onTitleClick: () -> Unit,
    start: Boolean,
    selectedAlarm: Boolean,
    entrySelected: (Boolean) -> Unit,
    entryState: AbstractDecoder,
    end: Boolean,
    onEnter: () -> Unit,
    coins: Int,
    maxCoins: Int
): @Composable BoxScope.() -> Unit = {
    Column {
        EntriesProgress(progress, maxDStars, dStars, 0, null)
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both widths are fractions of the whole screen width, not of the row. Together, 32%
            // and 68% add up to the full screen width.
            val screenWidth = LocalConfiguration.current.screenWidthDp.dp
            AppButton(
                modifier = Modifier.width(screenWidth * 0.32f).height(44.dp),
                cornerRadius = intWidthScale(5),
                text = stringResource(2131821247),
                contentPadding = PaddingValues(horizontal = intWidthScale(15), vertical = scaleIntToScreen(8)),
                onClick = onTitleClick
            )
            if (start) {
                // The label shows the current alarm choice, and a click reports the inverse. The
                // caller owns the flag and must flip selectedAlarm before the label changes.
                val label = if (!selectedAlarm) {
                    stringResource(2131821737)
                } else {
                    stringResource(2131821742)
                }
                AppButton(
                    modifier = Modifier.width(screenWidth * 0.68f).height(scaleIntToScreen(44)),
                    backgroundColor = ColorPalette.accent,
                    elevation = intWidthScale(5),
                    text = label,
                    hasBorder = true,
                    contentPadding = PaddingValues(horizontal = intWidthScale(20)),
                    isHighlighted = true,
                    onClick = { entrySelected(!selectedAlarm) }
                )
            } else {
                val modifier = Modifier.width(screenWidth * 0.68f).height(scaleIntToScreen(44))
                // States that charge a fee use the primary color for the background and the
                // secondary one for the text. All other states swap the two.
                val chargesFee = entryState is ReadyToEnter || entryState is NeedToReEnter
                val textColor = if (chargesFee) ColorPalette.secondary else ColorPalette.primary
                val containerColor = if (chargesFee) ColorPalette.primary else ColorPalette.secondary
                // A Disabled state with a null message shows LOADING, as does the loading state. The trailing
                // spaces separate each word from the coin icon or the numbers that follow it.
                val label = buildAnnotatedString {
                    append(
                        when (entryState) {
                            is ReadyToPlay -> "PLAY"
                            is ReadyToTry -> "TRY "
                            is ReadyToEnter -> "ENTRY "
                            is NeedToReEnter -> "RE-ENTER "
                            is Disabled -> entryState.message ?: "LOADING"
                            else -> "LOADING"
                        }
                    )
                    if (entryState is ReadyToEnter || entryState is NeedToReEnter) {
                        // The id "coin" must match the key in the inlineContent map below. The
                        // icon is placed between the word and the amount.
                        appendInlineContent("coin")
                        // Shortens the entry fee: thousands (k), lakhs (L) and crores (Cr)
                        val amount = abs(coins)
                        // Taking abs means a negative fee prints without its sign. Amounts below
                        // 1000 print as plain digits.
                        val amountText = if (amount >= 1000) {
                            val divisors = arrayOf(1000, 100000, 10000000)
                            val suffixes = arrayOf("k", "L", "Cr")
                            var text = amount.toString()
                            // The first unit whose scaled value drops below 100 is used. For
                            // example, 1500 gives 1.5k, 100000 gives 1L, and 250000 gives 250 at k
                            // (not below 100) and then 2.50L. Up from 1,000,000,000 no unit gets
                            // below 100, so the plain digits remain.
                            for (index in 0 until 3) {
                                val divisor = divisors[index]
                                val scaled = amount.toDouble() / divisor
                                if (scaled < 100.0) {
                                    val whole = scaled.toInt()
                                    // Whole values drop the decimals, giving 5k rather than 5.0k.
                                    // Fractions use one decimal for k and two for L and Cr.
                                    text = if (scaled == whole.toDouble()) {
                                        "%d%s".format(whole, suffixes[index])
                                    } else {
                                        ("%." + (if (divisor > 1000) 2 else 1) + "f%s").format(scaled, suffixes[index])
                                    }
                                    break
                                }
                            }
                            text
                        } else {
                            amount.toString()
                        }
                        append(amountText)
                    }
                    // For ReadyToTry the text after "TRY " is maxCoins and dStars joined by a
                    // slash.
                    if (entryState is ReadyToTry) {
                        append("$maxCoins/$dStars")
                    }
                }
                // The map is filled only when the label actually contains the coin placeholder.
                val inlineContent = if (entryState !is ReadyToEnter && entryState !is NeedToReEnter) {
                    emptyMap()
                } else {
                    // The icon takes a 16sp square placeholder, centered vertically on the text
                    // line.
                    mapOf(
                        "coin" to InlineTextContent(
                            Placeholder(intToSp(16), intToSp(16), PlaceholderVerticalAlign.Center)
                        ) {
                            CoinIcon()
                        }
                    )
                }
                // The button is enabled unless the state is Disabled or end is true. It is
                // highlighted only when entryState equals ReadyToPlay.
                SlantButton(
                    modifier = modifier,
                    backgroundColor = containerColor,
                    text = label,
                    inlineContent = inlineContent,
                    textStyle = Typography.displayMedium(),
                    enabled = entryState !is Disabled && !end,
                    highlighted = entryState == ReadyToPlay.INSTANCE,
                    slantOffset = 6.dp,
                    borderWidth = 0.dp,
                    textColor = textColor,
                    onClick = { onEnter() }
                )
            }
        }
    }
}
