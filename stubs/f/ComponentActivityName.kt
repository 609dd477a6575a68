/*
 * Stand-in name for androidx.activity's ComponentActivity under R8's name (f.o_2), as the KYC
 * SDK's view-model lazies take their activity (see stubs/androidx/activity).
 */
package f

typealias o_2 = androidx.activity.ComponentActivity
