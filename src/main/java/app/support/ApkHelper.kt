/*
 * Bundles small, unrelated helpers: a config lookup with a default, CardView corner and padding
 * sync, stack-trace trimming, APK inspection for native libraries, JSON decoding and encoding of
 * game models, typeface creation and plain HTTP GET opening. The instance methods answer several
 * interfaces, mostly with fixed values, no-ops or UnsupportedOperationException, so one object can
 * be handed wherever those interfaces are needed. The companion functions are static and hold no
 * state; the two APK scans both take their file list from getApkPaths, base APK first.
 */
package app.support

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import androidx.camera.core.impl.j0_2
import androidx.camera.core.impl.m
import androidx.camera.core.impl.n_2
import androidx.camera.core.impl.o_2
import androidx.camera.core.impl.p_2
import androidx.cardview.widget.CardView
import appcontext.AppContext
import builtins.SerializerExtensions
import checks.ReadinessCheck
import com.fenvetra.battlebucks.data.dto.response_body.PrizeResult
import com.fenvetra.battlebucks.data.dto.response_body.TrophyDistributionRules
import config.AppConfig
import config.ConfigStore
import decoder.SampleBuffer
import extractor.InputSource
import extractor.SeekInfo
import extractor.TrackSink
import extractor.TrackWriter
import extractor.UnseekableInfo
import holder.ValueHolder
import http.HttpCall
import http.ResponseValidator
import io.sentry.I0_2
import json.JsonCodec
import serialization.JsonHolder
import lifecycle.Releasable
import app.model.GameModeModel
import app.model.TournamentAssetsModel
import app.model.TournamentProfileModel
import modules.ModuleLoader
import modules.ModuleVersions
import network.ConnectionResult
import seeking.SeekPlanner
import serializers.ElementListSerializer
import serializers.ItemSerializer
import source.SampleSource
import stacktrace.StackTraceTrimmer
import text.FontWeightStyle
import text.TypefaceWeight
import time.TimeSource
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import kotlin.math.ceil

/**
 * Holds no fields, so every instance method depends only on its arguments and the static services
 * it calls.
 */
class ApkHelper : Releasable, ResponseValidator, SampleSource, StackTraceTrimmer, p_2, SeekPlanner, TrackSink, TimeSource, ModuleVersions, ReadinessCheck {
    /**
     * Locks on this instance, so concurrent callers on one helper see the lookup one at a time; if
     * ConfigStore has no entry for the app context, a config built from AppConfig.defaults is
     * returned instead.
     */
    @Synchronized
    fun getCurrentConfig(): AppConfig {
        val cached = ConfigStore.find(AppContext.get())
        if (cached == null) {
            return AppConfig.defaults.create()
        }
        return cached.config
    }

    /**
     * Requires holder.first to be a RoundRectDrawableImpl and holder.second a CardView; any other
     * types fail the casts with ClassCastException.
     */
    fun applyCornerRadius(
        holder: ValueHolder,
        radius: Float,
    ) {
        val bg = holder.first as RoundRectDrawableImpl
        val cv = holder.second as CardView
        val usePadding = cv.useCompatPadding
        val clipEdges = cv.preventCornerOverlap

        // The drawable's bounds are recomputed and it is invalidated only when the radius or
        // either CardView flag differs from what it already stores, so repeated calls with the
        // same values cost nothing.
        if (radius != bg.padding || bg.insetForPadding != usePadding || bg.insetForRadius != clipEdges) {
            bg.padding = radius
            bg.insetForPadding = usePadding
            bg.insetForRadius = clipEdges
            bg.updateBounds(null)
            bg.invalidateSelf()
        }

        // With compat padding off the holder gets no padding at all; otherwise the padding comes
        // from the values just written to the drawable.
        if (!cv.useCompatPadding) {
            holder.setPadding(0, 0, 0, 0)
        } else {
            val drawable = holder.first as RoundRectDrawableImpl
            val r = drawable.padding
            val elevation = drawable.radius
            // Rounds up so fractional insets never clip the shadow, e.g. a horizontal inset of 3.2
            // becomes 4 pixels on both the left and the right.
            val hPad = ceil(CardPadding.horizontal(r, elevation, cv.preventCornerOverlap).toDouble()).toInt()
            val vPad = ceil(CardPadding.vertical(r, elevation, cv.preventCornerOverlap).toDouble()).toInt()
            holder.setPadding(hPad, vPad, hPad, vPad)
        }
    }

