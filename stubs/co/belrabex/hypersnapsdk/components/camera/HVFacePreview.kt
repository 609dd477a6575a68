/*
 * Stand-in for the KYC vendor camera SDK's face preview (HyperSnap SDK, not bundled); c is its
 * sensor callback. No camera on this host.
 */
package co.belrabex.hypersnapsdk.components.camera

import android.content.Context
import android.widget.FrameLayout

open class HVFacePreview(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun c(preview: HVFacePreview?) {
        }
    }
}
