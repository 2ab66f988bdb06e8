package gov.lanvotro.nextgen.framework.batch.util;

import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date conversions of the batch framework. A mask is either a java.text.SimpleDateFormat pattern
 * ("MM/dd/yyyy") or the framework's own form in one case, where "mm" or "MM" is the month, "dd"
 * the day and "yyyy" the year ("mm/dd/yyyy", "yyyy-mm-dd", "YYYY-MM-DD").
 */
public final class FwDataFormatter {

    private FwDataFormatter() {
    }

    /**
     * The current time.
     */
    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * Parses a date given in the mask; the text must match the mask entirely.
     */
    public static Timestamp strDateToTimestamp(String aDate, String aMask) throws GenericBatchException {
        try {
            SimpleDateFormat format = new SimpleDateFormat(toPattern(aMask));
            format.setLenient(false);
            String text = aDate.trim();
            ParsePosition position = new ParsePosition(0);
            Date parsed = format.parse(text, position);
            if (parsed == null || position.getIndex() != text.length()) {
                throw new ParseException("Unparseable date: " + text, position.getErrorIndex() >= 0 ? position.getErrorIndex() : position.getIndex());
            }
            return new Timestamp(parsed.getTime());
        } catch (ParseException | RuntimeException e) {
            throw new GenericBatchException("Date " + aDate + " does not match the mask " + aMask, e);
        }
    }

    /**
     * Formats a timestamp in the mask; null gives null.
     */
    public static String timeStampToString(Timestamp aTimestamp, String aMask) throws GenericBatchException {
        if (aTimestamp == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(toPattern(aMask)).format(aTimestamp);
        } catch (RuntimeException e) {
            throw new GenericBatchException("Invalid date mask " + aMask, e);
        }
    }

    /**
     * Rewrites a date from one mask to another, e.g. "2024-03-05" from "yyyy-mm-dd" to
     * "mm-dd-yyyy" gives "03-05-2024". A null locale means the default one.
     */
    public static String formatDate(Locale aLocale, String aDate, String aFromMask, String aToMask)
            throws GenericBatchException {
        Timestamp date = strDateToTimestamp(aDate, aFromMask);
        try {
            return new SimpleDateFormat(toPattern(aToMask), aLocale == null ? Locale.getDefault() : aLocale).format(date);
        } catch (RuntimeException e) {
            throw new GenericBatchException("Invalid date mask " + aToMask, e);
        }
    }

    private static String toPattern(String aMask) {
        String pattern = aMask.replace("YYYY", "yyyy").replace("DD", "dd");
        if (!pattern.contains("MM")) {
            pattern = pattern.replace("mm", "MM");
        }
        return pattern;
    }
}
