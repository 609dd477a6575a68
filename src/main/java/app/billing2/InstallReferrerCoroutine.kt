/*
 * Reads an install referrer from the first of three content providers that resolves on the device,
 * decodes its JSON payload and decrypts the embedded data. The result is then reported as a
 * first_install event. The cursor is always closed in finally. Any Exception while querying or
 * decoding leaves ref null, and then nothing is logged or sent. A found referrer is written to the
 * app log, offered to AnalyticsBridge as JSON, and logged to the activity's firebaseAnalytics with
 * utm fields, meta and fbclid.
 */
package app.billing2

import android.database.Cursor
import android.net.Uri
import app.billing.InstallReferrerPayload
import app.billing.ReferrerResult
import app.compose.util.bundleOf
import app.tracking.AnalyticsBridge
import app.tracking.internal.StringChecks
import app.ui4.MultiLambda
import app.util.Helpers
import app.util3.AppLogger
import app.util4.AppUtils
import com.fenvetra.battlebucks.presentation.MainActivity
import org.json.JSONException
import org.json.JSONObject

internal suspend fun installReferrerCoroutine(activity: MainActivity) {
    val columns: Array<String?> = arrayOf<String?>("install_referrer", "is_ct", "actual_timestamp")
    var ref: ReferrerResult? = null
    val pkg = activity.packageManager.resolveContentProvider("com.facebook.katana.provider.InstallReferrerProvider", 0)
    // Providers are tried in a fixed order, and the first whose authority resolves is used. If
    // none resolves, uri stays null and the function sends nothing.
    var uri =
        if (pkg != null) "com.facebook.katana.provider.InstallReferrerProvider"
        else if (activity.packageManager.resolveContentProvider("com.instagram.contentprovider.InstallReferrerProvider", 0) != null) "com.instagram.contentprovider.InstallReferrerProvider"
        else if (activity.packageManager.resolveContentProvider("com.facebook.lite.provider.InstallReferrerProvider", 0) != null) "com.facebook.lite.provider.InstallReferrerProvider"
        else null
    if (uri != null) {
        val parse: Uri = Uri.parse("content://$uri/YOUR_FACEBOOK_APP_ID")
        var query: Cursor? = null
        try {
            query = activity.contentResolver.query(parse, columns, null, null, null)
            // Only the first row is read; a null or empty cursor leaves ref null.
            if (query != null && query.moveToFirst()) {
                val string: String? = query.getString(query.getColumnIndexOrThrow("install_referrer"))
                val long: Long = query.getLong(query.getColumnIndexOrThrow("actual_timestamp"))
                val int: Int = query.getInt(query.getColumnIndexOrThrow("is_ct"))
                val buildJsonConfig = Helpers.buildJsonConfig(MultiLambda(22))
                // string!! throws when the install_referrer column is null, and the outer catch
                // turns that into no referrer.
                val parseUtmMetadata: InstallReferrerPayload = buildJsonConfig.decodeFromString(InstallReferrerPayload.serializer(), string!!)
                // A decryption failure only nulls the decrypted text; the referrer is still
                // recorded with its payload, timestamp and is_ct value.
                val str: String? = try {
                    val data: String? = parseUtmMetadata.utmContent?.source?.data
                    val nonce: String? = parseUtmMetadata.utmContent?.source?.nonce
                    AppUtils.decryptAesGcm(data.toString(), nonce.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                ref = ReferrerResult(int, long, parseUtmMetadata, str)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            query?.close()
        }
    }
    if (ref != null) {
        activity.logger.log("referrer", "Install referrer: FB SDK $ref")
        val ref2: ReferrerResult = ref
        val payload = ref2.installReferrer
        val meta = ref2.decryptedData
        val args = arrayOf<Any?>(payload, meta)
        val analyticsLogger = AnalyticsBridge.logger
        try {
            // AnalyticsBridge is used only when initialized, and its errors are caught and logged
            // so the logEvent call below still runs.
            if (AnalyticsBridge.isInitialized()) {
                if (StringChecks.isBlank("first_install")) {
                    analyticsLogger.warn("Event name can not be null or empty")
                } else {
                    try {
                        val json = JSONObject()
                        json.put(args[0]?.toString(), args[1])
                        AnalyticsBridge.sendEvent(json)
                    } catch (e: JSONException) {
                        analyticsLogger.error("error in serializing extra args", e)
                    }
                }
            }
        } catch (e: Throwable) {
            analyticsLogger.error("Exception", e)
        }
        // Every key is always present in the list, with a null value wherever the payload lacks
        // that field.
        val configBuilt = listOf<Pair<String, Any?>>(
            "utm_medium" to payload?.utmContent,
            "utm_source" to payload?.utmSource,
            "utm_campaign" to payload?.utmCampaign,
            "meta" to meta,
            "fbclid" to payload?.fbclid
        ).toTypedArray()
        val bundle = bundleOf(*configBuilt)
        activity.firebaseAnalytics.logEvent("first_install", bundle)
    }
}
