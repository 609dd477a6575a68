/*
 * Stand-in for Compose UI's key-input node interface and KeyEvent under the names
 * ui/keyevent/KeyEventHandler.kt gives them: a node that is offered a key event (onKeyEvent) and
 * one no one handled (onUnhandledKeyEvent), the Android event in the JVM form of Compose's
 * KeyEvent; KeyEventWrapper is that KeyEvent (R8's a1.b_2).
 */
package ui.keyevent

import android.view.KeyEvent

typealias KeyEventWrapper = a1.b_2

interface KeyEventListener {
    fun onKeyEvent(event: KeyEvent): Boolean
    fun onUnhandledKeyEvent(event: KeyEvent): Boolean
}
