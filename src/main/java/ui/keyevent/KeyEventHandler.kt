/*
 * Routes key events to two replaceable callbacks: onKeyEvent goes to keyEventHandler and
 * onUnhandledKeyEvent goes to fallbackKeyEventHandler. Each call wraps the event in a new
 * KeyEventWrapper.
 */
package ui.keyevent

import android.view.KeyEvent
import fetchGameRules.BaseKeyListener

/**
 * Real [KeyEventListener] implementation, that accepts event handlers and invokes them when it is
 * notified that key-event happened.
 */
class KeyEventHandler : BaseKeyListener(), KeyEventListener {

    var keyEventHandler: ((KeyEventWrapper) -> Boolean)? = null
    var fallbackKeyEventHandler: ((KeyEventWrapper) -> Boolean)? = null

    /**
     * If the handler is null, the event counts as not consumed and false is returned.
     */
    override fun onKeyEvent(event: KeyEvent): Boolean =
        keyEventHandler?.invoke(KeyEventWrapper(event)) ?: false

    override fun onUnhandledKeyEvent(event: KeyEvent): Boolean =
        fallbackKeyEventHandler?.invoke(KeyEventWrapper(event)) ?: false
}
