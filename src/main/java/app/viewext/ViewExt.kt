/*
 * Provides view helpers: a rounded background built from color strings, with an optional
 * StateListDrawable for pressed and selected states. It also adds visibility toggles, a 500 ms
 * debounced click setter and on-demand id assignment. Every color goes through parseColor, which
 * falls back to black.
 */
package app.viewext

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import com.dream.baselib.utils.AppUtils
import util.DpConverter

fun View.setCornerBackground(normalColor: String, radius: Float, pressedColor: String?) {
    val normal = normalColor.parseColor()
    val pressed = pressedColor?.parseColor()

    // All four corners share one radius, so a radius of 8 becomes eight equal pixel values.
    val radii = floatArrayOf(radius, radius, radius, radius)
    // Each corner takes an x and a y radius, converted from dp with the app context
    val pxRadii = FloatArray(8).apply {
        // The !! throws NullPointerException when AppUtils has no context.
        this[0] = DpConverter.dpToPx(AppUtils.getContext()!!, radii[0]); this[1] = DpConverter.dpToPx(AppUtils.getContext()!!, radii[0])
        this[2] = DpConverter.dpToPx(AppUtils.getContext()!!, radii[1]); this[3] = DpConverter.dpToPx(AppUtils.getContext()!!, radii[1])
        this[4] = DpConverter.dpToPx(AppUtils.getContext()!!, radii[2]); this[5] = DpConverter.dpToPx(AppUtils.getContext()!!, radii[2])
        this[6] = DpConverter.dpToPx(AppUtils.getContext()!!, radii[3]); this[7] = DpConverter.dpToPx(AppUtils.getContext()!!, radii[3])
    }

    if (pressed != null) {
        // A StateListDrawable uses the first state set that matches, so pressed and selected must
        // come before the empty catch-all set.
        val stateDrawable = StateListDrawable()

        // Pressed
        stateDrawable.addState(
            intArrayOf(android.R.attr.state_pressed),
            GradientDrawable().apply {
                setColor(pressed)
                cornerRadii = pxRadii
            }
        )

        // Selected (also covers isSelected = true)
        stateDrawable.addState(
            intArrayOf(android.R.attr.state_selected),
            GradientDrawable().apply {
                setColor(pressed)
                cornerRadii = pxRadii
            }
        )

        // Default (unselected)
        stateDrawable.addState(
            intArrayOf(),
            GradientDrawable().apply {
                setColor(normal)
                cornerRadii = pxRadii
            }
        )

        background = stateDrawable
    } else {
        // Without a pressed color, one static shape is used whatever the view's state.
        background = GradientDrawable().apply {
            setColor(normal)
            cornerRadii = pxRadii
        }
    }
}


fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setOnSafeClickListener(action: (View) -> Unit) {
    // Clicks within 500 ms of the last accepted click are ignored.
    setOnClickListener(DebouncedClickListener(500L, action))
}

fun String.parseColor(): Int {
    return try {
        val clean = this.trim()
        // For example, "ff0000" gets a "#" prefix and "#ff0000" is passed unchanged, while other
        // lengths without "#" give black.
        when {
            clean.startsWith("#") -> Color.parseColor(clean)
            clean.length == 6 -> Color.parseColor("#$clean")
            clean.length == 8 -> Color.parseColor("#$clean") // supports alpha
            else -> Color.BLACK
        }
    } catch (e: Exception) {
        // Color.parseColor throws on malformed input, which ends up here as black.
        Color.BLACK
    }
}

/**
 * A view without an id is given a generated one, so later calls return the same value.
 */
fun View.ensureViewId(): Int {
    return if (id == View.NO_ID) {
        View.generateViewId().also { id = it }
    } else {
        id
    }
}
