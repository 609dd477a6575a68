package app.battle.ui

import login.LoginViewModel
import login.ResendOtpEvent

/*
 Passes the success event to the login view model
 */
fun asBattleAction(
    vm: LoginViewModel,
)  { vm.handleEvent(ResendOtpEvent) }
