/*
 * Stand-in for androidx.activity's back-press dispatch (activity 1.9.3): OnBackPressedDispatcher,
 * OnBackPressedCallback and their owner. A back press goes to the most recently added enabled
 * callback, else to the fallback (an activity finishes). A callback added with a lifecycle owner
 * takes part only while that owner is started and is removed when it is destroyed.
 */
package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

/** Something that can be cancelled (a callback's registration). */
fun interface Cancellable {
    fun cancel()
}

abstract class OnBackPressedCallback(enabled: Boolean) {
    private val cancellables = CopyOnWriteArrayList<Cancellable>()

    @get:JvmName("isEnabled")
    @set:JvmName("setEnabled")
    var isEnabled: Boolean = enabled

    abstract fun handleOnBackPressed()

    /** Takes this callback out of every dispatcher it was added to. */
    fun remove() = cancellables.forEach { it.cancel() }

    fun addCancellable(cancellable: Cancellable) {
        cancellables.add(cancellable)
    }

    fun removeCancellable(cancellable: Cancellable) {
        cancellables.remove(cancellable)
    }
}

interface OnBackPressedDispatcherOwner : LifecycleOwner {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}

class OnBackPressedDispatcher @JvmOverloads constructor(private val fallbackOnBackPressed: Runnable? = null) {
    private val callbacks = ArrayList<OnBackPressedCallback>()

    fun addCallback(onBackPressedCallback: OnBackPressedCallback) {
        addCancellableCallback(onBackPressedCallback)
    }

    internal fun addCancellableCallback(callback: OnBackPressedCallback): Cancellable {
        callbacks.add(callback)
        val cancellable = object : Cancellable {
            override fun cancel() {
                callbacks.remove(callback)
                callback.removeCancellable(this)
            }
        }
        callback.addCancellable(cancellable)
        return cancellable
    }

    /** Adds [onBackPressedCallback] while [owner] is at least started; drops it when destroyed. */
    fun addCallback(owner: LifecycleOwner, onBackPressedCallback: OnBackPressedCallback) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        var current: Cancellable? = null
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> current = addCancellableCallback(onBackPressedCallback)
                Lifecycle.Event.ON_STOP -> current?.cancel()
                Lifecycle.Event.ON_DESTROY -> {
                    current?.cancel()
                    current = null
                }
                else -> {}
            }
        }
        lifecycle.addObserver(observer)
        onBackPressedCallback.addCancellable {
            lifecycle.removeObserver(observer)
            current?.cancel()
            current = null
        }
    }

    fun hasEnabledCallbacks(): Boolean = callbacks.any { it.isEnabled }

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled }
        if (callback != null) callback.handleOnBackPressed() else fallbackOnBackPressed?.run()
    }
}

/** Kotlin's addCallback { }: a callback from a lambda. */
fun OnBackPressedDispatcher.addCallback(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit,
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() = onBackPressed()
    }
    if (owner != null) addCallback(owner, callback) else addCallback(callback)
    return callback
}
