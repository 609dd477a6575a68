/*
 * The app's colours under the theme package's name (theme.AppColors). Colours read by Java and
 * R8-style callers are packed Compose colour longs (static fields); the others are Color values.
 * The palette is dark: navy surfaces, white and grey text, gold accents, purple buttons and
 * gradients, blue secondary accents, and red, green and grey for defeat, victory and draw.
 */
package theme

import androidx.compose.ui.graphics.Color

object AppColors {
    @JvmField val accent: Long = packed(0xFFFFC83D)
    val avatarBackground: Color = Color(0xFF0D0F1A)
    val avatarBorder: Color = Color(0xFF3A3F5C)
    @JvmField val background: Long = packed(0xFF0D0F1A)
    val badgeColor: Color = Color(0xFFFFC83D)
    @JvmField val badgeTint: Long = packed(0xFFFFFFFF)
    @JvmField val border: Long = packed(0xFF3A3F5C)
    val borderMiddle: Color = Color(0xFF2A1260)
    val borderStart: Color = Color(0xFF7B3FF2)
    @JvmField val cardBackground: Long = packed(0xFF0D0F1A)
    val cardSurface: Color = Color(0xFF1C2033)
    val chipBackground: Color = Color(0xFF0D0F1A)
    @JvmField val deadlineBackground: Long = packed(0xFF3A1F2B)
    val defeatColor: Color = Color(0xFFFF5252)
    val descriptionBackground: Color = Color(0xFF0D0F1A)
    @JvmField val dialogBackground: Long = packed(0xFF0D0F1A)
    val dialogText: Color = Color(0xFFFFFFFF)
    @JvmField val dividerStart: Long = packed(0xFF3A3F5C)
    val drawColor: Color = Color(0xFF9E9E9E)
    @JvmField val glowEdge: Long = packed(0xFFFFC83D)
    val gradientEnd: Color = Color(0xFF2A1260)
    val gradientStart: Color = Color(0xFF7B3FF2)
    @JvmField val headerGradientEnd: Long = packed(0xFF7B3FF2)
    val headerText: Color = Color(0xFFFFFFFF)
    @JvmField val highlight: Long = packed(0xFFFFC83D)
    val labelText: Color = Color(0xFFB0B6C8)
    val levelBadge: Color = Color(0xFFFFC83D)
    val menuBackground: Color = Color(0xFF0D0F1A)
    @JvmField val mutedText: Long = packed(0xFF7A8099)
    val overlayBackground: Color = Color(0xFF000000)
    val pageBackground: Color = Color(0xFF0D0F1A)
    @JvmField val panelBackground: Long = packed(0xFF0D0F1A)
    val pendingColor: Color = Color(0xFFFFA726)
    val primaryButton: Color = Color(0xFF7B3FF2)
    val primaryOption: Color = Color(0xFF7B3FF2)
    val progressFill: Color = Color(0xFFFFC83D)
    val progressTrack: Color = Color(0xFF3A3F5C)
    val secondaryOption: Color = Color(0xFF4FC3F7)
    val secondaryText: Color = Color(0xFFB0B6C8)
    val sheetBackground: Color = Color(0xFF0D0F1A)
    @JvmField val shimmerBase: Long = packed(0xFF2A2E45)
    @JvmField val shimmerCenter: Long = packed(0xFF4A4F6A)
    @JvmField val shimmerEdge: Long = packed(0xFF2A2E45)
    val subtitleColor: Color = Color(0xFFB0B6C8)
    @JvmField val tagBackground: Long = packed(0xFF0D0F1A)
    val tagBorder: Color = Color(0xFF3A3F5C)
    @JvmField val textPrimary: Long = packed(0xFFFFFFFF)
    @JvmField val versionBadgeBackground: Long = packed(0xFF3A3F5C)
    val victoryColor: Color = Color(0xFF4CAF50)
}

/** A colour as Compose packs it (ARGB in the high 32 bits), the form R8-style callers pass. */
private fun packed(argb: Long): Long = Color(argb).value.toLong()

/** The result screens' colours: the navy page and card, gold for coin counts and accents. */
val ScreenBackground: Color = Color(0xFF0D0F1A)
val CardBackground: Color = Color(0xFF1C2033)
val ScoreTextColor: Color = Color(0xFFFFC83D)
val AccentColor: Color = Color(0xFFFFC83D)
