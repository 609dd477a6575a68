/*
 * Base of the app's view models. It keeps the analytics tracker every view model is built with,
 * the two properties the DI graph sets after construction (userPreferences, appLogger), one queue
 * of effects that the screen collects as navigationEvents (navigation, toasts, tracked clicks), and
 * the request helpers: each runs a repository call in viewModelScope and hands the data of a
 * successful ApiResult to the success callback, or the server's error to the error callback.
 */
package app.base

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.MixpanelTracker
import app.billing.ApiResult
import app.billing.SuccessResponse
import app.util3.AppLogger
import app.util3.UserPreferences
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.ErrorResponse

abstract class BaseViewModel(val analyticsService: MixpanelTracker) : ViewModel() {

    /** The same tracker under the names the handlers use. */
    val analytics: MixpanelTracker get() = analyticsService
    val tracker: MixpanelTracker get() = analyticsService
    val mixpanelTracker: MixpanelTracker get() = analyticsService

    /** Set by the DI graph after the constructor has run, so init blocks must not read them. */
    lateinit var userPreferences: UserPreferences
    lateinit var appLogger: AppLogger

    /**
     * Unlimited, so sending never suspends or drops an effect and effects keep their order; each
     * effect goes to one collector, the screen that is showing.
     */
    private val effects = Channel<UserEvents>(Channel.UNLIMITED)
    val navigationEvents: Flow<UserEvents> = effects.receiveAsFlow()

    fun sendEffect(effect: UserEvents) {
        effects.trySend(effect)
    }

    fun emitEffect(effect: UserEvents) = sendEffect(effect)

    fun sendEvent(effect: UserEvents) = sendEffect(effect)

    fun sendUiEffect(effect: UserEvents) = sendEffect(effect)

    fun sendUiEvent(effect: UserEvents) = sendEffect(effect)

    fun emit(effect: UserEvents) = sendEffect(effect)

    fun emitEvent(effect: UserEvents) = sendEffect(effect)

    fun showToast(effect: UserEvents) = sendEffect(effect)

    fun navigate(navigate: Navigate) = sendEffect(navigate)

    /** A tracked event from a handler: it goes to analytics as the screen's tracked clicks do. */
    fun trackEvent(event: TrackEvent) = onUserEvents(event)

    /**
     * Screen actions that every view model answers alike: tracked events go to analytics here,
     * everything else (navigation, toasts, back, links) is passed on to the screen.
     */
    open fun onUserEvents(event: UserEvents) {
        if (event is TrackEvent) {
            analyticsService.track(event.eventName, event.props)
        } else {
            sendEffect(event)
        }
    }

