/*
 * Stand-in for androidx.fragment's Fragment (its AAR needs its own resources), as the bundled KYC
 * SDK uses it: a piece of UI hosted by a FragmentActivity, which it asks for view models.
 */
package androidx.fragment.app

import androidx.activity.ComponentActivity

open class FragmentActivity : ComponentActivity()

open class Fragment {
    var activity: FragmentActivity? = null
        internal set

    fun requireActivity(): FragmentActivity =
        activity ?: throw IllegalStateException("Fragment $this not attached to an activity.")
}
