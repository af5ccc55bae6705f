package formatter

/** Builds the calculator's input text. */
object CalculatorInput {
    /** Appends [key] to [current]; a lone "0" is replaced by a following digit. */
    fun append(current: String, key: String): String =
        if (current == "0" && key.isNotEmpty() && key[0].isDigit()) key else current + key
}
