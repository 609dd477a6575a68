/*
 * Stand-in for the Jetpack Compose runtime (androidx.compose.runtime), headless: compositions,
 * the recomposer that reruns them after state writes, recompose scopes, remember observers and
 * the coroutine context effects run in. The composer itself is y0.p_2 (y0/Composer.kt).
 *
 * Everything runs on Android's main looper: a state write schedules one recomposition of every
 * live composition as a message on the main looper, and effects (LaunchedEffect, collectAsState,
 * rememberCoroutineScope) run on a dispatcher that posts there too. Under Robolectric the looper
 * runs when the test or the start command idles it (see headless.HeadlessCompose).
 */
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import y0.Group
import y0.m
import y0.o0_2
import y0.p_2

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER,
)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
annotation class ReadOnlyComposable

@Retention(AnnotationRetention.BINARY)
annotation class NonRestartableComposable

@Retention(AnnotationRetention.BINARY)
annotation class Stable

@Retention(AnnotationRetention.BINARY)
annotation class Immutable

@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalComposeApi

@Retention(AnnotationRetention.BINARY)
annotation class ComposableTarget(val applier: String)

@Retention(AnnotationRetention.BINARY)
annotation class ComposableInferredTarget(val scheme: String)

@Retention(AnnotationRetention.BINARY)
annotation class ComposeCompilerApi

/** Objects that want to know when a composition starts or stops remembering them. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

/** What endRestartGroup returns: the restart block is kept, never called (compositions rerun whole). */
interface ScopeUpdateScope {
    fun updateScope(block: (m, Int) -> Unit)
}

interface RecomposeScope {
    fun invalidate()
}

class RecomposeScopeImpl(val composition: Composition) : ScopeUpdateScope, RecomposeScope {
    /** The restart block (R8's name d). */
    @JvmField
    var d: Function2<m, Int, Unit>? = null

    /** The restart block under the name some decompiled files give it. */
    @Suppress("UNCHECKED_CAST")
    var block: Any?
        get() = d
        set(value) { d = value as Function2<m, Int, Unit>? }

    override fun updateScope(block: (m, Int) -> Unit) {
        d = block
    }

    /** The restart block as a property, as some decompiled files assign it (scope.updateScope = block). */
    @Suppress("UNCHECKED_CAST")
    var updateScope: Any?
        get() = d
        set(value) { d = value as Function2<m, Int, Unit>? }

    /** updateScope under R8's name in some decompiled files. */
    fun f(block: Function2<m, Int, Unit>) {
        d = block
    }

    override fun invalidate() = composition.invalidate()

    fun release() {
        d = null
    }
}

/** The context a subcomposition (dialog, lazy item, navigation entry) would inherit. */
abstract class CompositionContext {
    abstract val recomposer: Recomposer
    abstract val locals: o0_2
}

class ComposerContext(override val recomposer: Recomposer, override val locals: o0_2) : CompositionContext()

/** Main-looper dispatcher that effects and the recomposer use; delays are looper messages too. */
@OptIn(InternalCoroutinesApi::class)
object MainLooperDispatcher : CoroutineDispatcher(), Delay {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

        override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val task = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        handler.postDelayed(task, timeMillis)
        continuation.invokeOnCancellation { handler.removeCallbacks(task) }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        handler.postDelayed(block, timeMillis)
        return DisposableHandle { handler.removeCallbacks(block) }
    }

    fun post(block: () -> Unit) {
        handler.post(block)
    }
}

/** Frame clock for withFrameNanos: a frame is one 16 ms looper message away. */
interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}

object LooperFrameClock : MonotonicFrameClock {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine { cont ->
            val task = Runnable { cont.resumeWith(runCatching { onFrame(System.nanoTime()) }) }
            handler.postDelayed(task, 16)
            cont.invokeOnCancellation { handler.removeCallbacks(task) }
        }
}

suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = LooperFrameClock.withFrameNanos(onFrame)
suspend fun <R> withFrameMillis(onFrame: (Long) -> R): R = LooperFrameClock.withFrameNanos { onFrame(it / 1_000_000) }

/**
 * Keeps the live compositions and reruns them after state writes. One per process, as the
 * app has one window of Compose content at a time.
 */
class Recomposer : CompositionContext() {
    override val recomposer: Recomposer get() = this
    override val locals: o0_2 get() = o0_2.EMPTY
    val compositions = ArrayList<Composition>()
    private var scheduled = false
    val effectContext: CoroutineContext = SupervisorJob() + MainLooperDispatcher + LooperFrameClock

    /** A state was written: recompose every composition on the next main-looper turn. */
    fun stateChanged() {
        synchronized(this) {
            if (scheduled) return
            scheduled = true
        }
        MainLooperDispatcher.post { recomposeAll() }
    }

    fun recomposeAll(): Boolean {
        synchronized(this) { scheduled = false }
        var any = false
        for (composition in ArrayList(compositions)) {
            if (composition.invalid && !composition.isDisposed) {
                composition.recompose()
                any = true
            }
        }
        return any
    }

    val hasPendingWork: Boolean get() = compositions.any { it.invalid && !it.isDisposed }

    companion object {
        private var instance: Recomposer? = null
        val Default: Recomposer
            get() = instance ?: Recomposer().also { instance = it }
    }
}

/** One composition: a root node, its slot table, its composer and its content. */
class Composition(val recomposer: Recomposer, val root: LayoutNode, private val locals: o0_2) {
    private val slots = Group(0, null).also { it.node = root }
    private val composer = p_2(this, slots)
    private var content: ((m) -> Unit)? = null
    var invalid = false
        private set
    var isDisposed = false
        private set

    init {
        root.composition = this
    }

    fun setContent(content: (m) -> Unit) {
        this.content = content
        if (this !in recomposer.compositions) recomposer.compositions.add(this)
        recompose()
    }

    fun recompose() {
        val block = content ?: return
        invalid = false
        composer.compose(locals, block)
    }

    fun invalidate() {
        if (isDisposed) return
        invalid = true
        recomposer.stateChanged()
    }

    fun dispose() {
        if (isDisposed) return
        isDisposed = true
        recomposer.compositions.remove(this)
        composer.disposeAll()
    }

    val hasInvalidations: Boolean get() = invalid
}

/** The global state-change counter that state objects bump on every write. */
object Snapshot {
    @Volatile
    var version = 0L
        private set
    /** The thread composing now: its writes belong to that composition and schedule nothing. */
    @Volatile
    var composingThread: Thread? = null
    private val listeners = ArrayList<(Long) -> Unit>()

    fun notifyWrite() {
        version++
        if (composingThread === Thread.currentThread()) return
        for (composition in ArrayList(Recomposer.Default.compositions)) composition.invalidate()
        synchronized(listeners) { ArrayList(listeners) }.forEach { it(version) }
    }

    fun addListener(listener: (Long) -> Unit): () -> Unit {
        synchronized(listeners) { listeners.add(listener) }
        return { synchronized(listeners) { listeners.remove(listener) } }
    }

    fun <R> withMutableSnapshot(block: () -> R): R = block()
    fun sendApplyNotifications() {}
}

/** The composer composing on this thread; what the real-name composables use. */
val currentComposer: m
    get() = p_2.current ?: error("Composable called outside a composition")
