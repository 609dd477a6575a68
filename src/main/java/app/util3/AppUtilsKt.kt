/*
 * Shared top-level helpers: classifying and formatting strings, turning ISO-8601 timestamps into
 * countdown and elapsed-time labels, sizing relative to the screen, custom Compose modifiers, and
 * opening a game screen. The sizing helpers read display metrics through appContext, so appContext
 * must be assigned before any of them runs. The time helpers parse text with OffsetDateTime or
 * ZonedDateTime and compare it against the device clock. Some of them catch parse failures and
 * return a fallback label or zero. formatTimeAgo and formatDaysHoursMinutes let the exception
 * reach the caller.
 */
@file:JvmName("AppUtilsKt")

package app.util3

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.UnityOrientation
import com.fenvetra.battlebucks.presentation.GameActivity
import com.fenvetra.battlebucks.presentation.LandScapeGameActivity
import com.fenvetra.battlebucks.presentation.PortraitGameActivity
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.model.UnityPayloadModel
import ui.ColorPalette

/**
 * Must be assigned before any sr, xdp or toFloatDp call; reading it earlier throws
 * UninitializedPropertyAccessException. It is the one context R8 keeps in dc.i_2.a.
 */
var appContext: Context
    get() = dc.i_2.context()
    set(value) { dc.i_2.a = value }

public fun String.classifyEmailDomain(): String {
    if (this.isEmpty()) return "unknown"
    val domain = this.substringAfterLast("@").lowercase(Locale.ROOT)
    return when {
        domain == "gmail.com" || domain == "googlemail.com" -> "personal"
        domain.endsWith(".edu") || domain.endsWith(".ac.in") -> "education"
        else -> "work"
    }
}

public fun Modifier.applyIf(
    condition: Boolean,
    modifier: Modifier.() -> Modifier
): Modifier {
    // The block runs on a fresh Modifier and its result is chained after this one, so the added
    // modifiers apply after the existing chain.
    return if (condition) this.then(Modifier.modifier()) else this
}

public fun String.toTitleCase(): String {
    // Splits on single spaces, so runs of spaces produce empty words that survive the join and
    // keep the spacing; "hELLO wORLD" becomes "Hello World".
    return this.lowercase().split(" ").joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }
}

public fun String.capitalizeFirst(): String {
    // Only the first character of the whole string is raised after everything is lowercased:
    // "hELLO wORLD" becomes "Hello world".
    return this.lowercase().replaceFirstChar { it.uppercase() }
}

/** Text with HTML markup (tags, entities) as the plain text it shows: "<b>Step 1</b>" becomes "Step 1". */
public fun String.processHtmlTags(): String =
    android.text.Html.fromHtml(this, android.text.Html.FROM_HTML_MODE_LEGACY).toString()

public fun getAgeInYears(dobMillis: Long): Int {
    val zoneId = ZoneId.systemDefault()
    val dob = Instant.ofEpochMilli(dobMillis).atZone(zoneId).toLocalDate()
    val today = LocalDate.now(zoneId)
    // Period counts whole completed years between local dates in the device zone, so a birthday
    // that is one day away still gives the previous age.
    return Period.between(dob, today).years
}

public fun String.formatTimeAgo(): String {
    // The text must carry an offset, such as Z or +05:30; unparseable text throws
    // DateTimeParseException to the caller.
    val offsetDateTime = OffsetDateTime.parse(this)

    val instant = offsetDateTime.toInstant()
    val now = Instant.now()
    val duration = Duration.between(instant, now)

    // Truncated to whole minutes; 1640 minutes splits into days 1, hours 3, minutes 20.
    val totalMinutes = duration.toMinutes()
    val days = totalMinutes / (60 * 24)
    val hours = (totalMinutes % (60 * 24)) / 60
    val minutes = totalMinutes % 60

    val result = buildString {
        // Once a day has passed only days are shown ("1d ago"); otherwise hours and minutes ("3h
        // 20m ago", or "3h ago" when minutes is 0). Under a minute, or a future time whose parts
        // are negative, appends nothing and gives "Just now".
        when {
            days > 0 -> append("${days}d")
            else -> {
                if (hours > 0) append("${hours}h ")
                if (minutes > 0) append("${minutes}m")
            }
        }
    }.trim()

    return if (result.isNotEmpty()) "$result ago" else "Just now"
}

