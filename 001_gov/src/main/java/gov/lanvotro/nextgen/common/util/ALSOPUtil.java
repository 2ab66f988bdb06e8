package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 *
 * This is a utility class which contains date and reference table utility methods.
 *
 */
public final class ALSOPUtil {

    /**
     * Every method gets its working FwDate from this one shared calendar instance.
     */
    private final static FwCalendar _fwCalendar = FwCalendar.getInstance();

    /**
     * This method returns the contents of a Framework reference table in the
     * form of a Map. The reference table name for a query is provided as
     * input.
     *
     * @param aRefTableName reference table name
     * @return refr_table_cd and refr_table_desc as key-value pairs as a Map.
     */
    public static Map getRefTable(String aRefTableName) {

        HashMap aRefTable = new HashMap();

        // A null or blank table name returns an empty map without any lookup.
        if (aRefTableName != null && (aRefTableName = aRefTableName.trim()).length() > 0) {
            try {

                Map aMap = FwReferenceTableManager.getReferenceTableRow(true, aRefTableName);
                RefTableData aRefTableData = null;

                for (Iterator it = aMap.keySet().iterator(); it.hasNext();) {
                    aRefTableData = (RefTableData) aMap.get(it.next());
                    // If two rows share a code, the one iterated later overwrites the earlier
                    // description.
                    aRefTable.put(aRefTableData.getRefrTableCode(), aRefTableData.getRefrTableDesc());
                }

            } catch (Exception e) {
                Debug.println(e.getMessage(), e);
                // On any failure the partially filled map is emptied, so callers get all rows or
                // none. The result is never null.
                aRefTable.clear();
            }
        }
        return aRefTable;
    }

    /**
     * This method returns data from any column in a row of a Framework
     * reference table. Input should be reference table const, a unique
     * reference table code and the required column. Eg: Provide "HOLIDAY" as
     * reference table const, "09/16/2006" as a refernce table code and
     * "DESCRIPTION" to get the description of a particular day.
     *
     * @param aRefTable reference table const
     * @param aRefCode reference table code unique to reference table const
     * passed
     * @param aColumnName table column
     * @return a string representing the data in a field of a row in the
     * reference table.
     */
    public static String getReferenceTableData(String aRefTable, String aRefCode, String aColumnName) {

        //Ignores cases where reference table const, code or column is null or empty
        String columnValue = null;

        if (aRefTable != null && (aRefTable = aRefTable.trim()).length() > 0
                && aRefCode != null && (aRefCode = aRefCode.trim()).length() > 0
                && aColumnName != null && (aColumnName = aColumnName.trim()).length() > 0) {
            try {

                columnValue = FwReferenceTableManager.getValueByColumn(true, aRefTable, aRefCode, aColumnName);

            } catch (Exception e) {
                Debug.println(e.getMessage(), e);
                columnValue = null;
            }
        }
        // Blank arguments, a missing row and a failed lookup all come back as "", so callers
        // cannot tell them apart.
        return columnValue == null ? "" : columnValue;
    }

    /**
     * This method retrieves the reference table data for a given const and
     * code. Retrieves Description.
     *
     * @param aRefTable
     * @param aRefCode
     * @return Description
     */
    public static String getRefTableDescription(String aRefTable, String aRefCode) {
        return getReferenceTableData(aRefTable, aRefCode, "DESCRIPTION");
    }

    /**
     * This method returns the current time stamp of the system
     *
     * @return System Time stamp
     */
    public static Timestamp getSystemDateTime() {
        return _fwCalendar.getDate().getTimestamp();
    }

