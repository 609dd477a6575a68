/*
 * Wraps a single delegate, target, whose type is chosen by the constructor and tagged by kind, and
 * implements many callback and accessor interfaces by casting target to whatever each method
 * needs, so an instance serves only the methods that match what it was built with. The groups are
 * media track labels over Resources, list and pager scroll offsets branching on kind 25, pointer
 * change tracking over a LongMap kept between events, analytics session start and resume, a
 * scheduled executor with timed shutdown, HTTP and config response handling, WebView message
 * dispatch, camera preview surface setup and barcode accessors. The companion parses path data
 * strings into drawing nodes, using parser.target as a growable float buffer and its own float
 * parser that tries an exact conversion, then a table-driven one, then String.toFloat.
 */
package app.wrapper

import adapters.PagedAdapter
import adformat.AdFormat
import ads.AdLoader
import android.app.ActivityManager
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.media.Image
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.camera.core.impl.K_2
import androidx.camera.core.impl.Q_2
import androidx.camera.core.impl.S_2
import androidx.camera.core.impl.V_2
import androidx.camera.core.impl.m0_2
import androidx.camera.core.impl.n0_2
import androidx.camera.core.impl.q_2
import androidx.core.view.x_2
import animation.ArcSegment
import audio.AudioRenderer
import audio.DispatchTask
import barcode.BarcodeSource
import clock.TimeSource
import collection.LongMap
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.C_2
import com.google.android.gms.common.api.internal.d0_2
import com.google.android.gms.internal.ads.zzfzv
import com.google.android.gms.internal.measurement.zzql
import com.google.android.gms.internal.mlkit_vision_barcode.zzq
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import common.InternalPointerEvent
import common.Preview
import common.SurfaceProvider
import common.SurfaceRequest
import compat.ContextHelper
import config.TargetConfig
import coroutines.Waiter
import errors.RequestException
import executors.CameraExecutors
import formats.OutputFormat
import futures.PendingResult
import holders.Holder
import http.BodyConverter
import http.HttpCall
import http.HttpCallback
import http.HttpError
import http.HttpResponse
import http.ResponseFuture
import insets.LegacyInsetsController
import io.sentry.D_2
import io.sentry.u_2
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.InvocationHandler
import java.nio.ByteBuffer
import java.util.Locale
import java.util.Optional
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import layout.Remeasurement
import lazylist.ItemInfo
import lazylist.ListState
import lazylist.MeasuredItem
import listeners.PreviewListener
import logging.Logs
import measurement.Flags
import measurement.MeasurementComponent
import measurement.MeasurementRuntime
import measurement.MeasurementTracker
import media.Format
import media.MimeTypes
import messaging.MessagePort
import net.ResponseBody
import nodes.LayoutNode
import observers.ObserverUpdate
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import pager.MeasuredPage
import pager.PageInfo
import pager.PageLayout
import pager.PagerState
import paging.LoadType
import paging.PagingDiffer
import peers.PeerFactory
import pointer.PointerChange
import pointer.PointerData
import pointer.PointerState
import positioning.PositionCalculator
import preview.PreviewImplementation
import preview.PreviewLayout
import preview.StreamState
import preview.SurfaceImplementation
import preview.TextureImplementation
import ranges.RangeTracker
import receivers.OutcomeListener
import recaptcha.RecaptchaHelper
import reflect.BoundaryProxies
import remoteconfig.ConfigFetcher
import remoteconfig.ConfigHandler
import remoteconfig.ConfigManager
import remoteconfig.ConfigRequest
import remoteconfig.ConfigTask
import remoteconfig.RemoteConfig
import remoteconfig.Strings
import runnables.DeferredCall
import state.FloatState
import state.IntState
import storage.FileStore
import streams.StreamUtils
import threads.Threads
import updates.StateUpdate
import util.Logger
import util.Util
import vector.ArcTo
import vector.Close
import vector.CurveTo
import vector.FloatParsing
import vector.HorizontalTo
import vector.LineTo
import vector.MoveTo
import vector.QuadTo
import vector.ReflectiveCurveTo
import vector.ReflectiveQuadTo
import vector.RelativeArcTo
import vector.RelativeCurveTo
import vector.RelativeHorizontalTo
import vector.RelativeLineTo
import vector.RelativeMoveTo
import vector.RelativeQuadTo
import vector.RelativeReflectiveCurveTo
import vector.RelativeReflectiveQuadTo
import vector.RelativeVerticalTo
import vector.VerticalTo
import webmessage.WebMessage
import webmessage.WebMessageListener
import wrappers.PackageWrappers

