package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiControlNumberCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiControlNumberCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.util.BiEBTHelper;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwCurrencyHelper;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Description: This is a utility class that contains all the utility methods used across Benefit Issuance Manager
 */
public class BiUtils {
    // Private class constants
    private static final String FREQ_IND_DAYS = "DAYS";
    /**
     * These names are matched case-insensitively by getDay(Date, int, String).
     */
    private static final String FREQ_IND_WEEKS = "WEEKS";
    private static final String FREQ_IND_MONTHS = "MONTHS";
    private static final String FREQ_IND_YEARS = "YEARS";
    /**
     * FEDERALHOLIDAYS is read by getNextCompDate, and HOLIDAY by isWorkingDay through
     * isMichiganHoliday.
     */
    private static final String RT_FEDERAL_HOLIDAYS = "FEDERALHOLIDAYS";

    private static final String RT_HOLIDAY = "HOLIDAY";

    private static final SimpleDateFormat sdfMMddyyyySH = new SimpleDateFormat("MM-dd-yyyy");
    private static final SimpleDateFormat sdfMMddyyyySS = new SimpleDateFormat("MM/dd/yyyy");
    private static final SimpleDateFormat sdfyyyyMMddSH = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat sdfyyyyMMddSS = new SimpleDateFormat("yyyy/MM/dd");
    private static final SimpleDateFormat sdfyyyyMMdd_hhmmss = new SimpleDateFormat("yyyyMMdd hhmmss");
    private static final SimpleDateFormat sdfyyyyMMddSH_hhmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat sdfddMMyyyySH = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Date methods start from calendar.getDate(); when no date is passed in, its value stands for
     * the current date.
     */
    private static FwCalendar calendar = FwCalendar.getInstance();

    /**
     * default constructor.
     */
    public BiUtils() {
    }

    private static String syncFormat(SimpleDateFormat sdf, Date date) {
        synchronized (sdf) {
            return sdf.format(date);
        }
    }

    private static Date syncParse(SimpleDateFormat sdf, String text) throws ParseException {
        synchronized (sdf) {
            return sdf.parse(text);
        }
    }

    /**
     * This method generates and returns the next EBT Filename that is to be sent to the EBT Gateway. The filename is
     * built from the logical filename, starting at "TDHS" and without its last three characters, followed by the
     * julian date (yyddd), a sequence number and ".FIL". The sequence number restarts at 500 on each new julian date.
     *
     * @param conn                   java.sql.Connection object to be used for executing queries.
     * @param logicalFileName         is the complete Logical Filename used by the common batch.
     * @param currentDate current date and time according to the system where the application is running.
     * @return    String   This is the return value from this method. It will contain the next EBT Source File name.
     * @throws ApplicationException
     */
    public static String getNextEBTFileName(Connection conn, String logicalFileName, Timestamp currentDate)
        throws ApplicationException {

        String fileName = null; // next EBT Filename to be sent to the EBT Gateway.
        String fileCode = null; // 4 character File code.
        String fileDate = null; // julian date field of the filename
        String currentJulianDate = null; // current julian date
        long fileSeqNumber = 0; // sequence number which will be used to uniquely identify the file
        StringBuffer buffer = null;
        String finderName = "findByControlType";
        BiControlNumberCollection controlNumberCollection = null;

        BiControlNumberCargo params[] = { new BiControlNumberCargo() };

        try {
            // extract the fileCode from the adapter logical file name.
            if (logicalFileName != null) {
                int index = logicalFileName.indexOf('_');
                // The file code is the four characters right after the first underscore. With no
                // underscore, indexOf gives -1 and the first four characters are taken. A name too
                // short for this throws, and the catch below rethrows it as ApplicationException.
                fileCode = logicalFileName.substring(index + 1, index + 5);
            }

            // If we could not get the filecode, return null.
            if (fileCode == null) {
                // A null logical file name leaves fileCode null, and null is returned without
                // reading or updating the control table.
                return null;
            }

            controlNumberCollection = new BiControlNumberCollection(conn);
            controlNumberCollection.setEJBSupported(false); // Not coming from EJB so setting EJBSUpported to false.
            params[0].setControlType(fileCode);

            BiControlNumberCargo controlNumberRecord[] = (BiControlNumberCargo[]) controlNumberCollection
                .select(finderName, params);

            // When no control record exists for the file code, nothing is updated and null is
            // returned.
            if ((controlNumberRecord != null) && (controlNumberRecord.length > 0)) {
                // get the date and sequence number values from the record.
                fileDate = controlNumberRecord[0].getControlNumA();
                fileSeqNumber = controlNumberRecord[0].getControlNumN();

                // is the stored date different from the current julian date?
                currentJulianDate = BiUtils.getJulianDate(currentDate);

                // The control row holds the julian date of the last file and the sequence number
                // for the next one. On the first file of a new julian date the sequence restarts
                // at 500. That file gets 500 and 501 is stored. On the same date the stored number
                // is used and one more is stored.
                if (!fileDate.equalsIgnoreCase(currentJulianDate)) {
                    fileDate = currentJulianDate;
                    fileSeqNumber = 500;

                    // now change the filedate field
                    controlNumberRecord[0].setControlNumA(fileDate);
                }

                // store the next sequence number; the current one is used for this file.
                controlNumberRecord[0].setControlNumN(fileSeqNumber + 1);

                // update the record
                controlNumberCollection.clear();
                // The collection is cleared and given the modified record array before update(),
                // so the update writes back the record just changed.
                controlNumberCollection.setResults(controlNumberRecord);
                controlNumberCollection.update();

                // build the file name from the logical file name, the julian date and the sequence number.
                buffer = new StringBuffer();
                // The name runs from the first occurrence of TDHS up to, but not including, the
                // last three characters of the logical name. A logical name without TDHS makes
                // substring throw. For julian date 04366 and sequence 500, the name ends in
                // 04366500.FIL.
                buffer.append(logicalFileName.substring(logicalFileName.indexOf("TDHS"), logicalFileName.length() - 3));
                buffer.append(fileDate);
                buffer.append(fileSeqNumber);
                buffer.append(".FIL");
                fileName = buffer.toString();

            }

            return fileName;
        }
        catch (Exception e) {
            // Every failure, including a missing TDHS or a short logical name, reaches the caller
            // as ApplicationException with the original as its cause.
            Debug.println("Error while getting the next EBT filename.", e);
            throw new ApplicationException("Error while getting the next EBT filename. " + e.getMessage(), e);
        }
    }

    /**
     * Converts the parameters to java.sql.Timestamp object based on the system default calendar.
     *
     * @param month int containing the month as a number between 1-12, both inclusive.
     * @param date int containing the date of the month to be used.
     * @param year int containing the four digit year to be used.
     * @return Date a java.sql.Timestamp object created from the parameter passed in.
     */

    public static Timestamp getTimestamp(int month, int date, int year) {

        Timestamp timeStampDate = null;
        FwDate fwDate;

        try {
            // Only year, month and day are set; the time of day and other fields keep the values
            // from calendar.getDate(). Any exception is logged when debugging is on, and null is
            // returned.
            fwDate = calendar.getDate();
            fwDate.set(Calendar.YEAR, year);

            // Calendar.MONTH counts from 0, so the 1 to 12 argument is shifted: 9 becomes 8 for
            // September.
            fwDate.set(Calendar.MONTH, month - 1);
            fwDate.set(Calendar.DATE, date);

            timeStampDate = new Timestamp(fwDate.getTimeInMillis());
        }
        catch (Exception e) {
            if (Debug.deBugOn) {
                Debug.println("Error creating a Timestamp object. ", e);
                Debug.println("Error creating a Timestamp object. " + e.getMessage());
            }
        }

        return timeStampDate;
    }

    /**
     * This method does the parsing of the string date to a java.sql,Timestamp object using the format specified. The
     * parameter "format" helps specify a few common date formats that the string date may be in. <br>
     * Valid format values are: <br>
     * mm-dd-yyyy <br>
     * mm/dd/yyyy <br>
     * yyyy-mm-dd <br>
     * yyyy/mm/dd <br>
     * mmddyyyy <br>
     * yyyymmdd
     * Any other format specified will go ahead and try and use "mm/dd/yyyy" to do the parsing. If that fails will
     * return a null.
     * @param strDate String containing a date to be parsed into java.sql.Timestamp object
     * @param format String indicating that format that the String strDate is specified in. Valid format values are
     *            "mm-dd-yyyy","mm/dd/yyyy","yyyy-mm-dd","yyyy/mm/dd","mmddyyyy","yyyymmdd".<br>
     *            Please note that the methods defaults to "mm/dd/yyyy" format if an invalid value is passed into the
     *            parameter format.
     * @return java.sql.Timestamp object created based on the strDate parameter and the format parameter.
     */
    public static Timestamp strDateToTimestamp(String strDate, String format) {

        SimpleDateFormat dateFormatter = null;
        Timestamp timeStampDate = null;
        String temp = null;

        try {

            // The format is matched case-insensitively, so MM/DD/YYYY selects the same formatter
            // as mm/dd/yyyy. A null or unknown format falls to the last branch.
            if ("mm-dd-yyyy".equalsIgnoreCase(format)) {
                dateFormatter = sdfMMddyyyySH;
                temp = strDate;
            }
            else if ("mm/dd/yyyy".equalsIgnoreCase(format)) {
                dateFormatter = sdfMMddyyyySS;
                temp = strDate;
            }
            else if ("yyyy-mm-dd".equalsIgnoreCase(format)) {
                dateFormatter = sdfyyyyMMddSH;
                temp = strDate;
            }
            else if ("yyyy/mm/dd".equalsIgnoreCase(format)) {
                dateFormatter = sdfyyyyMMddSS;
                temp = strDate;
            }
            else if ("yyyymmdd".equalsIgnoreCase(format)) {
                dateFormatter = sdfyyyyMMddSH;
                // The compact forms are split into the separated form first: 20040915 becomes
                // 2004-09-15, and for mmddyyyy, 09152004 becomes 09/15/2004. A strDate shorter
                // than 6 characters for yyyymmdd, or 4 for mmddyyyy, throws
                // StringIndexOutOfBoundsException, which is not caught here.
                temp = strDate.substring(0, 4) + "-" + strDate.substring(4, 6) + "-"
                    + strDate.substring(6, strDate.length());
            }
            else if ("mmddyyyy".equalsIgnoreCase(format)) {
                dateFormatter = sdfMMddyyyySS;
                temp = strDate.substring(0, 2) + "/" + strDate.substring(2, 4) + "/"
                    + strDate.substring(4, strDate.length());
            }
            else {
                dateFormatter = sdfMMddyyyySS;
                temp = strDate;
            }

            // Only ParseException is caught and turned into a null return. A null strDate with the
            // separated formats reaches parse(), and its NullPointerException propagates. The
            // formatters are lenient by default, so 02/30/2004 is read as March 1, 2004 rather
            // than rejected.
            timeStampDate = new Timestamp(syncParse(dateFormatter, temp).getTime());
        }
        catch (ParseException e) {
            if (Debug.deBugOn) {
                Debug.println("Error while converting " + strDate + "  to a Timestamp object. ", e);
                Debug.println("Error while converting " + strDate + "  to a Timestamp object. " + e.getMessage());
            }
        }
        return timeStampDate;
    }

    /**
     * Overloaded version of the strDateToTimestamp method. This methods accepts another parameter to read the time.
     * The date is expected as yyyymmdd and the time as hhmmss.
     */
    public static Timestamp strDateToTimestamp(String strDate, String format, String strTime) {

        SimpleDateFormat dateFormatter = null;
        Timestamp timeStampDate = null;
        String temp = null;

        try {
            // The format argument is not read. strDate must be yyyymmdd and strTime hhmmss:
            // 20040915 and 093005 become 2004-09-15 09:30:05. Any exception, including one from a
            // short or null input, is logged when debugging is on, and null is returned.
            temp = strDate.substring(0, 4) + "-";
            temp += strDate.substring(4, 6) + "-";
            temp += strDate.substring(6, strDate.length());

            temp += " " + strTime.substring(0, 2) + ":";
            temp += strTime.substring(2, 4) + ":";
            temp += strTime.substring(4, strTime.length());

            dateFormatter = sdfyyyyMMddSH_hhmmss;

            timeStampDate = new Timestamp(syncParse(dateFormatter, temp).getTime());
        }
        catch (Exception e) {
            if (Debug.deBugOn) {
                Debug.println("Error while converting " + strDate + " " + strTime + "  to a Timestamp object. ", e);
                Debug.println("Error while converting " + strDate + " " + strTime + "  to a Timestamp object. "
                    + e.getMessage());
            }
        }
        return timeStampDate;
    }

    /**
     * This method does the parsing of the string date to a java.sql,Timestamp object using the format specified. The
     * parameter "format" helps specify a few common date formats that the string date may be in. <br>
     * Valid format values are: <br>
     * mm-yyyy <br>
     * mm/yyyy <br>
     * yyyymm <br>
     * The method defaults to "yyyymm" for any other value of the format parameter.
     * @param strMonth String containing a month to be parsed into java.sql.Timestamp object
     * @param format String indicating that format that the String strMonth is specified in. Valid format values are
     *            "mm-yyyy", "mm/yyyy", "yyyymm".
     * @return java.sql.Timestamp object created based on the strMonth parameter and the format parameter.
     */
    public static Timestamp strMonthToTimestamp(String strMonth, String format) {

        SimpleDateFormat dateFormatter = null;
        Timestamp timeStampDate = null;
        String strDate = null;

        try {

            // 09-2004 becomes 09-01-2004, and 09/2004 becomes 09/01/2004. The separator at index 2
            // is skipped, so the month must be two digits.
            if ("mm-yyyy".equalsIgnoreCase(format)) {
                dateFormatter = sdfMMddyyyySH;
                strDate = strMonth.substring(0, 2) + "-" + "01" + "-"
                    + strMonth.substring(3, strMonth.length());
            }
            else if ("mm/yyyy".equalsIgnoreCase(format)) {
                dateFormatter = sdfMMddyyyySS;
                strDate = strMonth.substring(0, 2) + "/" + "01" + "/"
                    + strMonth.substring(3, strMonth.length());
            }
            else {

                // Any other format is read as yyyymm: 200409 is rearranged to 09/01/2004. The
                // result is always the first day of the month, and any failure returns null.
                dateFormatter = sdfMMddyyyySS;
                strDate = strMonth.substring(4, strMonth.length()) + "/" + "01" + "/"
                    + strMonth.substring(0, 4);
            }

            timeStampDate = new Timestamp(syncParse(dateFormatter, strDate).getTime());
        }
        catch (Exception e) {
            if (Debug.deBugOn) {
                Debug.println("Error while converting " + strDate + "  to a Timestamp object. ", e);
                Debug.println("Error while converting " + strDate + "  to a Timestamp object. " + e.getMessage());
            }
        }

        return timeStampDate;
    }

    /**
     * This method extract the day(DD) from the timestamp passed in and returns this value.
     * @param date Timestamp object containing the date, the day (DD) has to be extracted from.
     * @return String containing the day(DD)
     */

    public static String getDay(Timestamp date) {
        // Timestamp.toString() is always yyyy-mm-dd hh:mm:ss.f..., so characters 8 and 9 are the
        // zero-padded day, e.g. 15 for 2004-09-15. A null date throws NullPointerException.
        return date.toString().substring(8, 10);
    }

