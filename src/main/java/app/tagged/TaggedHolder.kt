/*
 * Holds one value of a kind chosen by the integer `kind`, and each method casts `value` to the
 * type it needs, so a method only works on a holder built for that purpose. The constructors fill
 * `value`: a bitmap, a quirk lookup, a dialog URI, a runner holder, a view-model provider,
 * resolution info, a transport provider or the application. The methods then act as callbacks or
 * adapters around it: image and tensor loading, JPEG extraction and YUV encoding,
 * task-to-coroutine bridging, credential clearing, stack-frame building, and signal-collection
 * retries. `equals`, `hashCode`, `toString` and `clone` switch on `kind` and fall back to the
 * defaults for kinds they do not handle.
 */
package app.tagged

import adformat.AdFormat
import adsbase.AdsBase
import adsconfig.AdsConfig
import adslogging.AdsLogger
import adsreport.SignalReporter
import adsruntime.AdsRuntime
import adsignal.SignalGenerator
import adsignal.SignalWebView
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Parcel
import android.util.Log
import android.util.Size
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.v0_2
import app.util3.FileLogger
import callbacks.TaggedCallback
import calls.Call
import calls.CallAdapter
import calls.CallFuture
import camera.ImageCaptureException
import camera.ImageProxy
import camera.ResolutionInfo
import cameraquirk.JpegMetadataQuirk
import capture.ProcessingInput
import checks.SupportPreconditions
import codec.CodecFailedException
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.C_2
import com.google.android.gms.common.api.internal.d0_2
import com.google.android.gms.common.internal.N_2
import com.google.android.gms.internal.ads.zzbbm
import com.google.android.gms.internal.ads.zzgal
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.fenvetra.battlebucks.MainApplication
import concurrency.CancellableContinuationImpl
import concurrency.CoroutineScopes
import credential.CancelSignalHandler
import credential.ClearCredentialStateRequest
import credential.CredentialProvider
import credential.FrameworkCredentialProvider
import credentialerrors.ProviderConfigurationException
import descriptors.SerialDescriptor
import devicequirks.CaptureQuirk
import devicequirks.DeviceQuirks
import executors.TaggedExecutor
import exifdata.ExifReader
import fbcore.SdkSettings
import fbsdk.GamingAction
import fbsdk.ServerDomains
import fbsdk.UriBuilder
import imageutil.Exif
import imageutil.TransformUtils
import inject.Provider
import io.sentry.SentryOptions
import io.sentry.protocol.SentryStackFrame
import isolation.CancelIsolatedRunnerException
import isolation.RunInIsolationBlock
import isolation.RunnerHolder
import media.Format
import media.MimeTypes
import app.util2.MediaUtil
import network.ReportTask
import network.ResponseHandler
import network.ResponseListener
import operations.ImageOperation
import org.tensorflow.lite.DataType
import pools.SlotPool
import processing.Packet
import recaptchaerrors.RecaptchaHandledException
import referral.ReferralUiState
import referral.ReferralViewModel
import app.profile.ProfileViewModel
import app.profile.ProfileState
import renderer.RendererCapabilities
import schema.SchemaKey
import sessions.SessionEvent
import shared.Quirks
import shared.ScheduleCallback
import support.CredentialProviderFactory
import support.EventTransformer
import sync.Mutexes
import tensorbuffer.TensorBuffer
import tensorimage.ColorSpaceType
import tensorimage.ImageContainer
import transport.Encoding
import transport.Event
import transport.Priority
import transport.TransportFactory
import transportimpl.TransportFactoryImpl
import extras.CreationExtras
import viewmodelimpl.ViewModelProviderImpl
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * `value` is mutable because several secondary constructors assign it after delegating here with
 * null; `kind` is fixed for the holder's life and decides which cast later methods may make.
 */
