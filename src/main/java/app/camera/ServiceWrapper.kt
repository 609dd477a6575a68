/*
 * Adapts one wrapped object, held in target, to many callback interfaces, where each override
 * casts target to the type it needs and forwards to it. The caller must therefore build the
 * wrapper with the target that matches the interface it will call; a mismatched target fails with
 * ClassCastException on the first cast. The int constructor picks the target through createTarget,
 * and the companion factories wrap listener holders, a collection item or a bound source.
 * addScope, removeEntry and removeScope share one convention on an OpenHashMap target: each key
 * maps either to a single scope or to an OpenHashSet of scopes.
 */
package app.camera

import dispatch.DispatchTask
import app.ui.common.CloseHandler
import app.ui.common.ClosableResource
import app.bridge.EventLogger
import app.bridge.BridgeServices
import app.bridge.BridgeHost
import app.util2.PlatformUtil
import app.util2.MediaLog
import net.HttpCall
import net.FutureCallAdapter
import net.CallFuture
import scatter.OpenHashMap
import scatter.OpenHashSet
import scatter.ScatterTables
import capture.ConfigProvider
import capture.ProvidedConfig
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.camera.core.impl.Q_2
import androidx.camera.core.impl.S_2
import androidx.core.view.P_2
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.t_2
import com.google.android.gms.common.api.internal.o_2
import com.google.android.gms.common.api.internal.q_2
import com.google.android.gms.common.api.internal.v_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.zzcdq
import com.google.android.gms.internal.ads.zzcfg
import com.google.android.gms.internal.auth_blockstore.zza
import com.google.android.gms.internal.auth_blockstore.zzc
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.behavior.SwipeDismissBehavior
import io.sentry.K0_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.r0_2
import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Type
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import quirk.CaptureSessionQuirk
import quirk.QuirkRegistry
import futures.AsyncTransform
import futures.FutureHook
import app.futures.FutureUtils
import hooks.LifecycleHook
import player.Session
import player.SessionEvent
import player.SessionListener
import player.SessionResult
import mediacodec.CodecAdapter
import mediacodec.CodecAdapterFactory
import mediacodec.CodecConfig
import actions.ViewCommand
import registry.Registry
import functional.Mapper
import blockstore.BlockstoreBinder
import blockstore.BlockstoreCallback
import blockstore.BlockstoreClient
import blockstore.BlockstoreService
import storage.StoreRequest
import concurrent.AsyncResult
import panel.InsetsCallback
import panel.PanelController
import json.JsonEncoder
import json.JsonEncoderContext
import tasks.TaskLog
import clients.ClientHandle
import media.MimeTypeUtil
import codecasync.AsyncAdapterFactory
import codecsync.SyncAdapterFactory
import callbacks.BindingCallback
import ads.AdOverlay

