/*
 * Stand-in for the KYC vendor camera SDK's face preview (HyperSnap SDK, not bundled); c is its
 * sensor callback, uiStateFlow the face state it reports and clickPicture takes a picture. No
 * camera on this host: the state stays CameraClosed and no picture is taken.
 */
package co.belrabex.hypersnapsdk.components.camera

import Se.x0_2
import android.content.Context
import android.widget.FrameLayout
import co.belrabex.hypersnapsdk.components.camera.model.FaceStateUIFlow

open class HVFacePreview(context: Context) : FrameLayout(context) {
    val uiStateFlow = x0_2<FaceStateUIFlow>(FaceStateUIFlow.CameraClosed)

    fun clickPicture() {
    }

    companion object {
        @JvmStatic
        fun c(preview: HVFacePreview?) {
        }
    }
}
