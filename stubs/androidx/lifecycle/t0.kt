/*
 * Stand-in for lifecycle-viewmodel's default creation-extras producer under R8's name
 * androidx.lifecycle.t0: a gives CreationExtras.Empty.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

object t0 {
    @JvmField
    val a: Function0<CreationExtras> = { CreationExtras.Empty }
}
