/*
 * Stand-in for datatransport's CCT backend factory (the class the discovery service's meta-data
 * names). No backend is reached from this host.
 */
package com.google.android.datatransport.cct

open class CctBackendFactory
