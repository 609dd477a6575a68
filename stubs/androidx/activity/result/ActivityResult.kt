/*
 * Stand-in for androidx.activity.result (activity 1.9.3): the activity-result registry with its
 * launchers, callbacks and results. A launcher registered under a key gets a request code; launch
 * hands the contract and input to the registry's onLaunch (ComponentActivity starts the activity,
 * intent sender or permission request), and the result that comes back for that request code is
 * parsed by the contract and given to the callback, or kept until a callback is registered.
 */
package androidx.activity.result

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** A result code and its data, as startActivityForResult gives them back. */
class ActivityResult(val resultCode: Int, val data: Intent?) {
    override fun toString() =
        "ActivityResult{resultCode=" + (if (resultCode == Activity.RESULT_OK) "RESULT_OK" else resultCode.toString()) +
            ", data=" + data + "}"
}

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    @JvmOverloads
    open fun launch(input: I, options: ActivityOptionsCompat? = null) = launchWith(input, options)
    protected abstract fun launchWith(input: I, options: ActivityOptionsCompat?)
    abstract fun unregister()
    abstract val contract: ActivityResultContract<I, *>
}

interface ActivityResultRegistryOwner {
    val activityResultRegistry: ActivityResultRegistry
}

interface ActivityResultCaller {
    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I>

    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        registry: ActivityResultRegistry,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I>
}

/** An IntentSender to start for a result (Play's update flow and similar). */
class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent? = null,
    val flagsMask: Int = 0,
    val flagsValues: Int = 0,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    class Builder(private val intentSender: IntentSender) {
        private var fillInIntent: Intent? = null
        private var flagsMask = 0
        private var flagsValues = 0
        fun setFillInIntent(fillInIntent: Intent?) = apply { this.fillInIntent = fillInIntent }
        fun setFlags(values: Int, mask: Int) = apply { flagsValues = values; flagsMask = mask }
        fun build() = IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntentSenderRequest> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(source: Parcel) = IntentSenderRequest(
                source.readParcelable(IntentSender::class.java.classLoader)!!,
                source.readParcelable(Intent::class.java.classLoader),
                source.readInt(),
                source.readInt(),
            )
            override fun newArray(size: Int) = arrayOfNulls<IntentSenderRequest>(size)
        }
    }
}

abstract class ActivityResultRegistry {
    private class Entry<O>(val callback: ActivityResultCallback<O>, val contract: ActivityResultContract<*, O>)

    private val keyToRc = HashMap<String, Int>()
    private val rcToKey = HashMap<Int, String>()
    private val entries = HashMap<String, Entry<*>>()
    private val launchedKeys = ArrayList<String>()
    private val pendingResults = HashMap<String, ActivityResult>()
    /**
     * Request codes here count up from 0x10000 in order, so the first key gets 65536 and the next
     * 65537; the activity library instead picks random codes at or above that value and retries on
     * a collision.
     */
    private var nextCode = 0x10000

    /** Starts what [contract] makes of [input]; its result comes back through dispatchResult. */
    abstract fun <I, O> onLaunch(
        requestCode: Int,
        contract: ActivityResultContract<I, O>,
        input: I,
        options: ActivityOptionsCompat?,
    )

    private fun requestCode(key: String): Int =
        keyToRc.getOrPut(key) { (nextCode++).also { rcToKey[it] = key } }

    /** Registers while [lifecycleOwner] lives: results wait until it is started. */
    fun <I, O> register(
        key: String,
        lifecycleOwner: LifecycleOwner,
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> {
        val lifecycle = lifecycleOwner.lifecycle
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "LifecycleOwner $lifecycleOwner is attempting to register while current state is " +
                "${lifecycle.currentState}. LifecycleOwners must call register before they are STARTED."
        }
        requestCode(key)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    entries[key] = Entry(callback, contract)
                    deliverPending(key)
                }
                Lifecycle.Event.ON_STOP -> entries.remove(key)
                Lifecycle.Event.ON_DESTROY -> unregister(key)
                else -> {}
            }
        })
        return launcher(key, contract)
    }

    /** Registers for good (until unregistered): results are delivered at once. */
    fun <I, O> register(
        key: String,
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> {
        requestCode(key)
        entries[key] = Entry(callback, contract)
        deliverPending(key)
        return launcher(key, contract)
    }

    private fun <I, O> launcher(key: String, contract: ActivityResultContract<I, O>) =
        object : ActivityResultLauncher<I>() {
            override fun launchWith(input: I, options: ActivityOptionsCompat?) {
                val code = keyToRc[key]
                    ?: error("Attempting to launch an unregistered ActivityResultLauncher with contract $contract and input $input.")
                launchedKeys.add(key)
                try {
                    onLaunch(code, contract, input, options)
                } catch (e: Exception) {
                    launchedKeys.remove(key)
                    throw e
                }
            }

            override fun unregister() = this@ActivityResultRegistry.unregister(key)
            override val contract: ActivityResultContract<I, *> get() = contract
        }

    private fun deliverPending(key: String) {
        val pending = pendingResults.remove(key) ?: return
        deliver<Any?>(key, pending.resultCode, pending.data)
    }

    /**
     * Unregistering here leaves in place any lifecycle observer added by the lifecycle form of
     * register, unlike the activity library, which clears those observers as well.
     */
    fun unregister(key: String) {
        if (!launchedKeys.contains(key)) keyToRc.remove(key)?.let { rcToKey.remove(it) }
        entries.remove(key)
        pendingResults.remove(key)
    }

    /** A result for [requestCode] came back; false when the code is not one of this registry's. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = rcToKey[requestCode] ?: return false
        launchedKeys.remove(key)
        // This stub delivers whenever a callback is registered, even for a key that was not
        // launched. The activity library delivers only to launched keys and otherwise keeps the
        // result pending.
        if (entries[key] == null) {
            pendingResults[key] = ActivityResult(resultCode, data)
        } else {
            deliver<Any?>(key, resultCode, data)
        }
        return true
    }

    /** A result known without starting anything (a contract's synchronous result). */
    fun <O> dispatchResult(requestCode: Int, result: O): Boolean {
        val key = rcToKey[requestCode] ?: return false
        launchedKeys.remove(key)
        @Suppress("UNCHECKED_CAST")
        val entry = entries[key] as Entry<O>? ?: return true
        entry.callback.onActivityResult(result)
        return true
    }

    private fun <O> deliver(key: String, resultCode: Int, data: Intent?) {
        @Suppress("UNCHECKED_CAST")
        val entry = entries[key] as Entry<O>? ?: return
        entry.callback.onActivityResult(entry.contract.parseResult(resultCode, data))
    }
}
