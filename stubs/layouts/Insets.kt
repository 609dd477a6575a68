/*
 * Stand-in for Compose foundation's window insets under the readable names some decompiled files
 * give them (layouts.*): InsetsHolders.viewInsets is WindowInsetsHolder's companion,
 * HorizontalArrangement.currentInsets is WindowInsetsHolder.current (e0.b_2.e) and
 * InsetsModifiers.insetsPadding is Modifier.windowInsetsPadding. The headless window has no insets.
 */
package layouts

import y0.m

object InsetsHolders {
    @JvmField val viewInsets: layout.WindowInsetsHolder = layout.WindowInsetsHolder
}

object HorizontalArrangement {
    @JvmStatic fun currentInsets(composer: m): e0.b_2 = e0.b_2.e(composer)
}

object InsetsModifiers {
    @JvmStatic fun insetsPadding(modifier: K0.r_2, insets: e0.x_2): K0.r_2 = layout.InsetsPadding.insetsPadding(modifier, insets)
}
