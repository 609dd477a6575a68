/*
 * Stand-ins for Compose foundation's inline text content under R8's names: U_2 is
 * InlineTextContent (a placeholder and the composable shown in it), a0_2.n appendInlineContent
 * (marks the id's place in the text, with the replacement character as alternate text).
 */
package n0

class U_2(@JvmField val placeholder: Any?, @JvmField val children: Function3<String, y0.m, Int, Unit>)

object a0_2 {
    @JvmStatic
    fun n(builder: r1.d_2, id: String) {
        builder.pushStringAnnotation("androidx.compose.foundation.text.inlineContent", id)
        builder.append("\uFFFD")
        builder.pop()
    }
}