    /**
     * This method returns the resultant time stamp by adding specified number
     * of days to the input time stamp.
     *
     * @param aTimestamp The time stamp to be adjusted.
     * @param aNumDays The number of days to be added. Use negative numbers to
     * subtract from the input date.
     * @return The resultant time stamp.
     */
    public static Timestamp addDays(Timestamp aTimestamp, int aNumDays) {

        Timestamp adjustedDate = aTimestamp;

        // A null timestamp or a zero day count returns the same object. Otherwise a new Timestamp
        // is built.
        if (adjustedDate != null && aNumDays != 0) {
            FwDate fwDate = _fwCalendar.getDate();
            fwDate.setTime(adjustedDate);
            fwDate.add(Calendar.DATE, aNumDays);
            adjustedDate = fwDate.getTimestamp();
        }
        return adjustedDate;
    }

    /**
     * This method returns the resultant time stamp by adding specified number
     * of months to the input time stamp.
     *
     * @param aTimestamp The time stamp to be adjusted.
     * @param aNumMonths The number of months to be added. Use negative numbers
     * to subtract from the input date.
     * @return The resultant time stamp.
     */
    public static Timestamp addMonths(Timestamp aTimestamp, int aNumMonths) {

        Timestamp adjustedDate = aTimestamp;

        if (adjustedDate != null && aNumMonths != 0) {
            FwDate fwDate = _fwCalendar.getDate();
            fwDate.setTime(adjustedDate);
            fwDate.add(Calendar.MONTH, aNumMonths);
            adjustedDate = fwDate.getTimestamp();
        }
        return adjustedDate;
    }

    /**
     * This method returns the resultant time stamp by adding specified number
     * of years to the input time stamp.
     *
     * @param aTimestamp The time stamp to be adjusted.
     * @param aNumYears The number of years to be added. Use negative numbers to
     * subtract from the input date.
     * @return The resultant time stamp.
     */
    public static Timestamp addYears(Timestamp aTimestamp, int aNumYears) {

        Timestamp adjustedDate = aTimestamp;

        if (adjustedDate != null && aNumYears != 0) {
            FwDate fwDate = _fwCalendar.getDate();
            fwDate.setTime(adjustedDate);
            fwDate.add(Calendar.YEAR, aNumYears);
            adjustedDate = fwDate.getTimestamp();
        }
        return adjustedDate;
    }

    /**
     * This method sets the date of of the given time stamp. No change is made
     * to the month, year and time.
     *
     * @param aTimestamp The time stamp to be modified
     * @param aDayOfMonth The date to be set
     * @return The resultant time stamp
     */
    public static Timestamp setDate(Timestamp aTimestamp, int aDayOfMonth) {

        Timestamp adjustedDate = aTimestamp;

        if (adjustedDate != null) {
            FwDate fwDate = _fwCalendar.getDate();
            fwDate.setTime(aTimestamp);
            fwDate.set(Calendar.DATE, aDayOfMonth);
            adjustedDate = fwDate.getTimestamp();
        }
        return adjustedDate;
    }

    /**
     * This method returns the month of the given time stamp. The month ranges
     * from 1 to 12.
     *
     * @param aTimestamp The time stamp to return the month from
     * @return The month
     */
    public static int getMM(Timestamp aTimestamp) {

        int iMonth = 0;

        if (aTimestamp != null) {
            FwDate fwDate = _fwCalendar.getDate();
            fwDate.setTime(aTimestamp);
            // FwDate months count from 0, so add 1 to get the 1 to 12 range. A null timestamp
            // gives 0, which is not a valid month.
            iMonth = fwDate.getMonth() + 1;
        }
        return iMonth;
    }

    /**
     * This method returns the date of the given time stamp. The date ranges
     * from 1 to 31.
     *
     * @param aTimestamp The time stamp to return the date from
     * @return The date
     */
    public static int getDD(Timestamp aTimestamp) {

        int iDate = 0;

        if (aTimestamp != null) {
            FwDate fwDate = _fwCalendar.getDate();
            fwDate.setTime(aTimestamp);
            iDate = fwDate.getDate();
        }
        return iDate;
    }

