/*
 * Stand-in for PdfBox-Android's PDDocument under R8's name (Ef.a_2): a is its COS document.
 */
package Ef

class a_2(@JvmField val a: Any)
