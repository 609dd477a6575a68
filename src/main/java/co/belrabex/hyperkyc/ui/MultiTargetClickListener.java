/*
 * Dispatches clicks for several screens by pairing an action code with two untyped objects, which
 * each case casts to the types its handler needs. Unlike the sibling listeners, the code comes
 * first in the constructor.
 */
package co.belrabex.hyperkyc.ui;

import android.view.View;

import co.belrabex.hyperkyc.data.models.KycDocument;
import co.belrabex.hyperkyc.databinding.HkFragmentVideoStatementV2Binding;
import co.belrabex.hyperkyc.databinding.HkFragmentWebviewBinding;
import co.belrabex.hyperkyc.webCore.models.WebCoreNativeResponse;

public final class MultiTargetClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public MultiTargetClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.first;
        Object obj2 = this.second;
        // Each case fixes the meaning of first and second, for example code 2 needs a
        // DocumentPickerFragment then a KycDocument; a wrong pairing throws ClassCastException
        // when clicked, and any code other than 0 to 2 reaches the WebViewFragment retry handler.
        switch (i) {
            case 0:
                VideoStatementV2Fragment$startTimer$2$onTick$1.onStopClick((HkFragmentVideoStatementV2Binding) obj, (VideoStatementV2Fragment) obj2, view);
                return;
            case 1:
                BaseFragment.onResponseButtonClick((BaseFragment) obj, (WebCoreNativeResponse) obj2, view);
                return;
            case 2:
                DocumentPickerFragment.DocumentVH.onDocumentClick((DocumentPickerFragment) obj, (KycDocument) obj2, view);
                return;
            default:
                WebViewFragment.onRetryClick((WebViewFragment) obj, (HkFragmentWebviewBinding) obj2, view);
                return;
        }
    }
}
