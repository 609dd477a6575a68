/*
 * Dispatches a single integer kind to one of many start-up routines, mostly in onToggle, while the
 * other overrides serve the remaining interfaces the class implements. Most onToggle branches
 * follow one pattern. The branch is skipped if CrashGuard already reports the component as
 * crashing. Otherwise the work runs inside try, and any Throwable goes to CrashGuard.handleError
 * for that component instead of propagating. Several branches first fetch SdkConfig settings for
 * AppContext.appId() and then derive the component's enabled state from what was loaded. All state
 * lives in shared singletons, and an instance holds only kind.
 */
package app.billing2

import app.activityresult.ActivityOutcome
import app.activityresult.ResultCallback
import app.analytics.DeprecatedEventFilter
import app.callbacks.ResponseCallback
import app.common.ui.BoundedCache
import app.common.ui.Runner
import app.common.ui.Scheduler
import app.connectivity.Connectivity
import app.crashguard.CrashGuard
import app.dependency.Dependency
import app.dependency.Module
import app.events.RestrictiveParamCache
import app.eventsetup.EventFeature
import app.features.EventBinding
import app.features.EventQueue
import app.features.Monitor
import app.features.Processor
import app.features.Reporter
import app.features.SetupFeature
import app.features.Tracker
import app.flags.Flag
import app.http.HttpClient
import app.interceptor.Interceptor
import app.interceptor.InterceptorDefaults
import app.interceptor.InterceptorWrapper
import app.internal.EventMatcher
import app.internal.JsonListParser
import app.internal.SdkConfig
import app.logging.Logger2
import app.mapping.Mapper
import app.noop.NoOpDependency
import app.provider.DependencyProvider
import app.proxy.ProxyDependency
import app.proxy.ResultWrapper
import app.scope.DependencyScope
import app.sdk.ApiRequest
import app.sdk.AppContext
import app.sdk.LogCategory
import app.sdk.RequestMethod
import app.sender.Sender
import app.text.StyledText
import app.toggle.Toggleable
import app.trigger.TriggerRegistrar
import app.util.BroadcastSender
import com.fenvetra.battlebucks.presentation.MainActivity
import org.json.JSONException

/**
 * Kind is fixed at construction and selects the behaviour of onToggle and getDependencies, so a
 * kind not matched by any branch falls through to the else branches.
 */
class FeatureToggler(val kind: Int) : ResultCallback<ActivityOutcome>, Toggleable, Interceptor, Dependency, DependencyProvider, EventMatcher, Mapper<Any?, Any?> {
    /**
     * Only kind 21 yields a proxy module; every other kind, including every kind onToggle handles,
     * gets a single NoOpDependency, so the array is never empty.
     */
    override fun getDependencies(): Array<Module> {
        return when (kind) {
            21 -> arrayOf<Module>(ProxyDependency(DependencyScope.DEFAULT, 16))
            else -> arrayOf<Module>(NoOpDependency())
        }
    }

    override fun onInit() {
        val flag = MainActivity.initialFlags
    }

