/*
 * Bundles many small, unrelated jobs into one Runnable. The constructor stores an int kind and up
 * to two argument objects. run() switches on kind, casts primary and secondary to the types that
 * branch expects, and performs one action. Examples are delivering a finished future to a
 * listener, advancing a serial executor, wiring a bound service, initializing an attribution SDK
 * or detaching a text watcher. The casts are unchecked, so a task whose arguments do not match its
 * kind fails with ClassCastException only when it runs. Kinds 0 to 28 have their own branches, and
 * any other value falls to the default branch.
 */
package app.futures;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.core.view.c0_2;
import androidx.core.view.h0_2;

import app.adcore.AdMetrics;
import adsruntime.AdsRuntime;
import app.adlog.AdLog;
import app.adoverlay.BackgroundLoader;
import app.adutil.LinkHandler;
import app.adutil.LinkRequest;
import app.adutil.LinkTask;
import app.attribution.AttributionSdk;
import app.attribution.AttributionUtils;
import app.attribution.BatchManager;
import app.attribution.DeviceInfo;
import app.attribution.ForegroundTracker;
import app.attribution.ReferrerTracker;
import app.tracking.AnalyticsBridge.SdkLogger;
import app.attribution.SessionManager;
import app.attributionconfig.AttributionConfig;
import app.bridge.AppRecord;
import app.bridge.BinderMessenger;
import app.bridge.ConsentEvents;
import app.bridge.ConsentLogger;
import app.bridge.ConsentManager;
import app.bridge.EventRunner;
import app.bridge.GameDetailViewModel;
import app.bridge.InterceptorHandle;
import app.bridge.NoArgs;
import app.bridge.QueuedEvent;
import app.bridge.RemoteService;
import app.bridge.RemoteServiceClient;
import app.bridge.ServiceConnection2;
import app.bridge.ServiceConnectionHolder;
import app.bridge.SessionOwner;
import app.consumers.ValueConsumer;
import app.coroutines.SuspendTask;
import app.deeplink.DeepLinkHandler;
import app.drag.DragHelper;
import app.flow.StateEmitter;
import app.flowstate.StateKey;
import app.futures2.ListenableFuture;
import app.helpers.GameDetailState;
import app.helpers.MobileAdsInitializer;
import app.interceptor.ProviderBinding;
import app.jsbridge.JsEvaluator;
import app.jsbridge.PhoneAuthEvent;
import app.jsbridge.TaggingBridge;
import app.linkdata.LinkData;
import app.links.LinkUtils;
import app.logging.DebugLog;
import app.mapper2.FutureResult;
import app.messaging.ConnectionTask;
import app.messaging.MessengerConnection;
import eventbus.EventBus;
import eventbus.PendingPost;
import app.refs.FlagArgs;
import app.refs.FriendsUiState;
import app.serial.SerialExecutor;
import app.textfield.ClearTextIcon;
import app.textfield.ClearTextWatcher;
import app.textfield.DropdownIcon;
import app.textfield.DropdownTextWatcher;
import app.textfield.EndIconHolder;
import app.ui7.PendingPostQueue;
import app.wrapper.Wrapper;

import ads.AdOverlay;

import com.google.android.gms.common.internal.N_2;
import com.google.android.gms.internal.ads.zzaud;
import com.google.android.gms.internal.ads.zzbbd;
import com.google.android.gms.internal.ads.zzbbm;
import com.google.android.gms.internal.ads.zzdlu;
import com.google.android.gms.internal.ads.zzdqf;
import com.google.android.gms.internal.ads.zzfat;
import com.google.android.gms.internal.ads.zzgap;
import com.google.android.gms.internal.ads.zzgba;
import com.google.android.gms.internal.measurement.zzby;
import com.google.android.gms.internal.mlkit_common.zzma;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.fenvetra.battlebucks.presentation.MainActivity;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runnable whose task is chosen by {@code kind}; {@code primary} and {@code secondary}
 * hold the arguments of that task.
 */
public final class SwitchTask implements Runnable {
   /**
    * Selects the branch of run() and the text of toString(). It is final, so one instance always
    * performs the same job, even when it is re-posted.
    */
   public final int kind;
   /**
    * First argument of the chosen job. Its required type depends on kind: for example a
    * ListenableFuture for kind 0, or a View for kinds 20 and 25.
    */
   public Object primary;
   /**
    * Second argument of the chosen job. For kind 0 it is the ErrorListener that toString() also
    * prints, and for kind 16 it is the EventBus that receives posts.
    */
   public Object secondary;

