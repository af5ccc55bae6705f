/*
 * Animates the popup back to the enter animation's start state, fully transparent and 48 dp up.
 */
package animation

import com.lxj.xpopup.animator.PopupAnimator

/** Dismiss animation of a top popup: slides up out of the screen while fading out. */
class PopupExitAnimator : PopupAnimator() {
    override fun animateDismiss() {
        val view = targetView ?: return
        view.animate().alpha(0f).translationY(-view.resources.displayMetrics.density * 48)
            .setDuration(animationDuration.toLong()).start()
    }
}
