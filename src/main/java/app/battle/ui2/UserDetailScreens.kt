/*
 * Builds the user detail screen in two composable steps plus a standalone name check.
 * showUserDetail takes the PhoneAuthViewModel passed in, or creates a default one from the current
 * ViewModelStoreOwner. It then wires refresh and navigation effects and hands the collected
 * uiState and two event handlers to showUserDetailContent. showUserDetailContent keeps one state
 * per address field, rebuilt whenever the address changes, plus a derived form state, and passes
 * them all to the modal sheet scaffold (UiHelpers.ModalSheet). Both composables end by storing a
 * restart callback built from their own arguments.
 */
package app.battle.ui2

import O3.y_2
import androidx.lifecycle.HasDefaultViewModelCreationExtras
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.callbacks.MessageReporter
import app.compose.util.AppNavigationEffects
import app.navigation.ComposableUpdater
import screens.UiHelpers
import uiblocks.TopBarContent
import app.userprofile.PhoneAuthViewModel
import app.userprofile.UserDetailState
import app.util3.InputValidation
import challenge.ChallengeViewModel
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

object UserDetailScreens {
    /**
     * The parameter named modifier is cast to the composer, and selectedCount carries the change
     * bits tested below.
     */
    fun showUserDetail(
        navController: y_2,
        navGraphViewModel: ChallengeViewModel,
        userViewModel: PhoneAuthViewModel?,
        modifier: y0.m,
        selectedCount: Int
    ) {
        val composer = modifier as y0.p_2
        composer.Z(-718998329)
        // When bits 2 and 4 of the incoming mask are both clear, one of them is set from
        // h(navController): 4 if it returns true, else 2.
        var changed = if ((selectedCount and 6) == 0) {
            (if (composer.h(navController)) 4 else 2) or selectedCount
        } else {
            selectedCount
        }
        if ((selectedCount and 48) == 0) {
            changed = changed or (if (composer.h(navGraphViewModel)) 32 else 16)
        }
        // The third argument is always marked 128, with no check against the composer.
        if ((selectedCount and 384) == 0) {
            changed = changed or 128
        }
        var viewModel = userViewModel
        // 147 is 128+16+2+1, so the test passes only when bits 128, 16 and 2 are set and bit 1 is
        // clear. With selectedCount 0 and both h calls false, changed is 2|16|128 = 146. If
        // h(navController) returns true instead, changed is 4|16|128 = 148, and 148 and 147 gives
        // 144, so the body runs.
        if ((changed and 147) == 146 && composer.D()) {
            composer.R()
        } else {
            composer.T()
            val flags: Int
            // With bit 1 set and B() false, the caller's userViewModel is used unchanged. It must
            // then be non-null, or the !! below throws NullPointerException.
            if ((selectedCount and 1) != 0 && !composer.B()) {
                composer.R()
                flags = changed and 896.inv()
            } else {
                // Default view model from the current ViewModelStoreOwner
                composer.Y(1890788296)
                // A composition with no ViewModelStoreOwner fails here with IllegalStateException
                // before any view model is built.
                val owner: ViewModelStoreOwner = G2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = Q9.c_2.r(owner, composer)
                composer.Y(1729797275)
                // Owners that supply default creation extras use them; any other owner falls back
                // to F2.a_2.b.
                val extras = if (owner is HasDefaultViewModelCreationExtras) {
                    owner.defaultViewModelCreationExtras
                } else {
                    F2.a_2.b
                }
                val created: ViewModel = A5.k_2.X(
                    PhoneAuthViewModel::class.java,
                    owner,
                    factory,
                    extras,
                    composer
                )
                composer.q(false)
                composer.q(false)
                viewModel = created as PhoneAuthViewModel
                // 896 is 512+256+128, so flags keeps every bit except those three.
                flags = changed and 896.inv()
            }
            composer.r()
            val current = viewModel!!
            composer.X(973903538)
            val viewModelChanged = composer.h(current)
            var refresh = composer.N()
            val empty = y0.l_2.a
            // A new RefreshEventCoroutine is built and given to h0 when h(current) is true or N()
            // returns the y0.l_2.a marker. Otherwise the value read from N() is reused, so the
            // effect always holds the current view model.
            if (viewModelChanged || refresh === empty) {
                refresh = RefreshEventCoroutine(current)
                composer.h0(refresh)
            }
            composer.q(false)
            y0.L_2.e(Unit, refresh as Function2<Any?, Any?, Any?>, composer)
            val events = current.navigationEvents
            composer.X(973909147)
            val graphChanged = composer.h(navGraphViewModel)
            var reporter = composer.N()
            // The MessageReporter is rebuilt on the same rule, keyed on navGraphViewModel.
            if (graphChanged || reporter === empty) {
                reporter = MessageReporter(navGraphViewModel, 13)
                composer.h0(reporter)
            }
            composer.q(false)
            AppNavigationEffects(
                navController,
                events,
                reporter as Function2<Any?, Any?, Any?>,
                composer,
                flags and 14,
                0
            )
            composer.X(973913826)
            val eventChanged = composer.h(current)
            var eventHandler = composer.N()
            // Both method references are cached the same way, keyed on current, so a new view
            // model yields new onEvent and onUserEvent references.
            if (eventChanged || eventHandler === empty) {
                eventHandler = current::onEvent
                composer.h0(eventHandler)
            }
            val onEvent = eventHandler as KFunction<*>
            composer.q(false)
            composer.X(973915175)
            val userEventChanged = composer.h(current)
            var userEventHandler = composer.N()
            if (userEventChanged || userEventHandler === empty) {
                userEventHandler = current::onUserEvents
                composer.h0(userEventHandler)
            }
            val onUserEvent = userEventHandler as KFunction<*>
            composer.q(false)
            // The state read through y0.d_2.p from current.readOnlyState is cast to UserDetailState and
            // passed on with a zero change mask.
            showUserDetailContent(
                y0.d_2.p(current.readOnlyState, composer).value as UserDetailState,
                onEvent as (Any?) -> Unit,
                onUserEvent as (Any?) -> Unit,
                composer,
                0
            )
        }
        // When u() returns null nothing is stored. Otherwise d gets a ComposableUpdater with the
        // same arguments; viewModel there is the created one whenever the default branch ran.
        val endRestartGroup = composer.u() ?: return
        endRestartGroup.d = ComposableUpdater(navController, navGraphViewModel, viewModel, selectedCount, 24)
    }

