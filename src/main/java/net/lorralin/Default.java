/*
 * Memberless class whose only use is its single shared instance.
 */
package net.lorralin;

public final class Default {
   public static final Default instance = new Default();
}
