/*
 * Gathers many unrelated callback interfaces into one class, where the constructor's `kind` picks
 * the branch that runs and `target` is cast to whatever object that branch needs. A single
 * instance answers only through the method its caller invokes. Methods that switch on `kind`
 * depend on the creator pairing each kind with a matching target type; a mismatch fails with
 * ClassCastException on first use. The branches cover registration bundle parsing, event-store
 * maintenance inside SQLite transactions, billing results, camera request completion, and
 * forwarding task results.
 */
package app.tasks2

import D.m
import Pe.O_2
import Pe.q0_2
import Q5.n_2
import android.content.Intent
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import androidx.camera.core.impl.L_2
import androidx.camera.core.impl.S_2
import androidx.camera.core.impl.U_2
import androidx.camera.core.impl.z_2
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.lifecycle.M_2
import app.billing.BillingManager
import billing.PurchaseJob
import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ScheduledFuture
import app.util3.AppLogger
import s9.y_2
import ui.SuccessCallback
import w.A_2
import w.C_2
import w.p0_2
import w.s_2
import w.w_2
import y3.o_2

class MultiCallback(
    @JvmField
    val target: Any,
    @JvmField
    val kind: Int,
) : OnSuccessListener<Any?>, p6.b_2, Continuation<Any?, Any?>, OnCompleteListener<Any?>, I1.i_2, M_2<Any?>, H.a_2, L_2,
    n_2, SuccessContinuation<Any?, Any?>, v8.h_2 {

    /**
     * The captureTask argument is not stored. Only configBuilder is kept as target, with kind 19,
     * so a later u() call takes the submitStillCapture branch.
     */
    constructor(
        captureTask: A_2,
        configBuilder: z_2,
    ) : this(configBuilder, 19)

    /**
     * Returns the argument unchanged after an unchecked cast to o_2, so a value of any other type
     * throws ClassCastException here.
     */
    override fun apply_2(obj: Any?): Any? {
        val value = obj as o_2
        return value
    }

    /**
     * getResult rethrows an IOException from a failed task as it is. The bundle keys are checked
     * in a fixed order: registration_id wins over unregistered, which wins over error. For
     * example, {error="TIMEOUT"} throws IOException("TIMEOUT"), {error="RST"} throws
     * INSTANCE_ID_RESET, and a null or empty bundle throws SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Any?>): Any? {
        val extras = task.getResult(IOException::class.java) as Bundle?
        if (extras == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        val string = extras.getString("registration_id")
        if (string != null) {
            return string
        }
        val string2 = extras.getString("unregistered")
        if (string2 != null) {
            return string2
        }
        val string3 = extras.getString("error")
        if ("RST" == string3) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (string3 != null) {
            throw IOException(string3)
        }
        extras.toString()
        Throwable()
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    /**
     * The comparison `true == enabled` treats both null and false as not enabled and returns
     * H.h_2.c. Only a true value builds a C_2 from captureTask.f and a new l9.h_2(16), hands it to
     * captureTask.c.a, and returns its b.
     */
    override fun apply(value: Any?): z8.c_2 {
        val enabled = value as Boolean?
        val captureTask = target as A_2
        return if (true == enabled) {
            val timeout = captureTask.f
            val filter = l9.h_2(16)
            val waitTask = C_2(timeout, filter)
            captureTask.c.a(waitTask)
            waitTask.b
        } else {
            H.h_2.c
        }
    }

    /**
     * Ignores the incoming result and returns an already completed Task holding the target.
     */
    override fun then(result: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(target as x9.e_2)
    }

    /**
     * Every database branch calls setTransactionSuccessful only after its work succeeds, and
     * endTransaction sits in a finally block. An exception therefore rolls the whole transaction
     * back instead of leaving partial changes.
     */
    override fun a(): Any? {
        val callbackTarget = target
        when (this.kind) {
            5 -> {
                val eventStore = callbackTarget as o6.c_2
                val store = eventStore as o6.i_2
                // The builder's fields are reset before the row handler fills it, with d set to an
                // empty string rather than null.
                val metricsBuilder = z4.g_2(0)
                metricsBuilder.a = null
                metricsBuilder.b = ArrayList<Any>()
                metricsBuilder.c = null
                metricsBuilder.d = ""
                val hashMap = HashMap<Any, Any>()
                val writableDatabase = store.a()
                writableDatabase.beginTransaction()
                return try {
                    val rawQuery = writableDatabase.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOf<String>()
                    )
                    val rowHandler = L4.a_2(store, hashMap, metricsBuilder, 17)
                    val metrics = o6.i_2.r(rawQuery, rowHandler) as k6.a_2
                    writableDatabase.setTransactionSuccessful()
                    metrics
                } finally {
                    writableDatabase.endTransaction()
                }
            }
            6 -> {
                val eventStore = callbackTarget as o6.d_2
                val store = eventStore as o6.i_2
                // For example, if store.b.b() returns 10,000 and store.d.d is 3,000, then rows
                // with timestamp_ms below 7,000 are counted per transport and then deleted.
                val cutoff = store.b.b() - store.d.d
                val writableDatabase2 = store.a()
                writableDatabase2.beginTransaction()
                try {
                    // The same args array feeds both the count query and the delete, so both use
                    // one cutoff even if the clock moves in between.
                    val args = arrayOf(cutoff.toString())
                    val rawQuery2 = writableDatabase2.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        while (rawQuery2.moveToNext()) {
                            val count = rawQuery2.getInt(0)
                            val string = rawQuery2.getString(1)
                            store.i(count, k6.c_2.MESSAGE_TOO_OLD, string)
                        }
                    } finally {
                        // The cursor is closed before the delete runs, whether or not reading the
                        // counts failed.
                        rawQuery2.close()
                    }
                    val delete = writableDatabase2.delete("events", "timestamp_ms < ?", args)
                    writableDatabase2.setTransactionSuccessful()
                    // Returns the number of rows removed, which comes from SQLiteDatabase.delete.
                    return delete
                } finally {
                    writableDatabase2.endTransaction()
                }
            }
            7 -> {
                val storeRef = (callbackTarget as n6.g_2).i
                val store = storeRef as o6.i_2
                val writableDatabase3 = store.a()
                writableDatabase3.beginTransaction()
                try {
                    writableDatabase3.compileStatement("DELETE FROM log_event_dropped").execute()
                    writableDatabase3
                        .compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.b())
                        .execute()
                    writableDatabase3.setTransactionSuccessful()
                    return null
                } finally {
                    writableDatabase3.endTransaction()
                }
            }
            else -> {
                val uploader = callbackTarget as n6.i_2
                // Each event returned by the store's d call is passed to uploader.c.a with the
                // fixed arguments 1 and false. The method returns null once the loop ends.
                val events = (uploader.b as o6.i_2).d(l9.h_2(1)) as Iterable<h6.j_2>
                for (event in events) {
                    uploader.c.a(event, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Only response code 0 starts follow-up work. Codes 1 and 7 and every other code are only
     * logged, and their messages read cancelled, already owned and unhandled.
     */
    fun onPurchasesUpdated(billingResult: q5.e_2, list: List<Purchase>?) {
        val responseCode = billingResult.a
        val billingManager = target as BillingManager
        when (responseCode) {
            0 -> {
                (billingManager.logger as AppLogger).log(
                    "billing",
                    "User purchased: " + billingResult.c + " " + list + " " + list?.get(0)?.b()
                )
                // A null list logs and launches nothing. Otherwise one PurchaseJob is started for
                // each purchase, in list order.
                if (list != null) {
                    val item = list.iterator()
                    while (item.hasNext()) {
                        val purchase = item.next()
                        O_2.o(q0_2.a, null, null, PurchaseJob(billingManager, purchase, null), 3)
                    }
                }
            }
            1 -> {
                (billingManager.logger as AppLogger).log(
                    "billing",
                    "User cancelled: " + billingResult.c
                )
            }
            7 -> {
                (billingManager.logger as AppLogger).log(
                    "billing",
                    "Item already owned " + list
                )
            }
            else -> {
                (billingManager.logger as AppLogger).log(
                    "billing",
                    "billing result not handled yet " + billingResult.c + " " + responseCode
                )
            }
        }
    }

    /**
     * Does nothing when z is false. When z is true, it parses the target string and passes the key
     * and entry text on only if both b and c are non-null. Any exception from parsing or passing
     * on is caught and dropped.
     */
    override fun c(z: Boolean) {
        val str = target as String
        if (z) {
            try {
                val entry = W5.a_2(str)
                val first = entry.b
                if (first != null) {
                    val second = entry.c
                    if (second != null) {
                        val key = entry.a
                        val text = entry.toString()
                        q7.b_2.N(key, text)
                    }
                }
            } catch (e3: Exception) {
            }
        }
    }

    /**
     * A null image from the reader is skipped. An IllegalStateException from acquiring or passing
     * the image is caught, so it does not reach the caller.
     */
    override fun d(imageReader: androidx.camera.core.impl.M_2) {
        val zslControl = target as p0_2
        try {
            val image = imageReader.a()
            if (image != null) {
                zslControl.b.K(image)
            }
        } catch (e: IllegalStateException) {
            e.message
            x5.n_2.l("ZslControlImpl")
        }
    }

    override fun f(obj: Any?) {
        (target as s_2).j(obj)
    }

    /**
     * Runs whether the task succeeded or failed. For kinds other than 11 and 12, cancel(false)
     * stops the scheduled future without interrupting it if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        when (this.kind) {
            11 -> {
                y_2.b(target as Intent)
            }
            12 -> {
                (target as s9.A_2).b.trySetResult(null)
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    /**
     * Kinds 24–26 and all unlisted kinds take the same SuccessCallback path.
     */
    override fun onSuccess(obj: Any?) {
        val callbackTarget = target
        when (this.kind) {
            0 -> {
                CredentialProviderPlayServicesImpl.`$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8`(callbackTarget as CancelOnVoidLambda, obj)
            }
            1, 2, 3, 4 -> {
                (callbackTarget as j_2).invoke(obj)
            }
            24, 25, 26 -> {
                (callbackTarget as SuccessCallback).invoke(obj)
            }
            else -> {
                (callbackTarget as SuccessCallback).invoke(obj)
            }
        }
    }

    /**
     * The returned string is only a label for the operation. The completer is settled later by the
     * object it is handed to, except when the camera is inactive, where kind 17 completes it at
     * once.
     */
    override fun u(completer: I1.h_2): Any {
        val tag: Any
        when (this.kind) {
            14 -> {
                val sessionTarget = target as w.i_2
                val updateTask = io.sentry.cache.f_2(12, sessionTarget, completer)
                sessionTarget.b.execute(updateTask)
                // Returns right after queuing the task, so the completer is settled on
                // sessionTarget.b's executor and not in this call.
                return "updateSessionConfigAsync"
            }
            17 -> {
                val preCapture = target as w_2
                val cameraControl = preCapture.a.g
                if (!cameraControl.d) {
                    completer.b(m("Camera is not active."))
                } else {
                    val builder = z_2()
                    builder.c = cameraControl.m
                    builder.f = true
                    val options = S_2.f()
                    options.k(
                        v.a_2.l0(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER),
                        1
                    )
                    builder.c(
                        v.a_2(
                            U_2.a(
                                options
                            ), 2
                        )
                    )
                    builder.b(
                        w.z_2(
                            completer,
                            1
                        )
                    )
                    cameraControl.a.k(
                        Collections.singletonList(builder.d())
                    )
                }
                // Set on both paths, including when the camera is inactive and the completer has
                // already been failed.
                preCapture.b.b = true
                tag = "AePreCapture"
            }
            19 -> {
                val configBuilder = target as z_2
                // This is the builder stored by the secondary constructor.
                configBuilder.b(
                    w.z_2(
                        completer,
                        0
                    )
                )
                tag = "submitStillCapture"
            }
            else -> {
                (target as C_2).a = completer
                tag = "waitFor3AResult"
            }
        }
        return tag
    }
}
