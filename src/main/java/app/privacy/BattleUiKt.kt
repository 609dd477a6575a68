/*
 * Helpers and composable UI for battle history, battle-road tiers, the reward-ad and username
 * screens, a horizontal pager and several framed boxes, plus small platform utilities. The
 * utilities cover lazily created shared executors, a luminance test for colours, completing Play
 * services tasks from a Status, saving credentials to shared preferences, reading a whole stream
 * into chunks and checking that the device has the cameras it reports. Three walkers move through
 * modifier-node chains, up through ancestors or down through descendants, and pick out traversable
 * nodes by key. Every composable follows one protocol: it opens a restart scope, packs a three-bit
 * change group per argument, skips when every group reads unchanged, emits layout nodes in strict
 * start/end order, and registers a restart lambda that replays the call. The route composables
 * resolve view models, collect their state, remember event callbacks keyed on instance identity,
 * and hand all of this to a stateless screen composable.
 */
@file:JvmName("BattleUiKt")

package app.privacy

import adcallbacks.AdCloseCallback
import adcallbacks.UsernameContent
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelCreationExtras
import app.animation.AnimationSpecs
import app.battle.challenge.IconContentWrapper
import app.battle.challenge.SurfaceContentWrapper
import app.battle.challenge.TextContentWrapper
import animspecs.ConverterRegistry
import asyncimages.AsyncImages
import attrs.AttributeResolver
import badges.Badges
import battlelog.BattleLog
import battleroad.BattleRoadParts
import battlelog.BattleLogPlayer
import battlelogrestart.BattleLogRestart
import battlelogviews.BattleLogDetails
import battlelogviews.PlayerColumnRestart
import battleresult.BattleResultInfo
import battleresult.ResultBadge
import app.evromex.SolmeNoState
import app.util3.getTierColor
import borders.BorderModifiers
import app.tournament2.ActionLambda as EventCallback
import camerasel.CameraSelectorRef
import clickcallbacks.NoOpCallback
import clickrestart.ClickBoxRestart
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNo
import compat.ComposeCompat
import customad.CustomAdState
import customad.CustomAdViewModel
import customadviews.CustomAdViews
import density.DensityRef
import density.LayoutDirectionRef
import density.LinearFontConverter
import density.ScreenDensity
import drawing.DrawContext
import drawing.StrokeStyle
import emptystate.EmptyStateRestart
import executors.DirectExecutor
import executors.HandlerExecutor
import executors.HighPriorityExecutor
import executors.MainExecutorHolder
import executors.SequentialExecutor
import ext.ModifierExt
import extras.EmptyViewModelExtras
import focus.FocusRequesterRef
import fonts.FontWeightValue
import fontscale.FontScaleTables
import frames.FrameDrawer
import frames.FrameShape
import geometry.SizeOps
import gestures.ScrollAxis
import gradients.GradientFactory
import graphics.BrushBase
import graphics.ColorValue
import graphics.LinearBrush
import graphics.Shapes
import hover.HoverIconNode
import imageviews.LocalImages
import images.NetworkImages
import interaction.InteractionSourceRef
import java.io.IOException
import java.util.ArrayDeque
import java.util.HashMap
import java.util.Locale
import kotlin.reflect.KFunction
import lambdas.ComposableContent
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.BoxLayouts
import layouts.ColumnLayouts
import layouts.FixedPadding
import layouts.HorizontalArrangement
import layouts.InsetsHolders
import layouts.InsetsModifiers
import layouts.PaddingSpec
import layouts.RowLayouts
import layouts.RowWeights
import layouts.Spacers
import lazylayout.KeyIndexMap
import locals.CompositionLocals
import lottie.LottieAnimState
import lottie.LottieAnimateEffect
import lottie.RestartMode
import lottiemodel.LottieComp
import lottieutil.LottieUtils
import material.GroupEnds
import material.IconViews
import material.Scaffolds
import material.TextViews
import measure.ContentScales
import modifierlambdas.ModifierTransform
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierElement
import modifiers.ModifierFunctions
import modifiers.UiModifier
import modifiers.VerticalAlign
import navevents.NavigationEffects
import navgraph.NavGraphViewModel
import navigation.NavControllerRef
import nestedscroll.NestedScrollHandler
import nodes.DelegatableElement
import nodes.DelegatingElement
import nodes.LayoutTreeNode
import nodes.NodeSetters
import nodes.NodeTraversal
import nodes.TraversableElement
import nodes.TraverseDecision
import offsets.OffsetFactory
import owners.LocalOwners
import pager.PageSizeSpec
import pager.PageSizes
import pager.PagerNestedScroll
import pager.PagerRestart
import pager.PagerSnapDistance
import pager.PagerSnapLayoutInfo
import pager.PagerStateRef
import painting.PainterRef
import platform.CameraRepository
import platform.ComposeSupport
import rangerow.RangeRowRestart
import refs.FunctionRef
import app.rewards2.AdsRewardState
import app.rewards2.AdsRewardViewModel
import rewardcontent.RestartLambda
import rewardcontent.RewardAdBody
import app.countdown.ResetStateLambda as LoadRewardEffect
import rewardrestart.RewardAdRestart
import runtime.ComposerHandle
import runtime.ComposerState
import runtime.Effects
import runtime.Markers
import runtime.MutableStateHolder
import runtime.RuntimeFunctions
import screenlambdas.GradientBoxRestart
import screenlambdas.RewardAdTopBar
import screenlambdas.ToggleCallback
import screens.ScreenParts
import sdk.LogBehavior
import sdk.SdkContext
import sdklog.SdkLogger
import sdklogging.LoggerHolder
import shapes.CornerShape
import snapping.SnapAnchor
import snapping.SnapDefaults
import snapping.SnapFlingBehavior
import snapping.SnapProvider
import streams.LimitedInputStream
import support.Errors
import support.SupportUtils
import text.TextStyleSpec
import theme.AppColors
import theme.AppFonts
import theme.AppTypography
import transitions.DecaySpecs
import transitions.Transitions
import uiutil.UiUtils
import units.TextUnits
import usernameevents.FocusRequestEffect
import usernameevents.NavEventHandler
import usernameevents.StateEventHandler
import usernamerestart.UsernameRestart
import app.username.UsernameSelectionState
import app.username.UsernameSelectionViewModel
import vectors.NodeVector
import widgets.Widgets

@JvmField
var flag: Boolean = false

/** Draws the fading glow lines along the top, right, left and bottom edges. */
fun drawBorderGlow(scope: DrawContext, inset: Boolean) {
    // When inset is true every line stops 10 units short of the right and bottom sides. For a 200
    // by 100 area with inset, the top line runs (0,0)→(190,0), the right (190,0)→(190,90), the
    // left (0,0)→(0,90) and the bottom (0,90)→(190,90). Without inset the same lines reach 200 and
    // 100.
    val edgeInset = if (inset) 10.0f else 0.0f
    val topPath = Shapes.newPath()
    // No moveTo comes before this lineTo, so the top line starts at the path origin (0,0). The
    // left path below relies on the same implicit start.
    topPath.lineTo(SizeOps.width(scope.size()) - edgeInset, 0.0f)
    val white = ColorValue.white
    // White at 30% alpha is the faded end of the top gradient, so the top edge goes from solid
    // white towards a dim white along the brush.
    val fadedWhite = ColorValue.withAlpha(white, 0.3f)
    // The width is in density-independent units and goes through toPx for every stroke, so the
    // glow keeps the same apparent thickness on any screen density.
    val strokeWidth = 1.0f
    // All four strokes build an identical StrokeStyle from strokeWidth and pass the same trailing
    // argument. A change to the stroke look has to be made in every call.
    DrawContext.drawPathBrush(
        scope,
        topPath,
        GradientFactory.horizontalBrush(listOf(ColorValue(white), ColorValue(fadedWhite))),
        0.0f,
        StrokeStyle(0, 0, scope.toPx(strokeWidth), 0.0f, 30),
        52,
    )
    val rightPath = Shapes.newPath()
    rightPath.moveTo(SizeOps.width(scope.size()) - edgeInset, 0.0f)
    rightPath.lineTo(SizeOps.width(scope.size()) - edgeInset, SizeOps.height(scope.size()) - edgeInset)
    // The right edge gradient has three white stops before glowEdge, so most of the brush stays
    // white and only its last part blends into the glow colour.
    val glowEdge = AppColors.glowEdge
    DrawContext.drawPathBrush(
        scope,
        rightPath,
        GradientFactory.horizontalBrush(
            listOf(ColorValue(white), ColorValue(white), ColorValue(white), ColorValue(glowEdge)),
        ),
        0.0f,
        StrokeStyle(0, 0, scope.toPx(strokeWidth), 0.0f, 30),
        52,
    )
    val leftPath = Shapes.newPath()
    leftPath.lineTo(0.0f, SizeOps.height(scope.size()) - edgeInset)
    // The left edge is drawn with a flat colour instead of a brush, so it is the only edge that
    // does not fade.
    DrawContext.drawPathColor(scope, leftPath, white, StrokeStyle(0, 0, scope.toPx(strokeWidth), 0.0f, 30), 52)
    val bottomPath = Shapes.newPath()
    bottomPath.moveTo(0.0f, SizeOps.height(scope.size()) - edgeInset)
    bottomPath.lineTo(SizeOps.width(scope.size()) - edgeInset, SizeOps.height(scope.size()) - edgeInset)
    // The bottom edge goes white, then 30% white, then glowEdge, so it ends on the same colour as
    // the right edge.
    val fadedBottom = ColorValue.withAlpha(white, 0.3f)
    DrawContext.drawPathBrush(
        scope,
        bottomPath,
        GradientFactory.horizontalBrush(listOf(ColorValue(white), ColorValue(fadedBottom), ColorValue(glowEdge))),
        0.0f,
        StrokeStyle(0, 0, scope.toPx(strokeWidth), 0.0f, 30),
        52,
    )
}

/**
 * Returns one shared DirectExecutor that is created on first use. The unlocked read serves every
 * call after the first. The second null check inside the synchronized block keeps two threads that
 * both saw null from each building an instance.
 */
fun directExecutor(): DirectExecutor {
    val executor: DirectExecutor
    if (DirectExecutor.instance != null) {
        executor = DirectExecutor.instance
    } else {
        synchronized(DirectExecutor::class.java) {
            if (DirectExecutor.instance == null) {
                DirectExecutor.instance = DirectExecutor()
            }
        }
        // The field is read again after the lock, so a caller that lost the race gets the instance
        // the other thread stored.
        executor = DirectExecutor.instance
    }
    return executor
}

/**
 * Uses the same lazy single-instance scheme as directExecutor, for a SequentialExecutor built with
 * the argument 0.
 */
fun sequentialExecutor(): SequentialExecutor {
    val executor: SequentialExecutor
    if (SequentialExecutor.instance != null) {
        executor = SequentialExecutor.instance
    } else {
        synchronized(SequentialExecutor::class.java) {
            if (SequentialExecutor.instance == null) {
                SequentialExecutor.instance = SequentialExecutor(0)
            }
        }
        executor = SequentialExecutor.instance
    }
    return executor
}

/** Converts the color to XYZ and treats it as light when its luminance is above one half. */
fun isLightColor(color: Int): Boolean {
    // A colour of zero returns false at once, without touching the scratch array.
    if (color != 0) {
        // The three-slot scratch array comes from this holder with get(). It is created and stored
        // with set() only when absent, so repeated calls reuse it instead of allocating.
        val cache = androidx.core.graphics.c_2.a
        var xyz = cache.get() as DoubleArray?
        if (xyz == null) {
            xyz = DoubleArray(3)
            cache.set(xyz)
        }
        // Only the red, green and blue bytes are read. Alpha never enters the calculation, so any
        // non-zero colour is judged on its RGB part alone.
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // This guards the length of the reused array. The array created above always has three
        // slots, so only a different array already held by the holder can trigger it.
        if (xyz.size != 3) {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        // Each channel is scaled to 0..1 and linearised with the sRGB transfer curve: below
        // 0.04045 it is divided by 12.92, otherwise ((c + 0.055) / 1.055)^2.4 is used. Example:
        // 128 → 0.502 → about 0.216.
        val redNormalized = red / 255.0
        val redLinear = if (redNormalized < 0.04045) {
            redNormalized / 12.92
        } else {
            Math.pow((redNormalized + 0.055) / 1.055, 2.4)
        }
        val greenNormalized = green / 255.0
        val greenLinear = if (greenNormalized < 0.04045) {
            greenNormalized / 12.92
        } else {
            Math.pow((greenNormalized + 0.055) / 1.055, 2.4)
        }
        val blueNormalized = blue / 255.0
        val blueLinear = if (blueNormalized < 0.04045) {
            blueNormalized / 12.92
        } else {
            Math.pow((blueNormalized + 0.055) / 1.055, 2.4)
        }
        // These are the sRGB-to-XYZ matrix rows scaled to 0..100. Only Y, the second row, decides
        // the result. X and Z are just written into the scratch array.
        xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0
        xyz[1] = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0
        val luminance = xyz[1]
        xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0
        // Y is scaled back to 0..1 and compared with one half. Worked examples: white 0xFFFFFFFF
        // gives Y = 100, so 1.0 and light. Mid grey 0xFF808080 gives Y ≈ 21.6, so 0.216 and not
        // light. Pure green 0xFF00FF00 gives Y = 71.52, so light.
        if (luminance / 100.0 > 0.5) {
            return true
        }
    }
    return false
}

/**
 * The overlay's own alpha is multiplied by alpha and rounded before overlay and background are
 * handed on. For example, overlay alpha 255 with alpha 0.5 becomes round(127.5) = 128, and alpha 0
 * always gives 0. The RGB bytes of the overlay are passed through unchanged.
 */
fun layerColors(alpha: Float, background: Int, overlay: Int): Int {
    return androidx.core.graphics.c_2.b(
        androidx.core.graphics.c_2.d(overlay, Math.round(Color.alpha(overlay) * alpha)),
        background,
    )
}

/**
 * Shared HandlerExecutor wrapping a Handler on the main looper. It is created lazily with the same
 * double-checked scheme as directExecutor, so every caller gets the same Handler-backed instance.
 */
fun mainThreadExecutor(): HandlerExecutor {
    val executor: HandlerExecutor
    if (MainExecutorHolder.instance != null) {
        executor = MainExecutorHolder.instance
    } else {
        synchronized(MainExecutorHolder::class.java) {
            if (MainExecutorHolder.instance == null) {
                MainExecutorHolder.instance = HandlerExecutor(Handler(Looper.getMainLooper()))
            }
        }
        executor = MainExecutorHolder.instance
    }
    return executor
}

/**
 * Completes source from status. When status.a0() returns true the given result is set; otherwise
 * an exception built from the status is set. On a TaskCompletionSource, setResult and setException
 * throw if the task is already complete, so call this once per source. trySetResultOrException
 * below tolerates a second completion.
 */
fun <T> setResultOrException(status: Status, result: T, source: TaskCompletionSource<T>) {
    if (status.a0()) {
        source.setResult(result)
        return
    }
    source.setException(com.google.android.gms.common.internal.N_2.n(status))
}

/**
 * Saves the dataset id, URL and access key into the SDK's saved-credentials preferences file in
 * private mode (0). Each value is looked up by its CloudBridgeKey rawValue and stored with
 * toString().
 */
fun saveCloudBridgeSettings(settings: HashMap<String, Any?>) {
    val sharedPreferences = SdkContext.applicationContext()
        .getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0)
    if (sharedPreferences == null) {
        return
    }
    val datasetKey = CloudBridgeKey.DATASETID
    val datasetId = settings[datasetKey.rawValue]
    val urlKey = CloudBridgeKey.URL
    val url = settings[urlKey.rawValue]
    val accessKeyKey = CloudBridgeKey.ACCESSKEY
    val accessKey = settings[accessKeyKey.rawValue]
    // All three values must be present. A map missing any one of them writes nothing and logs
    // nothing, so earlier saved values stay as they were.
    if (datasetId != null && url != null && accessKey != null) {
        val editor = sharedPreferences.edit()
        editor.putString(datasetKey.rawValue, datasetId.toString())
        editor.putString(urlKey.rawValue, url.toString())
        editor.putString(accessKeyKey.rawValue, accessKey.toString())
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so this method returns without waiting for the file.
        editor.apply()
        val logger = LoggerHolder.logger
        // The log line prints the dataset id and the URL, but a fixed placeholder takes the access
        // key's place, so the key never reaches the log.
        SdkLogger.log(
            LogBehavior.APP_EVENTS,
            "z5.e",
            " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
            datasetId,
            url,
            "[REDACTED]",
        )
    }
}

/**
 * Formats resId with args spread as varargs, using the resources that
 * ComposeSupport.localResources gets from composerHandle. Like stringRes, it needs a live
 * composer, so it is called only from composable bodies.
 */
fun formattedString(resId: Int, args: Array<Any?>, composerHandle: ComposerHandle): String {
    return ComposeSupport.localResources(composerHandle).getString(resId, *args)
}

/**
 * Plain lookup used for every label in this file. An unknown resId surfaces as the exception that
 * Resources.getString throws.
 */
fun stringRes(composerHandle: ComposerHandle, resId: Int): String {
    return ComposeSupport.localResources(composerHandle).getString(resId)
}

