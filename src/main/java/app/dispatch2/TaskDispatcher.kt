/*
 * Runs one of many unrelated deferred actions, chosen by pairIndex, so a single Runnable type can
 * be posted to handlers and executors in place of many small ones. Each branch casts target and
 * mediaRoundedRect to the types it expects, so a caller must pair the index with matching objects
 * or run() fails with ClassCastException. The dispatcher keeps no state beyond its three
 * constructor values; each branch only reads or changes the objects it was handed. Any index not
 * listed, including negatives, falls to the last branch, which runs mediaRoundedRect as a
 * Runnable.
 */
package app.dispatch2

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Surface
import android.view.View

import androidx.camera.core.impl.O_2
import androidx.camera.core.impl.P_2
import androidx.camera.core.impl.t_2
import androidx.camera.core.impl.u_2
import androidx.profileinstaller.ProfileInstallerInitializer

import app.activity.OnBackDispatcher
import app.activity.ViewModelStoreOwner
import app.animation.DispatchListener
import app.audio.ListenerEvent
import app.audio.ListenerSource
import app.audio.PostAction
import app.bridge.TypedHolder
import app.camera.EventSender
import app.camera.ServiceWrapper
import app.camerastate.CameraState
import app.camerastate.StateAdapter
import app.colorspace.EventLambda
import app.concurrent.FutureResult
import app.dispatch3.DispatchingCallback
import app.engine.Engine
import app.extractor.MediaSource
import app.extractor.PlaceholderTimeline
import app.font.FontResultCallback
import app.futures.ChainedFuture
import app.futures.FutureState
import app.futures.FutureUtils
import app.futures.ResultFuture
import app.futures.SwitchTask
import app.graphics.GraphicsContext
import app.media.PlaylistSource
import app.privacy.getTertiaryInstance
import app.profile.HandlerFactory
import app.profile.ProfileInstallTask
import app.report.ReportBuilder
import app.resolve.Resolver
import app.scheduling.Priority
import app.serial.SerialExecutor
import app.service.ServiceHolder
import app.source.ClippingSource
import app.source.MediaPeriodId
import app.source.MediaSourceController
import app.surface.SurfaceHolder
import app.ui7.PlayerHolder
import app.ui7.ViewHolderState
import app.util2.Preconditions
import app.wrapper.Wrapper
import kyc.ActionDispatcher
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.fenvetra.battlebucks.MainApplication

import co.belrabex.hypersnapsdk.cameras.camerax.HyperCameraX
import co.belrabex.hypersnapsdk.helpers.HVGenericCallback
import co.belrabex.hypersnapsdk.helpers.face.FaceConstants
import co.belrabex.hypersnapsdk.liveness.ui.texturetracker.TexturePresenter
import co.belrabex.hypersnapsdk.utils.Utils

import io.sentry.K0_2
import io.sentry.Z0_2
import io.sentry.android.core.SentryAndroidOptions

import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException

import kotlin.jvm.internal.Ref

