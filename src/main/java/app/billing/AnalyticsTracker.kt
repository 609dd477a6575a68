/*
 * Sends analytics events through MixpanelTracker, filling their properties from one
 * String-to-String map that stores both earlier property values and timers. trackEvent first
 * merges the caller's properties into the map and writes the whole map as JSON to shared
 * preferences. It then picks, per event, which stored values to send and which timers to start,
 * peek at or end. Timers are start timestamps kept under "<key>_timer", so event order matters: an
 * ending event tracked before its starting event gets the 1000 ms fallback. The map is reloaded
 * from preferences at construction.
 */
package app.billing

import android.app.Application
import androidx.core.content.edit
import app.analytics2.MixpanelTracker
import app.util3.FileLogger
import app.util3.JsonUtils
import app.util3.UserPreferences
import bf.a_2
import ef.F_2
import ef.t0

/**
 * Property names shared by callers and trackEvent: callers pass them in properties, and the event
 * branches read them back with getStoredValue.
 */
const val PHONE_COUNTRY_CODE = "phone_country_code"
const val PHONE_LAST_4 = "phone_last_4"
const val REQUEST_TYPE = "request_type"
const val ERROR_MESSAGE = "error_message"
const val ERROR_CODE = "error_code"

/**
 * Shared-preferences key under which the whole eventMap is stored as JSON.
 */
private const val EVENT_MAP = "EVENT_MAP"

/**
 * Event names as sent. The values also form timer keys such as "google_method_clicked_timer" and
 * property prefixes, and some branches repeat them as literals, so changing a value changes stored
 * keys too.
 */
object EventKey {
    const val GOOGLE_METHOD = "google_method_clicked"
    const val AGE_CONFIRMATION_SHOWN = "age_confirmation_shown"
    const val GOOGLE_OAUTH_CALLED = "google_oauth_api_called"
    const val GOOGLE_OAUTH_SUCCESS = "google_oauth_api_success"
    const val G_AUTH_API_FAIL = "google_oauth_api_failed"
    const val GOOGLE_ACCOUNT_PICKER_SHOWN = "google_account_picker_shown"
    const val G_AUTH_ACCOUNT_SELECT = "google_account_selected"
    const val AUTH_DOB_SELECTED = "auth_dob_selected"
    const val AUTH_DOB_CONFIRM_CLICKED = "auth_dob_confirm_clicked"
    const val AUTH_FLOW_ABANDONED = "auth_flow_abandoned"
    const val AUTH_SCREEN_VIEWED = "auth_screen_viewed"
    const val AUTH_SCREEN_BACK_CLICKED = "auth_screen_back_clicked"
    const val LETS_GAME_BEGIN = "let_games_begin_clicked"
    const val HOME_SCREEN_VIEWED = "app_home_screen_viewed"
    const val PLAY_NOW_BUTTON_CLICKED = "play_now_button_clicked"
    const val ALL_GAMES_TAB_CLICKED = "all_games_tab_clicked"
    const val APP_TOURNAMENT_LIST_SCREEN_VIEWED = "app_tournament_list_screen_viewed"
    const val GET_TOURNAMENT_CALLED = "app_tournament_list_api_called"
    const val GET_TOURNAMENT_SUCCESS = "app_tournament_list_api_success"
    const val GET_TOURNAMENT_FAIL = "app_tournament_list_api_failed"
    const val PARENTAL_PHONE_ENTERED = "parental_phone_entered"
    const val PARENTAL_PHONE_SEND_CODE_CLICKED = "parental_phone_send_code_clicked"
    const val PARENTAL_PHONE_SEND_CODE_CANCELLED = "parental_phone_send_code_cancelled"
    const val PARENTAL_PHONE_SEND_OTP_CALLED = "parental_otp_api_called"
    const val PARENTAL_PHONE_SEND_OTP_SUCCESS = "parental_otp_screen_viewed"
    const val PARENTAL_PHONE_SEND_OTP_SUCCESS_V2 = "parental_phone_screen_viewed"
    const val AUTHENTICATION_COMPLETED = "authentication_completed"
    const val APP_OPENED = "app_opened"
}

/**
 * Tracks analytics events and simple timers; stored values and timers are kept in a map
 * that is persisted to shared preferences under EVENT_MAP.
 */
