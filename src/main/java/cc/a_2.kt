/*
 * The app's colours under R8's name for its colour holder (cc.a_2), as the tournament, match and
 * leaderboard composables read them: packed Compose colour longs, some as fields and some
 * through getters. Values follow the app's palette (see ui.ColorPalette): navy surfaces, white
 * and grey text, gold accents, purple gradients, blue, and green/orange/red for timers.
 */
package cc

import androidx.compose.ui.graphics.Color

object a_2 {
    /** Card and screen surfaces. */
    @JvmField val a: Long = packed(0xFF1C2033)
    @JvmField val j: Long = packed(0xFF0D0F1A)
    @JvmField val O: Long = packed(0xFF1C2033)

    /** Text: W plain, H0 highlighted (the player's own row), r secondary, t and Y0 on buttons and badges. */
    @JvmField val W: Long = packed(0xFFFFFFFF)
    @JvmField val H0: Long = packed(0xFFFFC83D)
    @JvmField val r: Long = packed(0xFFB0B6C8)
    @JvmField val t: Long = packed(0xFFFFFFFF)
    @JvmField val Y0: Long = packed(0xFFFFFFFF)

    /** Buttons, switches and tracks. */
    @JvmField val S: Long = packed(0xFF7B3FF2)
    @JvmField val L: Long = packed(0xFFFFC83D)
    @JvmField val P: Long = packed(0xFF3A3F5C)
    @JvmField val J: Long = packed(0xFF000000)
    @JvmField val s0: Long = packed(0xFF3A3F5C)
    @JvmField val g0: Long = packed(0xFF3A3F5C)

    /** Timer labels: n0 for most spans, f1 for the three-hour span; h1 for a day and g1 for hours. */
    @JvmField val n0: Long = packed(0xFFFFC83D)
    @JvmField val f1: Long = packed(0xFFFFA726)
    @JvmField val h1: Long = packed(0xFF4CAF50)
    @JvmField val g1: Long = packed(0xFFFF5252)

    /** Gradient stops (c and d alternate in the card borders, f frames the footer) and label colours. */
    @JvmStatic fun c(): Long = packed(0xFF7B3FF2)
    @JvmStatic fun d(): Long = packed(0xFF2A1260)
    @JvmStatic fun f(): Long = packed(0xFFFFC83D)
    @JvmStatic fun e(): Long = packed(0xFFFFFFFF)
    @JvmStatic fun g(): Long = packed(0xFFB0B6C8)
}

/** A colour as Compose packs it (ARGB in the high 32 bits). */
private fun packed(argb: Long): Long = Color(argb).value.toLong()
