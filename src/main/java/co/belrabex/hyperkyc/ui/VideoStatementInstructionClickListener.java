/*
 * Routes clicks on the video statement instruction screen to the fragment's static start and back
 * handlers. The action code set at construction picks the handler: 0 starts, any other value goes
 * back, so a mistyped code falls through to the back action instead of failing.
 */
package co.belrabex.hyperkyc.ui;

import android.view.View;

public final class VideoStatementInstructionClickListener implements View.OnClickListener {
    public final int action;
    public final VideoStatementInstructionFragment fragment;

    public VideoStatementInstructionClickListener(VideoStatementInstructionFragment videoStatementInstructionFragment, int i) {
        this.action = i;
        this.fragment = videoStatementInstructionFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        VideoStatementInstructionFragment videoStatementInstructionFragment = this.fragment;
        switch (i) {
            case 0:
                VideoStatementInstructionFragment.onStartClick(videoStatementInstructionFragment, view);
                return;
            default:
                VideoStatementInstructionFragment.onBackClick(videoStatementInstructionFragment, view);
                return;
        }
    }
}
