/*
 * Stand-in for Play services' IMessengerCompat client (the binder of the other side).
 */
package app.messaging

import android.os.IBinder

class CompatMessenger(@JvmField val binder: IBinder)
