/*
 * Stand-in for Play Billing's BillingResult under its obfuscated name (e_2): the response code
 * (a) and the debug message (c), as the decompiled purchase callback reads them.
 */
package q5;

public final class e_2 {
    public int a;
    public String c;
}
