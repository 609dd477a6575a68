/*
 * Stand-ins for the KYC vendor SDK's workflow models, missing from the bundled copy: a workflow
 * (WorkflowConfig) is the ordered list of modules (WorkflowModule) the vendor's server sends for a
 * workflow id; KycCountry and KycDocument are the choices of its country and document pickers.
 */
package co.belrabex.hyperkyc.data.models

data class WorkflowConfig(val workflowId: String, val modules: List<WorkflowModule> = emptyList())

data class WorkflowModule(val id: String, val type: String) {
    class Properties {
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
