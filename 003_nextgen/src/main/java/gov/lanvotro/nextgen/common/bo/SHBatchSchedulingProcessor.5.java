package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Batch helper that derives cut-off, correspondence and review dates from reference tables and
 * writes scheduled appointments. State passes through fields, so getCutOffDates must run before
 * getCorrDates, getPAReviewDates and createSlotArrays, and getCorrDates must run before
 * getRequestDate. Every catch re-wraps the error with a method prefix, so a message thrown inside
 * the try arrives prefixed, e.g. "Exception in getCutOffDates method :Cut Off Dates not found".
 */
public class SHBatchSchedulingProcessor
{
    private Connection conn = null;
    private List cutOffDates = null;
    private List corrDates = null;
    /**
     * Holds one usage count per entry of corrDates, matched by position. getRequestDate reads and
     * raises these counts.
     */
    private List corrDateCount = new ArrayList();
    private Map jobCodesList = null;
    private String message = "";
    private gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate currentDate = null;
    /**
     * Stamped as the create or update user on the rows this class builds.
     */
    private static String USER_ID = "SCHEDULING";
    private gov.lanvotro.nextgen.common.collection.custom.ShAppointmentProgramsCollection shApptPrgCol = null;
    private gov.lanvotro.nextgen.common.collection.custom.ShAppointmentProgramsCollection shAppointmentProgramsCollection = null;
    private gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection shApptCol = null;
    private FwCalendar calendar = FwCalendar.getInstance();

    /**
     * This method returns the list of cutoffs dates.First we will get the current date.
     * We will convert that date into month string array and year.Then we will find the
     * cutoffdates from the BICUTOFFDATE reference table.
     *
     * @return cutOffDates This method returns the list of  formatted cut off dates.
     * @throws GenericBatchException If Exception Occurs.
     */

    private List getCutOffDates() throws GenericBatchException
    {
        try
        {
            // Unlike getFSReviewDates, a missing current date is an error here.
            if (currentDate == null)
            {
                message = "Current Date Not Found";
                throw new GenericBatchException(message);
            }
            cutOffDates = new ArrayList();
            java.sql.Timestamp currentTm = currentDate.getTimestamp();
            gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate cals =
                    convertTimestampToFwDate(currentTm);
            gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate[] dates =
                    new gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate[4];
            java.sql.Timestamp[] timeStamps = new java.sql.Timestamp[4];
            int i = 0;
            int year = 0;
            String cutOffDtStr = null;
            StringBuffer month = new StringBuffer();
            StringBuffer code = new StringBuffer();
            // The month is advanced before it is read, so the four keys are the four months after
            // the current one, never the current month. December rolls over into January of the
            // next year.
            for (int k = 0; k < 4; k++)
            {
                cals.add(Calendar.MONTH, 1);
                i = cals.get(Calendar.MONTH) + 1;

                month = new StringBuffer();
                code = new StringBuffer();

                month.append(String.valueOf(i));

                // pad single digit months with a leading zero
                if (month.toString().length() == 1)
                {
                    // Overwrites the single digit with '0' and then re-appends it, so month 3
                    // becomes "03".
                    month.setCharAt(0, '0');
                    month.append(String.valueOf(i));
                }

                year = cals.get(Calendar.YEAR);
                // The key is the four-digit year followed by the two-digit month, six characters
                // in all.
                code.append(year);
                code.append(month.toString());

                dates[k] = cals;

                timeStamps[k] = dates[k].getTimestamp();

                cutOffDtStr =
                        gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager
                        .getValueByColumn(true, "BICUTOFFDATE", code.toString(), "Description");
                // A missing or blank row for any of the four months aborts the whole list; no
                // partial result is returned.
                if  ((cutOffDtStr != null) && (cutOffDtStr.length() > 0))
                {
                    // Position k holds the cut-off for the (k+1)th month after the current one.
                    // Later methods read positions 0 to 3 by index.
                    cutOffDates.add(k, cutOffDtStr);
                }
                else
                {
                    message = "Cut Off Dates not found";
                    throw new GenericBatchException(message);
                }
            }
        }
        catch (Exception e)
        {
            message = "Exception in getCutOffDates method :";
            throw new GenericBatchException(message + e.getMessage());
        }
        return cutOffDates;
    }

