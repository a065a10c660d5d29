/*
 * Static helpers that share no state: andThen combiners for consumer types, standalone month-name
 * tables for date text, floor-rounded and overflow-checked long arithmetic, and a compare-and-set
 * loop over sun.misc.Unsafe. fillWithStandaloneStyleMap calls computeStandaloneMonthName twice per
 * month. toIntExact, addExact, subtractExact and multiplyExact throw ArithmeticException instead
 * of wrapping.
 */
package j$.sun.nio.cs;

import j$.time.format.TextStyle;
import j$.util.Objects;
import j$.util.function.Consumer$$ExternalSyntheticLambda0;
import j$.util.function.DoubleConsumer$$ExternalSyntheticLambda0;
import j$.util.function.IntConsumer$$ExternalSyntheticLambda0;
import j$.util.function.LongConsumer$$ExternalSyntheticLambda0;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BiConsumer;
import java.util.function.DoubleConsumer;
import java.util.function.IntConsumer;
import java.util.function.LongConsumer;

import sun.misc.Unsafe;

public abstract class Surrogate {
    /**
     * The second consumer is null-checked at composition, so a null fails here rather than when
     * the combined consumer runs.
     */
    public static Consumer$$ExternalSyntheticLambda0 $default$andThen(BiConsumer biConsumer, BiConsumer biConsumer2) {
        Objects.requireNonNull(biConsumer2);
        return new Consumer$$ExternalSyntheticLambda0(2, biConsumer, biConsumer2);
    }

    public static DoubleConsumer$$ExternalSyntheticLambda0 $default$andThen(DoubleConsumer doubleConsumer, DoubleConsumer doubleConsumer2) {
        Objects.requireNonNull(doubleConsumer2);
        return new DoubleConsumer$$ExternalSyntheticLambda0(doubleConsumer, doubleConsumer2);
    }

    public static IntConsumer$$ExternalSyntheticLambda0 $default$andThen(IntConsumer intConsumer, IntConsumer intConsumer2) {
        Objects.requireNonNull(intConsumer2);
        return new IntConsumer$$ExternalSyntheticLambda0(intConsumer, intConsumer2);
    }

    public static LongConsumer$$ExternalSyntheticLambda0 $default$andThen(LongConsumer longConsumer, LongConsumer longConsumer2) {
        Objects.requireNonNull(longConsumer2);
        return new LongConsumer$$ExternalSyntheticLambda0(longConsumer, longConsumer2);
    }

    /**
     * Calendar months are zero-based, so i=1 lands on January 31 and formats as January; i works
     * as a one-based month. UTC on both objects keeps the instant from shifting months.
     */
    private static String computeStandaloneMonthName(int i, String str, Locale locale) {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        DateFormat simpleDateFormat = new SimpleDateFormat(str, locale);
        simpleDateFormat.setTimeZone(timeZone);
        Calendar instance = Calendar.getInstance(timeZone);
        // Day 0 rolls back to the last day of the previous month
        instance.set(0, i, 0);
        return simpleDateFormat.format(instance.getTime());
    }

