/*
 * Stand-in for the KYC vendor SDK's rule evaluator, missing from the bundled copy: a workflow's
 * rule, its variables already filled in, read as true or false. Only the plain forms: "true" or
 * "yes", and "a == b" or "a != b" between two values (quotes ignored).
 */
package co.belrabex.hyperkyc.core

fun String.eval(): Boolean {
    val rule = trim()
    for (op in listOf("==", "!=")) {
        val parts = rule.split(op)
        if (parts.size == 2) {
            val (left, right) = parts.map { it.trim().trim('\'', '"') }
            return (left == right) == (op == "==")
        }
    }
    return rule.equals("true", true) || rule.equals("yes", true)
}