    /**
     * This method returns the year of the given time stamp.
     *
     * @param aTimestamp The time stamp to return the year from
     * @return The year
     */
    public static int getYYYY(Timestamp aTimestamp) {

        int iYear = 0;

        if (aTimestamp != null) {
            FwDate fwDate = _fwCalendar.getDate();
            fwDate.setTime(aTimestamp);
            // A null timestamp gives 0.
            iYear = fwDate.getYear();
        }
        return iYear;
    }

    /**
     * This method returns if the given time stamp is a holiday or weekend
     *
     * @param aTimestamp The time stamp to check for holiday
     * @return true if given time stamp is a holiday
     */
    public static boolean isHoliday(Timestamp aTimestamp) {

        boolean holiday = false;

        try {

            if (aTimestamp != null) {

                FwDate fwDate = _fwCalendar.getDate();
                fwDate.setTime(aTimestamp);
                // The calendar check runs first. The HOLIDAY table is read only for days that
                // check does not already flag.
                holiday = _fwCalendar.isHolidayOrWeekend(fwDate);

                if (!holiday) {

                    // Table codes are keyed by this pattern, for example "09/16/2006".
                    SimpleDateFormat ft = new SimpleDateFormat("MM/dd/yyyy");
                    Timestamp ts = new Timestamp(aTimestamp.getTime());
                    String isHoliday = null;

                    try {
                        isHoliday = FwReferenceTableManager.getValueByColumn(true, "HOLIDAY", ft.format(ts), "DESCRIPTION");
                    } catch (Exception e) {
                        // A failed lookup counts as a working day, not as an error.
                        Debug.println("Exceptionin getting isHoliday", e);
                    }

                    // Any non-blank description marks the day as a holiday.
                    if (isHoliday != null && !"".equalsIgnoreCase(isHoliday.trim())) {
                        holiday = true;
                    } else {
                        holiday = false;
                    }
                }
            }

        } catch (Exception ex) {
            Debug.println(ex.getMessage(), ex);
        }
        return holiday;
    }

    /**
     * This method gets the set of days starting from the given date for which
     * end date of BI is not changed. The BI continues till a working day(Not a
     * holiday or weekend). Given date is considered as being first day and
     * included in the range.
     *
     * @param aTimestamp date
     * @return array of dates
     */
    public static Timestamp[] getDateRange(Timestamp aTimestamp) {

        Timestamp[] dateArray = null;

        if (aTimestamp != null) {

            Timestamp adjustedDate = addDays(aTimestamp, 1);
            ArrayList dateList = new ArrayList();
            // The given date is always the first element, even if it is itself a working day. A
            // null input returns null, never an empty array.
            dateList.add(aTimestamp);

            // Example: if Saturday and Sunday are non-working, a Friday input yields [Fri, Sat,
            // Sun].
            while (isHoliday(adjustedDate)) {
                dateList.add(adjustedDate);
                adjustedDate = addDays(adjustedDate, 1);
            }

            dateArray = new Timestamp[dateList.size()];
            dateList.toArray(dateArray);
        }
        return dateArray;
    }

    /**
     * This method returns the resultant time stamp by adjusting a given date to
     * immediate working day.
     *
     * @param aTimestamp The time stamp to be adjusted.
     * @param aMode The mode of adjustment.
     * @return The resultant time stamp.
     */
    public static Timestamp adjustToWorkingDay(Timestamp aTimestamp, int aMode) {

        Timestamp adjustedDate = aTimestamp;

        if (adjustedDate != null) {
            // aMode is the step in days: 1 moves forward and -1 moves back. With 0, addDays
            // returns the date unchanged, so a holiday input never leaves this loop.
            while (isHoliday(adjustedDate)) {
                adjustedDate = addDays(adjustedDate, aMode);
            }
        }
        return adjustedDate;
    }

