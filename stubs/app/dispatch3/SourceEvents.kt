/*
 * Stand-ins for Media3's MediaSourceEventListener and its dispatcher, as the decompiled callback
 * delivers source events and load errors to them.
 */
package app.dispatch3

import loading.LoadData
import sourcestate.SourceEvent

interface SourceEventListener {
    fun onSourceEvent(event: SourceEvent?)
    fun onLoadError(loadData: LoadData?)
}

open class SourceEventDispatcher
