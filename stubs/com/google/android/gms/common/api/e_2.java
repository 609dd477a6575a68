/*
 * Stand-in for Play services' Api.ApiOptions under its obfuscated name (e_2).
 */
package com.google.android.gms.common.api;

public interface e_2 {
}
