package app.event

/**
 * Event for a KYC workflow.
 */
data class KycEvent(val workflowId: String)