class TaskDispatcher(val pairIndex: Int, val target: Any?, val mediaRoundedRect: Any?) :
    Runnable {
    override fun run() {
        when (pairIndex) {
            0 -> {
                // Batched playback update: the update's acks are subtracted from the pending
                // count, its discontinuity and play-when-ready reasons are recorded at once, and
                // its playback info is applied only when the count reaches zero, e.g. 3 pending
                // minus 2 acks leaves 1 and defers it.
                val exoPlayerImpl = target as BinderListenerGroup
                val playbackInfoUpdate = mediaRoundedRect as PlaybackInfoUpdate
                exoPlayerImpl.pendingOperationAcks -= playbackInfoUpdate.operationAcks
                val i = exoPlayerImpl.pendingOperationAcks

                if (playbackInfoUpdate.positionDiscontinuity) {
                    exoPlayerImpl.pendingDiscontinuityReason =
                        playbackInfoUpdate.discontinuityReason

                    exoPlayerImpl.hasPendingDiscontinuity = true
                }
                if (playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
                    exoPlayerImpl.pendingPlayWhenReadyChangeReason =
                        playbackInfoUpdate.playWhenReadyChangeReason
                }
                if (i == 0) {
                    val newPlaybackInfo = playbackInfoUpdate.playbackInfo as PlaybackInfo
                    val newTimeline = newPlaybackInfo.timelineSnapshot
                    // Going from a non-empty to an empty timeline clears the pending queue-source
                    // adjustment and the wait value before the update is applied.
                    if (!exoPlayerImpl.playbackInfo.timelineSnapshot.isEmpty() && newTimeline.isEmpty()) {
                        exoPlayerImpl.pendingQueueSourceAdjustment = -1
                        exoPlayerImpl.pendingWaitForQueueUpdate = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        val timelines = Arrays.asList(*(newTimeline as PlaylistTimeline).timelines)
                        // Each per-source timeline is written into the holder snapshot at the same
                        // index, so both lists are checked for equal size first.
                        Preconditions.checkState(timelines.size == exoPlayerImpl.mediaSourceHolderSnapshots.size)
                        for (k in 0 until timelines.size) {
                            (exoPlayerImpl.mediaSourceHolderSnapshots[k] as MediaSourceHolderSnapshot).timeline =
                                timelines[k]
                        }
                    }

                    var positionDiscontinuity = false
                    // The sentinel -9223372036854775807 (Long.MIN_VALUE + 1) stays as the window
                    // start when no discontinuity is reported.
                    var discontinuityWindowStartPositionUs = -9223372036854775807L
                    // A discontinuity is reported only if one was pending and either the period
                    // changed or the discontinuity start differs from the current position.
                    if (exoPlayerImpl.hasPendingDiscontinuity) {
                        if (!newPlaybackInfo.period.equals(exoPlayerImpl.playbackInfo.period) ||
                            newPlaybackInfo.discontinuityStartPositionUs != exoPlayerImpl.playbackInfo.positionUs
                        ) {
                            positionDiscontinuity = true
                            // For a non-ad period in a non-empty timeline the start is shifted by
                            // positionInWindowUs, e.g. 2,000,000 us plus 500,000 gives 2,500,000;
                            // with an empty timeline or an ad, the period position is passed on as
                            // is.
                            if (!newTimeline.isEmpty() && !newPlaybackInfo.period.isAd()) {
                                // Convert the period position into a window position
                                val periodId = newPlaybackInfo.period
                                val startPositionUs = newPlaybackInfo.discontinuityStartPositionUs
                                val period = exoPlayerImpl.period
                                newTimeline.getPeriodByUid(periodId.periodUid, period)
                                discontinuityWindowStartPositionUs = startPositionUs + period.positionInWindowUs
                            } else {
                                discontinuityWindowStartPositionUs = newPlaybackInfo.discontinuityStartPositionUs
                            }
                        }
                    }
                    // Cleared whether or not a discontinuity was reported, so a pending flag never
                    // carries over past a completed update.
                    exoPlayerImpl.hasPendingDiscontinuity = false

                    exoPlayerImpl.handlePlaybackUpdate(
                        newPlaybackInfo,
                        1,
                        exoPlayerImpl.pendingPlayWhenReadyChangeReason,
                        positionDiscontinuity,
                        exoPlayerImpl.pendingDiscontinuityReason,
                        discontinuityWindowStartPositionUs,
                        -1,
                        false
                    )
                }
                return
            }

            1 -> {
                val message = mediaRoundedRect as PendingMessage
                val player = target as StringAndFlagArgs
                try {
                    // Acquiring and releasing the message's monitor orders this thread after any
                    // thread that last held it, so that thread's earlier writes are visible before
                    // delivery.
                    synchronized(message) {}
                    try {
                        message.handler.deliver(message.what, message.obj)
                    } finally {
                        // Runs in finally, so the message is marked delivered even when deliver
                        // throws.
                        message.markDelivered(true)
                    }
                } catch (e: PlayerException) {
                    // A PlayerException is logged and then rethrown wrapped in RuntimeException.
                    Preconditions.logError("Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }

            2 -> {
                val collectorHolder = target as TypedHolder
                val event = mediaRoundedRect as FlagArgs
                // Same empty lock on the event as above; the event time is then built from the
                // tracker's reading period, which is cast to MediaPeriodId.
                synchronized(event) {}
                val analyticsCollector = (collectorHolder.secondary as CollectorValue).owner.analyticsCollector
                analyticsCollector.sendEvent(
                    analyticsCollector.generateEventTime(
                        analyticsCollector.periodQueueTracker.readingPeriod as MediaPeriodId
                    ),
                    1013,
                    EventLambda(26)
                )
                return
            }


            3 -> {
                val event = mediaRoundedRect as ListenerEvent
                val collector = ((target as Wrapper).target as ListenerSource).typedHolder
                // When the collector's primary handler is null the event is dropped; otherwise it
                // is re-posted in a PostAction on that handler rather than handled on this thread.
                val secondary = collector.primary as Handler?
                if (secondary != null) {
                    secondary.post(PostAction(collector, event, 2))
                }

                return
            }

            4 -> {
                // The typeface reaches the callback on whatever thread runs this dispatcher.
                val callback = target as FontResultCallback
                val typeface = mediaRoundedRect as Typeface
                callback.onTypefaceResult(typeface)
                return
            }

            5 -> {
                val processor = target as ServiceHolder
                // Any Exception from resolving or enqueuing the job is swallowed, so the latch
                // below is still counted down and a thread awaiting it is not left blocked by that
                // failure.
                try {
                    val job = processor.job.router.resolve(Priority.HIGHEST)
                    Engine.instance().dispatcher.enqueue(job, 1)
                } catch (e: java.lang.Exception) {
                }
                val latch = mediaRoundedRect as CountDownLatch
                latch.countDown()
                return
            }

            6 -> {
                val controller = target as MediaSourceController
                val adsLoader = controller.adsLoader
                val source = mediaRoundedRect as MediaSource
                // With an ads loader present the controller's source becomes a placeholder
                // carrying the sentinel duration instead of the given source.
                controller.source = if (adsLoader == null) source else PlaceholderTimeline(-9223372036854775807L)
                // When the given source has the sentinel duration but the controller already holds
                // a real one, the source is wrapped in ClippingSource, and durationUs is then read
                // from that possibly wrapped source.
                if (source.getDurationUs() == -9223372036854775807L && controller.durationUs != -9223372036854775807L) {
                    controller.source = ClippingSource(controller, controller.source)
                }
                controller.durationUs = controller.source.getDurationUs()
                // Live only when the length is not known and the original source's duration is the
                // sentinel; that flag also picks playbackState 7 or 1.
                val isLive = !controller.isLengthKnown && source.getDurationUs() == -9223372036854775807L
                controller.isDynamic = isLive
                controller.playbackState = if (isLive) 7 else 1
                controller.callback.update(controller.durationUs, source.isSeekable(), controller.isDynamic)
                // Playback is started only on the first such update; later ones just refresh
                // duration, seekability and the dynamic flag through the callback.
                if (!controller.started) {
                    controller.startPlayback()
                }
                return
            }

            7 -> {
                val callback = target as ProfileInstallerInitializer
                val context = mediaRoundedRect as Context
                val handler = HandlerFactory.create(Looper.getMainLooper())
                val random = Random()
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the install task runs
                // 5000 to 5999 ms later on the main looper.
                val delay = 5000 + random.nextInt(Math.max(1000, 1))
                handler.postDelayed(ProfileInstallTask(context, 0), delay.toLong())
                return
            }

            8 -> {
                val future = target as FutureState
                // Only a future that is not yet done gets the TimeoutException on mediaRoundedRect
                // and is then cancelled with interruption allowed; a finished future is left
                // alone.
                if (!future.isDone) {
                    val message = "Cannot complete surfaceList within 5000"
                    val e = TimeoutException(message)
                    (mediaRoundedRect as FutureResult).setException(e)
                    future.cancel(true)
                }
                return
            }

            9 -> {
                val holder = target as ViewHolderState
                val handler = holder.handler as androidx.lifecycle.L_2
                handler.i(mediaRoundedRect as O_2)
            }

            10 -> {
                val configuration = target as O_2
                // Nothing happens unless configuration.a.get() is true.
                if (configuration.a.get()) {
                    val result = mediaRoundedRect as P_2
                    val c = configuration.b
                    var type = u_2.CLOSING
                    var type2 = u_2.CLOSED
                    var type3 = u_2.RELEASING
                    val type4 = u_2.RELEASED
                    // CLOSING, CLOSED, RELEASING or RELEASED resets the state to IDLE and, if a
                    // chain is pending, cancels its future without interrupting and clears it.
                    if (result.a == type || result.a == type2 || result.a == type3 || result.a == type4) {
                        c.setState(CameraState.IDLE)
                        if (c.isPending) {
                            c.isPending = false
                            val existing = c.pendingFuture
                            if (existing != null) {
                                existing.cancel(false /* mayInterruptIfRunning */)
                                c.pendingFuture = null
                            }
                        }
                    } else {
                        type = u_2.OPENING
                        type2 = u_2.OPEN
                        type3 = u_2.PENDING_OPEN
                        // OPENING, OPEN or PENDING_OPEN starts a new chain only when none is
                        // pending, so repeated open states do not stack futures.
                        if ((result.a == type || result.a == type2 || result.a == type3) && !c.isPending) {
                            c.setState(CameraState.IDLE)
                            val obsvs = ArrayList<Any>()
                            val cameraImpl = c.cameraImpl as t_2
                            val waitForPipeline = ResultFuture.wrap(
                                ReportBuilder.resolve(
                                    Resolver(
                                        c,
                                        cameraImpl,
                                        obsvs, 1
                                    )
                                )
                            )
                            // The resolver's future is transformed twice through StateAdapter, the
                            // second time wrapped in ServiceWrapper, both on the executor from
                            // getTertiaryInstance.
                            val s1 = FutureUtils.transform(waitForPipeline, StateAdapter(c), getTertiaryInstance())
                            val future = FutureUtils.transform(s1, ServiceWrapper(StateAdapter(c)), getTertiaryInstance())
                            // The future is stored before its listener is attached and isPending
                            // is set last, so a later close can find and cancel it and a later
                            // open will not start a second chain.
                            c.pendingFuture = future
                            val callback = GraphicsContext(c, obsvs, cameraImpl, 19, false)
                            future.addListener(SwitchTask(0, future, callback), getTertiaryInstance())
                            c.isPending = true
                        }
                    }
                }
                return
            }

            11 -> {
                val helper = target as androidx.constraintlayout.motion.widget.C_2
                val views = mediaRoundedRect as Array<View>
                // When helper.p is not -1, that tag key gets the current System.nanoTime() on
                // every view; when helper.q is not -1, that tag key is set to null on every view.
                if (helper.p != -1) {
                    for (view in views) { // Get the current time nanos of the system
                        val now = System.nanoTime() // Set the tag on the view
                        view.setTag(helper.p, now)
                    }
                }
                if (helper.q != -1) {
                    val count = views.size
                    for (k in 0 until count) {
                        val view = views[k]
                        view.setTag(helper.q, null)
                    }
                }
                return
            }

            12 -> {
                val holder = target as androidx.lifecycle.h_2
                val task = mediaRoundedRect as Runnable
                // If the offer is refused an IllegalStateException is thrown and holder.a() is not
                // reached; holder.a() runs only after a successful offer.
                if (!holder.d.offer(task)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                holder.a()
                return
            }

            13 -> {
                val work = target as Runnable
                val serialExecutor = mediaRoundedRect as SerialExecutor
                // scheduleNext runs in finally, so the serial executor moves to its next task even
                // when work throws, while the exception still propagates.
                try {
                    work.run()
                } finally {
                    serialExecutor.scheduleNext()
                }
                return
            }

            14 -> {
                // When the provider in the Ref holder is null no request is made and no listeners
                // are attached, because the safe calls below short-circuit on a null task.
                val tokenProvider =
                    (target as Ref.ObjectRef<StandardIntegrityManager.StandardIntegrityTokenProvider?>).element
                val context = mediaRoundedRect as MainApplication
                // The request hash is the device's ANDROID_ID from Settings.Secure; the !! throws
                // NullPointerException if that lookup returns null.
                val tokenTask =
                    if (tokenProvider != null) tokenProvider.request(
                        StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash(
                            Settings.Secure.getString(
                                context.contentResolver,
                                Settings.Secure.ANDROID_ID
                            )!!
                        ).build()
                    ) else null
                // Success, failure, completion and cancellation listeners are chained on the same
                // task, since each add call returns the task.
                val selectorTask = tokenTask?.addOnSuccessListener(
                    DispatchingCallback(
                        ActionDispatcher(
                            context,
                            9
                        ), 9
                    )
                )?.addOnFailureListener(DispatchListener(13))?.addOnCompleteListener(
                    DispatchingCallback(
                        context,
                        10
                    ) as com.google.android.gms.tasks.OnCompleteListener<StandardIntegrityManager.StandardIntegrityToken>
                )?.addOnCanceledListener(DispatchListener(14))
                return
            }

            15 -> {
                // This branch and the four after it only cast their two values and pass them to
                // static methods of the target's class.
                val imageCapture = target as HyperCameraX
                val future = mediaRoundedRect as ChainedFuture
                HyperCameraX.a(imageCapture, future)
                return
            }

            16 -> {
                val imageCapture = target as co.belrabex.hypersnapsdk.components.hypercamera.cameras.camerax.HyperCameraX
                val future = mediaRoundedRect as ChainedFuture
                co.belrabex.hypersnapsdk.components.hypercamera.cameras.camerax.HyperCameraX.b(imageCapture, future)
                return
            }

            17 -> {
                val presenter = target as TexturePresenter
                val state = mediaRoundedRect as FaceConstants.FaceDetectionState
                TexturePresenter.d(presenter, state)
                return
            }

            18 -> {
                val presenter = target as TexturePresenter
                val callback = mediaRoundedRect as HVGenericCallback
                TexturePresenter.e(presenter, callback)
                return
            }

            19 -> {
                val callback = target as Utils.FileOperationCallback
                val file = mediaRoundedRect as File
                Utils.a(callback, file)
                return
            }

            20 -> {
                val holder = target as PlayerHolder
                val collector = (holder.collectorValue as CollectorValue).owner
                val source = mediaRoundedRect as PlaylistSource
                // The new playlist source is stored on the owner before event 25 is sent, so
                // listeners reading it see the new value.
                collector.playlistSource = source
                collector.listeners.sendEvent(25, SourceChangeEvent(source))
                return
            }

            21 -> {
                val holder = target as PlayerHolder
                val event = mediaRoundedRect as FlagArgs
                // As in branch 2, but the event time is computed once and reused for both the send
                // and the DispatchingCallback that carries the event.
                synchronized(event) {}
                val analyticsCollector = (holder.collectorValue as CollectorValue).owner.analyticsCollector
                val eventTime = analyticsCollector.generateEventTime(
                    analyticsCollector.periodQueueTracker.readingPeriod as MediaPeriodId
                )
                analyticsCollector.sendEvent(eventTime, 1020, DispatchingCallback(eventTime, event))
                return
            }
            22 -> {
                val holder = target as SurfaceHolder
                // The old texture and surface are read before the fields are replaced, every
                // viewer gets the new Surface, and only then are the old ones released, so viewers
                // are moved off the old surface before it is freed.
                val texture = holder.surfaceTexture
                val surface = holder.surface
                val surfaceTexture = mediaRoundedRect as SurfaceTexture
                val newSurface = Surface(surfaceTexture)
                holder.surfaceTexture = surfaceTexture
                holder.surface = newSurface
                // A CopyOnWriteArrayList iterator walks a snapshot, so viewers added or removed
                // meanwhile do not disturb this loop.
                val i = (holder.surfaceViewers as CopyOnWriteArrayList<CollectorValue>).iterator()
                while (i.hasNext()) {
                    i.next().owner.setVideoSurface(newSurface)
                }
                if (texture != null) {
                    texture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                return
            }
            23 -> {
                val owner = target as ViewModelStoreOwner
                val dispatcher = mediaRoundedRect  as OnBackDispatcher
                owner.addObserverForBackInvoker(dispatcher)
            }
            24 -> {
                val event = mediaRoundedRect as Z0_2
                val processor = target as io.sentry.k_2
                processor.h(event)
            }
            25 -> {
                val event = mediaRoundedRect  as Z0_2
                val serializer = target as io.sentry.android.core.m
                serializer.e = serializer.d(event, true, null)
            }
            26 -> {
                val sender = target  as EventSender
                val options = mediaRoundedRect as SentryAndroidOptions
                // A failure while sending cached events is logged at ERROR through the options'
                // logger and not rethrown, so this branch completes normally.
                try {
                    sender.sendCachedEvents()
                } catch (e: Throwable) {
                    options.getLogger().f(K0_2.ERROR, "Failed trying to send cached events.", e)
                }
                return
            }

            27 -> {
                val map = mediaRoundedRect  as Map<*, *>
                val store = target as io.sentry.cache.e_2
                store.b(map, "tags.json")
                return
            }

            28 -> {
                val version = mediaRoundedRect as io.sentry.protocol.r_2?
                val store = target as io.sentry.cache.e_2
                // A null version and a non-null one take different calls, both naming
                // sdk-version.json.
                if (version == null) {
                    io.sentry.cache.a_2.a(store.a, ".options-cache", "sdk-version.json")
                } else {
                    store.b(version, "sdk-version.json")
                }
                return
            }

            else -> {
                // Reached for every pairIndex not matched above; any Throwable from the Runnable
                // is caught and logged at ERROR rather than rethrown.
                val work = mediaRoundedRect as Runnable
                val store = target as io.sentry.cache.e_2
                try {
                    work.run()
                } catch (e: Throwable) {
                    store.a.getLogger().f(K0_2.ERROR, "Serialization task failed", e)
                }
                return
            }
        }
    }
}
