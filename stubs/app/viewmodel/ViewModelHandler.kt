/*
 * Stand-in for a weak-reference table (slots of references that a reference queue clears) as
 * TypedHolder kind 16 makes it.
 */
package app.viewmodel

import java.lang.ref.Reference

class ViewModelHandler(@JvmField val slots: Array<Reference<*>?>)