    /**
     * This method returns list of correspondence dates for the month of the first cut off date
     * from reference table CoGenerationDates.xml.
     *
     * @return corrDates This method returns list of correspondence dates
     * @throws GenericBatchException if exception occurs
     */

    private List getCorrDates() throws GenericBatchException
    {
        String strCurrentDate = "";
        String[] monthName = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
        corrDates = new ArrayList();

        FwDate cal = null;
        FwDate currentDt = null;
        try
        {
            if ((cutOffDates != null) && (!cutOffDates.isEmpty()))
            {
                // Only the first cut-off date is used; its month picks the COGENERATIONDATES row.
                strCurrentDate = (String) cutOffDates.get(0); //first cutoffdate (first month)
            }
            if ((strCurrentDate == null) || (strCurrentDate.length() <= 0))
            {
                throw new GenericBatchException("CURRENT DATE NOT FOUND TO PROCESS CORR DATES");
            }
            currentDt = calendar.getDate(strCurrentDate);

            FwDate currentDtCalendar = currentDt;

            // The 1900 offset is removed here and added back below, so cal ends with the same
            // year, month and day as currentDt.
            int year = currentDtCalendar.get(Calendar.YEAR) - 1900;
            int month = currentDtCalendar.get(Calendar.MONTH);
            int dayOfMonth = currentDtCalendar.get(Calendar.DAY_OF_MONTH);

            cal = calendar.getDate();
            cal.set(Calendar.YEAR, year + 1900);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            int month1 = cal.get(Calendar.MONTH);
            // monthName is indexed by the zero-based Calendar month, so January reads the "JAN"
            // row.
            String coDate = FwReferenceTableManager.getValueByColumn(true, "COGENERATIONDATES", monthName[month1],
                                                                     "Description", currentDt.getTimestamp());
            String value = null;

            if ((coDate == null) || (coDate.trim().length() == 0))
            {
                throw new GenericBatchException("CORRESPONDENCE DATES NOT FOUND IN COGENERATIONDATES.xml");
            }

            // The description is a comma-separated list. StringTokenizer drops empty fields
            // between adjacent commas, and each entry is trimmed. The entries stay strings and are
            // parsed later in getRequestDate.
            StringTokenizer unString = new StringTokenizer(coDate, ",");
            while (unString.hasMoreTokens())
            {
                value = unString.nextToken();
                corrDates.add(value.trim());
            }
        }
        catch (Exception e)
        {
            message = "Exception in getCorrDates method :";
            throw new GenericBatchException(message + e.getMessage());
        }
        return corrDates;
    }

    /**
     * This method returns a HashMap that contains all Job Title
     * Codes and SCHEDULE indicators.
     *
     * @return jobCodeList This object of HashMap.
     * @throws GenericBatchException If Exception Occurs.
     */

    public Map getJobCodes() throws GenericBatchException
    {
        HashMap jobCodeList = null;
        try
        {
            ReferenceTableCollection jobTitleCollection = FwReferenceTableManager.getReferenceTableData(true,
                    "JOBTITLE");

            RefTableData[] jobTitleRefData = jobTitleCollection.getRefTableData();

            // Every JOBTITLE code gets an entry, even when its SCHEDULE column is null. An empty
            // table yields an empty map.
            jobCodeList = new HashMap();
            String key = null;
            String schedule = null;
            if ((jobTitleRefData != null) && (jobTitleRefData.length > 0))
            {
                for (int i = 0; i < jobTitleRefData.length; i++)
                {
                    key = jobTitleRefData[i].getRefrTableCode();

                    schedule = FwReferenceTableManager.getValueByColumn(true, "JOBTITLE", key,
                                                                        "SCHEDULE");
                    jobCodeList.put(key, schedule);
                }
            }
            return jobCodeList;
        }
        catch (Exception e)
        {
            throw new GenericBatchException("Exception in getJobCodes : " + e.getMessage());
        }
    }

    /**
     * This Method checks to see if user is valid, That is the user is schedulable.
     *
     * @param jobCode  This will be the designation of user
     * @return valid true if the job code has the SCHEDULE indicator "Yes".
     * @throws GenericBatchException If Exception Occurs.
     */