class ServiceWrapper(
    @JvmField var target: Any?
) : CloseHandler, AsyncTransform, zzcfg, EventLogger, FutureHook, LifecycleHook, OnCompleteListener<Any?>, t_2,
    FutureCallAdapter, SessionListener, CodecAdapterFactory, ConfigProvider, ViewCommand, v_2, r0_2 {
  constructor(kind: Int) : this(createTarget(kind))

  constructor() : this(target = null)

  /**
   * Closes the wrapped resource whatever the throwable is, including null.
   */
  override fun closeResource(e: Throwable?) {
    (target as ClosableResource).close()
  }

  override fun onUpdate(session: Session?, event: SessionEvent?) {
  }

  /**
   * Sends a store request over a binder: the request is written into the parcel first and the
   * callback second, then transaction code 4 is sent with no reply value read. The callback wraps
   * the TaskCompletionSource, so that callback is the only way the task gets completed.
   */
  override fun accept(client: Any?, completion: Any?) {
    val gmsClient: com.google.android.gms.common.internal.g_2 = client as BlockstoreClient
    val source = completion as TaskCompletionSource<*>
    val request = target as StoreRequest
    val callback = BlockstoreCallback(source)
    val service: zza = (gmsClient.service as BlockstoreBinder) as BlockstoreService
    val parcel = service.obtainAndWriteInterfaceToken()
    zzc.zzb(parcel, request)
    zzc.zzc(parcel, callback)
    service.transactAndReadExceptionReturnVoid(4, parcel)
  }

  override fun apply(input: Any?): AsyncResult {
    // Runs the mapper synchronously and returns its output as a future that is already complete.
    return FutureUtils.immediateFuture((target as Mapper).apply(input))
  }

  /**
   * An empty or null appId never reaches the worker: the event name is only written to the
   * services log channel, and is dropped silently when host.services is null. Any other appId
   * posts a DispatchTask of kind 6 to the host worker, so the event is handled later on that
   * worker and not on the calling thread.
   */
  override fun logEvent(appId: String?, eventName: String?, bundle: Bundle?) {
    val host = target as BridgeHost
    if(TextUtils.isEmpty(appId)) {
      val services: BridgeServices? = host.services
      if(services != null) {
        val log = services.log
        BridgeServices.checkInitialized(log)
        log.channel.log("AppId not known when logging event", eventName)
      }
    } else {
      host.getWorker().post(DispatchTask(6,this,appId,eventName,bundle))
    }
  }

  override fun runAction(session: Session?, result: SessionResult?) {
    (target as Function0<*>).invoke()
  }

  /**
   * Returns false and leaves the view untouched unless behavior.r accepts it. When it does, the
   * view is shifted by its full width and made fully transparent. The shift is negative when c is
   * 0 under RTL layout (layoutDirection 1) or c is 1 under LTR layout, and positive otherwise. For
   * example, a 300 px wide view with c of 1 in LTR layout moves by -300.
   */
  override fun dismissView(view: View?): Boolean {
    val behavior = (target as SwipeDismissBehavior<View>)
    if (behavior.r(view)) {
      val animatorMap = P_2.a
      val isRtl = view!!.layoutDirection == 1
      val direction = behavior.c
      var flag :Boolean
      flag =
        if (direction == 0 && isRtl==true) {
          true
        } else if(direction ==1 && isRtl == false) {
          true
        } else {
          false
        }
      val offset = if(flag == true) -view.width else view.width
      view.offsetLeftAndRight(offset)
      view.alpha = 0f
      return true
    }
    return false
  }

  /**
   * Adds a scope under key. The first scope is stored directly; a second, different instance turns
   * the entry into an OpenHashSet holding both. A scope already held as the single value is left
   * alone, because the check is by identity. If the entry is already a set, the scope is added to
   * it.
   */
  fun addScope(key: Any?, scope: Any?) {
    var value = scope
    val map = target as OpenHashMap
    val index = map.findIndex(key)
    val absent = index < 0
    val existing = if(absent) null else map.values[index]
    if(existing != null) {
      if(existing is OpenHashSet) {
        existing.add(value)
        value = existing
      } else if(existing !== value) {
        val set = OpenHashSet()
        set.add(existing)
        set.add(value)
        value = set
      }  else {
        value = existing
      }
    }
    if(absent) {
      // findIndex encodes a free slot as its bitwise complement, so an index of -4 means writing
      // to slot 3.
      val slot = index.inv()
      map.keys[slot]=key
      map.values[slot] = value
    } else {
      map.values[index] = value
    }
  }

  override fun getType(): Type? {
    return target as Type?
  }

  override fun get(index: Int): ProvidedConfig? {
    return target as ProvidedConfig?
  }

  /**
   * Enqueues the call with a callback tied to the returned future and returns at once; the future
   * completes when that callback fires.
   */
  override fun wrapAsFuture(call: HttpCall): Any? {
    val future = CallFuture(call)
    call.enqueue(CallFutureCallback(future))
    return future
  }

  /**
   * Replaces the controller's insets callback on every dispatch: the previous one is removed from
   * the host list before a new one is built from the content and the new insets. Null insets only
   * remove the old callback. The insets are returned unchanged, so this step consumes nothing.
   */
  override fun k(view: View?, compat: WindowInsetsCompat?): WindowInsetsCompat? {
    val controller = target as PanelController
    val callback = controller.insetsCallback
    if(callback != null) {
      controller.host.callbacks.remove(callback)
    }
    if(compat != null) {
      val newCallback = InsetsCallback(controller.content,compat)
      controller.insetsCallback = newCallback
      val callbacks = controller.host.callbacks
      if(!callbacks.contains(newCallback)) {
        callbacks.add(newCallback)
      }
    }
    return compat
  }

  /**
   * Encodes value with a fresh context built from the encoder's settings. If an IOException
   * occurs, the text written before it is returned instead.
   */
  fun toJson(value: Any?): String {
    val writer = StringWriter()

    try {
      val encoder = target as JsonEncoder
      val context = JsonEncoderContext(writer, encoder.objectEncoders, encoder.valueEncoders, encoder.fallbackEncoder,
          encoder.ignoreNulls)
      context.add(value)
      context.finish()
      // Flushes so that output still held by the JSON writer reaches the StringWriter before it is
      // read.
      context.jsonWriter.flush()
    } catch (e: IOException) {
    }

    return writer.toString()
  }

  override fun emptyResult(): Q_2 {
    throw NullPointerException()
  }

  /**
   * Closes the client handle whether the task succeeded, failed or was cancelled.
   */
  override fun onComplete(task: Task<Any?>) {
    val logger = TaskLog.logger
    (target as ClientHandle).close()
  }

  override fun onSuccess(result: Any?) {
  }

  /**
   * Returns true only when scope was actually removed. A set that becomes empty takes its key out
   * of the map, so no key is left mapped to an empty set. A single value is removed only when it
   * equals scope.
   */
  fun removeEntry(key: Any?, scope: Any?): Boolean {
    val map = target as OpenHashMap
    val existing = map.get(key) ?: return false
    if(existing is OpenHashSet) {
      val removed = existing.remove(scope)
      if(removed && existing.isEmpty()) {
        map.remove(key)
      }

      return removed
    } else if(existing == scope) {
      map.remove(key)
      return true
    } else {
      return false
    }
  }

  @Throws(IOException::class)
  override fun createCodecAdapter(config: CodecConfig): CodecAdapter {
    // Asynchronous adapters from API 31, or from API 28 on Amazon TV devices
    val useAsync: Boolean
    // Below API 23 the synchronous factory is always used. On API 28–30, a null context also falls
    // back to synchronous.
    val sdk = PlatformUtil.sdkInt
    if(sdk >= 23) {
      if (sdk >= 31) {
        useAsync = true
      } else {
        val context = target as Context?
        if(context!=null && sdk >= 28 && context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
          useAsync = true
        } else {
          useAsync = false
        }
      }
    }
    else {
      useAsync = false
    }
    if(!useAsync) {
      return SyncAdapterFactory().createCodecAdapter(config)
    } else {
      val trackType = MimeTypeUtil.trackTypeOf(config.format.mimeType)
      MediaLog.log("Creating an asynchronous MediaCodec adapter for track type " + PlatformUtil.trackTypeName(trackType))
      return AsyncAdapterFactory(trackType).createCodecAdapter(config)
    }
  }

  /**
   * Walks every occupied slot of the map and strips scope from each entry. An entry is deleted
   * when it was scope itself or when its set became empty. Walking the slot arrays directly lets
   * entries be removed in place during the scan.
   */
  fun removeScope(scope: Any?) {
    val map = target as OpenHashMap
    val metadata = map.metadata
    // Metadata shorter than two words gives a negative lastGroup, so nothing is scanned.
    val lastGroup = metadata.size - 2
    if(lastGroup >= 0) {
      var group = 0
      while (true) {
        var word = metadata[group]
        // Only groups holding at least one occupied slot are visited
        if (!(word.inv() shl 7 and word and -9187201950435737472L).equals(-9187201950435737472L)) {
          // Each group normally holds 8 slots, but the final group holds 7. For group < lastGroup
          // the difference is negative, its inverse is non-negative and the shift gives 0, so the
          // count is 8. For group == lastGroup the inverse of 0 is -1, which shifts to 1, so the
          // count is 7.
          val slotCount = 8 - (group - lastGroup).inv().ushr(31)
          var slotInGroup = 0
          while (slotInGroup < slotCount) {
            // A control byte below 0x80 marks an occupied slot
            if (word and 255L < 128L) {
              val slot = (group shl 3) + slotInGroup
              val key = map.keys[slot]
              val value = map.values[slot]
              var remove = true
              if (value is OpenHashSet) {
                value.remove(scope)
                remove = value.isEmpty()
              } else if (value !== scope) {
                remove = false
              }
              if (remove) {
                map.removeAt(slot)
              }
            }
            ++slotInGroup
            // Shifts to the next slot's control byte in the low 8 bits.
            word = word shr 8
          }
          // Only the final group has fewer than 8 slots, so this ends the walk after it.
          if (slotCount != 8) {
            break
          }
        }
        if (group == lastGroup) {
          break
        }
        ++group
      }
    }
  }

  /**
   * Returns a PendingTask only when the cache dir path is set and r0_2.N accepts it with the
   * options logger. Otherwise it logs an error and returns null, so callers must handle null.
   */
  override fun y(options: SentryAndroidOptions): PendingTask? {
    val cacheDirPath = (target as io.sentry.android.core.j_2).a.cacheDirPath
    if(cacheDirPath != null && r0_2.N(cacheDirPath, options.logger)) {
      val envelopeSender = io.sentry.o_2(options.serializer, options.logger, options.flushTimeoutMillis)
      val logger = options.logger
      val file = File(cacheDirPath)
      return PendingTask(logger, cacheDirPath, envelopeSender, file)
    } else {
      options.logger.k(K0_2.ERROR, "No cache dir path is defined in options.")
      return null
    }
  }

  /**
   * All arguments are ignored; the only effect is calling zzaa on the overlay's ad view when one
   * is present.
   */
  override fun zza(flag: Boolean, code: Int, text: String?, extra: String?) {
    val overlay = target as AdOverlay
    val adView: zzcdq? = overlay.adView

    if(adView != null) {
      adView.zzaa()
    }
  }
  companion object {
    // Builds the wrapped object for the given kind
    private fun createTarget(kind: Int): Any? {
      return when(kind) {
        1 -> {
          val emptyGroup = ScatterTables.emptyGroup
          OpenHashMap()
        }
        2 -> {
          S_2.f()
        }
        7 -> {
          val map = ConcurrentHashMap<Any, Any>()
          AtomicInteger(0)
          map
        }
        21 -> {
          Registry(2)
        }
        24 -> {
          Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
        }
        else -> {
          QuirkRegistry.quirks.get(CaptureSessionQuirk::class.java) as CaptureSessionQuirk?
        }
      }
    }

    @JvmStatic
    fun createListenerHolder(looper: Looper?, listener: Any?, listenerType: String?): q_2 {
      Preconditions.checkNotNull(listener, "Listener must not be null")
      Preconditions.checkNotNull(looper,"Looper must not be null")
      Preconditions.checkNotNull(listenerType, "Listener type must not be null")
      return q_2(looper, listener, listenerType)
    }

    @JvmStatic
    fun createExecutorListener(listener: Any?, listenerType: String?, executor: Executor?): q_2 {
      Preconditions.checkNotNull(listener, "Listener must not be null")
      Preconditions.checkNotNull(executor,"Executor must not be null")
      return q_2(listener, listenerType, executor)
    }

    @JvmStatic
    fun createListenerRegistration(listener: Any?, listenerType: String?): o_2 {
      Preconditions.checkNotNull(listener,"Listener must not be null")
      // checkNotEmpty rejects both a null and an empty listener type.
      Preconditions.checkNotEmpty(listenerType, "Listener type must not be empty")
      return o_2(listener,listenerType)
    }

    @JvmStatic
    fun fromListenable(source: androidx.camera.core.impl.D_2): ServiceWrapper {
      val wrapper = ServiceWrapper(2)
      source.j(BindingCallback(1,wrapper, source))
      return wrapper
    }

    @JvmStatic
    fun obtainCollectionItem(heading: Boolean, rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int): ServiceWrapper {
      // Wraps a collection item that is never marked selected; heading is passed through as given.
      return ServiceWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, false))
    }
  }
}