fun Double.toFloatDp(): Float {
    val screenHeight = appContext.resources.displayMetrics.heightPixels / appContext.resources.displayMetrics.density
    return this.toFloat()
}

 fun Int.toFloatDp(): Float {
    val screenHeight = appContext.resources.displayMetrics.heightPixels / appContext.resources.displayMetrics.density
    return this.toFloat()
}

// Scales by the average of the width and height ratios to the reference screen size
val Double.sr: TextUnit
    get() {
        val width = appContext.resources.displayMetrics.widthPixels / appContext.resources.displayMetrics.density
        val height = appContext.resources.displayMetrics.heightPixels / appContext.resources.displayMetrics.density
        // Display pixels divided by density give dp. Example: a 411.43 by 914.29 dp screen gives
        // ratios of about 1.0468 and 1.0733, an average of 1.0601, so 14.sr is about 14.84 sp.
        val scaledValue = (width / 393.01999 + height / 851.84802) / 2 * this
        return scaledValue.sp
    }

val Int.sr: TextUnit
    get() {
        val width = appContext.resources.displayMetrics.widthPixels / appContext.resources.displayMetrics.density
        val height = appContext.resources.displayMetrics.heightPixels / appContext.resources.displayMetrics.density
        // Same formula as the Double version, applied to the Int value.
        val scaledValue = (width / 393.01999 + height / 851.84802) / 2 * this
        return scaledValue.sp
    }

val Double.xdp: Float
    get() {
        val width = appContext.resources.displayMetrics.widthPixels / appContext.resources.displayMetrics.density
        // Scales by width alone and returns a plain Float, not a Dp; 10.xdp on a 411.43 dp wide
        // screen is about 10.47.
        return (this * width / 393.01999).toFloat()
    }

val Int.xdp: Float
    get() {
        val width = appContext.resources.displayMetrics.widthPixels / appContext.resources.displayMetrics.density
        return (this * width / 393.01999).toFloat()
    }

public fun String.getTierIconRes(): Int {
    val lowerTier = this.lowercase()
    // Keywords are tested in this order as substrings, so the first match wins: a name containing
    // both "iron" and "gold" gets the iron icon. Unmatched names get the same icon as iron.
    return when {
        lowerTier.contains("iron") -> R.drawable.tier_ic
        lowerTier.contains("bronze") -> R.drawable.bronze_icon
        lowerTier.contains("gold") -> R.drawable.gold_ic
        lowerTier.contains("champ") -> R.drawable.champ_ic
        lowerTier.contains("emerald") -> R.drawable.emerald
        lowerTier.contains("crystal") -> R.drawable.crystal
        lowerTier.contains("legend") -> R.drawable.legend
        else -> R.drawable.tier_ic // default tier icon
    }
}

public fun String.getTierColor(): Long {
    // Uses the same keyword order as getTierIconRes and returns IronColor for unmatched names.
    return when {
        this.lowercase().contains("iron") -> ColorPalette.IronColor
        this.lowercase().contains("bronze") -> ColorPalette.BronzeColor
        this.lowercase().contains("gold") -> ColorPalette.GoldColor
        this.lowercase().contains("champ") -> ColorPalette.ChampColor
        this.lowercase().contains("emerald") -> ColorPalette.EmeraldColor
        this.lowercase().contains("crystal") -> ColorPalette.CrystalColor
        this.lowercase().contains("legend") -> ColorPalette.LegendColor
        else -> ColorPalette.IronColor
    }
}

