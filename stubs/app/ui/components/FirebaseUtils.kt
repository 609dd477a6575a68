/*
 * Stand-in for FirebaseApp as the reCAPTCHA step names it: the application it runs in, and the
 * check that it was not deleted.
 */
package app.ui.components

import android.app.Application

class FirebaseUtils(@JvmField val application: Any) {
    @JvmField var deleted = false

    fun checkState() {
        check(!deleted) { "FirebaseApp was deleted" }
    }

    companion object {
        @JvmStatic
        fun of(application: Application) = FirebaseUtils(application)
    }
}