    public static void fillWithStandaloneStyleMap(Map map, DateFormatSymbols dateFormatSymbols, Locale locale) {
        int length = dateFormatSymbols.getMonths().length;
        Map linkedHashMap = new LinkedHashMap();
        Map linkedHashMap2 = new LinkedHashMap();
        Map linkedHashMap3 = new LinkedHashMap();
        for (int i = 1; i < length; i++) {
            String computeStandaloneMonthName = computeStandaloneMonthName(i, "LLLL", locale);
            linkedHashMap.put(Long.valueOf((long) i), computeStandaloneMonthName);
            // The narrow form is the first code point, and charCount keeps a surrogate pair whole.
            linkedHashMap2.put(Long.valueOf((long) i), computeStandaloneMonthName.substring(0, Character.charCount(computeStandaloneMonthName.codePointAt(0))));
            linkedHashMap3.put(Long.valueOf((long) i), computeStandaloneMonthName(i, "LLL", locale));
        }
        // With 13 months, keys 1 to 12 get names and key 13 gets "". An empty array leaves the map
        // untouched.
        if (length > 0) {
            linkedHashMap.put(Long.valueOf((long) length), "");
            linkedHashMap2.put(Long.valueOf((long) length), "");
            linkedHashMap3.put(Long.valueOf((long) length), "");
            // The caller's map must be a HashMap, or this cast throws ClassCastException.
            HashMap hashMap = (HashMap) map;
            hashMap.put(TextStyle.FULL_STANDALONE, linkedHashMap);
            hashMap.put(TextStyle.NARROW_STANDALONE, linkedHashMap2);
            hashMap.put(TextStyle.SHORT_STANDALONE, linkedHashMap3);
        }
    }

    /**
     * The cast keeps only the low 32 bits, so 2^31 comes back as -2^31 and throws.
     */
    public static int toIntExact(long j) {
        int i = (int) j;
        if (j == ((long) i)) {
            return i;
        }
        throw new ArithmeticException();
    }

    public static long addExact(long j, long j2) {
        long j3 = j + j2;
        // Overflow needs same-sign operands and a result of the other sign: Long.MAX_VALUE + 1
        // wraps and throws.
        if (!(((j2 ^ j) < 0) | ((j ^ j3) >= 0))) {
            throw new ArithmeticException();
        }
        return j3;
    }

    public static boolean compareAndSetObject(Unsafe unsafe, Object obj, long j, Object obj2, Object obj3) {
        do {
            // Retries while the field still holds obj2, and returns false only after reading some
            // other value.
            if (unsafe.compareAndSwapObject(obj, j, obj2, obj3)) {
                return true;
            }
        } while (unsafe.getObject(obj, j) == obj2);
        return false;
    }

    public static long floorMod(long j, long j2) {
        long j3 = j % j2;
        // ((j2 ^ j) >> 63) | 1 is -1 when signs differ, adding j2 to a nonzero remainder: -7 % 3
        // is -1, giving 2.
        return j3 == 0 ? 0 : ((((j2 ^ j) >> 63) | 1) <= 0 ? j3 + j2 : j3);
    }

    public static long floorDiv(long j, long j2) {
        long j3 = j / j2;
        // When the division is inexact and signs differ, (j2 ^ j) >> 63 subtracts one: -7 / 3
        // truncates to -2, giving -3.
        return j - (j2 * j3) == 0 ? j3 : j3 + ((j2 ^ j) >> 63);
    }

    public static long multiplyExact(long j, long j2) {
        // A leading-zero sum above 65 means the product fits (3 * 4 sums to 123), and below 64 it
        // throws (2^32 * 2^32 sums to 62). At 64 or 65 a division checks the product, and j < 0
        // with j2 == Long.MIN_VALUE is rejected before that check.
        int numberOfLeadingZeros = (((Long.numberOfLeadingZeros(j) + Long.numberOfLeadingZeros(~j)) + Long.numberOfLeadingZeros(j2)) + Long.numberOfLeadingZeros(~j2));
        if (numberOfLeadingZeros > 65) {
            return j * j2;
        }
        if (numberOfLeadingZeros >= 64 && ((j >= 0) | (j2 != Long.MIN_VALUE))) {
            long j3 = j * j2;
            if ((j == 0) || j3 / j == j2) {
                return j3;
            }
        }
        throw new ArithmeticException();
    }

    public static long subtractExact(long j, long j2) {
        long j3 = j - j2;
        // Overflow needs operands of differing signs and a result whose sign differs from j:
        // Long.MIN_VALUE - 1 throws.
        if (!(((j2 ^ j) >= 0) | ((j ^ j3) >= 0))) {
            throw new ArithmeticException();
        }
        return j3;
    }
}
