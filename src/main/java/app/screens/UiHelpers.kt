/*
 * Static helpers grouped in one companion object, of two kinds. The first kind is plain logic:
 * index and state precondition checks that build readable error messages, recursive file deletion
 * and whole-file reading, a cycle check over a graph of component providers, and a cost lookahead
 * that picks one of six text columns. The second kind is Jetpack Compose screens and widgets.
 * Route composables collect view-model state, forward navigation events to NavGraphViewModel and
 * hand plain callbacks to stateless content composables. The helpers share no mutable state; only
 * the composables hold state, through remember and the view models they collect.
 */
package screens

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.support.v4.media.session.b_2
import android.text.InputFilter
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import battlelog.BattleLogPagerContent
import battlelog.BattleLogTopBar
import battlelog.battleLogItems
import app.eltavan.SpotLightDialogData as Challenge
import challenge.ChallengeDialogContent
import app.battle.challenge.TierDialogContent
import app.eltavan.EltaVanState as ChallengeSheetState
import app.eltavan.UpdateSpotLightDialogData
import challenge.FriendChallengeState
import challenge.loadChallenge
import com.google.common.base.Strings
import app.base.UserEvents
import com.fenvetra.battlebucks.presentation.battlelog.viewmodel.BattleLogEvents
import com.fenvetra.battlebucks.presentation.battlelog.viewmodel.BattleLogState
import ui.battlelog.BattleLogViewModel
import gamedetail.BottomSheetState as GameDetailDialog
import gamedetail.BooleanEvent
import gamedetail.TrackEventAction
import gamedetail.UnityLaunchCompleted
import gamedetail.UnityLaunchStarted
import gamedetail.GameDetailEvent
import gamedetail.GameDetailState
import app.gamedetail.GameDetailViewModel
import game.match.UiState as PlayNowEvent
import game.match.GetGameListing
import game.match.PlayNowState as PlayNowSheetState
import game.match.PlayNowViewModel
import components.BackButton
import components.BottomEdgeShape
import components.BottomSheetContainer
import components.CardContainer
import components.CountdownTimer
import components.EmptyStateMessage
import components.FractionalHeightShape
import components.HeaderActionIcon
import components.IconLabelChip
import components.ImageBadge
import components.ModalSheetBody
import components.ModalSheetContent
import components.NetworkImage
import components.ObserveNavigationEvents
import components.TabLabel
import components.TournamentProgress
import components.drawCenterLine
import components.drawEdgeBorder
import components.drawLeadingAccent
import components.drawTrailingAccent
import components.softShadow
import di.Component
import di.ComponentNode
import di.DependencyCycleException
import di.DependencyKey
import events.EventSheetContent
import events.onEventSheetDismissed
import gamedetail.GameDetailBody
import gamedetail.GameDetailLoadingOverlay
import gamedetail.GameInfoSheetContent
import gamedetail.PlayNowSheet
import gamedetail.closeGameInfoSheet
import gamedetail.dismissPlayNowSheet
import gamedetail.handleGameLaunch
import gamedetail.observePagerTabs
import kotlinx.coroutines.launch
import lazylayout.LazyItemInfo
import lazylayout.MeasuredLazyItem
import challenge.ChallengeViewModel as NavGraphViewModel
import node.LayoutNodes
import node.ModifierNode
import opponent.FeaturedOptionIcon
import opponent.InfoRowContent
import opponent.PrimaryOptionIcon
import opponent.SecondaryOptionIcon
import semantics.PropertyKey
import semantics.PropertyMap
import theme.AppColors
import theme.AppTypography
import tournament.TournamentPageState
import util.AppLogger
import util.ScreenUtils
import app.util3.launchGame
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.math.ceil

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
abstract class UiHelpers {

    /**
     * The four abstract members have no body in this class. Every concrete subclass must supply
     * them, and nothing in the companion calls them.
     */
    abstract fun setFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isActive(): Boolean

    abstract fun setLoading(value: Boolean)

    abstract fun setExpanded(value: Boolean)

