/*
 * The Facebook SDK's app settings fetch and JSON helper under the readable names the restrictive
 * parameter filter uses (appsettings.*); see Q5/AppSettings.kt.
 */
package appsettings

typealias FetchedConfig = Q5.FetchedConfig
typealias ConfigFetcher = Q5.ConfigFetcher
typealias JsonListParser = Q5.JsonListParser
