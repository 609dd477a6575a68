/*
 * Holds four serializer caches, two plain and two keyed, created once when the object is first
 * used. PlatformFlags.enabled is read at that moment to pick one of two implementations for each.
 */
package app.serialization

import app.battle.challenge.UiLambdas
import app.binding.ProviderBinding
import app.cache.FallbackParametrizedSerializerCache
import app.cache.FallbackSerializerCache
import app.compose.DispatchFunction2
import app.serialization.internal.PlatformFlags

object SerializerCaches {
    // The platform-specific cache is used when the flag is set, otherwise the fallback cache.
    val defaultCache = if (PlatformFlags.enabled) {
        io.sentry.internal.debugmeta.c_2(UiLambdas(18))
    } else {
        FallbackSerializerCache(UiLambdas(18))
    }

    val defaultCacheAlt = if (PlatformFlags.enabled) {
        io.sentry.internal.debugmeta.c_2(UiLambdas(19))
    } else {
        FallbackSerializerCache(UiLambdas(19))
    }

    /**
     * Keyed caches follow the same flag choice but wrap DispatchFunction2 callbacks, using
     * ProviderBinding when the flag is set and FallbackParametrizedSerializerCache otherwise.
     */
    val keyedCache = if (PlatformFlags.enabled) {
        ProviderBinding(DispatchFunction2(4))
    } else {
        FallbackParametrizedSerializerCache(DispatchFunction2(4))
    }

    val keyedCacheAlt = if (PlatformFlags.enabled) {
        ProviderBinding(DispatchFunction2(5))
    } else {
        FallbackParametrizedSerializerCache(DispatchFunction2(5))
    }
}
