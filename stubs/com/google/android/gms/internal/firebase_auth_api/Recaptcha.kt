/*
 * Stand-ins for Firebase Auth's internal pieces (obfuscated zz names) the reCAPTCHA config step
 * calls: the fetched config (its site key resource, and whether a provider enforces reCAPTCHA:
 * none does here), a string check, and a splitter.
 */
package com.google.android.gms.internal.firebase_auth_api

/** The tenant's reCAPTCHA config; zza is the site key resource "projects/.../keys/<key>". */
class zzafn(private val siteKeyResource: String?) {
    fun zza(): String? = siteKeyResource

    /** Whether sign-in with the named provider must carry a reCAPTCHA token. */
    fun zzb(provider: String): Boolean = false
}

object zzah {
    /** True for null or empty. */
    @JvmStatic
    fun zzc(value: String?): Boolean = value.isNullOrEmpty()
}

/** A splitter on one character. */
class zzac private constructor(private val separator: Char) {
    fun zza(value: CharSequence?): List<String> = value?.split(separator) ?: emptyList()

    companion object {
        @JvmStatic
        fun zza(separator: Char) = zzac(separator)
    }
}