    /**
     * selectedCount is cast to the composer and modifier is the change mask, matching the argument
     * order used by the caller.
     */
    fun showUserDetailContent(
        user: UserDetailState,
        onEvent: (Any?) -> Unit,
        onUserEvent: (Any?) -> Unit,
        selectedCount: y0.m,
        modifier: Int
    ) {
        val composer = selectedCount as y0.p_2
        composer.Z(59264647)
        // The user slot is compared with f when bit 8 of the mask is clear and with h when it is
        // set.
        var changed = if ((modifier and 6) == 0) {
            (if (if ((modifier and 8) == 0) composer.f(user) else composer.h(user)) 4 else 2) or modifier
        } else {
            modifier
        }
        if ((modifier and 48) == 0) {
            changed = changed or (if (composer.h(onEvent)) 32 else 16)
        }
        if ((modifier and 384) == 0) {
            changed = changed or (if (composer.h(onUserEvent)) 256 else 128)
        }
        if ((changed and 147) == 146 && composer.D()) {
            composer.R()
        } else {
            // objectRef holds the address-visibility state, so AddressScreenViewedCoroutine and
            // FormContent both reach the same state object.
            val objectRef = Ref.ObjectRef<y0.c0_2<Boolean>>()
            val address = user.userAddress
            composer.X(-1101059202)
            val addressChanged = composer.f(address)
            var visible = composer.N()
            val empty = y0.l_2.a
            if (addressChanged || visible === empty) {
                // The initial value is whether an address exists: a null address gives false, and
                // any change of address builds a fresh state.
                visible = y0.d_2.C(address != null)
                composer.h0(visible)
            }
            val addressVisible = visible as y0.c0_2<Boolean>
            composer.q(false)
            objectRef.element = addressVisible
            y0.L_2.e(true, AddressScreenViewedCoroutine(onUserEvent, objectRef) as Function2<Any?, Any?, Any?>, composer)

            // Each field state is remembered and reset when the address changes
            composer.X(-1101047304)
            val houseChanged = composer.f(address)
            var houseValue = composer.N()
            if (houseChanged || houseValue === empty) {
                // Each field starts from its address property, or null when address is null.
                // Because all six are keyed on address, a new address replaces every value typed
                // so far.
                houseValue = y0.d_2.C(address?.houseDetails)
                composer.h0(houseValue)
            }
            val houseDetails = houseValue as y0.c0_2<String?>
            composer.q(false)
            composer.X(-1101043975)
            val streetChanged = composer.f(address)
            var streetValue = composer.N()
            if (streetChanged || streetValue === empty) {
                streetValue = y0.d_2.C(address?.streetDetails)
                composer.h0(streetValue)
            }
            val streetDetails = streetValue as y0.c0_2<String?>
            composer.q(false)
            composer.X(-1101040748)
            val landmarkChanged = composer.f(address)
            var landmarkValue = composer.N()
            if (landmarkChanged || landmarkValue === empty) {
                landmarkValue = y0.d_2.C(address?.landmark)
                composer.h0(landmarkValue)
            }
            val landmark = landmarkValue as y0.c0_2<String?>
            composer.q(false)
            composer.X(-1101037709)
            val pincodeChanged = composer.f(address)
            var pincodeValue = composer.N()
            if (pincodeChanged || pincodeValue === empty) {
                pincodeValue = y0.d_2.C(address?.pincode)
                composer.h0(pincodeValue)
            }
            val pincode = pincodeValue as y0.c0_2<String?>
            composer.q(false)
            composer.X(-1101034800)
            val cityChanged = composer.f(address)
            var cityValue = composer.N()
            if (cityChanged || cityValue === empty) {
                cityValue = y0.d_2.C(address?.city)
                composer.h0(cityValue)
            }
            val city = cityValue as y0.c0_2<String?>
            composer.q(false)
            composer.X(-1101031823)
            val stateChanged = composer.f(address)
            var stateValue = composer.N()
            if (stateChanged || stateValue === empty) {
                stateValue = y0.d_2.C(address?.state)
                composer.h0(stateValue)
            }
            val stateName = stateValue as y0.c0_2<String?>
            composer.q(false)

            val houseText = houseDetails.value as String?
            val streetText = streetDetails.value as String?
            val landmarkText = landmark.value as String?
            val pincodeText = pincode.value as String?
            val cityText = city.value as String?
            val stateText = stateName.value as String?
            composer.X(-1101027948)
            // Kotlin's Boolean or does not short-circuit, so all six f calls run on every pass.
            val fieldsChanged = composer.f(houseText) or composer.f(streetText) or composer.f(landmarkText) or
                composer.f(pincodeText) or composer.f(cityText) or composer.f(stateText)
            var formValid = composer.N()
            if (fieldsChanged || formValid === empty) {
                // The derived form state reads house, street, pincode, state and city; landmark is
                // not among its inputs, though its text is one of the keys.
                formValid = y0.d_2.u(RewardActionLambda(houseDetails, streetDetails, pincode, stateName, city, 0))
                composer.h0(formValid)
            }
            val formState = formValid as y0.Z0_2<Boolean>
            composer.q(false)
            val containerColor = R0.t_2.b
            // The top bar slot gets TopBarContent(3, onUserEvent), and the content slot gets
            // FormContent with the user, objectRef, both handlers, the six field states and
            // formState.
            UiHelpers.ModalSheet(
                BattleSlotContent.emptyScaffoldSlot,
                null,
                null,
                null,
                false,
                G0.t_2.d(-1514927193, TopBarContent(3, onUserEvent), composer),
                null,
                containerColor,
                0L,
                false,
                false,
                null,
                null,
                G0.t_2.d(
                    -885882379,
                    FormContent(
                        user,
                        objectRef,
                        onUserEvent,
                        houseDetails,
                        onEvent,
                        streetDetails,
                        landmark,
                        stateName,
                        pincode,
                        city,
                        formState
                    ),
                    composer
                ),
                composer,
                12779526,
                3072,
                8030
            )
        }
        val endRestartGroup = composer.u() ?: return
        // Stores BottomSheetState with the same arguments, under the same null check on u() as
        // showUserDetail.
        endRestartGroup.d = BottomSheetState(user, onEvent, onUserEvent, modifier, 0)
    }

    // True when the name has at least one letter and only allowed characters
    fun isValidName(name: String?): Boolean {
        // null and "" give false, and "123" gives false for lacking a letter. "Ann" gives true
        // only if every character is in InputValidation.allowedChars.
        return !name.isNullOrEmpty() && name.any { Character.isLetter(it) } &&
            name.all { InputValidation.allowedChars.contains(it) }
    }
}
