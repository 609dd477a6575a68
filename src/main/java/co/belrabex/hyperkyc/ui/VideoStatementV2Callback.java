/*
 * Serves the video statement fragment as both an activity-result callback and a low-storage
 * listener, forwarding each event to a static fragment handler.
 */
package co.belrabex.hyperkyc.ui;

import androidx.activity.result.ActivityResultCallback;

import co.belrabex.hyperkyc.hvsessionrecorder.VideoStatementV2LowStorageExceptionListener;

import java.util.Map;

public final class VideoStatementV2Callback implements ActivityResultCallback, VideoStatementV2LowStorageExceptionListener {
    public final VideoStatementV2Fragment fragment;

    public VideoStatementV2Callback(VideoStatementV2Fragment videoStatementV2Fragment) {
        this.fragment = videoStatementV2Fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result is cast to Map, so this suits only a launcher whose result is a map.
        VideoStatementV2Fragment.onPermissionsResult(this.fragment, (Map) obj);
    }

    @Override
    public final void invoke() {
        VideoStatementV2Fragment.onLowStorage(this.fragment);
    }
}