/** Reads the whole stream into growing chunks and joins them at the end. */
@Throws(IOException::class)
fun readAllBytes(input: LimitedInputStream): ByteArray {
    // The chunks are kept in read order and joined by combineChunks at the end. The capacity of 20
    // is only the initial size of the deque, which grows if more chunks are needed.
    val chunks = ArrayDeque<ByteArray>(20)
    // highestOneBit(0) is 0, so this always evaluates to min(8192, max(128, 0)) = 128 bytes for
    // the first chunk.
    var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
    var totalLength = 0
    // 2147483639 is Int.MAX_VALUE minus 8 and caps the total length. Each chunk is clamped so that
    // totalLength never passes it.
    while (totalLength < 2147483639) {
        // Near the cap the last chunk shrinks to what is left. Example: 100 bytes below the cap
        // gives a 100-byte chunk even if bufferSize is larger.
        val chunkSize = Math.min(bufferSize, 2147483639 - totalLength)
        val chunk = ByteArray(chunkSize)
        chunks.add(chunk)
        var offset = 0
        while (offset < chunkSize) {
            // read may return fewer bytes than requested, so the inner loop keeps filling the same
            // chunk until it is full or the stream ends.
            val read = input.read(chunk, offset, chunkSize - offset)
            // When the stream ends partway through a chunk, the partly filled chunk is still in
            // the deque. combineChunks trims it by using totalLength instead of the chunk sizes.
            if (read == -1) {
                return combineChunks(chunks, totalLength)
            }
            offset += read
            totalLength += read
        }
        // Chunk sizes grow fourfold while below 4096 and twofold after that: 128, 512, 2048, 8192,
        // 16384, 32768 and so on. The product is computed in Long so it cannot wrap, and values
        // above Int.MAX_VALUE are clamped before the per-chunk clamp applies.
        val grown = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
        if (grown > 2147483647L) {
            bufferSize = Int.MAX_VALUE
        } else {
            if (grown < -2147483648L) {
                bufferSize = Int.MIN_VALUE
                continue
            }
            bufferSize = grown.toInt()
        }
    }
    // Reaching the cap exactly triggers one extra single-byte read. End of stream means the input
    // was exactly 2147483639 bytes and is returned. Any further byte raises OutOfMemoryError
    // instead of a truncated array.
    if (input.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return combineChunks(chunks, 2147483639)
}

/**
 * Walks upward from node and calls visitor for each ancestor that is a TraversableElement with the
 * pointer hover-icon traverse key and the same kind as node under ModifierFunctions.sameKind. The
 * visitor returns true to go on and false to stop. The walk first scans the nodes above node in
 * its own layout node's chain, then each parent layout node's chain from its tail upward, until
 * there is no parent layout node. An unattached root throws IllegalStateException.
 */
fun visitHoverAncestors(node: HoverIconNode, visitor: (TraversableElement) -> Boolean) {
    val root = node.rootNode
    if (!root.attached) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    // The walk starts at root.parentNode, so node itself is never offered to the visitor, only
    // nodes above it.
    var current: ModifierElement? = root.parentNode
    var layoutNode: LayoutTreeNode? = NodeTraversal.requireLayoutNode(node)
    while (layoutNode != null) {
        // A layout node's chain is scanned only when its head's childKindMask carries bit 0x40000.
        // Otherwise the loop moves straight to the parent layout node.
        if ((layoutNode.nodeChain.headNode.childKindMask and 0x40000) != 0) {
            while (current != null) {
                // Each entry in the chain is examined only when its own kindMask carries the same
                // 0x40000 bit.
                if ((current.kindMask and 0x40000) != 0) {
                    var candidate: ModifierElement? = current
                    var stack: NodeVector? = null
                    while (candidate != null) {
                        if (candidate is TraversableElement) {
                            var keepGoing = true
                            // Both the key string and sameKind must match. A node that reports
                            // this key but has a different kind is passed over without calling the
                            // visitor.
                            if ("androidx.compose.ui.input.pointer.PointerHoverIcon" == candidate.traverseKey() &&
                                ModifierFunctions.sameKind(node, candidate)
                            ) {
                                // A false result returns from the whole method at once, so no
                                // further ancestors are examined.
                                keepGoing = visitor(candidate)
                            }
                            if (!keepGoing) {
                                return
                            }
                        } else if ((candidate.kindMask and 0x40000) != 0 && candidate is DelegatingElement) {
                            var delegate: ModifierElement? = candidate.delegateHead
                            var delegateCount = 0
                            while (delegate != null) {
                                if ((delegate.kindMask and 0x40000) != 0) {
                                    if (++delegateCount == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            // The stack is allocated only when a second matching
                                            // delegate appears, so the single-delegate case
                                            // allocates nothing.
                                            stack = NodeVector(arrayOfNulls<ModifierElement>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.childNode
                            }
                            if (delegateCount == 1) {
                                continue
                            }
                        }
                        // The inner loop ends once popNode yields null. After that the walk moves
                        // on to the next entry up the chain.
                        candidate = NodeTraversal.popNode(stack)
                    }
                }
                current = current.parentNode
            }
        }
        // Moving to the parent layout node restarts the scan at the tail of its chain. A parent
        // without a chain leaves current null, so only the outer loop advances.
        layoutNode = layoutNode.parentNode()
        current = null
        if (layoutNode != null) {
            val chain = layoutNode.nodeChain
            if (chain != null) {
                current = chain.tailNode
            }
        }
    }
}

/**
 * Visits the descendants of element depth first and calls visitor on each TraversableElement with
 * the same traverse key and kind as element. The returned TraverseDecision steers the walk:
 * CancelTraversal ends it, SkipSubtreeAndContinueTraversal prunes, and ContinueTraversal goes on.
 * Traversables with another key count as ContinueTraversal.
 */
fun visitMatchingSubtree(element: TraversableElement, visitor: (TraversableElement) -> TraverseDecision) {
    val root = (element as ModifierElement).rootNode
    if (!root.attached) {
        // An unattached root leads to Errors.fail with this message, followed by a thrown
        // NullPointerException, so the method never returns normally here.
        Errors.fail("visitSubtreeIf called on an unattached node")
        throw NullPointerException()
    }
    // queue is used as a stack. removeAt(count - 1) always takes the entry added last, which gives
    // depth-first order.
    val queue = NodeVector(arrayOfNulls<ModifierElement>(16))
    val firstChild = root.childNode
    // When root has no child node in its own chain, its children are queued through
    // NodeTraversal.addChildren. Otherwise the walk starts from that first child.
    if (firstChild == null) {
        NodeTraversal.addChildren(queue, root)
    } else {
        queue.add(firstChild)
    }
    queueLoop@ while (queue.isNotEmpty()) {
        val node = queue.removeAt(queue.count - 1) as ModifierElement
        // Only chains whose childKindMask carries bit 0x40000 are walked entry by entry. Either
        // way, addChildren queues the next level afterwards.
        if ((node.childKindMask and 0x40000) != 0) {
            var sibling: ModifierElement? = node
            while (sibling != null) {
                if ((sibling.kindMask and 0x40000) != 0) {
                    var stack: NodeVector? = null
                    var candidate: ModifierElement? = sibling
                    while (candidate != null) {
                        if (candidate is TraversableElement) {
                            // Traversables with another key or kind get ContinueTraversal, so they
                            // neither stop the walk nor prune it.
                            val decision = if (element.traverseKey() == candidate.traverseKey() &&
                                ModifierFunctions.sameKind(element, candidate)
                            ) {
                                visitor(candidate)
                            } else {
                                TraverseDecision.ContinueTraversal
                            }
                            if (decision == TraverseDecision.CancelTraversal) {
                                return
                            }
                            // continue@queueLoop skips addChildren for this node. The rest of its
                            // chain and its children are never visited, while entries already in
                            // the queue still are.
                            if (decision == TraverseDecision.SkipSubtreeAndContinueTraversal) {
                                continue@queueLoop
                            }
                        } else if ((candidate.kindMask and 0x40000) != 0 && candidate is DelegatingElement) {
                            var delegate: ModifierElement? = candidate.delegateHead
                            var delegateCount = 0
                            while (delegate != null) {
                                if ((delegate.kindMask and 0x40000) != 0) {
                                    if (++delegateCount == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierElement>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.childNode
                            }
                            if (delegateCount == 1) {
                                continue
                            }
                        }
                        candidate = NodeTraversal.popNode(stack)
                    }
                }
                // The walk moves down this node's chain through childNode. The delegate expansion
                // inside follows the same rules as in visitHoverAncestors.
                sibling = sibling.childNode
            }
        }
        // Children are queued only after the whole chain has been handled, so deeper levels are
        // reached after all matches on this chain.
        NodeTraversal.addChildren(queue, node)
    }
}

/**
 * Same branching as setResultOrException, but with trySetResult and trySetException. These return
 * false instead of throwing when source is already complete, and the result tells the caller
 * whether this call completed it.
 */
fun <T> trySetResultOrException(status: Status, result: T, source: TaskCompletionSource<T>): Boolean {
    if (status.a0()) {
        return source.trySetResult(result)
    }
    return source.trySetException(com.google.android.gms.common.internal.N_2.n(status))
}

/** Checks that the device has the back and front cameras it reports. */
@Throws(androidx.camera.core.impl.y_2::class)
fun validateCameras(context: Context, cameraRepository: CameraRepository, availableSelector: CameraSelectorRef?) {
    // lensFacing stays null when no selector is given. Both the back and front checks then run,
    // limited only by the device's feature flags.
    var lensFacing: Int? = null
    if (availableSelector != null) {
        try {
            // A selector whose lens facing is null, or whose lensFacing() throws
            // IllegalStateException, logs and returns without checking any camera.
            lensFacing = availableSelector.lensFacing()
            if (lensFacing == null) {
                SupportUtils.logAt(5, "CameraValidator")
                return
            }
        } catch (e: IllegalStateException) {
            SupportUtils.logException("CameraValidator")
            return
        }
    }
    val device = Build.DEVICE
    SupportUtils.logAt(3, "CameraValidator")
    val packageManager = context.packageManager
    try {
        // The back check runs when the device declares the camera feature and either no selector
        // is given or its lens facing is 1, the CameraX value for the back lens. The front check
        // below pairs the camera.front feature with lens facing 0.
        if (packageManager.hasSystemFeature("android.hardware.camera") &&
            (availableSelector == null || lensFacing == 1)
        ) {
            // Only the presence of a first match matters. The selected camera itself is discarded.
            val iterator = CameraSelectorRef.backSelector.select(cameraRepository.cameras()).iterator()
            if (!iterator.hasNext()) {
                throw IllegalArgumentException("No available camera can be found")
            }
            iterator.next()
        }
        if (packageManager.hasSystemFeature("android.hardware.camera.front") &&
            (availableSelector == null || lensFacing == 0)
        ) {
            val iterator = CameraSelectorRef.frontSelector.select(cameraRepository.cameras()).iterator()
            if (!iterator.hasNext()) {
                throw IllegalArgumentException("No available camera can be found")
            }
            iterator.next()
        }
        return
    } catch (e: IllegalArgumentException) {
        cameraRepository.cameras().toString()
        SupportUtils.logError("CameraValidator")
        throw androidx.camera.core.impl.y_2("Expected camera missing from device.", e)
    }
}

/**
 * Entry composable for the reward-ad screen. It resolves AdsRewardViewModel and CustomAdViewModel,
 * wires navigation events and remembered event callbacks, reads both state holders and passes
 * everything to RewardAdScreen. changedFlags holds bit 0 and one three-bit group per parameter,
 * starting at bit 1. The code writes 2 into a group for an unchanged argument and 4 for a changed
 * one, each shifted to the group's position.
 */
fun RewardAdRoute(
    rootNavController: NavControllerRef,
    navGraphViewModel: NavGraphViewModel,
    viewModel: AdsRewardViewModel?,
    customAdViewModel: CustomAdViewModel?,
    composerHandle: ComposerHandle,
    changedFlags: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartScope(1201209623)
    // A group already filled in by the caller is taken as is. Only a zero group makes the composer
    // compare the instance, writing 4 for a new rootNavController and 2 for the same one.
    var dirty = if ((changedFlags and 6) == 0) {
        (if (composer.changedInstance(rootNavController)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(navGraphViewModel)) 32 else 16)
    }
    // The two view-model parameters are never compared. Their groups are set to unchanged (0x80
    // and 0x400) whenever the caller left them empty.
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or 0x80
    }
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or 0x400
    }
    val adsViewModel: AdsRewardViewModel?
    val adViewModel: CustomAdViewModel?
    if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToScopeEnd()
        adsViewModel = viewModel
        adViewModel = customAdViewModel
    } else {
        composer.startDefaults()
        val resolvedDirty: Int
        // With bit 0 set and the defaults still valid, the passed view models are reused. Both
        // branches clear the two view-model groups with 0x1f80.inv().
        if ((changedFlags and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToScopeEnd()
            adsViewModel = viewModel
            adViewModel = customAdViewModel
            resolvedDirty = dirty and 0x1f80.inv()
        } else {
            // Otherwise both view models come from the current ViewModelStoreOwner, using its
            // default creation extras when it offers them and EmptyViewModelExtras otherwise. This
            // branch does not use the viewModel and customAdViewModel arguments. With no owner in
            // the composition, IllegalStateException is thrown.
            composer.startLegacyScope(1890788296)
            val owner = LocalOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val scope = ModifierExt.scopeFor(owner, composer)
            composer.startLegacyScope(1729797275)
            val extras = if (owner is HasDefaultViewModelCreationExtras) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyViewModelExtras.instance
            }
            val resolvedAds = ScreenParts.resolveViewModel(AdsRewardViewModel::class.java, owner, scope, extras, composer)
            // The two nested legacy scopes opened for the lookup are closed here, in reverse
            // order. Dropping either endScope would unbalance the group structure for everything
            // emitted afterwards.
            composer.endScope(false)
            composer.endScope(false)
            adsViewModel = resolvedAds as AdsRewardViewModel
            composer.startLegacyScope(1890788296)
            val adOwner = LocalOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val adScope = ModifierExt.scopeFor(adOwner, composer)
            composer.startLegacyScope(1729797275)
            val adExtras = if (adOwner is HasDefaultViewModelCreationExtras) {
                adOwner.defaultViewModelCreationExtras
            } else {
                EmptyViewModelExtras.instance
            }
            val resolvedAd = ScreenParts.resolveViewModel(CustomAdViewModel::class.java, adOwner, adScope, adExtras, composer)
            composer.endScope(false)
            composer.endScope(false)
            adViewModel = resolvedAd as CustomAdViewModel
            resolvedDirty = dirty and 0x1f80.inv()
        }
        composer.endDefaults()
        // navigationEvents comes from the resolved model. The !! relies on one of the two branches
        // above having set adsViewModel.
        val navigationEvents = adsViewModel!!.navigationEvents
        // Every callback in this function is remembered the same way. rememberedValue returns
        // Markers.EMPTY on first composition, and the object is rebuilt then or when the instance
        // it captures has changed, then stored with updateRememberedValue. Each start/endScope
        // pair around it must stay balanced.
        composer.startReplaceScope(-105550136)
        val navChanged = composer.changedInstance(navGraphViewModel)
        var navHandler = composer.rememberedValue()
        val empty = Markers.EMPTY
        if (navChanged || navHandler === empty) {
            navHandler = NavEventHandler(navGraphViewModel, 2)
            composer.updateRememberedValue(navHandler)
        }
        val onNavigationEvent = navHandler as Function2<*, *, *>
        composer.endScope(false)
        // resolvedDirty and 0xe forwards only the rootNavController group, because that is
        // collectNavigation's first argument. The trailing 0 is passed unchanged.
        NavigationEffects.collectNavigation(rootNavController, navigationEvents, onNavigationEvent, composer, resolvedDirty and 0xe, 0)
        // Both state holders are read through collectState on every run of this body. The casts
        // expect AdsRewardState and CustomAdState and throw ClassCastException for anything else.
        val state = RuntimeFunctions.collectState(adsViewModel.uiState, composer).value as AdsRewardState
        val adState = RuntimeFunctions.collectState(adViewModel!!.state, composer).value as CustomAdState
        composer.startReplaceScope(-105538985)
        // The onEvent reference to adViewModel is rebuilt only when adViewModel is a different
        // instance, so the callback identity given to RewardAdScreen stays stable across
        // recompositions.
        val adChanged = composer.changedInstance(adViewModel)
        var adEventRef = composer.rememberedValue()
        if (adChanged || adEventRef === empty) {
            adEventRef = FunctionRef(
                1,
                adViewModel,
                CustomAdViewModel::class.java,
                "onEvent",
                "onEvent(Lcom/fenvetra/battlebucks/presentation/custom_ad/veiwmodel/CustomAdEvent;)V",
                0,
                3,
            )
            composer.updateRememberedValue(adEventRef)
        }
        val adEventFunction = adEventRef as KFunction<*>
        composer.endScope(false)
        val adEvents = adEventFunction as Function1<*, *>
        composer.startReplaceScope(-105537356)
        // onUserEvents and onEvent both bind to adsViewModel and are keyed on its identity in the
        // same way. They sit in separate replace scopes with their own remembered slots.
        val userChanged = composer.changedInstance(adsViewModel)
        var userEventRef = composer.rememberedValue()
        if (userChanged || userEventRef === empty) {
            userEventRef = FunctionRef(
                1,
                adsViewModel,
                AdsRewardViewModel::class.java,
                "onUserEvents",
                "onUserEvents(Lcom/fenvetra/battlebucks/presentation/base/UserEvents;)V",
                0,
                4,
            )
            composer.updateRememberedValue(userEventRef)
        }
        val userEventFunction = userEventRef as KFunction<*>
        composer.endScope(false)
        val onUserEvents = userEventFunction as Function1<*, *>
        composer.startReplaceScope(-105535953)
        val eventsChanged = composer.changedInstance(adsViewModel)
        var eventRef = composer.rememberedValue()
        if (eventsChanged || eventRef === empty) {
            val reference = FunctionRef(
                1,
                adsViewModel,
                AdsRewardViewModel::class.java,
                "onEvent",
                "onEvent(Lcom/fenvetra/battlebucks/presentation/ads_reward/viewmodel/AdsRewardEvents;)V",
                0,
                5,
            )
            composer.updateRememberedValue(reference)
            eventRef = reference
        }
        val eventFunction = eventRef as KFunction<*>
        composer.endScope(false)
        // (resolvedDirty shl 3) and 0x70 moves the rootNavController group from bits 1..3 to bits
        // 4..6, its place as RewardAdScreen's second argument. All other groups go in as 0, so the
        // screen compares those arguments itself.
        RewardAdScreen(
            adsViewModel,
            rootNavController,
            state,
            adState,
            adEvents,
            onUserEvents,
            eventFunction as Function1<*, *>,
            composer,
            (resolvedDirty shl 3) and 0x70,
        )
    }
    // When a restart scope exists, RestartLambda captures the arguments together with the resolved
    // view models, so a restart replays the call with the same instances.
    val restartScope = composer.endRestartScope()
    if (restartScope != null) {
        restartScope.updateScope = RestartLambda(rootNavController, navGraphViewModel, adsViewModel, adViewModel, changedFlags, 18)
    }
}

/**
 * Builds the reward-ad screen from state that has already been collected: a load effect, an
 * optional reward dialog, an optional full-size custom ad overlay, and a scaffold with top bar and
 * body. It reads no view-model state of its own. Everything it shows arrives through state and
 * adState, and user actions leave through the three callbacks.
 */
fun RewardAdScreen(
    viewModel: AdsRewardViewModel,
    navController: NavControllerRef,
    state: AdsRewardState,
    adState: CustomAdState,
    adEvents: Function1<*, *>,
    onUserEvents: Function1<*, *>,
    onEvents: Function1<*, *>,
    composerHandle: ComposerHandle,
    changedFlags: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartScope(-374779009)
    // Seven groups are filled in order, viewModel at bits 1..3 through onEvents at bits 19..21.
    // Each uses changedInstance, so arguments count as unchanged only when they are the same
    // instance.
    var dirty = if ((changedFlags and 6) == 0) {
        (if (composer.changedInstance(viewModel)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(navController)) 32 else 16)
    }
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(state)) 256 else 128)
    }
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(adState)) 2048 else 1024)
    }
    if ((changedFlags and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(adEvents)) 16384 else 8192)
    }
    if ((0x30000 and changedFlags) == 0) {
        dirty = dirty or (if (composer.changedInstance(onUserEvents)) 131072 else 65536)
    }
    val fullDirty = if ((0x180000 and changedFlags) == 0) {
        dirty or (if (composer.changedInstance(onEvents)) 1048576 else 524288)
    } else {
        dirty
    }
    // 0x92493 covers bit 0 and the unchanged bit of all seven groups. 599186 (0x92492) means every
    // argument is unchanged.
    if ((fullDirty and 0x92493) == 599186 && composer.isSkipping()) {
        composer.skipToScopeEnd()
    } else {
        // The effect key is the constant true. A new viewModel rebuilds the remembered
        // LoadRewardEffect block but leaves the effect's key the same.
        val launchKey = true
        composer.startReplaceScope(667676693)
        val viewModelChanged = composer.changedInstance(viewModel)
        var loadEffect = composer.rememberedValue()
        val empty = Markers.EMPTY
        if (viewModelChanged || loadEffect === empty) {
            loadEffect = LoadRewardEffect(viewModel)
            composer.updateRememberedValue(loadEffect)
        }
        val loadBlock = loadEffect as Function2<*, *, *>
        composer.endScope(false)
        Effects.launchedEffect(launchKey, loadBlock, composer)
        composer.startReplaceScope(667679164)
        if (state.isRewardDialogVisible) {
            composer.startReplaceScope(667682854)
            // eventsFlags is the onEvents group at bits 19..21. 1048576 (0x100000) is the value
            // written when onEvents is a new instance, and only that value, or an empty slot,
            // rebuilds the confirm and dismiss callbacks.
            val eventsFlags = fullDirty and 0x380000
            val confirmChanged = eventsFlags == 1048576
            var confirmCallback = composer.rememberedValue()
            if (confirmChanged || confirmCallback === empty) {
                confirmCallback = EventCallback(11, onEvents)
                composer.updateRememberedValue(confirmCallback)
            }
            val onConfirm = confirmCallback as Function0<*>
            composer.endScope(false)
            composer.startReplaceScope(667686278)
            val dismissChanged = eventsFlags == 1048576
            var dismissCallback = composer.rememberedValue()
            if (dismissChanged || dismissCallback === empty) {
                dismissCallback = EventCallback(12, onEvents)
                composer.updateRememberedValue(dismissCallback)
            }
            val onDismiss = dismissCallback as Function0<*>
            composer.endScope(false)
            // (fullDirty shr 6) and 0xe moves the state group from bits 7..9 into RewardDialog's
            // first slot.
            Widgets.RewardDialog(state, null, onConfirm, onDismiss, composer, (fullDirty shr 6) and 0xe)
        }
        composer.endScope(false)
        composer.startReplaceScope(667689835)
        val showAd = adState.isLoading
        val emptyModifier = EmptyModifier.INSTANCE
        // The overlay box is emitted only while adState.isLoading (the ad is showing) is true. When it turns false, the
        // box and its remembered close callback leave the composition together.
        if (showAd) {
            val fillModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
            val boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentLocals()
            val boxModifier = ModifierFunctions.materialize(fillModifier, composer)
            val nodeFactory = NodeSetters.factory
            // Every layout in this file emits its node the same way. startReusableNode, then
            // createNode when inserting or useNode to reuse the existing node, then the measure
            // policy, composition locals, compound key hash and materialized modifier are applied,
            // and endScope(true) closes the node. The key hash is written only on insert or when
            // the stored value differs.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeFunctions.applyNodeUpdate(boxPolicy, NodeSetters.setPolicy, composer)
            RuntimeFunctions.applyNodeUpdate(boxLocals, NodeSetters.setLocals, composer)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                ComposeCompat.applyKeyHash(boxHash, composer, boxHash, setKeyHash)
            }
            RuntimeFunctions.applyNodeUpdate(boxModifier, NodeSetters.setModifier, composer)
            composer.startReplaceScope(302488832)
            // The close callback captures both onEvents and adEvents, so it is rebuilt when either
            // group reports a change: 0x100000 for onEvents, 0x4000 for adEvents.
            val closeChanged = ((fullDirty and 0x380000) == 1048576) or ((fullDirty and 0xe000) == 16384)
            var closeCallback = composer.rememberedValue()
            if (closeChanged || closeCallback === empty) {
                closeCallback = AdCloseCallback(onEvents, adEvents, 18)
                composer.updateRememberedValue(closeCallback)
            }
            val onClose = closeCallback as Function0<*>
            composer.endScope(false)
            // (fullDirty shr 9) and 0x7e moves the adState group from bits 10..12 to 1..3 and the
            // adEvents group from bits 13..15 to 4..6, matching CustomAdOverlay's first two
            // arguments.
            CustomAdViews.CustomAdOverlay(adState, adEvents, onClose, composer, (fullDirty shr 9) and 0x7e)
            composer.endScope(true)
        }
        composer.endScope(false)
        // The scaffold modifier paints AppColors.background in a rectangle and then pads by the
        // content insets of the current window. Top bar and body are composable lambdas remembered
        // under fixed keys.
        val background = androidx.compose.foundation.a_2.b(emptyModifier, AppColors.background, Shapes.rectangle)
        val insetsCache = InsetsHolders.viewInsets
        Scaffolds.scaffold(
            InsetsModifiers.insetsPadding(background, HorizontalArrangement.currentInsets(composer).contentInsets),
            ComposableLambdas.remember(80590651, RewardAdTopBar(state, viewModel, navController, 4), composer),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            ComposableLambdas.remember(1296009680, RewardAdBody(state, onEvents, adEvents, onUserEvents), composer),
            composer,
            805306416,
            508,
        )
    }
    // The restart lambda captures every argument plus changedFlags, so recomposing this scope on
    // its own replays the exact call.
    val restartScope = composer.endRestartScope()
    if (restartScope != null) {
        restartScope.updateScope =
            RewardAdRestart(viewModel, navController, state, adState, adEvents, onUserEvents, onEvents, changedFlags)
    }
}