    /**
     * This method extract the month(MM) from the timestamp passed in and returns this value.
     * @param date Timestamp object containing the date, the month(MM) has to be extracted from.
     * @return String containing the month(MM)
     */

    public static String getMonth(Timestamp date) {
        // Characters 5 and 6 of the toString() form, always two digits, e.g. 09.
        return date.toString().substring(5, 7);
    }

    /**
     * This method extract the year from the timestamp passed in and returns this value.
     * @param date Timestamp object containing the date, the year has to be extracted from.
     * @return String containing the year
     */

    public static String getYear(Timestamp date) {
        // The first four characters of the toString() form.
        return date.toString().substring(0, 4);
    }

    /**
     * Returns the Julian Date in the format yyddd: the last two digits of the year followed by the day of the year,
     * padded with zeros to three digits.<br>
     * For Example: Current Date: December, 31 2004<br>
     * Julian Date: 04366
     * @param currentDate is a Timestamp object containing the date for which the julian date has to be returned. The
     *            value is null in cases where the current date has to be used.
     * @return String containing the current Julian Date. <br>
     */

    public static String getJulianDate(Timestamp currentDate) {

        String julianDate = null;
        FwDate date = calendar.getDate();

        // With a null currentDate, the date from calendar.getDate() is used as is.
        if (currentDate != null) {
            date.setTime(currentDate);
        }

        String day = String.valueOf(date.get(Calendar.DAY_OF_YEAR));
        String year = String.valueOf(date.get(Calendar.YEAR));

        // The day of year is zero-padded to three digits, giving five characters for a four-digit
        // year. February 5, 2004 is day 36 and gives 04036; January 5 gives 04005.
        if (day.length() < 2) {
            julianDate = year.substring(2, year.length()) + "00" + day;
        }
        else if (day.length() < 3) {
            julianDate = year.substring(2, year.length()) + "0" + day;
        }
        else {
            julianDate = year.substring(2, year.length()) + day;
        }

        return julianDate;
    }

    /**
     * Returns the date portion of the timestamp passed in with the format specified.
     * @param date timestamp object from which the date has to extracted.
     * @param format is the format indicating the format in which the date is to be returned. <br>
     * <i>Possible formats </i> are <br>
     * "mm/dd/yyyy", "mm-dd-yyyy", "yyyy-mm-dd", "mmddyyyy", "yyyymmdd", "yymmdd" OR "mmyyyy"
     * <br> If the format does not match one of the formats above, null is returned. */
    public static String getDate(Timestamp date, String format) {

        String strDate = null;
        String tempDate = null;

        // A null format throws NullPointerException. The yyyy/mm/dd format, accepted by
        // strDateToTimestamp, is not handled here and gives null.
        if (format.equalsIgnoreCase("mm/dd/yyyy")) {
            strDate = syncFormat(sdfMMddyyyySS, date);
        }
        else if (format.equalsIgnoreCase("mm-dd-yyyy")) {
            strDate = syncFormat(sdfMMddyyyySH, date);
        }
        else if (format.equalsIgnoreCase("yyyy-mm-dd")) {
            strDate = syncFormat(sdfyyyyMMddSH, date);
        }
        else if (format.equalsIgnoreCase("mmddyyyy")) {

            tempDate = syncFormat(sdfMMddyyyySH, date);
            // The mm-dd-yyyy text has its dashes removed: 09-15-2004 becomes 09152004.
            strDate = trimValue(tempDate.substring(0, 10), "-");
        }
        else if (format.equalsIgnoreCase("yyyymmdd")) {
            // The first ten characters of Timestamp.toString() with dashes removed: 2004-09-15
            // becomes 20040915.
            strDate = trimValue(date.toString().substring(0, 10), "-");
        }
        else if (format.equalsIgnoreCase("yymmdd")) {
            // Characters 2 to 9 drop the century: 04-09-15 becomes 040915.
            strDate = trimValue(date.toString().substring(2, 10), "-");
        }
        else if (format.equalsIgnoreCase("mmyyyy")) {

            // Formatted as dd-MM-yyyy so that characters 3 to 9 are MM-yyyy: 15-09-2004 gives
            // 09-2004 and then 092004.
            tempDate = syncFormat(sdfddMMyyyySH, date);
            strDate = trimValue(tempDate.substring(3, 10), "-");
        }

        return strDate;
    }

    /**
     * Returns the time portion of the timestamp passed in.
     * @param date timestamp object from which the time has to extracted.
     * @return The time value in the format HHmmss.
     */
    public static String getTime(Timestamp date, String format) {

        String strTime = null;
        String tempTime = null;

        tempTime = date.toString();
        // The format argument is not read. Timestamp.toString() always has a space before the time
        // and a dot before the nanoseconds, so the text between them is the 24-hour time:
        // 2004-09-15 14:30:05.0 gives 143005.
        strTime = trimValue(tempTime.substring((tempTime.indexOf(' ') + 1), tempTime.indexOf('.')), ":");

        return strTime;
    }

    /**
     * Returns the first day of the current month according to the current system date.
     * @return Timestamp containing the first day of the month.
     */
    public static Timestamp getFirstDayOfMonth() {
        return getFirstDayOfMonth(null);
    }

    /**
     * Returns the first day of the month for the date passed in. If the parameter "currentDate" is null, the date is
     * assumed to be today's date according to the system Date.
     * @param currentDate is a java.util.Date object for which the end date has to be calculated. Value can be null.
     * @return Timestamp containing the first day of the month.
     */
    public static Timestamp getFirstDayOfMonth(Date currentDate) {

        FwDate date = calendar.getDate();

        // A null currentDate keeps the date from calendar.getDate(). Only the day changes, so the
        // time of day of the input or of that date is kept in the result; the same holds for the
        // other first-day and last-day methods.
        if (currentDate != null) {
            date.setTime(currentDate);
        }

        // getActualMinimum for DAY_OF_MONTH is 1 in every month.
        int day = date.getActualMinimum(Calendar.DAY_OF_MONTH);

        date.set(Calendar.DAY_OF_MONTH, day);

        return date.getTimestamp();
    }

    /**
     * Returns the last day of the current month according to the current system date.
     * @return Timestamp containing the last day of the month.
     */
    public static Timestamp getLastDayOfMonth() {
        return getLastDayOfMonth(null);
    }

    /**
     * Returns the last day of the month for the date passed in. If the parameter "currentDate" is null, the date is
     * assumed to be today's date according to the system date.
     * @param currentDate is a java.util.Date object for which the end date has to be calculated. Value can be null.
     * @return Timestamp containing the last day of the month.
     */
    public static Timestamp getLastDayOfMonth(Date currentDate) {

        FwDate date = calendar.getDate();

        if (currentDate != null) {
            date.setTime(currentDate);
        }

        // getActualMaximum reads the length of the month held by the date: 31 for January, 29 for
        // February 2004.
        int day = date.getActualMaximum(Calendar.DAY_OF_MONTH);

        date.set(Calendar.DAY_OF_MONTH, day);

        return date.getTimestamp();
    }

    /**
     * Returns the first day of the next month according to the current system date.
     * @return Timestamp containing the first day of the next month.
     */
    public static Timestamp getFirstDayOfNextMonth() {
        return getFirstDayOfNextMonth(null);
    }

    /**
     * Returns the first day of the next month for the date passed in. If the parameter "currentDate" is null, the date
     * is assumed to be today's date according to the system date.
     * @param currentDate is a java.util.Date object for which the end date has to be calculated. Value can be null.
     * @return Timestamp containing the first day of the next month.
     */
    public static Timestamp getFirstDayOfNextMonth(Date currentDate) {

        FwDate date = calendar.getDate();

        if (currentDate != null) {
            date.setTime(currentDate);
        }

        date.add(Calendar.MONTH, 1);

        int day = date.getActualMinimum(Calendar.DAY_OF_MONTH);

        date.set(Calendar.DAY_OF_MONTH, day);

        return date.getTimestamp();
    }

    /**
     * Returns the last day of the next month according to the current system date.
     * @return Timestamp containing the last day of the next month.
     */
    public static Timestamp getLastDayOfNextMonth() {
        return getLastDayOfNextMonth(null);
    }

    /**
     * Returns the last day of the next month for the date passed in. If the parameter "currentDate" is null, the date
     * is assumed to be today's date according to the system date.
     * @param currentDate is a java.util.Date object for which the end date has to be calculated. Value can be null.
     * @return Timestamp containing the last day of the month.
     */
    public static Timestamp getLastDayOfNextMonth(Date currentDate) {

        FwDate date = calendar.getDate();

        if (currentDate != null) {
            date.setTime(currentDate);
        }

        // The month is advanced before getActualMaximum is read, so the maximum is the next
        // month's length: from January 15, 2004 the result is February 29, 2004.
        date.add(Calendar.MONTH, 1);

        int day = date.getActualMaximum(Calendar.DAY_OF_MONTH);

        date.set(Calendar.DAY_OF_MONTH, day);

        return date.getTimestamp();
    }

    /**
     * Returns the first day of the previous month according to the current system date.
     * @return Timestamp containing the first day of the previous month.
     */
    public static Timestamp getFirstDayOfPreviousMonth() {
        return getFirstDayOfPreviousMonth(null);
    }

    /**
     * Returns the first day of previous month for the date passed in. If the parameter "currentDate" is null, the date
     * is assumed to be today's date according to the system date.
     * @param currentDate is a java.util.Date object for which the end date has to be calculated. Value can be null.
     * @return Timestamp containing the first day of the previous month.
     */
    public static Timestamp getFirstDayOfPreviousMonth(Date currentDate) {

        FwDate date = calendar.getDate();

        if (currentDate != null) {
            date.setTime(currentDate);
        }

        date.add(Calendar.MONTH, -1);

        int day = date.getActualMinimum(Calendar.DAY_OF_MONTH);

        date.set(Calendar.DAY_OF_MONTH, day);

        return date.getTimestamp();
    }

    /**
     * Returns the last day of the previous month according to the current system date.
     * @return Timestamp containing the last day of the month.
     */
    public static Timestamp getLastDayOfPreviousMonth() {
        return getLastDayOfPreviousMonth(null);
    }

    /**
     * Returns the last day of the previous month for the date passed in. If the parameter "currentDate" is null, the
     * date is assumed to be today's date according to the system date.
     * @param currentDate is a java.util.Date object for which the end date has to be calculated. Value can be null.
     * @return Timestamp containing the last day of the previous month.
     */
    public static Timestamp getLastDayOfPreviousMonth(Date currentDate) {

        FwDate date = calendar.getDate();

        if (currentDate != null) {
            date.setTime(currentDate);
        }

        // Going back first makes the maximum that of the previous month: from March 10, 2004 the
        // result is February 29, 2004.
        date.add(Calendar.MONTH, -1);

        int day = date.getActualMaximum(Calendar.DAY_OF_MONTH);

        date.set(Calendar.DAY_OF_MONTH, day);

        return date.getTimestamp();
    }

    /**
     * Returns the current day of the next month according to the current system date.
     * @return Timestamp containing the current day of the next month.
     */
    public static Timestamp getCurrentDayOfNextMonth() {
        return getCurrentDayOfNextMonth(null);
    }

    /**
     * Returns the current day of the next month for the date passed in. If the parameter "currentDate" is null, the
     * date is assumed to be today's date according to the system date.
     * @param currentDate is a java.util.Date object for which the end date has to be calculated. Value can be null.
     * @return Timestamp containing the current day of the next month.
     */
    public static Timestamp getCurrentDayOfNextMonth(Date currentDate) {

        FwDate date = calendar.getDate();

        if (currentDate != null) {
            date.setTime(currentDate);
        }

        // Only the month changes; the day of month and the time of day are carried over from the
        // input.
        date.add(Calendar.MONTH, 1);

        return date.getTimestamp();
    }

    /**
     * Returns the business day by adding or subtracting the interval from the start date. If the interval is positive,
     * business days are added to the start date and if the interval is negative, business days are subtracted. Days
     * whose day type according to the calendar is not WEEKDAY are not counted. An interval of 0 returns the start
     * date.
     * @param startDate java.util.Date object containing the date to start with.
     * @param interval int containing the interval from startDate. This value can be positive or negative. A negative
     *            value indicates that the date interval has to be calculated dated in the past and not in the future.
     * @return Timestamp containing the business day.
     */
    public static Timestamp getBusinessDay(Date startDate, int interval) {

        Timestamp timeStampDate = null;
        FwDate date = calendar.getDate();
        int i;

        date.setTime(startDate);

        if (interval > 0) {

            // The do-while runs exactly interval times, since it runs once before the counter is
            // first decremented. An interval of 0 skips both branches and returns the start date,
            // even when it is not a WEEKDAY.
            i = interval;

            do {
                date.add(Calendar.DATE, 1);

                // Each pass first moves one day, then keeps moving in the same direction while the
                // day type is not WEEKDAY. A Friday plus 1 therefore lands on the first following
                // day typed WEEKDAY.
                while (!calendar.getDayType(date).equals("WEEKDAY")) {
                    date.add(Calendar.DATE, 1);
                }
            } while (--i > 0);
        }
        else if (interval < 0) {

            i = interval * -1;

            do {
                date.add(Calendar.DATE, -1);

                while (!calendar.getDayType(date).equals("WEEKDAY")) {
                    date.add(Calendar.DATE, -1);
                }
            } while (--i > 0);
        }

        timeStampDate = date.getTimestamp();

        return timeStampDate;
    }

    /**
     * Returns the <i>interval</i> day from the start date, if the interval is positive, then days are added to the
     * start date and if the interval is negative, then the the days are subracted. If the start date for example is
     * September 1, 2003 and the interval is 1, the date returned is September 2,2003.
     * @param startDate java.util.Date object containing the date to start with.
     * @param interval int containing the interval from startDate. This value can be positive or negative. A negative
     *            value indicates that the date interval has to be calculated dated in the past and not in the future.
     * @return Timestamp containing the new day.
     */
    public static Timestamp getDay(Date startDate, int interval) {

        FwDate end = calendar.getDate();

        end.setTime(startDate);
        end.add(Calendar.DAY_OF_YEAR, interval);

        return end.getTimestamp();
    }

    /**
     * Returns the new date from the start date passed in by adding the intervalType to the interval passed in. If
     * intervalType is DAYS, then days are added to the startDate, if intervalType is WEEKS, and the interval is 1, then
     * one week is added to the start date. If the start date for example is September 1, 2003 and the interval is 1 and
     * intervalType passed in is DAYS, the date returned is September 2, 2003. If in the above example intervalType was
     * set to WEEKS, then the date returned with interval 1, will be September 8, 2003.
     * @param startDate java.util.Date object containing the date to start with.
     * @param interval int containing the interval from startDate. This value can be positive or negative. A negative
     *            value indicates that the date interval has to be calculated dated in the past and not in the future.
     * @param intervalType String containing the type of interval(DAYS, WEEKS, MONTHS or YEARS).
     * @return Timestamp containing the new day.
     */
    public static Timestamp getDay(Date startDate, int interval, String intervalType) {

        FwDate end = calendar.getDate();

        end.setTime(startDate);

        // The type is compared case-insensitively against DAYS, WEEKS, MONTHS and YEARS. At most
        // one branch matches, and an unrecognised type returns the start date unchanged. A null
        // intervalType throws NullPointerException.
        if (intervalType.equalsIgnoreCase(FREQ_IND_DAYS)) {
            end.add(Calendar.DAY_OF_YEAR, interval);
        }

        if (intervalType.equalsIgnoreCase(FREQ_IND_WEEKS)) {
            end.add(Calendar.WEEK_OF_YEAR, interval);
        }

        if (intervalType.equalsIgnoreCase(FREQ_IND_MONTHS)) {
            end.add(Calendar.MONTH, interval);
        }

        if (intervalType.equalsIgnoreCase(FREQ_IND_YEARS)) {
            end.add(Calendar.YEAR, interval);
        }

        return end.getTimestamp();
    }

