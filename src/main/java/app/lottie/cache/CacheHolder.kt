/*
 * Holds one object in value and plays a different role depending on kind, so each interface method
 * casts value to the type its role needs and fails with ClassCastException when called on the
 * wrong kind. The constructors fill value for a role: a consent EnumMap for kind 5, audio
 * attributes for 11, a hint handler for 15, an EAN-13 writer for 22 and ContentInfo for 23. The
 * Lottie network cache path runs through cacheDir and then cacheFileName. writeTempCacheFile saves
 * downloads under temp names, and findCachedFile looks up finished ones. Consent state round-trips
 * as a string, written by toString and read back by parseConsent.
 */
package app.lottie.cache

import android.content.ClipData
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.e_2
import app.accessibility.NodeInfo
import app.accessibility.PlatformNodeProvider
import app.analytics.AnalyticsConnectorImpl
import app.animation.DecayAnimationSpec
import app.animation.animationState
import app.barcode.BarcodeFormat
import app.barcode.BarcodeWriter
import app.barcode.matrix.BitMatrix
import app.barcode.oned.Ean13Writer
import app.bridge.ConfigFlags
import app.bridge.ConsentStatus
import app.bridge.ConsentType
import app.futures.ErrorListener
import app.bridge.EventLogger
import app.bridge.MeasurementRuntime
import app.camera.log.CameraLogger
import app.camera.node.ProcessorHolder
import app.camera.processing.SurfaceOutput
import app.camera.processing.SurfaceProcessor
import app.capture.Reconfigurable
import app.closing.CloseRunnable
import app.concurrent.FutureCompleter
import app.concurrent.FutureResolver
import app.coordinator.ChildLayoutParams
import app.coroutines.jobs.AwaitingContinuation
import app.crash.analytics.AnalyticsEventLogger
import app.firebase.CrashHandler
import app.firebase.CrashTask
import app.firebase.TaskAwaiter
import app.flow.HintFlow
import app.futures.FutureCallback
import app.futures.ListFuture
import app.gestures.ScrollScope
import app.graphics.BitmapUtils
import app.image.CachedValue
import app.image.MemoryCacheKey
import app.image.StrongMemoryCache
import app.image.WeakMemoryCache
import app.lottie.provider.CacheDirProvider
import app.network.ApiCallback
import app.network.ApiResult
import app.network.Call
import app.network.CallFailure
import app.paging.HintChannel
import app.paging.LoadType
import app.paging.hints.HintHandler
import app.platform.Platform
import app.queue.QueueFile
import app.quirks.QuirkRegistry
import app.quirks.RegisteredQuirk
import app.runnables.DispatchRunnable
import app.settings.SettingsProvider
import app.snapping.AnimationResult
import app.snapping.ApproachAnimation
import app.snapping.SnapAnimations
import app.snapping.StepCallback
import app.telemetry.LoggingClient
import app.telemetry.LoggingService
import app.util2.AudioConfig
import app.util2.AudioFlagsApi29
import app.util2.AudioFlagsApi32
import app.vision.BarcodeModel
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.x_2
import com.google.android.gms.internal.base.zac
import com.google.android.gms.internal.mlkit_vision_barcode.zzla
import com.google.android.gms.internal.mlkit_vision_barcode.zzlb
import com.google.android.gms.internal.mlkit_vision_barcode.zzld
import com.google.android.gms.internal.mlkit_vision_barcode.zzls
import com.google.android.gms.internal.mlkit_vision_barcode.zzof
import com.google.android.gms.internal.mlkit_vision_barcode.zzoo
import com.google.android.gms.internal.mlkit_vision_barcode.zzot
import com.google.android.gms.tasks.TaskCompletionSource
import io.sentry.d0_2
import io.sentry.util.c_2
import io.sentry.y0_2
import io.sentry.z0_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.EnumMap
import java.util.Objects
import java.util.concurrent.locks.ReentrantLock

