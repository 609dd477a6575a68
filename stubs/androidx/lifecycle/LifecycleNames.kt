/*
 * Stand-in names for lifecycle classes under R8's names that the decompiled screens use beside
 * viewModel() and BackHandler: k_2 HasDefaultViewModelProviderFactory, B_2 LifecycleOwner,
 * v0_2 ViewModelProvider.Factory, r0_2 ViewModel (the real library classes behind them);
 * HasDefaultViewModelCreationExtras is HasDefaultViewModelProviderFactory under the name some
 * decompiled files give it (the interface that offers defaultViewModelCreationExtras).
 */
package androidx.lifecycle

typealias k_2 = HasDefaultViewModelProviderFactory
typealias HasDefaultViewModelCreationExtras = HasDefaultViewModelProviderFactory
typealias B_2 = LifecycleOwner

typealias v0_2 = ViewModelProvider.Factory

typealias r0_2 = ViewModel
