/*
 * Sends SDK analytics events through HyperSnapSDK and records each call as a diagnostic line. Each
 * event method pairs a name from Events with a property map and hands both to logEvent, which
 * sends that map alongside the shared commonProperties. setCommonProperties should run before
 * events are logged, or they carry an empty common map. logBackPressedEvents replays started and
 * ended events backwards over the workflow execution order, building a fresh map per step with
 * createEventProperties. Every diagnostic line goes through logger, which always writes to
 * HyperLogger and only under narrow conditions to logcat.
 */
package co.belrabex.hyperkyc.core.hv

import android.app.Application
import android.util.Log
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger
import co.belrabex.hypersnapsdk.HyperSnapSDK

object AnalyticsLogger {

    /**
     * Property key names used inside the "event" map. MODULE and CONDITION are sourceType values,
     * not keys: the back-press helpers compare against them to pick which event pair to log.
     */
    object Keys {
        // Common Keys
        internal const val APP_ID = "appId"

        // Event Properties Keys
        internal const val COUNTRY_ID = "countryId"
        internal const val DOCUMENT_ID = "documentId"
        internal const val TAG = "tag"
        internal const val STATUS = "status"
        internal const val TRANSACTION_ID = "transactionId"
        internal const val UNIQUE_ID = "uniqueId"
        internal const val WORKFLOW_ID = "workflowId"
        internal const val SDK_VERSION = "sdkVersion"
        internal const val WEB_URL = "webUrl"
        internal const val TIME_SPENT = "timeSpent"
        internal const val TIME_TAKEN_TO_LOAD_JS = "timeTakenToLoadJs"
        internal const val SDK_TYPE = "sdkType"
        internal const val SDK_MODE = "sdkMode"
        internal const val JOURNEY_ID = "journeyId"
        internal const val MODULE_TYPE = "moduleType"
        internal const val MODULE_SUBTYPE = "moduleSubType"
        internal const val RETAKE_ATTEMPTS = "retakeAttempts"
        internal const val TIME_TAKEN_TO_START_WORKFLOW = "timeTakenToStartWorkflow"

        // KEYS
        const val SOURCE_ID = "sourceId"
        internal const val SOURCE_TYPE = "sourceType"
        internal const val BACK_PRESSED = "backPressed"
        internal const val NEXTSTEP = "nextStep"
        internal const val MODULE_ID = "moduleId"

        // VALUES
        internal const val MODULE = "module"
        internal const val CONDITION = "condition"
    }

    /**
     * Event names passed to HyperSnapSDK as the eventKey. The three module events are public, the
     * rest internal.
     */
    object Events {
        internal const val START_WORKFLOW = "Start Workflow"
        internal const val END_WORKFLOW = "End Workflow"

        internal const val COUNTRY_PICKED = "CountrySelection"
        internal const val DOCUMENT_PICKED = "DocumentSelection"


        // NFC Events
        internal const val NFC_MODULE =  "NFC Module Ended"
        internal const val NFC_ERROR = "NFC Module Error"

        internal const val USER_SESSION_ENDED = "UserSessionEnded"


        internal const val CONDITION_STARTED = "Condition Started"
        internal const val CONDITION_ENDED = "Condition Ended"

        internal const val APP_BACKGROUND = "App went to Background"
        internal const val APP_FOREGROUND = "App came to Foreground"

        const val MODULE_STARTED = "Module Started"
        const val MODULE_ENDED = "Module Ended"
        const val MODULE_USER_BACK_PRESS = "Module User Back Press"


        internal const val WEB_CORE_FLOW_LOADED = "WebCore Flow Loaded"
        internal const val WEBVIEW_LOADED = "WebView Module Loaded"
    }

    /**
     * Holds the map last passed to setCommonProperties, starting as an empty map. It is replaced
     * as a whole, never merged, and is attached to every event under "common".
     */
    private var commonProperties: Map<String, Any> = hashMapOf()

    internal fun logStartWorkflowEvent(properties: MutableMap<String, Any>) {
        logger { "logStartWorkflowEvent() called with: properties = $properties" }
        logEvent(Events.START_WORKFLOW, properties)
    }

    internal fun logEndWorkflowEvent(properties: MutableMap<String, Any>) {
        logger { "logEndWorkflowEvent() called with: status = $properties" }
        logEvent(Events.END_WORKFLOW,properties)
    }

    internal fun logCountryPickEvent(countryId: String?) {
        logger { "logCountryPickEvent() called with: countryId = $countryId" }
    }

    internal fun logDocumentPickEvent(documentId: String?, countryId: String?, tag: String? = null) {
        logger { "logDocumentPickEvent() called with: documentId = $documentId, countryId = $countryId, tag = $tag" }
    }