    public boolean isValidEmployee(String jobCode) throws GenericBatchException
    {
        boolean valid = false;
        try
        {
            // Returns false when the map is null or empty, the code is unknown, or its indicator
            // is blank. Only "Yes", in any letter case, makes the employee schedulable.
            if ((jobCodesList != null) && (!jobCodesList.isEmpty()))
            {
                String schedule = (String) jobCodesList.get(jobCode);
                if ((schedule != null) && (schedule.length() > 0))
                {
                    if (schedule.equalsIgnoreCase("Yes"))
                    {
                        valid = true;
                    }
                    else
                    {
                        valid = false;
                    }
                }
            }
            return valid;
        }
        catch (Exception e)
        {
            throw new GenericBatchException("Exception in isValidEmployee : " + e.getMessage());
        }
    }


    /**
     * This method returns a list of FS review dates. It gets the current date then
     * calculates the review dates of two months later and the PA end date of the month after.
     *
     * @return fsReviewDates This method returns a list of FS review dates
     * @throws GenericBatchException If Exception Occurs.
     */

    private List getFSReviewDates() throws GenericBatchException
    {

        List fsReviewDates = new ArrayList();
        try
        {
            // A null current date yields an empty list rather than an error.
            if (currentDate != null)
            {
                java.sql.Timestamp currentTm = currentDate.getTimestamp();
                FwDate calr = convertTimestampToFwDate(currentTm);
                // Calendar.add clamps to the last day of a shorter month, so the 31st moved into a
                // 30-day month lands on the 30th. Only year and month are used afterwards.
                calr.add(Calendar.MONTH, 2);

                int year = calr.get(Calendar.YEAR);
                int month = calr.get(Calendar.MONTH);

                // Read before calr is moved to the 1st; both values describe the same month.
                int days = calr.getActualMaximum(Calendar.DAY_OF_MONTH);

                calr.set(year, month, 1);
                FwDate fsBeginDate = calr;
                // fsBeginDate, fsEndDate and paEndDate are all calr itself. Each string must be
                // taken before the next set or add moves it.
                String fsBeginDtStr = formatString(fsBeginDate.getFormattedDate());

                fsReviewDates.add(0, fsBeginDtStr);

                calr.set(year, month, days);

                FwDate fsEndDate = calr;
                String fsEndDtStr = formatString(fsEndDate.getFormattedDate());

                fsReviewDates.add(1, fsEndDtStr);
                // Position 2 repeats the begin date. Callers read the list by position: begin,
                // end, begin, PA end.
                fsReviewDates.add(2, fsBeginDtStr);

                // Starts from the last day of the review month. Because add clamps, the date stays
                // inside the following month before being set to that month's last day.
                calr.add(Calendar.MONTH, 1);

                int paEndYear = calr.get(Calendar.YEAR);
                int paEndmonth = calr.get(Calendar.MONTH);
                int maxDaysForPA = calr.getActualMaximum(Calendar.DAY_OF_MONTH);

                calr.set(paEndYear, paEndmonth, maxDaysForPA);

                FwDate paEndDate = calr;
                String paEndDtStr = formatString(paEndDate.getFormattedDate());

                fsReviewDates.add(3, paEndDtStr);
            }
            return fsReviewDates;
        }
        catch (Exception e)
        {
            message = "Exception in getFSReviewDates method :";
            throw new GenericBatchException(message + e.getMessage());
        }
    }

    /**
     * This method returns a list of PA review dates, formatted from the
     * cut off dates.
     *
     * @return paReviewDates This method returns a list of PA review dates
     * @throws GenericBatchException If Exception Occurs.
     */

    private List getPAReviewDates() throws GenericBatchException
    {
        List paReviewDates = new ArrayList();
        try
        {
            // The guard only checks that the list is non-empty, but positions 1 to 3 are read.
            // Fewer than four cut-off dates throws, and the error is wrapped below.
            if ((cutOffDates != null) && (cutOffDates.size() > 0))
            {
                // The resulting order is cut-offs 1, 2, 1, 3, each converted by formatString.
                // Position 0 of the cut-off list is not used.
                String secMonthStr = (String) cutOffDates.get(1);
                secMonthStr = formatString(secMonthStr);
                paReviewDates.add(0, secMonthStr);


                String thirdMonthStr = (String) cutOffDates.get(2);
                thirdMonthStr = formatString(thirdMonthStr);
                paReviewDates.add(1, thirdMonthStr);

                String fourthMonthStr = (String) cutOffDates.get(1);
                fourthMonthStr = formatString(fourthMonthStr);
                paReviewDates.add(2, fourthMonthStr);
                String fifthMonthStr = (String) cutOffDates.get(3);
                fifthMonthStr = formatString(fifthMonthStr);
                paReviewDates.add(3, fifthMonthStr);
            }
            return paReviewDates;
        }
        catch (Exception e)
        {
            message = "Exception in getPAReviewDates method :";
            throw new GenericBatchException(message + e.getMessage());
        }
    }

