/*
 * Data class holding an optional message and extending AbstractDecoder.
 */
package tournament

import app.core2.AbstractDecoder

data class Disabled(val message : String?) : AbstractDecoder()
