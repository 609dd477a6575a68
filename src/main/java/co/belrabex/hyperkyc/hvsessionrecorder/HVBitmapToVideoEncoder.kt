/*
 * Turns a stream of Bitmaps into an H.264 MP4 file. startEncoding picks an H.264 encoder and sets
 * up MediaCodec and MediaMuxer, then runs encode() on the IO dispatcher. queueFrame pushes bitmaps
 * onto a concurrent queue and wakes the loop through a latch that the loop replaces each time it
 * waits. Each frame is converted to YUV420 semi-planar bytes, given a timestamp from a frame
 * counter and fed to the codec, and any encoded output is written to the muxer. stopEncoding sets
 * a flag so the loop drains the queue, releases codec and muxer, and reports the file through the
 * callback.
 */
package co.belrabex.hyperkyc.hvsessionrecorder

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.media.MediaMuxer
import android.util.Log
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.encoder.utils.extensions.isLowStorage
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.isAndroid8Plus
import co.belrabex.hyperlogger.HyperLogger
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds one encoding session; the callback supplies the Context used for the low-storage check and
 * receives the finished file.
 */
class HVBitmapToVideoEncoder(
    private val mCallback: IBitmapToVideoEncoderCallback
) {
    /**
     * mWidth and mHeight live here, so every encoder instance shares them and the latest
     * startEncoding call overwrites them.
     */
    companion object {
        /**
         * The frame rate in frames per second for the encoded video.
         * Uses 8 FPS for Android 8+ and 5 FPS for earlier versions.
         */
        private val FRAME_RATE = if (isAndroid8Plus) 8 else 5
        
        /**
         * I-frame interval in seconds.
         */
        private const val I_FRAME_INTERVAL = 1
        
        /**
         * The bit rate in bits per second for the video encoder.
         */
        private const val BIT_RATE = 1_000_000
        
        /**
         * MIME type for H.264 video encoding.
         */
        private const val MIME_TYPE = "video/avc"
        
        /**
         * Selects an appropriate codec that supports H.264 encoding.
         *
         * @return MediaCodecInfo for an H.264 encoder, or null if none found
         */
        private fun selectCodec(): MediaCodecInfo? {
            // Returns the first encoder in MediaCodecList order that lists the MIME type, compared
            // without case; decoders are skipped, and null means no match.
            val numCodecs = MediaCodecList.getCodecCount()
            for (i in 0..<numCodecs) {
                val codecInfo = MediaCodecList.getCodecInfoAt(i)
                if (!codecInfo.isEncoder) {
                    continue
                }
                val types = codecInfo.supportedTypes
                for (j in types.indices) {
                    if (types[j].equals(MIME_TYPE, ignoreCase = true)) {
                        return codecInfo
                    }
                }
            }
            return null
        }
        
        /**
         * The width of the output video.
         */
        private var mWidth: Int = 0
        
        /**
         * The height of the output video.
         */
        private var mHeight: Int = 0
    }

    /**
     * Callback that provides a context and receives encoder events.
     */
    interface IBitmapToVideoEncoderCallback {
        /**
         * Gets the context for this encoder.
         * @return The context
         */
        fun getContext(): Context
        
        /**
         * Called when low storage is detected and encoder needs to stop.
         */
        fun onLowStorage()
        
        /**
         * Called when encoding is complete and output file is ready.
         *
         * @param outputFile The file containing the encoded video
         */
        fun onEncodingComplete(outputFile: File?)
    }

    /**
     * Thread-safe queue for storing bitmaps to be encoded.
     * Uses ConcurrentLinkedQueue for lock-free concurrent access.
     */
    private var mEncodeQueue = ConcurrentLinkedQueue<Bitmap?>()

    /**
     * Media codec used for H.264 video encoding.
     */
    private lateinit var mediaCodec: MediaCodec

    /**
     * Synchronization object for thread-safe frame queue operations.
     */
    private val mFrameSync = Any()

    /**
     * Latch for signaling when new frames are available.
     */
    private var mNewFrameLatch = CountDownLatch(0)

    /**
     * Flag indicating whether encoding has started.
     */
    private var isStarted = false

    /**
     * Flag indicating that no more frames will be added.
     */
    private var mNoMoreFrames = false

    /**
     * Output file for the encoded video.
     */
    private var mOutputFile: File? = null

    /**
     * Index for the video track in the media muxer.
     */
    private var mTrackIndex = 0

    /**
     * Counter for frames that have been processed.
     */
    private var mGenerateIndex = 0

    /**
     * Media muxer for creating the final MP4 file.
     */
    private lateinit var mediaMuxer: MediaMuxer

    /**
     * Builds the log tag from the calling class name, without anonymous class suffixes.
     */
    private fun logTag(): String {
        // The first stack frame is logTag itself, so the tag is the simple name of this class; the
        // canonical-name fallback is only used when the trace is empty.
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: HVBitmapToVideoEncoder::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            // Every match of ANON_CLASS_PATTERN is removed, not just the first one found.
            tag = matcher.replaceAll("")
        }
        return tag
    }

    /**
     * Logs the message to HyperLogger and, in debug builds of BelraBex packages, to logcat.
     * Debug messages are not sent to logcat in release builds.
     */
    private fun log(level: HyperLogger.Level, message: String) {
        // Every message reaches HyperLogger whatever the level; logcat output is filtered further
        // below.
        HyperLogger.getInstance().log(level, "${logTag()} - $message ")
        // Only errors pass this check in release builds; at any level the logcat call still needs
        // a debug build.
        if (level == HyperLogger.Level.ERROR || !isRelease()) {
            // The application is read by reflection; any failure gives an empty package name, and
            // with it the prefix check below fails and nothing goes to logcat.
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                val priority = if (level == HyperLogger.Level.ERROR) Log.ERROR else Log.DEBUG
                Log.println(priority, logTag(), "$message ")
            }
        }
    }

    /**
     * Calculates the presentation time for a given frame index.
     *
     * @param frameIndex The frame index
     * @return The presentation time in microseconds
     */
    private fun computePresentationTime(frameIndex: Long): Long {
        // Multiplying before dividing keeps precision: at 8 FPS frame 3 gets 3 * 1000000 / 8 =
        // 375000 µs, and at 5 FPS it gets 600000 µs.
        return frameIndex * 1_000_000L / FRAME_RATE
    }
    /**
     * Main encoding loop that processes bitmaps from the queue and encodes them to video.
     * This method runs on a background coroutine and handles the actual encoding.
     */
    private fun encode() {
        // The loop runs until stop has been requested and the queue is empty, so frames queued
        // before stopEncoding are still encoded.
        while (!mNoMoreFrames || mEncodeQueue.size != 0) {
            var bitmap = mEncodeQueue.poll()
            if (bitmap == null) {
                // If no bitmap is available, wait for the next one to be added
                val newFrameLatch = CountDownLatch(1) // New latch for each iteration
                // The new latch is published under mFrameSync, the same lock queueFrame and
                // stopEncoding hold, so their countDown reaches the latch this loop awaits.
                synchronized(mFrameSync) {
                    mNewFrameLatch = newFrameLatch
                    if (mNoMoreFrames || mEncodeQueue.isNotEmpty()) {
                        newFrameLatch.countDown()
                    }
                }
                // await has no timeout and blocks until a countDown; an interruption is only
                // logged, and the loop carries on with a second poll.
                val result = runCatching { newFrameLatch.await() }
                if (result.isFailure) {
                    result.exceptionOrNull()?.let { exception ->
                        log(HyperLogger.Level.ERROR, "encode() ${exception.message}")
                    }
                }
                // Update bitmap after awaiting
                bitmap = mEncodeQueue.poll()
            }
            // Continue processing the bitmap if not null
            if (bitmap != null) {
                val result = runCatching {
                    // getNV21 also recycles the bitmap, so the converted bytes are the only copy
                    // of the frame from here on.
                    val inputData = getNV21(bitmap.width, bitmap.height, bitmap)
                    bitmap.recycle()

                    // Check buffer size before proceeding
                    val bufferSize = inputData.size
                    // Waits up to 500000 µs (half a second) for a free input buffer; on a negative
                    // index the frame is dropped and the counter does not move.
                    val inputBufferIndex = mediaCodec.dequeueInputBuffer(500000)
                    // mGenerateIndex advances only when a frame is actually queued, so dropped
                    // frames leave no gap in the timestamps.
                    val presentationTimeUs = computePresentationTime(mGenerateIndex.toLong())
                    if (inputBufferIndex >= 0) {
                        val inputBuffer = mediaCodec.getInputBuffer(inputBufferIndex)
                        inputBuffer?.clear()
                        // After clear(), remaining() is the buffer's capacity, and a null buffer
                        // counts as zero. A 640x480 frame needs 640*480 + 2*240*320 = 460800
                        // bytes.
                        if (bufferSize <= inputBuffer?.remaining() ?: 0) {
                            inputBuffer?.put(inputData)
                            mediaCodec.queueInputBuffer(inputBufferIndex, 0, bufferSize, presentationTimeUs, 0)
                            mGenerateIndex++
                        } else {
                            log(
                                HyperLogger.Level.ERROR,
                                "encode() Frame size exceeds buffer capacity: $bufferSize > ${inputBuffer?.remaining()}"
                            )
                            // Do not proceed with invalid frame
                        }
                    }
                    // Output buffers are drained after each input frame, waiting at most half a
                    // second for the first one.
                    val bufferInfo = MediaCodec.BufferInfo()
                    var timeoutUs = 500000L
                    do {
                        val encoderStatus = mediaCodec.dequeueOutputBuffer(bufferInfo, timeoutUs)
                        timeoutUs = 0L
                        // Running out of output ends the drain and is logged as an error, also after
                        // buffers were written, and though the encoder often needs several inputs
                        // before emitting anything.
                        if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                            log(HyperLogger.Level.ERROR, "encode() No output from encoder available")
                        } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                            // Track index will be set in case the encoder output format changes
                            val newFormat = mediaCodec.outputFormat
                            // The track is added and the muxer started on the format-change event,
                            // because samples can only be written after the muxer has started with the
                            // encoder's real output format.
                            mTrackIndex = mediaMuxer.addTrack(newFormat)
                            mediaMuxer.start()
                        } else if (encoderStatus < 0) {
                            log(
                                HyperLogger.Level.ERROR,
                                "encode() Unexpected result from encoder.dequeueOutputBuffer: $encoderStatus"
                            )
                        } else if (bufferInfo.size != 0) {
                            // Only buffers with data reach this branch; zero-size results skip the
                            // muxer write.
                            val data = mediaCodec.getOutputBuffer(encoderStatus)
                            if (data == null) {
                                log(HyperLogger.Level.ERROR, "encode() encoderOutputBuffer $encoderStatus was null")
                            } else {
                                // position and limit cut the buffer down to the valid bytes the codec
                                // reported, which is the slice writeSampleData reads.
                                data.position(bufferInfo.offset)
                                data.limit(bufferInfo.offset + bufferInfo.size)
                                mediaMuxer.writeSampleData(mTrackIndex, data, bufferInfo)
                                // The buffer is handed back to the codec with render false, since this
                                // encoder has no output surface.
                                mediaCodec.releaseOutputBuffer(encoderStatus, false)
                            }
                        }
                    } while (encoderStatus != MediaCodec.INFO_TRY_AGAIN_LATER)
                }
                // A failure anywhere in the frame step is logged and the loop moves on to the next
                // frame, except in the low-storage case below.
                if (result.isFailure) {
                    result.exceptionOrNull()?.let { exception ->
                        log(
                            HyperLogger.Level.ERROR,
                            "encode() ${exception.javaClass.simpleName}: ${exception.message}"
                        )
                        // Check for low storage and stop encoding if needed
                        if (exception is IllegalStateException && mCallback.getContext().isLowStorage()) {
                            release()
                            mCallback.onLowStorage()
                            return
                        }
                    }
                }
            }
        }
        
        // Encoding complete - clean up resources
        drainEndOfStream()
        release()
        // Runs on the IO dispatcher thread after the queue has drained; release() catches its own
        // failures, so this call is always reached on a normal exit.
        mCallback.onEncodingComplete(mOutputFile)
    }
    /**
     * Signals end of stream to the codec and writes its remaining output to the muxer.
     */
    private fun drainEndOfStream() {
        runCatching {
            val inputBufferIndex = mediaCodec.dequeueInputBuffer(500000)
            if (inputBufferIndex >= 0) {
                mediaCodec.queueInputBuffer(
                    inputBufferIndex, 0, 0, computePresentationTime(mGenerateIndex.toLong()),
                    MediaCodec.BUFFER_FLAG_END_OF_STREAM
                )
            }
            val bufferInfo = MediaCodec.BufferInfo()
            while (true) {
                val encoderStatus = mediaCodec.dequeueOutputBuffer(bufferInfo, 500000)
                if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) break
                if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    mTrackIndex = mediaMuxer.addTrack(mediaCodec.outputFormat)
                    mediaMuxer.start()
                } else if (encoderStatus >= 0) {
                    val data = mediaCodec.getOutputBuffer(encoderStatus)
                    if (data != null && bufferInfo.size != 0) {
                        data.position(bufferInfo.offset)
                        data.limit(bufferInfo.offset + bufferInfo.size)
                        mediaMuxer.writeSampleData(mTrackIndex, data, bufferInfo)
                    }
                    mediaCodec.releaseOutputBuffer(encoderStatus, false)
                    if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break
                }
            }
        }.onFailure { exception ->
            log(HyperLogger.Level.ERROR, "drainEndOfStream() ${exception.message}")
        }
    }
    /**
     * Releases all resources used by the encoder.
     * This method should be called when encoding is complete or when aborting.
     */
    private fun release() {
        // The codec is stopped before the muxer so that stopping the muxer finalizes the file
        // last; a failure at any step is logged, and except for stopping the muxer the later
        // steps are skipped.
        runCatching {
            // Release codec first
            mediaCodec.stop()
            mediaCodec.release()
            log(HyperLogger.Level.DEBUG, "release() RELEASE CODEC")
            // Then release muxer
            runCatching { mediaMuxer.stop() }.onFailure { exception ->
                log(HyperLogger.Level.ERROR, "release() ${exception.message}")
            }
            mediaMuxer.release()
            log(HyperLogger.Level.DEBUG, "release() RELEASE MUXER")
            // Reset the frame latch
            mNewFrameLatch = CountDownLatch(0)
        }.onFailure { exception ->
            log(HyperLogger.Level.ERROR, "release() ${exception.message}")
        }
    }
    /**
     * Converts ARGB pixel data to YUV420 semi-planar format for the MediaCodec encoder.
     * This is a helper method that handles YUV color space conversion.
     */
    private fun encodeYUV420SP(yuv420sp: ByteArray, argb: IntArray, width: Int, height: Int) {
        // The Y plane fills the first width*height bytes; interleaved chroma pairs start directly
        // after it.
        val frameSize = width * height
        var yIndex = 0
        var uvIndex = frameSize
        var r: Int
        var g: Int
        var b: Int
        var y: Int
        var u: Int
        var v: Int
        var index = 0
        for (j in 0..<height) {
            for (i in 0..<width) {
                // The channels are masked out of each ARGB int, and the alpha byte is ignored.
                r = (argb[index] and 0xff0000) shr 16
                g = (argb[index] and 0xff00) shr 8
                b = (argb[index] and 0x0000ff) shr 0

                // well known RGB to YUV algorithm
                y = ((66 * r + 129 * g + 25 * b + 128) shr 8) + 16
                // Integer fixed-point math: for white (255, 255, 255) Y = (56100 + 128 >> 8) + 16
                // = 235, and U and V both come to 128.
                u = ((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128
                v = ((112 * r - 94 * g - 18 * b + 128) shr 8) + 128

                // A plane of Y followed by interleaved U and V samples, each sampled by a factor of 2,
                // meaning for every 4 Y pixels there are 1 U and 1 V. Note the sampling is every other
                // pixel AND every other scanline.
                yuv420sp[yIndex++] = ((if (y < 0) 0 else (if ((y > 255)) 255 else y)).toByte())
                // Chroma is written on even rows only. index counts pixels across the whole frame,
                // and with an even width its parity matches the column, so each 2x2 block gets one
                // U byte followed by one V byte.
                if (j % 2 == 0 && index % 2 == 0) {
                    // U and V are clamped to 0..255 like Y before being narrowed to a byte.
                    yuv420sp[uvIndex++] = ((if (u < 0) 0 else (if ((u > 255)) 255 else u)).toByte())
                    yuv420sp[uvIndex++] = ((if (v < 0) 0 else (if ((v > 255)) 255 else v)).toByte())
                }
                // index advances for every pixel, keeping it aligned with the row-major ARGB array
                // from getPixels.
                index++
            }
        }
    }
    /**
     * Converts a bitmap to YUV420 semi-planar data for the MediaCodec encoder
     * and recycles the bitmap.
     */
    private fun getNV21(inputWidth: Int, inputHeight: Int, scaled: Bitmap): ByteArray {
        // getPixels uses the width as the row stride, so the array is one packed row-major frame.
        val argb = IntArray(inputWidth * inputHeight)
        scaled.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight)
        // The size is the full Y plane plus one byte pair per 2x2 block, rounded up for odd sizes:
        // a 5x3 bitmap needs 15 + 2 * 2 * 3 = 27 bytes.
        val yuv = ByteArray(inputWidth * inputHeight + 2 * ceil(inputHeight / 2.0).toInt() * ceil(inputWidth / 2.0).toInt())
        encodeYUV420SP(yuv, argb, inputWidth, inputHeight)
        // The bitmap is recycled here, so callers must not touch it after this returns.
        scaled.recycle()
        return yuv
    }
    /**
     * Checks if encoding is currently in progress and accepting new frames.
     *
     * @return true if encoding is active and accepting frames, false otherwise
     */
    internal fun isEncodingStarted(): Boolean {
        // False before a successful start and from the moment stopEncoding is called, even while
        // queued frames are still being encoded.
        return isStarted && !mNoMoreFrames
    }
    /**
     * Adds a bitmap to the encoding queue.
     * The bitmap will be processed by the background encoding thread.
     *
     * @param bitmap The bitmap to encode as a video frame
     */
    internal fun queueFrame(bitmap: Bitmap?) {
        // Frames offered before a successful start, including after any failed setup step, are
        // logged and dropped.
        if (!this.isStarted) {
            log(HyperLogger.Level.DEBUG, "queueFrame() Failed to queue frame. Encoding not started")
        } else {
            // The frame is added before the latch is counted down, so the woken loop finds it on
            // its second poll.
            this.mEncodeQueue.add(bitmap)
            synchronized(this.mFrameSync) {
                // countDown only when the count is positive: the latch is created at zero, and a
                // latch already released needs no second signal.
                if (this.mNewFrameLatch.getCount() > 0L) {
                    this.mNewFrameLatch.countDown()
                }
            }
        }
    }
    /**
     * Starts the encoding process with the specified parameters.
     * This method configures the MediaCodec and MediaMuxer for video encoding.
     *
     * @param width The width of the output video
     * @param height The height of the output video
     * @param outputFile The file where the encoded video will be saved
     * @param lifecycleScope The coroutine scope for background processing
     */
    internal fun startEncoding(width: Int, height: Int, outputFile: File, lifecycleScope: CoroutineScope) {
        // Width and height are rounded down to even values, e.g. 641 becomes 640, so every 2x2
        // chroma block is complete.
        mWidth = width / 2 * 2
        mHeight = height / 2 * 2
        mOutputFile = outputFile
        var path: String?
        try {
            // canonicalPath can throw IOException; this and every later early return leave
            // isStarted false, so queueFrame and stopEncoding only log afterwards.
            path = outputFile.canonicalPath
        } catch (e: IOException) {
            log(HyperLogger.Level.ERROR, "startEncoding() ${e.message}")
            return
        }
        // No H.264 encoder on the device means encoding never starts.
        val codecInfo = selectCodec()
        if (codecInfo == null) {
            log(HyperLogger.Level.ERROR, "startEncoding() Unable to find an appropriate codec for $MIME_TYPE")
            return
        }
        
        // Safe codec creation
        val codecCreateResult = runCatching { MediaCodec.createByCodecName(codecInfo.getName()) }
        // A failed creation is logged with the exception type and message, then setup stops.
        if (codecCreateResult.isFailure) {
            codecCreateResult.exceptionOrNull()?.let { exception ->
                log(
                    HyperLogger.Level.ERROR,
                    "startEncoding() MediaCodec.createByCodecName: ${exception.javaClass.simpleName}: ${exception.message}"
                )
            }
            return
        }
        // getOrThrow cannot throw here because the failure case has already returned.
        this.mediaCodec = codecCreateResult.getOrThrow()
        // The format uses the rounded shared dimensions, not the raw arguments.
        val mediaFormat = MediaFormat.createVideoFormat(MIME_TYPE, mWidth, mHeight)
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE)
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE)
        // Semi-planar YUV420 matches the layout encodeYUV420SP produces: a Y plane, then
        // interleaved U and V.
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL)
        mediaFormat.setLong(MediaFormat.KEY_MAX_INPUT_SIZE, Long.MAX_VALUE)
        
        // Safe codec configuration
        val configureResult = runCatching { mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE) }
        // configure must succeed before start, and start before buffers can be dequeued in
        // encode().
        if (configureResult.isFailure) {
            configureResult.exceptionOrNull()?.let { exception ->
                log(
                    HyperLogger.Level.ERROR,
                    "startEncoding() mediaCodec.configure: ${exception.javaClass.simpleName}: ${exception.message}"
                )
            }
            mediaCodec.release()
            return
        }
        
        // Safe codec start
        val startResult = runCatching { mediaCodec.start() }
        // A failed start is logged and returns before the muxer and output file are set up.
        if (startResult.isFailure) {
            startResult.exceptionOrNull()?.let { exception ->
                log(
                    HyperLogger.Level.ERROR,
                    "startEncoding() mediaCodec.start(): ${exception.javaClass.simpleName}: ${exception.message}"
                )
            }
            return
        }
        
        // Safe muxer creation
        val muxerCreateResult = runCatching { MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4) }
        // The muxer writes MPEG-4 to the canonical path and is only created once the codec is
        // running.
        if (muxerCreateResult.isFailure) {
            muxerCreateResult.exceptionOrNull()?.let { exception ->
                log(
                    HyperLogger.Level.ERROR,
                    "startEncoding() MediaMuxer(): ${exception.javaClass.simpleName}: ${exception.message}"
                )
            }
            runCatching { mediaCodec.stop() }
            mediaCodec.release()
            return
        }
        this.mediaMuxer = muxerCreateResult.getOrThrow()
        // Set only after codec and muxer are both ready, which is what lets queueFrame accept
        // frames.
        this.isStarted = true

        // Run the encoding loop on the IO dispatcher
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                encode()
            }
        }
    }
    /**
     * Stops the encoding process and finalizes the video file.
     * This method signals that no more frames will be added and triggers cleanup.
     */
    internal fun stopEncoding() {
        // Logged on every call, whether or not encoding ever started.
        log(HyperLogger.Level.DEBUG, "stopEncoding() called")
        if (!this.isStarted) {
            log(HyperLogger.Level.DEBUG, "stopEncoding() Failed to stop encoding since it never started")
            return
        }
        // The flag is set before the latch is released, so the woken loop sees it when it
        // re-checks its condition after an empty poll.
        this.mNoMoreFrames = true
        synchronized(this.mFrameSync) {
            // Wakes the loop if it is waiting on an empty queue; without this it would block on
            // the latch forever.
            if (this.mNewFrameLatch.getCount() > 0L) {
                this.mNewFrameLatch.countDown()
            }
        }
    }
}
