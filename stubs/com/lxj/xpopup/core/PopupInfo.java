/* Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app calls,
   doing the real work on plain Android views. PopupInfo is the per-popup configuration read by
   BasePopupView.show(). */
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Back press closes the popup; when false, back is swallowed while the popup is showing. */
    public boolean dismissOnBackPressed = true;
    /** A tap on the dimmed area around the content closes the popup. */
    public boolean dismissOnTouchOutside = true;
    /** Kept for subclasses that close themselves after an item click; BasePopupView does not read it. */
    public boolean autoDismiss = true;
    /** Dims the screen behind the content. */
    public boolean hasShadowBg = true;
}
