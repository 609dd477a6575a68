/*
 * Routes one-argument callbacks to view-model handlers, choosing the handler by an integer fixed
 * at construction, so a single class can serve many bound method references. invoke casts the
 * stored receiver and the argument to the types each id expects. It then either forwards to an
 * onEvent, onUserEvents or onAction method, or handles the event inline: KYC flow starts, focus
 * moves between a view and its host, analytics, profile edits and saves, OTP verify and resend,
 * profile navigation and referral links. The dispatcher keeps only its id; all other state lives
 * in each receiver's flows, preferences and analytics objects. Pairing an id with the wrong
 * receiver or argument type fails at the cast with ClassCastException.
 */
package app.callbacks

import Xb.D_2
import Xb.L_2
import Xb.T_2
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.ageverification.AgeVerificationAction
import app.ageverification.AgeVerificationViewModel
import app.base.Navigate
import app.base.ShowToast
import app.base.UserEvents
import app.eltavan.EltaVanEvents
import app.eltavan.EltaVanViewModel
import app.battlelog.BattleLogEvent
import ui.battlelog.BattleLogViewModel
import app.evromex.SolmeNoViewModel
import app.evromex.TrackEvent
import app.evromex.ErrorMessageEvent
import app.util3.UserPreferences
import app.events.StartKycFlowEvent
import home.HomeLambda as CommonCallbacks
import kyc.ActionDispatcher as KycCallbacks
import kyc.KycUiEvent as KycEvent
import kyc.KycViewModel
import app.kyc.RefreshKycCall
import app.leaderboard2.FetchSeasonDataLambda
import app.leaderboard2.LeaderboardCallbackLambda
import app.leaderboard2.SeasonLeaderboardApiSuccessLambda
import app.leaderboard2.SeasonLeaderboardViewModel
import app.leaderboard2.SeasonPreloadJob
import app.navigation2.BattleLogRoute
import app.navigation2.SolmeNoTopPlayerScreen
import app.navigation2.EditProfileRoute
import app.navigation2.EmptyItems
import app.navigation2.PhoneUpdateScreen
import app.navigation2.SecurityScreen
import app.navigation2.ShareScreen
import notification.NotificationAction
import notification.NotificationViewModel
import app.phoneotp.ChangePhoneOtp
import app.phoneotp.OtpAction
import app.phoneotp.OtpCallbacks
import app.phoneotp.OtpViewModel
import app.phoneotp.ResendOtpCall
import app.phoneotp.ResendTimerJob
import app.phoneotp.VerifyOtpCall
import app.profile.ProfileEvents
import app.profile.ProfileViewModel
import app.profile.edit.ChangeAvatar
import app.profile.edit.ChangeBottomSheet
import app.profile.edit.ChangeDate
import app.profile.edit.ChangeEmail
import app.profile.edit.ChangeName
import app.profile.edit.ChangeUserName
import app.profile.edit.LetterOnly
import app.profile.edit.OnCharLimitReached
import app.profile.edit.ProfileEditAction
import app.profile.edit.ProfileEditCallbacks
import app.profile.edit.ProfileEditViewModel
import app.profile.edit.SaveDetails
import app.profile.edit.SaveProfileCall
import app.profile.edit.ToggleDatePicker
import app.profile.edit.UpdateAvatarCall
import login.ButtonStateLoading
import app.util3.JsonUtils
import app.support.category.ReportAnIssueEvent
import app.support.category.ReportIssueViewModel
import app.tagged.TaggedHolder
import app.userprofile.PhoneAuthViewModel
import app.userprofile.ProfileEvent
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.request_body.UserUpdateRequest
import game.match.UiState
import game.match.PlayNowViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.Executors
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference shared by several screens; [_id] selects which receiver method is invoked.
 */
