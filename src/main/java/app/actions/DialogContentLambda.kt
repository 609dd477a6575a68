/*
 * Composable body chosen by variant: variant 0 remembers three callbacks and passes them with an
 * EltaVanState to UiHelpers.PlayNowContent, while any other variant draws a dimmed dialog that shows a
 * currency reward. The five constructor slots are cast differently per variant, so the values
 * stored must match the variant the object was built with. Both branches follow one pattern: skip
 * when the composer allows it, otherwise open groups, reuse or rebuild remembered lambdas, and
 * close every group in reverse order. The dialog branch nests a box, a column, an animation box
 * and a row, reads visibility and currency from state holders, and sends the button click through
 * a remembered wrapper around first.
 */
package app.actions

import android.support.v4.media.session.UiHelpers
import android.view.View
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import app.battle.challenge.ClickAction
import app.eltavan.EltaVanState
import app.eltavan.EltaVanViewModel
import app.callbacks.ErrorCallback
import app.callbacks.EventDispatcherRef
import app.util3.scaledHeight
import app.util3.scaledHeightExact
import app.util3.scaledWidth
import app.util3.scaledWidthExact
import animations.AnimationView
import buttons.Buttons
import dialogs.DialogShapes
import handlers.IndexedAction
import app.dimens.DimensionHelper
import app.navigation2.RouteConfigLambda
import app.tasks.DispatchingLambda
import ui.ColorPalette
import ui.Typography
import com.google.android.gms.internal.clearcut.a_2 as RememberHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KFunction
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.ComposerUpdater
import runtime.MutableStateHolder
import runtime.StateHolder
import layout.BoxLayouts
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import material.IconViews
import material.TextComposable
import visuals.Visuals
import ui.modifier.Alignment
import ui.modifier.ModifierCompanion
import ui.modifier.ModifierFactory
import ui.node.ComposeNodeFactory
import r1.H_2
import r1.P_2
import r1.d_2
import ui.util.NodeHelpers

/**
 * Holds five untyped captured values and an integer variant; each value is read with a cast inside
 * invoke, so a value of the wrong type fails with ClassCastException only when the body runs, not
 * at construction.
 */
class DialogContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be a ComposerImpl and p2 a Number carrying change bits; the result is always Unit,
     * and all UI work happens through calls on the composer.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel for an empty remembered slot; every remember step compares the slot with it by
        // identity to decide whether a new value has to be built and stored.
        val empty = ComposerEmpty.EMPTY
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // Example: p2 = 6 gives 6 and 3 = 2, so a skipping composer jumps to the group end
                // and no group, slot or node is touched; p2 = 7 gives 3 and the body runs.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // Each remembered value sits in its own replace group so it keeps a fixed slot
                    // position; each group must end before the next one starts or later slots
                    // would be misread.
                    composerImpl.startReplaceGroup(816908305)
                    val scope = second as Function1<*, *>
                    val scopeChanged = composerImpl.changedInstance(scope)
                    val coroutineScope = third as CoroutineScope
                    // Scope and coroutine scope are checked with changedInstance and the sheet
                    // state with changed; if any check is true, the dispatch block is rebuilt with
                    // all three.
                    val changed = scopeChanged or composerImpl.changedInstance(coroutineScope)
                    val sheetState = fourth as w0.v3_2
                    val anyChanged = changed or composerImpl.changed(sheetState)
                    var dispatchBlock = composerImpl.rememberedValue()
                    // On first composition the slot is empty, so the block is built; afterwards
                    // the stored instance is reused, which keeps the callback identity stable
                    // across recompositions.
                    if (anyChanged || dispatchBlock === empty) {
                        dispatchBlock = DispatchingLambda(scope, coroutineScope, sheetState, 3)
                        composerImpl.updateRememberedValue(dispatchBlock)
                    }
                    val onDispatch = dispatchBlock as Function1<Any?, Any?>
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(816915911)
                    val viewModel = fifth as EltaVanViewModel
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var firstRef = composerImpl.rememberedValue()
                    // The two references wrap the same view model with different second arguments
                    // and live in separate groups, so each has its own slot and both are rebuilt
                    // only when the view model instance changes.
                    if (viewModelChanged || firstRef === empty) {
                        firstRef = EventDispatcherRef(viewModel, 26)
                        composerImpl.updateRememberedValue(firstRef)
                    }
                    val firstFunction = firstRef as KFunction<*>
                    composerImpl.end(false)
                    val onFirst = firstFunction as Function1<Any?, Any?>
                    composerImpl.startReplaceGroup(816917388)
                    val viewModelChanged2 = composerImpl.changedInstance(viewModel)
                    var secondRef = composerImpl.rememberedValue()
                    if (viewModelChanged2 || secondRef === empty) {
                        secondRef = EventDispatcherRef(viewModel, 27)
                        composerImpl.updateRememberedValue(secondRef)
                    }
                    val secondFunction = secondRef as KFunction<*>
                    composerImpl.end(false)
                    val onSecond = secondFunction as Function1<Any?, Any?>
                    // first must be a FriendsState here; the callbacks are passed in the order
                    // dispatch block, first reference, second reference.
                    UiHelpers.PlayNowContent(first as EltaVanState, onDispatch, onFirst, onSecond, composerImpl, 0)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val localView = LocalView
                    val composerImpl = composer as ComposerImpl
                    // The parent of the current LocalView must be a DialogWindowProvider, so this
                    // branch only works when composed inside a dialog window; otherwise the cast
                    // throws before anything is drawn.
                    val parent = (composerImpl.consume(localView) as View).parent
                    // Dim the window behind the dialog
                    (parent as DialogWindowProvider).window.setDimAmount(0.55f)
                    val modifier = ModifierCompanion.INSTANCE
                    val fillModifier = SizeKt.fillMaxSize(modifier, 1.0f)
                    val backgroundColor = R0.t_2.i
                    val rectangle = R0.N_2.a
                    val backgroundModifier = BackgroundKt.background(fillModifier, backgroundColor, rectangle)
                    val boxAlignment = Alignment.boxAlignment
                    // Every layout node follows the same steps: compute measure policy, key hash,
                    // locals and materialized modifier, start a reusable node, create or reuse it,
                    // then set policy, locals, key hash and modifier. Leaving out a setter would
                    // let a reused node keep stale values.
                    val boxPolicy = BoxLayouts.measurePolicy(boxAlignment, false)
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalScope()
                    val boxModifier = ModifierFactory.materialize(backgroundModifier, composerImpl)
                    val nodeConstructor = ComposeNodeFactory.nodeConstructor
                    composerImpl.startReusableNode()
                    // inserting is true the first time this position is composed, so a node is
                    // created; on recomposition the existing node is reused instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy
                    ComposerUpdater.set(boxPolicy, setMeasurePolicy, composerImpl)
                    val setCompositionLocals = ComposeNodeFactory.setCompositionLocals
                    ComposerUpdater.set(boxLocals, setCompositionLocals, composerImpl)
                    val setCompositeKeyHash = ComposeNodeFactory.setCompositeKeyHash
                    // The key hash is only written on insert or when the stored value differs from
                    // the current compound key hash, which avoids redundant writes on
                    // recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeNodeFactory.setModifier
                    ComposerUpdater.set(boxModifier, setModifier, composerImpl)
                    // The column fills the box and holds, in order, the animation area, the amount
                    // row, a spacer, a text, another spacer and the button.
                    val columnFill = SizeKt.fillMaxSize(modifier, 1.0f)
                    val columnAlignment = Alignment.columnAlignment
                    val columnPolicy = ColumnPolicies.measurePolicy(e0.i_2.c, columnAlignment, composerImpl, 54)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalScope()
                    val columnModifier = ModifierFactory.materialize(columnFill, composerImpl)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUpdater.set(columnPolicy, setMeasurePolicy, composerImpl)
                    ComposerUpdater.set(columnLocals, setCompositionLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    ComposerUpdater.set(columnModifier, setModifier, composerImpl)
                    // Animation area spans the full width and half the height; for example, an 800
                    // px tall column gives a 400 px tall box.
                    val animationFill = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifier, 1.0f), 0.5f)
                    val animationPolicy = BoxLayouts.measurePolicy(boxAlignment, false)
                    val animationKeyHash = composerImpl.compoundKeyHash
                    val animationLocals = composerImpl.currentCompositionLocalScope()
                    val animationBoxModifier = ModifierFactory.materialize(animationFill, composerImpl)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUpdater.set(animationPolicy, setMeasurePolicy, composerImpl)
                    ComposerUpdater.set(animationLocals, setCompositionLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != animationKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(animationKeyHash, composerImpl, animationKeyHash, setCompositeKeyHash)
                    }
                    ComposerUpdater.set(animationBoxModifier, setModifier, composerImpl)
                    // This group is opened even when nothing is visible, so the slot layout stays
                    // the same whether visible is true or false.
                    composerImpl.startReplaceGroup(-150584019)
                    val visibleState = second as MutableStateHolder
                    val visible = visibleState.value as Boolean
                    val currencyState = third as StateHolder
                    // The reward animation depends on the selected currency
                    if (visible) {
                        // Only the exact value GEMS selects the gems animation; any other currency
                        // value falls through to the reward animation.
                        if ((currencyState.value as String) == "GEMS") {
                            composerImpl.startReplaceGroup(-373089520)
                            // Gems case: the full-size background is offset by intWidthScale(75)
                            // horizontally and -10 dp vertically and shown with 1.5f; the other
                            // case below uses intWidthScale(50), 40 dp and 0.5f.
                            val gemsModifier = OffsetKt.offset(
                                BackgroundKt.background(SizeKt.fillMaxSize(modifier, 1.0f), backgroundColor, rectangle),
                                scaledWidth(75),
                                scaledHeight(-10)
                            )
                            composerImpl.startReplaceGroup(-150572086)
                            var layerBlock = composerImpl.rememberedValue()
                            // No key is checked, so the layer lambda is built on first composition
                            // and then kept for as long as this slot exists.
                            if (layerBlock === empty) {
                                layerBlock = RouteConfigLambda(25)
                                composerImpl.updateRememberedValue(layerBlock)
                            }
                            val layerFunction = layerBlock as (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit
                            composerImpl.end(false)
                            val layeredModifier = GraphicsLayerModifierKt.graphicsLayer(gemsModifier, layerFunction)
                            composerImpl.startReplaceGroup(-150564461)
                            var startBlock = composerImpl.rememberedValue()
                            if (startBlock === empty) {
                                startBlock = IndexedAction(21)
                                composerImpl.updateRememberedValue(startBlock)
                            }
                            val onStart = startBlock as () -> Unit
                            // The finish callback captures visibleState, the same holder whose
                            // value gates this animation.
                            var finishBlock = RememberHelper.k(composerImpl, false, -150564245)
                            if (finishBlock === empty) {
                                finishBlock = ErrorCallback(visibleState, 25)
                                composerImpl.updateRememberedValue(finishBlock)
                            }
                            val onFinish = finishBlock as () -> Unit
                            composerImpl.end(false)
                            Visuals.animation(layeredModifier, 1.5f, false, onStart, onFinish, composerImpl, 27696)
                            composerImpl.end(false)
                        } else {
                            composerImpl.startReplaceGroup(-372382627)
                            val rewardModifier = OffsetKt.offset(
                                BackgroundKt.background(SizeKt.fillMaxSize(modifier, 1.0f), backgroundColor, rectangle),
                                scaledWidth(50),
                                scaledHeight(40)
                            )
                            composerImpl.startReplaceGroup(-150549500)
                            var layerBlock = composerImpl.rememberedValue()
                            if (layerBlock === empty) {
                                layerBlock = RouteConfigLambda(26)
                                composerImpl.updateRememberedValue(layerBlock)
                            }
                            val layerFunction = layerBlock as (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit
                            composerImpl.end(false)
                            val layeredModifier = GraphicsLayerModifierKt.graphicsLayer(rewardModifier, layerFunction)
                            composerImpl.startReplaceGroup(-150540077)
                            var startBlock = composerImpl.rememberedValue()
                            if (startBlock === empty) {
                                startBlock = IndexedAction(22)
                                composerImpl.updateRememberedValue(startBlock)
                            }
                            val onStart = startBlock as () -> Unit
                            var finishBlock = RememberHelper.k(composerImpl, false, -150539861)
                            if (finishBlock === empty) {
                                finishBlock = ErrorCallback(visibleState, 26)
                                composerImpl.updateRememberedValue(finishBlock)
                            }
                            val onFinish = finishBlock as () -> Unit
                            composerImpl.end(false)
                            AnimationView.animation(layeredModifier, 0.5f, false, onStart, onFinish, composerImpl, 27696, 4)
                            composerImpl.end(false)
                        }
                    }
                    // Closes the visibility group first, then end(true) closes the animation box
                    // node; this order mirrors how they were opened.
                    composerImpl.end(false)
                    composerImpl.end(true)
                    // The row wraps its content and shows the currency icon followed by the amount
                    // text.
                    val rowWrap = SizeKt.wrapContentSize(modifier, null, 3)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(e0.i_2.e, Alignment.rowAlignment, composerImpl, 54)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalScope()
                    val rowModifier = ModifierFactory.materialize(rowWrap, composerImpl)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUpdater.set(rowPolicy, setMeasurePolicy, composerImpl)
                    ComposerUpdater.set(rowLocals, setCompositionLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    ComposerUpdater.set(rowModifier, setModifier, composerImpl)
                    // The icon also depends on currency: GEMS loads one drawable and any other
                    // value another; each branch opens a group, and the single end below closes
                    // whichever one was started.
                    val painter = if ((currencyState.value as String) == "GEMS") {
                        composerImpl.startReplaceGroup(-150524069)
                        x5.n_2.v(2131231244, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(-150522476)
                        x5.n_2.v(2131231014, composerImpl, 0)
                    }
                    composerImpl.end(false)
                    IconViews.icon(painter, null, null, R0.t_2.j, composerImpl, 3120, 4)
                    // fifth must be a StateHolder read at composition time; for example, a value
                    // of 250 produces the text X250.
                    val amountText = "X" + (fifth as StateHolder).value
                    val isGems = (currencyState.value as String) == "GEMS"
                    val baseStyle = fourth as P_2
                    // Both styles copy the base style from fourth at 52 sp and differ only in
                    // color: the gems amount color for GEMS, the regular amount color otherwise.
                    val amountStyle = if (isGems) {
                        P_2.a(baseStyle, ColorPalette.gemsAmountColor, DimensionHelper.toSp(52), null, null, null, 0L, null, null, 0, 0L, null,
                            null, 16777212)
                    } else {
                        val fontSize = DimensionHelper.toSp(52)
                        P_2.a(baseStyle, ColorPalette.amountColor, fontSize, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212)
                    }
                    TextComposable.text(amountText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composerImpl, 0,
                        0, 65534)
                    // Closes the row node; the spacers, text and button after it are placed in the
                    // column.
                    composerImpl.end(true)
                    // Vertical gaps: 60 dp above the description text and 120 dp below it, before
                    // the button.
                    Spacers.spacer(SizeKt.height(modifier, scaledHeight(60)), composerImpl)
                    TextComposable.text(z5.e_2.J(composerImpl, 2131821641), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, Typography.bodyRegular(), composerImpl, 0, 0, 65534)
                    Spacers.spacer(SizeKt.height(modifier, scaledHeight(120)), composerImpl)
                    // Button size: height 34.25 dp and a width derived from 248.75 through
                    // doubleWidthScale.
                    val buttonModifier = SizeKt.width(SizeKt.height(modifier, scaledHeightExact(34.25)), scaledWidthExact(248.75))
                    composerImpl.startReplaceGroup(-1457301338)
                    val builder = d_2()
                    composerImpl.startReplaceGroup(-1457299903)
                    // pushStyle returns an index; the finally block pops back to it, so the
                    // builder's style stack stays balanced even if fetching the string throws.
                    val styleIndex = builder.pushStyle(H_2(ColorPalette.buttonTextColor.value.toLong(), Typography.captionLarge().spanStyle.b, null, null, null,
                        Typography.captionLarge().spanStyle.fontFamily, null, 0L, null, null, null, 0L, null, null, 65500))
                    try {
                        builder.append(z5.e_2.J(composerImpl, 2131820773))
                    } finally {
                        builder.pop(styleIndex)
                    }
                    composerImpl.end(false)
                    val buttonText = builder.toAnnotatedString()
                    composerImpl.end(false)
                    val buttonColor = ColorPalette.buttonColor
                    val buttonIcon = DialogShapes.button
                    composerImpl.startReplaceGroup(-1457304626)
                    // first must be a Function0 in this branch, unlike variant 0, where it is a
                    // FriendsState.
                    val onClick = first as Function0<*>
                    // The click wrapper is rebuilt only when changed reports a different onClick,
                    // so the button gets a stable lambda while first stays the same.
                    val clickChanged = composerImpl.changed(onClick)
                    var clickBlock = composerImpl.rememberedValue()
                    if (clickChanged || clickBlock === empty) {
                        clickBlock = ClickAction(onClick, 13)
                        composerImpl.updateRememberedValue(clickBlock)
                    }
                    val onButtonClick = clickBlock as Function0<*>
                    composerImpl.end(false)
                    Buttons.primaryButton(buttonModifier, buttonColor, 0L, buttonColor, 0.0f, buttonText, null, null, false, false, false, buttonIcon,
                        onButtonClick, composerImpl, 3120, 48, 2004)
                    // Closes the column node and then the outer box node, matching the first two
                    // startReusableNode calls in this branch.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
                return Unit
            }
        }
    }
}