class Wrapper : WebMessageListenerBoundaryInterface, m0_2, Continuation<Any?, Any?>, zzfzv, BarcodeSource,
    TimeSource, SurfaceProvider, HttpCallback, BodyConverter, ConfigHandler, q_2, d0_2, OutcomeListener, D_2 {

    /**
     * Selects behavior where a method branches on it: 25 routes getOffsetAt, getOffsetX,
     * getOffsetY, getLastIndex and scrollToItem to the ListState path, and any other value routes
     * them to the PagerState path. Constructors set it, and initPreviewConfig overwrites it with
     * 3.
     */
    @JvmField
    var kind: Int = 0

    /**
     * The one delegate every method casts to its own expected type, so calling a method on an
     * instance built around another type throws ClassCastException. parsePathData also reads it as
     * a FloatArray scratch buffer and replaces it with a larger array when full, so that instance
     * must start with a FloatArray of at least one slot.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets only kind; target stays null until assigned through the public field.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(format: OutputFormat) {
        kind = 26
        target = format
    }

    /**
     * Keeps the tracker's component rather than the tracker, because checkForegroundStart,
     * onSessionResume and startSession cast target to MeasurementComponent.
     */
    constructor(tracker: MeasurementTracker) {
        kind = 4
        target = tracker.component
    }

    /**
     * Points target at the settings JSON file under store.rootDir, which readJsonFile opens; the
     * file need not exist yet, since readJsonFile returns null for a missing file. rootDir must be
     * a File or the cast throws.
     */
    constructor(store: FileStore) {
        kind = 19
        target = File(store.rootDir as File, "com.crashlytics.settings.json")
    }

    /**
     * Builds one ArcSegment array per interval between consecutive times: n times give n - 1
     * intervals, and interval i runs from times[i] to times[i + 1], taking start coordinates from
     * points[i] and end coordinates from points[i + 1], read as x, y pairs. points therefore needs
     * at least times.size entries, and modes needs at least times.size - 1.
     */
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) {
        kind = 18
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(count)
        // lastMode remembers the last explicit 1 or 2 so that code 3 can flip it; both start at 1.
        var lastMode = 1
        var mode = 1
        for (i in 0 until count) {
            // Codes 0 to 5 map to segment modes; any other code leaves mode as the previous
            // interval set it. Example: modes [3, 3] with lastMode 1 give mode 2 for the first
            // interval and mode 1 for the second.
            when (modes[i]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // Alternates between the two directions on consecutive segments
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val segmentPoints = points[i]
            // Rounds the pair count up: 4 values give 2 segments, 5 give 3.
            val segmentCount = segmentPoints.size / 2 + segmentPoints.size % 2
            val segments = arrayOfNulls<ArcSegment>(segmentCount)
            for (j in 0 until segmentCount) {
                val k = j * 2
                val start = points[i]
                val end = points[i + 1]
                // Each segment copies the interval's time bounds, so consecutive intervals share
                // the time at their boundary.
                segments[j] = ArcSegment(times[i], times[i + 1], start[k], start[k + 1], end[k], end[k + 1], mode)
            }
            arcs[i] = segments
        }
        // The whole table is stored as target: an array indexed by interval whose entries are
        // arrays of segments.
        target = arcs
    }

    /**
     * Only the config is kept as target under kind 6.
     */
    constructor(list: ArrayList<*>, config: sessions.SessionConfig) {
        kind = 6
        target = config
    }

    /**
     * getRoleLabel, getTrackLabel and joinNonEmpty cast target to Resources, so label building
     * needs an instance made here.
     */
    constructor(resources: Resources) {
        kind = 9
        target = resources
    }

    /**
     * Chooses the controller by platform level: API 30 and above gets an x_2 whose c field is set
     * to the view, and earlier levels get LegacyInsetsController; both receive the same 23
     * argument.
     */
    constructor(view: View) {
        kind = 22
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = x_2(view, 23)
            controller.c = view
            target = controller
        } else {
            target = LegacyInsetsController(view, 23)
        }
    }

    /**
     * Picks target by kind: 21 gets a d_2 around a fresh lock object, 23 gets an empty LongMap
     * that produceInternalEvent uses as its previous-pointer table, and 28 gets a single-thread
     * scheduled executor used by a, p, submit and x. Every other kind builds a default preview
     * config, and initPreviewConfig then overwrites kind with 3, so Wrapper(5) ends with kind 3.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            21 -> {
                val lock = Any()
                target = androidx.camera.core.impl.d_2(lock)
            }
            23 -> target = LongMap(null)
            28 -> {
                val service = Executors.newSingleThreadScheduledExecutor(u_2(1))
                target = service
            }
            else -> initPreviewConfig(S_2.f())
        }
    }

    /**
     * Uses a caller-supplied config; kind becomes 3 inside initPreviewConfig.
     */
    constructor(bundle: S_2) {
        initPreviewConfig(bundle)
    }

    /**
     * Normalizes a preview config in place. It rejects a target class other than Preview, stamps
     * Preview as the target class, adds a unique target name when none is set, and writes 2 under
     * K_2.c0. The bundle is both the target and the object written to.
     */
    private fun initPreviewConfig(bundle: S_2) {
        kind = 3
        target = bundle
        var name: Any? = null
        var targetClass: Any? = null
        try {
            // A lookup that throws IllegalArgumentException is treated as an absent value, so only
            // an explicitly set class can fail the check below.
            targetClass = bundle.d(TargetConfig.TARGET_CLASS)
        } catch (e: IllegalArgumentException) {
        }
        // A set class that is not Preview aborts construction with IllegalArgumentException; a
        // missing class, or Preview itself, passes.
        val cls = targetClass as Class<*>?
        if (cls != null && cls != Preview::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls)
        }
        val config = target as S_2
        config.k(TargetConfig.TARGET_CLASS, Preview::class.java)
        try {
            name = config.d(TargetConfig.TARGET_NAME)
        } catch (e: IllegalArgumentException) {
        }
        if (name == null) {
            // The name is the canonical Preview class name plus a hyphen and a random UUID, so two
            // previews built without a name get different names. A name already present is kept.
            val targetName = Preview::class.java.canonicalName + "-" + UUID.randomUUID()
            (target as S_2).k(TargetConfig.TARGET_NAME, targetName)
        }
        bundle.k(K_2.c0, 2)
    }

    /**
     * Returns the zze array as stored, with no copy; getBoundingBox reads the same array.
     */
    override fun getCornerPoints(): Array<Point>? {
        return (target as zzq).zze
    }

    /**
     * Runs entirely while holding client.m and releases it in finally, including on the early
     * return. When l is false and k is non-null with b0() true, it sets l, reports the cause
     * through e.onConnectionSuspended and stops there. In every other case it clears l and hands
     * cause and flag to C_2.l.
     */
    override fun C(cause: Int, flag: Boolean) {
        val client = target as C_2
        client.m.lock()
        try {
            if (!client.l) {
                val result = client.k
                if (result != null && result.b0()) {
                    client.l = true
                    client.e.onConnectionSuspended(cause)
                    return
                }
            }
            client.l = false
            C_2.l(client, cause, flag)
        } finally {
            client.m.unlock()
        }
    }

    /**
     * Records the result in j and calls C_2.m, both under client.m, so they happen as one step
     * with respect to C and u, which take the same lock.
     */
    override fun D(result: ConnectionResult) {
        val client = target as C_2
        client.m.lock()
        try {
            client.j = result
            C_2.m(client)
        } finally {
            client.m.unlock()
        }
    }

    /**
     * Builds a track's language label. A non-empty tag other than "und" becomes the locale's
     * display name in the display locale, with its first code point upper-cased, and is then
     * joined with the role label. When both parts are empty the format's own label is used, or an
     * empty string. Example: tag "fr" shown in an English locale gives "French", and with no role
     * flags that is the result.
     */
    fun getLanguageLabel(format: Format): String {
        val language = format.language
        val displayName: String
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val sdkInt = Util.SDK_INT
            // forLanguageTag parses full BCP 47 tags on API 21+; older levels pass the tag
            // straight to the Locale constructor.
            val locale = if (sdkInt >= 21) Locale.forLanguageTag(language) else Locale(language)
            val displayLocale = if (sdkInt >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }
            var languageName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(languageName)) {
                try {
                    // offsetByCodePoints finds the end of the first code point, so a first
                    // character made of a surrogate pair is upper-cased whole; if the offset
                    // fails, the name is kept unchanged.
                    val firstCodePoint = languageName.offsetByCodePoints(0, 1)
                    languageName = languageName.substring(0, firstCodePoint).uppercase(displayLocale) +
                            languageName.substring(firstCodePoint)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                languageName = ""
            }
            displayName = languageName
        } else {
            displayName = ""
        }
        var result = joinNonEmpty(displayName, getRoleLabel(format))
        if (TextUtils.isEmpty(result)) {
            val label = format.label
            result = if (!TextUtils.isEmpty(label)) label!! else ""
        }
        return result
    }

    /** Returns a string containing a concise, human-readable description of the given format's role. */
    fun getRoleLabel(format: Format): String {
        // Checks flag bits in a fixed order (2, 4, 8, then either bit of 0x440) and appends one
        // resource string for each hit through joinNonEmpty. Example: roleFlags 6 matches bits 2
        // and 4 and yields the two strings joined by the separator format; roleFlags 0 yields "".
        val alternate = format.roleFlags and 2
        val resources = target as Resources
        var roleLabel = if (alternate != 0) resources.getString(2131820910) else ""
        val roleFlags = format.roleFlags
        if ((roleFlags and 4) != 0) {
            roleLabel = joinNonEmpty(roleLabel, resources.getString(2131820913))
        }
        if ((roleFlags and 8) != 0) {
            roleLabel = joinNonEmpty(roleLabel, resources.getString(2131820912))
        }
        return if ((roleFlags and 0x440) != 0) joinNonEmpty(roleLabel, resources.getString(2131820911)) else roleLabel
    }

    /**
     * Returns the scroll-axis offset of the item or page at index, relative to the viewport start.
     * A visible entry reports its measured offset; an entry that is not visible is estimated from
     * the current scroll position. kind 25 uses the list path, and any other kind uses the pager
     * path.
     */
    fun getOffsetAt(index: Int): Float {
        when (kind) {
            25 -> {
                val layoutInfo = (target as ListState).getLayoutInfo()
                if (!layoutInfo.visibleItems.isEmpty()) {
                    val items = layoutInfo.visibleItems
                    var found: Any? = null
                    for (i in 0 until items.size) {
                        val item = items[i]
                        if ((item as MeasuredItem).index == index) {
                            found = item
                            break
                        }
                    }
                    val info = found as ItemInfo?
                    if (info == null) {
                        // Estimates with the average visible size plus spacing: sizes 100, 100,
                        // 100 and spacing 10 give 110. With the first visible index 4 at offset
                        // 30, index 10 maps to (10 - 4) * 110 - 30 = 630. Integer division drops
                        // any remainder of the average.
                        var totalSize = 0
                        for (i in 0 until items.size) {
                            totalSize += (items[i] as MeasuredItem).size
                        }
                        val averageSize = totalSize / items.size + layoutInfo.spacing
                        return ((index - getOffsetX()) * averageSize).toFloat() - getOffsetY()
                    }
                    return (info as MeasuredItem).offset.toFloat()
                }
                // With no visible items, every index yields 0.
                return 0.0f
            }
            else -> {
                val state = target as PagerState
                val pages = state.getLayoutInfo().visiblePages
                var found: Any? = null
                for (i in 0 until pages.size) {
                    val page = pages[i]
                    if ((page as MeasuredPage).index == index) {
                        found = page
                        break
                    }
                }
                val page = found as PageInfo?
                return if (page == null) {
                    // Distance in whole pages from the current page, scaled by page size plus
                    // spacing, minus how far the current page has already scrolled. Example:
                    // current page 2, index 5, page size 300, spacing 20, fraction 0.25 and
                    // getPageSizeWithSpacing 320 give 3 * 320 - 0.25 * 320 = 880.
                    val distance = (index - state.getCurrentPage()).toFloat()
                    val spacing = state.getPageSpacing()
                    distance * ((state.pageLayout.value as PageLayout).pageSize + spacing) -
                            (state.scrollPosition.current as FloatState).getFloatValue() * state.getPageSizeWithSpacing()
                } else {
                    (page as MeasuredPage).offset.toFloat()
                }
            }
        }
    }

    fun getPlaneBuffer(): ByteBuffer {
        return (target as Image.Plane).buffer
    }

    /**
     * Wall-clock milliseconds, not a monotonic clock, so the value moves if the system time is
     * changed.
     */
    fun getTimestamp(): Long {
        return System.currentTimeMillis()
    }

    /**
     * First visible index for the list, or first visible page for the pager; getOffsetAt uses it
     * as the base of its estimate.
     */
    fun getOffsetX(): Int {
        return when (kind) {
            25 -> (target as ListState).scrollPosition.index.getIntValue()
            else -> (target as PagerState).firstVisiblePage
        }
    }

    /**
     * Pixel offset of that first visible entry; getOffsetAt subtracts it from the estimate.
     */
    fun getOffsetY(): Int {
        return when (kind) {
            25 -> (target as ListState).scrollPosition.offset.getIntValue()
            else -> (target as PagerState).firstVisiblePageOffset
        }
    }

    /**
     * For the list, an empty viewport gives 0; the pager path calls last(), which throws
     * NoSuchElementException when no page is visible.
     */
    fun getLastIndex(): Int {
        return when (kind) {
            25 -> {
                val item = (target as ListState).getLayoutInfo().visibleItems.lastOrNull() as ItemInfo?
                if (item != null) (item as MeasuredItem).index else 0
            }
            else -> ((target as PagerState).getLayoutInfo().visiblePages.last() as MeasuredPage).index
        }
    }

    fun getPixelStride2(): Int {
        return (target as Image.Plane).pixelStride
    }

    fun getRowStride2(): Int {
        return (target as Image.Plane).rowStride
    }

    /**
     * Builds a readable label for a track. The type comes from the sample MIME type. When that is
     * unknown (-1), the codecs string is scanned for a video codec first and then an audio one;
     * failing both, a known width or height means video (2) and a known channel count or sample
     * rate means audio (1). Video labels join role, resolution and bitrate, audio labels join
     * language, channel layout and bitrate, and other tracks use the language label alone.
     */
    fun getTrackLabel(format: Format): String {
        var trackType = MimeTypes.getTrackType(format.sampleMimeType)
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        if (trackType == -1) {
            val codecs = format.codecs
            var videoMimeType: String? = null
            if (codecs != null) {
                val codecValues: Array<String> = if (TextUtils.isEmpty(codecs)) {
                    arrayOf()
                } else {
                    // Trims and splits on commas with optional whitespace, so "avc1.64001F ,
                    // mp4a.40.2" gives two codec strings; the first one whose media MIME type
                    // passes isVideo wins.
                    codecs.trim { it <= ' ' }.split(Regex("(\\s*,\\s*)")).toTypedArray()
                }
                for (codec in codecValues) {
                    val mimeType = MimeTypes.getMediaMimeType(codec)
                    if (mimeType != null && MimeTypes.isVideo(mimeType)) {
                        videoMimeType = mimeType
                        break
                    }
                }
            }
            if (videoMimeType == null) {
                var audioMimeType: String? = null
                if (codecs != null) {
                    val codecValues: Array<String> = if (TextUtils.isEmpty(codecs)) {
                        arrayOf()
                    } else {
                        codecs.trim { it <= ' ' }.split(Regex("(\\s*,\\s*)")).toTypedArray()
                    }
                    for (codec in codecValues) {
                        val mimeType = MimeTypes.getMediaMimeType(codec)
                        if (mimeType != null && MimeTypes.isAudio(mimeType)) {
                            audioMimeType = mimeType
                            break
                        }
                    }
                }
                // A known width or height means video, even when audio fields are present; -1
                // remains only when both channel count and sample rate are unknown.
                trackType = if (audioMimeType == null) {
                    if (width != -1 || height != -1) {
                        2
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                trackType = 2
            }
        }
        val resources = target as Resources
        val bitrate = format.bitrate
        // Bitrate is passed in megabits per second: 1500000 becomes 1.5f for the format string.
        // Resolution is shown only when both dimensions are known.
        val label = if (trackType == 2) {
            joinNonEmpty(
                getRoleLabel(format),
                if (width != -1 && height != -1) resources.getString(2131820909, width, height) else "",
                if (bitrate != -1) resources.getString(2131820907, bitrate / 1E6f) else ""
            )
        } else if (trackType == 1) {
            joinNonEmpty(
                getLanguageLabel(format),
                if (channelCount != -1 && channelCount >= 1) {
                    when (channelCount) {
                        1 -> resources.getString(2131820908)
                        2 -> resources.getString(2131820919)
                        6, 7 -> resources.getString(2131820921)
                        8 -> resources.getString(2131820922)
                        else -> resources.getString(2131820920)
                    }
                } else {
                    ""
                },
                if (bitrate != -1) resources.getString(2131820907, bitrate / 1E6f) else ""
            )
        } else {
            getLanguageLabel(format)
        }
        // An empty label falls back to a format string holding the raw language tag or, with no
        // usable tag, a fixed string.
        if (label.length != 0) {
            return label
        }
        val language = format.language
        return if (language != null && !language.trim { it <= ' ' }.isEmpty()) {
            resources.getString(2131820924, language)
        } else {
            resources.getString(2131820923)
        }
    }

    /**
     * Empty items are skipped. The first non-empty item becomes the result, and each later one is
     * combined with it through a two-argument format resource. Example: ("", "a", "b") gives
     * format("a", "b"); all-empty input gives "".
     */
    fun joinNonEmpty(vararg items: String): String {
        var result = ""
        for (item in items) {
            if (item.length > 0) {
                result = if (TextUtils.isEmpty(result)) {
                    item
                } else {
                    (target as Resources).getString(2131820906, result, item)
                }
            }
        }
        return result
    }

    /**
     * Always logs. The error reaches listeners only by posting a DispatchTask to the dispatcher's
     * handler, so with no handler nothing is dispatched, and otherwise the task runs later on that
     * handler's thread.
     */
    fun onAudioSinkError(error: Exception) {
        Logger.error("Audio sink error", error)
        val dispatcher = (target as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(DispatchTask(dispatcher, error, 6))
        }
    }

    /**
     * Notifies the adapter only for a positive count; a zero or negative count changes nothing.
     */
    fun onItemCountChanged(count: Int) {
        val callback = (target as PagingDiffer).callback
        if (count > 0) {
            PagedAdapter.notifyItemsChanged(callback.adapter as PagedAdapter)
        }
    }

    /**
     * Resumes the waiter with a failure only while it is active, so a result arriving after
     * resumption is dropped. e must be a RequestException or the cast throws.
     */
    fun onError(e: Any) {
        val exception = e as RequestException
        val waiter = target as Waiter
        if (waiter.isActive()) {
            waiter.resumeWith(Result.failure<Any?>(exception))
        }
    }

    /**
     * Same body as onItemCountChanged: only a positive count notifies the adapter.
     */
    fun setMarkerVao(count: Int) {
        val callback = (target as PagingDiffer).callback
        if (count > 0) {
            PagedAdapter.notifyItemsChanged(callback.adapter as PagedAdapter)
        }
    }

    /**
     * Same body as onItemCountChanged: only a positive count notifies the adapter.
     */
    fun setTextureVao(count: Int) {
        val callback = (target as PagingDiffer).callback
        if (count > 0) {
            PagedAdapter.notifyItemsChanged(callback.adapter as PagedAdapter)
        }
    }

    /**
     * Resumes the waiter with Unit whatever result is, and only while the waiter is active.
     */
    fun onResult(result: Any?) {
        val waiter = target as Waiter
        if (waiter.isActive()) {
            waiter.resumeWith(Result.success(Unit))
        }
    }

    fun resetLoadState(loadType: LoadType) {
        val loadStates = (target as PagingDiffer).loadStates
        loadStates.update(StateUpdate(10, loadType, loadStates))
    }

    /**
     * Turns a raw pointer event into per-pointer changes by pairing each pointer's current data
     * with the state remembered in the target LongMap from the previous event. The map is keyed by
     * pointer id and persists across calls, so events must arrive in order through the same
     * instance.
     */
    fun produceInternalEvent(
        event: io.sentry.I0_2,
        positionCalculator: PositionCalculator
    ): InternalPointerEvent {
        val size = (event.b as ArrayList<*>).size
        val changes = LongMap(size)
        val pointers = event.b as ArrayList<*>
        val pointerCount = pointers.size
        for (i in 0 until pointerCount) {
            val data = pointers[i] as PointerData
            val previousStates = target as LongMap
            val previous = previousStates.get(data.id) as PointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer seen for the first time reports itself as its own previous sample with
            // previousDown false, so its position delta is zero.
            if (previous == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                // The remembered position is stored in screen coordinates and mapped into local
                // space here, so the previous position is expressed in the same space as
                // data.position.
                previousPosition = positionCalculator.screenToLocal(previous.positionOnScreen)
                previousUptime = previous.uptime
                previousDown = previous.down
            }
            changes.put(
                data.id,
                PointerChange(
                    data.id,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    data.type,
                    data.historical,
                    data.scrollDelta,
                    data.originalEventPosition
                )
            )
            // Only pressed pointers are remembered; a released pointer is removed, so if it comes
            // back it is treated as new. Example: pointer 1 down at uptime 100 and again at 116
            // gives a change with previousUptime 100 and previousDown true.
            if (data.down) {
                previousStates.put(data.id, PointerState(data.uptime, data.positionOnScreen, data.down))
            } else {
                previousStates.remove(data.id)
            }
        }
        return InternalPointerEvent(changes, event)
    }

    /**
     * Returns the parsed settings JSON, or null when the file is missing. result is assigned only
     * after a successful parse, so a read failure or JSONException also returns null, and the
     * stream is closed in finally on every path.
     */
    fun readJsonFile(): JSONObject? {
        Log.isLoggable("FirebaseCrashlytics", 3)
        var result: JSONObject? = null
        var stream: FileInputStream? = null
        try {
            val file = target as File
            if (file.exists()) {
                stream = FileInputStream(file)
                val content = StreamUtils.readAll(stream)
                result = JSONObject(content)
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2)
                result = null
            }
        } catch (e: Exception) {
            return result
        } finally {
            StreamUtils.closeQuietly(stream)
        }
        return result
    }

    /**
     * Shuts the executor down once. Under the executor's monitor it stops new tasks, waits up to
     * timeoutMillis for running ones, then forces shutdownNow. An interrupt during the wait also
     * forces shutdownNow and restores the thread's interrupt flag. A second call finds the
     * executor shut down and returns at once.
     */
    override fun a(timeoutMillis: Long) {
        val executor = target as ScheduledExecutorService
        synchronized(executor) {
            if (!executor.isShutdown) {
                executor.shutdown()
                try {
                    if (!executor.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) {
                        executor.shutdownNow()
                    }
                } catch (e: InterruptedException) {
                    executor.shutdownNow()
                    Thread.currentThread().interrupt()
                }
            }
        }
    }

    /**
     * The list snaps directly. The pager converts the pixel offset into a fraction of page size
     * with spacing (offset 80 with 320 gives 0.25), writes page index, range tracker and fraction,
     * clears extra, and then asks the layout node to remeasure so the new position is laid out.
     * Nothing is remeasured when no remeasurement is attached.
     */
    fun scrollToItem(index: Int, offset: Int) {
        when (kind) {
            25 -> (target as ListState).snapToItem(index, offset)
            else -> {
                val state = target as PagerState
                val fraction = offset.toFloat() / state.getPageSizeWithSpacing()
                val position = state.scrollPosition
                (position.state as IntState).setIntValue(index)
                (position.range as RangeTracker).update(index)
                (position.current as FloatState).setFloatValue(fraction)
                position.extra = null
                val remeasurement = state.remeasurement.value as Remeasurement?
                if (remeasurement != null) {
                    (remeasurement as LayoutNode).forceRemeasure()
                }
            }
        }
    }

    /**
     * Must run on the worker thread. It acts only when the stored session has timed out at the
     * current time: it marks a session start as pending, and starts one at once only when
     * getMyMemoryState reports importance 100, IMPORTANCE_FOREGROUND. Otherwise the pending flag
     * waits for onSessionResume.
     */
    fun checkForegroundStart() {
        val component = target as MeasurementComponent
        component.checkOnWorkerThread()
        val preferences = component.getPreferences()
        if (preferences.isSessionTimedOut(System.currentTimeMillis())) {
            component.getPreferences().sessionStartPending.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                component.zzj().verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * A timed-out session marks a start as pending and, when zzql.zza() and the SESSION_RESET flag
     * are both set, resets the session store. The activity time is always updated, and a pending
     * start, whether set by this call or an earlier one, is carried out with time.
     */
    fun onSessionResume(time: Long, flag: Boolean) {
        val component = target as MeasurementComponent
        component.checkOnWorkerThread()
        component.checkInitialized()
        if (component.getPreferences().isSessionTimedOut(time)) {
            component.getPreferences().sessionStartPending.set(true)
            if (zzql.zza()) {
                val runtime = component.runtime as MeasurementRuntime
                if (runtime.config.isFlagSet(null, Flags.SESSION_RESET)) {
                    runtime.getSessionStore().reset()
                }
            }
        }
        // Recorded before startSession, which writes the same value again when it runs.
        component.getPreferences().lastActiveTime.set(time)
        if (component.getPreferences().sessionStartPending.get()) {
            startSession(time)
        }
    }

    /**
     * Returns false, logging the case, when no PackageManager is available or reading the Play
     * Store package throws; otherwise it compares the package's versionCode with a fixed minimum.
     */
    fun isPlayStoreCompatible(): Boolean {
        val runtime = target as MeasurementRuntime
        val versionCode: Int
        try {
            val packageManager = PackageWrappers.packageManager(runtime.context)
            if (packageManager == null) {
                val logger = runtime.logger
                MeasurementRuntime.ensureCreated(logger)
                logger.verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check")
                return false
            }
            versionCode = packageManager.getPackageInfo(128, "com.android.vending").versionCode
        } catch (e: Exception) {
            val logger = runtime.logger
            MeasurementRuntime.ensureCreated(logger)
            logger.verbose.logValue("Failed to retrieve Play Store version for Install Referrer", e)
            return false
        }
        return versionCode >= 80837300
    }

    /**
     * Returns at once when measurement is disabled, leaving the pending flag set. Otherwise it
     * records the activity time, derives the session id as whole seconds (time 5999 gives 5),
     * stores it as the _sid user property and in preferences, clears the pending flag, logs an _s
     * event carrying _sid, and logs _ssr with _ffr when a first-open referrer is stored.
     */
    fun startSession(time: Long) {
        val component = target as MeasurementComponent
        component.checkOnWorkerThread()
        val runtime = component.runtime as MeasurementRuntime
        if (!runtime.isEnabled()) {
            return
        }
        component.getPreferences().lastActiveTime.set(time)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val logger = component.zzj()
        // The logged value is elapsed realtime since boot, not the wall-clock time passed in.
        logger.verbose.logValue("Session started, time", elapsedRealtime)
        val sessionId = time / 1000L
        component.getEventLogger().setUserProperty(time, sessionId, "auto", "_sid")
        component.getPreferences().sessionId.set(sessionId)
        component.getPreferences().sessionStartPending.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        component.getEventLogger().logEvent(bundle, "auto", "_s", time)
        val referrer = component.getPreferences().firstOpenReferrer.get()
        if (!TextUtils.isEmpty(referrer)) {
            val referrerBundle = Bundle()
            referrerBundle.putString("_ffr", referrer)
            component.getEventLogger().logEvent(referrerBundle, "auto", "_ssr", time)
        }
    }

    override fun getFormat(): Int {
        return (target as zzq).zza
    }

    /**
     * Wraps the delegate's result, so a null conversion becomes Optional.empty rather than null.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        return Optional.ofNullable((target as BodyConverter).convert(body))
    }

    /**
     * Features this listener reports; the array-buffer entry corresponds to the payload type 1
     * branch in onPostMessage.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Takes min and max over the corner points: (10,20), (50,20), (50,80) and (10,80) give
     * Rect(10, 20, 50, 80). Null corners give null. An empty array leaves the starting values, so
     * left and top are Int.MAX_VALUE and right and bottom are Int.MIN_VALUE.
     */
    override fun getBoundingBox(): Rect? {
        val barcode = target as zzq
        val corners = barcode.zze
        if (corners != null) {
            var right = Int.MIN_VALUE
            var top = Int.MAX_VALUE
            var bottom = Int.MIN_VALUE
            var left = Int.MAX_VALUE
            for (point in corners) {
                left = Math.min(left, point.x)
                right = Math.max(right, point.x)
                top = Math.min(top, point.y)
                bottom = Math.max(bottom, point.y)
            }
            return Rect(left, top, right, bottom)
        }
        return null
    }

    override fun getRawValue(): String? {
        return (target as zzq).zzb
    }

    override fun getValueType(): Int {
        return (target as zzq).zzd
    }

    override fun o(): Q_2 {
        return target as S_2
    }

    /**
     * Completes the shared future exceptionally with the throwable as given.
     */
    override fun onFailure(call: HttpCall, throwable: Throwable) {
        (target as ResponseFuture).completeExceptionally(throwable)
    }

    /**
     * Converts raw WebView boundary handlers into library objects before calling the target
     * listener. Every port handler becomes a MessagePort. When the payload feature is supported,
     * the payload is read as a string (type 0) or an array buffer (type 1); otherwise the legacy
     * data string is used. Any other payload type yields null, and the listener is not called,
     * though the ports were already wrapped.
     */
    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        val boundaryMessage = BoundaryProxies.create(
            WebMessageBoundaryInterface::class.java,
            message
        ) as WebMessageBoundaryInterface
        val ports = boundaryMessage.ports
        val messagePorts = arrayOfNulls<MessagePort>(ports.size)
        for (i in ports.indices) {
            val portHandler = ports[i]
            val port = MessagePort()
            port.boundary = BoundaryProxies.create(
                WebMessagePortBoundaryInterface::class.java,
                portHandler
            ) as WebMessagePortBoundaryInterface
            messagePorts[i] = port
        }
        val webMessage: WebMessage?
        if (Features.MESSAGE_PAYLOAD.isSupportedByWebView()) {
            val payload = BoundaryProxies.create(
                WebMessagePayloadBoundaryInterface::class.java,
                boundaryMessage.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            val type = payload.type
            webMessage = if (type != 0) {
                if (type != 1) {
                    null
                } else {
                    WebMessage(payload.asArrayBuffer)
                }
            } else {
                WebMessage(payload.asString)
            }
        } else {
            webMessage = WebMessage(boundaryMessage.data)
        }
        if (webMessage != null) {
            val proxy: IsomorphicObjectBoundaryInterface = BoundaryProxies.create(
                JsReplyProxyBoundaryInterface::class.java,
                replyProxy
            ) as JsReplyProxyBoundaryInterface
            // The listener receives, as its reply object, the peer obtained through
            // getOrCreatePeer with a PeerFactory over the proxy.
            val peer = proxy.getOrCreatePeer(PeerFactory(proxy, 9)) as JsReplyProxy
            (target as WebMessageListener).onPostMessage(view, webMessage, sourceOrigin, isMainFrame, peer)
        }
    }

    /**
     * A successful raw response completes the future with the body, which may be null; any other
     * status completes it with an HttpError holding the whole response.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val successful = response.raw.isSuccessful()
        val future: CompletableFuture<Any?> = target as ResponseFuture
        if (successful) {
            future.complete(response.body)
        } else {
            future.completeExceptionally(HttpError(response))
        }
    }

    /**
     * Runs the task once, after a fixed 30000 ms delay, on the scheduler's single thread.
     */
    override fun p(runnable: Runnable): Future<*> {
        return (target as ScheduledExecutorService).schedule(runnable, 30000L, TimeUnit.MILLISECONDS)
    }

    override fun q(): n0_2 {
        return V_2(androidx.camera.core.impl.U_2.a(target as S_2))
    }

    override fun r(): androidx.camera.core.impl.D_2 {
        return androidx.camera.core.impl.U_2.c
    }

    /**
     * Runs on the same single thread as the delayed tasks from p, so all tasks run one at a time.
     */
    override fun submit(runnable: Runnable): Future<*> {
        return (target as ScheduledExecutorService).submit(runnable)
    }

    /**
     * Accepts only code 200 with a non-blank body. Valid JSON becomes the current config, is
     * applied for the request and resets the fetch time to -1, and a ConfigTask for the request
     * then starts on a new single-thread executor; failures while applying are logged but still
     * return true. Invalid JSON is logged and returns false, as does any other code or a blank
     * body.
     */
    override fun handleResponse(request: ConfigRequest, code: Int, body: String): Boolean {
        if (code == 200 && !Strings.isBlank(body)) {
            try {
                val json = JSONObject(body)
                val config = RemoteConfig(json)
                val manager = ConfigManager.getInstance()
                try {
                    manager.config = config
                    ConfigManager.apply(config, request)
                    ConfigManager.setFetchTime(-1L)
                } catch (e: Throwable) {
                    ConfigManager.logger.error("failed to handle config on success: " + Strings.describe(e))
                }
                val executor = Executors.newSingleThreadExecutor()
                executor.execute(ConfigTask(request, 0))
                executor.shutdown()
                return true
            } catch (e: JSONException) {
                ConfigFetcher.logger.error(Strings.describe(e))
                ConfigManager.getInstance()
                val message = Strings.describe(e)
                ConfigManager.logger.error(message)
                return false
            }
        }
        ConfigManager.getInstance()
        ConfigManager.logger.error("invalid remote config response")
        return false
    }

    /**
     * A failed task still produces a token result, using the fixed "NO_RECAPTCHA" value in place
     * of a real token; a successful task must yield a String or the cast throws.
     */
    override fun then(task: Task<Any?>): Any? {
        val successful = task.isSuccessful
        val helper = target as RecaptchaHelper
        if (!successful) {
            val exception = task.exception
            com.google.android.gms.common.internal.N_2.i(exception)
            exception!!.message
            return helper.withToken("NO_RECAPTCHA")
        }
        return helper.withToken(task.result as String)
    }

    /**
     * Under client.m, the first non-null hint is kept as the stored bundle itself, and later hints
     * are merged into it with putAll, so later keys overwrite earlier ones; a null hint leaves the
     * bundle as is. It then sets j to ConnectionResult.e and calls C_2.m.
     */
    override fun u(hint: Bundle?) {
        val client = target as C_2
        client.m.lock()
        try {
            val bundle = client.i
            if (bundle == null) {
                client.i = hint
            } else if (hint != null) {
                bundle.putAll(hint)
            }
            client.j = ConnectionResult.e
            C_2.m(client)
        } finally {
            client.m.unlock()
        }
    }

    /**
     * Reads isShutdown under the same monitor that a holds while awaiting termination, so it waits
     * for a shutdown in progress before answering.
     */
    override fun x(): Boolean {
        val executor = target as ScheduledExecutorService
        synchronized(executor) {
            return executor.isShutdown
        }
    }

    /**
     * Must act on the main thread: a call from any other thread reposts itself through
     * DeferredCall to the view's main executor and returns. On the main thread it records the
     * camera info, attaches a listener to the request, picks or keeps the implementation,
     * registers a stream-state observer with the camera, and finally hands the request to the
     * implementation.
     */
    override fun onSurfaceRequested(request: SurfaceRequest) {
        if (!Threads.isMainThread()) {
            ContextHelper.getMainExecutor((target as PreviewLayout).context)
                .execute(DeferredCall(28, this, request))
            return
        }
        Logs.isEnabled(3, "PreviewView")
        val camera = request.camera
        (target as PreviewLayout).cameraInfo = camera.o()
        request.addListener(
            ContextHelper.getMainExecutor((target as PreviewLayout).context),
            PreviewListener(this, camera, request, 2)
        )
        val layout = target as PreviewLayout
        val currentImplementation = layout.implementation
        val mode = layout.implementationMode
        // An existing SurfaceImplementation is kept unless the request needs a TextureView; any
        // other implementation, or none, is replaced.
        if (currentImplementation !is SurfaceImplementation || PreviewLayout.shouldUseTextureView(request, mode)) {
            val owner = target as PreviewLayout
            val replacement: PreviewImplementation
            if (PreviewLayout.shouldUseTextureView(request, owner.implementationMode)) {
                val view = target as PreviewLayout
                val textureImplementation = TextureImplementation(view, view.transform)
                replacement = textureImplementation
                // A new texture implementation starts unreleased with an empty completer
                // reference.
                textureImplementation.released = false
                textureImplementation.completerRef = AtomicReference()
            } else {
                val view = target as PreviewLayout
                replacement = SurfaceImplementation(view, view.transform)
            }
            owner.implementation = replacement
        }
        val cameraInfo = camera.o()
        val view = target as PreviewLayout
        val streamState = view.streamState
        val implementation = view.implementation
        // The observer is built after the implementation is chosen, so its extra field refers to
        // the implementation that will receive the request.
        val observer = Holder()
        observer.enabled = false
        observer.source = cameraInfo
        observer.state = streamState
        observer.extra = implementation
        // Reads the current stream state under the observer's own monitor.
        synchronized(observer) {
            observer.current = streamState.d() as StreamState?
        }
        (target as PreviewLayout).observerRef.set(observer)
        val observable = camera.f()
        val mainExecutor = ContextHelper.getMainExecutor((target as PreviewLayout).context)
        // Registration happens while holding the observers map. Any wrapper already mapped to this
        // observer is deactivated by setting its a flag to false before the new wrapper replaces
        // it, and the swap is posted to the main thread as an ObserverUpdate.
        synchronized(observable.observers as HashMap<*, *>) {
            @Suppress("UNCHECKED_CAST")
            val observers = observable.observers as HashMap<Any?, Any?>
            val previous = observers[observer] as androidx.camera.core.impl.O_2?
            if (previous != null) {
                previous.a.set(false)
            }
            val wrapped = androidx.camera.core.impl.O_2(mainExecutor, observer)
            observers[observer] = wrapped
            CameraExecutors.mainThreadExecutor().execute(ObserverUpdate(observable, previous, wrapped, 16))
        }
        (target as PreviewLayout).implementation.onSurfaceRequested(request, PreviewListener(this, observer, camera, 3))
    }

    /**
     * Loads a banner for the loader's ad unit with an empty Bundle and returns zzb() from the
     * result.
     */
    override fun zza(): PendingResult {
        val loader = target as AdLoader
        return loader.loadAd(loader.adUnitId, null, AdFormat.BANNER.name, null, null, 0, null, Bundle(), null).zzb()
    }

    companion object {

        /**
         * Parses SVG-style path data into node objects. Leading and trailing whitespace (any char
         * up to space) is trimmed; then each command letter is read with the numbers after it into
         * parser.target, and the numbers are emitted in groups of the command's arity. Example:
         * "M10,20 L30 40z" gives MoveTo(10, 20), LineTo(30, 40), Close. An unknown letter throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun parsePathData(parser: Wrapper, pathData: String): ArrayList<Any> {
            val nodes = ArrayList<Any>()
            var end = pathData.length
            var index = 0
            while (index < end && pathData[index] <= ' ') {
                index++
            }
            while (end > index && pathData[end - 1] <= ' ') {
                end--
            }
            var count = 0
            while (index < end) {
                var next: Int
                var command: Char
                // Skip ahead to the next command letter; 'e' belongs to exponents
                while (true) {
                    next = index + 1
                    command = pathData[index]
                    val lower = command.code or 0x20
                    // The product is at most zero only when lower lies between 'a' and 'z', and
                    // OR-ing 0x20 lets upper- and lower-case letters pass the same test. If no
                    // letter is found before end, command becomes the zero char and the rest of
                    // the input is skipped.
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    index = next
                }
                if (command != '\u0000') {
                    // z and Z take no numbers, so argument parsing is skipped for them.
                    if ((command.code or 0x20) != 'z'.code) {
                        count = 0
                        while (true) {
                            while (next < end && pathData[next] <= ' ') {
                                next++
                            }
                            // Example: at "20 L" this returns 20 with next on the space; at "L" it
                            // returns NaN, which ends the argument loop with next on the letter.
                            val packed = nextFloat(pathData, next, end)
                            // The high 32 bits carry the resume index and the low 32 bits the
                            // float's raw bits.
                            next = (packed ushr 32).toInt()
                            val value = Float.fromBits(packed.toInt())
                            if (!value.isNaN()) {
                                val buffer = parser.target as FloatArray
                                buffer[count] = value
                                count++
                                if (count >= buffer.size) {
                                    val grown = FloatArray(count * 2)
                                    parser.target = grown
                                    buffer.copyInto(grown, 0, 0, buffer.size)
                                }
                            }
                            // Commas are separators and may repeat.
                            while (next < end && pathData[next] == ',') {
                                next++
                            }
                            if (next >= end || value.isNaN()) {
                                break
                            }
                        }
                    }
                    index = next
                    val args = parser.target as FloatArray
                    if (command == 'z' || command == 'Z') {
                        nodes.add(Close.CLOSE)
                    } else {
                        when (command) {
                            'm' -> {
                                // For m and M the first pair is the move and each further pair an
                                // implicit line, as SVG specifies; fewer than two numbers emit
                                // nothing.
                                val last = count - 2
                                if (last >= 0) {
                                    nodes.add(RelativeMoveTo(args[0], args[1]))
                                    for (i in 2..last step 2) {
                                        nodes.add(RelativeLineTo(args[i], args[i + 1]))
                                    }
                                }
                            }
                            'M' -> {
                                val last = count - 2
                                if (last >= 0) {
                                    nodes.add(MoveTo(args[0], args[1]))
                                    for (i in 2..last step 2) {
                                        nodes.add(LineTo(args[i], args[i + 1]))
                                    }
                                }
                            }
                            'l' -> for (i in 0..count - 2 step 2) {
                                nodes.add(RelativeLineTo(args[i], args[i + 1]))
                            }
                            'L' -> for (i in 0..count - 2 step 2) {
                                nodes.add(LineTo(args[i], args[i + 1]))
                            }
                            'h' -> for (i in 0..count - 1) {
                                nodes.add(RelativeHorizontalTo(args[i]))
                            }
                            'H' -> for (i in 0..count - 1) {
                                nodes.add(HorizontalTo(args[i]))
                            }
                            'v' -> for (i in 0..count - 1) {
                                nodes.add(RelativeVerticalTo(args[i]))
                            }
                            'V' -> for (i in 0..count - 1) {
                                nodes.add(VerticalTo(args[i]))
                            }
                            'c' -> for (i in 0..count - 6 step 6) {
                                nodes.add(
                                    RelativeCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5])
                                )
                            }
                            'C' -> for (i in 0..count - 6 step 6) {
                                nodes.add(CurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                            }
                            's' -> for (i in 0..count - 4 step 4) {
                                nodes.add(RelativeReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                            }
                            'S' -> for (i in 0..count - 4 step 4) {
                                nodes.add(ReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                            }
                            'q' -> for (i in 0..count - 4 step 4) {
                                nodes.add(RelativeQuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                            }
                            'Q' -> for (i in 0..count - 4 step 4) {
                                nodes.add(QuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                            }
                            't' -> for (i in 0..count - 2 step 2) {
                                nodes.add(RelativeReflectiveQuadTo(args[i], args[i + 1]))
                            }
                            'T' -> for (i in 0..count - 2 step 2) {
                                nodes.add(ReflectiveQuadTo(args[i], args[i + 1]))
                            }
                            'a' -> for (i in 0..count - 7 step 7) {
                                val arc = RelativeArcTo(
                                    args[i], args[i + 1], args[i + 2],
                                    args[i + 3].compareTo(0.0f) != 0,
                                    args[i + 4].compareTo(0.0f) != 0,
                                    args[i + 5], args[i + 6]
                                )
                                nodes.add(arc)
                            }
                            'A' -> for (i in 0..count - 7 step 7) {
                                val arc = ArcTo(
                                    args[i], args[i + 1], args[i + 2],
                                    args[i + 3].compareTo(0.0f) != 0,
                                    args[i + 4].compareTo(0.0f) != 0,
                                    args[i + 5], args[i + 6]
                                )
                                nodes.add(arc)
                            }
                            else -> throw IllegalArgumentException("Unknown command for: $command")
                        }
                    }
                } else {
                    index = next
                }
            }
            return nodes
        }

        // Packs the end index into the high 32 bits and the float bits into the low 32 bits
        private fun pack(index: Int, value: Float): Long {
            // Example: pack(7, NaN) holds 7 in the high word and NaN's bits in the low word.
            return (index.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Callers pass code minus '0'. Masking to 16 bits turns a negative difference into a large
         * value, so ',' (44 - 48 = -4, masked to 0xFFFC) is rejected along with anything above
         * '9'.
         */
        private fun isNotDigit(code: Int): Boolean {
            return (code and 0xFFFF) >= 10
        }

        // Parses the float starting at start; NaN means no number was found there
        private fun nextFloat(s: String, start: Int, end: Int): Long {
            // Returns pack(stopIndex, value), where stopIndex is where parsing stopped; an empty
            // range gives NaN at start.
            if (start == end) {
                return pack(start, Float.NaN)
            }
            var ch = s[start]
            val negative = ch == '-'
            var digitsStart: Int
            if (negative) {
                digitsStart = start + 1
                if (digitsStart == end) {
                    return pack(digitsStart, Float.NaN)
                }
                ch = s[digitsStart]
                // A '-' must be followed by a digit or '.'; otherwise NaN is returned with the
                // index just past the sign.
                if (isNotDigit(ch.code - 48) && ch != '.') {
                    return pack(digitsStart, Float.NaN)
                }
            } else {
                digitsStart = start
            }
            val length = s.length
            var signBits = 0L
            var intEnd = digitsStart
            var mantissa = 0L
            // Integer digits accumulate into mantissa. Fraction digits are appended to the same
            // mantissa below, with exponent counting them negatively. Example: "12.5" gives
            // mantissa 125, exponent -1 and 3 digits.
            while (intEnd != end) {
                val digit = ch.code - 48
                if (isNotDigit(digit)) {
                    break
                }
                mantissa = mantissa * 10L + digit
                intEnd++
                ch = if (intEnd < length) s[intEnd] else '\u0000'
            }
            var digitCount = intEnd - digitsStart
            val fractionStart: Int
            var fractionEnd: Int
            var exponent: Int
            if (intEnd != end && ch == '.') {
                fractionStart = intEnd + 1
                fractionEnd = fractionStart
                // Reads four fraction digits at once as packed UTF-16 chars
                while (end - fractionEnd >= 4) {
                    val chunk = s[fractionEnd].code.toLong() or
                            (s[fractionEnd + 1].code.toLong() shl 16) or
                            (s[fractionEnd + 2].code.toLong() shl 32) or
                            (s[fractionEnd + 3].code.toLong() shl 48)
                    val shifted = chunk - 13511005043687472L
                    // A negative fourDigits means the chunk held a non-digit, and the single-digit
                    // loop below takes over from fractionEnd.
                    val fourDigits = if ((((chunk + 19703549022044230L) or shifted) and 0x7f007f007f007fL.inv()) != 0L) {
                        -1
                    } else {
                        ((shifted * 281475406208040961L) ushr 48).toInt()
                    }
                    if (fourDigits < 0) {
                        break
                    }
                    mantissa = mantissa * 10000L + fourDigits
                    fractionEnd += 4
                }
                var fractionChar = if (fractionEnd < length) s[fractionEnd] else '\u0000'
                while (fractionEnd != end) {
                    val digit = fractionChar.code - 48
                    if (isNotDigit(digit)) {
                        break
                    }
                    mantissa = mantissa * 10L + digit
                    fractionEnd++
                    fractionChar = if (fractionEnd < length) s[fractionEnd] else '\u0000'
                }
                // exponent becomes minus the number of fraction digits, and digitCount grows by
                // the same amount.
                exponent = fractionStart - fractionEnd
                digitCount -= exponent
                ch = fractionChar
            } else {
                fractionStart = intEnd
                fractionEnd = fractionStart
                exponent = 0
            }
            // No digit on either side of the point, as in "." or "-.", is not a number.
            if (digitCount == 0) {
                return pack(fractionEnd, Float.NaN)
            }
            var expIndex: Int
            var expValue: Int
            // Exponent digits stop accumulating once the value passes 1024, which is already
            // beyond any float range and keeps the int from overflowing. Example: "1.5e3" gives
            // mantissa 15 and exponent -1 + 3 = 2.
            if ((ch.code or 0x20) == 'e'.code) {
                expIndex = fractionEnd + 1
                val sign = if (expIndex < length) s[expIndex] else '\u0000'
                val negativeExponent = sign == '-'
                if (negativeExponent || sign == '+') {
                    expIndex = fractionEnd + 2
                }
                var expChar = s[expIndex].code
                expValue = 0
                while (expIndex != end) {
                    expChar -= 48
                    if (isNotDigit(expChar)) {
                        break
                    }
                    if (expValue < 1024) {
                        expValue = expValue * 10 + expChar
                    }
                    expIndex++
                    expChar = if (expIndex < length) s[expIndex].code else 0
                }
                if (negativeExponent) {
                    expValue = -expValue
                }
                exponent += expValue
            } else {
                expIndex = fractionEnd
                expValue = 0
            }
            var truncated = false
            // More than 19 digits may not fit the 64-bit mantissa. Leading zeros are discounted
            // first; if there are still too many, the mantissa is rebuilt from the leading digits
            // until it reaches 10^18, with exponent set from the digits dropped, and truncated
            // then rules out the exact path.
            if (digitCount > 19) {
                // Leading zeros do not count as significant digits
                var zeroChar = s[digitsStart]
                var zeroIndex = digitsStart
                while (expIndex != end && (zeroChar == '0' || zeroChar == '.')) {
                    if (zeroChar == '0') {
                        digitCount--
                    }
                    zeroIndex++
                    zeroChar = if (zeroIndex < length) s[zeroIndex] else '\u0000'
                }
                if (digitCount > 19) {
                    var digitIndex = digitsStart
                    var digitChar = s[digitIndex]
                    mantissa = 0L
                    while (digitIndex != intEnd && mantissa.toULong() < 1000000000000000000UL) {
                        mantissa = mantissa * 10L + (digitChar.code - 48)
                        digitIndex++
                        digitChar = if (digitIndex < length) s[digitIndex] else '\u0000'
                    }
                    if (mantissa.toULong() >= 1000000000000000000UL) {
                        exponent = intEnd - digitIndex + expValue
                    } else {
                        var fractionIndex = fractionStart
                        var fractionChar = s[fractionStart]
                        while (fractionIndex != fractionEnd && mantissa.toULong() < 1000000000000000000UL) {
                            mantissa = mantissa * 10L + (fractionChar.code - 48)
                            fractionIndex++
                            fractionChar = if (fractionIndex < length) s[fractionIndex] else '\u0000'
                        }
                        exponent = fractionStart - fractionIndex + expValue
                    }
                    truncated = true
                }
            }
            // Example: mantissa 125 and exponent -1 give 125 / POWERS_OF_TEN[1], which is 12.5.
            if (-10 <= exponent && exponent < 11 && !truncated && mantissa.toULong() <= 16777216UL) {
                // Exact when both mantissa and power of ten fit in a float
                var result = mantissa.toFloat()
                val powers = FloatParsing.POWERS_OF_TEN
                result = if (exponent < 0) result / powers[-exponent] else result * powers[exponent]
                if (negative) {
                    result = -result
                }
                return pack(expIndex, result)
            }
            // A zero mantissa keeps the sign: "-0.0" gives -0.0f.
            if (mantissa == 0L) {
                return pack(expIndex, if (negative) -0.0f else 0.0f)
            }
            if (-126 <= exponent && exponent < 128) {
                // Eisel-Lemire: multiply by a 64-bit approximation of the power of ten
                val power = FloatParsing.POWER_MANTISSAS[exponent + 325].toLong()
                val leadingZeros = java.lang.Long.numberOfLeadingZeros(mantissa)
                val normalized = mantissa shl leadingZeros
                val normalizedLow = normalized and 0xffffffffL
                val normalizedHigh = normalized ushr 32
                val powerLow = power and 0xffffffffL
                val powerHigh = power ushr 32
                val cross = powerHigh * normalizedLow
                // Assembles the upper 64 bits of the 128-bit product of the normalized mantissa
                // and the table entry from 32-bit partial products.
                val product = normalizedHigh * powerHigh +
                        ((normalizedHigh * powerLow + ((normalizedLow * powerLow) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                        (cross ushr 32)
                val upperBit = (product ushr 63).toInt()
                val shifted = product ushr (upperBit + 9)
                var shift = leadingZeros + (upperBit xor 1)
                val lowBits = product and 0x1ffL
                // Low bits equal to 511, or low bits of zero with shifted ending in binary 01,
                // mean the truncated product cannot settle rounding, so control falls through to
                // the string conversion.
                if (lowBits != 511L && (lowBits != 0L || (shifted and 3L) != 1L)) {
                    var rounded = (shifted + 1L) ushr 1
                    if (rounded >= 9007199254740992L) {
                        shift--
                        rounded = 4503599627370496L
                    }
                    val fraction = rounded and 0x10000000000000L.inv()
                    val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - shift
                    // Biased exponents outside 1 to 2046 also fall through to the string
                    // conversion.
                    if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                        val bits = (biasedExponent shl 52) or fraction
                        if (negative) {
                            signBits = Long.MIN_VALUE
                        }
                        // Builds a double from the rounded fraction and exponent, then narrows it
                        // to float.
                        val result = Double.fromBits(bits or signBits).toFloat()
                        return pack(expIndex, result)
                    }
                }
            }
            // Anything the faster paths could not settle is parsed by String.toFloat on exactly
            // the characters consumed, from start up to expIndex.
            return pack(expIndex, s.substring(start, expIndex).toFloat())
        }
    }
}
