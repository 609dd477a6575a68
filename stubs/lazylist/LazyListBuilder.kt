/*
 * Stand-in for Compose foundation's LazyListScope under the name some rewritten list builders
 * import (lazylist.LazyListBuilder): R8's f0.f_2, whose companion holds the static forms they call
 * (item, items with R8's defaults mask, stickyHeader).
 */
package lazylist

typealias LazyListBuilder = f0.f_2
