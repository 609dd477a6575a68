/*
 * Carries a batch call's result plus optional ID translations, operations and retry delay.
 */
package app.auth.response

class BatchResponse(
    val result: OperationResult,
    val idTranslations: Map<String, String>? = null,
    val operations: List<Operation>? = null,
    val retryAfterSeconds: Int? = null,
)