    /**
     * This method returns the resultant time stamp by adding specified number
     * of working days to the input time stamp.
     *
     * @param aTimestamp The time stamp to be adjusted.
     * @param aNumDays The number of working days to be added.
     * @return The resultant time stamp.
     */
    public static Timestamp addWorkingDays(Timestamp aTimestamp, int aNumDays) {

        Timestamp adjustedDate = aTimestamp;

        if (adjustedDate != null) {
            int i = 0;

            // Zero or negative counts return the input unchanged. The start date itself need not
            // be a working day.
            while (i++ < aNumDays) {
                // Each pass steps one day and then skips forward past non-working days. For
                // example, Friday plus 1 gives Monday when the weekend is non-working.
                adjustedDate = adjustToWorkingDay(addDays(adjustedDate, 1), 1);
            }
        }
        return adjustedDate;
    }

    /**
     * This method returns the resultant time stamp by adjusting a given date to
     * last day of its month.
     *
     * @param aTimestamp The time stamp to be adjusted.
     * @return The resultant time stamp.
     */
    public static Timestamp getLastDayOfMonth(Timestamp aTimestamp) {

        Timestamp adjustedDate = aTimestamp;

        if (adjustedDate != null) {
            FwDate fwDate = _fwCalendar.getDate();
            // truncate works on a copy, so the argument is not changed. The result has a time
            // of 00:00:00.
            fwDate.setTime(truncate(adjustedDate));
            fwDate.set(Calendar.DATE, fwDate.getActualMaximum(Calendar.DATE));
            adjustedDate = fwDate.getTimestamp();
        }
        return adjustedDate;
    }

    /**
     * This method returns the resultant time stamp by adjusting a given date to
     * first day of its month.
     *
     * @param aTimestamp The time stamp to be adjusted.
     * @return The resultant time stamp.
     */
    public static Timestamp getFirstDayOfMonth(Timestamp aTimestamp) {

        Timestamp adjustedDate = aTimestamp;

        if (adjustedDate != null) {
            FwDate fwDate = _fwCalendar.getDate();
            // truncate works on a copy, as in getLastDayOfMonth.
            fwDate.setTime(truncate(adjustedDate));
            fwDate.set(Calendar.DATE, fwDate.getActualMinimum(Calendar.DATE));
            adjustedDate = fwDate.getTimestamp();
        }
        return adjustedDate;
    }

    /**
     * This method returns the resultant time stamp by adjusting a given date to
     * first working day of its month.
     *
     * @param aTimestamp The time stamp to be adjusted.
     * @return The resultant time stamp.
     */
    public static Timestamp getFirstWorkingDayOfMonth(Timestamp aTimestamp) {
        return adjustToWorkingDay(getFirstDayOfMonth(aTimestamp), 1);
    }

    /**
     * This method returns the resultant time stamp by adjusting a given date to
     * last working day of its month.
     *
     * @param aTimestamp The time stamp to be adjusted.
     * @return The resultant time stamp.
     */
    public static Timestamp getLastWorkingDayOfMonth(Timestamp aTimestamp) {
        return adjustToWorkingDay(getLastDayOfMonth(aTimestamp), -1);
    }

    /**
     * This method shifts the given time stamp by the given number of months.
     * The day is always set as the last day of the Month if maxOrMin is set to
     * true. Else it will be first day of that month. The time is always set as
     * 0:00:00.
     *
     * @param aTimestamp - The time stamp to be adjusted.
     * @param aMonthDifference - The month difference.
     * @param maxOrMin - true if you want the last day of that month, false if
     * you want the first day of that month
     * @return The adjusted Timestamp.
     */
    public static Timestamp getDifferenceInTimestamp(Timestamp aTimestamp,
            int aMonthDifference, boolean maxOrMin) {

        // The month is shifted first and then snapped to a month end. For example, 2006-01-15 with
        // 1 and true gives 2006-02-28 00:00:00.
        Timestamp adjustedDate = addMonths(aTimestamp, aMonthDifference);

        return (maxOrMin == true)
                ? getLastDayOfMonth(adjustedDate) : getFirstDayOfMonth(adjustedDate);
    }

