/*
 * Makes the singletons of the app graph, one per id of SingletonComponentImpl's providers (each
 * provider wraps one factory in a CachingProvider, so every value is made once): the preferences,
 * analytics and logger, the HTTP client and Retrofit (pointed at the game server's base URL, the
 * battlebucks.server setting), the server interfaces, the Room database and its DAOs, the
 * repositories, the socket and the push-message emitter. Dependencies are taken from the
 * component's other providers, so they are shared.
 */
package app.di

import android.content.Context
import androidx.room.Room
import api.AuthApi
import api.BillingApi
import api.FriendNemesisApi
import api.GameApi
import api.HomeApi
import api.SocialApi
import api.SolmeNoApi
import app.analytics2.MixpanelTracker
import app.auth.AuthRepositoryImpl
import app.auth.BillingProductRepository
import app.auth.FriendNemesisRepository
import app.auth.GameRepository
import app.auth.HomeRepository
import app.auth.SolmeNoRepository
import app.auth.StringResolver
import app.auth.UserRepository
import app.auth.WalletRepository
import app.billing.AnalyticsTracker
import app.billing.FriendRequestEmitter
import app.billing.SocketManager
import app.util3.AppLogger
import app.util3.JsonUtils
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.database.BetBlackDatabase
import com.fenvetra.battlebucks.data.remote.ApiClient
import okhttp3.OkHttpClient
import providers.ValueProvider
import retrofit2.Retrofit
import tracking.MixpanelClient

class DependencyFactory(private val component: SingletonComponentImpl, private val id: Int) : ValueProvider<Any> {

    override fun get(): Any {
        val context = component.applicationContext.context
        return when (id) {
            0 -> UserPreferences(
                context.getSharedPreferences("battlebucks_prefs", Context.MODE_PRIVATE),
                context.getSharedPreferences("battlebucks_app_prefs", Context.MODE_PRIVATE)
            )
            1 -> ApiClient.okHttp { prefs().getAuthKey() }
            2 -> ApiClient.retrofit(component.provider1.get() as OkHttpClient, JsonUtils.json)
            3 -> MixpanelTracker(MixpanelClient(context, "battlebucks"), prefs(), context)
            4 -> Room.databaseBuilder(context, BetBlackDatabase::class.java, "battlebucks.db").allowMainThreadQueries().build()
            5 -> HomeRepository(component.provider12.get() as HomeApi, prefs())
            6 -> api(AuthApi::class.java)
            7 -> api(GameApi::class.java)
            8 -> api(SocialApi::class.java)
            9 -> api(BillingApi::class.java)
            10 -> api(FriendNemesisApi::class.java)
            11 -> api(SolmeNoApi::class.java)
            12 -> api(HomeApi::class.java)
            13 -> WalletRepository(component.provider9.get() as BillingApi, database().getBillingProductDao())
            14 -> FriendRequestEmitter(component.provider16.get() as UserRepository)
            15 -> AppLogger(context)
            16 -> UserRepository(component.provider8.get() as SocialApi, database().getWalletDao(), prefs())
            19 -> AuthRepositoryImpl(component.provider6.get() as AuthApi, prefs(), component.applicationContext)
            20 -> AnalyticsTracker(context, prefs(), component.provider3.get() as MixpanelTracker)
            22 -> SolmeNoRepository(component.provider11.get() as SolmeNoApi, database().getSolmeNoDao())
            23 -> FriendNemesisRepository(component.provider10.get() as FriendNemesisApi)
            26 -> StringResolver(context)
            29 -> GameRepository(component.provider7.get() as GameApi, database().getBattleLogDao(), database().getPurchaseHistoryDao())
            32 -> SocketManager(prefs(), component.provider29.get() as GameRepository)
            // The database's getters hand out the DAOs under scrambled names: getTournamentDao is the
            // billing-product DAO, getGameModesDao the purchase-history one.
            35 -> BillingProductRepository(database().getTournamentDao(), database().getGameModesDao())
            else -> throw AssertionError(id)
        }
    }

    private fun prefs() = component.provider0.get() as UserPreferences

    private fun database() = component.provider4.get() as BetBlackDatabase

    private fun <T> api(type: Class<T>): T = (component.provider2.get() as Retrofit).create(type)
}
