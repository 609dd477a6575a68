/*
 * Stand-in for AppCompat's Spinner dropdown popup: its anchor and visible area; show and dismiss
 * (nothing is drawn on this host).
 */
package widget;

import android.graphics.Rect;
import android.view.View;

public class PopupBase extends MenuListPopup {
    public View anchorView;
    public final Rect visibleRect = new Rect();
    public int contentWidth;

    public void computeContentWidth() {
        contentWidth = anchorView == null ? 0 : anchorView.getWidth();
    }
}