/**
 * Draws one row of battle history: game icon, result badge with the opponent line, trophy and
 * point counts, and the date, followed by a details panel tied to a per-row expanded flag. The
 * result fields are derived once per battle id and user id and cached as BattleResultInfo. The row
 * is built on EmptyModifier.
 */
fun BattleLogItem(
    modifier: UiModifier?,
    currentUserId: String?,
    battleLog: BattleLog,
    composerHandle: ComposerHandle,
    changedFlags: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartScope(1976993648)
    // Value 6 in the modifier group sets both of its low bits, so modifier is never compared and
    // never blocks a skip.
    var dirty = changedFlags or 6
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(currentUserId)) 32 else 16)
    }
    val resultModifier: UiModifier?
    if (((if ((changedFlags and 0x180) == 0) dirty or (if (composer.changed(battleLog)) 256 else 128) else dirty) and 0x93) == 146 &&
        composer.isSkipping()
    ) {
        composer.skipToScopeEnd()
        resultModifier = modifier
    } else {
        val emptyModifier = EmptyModifier.INSTANCE
        composer.startReplaceScope(-1887931956)
        var expandedHolder = composer.rememberedValue()
        val empty = Markers.EMPTY
        if (expandedHolder === empty) {
            // expanded starts as false and stays for as long as this row remains in composition. A
            // new battleLog passed to the same row does not reset it.
            expandedHolder = RuntimeFunctions.newMutableState(false)
            composer.updateRememberedValue(expandedHolder)
        }
        val expanded = expandedHolder as MutableStateHolder
        composer.endScope(false)
        // currentUserId.toString() turns a null id into the text "null". With a null id, no player
        // normally matches me, and the first player becomes the opponent.
        val userId = currentUserId.toString()
        composer.startReplaceScope(546975670)
        composer.startReplaceScope(817257892)
        // The result is cached on battleLog and userId. A BattleLog with the same id but different
        // scores or status rebuilds the BattleResultInfo.
        val infoChanged = composer.changed(battleLog) or composer.changed(userId)
        var info = composer.rememberedValue()
        if (infoChanged || info === empty) {
            val players = battleLog.players
            // me is the first player whose userId equals userId, and opponent is the first whose
            // id differs. A missing player's score counts as 0.
            val me = players?.firstOrNull { (it as BattleLogPlayer).userId == userId } as BattleLogPlayer?
            val opponent = players?.firstOrNull { (it as BattleLogPlayer).userId != userId } as BattleLogPlayer?
            val myScore = me?.score ?: 0
            val opponentScore = opponent?.score ?: 0
            // A draw needs equal scores and at least two players, so a single player against no
            // opponent is never a draw.
            val isDraw = myScore == opponentScore && (players?.size ?: 0) >= 2
            val status = battleLog.status
            // This reduces to: pending when the status contains CHALLENGE_OPEN or IN_PROGRESS, or
            // when there are fewer than two players, since isDraw already implies two. Example:
            // status COMPLETED with scores 3 and 1 is not pending and counts as a win. A log with
            // one player is pending whatever its status says.
            val isPending = !(!(status != null && status.contains("CHALLENGE_OPEN")) &&
                !(status != null && status.contains("IN_PROGRESS")) &&
                ((players?.size ?: 0) >= 2 || isDraw))
            // Win and loss need two players but ignore status, so an in-progress battle with
            // unequal scores is pending and also won or lost.
            val isWin = myScore > opponentScore && (players?.size ?: 0) >= 2
            val isLoss = myScore < opponentScore && (players?.size ?: 0) >= 2
            val isFriendly = battleLog.type == "FRIENDLY"
            // True only for a settled, non-draw result where the user scored 0 and the opponent
            // more than 0.
            val onlyOpponentScored = !isPending && !isDraw && myScore == 0 && opponentScore > 0
            val opponentName = opponent?.name
            val rewards = battleLog.rewards
            val entryFee: Int? = rewards?.entryFee
            val prizePool: Int? = rewards?.prizePool
            val winTrophies: Int? = rewards?.winTrophies
            val lossTrophies: Int? = rewards?.lossTrophies
            val shownWinTrophies: Int? = rewards?.winTrophies
            val shownLossTrophies: Int? = rewards?.lossTrophies
            // A win or a pending log shows "+ 0" when friendly, else "+ " and winTrophies.
            // Otherwise a draw shows "0", a friendly battle "- 0", and anything else "- " and
            // lossTrophies. A null count is concatenated as "null". Example: a ranked loss with
            // lossTrophies 12 gives "- 12".
            val trophyText = if (!isWin && !isPending) {
                if (isDraw) "0" else if (isFriendly) "- 0" else "- " + shownLossTrophies
            } else {
                if (isFriendly) "+ 0" else "+ " + shownWinTrophies
            }
            // With no own player this becomes the text "null". The row replaces it with "-" only
            // while the log is pending.
            val pointsText = (me?.points).toString()
            val date = battleLog.date
            // A missing date becomes the empty string, which still goes through UiUtils.formatDate
            // further down.
            val dateText = date ?: ""
            info = BattleResultInfo(
                isWin,
                isLoss,
                isPending,
                isDraw,
                isFriendly,
                opponentName,
                entryFee,
                prizePool,
                winTrophies,
                lossTrophies,
                trophyText,
                pointsText,
                dateText,
                onlyOpponentScored,
            )
            composer.updateRememberedValue(info)
        }
        val result = info as BattleResultInfo
        composer.endScope(false)
        composer.endScope(false)
        // Every badge label is uppercased with Locale.ROOT, so the casing does not depend on the
        // device language, for example the Turkish dotted i.
        val victoryText = stringRes(composer, 2131821779)
        val locale = Locale.ROOT
        val victoryTag = victoryText.uppercase(locale)
        val defeatTag = stringRes(composer, 2131820804).uppercase(locale)
        val drawTag = stringRes(composer, 2131820838).uppercase(locale)
        val pendingTag = stringRes(composer, 2131821546).uppercase(locale)
        val forfeitTag = stringRes(composer, 2131820975).uppercase(locale)
        val deathMatchLabel = stringRes(composer, 2131821216).uppercase(locale)
        // resultBadge picks icon, colour and label by priority: victory, then defeat, then draw,
        // then pending, and finally the forfeit label.
        val badge = resultBadge(
            result.won,
            result.lost,
            result.draw,
            result.pending,
            victoryTag,
            defeatTag,
            drawTag,
            pendingTag,
            forfeitTag,
            deathMatchLabel,
        )
        val wrapModifier = androidx.compose.foundation.layout.c_2.y(
            androidx.compose.foundation.layout.c_2.g(emptyModifier, 1.0f),
        )
        composer.startReplaceScope(-1887897758)
        var toggleCallback = composer.rememberedValue()
        if (toggleCallback === empty) {
            toggleCallback = ToggleCallback(expanded, 4)
            composer.updateRememberedValue(toggleCallback)
        }
        val onToggle = toggleCallback as Function0<*>
        composer.endScope(false)
        // Clicking anywhere on the row runs the remembered callback. It is built once around
        // expanded and never rebuilt, since its slot is checked only against the empty marker.
        val clickableModifier = androidx.compose.foundation.d_2.c(wrapModifier, false, null, onToggle, 7)
        // rowHeight is passed both for the row and for the icon box, so the two get the same
        // value.
        val rowHeight = 54.0f
        val rowModifier = androidx.compose.foundation.layout.c_2.r(clickableModifier, rowHeight)
        val rowStart = Arrangements.rowStart
        val top = Alignments.top
        val rowPolicy = RowLayouts.rowPolicy(rowStart, top, composer, 0)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentLocals()
        val rowMaterialized = ModifierFunctions.materialize(rowModifier, composer)
        val nodeFactory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setPolicy
        RuntimeFunctions.applyNodeUpdate(rowPolicy, setPolicy, composer)
        val setLocals = NodeSetters.setLocals
        RuntimeFunctions.applyNodeUpdate(rowLocals, setLocals, composer)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            ComposeCompat.applyKeyHash(rowHash, composer, rowHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        RuntimeFunctions.applyNodeUpdate(rowMaterialized, setModifier, composer)
        // Icon cell holding the remote game image. A game or icon URL that is null is passed
        // straight to remoteImage.
        val iconModifier = androidx.compose.foundation.layout.c_2.r(emptyModifier, rowHeight)
        val topStart = Alignments.topStart
        val iconPolicy = BoxLayouts.boxPolicy(topStart, false)
        val iconHash = composer.compoundKeyHash
        val iconLocals = composer.currentLocals()
        val iconMaterialized = ModifierFunctions.materialize(iconModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(iconPolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(iconLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != iconHash) {
            ComposeCompat.applyKeyHash(iconHash, composer, iconHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(iconMaterialized, setModifier, composer)
        val game = battleLog.game
        val gameIconUrl = game?.iconUrl
        val gameIconDescription = stringRes(composer, 2131820991)
        NetworkImages.remoteImage(
            androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f),
            0,
            gameIconUrl,
            ContentScales.fit,
            0L,
            false,
            gameIconDescription,
            0,
            composer,
            3078,
            178,
        )
        composer.endScope(true)
        // spacing (3) is both the gap after the icon and the top padding of the opponent line.
        val spacing = 3.0f
        Spacers.spacer(androidx.compose.foundation.layout.c_2.v(emptyModifier, spacing), composer)
        // Info box: the badge image fills it, a column with the badge label and the opponent line
        // sits over it, and the stats and date rows are pinned to its top-end and bottom-end
        // corners.
        val infoFill = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.c_2.g(emptyModifier, 1.0f),
            1.0f,
        )
        val centerVertically = Alignments.centerVertically
        val infoModifier = infoFill.chain(VerticalAlignElement(centerVertically))
        val infoPolicy = BoxLayouts.boxPolicy(topStart, false)
        val infoHash = composer.compoundKeyHash
        val infoLocals = composer.currentLocals()
        val infoMaterialized = ModifierFunctions.materialize(infoModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(infoPolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(infoLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != infoHash) {
            ComposeCompat.applyKeyHash(infoHash, composer, infoHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(infoMaterialized, setModifier, composer)
        // This box scope supplies the corner alignments used for the stats row and the date row
        // below.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val badgePainter = SupportUtils.painter(badge.iconRes, composer, 0)
        val crop = ContentScales.crop
        LocalImages.image(
            badgePainter,
            null,
            androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f),
            null,
            crop,
            0.0f,
            null,
            composer,
            25008,
            104,
        )
        val textPolicy = ColumnLayouts.columnPolicy(Arrangements.columnTop, Alignments.start, composer, 0)
        val textHash = composer.compoundKeyHash
        val textLocals = composer.currentLocals()
        val textMaterialized = ModifierFunctions.materialize(emptyModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(textPolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(textLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != textHash) {
            ComposeCompat.applyKeyHash(textHash, composer, textHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(textMaterialized, setModifier, composer)
        val typography = AppTypography.typography
        val labelSize = UiUtils.sp(18)
        val boldFamily = AppFonts.boldFamily
        val boldWeight = FontWeightValue.bold
        val white = ColorValue.white
        // The label style starts as bold white 18 sp and then takes badge.color, so the label
        // colour always follows the result.
        val labelStyle = TextStyleSpec.copyOf(
            TextStyleSpec(white, labelSize, boldWeight, null, boldFamily, 0L, 0, 0L, 16777176),
            badge.color,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0,
            0L,
            null,
            null,
            16777214,
        )
        val labelPadding = 8.0f
        val labelModifier = androidx.compose.foundation.layout.a_2.p(emptyModifier, labelPadding, 5.0f, 0.0f, 0.0f, 12)
        TextViews.text(
            badge.label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            labelStyle, composer, 0, 0, 65532,
        )
        val pending = result.pending
        val opponentLine: String
        if (pending) {
            composer.startReplaceScope(-959628497)
            val waitingText = stringRes(composer, 2131821662).lowercase(locale)
            // Pending rows show the waiting text, lowercased and cut to 21 characters.
            opponentLine = waitingText.take(21)
            composer.endScope(false)
        } else {
            composer.startReplaceScope(-959621009)
            val versusText = stringRes(composer, 2131821781).uppercase(locale)
            val opponentName = result.opponentName
            // Settled rows show the uppercased versus text, a space and the opponent name, or a
            // fallback string when the name is null, cut to 20 characters in total. With a
            // two-character versus text, three characters go to it and the space and 17 remain for
            // the name.
            opponentLine = (versusText + " " + (opponentName ?: stringRes(composer, 2131820611))).take(20)
            composer.endScope(false)
        }
        val opponentStyle = AppTypography.labelStyle()
        val opponentPadding = 10.0f
        TextViews.text(
            opponentLine,
            androidx.compose.foundation.layout.a_2.p(emptyModifier, opponentPadding, spacing, 0.0f, 0.0f, 12),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            opponentStyle, composer, 0, 0, 65532,
        )
        composer.endScope(true)
        // The stats row is pinned to the info box's top-end corner with 10 top and 12 end padding.
        // It holds the trophy group and the points group with a 14 spacer between them.
        val statsAligned = boxScope.a(emptyModifier, Alignments.topEnd)
        val endPadding = 12.0f
        val statsModifier = androidx.compose.foundation.layout.a_2.p(statsAligned, 0.0f, opponentPadding, endPadding, 0.0f, 9)
        val statsPolicy = RowLayouts.rowPolicy(rowStart, top, composer, 0)
        val statsHash = composer.compoundKeyHash
        val statsLocals = composer.currentLocals()
        val statsMaterialized = ModifierFunctions.materialize(statsModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(statsPolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(statsLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != statsHash) {
            ComposeCompat.applyKeyHash(statsHash, composer, statsHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(statsMaterialized, setModifier, composer)
        // The trophy group centres a 16 icon, a 4 gap and the trophy text vertically. The points
        // group after it repeats the same layout with another icon.
        val trophyPolicy = RowLayouts.rowPolicy(rowStart, centerVertically, composer, 48)
        val trophyHash = composer.compoundKeyHash
        val trophyLocals = composer.currentLocals()
        val trophyMaterialized = ModifierFunctions.materialize(emptyModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(trophyPolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(trophyLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != trophyHash) {
            ComposeCompat.applyKeyHash(trophyHash, composer, trophyHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(trophyMaterialized, setModifier, composer)
        LocalImages.image(
            SupportUtils.painter(2131231013, composer, 0),
            stringRes(composer, 2131820626),
            androidx.compose.foundation.layout.c_2.r(emptyModifier, UiUtils.dp(16)),
            null,
            null,
            0.0f,
            null,
            composer,
            0,
            120,
        )
        val iconGap = 4.0f
        Spacers.spacer(androidx.compose.foundation.layout.c_2.v(emptyModifier, iconGap), composer)
        // While pending, both counters read "-" instead of the cached trophy and points texts.
        TextViews.text(
            if (pending) "-" else result.trophyText,
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyleSpec.copyOf(
                AppTypography.captionStyle(), 0L, TextUnits.sp(12), boldWeight, null, null, 0L, null, null, 0, 0L,
                null, null, 16777209,
            ),
            composer, 0, 0, 65534,
        )
        composer.endScope(true)
        Spacers.spacer(androidx.compose.foundation.layout.c_2.v(emptyModifier, UiUtils.dp(14)), composer)
        val pointsPolicy = RowLayouts.rowPolicy(rowStart, centerVertically, composer, 48)
        val pointsHash = composer.compoundKeyHash
        val pointsLocals = composer.currentLocals()
        val pointsMaterialized = ModifierFunctions.materialize(emptyModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(pointsPolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(pointsLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != pointsHash) {
            ComposeCompat.applyKeyHash(pointsHash, composer, pointsHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(pointsMaterialized, setModifier, composer)
        LocalImages.image(
            SupportUtils.painter(2131231592, composer, 0),
            stringRes(composer, 2131820626),
            androidx.compose.foundation.layout.c_2.r(emptyModifier, UiUtils.dp(16)),
            null,
            null,
            0.0f,
            null,
            composer,
            0,
            120,
        )
        Spacers.spacer(androidx.compose.foundation.layout.c_2.v(emptyModifier, iconGap), composer)
        TextViews.text(
            if (pending) "-" else result.pointsText,
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyleSpec.copyOf(
                AppTypography.captionStyle(), 0L, TextUnits.sp(12), boldWeight, null, null, 0L, null, null, 0, 0L,
                null, null, 16777209,
            ),
            composer, 0, 0, 65534,
        )
        composer.endScope(true)
        composer.endScope(true)
        // The date row is pinned bottom-end with 12 end and 8 bottom padding and shows the
        // formatted date in 10 sp muted text.
        val dateModifier = androidx.compose.foundation.layout.a_2.p(
            boxScope.a(emptyModifier, Alignments.bottomEnd),
            0.0f,
            0.0f,
            endPadding,
            labelPadding,
            3,
        )
        val datePolicy = RowLayouts.rowPolicy(rowStart, top, composer, 0)
        val dateHash = composer.compoundKeyHash
        val dateLocals = composer.currentLocals()
        val dateMaterialized = ModifierFunctions.materialize(dateModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(datePolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(dateLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != dateHash) {
            ComposeCompat.applyKeyHash(dateHash, composer, dateHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(dateMaterialized, setModifier, composer)
        val formattedDate = UiUtils.formatDate(result.dateText)
        val dateStyle = AppTypography.labelStyle()
        val dateSize = TextUnits.sp(10)
        TextViews.text(
            formattedDate, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyleSpec.copyOf(
                dateStyle, AppColors.mutedText, dateSize, null, null, null, 0L, null, null, 0, 0L, null, null,
                16777212,
            ),
            composer, 0, 0, 65534,
        )
        composer.endScope(true)
        composer.endScope(true)
        composer.endScope(true)
        // isExpanded goes with fade-plus-expand enter and fade-plus-shrink exit transitions, a
        // rounded clip and the BattleLogDetails content. That content receives the raw battleLog,
        // the cached result and the unconverted currentUserId.
        val isExpanded = expanded.value as Boolean
        val enter = Transitions.fadeIn(null, 0.0f, 3).combine(Transitions.expandIn())
        val exit = Transitions.fadeOut(null, 3).combine(Transitions.shrinkOut())
        androidx.compose.animation.a_2.b(
            isExpanded,
            ModifierExt.clip(emptyModifier, CornerShape(40.0f, false, false, true, 12)),
            enter,
            exit,
            null,
            ComposableLambdas.remember(1650355096, BattleLogDetails(battleLog, result, currentUserId, 0), composer),
            composer,
            200064,
            16,
        )
        resultModifier = emptyModifier
    }
    val restartScope = composer.endRestartScope()
    if (restartScope != null) {
        // The restart receives resultModifier. This is EmptyModifier after a full run and the
        // original modifier after a skip.
        restartScope.updateScope = BattleLogRestart(resultModifier, currentUserId, battleLog, changedFlags, 16)
    }
}

/**
 * Draws one battle-road tier: a reward track above a 120-high banner holding the tier image, a
 * black–transparent–black fade, tier-coloured lines at the top and bottom, and a progress header
 * at the banner's centre-start. The modifier argument goes to the column's background and
 * alignment, not to the outer box.
 */
fun SolmeNoRow(
    modifier: UiModifier?,
    state: SolmeNoState,
    solmeNo: SolmeNo,
    onClaimSolmeNoReward: Function2<*, *, *>,
    composerHandle: ComposerHandle,
    changedFlags: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartScope(932119607)
    var dirty = if ((changedFlags and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(state)) 32 else 16)
    }
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(solmeNo)) 256 else 128)
    }
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClaimSolmeNoReward)) 2048 else 1024)
    }
    // 0x493 covers bit 0 and the unchanged bits of the modifier, state, solmeNo and callback
    // groups. 1170 (0x492) is all unchanged.
    if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToScopeEnd()
    } else {
        val emptyModifier = EmptyModifier.INSTANCE
        val outerPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false)
        val outerHash = composer.compoundKeyHash
        val outerLocals = composer.currentLocals()
        val outerMaterialized = ModifierFunctions.materialize(emptyModifier, composer)
        val nodeFactory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setPolicy
        RuntimeFunctions.applyNodeUpdate(outerPolicy, setPolicy, composer)
        val setLocals = NodeSetters.setLocals
        RuntimeFunctions.applyNodeUpdate(outerLocals, setLocals, composer)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != outerHash) {
            ComposeCompat.applyKeyHash(outerHash, composer, outerHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        RuntimeFunctions.applyNodeUpdate(outerMaterialized, setModifier, composer)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.b(modifier, AppColors.background, Shapes.rectangle)
        val center = Alignments.center
        val columnModifier = boxScope.a(backgroundModifier, center)
        val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.columnTop, Alignments.start, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentLocals()
        val columnMaterialized = ModifierFunctions.materialize(columnModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(columnPolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(columnLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            ComposeCompat.applyKeyHash(columnHash, composer, columnHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(columnMaterialized, setModifier, composer)
        // For RewardTrack, (dirty shl 3) and 0x380 moves the state group from bits 4..6 to bits
        // 7..9, its third argument. 6 marks the constant EmptyModifier, and dirty and 0x1c00 keeps
        // the callback group at bits 10..12, where both functions expect it.
        BattleRoadParts.RewardTrack(
            emptyModifier,
            solmeNo.rewards,
            state,
            onClaimSolmeNoReward,
            composer,
            ((dirty shl 3) and 0x380) or 6 or (dirty and 0x1c00),
        )
        val bannerModifier = androidx.compose.foundation.layout.c_2.i(
            androidx.compose.foundation.layout.c_2.g(emptyModifier, 1.0f),
            120.0f,
        )
        val bannerPolicy = BoxLayouts.boxPolicy(center, false)
        val bannerHash = composer.compoundKeyHash
        val bannerLocals = composer.currentLocals()
        val bannerMaterialized = ModifierFunctions.materialize(bannerModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(bannerPolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(bannerLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != bannerHash) {
            ComposeCompat.applyKeyHash(bannerHash, composer, bannerHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(bannerMaterialized, setModifier, composer)
        val imageModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
        val imagePolicy = BoxLayouts.boxPolicy(center, false)
        val imageHash = composer.compoundKeyHash
        val imageLocals = composer.currentLocals()
        val imageMaterialized = ModifierFunctions.materialize(imageModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(imagePolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(imageLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != imageHash) {
            ComposeCompat.applyKeyHash(imageHash, composer, imageHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(imageMaterialized, setModifier, composer)
        // The banner image is solmeNo.icon, drawn with ContentScales.fillBounds inside a
        // full-size box.
        AsyncImages.asyncImage(
            solmeNo.icon,
            null,
            androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f),
            ContentScales.fillBounds,
            composer,
            1573296,
        )
        val overlayModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
        val black = ColorValue.black
        val transparent = ColorValue.transparent
        // The vertical overlay goes black, transparent, black, so it darkens the banner's top and
        // bottom and leaves its middle clear.
        BoxLayouts.EmptyBox(
            androidx.compose.foundation.a_2.a(
                overlayModifier,
                GradientFactory.verticalBrush(listOf(ColorValue(black), ColorValue(transparent), ColorValue(black))),
                null,
                6,
            ),
            composer,
            6,
        )
        val lineWidthModifier = androidx.compose.foundation.layout.c_2.g(emptyModifier, 1.0f)
        val lineHeight = 2.0f
        val topLineModifier = androidx.compose.foundation.layout.c_2.i(lineWidthModifier, lineHeight)
        // The top and bottom lines are 2 high and full width. Each is a vertical black → tier
        // colour → black gradient, with the colour from solmeNo.tier.getTierColor().
        val topTierColor = solmeNo.tier.getTierColor()
        BoxLayouts.EmptyBox(
            boxScope.a(
                androidx.compose.foundation.a_2.a(
                    topLineModifier,
                    GradientFactory.verticalBrush(listOf(ColorValue(black), ColorValue(topTierColor), ColorValue(black))),
                    null,
                    6,
                ),
                Alignments.topCenter,
            ),
            composer,
            0,
        )
        val bottomLineModifier = androidx.compose.foundation.layout.c_2.i(
            androidx.compose.foundation.layout.c_2.g(emptyModifier, 1.0f),
            lineHeight,
        )
        val bottomTierColor = solmeNo.tier.getTierColor()
        BoxLayouts.EmptyBox(
            boxScope.a(
                androidx.compose.foundation.a_2.a(
                    bottomLineModifier,
                    GradientFactory.verticalBrush(listOf(ColorValue(black), ColorValue(bottomTierColor), ColorValue(black))),
                    null,
                    6,
                ),
                Alignments.bottomCenter,
            ),
            composer,
            0,
        )
        // This closes the full-size image box. The banner box, the column and the outer box stay
        // open for the header.
        composer.endScope(true)
        val headerModifier = boxScope.a(emptyModifier, Alignments.centerStart)
        val claimStates = state.milestones
        // ProgressHeader receives the road id, state.currentProgress, the fixed 120, and the claim
        // states. It is aligned centre-start inside the banner box.
        BattleRoadParts.ProgressHeader(headerModifier, solmeNo.id, state.currentTrophies, 120, claimStates, composer, 3072)
        // endAll closes the banner box, the column and the outer box, the three nodes still open
        // here. Any node added or removed above must keep this count in step.
        GroupEnds.endAll(composer, true, true, true)
    }
    val restartScope = composer.endRestartScope()
    if (restartScope != null) {
        restartScope.updateScope = RestartLambda(modifier, state, solmeNo, onClaimSolmeNoReward, changedFlags, 3)
    }
}

/**
 * Stacks two full-size clickable boxes. The outer one hosts content, and the inner one sits inside
 * it after content and shows a local drawable resource centred on top. Each box has its own
 * remembered interaction source and a click callback created once. Both boxes are built on
 * EmptyModifier.
 */
fun ClickableContentBox(
    modifier: UiModifier?,
    content: ComposableContent,
    composerHandle: ComposerHandle,
    changedFlags: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartScope(-1648508553)
    val dirty = if ((changedFlags and 0x30) == 0) {
        (if (composer.changedInstance(content)) 32 else 16) or changedFlags
    } else {
        changedFlags
    }
    val resultModifier: UiModifier?
    if ((dirty and 0x11) == 16 && composer.isSkipping()) {
        composer.skipToScopeEnd()
        resultModifier = modifier
    } else {
        resultModifier = EmptyModifier.INSTANCE
        val fillModifier = androidx.compose.foundation.layout.c_2.e(resultModifier, 1.0f)
        composer.startReplaceScope(-1183516611)
        val rememberedSource = composer.rememberedValue()
        val empty = Markers.EMPTY
        // The interaction source is taken from the remembered slot unless that slot still holds
        // the empty marker, in which case ComposeCompat creates it with the composer.
        val interactionSource = (
            if (rememberedSource === empty) ComposeCompat.newInteractionSource(composer) else rememberedSource
            ) as InteractionSourceRef
        var clickCallback = com.google.android.gms.internal.clearcut.a_2.k(composer, false, -1183514503)
        if (clickCallback === empty) {
            clickCallback = NoOpCallback(8)
            composer.updateRememberedValue(clickCallback)
        }
        val onClick = clickCallback as Function0<*>
        composer.endScope(false)
        val clickableModifier = androidx.compose.foundation.d_2.b(fillModifier, interactionSource, null, false, null, onClick, 24)
        val contentPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false)
        val contentHash = composer.compoundKeyHash
        val contentLocals = composer.currentLocals()
        val contentMaterialized = ModifierFunctions.materialize(clickableModifier, composer)
        val nodeFactory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setPolicy
        RuntimeFunctions.applyNodeUpdate(contentPolicy, setPolicy, composer)
        val setLocals = NodeSetters.setLocals
        RuntimeFunctions.applyNodeUpdate(contentLocals, setLocals, composer)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != contentHash) {
            ComposeCompat.applyKeyHash(contentHash, composer, contentHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        RuntimeFunctions.applyNodeUpdate(contentMaterialized, setModifier, composer)
        // (dirty shr 3) and 0xe gives content its own group moved into the first slot.
        content.invoke(composer, (dirty shr 3) and 0xe)
        val overlayFill = androidx.compose.foundation.layout.c_2.e(resultModifier, 1.0f)
        composer.startReplaceScope(-1094594180)
        val rememberedOverlaySource = composer.rememberedValue()
        val overlaySource = (
            if (rememberedOverlaySource === empty) ComposeCompat.newInteractionSource(composer) else rememberedOverlaySource
            ) as InteractionSourceRef
        var overlayCallback = com.google.android.gms.internal.clearcut.a_2.k(composer, false, -1094591944)
        if (overlayCallback === empty) {
            overlayCallback = NoOpCallback(9)
            composer.updateRememberedValue(overlayCallback)
        }
        val onOverlayClick = overlayCallback as Function0<*>
        composer.endScope(false)
        val overlayModifier = androidx.compose.foundation.d_2.b(overlayFill, overlaySource, null, false, null, onOverlayClick, 24)
        val overlayPolicy = BoxLayouts.boxPolicy(Alignments.center, false)
        val overlayHash = composer.compoundKeyHash
        val overlayLocals = composer.currentLocals()
        val overlayMaterialized = ModifierFunctions.materialize(overlayModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(overlayPolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(overlayLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != overlayHash) {
            ComposeCompat.applyKeyHash(overlayHash, composer, overlayHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(overlayMaterialized, setModifier, composer)
        // The overlay image is just the local resource, with every other argument left at the
        // values given here.
        NetworkImages.remoteImage(null, 2131231084, null, null, 0L, false, null, 0, composer, 0, 253)
        composer.endScope(true)
        composer.endScope(true)
    }
    val restartScope = composer.endRestartScope()
    if (restartScope != null) {
        restartScope.updateScope = ClickBoxRestart(resultModifier, content, changedFlags, 3)
    }
}

/**
 * Builds a ScreenDensity from the context's current display density and font scale. When
 * FontScaleTables has no entry for that scale, a LinearFontConverter at the same scale is used.
 * The values are read once per call, so after a configuration change a new call is needed to see
 * them.
 */
fun createDensity(context: Context): ScreenDensity {
    val fontScale = context.resources.configuration.fontScale
    return ScreenDensity(
        context.resources.displayMetrics.density,
        fontScale,
        FontScaleTables.forScale(fontScale) ?: LinearFontConverter(fontScale),
    )
}

/**
 * Full-size box painted with a brush, decorated by a remembered FrameDrawer, and hosting content.
 * Unless defaults are being skipped, brush is replaced by a white-to-black linear gradient from
 * (-3000, -4200) to (1000, 500) and drawEdges by true. The passed values survive only on a restart
 * that skips defaults.
 */
fun GradientFrame(
    modifier: UiModifier?,
    brush: BrushBase?,
    drawEdges: Boolean,
    content: ComposableContent,
    composerHandle: ComposerHandle,
    changedFlags: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartScope(307522781)
    val dirty = if ((changedFlags and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    // The brush group is set to unchanged (0x10) and the drawEdges group to 0x180, so only
    // modifier and content are actually compared.
    var fullDirty = (if ((changedFlags and 0x30) == 0) dirty or 0x10 else dirty) or 0x180
    if ((changedFlags and 0xc00) == 0) {
        fullDirty = fullDirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    var edgesEnabled = drawEdges
    val frameBrush: BrushBase?
    if ((fullDirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToScopeEnd()
        frameBrush = brush
    } else {
        composer.startDefaults()
        val resolvedDirty: Int
        // Bit 0 with valid defaults keeps the passed brush and the current edgesEnabled.
        // 0x70.inv() clears the brush group in either branch.
        if ((changedFlags and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToScopeEnd()
            frameBrush = brush
            resolvedDirty = fullDirty and 0x70.inv()
        } else {
            val white = ColorValue.white
            val black = ColorValue.black
            val colors = listOf(ColorValue(white), ColorValue(black))
            val start = OffsetFactory.offset(-3000.0f, -4200.0f)
            val end = OffsetFactory.offset(1000.0f, 500.0f)
            frameBrush = LinearBrush(colors, null, start, end, 0)
            resolvedDirty = fullDirty and 0x70.inv()
            edgesEnabled = true
        }
        composer.endDefaults()
        val backgroundModifier = androidx.compose.foundation.a_2.a(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
            frameBrush,
            null,
            6,
        )
        composer.startReplaceScope(1041265632)
        val edgesChanged = (resolvedDirty and 0x380) == 256
        var drawer = composer.rememberedValue()
        if (edgesChanged || drawer === Markers.EMPTY) {
            // FrameDrawer captures edgesEnabled when it is created and is otherwise reused from
            // the remembered slot, so a new edges value reaches it only when it is rebuilt.
            drawer = FrameDrawer(edgesEnabled, 3)
            composer.updateRememberedValue(drawer)
        }
        val onDraw = drawer as Function1<*, *>
        composer.endScope(false)
        val drawModifier = androidx.compose.ui.draw.a_2.a(backgroundModifier, onDraw)
        val boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false)
        val boxHash = composer.compoundKeyHash
        val boxLocals = composer.currentLocals()
        val boxMaterialized = ModifierFunctions.materialize(drawModifier, composer)
        val nodeFactory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(boxPolicy, NodeSetters.setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(boxLocals, NodeSetters.setLocals, composer)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            ComposeCompat.applyKeyHash(boxHash, composer, boxHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(boxMaterialized, NodeSetters.setModifier, composer)
        // (resolvedDirty shr 9) and 0xe moves the content group from bits 10..12 into content's
        // first slot.
        content.invoke(composer, (resolvedDirty shr 9) and 0xe)
        composer.endScope(true)
    }
    val restartScope = composer.endRestartScope()
    if (restartScope != null) {
        restartScope.updateScope = GradientBoxRestart(modifier, frameBrush, edgesEnabled, content, changedFlags, 3)
    }
}

/**
 * Wrapper for a horizontal pager. It fills in defaults for the parameters flagged in defaultsMask,
 * remembers a snapping fling behaviour and a nested-scroll connection for state, and forwards
 * everything to ComposeSupport.PagerLayout with a horizontal axis. Change tracking spans two
 * words: changedFlags holds the first ten parameters, and changedFlags1 holds key, nested scroll,
 * snap anchor and page content.
 */
fun HorizontalPagerView(
    state: PagerStateRef,
    modifier: UiModifier?,
    contentPadding: PaddingSpec?,
    pageSize: PageSizeSpec?,
    beyondViewportPageCount: Int,
    pageSpacing: Float,
    verticalAlignment: VerticalAlign?,
    flingBehavior: SnapFlingBehavior?,
    userScrollEnabled: Boolean,
    reverseLayout: Boolean,
    key: Function1<*, *>?,
    nestedScrollConnection: NestedScrollHandler?,
    snapAnchor: SnapAnchor?,
    pageContent: ComposableContent,
    composerHandle: ComposerHandle,
    changedFlags: Int,
    changedFlags1: Int,
    defaultsMask: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartScope(1870896258)
    var dirty = if ((changedFlags and 6) == 0) {
        (if (composer.changed(state)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    // defaultsMask has one bit per parameter position: 2 modifier, 4 padding, 8 page size, 0x10
    // pages beyond the viewport, 0x20 spacing, 0x40 vertical alignment, 0x100 scroll enabled,
    // 0x400 key. A set bit fills that group's bits, so the argument is not compared.
    val modifierDefault = defaultsMask and 2
    var currentModifier: UiModifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        currentModifier = modifier
    } else if ((changedFlags and 0x30) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    } else {
        currentModifier = modifier
    }
    val paddingDefault = defaultsMask and 4
    if (paddingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
    }
    val pageSizeDefault = defaultsMask and 8
    val changedMarker = 2048
    if (pageSizeDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(pageSize)) 2048 else 1024)
    }
    val countDefault = defaultsMask and 0x10
    if (countDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changedFlags and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInt(beyondViewportPageCount)) 16384 else 8192)
    }
    val spacingDefault = 0x20 and defaultsMask
    if (spacingDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changedFlags and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedFloat(pageSpacing)) 131072 else 65536)
    }
    val alignmentDefault = defaultsMask and 0x40
    var currentAlignment: VerticalAlign?
    if (alignmentDefault != 0) {
        dirty = dirty or 0x180000
        currentAlignment = verticalAlignment
    } else {
        currentAlignment = verticalAlignment
        if ((changedFlags and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(verticalAlignment)) 1048576 else 524288)
        }
    }
    // The flingBehavior group is always set to unchanged (0x400000). The behaviour actually used
    // is the remembered one built below.
    if ((changedFlags and 0xc00000) == 0) {
        dirty = dirty or 0x400000
    }
    val scrollDefault = 0x100 and defaultsMask
    if (scrollDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changedFlags and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 67108864 else 33554432)
    }
    // The reverseLayout group is set unconditionally (0x30000000), so that argument alone never
    // causes recomposition.
    val fullDirty = dirty or 0x30000000
    val keyDefault = defaultsMask and 0x400
    val dirty1 = if (keyDefault != 0) {
        changedFlags1 or 6
    } else if ((changedFlags1 and 6) == 0) {
        changedFlags1 or (if (composer.changedInstance(key)) 4 else 2)
    } else {
        changedFlags1
    }
    // In the second word, the nested-scroll group is set to unchanged (0x10) and the snap-anchor
    // group to 0x180, so neither is compared.
    var fullDirty1 = (if ((changedFlags1 and 0x30) == 0) dirty1 or 0x10 else dirty1) or 0x180
    if ((changedFlags1 and 0xc00) == 0) {
        // pageContent uses changedMarker 2048 when it is a new instance and 1024 otherwise, in the
        // content group at bits 10..12 of the second word.
        fullDirty1 = fullDirty1 or (if (!composer.changedInstance(pageContent)) 1024 else changedMarker)
    }
    var currentCount = beyondViewportPageCount
    var currentSpacing = pageSpacing
    var scrollEnabled = userScrollEnabled
    var reversed = reverseLayout
    val currentPadding: PaddingSpec?
    val currentPageSize: PageSizeSpec?
    val currentFling: SnapFlingBehavior?
    val currentNested: NestedScrollHandler?
    val currentAnchor: SnapAnchor?
    val currentKey: Function1<*, *>?
    if ((fullDirty and 0x12492493) == 306783378 && (fullDirty1 and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToScopeEnd()
        currentPadding = contentPadding
        currentPageSize = pageSize
        currentFling = flingBehavior
        currentNested = nestedScrollConnection
        currentAnchor = snapAnchor
        currentKey = key
    } else {
        composer.startDefaults()
        val resolvedDirty: Int
        val resolvedDirty1: Int
        if ((changedFlags and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToScopeEnd()
            // When defaults are skipped, the caller's fling, nested scroll, anchor and key are
            // kept. Only the fling group and the nested-scroll group are cleared.
            resolvedDirty = fullDirty and 0x1c00000.inv()
            resolvedDirty1 = fullDirty1 and 0x70.inv()
            currentPadding = contentPadding
            currentPageSize = pageSize
            currentFling = flingBehavior
            currentKey = key
            currentNested = nestedScrollConnection
            currentAnchor = snapAnchor
        } else {
            // Defaults: EmptyModifier, zero padding on all four sides, PageSizes.fill, 0 pages
            // beyond the viewport, 0 spacing, centred vertical alignment, scrolling enabled and a
            // null key.
            currentModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else currentModifier
            if (paddingDefault != 0) {
                val noPadding = 0.0f
                currentPadding = FixedPadding(noPadding, noPadding, noPadding, noPadding)
            } else {
                currentPadding = contentPadding
            }
            currentPageSize = if (pageSizeDefault != 0) PageSizes.fill else pageSize
            currentCount = if (countDefault != 0) 0 else currentCount
            currentSpacing = if (spacingDefault != 0) 0.0f else currentSpacing
            currentAlignment = if (alignmentDefault != 0) Alignments.centerVertically else currentAlignment
            val flingDirty = (fullDirty and 0xe) or 0x30000
            // The fling behaviour combines PagerSnapLayoutInfo for state (with the 0.5 argument
            // and the layout direction), a SnapProvider, the spline decay and a spring built from
            // 400 and 1. It is rebuilt only when density, layout direction, decay, spring, snap
            // distance or, as gated below, state change.
            val snapDistance = PagerSnapDistance()
            val decay = DecaySpecs.splineDecay(composer)
            val intCompanion = Int.Companion
            val converters = ConverterRegistry.converters
            val spring = AnimationSpecs.spring(400.0f, 1.0f, 1)
            val density = composer.consume(CompositionLocals.localDensity) as DensityRef
            val layoutDirection = composer.consume(CompositionLocals.localLayoutDirection) as LayoutDirectionRef
            // The state check is gated by its group g. With g = 4 (the caller says it changed) the
            // behaviour is rebuilt. g = 2 gives 2 xor 6 = 4, not above 4, and g = 6 gives 0, so in
            // both cases state counts as unchanged. g = 0 gives 6 > 4, so composer.changed(state)
            // decides.
            val flingInputsChanged =
                ((((flingDirty and 0xe) xor 6) > 4 && composer.changed(state)) || (flingDirty and 6) == 4) or
                    composer.changed(decay) or composer.changed(spring) or composer.changed(snapDistance)
            val flingChanged = composer.changed(density) or flingInputsChanged or composer.changed(layoutDirection)
            var rememberedFling = composer.rememberedValue()
            val empty = Markers.EMPTY
            if (flingChanged || rememberedFling === empty) {
                val layoutInfo = PagerSnapLayoutInfo(state, layoutDirection, 0.5f)
                val provider = SnapProvider(state, layoutInfo, snapDistance)
                val minVelocity = SnapDefaults.minVelocity
                rememberedFling = SnapFlingBehavior(provider, decay, spring)
                composer.updateRememberedValue(rememberedFling)
            }
            currentFling = rememberedFling as SnapFlingBehavior
            // 0x1c00000.inv() clears the fling group at bits 22..24, since the behaviour handed on
            // is the remembered one and not the caller's.
            resolvedDirty = 0x1c00000.inv() and fullDirty
            scrollEnabled = if (scrollDefault != 0) true else scrollEnabled
            currentKey = if (keyDefault != 0) null else key
            val orientation = ScrollAxis.Horizontal
            // The nested-scroll connection is keyed on state with the same flag gating, and its
            // orientation is fixed to horizontal.
            val nestedDirty = (fullDirty and 0xe) or 0x1b0
            val nestedChanged = (((nestedDirty and 0xe) xor 6) > 4 && composer.changed(state)) || (nestedDirty and 6) == 4
            var rememberedNested = composer.rememberedValue()
            if (nestedChanged || rememberedNested === empty) {
                rememberedNested = PagerNestedScroll(state, orientation)
                composer.updateRememberedValue(rememberedNested)
            }
            val pagerNestedScroll = rememberedNested as PagerNestedScroll
            resolvedDirty1 = fullDirty1 and 0x70.inv()
            // Whatever defaultsMask says, this branch replaces snapAnchor with
            // SnapAnchor.defaultAnchor, nestedScrollConnection with the remembered
            // PagerNestedScroll and reverseLayout with false. The caller's values are kept only
            // when defaults are skipped.
            currentAnchor = SnapAnchor.defaultAnchor
            currentNested = pagerNestedScroll
            reversed = false
        }
        composer.endDefaults()
        val orientation = ScrollAxis.Horizontal
        val shiftedDirty = resolvedDirty shl 9
        val shiftedDirty1 = resolvedDirty1 shl 6
        // The flags are repacked to PagerLayout's argument order. (resolvedDirty shr 3) and 0xe
        // moves modifier from bits 4..6 to 1..3. (resolvedDirty shl 3) and 0x70 moves state from
        // 1..3 to 4..6. Padding stays at 0x380, reverse moves from bits 28..30 to 10..12, and
        // 0x6000 marks the constant orientation. Any reordering of parameters must update these
        // shifts together.
        ComposeSupport.PagerLayout(
            currentModifier,
            state,
            currentPadding,
            reversed,
            orientation,
            currentFling,
            scrollEnabled,
            currentCount,
            currentSpacing,
            currentPageSize,
            currentNested,
            currentKey,
            currentAlignment,
            currentAnchor,
            pageContent,
            composer,
            ((resolvedDirty shr 3) and 0xe) or 0x6000 or ((resolvedDirty shl 3) and 0x70) or (resolvedDirty and 0x380) or
                ((resolvedDirty shr 18) and 0x1c00) or ((resolvedDirty shr 6) and 0x380000) or
                (0x1c00000 and shiftedDirty) or (shiftedDirty and 0xe000000) or ((resolvedDirty shl 18) and 0x70000000),
            ((resolvedDirty shr 9) and 0x1c00) or (((resolvedDirty1 shl 3) and 0x70) or 0x180) or
                (0xe000 and shiftedDirty1) or (shiftedDirty1 and 0x70000),
        )
    }
    val restartScope = composer.endRestartScope()
    if (restartScope != null) {
        // The restart replays the call with the resolved values and the original defaultsMask.
        // Once defaults have been applied, later restarts receive the concrete modifier, padding,
        // fling, nested scroll and anchor.
        restartScope.updateScope = PagerRestart(
            state,
            currentModifier,
            currentPadding,
            currentPageSize,
            currentCount,
            currentSpacing,
            currentAlignment,
            currentFling,
            scrollEnabled,
            reversed,
            currentKey,
            currentNested,
            currentAnchor,
            pageContent,
            changedFlags,
            changedFlags1,
            defaultsMask,
        )
    }
}

/**
 * Centred empty-state column: an illustration with a second image at its bottom centre, a small
 * gap, then message, or a fallback string, in medium-weight subtitle text.
 */
fun EmptyStateView(modifier: UiModifier?, message: String?, composerHandle: ComposerHandle, changedFlags: Int) {
    val composer = composerHandle as ComposerState
    composer.startRestartScope(38448525)
    val dirty = if ((changedFlags and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    // 0x13 checks bit 0 and the unchanged bits for modifier and message. 18 (0x12) means both are
    // unchanged.
    if (((if ((changedFlags and 0x30) == 0) dirty or (if (composer.changed(message)) 32 else 16) else dirty) and 0x13) == 18 &&
        composer.isSkipping()
    ) {
        composer.skipToScopeEnd()
    } else {
        val fillModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        // The column fills its area with modifier applied first and centres its children both
        // ways.
        val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.center, Alignments.centerHorizontally, composer, 54)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentLocals()
        val columnMaterialized = ModifierFunctions.materialize(fillModifier, composer)
        val nodeFactory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setPolicy
        RuntimeFunctions.applyNodeUpdate(columnPolicy, setPolicy, composer)
        val setLocals = NodeSetters.setLocals
        RuntimeFunctions.applyNodeUpdate(columnLocals, setLocals, composer)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            ComposeCompat.applyKeyHash(columnHash, composer, columnHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        RuntimeFunctions.applyNodeUpdate(columnMaterialized, setModifier, composer)
        val emptyModifier = EmptyModifier.INSTANCE
        val boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false)
        val boxHash = composer.compoundKeyHash
        val boxLocals = composer.currentLocals()
        val boxMaterialized = ModifierFunctions.materialize(emptyModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(boxPolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(boxLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            ComposeCompat.applyKeyHash(boxHash, composer, boxHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(boxMaterialized, setModifier, composer)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The illustration gets 84 and 145.4 through UiUtils.dp and dpOf and is centred in the
        // box. The second image is aligned to the box's bottom centre.
        val illustrationModifier = boxScope.a(
            androidx.compose.foundation.layout.c_2.i(
                androidx.compose.foundation.layout.c_2.v(emptyModifier, UiUtils.dp(84)),
                UiUtils.dpOf(145.4),
            ),
            Alignments.center,
        )
        LocalImages.image(
            SupportUtils.painter(2131230984, composer, 0),
            stringRes(composer, 2131821297),
            illustrationModifier,
            null,
            null,
            0.0f,
            null,
            composer,
            0,
            120,
        )
        val shadowModifier = boxScope.a(emptyModifier, Alignments.bottomCenter)
        LocalImages.image(
            SupportUtils.painter(2131231419, composer, 0),
            stringRes(composer, 2131821299),
            shadowModifier,
            null,
            null,
            0.0f,
            null,
            composer,
            0,
            120,
        )
        composer.endScope(true)
        Spacers.spacer(androidx.compose.foundation.layout.c_2.i(emptyModifier, UiUtils.dpOf(9.83)), composer)
        composer.startReplaceScope(599137733)
        // A null message falls back to a string resource. An empty message is shown as is.
        val text = message ?: stringRes(composer, 2131821480)
        composer.endScope(false)
        val textSize = UiUtils.spOf(13.71)
        val mediumFamily = AppFonts.mediumFamily
        val mediumWeight = FontWeightValue.medium
        val textColor = AppColors.subtitleColor.value.toLong()
        TextViews.text(
            text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyleSpec(textColor, textSize, mediumWeight, null, mediumFamily, 0L, 3, 0L, 16744408),
            composer, 0, 0, 65534,
        )
        composer.endScope(true)
    }
    val restartScope = composer.endRestartScope()
    if (restartScope != null) {
        restartScope.updateScope = EmptyStateRestart(modifier, message, changedFlags, 4)
    }
}

/**
 * Box with a solid background and a FrameDrawer decoration around content. In the non-skipped path
 * the color argument is replaced by AppColors.cardBackground and drawEdges by true, and the
 * restart scope replays those replacements.
 */
fun CardFrame(
    modifier: UiModifier?,
    color: Long,
    drawEdges: Boolean,
    content: ComposableContent,
    composerHandle: ComposerHandle,
    changedFlags: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartScope(1854693347)
    // 0x1b0 fills the color and drawEdges groups so neither is compared. Only modifier and content
    // can prevent a skip.
    var dirty = (if ((changedFlags and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changedFlags else changedFlags) or 0x1b0
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    var backgroundColor = color
    var edgesEnabled = drawEdges
    if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToScopeEnd()
    } else {
        backgroundColor = AppColors.cardBackground
        val backgroundModifier = androidx.compose.foundation.a_2.b(modifier, backgroundColor, Shapes.rectangle)
        composer.startReplaceScope(1032550133)
        val edgesChanged = (dirty and 0x380) == 256
        var drawer = composer.rememberedValue()
        if (edgesChanged || drawer === Markers.EMPTY) {
            // FrameDrawer is created with edges on whatever drawEdges says, and it is reused from
            // the remembered slot after that.
            drawer = FrameDrawer(true, 2)
            composer.updateRememberedValue(drawer)
        }
        val onDraw = drawer as Function1<*, *>
        composer.endScope(false)
        val drawModifier = androidx.compose.ui.draw.a_2.a(backgroundModifier, onDraw)
        val boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false)
        val boxHash = composer.compoundKeyHash
        val boxLocals = composer.currentLocals()
        val boxMaterialized = ModifierFunctions.materialize(drawModifier, composer)
        val nodeFactory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(boxPolicy, NodeSetters.setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(boxLocals, NodeSetters.setLocals, composer)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            ComposeCompat.applyKeyHash(boxHash, composer, boxHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(boxMaterialized, NodeSetters.setModifier, composer)
        // (dirty shr 9) and 0xe gives content its own group from bits 10..12.
        content.invoke(composer, (dirty shr 9) and 0xe)
        composer.endScope(true)
        edgesEnabled = true
    }
    val restartScope = composer.endRestartScope()
    if (restartScope != null) {
        restartScope.updateScope = IconContentWrapper(modifier, backgroundColor, edgesEnabled, content, changedFlags)
    }
}

/**
 * Column for one player in a battle summary: avatar with a crown for a winning "you", the
 * truncated name, a points line, an optional "#id" tag for "you", and a result tag or a dash.
 * Several branches compare name, lowercased with Locale.ROOT, to "you", so the current user's
 * column is recognised only through that name.
 */
fun PlayerColumn(
    modifier: UiModifier?,
    avatarUrl: String,
    points: Int,
    isWinner: Boolean,
    name: String?,
    isLoser: Boolean,
    isDraw: Boolean,
    isPending: Boolean,
    isForfeit: Boolean,
    badgeText: String?,
    shortId: String?,
    composerHandle: ComposerHandle,
    changedFlags: Int,
    changedFlags1: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartScope(20363173)
    // The modifier group is forced to 6 and never compared. As in BattleLogItem, the column is
    // built on EmptyModifier.
    var dirty = changedFlags or 6
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(avatarUrl)) 32 else 16)
    }
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInt(points)) 256 else 128)
    }
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isWinner)) 2048 else 1024)
    }
    if ((changedFlags and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(name)) 16384 else 8192)
    }
    if ((0x30000 and changedFlags) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isLoser)) 131072 else 65536)
    }
    if ((0x180000 and changedFlags) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isDraw)) 1048576 else 524288)
    }
    if ((0xc00000 and changedFlags) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isPending)) 8388608 else 4194304)
    }
    if ((0x6000000 and changedFlags) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isForfeit)) 67108864 else 33554432)
    }
    val fullDirty = if ((0x30000000 and changedFlags) == 0) {
        dirty or (if (composer.changed(badgeText)) 536870912 else 268435456)
    } else {
        dirty
    }
    val fullDirty1 = if ((changedFlags1 and 6) == 0) changedFlags1 or (if (composer.changed(shortId)) 4 else 2) else changedFlags1
    val resultModifier: UiModifier?
    if ((fullDirty and 0x12492493) == 306783378 && (fullDirty1 and 3) == 2 && composer.isSkipping()) {
        composer.skipToScopeEnd()
        resultModifier = modifier
    } else {
        val emptyModifier = EmptyModifier.INSTANCE
        // Only the badge's icon and colour are used here. Its labels keep resultBadge's empty
        // defaults.
        val badge = resultBadge(isWinner, isLoser, isDraw, isPending)
        val centerHorizontally = Alignments.centerHorizontally
        val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.columnTop, centerHorizontally, composer, 54)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentLocals()
        val columnMaterialized = ModifierFunctions.materialize(emptyModifier, composer)
        val nodeFactory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setPolicy
        RuntimeFunctions.applyNodeUpdate(columnPolicy, setPolicy, composer)
        val setLocals = NodeSetters.setLocals
        RuntimeFunctions.applyNodeUpdate(columnLocals, setLocals, composer)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            ComposeCompat.applyKeyHash(columnHash, composer, columnHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        RuntimeFunctions.applyNodeUpdate(columnMaterialized, setModifier, composer)
        val avatarPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false)
        val avatarHash = composer.compoundKeyHash
        val avatarLocals = composer.currentLocals()
        val avatarMaterialized = ModifierFunctions.materialize(emptyModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(avatarPolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(avatarLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != avatarHash) {
            ComposeCompat.applyKeyHash(avatarHash, composer, avatarHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(avatarMaterialized, setModifier, composer)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val avatarSize = androidx.compose.foundation.layout.c_2.r(emptyModifier, 36.0f)
        val placeholderText = stringRes(composer, 2131821661)
        val locale = Locale.ROOT
        val placeholderName = placeholderText.lowercase(locale)
        // The extra avatar modifier is left out only when name equals the placeholder text
        // lowercased. The comparison is exact, so a placeholder with different casing still gets
        // it.
        val isPlaceholderName = name == placeholderName
        composer.startReplaceScope(-1844585600)
        var transform = composer.rememberedValue()
        if (transform === Markers.EMPTY) {
            // The transform is created once and applied to EmptyModifier. Its result is chained
            // after the 36 avatar size.
            transform = ModifierTransform(16)
            composer.updateRememberedValue(transform)
        }
        val avatarTransform = transform as Function1<Any?, *>
        composer.endScope(false)
        // ((fullDirty shl 3) and 0x380) moves the avatarUrl group from bits 4..6 to 7..9, its
        // third-argument slot in remoteImage. 0xc00 is added for the constant content scale.
        NetworkImages.remoteImage(
            if (!isPlaceholderName) avatarSize.chain(avatarTransform.invoke(emptyModifier) as UiModifier) else avatarSize,
            2131231386,
            avatarUrl,
            ContentScales.fit,
            0L,
            false,
            null,
            2131231386,
            composer,
            ((fullDirty shl 3) and 0x380) or 0xc00,
            112,
        )
        composer.startReplaceScope(-1844570284)
        // The crown icon appears only for a winner whose lowercased name is exactly "you". It is
        // sized from 25.73 and 22.14, aligned top-centre, and offset and rotated from there.
        if (isWinner) {
            val crownName = name?.lowercase(locale)
            if (crownName == "you") {
                IconViews.icon(
                    SupportUtils.painter(2131231606, composer, 0),
                    stringRes(composer, 2131820746),
                    ModifierFunctions.rotated(
                        androidx.compose.foundation.layout.a_2.i(
                            boxScope.a(
                                androidx.compose.foundation.layout.c_2.i(
                                    androidx.compose.foundation.layout.c_2.v(emptyModifier, UiUtils.widthDpOf(25.73)),
                                    UiUtils.dpOf(22.14),
                                ),
                                Alignments.topCenter,
                            ),
                            -17.0f,
                            -11.0f,
                        ),
                        2.0f,
                    ),
                    ColorValue.unspecified,
                    composer,
                    3072,
                    0,
                )
            }
        }
        composer.endScope(false)
        composer.endScope(true)
        composer.startReplaceScope(1660481027)
        val displayName = name ?: stringRes(composer, 2131821661)
        composer.endScope(false)
        // The display name is cut to 20 characters before styling. A null name uses the
        // placeholder string.
        val shortName = displayName.take(20)
        val nameStyle = TextStyleSpec.copyOf(
            AppTypography.labelStyle(), AppColors.mutedText, 0L, FontWeightValue(400), null, null, 0L, null, null, 0,
            0L, null, null, 16777210,
        )
        val topPadding = 10.0f
        TextViews.text(
            shortName,
            androidx.compose.foundation.layout.a_2.p(emptyModifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
            0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            nameStyle, composer, 48, 3120, 55292,
        )
        composer.startReplaceScope(1660492475)
        val pointsOwner = name?.lowercase(locale)
        // For "you": a non-loser with isForfeit shows the forfeit label in brackets, uppercased;
        // otherwise the text built from points with "[" and " Pts.]". For others with no win, loss
        // or draw: "-" when forfeit or pending, otherwise "". Any other case gets the points text.
        // Example: a losing opponent with 40 points gets the text built from 40.
        val pointsText: String
        if (pointsOwner == "you") {
            if (!isLoser && isForfeit) {
                pointsText = ("[" + stringRes(composer, 2131820975) + "]").uppercase(locale)
            } else {
                pointsText = kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2.i(points, "[", " Pts.]")
            }
        } else if (!isLoser && !isWinner && !isDraw) {
            if (!isForfeit && !isPending) {
                pointsText = ""
            } else {
                pointsText = "-"
            }
        } else {
            pointsText = kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2.i(points, "[", " Pts.]")
        }
        composer.endScope(false)
        val bodyStyle = AppTypography.bodyStyle()
        val mediumWeight = FontWeightValue.medium
        val colorOwner = name?.lowercase(locale)
        // Only the "you" column takes the result colour. All other columns use drawColor.
        val pointsStyle = TextStyleSpec.copyOf(
            bodyStyle,
            if (colorOwner == "you") badge.color else AppColors.drawColor,
            0L,
            mediumWeight,
            null,
            null,
            0L,
            null,
            null,
            0,
            0L,
            null,
            null,
            16777210,
        )
        TextViews.text(
            pointsText,
            androidx.compose.foundation.layout.a_2.p(emptyModifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            pointsStyle, composer, 48, 0, 65532,
        )
        val rowPolicy = RowLayouts.rowPolicy(Arrangements.rowStart, Alignments.top, composer, 0)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentLocals()
        val rowMaterialized = ModifierFunctions.materialize(emptyModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(rowPolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(rowLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            ComposeCompat.applyKeyHash(rowHash, composer, rowHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(rowMaterialized, setModifier, composer)
        composer.startReplaceScope(-1844515986)
        // The "#shortId" tag is shown only when shortId is not null and the column belongs to
        // "you".
        if (shortId != null) {
            val idOwner = name?.lowercase(locale)
            if (idOwner == "you") {
                val idText = "#" + shortId
                val tagBackground = ColorValue.withAlpha(AppColors.tagBackground, 0.1f)
                val tagBorder = AppColors.tagBorder
                val tagStyle = AppTypography.labelStyle()
                val tagTextColor = AppColors.defeatColor
                val letterSpacing = UiUtils.spOf(0.04)
                Badges.iconTag(
                    idText,
                    2131231391,
                    tagBackground,
                    tagBorder,
                    TextStyleSpec.copyOf(
                        tagStyle, tagTextColor, UiUtils.sp(12), mediumWeight, null, null, letterSpacing, null, null,
                        0, 0L, null, null, 16777080,
                    ),
                    androidx.compose.foundation.layout.a_2.p(emptyModifier, 0.0f, topPadding, topPadding, topPadding, 1),
                    composer,
                    3456,
                )
            }
        }
        composer.endScope(false)
        // badgeText decides between a tag area and a plain spacer. The labelled do/while(false)
        // lets the pending, non-"you" case draw a dash and break out before the tag is drawn.
        if (badgeText != null) {
            composer.startReplaceScope(-1344644600)
            badgeBlock@ do {
                if (isPending) {
                    val pendingOwner = name?.lowercase(locale)
                    if (pendingOwner != "you") {
                        composer.startReplaceScope(-1344606687)
                        val dashStyle = TextStyleSpec.copyOf(
                            AppTypography.labelStyle(),
                            ColorValue.withAlpha(AppColors.drawColor, 0.5f),
                            TextUnits.sp(12),
                            mediumWeight,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777208,
                        )
                        TextViews.text(
                            "-",
                            androidx.compose.foundation.layout.a_2.p(emptyModifier, 0.0f, topPadding, 0.0f, topPadding, 5),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            dashStyle, composer, 54, 0, 65532,
                        )
                        composer.endScope(false)
                        break@badgeBlock
                    }
                }
                composer.startReplaceScope(-1344201052)
                val badgeColor = AppColors.badgeColor
                val badgeBackground = ColorValue.withAlpha(badgeColor, 0.1f)
                val badgeStyle = AppTypography.labelStyle()
                val badgeTextColor = AppColors.pendingColor
                val badgeSpacing = UiUtils.spOf(0.04)
                // ((fullDirty shr 27) and 0xe) moves the badgeText group from bits 28..30 into
                // iconTag's first slot.
                Badges.iconTag(
                    badgeText,
                    2131231411,
                    badgeBackground,
                    badgeColor,
                    TextStyleSpec.copyOf(
                        badgeStyle, badgeTextColor, TextUnits.sp(12), mediumWeight, null, null, badgeSpacing, null,
                        null, 0, 0L, null, null, 16777080,
                    ),
                    androidx.compose.foundation.layout.a_2.p(emptyModifier, 0.0f, topPadding, 0.0f, topPadding, 5),
                    composer,
                    ((fullDirty shr 27) and 0xe) or 0x30d80,
                )
                composer.endScope(false)
            } while (false)
            composer.endScope(false)
        } else {
            composer.startReplaceScope(-1343496670)
            Spacers.spacer(androidx.compose.foundation.layout.a_2.p(emptyModifier, 0.0f, 0.0f, 0.0f, topPadding, 7), composer)
            composer.endScope(false)
        }
        composer.endScope(true)
        composer.endScope(true)
        resultModifier = emptyModifier
    }
    val restartScope = composer.endRestartScope()
    if (restartScope != null) {
        restartScope.updateScope = PlayerColumnRestart(
            resultModifier,
            avatarUrl,
            points,
            isWinner,
            name,
            isLoser,
            isDraw,
            isPending,
            isForfeit,
            badgeText,
            shortId,
            changedFlags,
            changedFlags1,
        )
    }
}

/**
 * Full-width, two-layer frame: a shadow box drawn inset and clipped to FrameShape(4), and a front
 * box clipped the same way that hosts content. The non-skipped path always uses
 * AppColors.overlayBackground for the front, black at 80% alpha for the shadow and edges off, so
 * containerColor, shadowColor and drawEdges have no effect there. modifier is not applied.
 */
fun ProgressBarFrame(
    modifier: UiModifier?,
    containerColor: Long,
    shadowColor: Long,
    drawEdges: Boolean,
    content: ComposableContent,
    composerHandle: ComposerHandle,
    changedFlags: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartScope(2129219949)
    // 0xdb6 fills the groups of modifier, both colours and drawEdges, so only content is compared.
    // 0x2493 == 9362 then means content is unchanged and bit 0 is clear.
    var dirty = changedFlags or 0xdb6
    if ((changedFlags and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    var frontColor = containerColor
    var backColor = shadowColor
    var edgesEnabled = drawEdges
    val resultModifier: UiModifier?
    if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
        composer.skipToScopeEnd()
        resultModifier = modifier
    } else {
        val emptyModifier = EmptyModifier.INSTANCE
        frontColor = AppColors.overlayBackground.value.toLong()
        backColor = ColorValue.withAlpha(ColorValue.black, 0.8f)
        val barModifier = androidx.compose.foundation.layout.c_2.i(
            androidx.compose.foundation.layout.c_2.g(emptyModifier, 1.0f),
            UiUtils.heightDp(100),
        )
        val topStart = Alignments.topStart
        val outerPolicy = BoxLayouts.boxPolicy(topStart, false)
        val outerHash = composer.compoundKeyHash
        val outerLocals = composer.currentLocals()
        val outerMaterialized = ModifierFunctions.materialize(barModifier, composer)
        val nodeFactory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setPolicy
        RuntimeFunctions.applyNodeUpdate(outerPolicy, setPolicy, composer)
        val setLocals = NodeSetters.setLocals
        RuntimeFunctions.applyNodeUpdate(outerLocals, setLocals, composer)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != outerHash) {
            ComposeCompat.applyKeyHash(outerHash, composer, outerHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        RuntimeFunctions.applyNodeUpdate(outerMaterialized, setModifier, composer)
        val shadowClip = ModifierExt.clip(
            androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f),
                UiUtils.dp(4),
                UiUtils.heightDp(4),
            ),
            FrameShape(4),
        )
        val rectangle = Shapes.rectangle
        val shadowModifier = androidx.compose.foundation.a_2.b(shadowClip, backColor, rectangle)
        composer.startReplaceScope(795366539)
        // The shadow layer's drawer is FrameDrawer(false, 0), remembered per composition.
        val edgesChanged = (dirty and 0x1c00) == 2048
        var drawer = composer.rememberedValue()
        if (edgesChanged || drawer === Markers.EMPTY) {
            drawer = FrameDrawer(false, 0)
            composer.updateRememberedValue(drawer)
        }
        val onDraw = drawer as Function1<*, *>
        composer.endScope(false)
        BoxLayouts.EmptyBox(androidx.compose.ui.draw.a_2.a(shadowModifier, onDraw), composer, 0)
        val frontModifier = androidx.compose.foundation.a_2.b(
            ModifierExt.clip(androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f), FrameShape(4)),
            frontColor,
            rectangle,
        )
        // edgesEnabled becomes false here, so the restart replays with edges off.
        edgesEnabled = false
        val frontPolicy = BoxLayouts.boxPolicy(topStart, false)
        val frontHash = composer.compoundKeyHash
        val frontLocals = composer.currentLocals()
        val frontMaterialized = ModifierFunctions.materialize(frontModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(frontPolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(frontLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != frontHash) {
            ComposeCompat.applyKeyHash(frontHash, composer, frontHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(frontMaterialized, setModifier, composer)
        // (dirty shr 12) and 0xe gives content its own group from bits 13..15.
        content.invoke(composer, (dirty shr 12) and 0xe)
        composer.endScope(true)
        composer.endScope(true)
        resultModifier = emptyModifier
    }
    val restartScope = composer.endRestartScope()
    if (restartScope != null) {
        restartScope.updateScope = SurfaceContentWrapper(resultModifier, frontColor, backColor, edgesEnabled, content, changedFlags)
    }
}

/**
 * Brush-filled variant of the progress frame. shadowColor fills the inset shadow layer, brush
 * fills the front layer, and a FrameDrawer over the front uses edgesEnabled. drawEdges is forced
 * to true unless defaults are skipped. modifier is applied to the full-width outer bar.
 */
fun BrushProgressFrame(
    modifier: UiModifier?,
    brush: BrushBase?,
    shadowColor: Long,
    drawEdges: Boolean,
    content: ComposableContent,
    composerHandle: ComposerHandle,
    changedFlags: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartScope(1796430758)
    var dirty = if ((changedFlags and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(brush)) 32 else 16)
    }
    // The drawEdges group is set to 0xc00, so drawEdges is not compared. shadowColor is compared
    // as a Long value.
    var fullDirty = (if ((changedFlags and 0x180) == 0) dirty or (if (composer.changedLong(shadowColor)) 256 else 128) else dirty) or 0xc00
    if ((changedFlags and 0x6000) == 0) {
        fullDirty = fullDirty or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    var edgesEnabled = drawEdges
    if ((fullDirty and 0x2493) == 9362 && composer.isSkipping()) {
        composer.skipToScopeEnd()
    } else {
        composer.startDefaults()
        if ((changedFlags and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToScopeEnd()
        } else {
            edgesEnabled = true
        }
        composer.endDefaults()
        val barModifier = androidx.compose.foundation.layout.c_2.i(
            androidx.compose.foundation.layout.c_2.g(modifier, 1.0f),
            UiUtils.heightDp(100),
        )
        val topStart = Alignments.topStart
        val outerPolicy = BoxLayouts.boxPolicy(topStart, false)
        val outerHash = composer.compoundKeyHash
        val outerLocals = composer.currentLocals()
        val outerMaterialized = ModifierFunctions.materialize(barModifier, composer)
        val nodeFactory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setPolicy
        RuntimeFunctions.applyNodeUpdate(outerPolicy, setPolicy, composer)
        val setLocals = NodeSetters.setLocals
        RuntimeFunctions.applyNodeUpdate(outerLocals, setLocals, composer)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != outerHash) {
            ComposeCompat.applyKeyHash(outerHash, composer, outerHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        RuntimeFunctions.applyNodeUpdate(outerMaterialized, setModifier, composer)
        val emptyModifier = EmptyModifier.INSTANCE
        BoxLayouts.EmptyBox(
            androidx.compose.foundation.a_2.b(
                ModifierExt.clip(
                    androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f),
                        UiUtils.dp(4),
                        UiUtils.heightDp(4),
                    ),
                    FrameShape(4),
                ),
                shadowColor,
                Shapes.rectangle,
            ),
            composer,
            0,
        )
        val frontModifier = androidx.compose.foundation.a_2.a(
            ModifierExt.clip(androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f), FrameShape(4)),
            brush,
            null,
            6,
        )
        composer.startReplaceScope(1027837723)
        val edgesChanged = (fullDirty and 0x1c00) == 2048
        var drawer = composer.rememberedValue()
        if (edgesChanged || drawer === Markers.EMPTY) {
            // The drawer captures edgesEnabled when it is created. Later changes reach it only
            // when the remembered slot is rebuilt.
            drawer = FrameDrawer(edgesEnabled, 1)
            composer.updateRememberedValue(drawer)
        }
        val onDraw = drawer as Function1<*, *>
        composer.endScope(false)
        val drawModifier = androidx.compose.ui.draw.a_2.a(frontModifier, onDraw)
        val frontPolicy = BoxLayouts.boxPolicy(topStart, false)
        val frontHash = composer.compoundKeyHash
        val frontLocals = composer.currentLocals()
        val frontMaterialized = ModifierFunctions.materialize(drawModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(frontPolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(frontLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != frontHash) {
            ComposeCompat.applyKeyHash(frontHash, composer, frontHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(frontMaterialized, setModifier, composer)
        // (fullDirty shr 12) and 0xe gives content its own group from bits 13..15.
        content.invoke(composer, (fullDirty shr 12) and 0xe)
        composer.endScope(true)
        composer.endScope(true)
    }
    val restartScope = composer.endRestartScope()
    if (restartScope != null) {
        restartScope.updateScope = TextContentWrapper(modifier, brush, shadowColor, edgesEnabled, content, changedFlags)
    }
}

/**
 * Full-width row of the given height with a faded accent background and a gradient border. The
 * range text sits on the left, and a weighted spacer pushes a trophy-count chip to the right. The
 * colors argument is replaced by a fixed borderStart → borderMiddle → transparent list, which the
 * border and the restart use.
 */
fun RangeTrophyRow(
    modifier: UiModifier?,
    height: Float,
    rangeText: String,
    trophyPainter: PainterRef,
    trophies: Int,
    colors: List<*>?,
    composerHandle: ComposerHandle,
    changedFlags: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartScope(-251505287)
    var dirty = changedFlags or 6
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changedFloat(height)) 32 else 16)
    }
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(rangeText)) 256 else 128)
    }
    val fullDirty = (if ((changedFlags and 0x6000) == 0) dirty or (if (composer.changedInt(trophies)) 16384 else 8192) else dirty) or 0x30000
    val resultModifier: UiModifier?
    val borderColors: List<*>?
    if ((0x12093 and fullDirty) == 73874 && composer.isSkipping()) {
        composer.skipToScopeEnd()
        resultModifier = modifier
        borderColors = colors
    } else {
        val emptyModifier = EmptyModifier.INSTANCE
        val borderStart = AppColors.borderStart
        val borderMiddle = AppColors.borderMiddle
        val transparent = ColorValue.transparent
        borderColors = listOf(ColorValue(borderStart), ColorValue(borderMiddle), ColorValue(transparent))
        val sizedModifier = androidx.compose.foundation.layout.c_2.i(
            androidx.compose.foundation.layout.c_2.g(emptyModifier, 1.0f),
            height,
        )
        val accent = AppColors.pendingColor
        val fadedAccent = ColorValue.withAlpha(accent, 0.5f)
        // The background is a vertical gradient from the accent at 50% alpha to transparent. A
        // 1-wide border with the vertical border gradient is drawn over it in a rectangle.
        val rowModifier = BorderModifiers.border(
            androidx.compose.foundation.a_2.a(
                sizedModifier,
                GradientFactory.verticalBrush(listOf(ColorValue(fadedAccent), ColorValue(transparent))),
                null,
                6,
            ),
            1.0f,
            GradientFactory.verticalBrush(borderColors),
            Shapes.rectangle,
        )
        val centerVertically = Alignments.centerVertically
        val rowStart = Arrangements.rowStart
        val rowPolicy = RowLayouts.rowPolicy(rowStart, centerVertically, composer, 48)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentLocals()
        val rowMaterialized = ModifierFunctions.materialize(rowModifier, composer)
        val nodeFactory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setPolicy
        RuntimeFunctions.applyNodeUpdate(rowPolicy, setPolicy, composer)
        val setLocals = NodeSetters.setLocals
        RuntimeFunctions.applyNodeUpdate(rowLocals, setLocals, composer)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            ComposeCompat.applyKeyHash(rowHash, composer, rowHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        RuntimeFunctions.applyNodeUpdate(rowMaterialized, setModifier, composer)
        // The inner row takes the full width with 16 start padding, so the text never touches the
        // border.
        val innerModifier = androidx.compose.foundation.layout.a_2.p(
            androidx.compose.foundation.layout.c_2.g(emptyModifier, 1.0f),
            16.0f,
            0.0f,
            0.0f,
            0.0f,
            14,
        )
        val innerPolicy = RowLayouts.rowPolicy(rowStart, centerVertically, composer, 48)
        val innerHash = composer.compoundKeyHash
        val innerLocals = composer.currentLocals()
        val innerMaterialized = ModifierFunctions.materialize(innerModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.applyNodeUpdate(innerPolicy, setPolicy, composer)
        RuntimeFunctions.applyNodeUpdate(innerLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != innerHash) {
            ComposeCompat.applyKeyHash(innerHash, composer, innerHash, setKeyHash)
        }
        RuntimeFunctions.applyNodeUpdate(innerMaterialized, setModifier, composer)
        val rangeStyle = TextStyleSpec.copyOf(
            AppTypography.titleStyle(), accent, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214,
        )
        // (fullDirty shr 6) and 0xe passes the rangeText group into the text call's first slot.
        TextViews.text(
            rangeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            rangeStyle, composer, (fullDirty shr 6) and 0xe, 0, 65534,
        )
        // The weight-1 spacer takes all free width, so the chip always sits at the row's end.
        Spacers.spacer(RowWeights.weighted(emptyModifier, 1.0f), composer)
        Badges.iconChip(2131231592, trophies.toString(), AppColors.chipBackground, accent, 40.0f, 20.0f, composer, 224640, 0)
        composer.endScope(true)
        composer.endScope(true)
        resultModifier = emptyModifier
    }
    val restartScope = composer.endRestartScope()
    if (restartScope != null) {
        restartScope.updateScope =
            RangeRowRestart(resultModifier, height, rangeText, trophyPainter, trophies, borderColors, changedFlags)
    }
}

/**
 * Entry composable for username selection. Unless defaults are skipped, it resolves
 * UsernameSelectionViewModel from the current owner. It forwards the model's navigation events,
 * collects its state, and passes the state plus two remembered event handlers to
 * UsernameSelectionScreen.
 */
fun UsernameSelectionRoute(
    navController: NavControllerRef,
    navGraphViewModel: NavGraphViewModel,
    viewModel: UsernameSelectionViewModel?,
    composerHandle: ComposerHandle,
    changedFlags: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartScope(-1477751113)
    var dirty = if ((changedFlags and 6) == 0) {
        (if (composer.changedInstance(navController)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(navGraphViewModel)) 32 else 16)
    }
    // The viewModel group is set to unchanged, so the model is never compared.
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or 0x80
    }
    val usernameViewModel: UsernameSelectionViewModel?
    if ((dirty and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToScopeEnd()
        usernameViewModel = viewModel
    } else {
        composer.startDefaults()
        val resolvedDirty: Int
        if ((changedFlags and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToScopeEnd()
            resolvedDirty = dirty and 0x380.inv()
            usernameViewModel = viewModel
        } else {
            // As in RewardAdRoute, this branch ignores the viewModel argument and resolves the
            // model from LocalOwners. It throws IllegalStateException when no owner is provided.
            composer.startLegacyScope(1890788296)
            val owner = LocalOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val scope = ModifierExt.scopeFor(owner, composer)
            composer.startLegacyScope(1729797275)
            val extras = if (owner is HasDefaultViewModelCreationExtras) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyViewModelExtras.instance
            }
            val resolved = ScreenParts.resolveViewModel(UsernameSelectionViewModel::class.java, owner, scope, extras, composer)
            composer.endScope(false)
            composer.endScope(false)
            usernameViewModel = resolved as UsernameSelectionViewModel
            resolvedDirty = dirty and 0x380.inv()
        }
        composer.endDefaults()
        val navigationEvents = usernameViewModel!!.navigationEvents
        composer.startReplaceScope(1571341604)
        val navChanged = composer.changedInstance(navGraphViewModel)
        var navHandler = composer.rememberedValue()
        val empty = Markers.EMPTY
        if (navChanged || navHandler === empty) {
            navHandler = NavEventHandler(navGraphViewModel, 0)
            composer.updateRememberedValue(navHandler)
        }
        val onNavigationEvent = navHandler as Function2<*, *, *>
        composer.endScope(false)
        // resolvedDirty and 0xe forwards only the navController group, collectNavigation's first
        // argument.
        NavigationEffects.collectNavigation(navController, navigationEvents, onNavigationEvent, composer, resolvedDirty and 0xe, 0)
        val state = RuntimeFunctions.collectState(usernameViewModel.uiState, composer).value as UsernameSelectionState
        composer.startReplaceScope(1571349426)
        val eventChanged = composer.changedInstance(usernameViewModel)
        var eventHandler = composer.rememberedValue()
        if (eventChanged || eventHandler === empty) {
            // The two StateEventHandler objects differ only in their second argument. Both are
            // rebuilt when the resolved model instance changes.
            eventHandler = StateEventHandler(usernameViewModel, 0)
            composer.updateRememberedValue(eventHandler)
        }
        val onEvent = eventHandler as Function1<*, *>
        composer.endScope(false)
        composer.startReplaceScope(1571350967)
        val userEventChanged = composer.changedInstance(usernameViewModel)
        var userEventHandler = composer.rememberedValue()
        if (userEventChanged || userEventHandler === empty) {
            userEventHandler = StateEventHandler(usernameViewModel, 1)
            composer.updateRememberedValue(userEventHandler)
        }
        val onUserEvent = userEventHandler as Function1<*, *>
        composer.endScope(false)
        // The flags are 0, so the screen compares every argument itself.
        UsernameSelectionScreen(state, onEvent, onUserEvent, composer, 0)
    }
    val restartScope = composer.endRestartScope()
    if (restartScope != null) {
        restartScope.updateScope = UsernameRestart(navController, navGraphViewModel, usernameViewModel, changedFlags, 21)
    }
}

/**
 * Username selection screen. It remembers a FocusRequester, launches a focus effect with it, and
 * lays out a scaffold on a black background. The scaffold's content receives the keyboard
 * controller, the state, both callbacks and the same requester.
 */
fun UsernameSelectionScreen(
    usernameSelectionState: UsernameSelectionState,
    event: Function1<*, *>,
    userEvents: Function1<*, *>,
    composerHandle: ComposerHandle,
    changedFlags: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartScope(-940377643)
    var dirty = if ((changedFlags and 6) == 0) {
        (
            if (if ((changedFlags and 8) == 0) composer.changed(usernameSelectionState) else composer.changedInstance(usernameSelectionState)) {
                4
            } else {
                2
            }
            ) or changedFlags
    } else {
        changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(event)) 32 else 16)
    }
    // 0x93 checks bit 0 and the state, event and userEvents groups. 146 means all three are
    // unchanged.
    if (((if ((changedFlags and 0x180) == 0) dirty or (if (composer.changedInstance(userEvents)) 256 else 128) else dirty) and 0x93) == 146 &&
        composer.isSkipping()
    ) {
        composer.skipToScopeEnd()
    } else {
        composer.consume(CompositionLocals.localFocus)
        composer.startReplaceScope(1830996219)
        var requester = composer.rememberedValue()
        val empty = Markers.EMPTY
        // The requester is created once per composition of this screen. The effect and the content
        // lambda must get this same instance for a focus request to reach the field.
        if (requester === empty) {
            requester = FocusRequesterRef()
            composer.updateRememberedValue(requester)
        }
        val focusRequester = requester as FocusRequesterRef
        composer.endScope(false)
        val keyboardController = Widgets.keyboardController(composer)
        val unit = Unit
        composer.startReplaceScope(1830999863)
        var focusEffect = composer.rememberedValue()
        if (focusEffect === empty) {
            focusEffect = FocusRequestEffect(focusRequester, null)
            composer.updateRememberedValue(focusEffect)
        }
        val requestFocus = focusEffect as Function2<*, *, *>
        composer.endScope(false)
        // The effect is keyed on Unit, which never changes, and its block is remembered only
        // against the empty marker.
        Effects.launchedEffect(unit, requestFocus, composer)
        Scaffolds.scaffold(
            null,
            null,
            null,
            null,
            null,
            0,
            ColorValue.black,
            0L,
            null,
            ComposableLambdas.remember(
                -1950201052,
                UsernameContent(keyboardController, usernameSelectionState, event, userEvents, focusRequester),
                composer,
            ),
            composer,
            806879232,
            447,
        )
    }
    val restartScope = composer.endRestartScope()
    if (restartScope != null) {
        restartScope.updateScope = UsernameRestart(usernameSelectionState, event, userEvents, changedFlags, 22)
    }
}

/** Remembers a Lottie animation state and restarts playback whenever its inputs change. */
fun animateLottie(composition: LottieComp?, speed: Float, iterations: Int, composerHandle: ComposerHandle): LottieAnimState {
    val composer = composerHandle as ComposerState
    composer.startLegacyScope(683659508)
    val restartMode = RestartMode.Immediately
    // Inputs are validated before any remembered slot is touched. iterations must be at least 1
    // and speed must be finite; otherwise IllegalArgumentException is thrown.
    if (iterations <= 0) {
        val message = kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2.i(
            iterations,
            "Iterations must be a positive number (",
            ").",
        )
        throw IllegalArgumentException(message.toString())
    }
    if (speed.isInfinite() || speed.isNaN()) {
        val message = "Speed must be a finite number. It is " + speed + "."
        throw IllegalArgumentException(message.toString())
    }
    composer.startLegacyScope(2024497114)
    composer.startLegacyScope(-610207850)
    var rememberedState = composer.rememberedValue()
    val empty = Markers.EMPTY
    // A single LottieAnimState is created per call site and returned on every call, so callers
    // read progress from the same object across recompositions.
    if (rememberedState === empty) {
        rememberedState = LottieAnimState()
        composer.updateRememberedValue(rememberedState)
    }
    val animationState = rememberedState as LottieAnimState
    composer.endScope(false)
    composer.endScope(false)
    composer.startLegacyScope(-180606964)
    var rememberedFlag = composer.rememberedValue()
    if (rememberedFlag === empty) {
        // firstPlay starts as true and is kept in this composition. The same holder goes to every
        // effect launch.
        rememberedFlag = RuntimeFunctions.newMutableState(true)
        composer.updateRememberedValue(rememberedFlag)
    }
    val firstPlay = rememberedFlag as MutableStateHolder
    composer.endScope(false)
    composer.startLegacyScope(-180606834)
    val context = composer.consume(LocalContext) as Context
    val lottieDefaults = LottieUtils.defaults
    // speed is divided by the system animator_duration_scale setting, which defaults to 1.0 when
    // unset. Example: speed 1 with scale 0.5 gives 2.0, and with scale 2 it gives 0.5.
    val scaledSpeed = speed / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
    composer.endScope(false)
    // The effect keys are composition, the constant true, null, scaledSpeed and iterations, so
    // only a new composition, scaled speed or iteration count restarts it. RestartMode.Immediately
    // and the fixed flags go with the shared state.
    val keys = arrayOf<Any?>(composition, true, null, scaledSpeed, iterations)
    Effects.launchedEffectKeys(
        keys,
        LottieAnimateEffect(true, true, animationState, composition, iterations, false, scaledSpeed, restartMode, false, firstPlay, null),
        composer,
    )
    composer.endScope(false)
    return animationState
}

/**
 * message.toString() turns a null message into the text "null".
 */
fun checkArgument(message: String?, condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException(message.toString())
    }
}

/**
 * Throws NullPointerException carrying message, which may be null, when value is null. Otherwise
 * it does nothing.
 */
fun checkNotNull(value: Any?, message: String?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Joins chunks into one array of totalLength. Example: chunks of 128 and 512 bytes with
 * totalLength 300 copy the first 128 via copyOf, then 172 bytes of the second at offset 128. An
 * empty deque gives an empty array.
 */
fun combineChunks(chunks: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
    if (chunks.isEmpty()) {
        return ByteArray(0)
    }
    val first = chunks.remove()
    // When the first chunk alone is exactly totalLength, that array is returned as is, without a
    // copy. When it is longer, copyOf truncates it and the loop never runs, because remaining is
    // negative.
    if (first.size == totalLength) {
        return first
    }
    var remaining = totalLength - first.size
    val result = first.copyOf(totalLength)
    // Chunks are removed from the deque as they are used, so the caller's deque is drained up to
    // the last chunk needed.
    while (remaining > 0) {
        val chunk = chunks.remove()
        val copyLength = Math.min(remaining, chunk.size)
        System.arraycopy(chunk, 0, result, totalLength - remaining, copyLength)
        remaining -= copyLength
    }
    return result
}

/**
 * Single HighPriorityExecutor created lazily with argument 0, using the same double-checked scheme
 * as directExecutor.
 */
fun highPriorityExecutor(): HighPriorityExecutor {
    val executor: HighPriorityExecutor
    if (HighPriorityExecutor.instance != null) {
        executor = HighPriorityExecutor.instance!!
    } else {
        synchronized(HighPriorityExecutor::class.java) {
            if (HighPriorityExecutor.instance == null) {
                HighPriorityExecutor.instance = HighPriorityExecutor(0)
            }
        }
        executor = HighPriorityExecutor.instance!!
    }
    return executor
}

/** Keeps the index when its key still matches, otherwise looks the key up again. */
fun findIndexByKey(index: Int, keyMap: KeyIndexMap, key: Any?): Int {
    // A null key or an empty map returns index unchanged. Example: index 3 with keyAt(3) still
    // equal to key returns 3. If the item moved to 5, indexOf gives 5. If the key is gone (-1),
    // the old 3 is returned.
    if (key != null && keyMap.itemCount() != 0) {
        if (index < keyMap.itemCount() && key == keyMap.keyAt(index)) {
            return index
        }
        val foundIndex = keyMap.indexOf(key)
        if (foundIndex != -1) {
            return foundIndex
        }
    }
    return index
}

/**
 * Uses the same upward walk as visitHoverAncestors, but returns the first traversable ancestor
 * whose traverseKey equals key, with no kind check, or null once the layout nodes run out. An
 * unattached node throws IllegalStateException.
 */
fun findAncestorByKey(node: DelegatableElement, key: Any?): TraversableElement? {
    val root = (node as ModifierElement).rootNode
    if (!root.attached) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    var current: ModifierElement? = root.parentNode
    var layoutNode: LayoutTreeNode? = NodeTraversal.requireLayoutNode(node)
    while (layoutNode != null) {
        if ((layoutNode.nodeChain.headNode.childKindMask and 0x40000) != 0) {
            while (current != null) {
                if ((current.kindMask and 0x40000) != 0) {
                    var candidate: ModifierElement? = current
                    var stack: NodeVector? = null
                    while (candidate != null) {
                        if (candidate is TraversableElement) {
                            if (key == candidate.traverseKey()) {
                                return candidate
                            }
                        } else if ((candidate.kindMask and 0x40000) != 0 && candidate is DelegatingElement) {
                            var delegate: ModifierElement? = candidate.delegateHead
                            var delegateCount = 0
                            while (delegate != null) {
                                if ((delegate.kindMask and 0x40000) != 0) {
                                    if (++delegateCount == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierElement>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.childNode
                            }
                            if (delegateCount == 1) {
                                continue
                            }
                        }
                        candidate = NodeTraversal.popNode(stack)
                    }
                }
                current = current.parentNode
            }
        }
        layoutNode = layoutNode.parentNode()
        current = null
        if (layoutNode != null) {
            val chain = layoutNode.nodeChain
            if (chain != null) {
                current = chain.tailNode
            }
        }
    }
    return null
}

/**
 * Returns the closest traversable ancestor with element's own traverse key and the same kind under
 * ModifierFunctions.sameKind, or null. The walk order is the one in visitHoverAncestors, so the
 * first match is the nearest one.
 */
fun findNearestAncestor(element: TraversableElement): TraversableElement? {
    val root = (element as ModifierElement).rootNode
    if (!root.attached) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    var current: ModifierElement? = root.parentNode
    var layoutNode: LayoutTreeNode? = NodeTraversal.requireLayoutNode(element)
    while (layoutNode != null) {
        if ((layoutNode.nodeChain.headNode.childKindMask and 0x40000) != 0) {
            while (current != null) {
                if ((current.kindMask and 0x40000) != 0) {
                    var candidate: ModifierElement? = current
                    var stack: NodeVector? = null
                    while (candidate != null) {
                        if (candidate is TraversableElement) {
                            if (element.traverseKey() == candidate.traverseKey() &&
                                ModifierFunctions.sameKind(element, candidate)
                            ) {
                                return candidate
                            }
                        } else if ((candidate.kindMask and 0x40000) != 0 && candidate is DelegatingElement) {
                            var delegate: ModifierElement? = candidate.delegateHead
                            var delegateCount = 0
                            while (delegate != null) {
                                if ((delegate.kindMask and 0x40000) != 0) {
                                    if (++delegateCount == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierElement>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.childNode
                            }
                            if (delegateCount == 1) {
                                continue
                            }
                        }
                        candidate = NodeTraversal.popNode(stack)
                    }
                }
                current = current.parentNode
            }
        }
        layoutNode = layoutNode.parentNode()
        current = null
        if (layoutNode != null) {
            val chain = layoutNode.nodeChain
            if (chain != null) {
                current = chain.tailNode
            }
        }
    }
    return null
}

/**
 * Maps the flags to a ResultBadge in a fixed priority: isVictory wins over isDefeat, then isDraw,
 * then isPending. With none set, the badge uses the victory icon resource with the defeat colour
 * and forfeitTag. The labels default to empty strings for callers that need only the icon and
 * colour.
 */
fun resultBadge(
    isVictory: Boolean,
    isDefeat: Boolean,
    isDraw: Boolean,
    isPending: Boolean,
    victoryTag: String = "",
    defeatTag: String = "",
    drawTag: String = "",
    pendingTag: String = "",
    forfeitTag: String = "",
    deathMatchLabel: String = "",
): ResultBadge {
    return if (isVictory) {
        ResultBadge(2131231327, AppColors.victoryColor, victoryTag)
    } else if (isDefeat) {
        ResultBadge(2131231324, AppColors.defeatColor, defeatTag)
    } else if (isDraw) {
        ResultBadge(2131231325, AppColors.drawColor, drawTag)
    } else if (isPending) {
        ResultBadge(2131231326, AppColors.pendingColor, pendingTag)
    } else {
        ResultBadge(2131231327, AppColors.defeatColor, forfeitTag)
    }
}

/**
 * Resolves attribute against the view's context through AttributeResolver.resolveOrThrow and
 * passes the canonical name of the view's class. For anonymous or local classes, canonicalName is
 * null.
 */
fun resolveAttribute(view: View, attribute: Int): Int {
    return AttributeResolver.resolveOrThrow(view.context, attribute, view.javaClass.canonicalName)
}
