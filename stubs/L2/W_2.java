/*
 * Stand-in for a Media3 value holder under its obfuscated name (W_2); c is the value a decompiled
 * function reads from it.
 */
package L2;

public class W_2 {
    public Object c;
}