    /**
     * This method returns the resultant time stamp for a given date held in a
     * string. A date of the form yyyy-MM-dd is converted to MM/dd/yyyy first.
     *
     * @param aDateStr The date string to be converted.
     * @return The resultant time stamp.
     */
    public static Timestamp getTSfromString(String aDateStr) {

        Timestamp date = null;

        // Strings shorter than 8 characters after trimming, including "", return null.
        if (aDateStr != null && (aDateStr = aDateStr.trim()).length() >= 8) {

            StringBuffer dateBuff = null;

            int firstPos = aDateStr.indexOf("-");

            // A leading '-' (firstPos 0) or no '-' at all passes the string to FwCalendar
            // unchanged.
            if (firstPos > 0) {

                int lastPos = aDateStr.lastIndexOf("-");

                dateBuff = new StringBuffer(aDateStr);
                dateBuff.append('/');

                // This rotates the year to the end. For "2006-09-16", firstPos is 4 and lastPos is
                // 7, the buffer "2006-09-16/" becomes "-09-16/2006", and then "09-16/2006".
                for (int i = 0; i < firstPos; i++) {
                    dateBuff.append(dateBuff.charAt(0));
                    dateBuff.deleteCharAt(0);
                }

                dateBuff.deleteCharAt(0);
                // lastPos - firstPos - 1 is the position of the second hyphen after the rotation,
                // here 2, giving "09/16/2006". With only one hyphen the index is -1 and setCharAt
                // throws.
                dateBuff.setCharAt(lastPos - firstPos - 1, '/');
            }

            date = _fwCalendar.getDate(dateBuff == null ? aDateStr : dateBuff.toString()).getTimestamp();
        }
        return date;
    }

    /**
     * This method returns the date as a string from a given time stamp.
     *
     * @param aTimestamp The time stamp from to be converted.
     * @return The resultant String.
     */
    public static String getStringFromTS(Timestamp aTimestamp) {
        // There is no null check here, unlike the other getters.
        FwDate fwDate = _fwCalendar.getDate();
        fwDate.setTime(aTimestamp);
        return fwDate.getFormattedDate();
    }

    /**
     * This method returns the cutoff date of the given time stamp
     *
     * @param aTimestamp The time stamp.
     * @return The resultant timestamp is the date of the given time stamp found
     * from BICUTOFFDATE reference table.
     */
    public static Timestamp getCutOffDate(Timestamp aTimestamp) {

        Timestamp cutOffDate = null;

        if (aTimestamp != null) {
            String mm = String.valueOf(getMM(aTimestamp));
            // The key is year plus a zero-padded month, for example September 2006 gives "200609".
            String key = (String.valueOf(getYYYY(aTimestamp)) + ((mm.length() == 1) ? "0" : "") + mm);
            // A missing row gives "", which getTSfromString turns into null.
            cutOffDate = ALSOPUtil.getTSfromString(ALSOPUtil.getRefTableDescription("BICUTOFFDATE", key));

        }
        return cutOffDate;
    }

    /**
     * This method verifies if two given time stamp have same month and year.
     *
     * @param aTimestamp1 The first time stamp to be compared
     * @param aTimestamp2 The second time stamp to be compared
     * @return true if month and year wrt two given time stamps are same
     */
    public static boolean isMonthYear(Timestamp aTimestamp1, Timestamp aTimestamp2) {
        // Two null arguments compare equal, since getMM and getYYYY both return 0 for null.
        return (getMM(aTimestamp1) == getMM(aTimestamp2) && getYYYY(aTimestamp1) == getYYYY(aTimestamp2));
    }