open class CacheHolder
    : ErrorListener, FutureResolver, FutureCallback, zzoo, AnalyticsEventLogger, ApiCallback, OnApplyWindowInsetsListener,
    StrongMemoryCache, BarcodeWriter, e_2, ApproachAnimation, RemoteCall<LoggingClient, Void?>, z0_2
{
    // Selects which role this instance plays and what [value] holds.
    @JvmField
    val kind: Int

    // Typed only as Any, so correctness depends on pairing it with the right kind; every method
    // below casts it on each call rather than once.
    @JvmField
    var value: Any? = null

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    // Copies the given statuses into a fresh map, so later setStatus calls change this holder only
    // and not the caller's map; kind is forced to 5 so toString encodes the statuses.
    constructor(statuses: EnumMap<ConsentType, ConsentStatus?>) {
        kind = 5
        val copy = EnumMap<ConsentType, ConsentStatus?>(ConsentType::class.java)
        value = copy
        copy.putAll(statuses)
    }

    // Kind 5 starts with an empty consent map, so every type reads as UNSET in toString; kinds not
    // listed take value from the quirk registry.
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> value = EnumMap<ConsentType, ConsentStatus?>(ConsentType::class.java)
            15 -> {
                // The handler gets separate prepend and append channels, and hintFlowFor later
                // picks one of them by load type.
                val handler = HintHandler()
                handler.prepend = HintChannel()
                handler.append = HintChannel()
                handler.lock = ReentrantLock()
                value = handler
            }
            22 -> value = Ean13Writer(0)
            26 -> value = PlatformNodeProvider(this)
            29 -> value = if (!c_2.a && c_2.b) {
                d0_2(7)
            } else {
                d0_2(8)
            }
            else -> value = QuirkRegistry.instance.get(RegisteredQuirk::class.java) as RegisteredQuirk
        }
    }

    // Builds fixed attributes with content type 0, flags 0 and usage 1. The API checks matter
    // because the capture-policy and spatialization setters exist only from API 29 and 32, and
    // calling them on older releases would fail at runtime.
    constructor(config: AudioConfig) {
        kind = 11
        val builder = AudioAttributes.Builder()
        val configured = builder.setContentType(0).setFlags(0).setUsage(1)
        val sdkInt = Platform.sdkInt
        if (sdkInt >= 29) {
            AudioFlagsApi29.setAllowedCapturePolicy(configured, 1)
        }
        if (sdkInt >= 32) {
            AudioFlagsApi32.setSpatializationBehavior(configured, 0)
        }
        value = configured.build()
    }

    constructor(info: ContentInfo) {
        kind = 23
        value = info
    }

    companion object {
        @JvmStatic
        fun cacheFileName(url: String, extension: AbstractDecoder, isTemp: Boolean): String {
            // isTemp selects the temporary extension, which gives the name writeTempCacheFile
            // uses; findCachedFile always passes false.
            val ext = if (isTemp) {
                extension.tempExtension()
            } else {
                extension.extension
            }
            var cleanedUrl = url.replace("\\W+".toRegex(), "")
            val maxFileNameLength = 242 - ext.length

            if (cleanedUrl.length > maxFileNameLength) {
                cleanedUrl = try {
                    val digest = MessageDigest.getInstance("MD5")
                    val bytes = digest.digest(cleanedUrl.toByteArray())
                    val hexString = StringBuilder()
                    for (b in bytes) {
                        // %02x keeps leading zeros, so each byte is exactly two hex characters; a
                        // negative byte such as -1 prints as ff.
                        hexString.append(String.format("%02x", b))
                    }
                    hexString.toString()
                } catch (e: NoSuchAlgorithmException) {
                    cleanedUrl.substring(0, maxFileNameLength)
                }
            }

            return "lottie_cache_$cleanedUrl$ext"
        }

        @JvmStatic
        fun parseConsent(consent: String): CacheHolder {
             val c = EnumMap<ConsentType, ConsentStatus?>(ConsentType::class.java)
            if (consent.length > ConsentType.values().size && consent[0] == '1') {
                var consentIndex = 1
                for (type in ConsentType.values()) {
                    c.put(type, ConsentStatus.fromCode(consent.get(consentIndex++)))
                }
                return CacheHolder(c)
            }
            return CacheHolder(5)
        }
    }

    @Suppress("UNCHECKED_CAST")
    open fun setStatusFromSource(type: ConsentType, source: Int) {
        val status = when (source) {
            -30 -> ConsentStatus.TCF
            -20 -> ConsentStatus.API
            -10 -> ConsentStatus.MANIFEST
            0 -> ConsentStatus.API
            30 -> ConsentStatus.INITIALIZATION
            else -> ConsentStatus.UNSET
        }
        (value as EnumMap<ConsentType, ConsentStatus?>).put(type, status)
    }

    // Overwrites the status for type; a null status is stored as null, and toString prints it as
    // UNSET.
    @Suppress("UNCHECKED_CAST")
    open fun setStatus(type: ConsentType, status: ConsentStatus?) {
        (value as EnumMap<ConsentType, ConsentStatus?>).put(type, status)
    }

    // Stores the path and parameters as a URI together with the time it was saved.
    open fun savePendingUri(path: String, params: Bundle) {
        val runtime = value as MeasurementRuntime
        val worker = runtime.worker
        MeasurementRuntime.verifyWorker(worker)
        // The worker is verified and the thread is checked before any prefs are read or written.
        worker.checkOnWorkerThread()
        // A suppressed runtime stores nothing.
        if (!runtime.isSuppressed()) {
            val encoded: String?
            if (params.isEmpty) {
                encoded = null
            } else {
                // An empty path is replaced with 'auto'; for example, path '' with params {a='b'}
                // encodes as 'auto?a=b'.
                val uriPath = if (path.isEmpty()) "auto" else path
                val builder = Uri.Builder()
                builder.path(uriPath)
                for (key in params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key))
                }
                encoded = builder.build().toString()
            }
            if (!TextUtils.isEmpty(encoded)) {
                val prefs = runtime.prefs
                MeasurementRuntime.verifyComponent(prefs)
                prefs.pendingUri.set(encoded)
                MeasurementRuntime.verifyComponent(prefs)
                // The save time is written after the URI; hasPendingUri and isPendingUriExpired
                // rely on this timestamp, not on the URI itself.
                val currentTimeMillis = System.currentTimeMillis()
                prefs.pendingUriTime.set(currentTimeMillis)
            }
        }
    }

    // A stored time of 0 or less counts as no pending URI.
    open fun hasPendingUri(): Boolean {
        val prefs = (value as MeasurementRuntime).prefs
        MeasurementRuntime.verifyComponent(prefs)
        return prefs.pendingUriTime.get() > 0L
    }

    // Returns false when nothing is pending; otherwise it compares the age of the saved URI with
    // the limit read from config under the pendingUriTtl flag. Example: a URI saved at 1000 ms and
    // checked at 5000 ms is 4000 ms old, and it counts as expired only if the limit is below 4000.
    open fun isPendingUriExpired(): Boolean {
        if (!hasPendingUri()) {
            return false
        }
        val runtime = value as MeasurementRuntime
        val currentTimeMillis = System.currentTimeMillis()
        val prefs = runtime.prefs
        MeasurementRuntime.verifyComponent(prefs)
        val elapsed = currentTimeMillis - prefs.pendingUriTime.get()
        val ttl = ConfigFlags.pendingUriTtl
        return elapsed > runtime.config.getLong(null, ttl)
    }

    override fun onFailure(t: Throwable) {
        CameraLogger.isLoggable(5, "SurfaceProcessorNode")
    }

    // The strong cache never keeps anything itself: lookups always miss, and set passes every
    // bitmap on to the weak cache held in value.
    override fun get(key: MemoryCacheKey): CachedValue? {
        return null
    }

    // Serialises value into a parcel from the logging service, sends it with code 1, then
    // completes source with null, so the task succeeds once the send returns.
    override fun accept(client: LoggingClient, source: TaskCompletionSource<Void?>) {
        val service = client.service as LoggingService
        val parcel = service.zaa()
        zac.zac(parcel, value as x_2)
        service.zad(1, parcel)
        source.setResult(null)
    }

    // Logs params as an '_err' event under origin 'auto' with the current time, but only when
    // appId is null or empty; any other appId throws IllegalStateException before logging.
    override fun reportError(appId: String?, name: String?, params: Bundle) {
        val empty = TextUtils.isEmpty(appId)
        val logger = value as EventLogger
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        logger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    override fun trimMemory(level: Int) {}

    override fun d(): ClipData {
        return (value as ContentInfo).clip
    }

    override fun set(key: MemoryCacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        // The bitmap's allocation byte count is passed on as the entry size.
        val size = BitmapUtils.allocationByteCount(bitmap)
        (value as WeakMemoryCache).set(key, bitmap, extras, size)
    }

    override fun f(): Int {
        return (value as ContentInfo).flags
    }

    override fun g(): y0_2 {
        return (value as z0_2).g()
    }

    override fun getSource(): Int {
        return (value as ContentInfo).source
    }

    override fun encode(contents: String?, format: BarcodeFormat?, hints: EnumMap<*, *>?): BitMatrix {
        // Only UPC_A is accepted; any other format, including null, throws before encoding.
        if (format != BarcodeFormat.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + format)
        }
        // UPC-A is EAN-13 with a leading zero.
        val padded = "0" + contents
        // Example: '036000291452' is passed on as '0036000291452' with format EAN_13 and the same
        // hints.
        val ean13 = BarcodeFormat.EAN_13
        return (value as Ean13Writer).encode(padded, ean13, hints)
    }

    override fun i(): ContentInfo {
        return value as ContentInfo
    }

    // Animates a fling by decaying from value 0 at the given velocity, using the
    // DecayAnimationSpec held in value; offset and the step callback go to SnapAnimations
    // unchanged.
    override suspend fun approachAnimation(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: StepCallback
    ): AnimationResult {
        return SnapAnimations.animateDecay(
            scope,
            offset,
            animationState(0.0f, velocity),
            value as DecayAnimationSpec,
            onAnimationStep
        )
    }

    // Work happens only when insets differ from those already stored on the layout, so an
    // identical dispatch skips the relayout. A positive top system inset turns on status-bar
    // drawing. The layout stays drawable when it either draws that or has a background. The insets
    // are returned as received.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = value as CoordinatorLayout
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets
            val drawStatusBar = insets.systemWindowInsetTop > 0
            layout.o = drawStatusBar
            layout.setWillNotDraw(!drawStatusBar && layout.background == null)
            if (!insets.isConsumed) {
                val childCount = layout.childCount
                // Each child that fits system windows and has a behavior gets the insets that the
                // children before it left; the walk stops once one consumes them.
                var childInsets = insets
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    val behavior = (child.layoutParams as ChildLayoutParams).behavior
                    if (child.fitsSystemWindows && behavior != null) {
                        childInsets = behavior.onApplyWindowInsets(layout, child, childInsets)
                        if (childInsets.isConsumed) {
                            break
                        }
                    }
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    // Forwards bundle as an '_ae' event with origin 'clx' to the analytics connector in value.
    override fun logEvent(bundle: Bundle) {
        (value as AnalyticsConnectorImpl).logEvent("clx", "_ae", bundle)
    }

    open fun addExtraDataToNodeInfo(virtualViewId: Int, info: NodeInfo, extraDataKey: String?, arguments: Bundle?) {}

    // Creates the file with an empty versioned header when it does not exist yet.
    @Throws(IOException::class)
    open fun openQueueFile(): QueueFile {
        // Building the file under a '.tmp' name and then renaming it means target never exists
        // with a partly written header; a failed rename throws instead of returning a queue on a
        // missing file.
        val target = value as File
        if (!target.exists()) {
            val tempFile = File(target.path + ".tmp")
            val raf = RandomAccessFile(tempFile, "rwd")
            try {
                // The new file is 4096 bytes long, and the long written after the leading int
                // records that same length.
                raf.setLength(4096L)
                raf.seek(0L)
                raf.writeInt(-2147483647)
                raf.writeLong(4096L)
            } finally {
                raf.close()
            }
            if (!tempFile.renameTo(target)) {
                throw IOException("Rename failed!")
            }
        }
        // Mode 'rwd' makes each content write reach the storage device synchronously. If QueueFile
        // construction throws, the handle is closed before rethrowing so it does not leak.
        val raf = RandomAccessFile(target, "rwd")
        try {
            return QueueFile(target, raf)
        } catch (e: Throwable) {
            raf.close()
            throw e
        }
    }

    // The accessibility hooks default to nothing: no node info, no focus, no extra data and no
    // handled actions. They are open so subclasses can supply them.
    open fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    // Resumes the awaiting coroutine with t as its failure.
    override fun onFailure(call: Call, t: Throwable) {
        (value as AwaitingContinuation).resumeWith(Result.failure(t))
    }

    // When the raw result is not successful, the body is not returned; the coroutine resumes with
    // a CallFailure that wraps the whole response, so callers can inspect it.
    override fun onResponse(call: Call, response: ApiResult) {
        val successful = response.raw.isSuccessful()
        val continuation = value as AwaitingContinuation
        if (successful) {
            continuation.resumeWith(Result.success(response.body))
        } else {
            continuation.resumeWith(Result.failure(CallFailure(response)))
        }
    }

    // Once the processor is released, the output is closed at once rather than queued. Otherwise
    // processor.execute receives a DispatchRunnable carrying processor and output, together with a
    // CloseRunnable for the same output.
    override fun onSuccess(result: Any?) {
        val output = result as SurfaceOutput
        val processor = (value as ProcessorHolder).processor as SurfaceProcessor
        if (processor.released.get()) {
            output.close()
        } else {
            processor.execute(DispatchRunnable(19, processor, output), CloseRunnable(output, 10))
        }
    }

    open fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    // Looks for a finished download under its non-temp name, trying JSON, then ZIP, then GZIP, and
    // returns the first that exists or null. Files still under temp names from writeTempCacheFile
    // are never matched, and each lookup calls cacheDir again.
    open fun findCachedFile(url: String): File? {
        val file = File(cacheDir(), cacheFileName(url, AbstractDecoder.JSON, false))
        if (file.exists()) {
            return file
        }
        val zipFile = File(cacheDir(), cacheFileName(url, AbstractDecoder.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(cacheDir(), cacheFileName(url, AbstractDecoder.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    // Uses the load type's ordinal: 1 selects the prepend channel's flow and 2 the append
    // channel's. Any other ordinal, such as 0, throws IllegalArgumentException. It needs a kind-15
    // holder.
    open fun hintFlowFor(loadType: LoadType): HintFlow {
        val ordinal = loadType.ordinal
        val handler = value as HintHandler
        val flow: HintFlow
        when (ordinal) {
            1 -> flow = (handler.prepend as HintChannel).flow
            2 -> flow = (handler.append as HintChannel).flow
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
        return flow
    }

    // Holding the handler's lock serialises concurrent crashes, and the calling thread blocks
    // until the CrashTask, stamped with the current time, has finished or failed.
    open fun handleUncaughtException(settings: SettingsProvider, thread: Thread, e: Throwable) {
        val handler = value as CrashHandler
        synchronized(handler) {
            Objects.toString(e)
            thread.name
            Log.isLoggable("FirebaseCrashlytics", 3)
            val currentTimeMillis = System.currentTimeMillis()
            val task = handler.taskQueue.submit(CrashTask(handler, currentTimeMillis, e, thread, settings))
            try {
                TaskAwaiter.await(task)
            } catch (ignored: Exception) {
                // A failed report must not interrupt the crash handling.
            }
        }
    }

    // For kind 5, writes '1' and then one status code per ConsentType in declaration order, the
    // exact layout parseConsent reads; a missing entry is written as UNSET. Example: with three
    // types and no entries, the result is '1' followed by three UNSET codes. Kind 23 wraps the
    // content info, and other kinds use the default.
    override fun toString(): String {
        return when (kind) {
            5 -> {
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    var status = (value as EnumMap<*, *>)[type] as ConsentStatus?
                    if (status == null) {
                        status = ConsentStatus.UNSET
                    }
                    builder.append(ConsentStatus.toCode(status))
                }
                builder.toString()
            }
            23 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    // Stores completer on the future held in value and returns a label that contains this holder's
    // toString.
    override fun attachCompleter(completer: FutureCompleter): Any {
        val future = value as ListFuture
        b_2.t("The result can only set once!", future.completer == null)
        future.completer = completer
        return "ListFuture[$this]"
    }

    // Returns the 'lottie_network_cache' folder under the context cache directory. A plain file
    // with that name is deleted first so the folder can be created, and missing folders are made
    // with mkdirs. This runs on every call, so a folder removed in the meantime is recreated.
    open fun cacheDir(): File {
        val provider = value as CacheDirProvider
        val file = File(provider.context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    // Reconfigures only when a pending value differs from the current one.
    open fun applyPendingValue() {
        val target = value as Reconfigurable
        val pendingValue = target.pendingValue
        synchronized(pendingValue) {
            // getAndSet(null) clears the pending value while the lock is held, so each value is
            // applied at most once even when callers race; a value equal to the current one is
            // simply dropped.
            val pending = target.pendingValue.getAndSet(null)
            if (pending != null && pending != target.currentValue()) {
                target.reconfigure()
            }
        }
    }

    @Throws(IOException::class)
    open fun writeTempCacheFile(url: String, stream: InputStream, extension: AbstractDecoder): File {
        val fileName = cacheFileName(url, extension, true)
        val file = File(cacheDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    // Builds the event with TYPE_THICK when the barcode model is bundled and TYPE_THIN otherwise,
    // and attaches options built from the value held by this instance.
    override fun zza(): zzof {
        val eventBuilder = zzld()
        eventBuilder.zze(if (BarcodeModel.isBundled()) zzla.TYPE_THICK else zzla.TYPE_THIN)
        val optionsBuilder = zzls()
        optionsBuilder.zzb(value as zzlb)
        eventBuilder.zzh(optionsBuilder.zzc())
        return zzot.zzf(eventBuilder)
    }
}
