/*
 * The history screen's tabs, in pager order; scrollToTab shows a tab's page (historyTabLambda).
 */
package app.history

import j0.d_2

enum class HistoryTab { Matches, Transactions }

suspend fun scrollToTab(pagerState: d_2, tab: HistoryTab) = pagerState.animateScrollToPage(tab.ordinal)
