/*
 * Handles one calculator key per instance. The index given at construction decides whether a click
 * enters a digit or point, adds an operator, deletes, clears or evaluates the expression held in
 * the activity's currentValue. Evaluation folds that text left to right into a BigDecimal through
 * CountActivity.calculate and shows a formatted result. It then makes the plain result the next
 * input and appends an entry to the activity's items, which feeds the history adapter and is saved
 * as JSON in shared preferences. Every key's listener shares currentValue, hasResult, lastEquation
 * and items with the activity.
 */
package com.jalrotia.hcgpc.ui.activity

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.google.gson.Gson
import app.download.util.AppDownloadUtils
import com.jalrotia.hcgpc.entry.CalculationEntry
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The index is fixed per key, and digits are not mapped in order: index 3 enters "3" but index 1
 * enters "5", and any index not listed, such as 17, enters "6".
 */
class CalculatorKeyListener(private val activity: CountActivity, private val index: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {

        when (index) {

            // Clear empties the expression and resets both the input and result views to 0, while
            // hasResult is left as it was.
            0 -> {
                activity.currentValue = ""
                activity.displayText.setText("0")
                activity.resultText.setText("0")
            }

            // Digits and the decimal point go through inputValue, while the four operators below
            // go through appendDigit.
            3 -> {
                activity.inputValue("3")
            }

            2 -> {
                activity.inputValue("4")
            }

            1 -> {
                activity.inputValue("5")
            }

            6 -> {
                activity.inputValue("0")
            }

            5 -> {
                activity.inputValue("1")
            }

            4 -> {
                activity.inputValue("2")
            }

            16 -> {
                activity.inputValue("7")
            }

            15 -> {
                activity.inputValue("8")
            }

            14 -> {
                activity.inputValue("9")
            }

            12 -> {
                activity.appendDigit("-")
            }

            11 -> {
                activity.appendDigit("*")
            }

            10 -> {
                activity.appendDigit("/")
            }

            13 -> {
                activity.appendDigit("+")
            }

            9 -> {
                // Backspace drops the last character of the expression, and on an empty expression
                // nothing changes.
                if (activity.currentValue.isNotEmpty()) {
                    activity.currentValue = activity.currentValue.substring(0, activity.currentValue.length - 1)
                    activity.displayText.setText(activity.currentValue)
                }
            }

            7 -> {
                activity.inputValue(".")
            }

            8 -> {

                // Any exception inside turns result into null and takes the error branch below. An
                // expression with no operator, say "7", lands there because currentResult stays
                // null and the !! throws. So does a trailing operator like "5+", whose empty last
                // number fails to parse.
                val result = try {
                    val validOperators = listOf('+', '-', '*', '/')
                    var currentNumber = ""
                    var lastOperator = ' '
                    var currentResult: BigDecimal? = null
                    val expression = activity.currentValue

                    // There is no precedence: each operator is applied only when the next operator
                    // is reached. So "12+3*2" first folds 12 and 3 with '+', and only then is '*'
                    // applied to 2.
                    for (i in expression.indices) {
                        val char = expression[i]

                        if (validOperators.contains(char)) {
                            // A '-' at the start or right after another operator is a sign, not a subtraction
                            if (char == '-' && (i == 0 || validOperators.contains(expression[i - 1]))) {
                                currentNumber += char
                            } else {
                                // The first real operator only parses the number before it as the
                                // starting value.
                                if (lastOperator == ' ') {
                                    currentResult = BigDecimal(currentNumber)
                                } else {
                                    currentResult = CountActivity.calculate(currentResult!!, BigDecimal(currentNumber), lastOperator)
                                }
                                currentNumber = ""
                                lastOperator = char
                            }
                        } else {
                            currentNumber += char
                        }
                    }

                    // The stored equation is the folded form, not what was typed: for "12+3*2" it
                    // holds the folded first two numbers, then "*2".
                    activity.lastEquation = "${currentResult}${lastOperator}${currentNumber}"
                    AppDownloadUtils.logError("等式  ： ${activity.lastEquation}")
                    val finalValue = CountActivity.calculate(currentResult!!, BigDecimal(currentNumber), lastOperator)

                    finalValue.toDouble()
                } catch (e: Exception) {
                    null
                }
                AppDownloadUtils.logError("结果  = $result")

                if (result == null) {
                    activity.resultText.setText("未知错误，检查一下式子吧~")
                    activity.currentValue = ""
                    activity.hasResult = false
                } else {
                    val stringResult = result.toString()

                    // stripTrailingZeros drops the ".0" that Double.toString adds, so large whole
                    // numbers get a negative scale and print in exponent form: 2000000.0 becomes
                    // 2E+6.
                    val bigDecimalResult = BigDecimal(stringResult).stripTrailingZeros()
                    // Values smaller than 0.0001 or larger than 1000000 in magnitude use
                    // engineering notation, and everything in between is shown as plain digits.
                    val formattedResult = when {
                        bigDecimalResult.abs() < BigDecimal("0.0001") ->
                            bigDecimalResult.toEngineeringString()

                        bigDecimalResult.abs() > BigDecimal("1000000") ->
                            bigDecimalResult.toEngineeringString()

                        else ->
                            bigDecimalResult.toPlainString()
                    }

                    activity.resultText.setText(formattedResult)
                    // The result, in plain digits the parser reads, becomes the new input, so the next
                    // key continues from it.
                    activity.currentValue = bigDecimalResult.toPlainString()
                    activity.hasResult = true

                    // The history entry gets a day label: a today or yesterday word when the
                    // matching date string equals the current date, otherwise a month-day string.
                    val calendar = Calendar.getInstance()
                    val today = calendar.time
                    calendar.add(Calendar.DAY_OF_YEAR, -1)
                    val yesterday = calendar.time

                    val dateFormat: DateFormat = SimpleDateFormat("M月d日")
                    val dateKey = if (SimpleDateFormat("yyyyMMdd").format(today) == SimpleDateFormat(
                            "yyyyMMdd"
                        ).format(Date())
                    ) {
                        "今天"
                    } else if (SimpleDateFormat("yyyyMMdd").format(yesterday) == SimpleDateFormat("yyyyMMdd").format(
                            Date()
                        )
                    ) {
                        "昨天"
                    } else {
                        dateFormat.format(today)
                    }
                    val newItem = CalculationEntry(dateKey, activity.lastEquation, formattedResult)
                    // A new list is built with the entry at the end, so the adapter and the saved
                    // JSON both hold the whole history in calculation order.
                    activity.items = activity.items + newItem
                    activity.historyAdapter.showEntries(activity.items)
                    val jsonString = Gson().toJson(activity.items)
                    val sharedPreferences: SharedPreferences? = activity.getSharedPreferences(
                        "CalculationPrefs",
                        Context.MODE_PRIVATE
                    )
                    if (sharedPreferences != null) {
                        // The full list replaces any earlier JSON under "history" each time, and
                        // apply writes in the background without blocking the click.
                        val editor = sharedPreferences.edit()
                        editor.putString("history", jsonString)
                        editor.apply()
                    }
                }
            }

            else -> {
                activity.inputValue("6")
            }
        }
    }

}
