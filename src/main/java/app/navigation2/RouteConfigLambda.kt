/*
 * A single function object that runs one of many small bodies on its one argument, chosen by
 * variant. Variants 0–5 cast the argument to NavDeepLinkDslBuilder and set its uriPattern, and
 * variant 4 also sets the action. Variants 6, 7, 25 and 26 cast it to R0.Q_2 and call its methods
 * with fixed float values. The other variants cast to error, wrapper, Boolean or modifier types
 * and mostly return Unit. Each cast runs first, so an argument of the wrong type for the variant
 * throws ClassCastException.
 */
package app.navigation2

import androidx.navigation.NavDeepLinkDslBuilder
import com.fenvetra.battlebucks.data.dto.response_body.NotificationResponseWrapper
import com.fenvetra.battlebucks.data.dto.response_body.SocketError
import app.util3.decorateModifier
import app.event.BusEvent
import unnamed.ErrorInfo
import w0.w3_2

// Several small lambda bodies share this class; variant selects the body to run
class RouteConfigLambda(val variant: Int) : (Any?) -> Any? {

    /**
     * Every branch returns a value. The result is Unit except in these cases: variant 18 returns
     * true, variant 24 returns g0.d_2(2), and variants 23, 27, 28 and any unmatched value return
     * decorateModifier's result.
     */
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val builder = o as NavDeepLinkDslBuilder
                builder.uriPattern = "https://app.example/battlelog"
                return Unit
            }
            1 -> {
                val builder = o as NavDeepLinkDslBuilder
                builder.uriPattern = "https://app.example/game/{gameId}"
                return Unit
            }
            2 -> {
                val builder = o as NavDeepLinkDslBuilder
                builder.uriPattern = "https://app.example/friends"
                return Unit
            }
            3 -> {
                val builder = o as NavDeepLinkDslBuilder
                builder.uriPattern = "https://app.example/friends-request"
                return Unit
            }
            4 -> {
                val builder = o as NavDeepLinkDslBuilder
                builder.uriPattern = "exampleapp://app"
                builder.action = "android.intent.action.VIEW"
                return Unit
            }
            // Placeholders in braces, such as {tabIndex} here and {gameId} in variant 1, are taken
            // from the matched link and supplied as navigation arguments of those names.
            5 -> {
                val builder = o as NavDeepLinkDslBuilder
                builder.uriPattern = "https://app.example/dashboard_screen?tabIndex={tabIndex}"
                return Unit
            }
            6 -> {
                val layer = o as R0.Q_2
                layer.g(180.0f)
                return Unit
            }
            7 -> {
                val layer = o as R0.Q_2
                layer.f(180.0f)
                return Unit
            }
            8 -> {
                val error = o as ErrorInfo
                val message = error.message
                return Unit
            }
            9 -> {
                o as SocketError
                return Unit
            }
            10 -> {
                val error = o as ErrorInfo
                val message = error.message
                return Unit
            }
            11 -> {
                o as ErrorInfo
                return Unit
            }
            12 -> {
                val error = o as ErrorInfo
                val message = error.message
                return Unit
            }
            13 -> {
                val error = o as ErrorInfo
                val message = error.message
                return Unit
            }
            14 -> {
                val error = o as ErrorInfo
                val message = error.message
                return Unit
            }
            15 -> {
                // The cast is to a nullable type, so a null argument passes without an exception.
                val wrapper = o as NotificationResponseWrapper?
                return Unit
            }
            16 -> {
                // This is also a nullable cast: null is accepted, while a non-null value of
                // another type throws.
                val error = o as ErrorInfo?
                return Unit
            }
            17 -> {
                // A non-Boolean or null argument throws here. Only true leads to the call
                // Jf.d_2.b().e(BusEvent); false skips it.
                if (o as Boolean) {
                    Jf.d_2.b().e(BusEvent)
                }
                return Unit
            }
            18 -> {
                // Returns true rather than Unit, regardless of the w3_2 value.
                o as w3_2
                return true
            }
            19 -> {
                val scope = o as f0.f_2
                f0.f_2.b0(scope, 7, null, app.reward.LazyRowContent.item, 6)
                return Unit
            }
            20 -> {
                val error = o as ErrorInfo
                val message = error.message
                return Unit
            }
            21 -> {
                // Variants 21 and 22 only check that the argument is a non-null Boolean and then
                // return Unit.
                o as Boolean
                return Unit
            }
            22 -> {
                o as Boolean
                return Unit
            }
            23 -> {
                val modifier = o as K0.r_2
                return decorateModifier(modifier)
            }
            24 -> {
                o as g0.B_2
                return g0.d_2(2)
            }
            25 -> {
                val layer = o as R0.Q_2
                layer.i(120.0f)
                layer.f(180.0f)
                return Unit
            }
            26 -> {
                val layer = o as R0.Q_2
                layer.i(-150.0f)
                layer.f(180.0f)
                layer.g(180.0f)
                return Unit
            }
            27 -> {
                val modifier = o as K0.r_2
                return decorateModifier(modifier)
            }
            28 -> {
                val modifier = o as K0.r_2
                return decorateModifier(modifier)
            }
            else -> {
                val modifier = o as K0.r_2
                return decorateModifier(modifier)
            }
        }
    }
}
