/*
 * Stand-in for a Mobile Ads runnable R8 merged (kind 1: tell the ad overlay's JavaScript listener
 * an event with its parameters). There is no ad web view on this host, so the event is recorded.
 */
package A4

class p_2(private val overlay: D6.r_2, private val event: String, private val params: Map<String, String>, private val kind: Int) : Runnable {
    override fun run() {
        overlay.events.add(event to params)
    }
}
