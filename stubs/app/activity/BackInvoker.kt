/*
 * Stand-ins for androidx.activity's back-invoker hookup under the decompiled names: the activity
 * that registers its OnBackPressedDispatcher with the platform's back-invoked dispatcher (API 33
 * and later). Headless here: the activity stand-in dispatches back presses itself, so the
 * registration only keeps the dispatcher.
 */
package app.activity

typealias OnBackDispatcher = androidx.activity.OnBackPressedDispatcher

open class ViewModelStoreOwner {
    @JvmField var backDispatcher: OnBackDispatcher? = null

    fun addObserverForBackInvoker(dispatcher: OnBackDispatcher) {
        backDispatcher = dispatcher
    }
}
