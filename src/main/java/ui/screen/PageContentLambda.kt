/*
 * Holds one Compose content lambda whose invoke takes a composer and a changed-flags number and,
 * depending on kind, either forwards its four stored values to another composable or builds a
 * constraint layout itself. Kinds 0, 3, 4 and 5 only cast the stored fields to the callee's
 * parameter types and pass them on with recomputed flags. Kinds 1 and 2 emit a constrained row and
 * a constrained icon box directly into the composer. The fields are positional slots: each
 * constructor decides which argument lands in which field, so a field's name need not match what a
 * given kind reads from it. In kinds 1 and 2, scope is a ConstraintScope whose helpers hash is
 * compared before and after composing, and onDispose is invoked when the two differ.
 */
package ui.screen

import app.battle.challenge.ModalDefaultsBuilder
import app.rewards.ui.CallbackLambda
import app.rewards.ui.ConstraintLambda
import app.rewards.ui.DefaultConstraintLambda
import app.shapes.ShapeArrangement
import app.ui.shape.CutCornerShape
import borders.Borders
import composition.NodeHelpers
import constraints.Anchor
import constraints.ConstraintScope
import constraints.GuidelineTask
import content.ContentLambda
import dialogs.DialogHost
import dialogs.DialogState
import dimens.Dimensions
import effects.ShapeModifiers
import images.Images
import java.util.Locale
import kit.KitFunctions
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty0
import layouts.Arrangements
import layouts.BoxDefaults
import layouts.BoxLayout
import layouts.Boxes
import layouts.Spacers
import material.IconButtonHolder
import material.PanelState
import material.TextComposable
import measure.ContentScales
import modifiers.Alignments
import modifiers.BaseModifier
import modifiers.Materializer
import modifiers.Modifier
import nodes.NodeUpdaters
import painters.Painters
import palette.AppColors
import references.ReferenceSet
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerHelpers
import runtime.ComposerImpl
import settings.SettingsRows
import strings.StringResources
import text.TextStyle
import textstyle.TextAlignValue
import ui.graphics.brush.ColorAlpha
import ui.graphics.brush.ColorSpec

