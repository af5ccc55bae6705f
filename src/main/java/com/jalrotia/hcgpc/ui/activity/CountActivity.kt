/*
 * Runs a calculator screen. Number, operator and point keys build the expression in currentValue
 * through CalculatorInput.append, show it in displayText and clear resultText, while keyImage15
 * and keyImage18 are handed to CalculatorKeyListener with codes 0 and 8. Past calculations are
 * read as JSON from the "history" entry of the CalculationPrefs preferences into items and shown
 * by CalculationAdapter, and secondImage wipes both. initListeners must run before any key handler
 * or appendDigit, because it assigns displayText, resultText and historyAdapter. A global layout
 * listener is added in setupViews and removed in onStop, and it keeps both scroll views at their
 * right end.
 */
package com.jalrotia.hcgpc.ui.activity

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewext.setOnSafeClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrotia.hcgpc.adapter.CalculationAdapter
import com.jalrotia.hcgpc.databinding.ActivityCountBinding
import com.jalrotia.hcgpc.ui.SplashActivity
import formatter.CalculatorInput
import com.jalrotia.hcgpc.ui.activity.CalculatorKeyListener
import com.jalrotia.hcgpc.entry.CalculationEntry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.math.RoundingMode

class CountActivity : BaseActivity<ActivityCountBinding>() {
    /**
     * Holds the expression being typed, as plain text. Backspace turns an empty or one-character
     * value into "0", not into an empty string.
     */
    var currentValue: String = ""

    /**
     * In this file it is only cleared, and only by a backspace that leaves currentValue unchanged.
     */
    var lastEquation: String = ""

    /**
     * Every input path here sets it to false. While it is true, inputValue starts a new expression
     * instead of appending.
     */
    var hasResult: Boolean = false

    /**
     * Starts empty, so with no saved history the adapter is given an empty list.
     */
    var items: List<CalculationEntry> = listOf()

    lateinit var historyAdapter: CalculationAdapter

    private var threeKeyShown : Boolean = false

