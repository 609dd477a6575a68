/*
 * Runs one of many unrelated background jobs through a single Callable: call() picks a branch by
 * the integer kind and casts the two stored values to the types that branch expects. The branches
 * read and cache a web user agent, configure WebSettings, look up an instance id only when consent
 * allows it, run a vision detector on a frame, clear or release crash reports, and do Room reads
 * and transactional writes for local entities. The branches share nothing. All state lives in
 * kind, first and second, which are fixed at construction. A kind paired with values of the wrong
 * types fails at the first cast, and any kind not listed falls through to the wallet insert.
 */
package app.db

import app.adslog.AdsLog
import app.adslog.AdsRuntime
import app.adslog.AdsUtil
import app.ads.ClickSignalsProvider
import app.bridge.AppRequest
import app.bridge.ConsentState
import app.bridge.ConsentType
import app.bridge.SessionCallbacks
import app.bridge.SessionOwner
import app.bridge.TypedHolder
import app.convert.StringListConverter
import app.firebase.CrashHandler
import app.crash.ProgressRequest
import app.support.ApkHelper
import app.crashfiles.StringUtils
import app.data.BillingProductDao
import app.data.DaoRegistry
import app.data.GameDao
import app.data.GameModesStore
import app.data.TournamentDao
import app.detection.DetectorTask
import app.helpers.GameDetailState
import app.json.JsonCodec
import app.mlimage.ImageFrame
import app.mlimage.ImageFrameProperties
import app.progress.ProgressInput
import app.query.QueryRunner
import app.serialization.ElementListSerializer
import app.tasks.ReportTaskState
import app.mapper2.ScreenUtils
import app.visioninput.InputFrame

import android.content.Context
import android.content.SharedPreferences
import android.media.Image
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.webkit.WebSettings

import androidx.room.RoomSQLiteQuery

import com.google.android.gms.common.internal.N_2
import com.google.android.gms.internal.ads.zzbbm
import com.google.android.gms.internal.mlkit_vision_common.zzkl
import com.google.android.gms.internal.mlkit_vision_common.zzlg
import com.google.android.gms.internal.mlkit_vision_common.zzli
import com.google.android.gms.internal.mlkit_vision_common.zzlk
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.MlKitException
import com.fenvetra.battlebucks.data.dto.local_dto.SolmeNoEntity
import com.fenvetra.battlebucks.data.dto.local_dto.BillingProductEntity
import com.fenvetra.battlebucks.data.dto.local_dto.GameModesEntity
import com.fenvetra.battlebucks.data.dto.local_dto.PurchaseOfferEntity
import com.fenvetra.battlebucks.data.dto.local_dto.TournamentEntity
import com.fenvetra.battlebucks.data.dto.local_dto.WalletEntity
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNoReward

import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

import kotlinx.serialization.builtins.ListSerializer

/** Runs one of several small background jobs, chosen by [kind], on the two given values. */
class DispatchingCallable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Callable<Any?> {

    // Takes the two values in reverse order; the flag only tells the two constructors apart.
    constructor(kind: Int, second: Any?, first: Any?, swapped: Boolean) : this(kind, first, second)