    /**
     * Nothing in the companion keeps fields, so calls never depend on an earlier call's order or
     * result.
     */
    companion object {
        // A position index may equal size, because it names the gap after the last element. For
        // size 3 the values 0 through 3 pass and 4 throws.
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Both failure cases go to checkIndexMessage. A negative size with index 0 also lands
            // here (0 > -1), and checkIndexMessage then throws IllegalArgumentException instead of
            // returning a message.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(checkIndexMessage(index, size, "index"))
            }
        }

        // Validates a half-open range [start, end) against size. start may equal end (an empty
        // range) and end may equal size.
        @JvmStatic
        fun checkFromToIndex(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start in 0..size) {
                        if (end in 0..size) {
                            Strings.lenientFormat(
                                "end index (%s) must not be less than start index (%s)",
                                end,
                                start
                            )
                        } else checkIndexMessage(end, size, "end index")
                    } else checkIndexMessage(start, size, "start index")
                )
            }
        }

        // The message is a plain String built by the caller before the call, even when the
        // condition holds.
        @JvmStatic
        fun checkState(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        // Returns true when the path ends up gone. A null or missing path counts as success
        // without touching the file system.
        @JvmStatic
        fun deleteRecursively(file: File?): Boolean {
            return if (file?.exists() == true) {
                if (file.isFile) {
                    file.delete()
                } else {
                    // When listFiles returns null, the method returns true at once, and the
                    // directory itself is not deleted.
                    val files = file.listFiles() ?: return true
                    // Children go first because File.delete on a directory only succeeds when it
                    // is empty. The first child that cannot be deleted stops the walk and leaves
                    // its later siblings in place.
                    for (f in files) {
                        val deleted = deleteRecursively(f)
                        if (!deleted) {
                            return false
                        }
                    }
                    // Reached only after every child reported success. Its own result becomes the
                    // method's result.
                    file.delete()
                }
            } else {
                true
            }
        }

        /** Builds the dependency graph of the given components and throws if it contains a cycle. */
        @JvmStatic
        fun validateComponentGraph(nodes: ArrayList<*>) {
            // size only pre-sizes the map. The later success test compares against nodes.size
            // directly.
            val size = nodes.size
            // Keys pair an interface with a flag, so a single provider and a set of providers for
            // the same interface live under different keys.
            val edges = HashMap<DependencyKey, MutableSet<ComponentNode>>(size)
            var sortedCount = 0
            for (item in nodes) {
                // Every element must be a Component. Any other element throws ClassCastException
                // before any graph work starts.
                val component = item as Component
                val node = ComponentNode(component)
                for (anInterface in component.providedInterfaces) {
                    // type 0 marks a sole provider, stored under flag false. Any other type is
                    // stored under flag true, where several components may share one key.
                    val isValue = component.type == 0
                    val key = DependencyKey(anInterface, !isValue)
                    if (!edges.containsKey(key)) {
                        edges[key] = HashSet()
                    }
                    val providers = edges[key]!!
                    // The duplicate check fires only for type-0 components. Since type-0 keys hold
                    // only type-0 nodes, a second type-0 provider of the same interface throws. A
                    // component listing one interface twice reuses its own node, so the set is
                    // non-empty on the second pass and that throws as well.
                    if (!providers.isEmpty() && isValue) {
                        throw IllegalArgumentException("Multiple components provide $anInterface.")
                    }
                    providers.add(node)
                }
            }
            // Second pass: edges are only added once all providers are known, so a component may
            // depend on one that appears later in the input list.
            for (providers in edges.values) {
                for (node in providers) {
                    for (dependency in node.component.dependencies) {
                        // Only dependencies with injection 0 become edges. Others are ignored for
                        // cycle purposes.
                        if (dependency.injection == 0) {
                            // A type-2 dependency asks for the whole provider set, so it is looked
                            // up under the set flag. Every other type is looked up under the
                            // sole-provider key.
                            val isSet = dependency.type == 2
                            // A dependency with no registered provider is skipped, not reported.
                            // Missing providers are outside what this check enforces.
                            val dependencyNodes = edges[DependencyKey(dependency.serviceKey, isSet)] ?: continue
                            for (dependencyNode in dependencyNodes) {
                                node.dependencies.add(dependencyNode)
                                dependencyNode.dependents.add(node)
                            }
                        }
                    }
                }
            }
            // A component that provides no interfaces was never put into edges, so it has no node
            // here and is never counted below.
            val allNodes = HashSet<ComponentNode>()
            for (providers in edges.values) {
                allNodes.addAll(providers)
            }
            // Kahn's algorithm run from the consumer side: start from nodes that nothing depends
            // on and peel them away.
            val roots = HashSet<ComponentNode>()
            for (node in allNodes) {
                if (node.dependents.isEmpty()) {
                    roots.add(node)
                }
            }
            // Each popped node is detached from everything it depends on. A dependency becomes a
            // new root once its last dependent is gone. Nodes on a cycle always keep a dependent,
            // so they are never popped.
            while (!roots.isEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                sortedCount++
                for (dependency in node.dependencies) {
                    // This mutates the dependents sets built above, so the graph cannot be walked
                    // a second time after this check.
                    dependency.dependents.remove(node)
                    if (dependency.dependents.isEmpty()) {
                        roots.add(dependency)
                    }
                }
            }
            // Success needs one popped node per input element. For A depending on B with no cycle,
            // B is freed after A is popped, and the count reaches 2.
            if (sortedCount == nodes.size) {
                return
            }
            // The components still holding both a dependent and a dependency are the ones left on
            // or between cycles. For A and B depending on each other, no root exists, the count
            // stays 0, and both are listed.
            val sorted = ArrayList<Component>()
            for (node in allNodes) {
                if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                    sorted.add(node.component)
                }
            }
            // Arrays.toString renders the listed components with their own toString, so the
            // message is only as readable as Component makes it.
            throw DependencyCycleException(
                "Dependency cycle detected: " + Arrays.toString(sorted.toArray())
            )
        }

        @JvmStatic
        fun intsEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        // Returns the smallest rounded-up cost, not an index. It also writes each column's ceiling
        // into costs and a 1 into ties for every column that equals that minimum. All three arrays
        // need at least six slots.
        @JvmStatic
        fun findMinCeilIndex(padded: FloatArray, costs: IntArray, ties: ByteArray): Int {
            var min = Int.MAX_VALUE
            // Clearing up front matters because callers may reuse arrays. Without it, marks from
            // an earlier call would add to the tie count.
            Arrays.fill(ties, 0.toByte())
            for (i in 0..5) {
                // Costs accumulate in fractions, but columns are compared in whole units. For
                // example, 2.2 and 2.9 both become 3.
                costs[i] = ceil(padded[i].toDouble()).toInt()
                if (min > costs[i]) {
                    min = costs[i]
                    // A new, lower minimum discards the marks of the columns tied at the old
                    // minimum.
                    Arrays.fill(ties, 0.toByte())
                }
                if (min == costs[i]) {
                    ties[i]++
                }
            }
            // For padded {1.2, 2.0, 2.0, 3.0, 3.0, 2.0} the costs become {2, 2, 2, 3, 3, 2}, the
            // result is 2, and ties is {1, 1, 1, 0, 0, 1}.
            return min
        }

        // The context itself is checked first because an Application is itself a ContextWrapper.
        // Checking afterwards would step past it to its base context.
        @JvmStatic
        fun findApplication(context: Context): Application {
            if (context is Application) {
                return context
            }

            var currentContext = context
            // Unwraps one baseContext layer per step, for example Activity to its base to
            // Application. The loop ends at the first context that is not a ContextWrapper.
            while (currentContext is ContextWrapper) {
                currentContext = currentContext.baseContext
                if (currentContext is Application) {
                    return currentContext
                }
            }

            // Reached when the unwrapped chain ends without an Application. The message embeds the
            // original context's toString.
            throw IllegalStateException(
                "Could not find an Application in the given context: $context"
            )
        }

        @JvmStatic
        fun lookupOrNull(config: PropertyMap, key: PropertyKey<*>): Any? {
            return config.values[key]
        }

        // Always throws. The return type is Unit only so it can be called as a statement.
        @JvmStatic
        fun throwIllegalCharacter(c: Char) {
            val str = Integer.toHexString(c.code)
            // Left-pads the lowercase hex code to four digits. For 'é', code 0xE9 gives "e9" and
            // then "00e9". A Char code is at most 0xFFFF, so the string is never longer than four
            // characters and the substring bound stays valid.
            val hex = "0000".substring(0, 4 - str.length) + str
            throw IllegalArgumentException("Illegal character: $c (0x$hex)")
        }

        @JvmStatic
        fun disposeComposition(composition: ModifierNode) {
            LayoutNodes.requireLayoutNode(composition).invalidate()
        }

        @JvmStatic
        fun isAsciiDigit(c: Char): Boolean {
            return c in '0'..'9'
        }

        // Covers codes 128 through 255. The cost model in lineBreakPenalty charges these
        // characters extra in every column except column 5.
        @JvmStatic
        fun isLatin1High(c: Char): Boolean {
            return c in '\u0080'..'\u00ff'
        }

        // Compares thread identity, so it is true only on the thread that owns the main Looper,
        // whatever that thread's name.
        @JvmStatic
        fun isMainThread(): Boolean {
            return Looper.getMainLooper().thread == Thread.currentThread()
        }

        // The set that column 3 treats as cheap: carriage return, '*', '>', space, digits and
        // uppercase A–Z. Lowercase letters are not included.
        @JvmStatic
        fun isSimpleChar(c: Char): Boolean {
            return when (c) {
                '\r', '*', '>' -> true
                ' ' -> true
                else -> c in '0'..'9' || c in 'A'..'Z'
            }
        }

        /**
         * Looks ahead from [start] and returns the index of the cheapest of the six
         * cost columns; [ch] is the currently active column.
         */
        @JvmStatic
        fun lineBreakPenalty(text: CharSequence, start: Int, ch: Int): Int {
            // With nothing left to look at, the active column is kept.
            if (start >= text.length) {
                return ch
            }
            val charCosts: FloatArray
            // The active column starts free and the rest start one unit above it. Column 5 gets an
            // extra quarter. For ch 3 the start is {1, 2, 2, 0, 2, 2.25}. ch must be within 0 to
            // 5, or the assignment throws ArrayIndexOutOfBoundsException.
            if (ch == 0) {
                charCosts = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                charCosts = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                charCosts[ch] = 0.0f
            }
            // Counts the characters consumed from start. Decisions before the end of the text are
            // only taken once four characters have been seen.
            var distance = 0
            while (true) {
                val position = start + distance
                // End of text: the final totals are rounded up and compared by findMinCeilIndex.
                if (position == text.length) {
                    val ties = ByteArray(6)
                    val costs = IntArray(6)
                    val min = findMinCeilIndex(charCosts, costs, ties)
                    var tieCount = 0
                    for (i in 0..5) {
                        tieCount += ties[i]
                    }
                    // Column 0 wins whenever it shares the minimum, however many other columns tie
                    // with it.
                    if (costs[0] == min) {
                        return 0
                    }
                    // Otherwise a column wins only as the sole minimum, checked in the order 5, 4,
                    // 2, 3. Any tie that excludes column 0, or a sole minimum at column 1, falls
                    // through to 1.
                    if (tieCount == 1 && ties[5] > 0) {
                        return 5
                    }
                    if (tieCount == 1 && ties[4] > 0) {
                        return 4
                    }
                    if (tieCount == 1 && ties[2] > 0) {
                        return 2
                    }
                    if (tieCount == 1 && ties[3] > 0) {
                        return 3
                    }
                    // Trace with text "abcd", start 0, ch 0. After four letters the totals round
                    // to {4, 7, 4, 15, 14, 6}. Columns 0 and 2 tie, so the four-character test
                    // below decides nothing. At the end this branch returns 0, because costs[0]
                    // equals the minimum.
                    return 1
                }
                val currentChar = text[position]
                distance++
                if (isAsciiDigit(currentChar)) {
                    charCosts[0] = charCosts[0] + 0.5f
                } else if (isLatin1High(currentChar)) {
                    charCosts[0] = ceil(charCosts[0].toDouble()).toFloat() + 2.0f
                } else {
                    charCosts[0] = ceil(charCosts[0].toDouble()).toFloat() + 1.0f
                }
                // Column 1 charges two thirds of a unit for space, digits and uppercase letters,
                // 4/3 for other characters below 128, and 8/3 for the 128–255 range.
                if (currentChar == ' ' || currentChar in '0'..'9' || currentChar in 'A'..'Z') {
                    charCosts[1] = charCosts[1] + 0.6666667f
                } else {
                    charCosts[1] = charCosts[1] + if (isLatin1High(currentChar)) 2.6666667f else 1.3333334f
                }
                // Column 2 mirrors column 1 but treats lowercase letters as cheap instead of
                // uppercase.
                if (currentChar == ' ' || currentChar in '0'..'9' || currentChar in 'a'..'z') {
                    charCosts[2] = charCosts[2] + 0.6666667f
                } else {
                    charCosts[2] = charCosts[2] + if (isLatin1High(currentChar)) 2.6666667f else 1.3333334f
                }
                // Column 3 is cheap, two thirds, only for the isSimpleChar set. Any other
                // character costs more than three units.
                if (isSimpleChar(currentChar)) {
                    charCosts[3] = charCosts[3] + 0.6666667f
                } else {
                    charCosts[3] = charCosts[3] + if (isLatin1High(currentChar)) 4.3333335f else 3.3333333f
                }
                // Column 4 is cheap, three quarters, for every code from space through '^'.
                // Lowercase letters fall outside that range and cost 3.25.
                if (currentChar in ' '..'^') {
                    charCosts[4] = charCosts[4] + 0.75f
                } else {
                    charCosts[4] = charCosts[4] + if (isLatin1High(currentChar)) 4.25f else 3.25f
                }
                // Column 5 charges one unit per character whatever the character is.
                charCosts[5] = charCosts[5] + 1.0f
                // From the fourth character on, each step may settle the answer early. When no
                // rule fires, the loop consumes another character.
                if (distance >= 4) {
                    val costs = IntArray(6)
                    val ties = ByteArray(6)
                    findMinCeilIndex(charCosts, costs, ties)
                    var tieCount = 0
                    for (i in 0..5) {
                        tieCount += ties[i]
                    }
                    val firstCost = costs[0]
                    val lastCost = costs[5]
                    // Column 0 must be strictly below every other column to win early. A tie
                    // defers the decision.
                    if (firstCost < lastCost && firstCost < costs[1] && firstCost < costs[2] && firstCost < costs[3] && firstCost < costs[4]) {
                        return 0
                    }
                    // Falls to return 5 when column 5 is strictly cheaper than column 0, or when
                    // none of columns 1–4 holds the minimum.
                    if (lastCost >= firstCost) {
                        if (ties[1] + ties[2] + ties[3] + ties[4] != 0) {
                            // As at the end of the text, a sole minimum wins, checked in the order
                            // 4, 2, 3. Column 1 is never taken this way and must pass the stricter
                            // test below.
                            if (tieCount == 1 && ties[4] > 0) {
                                return 4
                            }
                            if (tieCount == 1 && ties[2] > 0) {
                                return 2
                            }
                            if (tieCount == 1 && ties[3] > 0) {
                                return 3
                            }
                            // Column 1 needs a full unit of margin: its cost plus one must still
                            // be below columns 0, 5, 4 and 2. For costs {5, 3, 6, 4, 6, 6}, 3 + 1
                            // = 4 beats 5, 6 and 6. Column 1 is also below column 3's 4, so the
                            // answer is 1.
                            val secondCost = costs[1]
                            val score = secondCost + 1
                            if (score < firstCost && score < lastCost && score < costs[4] && score < costs[2]) {
                                val fourthCost = costs[3]
                                // When columns 1 and 3 are equal, the text ahead decides.
                                if (secondCost < fourthCost) {
                                    return 1
                                }
                                if (secondCost == fourthCost) {
                                    // The scan starts one past the next unread character. It
                                    // returns 3 on the first '\r', '*' or '>' found before any
                                    // character outside the isSimpleChar set, and stops at the
                                    // first such outside character.
                                    for (i in start + distance + 1 until text.length) {
                                        val nextChar = text[i]
                                        if (nextChar == '\r' || nextChar == '*' || nextChar == '>') {
                                            return 3
                                        }
                                        if (!isSimpleChar(nextChar)) {
                                            break
                                        }
                                    }
                                    // No column-3 marker was found, or a non-simple character came
                                    // first, so column 1 is kept.
                                    return 1
                                }
                            }
                            // No decision yet. Read another character with the updated totals.
                            continue
                        }
                    }
                    // Column 5 is chosen when it is cheaper than column 0, or when the minimum
                    // sits only at columns 0 and 5 together.
                    return 5
                }
            }
        }

        /** Reads the main-axis size from the item's packed width/height. */
        @JvmStatic
        fun unpackSize(item: LazyItemInfo, orientation: Orientation): Int {
            // The cast means only MeasuredLazyItem instances are accepted. Any other LazyItemInfo
            // throws ClassCastException.
            val packedValues = (item as MeasuredLazyItem).packedSize
            // The low 32 bits are taken for vertical and the high 32 bits otherwise. For packed
            // (200 shl 32) or 80, a vertical list reads 80 and a horizontal one reads 200.
            return (if (orientation == Orientation.Vertical) packedValues and 0xffffffffL else packedValues shr 32).toInt()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readFileText(file: File?): String? {
            // Returns null for a null path, a missing path, a directory, or an unreadable file.
            // Only read failures after these checks raise IOException.
            if (file != null && file.exists() && file.isFile && file.canRead()) {
                val stringBuilder = StringBuilder()
                // use closes the reader even if readLine throws, and then rethrows the exception.
                BufferedReader(FileReader(file)).use { bufferedReader ->
                    val firstLine = bufferedReader.readLine()
                    // readLine strips line terminators, so lines are rejoined with "\n". A
                    // trailing newline is dropped and "\r\n" becomes "\n". An empty file yields
                    // "".
                    if (firstLine != null) {
                        stringBuilder.append(firstLine)
                    }
                    while (true) {
                        val line = bufferedReader.readLine() ?: break
                        // The separator goes before each later line, so no newline is ever
                        // appended after the last line.
                        stringBuilder.append("\n")
                        stringBuilder.append(line)
                    }
                }
                return stringBuilder.toString()
            }
            return null
        }

        // Draws the user's avatar with a level badge overlaid at the bottom centre. An empty
        // avatar string switches to a bundled placeholder image.
        @JvmStatic
        @Composable
        fun AvatarView(modifier: Modifier, avatar: String, level: Int, isOnline: Boolean) {
            Box(modifier = modifier) {
                // Only emptiness is tested. Any non-empty string is handed to NetworkImage as a
                // URL.
                if (avatar.length > 0) {
                    val contentDescription = stringResource(2131821590)
                    val metrics = ScreenUtils.appContext.resources.displayMetrics
                    val widthPixels = metrics.widthPixels.toFloat()
                    // Converts the screen width to dp and scales 130 by that width over 393.01999.
                    // A screen 786 px wide at density 2.0 is 393 dp wide and gives about 130 dp. A
                    // 411 dp screen gives about 136 dp.
                    val avatarSize = (130 * (widthPixels / ScreenUtils.appContext.resources.displayMetrics.density) / 393.01999).toFloat()
                    NetworkImage(
                        modifier = Modifier
                            .size(avatarSize.dp)
                            .clip(CircleShape)
                            .background(AppColors.avatarBackground, RectangleShape)
                            .border(2.dp, AppColors.avatarBorder, CircleShape),
                        imageUrl = avatar,
                        contentScale = ContentScale.FillBounds,
                        contentDescription = contentDescription
                    )
                } else {
                    // The placeholder uses ScreenUtils sizing instead of the formula above. It is
                    // also scaled up 1.2 times and shifted down inside the circular clip.
                    Image(
                        painter = painterResource(2131231000),
                        contentDescription = stringResource(2131821591),
                        modifier = Modifier
                            .size(ScreenUtils.widthDp(130))
                            .clip(CircleShape)
                            .background(AppColors.avatarBackground, RectangleShape)
                            .scale(1.2f, 1.2f)
                            .offset(y = ScreenUtils.heightDp(30)),
                        contentScale = ContentScale.Inside
                    )
                }
                // The badge is drawn in both branches and always shows level as decimal text. The
                // gradient uses the same colour at both ends.
                ImageBadge(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    imageRes = 2131231584,
                    width = ScreenUtils.widthDpOf(28.06),
                    height = ScreenUtils.heightDpOf(19.54),
                    text = level.toString(),
                    showStroke = true,
                    gradientColors = listOf(AppColors.levelBadge, AppColors.levelBadge)
                )
            }
        }

        @JvmStatic
        @Composable
        fun PagingLoadContent(
            modifier: Modifier,
            title: String,
            items: LazyPagingItems<*>,
            isTournament: Boolean = false,
            onItemClick: (Any?, Any?) -> Unit = { _, _ -> }
        ) {
            // Only the refresh state is examined. Append and prepend states do not change what is
            // shown here.
            when (items.loadState.refresh) {
                is LoadState.Loading -> {
                    b_2.h(modifier.fillMaxSize())
                }
                is LoadState.Error -> {
                    // The smart-cast subject is read again and cast explicitly. A null
                    // localizedMessage prints as "Error: null".
                    val error = items.loadState.refresh as LoadState.Error
                    EmptyStateMessage(null, "Error: " + error.error.localizedMessage)
                }
                is LoadState.NotLoading -> {
                    // An empty result after loading shows a message. isTournament chooses which of
                    // two strings is displayed.
                    if (items.itemCount == 0) {
                        EmptyStateMessage(
                            null,
                            if (!isTournament) stringResource(2131821478) else stringResource(2131821488)
                        )
                    } else {
                        // The list's contents come from battleLogItems, which receives the click
                        // callback together with the tournament flag and title.
                        LazyColumn(
                            modifier = modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            battleLogItems(items, isTournament, title, onItemClick)
                        }
                    }
                }
            }
        }

        /**
         * PagingLoadContent in the decompiled call form (app.compose.RenderWrapper): the composer,
         * the changed bits and R8's mask of defaulted arguments follow; a defaulted click callback
         * comes as null and does nothing.
         */
        @JvmStatic
        fun PagingLoadContent(
            modifier: Modifier, title: String, items: LazyPagingItems<*>, isTournament: Boolean,
            onItemClick: Function2<Any?, Any?, Unit>?, composer: y0.m, changed: Int, defaults: Int
        ) = PagingLoadContent(modifier, title, items, isTournament, onItemClick ?: { _, _ -> })

        @JvmStatic
        @Composable
        fun BattleLogRoute(
            navController: NavController,
            navGraphViewModel: NavGraphViewModel,
            viewModel: BattleLogViewModel = hiltViewModel()
        ) {
            // state is a Compose State delegate, so its readers recompose whenever the view model
            // emits.
            val state by viewModel.state.collectAsState()
            LocalContext.current
            // Keyed on Unit, so the start (both tabs' first pages) runs once each time this route
            // enters composition, not on recomposition.
            LaunchedEffect(Unit) {
                app.compose.ActionSendCoroutine(viewModel).invoke(this)
            }
            // Navigation requests from the view model are passed through NavGraphViewModel rather
            // than to the controller directly.
            ObserveNavigationEvents(navController, viewModel.navigationEvents) { controller, destination ->
                navGraphViewModel.navigate(controller, destination)
            }
            // Both paging flows are collected at the route level, so both lists are handed down
            // together to BattleLogTabs.
            val battleLogs = viewModel.battleLogs.collectAsLazyPagingItems()
            val tournamentLogs = viewModel.tournamentLogs.collectAsLazyPagingItems()
            BattleLogTabs(battleLogs, tournamentLogs, state, viewModel::onEvent, viewModel::onUserEvents)
        }

        @JvmStatic
        @Composable
        fun TabRow(tabs: List<String>, pagerState: PagerState, onTabSelected: (Int) -> Unit) {
            // A row of equally weighted tab labels that report taps through onTabSelected.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tab for the pager's current page is not clickable, so tapping the selected
                // tab never calls onTabSelected.
                tabs.mapIndexed { index, title ->
                    val tabModifier = Modifier
                        .weight(1.0f)
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                        .clickable(enabled = index != pagerState.currentPage, onClick = { onTabSelected(index) })
                    TabLabel(modifier = tabModifier, title = title, selected = index == pagerState.currentPage)
                }
            }
        }

        /** TabRow in the decompiled call form (app.compose.RenderLambda): the composer and changed bits follow. */
        @JvmStatic
        fun TabRow(tabs: List<String>, pagerState: PagerState, onTabSelected: (Int) -> Unit, composer: y0.m, changed: Int) =
            TabRow(tabs, pagerState, onTabSelected)

        @JvmStatic
        @Composable
        fun BattleLogTabs(
            battleLogs: LazyPagingItems<*>,
            tournamentLogs: LazyPagingItems<*>,
            state: BattleLogState,
            onEvent: (BattleLogEvents) -> Unit,
            onUserEvent: (UserEvents) -> Unit
        ) {
            val battleLogTitle = stringResource(2131821469)
            // Lowercases the whole title and then uppercases its first character, so "TOURNAMENTS"
            // becomes "Tournaments". Locale.ROOT keeps the casing independent of the device
            // language.
            var tournamentTitle = stringResource(2131821750).lowercase(Locale.ROOT)
            // The length guard keeps an empty string from failing on tournamentTitle[0].
            if (tournamentTitle.length > 0) {
                tournamentTitle = tournamentTitle[0].toString().uppercase(Locale.ROOT) + tournamentTitle.substring(1)
            }
            val tabs = listOf(battleLogTitle, tournamentTitle)
            // The Scaffold fills the screen on a black background and passes its inner padding to
            // the pager content.
            Scaffold(
                modifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape),
                topBar = { BattleLogTopBar(onUserEvent) },
                contentColor = Color.Black
            ) { padding ->
                BattleLogPagerContent(
                    padding, onUserEvent, battleLogTitle, tournamentTitle, tabs, state, battleLogs, tournamentLogs, onEvent
                )
            }
        }

        /**
         * ModalSheet in the decompiled call form (the play-now content and the restart wrapper
         * call it so): composable slots as lambdas that take the composer and changed bits after
         * their own arguments, colours as packed longs, and R8's mask of arguments left at their
         * defaults in the last int.
         */
        @JvmStatic
        fun ModalSheet(
            sheetContent: Function3<ColumnScope, y0.m, Int, Any?>, sheetShape: androidx.compose.ui.graphics.Shape?, modifier: Modifier?,
            scaffoldState: Any?, sheetSwipeEnabled: Boolean, topBar: Function2<y0.m, Int, Any?>?,
            snackbarHost: Function3<SnackbarHostState, y0.m, Int, Any?>?, containerColor: Long, contentColor: Long, showHandle: Boolean,
            scrollable: Boolean, onDismiss: Function0<*>?, sheetHeader: Function2<y0.m, Int, Any?>?,
            content: Function3<PaddingValues, y0.m, Int, Any?>, composer: y0.m, changed: Int, changed1: Int, defaults: Int
        ) {
            val state = scaffoldState as BottomSheetScaffoldState? ?: rememberBottomSheetScaffoldState()
            ModalSheet(
                sheetContent = { sheetContent.invoke(this, composer, 0) },
                sheetShape = sheetShape ?: RoundedCornerShape(0),
                modifier = modifier ?: Modifier,
                scaffoldState = state,
                sheetSwipeEnabled = sheetSwipeEnabled || defaults and 0x10 != 0,
                topBar = topBar?.let { bar -> { bar.invoke(composer, 0) } },
                snackbarHost = { host -> if (snackbarHost != null) snackbarHost.invoke(host, composer, 0) else SnackbarHost(host) },
                containerColor = if (defaults and 0x80 != 0) MaterialTheme.colorScheme.surface else Color(containerColor.toULong()),
                contentColor = if (defaults and 0x100 != 0) contentColorFor(MaterialTheme.colorScheme.surface) else Color(contentColor.toULong()),
                showHandle = showHandle || defaults and 0x200 != 0,
                scrollable = scrollable,
                onDismiss = { onDismiss?.invoke() },
                sheetHeader = sheetHeader?.let { header -> { header.invoke(composer, 0) } },
                content = { padding -> content.invoke(padding, composer, 0) }
            )
        }

        /** The dim layer over the screen's top while a sheet is up. */
        @JvmStatic
        @Composable
        fun SheetOverlay() {
            Box(Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.5f), RectangleShape))
        }

        /** The screen's own top layer when no sheet is up: a lighter dim. */
        @JvmStatic
        @Composable
        fun DefaultOverlay() {
            Box(Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.2f), RectangleShape))
        }

        @JvmStatic
        @Composable
        fun ModalSheet(
            sheetContent: @Composable ColumnScope.() -> Unit,
            sheetShape: androidx.compose.ui.graphics.Shape = RoundedCornerShape(0),
            modifier: Modifier = Modifier,
            scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
            sheetSwipeEnabled: Boolean = true,
            topBar: (@Composable () -> Unit)? = null,
            snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
            containerColor: Color = MaterialTheme.colorScheme.surface,
            contentColor: Color = contentColorFor(containerColor),
            showHandle: Boolean = true,
            scrollable: Boolean = false,
            onDismiss: () -> Unit = {},
            sheetHeader: (@Composable () -> Unit)? = null,
            content: @Composable (PaddingValues) -> Unit
        ) {
            // Wraps BottomSheetScaffold so the sheet behaves like a modal. It has no peek height,
            // a scrim that darkens while expanded, and Back collapses it and calls onDismiss.
            val scope = rememberCoroutineScope()
            val focusManager = LocalFocusManager.current
            // The scrim fades over 300 ms to 50% black while the sheet is expanded, and back to
            // transparent otherwise.
            val scrimColor = animateColorAsState(
                targetValue = if (scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) {
                    Color.Black.copy(alpha = 0.5f)
                } else {
                    Color.Transparent
                },
                animationSpec = tween(300),
                label = stringResource(2131821676)
            )
            // sheetPeekHeight is 0 and the sheet container is transparent, so a partially expanded
            // sheet shows nothing. The empty sheetDragHandle slot leaves any handle to
            // ModalSheetContent, which receives showHandle.
            BottomSheetScaffold(
                sheetContent = { ModalSheetContent(sheetHeader, showHandle, scrollable, sheetContent) },
                modifier = modifier,
                scaffoldState = scaffoldState,
                sheetPeekHeight = 0.dp,
                sheetShape = sheetShape,
                sheetContainerColor = Color.Transparent,
                sheetTonalElevation = BottomSheetDefaults.Elevation,
                sheetShadowElevation = 0.dp,
                sheetDragHandle = {},
                sheetSwipeEnabled = sheetSwipeEnabled,
                topBar = topBar,
                snackbarHost = snackbarHost,
                containerColor = containerColor,
                contentColor = contentColor
            ) { padding ->
                ModalSheetBody(padding, content, scaffoldState, scope, focusManager, onDismiss, scrimColor)
            }
            // Back is intercepted only while the sheet is expanded or heading there. Otherwise
            // Back goes to the next handler, such as navigation.
            BackHandler(enabled = scaffoldState.bottomSheetState.targetValue == SheetValue.Expanded) {
                // Partial expansion with a zero peek height hides the sheet. The animation runs in
                // the remembered scope.
                scope.launch { scaffoldState.bottomSheetState.partialExpand() }
                // onDismiss is called right away, without waiting for the collapse animation
                // launched above to finish.
                onDismiss()
            }
        }

        @JvmStatic
        @Composable
        fun GameDetailRoute(
            gameID: String,
            navController: NavController,
            navGraphViewModel: NavGraphViewModel,
            gameDetailViewModel: GameDetailViewModel = hiltViewModel(),
            playNowViewModel: PlayNowViewModel = hiltViewModel()
        ) {
            // Both view models can request navigation, so both streams are observed and forwarded
            // the same way.
            ObserveNavigationEvents(navController, gameDetailViewModel.navigationEvents) { controller, destination ->
                navGraphViewModel.navigate(controller, destination)
            }
            ObserveNavigationEvents(navController, playNowViewModel.navigationEvents) { controller, destination ->
                navGraphViewModel.navigate(controller, destination)
            }
            // Keyed on Unit: the details load once when the route enters composition. A
            // recomposition with a different gameID does not reload them.
            LaunchedEffect(Unit) {
                gameDetailViewModel.loadGameDetails(gameID)
            }
            // The two state flows are collected independently. The content recomposes when either
            // one emits.
            val gameDetailState by gameDetailViewModel.state.collectAsState()
            val playNowSheetState by playNowViewModel.state.collectAsState()
            GameDetailContent(
                navController,
                gameDetailState,
                playNowSheetState,
                gameDetailViewModel::onUserEvents,
                gameDetailViewModel::onEvent,
                playNowViewModel::onEvent
            )
        }

        @JvmStatic
        @Composable
        fun GameDetailContent(
            navController: NavController,
            gameDetailState: GameDetailState,
            playNowSheetState: PlayNowSheetState,
            onUserEvent: (UserEvents) -> Unit,
            onGameDetailEvent: (GameDetailEvent) -> Unit,
            onPlayNowSheetEvent: (PlayNowEvent) -> Unit
        ) {
            // One sheet state is shared by the play-now sheet and the game-info sheet.
            // skipPartiallyExpanded makes it go straight between hidden and expanded.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val scope = rememberCoroutineScope()
            // Remembered here but not read or written anywhere in this function.
            val sheetVisible = remember { mutableStateOf(false) }
            // The pager has exactly two pages and starts on the first one.
            val pagerState = rememberPagerState(initialPage = 0) { 2 }
            val context = LocalContext.current
            // The key is a Boolean, so the effect restarts only when "launch requested and a
            // config is present" flips between false and true.
            LaunchedEffect(gameDetailState.shouldLaunchGame && gameDetailState.launchConfig != null) {
                handleGameLaunch(gameDetailState, context, onGameDetailEvent, onUserEvent)
            }
            // Keyed on Unit, so one collector watches pager page changes for as long as this
            // content stays composed.
            LaunchedEffect(Unit) {
                observePagerTabs(pagerState, onUserEvent)
            }
            LocalSoftwareKeyboardController.current
            // The loading overlay fades in and out with isLoading, independent of which dialog is
            // open.
            AnimatedVisibility(visible = gameDetailState.isLoading) {
                GameDetailLoadingOverlay(onUserEvent, onGameDetailEvent)
            }
            // Hidden, Closed and null all show no sheet. Only PlayNow and GameInfo compose one.
            when (gameDetailState.dialog) {
                GameDetailDialog.PlayNow -> {
                    // The play-now flow lists the games' tables for a match, not a challenge.
                    LaunchedEffect(Unit) { onPlayNowSheetEvent(GetGameListing(false, null)) }
                    // The play-now sheet also needs a selected tournament. Without one, the
                    // PlayNow dialog state shows nothing.
                    if (playNowSheetState.selectedTournament != null) {
                        PlayNowSheet(
                            playNowSheetState,
                            onPlayNowSheetEvent,
                            onUserEvent,
                            { dismissPlayNowSheet(scope, sheetState, onGameDetailEvent) },
                            sheetState,
                            { event -> onGameDetailEvent(event) }
                        )
                    }
                }
                GameDetailDialog.Hidden -> {}
                GameDetailDialog.GameInfo -> {
                    ModalBottomSheet(
                        onDismissRequest = { closeGameInfoSheet(onGameDetailEvent) },
                        sheetState = sheetState,
                        dragHandle = null
                    ) {
                        GameInfoSheetContent(gameDetailState, onGameDetailEvent, scope, sheetState)
                    }
                }
                GameDetailDialog.Closed -> {}
                null -> {}
            }
            // This block runs in an effect, once each time shouldLaunchGame turns true.
            LaunchedEffect(gameDetailState.shouldLaunchGame) {
                if (gameDetailState.shouldLaunchGame) {
                    // A missing wallet counts as 0 coins and a missing fee as 0.
                    val coins = gameDetailState.wallet?.coins ?: 0
                    // Having exactly the fee is enough. With 49 coins and a fee of 50, the
                    // low-balance dialog opens unless hasFreeEntry is true.
                    if (coins < (gameDetailState.entryFee ?: 0) && !gameDetailState.hasFreeEntry) {
                        AppLogger.log(context, "gameDetail", "Unity Game Launched failed due to low balance")
                        onGameDetailEvent(BooleanEvent(true))
                    } else {
                        val launchData = gameDetailState.launchData
                        AppLogger.log(context, "gameDetail", "Unity Game Launched with data $launchData")
                        // Both events are sent before the launch call. They are already dispatched
                        // even when launchGame throws, and the exception is only logged.
                        try {
                            // LaunchConsumed follows GameLaunched, so the view model can clear the
                            // launch request after the launch has been recorded.
                            onGameDetailEvent(UnityLaunchCompleted)
                            onGameDetailEvent(UnityLaunchStarted)
                            launchGame(context, launchData.toString(), gameDetailState.launchOptions)
                        } catch (e: Exception) {
                            AppLogger.log(context, "gameDetail", "Unity Game Launched failed " + e.message)
                        }
                    }
                }
            }
            // Nothing below, including the body, is shown until gameDetails is non-null.
            val gameDetails = gameDetailState.gameDetails
            if (gameDetails != null) {
                gameDetails.toString()
                val game = gameDetails.game
                // The cast throws ClassCastException if tournaments is not a Collection.
                val tournaments = gameDetailState.tournaments as Collection<*>
                // Every value is a String. has_tournament is "true" when the tournament list is
                // non-empty, has_how_to_play is "true" when howToPlay is non-empty, and
                // default_tab is always "1V1".
                val params = mapOf(
                    "game_id" to game.id,
                    "has_tournament" to (!tournaments.isEmpty()).toString(),
                    "has_1v1" to (!tournaments.isEmpty()).toString(),
                    "has_how_to_play" to (game.howToPlay.length > 0).toString(),
                    "default_tab" to "1V1"
                )
                // Sent from an effect keyed on the game, so it goes out once per game shown.
                LaunchedEffect(game.id) {
                    onGameDetailEvent(TrackEventAction("app_game_details_screen_viewed", params))
                }
                Surface(color = Color.Black) {
                    GameDetailBody(gameDetailState, onUserEvent, scope, onGameDetailEvent, pagerState, sheetState, navController)
                }
            }
        }

        @JvmStatic
        @Composable
        fun EventOnViewEffect(
            text: String,
            id: Int,
            title: String,
            subtitle: String,
            enabled: Boolean,
            onEvent: (Any) -> Unit,
            onView: () -> Unit
        ) {
            // Keyed on true, so onView fires once when the sheet enters composition.
            LaunchedEffect(true) {
                onView()
            }
            // isVisible is always true. Whether the sheet shows at all depends on whether the
            // caller composes this function.
            BottomSheetContainer(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                onDismiss = { onEventSheetDismissed(onEvent) },
                isVisible = true,
                backgroundColor = AppColors.sheetBackground
            ) {
                EventSheetContent(text, enabled, title, subtitle, onEvent, id)
            }
        }

        @JvmStatic
        @Composable
        fun InfoRow(
            color: Color,
            brush: Brush? = null,
            label: String,
            description: String,
            enabled: Boolean = false,
            icon: @Composable () -> Unit,
            onClick: () -> Unit
        ) {
            // The card is given fixed arguments, and every visual that varies comes through
            // InfoRowContent.
            CardContainer(null, 0L, 0L, false) {
                InfoRowContent(brush, color, onClick, enabled, icon, label, description)
            }
        }

        @JvmStatic
        @Composable
        fun OpponentSelector(onOpponentSelected: (Any) -> Unit, onCancel: () -> Unit) {
            // Shows three option rows. The first two report 0 and 1 through onOpponentSelected,
            // and the third calls onCancel.
            Column(
                modifier = Modifier
                    .padding(horizontal = ScreenUtils.widthDp(14))
                    .padding(top = ScreenUtils.heightDpOf(38.4))
            ) {
                // The first row passes only a colour, so brush stays null and enabled stays false.
                InfoRow(
                    AppColors.primaryOption,
                    label = stringResource(2131821526),
                    description = stringResource(2131820959),
                    icon = { PrimaryOptionIcon() },
                    onClick = { onOpponentSelected(0) }
                )
                Spacer(modifier = Modifier.height(ScreenUtils.heightDpOf(13.1)))
                InfoRow(
                    AppColors.secondaryOption,
                    label = stringResource(2131821182),
                    description = stringResource(2131821563),
                    icon = { SecondaryOptionIcon() },
                    onClick = { onOpponentSelected(1) }
                )
                Spacer(modifier = Modifier.height(ScreenUtils.heightDpOf(13.1)))
                // The half-transparent edge colours fill the first and last sixths. The four
                // middle stops keep the plain card colour across the centre.
                val gradient = Brush.horizontalGradient(
                    listOf(
                        AppColors.gradientStart.copy(alpha = 0.5f),
                        AppColors.cardSurface,
                        AppColors.cardSurface,
                        AppColors.cardSurface,
                        AppColors.cardSurface,
                        AppColors.gradientEnd.copy(alpha = 0.5f)
                    )
                )
                // Passed positionally in the order brush, label, description, enabled, icon,
                // onClick. It is the only row with enabled set to true.
                InfoRow(
                    AppColors.cardSurface,
                    gradient,
                    stringResource(2131820853),
                    stringResource(2131821187),
                    true,
                    { FeaturedOptionIcon() },
                    { onCancel() }
                )
            }
        }

        @JvmStatic
        @Composable
        fun ChallengeDialog(
            modifier: Modifier = Modifier,
            state: FriendChallengeState,
            onEvent: (Any) -> Unit,
            onDismissRequest: () -> Unit,
            onChallenge: (Any) -> Unit
        ) {
            // No dialog is composed until an opponent is known.
            if (state.opponent == null) {
                return
            }
            // Outside taps do not dismiss, and the dialog is not held to the platform's default
            // width, so the content decides its own width.
            Dialog(
                onDismissRequest = onDismissRequest,
                properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
            ) {
                ChallengeDialogContent(modifier, onDismissRequest, state, onChallenge)
            }
        }

        @JvmStatic
        @Composable
        fun ChallengeSheet(
            challenge: Challenge?,
            state: ChallengeSheetState,
            onEvent: (Any) -> Unit,
            onChallenge: (Any) -> Unit,
            onDismissRequest: () -> Unit,
            onSecondaryAction: (Any) -> Unit
        ) {
            // The effect is placed before the null check, so loading starts even while challenge
            // is null. Keyed on true, it runs only once.
            LaunchedEffect(true) {
                loadChallenge(challenge, onEvent)
            }
            // A null challenge composes no dialog. The load started above stays active.
            if (challenge == null) {
                return
            }
            Dialog(
                onDismissRequest = onDismissRequest,
                properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
            ) {
                // A player of the card's spotlight row takes the card's place.
                TierDialogContent(challenge, state, onChallenge, onSecondaryAction, { id ->
                    state.enterSpotlightData?.firstOrNull { it.user.id == id }?.let {
                        val next = Challenge(false, false, it, null, false)
                        onEvent(UpdateSpotLightDialogData(next))
                        loadChallenge(next, onEvent)
                    }
                }, onDismissRequest)
            }
        }

        @JvmStatic
        @Composable
        fun ThreeStatsRow(modifier: Modifier = Modifier, a: Int, b: Int, c: Int) {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The first and third stats use the same icon and differ only in label and value.
                LabeledStat(iconRes = 2131231591, label = stringResource(2131821732), value = a)
                LabeledStat(iconRes = 2131231026, label = stringResource(2131821731), value = b)
                // a, b and c map to the three stats from left to right.
                LabeledStat(iconRes = 2131231591, label = stringResource(2131821544), value = c)
            }
        }

        @JvmStatic
        @Composable
        fun TabTitles(modifier: Modifier = Modifier) {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Uppercased with Locale.ROOT, so the header reads the same on every device
                // language.
                val title = stringResource(2131821601).uppercase(Locale.ROOT)
                Text(
                    text = title,
                    style = AppTypography.sectionLabel().copy(color = AppColors.headerText.copy(alpha = 0.5f))
                )
                // The weighted spacer pushes the three icon buttons to the far end of the row.
                Spacer(modifier = Modifier.weight(1.0f))
                IconButton(onClick = {}) {
                    HeaderActionIcon(0)
                }
                IconButton(onClick = {}) {
                    HeaderActionIcon(1)
                }
                IconButton(onClick = {}) {
                    HeaderActionIcon(2)
                }
            }
        }

        @JvmStatic
        @Composable
        fun HorizontalDivider() {
            // The stroke width is passed to both the clip shape and the drawing. The two stay
            // consistent as long as this one value is shared.
            val strokeWidth = ScreenUtils.heightDp(2)
            // A 40-unit-high strip clipped by BottomEdgeShape, with the edge border drawn behind
            // the clipped background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ScreenUtils.heightDp(40))
                    .clip(BottomEdgeShape(strokeWidth))
                    .background(AppColors.cardSurface, RectangleShape)
                    .drawBehind { drawEdgeBorder(strokeWidth) }
            )
        }

        @JvmStatic
        @Composable
        fun ThinDivider() {
            // The box is exactly as tall as the stroke, so drawCenterLine fills a strip as thick
            // as the divider itself.
            val strokeWidth = ScreenUtils.heightDp(2)
            // Draws one full-width line on a card-coloured strip.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ScreenUtils.heightDp(2))
                    .background(AppColors.cardSurface, RectangleShape)
                    .drawBehind { drawCenterLine(strokeWidth) }
            )
        }

        @JvmStatic
        @Composable
        fun LabeledStat(modifier: Modifier = Modifier, iconRes: Int, label: String, value: Int) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = stringResource(2131821688),
                    modifier = Modifier.size(ScreenUtils.widthDp(70)),
                    contentScale = ContentScale.FillWidth
                )
                Spacer(modifier = Modifier.height(ScreenUtils.heightDp(6)))
                // The value is formatted by ScreenUtils.formatCount, not shown as a raw integer.
                Text(text = ScreenUtils.formatCount(value), style = AppTypography.statValue())
                Text(text = label, style = AppTypography.statLabel().copy(color = AppColors.labelText))
            }
        }

        @JvmStatic
        @Composable
        fun TournamentPage(
            modifier: Modifier = Modifier,
            tournamentPageState: TournamentPageState,
            onNavigateUp: () -> Unit,
            onExpandedClick: (Any) -> Unit
        ) {
            // Filled from TournamentProgress's own layout callback and fed back to it as anchor
            // arguments. The first frame therefore uses zero size and offset, and correct values
            // arrive on the next composition.
            val headerOffset = remember { mutableStateOf(IntOffset(0, 0)) }
            val headerSize = remember { mutableStateOf(IntSize(0, 0)) }
            val isDimmed = remember { mutableStateOf(false) }
            // A null count shows as 0. The first value is used without animation, and later
            // changes animate over 500 ms.
            val joinedCount = animateIntAsState(
                targetValue = tournamentPageState.joinedCount ?: 0,
                animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)
            )
            val totalCount = animateIntAsState(
                targetValue = tournamentPageState.totalCount ?: 0,
                animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)
            )
            val winnerCount = animateIntAsState(
                targetValue = tournamentPageState.winnerCount ?: 0,
                animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)
            )
            // While dimmed, the header gets a 4 dp soft shadow and 30% opacity. zIndex 1 draws it
            // above its siblings.
            val pageModifier = Modifier
                .fillMaxWidth()
                .softShadow(if (isDimmed.value) 4.dp else 0.dp, RectangleShape)
                .alpha(if (isDimmed.value) 0.3f else 1.0f)
                .height(250.dp)
                .background(AppColors.pageBackground, RectangleShape)
                .zIndex(1.0f)
            // While dimmed, a tap on the page clears the dimmed state.
            val boxModifier = if (isDimmed.value) {
                // The click modifier is added only while dimmed, so an undimmed page has no click
                // handler.
                pageModifier.then(Modifier.clickable { isDimmed.value = false })
            } else {
                pageModifier
            }
            // The banner box is drawn first and the text column second, so the column paints on
            // top of the banner.
            Box(modifier = boxModifier, contentAlignment = Alignment.Center) {
                Box(modifier = Modifier.fillMaxWidth().height(250.dp)) {
                    val bannerUrl = tournamentPageState.bannerTournament?.banner?.imageUrl
                    NetworkImage(
                        modifier = Modifier.fillMaxWidth().height(250.dp),
                        imageUrl = bannerUrl,
                        contentScale = ContentScale.FillBounds,
                        crossfade = true,
                        contentDescription = null,
                        placeholderRes = 2131231515
                    )
                    // The gradient goes transparent, transparent, black, so only the lower third
                    // darkens under the text.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Transparent, Color.Black)))
                    )
                    // Darkens the top edge, so the back button and progress row stay readable over
                    // a bright banner.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Brush.verticalGradient(listOf(Color.Black, Color.Transparent)))
                            .align(Alignment.TopCenter)
                    )
                }
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = ScreenUtils.widthDp(25), top = 20.dp)
                            .zIndex(2.0f),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BackButton(color = Color.Transparent, onClick = { onNavigateUp() })
                        TournamentProgress(
                            modifier = Modifier.onGloballyPositioned { coordinates ->
                                headerOffset.value = coordinates.positionInRoot().round()
                                // Updates state on every layout pass. This reassigns the anchor
                                // values passed to TournamentProgress in the same row.
                                headerSize.value = coordinates.size
                            },
                            joinedCount = joinedCount.value,
                            totalCount = totalCount.value,
                            winnerCount = winnerCount.value,
                            anchorSize = headerSize.value,
                            anchorOffset = headerOffset.value,
                            itemHeight = 60,
                            onClick = {}
                        )
                    }
                    // Height is limited to between 60 and 140, so an expanded description scrolls
                    // inside this limit instead of pushing the layout.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(60.dp, 140.dp)
                            .padding(start = 24.dp)
                            .zIndex(3.0f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        val tournament = tournamentPageState.tournament
                        Column(modifier = Modifier.width(ScreenUtils.widthDp(220)).fillMaxHeight()) {
                            // A missing tournament shows an empty title. Long titles scroll as a
                            // marquee after a one-second delay.
                            Text(
                                text = tournament?.title ?: "",
                                modifier = Modifier.basicMarquee(repeatDelayMillis = 1000, initialDelayMillis = 1000),
                                maxLines = 1,
                                style = AppTypography.title()
                            )
                            Spacer(modifier = Modifier.height(14.dp))
                            // Local to this composition and not tied to any tournament, so the
                            // expanded state stays as it is when the tournament changes.
                            val descriptionExpanded = remember { mutableStateOf(false) }
                            // Expanded shows the full text in a scrollable, clickable box.
                            // Collapsed shows two lines with an ellipsis. Tapping either one
                            // toggles between them.
                            if (descriptionExpanded.value) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .clip(MaterialTheme.shapes.medium)
                                        .background(AppColors.descriptionBackground, RectangleShape)
                                        .padding(4.dp)
                                        .verticalScroll(rememberScrollState())
                                        .zIndex(500.0f)
                                        .clickable { descriptionExpanded.value = !descriptionExpanded.value },
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(text = tournament?.description ?: "", style = AppTypography.body())
                                }
                            } else {
                                Text(
                                    text = tournament?.description ?: "",
                                    modifier = Modifier.clickable { descriptionExpanded.value = !descriptionExpanded.value },
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = AppTypography.body()
                                )
                            }
                        }
                        Spacer(modifier = Modifier.weight(1.0f))
                        Column(modifier = Modifier.wrapContentWidth().fillMaxHeight()) {
                            Spacer(modifier = Modifier.height(8.dp))
                            // A missing tournament shows a participant count of "0".
                            IconLabelChip(
                                iconRes = 2131231512,
                                text = (tournament?.participantCount ?: 0).toString(),
                                style = AppTypography.chip(),
                                tint = Color.White
                            )
                            Spacer(modifier = Modifier.height(14.dp))
                            // No countdown is shown without a tournament or once its status is
                            // "CONCLUDED".
                            if (tournament != null) {
                                if (tournament.status != "CONCLUDED") {
                                    // An "ACTIVE" tournament counts down to its end time. Any
                                    // other status that is not concluded counts down to its start
                                    // time.
                                    CountdownTimer(
                                        null,
                                        if (tournament.status == "ACTIVE") tournament.endTime else tournament.startTime
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun RepeatedItems(modifier: Modifier, count: Int, spacing: Float, content: @Composable (Int) -> Unit) {
            Box(modifier = modifier) {
                // The outer box is the full-height track. FractionalHeightShape(1.0f) keeps all of
                // it.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(ScreenUtils.widthDp(12))
                        .clip(FractionalHeightShape(1.0f))
                        .background(AppColors.progressTrack, RectangleShape)
                ) {
                    // The fill uses spacing as its height fraction, so 0.4 fills 40% of the track.
                    // Its glow uses the same shape, so the shadow follows the filled part.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(ScreenUtils.widthDp(12))
                            .clip(FractionalHeightShape(spacing))
                            .background(AppColors.progressFill, RectangleShape)
                            .softShadow(20.dp, RectangleShape)
                            .shadow(
                                elevation = 10.dp,
                                shape = FractionalHeightShape(spacing),
                                ambientColor = AppColors.progressFill,
                                spotColor = AppColors.progressFill
                            )
                    )
                }
                // SpaceAround spreads count rows evenly over the full height, independent of how
                // much of the track is filled.
                Column(
                    modifier = Modifier.fillMaxHeight().wrapContentWidth(),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // content receives each row's index from 0 to count - 1. A count of 0 or less
                    // draws the track alone.
                    for (index in 0 until count) {
                        Row(
                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Each row begins with a marker shifted left so it overlaps the track.
                            Image(
                                painter = painterResource(2131231532),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(ScreenUtils.widthDp(24))
                                    .height(ScreenUtils.heightDp(5))
                                    .offset(x = ScreenUtils.widthDp(-8))
                            )
                            Spacer(modifier = Modifier.width(ScreenUtils.widthDp(4)))
                            content(index)
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun SectionHeader(modifier: Modifier = Modifier) {
            // Three groups spaced across the full width: an accented left group, a centred note,
            // and a right group that mirrors the left.
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.drawBehind { drawLeadingAccent() },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(2131821804),
                        style = AppTypography.caption().copy(color = AppColors.headerText)
                    )
                    Spacer(modifier = Modifier.width(ScreenUtils.widthDp(10)))
                    Text(
                        text = stringResource(2131821792).uppercase(Locale.ROOT),
                        style = AppTypography.highlight().copy(color = AppColors.secondaryText)
                    )
                }
                Text(
                    text = stringResource(2131820782),
                    style = AppTypography.note().copy(color = AppColors.secondaryText)
                )
                // Mirrors the left group: the highlighted text comes first and the shared caption
                // string comes last.
                Row(
                    modifier = Modifier.drawBehind { drawTrailingAccent() },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(2131821300).uppercase(Locale.ROOT),
                        style = AppTypography.highlight().copy(color = AppColors.secondaryText)
                    )
                    Spacer(modifier = Modifier.width(ScreenUtils.widthDp(10)))
                    Text(
                        text = stringResource(2131821804),
                        style = AppTypography.caption().copy(color = AppColors.headerText)
                    )
                }
            }
        }

        @JvmStatic
        fun checkIndexMessage(index: Int, size: Int, desc: String): String {
            // Only called with an index already known to be out of range. A negative index is
            // reported before the size is checked.
            return if (index < 0) {
                Strings.lenientFormat("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                // A negative size makes this helper throw instead of returning a message, so
                // callers raise IllegalArgumentException rather than IndexOutOfBoundsException.
                throw IllegalArgumentException("negative size: $size")
            } else {
                // For checkPositionIndex(5, 3) this gives "index (5) must not be greater than size
                // (3)".
                Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        @JvmStatic
        fun checkArgument(condition: Boolean, message: String, arg: Long) {
            // lenientFormat fills the first %s with arg. The message is formatted only when the
            // check fails.
            if (!condition) {
                throw IllegalArgumentException(Strings.lenientFormat(message, arg))
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // An element index must be strictly less than size. For size 3, index 3 is rejected
            // with "must be less than size", and an empty range (size 0) rejects every index.
            if (index >= 0 && index < size) {
                return
            }
            // The cases are checked in order: negative index, then negative size (which throws
            // directly), then an index that is too large.
            val message: String = when {
                index < 0 -> Strings.lenientFormat("%s (%s) must not be negative", "index", index)
                size < 0 -> throw IllegalArgumentException("negative size: $size")
                else -> Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkMainThread() {
            // The current thread is compared against the main looper's thread by isMainThread, and
            // the message is tied to that result.
            b_2.t("Not in application's main thread", isMainThread())
        }

        @JvmStatic
        fun checkNotNull(a: Any?, b: String) {
            // Throws NullPointerException with b as its message. A non-null a passes silently.
            if (a == null) {
                throw NullPointerException(b)
            }
        }

        /** A route's non-navigation event goes to the navigation graph's view model (handlers.ViewModelLambda). */
        private fun NavGraphViewModel.navigate(controller: NavController, event: UserEvents) {
            handlers.ViewModelLambda(this, 0).invoke(event, controller)
        }
    }
}
