/*
 * Stand-in for Compose's Paint under the decompiled name app.util2.DrawParams (the paint a layer
 * is saved with); nothing is drawn on this host.
 */
package app.util2

class DrawParams
