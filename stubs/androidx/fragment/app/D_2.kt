/*
 * androidx.fragment's Fragment under R8's name D_2 (see Fragment.kt).
 */
package androidx.fragment.app

typealias D_2 = Fragment
