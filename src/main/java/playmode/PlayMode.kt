/*
 * The post-game screen's mode under the name the result content reads it by (app.ui5.WinnerResultContent).
 */
package playmode

typealias PlayMode = app.ui7.UiComponents