    internal fun logNFCModuleEnded(properties: MutableMap<String, Any>) {
        logger { "logNFCModuleEnded() called with: properties = $properties" }
        logEvent(Events.NFC_MODULE, properties)
    }

    internal fun logNFCModuleError(properties: MutableMap<String, Any>) {
        logger { "logNFCModuleError() called with: properties = $properties" }
        logEvent(Events.NFC_ERROR,properties)
    }

    internal fun logUserSessionEndEvent(status: String?) {
        logger { "logUserSessionEndEvent() called with: status = $status"}
    }

    internal fun logConditionStartedEvent(properties: Map<String, Any>) {
        logger { "logConditionStartedEvent() called with: properties = $properties" }
        logEvent(Events.CONDITION_STARTED, properties)
    }

    internal fun logConditionEndedEvent(properties: Map<String, Any>) {
        logger { "logConditionEndedEvent() called with: properties = $properties" }
        logEvent(Events.CONDITION_ENDED, properties)
    }

    internal fun logAppBackgroundEvent(properties: Map<String, Any>) {
        logger { "logAppBackgroundEvent() called with: properties = $properties" }
        logEvent(Events.APP_BACKGROUND, properties)
    }

    internal fun logAppForegroundEvent(properties: Map<String, Any>) {
        logger { "logAppForegroundEvent() called with: properties = $properties" }
        logEvent(Events.APP_FOREGROUND, properties)
    }

    internal fun logModuleStartedEvent(properties: Map<String, Any>) {
        logger { "logModuleStartedEvent() called with: properties = $properties" }
        logEvent(Events.MODULE_STARTED, properties)
    }

    internal fun logModuleEndedEvent(properties: Map<String, Any>) {
        logger { "logModuleEndedEvent() called with: properties = $properties" }
        logEvent(Events.MODULE_ENDED, properties)
    }

    internal fun logModuleUserBackPressEvent(properties: Map<String, Any>) {
        logger { "logModuleUserBackPressEvent() called with: properties = $properties" }
        logEvent(Events.MODULE_USER_BACK_PRESS, properties)
    }

    internal fun logWebViewLoaded(properties: Map<String, Any>) {
        logger { "logWebViewLoaded() called with: properties = $properties" }
        logEvent(Events.WEBVIEW_LOADED, properties)
    }

    /**
     * Precondition: indexOfPreviousModuleIdInWEO must lie in 0 until size. If it is greater than
     * the last index, the downTo range is empty and nothing is logged. A negative value lets the
     * loop reach workflowExecutionOrder[-1], which throws.
     */
    internal fun logBackPressedEvents(
        workflowExecutionOrder: List<String>,
        indexOfPreviousModuleIdInWEO: Int
    ) {
        logger { "logBackPressedEvents() called with: workflowExecutionOrder = $workflowExecutionOrder, indexOfPreviousModuleIdInWEO = $indexOfPreviousModuleIdInWEO" }

        val startIndex = workflowExecutionOrder.size - 1
        val endIndex = indexOfPreviousModuleIdInWEO

        // Walks from the newest step back to the target. Example: order [a, condition_b, c] with
        // target 0 logs Module Started for c. It then logs Condition Started and Condition Ended
        // for condition_b with nextStep c, and finally Module Started and Module Ended for a with
        // nextStep condition_b.
        for (index in startIndex downTo endIndex) {
            val moduleId = workflowExecutionOrder[index]
            // Two separate maps are built because only the ended map gets nextStep. The maps are
            // passed on by reference, so sharing one map would add nextStep to the started event
            // too.
            val moduleStartedEventProperties = createEventProperties(moduleId)
            val moduleEndedEventProperties = createEventProperties(moduleId)

            // The newest step is only re-entered, so it gets a started event and no ended event.
            // Every earlier step gets both, with the step after it as nextStep.
            if (index == workflowExecutionOrder.size - 1) {
                logStartedWithBackPressedEvent(moduleId, moduleStartedEventProperties)
            } else {
                logStartedAndEndedWithBackPressedEvents(
                    moduleId,
                    moduleStartedEventProperties,
                    moduleEndedEventProperties,
                    workflowExecutionOrder[index + 1] // next step
                )
            }

            if (index == indexOfPreviousModuleIdInWEO) {
                // Reached the target index, stop the loop
                break
            }
        }
    }

