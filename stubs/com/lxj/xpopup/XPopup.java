/* Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app calls,
   doing the real work on plain Android views. XPopup.Builder collects a PopupInfo and asCustom() hands
   it to the popup, whose show() attaches it to the Activity window. */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class XPopup {
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        /**
         * This stub does not keep the context, unlike XPopup's real Builder, which stores it.
         */
        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(boolean value) {
            popupInfo.dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            popupInfo.dismissOnTouchOutside = value;
            return this;
        }

        /** The stand-in has no drag gesture. */
        public Builder enableDrag(boolean value) {
            return this;
        }

        /** Gives the popup this builder's settings and returns it; call show() on the result. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
