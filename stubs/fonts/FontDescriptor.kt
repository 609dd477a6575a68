/*
 * Stand-in for Compose UI's resource font (ResourceFont) under the readable name some decompiled
 * files give it: the font resource id, the Typeface style to apply, and the loading strategy
 * (0 blocking, 1 optional local, 2 async).
 */
package fonts

class FontDescriptor(val fontId: Int, val style: Int = 0, val loadingType: Int = 0)
