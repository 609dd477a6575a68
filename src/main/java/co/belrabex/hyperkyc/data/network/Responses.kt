/*
 * Lists HTTP status codes counted as success (200–208, 226) and as failure (422, 423, 433–450).
 */
package co.belrabex.hyperkyc.data.network

val ALLOWED_SUCCESS_STATUS_CODES: List<Int> =
    ArrayList<Int>().apply {
        addAll(200..208)
        add(226)
    }

val ALLOWED_FAILURE_STATUS_CODES: List<Int> =
    ArrayList<Int>().apply {
        addAll(listOf(422,423))
        addAll(433..450)
    }
