/*
 * Reads and writes session and user data in sharedPreferences, either as plain strings or as JSON
 * text handled by JsonUtils.json. Getters return null when a key is missing or its text fails to
 * decode, so callers cannot tell those two cases apart. Setters stage one key and call apply(),
 * which writes to disk in the background. When encoding throws, "{}" is stored in place of the
 * value.
 */
package app.util3

import android.content.SharedPreferences
import app.model.ReferrerLinkPayload
import app.model.SeasonInfoModel
import bf.a_2
import com.fenvetra.battlebucks.data.dto.response_body.UserDetailModel
import com.fenvetra.battlebucks.data.dto.response_body.UserSeasonStatsDTO
import com.fenvetra.battlebucks.data.dto.response_body.UserTierData
import ef.d_2
import ef.t0

class UserPreferences(
    val sharedPreferences: SharedPreferences,
    val appSharedPrefs: SharedPreferences,
) {
    fun getAuthKey(): String? {
        return sharedPreferences.getString("AUTH_KEY", null)
    }

    fun getSeasonInfo(): SeasonInfoModel? {
        // A missing key returns null without reaching the decoder. Any Exception from decoding,
        // such as malformed or mismatched JSON, also yields null.
        return sharedPreferences.getString("SEASON_INFO", null).let {
            if (it != null) {
                try {
                    JsonUtils.json.a(a_2.c(SeasonInfoModel.serializer()), it)
                } catch (e: Exception) {
                    e.message
                    null
                }
            } else {
                null
            }
        }
    }

    fun getUser(): UserDetailModel? {
        return sharedPreferences.getString("USER", null).let {
            if (it != null) {
                try {
                    JsonUtils.json.a(a_2.c(UserDetailModel.serializer()), it)
                } catch (e: Exception) {
                    e.message
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * Follows the same read pattern as getSeasonInfo, keyed by USER_SEASON_STATS.
     */
    fun getUserSeasonStats(): UserSeasonStatsDTO? {
        return sharedPreferences.getString("USER_SEASON_STATS", null).let {
            if (it != null) {
                try {
                    JsonUtils.json.a(a_2.c(UserSeasonStatsDTO.serializer()), it)
                } catch (e: Exception) {
                    e.message
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * Follows the same read pattern, keyed by USER_TIER_INFO.
     */
    fun getUserTierInfo(): UserTierData? {
        return sharedPreferences.getString("USER_TIER_INFO", null).let {
            if (it != null) {
                try {
                    JsonUtils.json.a(a_2.c(UserTierData.serializer()), it)
                } catch (e: Exception) {
                    e.message
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * Both conditions must hold, so an auth key without IS_LOGGED_IN set to true gives false, and
     * so does the flag without a key.
     */
    fun isLoggedIn(): Boolean {
        return this.sharedPreferences.getString("AUTH_KEY", null) != null
                && sharedPreferences.getBoolean("IS_LOGGED_IN", false)
    }

    /**
     * SharedPreferences treats a null string as a removal, so setAuthKey(null) deletes AUTH_KEY
     * and makes isLoggedIn false.
     */
    fun setAuthKey(s: String?) {
        val edit = sharedPreferences.edit()
        edit.putString("AUTH_KEY", s)
        edit.apply()
    }

    fun setEnabledProductIds(value: List<String>) {
        sharedPreferences.edit().apply {
            putString(
                "ENABLED_PRODUCT_IDS",
                try {
                    // If encoding the list throws, the stored text is "{}".
                    JsonUtils.json.b(d_2(t0.a, 0), value)
                } catch (e: Exception) {
                    e.message
                    "{}"
                },
            )
            apply()
        }
    }

    fun setReferralPayload(k: ReferrerLinkPayload?) {
        val editor = this.sharedPreferences.edit()
        editor.putString(
            "REFERRAL_PAYLOAD",
            try {
                // Unlike setUser, a null payload is not turned into a key removal. It goes to the
                // encoder, and "{}" is stored if that throws.
                JsonUtils.json.b(ReferrerLinkPayload.serializer(), k)
            } catch (e: Exception) {
                e.message
                "{}"
            },
        )
        editor.apply()
    }

    fun setSeasonInfo(v: SeasonInfoModel?) {
        val editor = this.sharedPreferences.edit()
        editor.putString(
            "SEASON_INFO",
            try {
                // Like setReferralPayload, this passes null to the encoder instead of removing
                // SEASON_INFO.
                JsonUtils.json.b(SeasonInfoModel.serializer(), v)
            } catch (e: Exception) {
                e.message
                "{}"
            },
        )
        editor.apply()
    }

    fun setUser(k: UserDetailModel?) {
        val editor = this.sharedPreferences.edit()
        editor.putString(
            "USER",
            if (k != null) {
                try {
                    JsonUtils.json.b(UserDetailModel.serializer(), k)
                } catch (e: Exception) {
                    e.message
                    "{}"
                }
            } else {
                null
            },
        )
        editor.apply()
    }

    /* The same preferences, user and setters under the names the view models and handlers use. */
    val prefs: SharedPreferences get() = sharedPreferences

    val preferences: SharedPreferences get() = sharedPreferences

    var user: UserDetailModel?
        @JvmName("userDetail") get() = getUser()
        @JvmName("userDetail") set(value) = setUser(value)

    var seasonInfo: SeasonInfoModel?
        @JvmName("seasonInfoModel") get() = getSeasonInfo()
        @JvmName("seasonInfoModel") set(value) = setSeasonInfo(value)

    val currentUser: UserDetailModel? get() = getUser()

    fun currentUser(): UserDetailModel? = getUser()

    /** The signed-in player's auth token, which the profile lookup takes. */
    fun userId(): String? = getAuthKey()

    fun saveUserDetail(k: UserDetailModel?) = setUser(k)

    fun setProductIds(value: List<String>) = setEnabledProductIds(value)
}
