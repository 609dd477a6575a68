/*
 * Stand-in for OneSignal v5's database interface (obfuscated name c_2).
 */
package ya

interface c_2