    private fun logStartedAndEndedWithBackPressedEvents(
        id: String,
        eventStartedProperties: MutableMap<String , Any>,
        eventEndedProperties : MutableMap<String, Any>,
        nextStep:String
    ) {
        logger { "logStartedAndEndedWithBackPressedEvents() called with: id = $id, eventStartedProperties = $eventStartedProperties, eventEndedProperties = $eventEndedProperties, nextStep = $nextStep" }
        // The string literals equal Keys.CONDITION and Keys.MODULE, so exactly one branch below
        // always runs. Any id without the "condition_" prefix counts as a module.
        val sourceType = if (id.startsWith("condition_")) "condition" else "module"
        eventStartedProperties[Keys.SOURCE_TYPE] = sourceType
        eventEndedProperties[Keys.SOURCE_TYPE] = sourceType
        eventEndedProperties[Keys.NEXTSTEP] = nextStep

        if(sourceType == Keys.CONDITION){
            logConditionStartedEvent(eventStartedProperties)
            logConditionEndedEvent(eventEndedProperties)
        } else if(sourceType == Keys.MODULE) {
            logModuleStartedEvent(eventStartedProperties)
            logModuleEndedEvent(eventEndedProperties)
        }
    }

    private fun logStartedWithBackPressedEvent(
        id: String,
        eventProperties: MutableMap<String, Any>
    ) {
        logger { "logStartedWithBackPressedEvent() called with: id = $id, eventProperties = $eventProperties" }

        // Uses the same prefix rule as the helper above, so both helpers classify an id the same
        // way.
        val sourceType = if (id.startsWith("condition_")) Keys.CONDITION else Keys.MODULE
        eventProperties[Keys.SOURCE_TYPE] = sourceType

        if(sourceType == Keys.CONDITION){
            logConditionStartedEvent(eventProperties)
        } else if(sourceType == Keys.MODULE) {
            logModuleStartedEvent(eventProperties)
        }
    }

    /**
     * Every replayed event carries backPressed = true, with the id stored under both moduleId and
     * sourceId.
     */
    private fun createEventProperties(id: String): MutableMap<String, Any> {
        logger { "createEventProperties() called with: id = $id" }
        val properties = mutableMapOf<String, Any>()
        properties[Keys.MODULE_ID] = id
        properties[Keys.SOURCE_ID] = id
        properties[Keys.BACK_PRESSED] = true
        return properties
    }

    /**
     * Stores the caller's map by reference, so later changes the caller makes to it show up in
     * events sent afterwards.
     */
    internal fun setCommonProperties(properties: Map<String, Any>) {
        logger { "setCommonProperties() called with: properties = $properties" }
        commonProperties = properties
    }

    /**
     * Wraps the caller's properties under "event" and the common map under "common" before
     * sending. Catching Throwable means a failure while sending never reaches the caller; it is
     * only reported at ERROR level through logger.
     */
    internal fun logEvent(eventKey: String, properties: Map<String, Any>) {
        logger { "logEvent() called with: eventKey = $eventKey, properties = $properties" }
        try {
            val allProperties = hashMapOf<String, Any>()
            allProperties["common"] = commonProperties
            allProperties["event"] = properties
            HyperSnapSDK.getInstance().logEvent(eventKey, allProperties)
            logger { "logEvent() event logged: $eventKey with $allProperties" }
        } catch (e: Throwable) {
            logger(HyperLogger.Level.ERROR, e) { "logEvent() failed logging analytics event" }
        }
    }

    // Tag from the calling class name, without package and anonymous class suffixes
    private fun logTag(): String {
        // Falls back first to the canonical name of AnalyticsLogger, then to "N/A", if the stack
        // trace is empty or has no class name.
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: AnalyticsLogger::class.java.canonicalName ?: "N/A"
        // Any part of the name that matches ANON_CLASS_PATTERN is removed with replaceAll.
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        return tag
    }

    // Logs to HyperLogger and, in debug builds of the SDK's own apps, to logcat as well
    private fun logger(
        level: HyperLogger.Level = HyperLogger.Level.DEBUG,
        throwable: Throwable? = null,
        message: () -> String
    ) {
        // The message lambda always runs, because HyperLogger receives every line at every level.
        // When a throwable is given, its localized message is added on a new line. Otherwise the
        // text ends with a single trailing space.
        val text = "${message()} ${throwable?.localizedMessage?.let { "\n$it" } ?: ""}"
        HyperLogger.getInstance().log(level, "${logTag()} - $text")
        // Logcat output needs both gates to pass. The first is an ERROR level or a non-release
        // build; the second is a debug build whose package name contains "co.belrabex".
        if (level == HyperLogger.Level.ERROR || !isRelease()) {
            // Reads the application package name through reflection on AppGlobals. Any failure
            // yields an empty string, which fails the contains check, so nothing reaches logcat.
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                // HyperLogger levels map to only two logcat priorities: ERROR stays ERROR and
                // every other level becomes DEBUG.
                val priority = if (level == HyperLogger.Level.ERROR) Log.ERROR else Log.DEBUG
                Log.println(priority, logTag(), text)
            }
        }
    }
}
