/*
 * Stand-in for one of Media3's container extractors under its obfuscated name (b_2); no media is
 * parsed on this host.
 */
package k3

class b_2 : f3.n_2
