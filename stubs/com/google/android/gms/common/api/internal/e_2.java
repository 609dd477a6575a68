/*
 * Stand-in for Play services' API call implementation (obfuscated e_2; BaseImplementation.ApiMethodImpl).
 */
package com.google.android.gms.common.api.internal;

public class e_2 {
}
