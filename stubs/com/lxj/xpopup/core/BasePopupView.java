/* Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app calls,
   doing the real work on plain Android views. BasePopupView is a full-screen overlay FrameLayout that
   show() adds on top of the host Activity's android.R.id.content (dimmed when popupInfo.hasShadowBg);
   the layout from getImplLayoutId() is inflated once into a content container placed by
   getPopupGravity(), onCreate() runs once on the first show, dismiss() removes the overlay again.
   Back press and outside taps follow popupInfo.dismissOnBackPressed / dismissOnTouchOutside. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.animator.PopupAnimator;

public class BasePopupView extends FrameLayout {
    private static final String TAG = "BasePopupView";

    /** Configuration read at show() time; XPopup.Builder.asCustom assigns the builder's one. */
    public PopupInfo popupInfo;

    /** Holds the inflated getImplLayoutId() view; clicks inside it never count as outside taps. */
    protected FrameLayout popupContentContainer;
    private View implView;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;
    private PopupAnimator activeAnimator;

    public BasePopupView(Context context) {
        super(context);
        popupInfo = new PopupInfo();
        popupContentContainer = new FrameLayout(context);
        popupContentContainer.setClickable(true);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (info().dismissOnTouchOutside) dismiss();
        });
    }

    /** Layout resource of the popup's content; 0 means no layout is inflated. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content sits inside the full-screen overlay. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** Animator used for the content; null means no animation. */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Called once, on the first show, after the content layout has been inflated and attached. */
    protected void onCreate() {
    }

    /** Called after every show(). */
    protected void onShow() {
    }

    /** Called after every dismiss(). */
    protected void onDismiss() {
    }

    /** The inflated getImplLayoutId() view, or null before the first show / without a layout. */
    public View getPopupImplView() {
        return implView;
    }

    /** Attaches the popup to the host Activity's window. Does nothing without a live Activity. */
    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            Log.w(TAG, "show(): no live Activity behind " + getContext() + ", popup not shown");
            return this;
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (host == null) host = (ViewGroup) activity.getWindow().getDecorView();
        PopupInfo info = info();

        if (!created) buildContent();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        setBackgroundColor(info.hasShadowBg ? 0x80000000 : 0x00000000);
        host.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();

        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressedWhileShowing();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }

        if (!created) {
            created = true;
            onCreate();
        }

        activeAnimator = getPopupAnimator();
        if (activeAnimator != null) {
            activeAnimator.targetView = popupContentContainer;
            activeAnimator.initAnimator();
            activeAnimator.animateShow();
        }
        onShow();
        return this;
    }

    /** Removes the popup from the window at once (the dismiss animation is started but not awaited). */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        releaseBackCallback();
        if (activeAnimator != null) activeAnimator.animateDismiss();
        // The view leaves its parent right here; XPopup removes the popup only after the dismiss
        // animation's duration has passed.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    protected void onBackPressedWhileShowing() {
        if (info().dismissOnBackPressed) dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                onBackPressedWhileShowing();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (showing) {
            // Host window went away (e.g. the Activity was destroyed) without dismiss().
            showing = false;
            releaseBackCallback();
        }
    }

    private void buildContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0 && implView == null) {
            implView = LayoutInflater.from(getContext()).inflate(layoutId, popupContentContainer, false);
            popupContentContainer.addView(implView);
        }
        if (popupContentContainer.getParent() == null) {
            addView(popupContentContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    getPopupGravity()));
        }
    }

    private void releaseBackCallback() {
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
    }

    private PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            if (!(context instanceof ContextWrapper)) return null;
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) return null;
            context = base;
        }
        return null;
    }
}
