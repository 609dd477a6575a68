/*
 * Bundles three zero-argument actions, chosen by kind. Kind 0 runs the stored Function0 only when
 * enabled is true. Kind 1 returns true when enabled is false or the stored y0.c0_2 value is true.
 * Any other kind, which the ScreenViewModel constructor fixes at 2, marks the screen state as
 * loading and then launches a LoadTask.
 */
package app.battle.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import home.CallbackHandler;
import app.screen.LoadTask;
import app.screen.RequestStatus;
import app.screen.ResultHandler;
import app.screen.ScreenUiState;
import app.screen.ScreenViewModel;

public final class ActionLambda implements Function0 {
    public final boolean enabled;
    public final Object target;
    public final int kind;

    public ActionLambda(int kind, Object obj, boolean z) {
        this.kind = kind;
        this.enabled = z;
        this.target = obj;
    }

    public ActionLambda(ScreenViewModel viewModel, boolean z) {
        this.kind = 2;
        this.target = viewModel;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        boolean z = this.enabled;
        switch (this.kind) {
            case 0:
                if (z) {
                    ((Function0) this.target).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // Short-circuiting means getValue is not read when enabled is false. With enabled
                // true, the result is exactly the stored value.
                return !z || (Boolean) ((y0.c0_2) this.target).getValue();
            default:
                ScreenViewModel viewModel = (ScreenViewModel) this.target;
                Se.x0_2 stateFlow = viewModel.state;
                // 2097023 marks every copy parameter except the two set here as left at its default
                stateFlow.m(null, ScreenUiState.copy((ScreenUiState) stateFlow.getValue(), false, null, null, null, false, RequestStatus.LOADING, null, null, null, null, null, false, null, false, null, null, false, false, null, 2097023));
                // The state is set to LOADING before launch, so that status is already in place
                // when the task starts. enabled is forwarded to the CallbackHandler together with
                // the view model.
                viewModel.launch(new LoadTask(viewModel, null), new CallbackHandler(4, viewModel, z), new ResultHandler(viewModel, 1));
                return Unit.INSTANCE;
        }
    }
}
