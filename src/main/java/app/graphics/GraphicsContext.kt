/*
 * A class R8 merged, with two roles. The one HiltBaseActivity uses is lifecycle's ViewModelProvider
 * over a store, a factory and creation extras: getViewModel gives the store's view model under a
 * key, made by the factory when the store has none. Kind 19 is CameraX's preview stream observer's
 * callback on its wait for the first frame: either way the observer's pending future is cleared,
 * and on failure the capture callbacks it added to the camera are taken off again.
 */
package app.graphics

import androidx.camera.core.impl.t_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.futures.ErrorListener
import holders.Holder
import kotlin.reflect.KClass

class GraphicsContext : ErrorListener {
    private val kind: Int
    private val provider: ViewModelProvider?
    private val observer: Holder?
    private val callbacks: MutableList<Any>?
    private val camera: t_2?

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        kind = 0
        provider = ViewModelProvider.create(store, factory, extras)
        observer = null
        callbacks = null
        camera = null
    }

    constructor(observer: Holder, callbacks: MutableList<Any>, camera: t_2, kind: Int, flag: Boolean) {
        this.kind = kind
        provider = null
        this.observer = observer
        this.callbacks = callbacks
        this.camera = camera
    }

    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T = provider!![key, modelClass]

    override fun onSuccess(result: Any?) {
        observer!!.pendingFuture = null
    }

    override fun onFailure(t: Throwable) {
        observer!!.pendingFuture = null
        val added = callbacks!!
        if (added.isNotEmpty()) {
            for (callback in added) camera!!.captureCallbacks.remove(callback)
            added.clear()
        }
    }
}
