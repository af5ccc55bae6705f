/*
 * Vertical A–Z index strip that draws the 26 letters in equal rows, highlights the letter under
 * the finger and reports it to a single listener. Touch down and move pick a letter from the touch
 * height, store it in selectedLetter and redraw. Lifting the finger clears the highlight without
 * calling the listener. The listener set through setOnLetterSelectedListener replaces any earlier
 * one.
 */
package com.jalrotia.hcgpc.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class LetterIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val letters = ('A'..'Z').toList()
    private var selectedLetter: Char? = null

    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textSize = 36f
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLUE
        textSize = 36f
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    private var onLetterSelected: ((Char) -> Unit)? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height
        // Integer division, so leftover pixels stay blank at the bottom, e.g. height 530 gives
        // rows of 20 px and 10 px unused.
        val itemHeight = height / letters.size

        for (i in letters.indices) {
            val cx = width / 2f
            // Adds a third of the text size to move the baseline below the row centre so the glyph
            // looks centred, e.g. row 0 with 20 px rows gives 10 + 0 + 12 = 22.
            val cy = itemHeight / 2f + i * itemHeight + normalPaint.textSize / 3
            val paint = if (selectedLetter != null && letters[i] == selectedLetter) {
                selectedPaint
            } else {
                normalPaint
            }
            canvas.drawText(letters[i].toString(), cx, cy, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val y = event.y
                // Maps the touch to a row by its share of the full height, e.g. y 105 in a 520 px
                // view gives 5.25, so index 5 and 'F'. Clamping keeps drags above or below the
                // view on 'A' or 'Z'.
                val index = (y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                val letter = letters[index]
                selectedLetter = letter
                // Fires on every down and move event, so the same letter can be reported many
                // times during one drag.
                onLetterSelected?.invoke(letter)
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP -> {
                selectedLetter = null
                invalidate()
                return true
            }
        }
        // Any other action goes to the default View handling.
        return super.onTouchEvent(event)
    }

    fun setOnLetterSelectedListener(listener: (Char) -> Unit) {
        onLetterSelected = listener
    }
}
