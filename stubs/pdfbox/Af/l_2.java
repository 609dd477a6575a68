/*
 * Stand-in for PdfBox-Android's COSStream under R8's name (Af.l_2): c is its scratch buffer, d the
 * open output stream into it, e a decoded stream, and the setters c0 (setName), a0 (setItem) and
 * T (setInt). Entries are kept in a map; nothing is written as a PDF file.
 */
package Af;

import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class l_2 {
    public final Map<g_2, Object> items = new LinkedHashMap<>();
    public Object c = new Cf.a_2();
    public OutputStream d;
    public Object e;

    public void c0(g_2 key, String name) {
        items.put(key, g_2.n(name));
    }

    public void a0(g_2 key, Object value) {
        items.put(key, value);
    }

    public void T(g_2 key, int value) {
        items.put(key, value);
    }
}