    /**
     * Returns the current date (according to the system date) as a java.sql.Timestamp object.
     * @return Timestamp containing the current date.
     */
    public static Timestamp getToday() {
        return getSystemDateTime();
    }

    /**
     * Returns the previous day (according to the system Date) from the current date as a java.sql.Timestamp object.
     * @return Timestamp containing the previous day.
     */
    public static Timestamp getPreviousDay() {
        FwDate date;

        FwDate originalCalendar = calendar.getDate();

        // date and originalCalendar are the same object; the result is one day before the current
        // date and time.
        date = originalCalendar;

        date.add(Calendar.DATE, -1);

        return date.getTimestamp();
    }

    /**
     * Returns the previous day from the date passed in as a java.sql.Timestamp object.
     * @param date java.util.Date object for which the previous day has to be calculated.
     * @return Timestamp containing the previous day.
     */
    public static Timestamp getPreviousDay(Date date) {

        FwDate fwDate = calendar.getDate();

        fwDate.setTime(date);
        fwDate.add(Calendar.DATE, -1);

        return fwDate.getTimestamp();
    }

    /**
     * Returns the next day from the current date as a java.sql.Timestamp object.
     * @return Timestamp containing the next day.
     */
    public static Timestamp getNextDay() {
        FwDate date;
        FwDate originalCalendar = calendar.getDate();

        date = originalCalendar;

        date.add(Calendar.DATE, 1);

        return date.getTimestamp();
    }

    /**
     * Returns the next day from the date passed in as a java.sql.Timestamp object.
     * @param date java.util.Date object for which the next day has to be calculated.
     * @return Timestamp containing the next day.
     */
    public static Timestamp getNextDay(Date date) {

        FwDate fwDate = calendar.getDate();

        fwDate.setTime(date);
        fwDate.add(Calendar.DATE, 1);

        return fwDate.getTimestamp();
    }

