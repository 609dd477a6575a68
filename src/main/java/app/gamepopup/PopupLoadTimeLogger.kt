/*
 * Tracks game_selection_popup_shown, with the popup's formatted load time added to a copy of the
 * given properties.
 */
package app.gamepopup

import home.HomeViewModel

 internal class PopupLoadTimeLogger(private val viewModel: HomeViewModel, private val startTimeMs: Long) {
    operator fun invoke(mappedProps: Map<String, Any?>, endTimeMs: Long) {
        val propsWithTime = mappedProps.toMutableMap()
        val loadTime = endTimeMs - startTimeMs
        val seconds = loadTime / 1000
        val millis = loadTime % 1000
        // Example: startTimeMs 1000 and endTimeMs 66250 give 65250 ms, formatted as 01:05.250.
        val loadTimeStr = String.format("%02d:%02d.%03d", seconds / 60, seconds % 60, millis)
        propsWithTime["popup_load_time_ms"] = loadTimeStr
        viewModel.tracker.track("game_selection_popup_shown", propsWithTime)
    }

}
