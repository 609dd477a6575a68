/*
 * Stand-in for a bundled library's pair holder under its obfuscated name (a_2); b and c are the two
 * values the decompiled functions read.
 */
package B3;

public class a_2 {
    public Object b;
    public Object c;
}
