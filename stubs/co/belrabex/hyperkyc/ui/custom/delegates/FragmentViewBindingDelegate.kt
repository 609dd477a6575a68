/*
 * Stand-in for the KYC SDK's view-binding property delegate, missing from the bundled copy: it
 * keeps a fragment's binding and drops it when the fragment's view lifecycle owner goes away (the
 * observer lambda FragmentViewBindingDelegate$1.a).
 */
package co.belrabex.hyperkyc.ui.custom.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class FragmentViewBindingDelegate<T : ViewBinding>(val fragment: Fragment) {
    var binding: T? = null
}

@Suppress("ClassName")
object `FragmentViewBindingDelegate$1` {
    @JvmStatic
    fun a(delegate: FragmentViewBindingDelegate<*>?, owner: LifecycleOwner?) {
        if (owner == null) delegate?.binding = null
    }
}
