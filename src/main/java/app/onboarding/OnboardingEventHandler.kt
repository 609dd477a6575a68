/*
 * Handles the username screen's two events as an extension on the view model. Typing updates
 * usernameState and may start an availability check. Confirming creates the account, then fetches
 * the user id and reports a sign_up event with any stored referral attribution. All UI output goes
 * through usernameState and emitEffect. The running availability check is held in job so that each
 * keystroke can replace it.
 */
package app.onboarding

import app.base.ShowToast
import app.dispatch.ActionLambda
import app.dispatch.DeferredAction
import app.model.ReferrerLinkPayload
import app.util3.JsonUtils
import app.username.CheckUsernameJob
import app.username.ChangeUsername
import app.username.ConfirmUsername
import app.username.CreateAccountRequest
import app.username.UserIdFetcher
import app.username.UsernameEvent
import app.username.UsernameSelectionViewModel
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import login.ButtonStateFailure
import login.ButtonStateIdle
import login.ButtonStateSuccess
import tracking.AnalyticsBridge

// region Event Handling
fun UsernameSelectionViewModel.onEvent(usernameSelectionEvent: UsernameEvent) {

    when (usernameSelectionEvent) {
        is ChangeUsername -> {
            val username = usernameSelectionEvent.username
            // Analytics get only traits of the raw, untrimmed input, never the text itself: for
            // "ab_12" that is length 5, contains_numbers "true" and contains_special_chars "true",
            // and a space also counts as special.
            analytics.track(
                "auth_username_entered", mapOf(
                    "username_length" to username.length,
                    "contains_numbers" to username.any { it.isDigit() }.toString(),
                    "contains_special_chars" to username.any { !it.isLetterOrDigit() }.toString()
                )
            )
            // Each keystroke first clears any earlier error and stores the trimmed text, while the
            // button state here depends on whether the raw input is empty.
            usernameState.value = usernameState.value.copy(
                username = username.trim(),
                usernameError = null,
                buttonState = if (username.isEmpty()) ButtonStateSuccess else ButtonStateIdle
            )

            // Length is measured after trimming, so "  abc  " counts as 3 and gets the
            // minimum-length error.
            if (usernameState.value.username.length < 6) {
                usernameState.value = usernameState.value.copy(
                usernameError = "Username must be at least 6 characters",
                buttonState = ButtonStateSuccess
                )
            }else{
                usernameState.value = usernameState.value.copy(
                    buttonState = ButtonStateFailure
                )
            }

            // Cancelling the previous check before a new one starts means only the latest input's
            // availability result can reach state, and input under 6 characters leaves no check
            // running at all.
            job?.cancel()
            if ((username.length >0 )&& username.length >= 6) {
            job = viewModelScope.launch { CheckUsernameJob(this@onEvent, username)() }
                }
            }
        is ConfirmUsername -> {
            usernameState.value = usernameState.value.copy(buttonState = ButtonStateIdle)
            analytics.track(
                "app_username_confirm_clicked", mapOf(
                    "username" to usernameState.value.username
                )
            )

            // Track username confirmation
            analytics.track(
                "confirm_name_clicked", mapOf(
                    "username_final" to "true",
                    "is_available" to "true"
                )
            )

            // The first lambda runs once the account exists: it fetches the user id and reports
            // sign-up attribution. The second runs on failure and tracks the error, then shows it
            // as a toast.
            execute(CreateAccountRequest(this), {
                // Track successful signup completion
                analytics.track(
                    "signup_complete", mapOf(
                        "method" to "google",
                        "is_new_user" to true
                    )
                )
                
                usernameState.value = usernameState.value.copy(buttonState = ButtonStateFailure)
                // The profile is complete now, so the player counts as signed in on the next start,
                // as the code and Google sign-ins mark a complete profile.
                sharedPrefUtils.preferences.edit().putBoolean("IS_LOGGED_IN", true).apply()

                execute(
                    useCase = UserIdFetcher(this),
                    onSuccess = { userId ->
                        onUserIdFetched(userId)
                    }, onFailure = {
                    })

                // Stored referral attribution, if any; unreadable data is ignored
                val payloadJson = sharedPrefUtils.preferences.getString("REFERRAL_PAYLOAD", null)
                // A missing key, a stored JSON null (the serializer is nullable) or text that
                // fails to decode all give null, so attribution is optional and never stops
                // sign-up.
                val payload = if (payloadJson != null) {
                    try {
                        JsonUtils.json.decodeFromString(ReferrerLinkPayload.serializer().nullable, payloadJson)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }

                // Builds the attribution as a JSON-shaped string by interpolation. Custom entries
                // become an object such as {"a": "1","b": "2"}, and a null field shows up as the
                // quoted text "null".
                val utmPayload = payload?.run {
                    val custom = customData.entries.joinToString(prefix = "{", postfix = "}", separator = ",") { (key, value) ->
                        "\"$key\": \"$value\""
                    }
                     """
        {
            "utm_medium": "$utmMedium",
            "utm_source": "$utmSource", 
            "utm_campaign": "$utmCampaign",
            "utm_content": "$utmContent",
            "utm_term": "$utmTerm",
            "singular_external_click_id": "$singularExternalClickId",
            "link_id": "$linkId",
            "template_id": "$templateId",
            "gclid": "$gclid",
            "partner_campaign_name": "$partnerCampaignName",
            "partner_campaign_id": "$partnerCampaignId", 
            "partner_affiliate_id": "$partnerAffiliateId",
            "custom_data": $custom,
            "meta": "$meta"
        }
        """.trimIndent()
                }

                // Both analytics sinks receive the same sign_up event; with no payload the bridge
                // gets a null string and every Firebase bundle value is null.
                AnalyticsBridge.logEvent("sign_up", utmPayload)
                Firebase.analytics.logEvent(
                    "sign_up", bundleOf(
                        "link_id" to payload?.linkId,
                        "template_id" to payload?.templateId,
                        "utm_medium" to payload?.utmMedium,
                        "utm_source" to payload?.utmSource,
                        "utm_campaign" to payload?.utmCampaign,
                        "gclid" to payload?.gclid
                    )
                )
            }, {
                // it carries the request's errorMessage and statusCode, which are reused for both
                // the failure event and the toast.
                usernameState.value = usernameState.value.copy(buttonState = ButtonStateFailure)
                val params = mapOf(
                    "failure_reason" to it.errorMessage ,
                    "error_code" to it.statusCode
                )
                
                analytics.track("app_account_create_api_failed", params)
                emitEffect(ShowToast(it.errorMessage , true))
            })
        }
    }
}

/**
 * The signed-up user's web-auth answer: its token is stored (ActionLambda 24), then the screen
 * moves on to onboarding (DeferredAction 15).
 */
private fun UsernameSelectionViewModel.onUserIdFetched(response: Any?) {
    ActionLambda(24, this, DeferredAction(this, 15)).invoke(response)
}

// endregion
