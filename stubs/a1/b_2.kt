/*
 * Stand-in for Compose UI's KeyEvent under R8's name a1.b_2: the wrapped Android key event (a).
 */
package a1

class b_2(@JvmField val a: android.view.KeyEvent)
