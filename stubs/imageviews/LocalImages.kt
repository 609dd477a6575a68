/*
 * Stand-in for Compose foundation's Image(painter) under the readable imageviews.* name some
 * decompiled files give it: the same object as images.Images.
 */
package imageviews

typealias LocalImages = images.Images
