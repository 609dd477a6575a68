/*
 * Keeps one object whose `target` field holds a different delegate depending on which constructor
 * built it, and each interface method casts `target` to the type that method needs. A method
 * called on an instance built for another purpose fails with a ClassCastException. The companion
 * functions and insertEvent, getHead2 and removeHead2 form a queue of string values in the SQLite
 * table "events": new values are inserted as rows, the smallest `_id` is treated as the head, and
 * the table is trimmed to 10000 rows on every insert. Other methods forward to several delegates:
 * a MediaCodec, a ContentInfo.Builder, a continuation resumed from call callbacks, a lock-guarded
 * manager, and an overlay that receives event codes.
 */
package app.queue

import A4.p_2
import B6.t_2
import D7.I0_2
import D7.h0_2
import R8.o_2
import Xb.I_2
import Xb.J_2
import Y.N0_2
import Y.P0_2
import Y.Q0_2
import Y.r_2
import Y6.b_2
import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.WindowManager
import androidx.camera.core.impl.D_2
import androidx.camera.core.impl.X_2
import androidx.work.impl.WorkDatabase
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.S_2
import com.google.android.gms.common.api.internal.U_2
import com.google.android.gms.internal.ads.zzbbm
import com.google.android.gms.internal.ads.zzbyp
import com.google.android.gms.internal.ads.zzfri
import com.google.android.gms.internal.ads.zzfrj
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import io.sentry.ILogger
import io.sentry.K0_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.k0_2
import io.sentry.r0_2
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.Callable
import org.json.JSONException
import org.json.JSONObject

