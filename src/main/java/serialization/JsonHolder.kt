/*
 * The name under which the database code reaches the app's shared Json, app.util3.JsonUtils.
 */
package serialization

typealias JsonHolder = app.util3.JsonUtils
