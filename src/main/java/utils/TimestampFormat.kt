/*
 * How the notification cards print when a notice came: the server's ISO-8601 time in the
 * device's zone, to the minute.
 */
package utils

import app.util3.formatDateTime
import app.util3.parseIsoToMillis

/** For example "2024-01-05T10:30:00Z" prints as "05 Jan 2024, 10:30" in UTC. */
fun formatTimestamp(timestamp: String): String = formatDateTime(timestamp.parseIsoToMillis(), "dd MMM yyyy, HH:mm")