    /**
     * This method resets the time to zero for a given date.
     *
     * @param aTimestamp The timestamps to be set to zero
     * @return time stamp whose time part is zero
     */
    public static Timestamp truncate(Timestamp aTimestamp) {

        Timestamp adjustedDate = aTimestamp;

        if (adjustedDate != null) {
            FwDate fwDate = _fwCalendar.getDate();
            boolean changed = false;

            // This clears the nanos on a copy, not on the caller's object itself.
            adjustedDate = new Timestamp(adjustedDate.getTime());
            adjustedDate.setNanos(0);
            fwDate.setTime(adjustedDate);

            if (fwDate.getHour() > 0) {
                fwDate.set(Calendar.HOUR_OF_DAY, 00);
                changed = true;
            }

            if (fwDate.getMinute() > 0) {
                fwDate.set(Calendar.MINUTE, 00);
                changed = true;
            }

            if (fwDate.getSecond() > 0) {
                fwDate.set(Calendar.SECOND, 00);
                changed = true;
            }

            if (fwDate.getMillisecond() > 0) {
                fwDate.set(Calendar.MILLISECOND, 00);
                changed = true;
            }

            // When no field was set, the copy is returned, with only its nanos cleared.
            if (changed) {
                adjustedDate = fwDate.getTimestamp();
            }
        }
        return adjustedDate;
    }

    /**
     * This method returns the number of months between two given dates.
     *
     * @param aBeginDate from which a count is required
     * @param aEndDate up to which a count is required
     * @return number of months from begin date to end date
     */
    public static int getMonthCount(Timestamp aBeginDate, Timestamp aEndDate) {

        int numMonths = 0;

        // The full timestamps are compared, time included. If begin is later than end, the result
        // is 0.
        if (aBeginDate != null && aEndDate != null && aBeginDate.compareTo(aEndDate) <= 0) {

            // The count includes both end months. For example, 2006-01-15 to 2006-03-01 gives 3,
            // and the same month gives 1.
            numMonths = getMM(aEndDate) - getMM(aBeginDate) + 1
                    + (getYYYY(aEndDate) - getYYYY(aBeginDate)) * 12;
        }
        return numMonths;
    }

    /**
     * This method returns the list of first day of months between two given
     * dates.
     *
     * @param aBeginDate from which a count is required
     * @param aEndDate up to which a count is required
     * @return arrylList of months between given dates
     */
    public static List getAllMonths(Timestamp aBeginDate, Timestamp aEndDate) {

        ArrayList monthList = new ArrayList();

        // The list has as many entries as getMonthCount returns for the same arguments. If begin
        // is later than end, the list is empty.
        if (aBeginDate != null && aEndDate != null && aBeginDate.compareTo(aEndDate) <= 0) {

            Timestamp startMonth = getFirstDayOfMonth(aBeginDate);
            Timestamp endMonth = getFirstDayOfMonth(aEndDate);
            Timestamp adjustedDate = addMonths(startMonth, 1);

            monthList.add(startMonth);

            while (adjustedDate.compareTo(endMonth) <= 0) {
                monthList.add(adjustedDate);
                adjustedDate = addMonths(adjustedDate, 1);
            }
        }
        return monthList;
    }

    /**
     * This method gets the user id from a failed case's job id by removing the
     * first and last hyphen.
     *
     * @param aJobId - failed case's job id of the format WK0001-XXX-YYYYY
     * Eg:WK0001-CBR-VR01
     * @return user id
     */
    public static String getUserId(String aJobId) {

        String userId = null;

        if (aJobId != null && (aJobId = aJobId.trim()).length() > 0) {
            StringBuffer strBuff = new StringBuffer(aJobId);
            // The last hyphen is removed first, so the index of the first hyphen is still valid.
            // For example, "WK0001-CBR-VR01" becomes "WK0001-CBRVR01" and then "WK0001CBRVR01".
            strBuff.deleteCharAt(aJobId.lastIndexOf("-"));
            // With one hyphen, both indexes point at it, so the character that slides into its
            // place is removed too. With no hyphen, index -1 throws.
            strBuff.deleteCharAt(aJobId.indexOf("-"));
            userId = strBuff.toString();
        }
        // Null or blank input gives "".
        return userId == null ? "" : userId;
    }