class EventQueue : X_2, H.c_2<Any?>, zzfrj, P8.b_2, Q8.a_2, Continuation<Any?, Any?>, Rf.g_2<Any?>,
    X2.j_2, P0_2<r_2>, androidx.core.view.c_2, S_2, d3.s_2, r0_2 {

    companion object {
        @JvmField
        var instance: EventQueue? = null

        /**
         * Builds the singleton from the application context, so the stored instance never
         * references the caller's own context. Every later call returns that first instance,
         * whatever context it passes.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): EventQueue {
            val applicationContext = context.applicationContext
            synchronized(EventQueue::class.java) {
                var current = instance
                if (current == null) {
                    current = EventQueue(applicationContext)
                    instance = current
                }
                return current
            }
        }

        /**
         * Reads the head id of the queue, which getHead2 and removeHead2 both use. An SQLException
         * is rethrown as IOException, and the cursor is closed in `finally` even when the query
         * fails.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun minId(database: SQLiteDatabase): Long {
            var cursor: Cursor? = null

            try {
                cursor = database.rawQuery("SELECT MIN(_id) FROM events", null)
                cursor.moveToFirst()
                val id = cursor.getLong(0)
                J_2.b.c("getMinId() id = %d", id)
                return id
            } catch (e: SQLException) {
                throw IOException(e)
            } finally {
                cursor?.close()
            }
        }

        /**
         * Follows the same query, wrap and close pattern as minId. insertEvent compares this count
         * against the 10000-row cap.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun count(database: SQLiteDatabase): Long {
            var cursor: Cursor? = null

            try {
                cursor = database.rawQuery("SELECT COUNT(_id) FROM events", null)
                cursor.moveToFirst()
                val count = cursor.getLong(0)
                J_2.b.c("getCount() = %d", count)
                return count
            } catch (e: SQLException) {
                throw IOException(e)
            } finally {
                cursor?.close()
            }
        }

        /**
         * Removes the row with the smallest `_id` and returns its value. With ids 5, 6 and 7 it
         * reads row 5, deletes it and returns its value. The database is left open, because
         * insertEvent passes in its own handle and closes it afterwards.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun removeHead2(database: SQLiteDatabase): String? {
            var cursor: Cursor? = null
            var value: String?

            try {
                val id = minId(database)
                val ids = arrayOf(id.toString())
                cursor = database.query(
                    "events", arrayOf("value"), "_id = ?",
                    ids, null, null, null
                )
                cursor.moveToFirst()

                // When no row has that id, the method returns null from inside `try` and skips the
                // delete; `finally` still closes the cursor.
                value = if (cursor.count == 0) {
                    return null
                } else {
                    cursor.getString(
                        cursor.getColumnIndex("value")
                    )
                }

                database.delete("events", "_id = ?", ids)
                J_2.b.c("removeHead() _id = %d", id)
            } catch (e: SQLException) {
                throw IOException(e)
            } finally {
                cursor?.close()
            }

            return value
        }

        /**
         * Params {count=3} with event "buy" give a string such as
         * {"name":"buy","parameters":{"count":3}}. JSONObject.put can throw JSONException, and G
         * catches it.
         */
        @JvmStatic
        fun buildEventJson(params: Bundle, event: String): String {
            val root = JSONObject()
            val parameters = JSONObject()

            for (key in params.keySet()) {
                parameters.put(key, params.get(key))
            }

            root.put("name", event)
            root.put("parameters", parameters)

            return root.toString()
        }
    }

    /**
     * Set by every constructor; H and onSuccess branch on the value 3.
     */
    @JvmField
    val kind: Int

    /**
     * Reassigned after construction by O and by shouldThrottle.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 22 is the application's component supplier (BaseApplication): it builds the singleton
     * component over the application held in `target`.
     */
    fun get(): Any = app.di.SingletonComponentImpl(app.util3.AppContextHolder(target as android.app.Application))

    /**
     * Takes the storage object from b_2.a and calls b() and then c() on it before use. clearStore
     * later casts `target` back to b_2.
     */
    constructor(context: Context) {
        kind = 0
        val storage = b_2.a(context)
        target = storage
        storage.b()
        storage.c()
    }

    /**
     * Kind 11 gets a fresh R0.b_2 and kind 29 gets null; every other kind also leaves `target`
     * null until it is set.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> target = R0.b_2()
            29 -> target = null
            else -> {}
        }
    }

    constructor(workDatabase: WorkDatabase) {
        kind = 1
        target = workDatabase
    }

    /**
     * build, p, u and x all cast this `target` to ContentInfo.Builder.
     */
    constructor(data: ClipData, flags: Int) {
        kind = 21
        target = T2.i_2.k(data, flags)
    }

    /**
     * Builds the spec with N0_2 when a vector is given and with A.a_2 otherwise. P, k, o and q all
     * delegate to the resulting Q0_2.
     */
    constructor(first: Float, second: Float, vector: r_2?) {
        kind = 18
        val spec: Y.s_2 = if (vector != null) N0_2(first, second, vector) else A.a_2(first, second)
        target = Q0_2<r_2>(spec)
    }

    override fun A(listener: T2.c_2) {
        val display = (target as WindowManager).defaultDisplay

        listener.g(display)
    }

    override fun C(
        connectionResult: ConnectionResult,
        api: com.google.android.gms.common.api.i_2<*>,
        statusError: Boolean
    ) {
    }

    override fun D(cause: Int) {}

    override fun E() {}

    /**
     * Disconnects every client in manager.f, then resets manager.m.p to an empty set.
     */
    override fun F() {
        val manager = target as U_2
        for (client in manager.f.values as Iterable<com.google.android.gms.common.api.g_2>) {
            client.disconnect()
        }
        manager.m.p = Collections.emptySet()
    }

    /**
     * A null handler makes this a no-op. Otherwise the event JSON is prefixed with "$A$:" and
     * posted along with the milliseconds elapsed since core.d; for example, now 5000 with core.d
     * 2000 gives 3000.
     */
    override fun G(params: Bundle, event: String) {
        val handler = target as o_2?

        if (handler != null) {
            try {
                val breadcrumb = "\$A\$:" + buildEventJson(params, event)
                val core = handler.a
                val elapsed = System.currentTimeMillis() - core.d
                val controller = core.g
                controller.e.p(R8.l_2(controller, elapsed, breadcrumb))
            } catch (e: JSONException) {
                // the event is dropped when its parameters can't be serialized
            }
        }
    }

    /**
     * Failure counterpart of onSuccess: kind 3 closes the delegate, and every other kind passes
     * the throwable to I1.h_2.b.
     */
    override fun H(throwable: Throwable) {
        when (kind) {
            3 -> (target as D.S_2).close()
            else -> (target as I1.h_2).b(throwable)
        }
    }

    override fun J() {}

    /**
     * Appends the call to manager.m.h and returns the same object unchanged.
     */
    override fun K(method: com.google.android.gms.common.api.internal.e_2): com.google.android.gms.common.api.internal.e_2 {
        (target as U_2).m.h.add(method)
        return method
    }

    override fun M(): Boolean {
        return true
    }

    /**
     * Stores the handler that G later reads. The result of isLoggable is discarded.
     */
    override fun O(handler: o_2) {
        target = handler
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
    }

    override fun P(nanos: Long, first: r_2, second: r_2, third: r_2): r_2 {
        return (target as Q0_2<r_2>).P(nanos, first, second, third)
    }

    /**
     * Always throws, whatever the argument.
     */
    override fun Q(method: com.google.android.gms.common.api.internal.e_2): com.google.android.gms.common.api.internal.e_2 {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }

    fun acquire(dispatcher: V2.e_2?) {}

    // true when called again within two seconds of the last accepted call
    fun shouldThrottle(): Boolean {
        // uptimeMillis never runs backwards, so wall-clock changes cannot shorten or stretch the
        // window.
        val now = SystemClock.uptimeMillis()
        val last = target as Long?

        if (last != null && last + 2000L > now) {
            return true
        }
        target = now
        return false
    }

    fun getConfig(): R2.b_2? {
        return null
    }

    fun getSession(): V2.c_2? {
        return target as V2.c_2?
    }

    /**
     * Reads the head value without removing it. Unlike removeHead2, this method opens its own
     * readable database and closes both the cursor and the database.
     */
    @Throws(IOException::class)
    fun getHead2(): String? {
        var head: String? = null
        var cursor: Cursor? = null
        var database: SQLiteDatabase? = null

        try {
            database = (target as I_2).readableDatabase
            val id = minId(database)
            cursor = database.query(
                "events", arrayOf("value"), "_id = ?",
                arrayOf(id.toString()), null, null, null
            )
            cursor.moveToFirst()

            if (cursor.count != 0) {
                // Column 0 is "value", the only column in the projection.
                head = cursor.getString(0)
            }

            J_2.b.c("getHead() _id = %d, value = %s", id, head)
        } catch (e: SQLException) {
            throw IOException(e)
        } finally {
            cursor?.close()
            database?.close()
        }

        return head
    }

    fun getDefaultId(): UUID {
        return L2.h_2.a
    }

    fun getVersion(): Int {
        return 1
    }

    override fun a(): Boolean {
        return false
    }

    /**
     * Returns the row id from SQLiteDatabase.insert, which is -1 when the insert fails without
     * throwing.
     */
    @Throws(IOException::class)
    fun insertEvent(event: String): Long {
        val values = ContentValues()
        values.put("value", event)
        var database: SQLiteDatabase? = null

        try {
            database = (target as I_2).writableDatabase
            val row = database.insert("events", null, values)
            J_2.b.b("insert() row = $row")

            // the oldest event is dropped once the queue grows past its maximum size
            val size = count(database)
            if (size > 10000L) {
                J_2.b.c("Pruning Queue; current size = %d; max size = %d", size, 10000)
                removeHead2(database)
            }

            return row
        } catch (e: SQLException) {
            throw IOException(e)
        } finally {
            database?.close()
        }
    }

    /**
     * The new size is the current size minus the horizontal and vertical insets; 100x80 with left
     * 10, right 20, top 5 and bottom 5 gives 70x70.
     */
    fun setCropBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val presentation = target as B3.k_2
        val scaleOffset = presentation.O()
        val newSize = K5.h_2.j(
            Q0.f_2.d(presentation.T()) - (right + left),
            Q0.f_2.b(presentation.T()) - (bottom + top)
        )

        // The negated >= check also rejects NaN. It runs before any mutation, so a failure leaves
        // the presentation unchanged.
        if (!(Q0.f_2.d(newSize) >= 0.0f) || !(Q0.f_2.b(newSize) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        presentation.d0(newSize)
        scaleOffset.o(left, top)
    }

    override fun build(): androidx.core.view.f_2 {
        return androidx.core.view.f_2(l5.b_2((target as ContentInfo.Builder).build()))
    }

    /**
     * The input map is copied rather than modified; the key "model" becomes "samsung_model".
     * Passing null forwards null to h.
     */
    fun setSamsungExtras(extras: HashMap<String, Any?>?) {
        if (extras == null) {
            (target as I0_2).h(null)
        } else {
            val newExtras = HashMap<String, Any?>()
            for (entry in extras.entries) {
                newExtras["samsung_" + entry.key] = entry.value
            }
            (target as I0_2).h(newExtras);
        }
    }

    fun release(dispatcher: V2.e_2?) {}

    /**
     * Queues an encrypted input buffer at offset 0, using the crypto info held in config.i.
     */
    override fun f(index: Int, config: R2.c_2, time: Long, flags: Int) {
        val cryptoInfo: MediaCodec.CryptoInfo = config.i

        (target as MediaCodec).queueSecureInputBuffer(
            index, 0, cryptoInfo, time, flags
        )
    }

    /**
     * Shifts by the pivot's two components, calls a(x, y), then shifts back by the negated
     * components. The two o calls cancel each other, leaving only a(x, y), taken relative to the
     * pivot.
     */
    fun rotateAround(x: Float, y: Float, pivot: Long) {
        val canvas = (target as B3.k_2).O()
        canvas.o(Q0.c_2.d(pivot), Q0.c_2.e(pivot))
        canvas.a(x, y)
        canvas.o(
            -Q0.c_2.d(pivot),
            -Q0.c_2.e(pivot)
        )
    }

    override fun flush() {}

    override fun g(params: Bundle) {
        (target as MediaCodec).setParameters(params)
    }

    fun translate(dx: Float, dy: Float) {
        val canvas = (target as B3.k_2).O()
        canvas.o(dx, dy)
    }

    /**
     * Queues an unencrypted input buffer that always starts at offset 0.
     */
    override fun i(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * Guarded twice: by this instance's monitor and by the storage's own lock, which is released
     * in `finally` even if clearing throws.
     */
    @Synchronized
    fun clearStore() {
        val storage = target as b_2
        val lock = storage.a

        lock.lock()
        try {
            storage.b.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun k(first: r_2, second: r_2, third: r_2): Long {
        return (target as Q0_2<r_2>).k(first, second, third)
    }

    /**
     * Returns false without touching the log when client.b is non-empty. Otherwise h0_2.d(log)
     * runs first, and the result is log.g0(3).
     */
    fun hasUnsent(): Boolean {
        val client = target as h0_2

        if (TextUtils.isEmpty(client.b)) {
            val log = client.i
            h0_2.d(log)
            if (log.g0(3)) {
                return true
            }
        }
        return false
    }

    override fun n(bundle: Bundle?) {}

    override fun o(first: r_2, second: r_2, third: r_2): r_2 {
        return (target as Q0_2<r_2>).o(first, second, third)
    }

    override fun onFailure(call: Rf.d_2<Any?>, t: Throwable) {
        (target as Pe.l_2<Any?>).resumeWith(Result.failure(t))
    }

    /**
     * There are three outcomes. A non-successful response fails the continuation with Rf.n_2
     * wrapping it. A successful response with a null body fails with a KotlinNullPointerException
     * naming the service and method, taken from the request's Rf.r_2 entry; `!!` throws if that
     * entry is absent. Any other response resumes with the body.
     */
    override fun onResponse(call: Rf.d_2<Any?>, response: Rf.N_2<Any?>) {
        val successful = response.a.d()
        val continuation = target as Pe.l_2<Any?>

        if (successful) {
            val body = response.b
            if (body == null) {
                val request = call.K()
                val invocation = Rf.r_2::class.java.cast(request.e[Rf.r_2::class.java])!!
                val service = invocation.a
                val error = KotlinNullPointerException(
                    "Response from " + service.name + "." + invocation.c.name +
                            " was null but response body type was declared as non-null"
                )
                continuation.resumeWith(Result.failure(error))
            } else {
                continuation.resumeWith(Result.success(body))
            }
        } else {
            continuation.resumeWith(Result.failure(Rf.n_2(response)))
        }
    }

    /**
     * Kind 3 ignores the result. For other kinds, an exception thrown by completer.a is routed to
     * completer.b, so it reaches the same completer instead of propagating to the caller.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            3 -> return
            else -> {
                val completer = target as I1.h_2
                try {
                    completer.a(result)
                } catch (e: Throwable) {
                    completer.b(e)
                }
            }
        }
    }

    override fun p(extras: Bundle) {
        T2.i_2.y(target as ContentInfo.Builder, extras)
    }

    override fun q(nanos: Long, first: r_2, second: r_2, third: r_2): r_2 {
        return (target as Q0_2<r_2>).q(nanos, first, second, third)
    }

    override fun r(): D_2 {
        return target as D_2
    }

    override fun shutdown() {}

    override fun start() {}

    /**
     * Under manager.a, builds a new N_2 from the manager's fields, stores it in manager.k, and
     * calls F on it. Waiters on manager.b are signalled before the lock is released, and the lock
     * is released in `finally` even if F throws.
     */
    override fun t() {
        val manager = target as U_2
        manager.a.lock()
        try {
            manager.k = com.google.android.gms.common.api.internal.N_2(
                manager, manager.h, manager.i, manager.d,
                manager.j, manager.a, manager.c
            )
            manager.k.F()
            manager.b.signalAll()
        } finally {
            manager.a.unlock()
        }
    }

    /**
     * Ignores the completed task and returns whatever the stored Callable produces.
     */
    override fun then(task: Task<Any?>): Any? {
        return (target as Callable<*>).call()
    }

    override fun u(linkUri: Uri) {
        T2.i_2.x(target as ContentInfo.Builder, linkUri)
    }

    override fun x(flags: Int) {
        T2.i_2.w(target as ContentInfo.Builder, flags)
    }

    /**
     * An outbox sender is built only when the outbox path is non-null and r0_2.N accepts it with
     * the options' logger. Otherwise an ERROR message is logged and null is returned.
     */
    override fun y(options: SentryAndroidOptions): A.j_2? {
        val outboxPath = (target as io.sentry.android.core.j_2).a.outboxPath

        if (outboxPath != null && r0_2.N(outboxPath, options.logger)) {
            val envelopeSender = k0_2(
                options.envelopeReader,
                options.serializer,
                options.logger,
                options.flushTimeoutMillis
            )
            val logger: ILogger = options.logger
            val outbox = File(outboxPath)

            return A.j_2(logger, outboxPath, envelopeSender, outbox)
        }

        options.logger.k(
            K0_2.ERROR,
            "No outbox dir path is defined in options."
        )
        return null
    }

    override fun zza(overlayEvent: zzfri) {
        val overlay = target as D6.r_2

        if (!TextUtils.isEmpty(overlayEvent.zzb())) {
            val flag = zzbbm.zzlt
            // The overlay's b field is overwritten with the event's zzb() value only when zzb() is
            // non-empty and the zzlt flag reads false.
            if (!(t_2.d.c.zzb(flag) as Boolean)) {
                overlay.b = overlayEvent.zzb()
            }
        }
        // Codes 8152, 8153 and 8155 post named callbacks with empty params. Code 8157 resets the
        // overlay's three fields. Codes 8160–8162 post a failure callback carrying the code as
        // text, so 8161 sends {"error":"8161"}. Any other code is ignored.
        when (overlayEvent.zza()) {
            8152 -> {
                val params = HashMap<String, String>()
                zzbyp.zzf.execute(p_2(overlay, "onLMDOverlayOpened", params, 1))
            }
            8153 -> {
                val params = HashMap<String, String>()
                zzbyp.zzf.execute(p_2(overlay, "onLMDOverlayClicked", params, 1))
            }
            8155 -> {
                val params = HashMap<String, String>()
                zzbyp.zzf.execute(p_2(overlay, "onLMDOverlayClose", params, 1))
            }
            8157 -> {
                overlay.b = null
                overlay.c = null
                overlay.a = false
            }
            8160, 8161, 8162 -> {
                val params = HashMap<String, String>()
                params["error"] = overlayEvent.zza().toString()
                zzbyp.zzf.execute(p_2(overlay, "onLMDOverlayFailedToOpen", params, 1))
            }
            else -> {}
        }
    }
}
