/*
 * Dispatches on `switch` to one of several unrelated bodies, each reading the three call arguments
 * plus the `target` and `payload` captured at construction. The bodies cover applying a resolved
 * typeface span to text, appending a navigation argument to a URL path or query, measuring a child
 * behind a lookahead visibility check, forwarding filtered pointer movement into a channel, and
 * several composable bodies. Those composable bodies share one pattern: read the next slot,
 * rebuild and store the value when the slot holds the empty marker or a tracked input changed, and
 * close every group they open so the slot table stays balanced. Any `switch` outside 0 to 7 runs
 * the animated box body.
 */
package app.ui.compose

import android.graphics.Typeface
import android.text.Spannable
import animation.Animator
import animation.AnimatorFactory
import animation.DelayedTween
import animation.EasingCurves
import animation.StateReaderLambda
import animation.VisibilityTransition
import cache.TypefaceCacheEntry
import callbacks.HostCallback
import app.coroutines.jobs.CoroutineLauncher
import drag.DragHelper
import font.FontResolverImpl
import font.ResolvedTypeface
import font.TextWeight
import geometry.ColorValue
import gesture.ContentLambda
import gesture.ProgressValue
import gesture.SearchState
import gesture.StateLambda
import indication.IndicationNode
import indication.IndicationSource
import input.PointerInputLambda
import interaction.InteractionStream
import keys.CompositeKeys
import layout.BoxLayouts
import listing.ItemCollector
import listing.ItemContentHost
import magnifier.OffsetDefaults
import magnifier.OffsetFollowLambda
import material.AlphaAnimationLambda
import material.HostState
import material.ScaleAnimationLambda
import material.SemanticsLambda
import measure.LayoutMaterializer
import measure.LayoutMeasurer
import measure.MeasurableNode
import navigation.NavArgType
import navigation.NavPathType
import navigation.type.UrlPartType
import node.NodeSetters
import placement.LayoutCallback
import platform.PlatformResolver
import pointer.PointerChange
import pointer.PointerInput
import resolver.ResolverHolder
import lazy.items.ClickHandler
import runtime.ComposeEffects
import runtime.ComposeRecorderImpl
import runtime.ComposeValue
import runtime.ComposerUpdater
import runtime.Slots
import runtime.StateCell
import runtime.UpdaterScope
import runtime.ValueState
import semantics.SemanticsModifiers
import serial.ArgSerializer
import span.SpanFactory
import state.DragState
import text.TextLayoutInfo
import ui.AlignmentDefaults
import ui.ModifierChain
import ui.ModifierRoot
import unit.ConstraintsValue
import app.core.AppHelpers
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * Each branch casts `target` and `payload` to different types, so the casts inside a branch define
 * what must be supplied for that `switch` value; a mismatch throws ClassCastException when
 * invoked.
 */
