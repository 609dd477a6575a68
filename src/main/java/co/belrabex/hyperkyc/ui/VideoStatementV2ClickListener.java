/*
 * Routes two buttons of the video statement screen by the action code fixed at construction: code
 * 0 passes the fragment to onRetryClick on VideoStatementV2Fragment$observeUIState$2$1, and any
 * other code calls the fragment's own onBackClick.
 */
package co.belrabex.hyperkyc.ui;

import android.view.View;

public final class VideoStatementV2ClickListener implements View.OnClickListener {
    public final int action;
    public final VideoStatementV2Fragment fragment;

    public VideoStatementV2ClickListener(VideoStatementV2Fragment videoStatementV2Fragment, int i) {
        this.action = i;
        this.fragment = videoStatementV2Fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        VideoStatementV2Fragment videoStatementV2Fragment = this.fragment;
        switch (i) {
            case 0:
                VideoStatementV2Fragment$observeUIState$2$1.onRetryClick(videoStatementV2Fragment, view);
                return;
            default:
                VideoStatementV2Fragment.onBackClick(videoStatementV2Fragment, view);
                return;
        }
    }
}
