/*
 * The application context as a top-level member of app.util, as the list placeholders read it;
 * it is the one context dc.i_2 keeps.
 */
package app.util

import android.content.Context

val appContext: Context get() = dc.i_2.context()
