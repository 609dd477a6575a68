/* Stand-in for the attribution SDK under the readable tracking.* name the sign-up handler gives it: the same object as app.tracking.AnalyticsBridge. */
package tracking

typealias AnalyticsBridge = app.tracking.AnalyticsBridge
