/*
 * Hilt's activity component managers as the hand-written graph uses them (HiltBaseActivity):
 * the activity's manager builds the activity component (ViewModelMapComponent) over the
 * activity-retained component, which lives in an ActivityViewModel in the activity's view-model
 * store, so it outlasts configuration changes. component is the retained manager for the
 * activity's manager, and the activity itself for the retained one; owner is the store's owner.
 */
package app.di.manager

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.billing2.HiltBaseActivity
import app.di.ViewModelMapComponent

class ComponentManager private constructor(private val activity: ComponentActivity, retained: Boolean) {
    constructor(activity: ComponentActivity) : this(activity, false)

    val owner: ComponentActivity = activity
    val component: Any = if (retained) activity else ComponentManager(activity, true)

    private var generated: Any? = null

    /** The activity component, built once per manager. */
    fun generatedComponent(): Any = generated ?: synchronized(this) {
        generated ?: run {
            val retainedComponent = ViewModelProvider(owner, Je.c_2(activity, 1))[ActivityViewModel::class.java].component
            ViewModelMapComponent(retainedComponent.singletonComponent, retainedComponent, activity as HiltBaseActivity)
        }.also { generated = it }
    }
}