    /**
     * This method gets the request date: the least used correspondence date
     * at least eight days before the scheduled date.
     *
     * @return the request date, or null if none fits
     * @throws GenericBatchException If Exception Occcurs.
     */

    public FwDate getRequestDate(FwDate scheduledDate) throws GenericBatchException
    {
        FwDate reqDate = null;
        try
        {
            FwDate cal = scheduledDate;
            FwDate calCor = calendar.getDate();
            ArrayList tempCorrDates = new ArrayList();
            ArrayList tempCountList = new ArrayList();
            boolean bReturn = false;
            String sDate = null;
            FwDate date = null;
            long duration = 0;
            long daysDiff = 0;
            Integer count = null;
            int corrDateSize = corrDates.size();
            for (int i = 0; i < corrDateSize; i++)
            {
                sDate = (String) corrDates.get(i);
                if ((sDate != null) && (sDate.length() > 0))
                {
                    date = calendar.getDate(sDate);
                }
                calCor = date;
                // When scheduledDate is null, duration is never computed and stays 0. daysDiff is
                // then 0, no date qualifies and the method returns null.
                if ((cal != null) && (cal.getTime() != null)
                		&& (calCor != null) && (calCor.getTime() != null))
                {
                    duration = cal.getTime().getTime() - calCor.getTime().getTime();
                }
                // Adds one hour before the truncating division, so a gap one hour short of whole
                // days still counts as those days. For example, eight days less an hour is
                // 687,600,000 ms; adding 3,600,000 gives 691,200,000, which divides to 8.
                daysDiff = (duration + 3600000) / 86400000;
                if ((daysDiff >= 8) && (date != null))
                {
                    tempCorrDates.add(date);
                    bReturn = true;
                    // Usage counts are collected only while corrDateCount holds one entry per
                    // correspondence date. If it does not, tempCountList stays empty while bReturn
                    // is true, getIndexForMinValue throws, and the error comes out as a
                    // GenericBatchException.
                    if (corrDates.size() == corrDateCount.size())
                    {
                        count = (Integer) corrDateCount.get(i);
                        if (count != null)
                        {
                            tempCountList.add(count);
                        }
                    }
                }
            } //for loop ending

            if (bReturn)
            {
                // The least used eligible date wins. Its count is raised by one so later calls
                // spread requests across the other dates.
                int index = getIndexForMinValue(tempCountList);
                int minValue = ((Integer) tempCountList.get(index)).intValue();
                minValue++;
                Integer newCount = new Integer(minValue);
                corrDateCount.set(index, newCount);
                reqDate = (FwDate) tempCorrDates.get(index);
            }
            else
            {
                reqDate = null;
            }
        }
        catch (Exception e)
        {
            message = "Exception in getRequestDate method :";
            throw new GenericBatchException(message + e.getMessage());
        }
        return reqDate;
    }

    /**
     * This method returns the index for min of values.
     *
     * @param values This is  list of values in which we have to find min value
     * @return dateIndex This will return the index of min value
     */

    private int getIndexForMinValue(List values)
    {
        // Precondition: values is non-empty, or get(0) throws IndexOutOfBoundsException. The
        // comparison is strict, so on a tie the earliest index wins; for example, [2, 1, 1] gives
        // 1.
        int minValue = ((Integer) values.get(0)).intValue();
        int dateIndex = 0;
        int value = 0;
        int valueSize = values.size();
        for (int index = 1; index < valueSize; index++)
        {
            value = ((Integer) values.get(index)).intValue();
            if (value < minValue)
            {
                minValue = value;
                dateIndex = index;
            }
        }
        return dateIndex;
    }

    /**
     * This method will format the given input string.
     *
     * @param tempDate input given as the string.
     * @return YYYYMMDD The formatted date
     * @throws GenericBatchException if exception occurs
     */

