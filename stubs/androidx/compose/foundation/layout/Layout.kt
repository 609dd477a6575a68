/*
 * Stand-in for Compose foundation's layouts (androidx.compose.foundation.layout) under their real
 * names: Box, Row, Column, Spacer, Arrangement, the scopes and the size/padding/offset/insets
 * modifiers. Layouts emit named nodes; size and padding modifiers are kept as plain elements.
 * R8's names for the same things are in e0/ and androidx/compose/foundation/layout/c_2.kt.
 */
package androidx.compose.foundation.layout

import K0.PlainElement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.NamedMeasurePolicy
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

val BoxPolicy = NamedMeasurePolicy("Box")
val RowPolicy = NamedMeasurePolicy("Row")
val ColumnPolicy = NamedMeasurePolicy("Column")

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(PlainElement("align", alignment))
    fun Modifier.matchParentSize(): Modifier = then(PlainElement("matchParentSize"))

    /** R8's names of align and matchParentSize. */
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
    fun b(modifier: Modifier): Modifier = modifier.matchParentSize()
}

object BoxScopeInstance : BoxScope

interface RowScope {
    /**
     * Only the weight is recorded and fill is ignored, where Compose lets fill = false leave the
     * child narrower than its weighted share.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(PlainElement("weight", weight))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(PlainElement("align", alignment))
    /**
     * Gives back the modifier unchanged, where Compose adds an element that aligns the child by
     * its first baseline.
     */
    fun Modifier.alignByBaseline(): Modifier = this
}

object RowScopeInstance : RowScope

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(PlainElement("weight", weight))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(PlainElement("align", alignment))
}

object ColumnScopeInstance : ColumnScope

@Composable
inline fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = emitNode("Box", modifier, BoxPolicy) { BoxScopeInstance.content() }

@Composable
fun Box(modifier: Modifier) = emitNode("Box", modifier, BoxPolicy)

@Composable
inline fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = emitNode("Row", modifier, RowPolicy) { RowScopeInstance.content() }

@Composable
inline fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = emitNode("Column", modifier, ColumnPolicy) { ColumnScopeInstance.content() }

@Composable
fun Spacer(modifier: Modifier) = emitNode("Spacer", modifier)

interface BoxWithConstraintsScope : BoxScope {
    // Fixed bounds (infinite max, zero min) for every box, where Compose derives these four values
    // from the constraints the box is measured with.
    val maxWidth: Dp get() = Dp.Infinity
    val maxHeight: Dp get() = Dp.Infinity
    val minWidth: Dp get() = 0.dp
    val minHeight: Dp get() = 0.dp
}

@Composable
fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) = emitNode("Box", modifier, BoxPolicy) { object : BoxWithConstraintsScope {}.content() }

/**
 * Emits a plain Row and ignores maxItemsInEachRow and the vertical arrangement, where Compose's
 * FlowRow wraps children onto new lines.
 */
@Composable
inline fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    content: @Composable RowScope.() -> Unit,
) = emitNode("Row", modifier, RowPolicy) { RowScopeInstance.content() }

/**
 * Arrangement: how a row or column spreads its children along its main axis. Nothing is laid out
 * headless, but an arrangement computes positions as Compose's do when asked (custom
 * arrangements of the app hand on to these). One class serves as horizontal and vertical.
 */
object Arrangement {
    interface Horizontal {
        val spacing: Dp get() = 0.dp
        fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray)
    }

    interface Vertical {
        val spacing: Dp get() = 0.dp
        fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray)
    }

    interface HorizontalOrVertical : Horizontal, Vertical {
        override val spacing: Dp get() = 0.dp
    }

    class Named(val name: String, override val spacing: Dp = 0.dp) : HorizontalOrVertical {
        override fun toString() = name

        override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
            place(totalSize, sizes, outPositions, spacing.toPx().toInt(), layoutDirection == LayoutDirection.Rtl)

        override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
            place(totalSize, sizes, outPositions, spacing.toPx().toInt(), false)

        private fun place(totalSize: Int, sizes: IntArray, out: IntArray, space: Int, reverse: Boolean) {
            val used = sizes.sum() + space * (sizes.size - 1).coerceAtLeast(0)
            val free = (totalSize - used).coerceAtLeast(0)
            val n = sizes.size
            val (start, gap) = when (name) {
                "End", "Bottom" -> free to 0f
                "Center" -> free / 2 to 0f
                "SpaceEvenly" -> (free / (n + 1)) to free.toFloat() / (n + 1)
                "SpaceBetween" -> 0 to if (n > 1) free.toFloat() / (n - 1) else 0f
                "SpaceAround" -> (if (n > 0) free / (2 * n) else 0) to if (n > 0) free.toFloat() / n else 0f
                else -> 0 to 0f
            }
            var x = start.toFloat()
            for (i in 0 until n) {
                val index = if (reverse) n - 1 - i else i
                out[index] = x.toInt()
                x += sizes[index] + space + gap
            }
        }
    }

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")
    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy", space)
    /**
     * The alignment argument is ignored here and in the vertical overload, where Compose uses it
     * to place the spaced group within the free space.
     */
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Named("spacedBy", space)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Named("spacedBy", space)
}

// ---- size, padding, offset ----

private fun Modifier.plain(name: String, vararg args: Any?): Modifier = then(PlainElement(name, *args))

