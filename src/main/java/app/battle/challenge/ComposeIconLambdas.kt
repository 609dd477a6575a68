/*
 * Supplies nine two-argument composable bodies from one class; the id fixed at construction picks
 * the branch, and the companion object shares the instances. Each body receives the Composer and a
 * changed bitmask. When that mask and 3 equals 2 and the composer is skipping, the body jumps to
 * the group end instead of emitting. The placeholder, empty and loading slots emit nothing even
 * when not skipping, while the other slots draw icons, an image, or an element built from a
 * modifier chain.
 */
package app.battle.challenge

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.N_2
import core.AppContextHolder
import images.Images
import material.IconViews
import modifiers.ModifierExtensions
import scaling.ScaleModes
import text.Strings
import visuals.ImageViews
import widgets.Widgets

/**
 * Ids 0 to 7 have their own branches; any other id, including the 8 used by badgeSlot, reaches the
 * image code at the end of invoke.
 */
class ComposeIconLambdas(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {
    companion object {
        @JvmField val captionSlot: ComposeIconLambdas = ComposeIconLambdas(1)
        @JvmField val spacerSlot: ComposeIconLambdas = ComposeIconLambdas(2)
        @JvmField val placeholderSlot: ComposeIconLambdas = ComposeIconLambdas(0)
        @JvmField val iconSlot: ComposeIconLambdas = ComposeIconLambdas(3)
        @JvmField val sizedIconSlot: ComposeIconLambdas = ComposeIconLambdas(4)
        @JvmField val emptySlot: ComposeIconLambdas = ComposeIconLambdas(6)
        @JvmField val loadingSlot: ComposeIconLambdas = ComposeIconLambdas(7)
        @JvmField val badgeSlot: ComposeIconLambdas = ComposeIconLambdas(8)
        @JvmField val illustrationSlot: ComposeIconLambdas = ComposeIconLambdas(5)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (this.id == 0) {
            val composer = p1 as Composer
            // These bodies have no parameters of their own, so only the low two bits matter: a
            // value of 2 means the caller reports no change, which lets a skipping composer skip.
            if ((p2 as Number).toInt().and(3) == 2) {
                val impl = composer as ComposerImpl
                if (impl.skipping) {
                    impl.skipToGroupEnd()
                }
            }
            return Unit
        } else if (this.id == 1) {
            val composer = p1 as Composer
            if ((p2 as Number).toInt().and(3) == 2 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                IconViews.vectorIcon(Widgets.icon(), Strings.resolve(composer, 2131820870), null, 0L, composer, 0, 12)
            }
            return Unit
        } else if (this.id == 2) {
            val composer = p1 as Composer
            if ((p2 as Number).toInt().and(3) == 2 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                n_2.a(ModifierExtensions.decorate(androidx.compose.foundation.a_2.b(c_2.e(Modifier,
                    1.0f), Color.c(Color.b, 0.5f), N_2.a)), composer, 0)
            }
            return Unit
        } else if (this.id == 3) {
            val composer = p1 as Composer
            if ((p2 as Number).toInt().and(3) == 2 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                // The 3072 argument and the Color.e tint are the same in the other painter icon
                // slots; only the drawable and the description resource differ between them.
                IconViews.painterIcon(Images.painter(2131231364, composer, 0), Strings.resolve(composer, 2131821683), null, Color.e, composer, 3072, 4)
            }
            return Unit
        } else if (this.id == 4) {
            val composer = p1 as Composer
            if ((p2 as Number).toInt().and(3) == 2 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier
                // The pixel width is divided by density below to get dp. For example, 1080 px at
                // density 2.75 is about 392.7 dp, which gives 25 × 392.7 / 393.02 ≈ 24.98, so the
                // icon grows or shrinks in proportion to the screen width.
                val width = AppContextHolder.appContext.resources.displayMetrics.widthPixels.toFloat()
                // Icon size follows the screen width in dp, relative to a 393 dp wide reference screen.
                val sized = c_2.r(modifier,
                    (25 * (width / AppContextHolder.appContext.resources.displayMetrics.density) / 393.01999).toFloat())
                IconViews.painterIcon(Images.painter(2131231355, composer, 0), Strings.resolve(composer, 2131821682), sized, Color.e, composer, 3072, 0)
            }
            return Unit
        } else if (this.id == 5) {
            val composer = p1 as Composer
            if ((p2 as Number).toInt().and(3) == 2 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                IconViews.painterIcon(Images.painter(2131231412, composer, 0), Strings.resolve(composer, 2131821684), null, Color.e, composer, 3072, 4)
            }
            return Unit
        } else if (this.id == 6) {
            val composer = p1 as Composer
            if ((p2 as Number).toInt().and(3) == 2) {
                val impl = composer as ComposerImpl
                if (impl.skipping) {
                    impl.skipToGroupEnd()
                }
            }
            return Unit
        } else if (this.id == 7) {
            val composer = p1 as Composer
            if ((p2 as Number).toInt().and(3) == 2) {
                val impl = composer as ComposerImpl
                if (impl.skipping) {
                    impl.skipToGroupEnd()
                }
            }
            return Unit
        }

        // This fallthrough branch draws a resource image with ScaleModes.imageMode; the painter
        // and description are resolved again on every composition that is not skipped.
        val composer = p1 as Composer
        if ((p2 as Number).toInt().and(3) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter = Images.painter(2131231037, composer, 0)
            val description = Strings.resolve(composer, 2131820614)
            val scale = ScaleModes.imageMode
            ImageViews.image(painter, description, c_2.g(Modifier, 1.0f), null, scale, 0.0f, null,
                composer, 24960, 104)
        }
        return Unit
    }
}
