/*
 * Which tab of a tabbed sheet is selected; the sheet's header shows its back arrow only on the main
 * tab (app.actions.ProfileDialogContent kind 1).
 */
package tabs

enum class Tab { Main }

data class TabsState(val selectedTab: Tab = Tab.Main)
