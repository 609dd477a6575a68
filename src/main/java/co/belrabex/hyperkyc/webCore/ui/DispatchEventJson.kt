/*
 * Forwards an event JSON object unchanged to HyperKyc.dispatchEvent from a coroutine.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.HyperKyc
import org.json.JSONObject

internal suspend fun dispatchEventJson(eventJson: JSONObject) {
    HyperKyc.dispatchEvent(eventJson)
}
