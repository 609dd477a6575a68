/*
 * Wraps one untyped nextProvider and casts it per method to a function, menu host, Context,
 * GameRepository or ExecutorService, so each instance serves only the methods that match how it
 * was built. Font methods load a typeface synchronously or by suspending on a callback, then apply
 * the requested style. Session methods turn every failure into an empty string. Menu methods
 * schedule and cancel delayed submenu display on the host's handler.
 */
package app.core3

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.util.TypedValue
import app.auth.GameRepository
import app.billing.SuccessResponse
import app.bridge.FontTaskRunnable
import app.coroutines.jobs.DispatcherPool
import app.coroutines.jobs.Logger2
import app.core.AppHelpers
import app.util3.AppContextHolder
import binding.ProviderBinding
import com.fenvetra.battlebucks.data.dto.request_body.CreateGameSessionRequest
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.GameDetailDTO
import com.fenvetra.battlebucks.data.dto.response_body.GameSessionResponseData
import fontcallbacks.FontCallbackAdapter
import fontres.FontProvider
import fonts.FontDescriptor
import inject.ProviderFactory
import io.sentry.G0_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.FutureTask
import kotlinx.coroutines.suspendCancellableCoroutine
import menu.MenuCallbackData
import menu.MenuModel
import menu.MenuHost
import modifiers.ClickableModifiers
import popup.ResourceCallback
import requests.ResourceRequest
import requests.ResourceResultHandler
import supply.DataSupplier
import tasks.DelayedRunnable

class ResourceLoader : ResourceCallback, ResourceResultHandler {
    /**
     * Stays null after the no-argument constructor, and then every method's cast throws.
     */
    var nextProvider: Any? = null

    constructor() 

    constructor(context: Any) {
        nextProvider = context
    }

    constructor(produceNewData: Function1<*, *>) {
        this.nextProvider = produceNewData
    }

    constructor(gameRepository: GameRepository) {
        this.nextProvider = gameRepository
        // Every construction with a repository also installs Logger2 on the default
        // DispatcherPool.
        Logger2.install(DispatcherPool.default)
    }

    constructor(appContext: AppContextHolder) {
        // Every stage shares this one G0_2, and each object is wrapped by ProviderFactory.create
        // before the next stage receives it. nextProvider ends up as the provider of the final
        // DataSupplier.
        val g0 = G0_2(appContext)
        val analyticsTracker = AnalyticsTracker(g0)
        val trackerProvider = ProviderFactory.create(analyticsTracker)
        val providerBinding = ProviderBinding(17, g0, trackerProvider, false)
        val binding = ProviderFactory.create(providerBinding)
        val c = io.sentry.android.core.internal.util.c_2()
        val providerC = ProviderFactory.create(c)
        val h = androidx.recyclerview.widget.h_2(binding, providerC, g0, 22)
        val providerH = ProviderFactory.create(h)
        val gameWebSocketManager = DataSupplier(providerH)
        this.nextProvider = ProviderFactory.create(gameWebSocketManager)
    }

    override fun apply(mediaRequestOptions: ResourceRequest): Any? {
        // The cast is unchecked, so a nextProvider that is not a one-argument function fails here
        // or inside invoke.
        val transform = nextProvider as Function1<ResourceRequest, Any?>
        return transform.invoke(mediaRequestOptions)
    }

    override fun scheduleDisplay(menuBuilder: MenuModel, menuCallbackData: MenuCallbackData) {
        val menuHost = nextProvider as MenuHost
        val handler = menuHost.handler
        // A null token removes every pending callback and message on this handler, not just this
        // menu's.
        handler.removeCallbacksAndMessages(null)
        val mItems = menuHost.showingMenus
        // If the menu is not among the host's items, nothing is posted, though the queue is
        // already cleared. With 3 items and the menu at index 2, the runnable gets null as the
        // next item.
        val mHost = mItems.indexOfFirst { menuBuilder === it.menu }
        if (mHost != -1) {
            val mItems2 = mHost + 1
            val mHost2 = if (mItems2 < mItems.size) mItems[mItems2] else null
            val runnable = DelayedRunnable(13, this, mHost2, menuCallbackData, menuBuilder)
            val id = SystemClock.uptimeMillis() + 200L.toLong()
            // Posts for 200 ms of uptime later, tagged with menuBuilder as the token that
            // cancelPending removes by.
            handler.postAtTime(runnable, menuBuilder, id)
        }
    }

