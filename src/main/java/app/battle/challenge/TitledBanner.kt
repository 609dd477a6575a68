/*
 * Composable lambda that takes inner content and, unless skipped, builds a modifier from
 * Scaling.scaled(68) and 60 and passes it to a_2.b with containerColor and a rectangle shape. It
 * then hands the result to SlideContainers.show with a composable block wrapping BannerContent
 * over the content, tabs, selectedIndex and contentStyle.
 */
package app.battle.challenge

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.c_2
import banner.BannerContent
import composable.ComposableBlocks
import dims.Scaling
import graphics.Shapes
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.ValueState
import slide.SlideContainers
import text.LabelStyle
import ui.Alignments
import ui.EmptyModifier

class TitledBanner(
    @JvmField val containerColor: Long,
    @JvmField val title: String?,
    @JvmField val tabs: Array<ValueState>,
    @JvmField val selectedIndex: Int,
    @JvmField val contentStyle: LabelStyle,
) : Function3<Function2<*, *, *>, UiComposer, Int, Unit> {
    override fun invoke(content: Function2<*, *, *>, composer: UiComposer, changed: Int) {
        // When the caller left bits 6 unset, the composer compares content itself and records bit
        // 4 if it changed or bit 2 if it is the same.
        val dirty = if ((changed and 6) == 0) {
            changed or if ((composer as UiComposerImpl).changed(content)) 4 else 2
        } else {
            changed
        }
        // Skipping needs the masked flags to be exactly 18: bit 2 (content unchanged) and bit 16
        // set, bit 1 clear. With changed 0 and the same content, dirty is 2, so the body still
        // runs.
        if ((dirty and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val bannerModifier = c_2.v(c_2.i(EmptyModifier.INSTANCE, Scaling.scaled(68)), 60)
            val shape = Shapes.rectangle
            val background = a_2.b(bannerModifier, containerColor, shape)
            val alignment = Alignments.start
            val offset = Scaling.spacing(0)
            // The title is never drawn here; a null or empty title only hides the container.
            SlideContainers.show(
                background,
                offset,
                0.0f,
                0.0f,
                alignment,
                !title.isNullOrEmpty(),
                ComposableBlocks.create(1092821514, BannerContent(content, tabs, selectedIndex, contentStyle), composer),
                composer,
                1597440,
                12,
            )
        }
    }
}
