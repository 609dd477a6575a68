/*
 * The name under which the home and settings callbacks reach app.network.ApiSuccess.
 */
package api

typealias ApiSuccess = app.network.ApiSuccess
