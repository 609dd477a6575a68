/*
 * Routes calls from many unrelated callback interfaces through one class: each override switches
 * on kind, casts target to whatever that branch expects, and forwards to a static helper, a stored
 * function or its own inline logic. Both fields are set once at construction and never change, so
 * a mismatched kind and target only surfaces as a ClassCastException when the callback fires. A
 * few branches do real work of their own: posting a gzipped JSON batch over HTTP and mapping the
 * outcome to a status, converting a time to a clamped sample index, scoring a codec against a
 * format, building candidate tracks, and deriving vsync timing from a display's refresh rate.
 */
package app.dispatch3

import cameracore.ImageAnalyzer
import cameracore.ImageFrame
import cameracore.ManagedImage

import mediaformat.FormatInfo
import mediaformat.TrackSet

import mediautil.ListenerEvent
import mediautil.MathUtil
import mediautil.MediaLog

import transportlog.TransportLog

import codec.CodecDescriptor
import codec.CodecScorer
import codec.CodecUtil

import loading.LoadData
import loading.LoadInfo

import android.util.Log
import android.view.Display

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.lifecycle.B_2
import androidx.lifecycle.M_2

import activityresult.ActivityOutcome
import activityresult.ResultCallback

import appcallbacks.SuccessAction
import apphandlers.ResultAction

import backend.SendResponse

import cct.CctBackend
import cct.SendRequest

import co.belrabex.hvcamera.HVMagicView
import co.belrabex.hyperkyc.ui.custom.delegates.FragmentViewBindingDelegate
import co.belrabex.hyperkyc.ui.custom.delegates.`FragmentViewBindingDelegate$1`
import co.belrabex.hyperkyc.ui.form.FormFragment
import co.belrabex.hyperkyc.ui.form.FormFragmentV2
import co.belrabex.hyperkyc.ui.nfc.NFCReaderFragment
import co.belrabex.hyperkyc.ui.nfc.WebCoreNFCReaderFragment
import co.belrabex.hypersnapsdk.cameras.camerax.HyperCameraX
import co.belrabex.hypersnapsdk.components.camera.HVFacePreview
import co.belrabex.hypersnapsdk.utils.BarcodeAnalyzer

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.fenvetra.battlebucks.MainApplication

import app.util3.FileLogger

import credentialcallbacks.ClearCallback

import encoding.EncoderHolder
import encodingerror.EncodingFailure

import extractor.SampleIndexMapper
import extractor.StreamInfo

import json.JsonEncoderConfig
import json.JsonEncoderContext

import logpayload.BatchedRequest
import logpayload.ServerResponse

import resulthandling.ResultHandler

import sourcestate.SourceEvent

import trackselection.CandidateTrack
import trackselection.SelectionParams
import trackselection.TrackInfoFactory

import videotiming.FrameReleaseTimer

import io.sentry.android.core.F_2
import io.sentry.b1_2
import io.sentry.p0_2
import io.sentry.q0_2

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Arrays
import java.util.Date
import java.util.Objects
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlin.jvm.functions.Function1

import collect.ArrayBackedSeq
import collect.CapacityMath
import collect.CollectChecks
import collect.ImmutableSeq

import state.ValueHolder

