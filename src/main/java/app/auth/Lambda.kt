/*
 * One server call of a repository, held as an object so the repository can run it through its
 * base's runSuspendCatching or runSuspendForResult.
 */
package app.auth

interface Lambda : suspend () -> Any?
