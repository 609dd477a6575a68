/*
 * Stand-in for an outcome receiver the wrapper is handed as (android.os.OutcomeReceiver's role;
 * the wrapper's own onResult and onError answer it, and no caller reaches them through this type).
 */
package receivers

interface OutcomeListener
