/* Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app calls,
   doing the real work on plain Android views. PopupAnimator is the minimal animator base: it animates
   targetView (the popup content); the defaults fade it in and out, subclasses override. */
package com.lxj.xpopup.animator;

import android.view.View;

/**
 * Concrete with a default fade here; XPopup's PopupAnimator is abstract and does nothing itself.
 */
public class PopupAnimator {
    public View targetView;
    public int animationDuration = 300;

    /** Puts targetView in its pre-show state. */
    public void initAnimator() {
        if (targetView != null) targetView.setAlpha(0f);
    }

    public void animateShow() {
        if (targetView != null) {
            targetView.animate().alpha(1f).setDuration(animationDuration).start();
        }
    }

    public void animateDismiss() {
        if (targetView != null) {
            targetView.animate().alpha(0f).setDuration(animationDuration).start();
        }
    }
}
