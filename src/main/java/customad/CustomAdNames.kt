/*
 * The custom reward ad's view model and state under the names the home and reward-ad screens
 * import: both name AnalyticsSink (app.analytics) and its ClaimRequest.
 */
package customad

typealias AnalyticsSink = app.analytics.AnalyticsSink
typealias CustomAdViewModel = app.analytics.AnalyticsSink
typealias CustomAdState = ad.reward.model.ClaimRequest
