/*
 * Stand-ins for Material's TextInputLayout end icons as SwitchTask kind 28 and its default branch
 * name them (the material AAR needs its own resources): the holder of the current end-icon
 * delegate, and the clear-text and dropdown delegates with the text watchers they put on the field.
 * The clear-text icon shows while the field holds text; the dropdown icon closes when the text
 * changes.
 */
package app.textfield

import android.text.Editable
import android.text.TextWatcher

class EndIconHolder(@JvmField var delegate: Any?)

class ClearTextIcon {
    @JvmField var visible = false
    @JvmField val textWatcher = ClearTextWatcher(this)
}

class ClearTextWatcher(private val icon: ClearTextIcon) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        icon.visible = !s.isNullOrEmpty()
    }
}

class DropdownIcon {
    @JvmField var expanded = false
    @JvmField val textWatcher = DropdownTextWatcher(this)
}

class DropdownTextWatcher(private val icon: DropdownIcon) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        icon.expanded = false
    }
}
