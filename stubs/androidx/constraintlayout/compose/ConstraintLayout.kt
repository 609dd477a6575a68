/*
 * Stand-in for constraintlayout-compose (androidx.constraintlayout.compose), headless:
 * ConstraintLayout emits a plain container whose children are its content's nodes; references
 * and their constraints (linkTo, constrainAs) are recorded on the scope but nothing is measured
 * or placed. R8's names (J1) are typealiases of these classes, with R8's field names beside the
 * real ones.
 */
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** One side or line of a reference that others link to. */
class Anchor(val reference: Any, val side: String)

/** A side of the constrained element, linked to an anchor of another. */
class Anchorable(val side: String) {
    var target: Anchor? = null
        private set
    var margin: Dp = 0.dp
        private set

    fun linkTo(anchor: Anchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        target = anchor
        this.margin = margin
    }
}

/** A reference to one child of a ConstraintLayout. */
open class ConstrainedLayoutReference(val id: Any) {
    val start = Anchor(this, "start")
    val end = Anchor(this, "end")
    val top = Anchor(this, "top")
    val bottom = Anchor(this, "bottom")
    val baseline = Anchor(this, "baseline")
    val absoluteLeft = Anchor(this, "absoluteLeft")
    val absoluteRight = Anchor(this, "absoluteRight")

    // R8's field names
    val b: Anchor get() = top
    val c: Anchor get() = start
    val e: Anchor get() = end
}

/** Sizes a constrained element can take; kept, never applied. */
class Dimension private constructor(val description: String) {
    companion object {
        val fillToConstraints = Dimension("fillToConstraints")
        val wrapContent = Dimension("wrapContent")
        val matchParent = Dimension("matchParent")
        fun value(dp: Dp) = Dimension("value $dp")
        fun percent(percent: Float) = Dimension("percent $percent")
    }
}

/** The block of constrainAs: the element's sides and size, relative to [parent] and other references. */
class ConstrainScope(val id: Any) {
    val parent = ConstrainedLayoutReference("parent")
    val start = Anchorable("start")
    val end = Anchorable("end")
    val top = Anchorable("top")
    val bottom = Anchorable("bottom")
    val baseline = Anchorable("baseline")
    val absoluteLeft = Anchorable("absoluteLeft")
    val absoluteRight = Anchorable("absoluteRight")
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent
    var horizontalBias = 0.5f
    var verticalBias = 0.5f
    var alpha = 1f
    var rotationZ = 0f

    fun linkTo(start: Anchor, end: Anchor) {
        this.start.linkTo(start)
        this.end.linkTo(end)
    }

    fun centerTo(other: ConstrainedLayoutReference) {
        start.linkTo(other.start)
        end.linkTo(other.end)
        top.linkTo(other.top)
        bottom.linkTo(other.bottom)
    }

    fun centerHorizontallyTo(other: ConstrainedLayoutReference) = linkTo(other.start, other.end)

    fun centerVerticallyTo(other: ConstrainedLayoutReference) {
        top.linkTo(other.top)
        bottom.linkTo(other.bottom)
    }

    // R8's field names
    val b: ConstrainedLayoutReference get() = parent
    val c: Anchorable get() = top
    val d: Anchorable get() = start
    val f: Anchorable get() = end
}

/** The modifier element constrainAs adds: the reference and its recorded constraints. */
class ConstrainAsElement(val reference: ConstrainedLayoutReference, val scope: ConstrainScope) : K0.r_2.Element

/** The content scope of ConstraintLayout: makes references and constrains children to them. */
open class ConstraintLayoutScope {
    private var next = 0

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(next++)

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences(this)

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        this.then(ConstrainAsElement(ref, ConstrainScope(ref.id).apply(constrainBlock)))

    fun reset() {
        next = 0
    }

    class ConstrainedLayoutReferences(private val scope: ConstraintLayoutScope) {
        operator fun component1() = scope.createRef()
        operator fun component2() = scope.createRef()
        operator fun component3() = scope.createRef()
        operator fun component4() = scope.createRef()
        operator fun component5() = scope.createRef()
        operator fun component6() = scope.createRef()
    }
}

/** Measurer: the object that would solve the constraints; the headless layout solves none. */
class Measurer

@Composable
inline fun ConstraintLayout(
    modifier: Modifier = Modifier,
    optimizationLevel: Int = 257,
    animateChanges: Boolean = false,
    crossinline content: @Composable ConstraintLayoutScope.() -> Unit,
) {
    val scope = remember { ConstraintLayoutScope() }
    emitNode("ConstraintLayout", modifier) {
        scope.reset()
        scope.content()
    }
}
