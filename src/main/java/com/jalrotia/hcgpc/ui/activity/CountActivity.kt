package com.jalrotia.hcgpc.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewext.setOnSafeClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrotia.hcgpc.adapter.CalculationAdapter
import com.jalrotia.hcgpc.databinding.ActivityCountBinding
import com.jalrotia.hcgpc.ui.SplashActivity
import formatter.UnitFormatter
import com.jalrotia.hcgpc.ui.activity.CalculatorKeyListener
import java.math.BigDecimal
import java.math.RoundingMode

class CountActivity : BaseActivity<ActivityCountBinding>() {
    private var currentValue: String = ""

    private var pendingOperator: String = ""

    private var hasResult: Boolean = false

    private var items: List<Entry> = listOf()

    private var flagOne : Boolean = false

    private lateinit var displayText: TextView
    private lateinit var resultText: TextView

    private val layoutListener = CalculatorKeyListener(this@CountActivity, 1)

    companion object {
        private const val UNSET_VALUE = 0

        // Only '+', '-', '*' and '/' are accepted. Any other char throws IllegalArgumentException,
        // and a zero divisor throws ArithmeticException.
        fun calculate(left: BigDecimal, right: BigDecimal, operator: Char): BigDecimal = when (operator) {
            '+' -> left + right
            '-' -> left - right
            '*' -> left * right
            '/' -> {
                // compareTo ignores scale, so 0, 0.0 and 0.00 all count as a zero divisor here.
                // equals would treat them as different values.
                if (right.compareTo(BigDecimal.ZERO) == 0) {
                    throw ArithmeticException("除数不能为零")
                }
                // Quotients keep 8 decimal places and round half up. For example, 1 / 3 gives
                // 0.33333333 and 2 / 3 gives 0.66666667.
                left.divide(right, 8, RoundingMode.HALF_UP)
            }
            else -> throw IllegalArgumentException("不支持的运算符: $operator")
        }
    }

    override fun initListeners() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val adapter2 = CalculationAdapter(this@CountActivity, items)
        binding.recyclerView.adapter = adapter2
        displayText = binding.edInput
        resultText = binding.edResult

        binding.keyboardBinding.apply {
            key0.setOnClickListener { appendDigit("0") }
            key9.setOnClickListener { appendDigit("9") }
            key10.setOnClickListener { appendDigit("+") }
            key11.setOnClickListener { appendDigit("-") }
            key12.setOnClickListener { appendDigit("*") }
            key13.setOnClickListener { appendDigit("/") }
            key14.setOnClickListener { inputValue("C") }
            key15.setOnClickListener {
                // Backspace keeps the previous value so it can tell when there was nothing left to
                // delete.
                val temp = currentValue
                // An empty or one-character entry falls back to "0" rather than to an empty
                // string.
                currentValue = if (currentValue.isEmpty() || currentValue.length == 1) {
                    "0"
                } else {
                    currentValue.substring(0, currentValue.length - 1)
                }
                displayText.text = currentValue
                // An unchanged value means the entry was already "0". A further backspace then
                // also drops the pending operator and blanks the display, while currentValue stays
                // "0". For example, "12" goes to "1", then "0", then a blank display.
                if(temp == currentValue){
                    pendingOperator = ""
                    displayText.text = ""
                }
            }
            key16.setOnClickListener { inputValue(".") }
            key17.setOnClickListener { inputValue("=") }
            key1.setOnClickListener { appendDigit("1") }
            key2.setOnClickListener { appendDigit("2") }
            key3.setOnClickListener { appendDigit("3") }
            key4.setOnClickListener { appendDigit("4") }
            key5.setOnClickListener { appendDigit("5") }
            key6.setOnClickListener { appendDigit("6") }
            key7.setOnClickListener { appendDigit("7") }
            key8.setOnClickListener { appendDigit("8") }
        }
        binding.firstImage.setOnClickListener {
            // adapter2 was built with the earlier list, and reassigning items changes only this
            // field. The new list therefore has to be passed to the adapter as well.
            items = emptyList()
            adapter2.common(items)
        }
    }

    override fun showInterstitialAd() {
        SplashActivity.fromPage = "CountActivity"
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_3", this@CountActivity)
    }


    override fun initObservers() {
        LiveEventBus.get("about_ad")
            .observe(this@CountActivity, AdShowObserver(this@CountActivity, 3))
    }

    override fun getBottomInsetView(): View = binding.contentLayout

    override fun setupViews() {
        binding.imgReturn.setOnSafeClickListener {
            // flagOne starts false, so the first tap shows threeKey and the next tap hides it
            // again.
            if (flagOne) {
                binding.keyboardBinding.threeKey.visibility = View.GONE
            } else {
                binding.keyboardBinding.threeKey.visibility = View.VISIBLE
            }
            flagOne = !flagOne
        }
        // The same listener is registered on both scroll views, and onStop removes it from both.
        binding.firstScrollView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        binding.secondScrollView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun initRequest() {
    }

    fun appendDigit(digit: String) {
        // Digits and operators both come through here, and any new key discards a result already
        // shown.
        currentValue = UnitFormatter.append(currentValue, digit)
        displayText.text = currentValue
        hasResult = false
        resultText.text = ""
    }

    fun inputValue(inputValue: String) {
        // Right after a result, the key starts a fresh entry instead of being appended to the old
        // one.
        if (hasResult) {
            currentValue = inputValue
            displayText.text = currentValue
            resultText.text = ""
            hasResult = false
        } else {
            currentValue = UnitFormatter.append(currentValue, inputValue)
            displayText.text = currentValue
            hasResult = false
            resultText.text = ""
        }

    }

    override fun onStop() {
        super.onStop()
        binding.firstScrollView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        binding.secondScrollView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