class AnalyticsTracker(
    private val context: Application,
    private val sharedPrefUtils: UserPreferences,
    private val analyticsService: MixpanelTracker
) {
    /**
     * Holds property values and timer start times together; because it is reloaded in init, values
     * stored for one event are still read by later events after a restart.
     */
    private val eventMap = LinkedHashMap<String, String>()

    init {
        // load stored JSON map from EVENT_MAP
        sharedPrefUtils.sharedPreferences
            .getString(EVENT_MAP, null)
            ?.let { stored ->
                var map: Map<String, String>? = null
                try {
                    // Decodes the stored JSON as a String-to-String map; any exception leaves map
                    // null, so nothing is merged and the tracker starts empty rather than failing
                    // construction.
                    map = JsonUtils.json.a(a_2.c(F_2(t0.a, t0.a, 1)), stored)
                } catch (e: Exception) {
                    e.message
                }
                if (map != null) {
                    eventMap.putAll(map)
                }
            }
    }

    /**
     * Start a timer by recording the current time (ms) under key + "_timer".
     */
    fun startTimer(key: String) {
        // Calling again with the same key overwrites the earlier start, so the timer restarts.
        val timerName = "${key}_timer"
        val nowMs = System.currentTimeMillis()
        // Stored as a decimal string because the map holds only strings; it reaches preferences
        // only on the next trackEvent, since this method does not persist.
        eventMap[timerName] = nowMs.toString()

        eventMap[timerName].toString()

        FileLogger.writeLogFile(context, "analytics-internal", "timer started for $key")
        // This log line writes only the start time, not the stored property values.
        FileLogger.writeLogFile(context, "analytics-internal", "timer started at $nowMs")

    }

    /**
     * Return elapsed time (ms) since startTimer(key).
     * If timer wasn’t started, we get default of 1000ms.
     */
    fun getElapsedTime(key: String): Long {
        // Reads the start without removing it, so the timer keeps running; e.g. a start of
        // 1_000_000 and a now of 1_004_500 give 4500. A missing timer reads as "", whose toLong
        // throws, so the result is 1000.
        return try {
            val startedAt = getStoredValue("${key}_timer").second.toLong()
            val nowMs = System.currentTimeMillis()
            nowMs - startedAt
        } catch (e: Exception) {
            e.printStackTrace()
            1_000L
        }
    }

    /**
     * End a timer by computing elapsed time and then removing the timer entry.
     * Logs “timer ended…” to your log file.
     */
    fun endTimer(key: String): Long {
        // Unlike getElapsedTime, this removes the entry, so a second endTimer for the same key
        // returns the 1000 fallback.
        return try {
            val timerName = "${key}_timer"
            val startedAt = getStoredValue(timerName).second

            val nowMs = System.currentTimeMillis()

            // Removal happens before the conversion, so even a non-numeric start value is dropped.
            eventMap.remove(timerName)

            FileLogger.writeLogFile(context, "analytics-internal", "timer ended for $key")

            try {
                nowMs - startedAt.toLong()
            } catch (e: Exception) {
                e.localizedMessage
                1_000L
            }


        } catch (e: Exception) {
            e.printStackTrace()
            1_000L
        }
    }

    /**
     * Peek at a stored value by key. Returns Pair(key, valueString).
     */
    fun getStoredValue(key: String): Pair<String, String> {
        // A missing key yields "" rather than null, so mapOf(getStoredValue(x)) always contributes
        // x with some string value.
        val raw = eventMap.getOrDefault(key, "")
        return Pair(key, raw)
    }

    /**
     * Track an analytics event by name + properties.
     * The properties are stored under their own keys and persisted; the event is then sent
     * with properties chosen by event type.
     */
    fun trackEvent(
        event: String,
        properties: Map<String, String> = emptyMap(),
        isPropertyEmpty: Boolean = false
    ) {
        // Add any properties passed in

        val key = if (isPropertyEmpty) null else event

        // Each property is stored under its own name, replacing any earlier value, so the branches
        // below see values passed in this same call. Prefixed keys such as "auth_dob_selecteddob"
        // are found only if callers pass them under that exact name.
        properties.forEach { (k, v) ->
            if (isPropertyEmpty && key != null) {
                eventMap["$key@$k"] = v
            } else {
                eventMap[k] = v
            }
        }

        // Persist `EVENT_MAP` JSON to SharedPreferences
        val json = try {
            // The whole map, timers included, is written on every call; if encoding fails, "{}" is
            // stored and the next construction starts with an empty map.
            JsonUtils.json.b(F_2(t0.a, t0.a, 1), eventMap)
        } catch (e: Exception) {
            e.message
            "{}"
        }
        // Timers started further down in this call are not in this snapshot.
        sharedPrefUtils.sharedPreferences.edit { putString(EVENT_MAP, json) }

        // Build extra properties based on the event type
        val analyticsProps = when (event) {
            // Only APP_OPENED, LETS_GAME_BEGIN, AUTH_SCREEN_VIEWED and the else branch send the
            // caller's properties; the other listed events send values read back from the map or
            // computed from timers.
            EventKey.PARENTAL_PHONE_SEND_OTP_CALLED -> mapOf(
                getStoredValue(PHONE_COUNTRY_CODE),
                getStoredValue(REQUEST_TYPE),
                getStoredValue("api_endpoint")
            )

            EventKey.APP_OPENED -> properties

            EventKey.LETS_GAME_BEGIN -> {
                startTimer(EventKey.LETS_GAME_BEGIN)
                properties
            }

            // Ends the timer that LETS_GAME_BEGIN started: a start of 10_000 and a now of 12_350
            // send screen_load_time_ms "2350", and with no such timer the value is "1000".
            EventKey.AUTH_SCREEN_VIEWED -> {
                startTimer(EventKey.AUTH_SCREEN_VIEWED)
                val elapsed = endTimer(EventKey.LETS_GAME_BEGIN)

                // merge screen_load_time_ms into properties
                properties + mapOf("screen_load_time_ms" to elapsed.toString())
            }

            // The load time comes from the timer keyed by GET_TOURNAMENT_CALLED; when that key
            // has no entry it is "1000".
            EventKey.APP_TOURNAMENT_LIST_SCREEN_VIEWED -> mapOf(
                "screen_load_time_ms" to (endTimer(EventKey.GET_TOURNAMENT_CALLED)).toString(),
                getStoredValue("live_count"),
                getStoredValue("upcoming_count"),
                getStoredValue("total_tournaments")
            )

            // Sends immediately and returns, so the shared track call at the end is skipped and
            // the event is not sent twice; the timer starts after sending.
            EventKey.GET_TOURNAMENT_CALLED -> {
                analyticsService.track(
                    event,
                    mapOf(getStoredValue(REQUEST_TYPE), getStoredValue("filter"))
                )
                startTimer(event)
                return
            }

            EventKey.GET_TOURNAMENT_FAIL -> mapOf(
                getStoredValue(ERROR_MESSAGE),
                getStoredValue(ERROR_CODE),
                getStoredValue("resend_available")
            )

            // Keys are the event name joined directly to the property name, e.g.
            // "google_oauth_api_failederror_message", so callers must store them that way.
            EventKey.G_AUTH_API_FAIL -> mapOf(
                getStoredValue("$event$ERROR_MESSAGE"),
                getStoredValue("$event$ERROR_CODE"),
                getStoredValue("$event${"failure_stage"}"),
                getStoredValue("$event${"user_cancelled"}")
            )

            EventKey.AUTH_FLOW_ABANDONED -> {
                // Peeks at the GOOGLE_METHOD timer without ending it; integer division truncates,
                // so 59_999 ms becomes "59" and the 1000 ms fallback becomes "1".
                val sinceMs = getElapsedTime(EventKey.GOOGLE_METHOD)
                val totalSeconds = sinceMs / 1_000L

                mapOf(
                    getStoredValue("${event}last_completed_step"),
                    getStoredValue("${event}abandonment_stage"),
                    "time_in_flow_s" to totalSeconds.toString()
                )
            }

            EventKey.AUTHENTICATION_COMPLETED -> {
                // Ends the GOOGLE_METHOD timer; G_AUTH_ACCOUNT_SELECT also ends it, so whichever
                // of the two is tracked second gets the 1000 ms fallback, here 1 second.
                val seconds = endTimer(EventKey.GOOGLE_METHOD) / 1_000L
                mapOf(
                    getStoredValue("${event}auth_method"),
                    getStoredValue("${event}is_new_user"),
                    getStoredValue("${event}steps_completed"),
                    "total_time_s" to seconds.toString()
                )
            }

            EventKey.PARENTAL_PHONE_ENTERED -> mapOf(
                getStoredValue(PHONE_COUNTRY_CODE),
                getStoredValue(PHONE_LAST_4),
                getStoredValue("input_method")
            )

            // The last key is PARENTAL_PHONE_ENTERED's name joined to PHONE_LAST_4, not the plain
            // PHONE_LAST_4 key.
            EventKey.PARENTAL_PHONE_SEND_OTP_SUCCESS -> mapOf(
                getStoredValue("resend_available"),
                getStoredValue("otp_length"),
                getStoredValue("parental_phone_enteredphone_last_4")
            )

            // response_time_ms ends the timer that GOOGLE_OAUTH_CALLED starts; this branch's
            // values are a Long and a Boolean rather than strings.
            EventKey.GOOGLE_OAUTH_SUCCESS -> mapOf(
                "response_time_ms" to (endTimer(EventKey.GOOGLE_OAUTH_CALLED)),
                "permissions_granted" to "read,view",
                "user_info_received" to true,
            )

            EventKey.HOME_SCREEN_VIEWED -> mapOf(getStoredValue("user_gems"), getStoredValue("user_bucks"))

            // Starts the timer that PARENTAL_PHONE_SEND_CODE_CANCELLED ends to report
            // cancellation_time_ms.
            EventKey.PARENTAL_PHONE_SEND_OTP_SUCCESS_V2 -> {
                startTimer(event)
                mapOf(
                    getStoredValue("minor_age_declared"),
                    getStoredValue("consent_type"),
                )

            }


            EventKey.PARENTAL_PHONE_SEND_CODE_CANCELLED -> mapOf(
                "current_screen" to "parental_phone_entry",
                "cancellation_time_ms" to (endTimer(EventKey.PARENTAL_PHONE_SEND_OTP_SUCCESS_V2)).toString()
            )

            // This timer is peeked at by AUTH_DOB_SELECTED and ended by AUTH_DOB_CONFIRM_CLICKED,
            // so a selection can be reported before confirmation without stopping the clock.
            EventKey.AGE_CONFIRMATION_SHOWN -> {
                startTimer(event)
                mapOf(
                    getStoredValue("${event}trigger_method"),
                    getStoredValue("${event}popup_type"),
                )

            }

            EventKey.AUTH_DOB_SELECTED -> {
                // The literal equals AGE_CONFIRMATION_SHOWN's value, so this reads that timer.
                val selectionTimeMs = getElapsedTime("age_confirmation_shown")

                mapOf(
                    getStoredValue("${event}dob"),
                    getStoredValue("${event}age_calculated"),
                    "selection_time_ms" to selectionTimeMs.toString()
                )
            }

            EventKey.AUTH_DOB_CONFIRM_CLICKED -> {
                val selectionTimeMs = endTimer(EventKey.AGE_CONFIRMATION_SHOWN)

                mapOf(
                    getStoredValue("auth_dob_selecteddob"),
                    getStoredValue("auth_dob_selectedage_calculated"),
                    "selection_time_ms" to selectionTimeMs.toString()
                )
            }

            EventKey.PLAY_NOW_BUTTON_CLICKED -> {
                startTimer(event)
                mapOf(
                    "entry_point" to "home_screen",
                    getStoredValue("user_trophies"),
                    getStoredValue("user_bucks"),
                    getStoredValue("user_gems")
                )
            }

            EventKey.ALL_GAMES_TAB_CLICKED -> {
                mapOf(getStoredValue("entry_point"))
            }

            EventKey.AUTH_SCREEN_BACK_CLICKED -> {
                val timeOnS = getElapsedTime(EventKey.GOOGLE_METHOD) / 1000L
                mapOf(
                    getStoredValue("${event}current_screen"),
                    getStoredValue("${event}target_screen"),
                    getStoredValue("${event}navigation_method")
                )
            }


            // Sends with no properties, then starts the timer that AUTH_FLOW_ABANDONED,
            // AUTH_SCREEN_BACK_CLICKED and GOOGLE_ACCOUNT_PICKER_SHOWN peek at and that
            // G_AUTH_ACCOUNT_SELECT or AUTHENTICATION_COMPLETED ends; it returns early to avoid a
            // second send.
            EventKey.GOOGLE_METHOD -> {
                analyticsService.track(event, null)
                startTimer(event)
                return
            }

            // As with GET_TOURNAMENT_CALLED, sends at once and returns; its timer is ended by
            // GOOGLE_OAUTH_SUCCESS.
            EventKey.GOOGLE_OAUTH_CALLED -> {
                analyticsService.track(
                    event,
                    mapOf(
                        getStoredValue("${event}api_version"),
                        getStoredValue("${event}oauth_scope"),
                    )
                )
                startTimer(event)
                return
            }

            EventKey.G_AUTH_ACCOUNT_SELECT -> {
                // The literal equals GOOGLE_METHOD's value, so this ends that timer.
                val selectionTimeMs = endTimer("google_method_clicked")
                mapOf("selection_time_ms" to selectionTimeMs.toString())
            }

            EventKey.GOOGLE_ACCOUNT_PICKER_SHOWN -> {
                // Starts this event's own timer, then peeks at GOOGLE_METHOD's, which stays
                // running for later events.
                startTimer(event)
                val loadTimeMs = getElapsedTime("google_method_clicked")
                mapOf(
                    getStoredValue("accounts_available"),
                    "picker_load_time_ms" to loadTimeMs.toString(),
                )

            }

            EventKey.PARENTAL_PHONE_SEND_CODE_CLICKED -> {
                mapOf(getStoredValue(PHONE_COUNTRY_CODE), getStoredValue("button_enabled"))
            }

            else -> properties

        }

        // Single send point for every branch that did not return early.
        analyticsService.track(event, analyticsProps)
    }
}
