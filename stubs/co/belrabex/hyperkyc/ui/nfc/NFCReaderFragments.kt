/*
 * Stand-ins for the KYC SDK's NFC document reading screens, missing from the bundled copy: they
 * take the permission/availability answer the decompiled callback hands them. No NFC here.
 */
package co.belrabex.hyperkyc.ui.nfc

import androidx.fragment.app.Fragment

open class NFCReaderFragment : Fragment() {
    var nfcEnabled: Boolean? = null
        private set

    companion object {
        @JvmStatic
        fun m(fragment: NFCReaderFragment?, enabled: Boolean?) {
            fragment?.nfcEnabled = enabled
        }
    }
}

open class WebCoreNFCReaderFragment : Fragment() {
    var nfcEnabled: Boolean? = null
        private set

    companion object {
        @JvmStatic
        fun k(fragment: WebCoreNFCReaderFragment?, enabled: Boolean?) {
            fragment?.nfcEnabled = enabled
        }
    }
}