    /**
     * This method creates a formatted exception message. Map "exceptionInfo"
     * contains variable exception information as Key-Value pairs. The method
     * name which raised the exception is always key-valued under "METHOD".
     *
     * @param aMethodName raised the exception
     * @param aExceptionInfo exception information as Key-Value pairs
     * @return String containing formatted exception message
     */
    public static String getFormattedExceptionMsg(String aMethodName, Map aExceptionInfo) {

        StringBuffer exceptionSummary = new StringBuffer();

        if (aMethodName != null && (aMethodName = aMethodName.trim()).length() > 0
                && aExceptionInfo != null && !aExceptionInfo.isEmpty()) {

            Iterator it = aExceptionInfo.keySet().iterator();
            String key = null;
            // Every label is padded to the longest key, with "METHOD" as the minimum width.
            int maxKeyLength = "METHOD".length();

            while (it.hasNext()) {
                key = (String) it.next();
                maxKeyLength = key.length() > maxKeyLength ? key.length() : maxKeyLength;
            }

            int padLength = maxKeyLength - "METHOD".length();

            // Each line reads label, a space, padding, ": ", then the value. For keys "CASE" and
            // "APPLICATION" the width is 11. The METHOD line comes first, and the other lines
            // follow the map's iteration order. Keys must be Strings.
            exceptionSummary.append("METHOD");
            exceptionSummary.append(" ");
            if (padLength > 0) {
                for (int i = 0; i < padLength; i++) {
                    exceptionSummary.append(" ");
                }
            }
            exceptionSummary.append(":");
            exceptionSummary.append(" ");
            exceptionSummary.append(aMethodName);

            for (it = aExceptionInfo.keySet().iterator(); it.hasNext();) {

                key = (String) it.next();

                padLength = maxKeyLength - key.length();
                exceptionSummary.append("\n");
                exceptionSummary.append(key);
                exceptionSummary.append(" ");
                if (padLength > 0) {
                    for (int i = 0; i < padLength; i++) {
                        exceptionSummary.append(" ");
                    }
                }
                exceptionSummary.append(":");
                exceptionSummary.append(" ");
                exceptionSummary.append(aExceptionInfo.get(key));
            }
        }

        return exceptionSummary.toString();
    }

    /**
     * This method moves a timestamp back by a given number of days, skipping
     * holidays and weekends.
     *
     * @param aTimestamp - date
     * @param aNumDays - number of days
     * @return adjusted date
     */
    public static Timestamp addToPreviousWorkingDays(Timestamp aTimestamp, int aNumDays) {

        Timestamp adjustedDate = aTimestamp;
        int i = 0;

        // Zero or negative counts, or a null timestamp, return the input unchanged.
        while (i++ < aNumDays) {
            // Starting on a non-working day, one count is used up just stepping back to the
            // nearest working day. For example, Saturday with 1 gives Friday, and Monday with 1
            // also gives Friday.
            if (isHoliday(adjustedDate)) {
                adjustedDate = adjustToWorkingDay(adjustedDate, -1);
            } else {
                adjustedDate = addDays(adjustedDate, -1);
                if (isHoliday(adjustedDate)) {
                    adjustedDate = adjustToWorkingDay(adjustedDate, -1);
                }
            }
        }

        return adjustedDate;
    }

    /**
     * This method determines the absolute number of calendar months between
     * two dates, comparing only year and month.
     *
     * @param aStartDt - The start date
     * @param aEndDt - The end date
     * @return int- number of Months between two dates
     */
    public static int getNumberOfMonthsBetween(Timestamp aStartDt, Timestamp aEndDt) {
        if (aStartDt != null && aEndDt != null) {
            Calendar first = Calendar.getInstance();
            Calendar second = Calendar.getInstance();
            first.setTime(aStartDt);
            second.setTime(aEndDt);
            // These are months since year 0, so only the year and month matter. For example,
            // 2006-01-31 to 2006-03-01 gives 2. Unlike getMonthCount, the end month is not counted
            // and the order of the arguments does not matter.
            int totalA = first.get(Calendar.YEAR) * 12 + first.get(Calendar.MONTH);
            int totalB = second.get(Calendar.YEAR) * 12 + second.get(Calendar.MONTH);

            int diff = totalB - totalA;
            if (diff < 0) {
                diff = 0 - diff;
            }

            return diff;
        } else {
            return 0;
        }

    }

