/*
 * The value app.game2's collectValue accepts and ignores. Nothing in the app builds one or reads a
 * member of it, so the type carries none.
 */
package app.billing

interface CollectorValue<T>
