/*
 * Sheet body that takes the scaffold insets and emits a box node, full width and padded by those
 * insets, then composes the caller's content inside it. It then reads the sheet's drag position.
 * When the sheet is Expanded, it adds a full-width surface after the content, coloured from
 * sheetColor, whose taps run a remembered SheetExpandCoroutine. When the sheet is not Expanded but
 * its target is Hidden, it calls onHide during composition.
 */
package app.battle.challenge

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import boxlayout.BoxPolicies
import boxlayout.InsetValues
import composable.ComposableBlock
import focus.FocusController
import graphics.ColorValue
import keys.KeyHashes
import material.SheetPosition
import material.SheetScaffoldState
import material.SheetSurfaces
import material.SurfaceColors
import nodes.NodeOps
import pointer.PointerInputs
import pointer.PointerScope
import runtime.Remembered
import runtime.StateValue
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.Updaters
import scopes.TaskScope
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

class BottomSheetContent(
    @JvmField val content: ComposableBlock,
    @JvmField val scaffoldState: SheetScaffoldState,
    @JvmField val scope: TaskScope,
    @JvmField val focusController: FocusController,
    @JvmField val onHide: () -> Unit,
    @JvmField val sheetColor: StateValue,
) : Function3<InsetValues, UiComposer, Int, Unit> {
    override fun invoke(insets: InsetValues, composer: UiComposer, changed: Int) {
        var dirty = changed
        // The composer checks insets by instance only when the caller left bits 6 unset; bit 4
        // means changed and bit 2 means unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as UiComposerImpl).changedInstance(insets)) 4 else 2
        }
        // The body is skipped only for a masked value of 18, meaning insets are unchanged (bit 2)
        // with bit 16 set and bit 1 clear, and only while the composer allows skipping.
        if ((dirty and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val empty = EmptyModifier.INSTANCE
            val boxModifier = a_2.k(c_2.e(empty, 1.0f), insets)
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.start, false)
            val impl = composer as UiComposerImpl
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(boxModifier, composer)
            val factory = NodeOps.create
            // The node must be opened before the setters below, which write into it. On first
            // insertion a node is built from NodeOps.create; on later passes the existing node is
            // reused.
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updaters.set(measurePolicy, NodeOps.setMeasurePolicy, composer)
            Updaters.set(localMap, NodeOps.setLocalMap, composer)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written on insertion, or when the remembered value differs from the
            // current compound key hash; otherwise the write is skipped.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, impl, keyHash, setKeyHash)
            }
            Updaters.set(materialized, NodeOps.setModifier, composer)
            // Content receives only bits 0xe of dirty (2, 4 and 8), so the insets-changed bits
            // reach it while bits 1 and 16 are dropped.
            content.invoke(insets, composer, dirty and 0xe)
            impl.startGroup(-540908495)
            val sheetState = scaffoldState.sheetState
            val position = sheetState.dragState.currentValue.getValue() as SheetPosition
            // The Hidden check below reads the sheet's target, not its current value, so a sheet
            // still animating towards Hidden already triggers onHide.
            if (position == SheetPosition.Expanded) {
                val fillWidth = c_2.e(empty, 1.0f)
                val key = Unit
                impl.startGroup(-540902097)
                // The calls are joined with or rather than ||, so all four comparisons run on
                // every pass even after one reports a change.
                val invalid = impl.changed(scope) or impl.changed(focusController) or
                    impl.changedInstance(scaffoldState) or impl.changedInstance(onHide)
                var expandHandler = impl.rememberedValue()
                // Remembered.EMPTY marks a slot that was never filled, so the first pass always
                // builds the handler. Later passes rebuild it only if scope, focusController,
                // scaffoldState or onHide changed.
                if (invalid || expandHandler === Remembered.EMPTY) {
                    expandHandler = SheetExpandCoroutine(scope, focusController, scaffoldState, onHide)
                    impl.updateRememberedValue(expandHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val gesture = expandHandler as suspend (PointerScope) -> Unit
                impl.endGroup(false)
                val gestureModifier = PointerInputs.install(fillWidth, key, gesture)
                // Only the first colour comes from sheetColor; the other three slots are
                // ColorValue.NONE.
                val colors = SurfaceColors(
                    (sheetColor.getValue() as ColorValue).value,
                    ColorValue.NONE,
                    ColorValue.NONE,
                    ColorValue.NONE,
                )
                val sheetBody = BottomSheetSingletons.sheetBody
                SheetSurfaces.render(gestureModifier, null, colors, null, null, composer, 196608)
            } else if (sheetState.currentTarget() == SheetPosition.Hidden) {
                onHide()
            }
            // Closes, innermost first, the group opened before the position check and then the
            // node level opened by startNode.
            impl.endGroup(false)
            impl.endGroup(true)
        }
    }
}