    /**
     * Returns the number of interval(Days) between startDate and endDate
     * @param startDate java.util.Date object containing the start date.
     * @param endDate java.util.Date object containing the end date.
     * @return int containing the number of intervals between startDate and endDate.
     */
    public static int getInterval(Date startDate, Date endDate) {

        FwDate start = calendar.getDate();
        FwDate end = calendar.getDate();

        int daysBetween = 0;

        start.setTime(startDate);
        end.setTime(endDate);

        // When the years differ, the actual length of each year in between is added to the
        // difference of the day-of-year values. December 30, 2003 (day 364) to January 2, 2004
        // (day 2) gives 2 - 364 + 365 = 3. The time of day is not considered, and an end before
        // the start gives a negative result.
        if (start.get(Calendar.YEAR) != end.get(Calendar.YEAR)) {
            daysBetween = end.get(Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR);
            start.set(Calendar.DAY_OF_YEAR, 1);
            while (start.get(Calendar.YEAR) < end.get(Calendar.YEAR)) {
                daysBetween += start.getActualMaximum(Calendar.DAY_OF_YEAR);
                start.add(Calendar.YEAR, 1);
            }
            while (start.get(Calendar.YEAR) > end.get(Calendar.YEAR)) {
                start.add(Calendar.YEAR, -1);
                daysBetween -= start.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
        }
        else {
            daysBetween = end.get(Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR);
        }

        return daysBetween;
    }

    /**
     * Helper method written to strip the string src of the string passed into the parameter "delimiter".
     * @param src String containing the source string from which the 'delimiter' has to be stripped.
     * @param delimiter String to be stripped from the string src.
     * @return String containing the source string with the string "delimiter" being stripped from it.
     */
    public static String trimValue(String src, String delimiter) {

        // StringTokenizer treats each character of delimiter as a separator and drops empty
        // tokens, so every occurrence of each character is removed. trimValue("09-15-2004", "-")
        // gives 09152004, and a delimiter of "-/" removes both dashes and slashes.
        StringTokenizer stk = new StringTokenizer(src, delimiter);
        StringBuffer sbf = new StringBuffer();

        while (stk.hasMoreTokens()) {
            sbf.append(stk.nextToken());
        }

        return sbf.toString();
    }

    /**
     * Checks if afterDate parameter is one month later than currentDate passed in.<br>
     * For example: if currentDate has the value 09/12/2004(i.e September,12 2004). <br>
     * If afterDate is 10/12/2004(i.e October, 12 2004),the method returns true. <br>
     * If afterDate is 12/12/2004(i.e December,12 2004)or 11/12/2004(i.e November,12 2004), the method returns false.
     * @param currentDate date value.
     * @param afterDate date value.
     * @return boolean determining if afterDate is one month later than currentDate.
     */
    public static boolean checkbeforeMonth(Timestamp currentDate, Timestamp afterDate) {
        boolean flag = false;
        int currentMonth = Integer.parseInt(getMonth(currentDate));
        int afterMonth = Integer.parseInt(getMonth(afterDate));

        int currentYear = Integer.parseInt(getYear(currentDate));
        int afterYear = Integer.parseInt(getYear(afterDate));

        if (currentYear == afterYear) {
            // currentMonth is incremented inside the comparison, so September (9) matches only
            // October (10) of the same year.
            if (++currentMonth == afterMonth) {
                flag = true;
            }
        }
        else {
            // Across years only a December to January step counts: 12 - 11 = 1, so December 2004
            // and January 2005 give true. Days are not compared.
            if (++currentYear == afterYear) {
                if ((currentMonth - 11) == afterMonth) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * Returns the description for the code passed in from the table whose name is passed in.
     * @param tableName String containing the name of the table for which value has to be returned
     * @param code String containing the code for which value has to be returned
     * @return String containing the value
     */
    public static String getValueForCode(String tableName, String code) {
        try {
            String value = "";
            RefTableData data;
            data = FwReferenceTableManager.getValuesForCode(true, tableName, code);

            // Never returns null: a missing row, a null description or any exception all give an
            // empty string.
            if (data == null) {
                return value;
            }

            value = data.getRefrTableDesc();
            if (value != null) {
                return value;
            }
        }
        catch (Exception e) {
            Debug.println("Error in BiUtils.getValueForCode", e);
            return "";
        }
        return "";
    }

    /**
     * Returns the value(additional data)from a table based on the table name and code passed in. The entry being
     * retrieved should have the value that is being retrieved.
     * @param String tableName is the name of the parent table.
     * @param String Code is the code passed in that acts as the key on which search has to be done on.
     * @return String containing the value from parent table based on the code.
     * @exception Exception is thrown in the event of an error encountered going against the database.
     */
    public static String getReferenceTableValueForCode(String tableName, String code) throws Exception {

        RefTableData data;
        Map addiData;
        String value = null;

        try {
            data = FwReferenceTableManager.getValuesForCode(true, tableName, code);

            if (data != null) {
                addiData = data.getRefrTableAddiData();
                // The result is the VALUE entry of the row's additional data; a missing row or a
                // missing VALUE key gives null. Exceptions are logged and rethrown unchanged.
                value = (String) addiData.get("VALUE");
            }

            return value;
        }
        catch (Exception e) {
            Debug.println("Error in BiUtils.getReferenceTableValueForCode", e);
            throw e;
        }
    }

    /**
     * Returns the value(additional data)from a table based on the table name and Desc passed in. The entry being
     * retrieved should have the value that is being retrieved.
     * @param String tableName is the name of the parent table.
     * @param String Desc is the description passed in that acts as the key on which search has to be done on.
     * @return String containing the value from parent table based on the description.
     * @exception Exception is thrown in the event of an error encountered going against the database.
     */
    public static String getReferenceTableValueForDesc(String tableName, String code) throws Exception {

        RefTableData data;
        Map addiData;
        String value = null;

        try {
            // The second argument is used as the description to search by, not as a code.
            data = FwReferenceTableManager.getValueForDescription(tableName, code);

            if (data != null) {
                addiData = data.getRefrTableAddiData();
                value = (String) addiData.get("VALUE");
            }

            return value;
        }
        catch (Exception e) {
            Debug.println("Error in BiUtils.getReferenceTableValueForCode", e);
            throw e;
        }
    }

    /**
     * Returns the first day of the month that is two months later from the current date.
     * @return Timestamp containing the first day of the month after next month.
     */
    public static Timestamp getFirstDayOfMonthAfterNextMonth() {
        return getFirstDayOfMonthAfterNextMonth(null);
    }

    /**
     * Returns the first day of the month that is two months later for the date passed in. If the parameter
     * "currentDate" is null, the date is assumed to be today's date according to the system date.
     * @param currentDate is a java.util.Date object for which the end date has to be calculated. Value can be null.
     * @return Timestamp containing the first day of the month, two months later from the date passed in.
     */
    public static Timestamp getFirstDayOfMonthAfterNextMonth(Date currentDate) {

        FwDate date = calendar.getDate();

        if (currentDate != null) {
            date.setTime(currentDate);
        }

        date.add(Calendar.MONTH, 2);

        int day = date.getActualMinimum(Calendar.DAY_OF_MONTH);

        date.set(Calendar.DAY_OF_MONTH, day);

        return date.getTimestamp();
    }

    /**
     * Returns the last day of the month that is two months later from the current date.
     * @return Timestamp containing the last day of the month after next month.
     */
    public static Timestamp getLastDayOfMonthAfterNextMonth() {
        return getLastDayOfMonthAfterNextMonth(null);
    }

    /**
     * Returns the last day of the month that is two months later for the date passed in. If the parameter
     * "currentDate" is null, the date is assumed to be today's date according to the system date.
     * @param currentDate is a java.util.Date object for which the end date has to be calculated. Value can be null.
     * @return Timestamp containing the last day of the month, two months later from the date passed in.
     */
    public static Timestamp getLastDayOfMonthAfterNextMonth(Date currentDate) {

        FwDate date = calendar.getDate();

        if (currentDate != null) {
            date.setTime(currentDate);
        }

        // Two months are added before the length is read: from December 10, 2004 the result is
        // February 28, 2005.
        date.add(Calendar.MONTH, 2);

        int day = date.getActualMaximum(Calendar.DAY_OF_MONTH);

        date.set(Calendar.DAY_OF_MONTH, day);

        return date.getTimestamp();
    }

    /**
     * Returns the current date and time using this format "yyyyMMdd hhmmss" as a String
     * @return String containing the current date and time.
     */
    public static String getCurrentDate() {
        try {

            SimpleDateFormat dateFormatter = sdfyyyyMMdd_hhmmss;

            return syncFormat(dateFormatter, calendar.getDate().getTime());
        }
        catch (Exception e) {
            Debug.println("Error in BiUtils.getCurrentDate", e);
            return "";
        }
    }

    /**
     * Returns the fiscal year based on the date passed in.
     * @param date String containing a date .
     * @param format String containing the format in which the date String parameter "date" can be converted to a
     *            java.sql.Timestamp object.
     * @return String containing the fiscal year.
     */
    public static String getFiscalYear(String date, String format) {
        // An unparsable date gives a null Timestamp, and getFiscalYear(Timestamp) then throws
        // NullPointerException from getMonth.
        Timestamp currentDate = strDateToTimestamp(date, format);

        return getFiscalYear(currentDate);
    }

    /**
     * Returns the fiscal year based on a java.sql.Timestamp object passed in.
     * @param date Timestamp object for which the fiscal year has to be returned.
     * @return String containing the fiscal year for the date passed in.
     */
    public static String getFiscalYear(Timestamp date) {
        int month = 0;
        int year = 0;

        month = Integer.parseInt(getMonth(date));
        year = Integer.parseInt(getYear(date));

        // The fiscal year runs October to September and is named by the year it ends in. October
        // 15, 2004 gives 2005, and September 30, 2004 gives 2004.
        if (month >= 10) {
            ++year;
        }

        return Integer.toString(year);
    }

    /**
     * Returns the system date
     * @return returns the system date in java.sql.Timestamp object.
     */
    public static Timestamp getSystemDate() {
        try {

            Timestamp timestamp = calendar.getDate().getTimestamp();
            SimpleDateFormat dateFormatter = sdfMMddyyyySS;
            // Only the date text is parsed back, so the result has its time at midnight, unlike
            // getSystemDateTime. getFormattedDate must produce MM/dd/yyyy text; otherwise parsing
            // fails and null is returned.
            String date = calendar.getDate().getFormattedDate();
            Timestamp stampDate = new Timestamp(syncParse(dateFormatter, date).getTime());

            return stampDate;
        }
        catch (Exception e) {
            Debug.println("Error in BiUtils.getSystemDate", e);
            return null;
        }
    }

    /**
     * Returns the system date and time
     * @return returns the system date with time in java.sql.Timestamp object.
     */
    public static Timestamp getSystemDateTime() {

        try {
            // Keeps the time of day; any exception is logged and null is returned.
            return calendar.getDate().getTimestamp();
        }
        catch (Exception e) {
            Debug.println("Error in BiUtils.getSystemDateTime", e);
            return null;
        }
    }

    /**
     * Formats an address obtained from the EDG service so it can be printed into two lines. Each line is limited to
     * 50 characters.
     * @param addrStNum String containing the EDG address street number.
     * @param addrStNumFrac String containing the EDG address street number fraction.
     * @param addrStDirCd String containing the EDG address street direction code.
     * @param addrStNm String containing the EDG address street name.
     * @param addrStTypeCd String containing the EDG address street type code.
     * @param addrDwellingTypeCd String containing the EDG address dwelling type code.
     * @param addrAptNum String containing the EDG address apartment number.
     * @param addrLine String containing the EDG address second line field.
     * @param addrCity String containing the EDG address city.
     * @param addrState String containing the EDG address state code.
     * @param addrZipCode String containing the EDG address Zip code.
     * @return String containing the two lines of address, separated by a &lt;br&gt; delimiter, so the address can be
     *         formatted into two lines like
     *         <p>
     *         100 Sample Street Apt 1<br>
     *         Sample City ST 00000
     *         </p>
     */
    public static String formatAddress(String addrStNum, String addrStNumFrac, String addrStDirCd,
        String addrStNm, String addrStTypeCd, String addrDwellingTypeCd, String addrAptNum, String addrLine,
        String addrCity, String addrState, String addrZipCode) {

        StringBuffer addrLine1 = new StringBuffer();
        // Each piece is appended only if the line is still at most 50 characters before it. The
        // fraction and street type codes need 48 or fewer. A check does not stop one long piece
        // from pushing the line past 50; the truncation at the end handles that.
        int addrLine1Size = 50;

        if (addrStNum != null) {
            addrLine1.append(addrStNum.trim());
            addrLine1.append(" ");
        }

        if (addrLine1.length() <= (addrLine1Size - 2)) {
            if (addrStNumFrac != null) {
                addrLine1.append(addrStNumFrac.trim());
                addrLine1.append(" ");
            }
        }

        if (addrLine1.length() <= addrLine1Size) {
            if (addrStDirCd != null) {
                addrLine1.append(addrStDirCd.trim());
                addrLine1.append(" ");
            }
        }

        if (addrLine1.length() <= addrLine1Size) {
            if (addrStNm != null) {
                addrLine1.append(addrStNm.trim());
                addrLine1.append(" ");
            }
        }

        if (addrLine1.length() <= (addrLine1Size - 2)) {
            if (addrStTypeCd != null) {
                addrLine1.append(addrStTypeCd.trim());
                addrLine1.append(" ");
            }
        }

        if (addrLine1.length() <= addrLine1Size) {
            if (addrDwellingTypeCd != null) {
                addrLine1.append(addrDwellingTypeCd.trim());
                addrLine1.append(" ");
            }
        }

        if (addrLine1.length() <= addrLine1Size) {
            if (addrAptNum != null) {
                addrLine1.append(addrAptNum.trim());
            }
        }

        // This tests the untrimmed line. A single non-null empty piece still adds a space, so this
        // check passes, and the later trim leads to the &nbsp; result instead.
        if (addrLine1.length() == 0) {
            return " ";
        } // a blank string if no valid address.

        StringBuffer secondLine = new StringBuffer();

        if (addrCity != null) {
            secondLine.append(addrCity.trim());
            secondLine.append(" ");
        }

        if (secondLine.length() <= addrLine1Size) {
            if (addrState != null) {
                secondLine.append(addrState.trim());
                secondLine.append(" ");
            }
        }

        if (secondLine.length() <= addrLine1Size) {
            if (addrZipCode != null) {
                secondLine.append(addrZipCode.trim());
            }
        }

        String retStr1 = "";
        if (addrLine1.length() <= addrLine1Size) {
            retStr1 = addrLine1.toString().trim();
        }
        else {
            // A line over 50 characters keeps its first 49 characters, and then trailing spaces
            // are trimmed. The same rule applies to the second line.
            retStr1 = addrLine1.substring(0, (addrLine1Size - 1)).trim();
        }

        String retStr2 = "";
        if (secondLine.length() <= addrLine1Size) {
            retStr2 = secondLine.toString().trim();
        }
        else {
            retStr2 = secondLine.substring(0, (addrLine1Size - 1)).trim();
        }

        // A first line that is blank after trimming gives &nbsp; for HTML display. A blank second
        // line returns the first line alone, without <br>.
        if (retStr1.equals("")) {
            return "&nbsp;";
        }

        if (retStr2.equals("")) {
            return retStr1;
        }

        return retStr1 + "<br>" + retStr2;

    }

    /**
     * returns the system time as formatted by the framework date.
     * @return String containing the system time.
     */
    public static String getSystemTime() {
        try {

            FwDate date = calendar.getDate();

            return date.getFormattedTime();
        }
        catch (Exception e) {
            Debug.println("Error in BiUtils.getSystemTime", e);
            return null;
        }
    }

    /**
     * returns the next completion date after the as of date passed in. Weekends and the holidays from the reference
     * table FEDERALHOLIDAYS are skipped.
     * @param asOfDate the ASOFDATE in the format mm-dd-yyyy
     * @return a String with the compDate in the format yyyyMMdd
     * @throws Exception error getting the reference table
     */
    public static String getNextCompDate(String asOfDate) throws Exception {

        boolean done = false;
        String compDate = null;
        StringBuffer strBuffer = null;
        // The as-of date must be mm-dd-yyyy, e.g. 09-03-2004; the day after it is the first
        // candidate.
        Timestamp timestampAsOfDate = strDateToTimestamp(asOfDate, "mm-dd-yyyy");
        FwDate nextDay = calendar.getDate();

        nextDay.setTime(timestampAsOfDate);
        nextDay.add(Calendar.DATE, 1); // do not include the asOfdate when looking for the next comp.date.

        String strAsOfDate = null;
        String strMonth = null;
        String strDate = null;
        String strYear = null;
        RefTableData rtd = null;

        // Each pass moves a Saturday or a Sunday to the following Monday, then looks the candidate
        // up in FEDERALHOLIDAYS. A holiday moves one day on and the loop runs again, so the
        // weekend checks also apply to the day after a holiday. From as-of Friday 09-03-2004, the
        // candidate Saturday 09/04 moves to Monday 09/06; if 09/06/2004 has a row, the result is
        // 20040907.
        while (!done) {
            // can't go to a weekend or a holiday.
            if (nextDay.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                nextDay.add(Calendar.DATE, 2);
            }

            if (nextDay.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                nextDay.add(Calendar.DATE, 1);
            }

            // The holiday key is MM/dd/yyyy, e.g. 09/06/2004, while the returned date is yyyyMMdd,
            // e.g. 20040906; both are built from the same candidate day.
            strMonth = BiUtils.getMonth(nextDay.getTimestamp());
            strDate = BiUtils.getDay(nextDay.getTimestamp());
            strYear = BiUtils.getYear(nextDay.getTimestamp());

            strBuffer = new StringBuffer(strMonth);
            strBuffer.append("/");
            strBuffer.append(strDate);
            strBuffer.append("/");
            strBuffer.append(strYear);
            strAsOfDate = strBuffer.toString();

            // must construct the new as of date, this will be used for the compDate.
            strBuffer = new StringBuffer(strYear);
            strBuffer.append(strMonth);
            strBuffer.append(strDate);

            // is this a holiday?
            rtd = FwReferenceTableManager.getValuesForCode(RT_FEDERAL_HOLIDAYS, strAsOfDate,
                timestampAsOfDate);

            // Any row for the date counts as a holiday. The lookup passes the as-of date, not the
            // candidate, as its date argument.
            if (rtd != null) {
                done = false;
                nextDay.add(Calendar.DATE, 1);
            }
            else {
                done = true;
            }

        }

        compDate = strBuffer.toString();
        return compDate;
    }

    /**
     * This method converts long value to String formatted as 9 digit ssn with leading zeros.
     * @param long _ssn
     * @return a String with 9 digits
     */
    public static String getStr9SSN(long _ssn) {

        String inputSSNStr = String.valueOf(_ssn);
        int inputSSNLen = inputSSNStr.length();
        int ssnLen = 9;
        StringBuffer outputSSN = new StringBuffer();

        // Pads with leading zeros to nine digits: 12345 gives 000012345. Longer values are
        // returned in full.
        for (int i = 0; i < (ssnLen - inputSSNLen); i++) {
            outputSSN.append("0");
        }

        outputSSN.append(inputSSNStr);

        return outputSSN.toString();
    }

    /**
     * Returns a Map containing a list of RefTableData elements from the EDTOA table whose PROGRAMCD column matches
     * the value passed in.
     * @param tableName String containing the name of the table
     * @param desc String containing the PROGRAMCD value to filter on
     * @return Map containing a list of E&TOA ,ref tables.
     * @exception Exception is thrown in the event of an error encountered going against the database.
     */
    public static Map getRowsForColumnFilter(String tableName, String desc) throws Exception {
        try {
            // The tableName argument is not read. The EDTOA table and the PROGRAMCD column are
            // fixed, with desc as the filter value.
            Map tmap = FwReferenceTableManager.getValuesForColumnFilter(true, "EDTOA", "PROGRAMCD",
                desc);
            return tmap;
        }
        catch (Exception e) {
            Debug.println("Error in BiUtils.getRowsForColumnFilter", e);
            throw e;
        }

    }

    /**
     * Converts a duoble value to a format that does not use . dlimited. For example if a 104.37 comes in, it gets
     * converted to 10437. 315.4 gets converted to 31540.
     * @param aDoubleAmt
     * @return
     */
    public static String getStringValOfDoubleAmt(double aDoubleAmt) {
        String amt = String.valueOf(aDoubleAmt);
        int z = amt.indexOf('.');
        // Relies on String.valueOf(double) containing a dot. Digits past the second decimal are
        // dropped, not rounded: 104.375 gives 10437, 315.4 gives 31540 and 5.0 gives 500.
        String integer = amt.substring(0, z);
        String fraction = amt.substring(z + 1);
        if (fraction.length() < 2) {
            fraction = fraction + "0";
        }
        else if (fraction.length() > 2) {
            fraction = fraction.substring(0, 2);
        }
        amt = integer + fraction;

        return amt;
    }

    /**
     * Removes the decimal from the String passed in. If 100.50 comes in, 10050 is returned. If 569.4 comes in, 56940
     * is returned. In case of 980.8244343434, 98082 gets returned. In case of 6.8, 680 gets returned.
     * @param aStringAmt String that represents an amount with a decimal point between the fraction and the decimal
     *            point.
     * @return String with the amt passed in but without the decimal point.
     */
    public static String removeDecimalFromStringAmt(String aStringAmt) {

        // The amount must contain a dot; without one, indexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException. Extra decimals are cut, not rounded: 980.8244 gives
        // 98082.
        int decimalIndex = aStringAmt.indexOf('.');

        String integerPart = aStringAmt.substring(0, decimalIndex);
        String fractionPart = aStringAmt.substring(decimalIndex + 1);

        if (fractionPart.length() < 2) {
            fractionPart = fractionPart + "0";
        }
        else if (fractionPart.length() > 2) {
            fractionPart = fractionPart.substring(0, 2);
        }

        aStringAmt = integerPart + fractionPart;

        return aStringAmt;
    }

    /**
     * Method to get the current Time. Used to create EBT files.
     * @return The time value in HHmmssss format.
     */
    public static String getEBTHeaderTime() {

        SimpleDateFormat dateFormatter = new SimpleDateFormat("HHmmssss");

        return dateFormatter.format(calendar.getDate().getTime());
    }

    /**
     * Returns the value of the column passed in from the PCA reference table for the code passed in.
     * @param code String containing the PCA reference table code.
     * @param columnName String containing the column to be read.
     * @return a String containing the value of the column.
     * @throws IssuanceException
     */
    public static String getPCARefTableValues(String code, String columnName) throws IssuanceException {
        String value = null;

        try {
            value = FwReferenceTableManager.getValueByColumn(true, "PCA", code, columnName);
        }
        catch (Exception e) {
            Debug.println("Error reading PCA reference Table withe the code: " + code + ".", e);
            // Only the message of the original exception is carried into the IssuanceException.
            throw new IssuanceException(
                "Error reading PCA reference Table withe the code: " + code + ". Message: " + e.getMessage());
        }

        return value;
    }

    /**
     * This compares two dates and returns an int determing the relationship between the two input dates.
     * @param ts timestamp 1 used in the compare
     * @param ts1 timestamp 2 used in the compare.
     * @return will be -1, 0, or 1, if the first date is less than the second one or equal or greater than the second
     *         one.
     */
    public static int compareDate(Timestamp ts, Timestamp ts1) {
        // Only year, month and day are compared, through the deprecated Date getters in the
        // default time zone. The time of day is ignored, so 9:00 and 17:00 on the same day compare
        // as 0.
        if (ts.getYear() < ts1.getYear()) {
            return -1;
        }

        if (ts.getYear() > ts1.getYear()) {
            return 1;
        }

        if (ts.getMonth() < ts1.getMonth()) {
            return -1;
        }

        if (ts.getMonth() > ts1.getMonth()) {
            return 1;
        }

        if (ts.getDate() < ts1.getDate()) {
            return -1;
        }

        if (ts.getDate() > ts1.getDate()) {
            return 1;
        }

        return 0;
    }

    /**
     * @param currentDate is a java.util.Date object for which the first day of the week has to be calculated. Value
     *            can be null.
     * @return Timestamp containing the first day of the week.
     */
    public static Timestamp getFirstDayOfWeek(Date currentDate) {

        FwDate date = calendar.getDate();

        if (currentDate != null) {
            date.setTime(currentDate);
        }

        // The minimum DAY_OF_WEEK is Calendar.SUNDAY (1), so the day is set to Sunday within the
        // calendar's current week, and the time of day is kept.
        int day = date.getActualMinimum(Calendar.DAY_OF_WEEK);

        date.set(Calendar.DAY_OF_WEEK, day);

        return date.getTimestamp();
    }

    /**
     * This method returns the Pay Period Date for the Pay Period Code passed in. This returns the date from the
     * Reference Table EDCDCPAYPRD.
     *
     * @param aPayPeriodCd The Pay Period Code for which the relavant Pay Period date has to be retrieved.
     * @param columnName is the name of the column for which the value is to be returned from the reference Table.
     *            E.g., PAYPERIODEND
     * @return Timestamp object containing the payPeriod Date.
     * @throws IssuanceException is thrown in the event of errors stopping from ref table messages.
     */
    public static Timestamp getCDCPayPeriodDt(String aPayPeriodCd, String columnName)
        throws IssuanceException {
        try {
            String value = FwReferenceTableManager.getValueByColumn(true, "EDCDCPAYPRD", aPayPeriodCd,
                columnName);

            // The IssuanceException thrown here is caught by the catch below and wrapped again, so
            // its text appears inside the outer message.
            if ((value == null) || (value.length() == 0)) {
                throw new IssuanceException(
                    "Error reading REFERENCE TABLE for Pay Period Code:" + aPayPeriodCd + ". Message: Null returned");
            }

            // The stored value must be yyyy-mm-dd; an unparsable value gives null rather than an
            // exception.
            return BiUtils.strDateToTimestamp(value, "yyyy-mm-dd");
        }
        catch (Exception e) {
            Debug.println("Error reading REFERENCE TABLE for Pay Period Code:" + aPayPeriodCd + ".", e);
            throw new IssuanceException(
                "Error reading REFERENCE TABLE for Pay Period Code:" + aPayPeriodCd + ". Message: " + e.getMessage());

        }
    }

    /**
     * This methods formats the providerID by pre-pending 0's in front of it.
     *
     * @param providerId long representing the providerID to be formatted.
     * @return String formatted 7 character providerId like <i> 0345678 </i>
     */
    public static String formatProvider(long providerId) {

        String pId = null;

        // Pads with leading zeros to seven characters: 345678 gives 0345678. Longer values are not
        // cut.
        for (pId = String.valueOf(providerId); (pId.length() < 7); pId = "0" + pId);

        return pId;
    }

    /**
     * This methods formats the providerID by pre-pending 0's in front of it.
     *
     * @param providerId long representing the providerID to be formatted.
     * @return String formatted 7 character providerId like <i> 0345678 </i>
     */
    public static String formatProviderId(long providerId) {

        String pId = null;

        // Same padding as formatProvider: 345678 gives 0345678.
        for (pId = String.valueOf(providerId); (pId.length() < 7); pId = "0" + pId);

        return pId;
    }

    /**
     * This methods formats the individualID by pre-pending 0's in front of it.
     *
     * @param indvId long representing the individualId to be formatted.
     * @return String formatted 10 character indvId like <i>0234567890 </i>
     */
    public static String formatIndvId(long indvId) {

        String pId = null;

        // Ten characters: 234567890 gives 0234567890. Longer values are not cut.
        for (pId = String.valueOf(indvId); (pId.length() < 10); pId = "0" + pId);

        return pId;
    }

    /**
     * This methods formats the SSN to EDTL requirement.
     *
     * @param SSN String containing the SSN to be formatted.
     * @return String keeping only the last 4 digits of the SSN, prefixed with five zeros. <br>
     *         "600431256" is formated to <i>000001256</i>
     */
    public static String formatSSNForDemographicsFile(String SSN) {
        // The SSN must have at least four characters, or substring throws; only the last four are
        // kept.
        return "00000" + SSN.substring(SSN.length() - 4, SSN.length());
    }

    /**
     * This will get the unique Voucher Number for SER Warrants
     *
     * @param currentDt containing the current timestamp.
     * @return An 8 character Voucher Number in this format: BSEJJJYY, where JJJ is the julian Day and YY is the current
     *         year.
     */
    public static String getSERVoucherNum(Timestamp currentDt) {

        StringBuffer voucherNum = new StringBuffer();

        voucherNum.append("B");
        voucherNum.append("SE");
        // Characters 2 to 4 of the julian date are the zero-padded day of year. For February 5,
        // 2004 the julian date is 04036, so the voucher is BSE03604.
        voucherNum.append(BiUtils.getJulianDate(currentDt).substring(2, 5));
        voucherNum.append(BiUtils.getYear(currentDt).substring(2, 4));

        return voucherNum.toString();
    }

    /**
     * This will get the unique Voucher Number for Client Warrants
     *
     * @param currentDt containing the current timestamp.
     * @return An 8 character Voucher Number in this format: BCWJJJYY, where JJJ is the julian Day and YY is the current
     *         year.
     */
    public static String getClientWarrantsVoucherNum(Timestamp currentDt) {

        StringBuffer voucherNum = new StringBuffer();

        voucherNum.append("B");
        voucherNum.append("CW");
        // Same layout as the SER voucher with prefix BCW: February 5, 2004 gives BCW03604.
        voucherNum.append(BiUtils.getJulianDate(currentDt).substring(2, 5));
        voucherNum.append(BiUtils.getYear(currentDt).substring(2, 4));

        return voucherNum.toString();
    }

    /**
     * This will get the unique Voucher Number for Vendor Warrants
     *
     * @param currentDt containing the current timestamp.
     * @return An 8 character Voucher Number in this format: BFGJJJYY, where JJJ is the julian Day and YY is the current
     *         year.
     */
    public static String getVendorWarrantsVoucherNum(Timestamp currentDt) {

        StringBuffer voucherNum = new StringBuffer();

        voucherNum.append("B");
        voucherNum.append("FG");
        // Same layout with prefix BFG: February 5, 2004 gives BFG03604.
        voucherNum.append(BiUtils.getJulianDate(currentDt).substring(2, 5));
        voucherNum.append(BiUtils.getYear(currentDt).substring(2, 4));

        return voucherNum.toString();
    }

    /**
     * This will get the unique Invoice Nuber for a Client Warrant.
     *
     * @param indvId long containing the 10 digit Individual Id
     * @param docNum long containing the 4 digit Document Num.
     * @return Formatted Invoice Number if the pattern 02345678903424, where 0234567890 is the formatted Individual Id
     *         and 3424 is the document Number.
     */
    public static String getClientWarrantInvoiceNum(long indvId, long docNum) {

        String strIndvId;
        String strDocNum;

        // The id is padded to ten characters and the document number to four, and neither is cut:
        // 234567890 and 12 give 02345678900012.
        for (strIndvId = String.valueOf(indvId); strIndvId.length() < 10; strIndvId = "0" + strIndvId);

        for (strDocNum = String.valueOf(docNum); strDocNum.length() < 4; strDocNum = "0" + strDocNum);

        return strIndvId + strDocNum;
    }

    /**
     * This formats the Client first and last name for the Remittance Advice File.
     *
     * @param firstNm First Name of the Client
     * @param lastNm Last Name of the Client
     * @return String containing the full Name formatted as "LAST NAME SPACE FIRST NAME", 20 characters long.
     * @param forScreen if the remittance file Nm has to be formatted for screen only, then its set to true else if its
     *            for remittance File, this value is false.
     */
    public static String formatClientNmForRemittanceFile(String firstNm, String lastNm, boolean forScreen) {

        int maxLengthForNm = 20;
        int firstNmLength = 0;
        int lastNmMaxLength = 17;
        StringBuffer remittanceFileNm = new StringBuffer();

        // When both names are blank the result is twenty spaces.
        if (((lastNm == null) || (lastNm.trim().length() == 0))
            && ((firstNm == null) || (firstNm.trim().length() == 0))) {
            // send spaces in this case for name.
            for (; remittanceFileNm.length() < maxLengthForNm; remittanceFileNm.append(" ")) {
            }

            if (remittanceFileNm.length() > maxLengthForNm) {
                return remittanceFileNm.substring(0, maxLengthForNm);
            }
        }
        else {
            if ((lastNm == null) || (lastNm.trim().length() == 0)) {
                lastNm = " ";
            }

            if ((firstNm == null) || (firstNm.trim().length() == 0)) {
                firstNm = " ";
            }

            // The last name is cut to 17 characters, so the separating space and at least two
            // characters of the first name fit in 20.
            if (lastNm.length() > lastNmMaxLength) {
                lastNm = lastNm.substring(0, lastNmMaxLength);
            }

            remittanceFileNm.append(lastNm + " ");

            // The first name gets what is left after the last name and its space: for SMITH (5) it
            // may use 20 - 5 - 1 = 14 characters. SMITH and JOHN give SMITH JOHN padded with
            // spaces to 20.
            firstNmLength = (maxLengthForNm - lastNm.length()) - 1;

            if (firstNm.trim().length() > firstNmLength) {
                firstNm = firstNm.substring(0, firstNmLength);
            }

            remittanceFileNm.append(firstNm);

            for (; remittanceFileNm.length() < maxLengthForNm; remittanceFileNm.append(" ")) {
            }

            if (remittanceFileNm.length() > maxLengthForNm) {
                return remittanceFileNm.substring(0, maxLengthForNm);
            }

        }

        // Screen output keeps the original case; file output is upper-cased.
        if (forScreen) {
            return remittanceFileNm.toString();
        }

        return remittanceFileNm.toString()
            .toUpperCase();
    }

    /**
     * This formats the 9 digit SSN or FEIN by pre-pending 0's in front of it to conform to the Remittance Advice File
     * requirement. This shoul be used only with SSN or with FEIN.
     *
     * @param SSNOrFEIN long representing the SSN or FEIN to be formatted.
     * @return String of 9 digit SSN or FEIN
     */
    public static String formatSSNOrFEINTo9Digit(long SSNOrFEIN) {

        String strSSNOrFEIN;

        // 12345678 gives 012345678; longer values are not cut.
        for (strSSNOrFEIN = String.valueOf(SSNOrFEIN); strSSNOrFEIN.length() < 9; strSSNOrFEIN = "0"
            + strSSNOrFEIN);

        return strSSNOrFEIN;
    }

    /**
     * This method formats the SERAccountNum to pass it to the Remittance Advice file which needs a 15 character SER
     * Account Number. The value passed in is the primaryEDG ID or the PROVID.
     *
     * @param accountNum SER Account Number(Passed in the value of primaryEDG ID/PROVID)
     * @return String formatted using the input param, padded with trailing spaces to 15 characters and upper-cased.
     */
    public static String formatSERAccountNumForRemittanceFile(String accountNum) {

        StringBuffer formattedAccNum = new StringBuffer();

        // A blank or null number becomes fifteen spaces; a longer number is not cut.
        if ((accountNum == null) || (accountNum.trim().length() == 0)) {
            accountNum = " ";
        }

        formattedAccNum.append(accountNum);

        while (formattedAccNum.length() < 15) {
            formattedAccNum.append(" ");
        }

        return formattedAccNum.toString()
            .toUpperCase();
    }

    /**
     * This method formats the amount with a decimal point and at least two digits after it, padded with trailing
     * spaces to at least 8 characters.
     * <p>
     * For example: <br>
     * if <i> 1234.5 </i> is the value of amt sent, formatted value : <i><strong>1234.50 </strong></i>. <br>
     * if <i> 1234.537 </i> is the value of amt sent, formatted value : <i><strong>1234.537</strong></i>. <br>
     * </p>
     *
     * @param amt that needs to be formatted.
     * @return String formatted on the Amt param passed in.
     */
    public static String formatAmtForRemittanceFile(double amt) {
        String strAmt = String.valueOf(amt);
        int indexOfDecimal = strAmt.indexOf('.');

        String strIntPart = strAmt.substring(0, indexOfDecimal);
        String strFractPart = strAmt.substring(indexOfDecimal + 1);

        // Only a one-digit fraction is padded; longer fractions are kept whole and not rounded.
        // 1234.5 gives 1234.50, and 5.0 gives 5.00 followed by four spaces to reach eight
        // characters.
        if (strFractPart.length() < 2) {
            strFractPart = strFractPart + "0";
        }

        strAmt = strIntPart + "." + strFractPart;

        for (; strAmt.length() < 8; strAmt = strAmt + " ");

        return strAmt;
    }

    /**
     * This method formats the Client Address.
     * @param payeeInfoCargo BiPayeeInfoCargo containing the address of the payee.
     * @return String containing a formatted address.
     */
    public static String formatClientAddrForRemittanceFile(BiPayeeInfoCargo payeeInfoCargo) {

        StringBuffer payeeAddr = new StringBuffer();
        StringBuffer tempAddr = new StringBuffer();
        StringBuffer finalAddr = new StringBuffer();

        payeeAddr.append(((payeeInfoCargo.getAddrStNum() != null) && !payeeInfoCargo.getAddrStNum().equals(""))
            ? payeeInfoCargo.getAddrStNum() : "");
        payeeAddr.append(((payeeInfoCargo.getAddrStNumFrac() != null)
            && !payeeInfoCargo.getAddrStNumFrac().equals("")) ? " " + payeeInfoCargo.getAddrStNumFrac() : "");
        // Direction, street type and dwelling type are stored as codes and replaced by their
        // reference table descriptions; an unknown code gives an empty string.
        payeeAddr.append(((payeeInfoCargo.getAddrStDirCd() != null) && !payeeInfoCargo.getAddrStDirCd().equals(""))
            ? (" " + BiUtils.getValueForCode("STREETDIRECTION", payeeInfoCargo.getAddrStDirCd())) : "");
        payeeAddr.append(((payeeInfoCargo.getAddrStNm() != null) && !payeeInfoCargo.getAddrStNm().equals(""))
            ? (" " + payeeInfoCargo.getAddrStNm()) : "");
        payeeAddr.append(((payeeInfoCargo.getAddrStTypeCd() != null) && !payeeInfoCargo.getAddrStTypeCd().equals(""))
            ? (" " + BiUtils.getValueForCode("STREETTYPE", payeeInfoCargo.getAddrStTypeCd())) : "");

        tempAddr.append(((payeeInfoCargo.getAddrDwellingTypeCd() != null)
            && !payeeInfoCargo.getAddrDwellingTypeCd().equals(""))
            ? BiUtils.getValueForCode("DWELLINGTYPE", payeeInfoCargo.getAddrDwellingTypeCd()) : "");
        tempAddr.append(((payeeInfoCargo.getAddrAptNum() != null) && !payeeInfoCargo.getAddrAptNum().equals(""))
            ? (" " + payeeInfoCargo.getAddrAptNum()) : "");
        tempAddr.append(((payeeInfoCargo.getAddrLine() != null) && !payeeInfoCargo.getAddrLine().equals(""))
            ? (" " + payeeInfoCargo.getAddrLine()) : "");

        finalAddr.append(payeeAddr)
            .append(tempAddr);
        // City and state are separated by three spaces, and the whole address is upper-cased.
        finalAddr.append(" " + payeeInfoCargo.getAddrCity() + "   " + payeeInfoCargo.getAddrStateCd());

        return finalAddr.toString()
            .toUpperCase();
    }

    /**
     * This will get the unique Voucher Number for CDC Vendor payments
     *
     * @param currentDt containing the current timestamp.
     * @return An 8 character Voucher Number in this format: BFIJJJYY, where JJJ is the julian Day and YY is the current
     *         year.
     */
    public static String getCDCVoucherNum(Timestamp currentDt) {

        StringBuffer voucherNum = new StringBuffer();

        voucherNum.append("B");
        voucherNum.append("FI");
        // Same layout with prefix BFI: February 5, 2004 gives BFI03604.
        voucherNum.append(BiUtils.getJulianDate(currentDt).substring(2, 5));
        voucherNum.append(BiUtils.getYear(currentDt).substring(2, 4));

        return voucherNum.toString();
    }

    /**
     * This method wil get the fiscal Year Date for the year passed in as parameter.
     * @param year String containing the year for which the fiscal Year Date has to be calculated.
     * @return Timestamp objects set to the lastDay of the fiscal Year.
     */
    public static Timestamp getFiscalYrDt(String year) {

        // This is the last day of the October to September fiscal year: 2004 gives September 30,
        // 2004. A non-numeric year throws NumberFormatException.
        return BiUtils.getTimestamp(9, 30, Integer.parseInt(year));
    }

    /**
     * This method returns the month Name in upper case for the number passed in. For example, if the param is 3, then
     * "MARCH" is passed back. <br>
     * This method requires the month mumber starts from 1(JANUARY) and ends at 12(DECEMBER).
     *
     * @param monthNum int containing the month for which the month name has to be retreived.
     * @return String containing the valid nmae, such as JANUARY, FEBRUARY or MARCH, <br>
     *         else an IssuanceException is thrown.
     * @throws IssuanceException if the month number is not between 1 and 12.
     */
    public static String getMonthNm(int monthNum) throws IssuanceException {
        // Month names come from DateFormatSymbols for the default locale, so MARCH is returned
        // only when that locale is English.
        DateFormatSymbols dateFormatter = new DateFormatSymbols();

        if ((monthNum >= 1) && (monthNum <= 12)) {
            // getMonths() is indexed from 0, so month 3 reads index 2.
            return dateFormatter.getMonths()[monthNum - 1].toUpperCase();

        }
        else {
            Debug.println("Cannot get month name. Invalid month#: " + monthNum);

            throw new IssuanceException("Cannot get month name. Invalid month#: " + monthNum);
        }
    }

    /**
     * This formats the Name and the provider or individual Id for the invoice description.
     *
     * @param name of the client or provider
     * @param provOrIndvId providerId / IndvId of the vendor/client.
     * @param providerId TRUE if the above Param is a providerId.
     * @return String containing the name padded with spaces to 23 characters for a provider or 20 characters for an
     *         individual, followed by the formatted 7 character providerId or 10 character indvId, trimmed and in
     *         upper case. A longer name is not truncated.
     */
    public static String formatInInvoiceDescNmForMAIN(String name, long provOrIndvId, boolean providerId) {
        StringBuffer inInvoiceDescNm = new StringBuffer(30);

        String formattedProvOrIndvId = null;
        int maxNameLength = 0;

        if (providerId) {
            formattedProvOrIndvId = formatProviderId(provOrIndvId);
            maxNameLength = 23;
        }
        else {
            formattedProvOrIndvId = formatIndvId(provOrIndvId);
            maxNameLength = 20;
        }

        // A blank name adds nothing, so the padding is all spaces and the final trim leaves only
        // the formatted id.
        if ((name == null) || (name.length() == 0)) {
            name = " ";
        }
        else {
            inInvoiceDescNm.append(name.trim());
        }

        // pad the Name with spaces
        for (; inInvoiceDescNm.length() < maxNameLength; inInvoiceDescNm.append(" "));

        // A name of maxNameLength or more is neither padded nor cut, so the id follows it
        // directly. ACME as a provider with id 345678 gives ACME, 19 spaces and 0345678.
        inInvoiceDescNm.append(formattedProvOrIndvId);

        return inInvoiceDescNm.toString()
            .trim()
            .toUpperCase();
    }

    /**
     * @param obj a BiPayeeInfoCargo for a client or a PmProviderAddressesCargo for a provider
     * @param client is sent true if this is an edg client.
     * @return String array containing 2 fields whith address line 1 and address line 2. <p> Line 1 holds the street
     *         number, fraction, direction, name and type; line 2 holds the dwelling type, apartment number and address
     *         line. Both are in upper case. </p>
     */
    public static String[] formatAddressforPayroll(Object obj, boolean client) {

        StringBuffer sbfEdgAddr = new StringBuffer();
        StringBuffer sbfTemp = new StringBuffer();
        BiPayeeInfoCargo payee = null;
        PmProviderAddressesCargo provider = null;
        String[] returnAddr = new String[2];

        if (client) {
            // obj must be a BiPayeeInfoCargo when client is true and a PmProviderAddressesCargo
            // otherwise, or the cast throws ClassCastException.
            payee = (BiPayeeInfoCargo) obj;

            sbfEdgAddr.append(((payee.getAddrStNum() != null) && !payee.getAddrStNum().equals(""))
                ? payee.getAddrStNum() : "");
            sbfEdgAddr.append(((payee.getAddrStNumFrac() != null) && !payee.getAddrStNumFrac().equals(""))
                ? (" " + payee.getAddrStNumFrac()) : "");
            sbfEdgAddr.append(((payee.getAddrStDirCd() != null) && !payee.getAddrStDirCd().equals(""))
                ? (" " + BiUtils.getValueForCode("STREETDIRECTION", payee.getAddrStDirCd())) : "");
            sbfEdgAddr.append(((payee.getAddrStNm() != null) && !payee.getAddrStNm().equals(""))
                ? (" " + payee.getAddrStNm()) : "");
            sbfEdgAddr.append(((payee.getAddrStTypeCd() != null) && !payee.getAddrStTypeCd().equals(""))
                ? (" " + BiUtils.getValueForCode("STREETTYPE", payee.getAddrStTypeCd())) : "");

            sbfTemp.append(((payee.getAddrDwellingTypeCd() != null) && !payee.getAddrDwellingTypeCd().equals(""))
                ? BiUtils.getValueForCode("DWELLINGTYPE", payee.getAddrDwellingTypeCd()) : "");
            sbfTemp.append(((payee.getAddrAptNum() != null) && !payee.getAddrAptNum().equals(""))
                ? (" " + payee.getAddrAptNum()) : "");
            sbfTemp.append(((payee.getAddrLine() != null) && !payee.getAddrLine().equals(""))
                ? (" " + payee.getAddrLine()) : "");

        }
        else {
            // obj is a provider Obj.
            provider = (PmProviderAddressesCargo) obj;

            sbfEdgAddr.append(((provider.getAddrStNum() != null) && !provider.getAddrStNum().equals(""))
                ? provider.getAddrStNum() : "");
            sbfEdgAddr.append(((provider.getAddrStNumFrac() != null)
                && !provider.getAddrStNumFrac().equals("")) ? " " + provider.getAddrStNumFrac() : "");
            sbfEdgAddr.append(((provider.getAddrStDirCd() != null) && !provider.getAddrStDirCd().equals(""))
                ? (" " + BiUtils.getValueForCode("STREETDIRECTION", provider.getAddrStDirCd())) : "");
            sbfEdgAddr.append(((provider.getAddrStNm() != null) && !provider.getAddrStNm().equals(""))
                ? (" " + provider.getAddrStNm()) : "");
            sbfEdgAddr.append(((provider.getAddrStTypeCd() != null) && !provider.getAddrStTypeCd().equals(""))
                ? (" " + BiUtils.getValueForCode("STREETTYPE", provider.getAddrStTypeCd())) : "");

            sbfTemp = new StringBuffer();
            sbfTemp.append(((provider.getAddrDwellingTypeCd() != null)
                && !provider.getAddrDwellingTypeCd().equals(""))
                ? BiUtils.getValueForCode("DWELLINGTYPE", provider.getAddrDwellingTypeCd()) : "");
            sbfTemp.append(((provider.getAddrAptNum() != null) && !provider.getAddrAptNum().equals(""))
                ? (" " + provider.getAddrAptNum()) : "");
            sbfTemp.append(((provider.getAddrLine() != null) && !provider.getAddrLine().equals(""))
                ? (" " + provider.getAddrLine()) : "");
        }

        returnAddr[0] = sbfEdgAddr.toString()
            .toUpperCase();
        returnAddr[1] = sbfTemp.toString()
            .toUpperCase();

        return returnAddr;
    }

    /**
     * This methods returns the last digit of the indvIds for whom BI SSP warrants have to be processed, for a specific
     * day passed in.
     *
     * @param currentDt is the date of the time for which the lastDigit of the indv Id has to be derived.
     * @return String containing the digit indicating the indvIds that need to be processed, or null if no run date
     *         matches.
     * @throws ApplicationException is thrown for any error preventing the execution of this method.
     */
    public static String getLastDigitOfIndvIdToProcess(Timestamp currentDt) throws ApplicationException {

        ReferenceTableCollection refColl = null; // holds all data from BISSPDATES ref. table.

        try {
            refColl = FwReferenceTableManager.getReferenceTableData(false, "BISSPDATES");
        }
        catch (Exception e) {
            Debug.println("Error getting BISSPDATES Reference table data.", e);
            Debug.println("Error getting BISSPDATES Reference table data. Message: " + e.getMessage());
            throw new ApplicationException(
                "Error getting BISSPDATES Reference table data. Message: " + e.getMessage(), e);
        }

        if (refColl == null) {
            Debug.println("Could not read the BISSPDATES Ref. table.");

            throw new ApplicationException("Could not read the BISSPDATES Ref. table.");
        }

        RefTableData[] refData = refColl.getRefTableData();

        if ((refData == null) || (refData.length == 0)) {
            Debug.println("No data retreived from the BISSPDATES Ref. table.");

            throw new ApplicationException("No data retreived from the BISSPDATES Ref. table.");
        }

        Map refTableData = null;
        // holds the 4 dates from the ref Table in the format yyyy-mm-dd
        String date1 = null;
        String date2 = null;
        String date3 = null;
        String date4 = null;

        // return the last digit of the first entry having a run date equal to the current date
        for (int i = 0; i < refData.length; i++) {
            refTableData = refData[i].getRefrTableAddiData();

            date1 = (String) refTableData.get("RUNDT1");
            date2 = (String) refTableData.get("RUNDT2");
            date3 = (String) refTableData.get("RUNDT3");
            date4 = (String) refTableData.get("RUNDT4");

            // compareTo checks the exact instant, but strDateToTimestamp gives a run date at
            // midnight. So currentDt must carry a midnight time for any run date to match. Rows
            // are scanned in table order, and the first matching row's LASTDIGITOFINDV is
            // returned.
            if ((date1 != null) && (currentDt.compareTo(strDateToTimestamp(date1, "yyyy-mm-dd")) == 0)) {
                return (String) refTableData.get("LASTDIGITOFINDV");
            }

            if ((date2 != null) && (currentDt.compareTo(strDateToTimestamp(date2, "yyyy-mm-dd")) == 0)) {
                return (String) refTableData.get("LASTDIGITOFINDV");
            }

            if ((date3 != null) && (currentDt.compareTo(strDateToTimestamp(date3, "yyyy-mm-dd")) == 0)) {
                return (String) refTableData.get("LASTDIGITOFINDV");
            }

            if ((date4 != null) && (currentDt.compareTo(strDateToTimestamp(date4, "yyyy-mm-dd")) == 0)) {
                return (String) refTableData.get("LASTDIGITOFINDV");
            }
        }

        return null; // no run date matches the current date
    }

    /**
     * This methods gets the Fiscal year of the payment date passed in and returns the fiscal year date for it.
     *
     * @param paymentDt Timestamp containing the payment date for which the fiscal year date has to be retrieved.
     * @return Timestamp containing the fiscal year date.
     * @see getFiscalYrDt
     */
    public static Timestamp getFiscalYrTimestamp(Timestamp paymentDt) {
        // October 15, 2004 falls in fiscal year 2005, so the result is September 30, 2005.
        String fiscalYear = getFiscalYear(paymentDt);

        return getFiscalYrDt(fiscalYear);
    }

    /**
     * This method will retrieve the SDA warrant Payment Amt. This amt is retreived from the reference table
     * EDSDAPRDVRRATE based on the serviceType passed in.
     *
     * @param serviceType String containing the SDA service type.
     * @param billingUnits String containing the Billing Units as obtained from BIEDTSHAREDW Table.
     * @param paymentDt Timestamp object containing the payment date for which the processing is going on. This Date
     *            is needed to retrieve the appropriate value from reference Table.
     * @throws IssuanceException is thrown in Case of any error enroute execution of the method.
     */
    public static double getSDAPaymentAmt(String serviceType, String billingUnits, Timestamp paymentDt)
        throws IssuanceException {

        String value = null;
        String providerType = null;

        // Service types 0602 and 0607 map to DOMICILIARY, 0603 and 0606 to PERSONAL, and 0601 to
        // HOMESFORTHEAGED. Any other type leaves providerType null for the lookup.
        if ("0602".equalsIgnoreCase(serviceType)
            || "0607".equalsIgnoreCase(serviceType)) {
            providerType = "DOMICILIARY";

        }
        else if ("0603".equalsIgnoreCase(serviceType)
            || "0606".equalsIgnoreCase(serviceType)) {
            providerType = "PERSONAL";

        }
        else if ("0601".equalsIgnoreCase(serviceType)) {
            providerType = "HOMESFORTHEAGED";
        }

        try {
            // billingUnits is the row code, providerType the column, and paymentDt the effective
            // date of the rate.
            value = FwReferenceTableManager.getValueByColumn(true, "EDSDAPRDVRRATE", billingUnits, providerType,
                paymentDt);
        }
        catch (Exception e) {
            Debug.println("Error reading REF. Table: EDSDAPRDVRRATE", e);
            Debug.println("Error reading REF. Table: EDSDAPRDVRRATE. Message: " + e.getMessage());
            throw new IssuanceException("Error reading REF. Table: EDSDAPRDVRRATE. Message: " + e.getMessage());
        }

        if ((value != null) && (value.length() != 0)) {
            // A value that is not numeric throws NumberFormatException, which is not wrapped.
            return Double.parseDouble(value);
        }
        else {
            Debug.println("No value found in REFERENCE TABLE EDSDAPRDVRRATE for Code:" + billingUnits
                + " and PROVIDER_TYPE: " + providerType);
            throw new IssuanceException("No value found in REFERENCE TABLE EDSDAPRDVRRATE for Code:" + billingUnits
                + " and PROVIDER_TYPE: " + providerType);
        }
    }

    /**
     * This method returns the Service Site: a 4 character String followed by a space.
     *
     * @param countyCd String containing the county code for the case associated to the payment.
     * @param districtCd String containing the district Code for the payment.
     * @return String containing the Service Site for DRD file, at most 5 characters.
     */
    public static String getServiceSite(String countyCd, String districtCd) {

        StringBuffer serviceSite = new StringBuffer();

        // NM and 99 both give 9900, whatever the district.
        if (("NM".equalsIgnoreCase(countyCd)) || ("99".equalsIgnoreCase(countyCd))) {
            serviceSite.append("9900");
        }
        else {
            if ((countyCd != null) && (countyCd.length() != 0)) {
                // The county is cut or padded to two characters: 5 gives 05 and 123 gives 12. A
                // blank county or district gives 00.
                if (countyCd.length() > 2) {
                    serviceSite.append(countyCd.substring(0, 2));
                }
                else if (countyCd.length() == 1) {
                    serviceSite.append('0');
                    serviceSite.append(countyCd);
                }
                else {
                    serviceSite.append(countyCd);
                }
            }
            else {
                serviceSite.append("00");
            }

            if ((districtCd != null) && (districtCd.length() != 0)) {
                if (districtCd.length() == 1) {
                    serviceSite.append('0');
                    serviceSite.append(districtCd);
                }
                else {
                    serviceSite.append(districtCd);
                }
            }
            else {
                serviceSite.append("00");
            }
        }

        serviceSite.append(" "); // service site is 4 characters one space is needed

        // The district is not cut, so a long district is trimmed by this five-character limit.
        // County 12 and district 345 give 12345, and the trailing space is dropped. Normal input
        // gives four characters and a space, e.g. 0503 followed by a space.
        if (serviceSite.toString()
            .length() > 5) {
            return serviceSite.toString()
                .substring(0, 5);
        }

        return serviceSite.toString();

    }

    /**
     * @param currentDt containing the current or last Date(if its the last warrants processing, this date is passed in)
     * @param n int containing the measure of the business day, ie, if 5 is passed in, then 5 business days gets added.
     * @return the next n working days, excluding holidays and weekends.
     * @throws Exception in the case when retreiving HOLIDAYS ref. Table information.
     */
    public static Timestamp getNthBusinessDay(Timestamp currentDt, int n) throws Exception {

        Timestamp nthBusinessDay = null;

        // An n of 0 or less returns currentDt as is, even when it falls on a weekend or holiday.
        if (n <= 0) {
            // in this case, the next business date is currentDate.
            return currentDt;
        }

        int i = 0;
        nthBusinessDay = currentDt;

        try {
            // Each pass moves one calendar day and counts it only if it is a working day, so the
            // result is always a working day. From a Friday with n = 1 the result is Monday,
            // unless Monday is in HOLIDAY.
            while (i < n) {
                nthBusinessDay = getNthDay(nthBusinessDay, 1); // need the next day to start with.

                if (isWorkingDay(nthBusinessDay)) {
                    ++i;
                }
            }

            return nthBusinessDay;

        }
        catch (Exception e) {
            Debug.println("Error getting the n'th business day from " + currentDt + ". Message; " + e.getMessage(), e);
            // Reference table failures are rethrown as a plain Exception with the original as
            // cause.
            throw new Exception("Error getting the n'th business day from " + currentDt + ". Message; "
                + e.getMessage(), e);
        }
    }

    /**
     * @param currentDt the date to start with.
     * @param n number of days to add; a negative value subtracts days.
     * @return the n'th day from currentDt.
     */
    public static Timestamp getNthDay(Timestamp currentDt, int n) {

        FwDate fwDate = calendar.getDate();

        fwDate.setTime(currentDt);
        fwDate.add(Calendar.DATE, n);

        return new Timestamp(fwDate.getTimeInMillis());
    }

    /**
     * @param currentDt The date that is to be evaluated.
     * @return true, if this date is neither a weekend nor a holiday from the reference table HOLIDAY.
     * @throws Exception in the case ,ref table retreival fails.
     */
    public static boolean isWorkingDay(Timestamp currentDt) throws Exception {

        // The flag starts true and is cleared for a weekend or a HOLIDAY date, so true means a
        // working day. The weekend test runs first and short-circuits, so the HOLIDAY table is
        // read only for Monday to Friday.
        boolean bIsNonWorkingDay = true;

        if (isDayWeekend(currentDt) || isMichiganHoliday(currentDt)) { // if either are true.
            bIsNonWorkingDay = false;
        }

        return bIsNonWorkingDay;
    }

    /**
     * @param currentDt being the tested for 'Weekend'.
     * @return true if this date is either Saturday or Sunday.
     */
    private static boolean isDayWeekend(Timestamp currentDt) {

        boolean isWeekend = false;
        FwDate fwDate = calendar.getDate();

        fwDate.setTime(currentDt);

        int dayOfWeek = fwDate.get(Calendar.DAY_OF_WEEK);

        if ((dayOfWeek == Calendar.SATURDAY) || (dayOfWeek == Calendar.SUNDAY)) {
            isWeekend = true;
        }

        return isWeekend;
    }

    /**
     * @param currentDt being the tested for 'Holiday'.
     * @return true if this date has a description in the reference table 'HOLIDAY'.
     * @throws Exception in the case ,ref table retrieval fails.
     */
    private static boolean isMichiganHoliday(Timestamp currentDt) throws Exception {

        boolean isMichiganHoliday = false;
        String code = null;
        String refData = null;

        // The HOLIDAY table is keyed by MM/dd/yyyy text, e.g. 09/06/2004.
        code = getStringDateWithZeroPrepend(currentDt);

        try {
            refData = FwReferenceTableManager.getValueByColumn(true, RT_HOLIDAY, code, "Description");
        }
        catch (Exception e) {
            Debug.println("Error reading Ref. table: HOLIDAY with code: " + code + ". Message: " + e.getMessage(),
                e);
            throw new Exception("Error reading Ref. table: HOLIDAY with code: " + code + ". Message: "
                + e.getMessage(), e);
        }

        // A row with an empty description is not counted as a holiday.
        if ((refData != null) && !refData.equals("")) {
            isMichiganHoliday = true;
        }

        return isMichiganHoliday;
    }

    /**
     * This method rereieves the String date of the date passed and returns it as a String with MM/DD/YYYY and with the
     * zero prepend done to the month and Day.
     *
     * @param tsTimestamp1 with which the date has to be formatted.
     * @return String containing the input parameter formatted as mentioned above, or null if the input is null.
     */
    public static String getStringDateWithZeroPrepend(Timestamp tsTimestamp1) {

        StringBuffer sbDate = new StringBuffer();
        String sDate = null;

        FwDate fwDate = calendar.getDate();

        if (tsTimestamp1 != null) {
            fwDate.setTime(tsTimestamp1);
            int iYear = fwDate.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, hence the + 1. September 5, 2004 gives 09/05/2004; a
            // null input gives null.
            int iMonth = fwDate.get(Calendar.MONTH) + 1;
            int iDate = fwDate.get(Calendar.DATE);

            StringBuffer sbMonth = new StringBuffer();

            if (iMonth < 10) {
                sbMonth.append("0");
                sbMonth.append(iMonth);

            }
            else {
                sbMonth.append(iMonth);
            }

            StringBuffer sbDay = new StringBuffer();

            if (iDate < 10) {
                sbDay.append("0");
                sbDay.append(iDate);

            }
            else {
                sbDay.append(iDate);
            }

            sbDate.append(sbMonth);
            sbDate.append("/");
            sbDate.append(sbDay);
            sbDate.append("/");
            sbDate.append(iYear);

            sDate = sbDate.toString();
        }

        return sDate;

    }

    /**
     * This method retrieves the PCA Object, the PCA Index and the PCA from the PCA ref table for the code built from
     * the parameters passed in.
     *
     * @param typeOfAssistance String containing one character type of assistance
     * @param fundingSource String containing one character funding Source.
     * @param energyCashVendorType String of the type ENERGY/CASH/VENDOR
     * @return Map containing the keys OBJECT, PCAINDEX and PCA with their values.
     * @throws IssuanceException gets thrown incase of Ref. Table Data retrieval errors or missing values.
     */
    public static Map getPCAValuesForVendoring(String typeOfAssistance, String fundingSource,
        String energyCashVendorType) throws IssuanceException {

        StringBuffer code = new StringBuffer(); // this would represent the table key
        Map result = new HashMap();
        String objectCd = null;
        String indexCd = null;
        String pcaCd = null;

        // The key is the type of assistance, then WV, the funding source and the
        // energy/cash/vendor type, padded with z to 11 characters. A, B and CASH give AWVBCASHzzz.
        // A longer key is not cut.
        code.append(typeOfAssistance);
        code.append("WV");
        code.append(fundingSource);
        code.append(energyCashVendorType);

        // pad the key to 11 characters
        while (code.length() < 11) {
            code.append('z');
        }

        objectCd = getPCARefTableValues(code.toString(), "OBJECT");
        indexCd = getPCARefTableValues(code.toString(), "PCAINDEX");
        pcaCd = getPCARefTableValues(code.toString(), "PCA");

        // All three codes must be present and non-empty; any missing one fails the whole lookup.
        if ((objectCd == null) || (indexCd == null) || (pcaCd == null) || (objectCd.length() == 0)
            || (indexCd.length() == 0) || (pcaCd.length() == 0)) {
            Debug.println(
                "Could Not get the " + "PCA/INDEX/OBJECT codes from PCA reference Table for the code " + code);
            throw new IssuanceException(
                "Could Not get the " + "PCA/INDEX/OBJECT codes from PCA reference Table for the code " + code);
        }

        result.put("OBJECT", objectCd);
        result.put("PCAINDEX", indexCd);
        result.put("PCA", pcaCd);

        return result;
    }

    /**
     * This method formats the String representaion of the Warrant Amt taken out of MAIN to a double.<br>
     * The last two chars are taken as the fraction part.
     *
     * @param warrantAmtString String containing the warrant amount without a decimal point.
     * @return double value of the String Warrant Amt representation. <br>
     *         "66543290" is converted to <i> 665432.90 </i>
     */
    public static double formatStringAmtFromMAINToDouble(String warrantAmtString) {

        double dWarrantAmt = 0.0;
        int len = warrantAmtString.length();

        // The last two characters are the cents: 66543290 gives 665432.90. Two characters or fewer
        // are read as a fraction only, so 45 gives 0.45. An empty string gives 0.0.
        if (len != 0) {
            if (len > 2) {
                String numericPart = warrantAmtString.substring(0, len - 2);
                String decimalpart = warrantAmtString.substring(len - 2, len);
                dWarrantAmt = Double.parseDouble(numericPart + "." + decimalpart);

            }
            else {
                dWarrantAmt = Double.parseDouble("." + warrantAmtString);
            }
        }
        return dWarrantAmt;
    }

    /**
     * This method actually triggers correspondence, passing in the COCorrespondence object and gets the error code
     * back. <br>
     * If <i> 0</i> is returned, then the call was successful.
     *
     * @param coRequestData COCorrespondence data to be passed in to initiateCorrespondence.
     * @param connection DB connection. Batches pass in a DB connection, online callers pass in NULL.
     * @throws IssuanceException is thrown in cases of error initiating correspondence, or the error code returned is not
     *             successful.
     */
    public static void triggerCorrespondence(COCorrespondence coRequestData, Connection connection)
        throws IssuanceException {

        int retCode = 0;

        try {
            // A null connection selects the online driver. A non-null connection selects the batch
            // driver, which runs on that connection.
            if (connection == null) {
                ICoOnline coOnlineDriver = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);

                retCode = coOnlineDriver.initiateCorrespondence(coRequestData);
            }
            else {
                ICoBatch coBatchDriver = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);

                retCode = coBatchDriver.initiateCorrespondence(coRequestData, connection);
            }

        }
        catch (Exception e) {
            Debug.println(" Error Triggering Correspondece.", e);
            Debug.println(" Error Triggering Correspondece. Message: " + e.getMessage());
            throw new IssuanceException(" Error Triggering Correspondece. Message: " + e.getMessage());
        }

        // Any non-zero return code is treated as a failure, separately from exceptions.
        if (retCode != 0) {
            Debug.println(" Error Triggering Correspondece. Return Code: " + retCode);
            throw new IssuanceException(" Error Triggering Correspondece. Return Code: " + retCode);
        }
    }

    /**
     * This method gets the age in years between the date of birth and the current date, calculated as the elapsed
     * days divided by 365.25.
     *
     * @param DOB the date of Birth of the Individual for which the age has to be calculated.
     * @param currentDt is generally today.
     * @return double containing the age, rounded to at most 2 digits after the decimal point. For example, for
     *         15.66666677666, 15.67 is sent back.
     */
    public static double getAge(Timestamp DOB, Timestamp currentDt) {
        DecimalFormat df = new DecimalFormat("#.0#", new DecimalFormatSymbols(Locale.ROOT));

        double elapsedDays = 0;
        double age = 0;
        FwDate dob;
        FwDate dt;

        dob = calendar.getDate();
        dob.setTime(DOB);

        dt = calendar.getDate();
        dt.setTime(currentDt);

        elapsedDays = calendar.getElapsedDays(dob, dt);

        // Elapsed days over 365.25 spread the leap days across years. 5722 days give about 15.666,
        // which the #.0# pattern rounds to 15.67. The pattern always keeps one decimal, so a whole
        // age gives e.g. 15.0.
        age = (elapsedDays / 365.25);

        return Double.parseDouble(df.format(age));
    }

    /**
     * @param indvId  is the individual ID
     * @param programCd is the Program code
     * @param paymentBeginDt is the begin date which is the payment date for a month.
     *
     * @return a java.util.List containing one or two accessibility dates as Timestamp Objects
     * @throws IssuanceException thrown on error reading the reference table.
     */
    public static List getBenefitAccessiblityDts(long indvId, String programCd, Timestamp paymentBeginDt)
        throws IssuanceException {

        List accessiblityDtsList = new ArrayList();
        Timestamp accessibilityDt1 = null;
        Timestamp accessibilityDt2 = null;
        String strIndivId = null;

        strIndivId = String.valueOf(indvId);

        String lastDigitOfIndivId = null;

        // The last digit of the individual id is the row code in ACCESSIBILITYDATE: id 1234567
        // uses row 7.
        lastDigitOfIndivId = strIndivId.substring((strIndivId.length() - 1), strIndivId.length());

        String columnNm = null;

        // TF reads the TANF column; every other program code, not only FS, reads the FS column.
        if ("TF".equalsIgnoreCase(programCd)) {
            columnNm = "TANFACCESSIBILITYDAY";
        }
        else {
            columnNm = "FSACCESSIBILITYDAY";
        }

        String day = null;

        try {
            day = FwReferenceTableManager.getValueByColumn(true, "ACCESSIBILITYDATE", lastDigitOfIndivId, columnNm,
                paymentBeginDt);
        }
        catch (Exception e) {
            Debug.println("Error reading Ref. table: ACCESSIBILITYDATE. Message: ", e);
            Debug.println("Error reading Ref. table: ACCESSIBILITYDATE. Message: " + e.getMessage());
            throw new IssuanceException("Error reading Ref. table: ACCESSIBILITYDATE. Message: " + e.getMessage());
        }

        // FS gets one date, on the table day of the payment month. Other programs get one date ten
        // days after the table day when payment begins on the 16th. Otherwise they get two dates:
        // the table day and ten days later. With table day 5 and payment beginning 2004-09-01, a
        // non-FS program gets September 5 and September 15, 2004. A null or non-numeric day throws
        // NumberFormatException, which is not wrapped.
        if ("FS".equalsIgnoreCase(programCd)) {

            accessibilityDt1 = BiUtils.getTimestamp(Integer.parseInt(BiUtils.getMonth(paymentBeginDt)),
                Integer.parseInt(day), Integer.parseInt(BiUtils.getYear(paymentBeginDt)));

            accessiblityDtsList.add(0, accessibilityDt1);

        }
        else if ("16".equalsIgnoreCase(BiUtils.getDay(paymentBeginDt))) {
            accessibilityDt1 = BiUtils.getTimestamp(Integer.parseInt(BiUtils.getMonth(paymentBeginDt)),
                (Integer.parseInt(day) + 10), Integer.parseInt(BiUtils.getYear(paymentBeginDt)));

            accessiblityDtsList.add(0, accessibilityDt1);

        }
        else { // non-FS, payment not beginning on the 16th

            accessibilityDt1 = BiUtils.getTimestamp(Integer.parseInt(BiUtils.getMonth(paymentBeginDt)),
                Integer.parseInt(day), Integer.parseInt(BiUtils.getYear(paymentBeginDt)));

            accessibilityDt2 = FwDateComparisons.addDays(accessibilityDt1, 10);
            accessiblityDtsList.add(0, accessibilityDt1);
            accessiblityDtsList.add(1, accessibilityDt2);

        }

        return accessiblityDtsList;
    }

    /**
     * This method formats the double value into String value with two digits after the decimal point. 10.864 will be
     * returned as 10.86 , 134.47 will be returned as 134.47, 901.0 will be returned as 901.00.
     *
     * @param dobVal double value that is to be converted to a String.
     * @return String of format ###0.00, e.g., <i> 833.50 </i> based on the double value passed in, rounded to two
     *         digits after the decimal point.
     */
    public static String formatDoubleToString(double dobVal) {
        String convStrVal = null;
        // The 0.00 part forces two decimals: 901.0 gives 901.00 and 10.864 gives 10.86.
        DecimalFormat formatter = new DecimalFormat("###0.00");

        convStrVal = String.valueOf(formatter.format(dobVal));

        return convStrVal;
    }

    /**
     * @param programCd is the program code
     * @param eftSwitch is the EFT switch value
     * @return true if the program code is CD and the EFT switch is Y, else false.
     */
    public static boolean isMAINPaymentTypeFrontDoor(String programCd, char eftSwitch) {
        if ("CD".equalsIgnoreCase(programCd)) {
            if (String.valueOf(eftSwitch).equalsIgnoreCase("Y")) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    /**
     * <p></p> This method formats the Vendor Name for Client Warrants. This formatting is valid only for client
     * Warrants.
     *
     * @param recipientNm is the Invoice Desc Nm containing the recipient's name set in it.
     * @param invoiceNum is the Invoice Num for the invoice generated for a particular client.
     * @return String containing the recipientNm padded or truncated to 36 characters plus the InvoiceNum.
     */
    public static String formatInVendorNmForClntWrnts(String recipientNm, String invoiceNum) {

        StringBuffer inVendorNm = new StringBuffer();

        inVendorNm.append(recipientNm);

        while (inVendorNm.length() < 36) {
            inVendorNm.append(" ");
        }

        // A name longer than 36 characters is cut to 36 before the invoice number is appended, so
        // the invoice number always starts at index 36.
        if (inVendorNm.length() > 36) {
            inVendorNm.setLength(0);
            inVendorNm.append(recipientNm.substring(0, 36));
        }

        inVendorNm.append(invoiceNum);

        return inVendorNm.toString();
    }

    /**
     * <p></p> This method formats the payeeInfo to fit in the 2 line address required by MAIN.
     * @param payeeInfo containing the case# and address information.
     * @return String[] containing the 2 line address for this payee field.
     * @throws IssuanceException exception gets thrown that states what exactly could not be formatted.
     */
    public static String[] formatAddrForMAINFile(BiPayeeInfoCargo payeeInfo) throws IssuanceException {

        String[] addr = null; // holds the address lines.

        try {
            addr = BiEBTHelper.formatAddress(payeeInfo.getAddrStNum(), payeeInfo.getAddrStNm(),
                payeeInfo.getAddrStNumFrac(), payeeInfo.getAddrStDirCd(), payeeInfo.getAddrStTypeCd(),
                payeeInfo.getAddrDwellingTypeCd(), payeeInfo.getAddrAptNum(), payeeInfo.getAddrLine(),
                payeeInfo.getAddrPostDirCd());
        }
        catch (ApplicationException e) {
            // Only ApplicationException is wrapped here; other exceptions from the helper reach
            // the caller unchanged.
            Debug.println("Error formatting Address for Case#" + payeeInfo.getCaseNum(), e);
            Debug.println("Error formatting Address for Case#" + payeeInfo.getCaseNum());
            throw new IssuanceException("Error formatting Address for Case#" + payeeInfo.getCaseNum());

        }
        // A null or empty result is treated as a failure even when no exception was thrown.
        if ((addr == null) || (addr.length == 0)) {
            Debug.println("Error formatting Address for Case#" + payeeInfo.getCaseNum());
            throw new IssuanceException("Error formatting Address for Case#" + payeeInfo.getCaseNum());
        }
        return addr;
    }

    /**
     * This will get the unique Voucher Number for SDA Provider Warrants
     * BFF
     * @param currentDt containing the current timestamp.
     * @return An 8 character Voucher Number in this format: BFFJJJYY, where JJJ is the julian Day and YY is the current
     *         year.
     */
    public static String getSDAProvWrntsVoucherNum(Timestamp currentDt) {

        StringBuffer voucherNum = new StringBuffer();

        voucherNum.append("B");
        voucherNum.append("FF");
        // Same layout with prefix BFF: February 5, 2004 gives BFF03604.
        voucherNum.append(BiUtils.getJulianDate(currentDt).substring(2, 5));
        voucherNum.append(BiUtils.getYear(currentDt).substring(2, 4));

        return voucherNum.toString();
    }

    /**
     * This method gets the Union Due Percentage value from the CDC Union Ref. table.
     * @return double value containing the UnionduePercentage, 0.0 if no value is found.
     * @throws IssuanceException thrown on error Retrieving the value from CDC Reference Table.
     */
    public static double getCDCUnionDuePercentage(Timestamp currentDt) throws IssuanceException {
        String percentageValue = null;

        try {
            // The single row with code 01 holds the percentage; currentDt selects the value in
            // effect on that date.
            percentageValue = FwReferenceTableManager.getValueByColumn(true, "BICDCUNIONDUES", "01",
                "UNIONPERCENTAGE", currentDt);
        }
        catch (Exception e) {
            Debug.println("Error reading reference Table with the code: 01", e);
            Debug.println("Error reading reference Table with the code: 01. Message: " + e.getMessage());
            throw new IssuanceException("Error reading reference Table with the code: 01. Message: " + e.getMessage());
        }

        if ((percentageValue != null) && (percentageValue.length() != 0)) {
            return Double.parseDouble(percentageValue);
        }

        // A missing or empty value gives 0.0 rather than an error. A non-numeric value throws
        // NumberFormatException.
        return 0.0;
    }

    /**
     * This method gets the percentage Amt of an actual double amt.
     * @param actualAmt double containing the actual amt.
     * @param percentage double containing the percentage value to be calculated.
     * @return the double value of the calculated percentage.
     * @throws IssuanceException thrown in case of any error.
     */
    public static double getPercentageAmt(double actualAmt, double percentage) throws IssuanceException {

        try {
            // Multiplies first and then divides by 100: 250.00 at 2.5 percent gives 625.0 / 100 =
            // 6.25.
            return FwCurrencyHelper.divide(FwCurrencyHelper.multiply(actualAmt, percentage), 100.0);
        }
        catch (Exception e) {
            Debug.println("Error using FW_CURRECNT_HELPER to calculate the percentage.", e);
            Debug.println("Error using FW_CURRECNT_HELPER to calculate the percentage. Message: " + e.getMessage());
            throw new IssuanceException(
                "Error using FW_CURRECNT_HELPER to calculate the percentage. Message: " + e.getMessage());
        }
    }

    /**
     * @param ssn String containing the 9 digit SSN to which the code must inject the hyphens.
     * @return String containing the SSN formatted as xxx-xx-xxxx.
     */
    public static String formatSSNWithHyphens(String ssn) {

        StringBuffer formattedSSN = new StringBuffer();

        // The SSN must have at least nine characters; extra characters are ignored. 123456789
        // gives 123-45-6789.
        formattedSSN.append(ssn.substring(0, 3));
        formattedSSN.append("-");
        formattedSSN.append(ssn.substring(3, 5));
        formattedSSN.append("-");
        formattedSSN.append(ssn.substring(5, 9));

        return formattedSSN.toString();
    }

    /**
     * @return a java.util.List containing the codes of the provider services with CDCUNIONSW = Y.
     * @throws IssuanceException gets thrown in case of any error or if no data is found.
     */

    public static List getCDCUnionSrvTypesList() throws IssuanceException {

        List srvTypeList = new ArrayList();
        Map srvTypesMap = null;

        try {
            srvTypesMap = FwReferenceTableManager.getValuesForColumnFilter(true, "PROVIDERSERVICES",
                "CDCUNIONSW", "Y");
        }
        catch (Exception e) {
            Debug.println("Error reading Ref. table PROVIDERSERVICES.", e);
            Debug.println("Error reading Ref. table PROVIDERSERVICES. Message: " + e.getMessage());
            throw new IssuanceException("Error reading Ref. table PROVIDERSERVICES. Message: " + e.getMessage());
        }

        // An empty result is treated as an error, so callers never get an empty list.
        if ((srvTypesMap == null) || (srvTypesMap.size() == 0)) {
            Debug.println("No data found in Ref. table PROVIDERSERVICES.");
            throw new IssuanceException("No data found in Ref. table PROVIDERSERVICES.");
        }

        // collect the codes of the RefTableData values in the Map.

        Iterator it = srvTypesMap.keySet()
            .iterator();
        RefTableData data;

        while (it.hasNext()) {
            // Only the codes of the matched rows are collected; the map keys are used only to
            // reach the values.
            data = (RefTableData) srvTypesMap.get(it.next());
            srvTypeList.add(data.getRefrTableCode());
        }

        return srvTypeList;
    }

    /**
     * @param zip5 the 5 digit zip part of the address, ex: 41806
     * @param zip4 the 4 digit zip part of the address, ex: 1456
     * @return concatenated 9 character zip Code, the parts padded with leading zeros. A blank or "0" part is returned
     *         as spaces.
     */
    public static String formatZipCd(String zip5, String zip4) {

        String formattedZip5 = null;
        String formattedZip4 = null;

        // Only the exact value 0 counts as blank, so 00 is padded to 00000. Short parts get
        // leading zeros: 806 and 12 give 0080600012. Longer parts are not cut.
        if (((zip5 == null) || (zip5.trim()
            .length() == 0)) || "0".equalsIgnoreCase(zip5)) {
            formattedZip5 = "     ";

        }
        else {
            if (zip5.length() < 5) {
                for (; zip5.length() < 5; zip5 = "0" + zip5);

                formattedZip5 = zip5;
            }
            else {
                formattedZip5 = zip5;
            }
        }

        if (((zip4 == null) || (zip4.trim()
            .length() == 0)) || "0".equalsIgnoreCase(zip4)) {
            formattedZip4 = "    ";

        }
        else {
            if (zip4.length() < 4) {
                for (; zip4.length() < 4; zip4 = "0" + zip4);

                formattedZip4 = zip4;
            }
            else {
                formattedZip4 = zip4;
            }
        }

        return formattedZip5 + formattedZip4;
    }

    /**
     * <p></p> This method gets the totoal number of days in this month.
     * @param Timestamp for period end Date for the month
     * @return int contining the number of days in this month.
     */
    public static int getNumberOfDaysInMonth(Timestamp paymentEndDate) {

        int totalDays = 0;

        Date tempDate = new Date(paymentEndDate.getTime());

        // The day of the month's last day is the month's length: any date in February 2004 gives
        // 29.
        Timestamp tempTimeStamp = BiUtils.getLastDayOfMonth(tempDate);

        totalDays = Integer.parseInt(BiUtils.getDay(tempTimeStamp));

        return totalDays;
    }

    /**
     * @param orgNm  organizatonName
     * @param fistNm FirstName
     * @param midNm  middle Nm
     * @param lastNm String
     * @return the organization name, or first, middle and last name separated by spaces
     * @throw IssuanceException if there is no organization name and the first or last name is missing
     */
    public static String formatNmForMAINFile(String orgNm, String firstNm, String midNm, String lastNm)
        throws IssuanceException {

        StringBuffer formattedNm = new StringBuffer();

        // A non-blank organization name wins and the person's names are ignored. Otherwise first
        // and last names are required and the middle name is optional: John, a blank middle name
        // and Smith give John Smith.
        if ((orgNm != null) && (orgNm.trim()
            .length() > 0)) {
            formattedNm.append(orgNm.trim());
        }
        else {
            if (((firstNm != null) && (firstNm.trim()
                .length() != 0))
                && ((lastNm != null) && (lastNm.trim()
                    .length() != 0))) {
                formattedNm.append(firstNm.trim());

                if ((midNm != null) && (midNm.trim()
                    .length() > 0)) {
                    formattedNm.append(" ");
                    formattedNm.append(midNm.trim());
                }

                formattedNm.append(" ");
                formattedNm.append(lastNm.trim());

            }
            else {
                // means that first or last name is null which is invalid
                throw new IssuanceException("First or/and Last Name is null");
            }
        }

        return formattedNm.toString();
    }

    /**
     * Same as formatNmForMAINFile, but returns a blank String instead of throwing when the name is missing.
     * @param orgNm  organizatonName
     * @param fistNm FirstName
     * @param midNm  middle Nm
     * @param lastNm String
     * @return the organization name, or first, middle and last name separated by spaces, or a Blank String
     * @throws IssuanceException
     */
    public static String formatNmForScreens(String orgNm, String firstNm, String midNm, String lastNm)
        throws IssuanceException {

        StringBuffer formattedNm = new StringBuffer();

        if ((orgNm != null) && (orgNm.trim()
            .length() > 0)) {
            formattedNm.append(orgNm.trim());
        }
        else {
            // Same rules as formatNmForMAINFile, except that a missing first or last name returns
            // a single space instead of throwing.
            if (((firstNm != null) && (firstNm.trim()
                .length() != 0))
                && ((lastNm != null) && (lastNm.trim()
                    .length() != 0))) {
                formattedNm.append(firstNm.trim());

                if ((midNm != null) && (midNm.trim()
                    .length() > 0)) {
                    formattedNm.append(" ");
                    formattedNm.append(midNm.trim());
                }

                formattedNm.append(" ");
                formattedNm.append(lastNm.trim());

            }
            else {
                // if it has to go to screen, then there is no risk in sending a space stirng.
                return " ";
            }
        }

        return formattedNm.toString();
    }

    /**
     * This method wil get the last day of the fiscal year (September 30) for the year passed in as parameter.
     *
     * @param year String containing the year for which the fiscal Year Date has to be calculated.
     * @return Timestamp objects set to the lastDay of the fiscal Year.
     */
    public static Timestamp getLastDayOfFiscalYr(String year) {

        // Same date as getFiscalYrDt: September 30 of the October to September fiscal year.
        return BiUtils.getTimestamp(9, 30, Integer.parseInt(year));
    }

    /**
     * This will return the first day of the fiscal Year. This will be Oct 1, of year's year-1(year passed in as the
     * parameter).
     * @param year is used to get the previous year.
     * @return Timestamp containing October 1(previous year) of the fiscal year. <br>
     *         Let us say that <br>
     *         "2004" is passed in, then <br>
     *         October 01 2003 is returned.
     */
    public static Timestamp getFirstDayOfFiscalYr(String year) {
        // The October to September fiscal year named 2004 starts October 1, 2003.
        return BiUtils.getTimestamp(10, 1, Integer.parseInt(year) - 1);
    }

    /**
     * This method adds the months passed in to the Timestamp object. It returns the Timestamp object created after
     * adding the months passed in the in(int) iNoOfMonths parameter. For Ex, if the Timestamp object passed in is June
     * 2 2004 and 3 months is passed in, the returned value will be September 2 2004. If the Timestamp object passed in
     * is October 2 2004 and 15 months is passed in, the returned value will be January 2 2006.
     * @param tsTimestamp1 Timestamp to which the months have to be added.
     * @param iNoOfMonths number of months to be added.
     * @return Timestamp object after adding iNoOfMonths to tsTimestamp1.
     */
    public static Timestamp addMonths(Timestamp tsTimestamp1, int iNoOfMonths) {
        FwDate fwDate = calendar.getDate();

        fwDate.setTime(tsTimestamp1);
        // Whole months are added; the day of month and time of day are carried over from the
        // input.
        fwDate.add(Calendar.MONTH, iNoOfMonths);

        return new Timestamp(fwDate.getTimeInMillis());
    }

    /**
     * This will return the last day (Dec 31) of the year passed in as the parameter.
     * @param year is used to get the last day of the year passed in.
     * @return Timestamp containing December 31 of the year. Let us say that "2004" is passed in, then the method
     *         returns December 31 2004.
     */
    public static Timestamp getLastDayOfYr(String year) {
        return BiUtils.getTimestamp(12, 31, Integer.parseInt(year));
    }

    /**
     * This will return January 1 of the year preceding the year passed in as the parameter.
     * @param year String containing the year.
     * @return Timestamp containing January 1 of the previous year. Let us say that "2004" is passed in, then
     *         January 1 2003 is returned.
     */
    public static Timestamp getFirstDayOfYr(String year) {
        return BiUtils.getTimestamp(1, 1, Integer.parseInt(year) - 1);
    }

    /**
     * This method wil get the last day of the fiscal Year(July 1 - Jun 30) for the year passed in as parameter.
     * @param year String containing the year for which the fiscal Year Date has to be calculated.
     * @return Timestamp objects set to the lastDay of the fiscal Year.
     * @see getFiscalYrDt
     */
    public static Timestamp getLastDayOfFiscal(String year) {
        // These two methods use a July to June fiscal year, unlike getFiscalYear and
        // getFiscalYrDt, which use October to September. The year 2004 ends June 30, 2004.
        return BiUtils.getTimestamp(6, 30, Integer.parseInt(year));
    }

    /**
     * This method wil get the first day of the fiscal Year(July 1 - June 30)for the year passed in as parameter, which
     * is july 1 of the year preceeding to the year passed in as parameter,
     * @param year String containing the year for which the fiscal Year Date has to be calculated.
     * @return Timestamp objects set to the firstDay of the fiscal Year.
     * @see getFiscalYrDt
     */
    public static Timestamp getFirstDayOfFiscal(String year) {
        // The July to June fiscal year named 2004 starts July 1, 2003.
        return BiUtils.getTimestamp(7, 1, Integer.parseInt(year) - 1);
    }

    /**
     * Checks if enteredDate parameter is in the same month and year as the currentDate passed in.<br>
     * For example: if currentDate has the value 09/12/2004(i.e September,12 2004). <br>
     * If enteredDate is 09/12/2004 or 09/13/2004, the method returns true. <br>
     * If enteredDate is 10/12/2004, the method returns false.
     * @param currentDate date value.
     * @param enteredDate date value.
     * @return boolean determining if enteredDate is in the same month as currentDate.
     */
    public static boolean checkMonthEqual(Timestamp currentDate, Timestamp enteredDate) {
        boolean flag = false;
        int currentMonth = Integer.parseInt(getMonth(currentDate));
        int afterMonth = Integer.parseInt(getMonth(enteredDate));

        int currentYear = Integer.parseInt(getYear(currentDate));
        int afterYear = Integer.parseInt(getYear(enteredDate));

        // Month and year must both match; the day is not compared.
        if (currentYear == afterYear) {
            if (currentMonth == afterMonth) {
                flag = true;
            }
        }

        return flag;
    }
}
