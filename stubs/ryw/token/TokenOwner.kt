/*
 * The vendored IAM condition names the read-your-write key ryw.token.TokenOwner.
 */
package ryw.token

typealias TokenOwner = ryw.condition.RywKey
