/*
 * Holds a shared UTC zone and zero-pads integers into a builder, for example 7 with three digits
 * gives 007.
 */
package app.time;

import java.util.TimeZone;

public abstract class TimeFormatUtils {

    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    public static void appendPadded(StringBuilder builder, int value, int minDigits) {
        String string = Integer.toString(value);
        for (int i = minDigits - string.length(); i > 0; i--) builder.append('0');
        builder.append(string);
    }

}
