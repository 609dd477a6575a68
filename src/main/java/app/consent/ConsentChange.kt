/*
 * Pairs the previous and current consent and serializes both as nested JSON objects.
 */
package app.consent

import org.json.JSONObject

class ConsentChange(
    val previous: Consent,
    val current: Consent
) {
    fun toJSONObject(): JSONObject =
        JSONObject()
            .put("previous", previous.toJSONObject())
            .put("current", current.toJSONObject())
}