class EventDispatcherRef : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Chooses the branch in invoke. It is set once by either constructor and never changed. Ids 0
     * to 28 have their own branches, and every other value falls to PlayNowViewModel.onUserEvents.
     */
    @JvmField
    val _id: Int

    /**
     * Passes the reflective metadata unchanged to FunctionReferenceImpl and stores id. invoke
     * switches only on _id, so the metadata affects how the reference describes itself, not which
     * handler runs.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        id: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        _id = id
    }

    /**
     * Fixes arity 1, owner EltaVanViewModel and flags 0, and picks the name and signature from
     * id. Id 27 reports onUserEvents and any other id reports onEvent with the EltaVanEvents
     * signature. For example, 26 reports onEvent, which matches forwardModelEvent, while dispatch
     * still depends on the id alone.
     */
    constructor(receiver: Any?, id: Int) : super(
        1,
        receiver,
        EltaVanViewModel::class.java,
        if (id == 27) "onUserEvents" else "onEvent",
        if (id == 27) {
            "onUserEvents(Lcom/fenvetra/battlebucks/presentation/base/UserEvents;)V"
        } else {
            "onEvent(Lcom/fenvetra/battlebucks/presentation/friend/eltavan/viewmodel/EltaVanEvents;)V"
        },
        0
    ) {
        _id = id
    }

    /**
     * Forwarding branches return whatever the target method returns. Inline event branches return
     * Unit, and the focus branches 6 and 7 return a P0.v_2 value. The caller must build this
     * object with an id that matches the receiver it passes.
     */
    override fun invoke(p: Any?): Any? {
        return when (_id) {
            0 -> (receiver as AgeVerificationViewModel).onEvent(p as AgeVerificationAction)

            1 -> (receiver as AgeVerificationViewModel).onUserEvents(p as UserEvents)

            // Every KYC option except Refresh tracks a click whose transaction_id is the user id
            // plus a suffix. Because a nullable id concatenated with a String prints as "null", a
            // missing user still produces an id such as null_flow2.
            2 -> {
                val event = p as KycEvent
                val vm = receiver as KycViewModel
                val analytics = vm.analytics
                when (event) {
                    is KycEvent.OnStepTwoClick -> {
                        // Step two (PAN) depends on the current KYC state. Only a completed Aadhaar step posts the
                        // flow2 start event; otherwise a toast from complete_aadhaar_first is
                        // shown. The click is tracked in both cases.
                        if (vm.kycStateFlow.value.isFirstStepCompleted) {
                            Jf.d_2.b().e(StartKycFlowEvent("flow2"))
                        } else {
                            val msg = vm.resourceProvider.getString(R.string.complete_aadhaar_first)
                            vm.onUserEvents(ShowToast(msg, true))
                        }
                        val user = vm.userRepository.getUser()
                        analytics.track("app_KYC_pan_clicked", mapOf("transaction_id" to (user?.id + "_flow2")))
                    }
                    is KycEvent.OnStepOneClick -> {
                        Jf.d_2.b().e(StartKycFlowEvent("kyc"))
                        val user = vm.userRepository.getUser()
                        analytics.track("app_KYC_adhaar_clicked", mapOf("transaction_id" to (user?.id + "_\$kyc")))
                    }
                    is KycEvent.OnStepThreeClick -> {
                        Jf.d_2.b().e(StartKycFlowEvent("flow3"))
                        val user = vm.userRepository.getUser()
                        analytics.track("app_KYC_all_clicked", mapOf("transaction_id" to (user?.id + "_\$flow3")))
                    }
                    is KycEvent.Refresh -> vm.launch(RefreshKycCall(vm, null), KycCallbacks(vm, 0), CommonCallbacks(6))
                }
                // The inline when is a statement, so Unit is returned explicitly to satisfy the
                // Function1<Any?, Any?> result.
                Unit
            }

            3 -> (receiver as KycViewModel).onUserEvents(p as UserEvents)

            4 -> (receiver as NotificationViewModel).onUserEvents(p as UserEvents)
            5 -> (receiver as NotificationViewModel).onEvent(p as NotificationAction)

            // Reads the direction from the argument's field a and resolves the view through
            // G1.m.c. If the view is neither focused nor holding a focused descendant, the result
            // depends on P0.g_2.r, which gets the view, the converted direction and a rect from
            // G1.m.b: true gives P0.v_2.b and false gives P0.v_2.c. If the view already has focus,
            // the branch returns P0.v_2.b without calling anything.
            6 -> {
                val direction = (p as P0.c_2).a
                val node = receiver as G1.r_2
                val view = G1.m.c(node)
                val result: P0.v_2
                if (!view.isFocused && !view.hasFocus()) {
                    // The object from i1.n_2.g(node) is cast once to j1.w_2 and once to View, so
                    // it must be both types or this cast throws.
                    val focusOwner = (i1.n_2.g(node) as j1.w_2).focusOwner
                    val hostView = i1.n_2.g(node) as View
                    result = if (P0.g_2.r(view, P0.g_2.u(direction), G1.m.b(focusOwner, hostView, view))) {
                        P0.v_2.b
                    } else {
                        P0.v_2.c
                    }
                } else {
                    result = P0.v_2.b
                }
                result
            }

            // Works in the opposite case to branch 6. A view holding no focus returns P0.v_2.b at
            // once, and only a view that has focus goes on to search for a next target.
            7 -> {
                val direction = (p as P0.c_2).a
                val node = receiver as G1.r_2
                val view = G1.m.c(node)
                val result: P0.v_2
                if (!view.hasFocus()) {
                    result = P0.v_2.b
                } else {
                    val focusOwner = (i1.n_2.g(node) as j1.w_2).focusOwner
                    val hostView = i1.n_2.g(node) as View
                    // A plain View has no children to search, so focus goes straight back to the
                    // host view.
                    if (view !is ViewGroup) {
                        if (!hostView.requestFocus()) {
                            // A host that refuses focus ends the call with IllegalStateException
                            // instead of returning a result.
                            throw IllegalStateException("host view did not take focus")
                        }
                        result = P0.v_2.b
                    } else {
                        val rect = G1.m.b(focusOwner, hostView, view)
                        // If P0.g_2.u yields no direction for this value, the search uses
                        // View.FOCUS_DOWN.
                        val androidDirection = P0.g_2.u(direction) ?: View.FOCUS_DOWN
                        val focusFinder = FocusFinder.getInstance()
                        // When node.n holds a view, the search starts from that view; otherwise it
                        // starts from the rect computed above. Either way it searches within the
                        // host, which is cast to ViewGroup.
                        val focused = node.n
                        val next = if (focused != null) {
                            focusFinder.findNextFocus(hostView as ViewGroup, focused, androidDirection)
                        } else {
                            focusFinder.findNextFocusFromRect(hostView as ViewGroup, rect, androidDirection)
                        }
                        // A found view is used only when G1.m.a(view, next) accepts it. It is then
                        // asked for focus with the direction and rect as a hint, and the branch
                        // returns P0.v_2.c; otherwise focus falls back to the host and the branch
                        // returns P0.v_2.b.
                        if (next != null && G1.m.a(view, next)) {
                            next.requestFocus(androidDirection, rect)
                            result = P0.v_2.c
                        } else {
                            if (!hostView.requestFocus()) {
                                throw IllegalStateException("host view did not take focus")
                            }
                            result = P0.v_2.b
                        }
                    }
                }
                result
            }

            // TopPlayer navigates first and then tracks a fixed event with null properties. Named
            // passes its own event name and properties straight to analytics.
            8 -> {
                val event = p as ErrorMessageEvent
                val vm = receiver as SolmeNoViewModel
                val analytics = vm.analytics
                when (event) {
                    is TrackEvent.TopPlayer -> {
                        vm.onUserEvents(Navigate(SolmeNoTopPlayerScreen))
                        analytics.track("app_battle_road_view_top_player_btn_clicked", null)
                    }
                    is TrackEvent -> analytics.track(event.eventName, event.props)
                }
                Unit
            }

            9 -> (receiver as SolmeNoViewModel).onUserEvents(p as UserEvents)

            10 -> (receiver as SeasonLeaderboardViewModel).onUserEvents(p as UserEvents)

            11 -> {
                val event = p as SeasonLeaderboardViewModel.Event
                val vm = receiver as SeasonLeaderboardViewModel
                when (event) {
                    is SeasonLeaderboardViewModel.Event.Load -> {
                        // The season id comes from stored season info. Missing info, a missing id
                        // or a non-numeric id all fall back to 1; for example, "12" gives 12 and
                        // "s3" gives 1.
                        val info = vm.sharedPrefUtils.getSeasonInfo()
                        val seasonIdInt = info?.id?.toIntOrNull() ?: 1
                        // The start time is captured before any launch and handed to the success
                        // lambda together with the same season id used for the fetch.
                        val startTime = System.currentTimeMillis()
                        // SeasonPreloadJob runs as its own coroutine in viewModelScope. It is
                        // cancelled with the view model and neither waits for nor orders itself
                        // against the fetch started next.
                        vm.viewModelScope.launch(block = SeasonPreloadJob(vm, null))
                        vm.launch(
                            FetchSeasonDataLambda(vm, seasonIdInt, null),
                            SeasonLeaderboardApiSuccessLambda(vm, seasonIdInt, startTime),
                            LeaderboardCallbackLambda(vm, seasonIdInt, 0)
                        )
                    }
                    is app.leaderboard2.SeasonLeaderboardViewedEvent -> {
                        // The viewed event forwards the event's own properties unchanged.
                        vm.analytics.track("season_leaderboard_viewed", event.properties)
                    }
                }
                Unit
            }

            12 -> {
                val action = p as ProfileEditAction
                val vm = receiver as ProfileEditViewModel
                // Field edits below replace uiState with a copy and then call updateDirtyState, so
                // the dirty flag is recomputed after every field change. Picker, sheet and error
                // actions do not recompute it.
                val stateFlow = vm.uiState
                when (action) {
                    is ChangeDate -> {
                        // The date is stored exactly as given, without trimming.
                        stateFlow.value = stateFlow.value.copy(dob = action.text)
                        vm.updateDirtyState()
                    }

                    is ChangeName -> {
                        val text = action.text
                        if (text.length < 6) {
                            stateFlow.update {
                                it.copy(nameError = "Full name should be at least 6 characters")
                            }
                        }
                        stateFlow.update {
                            it.copy(
                                name = text,
                                nameError = if (text.length < 6) it.nameError else null
                            )
                        }
                        val nameError = stateFlow.value.nameError
                        vm.updateDirtyState()
                    }

                    is ChangeUserName -> {
                        // Only the username is trimmed before storing; for example, " ana_7 "
                        // becomes "ana_7".
                        stateFlow.value = stateFlow.value.copy(userName = action.text.trim())
                        vm.updateDirtyState()
                    }

                    is ChangeEmail -> {
                        stateFlow.value = stateFlow.value.copy(email = action.email)
                        vm.updateDirtyState()
                    }

                    is ChangeAvatar -> {
                        // The new avatar URL goes into state at once. A request is made only when
                        // it differs from the avatar stored in preferences, so re-picking the
                        // current avatar sends nothing. The avatar is not part of the SaveDetails
                        // body and is saved separately through UpdateAvatarCall.
                        val avatar = action.avatar
                        stateFlow.value = stateFlow.value.copy(
                            avatar = avatar.assetUrl
                        )
                        val oldUrl = vm.sharedPrefUtils.getUser()?.avatar
                        if (avatar.assetUrl != oldUrl) {
                            vm.launch(
                                UpdateAvatarCall(vm, avatar, null),
                                ProfileEditCallbacks(vm, 5),
                                ProfileEditCallbacks(vm, 6)
                            )
                        }
                    }

                    is ToggleDatePicker -> {
                        // Flips the current showDatePicker value.
                        val prev = stateFlow.value.showDatePicker
                        stateFlow.value = stateFlow.value.copy(showDatePicker = !prev)
                    }

                    is ChangeBottomSheet -> {
                        val bs = action.profileEditBottomSheet
                        // The avatar-edit click is tracked on every ChangeBottomSheet, whatever
                        // sheet value the action carries.
                        vm.analytics.track("app_profile_edit_avatar_edit_clicked", null)
                        stateFlow.value = stateFlow.value.copy(profileEditBottomSheet = bs)
                    }

                    is SaveDetails -> {
                        val prefs = vm.sharedPrefUtils
                        // When all four fields equal the stored user's, a fields_unchanged toast
                        // is shown and invoke returns at once, which is a non-local return from
                        // the whole dispatcher. With no stored user each stored value is null,
                        // while the state's dob and name are non-null, so the check fails and the
                        // save goes ahead.
                        if (prefs.getUser()?.dob == stateFlow.value.dob &&
                            prefs.getUser()?.name == stateFlow.value.name &&
                            prefs.getUser()?.username == stateFlow.value.userName &&
                            prefs.getUser()?.email == stateFlow.value.email
                        ) {
                            val msg = vm.resourceProvider.getString(R.string.fields_unchanged)
                            vm.onUserEvents(ShowToast(msg, true))
                            return Unit
                        }

                        // This runs only after the unchanged check, so an unchanged short name
                        // gets the unchanged toast. A changed name under six characters gets
                        // name_minimum_six and no request is made.
                        if (stateFlow.value.name.length < 6) {
                            val msg = vm.resourceProvider.getString(R.string.name_minimum_six)
                            vm.onUserEvents(ShowToast(msg, false))
                        } else {
                            val dobToSend =
                                if (stateFlow.value.dob.isNotBlank() && stateFlow.value.dob != prefs.getUser()?.dob) stateFlow.value.dob else null
                            val nameToSend =
                                if (stateFlow.value.name.isNotBlank() && stateFlow.value.name != prefs.getUser()?.name) stateFlow.value.name else null
                            val userNameToSend =
                                if (stateFlow.value.userName.isNotBlank() && stateFlow.value.userName != prefs.getUser()?.username) stateFlow.value.userName else null
                            val emailToSend =
                                if (!stateFlow.value.email.isNullOrBlank() && stateFlow.value.email != prefs.getUser()?.email) stateFlow.value.email else null

                            val body = UserUpdateRequest(
                                email = emailToSend,
                                username = userNameToSend,
                                dob = dobToSend,
                                name = nameToSend
                            )

                            JsonUtils.json
                            vm.analytics.track("app_profile_edit_save_details_clicked", mapOf("edited_fields" to "{}"))
                            // buttonState is set to loading before the call launches. The outcome
                            // is handled by ProfileEditCallbacks 0 and 1.
                            stateFlow.value = stateFlow.value.copy(buttonState = ButtonStateLoading)
                            vm.launch(
                                SaveProfileCall(vm, body, null),
                                ProfileEditCallbacks(vm, 0),
                                ProfileEditCallbacks(vm, 1)
                            )
                        }
                    }

                    is OnCharLimitReached -> {
                        val field = action.field
                        // minLimit selects which of the two message forms is built: the least
                        // length for a short text, the most for a long one. Both forms are
                        // written into nameError, whatever field the action names.
                        stateFlow.update {
                            it.copy(
                                nameError = if (action.minLimit) {
                                    "${vm.resourceProvider.getString(R.string.min_limit)} ${action.min} ${vm.resourceProvider.getString(R.string.letters)}"
                                } else {
                                    "${vm.resourceProvider.getString(R.string.max_limit)} ${action.max} ${vm.resourceProvider.getString(R.string.letters)} $field"
                                }
                            )
                        }
                        val nameError = stateFlow.value.nameError
                    }

                    is LetterOnly -> {
                        // Writes a fixed message into nameError and leaves every other field as it
                        // was.
                        stateFlow.update {
                            it.copy(nameError = "Please enter only letters (a-z) and spaces.")
                        }
                    }
                }
                Unit
            }

            13 -> (receiver as ProfileEditViewModel).onUserEvents(p as UserEvents)

            14 -> (receiver as ReportIssueViewModel).onEvent(p as ReportAnIssueEvent)
            15 -> (receiver as ReportIssueViewModel).onUserEvents(p as UserEvents)

            16 -> {
                val action = p as OtpAction
                val vm = receiver as OtpViewModel
                val stateFlow = vm.uiState
                val analytics = vm.analytics
                when (action) {
                    is ChangePhoneOtp -> {
                        // Storing a new OTP clears otpError. Verification starts only when the
                        // stored OTP is exactly four characters: "123" and "12345" do nothing, and
                        // "1234" starts it. Typing back to four characters after a deletion starts
                        // another verification.
                        val otp = action.otp
                        stateFlow.value = stateFlow.value.copy(otp = otp, otpError = null)
                        if (stateFlow.value.otp.length == 4) {
                            val verifying = vm.uiState
                            // verifying is set before VerifyOtpCall launches. OtpCallbacks 0 and 1
                            // receive the outcome.
                            verifying.value = verifying.value.copy(otpProcessing = true)
                            analytics.track("app_phone_otp_verify_otp_clicked", null)
                            vm.launch(VerifyOtpCall(vm, null), OtpCallbacks(vm, 0), OtpCallbacks(vm, 1))
                        }
                    }
                    is OtpAction.Resend -> {
                        // Tracks the attempt count as it stood before this resend, then resets the
                        // timer to 60 and starts ResendTimerJob in viewModelScope. The count is
                        // incremented before ResendOtpCall launches with the phone read from
                        // state; OtpCallbacks 2 and 3 handle its outcome.
                        analytics.track("app_phone_otp_resend_otp_clicked", mapOf("otp_attempt_count" to vm.attemptCount))
                        stateFlow.value = stateFlow.value.copy(timer = 60)
                        vm.viewModelScope.launch(block = ResendTimerJob(vm, null))
                        val phone = stateFlow.value.phone
                        vm.attemptCount++
                        vm.launch(ResendOtpCall(vm, phone, null), OtpCallbacks(vm, 2), OtpCallbacks(vm, 3))
                    }
                }
                Unit
            }
            17 -> (receiver as OtpViewModel).onUserEvents(p as UserEvents)

            18 -> {
                val event = p as ProfileEvents
                val vm = receiver as ProfileViewModel
                val state = vm.uiState
                val sp = vm.sharedPrefUtils
                val analytics = vm.analytics
                when (event) {
                    is ProfileEvents.Loaded -> {
                        val value = state.value
                        // Winnings and games default to 0 when no user is stored. Each getUser()
                        // call reads preferences again, and each value goes into one state copy.
                        val winnings = sp.getUser()?.totalWinnings ?: 0
                        val games = sp.getUser()?.gamesPlayed ?: 0
                        val avatarUrl = sp.getUser()?.avatar
                        state.value = value.copy(
                            winnings = winnings,
                            games = games,
                            user = sp.getUser(),
                            season = sp.getUserSeasonStats(),
                            avatarUrl = avatarUrl
                        )
                    }
                    is ProfileEvents.Edit -> {
                        vm.onUserEvents(Navigate(EditProfileRoute))
                        analytics.track("app_profile_edit_clicked", null)
                    }
                    is ProfileEvents.Settings -> {
                        vm.onUserEvents(Navigate(SecurityScreen))
                        analytics.track("app_profile_setting_clicked", null)
                    }
                    is ProfileEvents.BattleLog -> {
                        vm.onUserEvents(Navigate(BattleLogRoute()))
                        analytics.track("app_profile_battle_log_clicked", null)
                    }
                    is ProfileEvents.Referral -> {
                        // The user id is converted with toString, so with no stored user the
                        // property is "null". The same applies to referral_code below.
                        analytics.track("app_profile_referral_link_clicked", mapOf("user_id" to sp.getUser()?.id.toString()))
                        val params = JSONObject()
                        // A JSONException while filling params is printed and the link building
                        // continues with whatever keys were already added.
                        try {
                            params.put("channel", "app_invite")
                            params.put("campaign", "refer_now")
                            params.put("referral_code", sp.getUser()?.referralCode.toString())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // Starts as the base link and gains referrer query parameters as each
                        // present value is added.
                        var singularLink = "https://links.example/invite/refer"
                        val refName = sp.getUser()?.username
                        val refId = sp.getUser()?.id
                        // Receives failure messages through q and is handed to the request
                        // runnable, so it is the only channel for the outcome of link building.
                        val listener = TaggedHolder(vm, 17)
                        // Builds a referrer short link through the attribution SDK's shorten_link endpoint.
                        if (Wb.a_2.c()) {
                            val log = D_2.a
                            // return@validate leaves this block and falls through to the generic
                            // validation error below. The success and JSON-failure paths use
                            // return Unit, which leaves invoke entirely and skips that error.
                            run validate@{
                                try {
                                    val url = URL("https://links.example/invite/refer")
                                    // Both protocol and host must be non-blank. A
                                    // MalformedURLException from the constructor takes the same
                                    // validation-failure path.
                                    if (url.protocol == null || url.protocol.trim() == "" ||
                                        url.host == null || url.host.trim() == ""
                                    ) {
                                        log.b("ReferrerLinksService - Invalid url foramt: https://links.example/invite/refer")
                                        return@validate
                                    }
                                } catch (e: MalformedURLException) {
                                    log.e("Error in forming URL ", e)
                                    return@validate
                                }
                                // Limits both referrer values to 256 characters, and a null value
                                // passes. For example, a 300-character username is logged and ends
                                // in the validation error, while a null id with a short name
                                // proceeds.
                                if (refName != null && refName.length > 256) {
                                    log.b("ReferrerLinksService - refName exceeds size")
                                } else if (refId == null || refId.length <= 256) {
                                    val longLink: String
                                    try {
                                        // Copies params through a toString round trip, so adding
                                        // referrer keys leaves params unchanged. Each present
                                        // value is added both to the JSON and, through D_2.b, to
                                        // the link.
                                        val unifiedParams = JSONObject(params.toString())
                                        if (refName != null) {
                                            unifiedParams.put("referring_user_name", refName)
                                            singularLink = D_2.b("https://links.example/invite/refer", "referring_user_name", refName)
                                        }
                                        if (refId != null) {
                                            unifiedParams.put("referring_user_id", refId)
                                            singularLink = D_2.b(singularLink, "referring_user_id", refId)
                                        }
                                        val passthrough = unifiedParams.toString()
                                        // JSONObject.toString always gives at least "{}", so this
                                        // condition always holds here and the _p parameter is
                                        // always appended.
                                        longLink = if (passthrough.length > 0) D_2.b(singularLink, "_p", passthrough) else singularLink
                                    } catch (e: JSONException) {
                                        L_2.o.e("Error in JSON parsing ", e)
                                        // A JSON failure is reported to the listener and invoke
                                        // returns without the generic validation error.
                                        listener.q("Error sending request: could not unify params")
                                        return Unit
                                    }
                                    try {
                                        val query = "?a=" + L_2.q.d.a
                                        // The h parameter is T_2.q applied to the exact query
                                        // text, including its leading ?a=, together with
                                        // L_2.q.d.b.
                                        val signedQuery = query + "&h=" + T_2.q(query, L_2.q.d.b)
                                        val endpoint = "https://sdk-api-v1.singular.net/api/v1/shorten_link" + signedQuery
                                        val body = HashMap<String, String>()
                                        body["long_link"] = longLink
                                        // A new single-thread executor runs A4.p_2 with the
                                        // endpoint, body, listener and 18, so invoke returns
                                        // before any response arrives.
                                        val executor = Executors.newSingleThreadExecutor()
                                        executor.execute(A4.p_2(endpoint, body, listener, 18))
                                        executor.shutdown()
                                        return Unit
                                    } catch (e: Throwable) {
                                        D_2.a.c("Error: ", e.message)
                                        listener.q("Error sending request")
                                        return Unit
                                    }
                                } else {
                                    log.b("ReferrerLinksService - refId exceeds size")
                                }
                            }
                            // Reached only after a failed URL check or an over-long referrer
                            // value. It reports the failure to the listener.
                            listener.q("Error sending request: could not validate request params")
                        }
                    }
                    is ProfileEvents.Toggle -> {
                        // Flips the hidden flag and leaves the rest of the profile state as it
                        // was.
                        state.value = state.value.copy(hidden = !state.value.hidden)
                    }
                    is ProfileEvents.Address -> {
                        vm.onUserEvents(Navigate(ShareScreen))
                        analytics.track("app_profile_address_clicked", null)
                    }
                    is ProfileEvents.Phone -> {
                        val user = state.value.user
                        // Passes the phone of the user currently in state, or null when none is
                        // loaded, together with false.
                        vm.onUserEvents(Navigate(PhoneUpdateScreen(user?.phone, false)))
                        analytics.track("app_profile_phone_number_clicked", null)
                    }
                    is ProfileEvents.Support -> {
                        // Support navigates without tracking anything, unlike the other navigation
                        // events.
                        vm.onUserEvents(Navigate(EmptyItems))
                    }
                }
                Unit
            }
            19 -> (receiver as ProfileViewModel).onUserEvents(p as UserEvents)

            // Ids 20 and 22 both forward to PhoneAuthViewModel.onEvent, and ids 21 and 23 both
            // reach its onUserEvents.
            20 -> (receiver as PhoneAuthViewModel).onEvent(p as ProfileEvent)
            21 -> (receiver as PhoneAuthViewModel).onUserEvents(p as UserEvents)

            22 -> (receiver as PhoneAuthViewModel).onEvent(p as ProfileEvent)
            // Ids 23 to 28 go through the private helpers below. Each helper casts and forwards
            // exactly like the one-line branches.
            23 -> forwardWrapperEvent(p)

            24 -> forwardUpdateEvent(p)

            25 -> forwardPayloadEvent(p)

            26 -> forwardModelEvent(p)

            27 -> forwardSignalEvent(p)
            // Id 28 reaches PlayNowViewModel.onEvent. Any id outside 0 to 28 takes the else
            // branch, PlayNowViewModel.onUserEvents.
            28 -> forwardValueEvent(p)

            else -> (receiver as PlayNowViewModel).onUserEvents(p as UserEvents)
        }
    }

    /**
     * Does the same work as id 21, forwarding user events to PhoneAuthViewModel.
     */
    private fun forwardWrapperEvent(event: Any?) {
        (receiver as PhoneAuthViewModel).onUserEvents(event as UserEvents)
    }

    /**
     * Forwards battle-log events to BattleLogViewModel.onEvent; id 25 sends user events to the
     * same receiver.
     */
    private fun forwardUpdateEvent(event: Any?) {
        (receiver as BattleLogViewModel).onEvent(event as BattleLogEvent)
    }

    private fun forwardPayloadEvent(event: Any?) {
        (receiver as BattleLogViewModel).onUserEvents(event as UserEvents)
    }

    /**
     * Matches the onEvent metadata that the short constructor reports for every id except 27.
     */
    private fun forwardModelEvent(event: Any?) {
        (receiver as EltaVanViewModel).onEvent(event as EltaVanEvents)
    }

    /**
     * Matches the onUserEvents metadata that the short constructor reports for id 27.
     */
    private fun forwardSignalEvent(event: Any?) {
        (receiver as EltaVanViewModel).onUserEvents(event as UserEvents)
    }

    /**
     * Casts the argument to the play-now events (UiState) that onEvent takes. A user event routed
     * here by mistake fails at this cast rather than reaching onUserEvents.
     */
    private fun forwardValueEvent(event: Any?) {
        (receiver as PlayNowViewModel).onEvent(event as UiState)
    }
}