public class ComposeBranchLambda(
    val switch: Int,
    val target: Any?,
    val payload: Any?,
) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes `switch` to 2, so the function becomes the visibility predicate in `target` and the
     * transition becomes `payload`, matching what branch 2 casts them to.
     */
    constructor(function: Function1<*, *>, transition: VisibilityTransition) : this(2, function, transition)

    /**
     * Returns Unit except in branches 2, 3, 6 and 7, which return a layout result, an indication
     * node or a modifier.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (switch) {
            0 -> {
                // The second and third arguments are the span bounds, passed as Numbers.
                val result = first as TextLayoutInfo
                val spanStart = (second as Number).toInt()
                val spanEnd = (third as Number).toInt()
                val fontFamily = result.fontFamily
                // A missing weight falls back to NORMAL, a missing style to 0 and a missing
                // synthesis to 1.
                val fontWeight = result.fontWeight ?: TextWeight.NORMAL
                val fontStyle = result.fontStyle?.value ?: 0
                val fontSynthesis = result.fontSynthesis?.value ?: 1
                val resolver = (payload as ResolverHolder).resolver as PlatformResolver
                val font =
                    (resolver.fontLoader as FontResolverImpl).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                // A ResolvedTypeface is used directly; anything else is wrapped in a new cache
                // entry linked to the current `resolver.cache`, which then becomes the head, so
                // every unresolved lookup prepends one entry.
                val fontResult = if (font !is ResolvedTypeface) {
                    val fontResultCache = TypefaceCacheEntry(font, resolver.cache)
                    resolver.cache = fontResultCache
                    fontResultCache.value
                } else {
                    font.value
                }
                (target as Spannable).setSpan(SpanFactory(fontResult as Typeface, 1), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return Unit
            }

            1 -> {
                // The index must follow the serializer descriptor's element order, because
                // optionality is looked up by this same index.
                val argIndex = (first as Number).toInt()
                val optKey = second as String
                val optArg = third as NavArgType

                @Suppress("UNCHECKED_CAST")
                val paramValueList = (target as Map<String, *>)[optKey]!! as List<String>
                val listBuilder = payload as ClickHandler
                // Required non-collection arguments go into the path, the rest into the query.
                val urlPartType = if (optArg !is NavPathType && !(listBuilder.serializer as ArgSerializer).descriptor.isOptionalAt(argIndex)) {
                    UrlPartType.PATH
                } else {
                    UrlPartType.QUERY
                }
                when (urlPartType) {
                    UrlPartType.PATH -> {
                        // A path argument needs exactly one value; an empty or multi-value list
                        // throws IllegalArgumentException.
                        if (paramValueList.size != 1) {
                            throw IllegalArgumentException("Expected one value for argument $optKey, found ${paramValueList.size}values instead.")
                        }
                        // `path` must already be a non-null String; each call appends one segment,
                        // so call order fixes segment order.
                        listBuilder.path = (listBuilder.path as String) + "/" + paramValueList.first()
                    }

                    // Each value becomes its own query entry under the same key, so ["a","b"] adds
                    // two entries and an empty list adds none.
                    UrlPartType.QUERY -> paramValueList.forEach {
                        listBuilder.addQuery(optKey, it)
                    }

                    else -> {
                    }
                }
                return Unit
            }

            2 -> {
                val layerScope = first as LayoutMeasurer
                // The child is always measured with the packed constraints, even when the size
                // reported below ends up zero.
                val placeable = (second as MeasurableNode).measure((third as ConstraintsValue).packed)
                // Width and height packed into one Long; zero when the predicate rejects the current state during lookahead.
                val size = layerScope.inLookahead().let {
                    // Outside lookahead the predicate is never called, so the main pass always
                    // reports the child's real size.
                    val allowed = if (it) {
                        val state = payload as VisibilityTransition
                        val value = state.currentState.value

                        @Suppress("UNCHECKED_CAST")
                        (target as Function1<Any?, Boolean>)(value)
                    } else {
                        true
                    }
                    if (allowed) {
                        AppHelpers.foldLongHalves(
                            placeable.width,
                            placeable.height,
                        )
                    } else {
                        0L
                    }
                }
                // Width comes from the upper 32 bits and height from the lower 32, e.g. a 100 by
                // 40 child reports 100 by 40, and 0L reports 0 by 0; the callback holding the
                // placeable still places it in that case.
                return LayoutMeasurer.layoutWithDefaults(
                    layerScope,
                    (size shr 32).toInt(),
                    (size and 0xFFFFFFFF).toInt(),
                    LayoutCallback(
                        placeable,
                        4,
                    ),
                )
            }

            3 -> {
                // Only the composer argument is used; the first and third arguments are ignored.
                val composer = second as ComposeRecorderImpl
                composer.beginReplaceGroup(-353972293)
                // `rememberInstance` runs on every composition, but the IndicationNode is rebuilt
                // only when its result differs from the stored one or the slot is empty, so an
                // unchanged instance returns the same node.
                val fadeState = (target as IndicationSource).rememberInstance(payload as InteractionStream, composer)
                val fadeStateValue = composer.changed(fadeState)
                var fadeAnimationEffect = composer.nextSlot()
                if (fadeStateValue || fadeAnimationEffect === Slots.EMPTY) {
                    fadeAnimationEffect = IndicationNode(fadeState)
                    composer.storeSlot(fadeAnimationEffect)
                }
                val animation = fadeAnimationEffect as IndicationNode
                // Must run before returning to close the group begun above.
                composer.endGroup(false)
                return animation
            }

            4 -> {
                val composer = second as ComposeRecorderImpl
                val changedRaw = (third as Number).toInt()
                // Skips the whole body only when the masked flags equal 16 and the composer allows
                // skipping, e.g. 0x10 gives 16 and skips, while 0x11 gives 17 and runs.
                if ((changedRaw and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The collector survives recompositions in its slot and is cleared before
                    // `target` refills it, so entries from the previous pass never accumulate.
                    var clickable = composer.nextSlot()
                    if (clickable === Slots.EMPTY) {
                        clickable = ItemCollector()
                        composer.storeSlot(clickable)
                    }
                    val modifiers = clickable as ItemCollector
                    modifiers.entries.clear()
                    (target as StateLambda).invoke(modifiers)
                    modifiers.emit(payload as ItemContentHost, composer, 0)
                }
                return Unit
            }

            5 -> {
                // The third argument is the previously seen offset in packed form.
                val layoutCoordinatesParent = first as PointerChange
                val layoutCoordinatesNew = second as PointerChange
                val previousOffsetColorValue = (third as ColorValue).packed
                val sharedState = target as SearchState

                @Suppress("UNCHECKED_CAST")
                if ((sharedState.filter as Function1<Any?, Boolean>).invoke(layoutCoordinatesParent)) {
                    // The `started` flag ensures the consumer coroutine is launched once; later
                    // accepted changes only offer to the channel.
                    if (!sharedState.started) {
                        // The channel is created only when null, so an existing channel is kept.
                        if (sharedState.channel == null) {
                            sharedState.channel = android.support.v4.media.session.b_2.e(
                                Int.MAX_VALUE,
                                6,
                                null,
                            )
                        }
                        sharedState.started = true
                        CoroutineLauncher.launch(
                            sharedState.coroutineScope(), null, null, ContentLambda(sharedState, null), 3,
                        )
                    }

                    // The drag state is updated from the first change before the offset delta is
                    // computed.
                    DragHelper.update(payload as DragState, layoutCoordinatesParent)
                    // Delta is the new change's position minus the previous offset; with `?.`,
                    // nothing is offered while the channel is null.
                    val promptOffset = ColorValue.subtract(layoutCoordinatesNew.position, previousOffsetColorValue)
                    sharedState.channel?.offer(
                        ProgressValue(
                            promptOffset,
                        ),
                    )
                }
                return Unit
            }

            6 -> {
                val composer = second as ComposeRecorderImpl
                composer.beginReplaceGroup(-102778667)
                // The coroutine scope is taken from the held value on every composition.
                var activeFocusRequester = composer.nextSlot()
                val empty = Slots.EMPTY
                if (activeFocusRequester === empty) {
                    activeFocusRequester = com.google.android.gms.internal.clearcut.a_2.y(
                        ComposeEffects.createScope(EmptyCoroutineContext, composer),
                        composer,
                    )
                }
                val focusRequester = (activeFocusRequester as ComposeValue).scope
                var fieldStateCell = composer.nextSlot()
                if (fieldStateCell === empty) {
                    // The cell starts as null and keeps its value across recompositions because it
                    // lives in a slot.
                    fieldStateCell = ComposerUpdater.stateOf(null)
                    composer.storeSlot(fieldStateCell)
                }
                val fieldState = fieldStateCell as StateCell
                // Holding the latest `target` in a state lets the long-lived pointer block call
                // the newest callback without being rebuilt.
                val updatedCallback = ComposerUpdater.updatedStateOf(target as Function1<*, *>, composer)
                val item = payload as InteractionStream
                val listener = composer.changed(item)
                var updateEffect = composer.nextSlot()
                // The disposable effect is keyed on the stream, so switching streams disposes the
                // old effect and runs the rebuilt one.
                if (listener || updateEffect === empty) {
                    updateEffect = StateLambda(20, fieldState, item)
                    composer.storeSlot(updateEffect)
                }
                ComposeEffects.disposableEffect(item, updateEffect as Function1<*, *>, composer)
                val companion = ModifierRoot.INSTANCE
                // Non-short-circuit `or` makes every `changed` call run, so each consumes its slot
                // and slot order stays the same on every pass.
                val attach = composer.changedInstance(focusRequester) or composer.changed(item) or composer.changed(updatedCallback)
                var focusEffect = composer.nextSlot()
                if (attach || focusEffect === empty) {
                    val pointerBlock = PointerInputLambda(focusRequester, fieldState, payload as InteractionStream, updatedCallback, null)
                    composer.storeSlot(pointerBlock)
                    focusEffect = pointerBlock
                }
                // The pointer input is installed on the root modifier and keyed on the stream.
                val modifier = PointerInput.install(companion, item, focusEffect as Function2<*, *, *>)
                composer.endGroup(false)
                return modifier
            }

            7 -> {
                val composer = second as ComposeRecorderImpl
                composer.beginReplaceGroup(759876635)
                var provider = composer.nextSlot()
                val empty = Slots.EMPTY
                if (provider === empty) {
                    // The derived state is created only when the slot is empty, so a later
                    // different `target` is not picked up.
                    provider = ComposerUpdater.derivedOf(target as Function0<*>)
                    composer.storeSlot(provider)
                }
                val sourceState = provider as ValueState
                var composeFadeState = composer.nextSlot()
                if (composeFadeState === empty) {
                    // The animator starts at the derived value's current packed offset, using the
                    // shared threshold and converter.
                    val initialValue = ColorValue((sourceState.value as ColorValue).packed)
                    val threshold = OffsetDefaults.threshold
                    val boundsColorValue = ColorValue(threshold)
                    val converter = OffsetDefaults.converter
                    composeFadeState = Animator(initialValue, converter, boundsColorValue)
                    composer.storeSlot(composeFadeState)
                }
                val animation = composeFadeState as Animator
                val isChanged = composer.changedInstance(animation)
                var fadeAnimationEffect = composer.nextSlot()
                // The follow effect is rebuilt when the animator instance changes, but the
                // launched effect is keyed on Unit, so a rebuilt lambda does not restart it.
                if (isChanged || fadeAnimationEffect === empty) {
                    fadeAnimationEffect = OffsetFollowLambda(sourceState, animation, null)
                    composer.storeSlot(fadeAnimationEffect)
                }
                ComposeEffects.launchedEffect(Unit, fadeAnimationEffect as Function2<*, *, *>, composer)
                val animationState = animation.state
                val stateChanged = composer.changed(animationState)
                var next = composer.nextSlot()
                if (stateChanged || next === empty) {
                    // `payload` receives a reader over the animation state and builds the modifier
                    // chain returned below.
                    next = StateReaderLambda(2, animationState)
                    composer.storeSlot(next)
                }
                @Suppress("UNCHECKED_CAST")
                val snap = (payload as Function1<Any?, Any?>).invoke(next as Function0<*>) as ModifierChain
                composer.endGroup(false)
                return snap
            }

            else -> {
                // The third argument carries the caller's change flags.
                @Suppress("UNCHECKED_CAST")
                val content = first as Function2<Any?, Any?, Any?>
                val composer = second as ComposeRecorderImpl
                val changed = (third as Number).toInt()
                var dirty = changed
                // When bits 0x6 are clear, the caller gave no stability information for `content`,
                // so it is compared here; e.g. `changed` 0 with the same instance gives `dirty` 2.
                if ((changed and 0x0006) == 0) {
                    dirty = changed or (if (composer.changedInstance(content)) 4 else 2)
                }
                // The body is skipped only when `dirty` masked with 0x13 equals 18 and the
                // composer allows skipping, e.g. `dirty` 0x12 skips, while 0x13 runs.
                if ((dirty and 0x13) != 18 || !composer.isSkipping()) {
                    // Fades and scales the content in.
                    val condition = true
                    // Null entries are dropped first; with `condition` true, exactly one remaining
                    // entry gives totalDelay 0, while any other count, including zero, gives 75.
                    val fields = (target as List<Any?>).filterNotNull()
                    val totalDelay = if (condition) {
                        when {
                            fields.size == 1 -> 0

                            else -> 75
                        }
                    } else {
                        0
                    }
                    // With `condition` true, baseDelay is always 150.
                    val baseDelay = if (condition) 150 else 75
                    val alphaSpec = DelayedTween(
                        baseDelay, totalDelay, EasingCurves.alphaCurve,
                    )
                    composer.beginReplaceableGroup(870026295)
                    val nullChanged = composer.changed(null)
                    val host = payload as HostState
                    val hostChanged = nullChanged or composer.changedInstance(host)
                    var hostSlot = composer.nextSlot()
                    val empty = Slots.EMPTY
                    // `changed(null)` still consumes a slot, and the host callback is rebuilt when
                    // the host instance changes.
                    if (hostChanged || hostSlot === empty) {
                        hostSlot = HostCallback(host, 29)
                        composer.storeSlot(hostSlot)
                    }
                    val hostCallback = hostSlot as Function0<*>
                    composer.endGroup(false)
                    composer.beginReplaceableGroup(1431889134)
                    composer.beginReplaceableGroup(1730440772)
                    var alphaSlot = composer.nextSlot()
                    // With `condition` true, alpha starts at 0 and scale at 0.8, so both animate
                    // toward a visible, full-size box.
                    if (alphaSlot === empty) {
                        alphaSlot = AnimatorFactory.ofFloat(if (!condition) 1.0f else 0.0f)
                        composer.storeSlot(alphaSlot)
                    }
                    val alphaAnimator = alphaSlot as Animator
                    composer.endGroup(false)
                    composer.beginReplaceableGroup(1730440850)
                    // Every check runs because of the non-short-circuit `or`, keeping the slot
                    // sequence stable between passes.
                    val alphaChanged = composer.changedInstance(alphaAnimator) or composer.changedFlag(condition) or
                        composer.changedInstance(alphaSpec) or composer.changed(hostCallback)
                    var alphaEffect = composer.nextSlot()
                    if (alphaChanged || alphaEffect === empty) {
                        val effect = AlphaAnimationLambda(alphaAnimator, condition, alphaSpec, hostCallback, null)
                        composer.storeSlot(effect)
                        alphaEffect = effect
                    }
                    composer.endGroup(false)
                    // The effect is keyed on `condition`, which is always true here, so it
                    // launches on the first composition and is not relaunched when the lambda is
                    // rebuilt.
                    ComposeEffects.launchedEffect(condition, alphaEffect as Function2<*, *, *>, composer)
                    val alphaState = alphaAnimator.state
                    composer.endGroup(false)
                    val scaleSpec = DelayedTween(baseDelay, totalDelay, EasingCurves.scaleCurve)
                    composer.beginReplaceableGroup(1966809761)
                    composer.beginReplaceableGroup(-92311588)
                    var scaleSlot = composer.nextSlot()
                    if (scaleSlot === empty) {
                        scaleSlot = AnimatorFactory.ofFloat(if (condition) 0.8f else 1.0f)
                        composer.storeSlot(scaleSlot)
                    }
                    val scaleAnimator = scaleSlot as Animator
                    composer.endGroup(false)
                    composer.beginReplaceableGroup(-92311508)
                    val scaleChanged = composer.changedInstance(scaleAnimator) or composer.changedFlag(condition) or
                        composer.changedInstance(scaleSpec)
                    var scaleEffect = composer.nextSlot()
                    if (scaleChanged || scaleEffect === empty) {
                        scaleEffect = ScaleAnimationLambda(scaleAnimator, condition, scaleSpec, null)
                        composer.storeSlot(scaleEffect)
                    }
                    composer.endGroup(false)
                    ComposeEffects.launchedEffect(condition, scaleEffect as Function2<*, *, *>, composer)
                    val scaleState = scaleAnimator.state
                    composer.endGroup(false)
                    // The current scale value is applied to both axes together with the current
                    // alpha, read when this body composes.
                    val layered = androidx.compose.ui.graphics.a_2.b(
                        ModifierRoot.INSTANCE,
                        (scaleState.valueState.value as Number).toFloat(),
                        (scaleState.valueState.value as Number).toFloat(),
                        (alphaState.valueState.value as Number).toFloat(),
                        0.0f,
                        0.0f,
                        0.0f,
                        null,
                        false,
                        131064,
                    )
                    composer.beginReplaceableGroup(870027225)
                    val semanticsChanged = composer.changed(null)
                    var semanticsSlot = composer.nextSlot()
                    // The semantics block is stored when the slot is empty or the null check
                    // reports a change.
                    if (semanticsChanged || semanticsSlot === empty) {
                        semanticsSlot = SemanticsLambda(1, 21)
                        composer.storeSlot(semanticsSlot)
                    }
                    val semanticsBlock = semanticsSlot as Function1<*, *>
                    composer.endGroup(false)
                    val withSemantics = SemanticsModifiers.applySemantics(layered, false, semanticsBlock)
                    composer.beginReplaceableGroup(733328855)
                    // The box measure policy uses default alignment and is remembered through the
                    // composer.
                    val measurePolicy = BoxLayouts.rememberPolicy(AlignmentDefaults.DEFAULT, false, composer, 0)
                    composer.beginReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val factory = NodeSetters.nodeFactory
                    val materialized = LayoutMaterializer.materializerOf(withSemantics)
                    // A node is created on first insertion and reused on recomposition; the
                    // measure policy and locals are then pushed through the updater.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    ComposerUpdater.applyUpdate(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                    ComposerUpdater.applyUpdate(locals, NodeSetters.setLocals, composer)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written on insertion or when the stored value differs, which
                    // consumes a slot either way.
                    if (composer.inserting || composer.nextSlot() != keyHash) {
                        CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2.y(
                        0,
                        materialized,
                        UpdaterScope(composer),
                        composer,
                        2058660585,
                    )
                    // Only the low change bits, masked by 0xe, are passed to `content`, giving it
                    // the flags for its own parameter.
                    content(composer, dirty and 0xe)
                    // These four calls close the groups still open, the `true` call ending the
                    // node started above; removing or reordering any of them would unbalance the
                    // slot table.
                    composer.endGroup(false)
                    composer.endGroup(true)
                    composer.endGroup(false)
                    composer.endGroup(false)
                } else {
                    // On a skip, no slots are read, and the composer jumps past this group.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
