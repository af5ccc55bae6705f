/*
 * Concatenates value and unit exactly as given, adding no separator, rounding or trimming.
 */
package format

/** Joins a formatted number with its unit, e.g. "5.68" and "米" give "5.68米". */
object UnitFormatter {
    fun withUnit(value: String, unit: String): String = value + unit
}
