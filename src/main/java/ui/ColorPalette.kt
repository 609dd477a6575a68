/*
 * The app's colour palette under the name the ui package's callers use (ui.Typography and the
 * screens that import ui.ColorPalette). Colours the Java and R8-style callers read are packed
 * Compose colour longs (static fields); the ones Kotlin callers use as Color are Color values.
 * The palette is dark: navy surfaces, white and grey text, gold accents, purple buttons and
 * gradients, blue secondary accents, and red, green and grey for defeat, victory and draw.
 */
package ui

import androidx.compose.ui.graphics.Color

object ColorPalette {
    @get:JvmName("getCapitalAccent") val Accent: Color = Color(0xFFFFC83D)
    val accent: Color = Color(0xFFFFC83D)
    @JvmField val amountColor: Long = packed(0xFFFFC83D)
    val background: Color = Color(0xFF0D0F1A)
    @JvmField val baseColor: Long = packed(0xFF1C2033)
    val BattlePrimary: Color = Color(0xFFFFC83D)
    @JvmField val BronzeColor: Long = packed(0xFFCD7F32)
    val buttonBackground: Color = Color(0xFF7B3FF2)
    val buttonColor: Color = Color(0xFF7B3FF2)
    val buttonTextColor: Color = Color(0xFF7B3FF2)
    @get:JvmName("getCapitalCardBackground") val CardBackground: Color = Color(0xFF0D0F1A)
    val cardBackground: Color = Color(0xFF0D0F1A)
    @JvmField val ChampColor: Long = packed(0xFFB05CFF)
    @JvmField val codeColor: Long = packed(0xFFFFC83D)
    @JvmField val CrystalColor: Long = packed(0xFF7FDBFF)
    val dialogBackground: Color = Color(0xFF0D0F1A)
    val divider: Color = Color(0xFF3A3F5C)
    val DividerColor: Color = Color(0xFF3A3F5C)
    @JvmField val EmeraldColor: Long = packed(0xFF2ECC71)
    @JvmField val emphasisColor: Long = packed(0xFFFFC83D)
    val ErrorText: Color = Color(0xFFFF5252)
    val fieldBackground: Color = Color(0xFF0D0F1A)
    val FooterText: Color = Color(0xFF7A8099)
    @JvmField val gemsAmountColor: Long = packed(0xFFFFC83D)
    val GlassTint: Color = Color(0xFFFFFFFF)
    @JvmField val GoldColor: Long = packed(0xFFFFD700)
    @get:JvmName("getCapitalGradientEnd") val GradientEnd: Color = Color(0xFF2A1260)
    val gradientEnd: Color = Color(0xFF2A1260)
    val GradientStart: Color = Color(0xFF7B3FF2)
    @JvmField val gradientStart: Long = packed(0xFF7B3FF2)
    @JvmField val iconTint: Long = packed(0xFFFFFFFF)
    val indicatorPrimary: Color = Color(0xFFFFC83D)
    val indicatorSecondary: Color = Color(0xFF4FC3F7)
    @JvmField val IronColor: Long = packed(0xFF8D8D8D)
    @JvmField val labelColor: Long = packed(0xFFB0B6C8)
    @JvmField val LegendColor: Long = packed(0xFFFF6B35)
    @JvmField val menuBackground: Long = packed(0xFF0D0F1A)
    val overlay: Color = Color(0xFF000000)
    val primary: Color = Color(0xFFFFC83D)
    @JvmField val primaryButtonColor: Long = packed(0xFF7B3FF2)
    val primaryText: Color = Color(0xFFFFFFFF)
    val rankText: Color = Color(0xFFFFFFFF)
    val secondary: Color = Color(0xFF4FC3F7)
    @JvmField val secondaryButtonColor: Long = packed(0xFF3A3F5C)
    @JvmField val secondaryEmphasisColor: Long = packed(0xFF4FC3F7)
    val secondaryText: Color = Color(0xFFB0B6C8)
    val storyOverlay: Color = Color(0xFF000000)
    val subtitle: Color = Color(0xFFB0B6C8)
    val surface: Color = Color(0xFF1C2033)
    @JvmField val surfaceBackground: Long = packed(0xFF0D0F1A)
    val title: Color = Color(0xFFFFFFFF)
    val tournamentAccent: Color = Color(0xFF4FC3F7)
    val trophyText: Color = Color(0xFFFFFFFF)
    val W: Color = Color(0xFFFFFFFF)
    val WarmGold: Color = Color(0xFFFFC83D)
}

/** A colour as Compose packs it (ARGB in the high 32 bits), the form R8-style callers pass. */
private fun packed(argb: Long): Long = Color(argb).value.toLong()
