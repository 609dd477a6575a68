/*
 * Creates a new a_2 on each call, serving as ServiceLocator's lazy initializer.
 */
package app.push

import com.onesignal.internal.a_2

object ServiceProviderFactory : () -> a_2 {
    override fun invoke(): a_2 {
        return a_2()
    }
}
