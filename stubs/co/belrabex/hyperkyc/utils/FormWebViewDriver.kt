/*
 * Stand-in for the KYC vendor SDK's form web view driver, missing from the bundled copy, as the
 * bundled workflow prefetch uses it: the shared store of the workflow config the form pages read.
 */
package co.belrabex.hyperkyc.utils

import co.belrabex.hyperkyc.data.models.WorkflowConfig

object FormWebViewDriver {
    class JsonConfigStore {
        var workflowConfig: WorkflowConfig? = null
    }

    val jsonConfigStore = JsonConfigStore()
}
