/*
 * The tabs of the game detail pager, in page order; Helpers.TabRow shows one title per tab.
 */
package detail

enum class DetailTab(val title: String) {
    Play("Play"),
    Tournaments("Tournaments"),
}
