/*
 * Stand-in for Compose's Offset.isSpecified check (measure.*): the unspecified point packs two NaNs.
 */
package measure

object PointChecks {
  private val UNSPECIFIED = androidx.compose.ui.geometry.Offset.Unspecified.packedValue

  fun isSpecified(packed: Long): Boolean = packed != UNSPECIFIED
}
