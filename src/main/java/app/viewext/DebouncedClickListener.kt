package app.viewext

import android.view.View

class DebouncedClickListener(
    private val intervalMillis: Long,
    private val action: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The last accepted click time is kept on the view under this tag key
        val lastClickTime = (v.getTag(-10086) as? Long) ?: 0L
        val currentTime = System.currentTimeMillis()
        // The strict comparison also drops a click exactly intervalMillis later. The first click
        // passes because the stored time defaults to 0.
        if (currentTime - lastClickTime > intervalMillis) {
            v.setTag(-10086, currentTime)
            action(v)
        }
    }
}
