/*
 * Converts between date text and epoch milliseconds with a caller-supplied SimpleDateFormat
 * pattern and the China locale.
 */
package co.soldelix.yohotms.ctsp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {

    /**
     * Millis of the date text, 0 when it does not parse.
     */
    public static long formatDate(String pattern, String date) {
        try {
            // Each call builds its own formatter, so calls from different threads share no state.
            // A null pattern or date ends in the NullPointerException branch and returns 0.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String formatDate(String pattern, long time) {
        // The time is rendered in the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
