/*
 * Keeps a reference to the Application context passed at construction.
 */
package app.util3

import android.app.Application

class AppContextHolder(val context: Application)
