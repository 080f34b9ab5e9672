/*
 * Stateless helpers called statically: fixed when tables turn integer markers into names, flags or
 * weights, and most tables throw NullPointerException for any marker outside them. The other
 * members build strings with StringBuilder, fill a map, or pass values to composer and provider
 * calls in a fixed order. No state is kept between calls, so callers can use the members in any
 * order.
 */
package unnamed

import com.google.android.gms.internal.ads.dt
import com.google.android.gms.internal.ads.i30
import com.google.android.gms.internal.ads.nh1
import com.google.android.gms.internal.ads.r70
import com.google.android.gms.internal.ads.sh1
import com.google.android.gms.internal.ads.t20
import com.google.android.gms.internal.ads.th1
import u0.k1_2
import u0.q_2
import y4.ViewModel
import y4.ViewModelStoreOwner
import java.util.HashMap

/**
 * Shared helper routines: constant mappings, string building and Compose bookkeeping.
 */
object ConstantMappers {

    /**
     * Unlike the other tables, an unknown marker here does not throw; it yields the four-character
     * string "null".
     */
    @JvmStatic
    fun overflowTypeName(marker: Int): String = when (marker) { 1 -> "Visible"; 2 -> "Clip"; 3 -> "ExpandIndicator"; 4 -> "ExpandOrCollapseIndicator"; else -> "null" }

    /**
     * Works as a check: markers 1 to 4 come back unchanged, and any other value throws
     * NullPointerException.
     */
    @JvmStatic
    fun requireKnownType(marker: Int): Int = when (marker) { 1 -> 1; 2 -> 2; 3 -> 3; 4 -> 4; else -> throw NullPointerException() }

    /**
     * Markers 1 and 2 give true and 3 and 4 give false, so for example 3 maps to false; other
     * markers throw.
     */
    @JvmStatic
    fun isTypeOneOrTwo(marker: Int): Boolean = when (marker) { 1 -> true; 2 -> true; 3 -> false; 4 -> false; else -> throw NullPointerException() }

    /**
     * Splits the same four markers the other way: 1 and 3 give true, so for example 2 maps to
     * false.
     */
    @JvmStatic
    fun isTypeOneOrThree(marker: Int): Boolean = when (marker) { 1 -> true; 2 -> false; 3 -> true; 4 -> false; else -> throw NullPointerException() }

    /**
     * Only three markers are accepted, so 4 throws here even though the tables above accept it;
     * for example 3 maps to 1000.
     */
    @JvmStatic
    fun mapToWeight(marker: Int): Int = when (marker) { 1 -> 0; 2 -> 1; 3 -> 1000; else -> throw NullPointerException() }

    /**
     * The results are 0, 1, 2 and 4, not consecutive, so 4 maps to 4 rather than 3.
     */
    @JvmStatic
    fun mapToFlagValue(marker: Int): Int = when (marker) { 1 -> 0; 2 -> 1; 3 -> 2; 4 -> 4; else -> throw NullPointerException() }

    /**
     * Covers markers 1 to 14 only; 0 or 15 throws NullPointerException instead of returning a
     * label.
     */
    @JvmStatic
    fun eventStatus(marker: Int): String = when (marker) { 1 -> "api-call"; 2 -> "dynamite-enter"; 3 -> "client-signals-start"; 4 -> "client-signals-end"; 5 -> "service-connected"; 6 -> "gms-signals-start"; 7 -> "gms-signals-end"; 8 -> "get-signals-sdkcore-start"; 9 -> "get-signals-sdkcore-end"; 10 -> "get-ad-dictionary-sdkcore-start"; 11 -> "get-ad-dictionary-sdkcore-end"; 12 -> "http-response-ready"; 13 -> "server-response-parse-start"; 14 -> "public-api-callback"; else -> throw NullPointerException() }

