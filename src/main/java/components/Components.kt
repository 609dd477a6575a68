/*
 * Small composables, shapes and draw helpers the app's merged screen helpers (screens.UiHelpers)
 * build their screens from: network and badge images, empty-state text, tab labels, the modal
 * sheet's content column and body with its scrim, sheet and card containers, header icons, a
 * countdown, an icon chip, the tournament's joined/total/winner counters, edge and centre
 * strokes, a soft shadow, and the navigation-event collector the routes use.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.FocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.base.UserEvents
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigation.HandleNavigationEvents

/** An image loaded from [imageUrl]; [placeholderRes] shows until it arrives. */
@Composable
fun NetworkImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    contentScale: ContentScale = ContentScale.Fit,
    crossfade: Boolean = false,
    contentDescription: String?,
    placeholderRes: Int? = null,
) = AsyncImage(
    model = imageUrl, contentDescription = contentDescription, modifier = modifier,
    placeholder = placeholderRes?.let { painterResource(it) }, contentScale = contentScale,
)

/** A badge image of the given size with [text] over it. */
@Composable
fun ImageBadge(
    modifier: Modifier = Modifier, imageRes: Int, width: Dp, height: Dp, text: String, showStroke: Boolean = false,
    gradientColors: List<Color> = emptyList(),
) = Box(modifier.size(width, height), contentAlignment = Alignment.Center) {
    Image(painter = painterResource(imageRes), contentDescription = null, modifier = Modifier.fillMaxSize())
    Text(text)
}

/** A centred message where a list has nothing to show. */
@Composable
fun EmptyStateMessage(modifier: Modifier?, message: String) =
    Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) { Text(message) }

/** A tab's title, full white when selected and dimmed otherwise. */
@Composable
fun TabLabel(modifier: Modifier = Modifier, title: String, selected: Boolean) =
    Text(text = title, modifier = modifier, color = if (selected) Color.White else Color.White.copy(alpha = 0.5f))

/** The modal sheet's column: the drag handle when asked, the header, then the content (scrolling when asked). */
@Composable
fun ModalSheetContent(
    sheetHeader: (@Composable () -> Unit)?, showHandle: Boolean, scrollable: Boolean, sheetContent: @Composable ColumnScope.() -> Unit,
) = Column {
    if (showHandle) BottomSheetDefaults.DragHandle()
    sheetHeader?.invoke()
    Column(if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier) { sheetContent() }
}

/**
 * The screen under a modal sheet. While the sheet is expanded a scrim covers it; a tap on the
 * scrim clears focus, collapses the sheet and reports the dismissal.
 */
@Composable
fun ModalSheetBody(
    padding: PaddingValues, content: @Composable (PaddingValues) -> Unit, scaffoldState: BottomSheetScaffoldState, scope: CoroutineScope,
    focusManager: FocusManager, onDismiss: () -> Unit, scrimColor: State<Color>,
) = Box(Modifier.fillMaxSize()) {
    content(padding)
    if (scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) {
        Box(
            Modifier.fillMaxSize().background(scrimColor.value, RectangleShape).clickable {
                focusManager.clearFocus()
                scope.launch { scaffoldState.bottomSheetState.partialExpand() }
                onDismiss()
            }
        )
    }
}

/** A sheet-like container on [backgroundColor]; shown while [isVisible], with a close control that calls [onDismiss]. */
@Composable
fun BottomSheetContainer(
    modifier: Modifier = Modifier, onDismiss: () -> Unit, isVisible: Boolean, backgroundColor: Color, content: @Composable () -> Unit,
) {
    if (!isVisible) return
    Column(modifier.background(backgroundColor, RectangleShape)) {
        Text("x", Modifier.clickable { onDismiss() })
        content()
    }
}

/** A card: the content on [containerColor] (packed; 0 keeps the default), clickable when [clickable]. */
@Composable
fun CardContainer(modifier: Modifier?, containerColor: Long, contentColor: Long, clickable: Boolean, content: @Composable () -> Unit) =
    Box(if (containerColor != 0L) (modifier ?: Modifier).background(Color(containerColor.toULong()), RectangleShape) else modifier ?: Modifier) {
        content()
    }

/** The section header's three action icons: 0 search, 1 filter, 2 info. */
@Composable
fun HeaderActionIcon(index: Int) = Icon(painterResource(HEADER_ICONS[index]), contentDescription = HEADER_NAMES[index])

