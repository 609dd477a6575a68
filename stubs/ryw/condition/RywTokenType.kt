/*
 * The vendored IAM condition names the read-your-write key RywTokenType.
 */
package ryw.condition

typealias RywTokenType = RywKey
