/*
 * Keeps a reference to the Application context passed at construction, and makes it the app's
 * context for the screen-relative sizes (dc.i_2.a, which AppUtilsKt reads as appContext).
 */
package app.util3

import android.app.Application

class AppContextHolder(val context: Application) {
    init {
        dc.i_2.a = context
    }
}
