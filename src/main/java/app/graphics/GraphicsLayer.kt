/*
 * Drives one drawing layer: it keeps the layer's geometry, corner radius and optional outline
 * shape, records the draw block into the render node held by layerContext and pushes a matching
 * Outline to that node. updateGeometry invalidates the cached path and outline and calls
 * updateOutline at once, while getOutlinePath rebuilds and caches the path lazily. Layers
 * referenced while recording are tracked in dependents and counted in each other's
 * childLayerCount. When a layer is pending release and nothing counts it, releaseDependents
 * cascades through its dependencies and discards its display list.
 */
package app.graphics

import android.graphics.Outline
import android.os.Build
import drawscope.DrawDefaults
import frame.FrameMetadata
import frame.FrameTimeline
import geometry.ColorValue
import geometry.CornerExtensions
import geometry.RectData
import geometry.RoundRectData
import geometry.SizeExtensions
import app.core.AppHelpers
import ui.graphics.brush.FrameSource
import ui.graphics.brush.FrameSourceConfig
import ui.graphics.brush.FrameSourceImpl
import ui.graphics.brush.RectBrushData
import render.RenderScopeImpl
import ui.graphics.brush.RoundRectBrushData
import sets.OpenHashSet
import strategy.LayerStrategy
import tracking.LayerState
import app.mapper.UiHelpers
import kotlin.jvm.internal.Lambda

/**
 * Not synchronized; the fields are plain vars, so callers must keep all access on one thread.
 */
