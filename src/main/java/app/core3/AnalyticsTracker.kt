/*
 * Adapts one untyped target to several callback and provider interfaces, and every method casts
 * target to the type it needs, so only the methods that match what the constructor received can
 * run without a ClassCastException. The analytics methods read identity fields from a
 * LowBalanceEvent's gameState, lazily initializing that state under its lock, and send JSON
 * through LowBalanceEvent.send. The other methods map text offsets around two insertion points,
 * pick cursor or selection mode, create game sessions, react to camera-session configuration
 * results and open or close a toolbar menu panel.
 */
package app.core3

import android.hardware.camera2.CameraAccessException
import android.os.Message
import android.view.MenuItem
import android.widget.EditText
import androidx.camera.core.impl.F_2
import androidx.lifecycle.Q_2
import app.auth.GameRepository
import app.billing.SuccessResponse
import app.bridge.AppContextHolder
import app.callbacks5.SwitchCallback
import app.futures.ErrorListener
import app.privacy.MainThreadExecutors
import app.ui.common.ErrorWrapper
import app.ui6.AppUtils
import app.ui7.TextInputBinding
import camera.CameraSessionController
import camera.CameraState
import checks.BoolChecks
import com.fenvetra.battlebucks.data.dto.request_body.CreateGameSessionRequest
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.GameSessionResponseData
import concludeTournament.OffsetBounds
import frames.FrameMetadata
import frames.FrameTimeline
import handles.CursorMode
import health.HealthCheckData
import inject.InstanceProvider
import io.sentry.G0_2
import java.lang.reflect.Field
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import menu.MenuModel
import menu.MenuModelCallback
import org.json.JSONException
import org.json.JSONObject
import textinput.LayoutDirectionHolder
import textinput.SelectionListener
import textselection.SelectionDriver
import toolbar.ToolbarMenuBridge
import ui.graphics.brush.FrameCallbacks
import ui.graphics.brush.FrameSource
import ui.graphics.brush.FrameSourceConfig
import ui.graphics.brush.FrameSourceImpl

