/* Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app calls,
   doing the real work on plain Android views. CenterPopupView shows the subclass's getImplLayoutId()
   layout centered over a dimmed full-screen overlay (all the work is in BasePopupView). */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * Unanimated here; XPopup's CenterPopupView scales and fades in.
 */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }
}
