/*
 * Wraps request-error handling behind several interfaces: a kind-indexed value lookup, a lazily
 * created shared default ComposeNodeHolder, a JSON parser for error code and subcode lists, and
 * logging to standard output. The companion's defaultClassification supplies what
 * getClassification stores in ComposeNodeHolder.instance on first use. parseErrorCodes stands
 * alone and builds a fresh map per call. getAdapterStatusMap likewise returns a new one-entry map
 * each time.
 */
package app.error

import app.adstatus.AdapterStatusSource
import app.classification.ComposeNodeHolder
import app.logging.LevelLogger
import app.session.SessionOwner
import com.google.android.gms.internal.measurement.zznx
import com.google.android.gms.internal.measurement.zzod
import com.google.android.gms.internal.measurement.zzoe
import com.google.android.gms.internal.measurement.zzok
import com.google.android.gms.internal.measurement.zzov
import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpz
import com.google.android.gms.internal.measurement.zzqa
import com.google.android.gms.internal.measurement.zzql
import com.google.android.gms.internal.measurement.zzqm
import eventbus.Logger2
import org.json.JSONArray
import org.json.JSONObject
import java.util.logging.Level

class RequestErrorLogger(val kind: Int) : z6.b_2, AdapterStatusSource, LevelLogger, SessionOwner {

    // Returns the value selected by kind.
    override fun zza(): Any {
        // Results for kinds 6, 10, 12 and 16 are narrowed with toInt(), so those kinds yield an
        // Int. Any kind outside 4 to 20, including negatives, falls through to the else branch.
        return when (kind) {
            4 -> {
                zzoe.zzd()
            }
            5 -> {
                zzok.zzb()
            }
            6 -> {
                zznx.zzad().toInt()
            }
            7 -> {
                zznx.zzx()
            }
            8 -> {
                zznx.zze()
            }
            9 -> {
                zznx.zzal()
            }
            10 -> {
                zznx.zzl().toInt()
            }
            11 -> {
                zzov.zzb()
            }
            12 -> {
                zznx.zzc().toInt()
            }
            13 -> {
                zznx.zzav()
            }
            14 -> {
                zznx.zzax()
            }
            15 -> {
                zzow.zzb()
            }
            16 -> {
                zzod.zza().toInt()
            }
            17 -> {
                zzql.zzd()
            }
            18 -> {
                zzqa.zzb()
            }
            19 -> {
                zzpn.zzc()
            }
            20 -> {
                zzpz.zzg()
            }
            else -> {
                zzqm.zza()
            }
        }
    }

    companion object {

        @JvmStatic
        fun defaultClassification(): ComposeNodeHolder {
            // Every map value is null, so only the key sets carry information. The first map gets
            // five keys, the second three.
            return ComposeNodeHolder(
                null,
                hashMapOf(2 to null, 4 to null, 9 to null, 17 to null, 341 to null),
                hashMapOf(102 to null, 190 to null, 412 to null),
                null,
                null,
                null
            )
        }

        @JvmStatic
        fun parseErrorCodes(jsonObject: JSONObject): HashMap<Int, HashSet<Int>?>? {
            // optJSONArray returns null when "items" is absent or not an array, so both that case
            // and an empty array give a null result rather than an empty map.
            val itemsArray: JSONArray? = jsonObject.optJSONArray("items")
            if (itemsArray == null || itemsArray.length() == 0) {
                return null
            }
            val codes = HashMap<Int, HashSet<Int>?>()
            val length = itemsArray.length()
            for (i in 0 until length) {
                val item = itemsArray.optJSONObject(i)
                if (item != null) {
                    // optInt yields 0 for a missing or non-numeric "code", so such items are
                    // skipped along with any real code 0.
                    val code = item.optInt("code")
                    if (code != 0) {
                        val subcodesArray = item.optJSONArray("subcodes")
                        // Subcodes stay null when the array is missing or empty. If every entry is
                        // 0, the result is a non-null empty set. For example,
                        // {"items":[{"code":7,"subcodes":[0,3]},{"code":0}]} gives {7=[3]}.
                        var subcodes: HashSet<Int>? = null
                        if (subcodesArray != null && subcodesArray.length() > 0) {
                            subcodes = HashSet()
                            val subcodesLength = subcodesArray.length()
                            for (j in 0 until subcodesLength) {
                                val subcode = subcodesArray.optInt(j)
                                if (subcode != 0) {
                                    subcodes.add(subcode)
                                }
                            }
                        }
                        // A repeated code replaces the earlier entry, so only the last item's
                        // subcodes survive.
                        codes[code] = subcodes
                    }
                }
            }
            return codes
        }

        @JvmStatic
        fun checkMessage(message: String) {
            // No-op beyond the non-null parameter contract.
        }
    }

    override fun log(level: Level, message: String) {
        System.out.println("[" + level + "] " + message)
    }

    override fun logThrowable(level: Level, message: String, throwable: Throwable) {
        val printStream = System.out
        printStream.println("[" + level + "] " + message)
        // The stack trace goes to the same stream as the header line, so the two print together.
        throwable.printStackTrace(printStream)
    }

    @Synchronized
    fun getClassification(): ComposeNodeHolder {
        // Holds this object's lock while it checks and assigns the shared instance. Every later
        // call returns the same stored holder.
        if (ComposeNodeHolder.instance == null) {
            ComposeNodeHolder.instance = defaultClassification()
        }
        val classification = ComposeNodeHolder.instance
        if (classification != null) {
            return classification
        }
        throw NullPointerException("null cannot be cast to non-null type com.facebook.internal.FacebookRequestErrorClassification")
    }


    override fun getAdapterStatusMap(): Map<String, Logger2> {
        val statusMap = HashMap<String, Logger2>()
        statusMap["com.google.android.gms.ads.MobileAds"] = Logger2(2)
        return statusMap
    }

}