    /*
     * The request helpers. Each one runs block in viewModelScope and reports its result: the data
     * of a success to the success callback, the error body of a failure to the error callback. An
     * exception thrown by block (other than cancellation) is reported as an error with status code
     * -1 and the exception's message, as the repositories report theirs. The helpers go by several
     * names, as the view models call them; each comes in a typed form, for a block that returns an
     * ApiResult of known data, and an untyped one, for the handler objects (which take the data
     * as it comes).
     */
    private suspend fun report(
        block: suspend () -> Any?,
        onSuccess: ((Any?) -> Any?)?,
        onError: (ErrorResponse) -> Any?,
    ) {
        val result = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            app.billing.ErrorResponse(ErrorResponse(e.message ?: e.toString(), -1, e.javaClass.simpleName))
        }
        when (result) {
            is SuccessResponse<*> -> onSuccess?.invoke(result.data)
            is app.billing.ErrorResponse -> onError(result.errorResponse)
            else -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(block: suspend () -> Any?, onSuccess: Function1<*, Any?>?, onError: (ErrorResponse) -> Any?): Job =
        viewModelScope.launch { report(block, onSuccess as ((Any?) -> Any?)?, onError) }

    fun <T> launchRequest(block: suspend () -> ApiResult<T>?, onSuccess: (T & Any) -> Any?, error_block: (ErrorResponse) -> Any?): Job =
        start(block, onSuccess, error_block)

    @JvmName("launchRequestUntyped")
    fun launchRequest(block: suspend () -> Any?, onSuccess: (Nothing) -> Any?, error_block: (ErrorResponse) -> Any?): Job =
        start(block, onSuccess, error_block)

    fun <T> runTask(task: suspend () -> ApiResult<T>?, onSuccess: (T & Any) -> Any?, onError: (ErrorResponse) -> Any?): Job =
        start(task, onSuccess, onError)

    @JvmName("runTaskUntyped")
    fun runTask(task: suspend () -> Any?, onSuccess: (Nothing) -> Any?, onError: (ErrorResponse) -> Any?): Job =
        start(task, onSuccess, onError)

    fun <T> launch(action: suspend () -> ApiResult<T>?, success: (T & Any) -> Any?, error: (ErrorResponse) -> Any?): Job =
        start(action, success, error)

    @JvmName("launchUntyped")
    fun launch(action: suspend () -> Any?, success: (Nothing) -> Any?, error: (ErrorResponse) -> Any?): Job =
        start(action, success, error)

    fun <T> runRequest(request: suspend () -> ApiResult<T>?, onSuccess: (T & Any) -> Any?, onError: (ErrorResponse) -> Any?): Job =
        start(request, onSuccess, onError)

    @JvmName("runRequestUntyped")
    fun runRequest(request: suspend () -> Any?, onSuccess: (Nothing) -> Any?, onError: (ErrorResponse) -> Any?): Job =
        start(request, onSuccess, onError)

    fun <T> request(block: suspend () -> ApiResult<T>?, onSuccess: (T & Any) -> Any?, onError: (ErrorResponse) -> Any?): Job =
        start(block, onSuccess, onError)

    @JvmName("requestUntyped")
    fun request(block: suspend () -> Any?, onSuccess: (Nothing) -> Any?, onError: (ErrorResponse) -> Any?): Job =
        start(block, onSuccess, onError)

    /** The error callback gets the status code, the message and whether the screen should show it. */
    fun <T> request(apiCall: suspend () -> ApiResult<T>?, onSuccess: (T & Any) -> Any?, handleFailure: (Int, String, Boolean) -> Any?): Job =
        start(apiCall, onSuccess) { handleFailure(it.statusCode, it.errorMessage, true) }

    fun <T> executeRequest(loading: suspend () -> ApiResult<T>?, ifSuccess: (T & Any) -> Any?, onFailure: (ErrorResponse) -> Any?): Job =
        start(loading, ifSuccess, onFailure)

    @JvmName("executeRequestUntyped")
    fun executeRequest(loading: suspend () -> Any?, ifSuccess: (Nothing) -> Any?, onFailure: (ErrorResponse) -> Any?): Job =
        start(loading, ifSuccess, onFailure)

    /** For a use-case object (a suspend block of its own) whose result the success callback takes as it comes. */
    fun execute(useCase: suspend () -> Any?, onSuccess: (Any?) -> Any?, onFailure: (ErrorResponse) -> Any?): Job =
        start(useCase, onSuccess, onFailure)

    fun <T> load(block: suspend () -> ApiResult<T>?, onSuccess: (T & Any) -> Any?, onError: (ErrorResponse) -> Any?): Job =
        start(block, onSuccess, onError)

    fun <T> requestWithCallbacks(request: suspend () -> ApiResult<T>?, onSuccess: (T & Any) -> Any?, onError: (ErrorResponse) -> Any?): Job =
        start(request, onSuccess, onError)

    @JvmName("requestWithCallbacksUntyped")
    fun requestWithCallbacks(request: suspend () -> Any?, onSuccess: (Nothing) -> Any?, onError: (ErrorResponse) -> Any?): Job =
        start(request, onSuccess, onError)

    fun <T> launchAction(action: suspend () -> ApiResult<T>?, dispatcherTask: (T & Any) -> Any?, stateMutation: (ErrorResponse) -> Any?): Job =
        start(action, dispatcherTask, stateMutation)

    @JvmName("launchActionUntyped")
    fun launchAction(action: suspend () -> Any?, dispatcherTask: (Nothing) -> Any?, stateMutation: (ErrorResponse) -> Any?): Job =
        start(action, dispatcherTask, stateMutation)

    fun <T> runAction(lambda: suspend () -> ApiResult<T>?, onSuccess: (T & Any) -> Any?, onError: (ErrorResponse) -> Any?): Job =
        start(lambda, onSuccess, onError)

    @JvmName("runCoroutineUntyped")
    fun runCoroutine(block: suspend () -> Any?, onSuccess: (Nothing) -> Any?, onError: (ErrorResponse) -> Any?): Job =
        start(block, onSuccess, onError)

    @JvmName("runSafelyUntyped")
    fun runSafely(action: suspend () -> Any?, onResult: (Nothing) -> Any?, onError: (ErrorResponse) -> Any?): Job =
        start(action, onResult, onError)

    fun runApi(made: suspend () -> Any?, ok: (Nothing) -> Any?, err: (ErrorResponse) -> Any?): Job =
        start(made, ok, err)

    /**
     * Runs action in viewModelScope for its side effects: a failed ApiResult goes to errorCallback,
     * a thrown exception (other than cancellation) to exceptionCallback; a success needs no answer.
     */
    fun runFetch(action: suspend () -> Any?, errorCallback: (ErrorResponse) -> Any?, exceptionCallback: (Exception) -> Any?): Job =
        viewModelScope.launch {
            val result = try {
                action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                exceptionCallback(e)
                return@launch
            }
            if (result is app.billing.ErrorResponse) errorCallback(result.errorResponse)
        }

    /** A handler's debug line goes to the platform log under the handler's tag. */
    fun logd(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** A failure the screen doesn't show goes to the app's log (once the graph has set the logger). */
    fun trackError(message: String, cause: Any?) {
        if (::appLogger.isInitialized) appLogger.log(javaClass.simpleName, message)
    }

    /** A null success callback ignores the data. */
    fun <T> launchApiCall(apicall: suspend () -> ApiResult<T>?, success: ((T & Any) -> Any?)?, error: (ErrorResponse) -> Any?): Job =
        start(apicall, success, error)

    @JvmName("launchApiCallUntyped")
    fun launchApiCall(apicall: suspend () -> Any?, success: ((Nothing) -> Any?)?, error: (ErrorResponse) -> Any?): Job =
        start(apicall, success, error)

    /** Runs a piece of work the view model has prepared (for example a launcher of a collector). */
    fun runAction(action: () -> Any?) {
        action()
    }

    /**
     * Runs block, whose result is no ApiResult (for example a pair of them), and hands the result
     * to onSuccess.
     */
    fun <T> executeAsync(block: suspend () -> T, onSuccess: (T) -> Any?): Job =
        viewModelScope.launch { onSuccess(block()) }

}
