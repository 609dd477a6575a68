/*
 * Stand-in for the Mobile Ads SDK's pending ad result (a listenable future of the loaded ad).
 * No ad server is reachable on this host, so the result fails.
 */
package futures

import java.util.concurrent.CompletableFuture

open class PendingResult : CompletableFuture<Any?>()