    public String formatString(String tempDate) throws GenericBatchException
    {
        StringBuffer YYYYMMDD = new StringBuffer();
        StringTokenizer aString = null;
        String token = null;
        try
        {
            // The dash is tested first, so a string containing both separators is split on dashes.
            // Null, empty or separator-free input returns an empty string.
            if ((tempDate != null) && (tempDate.length() > 0))
            {
                // The layouts swap: "YYYY-MM-DD" becomes "MM/DD/YYYY", and "MM/DD/YYYY" becomes
                // "YYYY-MM-DD". token holds the output separator, not the input one.
                if (tempDate.indexOf('-') != -1)
                {
                    aString = new StringTokenizer(tempDate, "-");
                    token = "/";
                }
                else if (tempDate.indexOf('/') != -1)
                {
                    aString = new StringTokenizer(tempDate, "/");
                    token = "-";
                }
            }
            String YYYY = null;
            String MM = null;
            String DD = null;
            if (aString != null)
            {
                // Three tokens are consumed per pass. Six tokens give two dates joined together,
                // and a count that is not a multiple of three throws NoSuchElementException, which
                // is wrapped below.
                while (aString.hasMoreTokens())
                {
                    if (("-").equals(token))
                    {
                        MM = aString.nextToken();
                        DD = aString.nextToken();
                        YYYY = aString.nextToken();
                        YYYYMMDD.append(YYYY + token + MM + token + DD);
                    } //end of if
                    else if (("/").equals(token))
                    {
                        YYYY = aString.nextToken();
                        MM = aString.nextToken();
                        DD = aString.nextToken();
                        YYYYMMDD.append(MM + token + DD + token + YYYY);
                    } //end of else if
                } //end of while loop
            }
        }
        catch (Exception e)
        {
            message = "Exception in formatString method :";
            throw new GenericBatchException(message + e.getMessage());
        }
        return YYYYMMDD.toString();
    }

    /**
     * This method finds the number of days between the first cut off date and a later cut off date.
     *
     * @param cutOffDates
     * @param programCode
     * @return HashMap of index
     * @throws GenericBatchException if exception occurs
     */

    private HashMap getCaseIndex(List cutOffDates, String programCode) throws GenericBatchException
    {
        HashMap indexes = new HashMap();
        long startIndex = 0;
        long endIndex = 0;
        try
        {
            String cutOffStr = (String) cutOffDates.get(0);
            FwDate cutOffDate = calendar.getDate(cutOffStr);

            FwDate secMonCalendar = cutOffDate;
            FwDate thirdMonCalendar = null;
            FwDate fourthMonCalendar = null;
            long secDtInLong = secMonCalendar.getTimeInMillis();

            long thirdDtInLong;
            long fourthDtInLong;

            if (programCode.equals("FS"))
            {
                String thirdMonCutOffStr = (String) cutOffDates.get(1);
                thirdMonCalendar = calendar.getDate(thirdMonCutOffStr);
                // For FS the window ends on the 15th of the second cut-off's month. If the first
                // cut-off is the 20th of a 31-day month, the following 15th is 26 days later.
                thirdMonCalendar.set(Calendar.DAY_OF_MONTH, 15);
                thirdDtInLong = thirdMonCalendar.getTimeInMillis();
                // startIndex is always 0, being a date minus itself. Offsets count days from the
                // first cut-off date.
                startIndex = (secDtInLong - secDtInLong) / (1000 * 60 * 60 * 24);
                // The integer division truncates. No hour is added as in getRequestDate, so a gap
                // one hour short of whole days drops a day.
                endIndex = (thirdDtInLong - secDtInLong) / (1000 * 60 * 60 * 24);
            }
            else
            {
                String fourthMonCutOffStr = (String) cutOffDates.get(2);
                fourthMonCalendar = calendar.getDate(fourthMonCutOffStr);
                int dayOfMonth = fourthMonCalendar.get(Calendar.DATE);
                // Moves back 26 days from the third cut-off's day, so day 28 becomes day 2. A day
                // of 26 or less gives a zero or negative day-of-month value.
                fourthMonCalendar.set(Calendar.DATE, dayOfMonth - 26);
                fourthDtInLong = fourthMonCalendar.getTimeInMillis();
                startIndex = (secDtInLong - secDtInLong) / (1000 * 60 * 60 * 24);
                endIndex = (fourthDtInLong - secDtInLong) / (1000 * 60 * 60 * 24);
            }

            // Stored as strings; createSlotArrays parses them back with Integer.valueOf.
            indexes.put("startIndex", String.valueOf(startIndex));
            indexes.put("endIndex", String.valueOf(endIndex));
            return indexes;
        }
        catch (Exception e)
        {
            message = "Exception in getCaseIndex method :";
            throw new GenericBatchException(message + e.getMessage());
        }
    }