    public static int daysBetween(Date d1, Date d2) {
        // This counts whole 24-hour spans, truncated toward zero, so 23 hours gives 0. It is
        // negative when d2 is before d1. Null arguments are not checked.
        return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
    }

    public static Timestamp getFirstDayOfNextMonth(Timestamp currentDate) {
        Calendar calendar = Calendar.getInstance();
        java.util.Date date = calendar.getTime();
        if (currentDate != null) {
            // A null argument means the current time is used. The time of day is kept, not
            // truncated.
            date.setTime(currentDate.getTime());
        }
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);
        // Adding a month to Jan 31 lands on Feb 28 or 29, and setting the date to 1 then gives Feb
        // 1.
        calendar.set(Calendar.DATE, 1);
        return new Timestamp(calendar.getTime().getTime());
    }

    public static Timestamp getLastDayOfNextMonth(Timestamp currentDate) {
        Calendar calendar = Calendar.getInstance();
        java.util.Date date = calendar.getTime();
        if (currentDate != null) {
            date.setTime(currentDate.getTime());
        }
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);
        // For example, 2006-01-31 gives 2006-02-28, with the time of day kept.
        int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return new Timestamp(calendar.getTime().getTime());
    }

    public static String replaceDelimter(String inString, List placeValue, String fieldValDelim) {
        // The delimiters come back as tokens, so each one can be swapped for the next list value.
        // Each character of fieldValDelim counts as a delimiter, but only a token equal to the
        // whole string is replaced. So a delimiter longer than one character is kept as plain
        // text.
        StringTokenizer fieldValue = new StringTokenizer(inString, fieldValDelim, true);
        String finalString = "";
        String intermediateStr;
        Iterator it = placeValue.iterator();
        while (fieldValue.hasMoreTokens()) {
            intermediateStr = fieldValue.nextToken();
            if (intermediateStr.equals(fieldValDelim)) {
                // Delimiters beyond the end of the list are dropped and extra values are ignored.
                // For example, "a?b?c" with [1, 2] gives "a1b2c", and with [1] gives "a1bc".
                if (it.hasNext()) {
                    finalString += it.next();
                }

            } else {
                finalString += intermediateStr;
            }
        }
        return finalString;
    }

    /**
     * This method will take two timestamps and compare them. If the first date
     * is less than the second date, return true. Otherwise return false.
     */
    public static boolean dateLTDateInTimestamp(Timestamp ts, Timestamp ts1) throws EDBCException {
        // Only the date part is compared, so two times on the same day give false. Null arguments
        // are not checked.
        if (compareDate(ts, ts1) < 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This method will compare two Timestamps with respect to Date (Year,
     * Month, date).
     *
     */
    private static int compareDate(Timestamp ts, Timestamp ts1) {

        // The deprecated Date getters work in the default time zone. getYear is offset from 1900,
        // which does not affect the comparison.
        if (ts.getYear() < ts1.getYear()) {
            return (-1);
        } else if (ts.getYear() > ts1.getYear()) {
            return (1);
        }

        if (ts.getMonth() < ts1.getMonth()) {
            return (-1);
        } else if (ts.getMonth() > ts1.getMonth()) {
            return (1);
        }

        if (ts.getDate() < ts1.getDate()) {
            return (-1);
        } else if (ts.getDate() > ts1.getDate()) {
            return (1);
        }
        return (0);
    }

}