fun Modifier.fillMaxWidth(fraction: Float = 1f) = plain("fillMaxWidth", fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f) = plain("fillMaxHeight", fraction)
fun Modifier.fillMaxSize(fraction: Float = 1f) = plain("fillMaxSize", fraction)
fun Modifier.width(width: Dp) = plain("width", width)
fun Modifier.height(height: Dp) = plain("height", height)
fun Modifier.size(size: Dp) = plain("size", size)
fun Modifier.size(width: Dp, height: Dp) = plain("size", width, height)
fun Modifier.size(size: androidx.compose.ui.unit.DpSize) = plain("size", size)
fun Modifier.requiredSize(size: Dp) = plain("requiredSize", size)
fun Modifier.requiredSize(width: Dp, height: Dp) = plain("requiredSize", width, height)
fun Modifier.requiredWidth(width: Dp) = plain("requiredWidth", width)
fun Modifier.requiredHeight(height: Dp) = plain("requiredHeight", height)
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified) = plain("widthIn", min, max)
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified) = plain("heightIn", min, max)
/**
 * Only the name is recorded, without the bounds; defaultMinSize and the wrapContent modifiers
 * below likewise drop their arguments, while Compose's elements constrain the child by them.
 */
fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified) =
    plain("sizeIn")
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified) = plain("defaultMinSize")
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false) = plain("wrapContentWidth")
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false) = plain("wrapContentHeight")
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false) = plain("wrapContentSize")
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false) = plain("aspectRatio", ratio)

enum class IntrinsicSize { Min, Max }

fun Modifier.height(intrinsicSize: IntrinsicSize) = plain("height", intrinsicSize)
fun Modifier.width(intrinsicSize: IntrinsicSize) = plain("width", intrinsicSize)

fun Modifier.padding(all: Dp) = plain("padding", all)
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp) = plain("padding", horizontal, vertical)
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp) = plain("padding", start, top, end, bottom)
fun Modifier.padding(paddingValues: PaddingValues) = plain("padding", paddingValues)
/**
 * Recorded as a plain padding with no values, so it cannot be told apart from padding, where
 * Compose's absolutePadding keeps left and right fixed in either layout direction.
 */
fun Modifier.absolutePadding(left: Dp = 0.dp, top: Dp = 0.dp, right: Dp = 0.dp, bottom: Dp = 0.dp) = plain("padding")
fun Modifier.offset(x: Dp = 0.dp, y: Dp = 0.dp) = plain("offset", x, y)
fun Modifier.offset(offset: androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset) = plain("offset", offset)
/**
 * Recorded exactly as offset, where Compose's offset mirrors x in right-to-left layouts and
 * absoluteOffset does not.
 */
fun Modifier.absoluteOffset(x: Dp = 0.dp, y: Dp = 0.dp) = plain("offset", x, y)

/** PaddingValues. */
typealias PaddingValues = e0.V_2

fun PaddingValues(all: Dp): PaddingValues = e0.W_2(all.value, all.value, all.value, all.value)
fun PaddingValues(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): PaddingValues =
    e0.W_2(horizontal.value, vertical.value, horizontal.value, vertical.value)
fun PaddingValues(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): PaddingValues =
    e0.W_2(start.value, top.value, end.value, bottom.value)

fun PaddingValues.calculateTopPadding(): Dp = Dp(top())
fun PaddingValues.calculateBottomPadding(): Dp = Dp(bottom())
fun PaddingValues.calculateStartPadding(layoutDirection: LayoutDirection): Dp = Dp(start())
fun PaddingValues.calculateEndPadding(layoutDirection: LayoutDirection): Dp = Dp(end())

// ---- window insets: no system bars in the headless window, so all are zero ----

typealias WindowInsets = e0.x_2

val e0.x_2.Companion.navigationBars: WindowInsets @Composable get() = e0.x_2.Zero
val e0.x_2.Companion.statusBars: WindowInsets @Composable get() = e0.x_2.Zero
val e0.x_2.Companion.systemBars: WindowInsets @Composable get() = e0.x_2.Zero
val e0.x_2.Companion.ime: WindowInsets @Composable get() = e0.x_2.Zero
val e0.x_2.Companion.safeDrawing: WindowInsets @Composable get() = e0.x_2.Zero
fun WindowInsets.asPaddingValues(): PaddingValues = e0.W_2(0f, 0f, 0f, 0f)

fun Modifier.windowInsetsPadding(insets: WindowInsets) = plain("windowInsetsPadding")
fun Modifier.windowInsetsBottomHeight(insets: WindowInsets) = plain("windowInsetsBottomHeight")
fun Modifier.windowInsetsTopHeight(insets: WindowInsets) = plain("windowInsetsTopHeight")
fun Modifier.statusBarsPadding() = plain("statusBarsPadding")
fun Modifier.navigationBarsPadding() = plain("navigationBarsPadding")
fun Modifier.systemBarsPadding() = plain("systemBarsPadding")
fun Modifier.imePadding() = plain("imePadding")
fun Modifier.safeDrawingPadding() = plain("safeDrawingPadding")

/** Spacer in its compiled form, with the composer passed explicitly. */
fun Spacer(modifier: Modifier, composer: androidx.compose.runtime.Composer) = e0.c_2.b(modifier, composer)
