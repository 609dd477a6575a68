/*
 * Stand-in for the Custom Tabs service stub class (obfuscated name c_2); reading a initializes it.
 */
package c;

public final class c_2 {
    public static final int a = 0;
}
