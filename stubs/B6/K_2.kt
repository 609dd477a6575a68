/*
 * Stand-in for a Compose call sequence R8 outlined into B6.K_2 (m): a string resource read in its
 * own replaceable group (startReplaceGroup(key), stringResource(id), endReplaceGroup()).
 */
package B6

import y0.m

object K_2 {
    @JvmStatic
    fun m(composer: m, key: Int, id: Int, resources: m, isNode: Boolean): String {
        composer.X(key)
        val text = z5.e_2.J(resources, id)
        composer.q(isNode)
        return text
    }
}
