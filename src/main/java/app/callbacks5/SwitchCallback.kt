/*
 * Implements many callback interfaces in one class, and the constructor's typeId picks the branch
 * each method runs. apply() reads the transport contexts that have events, checks cursor or list
 * contents, or encodes an event to bytes. enableFlag() turns on reports, config loading or
 * AppContext options. createComponent() builds either an installations component or a
 * VersionPublisher over a lazily created shared VersionRegistry. Typeids that no branch matches
 * fall to each method's default.
 */
package app.callbacks5

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import components.ComponentCreator
import components.ComponentKey
import dependencies.DependencyContainer
import encoding.EventEncoders
import events.EventPayload
import features.ConfigFetcher
import features.EventMatcher
import features.FeatureChecker
import features.FeatureFlag
import functions.ValueFunction
import handlers.EventHandler
import java.io.ByteArrayOutputStream
import java.io.IOException
import notifications.NotificationActionLambda
import priority.PriorityCodes
import providers.DependencyProvider
import reports.ReportCallback
import safety.CrashGuard
import settings.AppContext
import settings.ScopeValue
import storage.StoreFunction
import support.FetchCallback
import support.LoggingSetup
import transport.TransportContexts
import versions.VersionEntry
import versions.VersionPublisher
import versions.VersionRegistry

/**
 * Shared callback implementation; [typeId] selects which behaviour each method runs.
 */
public class SwitchCallback(public val typeId: Int) : ComponentCreator, EventHandler, DependencyProvider, Continuation<Any?, Any?>, NotificationActionLambda, StoreFunction, ValueFunction, EventMatcher, SuccessContinuation<Any?, Any?>, OnFailureListener {
  /**
   * The task is never read: typeId 10 yields 403 and every other typeId yields -1.
   */
  public override fun then(task: Task<Any?>): Any? = when (typeId) {
    10 -> 403
    else -> -1
  }

  public override fun then(item: Any?): Task<Any?> = when (typeId) {
    27 -> Tasks.forResult<Any?>(null)
    else -> Tasks.forResult<Any?>(null)
  }

  public override fun apply(db: Any?): Any? {
    when (typeId) {
      1 -> {
        // The join keeps only contexts that at least one event references, and distinct turns a
        // context with many events into one row.
        val cursor = (db as SQLiteDatabase).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf<String>())
        val transportState = ArrayList<Any?>()
        try {
          while (cursor.moveToNext()) {
            val contextBuilder = TransportContexts.newBuilder()
            contextBuilder.P(cursor.getString(1))
            contextBuilder.d = PriorityCodes.fromValue(cursor.getInt(2))
            val string = cursor.getString(3)
            // Extras are stored as Base64 text and decoded with default flags; a null column
            // leaves the field null rather than an empty array.
            contextBuilder.c = if (string == null) null else Base64.decode(string, 0)
            transportState.add(contextBuilder.k())
          }
        } finally {
          // Closing in finally releases the cursor even if decoding or building throws partway
          // through.
          cursor.close()
        }
        return transportState
      }

      2 -> return (db as Cursor).count > 0
      13 -> {
        val message = db as EventPayload
        val encoder = EventEncoders.encoder
        val messageLiteOutput = ByteArrayOutputStream()
        try {
          encoder.t(message, messageLiteOutput)
        } catch (e: IOException) {
        }
        // If encoding throws IOException, the bytes written before the failure are returned, which
        // may be an empty array.
        return messageLiteOutput.toByteArray()
      }

      15 -> return true
      // True only when some element equals Boolean true, so an empty list gives false.
      17 -> return (db as List<*>).contains(true)
      else -> return false
    }
  }

  public override fun enableFlag(flagName: Boolean) {
    when (typeId) {
      22 -> {
        // A false flag, or ScopeValue not being available, registers none of the three report
        // checks.
        if (flagName && ScopeValue.isAvailable()) {
          FeatureChecker.check(ReportCallback(6), FeatureFlag.CrashReport)
          FeatureChecker.check(ReportCallback(7), FeatureFlag.ErrorReport)
          FeatureChecker.check(ReportCallback(8), FeatureFlag.AnrReport)
        }
      }

      23 -> {
        // Skipped while CrashGuard marks LoggingSetup as crashing; any throwable from fetching
        // goes to CrashGuard.handle instead of propagating.
        if (flagName && !CrashGuard.isCrashing(LoggingSetup::class.java)) {
          try {
            val owner = FetchCallback()
            // The callback is added before load() is called, so it is already in the list when
            // loading starts.
            ConfigFetcher.callbacks.add(owner)
            ConfigFetcher.load()
          } catch (e: Throwable) {
            CrashGuard.handle(LoggingSetup::class.java, e)
          }
        }
      }
      // These branches only ever set options to true, so a false flag never clears them.
      24 -> if (flagName) {
        AppContext.firstOptionEnabled = true
      }
      25 -> if (flagName) AppContext.secondOptionEnabled = true
      else -> if (flagName) AppContext.thirdOptionEnabled = true
    }
  }

  public override fun onTouchEvent(
    host: Int,
    measurable: Int,
    scrollTarget: Int,
    layoutDirection: Int,
    initialVelocity: Int,
  ): Boolean {
    return false
  }

  public override fun createComponent(container: DependencyContainer): Any = when (typeId) {
    0 -> FirebaseInstallationsRegistrar.a(container)
    else -> {
      // Gathers every registered VersionEntry component and passes them to the publisher together
      // with the shared registry.
      val holder = container.getAll(ComponentKey.of(VersionEntry::class.java))
      var shared = VersionRegistry.instance

      // Lazily creates the shared registry with double-checked locking.
      if (shared == null) {
        synchronized(VersionRegistry::class.java) {
          // Read again inside the lock because another thread may have created the registry
          // between the first check and taking the lock.
          shared = VersionRegistry.instance
          if (shared == null) {
            shared = VersionRegistry(0)
            VersionRegistry.instance = shared
          }
        }
      }

      VersionPublisher(holder, shared)
    }
  }

  public override fun onFailure(exception: Exception) {
  }
}
