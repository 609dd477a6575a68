/*
 * Packs a composable body and five further values into one content lambda and, on invoke, hands
 * them to one of four callees chosen by kind. The private primary constructor fixes the slot
 * order, and each public constructor maps its own arguments onto owner and the four remaining
 * slots and stamps the kind. Kinds 0 to 2 ignore p2 and rebuild their flags from changedBits. Kind
 * 3 uses p2 only to decide on skipping and passes changedBits on as an ordinary value.
 */
package ui.screen

import app.animation.VisibilityState
import kit.KitFunctions
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import material.LayoutOptions
import material.ScaffoldLayout
import modifiers.Alignment
import modifiers.Modifier
import runtime.Composer
import runtime.ComposerHelpers
import runtime.ComposerImpl
import transitions.EnterSpec
import transitions.ExitSpec

// Composable lambda carrying a content body plus up to five slots; kind selects what invoke forwards to.
class ComposeSlotLambda private constructor(
    val kind: Int,
    val changedBits: Int,
    val owner: Any?,
    val firstSlot: ComposableBody,
    val secondSlot: Any?,
    val thirdSlot: Any?,
    val fourthSlot: Any?,
    val fifthSlot: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 3: value becomes changedBits, which branch 3 passes as ScaffoldLayout.render's first
     * argument rather than as flags. leading goes to owner, top and bottom to the second and third
     * slots, options to the fourth and trailing to the fifth.
     */
    constructor(
        value: Int,
        leading: Function2<*, *, *>,
        body: ComposableBody,
        top: Function2<*, *, *>,
        bottom: Function2<*, *, *>,
        options: LayoutOptions,
        trailing: Function2<*, *, *>
    ) : this(3, value, leading, body, top, bottom, options, trailing)

    /**
     * Kind 0 keeps the arguments in call order, so body later receives first through fifth in that
     * same order.
     */
    constructor(
        body: ComposableBody,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        changedBits: Int
    ) : this(0, changedBits, first, body, second, third, fourth, fifth)

    constructor(
        visibilityState: VisibilityState,
        modifier: Modifier,
        transform: Function1<*, *>,
        alignment: Alignment,
        onChange: Function1<*, *>,
        body: ComposableBody,
        changedBits: Int
    ) : this(1, changedBits, visibilityState, body, modifier, transform, alignment, onChange)

    /**
     * visible is cast to Lambda, so a Function1 that is not a Lambda subclass fails with
     * ClassCastException here, at construction.
     */
    constructor(
        visibilityState: VisibilityState,
        visible: Function1<*, *>,
        modifier: Modifier,
        enter: EnterSpec,
        exit: ExitSpec,
        body: ComposableBody,
        changedBits: Int
    ) : this(2, changedBits, visibilityState, body, visible as Lambda<*>, modifier, enter, exit)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Kind 0 sets bit 0 after updating the flags. Kinds 1 and 2 set it on changedBits
                // before the update.
                val changed = ComposerHelpers.updateChangedFlags(changedBits) or 1
                val fourth = this.fourthSlot
                val fifth = this.fifthSlot
                this.firstSlot.callWithFive(owner, secondSlot, this.thirdSlot, fourth, fifth, composer, changed)
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposerHelpers.updateChangedFlags(changedBits or 1)
                val transform = this.thirdSlot as Function1<*, *>
                val alignment = this.fourthSlot as Alignment
                // Passes the fourth slot as the Alignment and the fifth as a second Function1,
                // with the body last.
                KitFunctions.animatedContent(
                    owner as VisibilityState,
                    secondSlot as Modifier,
                    transform,
                    alignment,
                    this.fifthSlot as Function1<*, *>,
                    this.firstSlot,
                    composer,
                    changed
                )
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposerHelpers.updateChangedFlags(changedBits or 1)
                // The second slot is cast through Lambda back to Function1, matching the cast made
                // in the kind 2 constructor.
                androidx.compose.animation.a_2.d(
                    owner as VisibilityState,
                    (secondSlot as Lambda<*>) as Function1<*, *>,
                    this.thirdSlot as Modifier,
                    this.fourthSlot as EnterSpec,
                    this.fifthSlot as ExitSpec,
                    this.firstSlot,
                    composer,
                    changed
                )
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                // Skips when the low two bits of p2 equal 2 and the composer is skipping. For
                // example, p2 = 6 gives 6 and 3 = 2, so the group may be skipped, while p2 = 1
                // gives 1 and always renders.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val body = this.firstSlot
                    val trailing = this.fifthSlot as Function2<*, *, *>
                    // Passes 0 as the changed flags, so the callee gets no stability hints from
                    // this lambda.
                    ScaffoldLayout.render(
                        changedBits,
                        owner as Function2<*, *, *>,
                        body,
                        secondSlot as Function2<*, *, *>,
                        this.thirdSlot as Function2<*, *, *>,
                        this.fourthSlot as LayoutOptions,
                        trailing,
                        composer,
                        0
                    )
                }
                return Unit
            }
        }
    }
}
