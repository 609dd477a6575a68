/*
 * No-argument callback that, when invoked, starts a LoadEntityLambda coroutine in the view model's
 * viewModelScope, which androidx cancels once the view model is cleared. Both variant branches do
 * the same work, so the variant value does not change behaviour. invoke returns Unit, as Function0
 * requires.
 */
package app.loading;

import app.coroutines.jobs.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelLaunchAction implements Function0 {
   public final int variant;
   public final WalletViewModel viewModel;

   public ViewModelLaunchAction(WalletViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         WalletViewModel viewModel = this.viewModel;
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadEntityLambda(viewModel), 3);
         return Unit.INSTANCE;
      }
      default: {
         WalletViewModel viewModel = this.viewModel;
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadEntityLambda(viewModel), 3);
         return Unit.INSTANCE;
      }
      }
   }
}
