/*
 * initAnimator sets the hidden start state that animateShow animates away from.
 */
package animation

import com.lxj.xpopup.animator.PopupAnimator

/** Show animation of a top popup: slides down from above the screen edge while fading in. */
class PopupEnterAnimator : PopupAnimator() {
    override fun initAnimator() {
        val view = targetView ?: return
        view.alpha = 0f
        // 48 dp above its place in pixels, e.g. -144 px at density 3.
        view.translationY = -view.resources.displayMetrics.density * 48
    }

    override fun animateShow() {
        targetView?.animate()?.alpha(1f)?.translationY(0f)?.setDuration(animationDuration.toLong())?.start()
    }
}
