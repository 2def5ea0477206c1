// Stand-in for XPopup (com.lxj.xpopup): a popup placed just under its anchor view (atView).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    /**
     * Always opens below atView's left edge; XPopup flips above when space is short.
     */
    @Override
    protected void placeWindow(Window w) {
        if (atView == null) {
            super.placeWindow(w);
            return;
        }
        int[] loc = new int[2];
        atView.getLocationOnScreen(loc);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = loc[0];
        lp.y = loc[1] + atView.getHeight();
        w.setAttributes(lp);
    }
}