// Draws the content through a zero-saturation color filter
public fun Modifier.grayscale(): Modifier {
    val matrix = ColorMatrix().apply {
        setToSaturation(0f)
    }
    val paint = Paint().apply {
        colorFilter = ColorFilter.colorMatrix(matrix)
    }
    // The content is drawn into an offscreen layer bounded by this node's size; restore then
    // composites the layer through the paint's zero-saturation filter, so all of the content,
    // children included, turns gray.
    return this.drawWithContent {
        drawIntoCanvas { canvas ->
            canvas.saveLayer(Rect(Offset.Zero, size), paint)
            drawContent()
            canvas.restore()
        }
    }
}

@Composable
public fun Modifier.clickableWithRipple(
    onClick: () -> Unit
): Modifier {
    // indication is null, so no visual press effect is drawn. Each click performs a long-press
    // haptic, then calls onClick.
    val hapticFeedback = LocalHapticFeedback.current
    // remember keeps one interaction source across recompositions, which is why this extension
    // must be @Composable.
    val interactionSource = remember { MutableInteractionSource() }
    return this.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        }
    )
}

public fun String.millisUntil(): Long {
    return try {
        val formatter = DateTimeFormatter.ISO_DATE_TIME
        val start = ZonedDateTime.parse(this, formatter)
        val now = ZonedDateTime.now()
        // Positive when the timestamp is in the future, negative when it is past. Parse failures
        // print the stack trace and return 0.
        Duration.between(now, start).toMillis()
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }
}

public fun Modifier.partialBorder(color: Color): Modifier = this.then(
    Modifier.drawBehind {
        drawLine(
            color = color,
            start = Offset(0f, size.height),
            end = Offset(size.width, size.height)
        )
    }
)

fun launchGame(
    context: Context,
    gameData: String,
    orientation: UnityOrientation?
) {
    // The context must be an Activity; any other Context throws ClassCastException.
    val activity = context as Activity
    // A decode failure yields null instead of throwing.
    val gamePayload: UnityPayloadModel? = try {
        val decodedData = gameData
        JsonUtils.json.decodeFromString(UnityPayloadModel.serializer(), decodedData)
    } catch (e: Exception) {
        val errorMessage = e.message
        null
    }

    gamePayload.toString()
    orientation.toString()

    // Null, or any orientation other than LANDSCAPE and PORTRAIT, opens GameActivity.
    val activityClass = when (orientation) {
        UnityOrientation.LANDSCAPE -> LandScapeGameActivity::class.java
        UnityOrientation.PORTRAIT -> PortraitGameActivity::class.java
        else -> GameActivity::class.java
    }

    // REORDER_TO_FRONT brings an existing instance of the target activity forward instead of
    // stacking a new one. The raw gameData string travels as the "gameData" extra.
    activity.startActivity(
        Intent(context, activityClass)
            .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .putExtra("gameData", gameData)
    )

    // Called right after startActivity so the slide animations apply to this transition.
    activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
}

public fun formatDateTime(
    timestamp: Long,
    pattern: String = "yyyy-MM-dd HH:mm:ss"
): String {
    val zoneId = ZoneId.systemDefault()
    val formatter = DateTimeFormatter.ofPattern(pattern)
    // The epoch milliseconds are read in the device zone, so the same timestamp prints differently
    // on devices in different zones. An invalid pattern throws IllegalArgumentException.
    return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(timestamp), zoneId)
        .format(formatter)
}

public fun timeLeft(millis: Long): String {
    // Truncates to whole seconds: 3 725 000 ms gives "01:02:05", and 125 000 ms gives "02:05"
    // because hours appear only when nonzero.
    val totalSeconds = millis / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    return if (hours > 0) {
        "%02d:%02d:%02d".format(hours, minutes, seconds)
    } else {
        "%02d:%02d".format(minutes, seconds)
    }
}

public fun String.parseIsoToMillis(): Long {
    // Any parse failure returns 0 instead of throwing.
    return runCatching {
        val formatter = DateTimeFormatter.ISO_DATE_TIME
        val dateTime = ZonedDateTime.parse(this, formatter)
        dateTime.toInstant().toEpochMilli()
    }.getOrDefault(0L)
}

