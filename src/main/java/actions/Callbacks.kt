/*
 * Click callbacks of the merged dialog contents (unnamed.ComposeLambda): IndexedCallback hands a
 * click on to its callback (kinds 21 and 22: the reward card's button and chip); PairedCallback
 * closes the dialog and then reports the confirmed result (true).
 */
package actions

class IndexedCallback(private val callback: () -> Unit, private val index: Int) : () -> Unit {
    override fun invoke() = callback()
}

class PairedCallback(private val onDismiss: () -> Unit, private val onResult: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
        onResult(true)
    }
}