    /**
     * Plain Int addition, so a sum beyond Int range wraps around silently.
     */
    @JvmStatic
    fun sumOfFour(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

    /**
     * Hands the new binding to composer.d0 before returning it, so the caller gets the same
     * instance the composer was given.
     */
    @JvmStatic
    fun rememberStateBinding(state: k1_2, key: Int, composer: q_2): StateBinding { val binding = StateBinding(state, key); composer.d0(binding); return binding }

    /**
     * Each of these wrappers builds a new t20, r70, dt or i30 from its arguments and returns
     * whatever nh1.b gives back for it.
     */
    @JvmStatic
    fun memoize(provider: sh1, index: Int): sh1 = nh1.b(t20(provider, index))

    @JvmStatic
    fun memoizeWithExtra(provider: sh1, index: Int, extra: Int): sh1 = nh1.b(t20(provider, index, extra))

    @JvmStatic
    fun memoizeWithValue(provider: sh1, index: Int, value: Any?): sh1 = nh1.b(r70(provider, index, value))

    @JvmStatic
    fun memoizePair(first: sh1, second: sh1, index: Int): sh1 = nh1.b(dt(first, second, index))

    @JvmStatic
    fun memoizeFromSource(source: th1, index: Int): sh1 = nh1.b(i30(source, index))

    @JvmStatic
    fun restartGroupAndGetRemembered(composer: q_2, flag: Boolean, key: Int): Any? { composer.q(flag); composer.U(key); return composer.I() }

    /**
     * For example, ("id=", 5, ";") gives "id=5;".
     */
    @JvmStatic
    fun concatWithInt(prefix: String, value: Int, suffix: String): String = StringBuilder(prefix).append(value).append(suffix).toString()

    /**
     * For example, ("", 2, "x", 3) gives "2x3".
     */
    @JvmStatic
    fun concatWithTwoInts(prefix: String, first: Int, middle: String, second: Int): String = StringBuilder(prefix).append(first).append(middle).append(second).toString()

    @JvmStatic
    fun concat(prefix: String, suffix: String): String = StringBuilder(prefix).append(suffix).toString()

    /**
     * A null builder goes through append(Object), which appends the text "null", so ("a", null)
     * gives "anull".
     */
    @JvmStatic
    fun concatBuilder(prefix: String, builder: StringBuilder?): String = StringBuilder(prefix).append(builder as Any?).toString()

    /**
     * Modifies the caller's builder and returns its whole content, including anything it held
     * before this call.
     */
    @JvmStatic
    fun appendLongAndString(builder: StringBuilder, value: Long, suffix: String): String { builder.append(value); builder.append(suffix); return builder.toString() }

    /**
     * Returns the builder rather than a String, so callers can keep appending to it.
     */
    @JvmStatic
    fun builderOf(first: String, second: String, third: String): StringBuilder = StringBuilder(first).append(second).append(third)

    /**
     * The view model is obtained first, and only then are q(first) and q(second) called on the
     * composer.
     */
    @JvmStatic
    fun createViewModel(modelClass: Class<*>, owner: ViewModelStoreOwner, factory: vh.f_2?, extras: a5.b_2, composer: q_2, first: Boolean, second: Boolean): ViewModel { val viewModel = kotlin.jvm.internal.k_2.x(modelClass, owner, factory, extras, composer); composer.q(first); composer.q(second); return viewModel }

    /**
     * Each value comes before its key in the parameters; if two keys are equal, the later put
     * overwrites the earlier value.
     */
    @JvmStatic
    fun putFour(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String, thirdValue: Int, thirdKey: String, fourthValue: Int, fourthKey: String) { map.put(firstKey, firstValue); map.put(secondKey, secondValue); map.put(thirdKey, thirdValue); map.put(fourthKey, fourthValue) }

    /**
     * Calls d0 with the key before c runs with the value and block.
     */
    @JvmStatic
    fun updateKeyAndApply(key: Int, composer: q_2, value: Int, block: g1.h_2) { composer.d0(key); composer.c(value, block) }

    // A cast that can only succeed for null
    @JvmStatic
    fun requireNullCast(value: Any?) { if (value != null) throw ClassCastException() }

    // A cast that can only succeed for null
    @JvmStatic
    fun requireNullTypedCast(value: x9.b_2?) { if (value != null) throw ClassCastException() }

    /**
     * Multiplies before the integer division, which truncates: (7, 3, 2, 1) gives 21 / 2 = 10,
     * plus 1 = 11. A divisor of 0 throws ArithmeticException.
     */
    @JvmStatic
    fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int = value * multiplier / divisor + offset
}
