/*
 * Suspend callback that takes one item and ignores it, doing nothing.
 */
package app.billing2

public class FlowEmptyLambda(
  private val owner: SolmeNoViewModel,) : suspend (Any?) -> Unit {
  public override suspend fun invoke(item: Any?) {
  }
}