    /**
     * This method finds the start index and the number of 15 minute slots
     * between hoursFrom and hoursTo.
     *
     * @param hoursFrom
     * @param hoursTo
     * @return Map  This returns map of office hour indices
     * @throws GenericBatchException if exception occurs
     */

    private Map getOfficeHoursIndices(java.sql.Timestamp hoursFrom, java.sql.Timestamp hoursTo)
            throws GenericBatchException
    {
        Map officeHourIndexList = new HashMap();
        int startIndex = 0;
        int indexSize = 0;
        try
        {
            // A null bound leaves both values at 0.
            if ((hoursFrom != null) && (hoursTo != null))
            {
                long startHour = hoursFrom.getTime();
                long endHour = hoursTo.getTime();
                int hours = (int) ((endHour - startHour));
                hours = hours / (60 * 60 * 1000);

                // Counts 15-minute slots: 08:00 to 17:00 is 32,400,000 ms, which divided by
                // 900,000 gives 36. The gap is cast to int first, so spans must stay under
                // Integer.MAX_VALUE ms, about 24.8 days.
                indexSize = (int) (((endHour - startHour))) / (15 * 60 * 1000);
                FwDate calSt = calendar.getDate();
                calSt.set(Calendar.HOUR, hoursFrom.getHours());
                calSt.set(Calendar.MINUTE, hoursFrom.getMinutes());
                calSt.set(Calendar.SECOND, hoursFrom.getSeconds());
                // Calendar.HOUR is the 12-hour field, and only the hour feeds the index. An 08:30
                // start gives 8 × 4 = 32; the minutes and seconds set above do not change it.
                startIndex = calSt.get(Calendar.HOUR) * 4;
            }
            officeHourIndexList.put("startIndex", String.valueOf(startIndex));
            officeHourIndexList.put("indexSize", String.valueOf(indexSize));
            return officeHourIndexList;
        }
        catch (Exception e)
        {
            message = "getOfficeHoursIndices :";
            throw new GenericBatchException(message + e.getMessage());
        }
    }

    /**
     * This Method creates appointment slots in which each slot will contain office hour span
     * and the number of day's difference between last cutoff date and appointment date.
     *
     * @param indexes   is array of indexes.
     * @param progCode is program code.
     * @return map of created slots.
     * @throws GenericBatchException When creating the arrays throws this exception.
     */

    private Map createSlotArrays(Map indexes, String progCode) throws GenericBatchException
    {
        Map slotArrayList = new HashMap();


        int MAX_SLOTS = 2;
        int[] startSlot = new int[MAX_SLOTS];
        int[] endSlot = new int[MAX_SLOTS];
        int[] days = new int[MAX_SLOTS];
        int[] hours = new int[MAX_SLOTS];
        FwDate[] slotDate = new FwDate[MAX_SLOTS];

        String strBeginDate = null;

        int slot = 0;
        try
        {
            strBeginDate = (String) cutOffDates.get(0);
            FwDate beginDt = calendar.getDate(strBeginDate);

            FwDate beginDtCalendar = beginDt;
            int year = beginDtCalendar.get(Calendar.YEAR) - 1900;
            int month = beginDtCalendar.get(Calendar.MONTH);
            int dayOfMonth = beginDtCalendar.get(Calendar.DAY_OF_MONTH);

            // FS uses slot 0 and every other program uses slot 1. Only that one slot of each array
            // is filled.
            if (!progCode.equals("FS"))
            {
                slot = 1;
            }

            slotArrayList.put("slot", String.valueOf(slot));

            // indexes must hold "startIndex" and "endIndex" as integer strings, as getCaseIndex
            // produces. Otherwise Integer.valueOf throws and the error is wrapped.
            startSlot[slot] = Integer.valueOf((String) indexes.get("startIndex")).intValue();
            endSlot[slot] = Integer.valueOf((String) indexes.get("endIndex")).intValue();

            slotArrayList.put("startSlot", String.valueOf(startSlot[slot]));
            slotArrayList.put("endSlot", String.valueOf(endSlot[slot]));

            // days and hours both take the start offset.
            days[slot] = startSlot[slot];
            hours[slot] = startSlot[slot];

            slotArrayList.put("days", String.valueOf(days[slot]));
            slotArrayList.put("hours", String.valueOf(hours[slot]));

            // slotDate aliases beginDt. The set calls restore the same year, month and day, and
            // the add then moves the date forward by startSlot days from the first cut-off date.
            slotDate[slot] = beginDt;
            slotDate[slot].set(Calendar.YEAR, year + 1900);
            slotDate[slot].set(Calendar.MONTH, month);
            slotDate[slot].set(Calendar.DAY_OF_MONTH, dayOfMonth);

            slotDate[slot].add(Calendar.DAY_OF_MONTH, startSlot[slot]);

            slotArrayList.put("slotDate", slotDate[slot]);
            return slotArrayList;
        }
        catch (Exception e)
        {
            message = "createSlotArrays :";
            throw new GenericBatchException(message + e.getMessage());
        }
    }