/**
 * One callback object standing in for many small lambdas: [kind] selects the behaviour,
 * [target] is the value the lambda captured.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingCallback : ListenerEvent<Any?>, CodecScorer<Any?>, ResultCallback<Any?>, TrackInfoFactory<CandidateTrack>, OnSuccessListener<Any?>, OnCompleteListener<Any?>, M_2<Any?>, ImageAnalyzer, HVMagicView.SensorCallback, q0_2, SampleIndexMapper {

    /**
     * Branch selector read by the overrides. The constructors set 0 for a source event and 1 for
     * load data, and only invoke tells these two apart.
     */
    @JvmField
    val kind: Int
    /**
     * Each branch casts this to its own expected type, so it must match the type that the kind's
     * branches assume.
     */
    @JvmField
    val target: Any?

    /** The form the app's listeners are built in: the captured value and the kind. */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(dispatcher: SourceEventDispatcher?, event: SourceEvent?) {
        kind = 0
        this.target = event
    }

    /**
     * Only the load data is kept as target, and invoke later passes it to onLoadError.
     */
    constructor(dispatcher: SourceEventDispatcher?, loadInfo: LoadInfo?, loadData: LoadData?, error: IOException?, wasCanceled: Boolean) {
        kind = 1
        this.target = loadData
    }

    /**
     * Kinds 12, 14, 15 and 16 pass the target and the cast argument to static helpers of the
     * matching fragment, and kind 5 hands the outcome to a ResultHandler. Any other kind assumes
     * target is a ValueHolder whose value is a one-argument function, and calls that function with
     * arg.
     */
    override fun onResultReceived(arg: Any?) {
        when (kind) {
            12 -> // FormFragment
                FormFragment.k(target as FormFragment?, arg as List<Nothing>?)
            14 -> // FormFragmentV2
                FormFragmentV2.j(target as FormFragmentV2?, arg as ActivityOutcome?)
            15 -> // NFCReaderFragment
                NFCReaderFragment.m(target as NFCReaderFragment?, arg as Boolean?)
            16 -> // WebCoreNFCReaderFragment
                WebCoreNFCReaderFragment.k(target as WebCoreNFCReaderFragment?, arg as Boolean?)
            5 -> {
                val consumer = target as ResultHandler
                consumer.invoke(arg as ActivityOutcome?)
            }
            else -> ((target as ValueHolder<*>).value as Function1<Any?, Any?>).invoke(arg)
        }
    }

    /**
     * Kind 17 goes to the HyperCameraX in the cameras.camerax package. Every other kind uses the
     * one under components.hypercamera. Both receive the frame cast to ManagedImage.
     */
    override fun analyze(imageProxy: ImageFrame) {
        if (kind == 17) {
            HyperCameraX.d(target as HyperCameraX?, imageProxy as ManagedImage?)
        } else {
            co.belrabex.hypersnapsdk.components.hypercamera.cameras.camerax.HyperCameraX.a(target as co.belrabex.hypersnapsdk.components.hypercamera.cameras.camerax.HyperCameraX?, imageProxy as ManagedImage?)
        }
    }

    override fun clampTimestamp(timeUs: Long): Long {
        val timing = target as StreamInfo
        // Multiplies before dividing by one million so that fractions of a second are kept in
        // integer math, then clamps the result to the range 0 to the last valid index. For
        // example, 1,500,000 µs at 44,100 samples per second gives 66,150, and with 50,000 total
        // samples this clamps to 49,999. A negative time clamps to 0.
        return MathUtil.clamp((timeUs * timing.sampleRate) / 1000000L, 0L, timing.totalSamples - 1L)
    }

    override fun matches(o: Any?): Int {
        val cameraInfoInternal = o as CodecDescriptor
        val ste = target as FormatInfo
        val cameraId = cameraInfoInternal.mimeType
        // Scores 1 only when two conditions hold. The codec's MIME type must equal either the
        // format's sample MIME type or the alternative type that CodecUtil derives for it. The
        // codec must also report the format as supported, with false as the second argument. A
        // matching type alone still scores 0.
        return if ((cameraId.equals(ste.sampleMimeType) || cameraId.equals(CodecUtil.alternativeMimeType(ste))) && cameraInfoInternal.isFormatSupported(ste, false)) 1 else 0
    }

    /**
     * Sends one batched request as a gzipped JSON POST and turns the outcome into a SendResponse
     * holding a status, a redirect URL and a wait time. Failures while writing the body return 500
     * or 400 instead of throwing. Errors after that point, such as reading the status code,
     * propagate as IOException.
     */
    @Throws(IOException::class)
    fun postRequest(input: Any?): SendResponse {
        val request = input as SendRequest
        val backend = this.target as CctBackend
        val url = request.url
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Making request to: %s", url)
        }
        val connection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeoutMs
        connection.doOutput = true
        // Redirects are not followed here: a 301, 302 or 307 goes back to the caller together with
        // its Location URL.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is added only when the request carries one.
        val apiKey = request.apiKey
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Only failures while opening and writing the gzipped body map to 500 / 400.
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = backend.encoder
                    val body: BatchedRequest? = request.body
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.config as JsonEncoderConfig
                    val context = JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls)
                    context.encode(body)
                    context.finish()
                    // The writer itself is never closed, so this flush has to happen before the
                    // gzip stream closes. Without it, buffered JSON would never reach the
                    // compressor and the body would be cut short.
                    context.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            Log.isLoggable("TRuntime." + "CctTransportBackend", 6)
            return SendResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Log.isLoggable("TRuntime." + "CctTransportBackend", 6)
            return SendResponse(500, null, 0L)
        } catch (e: EncodingFailure) {
            Log.isLoggable("TRuntime." + "CctTransportBackend", 6)
            return SendResponse(400, null, 0L)
        } catch (e: IOException) {
            Log.isLoggable("TRuntime." + "CctTransportBackend", 6)
            return SendResponse(400, null, 0L)
        }
        val responseCode = connection.responseCode
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Status Code: %d", responseCode)
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Redirects are handled first. Any other non-200 code returns with a wait of 0, and only a
        // 200 reads the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return SendResponse(responseCode, null, 0L)
            }
            return connection.inputStream.use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
                stream.use {
                    // The wait time is the only value taken from the body into the result, and the
                    // redirect URL stays null.
                    val waitMillis = ServerResponse.parse(BufferedReader(InputStreamReader(it))).waitMillis
                    SendResponse(responseCode, null, waitMillis)
                }
            }
        }
        // For a redirect, the Location header becomes the result's URL and the wait time is 0.
        val headerField = connection.getHeaderField("Location")
        return SendResponse(responseCode, URL(headerField), 0L)
    }

    /**
     * Kind 26 records a time only once. It returns early when the target's stored value is already
     * nonzero; otherwise it copies the time from scope.j's date, read through a clone, into the
     * target. Any other kind holds the scope.l lock and calls scope.a() only when scope.a is the
     * same object as the listener's e.
     */
    override fun e(scope: p0_2) {
        when (kind) {
            26 -> {
                val lifecycleIntegration = target as F_2
                if (lifecycleIntegration.a.get() != 0L) {
                    return
                }
                val transaction: b1_2? = scope.j
                if (transaction != null) {
                    val d = if (transaction.a == null) null else transaction.a.clone() as Date
                    if (d != null) {
                        lifecycleIntegration.a.set(d.time)
                    }
                }
            }
            else -> {
                val listener = target as io.sentry.android.core.internal.gestures.d_2
                synchronized(scope.l) {
                    if (scope.a === listener.e) {
                        scope.a()
                    }
                }
            }
        }
    }

    /**
     * Builds one CandidateTrack per track in the group, using the matching entry of offsets as its
     * support value, so offsets needs at least group.length entries. Items go into an array that
     * starts at capacity 4 and grows through CapacityMath when full. With 6 tracks, it grows when
     * the fifth is added. The count is passed along with the array because trailing slots may be
     * null.
     */
    override fun buildItems(rendererIndex: Int, group: TrackSet, offsets: IntArray): ArrayBackedSeq<CandidateTrack> {
        CollectChecks.checkNonNegative(4, "initialCapacity")
        var items = arrayOfNulls<Any>(4)
        var trackIndex = 0
        var count = 0
        while (trackIndex < group.length) {
            val support = offsets[trackIndex]
            val params = target as SelectionParams
            val track = CandidateTrack(rendererIndex, group, trackIndex, params, support)
            val needed = count + 1
            if (items.size < needed) {
                items = Arrays.copyOf(items, CapacityMath.expandedCapacity(items.size, needed))
            }
            items[count] = track
            trackIndex++
            count = needed
        }
        return ImmutableSeq.ofArray(count, items)
    }

    /**
     * Kind 11 receives arg as the lifecycle value for the delegate. Every other kind treats target
     * as a function and passes it, with the raw arg, to the upload helper.
     */
    override fun f(arg: Any?) {
        if (kind == 11) { // FragmentViewBindingDelegate
            `FragmentViewBindingDelegate$1`.a(target as FragmentViewBindingDelegate<*>?, arg as B_2?)
        } else { // FormFragment helper
            FormFragment.FileUpload.a(arg, target as Function1<Any?, Unit>?)
        }
    }

    /**
     * Here arg is the listener and target is the payload. Kind 0 delivers the stored source event,
     * and any other kind reports the stored load data as a load error.
     */
    override fun invoke(arg: Any?) {
        val dispatcher = arg as SourceEventListener
        when (kind) {
            0 -> dispatcher.onSourceEvent(target as SourceEvent?)
            else -> dispatcher.onLoadError(target as LoadData?)
        }
    }

    fun updateRefreshRate(display: Display?) {
        val displayHelper = target as FrameReleaseTimer
        if (display != null) {
            // The period is one second divided by the refresh rate, and the offset is 80 percent
            // of that period, both truncated to whole nanoseconds. At 60 Hz, the period is
            // 16,666,666 ns and the offset is 13,333,332 ns.
            displayHelper.vsyncPeriodNs = (1E9 / display.refreshRate).toLong()
            displayHelper.vsyncOffsetNs = (displayHelper.vsyncPeriodNs * 80L) / 100L
            return
        }
        MediaLog.warn("Unable to query display refresh rate")
        // Without a display, both fields receive the same fixed value instead of a derived one.
        displayHelper.vsyncPeriodNs = -9223372036854775807L
        displayHelper.vsyncOffsetNs = -9223372036854775807L
    }

    // OnSuccessListener
    override fun onSuccess(success: Any?) {
        // Kind 20 forwards a list result to BarcodeAnalyzer.b, and kinds 8 and 9 call stored
        // actions. Any other kind goes to the credential provider helper, with the target cast to
        // ClearCallback.
        when (kind) {
            20 -> // BarcodeAnalyzer.b
                BarcodeAnalyzer.b(target as BarcodeAnalyzer?, success as List<Nothing>?)
            8 -> (target as SuccessAction).invoke(success)
            9 -> (target as ResultAction).invoke(success)
            else -> CredentialProviderPlayServicesImpl.`$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg`(target as ClearCallback?, success)
        }
    }

    // OnCompleteListener
    override fun onComplete(task: Task<Any?>) {
        // Kind 10 writes the task's string form to the application's "integrity" log file. Any
        // other kind hands the task and the target frame to BarcodeAnalyzer.a.
        when (kind) {
            10 -> {
                val s = "complete integrity response : $task"
                FileLogger.writeLogFile(target as MainApplication, "integrity", s)
                Objects.toString(task)
            }
            else -> // BarcodeAnalyzer.a
                BarcodeAnalyzer.a(target as ImageFrame?, task)
        }
    }

    // HVMagicView.SensorCallback
    override fun onSensorCallback() {
        // Ignores kind: every sensor callback goes to HVFacePreview.c with the target.
        HVFacePreview.c(target as HVFacePreview?)
    }
}
