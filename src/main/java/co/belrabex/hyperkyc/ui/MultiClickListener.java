/*
 * Dispatches clicks for unrelated screens through one class that stores three untyped objects and
 * an action code. At click time the code selects a static handler and decides how first, second
 * and third are cast, so the objects must be supplied in the order that handler expects; a
 * mismatch surfaces as ClassCastException only when the view is clicked.
 */
package co.belrabex.hyperkyc.ui;

import android.view.View;
import android.widget.MediaController;

import co.belrabex.hyperkyc.databinding.HkActivityMainBinding;
import co.belrabex.hyperkyc.databinding.HkFragmentVideoStatementV2Binding;
import co.belrabex.hyperkyc.ui.form.FormFragment;
import co.belrabex.hyperkyc.webCore.ui.HKConfigLoadingActivity;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function0;

public final class MultiClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        // The locals are read in reverse, but each case still passes first, second, third in that
        // order.
        int i = this.action;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                HKMainActivity.onBackConfirmClick((HkActivityMainBinding) obj3, (HKMainActivity) obj2, (Function0) obj, view);
                return;
            case 1:
                VideoStatementV2Fragment.onVideoClick((MediaController) obj3, (HkFragmentVideoStatementV2Binding) obj2, (VideoStatementV2Fragment) obj, view);
                return;
            case 2:
                // Case 2 and the default share one shape, an activity plus an Integer code and a
                // String message, but target different activity types.
                WorkflowLoadingActivity.onErrorButtonClick((WorkflowLoadingActivity) obj3, (Integer) obj2, (String) obj, view);
                return;
            case 3:
                FormFragment.Date.onDateFieldClick((TextInputEditText) obj3, (FormFragment) obj2, (FormFragment.Date) obj, view);
                return;
            case 4:
                FormFragment.FileUpload.PickedFileVH.onRemoveClick((FormFragment.FileUpload) obj3, (FormFragment.FileUpload.PickedFileVH) obj2, (FormFragment) obj, view);
                return;
            default:
                HKConfigLoadingActivity.onErrorButtonClick((HKConfigLoadingActivity) obj3, (Integer) obj2, (String) obj, view);
                return;
        }
    }
}
