/*
 * Stand-in for Play services' Api.ClientKey under its obfuscated name (h_2).
 */
package com.google.android.gms.common.api;

public final class h_2 {
}
