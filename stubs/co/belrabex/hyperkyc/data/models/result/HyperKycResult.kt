/*
 * Stand-ins for the KYC vendor SDK's result types, missing from the bundled copy. HyperKycResult is
 * what the host app gets back: a status (a verdict, "user_cancelled" or "error"), the error and the
 * modules' results. HyperKycData holds one module's result as the bundled code restores it from its
 * saved state (face, document, web view and video statement data).
 */
package co.belrabex.hyperkyc.data.models.result

import co.belrabex.hypersnapsdk.objects.HVResponse
import com.google.gson.Gson
import java.io.Serializable

data class HyperKycResult(
    val status: String?,
    val transactionId: String? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null,
    val details: HashMap<String?, String?> = HashMap(),
) : Serializable {
    companion object {
        const val STATUS_USER_CANCELLED = "user_cancelled"
        const val STATUS_ERROR = "error"
    }
}

sealed class HyperKycData {
    /** A face capture: the image taken and the vendor's answer for it. */
    data class FaceData(val imageUri: String?, val responseJson: String?) : HyperKycData() {
        companion object {
            fun from(gson: Gson, response: HVResponse): FaceData = FaceData(response.imageUri, response.rawJson)
        }
    }

    /** A document capture: the document's tag, the image taken and the vendor's answer. */
    data class DocData(val tag: String, val imageUri: String?, val responseJson: String?) : HyperKycData() {
        companion object {
            fun from(gson: Gson, tag: String, response: HVResponse): DocData =
                DocData(tag, response.imageUri, response.rawJson)
        }
    }

    /** What a web view module's page sent back, as it sent it. */
    data class WebviewData(val rawData: String?) : HyperKycData()

    /** A video statement's log: the log call's HTTP code, its answer, headers and verdict. */
    data class VideoStatementData(
        val responseCode: Int,
        val responseJson: String?,
        val responseHeaders: Map<String, String>,
        val isPass: String,
        val referenceImageUri: String?,
        val statements: String?,
    ) : HyperKycData()
}