   /**
    * Leaves primary and secondary null. Both fields are public and non-final, so they can be
    * assigned before the task is run.
    */
   public SwitchTask() {
      kind = 8;
   }

   /**
    * General form, used for example by FutureUtils.propagateTo with kind 0, the finished future as
    * primary and the callback as secondary.
    */
   public SwitchTask(int kind, Object primary, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   // the two arguments arrive in reverse order
   public SwitchTask(int kind, Object secondary, Object primary, boolean swapped) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Builds the kind 2 timing task. secondary must be a start time taken from
    * SystemClock.elapsedRealtime(), because run() subtracts it from the same clock.
    */
   public SwitchTask(AdMetrics metrics, zzdqf primary, Long secondary) {
      kind = 2;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Builds the kind 5 task. The first connection becomes secondary, and run() reads its owner and
    * package name.
    */
   public SwitchTask(ServiceConnection2 secondary, zzby primary, ServiceConnection2 other) {
      kind = 5;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Kind 16 pairs the bus with a freshly created PendingPostQueue, which run() polls for exactly
    * one pending post.
    */
   public SwitchTask(EventBus secondary) {
      kind = 16;
      this.secondary = secondary;
      primary = new PendingPostQueue(2);
   }

   /**
    * Kind 20 re-posts itself on the view's animation frames for as long as the behavior's drag
    * helper keeps settling.
    */
   public SwitchTask(SwipeDismissBehavior secondary, View primary, boolean unused) {
      kind = 20;
      this.secondary = secondary;
      this.primary = primary;
   }

   public SwitchTask(View primary, h0_2 animation, PendingPostQueue repository, ValueAnimator secondary) {
      kind = 25;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Handles kind 27 while holding the connection's monitor. It wraps the binder in a
    * BinderMessenger, sets state 2 and queues a ConnectionTask on the host executor. A null
    * binder, or a RemoteException from the wrapper, calls fail with code 0 instead and leaves
    * state unchanged.
    */
   private final void connectService() {
      MessengerConnection connection = (MessengerConnection) primary;
      IBinder binder = (IBinder) secondary;
      synchronized (connection) {
         if (binder != null) {
            try {
               connection.messenger = new BinderMessenger(binder);
            } catch (RemoteException e) {
               connection.fail(0, e.getMessage());
               return;
            }
            // State is set only after the messenger has been assigned, and before the follow-up
            // task is queued.
            connection.state = 2;
            ((ScheduledExecutorService) connection.host.executor).execute(new ConnectionTask(connection, 0));
            return;
         }
         connection.fail(0, "Null service connection");
      }
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            // Runs as the listener of a future that has already completed. A value goes to
            // onSuccess. An ExecutionException is unwrapped to its cause, or passed whole when the
            // cause is null. Unchecked exceptions and errors thrown while reading also go to
            // onFailure, so exactly one callback fires.
            ErrorListener listener = (ErrorListener) this.secondary;
            Object value;
            try {
               value = FutureUtils.getDone((ListenableFuture) this.primary);
            } catch (ExecutionException e) {
               Throwable cause = e.getCause();
               if (cause == null) {
                  listener.onFailure(e);
                  return;
               }
               listener.onFailure(cause);
               return;
            } catch (RuntimeException | Error e) {
               listener.onFailure(e);
               return;
            }
            listener.onSuccess(value);
            return;
         }
         case 1: {
            // The finally block makes the serial executor move on to its next queued task even
            // when this task throws. The exception still propagates after the next task has been
            // scheduled.
            try {
               ((Runnable) this.secondary).run();
            } finally {
               synchronized (((SerialExecutor) this.primary).lock) {
                  ((SerialExecutor) this.primary).scheduleNext();
               }
            }
            return;
         }
         case 2: {
            // Elapsed time is the current elapsedRealtime minus the stored start. For example, a
            // start of 1000 ms read at 1350 ms records 350.
            long elapsedRealtime = SystemClock.elapsedRealtime() - (Long) this.secondary;
            AdMetrics.recordDuration((zzdqf) this.primary, "cld_r", elapsedRealtime);
            return;
         }
         case 3: {
            MobileAdsInitializer loader = (MobileAdsInitializer) this.primary;
            Context context = (Context) this.secondary;
            // Holding the loader's lock serializes this initialize call with any other code that
            // synchronizes on the same lock.
            synchronized (loader.getSettingsLock()) {
               loader.startInitialization(context);
            }
            return;
         }
         case 4: {
            AdOverlay overlay = (AdOverlay) ((BackgroundLoader) this.primary).overlay;
            BitmapDrawable background = (BitmapDrawable) this.secondary;
            overlay.activity.getWindow().setBackgroundDrawable(background);
            return;
         }
         case 5: {
            ServiceConnection2 connection = (ServiceConnection2) this.secondary;
            Wrapper wrapper = (Wrapper) connection.owner;
            ConsentManager manager = (ConsentManager) wrapper.target;
            ConsentLogger worker = manager.worker;
            // Checks the worker and its thread before the referrer request is made.
            ConsentManager.checkInitialized(worker);
            worker.checkOnWorkerThread();
            zzby referrerService = (zzby) this.primary;
            NoArgs logger = manager.logger;
            Bundle request = new Bundle();
            // The request bundle carries only the package name taken from the connection.
            request.putString("package_name", (String) connection.packageName);

            try {
               // A null reply and any exception are both only logged as warnings, and the branch
               // continues in either case.
               if (referrerService.zza(request) == null) {
                  ConsentManager.checkInitialized(logger);
                  logger.warning.log("Install Referrer Service returned a null response");
               }
            } catch (Exception e) {
               ConsentManager.checkInitialized(logger);
               String message = e.getMessage();
               logger.warning.log("Exception occurred while retrieving the Install Referrer", message);
            }

            ConsentLogger sameWorker = ((ConsentManager) wrapper.target).worker;
            ConsentManager.checkInitialized(sameWorker);
            sameWorker.checkOnWorkerThread();
            throw new IllegalStateException("Unexpected call on client side");
         }
         case 6: {
            EventRunner runner = (EventRunner) this.secondary;
            runner.owner.checkSetUp();
            QueuedEvent event = (QueuedEvent) this.primary;
            // The payload only decides which handler runs. In both paths the app id goes to N_2.i
            // and is looked up, and an event whose app is not found is dropped without any log.
            Object payload = event.source.zza();
            SessionOwner owner = runner.owner;
            if (payload == null) {
               String appId = event.appId;
               N_2.i(appId);
               AppRecord app = owner.findApp(appId);
               if (app != null) {
                  owner.handleWithoutPayload(event, app);
               }
            } else {
               String appId = event.appId;
               N_2.i(appId);
               AppRecord app = owner.findApp(appId);
               if (app != null) {
                  owner.handleWithPayload(event, app);
               }
            }
            return;
         }
         case 7: {
            ConsentEvents events = ((AppMeasurementDynamiteService) this.secondary).a.p;
            ConsentManager.checkActive(events);
            ProviderBinding interceptor = (ProviderBinding) this.primary;
            events.checkOnWorkerThread();
            events.checkStarted();
            InterceptorHandle current = events.interceptor;
            // Setting the same interceptor again skips the check. A different one is checked
            // against whether no interceptor was set yet, using the given message.
            if (interceptor != current) {
               N_2.k("EventInterceptor already set.", current == null);
            }

            events.interceptor = interceptor;
            return;
         }
         case 8: {
            ConsentEvents events = (ConsentEvents) this.primary;
            GameDetailViewModel store = ((ConsentManager) events.runtime).getIdentityStore();
            String previous = store.cachedId;
            String value = (String) this.secondary;
            // A null previous id counts as no change, so the first assignment never resets cached
            // data. For example, previous "a" and new "b" resets the data, previous null and new
            // "b" does not, and previous "a" and new null does.
            boolean changed = previous != null && !previous.equals(value);

            store.cachedId = value;
            if (changed) {
               ((ConsentManager) events.runtime).getIdentityStore().resetCachedData();
            }

            return;
         }
         case 9: {
            ((ConsentEvents) this.secondary).setEnabled((Boolean) this.primary, true);
            return;
         }
         case 10: {
            ServiceConnectionHolder holder = (ServiceConnectionHolder) this.secondary;
            // Clears the connecting flag under the holder's lock. If the client already reports a
            // connection, the new service is ignored. Otherwise the service is installed, an idle
            // disconnect is scheduled and queued work is drained.
            synchronized (holder) {
               holder.connecting = false;
               if (!holder.client.isConnected()) {
                  holder.client.zzj().verbose.log("Connected to remote service");
                  RemoteServiceClient client = holder.client;
                  RemoteService service = (RemoteService) this.primary;
                  client.checkOnWorkerThread();
                  N_2.i(service);
                  client.service = service;
                  client.scheduleIdleDisconnect();
                  client.drainQueue();
               }
            }
            return;
         }
         case 11: {
            SessionOwner owner = (SessionOwner) this.primary;
            owner.checkSetUp();
            owner.zzl().checkOnWorkerThread();
            // The pending list is created lazily on the first task. The new task is appended and
            // then runPendingTasks is called, so earlier queued tasks may run in the same pass.
            if (owner.pendingTasks == null) {
               owner.pendingTasks = new ArrayList<>();
            }

            owner.pendingTasks.add((Runnable) this.secondary);
            owner.runPendingTasks();
            return;
         }
         case 12: {
            AdsRuntime services = AdsRuntime.getInstance();
            LinkHandler handler = services.getLinkHandler();
            LinkRequest request = (LinkRequest) this.primary;
            // When the handler accepts the request, opening is deferred to a kind 3 LinkTask on
            // the given executor. Otherwise open is called directly on this thread with the same
            // context, url and label.
            if (handler.canOpen(request.context, request.url, request.label)) {
               LinkTask task = new LinkTask(request, 3);
               ((zzgba) this.secondary).execute(task);
               return;
            }

            String url = request.url;
            String label = request.label;
            Context context = request.context;
            services.getLinkHandler().open(context, url, label);
            return;
         }
         case 13: {
            try {
               // Blocks, ignoring interrupts, until the input future ends. A value or an
               // ExecutionException cause is forwarded only if a completer is still attached.
               // Cancellation cancels the callback without interrupting it. The finally block
               // always clears input, so the callback stops referencing the finished future.
               Object value = FutureUtils.getUninterruptibly((ListenableFuture) this.primary);
               FutureResult completer = ((ResultCallback) this.secondary).completer;
               if (completer != null) {
                  completer.set(value);
               }
            } catch (CancellationException e) {
               ((ResultCallback) this.secondary).cancel(false);
            } catch (ExecutionException e) {
               Throwable cause = e.getCause();
               FutureResult completer = ((ResultCallback) this.secondary).completer;
               if (completer != null) {
                  completer.setException(cause);
               }
            } finally {
               ((ResultCallback) this.secondary).input = null;
            }

            return;
         }
         case 14: {
            ReferenceQueue queue = (ReferenceQueue) this.primary;

            // Drains enqueued references until the registry set is empty. remove() blocks until
            // the next reference arrives, and that reference is cleared only if it was still
            // registered. Interrupts are swallowed, so the thread stays in this loop as long as
            // the set holds entries.
            while (!((Set) this.secondary).isEmpty()) {
               try {
                  FriendsUiState reference = (FriendsUiState) queue.remove();
                  if (reference.registry.remove(reference)) {
                     reference.clear();
                  }
               } catch (InterruptedException e) {
                  // keep waiting while references are registered
               }
            }

            return;
         }
         case 15: {
            FlagArgs tracker = (FlagArgs) this.primary;
            // The count must not go below zero. Only the decrement that reaches 0 releases the
            // tracker and clears its active flag; for example, going from 2 to 1 releases nothing.
            // The task source is completed with null on every run, whatever the count.
            int remaining = ((AtomicInteger) tracker.pendingCount).decrementAndGet();
            N_2.l(remaining >= 0);
            if (remaining == 0) {
               tracker.release();
               tracker.active.set(false);
            }

            zzma.zza();
            ((TaskCompletionSource) this.secondary).setResult(null);
            return;
         }
         case 16: {
            // Each run delivers exactly one post. An empty queue throws IllegalStateException, so
            // every run must follow an enqueue.
            PendingPost post = ((PendingPostQueue) this.primary).poll();
            if (post != null) {
               ((EventBus) this.secondary).deliver(post);
               return;
            }

            throw new IllegalStateException("No pending post available");
         }
         case 17: {
            // Only the first array slot is read, and a null entry leaves the settable untouched.
            zzdlu item = ((zzdlu[]) this.secondary)[0];
            if (item != null) {
               ((PhoneAuthEvent) this.primary).settable.zzb(zzgap.zzh(item));
               return;
            }

            return;
         }
         case 18: {
            TaggingBridge bridge = (TaggingBridge) this.primary;
            String link = (String) this.secondary;
            Uri uri = Uri.parse(link);

            try {
               zzbbd flag = zzbbm.zzlT;
               // When the stored flag is on and a signal generator exists, the generator tags the
               // click URI; otherwise the bridge's signals object does. A zzaud failure is
               // reported and the untagged URI is still sent, so the click is always reported.
               if ((Boolean) GameDetailState.instance.flags.zzb(flag)) {
                  zzfat generator = bridge.signalGenerator;
                  if (generator != null) {
                     uri = generator.zza(uri, bridge.context, bridge.view, null);
                  } else {
                     uri = bridge.signals.zza(uri, bridge.context, bridge.view, null);
                  }
               } else {
                  uri = bridge.signals.zza(uri, bridge.context, bridge.view, null);
               }
            } catch (zzaud e) {
               AdLog.checkLevel(3);
               AdsRuntime.getInstance().getErrorReporter().zzw(e, "TaggingLibraryJsInterface.recordClick");
            }

            String clickUrl = uri.toString();
            bridge.clickReporter.zzd(clickUrl, null, null);
            return;
         }
         case 19: {
            ((JsEvaluator) this.primary).host.webView.evaluateJavascript((String) this.secondary, null);
            return;
         }
         case 20: {
            SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.secondary;
            DragHelper helper = behavior.a;
            // Re-posting this same task continues settling on each animation frame. It stops once
            // the helper reports it is finished, or when the behavior has no helper.
            if (helper != null && helper.keepSettling()) {
               ((View) this.primary).postOnAnimation(this);
               return;
            }

            return;
         }
         case 21: {
            Unit unit = Unit.INSTANCE;
            ((StateEmitter) this.primary).dispatch((StateKey) this.secondary, unit);
            return;
         }
         case 22: {
            // Resumes the intercepted continuation with a failed Result that wraps the stored
            // throwable. The suspended code therefore rethrows it at its suspension point, through
            // its own dispatcher.
            Continuation continuation = IntrinsicsKt.intercepted((SuspendTask) this.primary);
            Object failure = ResultKt.createFailure((Throwable) this.secondary);
            Object result = failure; // Result is an inline class: the failure is its boxed value
            continuation.resumeWith(result);
            return;
         }
         case 23: {
            AttributionSdk sdk = (AttributionSdk) this.primary;
            AttributionSdk current = (AttributionSdk) this.secondary;
            SdkLogger logger = AttributionSdk.logger;
            // Initialization runs once. The initialized flag on secondary makes every later run
            // stop here with a warning.
            if (current.initialized) {
               logger.warn("Singular is already initialized, please don't call init() again.");
               return;
            }

            Application application = current.application;

            try {
               // A first-install preference records whether the app has been opened. The first run
               // finds false and writes true with commit(), so it gets firstLaunch true and every
               // later run gets false.
               boolean wasOpened = application.getSharedPreferences("singular-first-install", 0).getBoolean("wasOpenedAfterInstall", false);
               boolean firstLaunch;
               if (wasOpened) {
                  firstLaunch = false;
               } else {
                  SharedPreferences.Editor installEditor = application.getSharedPreferences("singular-first-install", 0).edit();
                  installEditor.putBoolean("wasOpenedAfterInstall", true);
                  installEditor.commit();
                  firstLaunch = true;
               }

               sdk.firstLaunch = firstLaunch;
               String customUserId = current.config.customUserId;
               if (customUserId != null) {
                  SharedPreferences.Editor userEditor = current.getPrefs().edit();
                  userEditor.putString("custom_user_id", customUserId);
                  userEditor.commit();
                  DeviceInfo deviceInfo = current.deviceInfo;
                  if (deviceInfo != null) {
                     deviceInfo.customUserId = customUserId;
                  }
               }

               String extraIdentifier = current.config.extraIdentifier;
               if (extraIdentifier != null) {
                  AttributionUtils.extraIdentifier = extraIdentifier;
               }

               Application sdkApplication = sdk.application;
               AttributionConfig config = current.config;
               // Defaults to false when the static instance is null; otherwise the value comes
               // from the config.
               boolean limitAdvertisingIdentifiers = false;
               if (AttributionSdk.instance == null) {
                  logger.debug("isLimitAdvertisingIdentifiers: instance null, returning default false.");
               } else {
                  limitAdvertisingIdentifiers = config.limitAdvertisingIdentifiers;
               }

               Boolean limitIds = limitAdvertisingIdentifiers;
               boolean isFirstLaunch = sdk.firstLaunch;
               sdk.deviceInfo = new DeviceInfo(sdkApplication, limitIds, isFirstLaunch);
               // Trackers start before sessionManager is created, and initialized is set last. A
               // failure part way through therefore leaves initialized false, and the catch only
               // logs it.
               BatchManager.getInstance().start();
               ForegroundTracker.getInstance().register(sdk);
               ReferrerTracker.getInstance().attach(application);
               ReferrerTracker.getInstance().fetch();
               sdk.sessionManager = new SessionManager(sdk);
               current.initialized = true;
               logger.info("Singular is initialized now.");
               return;
            } catch (Throwable e) {
               logger.error("error in init()", e);
               return;
            }
         }
         case 24: {
            DeepLinkHandler handler = (DeepLinkHandler) this.primary;
            MainActivity activity = handler.activity;
            DebugLog.log(activity, "singular", "SingularLink callback triggered!");
            LinkData data = (LinkData) this.secondary;
            String deeplink = (String) data.deeplink;
            // Query parameters are parsed from the URI only when none were supplied and the URI
            // passes isValid. Each name maps to the value from getQueryParameter, and the map is
            // cached on the data object.
            if ((HashMap) data.urlParameters == null) {
               Uri uri = (Uri) data.uri;
               if (LinkUtils.isValid(uri)) {
                  Set<String> names = uri.getQueryParameterNames();
                  data.urlParameters = new HashMap<>(names.size());

                  for (String name : names) {
                     ((HashMap) data.urlParameters).put(name, uri.getQueryParameter(name));
                  }
               }
            }

            HashMap parameters = (HashMap) data.urlParameters;
            // A missing map is logged as an empty map rather than null.
            HashMap urlParameters = parameters == null ? new HashMap<>() : parameters;

            StringBuilder message = kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2.t("deeplink: ", deeplink, " passthrough: ");
            message.append((String) data.passthrough);
            message.append(" isDeferred: ");
            message.append(data.deferred);
            message.append(" urlParameters: ");
            message.append(urlParameters);
            DebugLog.log(activity, "singular", message.toString());
            return;
         }
         case 25: {
            ValueAnimator animator = (ValueAnimator) this.secondary;
            c0_2.g((View) this.primary);
            animator.start();
            return;
         }
         case 26: {
            ((ValueConsumer) this.primary).accept(this.secondary);
            return;
         }
         case 27: {
            connectService();
            return;
         }
         case 28: {
            // Removes the clear-text watcher installed by the end-icon delegate; kind 28 expects
            // an EditText as primary.
            ClearTextWatcher watcher = ((ClearTextIcon) ((EndIconHolder) this.secondary).delegate).textWatcher;
            ((EditText) this.primary).removeTextChangedListener(watcher);
            return;
         }
         default: {
            // Every kind without its own case lands here, so the casts require an
            // AutoCompleteTextView and a DropdownIcon delegate.
            DropdownTextWatcher watcher = ((DropdownIcon) ((EndIconHolder) this.secondary).delegate).textWatcher;
            ((AutoCompleteTextView) this.primary).removeTextChangedListener(watcher);
            return;
         }
      }
   }

   @Override
   public String toString() {
      // Only kind 0 prints its listener, which identifies listener tasks attached to futures.
      // Other kinds use the default Object text.
      switch (this.kind) {
         case 0:
            return SwitchTask.class.getSimpleName() + "," + (ErrorListener) this.secondary;
         default:
            return super.toString();
      }
   }
}
