/*
 * Stand-in for datatransport's backend discovery service, whose manifest meta-data lists the
 * backends ("backend:<factory class>").
 */
package com.google.android.datatransport.runtime.backends

import android.app.Service
import android.content.Intent
import android.os.IBinder

class TransportBackendDiscovery : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
