/*
 * Stand-ins for the KYC vendor SDK's workflow models, missing from the bundled copy: a workflow
 * (WorkflowConfig) is the ordered list of modules (WorkflowModule) the vendor's server sends for a
 * workflow id; KycCountry and KycDocument are the choices of its country and document pickers.
 * A video-statement module's config (VideoStatementConfig) holds its statements by id, each
 * linked to the next, with the checks run while it is spoken and the vendor URLs they post to.
 */
package co.belrabex.hyperkyc.data.models

data class WorkflowConfig(val workflowId: String, val modules: List<WorkflowModule> = emptyList())

data class WorkflowModule(val id: String, val type: String) {
    class Properties {
        /** One statement of a video statement: its text, the next statement's id and its checks. */
        data class Statement(
            val text: String? = null,
            val next: String? = null,
            val enable: String? = null,
            val duration: Long = 5000L,
            val checks: Checks? = null,
        ) {
            data class Checks(
                val faceDetection: Check? = null,
                val liveness: Check? = null,
                val faceMatch: Check? = null,
                val speechToTextMatching: Check? = null,
                val restartFrom: String? = null,
            )

            /** A check: on or off (a rule string), awaited at once (isSync) or at the end. */
            data class Check(
                val enable: String? = null,
                val isSync: Boolean = false,
                val allowIfCheckFailed: Boolean = false,
                val maxOutOfFrameTime: Long? = null,
            )
        }

        class Section {
            // One field of a form section: a dynamic list makes each row from itemsGenerator, a
            // container holds subComponents.
            data class Component(
                val id: String,
                val type: String = "",
                val itemsGenerator: Component? = null,
                val subComponents: List<Component>? = null,
            ) {
                class Handler {
                    // What a reload changes on a field: the value it shows.
                    data class ReloadProperties(val value: String? = null)
                }
            }
        }
    }
}

data class KycCountry(val id: String, val name: String)

data class KycDocument(val id: String, val name: String)

data class VideoStatementConfig(
    val start: String,
    val statements: Map<String, WorkflowModule.Properties.Statement>? = null,
    val allowedRestarts: Int = 0,
    val userData: Map<String, String>? = null,
    val faceMatchParams: List<RequestParam>? = null,
    val livenessUrl: String? = null,
    val faceMatchUrl: String? = null,
    val speechToTextMatchUrl: String? = null,
    val logVideoStatementUrl: String? = null,
) {
    /** One form part of the face-match request: its name, its value (or image path) and its type. */
    data class RequestParam(val name: String, val key: String, val type: String)
}
