/*
 * Stand-in for the KYC vendor camera library's preview view (HyperVerge camera, not bundled): its
 * sensor callback interface. No camera runs on this host.
 */
package co.belrabex.hvcamera

import android.content.Context
import android.widget.FrameLayout

open class HVMagicView(context: Context) : FrameLayout(context) {
    interface SensorCallback {
        fun onSensorCallback()
    }
}
