/*
 * The coin shown inline in a text (ComposeHelpers.FriendActionDialog's entry fee): a is the
 * inline content, the coin image.
 */
package ed

class b_2 private constructor() : Function3<String, y0.m, Int, Unit> {
    override fun invoke(id: String, composer: y0.m, changed: Int) {
        q7.b_2.g(x5.n_2.v(2131231013, composer, 0), "coin", null, null, null, 1f, null, composer, 0, 0)
    }

    companion object {
        @JvmField
        val a = b_2()
    }
}
