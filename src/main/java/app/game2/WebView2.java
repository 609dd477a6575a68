/*
 * Stateless singleton AppUtils subtype with type-only equality and a constant hashCode.
 */
package app.game2;

import app.ui6.AppUtils;

public final class WebView2 extends AppUtils {
   public static final WebView2 instance = new WebView2();

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return !(obj instanceof WebView2) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 242310635;
   }

   @Override
   public final String toString() {
      // The text form is "WebView", not the class name, so code matching on toString must use this
      // string.
      return "WebView";
   }
}