class AnalyticsTracker(val target: Any) : MenuModelCallback,
    FrameCallbacks,
    InstanceProvider,
    ErrorListener,
    SelectionListener {

    constructor(gameRepository: GameRepository) : this(gameRepository as Any)

    /**
     * An EditText is not stored itself; the TextInputBinding wrapping it becomes target.
     */
    constructor(text: EditText) : this(TextInputBinding(text))

    constructor(field: Field) : this(field as Any) {
        // Turns off Java language access checks for this Field once, at construction.
        field.isAccessible = true
    }

    companion object {
        /**
         * Sets the distinct id under gameState's lock, initializing the state first if needed and
         * flushing it after, then sends the handler's messenger a Message with what 4 carrying the
         * new id and the event's token.
         */
        fun setDistinctId(instance: AnalyticsTracker, s: String) {
            synchronized((instance.target as LowBalanceEvent).gameState) {
                val event = instance.target as LowBalanceEvent
                // Locking the same monitor again is allowed because JVM monitors are reentrant.
                synchronized(event.gameState) {
                    if (!event.gameState.initialized) {
                        event.gameState.initialize()
                    }
                    event.gameState.distinctId = s
                    event.gameState.flush()
                }
            }
            // The message goes out only after both locks are released.
            val event2 = instance.target as LowBalanceEvent
            val message = BottomSheetState2(s, event2.token)
            val h = event2.handler
            val obtain = Message.obtain()
            obtain.what = 4
            obtain.obj = message
            h.messenger.send(obtain)
        }
    }

    /**
     * The time, timeline and metadata arguments are ignored; every call returns a new
     * FrameSourceImpl over the same target.
     */
    override fun createFrameRequest(l: Long, timeline: FrameTimeline, frameMetadata: FrameMetadata): FrameSource {
        return FrameSourceImpl(target as FrameSourceConfig)
    }

    /**
     * Builds a new HealthCheckData on every call from the context of the AppContextHolder reached
     * through target.
     */
    override fun get(): Any {
        val context = ((target as G0_2).a as AppContextHolder).context
        return HealthCheckData(context)
    }

    // Positions after firstInsert and secondInsert move back, clamped at length.
    override fun adjustPosition(i: Int): Int {
        val bounds = target as OffsetBounds
        var position = i
        // With firstInsert 3, secondInsert 6 and length 10: 2 stays 2, 4 becomes 3, 7 becomes 6,
        // and 12 is clamped to 10.
        if (position > bounds.firstInsert) {
            if (position <= bounds.secondInsert + 1) {
                position--
            } else {
                val length = bounds.length
                if (position <= length + 1) {
                    position -= 2
                } else {
                    position = length
                }
            }
        }
        return position
    }

    fun applySelection(
        holder: LayoutDirectionHolder,
        position: Long,
        extendSelection: Boolean,
        event: SwitchCallback
    ) {
        val controller = target as SelectionDriver
        // The resolveSelection result picks the mode: when BoolChecks.isTrue accepts it, the
        // driver switches to Cursor, otherwise to Selection.
        val isCursor = BoolChecks.isTrue(
            SelectionDriver.resolveSelection(controller, holder, position, extendSelection, false, event, false)
        )
        val selectionTarget = if (isCursor) CursorMode.Cursor else CursorMode.Selection
        (target as SelectionDriver).applyMode(selectionTarget)
    }

    /**
     * Sends one numeric property under "$add", so the payload holds {"$add": {key: value}} plus
     * the identity fields from buildEventProperties. An opted-out event returns before any work.
     */
    fun trackNumber(key: String?, value: Double) {
        if ((target as LowBalanceEvent).isOptedOut()) return

        val properties = HashMap<String?, Double>()
        properties[key] = value

        if (!(target).isOptedOut()) {
            // A JSONException from building or wrapping the properties drops the event without
            // sending anything.
            try {
                val props = JSONObject(properties)
                val message = buildEventProperties(props, "\$add")
                LowBalanceEvent.send(target, message)
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Puts obj under str before the reserved $ keys, so if str equals one of them the later put
     * replaces obj. Each gameState read takes the lock separately and initializes the state if
     * needed, so callers need not initialize it first.
     */
    fun buildEventProperties(obj: Any?, str: String?): JSONObject {
        val jSONObject = JSONObject()
        val distinctId = synchronized((target as LowBalanceEvent).gameState) {
            val event = target as LowBalanceEvent
            val gameState = event.gameState
            if (!gameState.initialized) {
                gameState.initialize()
            }
            event.gameState.distinctId
        }

        val deviceId = synchronized((target as LowBalanceEvent).gameState) {
            val event = target as LowBalanceEvent
            val gameState = event.gameState
            if (!gameState.initialized) {
                gameState.initialize()
            }
            event.gameState.deviceId
        }

        jSONObject.put(str, obj)
        val event = target as LowBalanceEvent
        jSONObject.put("\$token", event.token)
        jSONObject.put("\$time", java.lang.System.currentTimeMillis())
        val hadPersistedDistinctId = synchronized(event.gameState) {
            val g = event.gameState
            if (!g.initialized) {
                g.initialize()
            }
            event.gameState.hadPersistedDistinctId
        }
        jSONObject.put("\$had_persisted_distinct_id", hadPersistedDistinctId)

        // $device_id is added only when gameState has one.
        if (deviceId != null) {
            jSONObject.put("\$device_id", deviceId)
        }
        // A null distinct id leaves out both $distinct_id and $user_id; otherwise the same value
        // fills both.
        if (distinctId != null) {
            jSONObject.put("\$distinct_id", distinctId)
            jSONObject.put("\$user_id", distinctId)
        }
        jSONObject.put("\$mp_metadata", event.metadataProvider.build(false))
        return jSONObject
    }

    /**
     * Creates a session for exactly one user id, str3, and returns the new session id. Any
     * response other than SuccessResponse gives an empty string rather than null.
     */
    suspend fun fetchGameSessionId(str: String, str2: String, str3: String): String? {
        val list = listOf(str3)
        val obj = (target as GameRepository).createGameSession(
            CreateGameSessionRequest(str, str2, opponentUserIds = list)
        )
        return if (obj is SuccessResponse<*>) {
            val gameSessionResponseData = (obj.data as BaseResponse<*>).data as GameSessionResponseData
            gameSessionResponseData.id
        } else ""
    }

    fun getCloudSbcGroups() {}

    override fun onFailure(th: Throwable) {
        // An F_2 failure finds the first session whose b() contains the failure's a value. If that
        // session's e list is not empty, a Q_2 built from the first entry runs on the main-thread
        // executor.
        if (th is F_2) {
            val controller = target as CameraSessionController
            val surface = th.a
            val session = controller.sessionRepository.sessions().find { session ->
                session.b().contains(surface)
            }
            if (session != null) {
                val runnableCompat = MainThreadExecutors.getMainHandler()
                val captures = session.e
                if (captures.isNotEmpty()) {
                    val config = captures[0]
                    val throwable = Throwable()
                    controller.log("Posting surface closed")
                    val lifecycleRunnable = Q_2(29, config, session)
                    runnableCompat.execute(lifecycleRunnable)
                }
            }
        } else if (th is CancellationException) {
            (target as CameraSessionController).log("Unable to configure camera cancelled")
        } else {
            val controller = target as CameraSessionController
            // The error transition happens only while the controller is OPENED; in any other state
            // only the logging below runs.
            if (controller.state === CameraState.OPENED) {
                val errorWrapper = ErrorWrapper(4, th)
                controller.transition(CameraState.OPENED, errorWrapper, true)
            }
            if (th is CameraAccessException) {
                val reason = th.message
                controller.log("Unable to configure camera due to $reason")
            } else if (th is TimeoutException) {
                val id = controller.info.cameraId
                AppUtils.logError("Camera2CameraImpl", "Unable to configure camera $id, timeout!")
            }
        }
    }

    override fun onMenuItemSelected(
        menu: MenuModel,
        menuItem: MenuItem
    ): Boolean {
        return false
    }

    /**
     * Toggles the panel: when the presenter reports it open, the host is told it closed. Otherwise
     * onMenuOpened is reported only when onPreparePanel returns true.
     */
    override fun onMenuOpened(menu: MenuModel) {
        val wrapper = target as ToolbarMenuBridge
        if (wrapper.presenter.state.isOpen()) {
            wrapper.host.onPanelClosed(108, menu)
        } else {
            if (wrapper.host.onPreparePanel(0, null, menu)) {
                wrapper.host.onMenuOpened(108, menu)
            }
        }
    }

    override fun onSuccess(obj: Any?) {
        val void = obj as Void?
        val controller = target as CameraSessionController
        // The result value is ignored. CONFIGURED is set only when frameCounts.count is exactly 2
        // and the state is OPENED; a count of 1 or 3 leaves the state unchanged.
        if (controller.frameCounts.count == 2 && controller.state === CameraState.OPENED) {
            val controller2 = target as CameraSessionController
            controller2.setState(CameraState.CONFIGURED)
        }
    }

    // Positions after firstInsert and secondInsert move forward, clamped at length + 2.
    override fun shiftPosition(i: Int): Int {
        val bounds = target as OffsetBounds
        var position = i
        // With firstInsert 3, secondInsert 6 and length 10: 2 stays 2, 4 becomes 5, 7 becomes 9,
        // and 11 is clamped to 12.
        if (position >= bounds.firstInsert) {
            if (position < bounds.secondInsert) {
                position++
            } else {
                val length = bounds.length
                if (position <= length) {
                    position += 2
                } else {
                    position = length + 2
                }
            }
        }
        return position
    }
}
