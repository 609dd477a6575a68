/*
 * Stand-in for the KYC vendor SDK's low-memory state keeping, missing from the bundled copy. When
 * the system kills the SDK's activity in the middle of a capture, the module's outcome is saved to
 * a file per module (HKStateData as JSON) and read back once by the bundled retrieveState
 * functions after the activity is recreated; the files live under the app's files directory.
 */
package co.belrabex.hyperkyc.utils.stateHandler

import android.content.Context
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hypersnapsdk.objects.HVError
import co.belrabex.hypersnapsdk.objects.HVResponse
import com.google.gson.Gson
import org.json.JSONObject
import java.io.File

/** One module's saved outcome: an error, the capture's response, a state JSON or a web view's data. */
data class HKStateData(
    val hvError: HVError? = null,
    val hvResponse: HVResponse? = null,
    val json: JSONObject? = null,
    val webviewData: HyperKycData.WebviewData? = null,
)

class LowMemoryStateHandler(context: Context) {
    val gson = Gson()
    private val stateDir = File(context.filesDir, "hk_state")

    /** Set when the activity was recreated by the system, so a saved state may be waiting. */
    var isActivityRecreated: Boolean = false

    fun getStateFile(moduleId: String): File = File(stateDir, "$moduleId.json")

    fun storeState(data: HKStateData, moduleId: String, isActivityRecreated: Boolean) {
        stateDir.mkdirs()
        getStateFile(moduleId).writeText(gson.toJson(data))
        this.isActivityRecreated = isActivityRecreated
    }

    /** Removes every saved state: a state is read back once. */
    fun deleteState() {
        stateDir.deleteRecursively()
    }

    fun throwOnRetrievalFailure(): Nothing =
        throw IllegalStateException("KYC module state could not be retrieved after the activity was recreated")
}
