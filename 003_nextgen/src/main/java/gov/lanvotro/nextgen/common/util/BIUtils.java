/*
 * Converts java.sql.Timestamp values to date strings and parses date strings back into Timestamps.
 * Each direction picks one of five shared SimpleDateFormat instances by a format name compared
 * without regard to case. Both conversion methods are static synchronized, so they lock on the
 * class and callers never use one shared formatter at the same time. trimValue strips separators
 * from formatted text to build compact forms such as mmddyyyy.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.StringTokenizer;

public class BIUtils {
    private static final SimpleDateFormat sdfMMddyyyySS = new SimpleDateFormat("MM/dd/yyyy");
    private static final SimpleDateFormat sdfMMddyyyySH = new SimpleDateFormat("MM-dd-yyyy");
    private static final SimpleDateFormat sdfyyyyMMddSH = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat sdfyyyyMMddSS = new SimpleDateFormat("yyyy/MM/dd");
    private static final SimpleDateFormat sdfddMMyyyySH = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Get a date as a String in the given format; null for an unsupported format.
     * @param date This is the date to be converted to the given format
     * @param format String
     * @return String
     */
    public static synchronized String getDate(java.sql.Timestamp date, String format) {
        String strDate = null;
        String tempDate = null;

        // Format names are lookup keys, not patterns: "mm" here means month, because the name is
        // matched ignoring case against the MM-based formatters.
        if (format.equalsIgnoreCase("mm/dd/yyyy")) {
            strDate = sdfMMddyyyySS.format(date);
        } else if (format.equalsIgnoreCase("yyyy-mm-dd")) {
            strDate = sdfyyyyMMddSH.format(date);
        } else if (format.equalsIgnoreCase("mm-dd-yyyy")) {
            strDate = sdfMMddyyyySH.format(date);
        } else if (format.equalsIgnoreCase("mmddyyyy")) {
            tempDate = sdfMMddyyyySH.format(date);
            // For March 15, 2024, "03-15-2024" becomes "03152024".
            strDate = trimValue(tempDate.substring(0, 10), "-");
        } else if (format.equalsIgnoreCase("yyyymmdd")) {
            // Timestamp.toString begins "yyyy-mm-dd", so "2024-03-15" yields "20240315".
            strDate = trimValue(date.toString().substring(0, 10), "-");
        } else if (format.equalsIgnoreCase("yymmdd")) {
            // Characters 2 to 9 of "2024-03-15" are "24-03-15", which yields "240315".
            strDate = trimValue(date.toString().substring(2, 10), "-");
        } else if (format.equalsIgnoreCase("mmyyyy")) {
            tempDate = sdfddMMyyyySH.format(date);
            // The day-first form "15-03-2024" is cut from index 3 to "03-2024", giving "032024".
            strDate = trimValue(tempDate.substring(3, 10), "-");
        }
        // Any other name, including "yyyy/mm/dd", which the parser accepts, returns null.
        return strDate;
    }

    /**
     * Remove all delimiter characters from the given String.
     * @param src String
     * @param delimiter String
     * @return String
     */
    public static String trimValue(String src, String delimiter) {
        // StringTokenizer treats every character of delimiter as a separator and skips runs of
        // them, so all occurrences are dropped and no empty pieces are appended.
        StringTokenizer stk = new StringTokenizer(src, delimiter);
        StringBuffer sbf = new StringBuffer();
        while (stk.hasMoreTokens())
            sbf.append(stk.nextToken());
        return sbf.toString();
    }

    /**
     * Convert a date String in the given format to a Timestamp date.
     * Unknown formats are parsed as mm/dd/yyyy; returns null if parsing fails.
     * @param strDate String
     * @param format String
     * @return Timestamp
     */
    public static synchronized java.sql.Timestamp strDateToTimestamp(String strDate, String format) {
        SimpleDateFormat dateFormatter = null;
        java.sql.Timestamp timeStampDate = null;
        String temp = null;

        try {
            if ("mm-dd-yyyy".equalsIgnoreCase(format)) {
                dateFormatter = sdfMMddyyyySH;
                temp = strDate;
            } else if ("mm/dd/yyyy".equalsIgnoreCase(format)) {
                dateFormatter = sdfMMddyyyySS;
                temp = strDate;
            } else if ("yyyy-mm-dd".equalsIgnoreCase(format)) {
                dateFormatter = sdfyyyyMMddSH;
                temp = strDate;
            } else if ("yyyy/mm/dd".equalsIgnoreCase(format)) {
                dateFormatter = sdfyyyyMMddSS;
                temp = strDate;
            } else if ("yyyymmdd".equalsIgnoreCase(format)) {
                dateFormatter = sdfyyyyMMddSH;
                // "20240315" is rebuilt as "2024-03-15" for the dash formatter. Input shorter than
                // six characters throws StringIndexOutOfBoundsException, which the ParseException
                // handler does not catch.
                temp = strDate.substring(0, 4) + "-" + strDate.substring(4, 6)
                        + "-" + strDate.substring(6, strDate.length());
            } else if ("mmddyyyy".equalsIgnoreCase(format)) {
                dateFormatter = sdfMMddyyyySS;
                // "03152024" becomes "03/15/2024".
                temp = strDate.substring(0, 2) + "/" + strDate.substring(2, 4)
                        + "/" + strDate.substring(4, strDate.length());
            } else {
                // Unrecognised names, and a null format, fall back to MM/dd/yyyy.
                dateFormatter = sdfMMddyyyySS;
                temp = strDate;
            }
            timeStampDate = new java.sql.Timestamp(dateFormatter.parse(temp)
                    .getTime());
        } catch (ParseException e) {
            // A parse failure leaves the result null and is logged only when debugging is on.
            if (Debug.deBugOn) {
                Debug.println("Error while converting " + strDate
                        + "  to a Timestamp object. " + e.getMessage());
            }
        }
        return timeStampDate;
    }
}
