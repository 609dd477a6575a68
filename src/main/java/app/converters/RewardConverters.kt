/*
 * The battle-road table's type converter: the Json with which it writes a road's reward list as
 * text (the app's shared Json).
 */
package app.converters

import app.util3.JsonUtils

class RewardConverters {
    val json: ff.s_2 = JsonUtils.json
}