    /**
     * Dispatches on kind. Every branch reads first as p1 and second as p2, so callers must pass
     * the values in the order the chosen branch casts them. The write branches return Unit as the
     * value of their try expression, and the read branches return a list. The declared
     * MlKitException comes from the image branch when it cannot build a supported frame.
     */
    @Throws(MlKitException::class)
    override fun call(): Any? {
        val p1 = first
        val p2 = second
        return when (kind) {
            0 -> {
                // p2 is the Context handed to load on the event in p1, and the value load returns
                // becomes the result.
                val prefs = p2 as Context
                (p1 as VerifyOtpEvent).load(prefs)
            }
            1 -> {
                val owner = p2 as SessionCallbacks
                // The session is initialized before anything reads it. The request's app id then
                // selects what is fetched, and the result is wrapped in a TypedHolder.
                owner.session.ensureInitialized()
                TypedHolder(owner.session.fetchForApp((p1 as AppRequest).appId))
            }
            2 -> {
                val owner = p2 as SessionCallbacks
                owner.session.ensureInitialized()
                val store = owner.session.store
                // The store is checked after the session is initialized and before loadAppData
                // reads the data for the given string.
                SessionOwner.checkInitialized(store)
                store.loadAppData(p1 as String)
            }
            3 -> {
                val request = p1 as AppRequest
                val appId = request.appId
                N_2.i(appId)
                val owner = p2 as SessionOwner
                val session = owner.consentFor(appId)
                // Both the stored consent for this app and the consent string carried by the
                // request must allow analytics storage. If either one denies it, the branch logs a
                // message and returns null instead of an instance id.
                if (session.allows(ConsentType.ANALYTICS_STORAGE) && ConsentState.fromString(100, request.consentValue).allows(ConsentType.ANALYTICS_STORAGE)) {
                    owner.sessionFor(request).appInstanceId()
                } else {
                    owner.zzj().verbose.log("Analytics storage consent denied. Returning null app instance id")
                    null
                }
            }
            4 -> {
                val googlePlayContext = p2 as Context?
                val appContext = p1 as Context
                val source: Int
                val prefs: SharedPreferences
                // A non-null second value selects the Google Play services preferences and source
                // 0. A null one falls back to the app's own preferences with source 1.
                if (googlePlayContext != null) {
                    AdsLog.info("Attempting to read user agent from Google Play Services.")
                    prefs = googlePlayContext.getSharedPreferences("admob_user_agent", 0)
                    source = 0
                } else {
                    AdsLog.info("Attempting to read user agent from local cache.")
                    prefs = appContext.getSharedPreferences("admob_user_agent", 0)
                    source = 1
                }
                // A missing key yields the empty default, which TextUtils.isEmpty treats the same
                // as an empty stored value, so either case falls back to WebSettings.
                var userAgent = prefs.getString("user_agent", "")
                if (TextUtils.isEmpty(userAgent)) {
                    AdsLog.info("Reading user agent from WebSettings")
                    userAgent = WebSettings.getDefaultUserAgent(appContext)
                    // Only the local cache (source 1) is written back. A value read from
                    // WebSettings while the Play services preferences are in use is returned but
                    // not stored.
                    if (source != 0) {
                        prefs.edit().putString("user_agent", userAgent).apply()
                        AdsLog.info("Persisting user agent.")
                    }
                }
                userAgent
            }
            5 -> {
                val versionInfo: AdsUtil = AdsRuntime.util
                val activity = p2 as Context
                val settings = p1 as WebSettings
                // The WebView database path is resolved from the given context under the fixed
                // database name, then enabled together with DOM storage.
                val path = activity.getDatabasePath("com.google.android.gms.ads.db").absolutePath
                settings.setDatabasePath(path)
                settings.setDatabaseEnabled(true)
                settings.setDomStorageEnabled(true)
                settings.setDisplayZoomControls(false)
                // Built-in zoom stays on while the on-screen zoom controls are hidden, so pinch
                // zoom works without the overlay buttons.
                settings.setBuiltInZoomControls(true)
                settings.setSupportZoom(true)
                // Text zoom is set to 100 percent only when the looked-up flag is true. Otherwise
                // the WebView keeps its current text zoom. The cast throws if the flag does not
                // hold a Boolean.
                if (GameDetailState.instance.flags.zzb(zzbbm.zzaV) as Boolean) {
                    settings.setTextZoom(100)
                }
                settings.setAllowContentAccess(false)
                // Returns true after all the settings are applied.
                true
            }
            6 -> (p1 as ClickSignalsProvider).getClickSignals(p2 as String)
            7 -> {
                val frame = p2 as InputFrame
                val detector = p1 as DetectorTask
                // A trace is opened before detection so that the detector run is measured between
                // start and close.
                val trace = zzkl.zze("detectorTaskWithResource#run")
                trace.zzb()
                val detected = try {
                    detector.detector.detect(frame)
                } catch (e: Throwable) {
                    try {
                        trace.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                trace.close()
                detected
            }
            8 -> {
                val detector = p1 as DetectorTask
                val frame = p2 as ImageFrame
                val mlImage = frame.container
                // The storage type decides how a frame is obtained. Only type 3 builds one, types
                // 1 and 2 throw, and any other value leaves imageSource null.
                val storageType = listOf(mlImage.properties as ImageFrameProperties)[0].storageType
                val info = mlImage.properties as ImageFrameProperties
                val imageSource: InputFrame?
                when (storageType) {
                    1 -> {
                        if (info.storageType != 1) {
                            throw IllegalArgumentException("Extracting Bitmap from an MlImage created by objects other than Bitmap is not supported")
                        }
                        throw ClassCastException()
                    }
                    2 -> {
                        if (info.storageType != 2) {
                            throw IllegalArgumentException("Extract ByteBuffer from an MlImage created by objects other than Bytebuffer is not supported")
                        }
                        throw ClassCastException()
                    }
                    3 -> {
                        imageSource = if (info.storageType == 3) {
                            val media = mlImage.content as Image
                            // The size passed to the logging call is the first plane's buffer
                            // limit for format 256, and one and a half times that limit otherwise.
                            // For example, a limit of 307200 gives 307200 * 3 / 2 = 460800 with
                            // integer division.
                            val size = when (media.format) {
                                256 -> media.planes[0].buffer.limit()
                                else -> media.planes[0].buffer.limit() * 3 / 2
                            }
                            val format = media.format
                            val elapsed = SystemClock.elapsedRealtime()
                            zzli.zzb(zzlg.zzb("vision-common"), format, 5, elapsed, frame.height, frame.width, size, frame.rotation)
                            // The new frame is built from the media image and keeps the rotation
                            // of the incoming frame.
                            InputFrame.fromMediaImage(media, frame.rotation)
                        } else {
                            throw IllegalArgumentException("Extract Media Image from an MlImage created by objects other than Media Image is not supported")
                        }
                    }
                    else -> {
                        imageSource = null
                    }
                }
                if (imageSource != null) {
                    zzlk.zza()
                }
                // A null source ends here with MlKitException, so detection only ever runs on a
                // frame that was actually built.
                imageSource ?: throw MlKitException("Current type of MlImage is not supported.", 13)
                detector.detector.detect(imageSource)
            }
            9 -> {
                val state = p2 as ReportTaskState
                // A false first value deletes stored report files. A true one completes the data
                // collection task and chains further work.
                if (!(p1 as Boolean)) {
                    Log.isLoggable("FirebaseCrashlytics", 2)
                    val crash = state.handler as CrashHandler
                    // First the crash files in the root directory that match the report filter are
                    // deleted, then every file in the three report directories.
                    for (file in StringUtils.toList((crash.storage.rootDir as File).listFiles(CrashHandler.reportFileFilter))) {
                        file.delete()
                    }
                    val crash2 = state.handler as CrashHandler
                    val store = (crash2.reportManager.persistence as ApkHelper).fileStore
                    ApkHelper.deleteFiles(StringUtils.toList((store.reportsDir as File).listFiles()))
                    ApkHelper.deleteFiles(StringUtils.toList((store.priorityReportsDir as File).listFiles()))
                    ApkHelper.deleteFiles(StringUtils.toList((store.nativeReportsDir as File).listFiles()))
                    // The unsent-reports task is completed only after deletion, so anything
                    // waiting on it sees emptied directories. trySetResult leaves an already
                    // completed task unchanged.
                    crash2.unsentReportsHandled.trySetResult(null)
                    // The result is an already completed task holding null.
                    Tasks.forResult(null)
                } else {
                    Log.isLoggable("FirebaseCrashlytics", 3)
                    val drainLogs = p1 as Boolean
                    val token = (state.handler as CrashHandler).dataCollection
                    // Completing the data collection task lets work that waits on it continue.
                    if (drainLogs) {
                        @Suppress("UNCHECKED_CAST")
                        (token.dataCollectionTask as TaskCompletionSource<Any?>).trySetResult(null)
                    } else {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    val executor = (state.handler as CrashHandler).worker.executor as ExecutorService
                    // The follow-up work is built with this instance and the same executor. It
                    // runs only after pendingTask succeeds, and the chained task is what this
                    // branch returns.
                    val secondaryWork = io.sentry.internal.debugmeta.c_2(6, this, executor, false)
                    (state.pendingTask as Task<Any?>).onSuccessTask(executor, secondaryWork)
                }
            }
            10 -> {
                // Records a session for the given string with the flag set to false. The branch
                // returns null because there is no result.
                CrashHandler.recordSession(p2 as CrashHandler, p1 as String, java.lang.Boolean.FALSE)
                null
            }
            11 -> ProgressRequest.handle(p2 as ProgressRequest, p1 as ProgressInput)
            12 -> {
                val registry = p2 as DaoRegistry
                val database = registry.database
                // The insert runs inside a transaction. setTransactionSuccessful is reached only
                // if the insert does not throw, so endTransaction in finally commits on success
                // and rolls back otherwise, and no partial list is left written.
                database.beginTransaction()
                try {
                    @Suppress("UNCHECKED_CAST")
                    registry.dao.j(p1 as ArrayList<SolmeNoEntity>)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
            13 -> {
                val registry = p2 as DaoRegistry
                val query = p1 as RoomSQLiteQuery
                val db = registry.database
                // Maps every row of the given query to a SolmeNoEntity. The cursor is closed in
                // finally even when a row fails to map.
                val cursor = QueryRunner.query(db, query)
                try {
                    // Column indexes are resolved by name once before the loop, so each row is
                    // read by position.
                    val idCol = ScreenUtils.columnIndexOrThrow(cursor, "id")
                    val tierCol = ScreenUtils.columnIndexOrThrow(cursor, "tier")
                    val minTrophiesCol = ScreenUtils.columnIndexOrThrow(cursor, "minTrophies")
                    val rewardsCol = ScreenUtils.columnIndexOrThrow(cursor, "rewards")
                    val iconCol = ScreenUtils.columnIndexOrThrow(cursor, "icon")
                    // The initial capacity is the row count, so the list does not need to grow
                    // while rows are added.
                    val result = ArrayList<SolmeNoEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(idCol)
                        val tier = cursor.getString(tierCol)
                        val minTrophies = cursor.getInt(minTrophiesCol)
                        val rewardsJson = cursor.getString(rewardsCol)
                        val converter = registry.converters
                        // A blank rewards column maps to an empty list and is not handed to the
                        // JSON decoder. Any other text is decoded as a list of rewards.
                        val rewards: List<SolmeNoReward> = if (rewardsJson.isBlank()) {
                            emptyList()
                        } else {
                            val serializer = ListSerializer(SolmeNoReward.Companion.serializer())
                            @Suppress("UNCHECKED_CAST")
                            converter.json.decode(serializer, rewardsJson) as List<SolmeNoReward>
                        }
                        val icon = cursor.getString(iconCol)
                        result.add(SolmeNoEntity(id, tier, minTrophies, rewards, icon))
                    }
                    result
                } finally {
                    // Only the cursor is closed here. For this kind, the query is released in
                    // finalize.
                    cursor.close()
                }
            }
            14 -> {
                val dao = p2 as BillingProductDao
                val database = dao.database
                database.beginTransaction()
                try {
                    @Suppress("UNCHECKED_CAST")
                    dao.insertAdapter.j(p1 as ArrayList<BillingProductEntity>)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
            15 -> {
                val dao = p2 as BillingProductDao
                val query = p1 as RoomSQLiteQuery
                val cursor = QueryRunner.query(dao.database, query)
                try {
                    val productIdCol = ScreenUtils.columnIndexOrThrow(cursor, "productId")
                    val typeCol = ScreenUtils.columnIndexOrThrow(cursor, "type")
                    val titleCol = ScreenUtils.columnIndexOrThrow(cursor, "title")
                    val nameCol = ScreenUtils.columnIndexOrThrow(cursor, "name")
                    val descriptionCol = ScreenUtils.columnIndexOrThrow(cursor, "description")
                    val localizedInCol = ScreenUtils.columnIndexOrThrow(cursor, "localizedIn")
                    val skuDetailsTokenCol = ScreenUtils.columnIndexOrThrow(cursor, "skuDetailsToken")
                    val productDetailsTokenCol = ScreenUtils.columnIndexOrThrow(cursor, "productDetailsToken")
                    val offersCol = ScreenUtils.columnIndexOrThrow(cursor, "oneTimePurchaseOffers")
                    val subscriptionCol = ScreenUtils.columnIndexOrThrow(cursor, "subscriptionOfferDetails")
                    val isAvailableCol = ScreenUtils.columnIndexOrThrow(cursor, "isAvailable")
                    val lastUpdatedCol = ScreenUtils.columnIndexOrThrow(cursor, "lastUpdated")
                    val result = ArrayList<BillingProductEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        val productId = cursor.getString(productIdCol)
                        val type = cursor.getString(typeCol)
                        val title = cursor.getString(titleCol)
                        val name = cursor.getString(nameCol)
                        val description = cursor.getString(descriptionCol)
                        val localizedInRaw = cursor.getString(localizedInCol)
                        // localizedIn is stored as one string and parsed into a list by
                        // StringListConverter.
                        val localizedIn = StringListConverter.parse(localizedInRaw)
                        val skuDetailsToken = cursor.getString(skuDetailsTokenCol)
                        val productDetailsToken = cursor.getString(productDetailsTokenCol)
                        val offersRaw = cursor.getString(offersCol)
                        // One-time purchase offers are decoded from the column's JSON text with
                        // the shared codec and an element list serializer.
                        val oneTimePurchaseOffers = JsonCodec.shared.let {
                            val serializer = ElementListSerializer(PurchaseOfferEntity.Companion.serializer(), 0)
                            @Suppress("UNCHECKED_CAST")
                            it.decode(serializer, offersRaw) as List<PurchaseOfferEntity>
                        }
                        // A SQL NULL in the subscription column stays null instead of being read
                        // through getString.
                        val subscriptionOfferDetails = if (cursor.isNull(subscriptionCol)) null else cursor.getString(subscriptionCol)
                        // Booleans are stored as integers. 0 reads as false, and any other value,
                        // such as 1, reads as true.
                        val isAvailable = cursor.getInt(isAvailableCol) != 0
                        val lastUpdated = cursor.getLong(lastUpdatedCol)
                        result.add(
                            BillingProductEntity(
                                productId, type, title, name, description, localizedIn,
                                skuDetailsToken, productDetailsToken, oneTimePurchaseOffers,
                                subscriptionOfferDetails, isAvailable, lastUpdated
                            )
                        )
                    }
                    result
                } finally {
                    cursor.close()
                    // The query is released after the cursor is closed in the same finally block,
                    // so it is freed on both success and failure.
                    query.release()
                }
            }
            16 -> {
                val dao = p2 as GameDao
                val database = dao.database
                database.beginTransaction()
                try {
                    // Same commit-or-rollback pattern as the other writes, here for the list
                    // passed in p1 through the GameDao insert adapter.
                    dao.primaryAdapter.j(p1 as ArrayList<BillingProductEntity>)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
            17 -> {
                val dao = p2 as GameDao
                val database = dao.database
                database.beginTransaction()
                try {
                    // Writes a single GameModesEntity, using the same transaction pattern as the
                    // list inserts.
                    dao.secondaryAdapter.k(p1 as GameModesEntity)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
            18 -> {
                val dao = p2 as TournamentDao
                val database = dao.database
                database.beginTransaction()
                try {
                    // Writes the whole tournament list in one transaction, so either every row is
                    // written or none is.
                    dao.insertAdapter.j(p1 as List<TournamentEntity>)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
            19 -> {
                val dao = p2 as TournamentDao
                val database = dao.database
                database.beginTransaction()
                try {
                    // Writes a single tournament, using the same commit-or-rollback steps as the
                    // list branch above.
                    dao.insertAdapter.k(p1 as TournamentEntity)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
            else -> {
                // Every kind not matched above, including negative values, lands here. It needs a
                // GameModesStore in second and a WalletEntity in first, or the cast fails.
                val database = p2 as GameModesStore
                val dao = database.database
                dao.beginTransaction()
                try {
                    database.__insertionAdapterOfGameModesEntity.k(p1 as WalletEntity)
                    dao.setTransactionSuccessful()
                } finally {
                    dao.endTransaction()
                }
            }
        }
    }

    /**
     * Runs when the object is collected. Only kind 13 releases its query here, because that branch
     * closes just its cursor. The cast throws if first is not a RoomSQLiteQuery.
     */
    protected fun finalize() {
        when (kind) {
            13 -> (first as RoomSQLiteQuery).release()
        }
    }
}