    /**
     * Every branch is a no-op when isEnabled is false, so calling with false never turns a
     * component off.
     */
    override fun onToggle(isEnabled: Boolean) {
        when (kind) {
            5 -> {
                // The outer guard checks the class object and the inner one checks the
                // SetupFeature object itself; both must be clear before settings are read.
                if (isEnabled && !CrashGuard.isCrashing(SetupFeature::class.java)) {
                    try {
                        // An already enabled feature is left alone, so repeated toggles do not
                        // fetch settings again.
                        if (!SetupFeature.enabled) {
                            if (!CrashGuard.isCrashing(SetupFeature)) {
                                try {
                                    val settings = SdkConfig.fetchConfig(AppContext.appId(), false)
                                    if (settings != null) {
                                        val restrictedParams = settings.restrictedParams
                                        // A parse Exception inside the inner try becomes an empty
                                        // set, while a Throwable escaping it, or an already
                                        // crashing SetupFeature, assigns null.
                                        SetupFeature.paramSet = if (!CrashGuard.isCrashing(SetupFeature)) {
                                            try {
                                                try {
                                                    JsonListParser.parseSetSafe(restrictedParams) ?: HashSet()
                                                } catch (_: Exception) {
                                                    HashSet()
                                                }
                                            } catch (e: Throwable) {
                                                CrashGuard.handleError(SetupFeature, e)
                                                null
                                            }
                                        } else {
                                            null
                                        }
                                    }
                                } catch (e: Throwable) {
                                    CrashGuard.handleError(SetupFeature, e)
                                }
                            }
                            // The feature is enabled only when at least one restricted parameter
                            // was loaded. An empty set leaves it off, so the next toggle retries
                            // the fetch.
                            SetupFeature.enabled = !SetupFeature.paramSet.isEmpty()
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleError(SetupFeature::class.java, e)
                    }
                }
            }

            4 -> {
                if (isEnabled && !CrashGuard.isCrashing(EventFeature::class.java)) {
                    try {
                        try {
                            // A cache task of size 16 is handed to the app executor. An Exception
                            // from submitting it is swallowed, so only Errors reach CrashGuard.
                            AppContext.executor().execute(BoundedCache(16))
                        } catch (e: Exception) {
                            // scheduling failures are ignored
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleError(EventFeature::class.java, e)
                    }
                }
            }

            6 -> {
                if (isEnabled && !CrashGuard.isCrashing(Scheduler::class.java)) {
                    try {
                        // When offline, the runner is invoked immediately. When online, the
                        // pending flag is raised before schedule() is called.
                        if (!Connectivity.isOnline) {
                            Runner.runNow()
                        } else {
                            Scheduler.pending.set(true)
                            Scheduler.schedule()
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleError(Scheduler::class.java, e)
                    }
                }
            }

            7 -> {
                if (isEnabled && !CrashGuard.isCrashing(EventBinding::class.java)) {
                    try {
                        if (!EventBinding.enabled) {
                            if (!CrashGuard.isCrashing(EventBinding)) {
                                try {
                                    val settings = SdkConfig.fetchConfig(AppContext.appId(), false)
                                    if (settings != null) {
                                        val eventBindings = settings.eventBindings
                                        EventBinding.loadBindings(eventBindings)
                                    }
                                } catch (e: Throwable) {
                                    CrashGuard.handleError(EventBinding, e)
                                }
                            }
                            // The component turns on when either ordinary or restricted bindings
                            // were loaded. With both empty it stays off, and the next toggle
                            // fetches settings again.
                            EventBinding.enabled = !EventBinding.bindings.isEmpty() || !EventBinding.restrictedBindings
                                .isEmpty()
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleError(EventBinding::class.java, e)
                    }
                }
            }

            8 -> {
                if (isEnabled && !CrashGuard.isCrashing(Tracker::class.java)) {
                    try {
                        // The flag is set before track() runs, so track() already sees the
                        // component as enabled.
                        Tracker.enabled = true
                        Tracker.track()
                    } catch (e: Throwable) {
                        CrashGuard.handleError(Tracker::class.java, e)
                    }
                }
            }

            9 -> {
                if (isEnabled && !CrashGuard.isCrashing(Reporter::class.java)) {
                    try {
                        // Unlike kinds 5 and 7, settings are fetched on every toggle, even when
                        // Reporter is already enabled, replacing events whenever settings exist.
                        if (!CrashGuard.isCrashing(Reporter)) {
                            try {
                                val settings = SdkConfig.fetchConfig(AppContext.appId(), false)
                                if (settings != null) {
                                    val reportEvents = settings.reportEvents
                                    Reporter.events = reportEvents
                                }
                            } catch (e: Throwable) {
                                CrashGuard.handleError(Reporter, e)
                            }
                        }
                        // A null events value, from missing settings or a failed fetch, leaves
                        // enabled untouched rather than forcing it false.
                        if (Reporter.events != null) {
                            Reporter.enabled = true
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleError(Reporter::class.java, e)
                    }
                }
            }

            10 -> {
                if (isEnabled && !CrashGuard.isCrashing(Monitor::class.java)) {
                    try {
                        if (!CrashGuard.isCrashing(Monitor)) {
                            try {
                                val settings = SdkConfig.fetchConfig(AppContext.appId(), false)
                                if (settings != null) {
                                    val paramNames = settings.paramNames
                                    // A null parse result keeps the previously stored set. Only a
                                    // non-empty set turns the monitor on, and nothing here turns
                                    // it off.
                                    val parsed = JsonListParser.parseSetSafe(paramNames)
                                    if (parsed != null) {
                                        Monitor.monitoredEvents = parsed
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashGuard.handleError(Monitor, e)
                            }
                        }
                        val monitoredEvents = Monitor.monitoredEvents
                        if (monitoredEvents != null && !monitoredEvents.isEmpty()) {
                            Monitor.enabled = true
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleError(Monitor::class.java, e)
                    }
                }
            }

            11 -> {
                if (isEnabled && !CrashGuard.isCrashing(Processor::class.java)) {
                    try {
                        // process() runs first, so the pending check reflects whatever it left
                        // behind. An empty pending collection leaves enabled unchanged.
                        Processor.process()
                        if (!Processor.pending.isEmpty()) {
                            Processor.enabled = true
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleError(Processor::class.java, e)
                    }
                }
            }

            12 -> {
                if (isEnabled && !CrashGuard.isCrashing(EventQueue::class.java)) {
                    try {
                        // This is the only branch that can disable its component: after flush,
                        // enabled becomes false when both collections are empty and true
                        // otherwise.
                        EventQueue.flush()
                        if (EventQueue.queued.isEmpty() && EventQueue.deferred.isEmpty()) {
                            EventQueue.enabled = false
                        } else {
                            EventQueue.enabled = true
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleError(EventQueue::class.java, e)
                    }
                }
            }

            13 -> {
                // This branch has no CrashGuard check and catches only JSONException, so any other
                // exception from building or executing the request propagates to the caller.
                if (isEnabled) {
                    try {
                        val callback = ResponseCallback(2)
                        // The path is the app id followed by the settings suffix. For example, an
                        // app id of 123 gives 123/cloudbridge_settings, sent as a GET whose reply
                        // goes to ResponseCallback(2).
                        val path = AppContext.appId() + "/cloudbridge_settings"
                        val request = ApiRequest(null, path, null, RequestMethod.GET, callback)
                        // The request is logged before execute(), so it appears in the log even if
                        // execution then fails.
                        Logger2.logFormatted(
                            LogCategory.APP_EVENTS,
                            "z5.e",
                            " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                            request,
                        )
                        request.execute()
                    } catch (e: JSONException) {
                        Logger2.logFormatted(
                            LogCategory.APP_EVENTS,
                            "z5.e",
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            e.stackTraceToString()
                        )
                    }
                }
            }

            14 -> {
                if (isEnabled && !CrashGuard.isCrashing(TriggerRegistrar::class.java)) {
                    try {
                        // Enabled is set first, so if constructing HttpClient throws, the
                        // component stays enabled with no new client or URL, and CrashGuard
                        // records the error.
                        TriggerRegistrar.enabled = true
                        TriggerRegistrar.httpClient = HttpClient(
                            AppContext.appContext()
                        )
                        // The URL is built from AppContext.domain at toggle time, so a later
                        // domain change is only picked up by another toggle.
                        TriggerRegistrar.registerUrl =
                            "https://www." + AppContext.domain + "/privacy_sandbox/mobile/register/trigger"
                    } catch (e: Throwable) {
                        CrashGuard.handleError(TriggerRegistrar::class.java, e)
                    }
                }
            }

            15 -> {
                if (isEnabled) {
                    // There is no guard or catch here, so any exception from send() reaches the
                    // caller.
                    Sender.send()
                }
            }

            16 -> {
                if (isEnabled && !CrashGuard.isCrashing(Flag::class.java)) {
                    try {
                        // The shared flag is only ever set here and never cleared.
                        Flag.enabled.set(true)
                    } catch (e: Throwable) {
                        CrashGuard.handleError(Flag::class.java, e)
                    }
                }
            }

            17 -> {
                if (isEnabled && !CrashGuard.isCrashing(RestrictiveParamCache::class.java)) {
                    try {
                        // isLoaded is marked before loading, so it is already true even if
                        // loadRestrictiveParams throws.
                        RestrictiveParamCache.isLoaded = true
                        RestrictiveParamCache.loadRestrictiveParams()
                    } catch (e: Throwable) {
                        CrashGuard.handleError(RestrictiveParamCache::class.java, e)
                    }
                }
            }

            18 -> {
                if (isEnabled && !CrashGuard.isCrashing(BroadcastSender::class.java)) {
                    try {
                        // A size-4 cache task is run through JsonListParser, and any failure is
                        // recorded in CrashGuard under BroadcastSender.
                        JsonListParser.runOnBackground(BoundedCache(4))
                    } catch (e: Throwable) {
                        CrashGuard.handleError(BroadcastSender::class.java, e)
                    }
                }
            }

            else -> {
                // Reached for every kind not listed above, including kind 21 and values below 4.
                if (isEnabled && !CrashGuard.isCrashing(DeprecatedEventFilter::class.java)) {
                    try {
                        DeprecatedEventFilter.enabled = true
                        DeprecatedEventFilter.refreshDeprecatedEvents()
                    } catch (e: Throwable) {
                        CrashGuard.handleError(DeprecatedEventFilter::class.java, e)
                    }
                }
            }
        }
    }

    override fun onResult(result: ActivityOutcome) {
        val flag = MainActivity.initialFlags
    }

    /**
     * Always pairs the given text with the default interceptor settings; kind plays no part.
     */
    override fun wrap(text: StyledText): InterceptorWrapper {
        return InterceptorWrapper(text, InterceptorDefaults.DEFAULT)
    }

    override fun isCommandCode(
        version: Int,
        id0: Int,
        id1: Int,
        id2: Int,
        id3: Int,
    ): Boolean {
        // Matches one of two fixed id0 to id2 sequences, and id3 must also match unless version is
        // 2. For example, 67, 79, 77 with id3 0 gives false at version 1 and true at version 2.
        if (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2)) {
            return true
        }
        return if (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2)) true else false
    }

    /**
     * Returns the argument unchanged after checking that it is a ResultWrapper; null or any other
     * type throws.
     */
    override fun apply(it: Any?): Any? {
        return it as ResultWrapper<*, *>
    }
}
