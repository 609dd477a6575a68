/*
 * Builds and sends the checks run on each video statement: face match, liveness and speech-to-text
 * match. Each entry point first writes a debug trace to the shared logger, and also to Logcat in
 * non-release debug builds of the SDK's own package. It then returns early if its check is
 * disabled. Otherwise it builds an OkHttp request body on the calling thread and launches an IO
 * coroutine, which wraps the network call in an async Deferred, registers it through addDeferred
 * under a RequestType and awaits it.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import android.app.Application
import android.util.Log
import co.belrabex.hyperkyc.data.models.VideoStatementConfig
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal class VideoStatementVM(
    private val mainVM: MainVM,
    val videoStatementConfig: VideoStatementConfig,
) {

    /**
     * Log payload kept across calls. Face match writes a base64 data URI of the reference image
     * into its nested "images" map under REFERENCE_IMAGE, but only while isFirstStatement is true.
     */
    private var finalLogMap: Map<String, Any> = mutableMapOf()

    /**
     * Gates recording of the reference image into finalLogMap. It starts true and this class never
     * changes it, so the image is recorded on every face match until another caller sets it false.
     */
    internal var isFirstStatement = true

    /**
     * Path of the reference selfie sent as image2 when no faceMatchParams are configured. It is
     * lateinit, so that branch throws UninitializedPropertyAccessException if the path was never
     * assigned.
     */
    internal lateinit var refImageUri: String

    /**
     * Labels each Deferred passed to addDeferred. LOG_VIDEO_STATEMENT is not used by any call in
     * this class.
     */
    enum class RequestType {
        LIVENESS,
        FACE_MATCH,
        SPEECH_TO_TEXT_MATCH,
        LOG_VIDEO_STATEMENT
    }

    companion object

    /**
     * Uploads the captured frame for face matching, using either the configured parameter list or
     * the frame paired with refImageUri.
     */
    internal fun makeFaceMatchAPICall(imageUri: String) {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        // Tag is the simple name of the calling class, without anonymous class suffixes
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) tag = matcher.replaceAll("")
        val message = "$tag - makeFaceMatchAPICall() called with: imageUri = $imageUri"
        logger.log(level, "$message ")
        if (!isRelease()) {
            // AppGlobals is reached by reflection because this class holds no Context. Any failure
            // gives an empty name, which fails the package check below, so only the shared logger
            // receives the trace.
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            // Logcat output needs both a debug build and a matching package name. The shared
            // logger above is written on every call.
            if (isDebug() && packageName.contains("co.belrabex")) {
                var logTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val tagMatcher = ANON_CLASS_PATTERN.matcher(logTag)
                if (tagMatcher.find()) logTag = tagMatcher.replaceAll("")
                Log.println(Log.DEBUG, logTag, "makeFaceMatchAPICall() called with: imageUri = $imageUri ")
            }
        }
        // The check runs after logging, so calls made while the check is disabled are still
        // traced.
        if (!isFaceMatchCheckEnabled()) return
        // Only "image" has an entry, so the lookup with !! further down succeeds only for that
        // type.
        val mediaTypes = mapOf(
            "image" to "image/jpeg",
        )
        val requestBodyBuilder = MultipartBody.Builder()
        if (videoStatementConfig.faceMatchParams != null) {
            // Each configured entry destructures as name, key, type. setType is repeated for every
            // entry with the same value, which is harmless.
            videoStatementConfig.faceMatchParams?.map { (name, key, type) ->
                requestBodyBuilder.setType(MultipartBody.FORM)
                when (type) {
                    "string" -> {
                        requestBodyBuilder.addFormDataPart(name, key)
                    }
                    "image" -> {
                        // An empty key means the live frame is sent. A non-empty key is itself the
                        // path of a stored reference image, and that image is also recorded in
                        // finalLogMap on the first statement.
                        val imageFile = if (key.isEmpty()) {
                            imageUri
                        } else {
                            if (isFirstStatement) {
                                @Suppress("UNCHECKED_CAST")
                                (finalLogMap["images"] as MutableMap<String, String>)["REFERENCE_IMAGE"] = "data:image/jpeg;base64,${toBase64(key)}"
                            }
                            key
                        }

                        val file = File(imageFile)
                        // The filename part is the last path segment, so "/cache/frame_3.jpg" is
                        // sent as "frame_3.jpg" under the configured part name.
                        requestBodyBuilder.addFormDataPart(
                            name,
                            imageFile.substringAfterLast("/"),
                            file.asRequestBody(mediaTypes[type]!!.toMediaType()),
                        )
                    }
                    else -> TODO("unknown request param type $type")
                }
            }
        } else {
            // Default form: type=selfie, with image1 as the current frame and image2 as
            // refImageUri.
            requestBodyBuilder.addFormDataPart("type", "selfie")
            val file = File(imageUri)
            requestBodyBuilder.addFormDataPart(
                "image1",
                imageUri.substringAfterLast("/"),
                file.asRequestBody(mediaTypes["image"]!!.toMediaType()),
            )

            val refFile = File(refImageUri)
            requestBodyBuilder.addFormDataPart(
                "image2",
                refImageUri.substringAfterLast("/"),
                refFile.asRequestBody(mediaTypes["image"]!!.toMediaType()),
            )

            if (isFirstStatement) {
                @Suppress("UNCHECKED_CAST")
                (finalLogMap["images"] as MutableMap<String, String>)["REFERENCE_IMAGE"] = "data:image/jpeg;base64,${toBase64(refImageUri)}"
            }
        }
        // asRequestBody streams each file only when OkHttp writes the body, so the image files
        // must still exist when the IO coroutine sends the request.
        val requestBody = requestBodyBuilder.build()

        // Each call creates a fresh MainScope and runs on Dispatchers.IO. The Deferred is
        // registered with addDeferred before it is awaited, so it is recorded while still pending.
        MainScope().launch(Dispatchers.IO) {
            val deferred = async { faceMatchDeferred(requestBody) }
            addDeferred(deferred, RequestType.FACE_MATCH)
            deferred.await()
        }
    }

    /**
     * Uploads the captured frame for the liveness check, following the same log, gate and launch
     * sequence as face match.
     */
    internal fun makeLivenessAPICall(imageUri: String) {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        // The first stack frame is this method itself, so after the anonymous-suffix strip the tag
        // is this class's simple name.
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) tag = matcher.replaceAll("")
        val message = "$tag - makeLivenessAPICall() called with: imageUri = $imageUri"
        logger.log(level, "$message ")
        if (!isRelease()) {
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                var logTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val tagMatcher = ANON_CLASS_PATTERN.matcher(logTag)
                if (tagMatcher.find()) logTag = tagMatcher.replaceAll("")
                Log.println(Log.DEBUG, logTag, "makeLivenessAPICall() called with: imageUri = $imageUri ")
            }
        }
        if (!isLivenessCheckEnabled()) return
        val file = File(imageUri)
        // The file part itself is labelled multipart/form-data rather than an image type. It is
        // sent as the single part "image", with file.name as the filename.
        val mediaType = "multipart/form-data".toMediaType()
        val reqFile: RequestBody = file.asRequestBody(mediaType)
        val requests = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("image", file.name, reqFile)
            .build()

        MainScope().launch(Dispatchers.IO) {
            val deferred = async { livenessDeferred(requests) }
            addDeferred(deferred, RequestType.LIVENESS)
            deferred.await()
        }
    }

    /**
     * Sends the recorded audio, with the text the speaker was expected to say, for transcription
     * and text matching.
     */
    private suspend fun makeSpeechToTextMatchAPICall(audioUri: String, text: String?) {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) tag = matcher.replaceAll("")
        val message = "$tag - makeSpeechToTextMatchAPICall() called with: audioUri = $audioUri, text = $text"
        logger.log(level, "$message ")
        if (!isRelease()) {
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                var logTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val tagMatcher = ANON_CLASS_PATTERN.matcher(logTag)
                if (tagMatcher.find()) logTag = tagMatcher.replaceAll("")
                Log.println(
                    Log.DEBUG,
                    logTag,
                    "makeSpeechToTextMatchAPICall() called with: audioUri = $audioUri, text = $text ",
                )
            }
        }
        // Skipped before the audio is read, so a disabled check costs no encoding work.
        if (!isSpeechToTextMatchEnabled()) return
        val mediaType = "application/json".toMediaType()
        // The whole audio file is base64-encoded into memory inside the JSON. countryCode becomes
        // an empty string when no country is selected, and groundTruth passes text through even
        // when it is null.
        val requestBody = RequestBody.create(
            mediaType,
            Gson().toJson(
                mapOf(
                    "audio" to toBase64(audioUri),
                    "textLanguageCode" to mainVM.getLanguageToBeUsed(mainVM.hyperKycConfig),
                    "countryCode" to (mainVM.selectedCountry?.id ?: ""),
                    "groundTruth" to text,
                    "performTextMatch" to "yes",
                ),
            ),
        )
        // Same dispatch as the other checks, registered under SPEECH_TO_TEXT_MATCH.
        MainScope().launch(Dispatchers.IO) {
            val deferred = async { speechDeferred(requestBody) }
            addDeferred(deferred, RequestType.SPEECH_TO_TEXT_MATCH)
            deferred.await()
        }
    }
}
