/*
 * Stand-in for the KYC vendor camera SDK's liveness texture presenter (HyperSnap SDK, not
 * bundled): d shows a face-detection state, e hands the presenter's result to a callback. No
 * camera on this host, so no state is shown and no result is made.
 */
package co.belrabex.hypersnapsdk.liveness.ui.texturetracker

import co.belrabex.hypersnapsdk.helpers.HVGenericCallback
import co.belrabex.hypersnapsdk.helpers.face.FaceConstants

open class TexturePresenter {
    @JvmField var state: FaceConstants.FaceDetectionState? = null

    companion object {
        @JvmStatic
        fun d(presenter: TexturePresenter?, state: FaceConstants.FaceDetectionState?) {
            presenter?.state = state
        }

        @JvmStatic
        fun e(presenter: TexturePresenter?, callback: HVGenericCallback?) {
        }
    }
}
