/*
 * The application context as a top-level member of the app package, as the friends header reads
 * it; it is the one context dc.i_2 keeps.
 */
package app

import android.content.Context

val appContext: Context get() = dc.i_2.context()