    /**
     * This helper has no tracks, so openTrack, setSeekInfo and finishTracks all throw instead of
     * returning a writer.
     */
    override fun openTrack(
        id: Int,
        type: Int,
    ): TrackWriter {
        throw UnsupportedOperationException()
    }

    override fun a(): j0_2 {
        return j0_2.b
    }

    /**
     * Uses the monotonic clock since boot, which keeps counting during deep sleep and is
     * unaffected by wall-clock changes.
     */
    override fun elapsedTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    // Collapses repeated runs of frames, keeping each run at most 10 times.
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the index where it was last seen; the gap back to that index is the
        // length of the run that might be repeating.
        val positions = HashMap<StackTraceElement, Int>()
        val buffer = arrayOfNulls<StackTraceElement>(elements.size)
        var repeatCount = 1
        var size = 0
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = positions[element]
            var next = index
            var repeated = false
            if (previous != null) {
                val length = index - previous
                // A candidate run is checked only when a full copy of it still fits before the end
                // of the array.
                if (index + length <= elements.size) {
                    var offset = 0
                    while (offset < length && elements[previous + offset] == elements[index + offset]) {
                        offset++
                    }
                    // The whole run matched element by element; after ten copies are kept, further
                    // copies are skipped but still consumed.
                    if (offset >= length) {
                        if (repeatCount < 10) {
                            System.arraycopy(elements, index, buffer, size, length)
                            size += length
                            repeatCount++
                        }
                        // Jumps past the matched run, so only the run's first frame gets its
                        // position updated. Trace [A,B,A,B,A,B,C]: at index 2, A was seen at 0,
                        // run length 2 matches, A,B is copied and the loop resumes at 4.
                        next = length - 1 + index
                        repeated = true
                    }
                }
            }
            if (!repeated) {
                buffer[size] = elements[index]
                size++
                repeatCount = 1
                next = index
            }
            // Recording the newest index lets the next repeat measure its distance from the latest
            // copy rather than the first one.
            positions[element] = index
            index = next + 1
        }
        val trimmed = arrayOfNulls<StackTraceElement>(size)
        System.arraycopy(buffer, 0, trimmed, 0, size)
        // When nothing was dropped the caller gets the input array back instead of a copy; e.g.
        // twelve identical frames shrink to ten.
        if (size < elements.size) {
            @Suppress("UNCHECKED_CAST")
            return trimmed as Array<StackTraceElement>
        }
        return elements
    }

    override fun e(): n_2 {
        return n_2.UNKNOWN
    }

    override fun f(): o_2 {
        return o_2.UNKNOWN
    }

    override fun checkError() {}

    override fun getTimestamp(): Long {
        return -1L
    }

    override fun setSeekInfo(seekInfo: SeekInfo?) {
        throw UnsupportedOperationException()
    }

    override fun skipData(positionUs: Long): Int {
        return 0
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun moduleVersion(
        context: Context,
        moduleId: String,
        flag: Boolean,
    ): Int {
        return ModuleLoader.moduleVersion(context, moduleId, flag)
    }

    /**
     * Ignores the format holder and read flags and always writes flags 4 into the buffer before
     * returning -4.
     */
    override fun readSample(
        formatHolder: I0_2?,
        buffer: SampleBuffer,
        readFlags: Int,
    ): Int {
        buffer.flags = 4
        return -4
    }

    override fun isSupported(): Boolean {
        return true
    }

    override fun createSeekInfo(): SeekInfo {
        return UnseekableInfo(-9223372036854775807L)
    }

    override fun n(): androidx.camera.core.impl.k_2 {
        return androidx.camera.core.impl.k_2.UNKNOWN
    }

    override fun localVersion(
        context: Context,
        moduleId: String,
    ): Int {
        return ModuleLoader.localVersion(context, moduleId)
    }

    override fun read(input: InputSource?): Long {
        return -1L
    }

    override fun r(): m {
        return m.UNKNOWN
    }

    override fun startSeek(position: Long) {}

    override fun shutdown() {}

    /**
     * Only status 200 is accepted; the call and message are ignored, so other 2xx codes such as
     * 204 count as invalid.
     */
    override fun isValid(
        call: HttpCall?,
        code: Int,
        message: String?,
    ): Boolean {
        return code == 200
    }

    override fun finishTracks() {
        throw UnsupportedOperationException()
    }

    companion object {
        /**
         * Null input gives null; malformed JSON is not caught here, unlike parsePrizeResults.
         */
        @JvmStatic
        fun parseTrophyRules(s: String?): TrophyDistributionRules? {
            if (s == null) return null
            return JsonHolder.json.decode(
                SerializerExtensions.nullable(TrophyDistributionRules.Companion.serializer()),
                s,
            )
        }

        /**
         * Returns each ABI directory that holds libName in any of the app's APK files, without
         * duplicates and in no set order.
         */
        @JvmStatic
        fun findNativeLibDirs(
            context: Context,
            libName: String,
        ): Array<String> {
            val sep = File.separatorChar
            // Matches entries of the form lib/<dir>/<libName> where dir has no separator; group 1
            // is the dir, e.g. lib/arm64-v8a/libfoo.so gives arm64-v8a.
            val pattern = Pattern.compile("lib" + sep + "([^\\" + sep + "]*)" + sep + libName)
            val found = HashSet<String>()

            for (apkPath in getApkPaths(context)) {
                var zip: ZipFile?
                try {
                    // An APK that cannot be opened is skipped, so one unreadable split does not
                    // stop the scan.
                    zip = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                } catch (_: IOException) {
                    continue
                }
                try {
                    val entries = zip.entries()
                    while (entries.hasMoreElements()) {
                        val matcher = pattern.matcher(entries.nextElement().name)
                        if (matcher.matches()) found.add(matcher.group(1))
                    }
                } finally {
                    closeQuietly(zip)
                }
            }

            return found.toTypedArray()
        }

        /**
         * Always puts the base APK first; with no split APKs the result is just that one path.
         */
        @JvmStatic
        fun getApkPaths(context: Context): Array<String> {
            val appInfo = context.applicationInfo
            val splits = appInfo.splitSourceDirs
            if (splits == null || splits.isEmpty()) {
                return arrayOf(appInfo.sourceDir)
            }
            val all = arrayOfNulls<String>(splits.size + 1)
            all[0] = appInfo.sourceDir
            System.arraycopy(splits, 0, all, 1, splits.size)
            @Suppress("UNCHECKED_CAST")
            return all as Array<String>
        }

        /**
         * Whitespace-only input counts as blank and yields null, and decoding uses
         * JsonCodec.DEFAULT rather than the JsonHolder instance the other parsers use.
         */
        @JvmStatic
        fun parseRuleConfig(json: String): TournamentAssetsModel? {
            if (json.isBlank()) return null
            return JsonCodec.DEFAULT.decode(SerializerExtensions.nullable(TournamentAssetsModel.Companion.serializer()), json)
        }

        /**
         * Any exception during decoding is swallowed, so malformed input and null input both yield
         * null.
         */
        @JvmStatic
        fun parsePrizeResults(s: String?): List<PrizeResult>? {
            if (s == null) return null
            return try {
                val result =
                    JsonHolder.json.decode(
                        ElementListSerializer(PrizeResult.Companion.serializer(), 0),
                        s,
                    ) as List<PrizeResult>
                Objects.toString(result)
                result
            } catch (_: Exception) {
                null
            }
        }

        /**
         * Unlike parsePrizeResults, the input must be non-null, elements decode through
         * ItemSerializer and decoding errors reach the caller.
         */
        @JvmStatic
        fun parsePrizeResultsStrict(value: String): List<*> =
            JsonHolder.json.decode(ElementListSerializer(ItemSerializer.INSTANCE, 0), value) as List<*>

        /**
         * A GameModes column: the mode list as JSON text through the app's shared Json, null for
         * null.
         */
        @JvmStatic
        fun modeToJson(modes: List<app.model.GameModeModel>?): String? =
            modes?.let {
                serialization.JsonHolder.json.b(
                    kotlinx.serialization.builtins.ListSerializer(app.model.GameModeModelSerializer), it
                )
            }

        @JvmStatic
        fun parseTournamentProfile(value: String?): TournamentProfileModel? {
            if (value == null) return null
            return JsonHolder.json.decode(
                SerializerExtensions.nullable(TournamentProfileModel.Companion.serializer()),
                value,
            )
        }

        /**
         * Null is ignored and only IOException is swallowed; any other exception from close still
         * reaches the caller.
         */
        @JvmStatic
        fun closeQuietly(closeable: java.io.Closeable?) {
            if (closeable == null) return
            try {
                closeable.close()
            } catch (_: IOException) {
            }
        }

        @JvmStatic
        fun createTypeface(
            familyName: String?,
            style: TypefaceWeight,
            weight: Int,
        ): Typeface {
            // The shared default typeface is returned when the weight matches 0, the style is
            // Normal and no family name is given.
            if (FontWeightStyle.matches(weight, 0) &&
                style == TypefaceWeight.Normal &&
                (familyName == null || familyName.isEmpty())
            ) {
                return Typeface.DEFAULT
            }

            // A null family keeps the default typeface as the base; any other name is resolved
            // through Typeface.create.
            val base =
                if (familyName == null) {
                    Typeface.DEFAULT
                } else {
                    Typeface.create(familyName, Typeface.NORMAL)
                }

            // Bold is derived separately from the weight, then combined with the style's own
            // weight to build the final typeface.
            val bold = FontWeightStyle.matches(weight, 1)
            return Typeface.create(base, style.weight, bold)
        }

        /**
         * Connects immediately with GET and hands back the live connection, which the caller owns;
         * a non-HTTP URL fails the cast and connect errors propagate as IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openHttpConnection(url: String): ConnectionResult {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.connect()
            return ConnectionResult(conn, 1)
        }

        /**
         * Searches the APKs in getApkPaths order and, within each, the ABIs in array order, so
         * earlier ABIs win; a hit returns a ValueHolder whose first is the still-open ZipFile,
         * which the caller must close, and whose second is the entry.
         */
        @JvmStatic
        fun findLibEntry(
            context: Context,
            abis: Array<String>,
            libName: String,
            callback: androidx.recyclerview.widget.h_2,
        ): ValueHolder? {
            for (apkPath in getApkPaths(context)) {
                var zip: ZipFile? = null
                var retry = 0
                // Up to 5 attempts to open the APK.
                while (retry < 5 && (zip?.let { false } != false)) {
                    try {
                        zip = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                    } catch (_: IOException) {
                    }
                    retry++
                }
                // After five failed opens the APK is skipped and the next path is tried.
                if (zip == null) continue

                retry = 0
                while (retry < 5) {
                    // Each probe first passes the entry path and APK path to h_2.K.
                    for (abi in abis) {
                        val entryPath = "lib" + File.separatorChar + abi + File.separatorChar + libName
                        androidx.recyclerview.widget.h_2.K("Looking for %s in APK %s...", arrayOf<Any?>(entryPath, apkPath))
                        val entry: ZipEntry? = zip.getEntry(entryPath)
                        if (entry != null) {
                            val result = ValueHolder(10)
                            result.first = zip
                            result.second = entry
                            return result
                        }
                    }
                    retry++
                }

                // Reached only when no ABI matched; the zip is closed, any failure to close is
                // ignored, and the search moves on to the next APK.
                try {
                    zip.close()
                } catch (_: IOException) {
                }
            }
            return null
        }

        /**
         * Null input gives null; otherwise the whole list is encoded as one JSON array string.
         */
        @JvmStatic
        fun serializeList(list: List<GameModeModel>?): String? {
            if (list == null) return null
            return JsonHolder.json.encode(
                ElementListSerializer(GameModeModel.Companion.serializer(), 0),
                list,
            )
        }
    }
}
