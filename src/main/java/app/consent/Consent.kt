/*
 * Holds one consent record and serializes its id, token and opt-in flag to JSON.
 */
package app.consent

import org.json.JSONObject

class Consent(
    val id: String,
    val token: String,
    val optedIn: Boolean
) {
    fun toJSONObject(): JSONObject =
        JSONObject()
            .put("id", id)
            .put("token", token)
            .put("optedIn", optedIn)
}
