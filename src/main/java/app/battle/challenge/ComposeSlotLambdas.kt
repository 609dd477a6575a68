/*
 * Supplies seven three-argument composable bodies from one class; the integer id fixed at
 * construction picks the branch, and the companion object exposes shared instances. Each call
 * receives its scope or data, the Composer and a changed bitmask. It then either skips to the end
 * of its group, when nothing relevant changed and the composer is skipping, or emits its content.
 * The shimmer branch differs: it returns a Modifier built from remembered size state and an
 * animated transition instead of Unit. Remembered objects are created only when the composer still
 * holds the empty sentinel, and are reused on later recompositions.
 */
package app.battle.challenge

import actions.ActionLambdas
import androidx.compose.animation.core.e_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.d_2
import androidx.compose.runtime.l_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.x_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.unit.IntSize
import handlers.ValueHandlers
import material.MessageData
import material.MessageViews
import material.TextViews
import measure.StateLambdas
import text.Strings
import theme.AppColors
import widgets.Widgets

/**
 * Ids 0 to 5 each have a branch in invoke, and every other id, 6 included, falls through to the
 * shimmer code at the end.
 */
class ComposeSlotLambdas(@JvmField val id: Int) : Function3<Any?, Any?, Any?, Any?> {
    companion object {
        @JvmField val scaffoldContentSlot: ComposeSlotLambdas = ComposeSlotLambdas(0)
        @JvmField val shimmerModifier: ComposeSlotLambdas = ComposeSlotLambdas(6)
        @JvmField val cardSlot: ComposeSlotLambdas = ComposeSlotLambdas(1)
        @JvmField val rowSlot: ComposeSlotLambdas = ComposeSlotLambdas(2)
        @JvmField val primaryButtonLabelSlot: ComposeSlotLambdas = ComposeSlotLambdas(3)
        @JvmField val secondaryButtonLabelSlot: ComposeSlotLambdas = ComposeSlotLambdas(4)
        @JvmField val tappableBoxSlot: ComposeSlotLambdas = ComposeSlotLambdas(5)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (this.id == 0) {
            val data = p1 as MessageData
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            // When the caller has not already reported whether data changed (both bits of 6
            // clear), the composer is asked, and the answer is recorded as 4 for changed or 2 for
            // unchanged.
            if (changed.and(6) == 0) {
                changed = changed.or(if ((composer as ComposerImpl).changed(data)) 4 else 2)
            }
            // Example: changed 16 with unchanged data becomes 18, and 18 and 19 is 18, so a
            // skipping composer jumps to the group end. Changed data gives 20 instead, which never
            // matches, so the message is emitted.
            if (changed.and(19) == 18 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                // Only the bits for the data parameter (changed and 14) are forwarded, so 18
                // reaches the message as 2.
                MessageViews.message(data, null, null, composer, changed.and(14))
            }
            return Unit
        } else if (this.id == 1) {
            p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // The card and row slots emit nothing; they only honour skipping when the low bit is
            // clear and bit 16 is set.
            if (changed.and(17) == 16) {
                val impl = composer as ComposerImpl
                if (impl.skipping) {
                    impl.skipToGroupEnd()
                }
            }
            return Unit
        } else if (this.id == 2) {
            p1 as androidx.compose.foundation.layout.r_2
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed.and(17) == 16) {
                val impl = composer as ComposerImpl
                if (impl.skipping) {
                    impl.skipToGroupEnd()
                }
            }
            return Unit
        } else if (this.id == 3) {
            p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed.and(17) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                // The zero, null and trailing integer arguments are identical in this slot and the
                // next; only the resolved string resource differs.
                TextViews.text(Strings.resolve(composer, 2131821516), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070)
            }
            return Unit
        } else if (this.id == 4) {
            p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed.and(17) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                TextViews.text(Strings.resolve(composer, 2131820660), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070)
            }
            return Unit
        } else if (this.id == 5) {
            val padding = p1 as PaddingValues
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            // The change detection matches the message slot, applied here to the padding values.
            if (changed.and(6) == 0) {
                changed = changed.or(if ((composer as ComposerImpl).changed(padding)) 4 else 2)
            }
            if (changed.and(19) == 18 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val padded = androidx.compose.foundation.layout.a_2.k(Modifier, padding)
                val impl = composer as ComposerImpl
                impl.X(-255178934)
                // The value handler is built once, when nothing is remembered yet, and then
                // reused, so the panel receives the same instance on every recomposition.
                var valueHandler = impl.rememberedValue()
                val empty = l_2.a
                if (valueHandler === empty) {
                    valueHandler = ValueHandlers(21)
                    impl.updateRememberedValue(valueHandler)
                }
                val onValue = valueHandler as Function1<*, *>
                // The action is fetched from the composer the same way, and it is likewise created
                // only on the first pass, while the empty sentinel is still returned.
                var action = com.google.android.gms.internal.clearcut.a_2.k(impl, false, -255177910)
                if (action === empty) {
                    action = ActionLambdas(10)
                    impl.updateRememberedValue(action)
                }
                val onAction = action as Function0<*>
                impl.q(false)
                Widgets.panel(padded, null, onValue, onAction, impl, 3456, 2)
            }
            return Unit
        }

        // Shimmer: a translucent gradient sweeping across the measured width of the modified element.
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val impl = composer as ComposerImpl
        impl.X(220631661)
        impl.X(-1158735835)
        // The size state starts at IntSize(0L), so until that state is updated both the sweep
        // range and the gradient span are zero.
        var sizeSlot = impl.rememberedValue()
        val empty = l_2.a
        if (sizeSlot === empty) {
            sizeSlot = d_2.C(IntSize(0L))
            impl.updateRememberedValue(sizeSlot)
        }
        val size = sizeSlot as MutableState<*>
        impl.q(false)
        // The width is the upper 32 bits of the packed size, and the transition runs between minus
        // and plus five widths, so a 200 px element sweeps from -1000 to 1000.
        val transition = e_2.c(e_2.k("shimmer_transition", impl, 0),
            -5f * ((size.value as IntSize).packedValue shr 32).toInt(),
            5f * ((size.value as IntSize).packedValue shr 32).toInt(),
            e_2.h(e_2.m(1400, 0, null, 6), null, 0L, 6), "", impl, 28680, 0)
        val edge = AppColors.shimmerEdge
        val first = Color.c(edge, 0.12f)
        val middle = Color.c(AppColors.shimmerCenter, 0.12f)
        val last = Color.c(edge, 0.12f)
        val colors = listOf(Color(first), Color(middle), Color(last))
        // The gradient starts at the animated x on the top edge and ends one width further right
        // at the height (the lower 32 bits), so the band is one element wide.
        val start = x_2.i((transition.d.value as Number).toFloat(), 0.0f)
        val end = x_2.i((transition.d.value as Number).toFloat() + ((size.value as IntSize).packedValue shr 32).toInt(),
            ((size.value as IntSize).packedValue and 0xffffffffL).toInt().toFloat())
        val background = androidx.compose.foundation.a_2.a(modifier, LinearGradient(colors, null, start, end, 0), null, 6)
        impl.X(-1158709066)
        // The listener is built once around the same size state object, so it and the gradient
        // refer to one state across recompositions.
        var sizeListener = impl.rememberedValue()
        if (sizeListener === empty) {
            sizeListener = StateLambdas(size, 4)
            impl.updateRememberedValue(sizeListener)
        }
        val onSizeChanged = sizeListener as Function1<*, *>
        impl.q(false)
        // The size callback is applied on top of the background modifier, and this combined
        // modifier is the branch's return value instead of Unit.
        val measured = androidx.compose.ui.layout.a_2.d(background, onSizeChanged)
        impl.q(false)
        return measured
    }
}
