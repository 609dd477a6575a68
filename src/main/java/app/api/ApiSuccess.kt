/*
 * The name under which the settings callbacks reach app.network.ApiSuccess.
 */
package app.api

typealias ApiSuccess = app.network.ApiSuccess
