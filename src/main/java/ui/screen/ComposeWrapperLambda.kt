/*
 * Holds one Compose content lambda whose invoke routes a composer and five stored values to one of
 * five composables chosen by kind. The five fields are positional, and changedFlags carries the
 * stored flags. The secondary constructors decide which argument goes into which field, so the
 * field names do not describe what a kind reads. Every branch discards p2 and derives its flags
 * from changedFlags instead.
 */
package ui.screen

import app.animation.SlotState
import app.battle.challenge.SharedContent
import app.scroll.ScrollBehavior
import app.scroll.ScrollConfig
import content.ContentLambda
import dialogs.DialogHost
import dialogs.DialogProperties
import dialogs.DialogState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import material.AnimatedSlot
import material.FrameExtras
import material.FrameStyle
import material.IconButtonHolder
import modifiers.Modifier
import runtime.Composer
import runtime.ComposerHelpers
import runtime.StateHolder
import ui.graphics.brush.FrameSourceFactory

// Composable lambda shared by several call sites; kind selects what invoke forwards to.
class ComposeWrapperLambda(
    val holder: Any?,
    val callback: Any?,
    val modifier: Any?,
    val colors: Any?,
    val shape: Any?,
    val changedFlags: Int,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 3 mapping: modifier goes into holder, frameSource into callback, style into modifier,
     * extras into colors and behavior into shape, matching the casts in branch 3.
     */
    constructor(
        modifier: Modifier,
        frameSource: FrameSourceFactory,
        style: FrameStyle,
        extras: FrameExtras,
        behavior: ScrollBehavior,
        changedFlags: Int
    ) : this(modifier, frameSource, style, extras, behavior, changedFlags, 3) {
        SharedContent.content
    }

    /**
     * Kind 4 mapping: body goes into holder, slotState into callback, stateHolder into modifier,
     * scrollConfig into colors and modifier into shape.
     */
    constructor(
        slotState: SlotState,
        stateHolder: StateHolder,
        scrollConfig: ScrollConfig,
        modifier: Modifier,
        body: ComposableBody,
        changedFlags: Int
    ) : this(body, slotState, stateHolder, scrollConfig, modifier, changedFlags, 4)

    /**
     * Copies the fields to locals once. Branch 0 reads the fields directly while the other
     * branches use the locals; both hold the same values.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val shape = this.shape
        val colors = this.colors
        val modifier = this.modifier
        val callback = this.callback
        val holder = this.holder
        val changedFlags = this.changedFlags
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Kind 0 sets bit 0 after updateChangedFlags, while the other kinds set it before.
                // holder must be a ComposableBody that takes four arguments.
                val changed = ComposerHelpers.updateChangedFlags(changedFlags) or 1
                val fourth = this.colors
                val fifth = this.shape
                (holder as ComposableBody).callWithFour(this.callback, this.modifier, fourth, fifth, composer, changed)
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposerHelpers.updateChangedFlags(changedFlags or 1)
                val viewModifier = callback as Modifier
                val function = modifier as Function1<*, *>
                // holder, colors and shape must all be Function1 values and modifier a Function1
                // too; callback supplies the Modifier.
                androidx.compose.ui.viewinterop.a_2.a(
                    holder as Function1<*, *>,
                    viewModifier,
                    function,
                    colors as Function1<*, *>,
                    shape as Function1<*, *>,
                    composer,
                    changed
                )
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposerHelpers.updateChangedFlags(changedFlags or 1)
                val sheetContent = shape as ContentLambda
                val function = callback as Function0<*>
                val dialogModifier = modifier as Modifier
                // shape carries the sheet content and colors the DialogProperties, so the order of
                // the constructor arguments at the call site decides each role.
                DialogHost.showFull(
                    holder as DialogState,
                    function,
                    dialogModifier,
                    colors as DialogProperties,
                    sheetContent,
                    composer,
                    changed
                )
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposerHelpers.updateChangedFlags(changedFlags or 1)
                SharedContent.content
                val style = modifier as FrameStyle
                val extras = colors as FrameExtras
                // Arguments are passed back in the order the kind 3 constructor stored them, with
                // shape cast to ScrollBehavior.
                IconButtonHolder.renderFramed(
                    holder as Modifier,
                    callback as FrameSourceFactory,
                    style,
                    extras,
                    shape as ScrollBehavior,
                    composer,
                    changed
                )
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposerHelpers.updateChangedFlags(changedFlags or 1)
                val body = holder as ComposableBody
                // holder supplies the body, which is passed last, after the slot state, state
                // holder, scroll config and modifier.
                AnimatedSlot.render(
                    callback as SlotState,
                    modifier as StateHolder,
                    colors as ScrollConfig,
                    shape as Modifier,
                    body,
                    composer,
                    changed
                )
                return Unit
            }
        }
    }
}
