/*
 * Runs one of nineteen small tasks chosen by actionId, each casting the shared receiver to the
 * type its branch needs. Results range from formatted strings and filtered lists to Unit for
 * branches that only act, such as analytics, navigation and window setup. Any actionId outside
 * 0..18 falls into the else branch, so the receiver must then be a Function0 (a dismiss callback). A receiver
 * of the wrong type for its id throws ClassCastException at the cast, before any work is done.
 */
package app.dispatch

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.j0_2
import androidx.core.view.k0_2
import androidx.core.view.l0_2
import androidx.core.view.x_2
import cf.k
import app.claims.ClaimState
import app.claims.DailyRewardState
import app.claims.DailyRewardViewModel
import app.claims.OtpInputEvent
import app.leaderboard2.SeasonLeaderboardViewModel
import login.LoginViewModel
import login.TrackEvent
import app.model.TournamentModel
import app.base.Navigate
import tournament.viewmodel.TournamentOverviewState
import battle.paging.PagedDataSource
import app.navigation2.AuthRoute
import app.navigation2.CheckoutScreen
import app.navigation2.FavoritesScreen
import app.topbar.MainTopBarState
import tournament.LowBalanceDialog
import tournament.TournamentDetailViewModel
import app.username.UsernameSelectionViewModel
import kotlin.reflect.KType
import kotlin.time.AbstractLongTimeSource
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale

class DeferredAction(
    val receiver: Any?,
    val actionId: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (actionId) {
        0 -> with(receiver as w0.F1_2) {
            // b() is called twice. The 2000-01-01 UTC fallback applies only if the second call
            // returns null; a null from the first call yields the DD/MM/YYYY placeholder instead.
            if (b() != null) {
                val y = b() ?: LocalDate.of(2000, 1, 1)
                    .atStartOfDay(ZoneOffset.UTC)
                    .toInstant()
                    .toEpochMilli()
                // Formatting uses the default time zone, so the same millis can show a different
                // day in different zones; epoch 0 prints as 01/01/1970 under UTC.
                val fmt = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                fmt.format(Date(y))
            } else {
                "DD/MM/YYYY"
            }
        }
        1 -> {
            P0.k_2.a(receiver as P0.k_2)
            Unit
        }
        2 -> with(receiver as LoginViewModel) {
            // The back-click event is sent before the abandonment event, so analytics record the
            // navigation first.
            handleEvent(
                TrackEvent(
                    "auth_screen_back_clicked",
                    mapOf(
                        "current_screen" to "auth_screen",
                        "target_screen" to "google_picker",
                        "navigation_method" to "system_back",
                    ),
                ),
            )
            handleEvent(
                TrackEvent(
                    "auth_flow_abandoned",
                    mapOf(
                        "last_completed_step" to "user_auth_screen",
                        "abandonment_stage" to "auth_method",
                    ),
                ),
            )
            Unit
        }
        3 -> receiver as String
        4 -> with(receiver as SeasonLeaderboardViewModel) {
            PagedDataSource(solmeNoRepository, sharedPrefUtils)
        }
        5 -> {
            (receiver as MainTopBarState).onBackPress.invoke()
            Unit
        }
        6 -> {
            val base = receiver as kotlinx.serialization.PolymorphicSerializer<*>
            val descriptor = x5.n_2.i(
                "kotlinx.serialization.Polymorphic", cf.c_2.b, emptyArray<cf.g_2>(), Ed.b_2(base, 8),
            )
            cf.b_2(descriptor, base.baseClass)
        }
        // Takes the first element's classifier; an empty list throws IndexOutOfBoundsException and
        // a non-KType element throws ClassCastException.
        7 -> (receiver as ArrayList<*>)[0].let { (it as KType).classifier }
        8 -> {
            val view = receiver as View
            val window: Window = (view.context as Activity).window
            window.decorView.setBackgroundResource(2131099682)
            W0.f_2()
            if (Build.VERSION.SDK_INT >= 30) {
                // Only on API 30 and above is an x_2 built with the view and 23 and given the view
                // through c.
                x_2(view, 23).c = view
            }
            // Insets controller variant depends on the platform level
            if (Build.VERSION.SDK_INT >= 35) {
                // Exactly one of the three is built: level 35 and up gets l0_2, 30 to 34 gets
                // k0_2, anything older gets j0_2.
                l0_2(window)
            } else if (Build.VERSION.SDK_INT >= 30) {
                k0_2(window)
            } else {
                j0_2(window)
            }
            Unit
        }
        9 -> with(receiver as cf.h_2) {
            ef.e0_2.d(this, k)
        }
        // The time source's zero mark: its reading now (read() is protected, so it is reached by
        // reflection).
        10 -> AbstractLongTimeSource::class.java.getDeclaredMethod("read").also { it.isAccessible = true }
            .invoke(receiver as AbstractLongTimeSource)
        11 -> with(receiver as TournamentOverviewState) {
            // A joined tournament is one the user has entries in.
            (liveTournamentList + upcomingTournamentList).filter {
                it.hasEntries
            }
        }
        12 -> {
            (receiver as O3.T_2).q()
            Unit
        }
        13 -> with(receiver as TournamentDetailViewModel) {
            setDialogState(true, LowBalanceDialog.INSTANCE)
            Unit
        }
        14 -> with(receiver as DailyRewardViewModel) {
            onEvent(OtpInputEvent)
            Unit
        }
        15 -> with(receiver as UsernameSelectionViewModel) {
            // A missing WEB_ONBOARDING_ENABLED key counts as true, so CheckoutScreen is the
            // default origin; otherwise the origin is AuthRoute(2, 2).
            val webOnboardingEnabled = sharedPrefUtils.preferences.getBoolean("WEB_ONBOARDING_ENABLED", true)
            if (webOnboardingEnabled) {
                navigate(
                    Navigate(
                        screen = CheckoutScreen,
                        popUpTo = FavoritesScreen,
                    ),
                )
            } else {
                navigate(
                    Navigate(
                        screen = AuthRoute(2, 2),
                        popUpTo = FavoritesScreen,
                    ),
                )
            }
            Unit
        }
        16 -> with(receiver as TournamentModel) {
            // The profile is read once, so both checks use the same snapshot, and a null profile
            // counts as 0 tries and 0 entries. Example: with a null profile, maxEntries 0 gives
            // true and maxEntries 3 gives false; triesCount 1 always gives true.
            val profileSnapshot = tournamentProfile
            (profileSnapshot?.triesCount ?: 0) > 0 ||
                    (profileSnapshot?.entriesCount ?: 0) == maxEntries
        }
        17 -> with(receiver as DailyRewardState) {
            dayIndex
        }
        18 -> {
            val builder = r1.d_2()
            val state = receiver as ClaimState
            // CLAIM_TODAY and CLAIM_BY_AD get the same two-space padded label; only the extra inline
            // slot tells them apart.
            val label = when (state) {
                ClaimState.CLAIMED -> "CLAIMED"
                ClaimState.CLAIM_TODAY -> "CLAIM  "
                ClaimState.LOCKED -> "LOCKED"
                ClaimState.CLAIM_BY_AD -> "CLAIM  "
            }
            builder.b(label)
            if (state == ClaimState.CLAIM_BY_AD) {
                // Inline content slot shown after the label for ad claims
                n0.a0_2.n(builder, "watch-ad")
            }
            // The value from builder.h(), built after the label and the optional slot, is what
            // this branch returns.
            builder.h()
        }
        else -> {
            (receiver as Function0<*>).invoke()
            Unit
        }
    }
}
