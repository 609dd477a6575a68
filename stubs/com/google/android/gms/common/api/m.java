/*
 * Stand-in for Play services' GoogleApi.Settings under its obfuscated name (m).
 */
package com.google.android.gms.common.api;

public final class m {
}
