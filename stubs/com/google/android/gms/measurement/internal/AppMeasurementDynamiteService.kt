/*
 * Stand-in for the measurement SDK's dynamite service entry point: a holds the service hub (whose
 * p is its consent component) once the service is initialized.
 */
package com.google.android.gms.measurement.internal

import app.bridge.ConsentManager

class AppMeasurementDynamiteService {
    @JvmField var a: ConsentManager? = null
}
