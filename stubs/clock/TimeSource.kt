/*
 * Stand-in for a library clock interface the wrapper is handed as (its reading is the wrapper's
 * own getTimestamp; no caller reads it through this type).
 */
package clock

interface TimeSource