private val HEADER_ICONS = intArrayOf(android.R.drawable.ic_menu_search, android.R.drawable.ic_menu_sort_by_size, android.R.drawable.ic_menu_info_details)
private val HEADER_NAMES = arrayOf("search", "filter", "info")

/** Time left until [endTime] (an ISO-8601 instant or epoch milliseconds) as hh:mm:ss, ticking each second. */
@Composable
fun CountdownTimer(modifier: Modifier?, endTime: Any?) {
    val end = when (endTime) {
        is Number -> endTime.toLong()
        is String -> runCatching { java.time.Instant.parse(endTime).toEpochMilli() }.getOrDefault(0L)
        else -> 0L
    }
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(end) {
        while (now.longValue < end) {
            delay(1000)
            now.longValue = System.currentTimeMillis()
        }
    }
    val left = ((end - now.longValue) / 1000).coerceAtLeast(0)
    Text("%02d:%02d:%02d".format(left / 3600, left / 60 % 60, left % 60), modifier ?: Modifier)
}

/** An icon beside a short text. */
@Composable
fun IconLabelChip(iconRes: Int, text: String, style: TextStyle, tint: Color) = Row(verticalAlignment = Alignment.CenterVertically) {
    Icon(painterResource(iconRes), contentDescription = null, tint = tint)
    Text(text, style = style)
}

/** The tournament's joined / total / winner counters in a row; a tap calls [onClick]. */
@Composable
fun TournamentProgress(
    modifier: Modifier = Modifier, joinedCount: Int, totalCount: Int, winnerCount: Int, anchorSize: IntSize, anchorOffset: IntOffset,
    itemHeight: Int, onClick: () -> Unit,
) = Row(modifier.clickable { onClick() }) {
    Text("$joinedCount/$totalCount")
    Text("$winnerCount")
}

/** The back arrow. */
@Composable
fun BackButton(color: Color, onClick: () -> Unit) =
    Icon(painterResource(android.R.drawable.ic_media_previous), contentDescription = "back", modifier = Modifier.clickable { onClick() })

/** A shape whose bottom edge is inset by [strokeWidth], leaving room for the edge stroke drawn under it. */
class BottomEdgeShape(private val strokeWidth: Dp) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(Rect(0f, 0f, size.width, size.height - with(density) { strokeWidth.toPx() }))
}

/** A shape covering the bottom [fraction] of the height (a progress fill rising from the bottom). */
class FractionalHeightShape(private val fraction: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(Rect(0f, size.height * (1 - fraction.coerceIn(0f, 1f)), size.width, size.height))
}

/** A full-width stroke along the bottom edge. */
fun DrawScope.drawEdgeBorder(strokeWidth: Dp) {
    val y = size.height - strokeWidth.toPx() / 2
    drawLine(Color.White.copy(alpha = 0.2f), Offset(0f, y), Offset(size.width, y), strokeWidth.toPx())
}

/** A full-width stroke through the middle. */
fun DrawScope.drawCenterLine(strokeWidth: Dp) =
    drawLine(Color.White.copy(alpha = 0.2f), Offset(0f, size.height / 2), Offset(size.width, size.height / 2), strokeWidth.toPx())

/** An accent bar on the leading edge. */
fun DrawScope.drawLeadingAccent() = drawLine(Color(0xFFFFC83D), Offset(0f, 0f), Offset(0f, size.height), 4f)

/** An accent bar on the trailing edge. */
fun DrawScope.drawTrailingAccent() = drawLine(Color(0xFFFFC83D), Offset(size.width, 0f), Offset(size.width, size.height), 4f)

/** A soft shadow of the given elevation (none at 0). */
fun Modifier.softShadow(elevation: Dp, shape: Shape): Modifier = if (elevation.value > 0f) shadow(elevation, shape) else this

/**
 * Collects a view model's navigation events while the route shows: navigation effects go to the
 * controller (HandleNavigationEvents), every other event to [onEvent] with the controller.
 */
@Composable
fun ObserveNavigationEvents(
    navController: androidx.navigation.NavController, events: Flow<UserEvents>, onEvent: (androidx.navigation.NavController, UserEvents) -> Unit,
) = HandleNavigationEvents(navController, events) { event, controller -> onEvent(controller, event) }