// Composable lambda shared by several call sites; kind selects what invoke does.
class PageContentLambda(
    val scope: Any?,
    val onDispose: Any?,
    val content: Any?,
    val textStyle: Any?,
    val index: Int,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 1. The number style goes into content and the label style into textStyle, which
     * is where the kind 1 branch reads them for the "#index" text and the uppercased label.
     */
    constructor(
        scope: ConstraintScope,
        onDispose: Function0<*>,
        index: Int,
        numberStyle: TextStyle,
        labelStyle: TextStyle
    ) : this(scope, onDispose, numberStyle, labelStyle, index, 1)

    /**
     * Builds kind 5 with the slots shuffled: body into scope, panelState into onDispose, onDismiss
     * into content, boxLayout into textStyle and the flags into index. The else branch casts them
     * back with that same mapping before calling renderPanel.
     */
    constructor(
        panelState: PanelState,
        onDismiss: Function0<*>,
        boxLayout: BoxLayout,
        body: ComposableBody,
        changedFlags: Int
    ) : this(body, panelState, onDismiss, boxLayout, changedFlags, 5)

    /**
     * p1 is always the Composer and p2 the caller's changed flags as a Number, and every branch
     * returns Unit. A kind outside 0 to 4 falls into the else branch, so it behaves as kind 5.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Ignores the incoming p2 and rebuilds the flags from the stored index with bit 0
                // forced on. scope must be a ComposableBody, and it receives onDispose, content
                // and textStyle as its three arguments.
                val changed = ComposerHelpers.updateChangedFlags(index) or 1
                val third = this.content
                val fourth = this.textStyle
                (this.scope as ComposableBody).callWithThree(onDispose, third, fourth, composer, changed)
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                // Skips only when p2 masked with 0xb equals exactly 2 and the composer reports it
                // is skipping. For example, p2 = 2 gives 2 and 0xb = 2, and 2 xor 2 = 0, so the
                // group may be skipped. With p2 = 3 the result is 3 xor 2 = 1, so the layout is
                // always rebuilt.
                if ((((p2 as Number).toInt() and 0xb) xor 2) == 0 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val scope = this.scope as ConstraintScope
                    // Captured before reset so that it can be compared with the hash this pass
                    // produces; a mismatch at the end triggers onDispose.
                    val previousHelpersHash = scope.helpersHash
                    scope.reset()
                    val impl = composer as ComposerImpl
                    impl.startGroup(-1090629050)
                    // The ReferenceSet is created lazily and cached on the scope, so later
                    // recompositions create their references through the same owner.
                    var references = scope.references
                    if (references == null) {
                        references = ReferenceSet(scope)
                        scope.references = references
                    }
                    // Three references are taken in a fixed order: background, row, icon. Each one
                    // is passed to its own constrainAs call below.
                    val referenceOwner = references.owner as ConstraintScope
                    val backgroundRef = referenceOwner.createReference()
                    val rowRef = referenceOwner.createReference()
                    val iconRef = referenceOwner.createReference()
                    // Two guidelines, at 20 and 15, are created through the scope. The top one
                    // keys the background constraint and the row one keys the row constraint.
                    val topGuideline = scope.createGuideline(20f)
                    val rowGuideline = scope.createGuideline(15f)
                    // Registers one more guideline and folds it into the helpers hash.
                    val guidelineOffset = 5f
                    // Takes the current helper id and advances the counter, so every helper
                    // registered in this pass gets a distinct id. The Anchor built below refers to
                    // this new guideline through that id.
                    val helperId = scope.helperId
                    scope.helperId = helperId + 1
                    scope.tasks.add(GuidelineTask(guidelineOffset, helperId, 0))
                    // Both updates feed helpersHash, which is the value compared with
                    // previousHelpersHash once the whole layout has been emitted.
                    scope.updateHelpersHash(9)
                    scope.updateHelpersHash(guidelineOffset.hashCode())
                    val anchor = Anchor(helperId, 0)
                    val modifierBase = BaseModifier.instance
                    val widthModifier = androidx.compose.foundation.layout.c_2.g(modifierBase, 0.8f)
                    val rowHeight = 30f
                    val sizedModifier = androidx.compose.foundation.layout.c_2.i(widthModifier, rowHeight)
                    // The background fill is the shade colour at 0.75 alpha, drawn in
                    // ColorSpec.shape, the same shape later used for the row's fill and border.
                    val shadeColor = ColorAlpha.withAlpha(AppColors.shade, 0.75f)
                    val shape = ColorSpec.shape
                    val backgroundModifier = androidx.compose.foundation.a_2.b(sizedModifier, shadeColor, shape)
                    // Each remembered constraint sits in its own group so that its slot keeps a
                    // fixed position. Every startGroup here must be matched by an endGroup.
                    impl.startGroup(-727904494)
                    // Uses the non-short-circuit or, so both changed() calls run on every pass and
                    // each keeps its slot. The background constraint is rebuilt only when the
                    // anchor or the top guideline changed, or on first composition when the slot
                    // still holds ComposerConstants.empty.
                    val anchorsChanged = impl.changed(anchor) or impl.changed(topGuideline)
                    var backgroundConstraint = impl.rememberedValue()
                    val empty = ComposerConstants.empty
                    if (anchorsChanged || backgroundConstraint === empty) {
                        backgroundConstraint = CallbackLambda(0, anchor, topGuideline)
                        impl.updateRememberedValue(backgroundConstraint)
                    }
                    // The remembered value is cast back to Function1 because rememberedValue
                    // returns an untyped slot.
                    val backgroundConstrain = backgroundConstraint as Function1<*, *>
                    impl.endGroup(false)
                    // The background is an empty box constrained to backgroundRef, with no
                    // children.
                    Boxes.emptyBox(ConstraintScope.constrainAs(backgroundModifier, backgroundRef, backgroundConstrain), impl, 0)
                    val arrangement = Arrangements.rowArrangement
                    val alignment = Alignments.rowAlignment
                    // The row modifier repeats the background's sizing calls on modifierBase with
                    // 0.8f and rowHeight. It then applies the panel colour, a 1 dp outline border
                    // in the same shape, and a final call with 16 dp and 2.
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        Borders.border(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.i(
                                    androidx.compose.foundation.layout.c_2.g(modifierBase, 0.8f),
                                    rowHeight
                                ),
                                AppColors.panel,
                                shape
                            ),
                            Dimensions.dp(1),
                            AppColors.outline,
                            shape
                        ),
                        Dimensions.dp(16),
                        Dimensions.dpValue(2)
                    )
                    // The row constraint is keyed only on rowGuideline. Kind 2 builds the same
                    // ConstraintLambda class but passes 1 as the second argument.
                    impl.startGroup(-727883007)
                    val rowGuidelineChanged = impl.changed(rowGuideline)
                    var rowConstraint = impl.rememberedValue()
                    if (rowGuidelineChanged || rowConstraint === empty) {
                        rowConstraint = ConstraintLambda(rowGuideline, 0)
                        impl.updateRememberedValue(rowConstraint)
                    }
                    val rowConstrain = rowConstraint as Function1<*, *>
                    impl.endGroup(false)
                    val constrainedRow = ConstraintScope.constrainAs(rowModifier, rowRef, rowConstrain)
                    val rowPolicy = BoxDefaults.rowMeasurePolicy(arrangement, alignment, impl, 54)
                    // The hash, local map and materialized modifier are read before startNode
                    // because they describe the node that is about to be created or reused.
                    val rowHash = impl.compoundKeyHash
                    val rowLocals = impl.currentLocalMap()
                    val rowMaterialized = Materializer.materialize(constrainedRow, impl)
                    val nodeFactory = NodeUpdaters.nodeFactory
                    impl.startNode()
                    // On insertion a fresh node is built from nodeFactory. Otherwise the node
                    // already at this position is reused, and only the setters below update it.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    ComposerHelpers.setValue(rowPolicy, setMeasurePolicy, impl)
                    val setLocalMap = NodeUpdaters.setLocalMap
                    ComposerHelpers.setValue(rowLocals, setLocalMap, impl)
                    val setCompositeHash = NodeUpdaters.setCompositeHash
                    // The composite hash is written only on insertion or when the stored value
                    // differs, so a stable recomposition skips that update.
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        NodeHelpers.applyHash(rowHash, impl, rowHash, setCompositeHash)
                    }
                    val setModifier = NodeUpdaters.setModifier
                    ComposerHelpers.setValue(rowMaterialized, setModifier, impl)
                    // Shows the index with a "#" prefix, in the style taken from content; for
                    // example, index 7 renders "#7".
                    TextComposable.text("#" + index, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        this.content as TextStyle, impl, 0, 0, 65534)
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.v(modifierBase, Dimensions.dp(8)), impl)
                    // Uppercasing with Locale.ROOT keeps the label's case mapping the same
                    // whatever the device locale is.
                    val label = StringResources.stringResource(impl, 2131821207).uppercase(Locale.ROOT)
                    val fontSize = KitFunctions.sp(10)
                    // The label uses the textStyle field copied with a 10 sp font size.
                    TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copyStyle(this.textStyle as TextStyle, 0L, fontSize, null, null, null, 0L, null, null, 0, 0L, null, null,
                            16777213), impl, 0, 0, 65534)
                    // Closes the row node opened by startNode. The number text, the 8 dp spacer
                    // and the label are its children, in that order.
                    impl.endGroup(true)
                    val iconSize = 50f
                    val iconModifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.v(modifierBase, iconSize),
                        iconSize
                    )
                    // The icon constraint has no keys: it is stored once, and
                    // DefaultConstraintLambda.instance is reused on every later pass.
                    impl.startGroup(-727862301)
                    var iconConstraint = impl.rememberedValue()
                    if (iconConstraint === empty) {
                        iconConstraint = DefaultConstraintLambda.instance
                        impl.updateRememberedValue(iconConstraint)
                    }
                    val iconConstrain = iconConstraint as Function1<*, *>
                    impl.endGroup(false)
                    val constrainedIcon = ConstraintScope.constrainAs(iconModifier, iconRef, iconConstrain)
                    // The icon box is emitted with the same create-or-reuse node sequence as the
                    // row, but with a box policy instead of a row policy.
                    val boxPolicy = Boxes.boxPolicy(Alignments.boxAlignment, false)
                    val boxHash = impl.compoundKeyHash
                    val boxLocals = impl.currentLocalMap()
                    val boxMaterialized = Materializer.materialize(constrainedIcon, impl)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposerHelpers.setValue(boxPolicy, setMeasurePolicy, impl)
                    ComposerHelpers.setValue(boxLocals, setLocalMap, impl)
                    if (impl.inserting || impl.rememberedValue() != boxHash) {
                        NodeHelpers.applyHash(boxHash, impl, boxHash, setCompositeHash)
                    }
                    ComposerHelpers.setValue(boxMaterialized, setModifier, impl)
                    // The marker modifier starts from modifierBase with 1.0f, is aligned with
                    // Alignments.markerAlignment and is given a -10 dp argument.
                    val markerModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.b_2.a.a(
                            androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f),
                            Alignments.markerAlignment
                        ),
                        Dimensions.dp(-10),
                        0.0f,
                        2
                    )
                    // A fixed drawable is painted inside the icon box with ContentScales.fit,
                    // along with a content description taken from a string resource.
                    Images.image(Painters.painterResource(2131231428, impl, 0), StringResources.stringResource(impl, 2131820747),
                        markerModifier, null, ContentScales.fit, 0.0f, null, impl, 24576, 104)
                    // Closes the icon box node. The following endGroup(false) closes the group
                    // opened at the start of this branch, so the pairs must stay balanced.
                    impl.endGroup(true)
                    impl.endGroup(false)
                    // Runs only after every helper for this pass has been registered. The hash
                    // therefore reflects the complete layout before it is compared.
                    if (scope.helpersHash != previousHelpersHash) {
                        (onDispose as Function0<*>).invoke()
                    }
                }
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 0xb) xor 2) == 0 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Follows the same structure as kind 1, but with one card and one icon.
                    // content supplies the card text as a String, textStyle its style, and index
                    // the icon's painter resource id.
                    val scope = this.scope as ConstraintScope
                    val previousHelpersHash = scope.helpersHash
                    scope.reset()
                    val impl = composer as ComposerImpl
                    impl.startGroup(-918645994)
                    var references = scope.references
                    if (references == null) {
                        references = ReferenceSet(scope)
                        scope.references = references
                    }
                    val referenceOwner = references.owner as ConstraintScope
                    val cardRef = referenceOwner.createReference()
                    val iconRef = referenceOwner.createReference()
                    // Creates a single 5 dp guideline and, unlike kind 1, registers no extra
                    // GuidelineTask.
                    val guideline = scope.createGuideline(Dimensions.dp(5))
                    val arrangement = Arrangements.rowArrangement
                    val alignment = Alignments.rowAlignment
                    val modifierBase = BaseModifier.instance
                    // The card modifier is sized from modifierBase, wrapped by
                    // ShapeModifiers.withShape with a CutCornerShape, filled with AppColors.card,
                    // and finished with the 8 dp call.
                    val cardModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.b(
                            ShapeModifiers.withShape(
                                androidx.compose.foundation.layout.c_2.i(
                                    androidx.compose.foundation.layout.c_2.w(modifierBase, 80f, 120f),
                                    20f
                                ),
                                CutCornerShape(0.0f, 4f, 0.0f, 253)
                            ),
                            AppColors.card,
                            ColorSpec.shape
                        ),
                        Dimensions.dp(8),
                        Dimensions.dpValue(2)
                    )
                    impl.startGroup(-1276542423)
                    val guidelineChanged = impl.changed(guideline)
                    var cardConstraint = impl.rememberedValue()
                    val empty = ComposerConstants.empty
                    // The card constraint is rebuilt only when the guideline changed or on first
                    // composition; otherwise the cached ConstraintLambda is reused.
                    if (guidelineChanged || cardConstraint === empty) {
                        cardConstraint = ConstraintLambda(guideline, 1)
                        impl.updateRememberedValue(cardConstraint)
                    }
                    val cardConstrain = cardConstraint as Function1<*, *>
                    impl.endGroup(false)
                    val constrainedCard = ConstraintScope.constrainAs(cardModifier, cardRef, cardConstrain)
                    val rowPolicy = BoxDefaults.rowMeasurePolicy(arrangement, alignment, impl, 54)
                    val rowHash = impl.compoundKeyHash
                    val rowLocals = impl.currentLocalMap()
                    val rowMaterialized = Materializer.materialize(constrainedCard, impl)
                    val nodeFactory = NodeUpdaters.nodeFactory
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    ComposerHelpers.setValue(rowPolicy, setMeasurePolicy, impl)
                    val setLocalMap = NodeUpdaters.setLocalMap
                    ComposerHelpers.setValue(rowLocals, setLocalMap, impl)
                    val setCompositeHash = NodeUpdaters.setCompositeHash
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        NodeHelpers.applyHash(rowHash, impl, rowHash, setCompositeHash)
                    }
                    val setModifier = NodeUpdaters.setModifier
                    ComposerHelpers.setValue(rowMaterialized, setModifier, impl)
                    // The card text is passed an explicit TextAlignValue together with the
                    // textStyle field.
                    val textAlign = TextAlignValue(6)
                    TextComposable.text(this.content as String, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                        this.textStyle as TextStyle, impl, 0, 0, 65022)
                    impl.endGroup(true)
                    val iconSize = 35f
                    val iconModifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.v(modifierBase, iconSize),
                        iconSize
                    )
                    impl.startGroup(-1276527572)
                    var iconConstraint = impl.rememberedValue()
                    // Stored once and never keyed, so ModalDefaultsBuilder.instance stays the icon
                    // constraint for the life of this slot.
                    if (iconConstraint === empty) {
                        iconConstraint = ModalDefaultsBuilder.instance
                        impl.updateRememberedValue(iconConstraint)
                    }
                    val iconConstrain = iconConstraint as Function1<*, *>
                    impl.endGroup(false)
                    val constrainedIcon = ConstraintScope.constrainAs(iconModifier, iconRef, iconConstrain)
                    val boxPolicy = Boxes.boxPolicy(Alignments.boxAlignment, false)
                    val boxHash = impl.compoundKeyHash
                    val boxLocals = impl.currentLocalMap()
                    val boxMaterialized = Materializer.materialize(constrainedIcon, impl)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposerHelpers.setValue(boxPolicy, setMeasurePolicy, impl)
                    ComposerHelpers.setValue(boxLocals, setLocalMap, impl)
                    if (impl.inserting || impl.rememberedValue() != boxHash) {
                        NodeHelpers.applyHash(boxHash, impl, boxHash, setCompositeHash)
                    }
                    ComposerHelpers.setValue(boxMaterialized, setModifier, impl)
                    val imageModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.b_2.a.a(
                            androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f),
                            Alignments.iconAlignment
                        ),
                        -8f,
                        0.0f,
                        2
                    )
                    // Unlike kind 1, the drawable comes from index, so for kind 2 the index field
                    // holds a painter resource id rather than a number to display.
                    Images.image(Painters.painterResource(index, impl, 0), StringResources.stringResource(impl, 2131820747),
                        imageModifier, null, ContentScales.fit, 0.0f, null, impl, 24576, 104)
                    impl.endGroup(true)
                    impl.endGroup(false)
                    // Uses the same rule as kind 1: onDispose runs only if this pass changed the
                    // scope's helpers hash.
                    if (scope.helpersHash != previousHelpersHash) {
                        (onDispose as Function0<*>).invoke()
                    }
                }
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Sets bit 0 on index before updateChangedFlags, unlike kind 0, which sets it on
                // the result. scope is the DialogState, onDispose the callback, content the
                // modifier and textStyle the sheet content.
                val changed = ComposerHelpers.updateChangedFlags(index or 1)
                val sheetContent = this.textStyle as ContentLambda
                DialogHost.showSimple(
                    this.scope as DialogState,
                    onDispose as Function0<*>,
                    this.content as Modifier,
                    sheetContent,
                    composer,
                    changed
                )
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposerHelpers.updateChangedFlags(index or 1)
                // scope must be a KProperty0, onDispose a Modifier, content a ShapeArrangement and
                // textStyle a two-argument function; any other types throw ClassCastException at
                // these casts.
                SettingsRows.propertyRow(
                    this.scope as KProperty0<*>,
                    onDispose as Modifier,
                    this.content as ShapeArrangement,
                    this.textStyle as Function2<*, *, *>,
                    composer,
                    changed
                )
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposerHelpers.updateChangedFlags(index or 1)
                // Reads the slots back in the mapping written by the kind 5 constructor.
                IconButtonHolder.renderPanel(
                    onDispose as PanelState,
                    this.content as Function0<*>,
                    this.textStyle as BoxLayout,
                    this.scope as ComposableBody,
                    composer,
                    changed
                )
                return Unit
            }
        }
    }
}