class TaggedHolder(
    @JvmField var value: Any?,
    @JvmField val kind: Int,
) : ResponseListener,
    Wb.b_2,
    Continuation<Any?, Any?>,
    zzgal<Any?>,
    ImageContainer,
    CallAdapter,
    ImageOperation,
    OnCompleteListener<Any?>,
    d0_2 {
  /**
   * The flag is ignored; only `kind` is kept and `value` starts null.
   */
  constructor(kind: Int, flag: Boolean) : this(null, kind)

  /**
   * Builds a dialog URI into `value` with kind 13; null extras become an empty Bundle, so the
   * query options are never null.
   */
  constructor(requestData: String, extras: Bundle?) : this(null, 13) {
    var options = extras
    if (options == null) {
      options = Bundle()
    }
    // Request names that match a GamingAction raw value go to the fb.gg authority with a bare
    // "/dialog/" path; all others use the dialog authority with the Graph API version prefixed to
    // the path.
    if (GamingAction.entries.map { it.rawValue }.contains(requestData)) {
      val sdkSettings = SdkSettings.INSTANCE
      value =
          UriBuilder.buildUri(
              kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2.r(
                  arrayOf<Any>("fb.gg"), 1, "%s", "format(format, *args)"),
              "/dialog/" + requestData,
              options)
    } else {
      value =
          UriBuilder.buildUri(
              ServerDomains.dialogAuthority(),
              SdkSettings.graphApiVersion() + "/dialog/" + requestData,
              options)
    }
  }

  /**
   * Picks the initial value by kind: kind 1 holds the CaptureQuirk lookup (possibly null), 18 a
   * SlotPool, 22 a copy-on-write list, 26 a concurrent map read later by getCachedValue, and any
   * other kind an empty HashSet.
   */
  constructor(kind: Int) : this(null, kind) {
    value =
        when (kind) {
          1 -> DeviceQuirks.quirks.get(CaptureQuirk::class.java) as CaptureQuirk?
          18 -> SlotPool(28)
          22 -> CopyOnWriteArrayList<Any?>()
          26 -> ConcurrentHashMap<Any, Any>(16)
          else -> HashSet<Any?>()
        }
  }

  /**
   * Kind 14 stores a RunnerHolder that points back to this object, with its own fresh mutex and
   * the cancel-previous flag.
   */
  constructor(cancelPrevious: Boolean) : this(null, 14) {
    val holder = RunnerHolder()
    holder.singleRunner = this
    holder.cancelPrevious = cancelPrevious
    holder.mutex = Mutexes.newMutex()
    value = holder
  }

  /**
   * Rejects null and non-ARGB_8888 bitmaps up front, so getBitmap, getImageFormat, clone and
   * loadBitmapIntoTensor can cast `value` to Bitmap and read its pixels as packed ARGB ints.
   */
  constructor(bitmap: Bitmap) : this(null, 12) {
    SupportPreconditions.checkNotNull(bitmap, "Cannot load null bitmap.")
    SupportPreconditions.checkArgument(
        "Only supports loading ARGB_8888 bitmaps.", bitmap.config == Bitmap.Config.ARGB_8888)
    value = bitmap
  }

  constructor(transportFactoryProvider: Provider<*>) : this(transportFactoryProvider, 2)

  constructor(
      store: ViewModelStore,
      factory: v0_2,
      defaultCreationExtras: CreationExtras
  ) : this(null, 21) {
    value = ViewModelProviderImpl(store, factory, defaultCreationExtras)
  }

  /**
   * Kind 8 stores the JpegMetadataQuirk lookup (null when absent); any other kind wraps a nested
   * kind-8 holder, which is the shape extractJpegBytes expects when it reads `(value as
   * TaggedHolder).value`.
   */
  constructor(quirks: Quirks, kind: Int) : this(null, kind) {
    value =
        when (kind) {
          8 -> quirks.get(JpegMetadataQuirk::class.java) as JpegMetadataQuirk?
          else -> TaggedHolder(quirks, 8)
        }
  }

  constructor(size: Size, cropRect: Rect, rotationDegrees: Int) : this(null, 3) {
    value = ResolutionInfo(size, cropRect, rotationDegrees)
  }

  constructor(context: MainApplication) : this(context, 27)

  /**
   * Runs under the client's lock `m` and toggles flag `l`. When `l` was set, it clears it and
   * calls `C_2.l`; otherwise it sets it and reports the suspension to `client.d`. Two calls in a
   * row therefore take opposite branches.
   */
  override fun C(cause: Int, flag: Boolean) {
    val client = this.value as C_2

    val lock = client.m
    lock.lock()
    try {
      if (client.l) {
        client.l = false
        C_2.l(client, cause, flag)
      } else {
        client.l = true
        client.d.onConnectionSuspended(cause)
      }
    } finally {
      lock.unlock()
    }
  }

  /**
   * Stores the result in `client.k` and calls `C_2.m` under the same lock as C and u, so the three
   * never interleave their updates.
   */
  override fun D(result: ConnectionResult) {
    val client = this.value as C_2

    val lock = client.m
    lock.lock()
    try {
      client.k = result
      C_2.m(client)
    } finally {
      lock.unlock()
    }
  }

  /**
   * Forwards every argument unchanged to the ResponseHandler held in `value`.
   */
  override fun onNetworkResponse(
      url: String,
      httpStatus: Int,
      bodyOut: IOException?,
      responseBytes: ByteArray?,
      responseHeaders: Map<*, *>?
  ) {
    (this.value as ResponseHandler).handleResponse(url, httpStatus, bodyOut, responseBytes, responseHeaders)
  }

  /**
   * Converts the ARGB bitmap to an RGB tensor of shape [height, width, 3] and drops alpha.
   * Example: a 2×3 bitmap gives 6 pixels and shape [3, 2, 3]; pixel 0xFF112233 becomes 0x11, 0x22,
   * 0x33.
   */
  override fun loadBitmapIntoTensor(dataType: DataType): TensorBuffer {
    val result = TensorBuffer.createDynamic(dataType)

    val shape: IntArray
    val pixels: IntArray
    val bytes: ByteArray
    val byteBuffer: ByteBuffer

    val bitmap = this.value as Bitmap
    val width = bitmap.width
    val height = bitmap.height
    val buffer = width * height
    pixels = IntArray(buffer)
    shape = intArrayOf(height, width, 3)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

    var i = 0
    var j = 0

    // Only UINT8 and FLOAT32 are filled; any other data type throws IllegalStateException.
    when (result.getDataType()) {
      DataType.UINT8 -> {
        bytes = ByteArray(buffer * 3)
        // Writes three bytes per pixel in R, G, B order, so `j` ends at exactly `buffer * 3`,
        // which is the limit the size check below expects.
        for (k in 0 until buffer) {
          val pixel = pixels[k]
          j += 1
          bytes[j - 1] = (pixel shr 16 and 0xFF).toByte()
          j += 1
          bytes[j - 1] = (pixel shr 8 and 0xFF).toByte()
          j += 1
          bytes[j - 1] = (pixel and 0xFF).toByte()
        }
        byteBuffer = ByteBuffer.wrap(bytes)
        byteBuffer.order(ByteOrder.nativeOrder())
        // Shape and byte count are checked before assignment, so a mismatch throws
        // IllegalArgumentException and leaves the tensor's buffer unset.
        val isShapeValid = shape.all { it >= 0 }
        SupportPreconditions.checkArgument(
            "Values in TensorBuffer shape should be non-negative.", isShapeValid)
        val flatSize = TensorBuffer.computeFlatSize(shape)
        val bufferSizeMatch = byteBuffer.limit() == result.getTypeSize() * flatSize
        val errorMessage =
            "The size of byte buffer and the shape do not match. Expected: " +
                result.getTypeSize() * flatSize +
                " Actual: " +
                byteBuffer.limit()
        SupportPreconditions.checkArgument(errorMessage, bufferSizeMatch)
        if (!result.isDynamic && !Arrays.equals(shape, result.shape)) {
          throw IllegalArgumentException()
        }
        // The shape is cloned so the tensor never shares the local array, and the buffer is
        // rewound so reads start at the first byte.
        result.shape = shape.clone()
        result.flatSize = flatSize
        (byteBuffer as Buffer).rewind()
        result.buffer = byteBuffer
      }
      // The float path keeps channel values in 0..255 without scaling and lets loadArray size and
      // store the buffer.
      DataType.FLOAT32 -> {
        val floatBuffer = FloatArray(buffer * 3)
        while (i < buffer) {
          val pixel = pixels[i]
          j += 1
          floatBuffer[j - 1] = (pixel shr 16 and 0xFF).toFloat()
          j += 1
          floatBuffer[j - 1] = (pixel shr 8 and 0xFF).toFloat()
          j += 1
          floatBuffer[j - 1] = (pixel and 0xFF).toFloat()
          i += 1
        }
        result.loadArray(floatBuffer, shape)
      }
      else -> {
        throw IllegalStateException("The type of TensorBuffer, " + result.buffer + ", is unsupported.")
      }
    }

    return result
  }

  override fun getBitmap(): Bitmap {
    return this.value as Bitmap
  }

  /**
   * Kind 12 returns a new holder with an independent bitmap copy that keeps the same config and
   * mutability; every other kind uses the default clone.
   */
  @Throws(CloneNotSupportedException::class)
  override fun clone(): Any {
    return when (this.kind) {
      12 -> {
        val bitmap = this.value as Bitmap
        val clonedBmp = bitmap.copy(bitmap.config!!, bitmap.isMutable)
        TaggedHolder(clonedBmp)
      }
      else -> super.clone()
    }
  }

  @Throws(ImageCaptureException::class)
  override fun processImageProxy(input: Any?): Any? {
    // Picks the conversion from the packet's format: YUV_420_888 is encoded to JPEG and JPEG has
    // its bytes copied out; any other format throws IllegalArgumentException.
    val processingInput = input as ProcessingInput
    val packet = processingInput.packet
    val image = packet.data as ImageProxy

    try {
      val format = packet.format
      return when (format) {
        ImageFormat.YUV_420_888 -> convertYuvToJpeg(processingInput)
        ImageFormat.JPEG -> extractJpegBytes(processingInput)
        else -> throw IllegalArgumentException("Unexpected format: $format")
      }
    } finally {
      // Closes the image on every path, including thrown exceptions. Both converters copy the
      // bytes they need before this runs.
      image.close()
    }
  }

  override fun getImageFormat(): ColorSpaceType {
    val bitmap = this.value as Bitmap
    return ColorSpaceType.fromBitmapConfig(bitmap.config)
  }

  /**
   * For kind 3, equals, hashCode and toString all delegate to the wrapped ResolutionInfo, so equal
   * values hash alike; other kinds keep identity semantics.
   */
  override fun equals(other: Any?): Boolean {
    return when (this.kind) {
      3 -> other is TaggedHolder && other.kind == 3 && (this.value as ResolutionInfo) == other.value
      else -> super.equals(other)
    }
  }

  /**
   * Suspends until the chosen credential provider reports through the callback, which resumes
   * `cont`; a cancellable continuation lets the coroutine's cancellation reach the same signal
   * passed to the provider.
   */
  suspend fun clearCredentialState(request: ClearCredentialStateRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
      val cont = CancellableContinuationImpl<Unit>(1, uCont.intercepted())
      cont.initCancellability()
      var clearProvider: CredentialProvider? = null
      val cancellationSignal = CancellationSignal()
      // One CancellationSignal is shared by the cancellation handler and the provider call, so
      // both work on the same signal.
      cont.invokeOnCancellation(CancelSignalHandler(cancellationSignal, 0))
      val outcomeReceiver = TaggedCallback(cont, 27)
      val executor = TaggedExecutor(1)

      val application = this.value as MainApplication
      val providerFactory = CredentialProviderFactory(application)

      // Restore-credential clears always use the legacy provider. On SDK 34 and above, the
      // framework provider is preferred when available on the device, with legacy as the fallback.
      // SDK 33 and below use legacy.
      if (request.requestType == "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") {
        clearProvider = providerFactory.legacyProvider()
      } else if (Build.VERSION.SDK_INT >= 34) {
        val frameworkProvider = FrameworkCredentialProvider(application)
        if (frameworkProvider.isAvailableOnDevice()) {
          clearProvider = frameworkProvider
        }
        if (clearProvider == null) {
          clearProvider = providerFactory.legacyProvider()
        }
      } else if (Build.VERSION.SDK_INT <= 33) {
        clearProvider = providerFactory.legacyProvider()
      }

      // When no provider was obtained, the callback receives ProviderConfigurationException
      // instead of a provider call.
      if (clearProvider == null) {
        outcomeReceiver.onError(ProviderConfigurationException())
      } else {
        clearProvider.onClearCredential(request, cancellationSignal, executor, outcomeReceiver)
      }
      // Returns the outcome right away if the callback already resumed `cont`; otherwise the
      // coroutine stays suspended.
      cont.getResult()
    }
  }

  override fun type(): Type {
    return this.value as Type
  }

  /**
   * Returns the future at once; the enqueued callback completes it later with the call's outcome.
   */
  override fun attachSubscriber(w: Call): Any {
    val future = CallFuture(w)
    w.enqueue(TaggedCallback(future, 13))
    return future
  }

  override fun hashCode(): Int {
    return when (this.kind) {
      3 -> (this.value as ResolutionInfo).hashCode()
      else -> super.hashCode()
    }
  }

  fun writeByte(b: Byte) {
    (this.value as Parcel).writeByte(b)
  }

  fun writeFloat(f: Float) {
    (this.value as Parcel).writeFloat(f)
  }

  /**
   * Writes one unit byte, then a four-byte float only for a specified unit. An unspecified value
   * takes one byte; a known unit takes five.
   */
  fun writeCompactLong(v: Long) {
    // Unit code: 0 for unspecified (and any unknown type), 1 and 2 for the two known types.
    val sign =
        if (TextUnitType.isSame(TextUnit.rawType(v), 0L)) {
          0.toByte()
        } else if (TextUnitType.isSame(TextUnit.rawType(v), 0x100000000L)) {
          1.toByte()
        } else if (TextUnitType.isSame(TextUnit.rawType(v), 0x200000000L)) {
          2.toByte()
        } else {
          0.toByte()
        }

    this.writeByte(sign)
    if (!TextUnitType.isSame(TextUnit.rawType(v), 0L)) {
      this.writeFloat(TextUnit.value(v))
    }
  }

  /**
   * `value` is the map built for kind 26, keyed by descriptor with a per-descriptor inner map. The
   * result is null when either the descriptor or the key is missing.
   */
  fun getCachedValue(descriptor: SerialDescriptor, key: SchemaKey): Any? {
    val any = (this.value as ConcurrentHashMap<*, *>).get(descriptor) as Map<*, *>?
    return any?.get(key)
  }

  /**
   * Returns null for a null or empty array. Otherwise it skips null elements and io.sentry frames,
   * except those under samples and mobile. The result may be empty when every element is skipped.
   */
  fun buildStackFrames(elements: Array<StackTraceElement?>?): ArrayList<SentryStackFrame>? {
    if (elements != null && elements.isNotEmpty()) {
      val frames = ArrayList<SentryStackFrame>()

      for (element in elements) {
        if (element == null) {
          continue
        }
        val className = element.className
        if (className.startsWith("io.sentry.") &&
            !className.startsWith("io.sentry.samples.") &&
            !className.startsWith("io.sentry.mobile.")) {
          continue
        }

        val frame = SentryStackFrame()
        frame.h = isInApp(className)
        frame.c = className
        frame.b = element.methodName
        frame.a = element.fileName
        // Negative line numbers, used for unknown or native frames, leave the line unset instead
        // of storing the negative value.
        if (element.lineNumber >= 0) {
          frame.d = element.lineNumber
        }
        frame.j = element.isNativeMethod

        frames.add(frame)
      }

      // Reverses the frames, so the outermost call comes first and the throwing frame last.
      Collections.reverse(frames)
      return frames
    }
    return null
  }

  /**
   * Starts a new thread for every call; nothing here pools or joins them.
   */
  fun runInBackground(d: Int, keyString: String, sysString: String) {
    Thread(ReportTask(this, d, keyString, sysString)).start()
  }

  /**
   * Include prefixes are checked before exclude prefixes, so a class matching both counts as
   * in-app. Null means no rule matched, and a null or empty name yields true.
   */
  fun isInApp(className: String?): Boolean? {
    if (className != null && !className.isEmpty()) {
      val options = this.value as SentryOptions
      for (inAppInclude in options.inAppIncludes) {
        if (className.startsWith(inAppInclude)) {
          return true
        }
      }
      for (inAppExclude in options.inAppExcludes) {
        if (className.startsWith(inAppExclude)) {
          return false
        }
      }
      return null
    }
    return true
  }

  /**
   * Bridges a finished Task to the waiting coroutine: an exception resumes it with a failure,
   * cancellation cancels it, and otherwise it resumes with the task's result.
   */
  override fun onComplete(task: Task<Any?>) {
    val exception = task.exception
    @Suppress("UNCHECKED_CAST")
    val continuation = this.value as CancellableContinuationImpl<Any?>
    if (exception == null) {
      if (task.isCanceled) {
        continuation.cancel(null)
      } else {
        continuation.resumeWith(Result.success(task.result))
      }
    } else {
      continuation.resumeWith(Result.failure(exception))
    }
  }

  /**
   * On success it runs the stored action on the obtained client and returns that task.
   */
  override fun then(result: Task<Any?>): Any? {
    if (result.isSuccessful) {
      val client = result.result as RecaptchaTasksClient
      return client.executeTask(this.value as RecaptchaAction)
    } else {
      val exception = result.exception
      N_2.i(exception)
      // A RecaptchaHandledException is turned into a successful task with an empty string; any
      // other failure is passed on as a failed task.
      if (exception is RecaptchaHandledException) {
        val isLoggable = Log.isLoggable("RecaptchaHandler", Log.INFO)
        if (isLoggable) {
          exception.message
        }
        return Tasks.forResult("")
      } else {
        return Tasks.forException<Any?>(exception!!)
      }
    }
  }

  override fun toString(): String {
    return when (this.kind) {
      3 -> (this.value as ResolutionInfo).toString()
      else -> super.toString()
    }
  }

  /**
   * Same locked update as D, but it always stores `ConnectionResult.e` instead of a passed-in
   * result.
   */
  override fun u(connectionHint: Bundle?) {
    val client = this.value as C_2

    val lock = client.m
    lock.lock()
    try {
      client.k = ConnectionResult.e
      C_2.m(client)
    } finally {
      lock.unlock()
    }
  }

  /**
   * Resolves the factory from the provider on each call and requires the TransportFactoryImpl
   * implementation; any other implementation fails the cast. It then schedules the event as JSON
   * at default priority.
   */
  fun publishSessionEvent(sessionEvent: SessionEvent) {
    val provider = (this.value as Provider<*>).get() as TransportFactory
    val factory = provider as TransportFactoryImpl
    val encoding = Encoding("json")
    val transformer = EventTransformer(this, 2)
    factory.getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
        .schedule(Event(sessionEvent, Priority.DEFAULT, null), ScheduleCallback(20))
  }

  /**
   * Runs the block inside an isolation scope with a retry count. A CancelIsolatedRunnerException
   * is swallowed only when it names this runner, so cancellations raised for other runners keep
   * propagating.
   */
  suspend fun invokeWithRetry(times: Int, block: suspend () -> Unit) {
    try {
      CoroutineScopes.coroutineScope(RunInIsolationBlock(this, times, block, null))
    } catch (e: CancelIsolatedRunnerException) {
      // Only swallow the cancellation raised for this runner.
      if (e.runner !== this) {
        throw e
      }
    }
  }

  /**
   * Logs the link, then copies the current UI state with the short link and `isSuccess` set, and
   * publishes it through `updateState`.
   */
  fun onReferralSuccess(shortLinkURL: String) {
    val dateFormat = FileLogger.dayFormat
    val viewModel = this.value as ProfileViewModel
    FileLogger.writeLogFile(viewModel.context, "referral", "referFriend success: ${shortLinkURL}")
    val uiState = viewModel.uiState
    val referFriendResponse =
        (uiState.value as ProfileState).copy(friendCouponCode = shortLinkURL, isSuccess = true)
    uiState.updateState(null, referFriendResponse)
    val userStore = viewModel.userStore
    // With no current user, `?.id.toString()` and `?.referralCode.toString()` give the literal
    // string "null", so the event is still logged.
    val event =
        mapOf(
            "user_id" to userStore.currentUser()?.id.toString(),
            "referral_code" to userStore.currentUser()?.referralCode.toString())
    viewModel.analytics.logEvent("app_profile_referral_link_generated", event)
  }

  /**
   * Only logs the error; the UI state is left unchanged.
   */
  fun onReferralError(errorMessage: String) {
    val dateFormat = FileLogger.dayFormat
    FileLogger.writeLogFile((this.value as ProfileViewModel).context, "referral", "referFriend onResponseError: $errorMessage")
  }

  /** The short-link request's failure under the link SDK's name (kind 17, the profile's referral link). */
  override fun q(error: String) = onReferralError(error)

  /** The short link the link SDK made (kind 17, the profile's referral link). */
  override fun a(shortLinkURL: String) = onReferralSuccess(shortLinkURL)


  /**
   * Copies the JPEG bytes from the first plane and keeps the packet's Exif and geometry. The quirk
   * comes from the nested holder built by the Quirks constructor.
   */
  fun extractJpegBytes(input: ProcessingInput): Packet {
    val packet = input.packet
    val image = packet.data as ImageProxy
    val quirk = (this.value as TaggedHolder).value as JpegMetadataQuirk?
    var jpegBytes: ByteArray

    if (quirk != null) {
      val buffer = image.getPlanes()[0].getBuffer()
      val capacity = buffer.capacity()
      jpegBytes = ByteArray(capacity)
      (buffer as Buffer).rewind()
      buffer.get(jpegBytes)
      // Scanning starts at offset 2, just past the leading two-byte marker. `start` stays 0 when
      // the segment chain reaches the scan marker, so the whole data up to the buffer limit is
      // kept.
      var start = 0
      var searchIndex = 2
      var i = 2

      // Walk the marker segments; if they don't chain up to the start-of-scan marker,
      // the data is cut at the next start-of-image marker instead.
      while (true) {
        // Each segment's big-endian length counts its own two length bytes, so the next marker
        // sits at `i + length + 2`. Example: length 0x0010 at offset 2 moves `i` to 20.
        if (i + 4 <= capacity && jpegBytes[i] == 0xFF.toByte()) {
          if (jpegBytes[i + 1] != 0xDA.toByte()) {
            val segLength = (jpegBytes[i + 2].toInt() and 0xff shl 8) or (jpegBytes[i + 3].toInt() and 0xff)
            i += segLength + 2
            continue
          }
        } else {
          while (true) {
            val next = searchIndex + 1
            if (next >= capacity) {
              start = -1
              break
            }
            if (jpegBytes[searchIndex] == 0xFF.toByte() && jpegBytes[next] == 0xD8.toByte()) {
              start = searchIndex
              break
            }
            searchIndex = next
          }
          // When no later start-of-image marker exists, the full buffer copy is kept untrimmed.
          if (start == -1) {
            break
          }
        }
        // Example: a marker pair at offset 120 drops the first 120 bytes and keeps bytes 120 up to
        // the buffer limit.
        jpegBytes = Arrays.copyOfRange(jpegBytes, start, buffer.limit())
        break
      }
    } else {
      // Without the quirk, the whole plane buffer is copied as is, sized by capacity.
      val buffer = image.getPlanes()[0].getBuffer()
      jpegBytes = ByteArray(buffer.capacity())
      (buffer as Buffer).rewind()
      buffer.get(jpegBytes)
    }

    // A JPEG packet must already carry Exif; a null value throws NullPointerException here.
    val exif = packet.exif
    Objects.requireNonNull(exif)
    return Packet(
        jpegBytes,
        exif,
        ImageFormat.JPEG,
        packet.size,
        packet.cropRect,
        packet.rotationDegrees,
        packet.sensorToBufferTransform,
        packet.captureResult)
  }

  /**
   * Non-image types, other than the image-URI MIME type, get 0. jpeg, webp, bmp and png get 4, as
   * does heif on SDK 26 and above. Any other image type gets 1.
   */
  fun getFormatSupport(format: Format): Int {
    val mimeType = format.sampleMimeType
    if (mimeType != null && ("image" == MimeTypes.topLevelType(mimeType) || "application/x-image-uri" == mimeType)) {
      val sdkInt = MediaUtil.SDK_INT
      // On SDK below 26, heif falls out of the `when` and reaches the value-1 return, the same as
      // an unlisted image type.
      when (mimeType) {
        "image/heif" ->
            if (MediaUtil.SDK_INT >= 26) {
              return RendererCapabilities.create(4, 0, 0, 0)
            }
        "image/jpeg",
        "image/webp",
        "image/bmp",
        "image/png" -> return RendererCapabilities.create(4, 0, 0, 0)
      }
      return RendererCapabilities.create(1, 0, 0, 0)
    }
    return RendererCapabilities.create(0, 0, 0, 0)
  }

  /**
   * Called when WebView setup for signal collection fails. It reports the error and an "sgf" event
   * carrying the reason and the current retry count.
   */
  override fun zza(e: Throwable) {
    AdsRuntime.instance.errorReporter.zzw(e, "SignalGeneratorImpl.initializeWebViewForSignalCollection")

    val generator = this.value as SignalGenerator
    val reporter = generator.reporter
    val retryCount = generator.retryCount
    val event =
        arrayOf(
            android.util.Pair("sgf_reason", e.message),
            android.util.Pair("se", "query_g"),
            android.util.Pair("ad_format", AdFormat.BANNER.name),
            android.util.Pair("rtype", Integer.toString(6)),
            android.util.Pair("scar", "true"),
            android.util.Pair("sgi_rn", Integer.toString(retryCount.get())))

    SignalReporter.report(reporter, "sgf", event)
    val logLevel = AdsBase.logLevel
    AdsLogger.trace()

    val config = AdsConfig.instance
    // Retries only while the flag is on and no success has been recorded. `getAndIncrement`
    // returns the old count, so with a limit of 3 the retries run at counts 0, 1 and 2 and stop at
    // 3.
    if (config.flags.zzb(zzbbm.zzjE) as Boolean && !generator.initialized.get()) {
      val attempt = retryCount.getAndIncrement()
      if (attempt < (config.flags.zzb(zzbbm.zzjF) as Int)) {
        generator.initializeWebView()
      }
    }
  }

  /**
   * Called on successful setup. When the flag is on, it reports "sgs" with the retry count.
   */
  override fun zzb(result: Any?) {
    val webView = result as SignalWebView
    val logLevel = AdsBase.logLevel
    AdsLogger.info("Initialized webview successfully for SDKCore.")

    if (AdsConfig.instance.flags.zzb(zzbbm.zzjE) as Boolean) {
      val generator = this.value as SignalGenerator
      val event =
          arrayOf(
              android.util.Pair("se", "query_g"),
              android.util.Pair("ad_format", AdFormat.BANNER.name),
              android.util.Pair("rtype", Integer.toString(6)),
              android.util.Pair("scar", "true"),
              android.util.Pair("sgi_rn", Integer.toString(generator.retryCount.get())))
      SignalReporter.report(generator.reporter, "sgs", event)
      // Marking the generator initialized stops any later failure callback from retrying.
      generator.initialized.set(true)
    }
  }

  companion object {
    /**
     * Volatile so a holder written by one thread is seen by others without extra locking.
     */
    @JvmField @Volatile var sharedInstance: TaggedHolder? = null

    @JvmStatic
    @Throws(ImageCaptureException::class)
    fun convertYuvToJpeg(input: ProcessingInput): Packet {
      val packet = input.packet
      val image = packet.data as ImageProxy
      val cropRect = packet.cropRect
      val jpegBytes: ByteArray
      try {
        // The returned bytes are taken as the JPEG; a CodecFailedException is rethrown as
        // ImageCaptureException.
        jpegBytes = io.sentry.config.a_2.C(image, cropRect, input.jpegQuality, packet.rotationDegrees)
      } catch (e: CodecFailedException) {
        throw ImageCaptureException("Failed to encode the image to JPEG.", e)
      }
      val exif: Exif
      try {
        // Exif is parsed back from the new JPEG bytes, so a parse failure aborts the capture with
        // ImageCaptureException.
        exif = Exif(ExifReader(ByteArrayInputStream(jpegBytes)))
      } catch (e: IOException) {
        throw ImageCaptureException("Failed to extract Exif from YUV-generated JPEG", e)
      }
      // The output is sized to the crop and its crop rect starts at the origin. Example: crop
      // (100, 50, 740, 530) gives a 640×480 size, rect (0, 0, 640, 480) and a translation of
      // (-100, -50).
      val size = Size(cropRect.width(), cropRect.height())
      val rect = Rect(0, 0, cropRect.width(), cropRect.height())
      val sensorToBuffer = packet.sensorToBufferTransform
      val normalizedRect = TransformUtils.NORMALIZED_RECT
      // The JPEG holds only the cropped region, so shift the transform by the crop origin.
      val matrix = Matrix(sensorToBuffer)
      matrix.postTranslate(-cropRect.left.toFloat(), -cropRect.top.toFloat())
      return Packet(
          jpegBytes, exif, ImageFormat.JPEG, size, rect, packet.rotationDegrees, matrix, packet.captureResult)
    }
  }
}