    override fun cancelPending(menuBuilder: MenuModel, menuCallbackData: MenuCallbackData) {
        val menuHost = nextProvider as MenuHost
        menuHost.handler.removeCallbacksAndMessages(menuBuilder)
    }

    suspend fun loadTypeface(fontRequest: FontDescriptor?): Typeface? {
        // Only a null request reaches this throw, because the parameter type is already
        // FontDescriptor.
        if (fontRequest !is FontDescriptor) {
            throw IllegalArgumentException("Unknown font type: $fontRequest")
        }

        // Suspends until FontCallbackAdapter resumes the continuation. A restricted context
        // reports failure with -4 at once and never requests the font.
        val result = suspendCancellableCoroutine<Typeface> { cont ->
            val callback = FontCallbackAdapter(cont, fontRequest)
            val handler = FontProvider.threadLocal
            val context = nextProvider as Context
            if (context.isRestricted) {
                callback.onFailed(-4)
            } else {
                FontProvider.requestFont(
                    context,
                    fontRequest.fontId,
                    TypedValue(),
                    0,
                    callback,
                    false,
                    false
                )
            }
        }
        return ClickableModifiers.applyStyle(result, fontRequest.style, nextProvider as Context)
    }

    fun createTypeface(fontRequest: FontDescriptor?): Typeface? {
        val fontRequestTyped = fontRequest as? FontDescriptor
        if (fontRequestTyped == null) return null
        val loadingType = fontRequestTyped.loadingType
        val context = nextProvider as Context

        // Loading type 0 throws if getFontSync fails or returns null, and 1 passes a null typeface
        // to applyStyle instead. Type 2 is rejected as unsupported and any other value as unknown.
        return if (AppHelpers.intsEqual(loadingType, 0)) {
            val typeface = FontProvider.getFontSync(context, fontRequestTyped.fontId)!!
            ClickableModifiers.applyStyle(typeface, fontRequestTyped.style, context)
        } else if (AppHelpers.intsEqual(loadingType, 1)) {
            val typeface = runCatching {
                FontProvider.getFontSync(context, fontRequestTyped.fontId)!!
            }.getOrNull()
            ClickableModifiers.applyStyle(typeface, fontRequestTyped.style, context)
        } else if (AppHelpers.intsEqual(loadingType, 2)) {
            throw UnsupportedOperationException("Unsupported Async font load path")
        } else {
            throw IllegalArgumentException("Unknown loading type ${AppHelpers.describeMode(fontRequestTyped.loadingType)}")
        }
    }

    suspend fun fetchGameSessionId(str: String, str2: String): String? {
        val obj = (nextProvider as GameRepository).createGameSession(
            CreateGameSessionRequest(str, str2)
        )
        obj.toString()
        return if (obj is SuccessResponse<*>) {
            val gameSessionResponseData = (obj.data as BaseResponse<*>).data as GameSessionResponseData
            gameSessionResponseData.id
        } else ""
    }

    /**
     * A null game id, a failed detail lookup, no practice modes, an empty first mode id or a
     * failed creation each return an empty string.
     */
    suspend fun fetchPracticeGameSessionId(str: String?): String? {
        if (str == null) return ""
        val detailResult = (nextProvider as GameRepository).getGameDetail(str)
        if (detailResult is SuccessResponse<*>) {
            val practiceGameModes = ((detailResult.data as BaseResponse<*>).data as GameDetailDTO)
                .practiceGameModes
            val practices = practiceGameModes.firstOrNull()
            val id = if (practices != null) practices.id else null
            val modeId = id ?: ""
            if (modeId.length == 0) return ""
            val obj = (nextProvider as GameRepository).createGameSession(
                CreateGameSessionRequest(str, modeId)
            )
            return if (obj is SuccessResponse<*>) {
                val gameSessionResponseData = (obj.data as BaseResponse<*>).data as GameSessionResponseData
                gameSessionResponseData.id
            } else ""
        }
        return ""
    }

    /**
     * The task starts at once on the executor held in nextProvider. Callers wait on or cancel it
     * through the returned FutureTask, whose get() wraps a failure in an ExecutionException.
     */
    fun submitFontTask(context: Context, str: String, g02: G0_2): FutureTask<Any?> {
        val futureTask = FutureTask<Any?>(FontTaskRunnable(context, str, g02, 4))
        val executor = nextProvider as ExecutorService
        executor.execute(futureTask)
        return futureTask
    }
}
