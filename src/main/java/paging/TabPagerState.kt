/*
 * The tab pager's state: its tab titles, the key of the list it pages (currentKey), the page last
 * selected for each key, and a revision that the pager's selected-tab holder is rebuilt on.
 */
package paging

data class TabPagerState(
    val tabs: List<String>,
    val currentKey: String,
    val selectedPages: MutableMap<String, Int> = mutableMapOf(),
    val revision: Int = 0,
)
