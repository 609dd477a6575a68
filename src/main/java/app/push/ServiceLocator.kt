/*
 * Keeps one lazily built a_2 shared by both methods; whichever runs first creates it.
 */
package app.push

import android.content.Context
import com.onesignal.common.services.IServiceProvider

object ServiceLocator {

    /**
     * Synchronized by default, so it is built once.
     */
    private val lazyProvider = lazy(ServiceProviderFactory)

    fun getServiceProvider(): IServiceProvider {
        return lazyProvider.value as IServiceProvider
    }

    fun initialize(context: Context): Boolean {
        return lazyProvider.value.initWithContext(context, null)
    }
}
