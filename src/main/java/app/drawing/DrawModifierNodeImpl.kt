/*
 * Draw node that builds its draw result lazily and caches it in the shared DrawState. The first
 * draw clears the result and runs the draw block through DrawBlockRunner, which must set
 * drawState.result. Later draws reuse that result until detach or reset clears it. The init block
 * links the state back to this node.
 */
package app.drawing

import app.coordination.NodeCoordinator
import app.geometry.FrameMetadata
import app.geometry.FrameTimeline
import app.drawblock.DrawBlockRunner
import app.core.AppHelpers
import app.ui6.ComposeUtils
import app.util4.AppUtils
import fetchGameRules.BaseKeyListener
import app.modifier.DensityNode
import app.modifier.DrawContext
import app.modifier.LayoutModifierNode
import app.modifier.NodeUtils

class DrawModifierNodeImpl(val drawState: DrawState, var drawBlock: (DrawContext) -> Unit) : BaseKeyListener(), LayoutModifierNode,
  DrawCacheModifierNode, DensityNode {
  var dispatcher: FeatureSet? = null

  /**
   * True once drawState.result holds a built result; draw rebuilds the result whenever this is
   * false.
   */
  var result = false

  override fun onMeasureControllerDetached() {
    dispatcher?.c()
  }

  fun resetDrawState() {
    dispatcher?.c()
    result = false
    drawState.result = null
    // Clearing both the cached result and the flag makes the next draw run the draw block again.
    AppUtils.commitIfPossible(this)
  }

  override fun onDetach() {
    resetDrawState()
  }

  override fun onReset() {
    resetDrawState()
  }

  override fun getReader(): FrameMetadata {
    return (NodeUtils.requireCoordinator(this)).frameMetadata
  }

  override fun getLayoutDirection(): FrameTimeline {
    return (NodeUtils.requireCoordinator(this)).layoutDirection
  }

  override fun getHighestIndex(): Long {
    return AppHelpers.foldLongHalves(NodeUtils.requireNode(this, 128).measuredSize)
  }

  override fun draw(context: DrawContext) {
    // The draw result is built once and reused until the cache is reset.
    if (!result) {
      drawState.result = null;
      ComposeUtils.runDrawBlock(this, DrawBlockRunner(1, this, drawState));
      if (drawState.result == null) {
        ComposeUtils.logError("DrawResult not defined, did you forget to call onDraw?");
        throw NullPointerException()
      }
      result = true
    }

    val drawResult = (drawState.result);
    (drawResult!!.target as (DrawContext) -> Unit).invoke(context)

  }

  init {
    drawState.node = this;
    NodeCoordinator(this, 8);
  }
}
