/*
 * Global layout listener that re-checks a popup or input view after each layout pass, with kind
 * choosing the target: 0 reports the soft input area, 1 a cascading menu host, 2 a single menu
 * popup, 3 a spinner, and any other value a popup base. The popup cases dismiss when the anchor is
 * gone or hidden and otherwise call show again.
 */
package app.ui2;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.P_2;

import com.unity3d.player.D_2;

import java.util.Iterator;
import java.util.WeakHashMap;

import menu.MenuEntry;
import menu.MenuHost;
import menu.SingleMenuPopup;

import widget.MenuListPopup;
import widget.PopupBase;
import widget.SpinnerCompat;
import widget.SpinnerView;
import widget.ViewTreeObserverCompat;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object view;

    public LayoutListener(Object obj, int i) {
        this.kind = i;
        this.view = obj;
    }

    @Override
    public final void onGlobalLayout() {
        Object obj = this.view;
        switch (this.kind) {
            case 0:
                ((D_2) obj).reportSoftInputArea();
                return;
            case 1:
                MenuHost menuHost = (MenuHost) obj;
                // Only non-modal menus react; the modality of the first shown menu decides for the
                // whole stack, and an empty stack does nothing.
                if (menuHost.isShowing() && menuHost.showingMenus.size() > 0 && !((MenuEntry) menuHost.showingMenus.get(0)).window.modal) {
                    View view = menuHost.shownAnchorView;
                    // A null anchor, or one that is no longer shown, dismisses every menu instead
                    // of reshowing them.
                    if (view == null || !view.isShown()) {
                        menuHost.dismiss();
                        return;
                    }
                    Iterator it = menuHost.showingMenus.iterator();
                    while (it.hasNext()) {
                        ((MenuEntry) it.next()).window.show();
                    }
                    return;
                }
                return;
            case 2:
                SingleMenuPopup menuPopup = (SingleMenuPopup) obj;
                if (menuPopup.isShowing()) {
                    MenuListPopup menuListPopup = menuPopup.popup;
                    // A modal popup is left alone, even if its anchor has disappeared.
                    if (menuListPopup.modal) {
                        return;
                    }
                    View view2 = menuPopup.shownAnchorView;
                    if (view2 == null || !view2.isShown()) {
                        menuPopup.dismiss();
                        return;
                    } else {
                        menuListPopup.show();
                        return;
                    }
                }
                return;
            case 3:
                SpinnerView spinnerView = (SpinnerView) obj;
                // Shows the spinner's popup if it is not already showing, then removes this
                // listener so it acts only on the first layout.
                if (!spinnerView.getInternalPopup().isShowing()) {
                    int textDirection = SpinnerCompat.getTextDirection(spinnerView);
                    int textAlignment = SpinnerCompat.getTextAlignment(spinnerView);
                    spinnerView.popup.show(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    ViewTreeObserverCompat.removeOnGlobalLayoutListener(viewTreeObserver, this);
                    return;
                }
                return;
            default:
                PopupBase helperPopupBase = (PopupBase) obj;
                View anchorView = helperPopupBase.anchorView;
                helperPopupBase.getClass();
                WeakHashMap weakHashMap = P_2.a;
                // The anchor must be attached and have some visible area; getGlobalVisibleRect
                // also writes the visible bounds into visibleRect.
                if (!anchorView.isAttachedToWindow() || !anchorView.getGlobalVisibleRect(helperPopupBase.visibleRect)) {
                    helperPopupBase.dismiss();
                    return;
                }
                // The content width is recomputed before each show.
                helperPopupBase.computeContentWidth();
                helperPopupBase.show();
                return;
        }
    }
}
