/*
 * Holds three optional credential strings, each null unless given.
 */
package app.settings2

public class AppCredentials(
    val projectId: String? = null,
    val appId: String? = null,
    val apiKey: String? = null
)
