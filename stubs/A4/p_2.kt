/*
 * Stand-in for a runnable R8 merged, one body per kind. Kind 1 (Mobile Ads): tell the ad
 * overlay's JavaScript listener an event with its parameters; there is no ad web view on this
 * host, so the event is recorded. Kind 18 (the attribution SDK's link shortener, see Wb.a_2):
 * post the long link to the shortener endpoint; there is no link service on this host, so the
 * link is not shortened: the handler gets the long link itself as its link.
 */
package A4

class p_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            1 -> (a as D6.r_2).events.add(b as String to c as Map<String, String>)
            18 -> (b as Map<*, *>)["long_link"]?.let { (c as Wb.b_2).a(it as String) }
                ?: (c as Wb.b_2).q("Error sending request: no long link")
            else -> throw IllegalStateException("A4.p_2 kind $kind")
        }
    }
}
