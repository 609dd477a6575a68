/*
 * Routes one argument to one of many unrelated callbacks, chosen by the kind code fixed at
 * construction, with target supplying the object each branch works on. Callers build it as
 * ActionDispatcher(owner, n) and pass it wherever a one-argument function is expected;
 * KycViewModel, for example, passes kind 0 as the success handler of its profile request. Each
 * branch casts both target and the argument to the types it expects, so a kind paired with the
 * wrong target fails with a ClassCastException only when invoked. Branches run for their side
 * effects return Unit, and the rest return the value they compute.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package kyc

import android.app.Activity
import kotlinx.serialization.PolymorphicSerializer
import app.actions.CompositeLambda
import app.actions.NullResultLambda
import app.base.ShowToast
import app.eltavan.EltaVanState
import app.core.AppHelpers
import app.dispatch.ActionLambda
import app.leaderboard2.SolmenoLeaderboardState
import app.leaderboard2.SeasonLeaderboardViewModel
import app.model.TournamentModel
import app.util3.FileLogger
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.builtins.serializer
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.fenvetra.battlebucks.MainApplication
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.PlayerProfileDTO
import com.fenvetra.battlebucks.data.dto.response_body.SeasonInfoDTO
import effects.DisposeCallback
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer
import androidx.compose.foundation.lazy.LazyListScope
import java.util.Objects
import kotlin.jvm.internal.StringCompanionObject
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import lists.ItemTypeLambda
import story.screen.StoryScreenViewModel
import unnamed.ErrorResponse
import androidx.compose.runtime.MutableState

class ActionDispatcher(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? =
        when (kind) {
            // Copies the two verification flags from the profile in the response into the KYC
            // state flow.
            0 -> {
                val resp = o as BaseResponse<*>
                val profile = resp.data as PlayerProfileDTO
                val flow = (target as KycViewModel).kycState
                // Compare-and-set retry loop: if another writer changes the flow between the read
                // and the write, compareAndSet fails and the loop reads again, so a concurrent
                // update is never overwritten from a stale value.
                while (true) {
                    val current = flow.value
                    (current as KycUiState)
                    // The new state is built only from the profile, so current serves just as the
                    // expected value for compareAndSet.
                    val newState = KycUiState(
                        profile.isAdhaarVerified,   // isAdhaarVerified
                        profile.isPANVerified       // isPanVerified
                    )
                    if (flow.compareAndSet(current, newState)) break
                }
                Unit
            }
            // Uses the same retry loop as kind 0, but copy keeps every other leaderboard field and
            // replaces only seasonReward with the season's prize pool.
            1 -> {
                val resp = o as BaseResponse<*>
                val flow = (target as SeasonLeaderboardViewModel).mutableState
                while (true) {
                    val current = flow.value
                    val newState = (current as SolmenoLeaderboardState).copy(
                        seasonReward = (resp.data as SeasonInfoDTO).seasonPrizePool
                    )
                    if (flow.compareAndSet(current, newState)) break
                }
                Unit
            }
            // Runs nothing here; it returns a new DisposeCallback of kind 2 bound to the activity.
            2 -> DisposeCallback(target as Activity, 2)
            3 -> androidx.compose.foundation.a_2.a(o as K0.r_2, target as R0.E_2, null, 6)
            4 -> {
                P0.k_2.a(target as P0.k_2)
                Unit
            }
            5 -> {
                // The nullable cast lets a null target fall through as a no-op.
                val listener = target as j1.N0_2?
                if (listener != null) {
                    (listener as j1.n0_2).a()
                }
                Unit
            }
            6 -> {
                val builder = o as O3.X_2
                // options aimed at the destination id of the controller's graph
                val destinationId = (target as O3.y_2).j().f
                builder.d = destinationId
                builder.e = false
                builder.e = true
                builder.f = false
                builder.b = true
                Unit
            }
            7 -> {
                // Adds one lazy-list item per contact. The contacts list is read once, and that
                // same reference is captured by both the key lambda and the item content, so both
                // index the same list.
                val scope = o as LazyListScope
                val localFriends = (target as EltaVanState).contacts
                val count = localFriends.size
                val key = ItemTypeLambda(21, NullResultLambda, localFriends)
                val itemContent = CompositeLambda(localFriends, 0)
                scope.items(count, null, key, G0.s_2(-632812321, itemContent, true))
                Unit
            }
            8 -> {
                // Describes a polymorphic value as two elements, a "type" string and a "value".
                // The value's serial name embeds the base class's simple name, so a base class
                // Shape gives "kotlinx.serialization.Polymorphic<Shape>".
                val classDescriptor = o as ClassSerialDescriptorBuilder
                String.serializer()
                classDescriptor.element("type", StringSerializer.descriptor)
                val serializer = target as PolymorphicSerializer<*>
                val valueDescriptor: SerialDescriptor =
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                        *arrayOf<SerialDescriptor>()
                    )
                classDescriptor.element("value", valueDescriptor)
                // The serializer's annotations are attached only after both elements have been
                // added. They are the ones its own descriptor carries.
                val annotations = serializer.descriptor.annotations
                classDescriptor.annotations = annotations
                Unit
            }
            9 -> {
                val token: StandardIntegrityManager.StandardIntegrityToken =
                    o as StandardIntegrityManager.StandardIntegrityToken
                val logMessage: String =
                    "complete integrity response : " + token

                // The log line embeds the token through string concatenation, which calls the
                // token's toString.
                FileLogger.writeLogFile(target as MainApplication, "integrity", logMessage)

                Objects.toString(token)
                Unit
            }
            10 -> {
                // Formats element index as its name, ": ", then the result of a() on the entry at
                // the same index in g; the index must be valid for both f and g.
                val index = o as Int
                with((target as SerialDescriptorImpl)) {
                    getElementName(index) + ": " + getElementDescriptor(index).serialName
                }
            }
            11 -> {
                val scope = o as O0.d_2
                // The rect is built at offset 0, with scope.a.h() as its size, and passed along
                // with target to ActionLambda kind 13.
                val cachedRect = AppHelpers.rectFromOffsetAndSize(0L, scope.a.h())
                scope.a(ActionLambda(13, cachedRect, target))
            }
            12 -> {
                val classDescriptor = o as ClassSerialDescriptorBuilder
                // An object serializer has no elements, so only its annotations are set on the
                // descriptor.
                val annotations = (target as ObjectSerializer<*>).descriptor.annotations
                classDescriptor.annotations = annotations
                Unit
            }
            13 -> {
                val i = (o as Int)
                // Gives the same "name: text" format as kind 10, reading the name from e and the
                // element from h(i).
                with((target as PluginGeneratedSerialDescriptor)) {
                    "${getElementName(i)}: ${getElementDescriptor(i).serialName}"
                }
            }
            14 -> {
                val builder = o as ClassSerialDescriptorBuilder
                // Elements are added in the fixed order first, second, third, so their indices are
                // 0, 1 and 2, each described by the matching component serializer (the element
                // descriptors of the serializer's own descriptor).
                with((target as TripleSerializer<*, *, *>).descriptor) {
                    builder.element("first", getElementDescriptor(0))
                    builder.element("second", getElementDescriptor(1))
                    builder.element("third", getElementDescriptor(2))
                }
                Unit
            }
            15 -> {
                // The friends-challenge error callback.
                (target as Function0<*>).invoke()
                Unit
            }
            16 -> {
                val node = o as ff.m
                val encoder = target as gf.r_2
                // The last entry of encoder.a, cast to String, becomes the tag under which node is
                // passed to N.
                val tag = encoder.a.last() as String
                encoder.N(node, tag)
                Unit
            }
            17 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            18 -> {
                o as ErrorResponse
                // Passes the error's message to the story screen view model as a ShowToast action
                // rather than showing it directly.
                val toast = ShowToast(o.errorMessage, true)
                (target as StoryScreenViewModel).sendEffect(toast)
                Unit
            }
            // A type argument of the TypeReference as text ("*", "in T", "out T" or "T").
            19 -> {
                target as TypeReference
                (o as KTypeProjection).toString()
            }
            else -> {
                // Every kind outside 0 to 19 lands here: it returns the id of the tournament at
                // index o in the list held by the MutableState; an index past the end throws
                // IndexOutOfBoundsException.
                with(((target as MutableState<*>).value as List<*>)[o as Int] as TournamentModel) {
                    id
                }
            }
        }
}