class GraphicsLayer(
    val layerContext: LayerContext,
) {
    var outline: Outline? = null

    /**
     * Used as the corner radius for both the round-rect outline and the path, not as a shadow
     * height.
     */
    var elevation: Float = 0f

    var cachedPath: FrameSource? = null

    var outlineShape: FrameSourceConfig? = null

    var tempOutlineShape: FrameSourceConfig? = null

    /**
     * Set when the platform reports that the current outline cannot clip, meaning clipping must be
     * done by other means.
     */
    var needsClipping: Boolean = false

    var compositingStrategy: LayerStrategy? = null

    /**
     * Number of other layers that currently list this one as a dependency; release waits until it
     * reaches zero.
     */
    var childLayerCount: Int = 0

    var isReleasePending: Boolean = false

    var density: FrameMetadata = DrawDefaults.density

    var layoutDirection: FrameTimeline = FrameTimeline.Ltr

    /**
     * Invoked with the draw scope during recordDrawing.
     */
    var drawBlock: Lambda<*> = EmptyAction

    /**
     * Starts true so the first updateOutline call always pushes an outline.
     */
    var isDirty: Boolean = true

    var topLeft: Long = 0L

    // 9205357640488583168L is the sentinel for "no explicit size".
    var size: Long = 9205357640488583168L

    /**
     * Holds the single dependency and the dependency set for the current recording, plus the old
     * ones from the previous recording.
     */
    val dependents = LayerState()

    var lastTopLeft: Long = 0L

    /**
     * Folded through AppHelpers.foldLongHalves and used as the size whenever size still holds the
     * sentinel.
     */
    var lastSize: Long = 0L

    /**
     * Starts at the same sentinel as size.
     */
    var pivotOffset: Long = 9205357640488583168L

    init {
        layerContext.configure(false)
    }

    /**
     * Does work only while isDirty, then clears it; with clipping off and no positive shadow
     * elevation the outline is removed entirely.
     */
    fun updateOutline() {
        if (isDirty) {
            val canvasHolder = layerContext
            val useCompositing = canvasHolder.clip
            val renderNode = canvasHolder.renderNode
            if (!useCompositing && !(canvasHolder.shadowElevation > 0.0f)) {
                renderNode.setOutline(null)
                canvasHolder.hasOutline = false
                canvasHolder.updateOutlineState()
            } else {
                val shape = outlineShape
                if (shape != null) {
                    val existing = outline
                    val result = existing ?: run {
                        val value = Outline()
                        outline = value
                        value
                    }
                    // Newer platforms take any path through OutlineHelper; older ones use
                    // setConvexPath, which accepts only convex shapes.
                    if (Build.VERSION.SDK_INT > 30) {
                        OutlineHelper.INSTANCE.setPath(result, shape)
                    } else {
                        result.setConvexPath(shape.path)
                    }
                    // Reuses the lazily created Outline, so repeated updates do not allocate a new
                    // one.
                    needsClipping = !result.canClip()
                    outlineShape = shape
                    result.setAlpha(canvasHolder.alpha)
                    renderNode.setOutline(result)
                    canvasHolder.hasOutline = true
                    canvasHolder.updateOutlineState()
                } else {
                    val existing = outline
                    val result = existing ?: run {
                        val value = Outline()
                        outline = value
                        value
                    }
                    // When no explicit size is set, the size comes from lastSize, e.g. origin
                    // (10.4, 5) and width 20.3 give left 10 and right round(30.7) = 31.
                    var fractionSize = AppHelpers.foldLongHalves(lastSize)
                    val origin = topLeft
                    val currentSize = size
                    if (currentSize != 9205357640488583168L) {
                        fractionSize = currentSize
                    }
                    val left = Math.round(ColorValue.x(origin))
                    val top = Math.round(ColorValue.y(origin))
                    val right = Math.round(SizeExtensions.width(fractionSize) + ColorValue.x(origin))
                    val bottom = Math.round(SizeExtensions.height(fractionSize) + ColorValue.y(origin))
                    result.setRoundRect(left, top, right, bottom, elevation)
                    result.setAlpha(canvasHolder.alpha)
                    renderNode.setOutline(result)
                    canvasHolder.hasOutline = true
                    canvasHolder.updateOutlineState()
                }
            }
        }
        // Cleared even when nothing was dirty, so updateGeometry must set isDirty again to force
        // another pass.
        isDirty = false
    }

    /**
     * Acts only when release was requested and no layer still counts this one; each dependency
     * loses one count and may release in turn, recursively.
     */
    fun releaseDependents() {
        if (isReleasePending && childLayerCount == 0) {
            val tracker = dependents
            val single = tracker.dependency as GraphicsLayer?
            if (single != null) {
                single.childLayerCount--
                single.releaseDependents()
                tracker.dependency = null
            }
            val set = tracker.dependencySet as OpenHashSet?
            if (set != null) {
                val elements = set.elements
                val metadata = set.metadata
                // Each metadata long packs eight one-byte slot markers, lowest byte first;
                // lastIndex is the final group that is scanned.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // Only groups that hold at least one occupied slot are visited.
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Evaluates to 8 for every group before lastIndex and 7 for the last
                            // one; e.g. lastIndex 1 scans 8 slots in group 0 and then 7 in group
                            // 1, and the loop stops after the short group.
                            val slotsInGroup = 8 - ((group - lastIndex).inv() ushr 31)
                            for (index in 0 until slotsInGroup) {
                                // A marker byte below 128 marks an occupied slot whose element is
                                // at group*8 + index.
                                if ((slot and 0xffL) < 128L) {
                                    val layer = elements[(group shl 3) + index] as GraphicsLayer
                                    layer.childLayerCount--
                                    layer.releaseDependents()
                                }
                                slot = slot shr 8
                            }
                            if (slotsInGroup != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                set.clear()
            }
            // The recorded commands are dropped only after every dependency has been released.
            layerContext.renderNode.discardDisplayList()
        }
    }

    /**
     * Reuses the cached path until updateGeometry clears it, so repeated calls return the same
     * object.
     */
    fun getOutlinePath(): FrameSource {
        val existing = cachedPath
        val shape = outlineShape
        val result =
            if (existing != null) {
                existing
            } else if (shape != null) {
                val sourceImpl = FrameSourceImpl(shape)
                cachedPath = sourceImpl
                sourceImpl
            } else {
                // Same size rule as updateOutline: lastSize applies until an explicit size is set.
                var baseSize = AppHelpers.foldLongHalves(lastSize)
                val origin = topLeft
                val currentSize = size
                if (currentSize != 9205357640488583168L) {
                    baseSize = currentSize
                }
                val topLeftX = ColorValue.x(origin)
                val topLeftY = ColorValue.y(origin)
                val right = SizeExtensions.width(baseSize) + topLeftX
                val bottom = SizeExtensions.height(baseSize) + topLeftY
                val radius = elevation
                val created: FrameSource =
                    if (radius > 0.0f) {
                        val bits = UiHelpers.packFloats(radius, radius)
                        val corner = UiHelpers.packFloats(CornerExtensions.x(bits), CornerExtensions.y(bits))
                        RoundRectBrushData(
                            RoundRectData(
                                topLeftX,
                                topLeftY,
                                right,
                                bottom,
                                corner,
                                corner,
                                corner,
                                corner,
                            ),
                        )
                    } else {
                        RectBrushData(RectData(topLeftX, topLeftY, right, bottom))
                    }
                cachedPath = created
                created
            }
        return result
    }

    /**
     * Moves the current dependencies into the old slots before drawing, so the new recording
     * starts with an empty set.
     */
    fun recordDrawing() {
        val tracker = dependents
        tracker.oldDependency = tracker.dependency
        val current = tracker.dependencySet as OpenHashSet?
        if (current != null && current.isNotEmpty()) {
            var previous = tracker.oldDependencySet as OpenHashSet?
            if (previous == null) {
                previous = OpenHashSet()
                tracker.oldDependencySet = previous
            }
            previous.addAll(current)
            current.clear()
        }
        // isTracking is true only while the draw block runs.
        tracker.isTracking = true
        val density = this.density
        val layoutDirection = this.layoutDirection
        val drawBlock = this.drawBlock
        val currentLayer = layerContext
        val drawScope = currentLayer.drawScope
        val canvasOwner = currentLayer.renderNode
        val renderNode = canvasOwner.beginRecording()
        try {
            val bridge = currentLayer.canvasHolder
            val renderScopeImpl = bridge.canvas as RenderScopeImpl
            val existingCanvas = renderScopeImpl.nativeCanvas
            // Points the shared canvas at the recording canvas for the draw block, then restores
            // the previous native canvas.
            renderScopeImpl.nativeCanvas = renderNode
            val warpScope = drawScope.context
            warpScope.setDensity(density)
            warpScope.setLayoutDirection(layoutDirection)
            warpScope.layer = this
            warpScope.setSize(currentLayer.size)
            warpScope.setCanvas(renderScopeImpl)
            @Suppress("UNCHECKED_CAST")
            (drawBlock as Function1<Any?, Any?>).invoke(drawScope)
            (bridge.canvas as RenderScopeImpl).nativeCanvas = existingCanvas
        } finally {
            // Ends the recording even when the draw block throws, so the render node is never left
            // recording.
            canvasOwner.endRecording()
        }
        tracker.isTracking = false
        // Every layer held from the previous recording loses one count and may be released; the
        // old set is then emptied for the next call.
        val oldSingle = tracker.oldDependency as GraphicsLayer?
        if (oldSingle != null) {
            oldSingle.childLayerCount--
            oldSingle.releaseDependents()
        }
        val oldSet = tracker.oldDependencySet as OpenHashSet?
        if (oldSet != null && oldSet.isNotEmpty()) {
            val elements = oldSet.elements
            val metadata = oldSet.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slot = metadata[group]
                    // Only groups that hold at least one occupied slot are visited.
                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                        val slotsInGroup = 8 - ((group - lastIndex).inv() ushr 31)
                        for (index in 0 until slotsInGroup) {
                            if ((slot and 0xffL) < 128L) {
                                val layer = elements[(group shl 3) + index] as GraphicsLayer
                                layer.childLayerCount--
                                layer.releaseDependents()
                            }
                            slot = slot shr 8
                        }
                        if (slotsInGroup != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
            oldSet.clear()
        }
    }

    /**
     * Comparing each value first lets an unchanged update skip invalidation, except that a set
     * outlineShape always forces one.
     */
    fun updateGeometry(
        topLeft: Long,
        size: Long,
        elevation: Float,
    ) {
        val topLeftChanged = !ColorValue.isEqual(this.topLeft, topLeft)
        val sizeChanged = !SizeExtensions.isEqual(this.size, size)
        val elevationChanged = this.elevation != elevation
        // A non-null shape is treated as a change, so any update discards it and the outline falls
        // back to the rounded rect.
        val hasCachedShape = outlineShape != null
        if (topLeftChanged || sizeChanged || elevationChanged || hasCachedShape) {
            cachedPath = null
            outlineShape = null
            isDirty = true
            needsClipping = false
            this.topLeft = topLeft
            this.size = size
            this.elevation = elevation
            // The outline is refreshed right away rather than deferred to the next draw.
            updateOutline()
        }
    }
}