public fun String.formatCountdown(): String {

    return try {
        val formatter = DateTimeFormatter.ISO_DATE_TIME
        val targetTime = ZonedDateTime.parse(this, formatter)
        val currentTime = ZonedDateTime.now()

        val duration = Duration.between(currentTime, targetTime)

        if (duration.isNegative) return "00H 00M"

        // Example: 90 061 s splits into 1 d, 1 h, 1 m and 1 s and gives "01D 01H 01M". Seconds
        // appear only when under an hour: 125 s gives "02M 05S" and 5 s gives "05S".
        val totalSeconds = duration.seconds
        val days = totalSeconds / 86400
        val hours = (totalSeconds % 86400) / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        buildString {
            if (days > 0) append("%02d".format(days) + "D ")
            if (hours > 0) append("%02d".format(hours) + "H ")

            // Minutes are printed, even as 00, whenever a larger unit is present, so exactly one
            // day gives "01D 00M".
            if (minutes > 0 || hours > 0 || days > 0) append("%02d".format(minutes) + "M ")

            if (days < 1 && hours < 1) {
                append("%02d".format(seconds) + "S")
            }
        }.trim()

    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

public fun formatCompactCount(count: Int): String {
    return when {
        // Thresholds are checked from largest down and every division truncates. 100 000 to 999
        // 999 use L in units of 100 000, so 250 000 gives "2L" and 1 500 gives "1k". Negative
        // counts print as plain numbers.
        count >= 1_000_000 -> "${count / 1_000_000}M"
        count >= 100_000 -> "${count / 100_000}L"
        count >= 1_000 -> "${count / 1_000}k"
        else -> count.toString()
    }
}

public fun String.formatDaysHoursMinutes(): String {
    val formatter = DateTimeFormatter.ISO_DATE_TIME
    val targetTime = ZonedDateTime.parse(this, formatter)
    val currentTime = ZonedDateTime.now()

    // Measures from the timestamp to now, which is elapsed time, so future timestamps give "0H".
    // Parse errors are not caught. Example: 26 h 5 m ago gives "1D 2H 5M".
    val duration = Duration.between(targetTime, currentTime)

    if (duration.isNegative) return "0H"

    val totalHours = duration.toHours()
    val days = totalHours / 24
    val hours = totalHours % 24
    val minutes = duration.toMinutes() % 60

    val parts = mutableListOf<String>()
    if (days > 0) parts.add("${days}D")
    if (hours > 0) parts.add("${hours}H")
    if (minutes > 0) parts.add("${minutes}M")

    return if (parts.isNotEmpty()) parts.joinToString(" ") else "0H"
}

public fun String.formatTimeUntilText(): String {
    return try {
        val formatter = DateTimeFormatter.ISO_DATE_TIME
        val targetTime = ZonedDateTime.parse(this, formatter)
        val currentTime = ZonedDateTime.now()

        val duration = Duration.between(currentTime, targetTime)

        // A past target gives the same text as a parse failure in the catch below.
        if (duration.isNegative) return "TIME UP!"

        val totalSeconds = duration.seconds
        val days = totalSeconds / 86400
        val hours = (totalSeconds % 86400) / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        buildString {
            // Shows the two largest units: 1 d 2 h 5 m gives "1d 02h 05m", 3 m 7 s gives "3m 07s",
            // and under a minute gives "1 second" or, for example, "42 seconds".
            when {
                days > 0 -> {
                    append("${days}d ")
                    append("%02d".format(hours) + "h ")
                    append("%02d".format(minutes) + "m")
                }

                hours > 0 -> {
                    append("${hours}h ")
                    append("%02d".format(minutes) + "m")
                }

                minutes > 0 -> {
                    append("${minutes}m ")
                    append("%02d".format(seconds) + "s")
                }

                else -> {
                    append("${seconds} second" + if (seconds == 1L) "" else "s")
                }
            }
        }.trim()

    } catch (e: Exception) {
        e.printStackTrace()
        "TIME UP!"
    }
}