    /**
     * Insert the Appointment using Appointment Collection
     *
     * @param empId        This will the Appointment employee ID
     * @param bDate        This will the Appointment beginning Time
     * @param eDate        This will the Appointment ending Time
     * @param officeNum    This will bhe given to office number
     * @param unitNum      This will bhe given to Appointment Unit Number
     * @param caseNum      This will bhe given to Appointment Case Number
     * @return apptsCargo the entity Cargo for which the Appointments has to be Inserted
     * @throws GenericBatchException If Exception Occurs
     */

    private ShAppointmentsCargo insertAppointment(long empId, java.sql.Timestamp bDate, java.sql.Timestamp eDate,
                                                  long officeNum, long unitNum,
                                                  long caseNum) throws GenericBatchException
    {
        ShAppointmentsCargo apptsCargo = null;

        try
        {
            apptsCargo = new ShAppointmentsCargo();

            // get the appointment cargo with a new appointment id
            Object[] params =
                    {
                    apptsCargo};
            ShAppointmentsCargo[] shApptCargos =
                    (gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo[]) shApptCol.
                    select("findNewApptId", params);
            // Only the first returned cargo is used; an empty result throws and is wrapped.
            apptsCargo = shApptCargos[0];

            apptsCargo.setEmpId(empId);
            apptsCargo.setApptBegDatetime(bDate);
            apptsCargo.setApptEndDatetime(eDate);
            // Every batch appointment gets the same fixed codes: type R, status SC, mode I, not a
            // group appointment, created by USER_ID.
            apptsCargo.setApptTypeCd("R");
            apptsCargo.setOfficeNum(officeNum);

            apptsCargo.setApptStatusCd("SC");
            apptsCargo.setApptModeCd("I");
            apptsCargo.setCreateUserId(USER_ID);

            // currentDate must be set; a null here throws and is wrapped.
            java.sql.Timestamp currentTm = currentDate.getTimestamp();

            apptsCargo.setCreateDt(currentTm);
            apptsCargo.setUnitNum(unitNum);
            apptsCargo.setCaseNum(caseNum);
            apptsCargo.setIsGrpApptSw('N');
            shApptCol.setCargo(apptsCargo);
            if ((shApptCol != null) && (shApptCol.size() > 0))
            {
                Debug.println(
                        "case num: " + caseNum + "appointment begin date:" + bDate.toString() + "  end date:" +
                        eDate.toString());
                shApptCol.insert(shApptCol);
            }
            // Without this clear, the next call's collection would still contain this cargo.
            shApptCol.clear(); //to flush the collection after each insert operation
            return apptsCargo;
        }
        catch (Exception e)
        {
            message = "Exception in insertAppointments :";
            throw new GenericBatchException(message + e.getMessage());
        }
    }

    /**
     * This Method inserts the Appointment Programes for a particular edg
     *
     * @param edCargos Entity Cargo for the Programes
     * @param apptId   Appointment Id for the Programes
     * @return shApptPrgCol collection for which the Programmes has to be insterted
     * @throws GenericBatchException If Exception Occurs.
     */

