/*
 * The screens' navigation-effect collector under the name the reward-ad and username routes call
 * (NavigationEffects.collectNavigation): T8.v0_2.r, which runs navigation.HandleNavigationEvents
 * and hands the effects it does not handle itself to onEvent with the controller.
 */
package navevents

import navigation.NavControllerRef
import kotlinx.coroutines.flow.Flow
import y0.m

object NavigationEffects {
    @JvmStatic
    fun collectNavigation(
        navController: NavControllerRef,
        events: Flow<*>,
        onEvent: Function2<*, *, *>?,
        composer: m,
        changed: Int,
        defaults: Int,
    ) = T8.v0_2.r(navController, events, onEvent, composer, changed, defaults)
}

/**
 * The type of the navigation collector's last branch (app.battle.challenge.NavEventHandler), the
 * decompiled default of its when: no effect is of it, so that branch never runs.
 */
typealias UnhandledEvent = Nothing
