/*
 * Stand-in for Compose animation (androidx.compose.animation), headless: enter and exit
 * transitions are kept as values; AnimatedVisibility shows its content while visible and drops it
 * (and its remembered state) when not, AnimatedContent and Crossfade show the content of the
 * current target; nothing is animated. R8's names are in X/ and androidx/compose/animation/a_2.kt.
 */
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.BoxPolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.emitNode
import androidx.compose.runtime.State
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateValueAsState

/** An enter transition: the named parts it combines. */
class EnterTransition(val parts: List<String>) {
    operator fun plus(enter: EnterTransition) = EnterTransition(parts + enter.parts)

    /** R8's name of plus. */
    fun a(enter: EnterTransition) = plus(enter)

    /** plus under the readable name some decompiled files give it. */
    fun combine(enter: EnterTransition) = plus(enter)

    companion object {
        val None = EnterTransition(emptyList())
    }
}

class ExitTransition(val parts: List<String>) {
    operator fun plus(exit: ExitTransition) = ExitTransition(parts + exit.parts)
    fun a(exit: ExitTransition) = plus(exit)
    fun combine(exit: ExitTransition) = plus(exit)

    companion object {
        val None = ExitTransition(emptyList())
    }
}

fun fadeIn(animationSpec: FiniteAnimationSpec<Float>? = null, initialAlpha: Float = 0f) = EnterTransition(listOf("fadeIn"))
fun fadeOut(animationSpec: FiniteAnimationSpec<Float>? = null, targetAlpha: Float = 0f) = ExitTransition(listOf("fadeOut"))
fun slideInVertically(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>? = null, initialOffsetY: (Int) -> Int = { -it / 2 }) =
    EnterTransition(listOf("slideInVertically"))
fun slideOutVertically(animationSpec: FiniteAnimationSpec<*>? = null, targetOffsetY: (Int) -> Int = { -it / 2 }) =
    ExitTransition(listOf("slideOutVertically"))
fun slideInHorizontally(animationSpec: FiniteAnimationSpec<*>? = null, initialOffsetX: (Int) -> Int = { -it / 2 }) =
    EnterTransition(listOf("slideInHorizontally"))
fun slideOutHorizontally(animationSpec: FiniteAnimationSpec<*>? = null, targetOffsetX: (Int) -> Int = { -it / 2 }) =
    ExitTransition(listOf("slideOutHorizontally"))
fun expandVertically(animationSpec: FiniteAnimationSpec<*>? = null, expandFrom: Alignment.Vertical = Alignment.Bottom) =
    EnterTransition(listOf("expandVertically"))
fun shrinkVertically(animationSpec: FiniteAnimationSpec<*>? = null, shrinkTowards: Alignment.Vertical = Alignment.Bottom) =
    ExitTransition(listOf("shrinkVertically"))
fun expandIn(animationSpec: FiniteAnimationSpec<*>? = null) = EnterTransition(listOf("expandIn"))
fun shrinkOut(animationSpec: FiniteAnimationSpec<*>? = null) = ExitTransition(listOf("shrinkOut"))
fun scaleIn(animationSpec: FiniteAnimationSpec<Float>? = null, initialScale: Float = 0f) = EnterTransition(listOf("scaleIn"))
fun scaleOut(animationSpec: FiniteAnimationSpec<Float>? = null, targetScale: Float = 0f) = ExitTransition(listOf("scaleOut"))

interface AnimatedVisibilityScope

/** The receiver a navigation destination's content gets; nothing is animated headless. */
interface AnimatedContentScope : AnimatedVisibilityScope {
    /** The one scope the headless NavHost hands every destination. */
    companion object Instance : AnimatedContentScope
}

@PublishedApi
internal object VisibleScope : AnimatedContentScope

/** AnimatedVisibility: the content is in the composition only while visible. */
@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandIn(),
    exit: ExitTransition = shrinkOut() + fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    val composer = currentComposer
    composer.startReplaceGroup(if (visible) 0x417631 else 0x417630)
    if (visible) emitNode("Box", modifier, BoxPolicy) { VisibleScope.content() }
    composer.endReplaceGroup()
}

/** AnimatedContent: the content of the current target. */
@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: Any? = null,
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(S) -> Unit,
) {
    val composer = currentComposer
    composer.startMovableGroup(0x416e43, contentKey(targetState))
    emitNode("Box", modifier, BoxPolicy) { VisibleScope.content(targetState) }
    composer.endMovableGroup()
}

@Composable
fun <T> Crossfade(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float>? = null,
    label: String = "Crossfade",
    content: @Composable (T) -> Unit,
) {
    val composer = currentComposer
    composer.startMovableGroup(0x43726f, targetState)
    emitNode("Box", modifier, BoxPolicy) { content(targetState) }
    composer.endMovableGroup()
}

fun Modifier.animateContentSize(animationSpec: FiniteAnimationSpec<*>? = null, finishedListener: Any? = null): Modifier = this

@Composable
fun animateColorAsState(
    targetValue: Color,
    animationSpec: AnimationSpec<Color>? = null,
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null,
): State<Color> = animateValueAsState(targetValue, finishedListener)