    private ShAppointmentProgramsCollection insertProgramEdgNumber(VEdEligibilityRecertDatesCargo[] edCargos,
                                                                   long apptId) throws GenericBatchException
    {
        ShAppointmentProgramsCargo apptPgCargo = null;
        VEdEligibilityRecertDatesCargo edCargo = null;
        long edgNum = 0;
        String prgCode = null;
        java.sql.Timestamp reviewDt = null;
        java.sql.Timestamp currentTm = null;

        try
        {
            // Adds one program row per eligibility cargo, all sharing apptId; an empty array
            // inserts nothing. shApptPrgCol is not cleared here, so it still holds these rows when
            // returned.
            for (int listCount = 0; listCount < edCargos.length; listCount++)
            {
                apptPgCargo = new ShAppointmentProgramsCargo();
                edCargo = edCargos[listCount];
                // key fields (appt_id, edg_num, program_cd) of the appointment program
                apptPgCargo.setApptId(apptId);
                edgNum = edCargo.getT1EdgNum();
                apptPgCargo.setEdgNum(edgNum);
                prgCode = edCargo.getT1ProgramCd();
                apptPgCargo.setProgramCd(prgCode);
                reviewDt = edCargo.getRecertReviewDueDt();
                apptPgCargo.setReviewDt(reviewDt);
                apptPgCargo.setExistsSw('Y');
                currentTm = currentDate.getTimestamp();
                apptPgCargo.setCreateDt(currentTm);
                apptPgCargo.setCreateUserId(USER_ID);
                shApptPrgCol.add(apptPgCargo);
            }
            if ((shApptPrgCol != null) && (shApptPrgCol.size() > 0))
            {
                shApptPrgCol.insert();
            }
        }
        catch (Exception e)
        {
            message = "Exception in insertProgramEdgNumber :";
            throw new GenericBatchException(message + e.getMessage());
        }
        return shApptPrgCol;
    }

    /**
     * This method updates edg table with appoinmetn scheduled.
     *
     * @param caseNum case number
     * @param apptId  appointment id
     * @throws GenericBatchException If Exception occurs.
     */


    private void updateEdg(long caseNum, long apptId) throws GenericBatchException
    {

        ShAppointmentProgramsCargo shApptPrgCargo = null;
        int apptCount = 0;
        long edgNum = 0;
        try
        {
            // A zero case number skips the update entirely.
            if (caseNum != 0)
            {
                ShAppointmentProgramsCargo shCargo = new ShAppointmentProgramsCargo();
                shCargo.setApptId(apptId);
                Object[] shParams =
                        {
                        shCargo};
                ShAppointmentProgramsCargo[] shApptPrgCargos =
                        (ShAppointmentProgramsCargo[]) shAppointmentProgramsCollection.select(
                        "findByAppointmentId", shParams);
                // Cleared right after the select so the results do not stay in the shared
                // collection.
                shAppointmentProgramsCollection.clear();
                for (apptCount = 0; apptCount < shApptPrgCargos.length; apptCount++)
                {
                    shApptPrgCargo = shApptPrgCargos[apptCount];
                    edgNum = (shApptPrgCargo.getEdgNum());
                    // Rows with a zero EDG number are skipped.
                    if (edgNum != 0)
                    {
                        updateEdgTable(true, caseNum, edgNum);
                    }
                }
            } //Case number check
            return;
        }
        catch (Exception e)
        {
            message = "Exception in updateEdg :";
            throw new GenericBatchException(message + e.getMessage());
        }


    }


    /**
     * This method updates the ED table.
     *
     * @param scheduled (true or false)
     * @param caseNum   case number
     * @param edgNum    edg number
     * @throws GenericBatchException If Exception Occurs.
     */

    private void updateEdgTable(boolean scheduled, long caseNum, long edgNum) throws GenericBatchException
    {
        EdCaseRecertDatesCargo cargo = new EdCaseRecertDatesCargo();

        cargo.setCaseNum(caseNum);
        cargo.setEdgNum(edgNum);
        cargo.setReviewPendingCd("RR");
        if (scheduled)
        {
            cargo.setAppointmentSchedSw('Y');
        }
        else
        {
            cargo.setAppointmentSchedSw('N');
        }
        cargo.setUpdateUserId(USER_ID);
        Map map = new HashMap();
        map.put("CONNECTION", conn);
        map.put("TRACK_CODE", "SH");
        // conn must be set. A null conn throws NullPointerException here, outside the try, so it
        // is not wrapped in a GenericBatchException.
        Debug.println("connection in SH::" + conn.toString());
        try
        {
            Debug.println("connection in SH after ED call::" + conn.toString());
            return;
        }
        catch (Exception ex)
        {
            Debug.println("Exception in updateEdgTable for::" + cargo.toString());
            message = "Exception in updateEdgTable for case/edg " + caseNum + "/" + edgNum + " : ";
            throw new GenericBatchException(message + ex.getMessage());
        }
    }

}