    /**
     * Both are set in initListeners, to firstText and fourthText. Reading either before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var displayText: TextView
    lateinit var resultText: TextView

    // Keeps the end of the input and the result in view as they grow.
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        binding.horizontalScrollView.fullScroll(View.FOCUS_RIGHT)
        binding.horizontalScrollView2.fullScroll(View.FOCUS_RIGHT)
    }

    companion object {
        private const val UNSET_VALUE = 0

        /**
         * Applies one of four operators. Division keeps 8 decimal places rounded half up, so 2 / 3
         * gives 0.66666667 and 1 / 8 gives 0.12500000. The zero check uses compareTo, so a divisor
         * of 0.00 also counts as zero. Any other operator character throws
         * IllegalArgumentException.
         */
        fun calculate(left: BigDecimal, right: BigDecimal, operator: Char): BigDecimal = when (operator) {
            '+' -> left + right
            '-' -> left - right
            '*' -> left * right
            '/' -> {
                if (right.compareTo(BigDecimal.ZERO) == 0) {
                    throw ArithmeticException("除数不能为零")
                }
                left.divide(right, 8, RoundingMode.HALF_UP)
            }
            else -> throw IllegalArgumentException("不支持的运算符: $operator")
        }
    }

    override fun initListeners() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // History saved by "=" (CalculatorKeyListener) is loaded back on open.
        getSharedPreferences("CalculationPrefs", Context.MODE_PRIVATE).getString("history", null)?.let {
            // The TypeToken keeps the element type, so Gson builds CalculationEntry objects rather
            // than generic maps. When nothing is stored, items stays the empty list.
            items = Gson().fromJson(it, object : TypeToken<List<CalculationEntry>>() {}.type)
        }
        // The adapter is built after the load, so the first display already shows the saved
        // history.
        historyAdapter = CalculationAdapter(this@CountActivity, items)
        binding.recyclerView.adapter = historyAdapter
        displayText = binding.firstText
        resultText = binding.fourthText

        binding.keyboardBinding.apply {
            // keyImage1 is 0 and keyImage2 to keyImage10 are 1 to 9. The four operators go through
            // the same appendDigit path, so they are appended to currentValue like digits.
            keyImage1.setOnClickListener { appendDigit("0") }
            keyImage10.setOnClickListener { appendDigit("9") }
            keyImage11.setOnClickListener { appendDigit("+") }
            keyImage12.setOnClickListener { appendDigit("-") }
            keyImage13.setOnClickListener { appendDigit("*") }
            keyImage14.setOnClickListener { appendDigit("/") }
            keyImage15.setOnClickListener(CalculatorKeyListener(this@CountActivity, 0))
            // Backspace removes the last character of a longer value, and turns an empty or
            // single-character value into "0". When the value is already "0" nothing changes, so
            // lastEquation is cleared and the display is blanked while currentValue stays "0". For
            // example, "12" becomes "1", then "0", then a blank display.
            keyImage16.setOnClickListener {
                val temp = currentValue
                currentValue = if (currentValue.isEmpty() || currentValue.length == 1) {
                    "0"
                } else {
                    currentValue.substring(0, currentValue.length - 1)
                }
                displayText.text = currentValue
                if(temp == currentValue){
                    lastEquation = ""
                    displayText.text = ""
                }
            }
            // Only the point uses inputValue. After a result it therefore starts a fresh "." value
            // instead of being appended to the old text.
            keyImage17.setOnClickListener { inputValue(".") }
            keyImage18.setOnClickListener(CalculatorKeyListener(this@CountActivity, 8))
            keyImage2.setOnClickListener { appendDigit("1") }
            keyImage3.setOnClickListener { appendDigit("2") }
            keyImage4.setOnClickListener { appendDigit("3") }
            keyImage5.setOnClickListener { appendDigit("4") }
            keyImage6.setOnClickListener { appendDigit("5") }
            keyImage7.setOnClickListener { appendDigit("6") }
            keyImage8.setOnClickListener { appendDigit("7") }
            keyImage9.setOnClickListener { appendDigit("8") }
        }
        binding.secondImage.setOnClickListener {
            // historyAdapter was built with the earlier list, and reassigning items changes only this
            // field. The new list therefore has to be passed to the adapter as well.
            items = emptyList()
            historyAdapter.showEntries(items)
            // With the key removed, the next initListeners reads null and starts with an empty
            // list.
            getSharedPreferences("CalculationPrefs", Context.MODE_PRIVATE).edit().remove("history").apply()
        }
    }

    override fun showInterstitialAd() {
        SplashActivity.fromPage = "CountActivity"
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_3", this@CountActivity)
    }


    override fun initObservers() {
        // The observer is tied to this activity's lifecycle, so it stops receiving "about_ad"
        // events once the activity is destroyed.
        LiveEventBus.get<Any?>("about_ad")
            .observe(this@CountActivity, AdShowObserver(this@CountActivity, 3))
    }

    override fun getBottomInsetView(): View = binding.root

    override fun setupViews() {
        binding.fourthiImage.setOnSafeClickListener {
            // threeKeyShown starts false, so the first tap shows threeKey and the next tap hides it
            // again.
            if (threeKeyShown) {
                binding.keyboardBinding.root.visibility = View.GONE
            } else {
                binding.keyboardBinding.root.visibility = View.VISIBLE
            }
            threeKeyShown = !threeKeyShown
        }
        // Both views share one listener, so a layout pass of either view scrolls both to the right
        // edge.
        binding.horizontalScrollView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        binding.horizontalScrollView2.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun initRequest() {
    }

    /**
     * Always appends, even right after a result, and it clears both the previous result text and
     * hasResult.
     */
    fun appendDigit(digit: String) {
        currentValue = CalculatorInput.append(currentValue, digit)
        displayText.text = currentValue
        hasResult = false
        resultText.text = ""
    }

    /**
     * After a result, the input replaces currentValue instead of extending it. Otherwise it
     * behaves exactly like appendDigit.
     */
    fun inputValue(inputValue: String) {
        if (hasResult) {
            currentValue = inputValue
            displayText.text = currentValue
            resultText.text = ""
            hasResult = false
        } else {
            currentValue = CalculatorInput.append(currentValue, inputValue)
            displayText.text = currentValue
            hasResult = false
            resultText.text = ""
        }

    }

    override fun onStop() {
        super.onStop()
        // These removals pair with the additions in setupViews, so the listener stops scrolling
        // the views once the screen is stopped.
        binding.horizontalScrollView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        binding.horizontalScrollView2.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
