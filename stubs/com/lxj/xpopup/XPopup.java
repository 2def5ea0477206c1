// Stand-in for XPopup (com.lxj.xpopup): a small working replacement, popups shown over a Dialog.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private final Context context;
        private View atView;
        private boolean autoFocusEditText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        /** The real one shows the popup when the watched view is touched; here it only notes the anchor. */
        public Builder watchView(View view) {
            if (atView == null) atView = view;
            return this;
        }

        public Builder autoFocusEditText(boolean focus) {
            autoFocusEditText = focus;
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.atView = atView;
            popup.autoFocusEditText = autoFocusEditText;
            return popup;
        }
    }
}
