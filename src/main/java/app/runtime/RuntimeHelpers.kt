/*
 * One step of a running hash and the last step of a built string, called by Java state classes
 * that build hashCode and toString by hand.
 */
package app.runtime

/** The steps of a data class's hashCode and toString, for Java state classes. */
object RuntimeHelpers {
    /** Adds the value's hash to the running hash, then multiplies by the factor. */
    @JvmStatic
    fun hashBoolean(value: Boolean, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    /**
     * Long.hashCode folds the high and low 32 bits together; for example, with value 5, hash 0 and
     * factor 31 the result is (0 + 5) * 31 = 155.
     */
    @JvmStatic
    fun hashLong(value: Long, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    /** Appends the last field's value and the closing character, and returns the text. */
    @JvmStatic
    fun appendLast(builder: StringBuilder, value: Boolean, end: Char): String = builder.append(value).append(end).toString()
}
