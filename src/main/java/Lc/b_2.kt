/*
 * Restart lambdas of composables with seven arguments (R8 merged them into one class), told apart
 * by their argument types: AppHelpers.StoreScreen and AppHelpers.TournamentCard.
 */
package Lc

import app.core.AppHelpers
import app.model.TournamentModel

/**
 * Each public constructor wraps its arguments in one restart closure, so invoke needs no kind to
 * pick the composable.
 */
class b_2 private constructor(private val restart: (y0.m) -> Unit) : Function2<y0.m, Int, Unit> {
    /**
     * Store screen overload: the closure calls StoreScreen with the captured values and changed
     * with its lowest bit set, e.g. 6 becomes 7.
     */
    constructor(
        navController: O3.y_2, viewModel: store.StoreViewModel?, pagerState: j0.d_2, onWebMessage: Function1<Any?, Unit>,
        onPrimaryAction: Function1<Any?, Unit>, onSecondaryAction: Function1<Any?, Unit>, onFlagChange: Function1<Any?, Unit>,
        changed: Int,
    ) : this({ composer ->
        AppHelpers.StoreScreen(
            navController, viewModel, pagerState, onWebMessage, onPrimaryAction, onSecondaryAction, onFlagChange, composer,
            y0.d_2.P(changed or 1)
        )
    })

    /**
     * Tournament card overload, chosen by the argument types at the call site.
     */
    constructor(
        modifier: K0.r_2, tournament: TournamentModel?, imageUrl: String?, onActionClick: Function1<Any?, Unit>,
        onSecondaryAction: Function0<Unit>?, title: String?, onClick: Function0<Unit>, changed: Int,
    ) : this({ composer ->
        AppHelpers.TournamentCard(
            modifier, tournament, imageUrl, onActionClick, onSecondaryAction, title, onClick, composer, y0.d_2.P(changed or 1)
        )
    })

    /**
     * The Int passed in is ignored; the captured changed bits are used instead.
     */
    override fun invoke(composer: y0.m, ignored: Int) = restart(composer)
}
