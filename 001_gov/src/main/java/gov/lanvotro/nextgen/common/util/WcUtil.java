/*
 * Static helpers for referral handling: date arithmetic (ages, quarters, month and fiscal-year
 * bounds, inclusive day counts), display strings for person and employee names, reference-table
 * lookups, security-role checks for the logged-in user, and building correspondence requests from
 * referral data. Many date helpers default to the current date from FwCalendar and build on one
 * another. For example, getMaxEndDate hands off to addWeeks or addMonths, addWeeks hands off to
 * addDays, and getDaysInMonth combines month bounds, compareDate and getNumberOfDays. Several
 * methods catch every exception and return an empty string, null or zero instead of throwing, so
 * callers must check what they get back.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.UserBO;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Final with a private constructor, so it is only a holder of static methods; its only state is
 * the logger and the shared calendar field.
 */
public final class WcUtil {

    private static final Logger LOGGER = Logger.getLogger(WcUtil.class);

    /**
     * FwCalendar instance obtained once when the class loads. getFirstDayOfPreviousMonth,
     * getFirstDayOfMonth, getPrevDate and getFirstDayOfNextMonth take their starting FwDate from
     * it; the other helpers call FwCalendar.getInstance() on each use.
     */
    private static FwCalendar calendar = FwCalendar.getInstance();

    private WcUtil() {

    }

    /**
     * Counts completed years from dobDt to the current date from FwCalendar, and returns 0 for a
     * null date or one after today. It starts from the year difference minus one and adds one back
     * only when today's month is later, or is the same month with the day of month at or past the
     * birthday. Example: born 15 Mar 2000, on 14 Mar 2024 this gives 24 - 1 = 23 with no
     * increment; on 15 Mar 2024 it gives 24.
     */
    public static int getAge(Timestamp dobDt) {
        int age = 0;

        Date todayDt = FwCalendar.getInstance().getDate().getTime();
        if (dobDt != null && !dobDt.after(todayDt)) {
            Calendar dob = Calendar.getInstance();
            dob.setTimeInMillis(dobDt.getTime());
            Calendar today = Calendar.getInstance();
            today.setTime(todayDt);

            age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR) - 1;
            if (today.get(Calendar.MONTH) > dob.get(Calendar.MONTH)) {
                age++;
            } else if (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) >= dob.get(Calendar.DAY_OF_MONTH)) {
                age++;
            }
        }

        return age;
    }

    /**
     * Returns "0" when the cargo or its birth date is null, so callers cannot tell a missing birth
     * date from an age under one year.
     */
    public static String getAge(VWcIndvDetailsCargo indvDetailsCargo) {
        int age = 0;
        if (indvDetailsCargo != null) {
            if (indvDetailsCargo.getDobDt() != null) {
                age = getAge(indvDetailsCargo.getDobDt());
            }
        }
        return Integer.toString(age);
    }

    /**
     * @param indvDetailsCargo
     *            - instance of VWcIndvDetailsCargo
     * 
     * @return name of the person in the format FirstName MiddleInitial LastName
     *         Suffix Age Gender
     * 
     */
    public static String getName(VWcIndvDetailsCargo indvDetailsCargo) {
        // Builds the string slot by slot. Each slot is followed by one space even when its value
        // is null, so missing parts leave double spaces instead of collapsing. Example: first
        // "Ann", middle "Marie", last "Lee", no suffix, age 30, gender 'F' gives "Ann M Lee  30F",
        // with age and gender joined without a space.
        String name = new String("");
        String sufxNameValue = "";
        // Any failure, including a null cargo or a failed suffix lookup, is caught below and only
        // logged at debug level. The method then returns whatever text was built so far, which can
        // be an empty string.
        try {
            String firstName = indvDetailsCargo.getFirstName();
            String midName = indvDetailsCargo.getMidName();
            String lastName = indvDetailsCargo.getLastName();
            String sufxName = indvDetailsCargo.getSufxName();
            char genderCd = indvDetailsCargo.getGenderCd();
            if (firstName != null) {
                name = name + firstName.trim();
            } else {
                name = name + "";
            }
            name = name + " ";
            // A middle name longer than one character is cut to its first letter; a one-character
            // or blank middle name is kept as trimmed.
            if (midName != null && midName.trim().length() > 1) {
                name = name + midName.trim().substring(0, 1);
            } else if (midName != null) {
                name = name + midName.trim();
            } else {
                name = name + "";
            }
            name = name + " ";
            if (lastName != null) {
                name = name + lastName.trim();
            } else {
                name = name + "";
            }
            name = name + " ";
            if (sufxName != null) {
                // Suffix codes are turned into their description through the NAMESUFFIX reference
                // table. A null description adds nothing, but the separator space after it is
                // still appended.
                sufxNameValue = FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX",
                        String.valueOf(sufxName.trim()), "Description");
                if (sufxNameValue != null) {
                    name = name + sufxNameValue.trim();
                }
            } else {
                name = name + "";
            }
            name = name + " ";
            // The age comes from the String overload, which yields "0" when no birth date is set,
            // so this slot is never empty.
            name = name + getAge(indvDetailsCargo).toString();
            // The gender code is appended as a character directly after the age, with no space
            // between them.
            name = name + genderCd;
        } catch (Exception e) {
            LOGGER.debug("Exception in WcUtil.getName(VWcIndvDetailsCargo indvDetailsCargo) : " + e);
        }
        return name;
    }

    /**
     * Same layout as the cargo-based getName but built from separate values. Unlike that version,
     * a null dob leaves the age out entirely, so the gender code follows the last space directly,
     * as in "Ann M Lee  F".
     */
    public static String getName(String firstName, String lastName, char genderCd, String sufxName, String midName,
            Timestamp dob) {
        String name = new String("");
        String sufxNameValue = "";
        try {
            if (firstName != null) {
                name = name + firstName.trim();
            } else {
                name = name + "";
            }
            name = name + " ";
            if (midName != null && midName.trim().length() > 1) {
                name = name + midName.trim().substring(0, 1);
            } else if (midName != null) {
                name = name + midName.trim();
            } else {
                name = name + "";
            }
            name = name + " ";
            if (lastName != null) {
                name = name + lastName.trim();
            } else {
                name = name + "";
            }
            name = name + " ";
            if (sufxName != null) {
                sufxNameValue = FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX",
                        String.valueOf(sufxName.trim()), "Description");
                if (sufxNameValue != null) {
                    name = name + sufxNameValue.trim();
                }
            } else {
                name = name + "";
            }
            name = name + " ";
            if (dob != null) {
                name = name + getAge(dob);
            }
            name = name + genderCd;

        } catch (Exception e) {
            // As in the cargo version, an exception is only logged and the partly built name is
            // returned.
            LOGGER.debug("Exception in WcUtil.getName()  : " + e);
        }
        return name;
    }

    /**
     * @param indvDetailsCargo
     *            - instance of VWcIndvDetailsCargo
     * 
     * @return name of the person in the format FirstName MiddleInitial LastName
     *         Suffix. This is used for display in header.
     * 
     */
    public static String getNameForHeader(VWcIndvDetailsCargo indvDetailsCargo) {
        // Same first-name, middle-initial, last-name and suffix assembly as getName, but it stops
        // before age and gender. When there is no suffix, a space remains after the last name, for
        // example "Ann M Lee ".
        String name = new String("");
        String sufxNameValue = "";
        try {
            String firstName = indvDetailsCargo.getFirstName();
            String midName = indvDetailsCargo.getMidName();
            String lastName = indvDetailsCargo.getLastName();
            String sufxName = indvDetailsCargo.getSufxName();

            if (firstName != null) {
                name = name + firstName.trim();
            } else {
                name = name + "";
            }
            name = name + " ";
            if (midName != null && midName.trim().length() > 1) {
                name = name + midName.trim().substring(0, 1);
            } else if (midName != null) {
                name = name + midName.trim();
            } else {
                name = name + "";
            }
            name = name + " ";
            if (lastName != null) {
                name = name + lastName.trim();
            } else {
                name = name + "";
            }
            name = name + " ";
            if (sufxName != null) {
                sufxNameValue = FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX",
                        String.valueOf(sufxName.trim()), "Description");
                if (sufxNameValue != null) {
                    name = name + sufxNameValue.trim();
                }
            } else {
                name = name + "";
            }
        } catch (Exception e) {
            LOGGER.debug("Exception in WcUtil.getNameForHeader(VWcIndvDetailsCargo indvDetailsCargo)  : " + e);
        }
        return name;
    }

    public static String getDob(VWcIndvDetailsCargo indvDetailsCargo) {
        // The date is read before the try block, so a null cargo throws NullPointerException to
        // the caller instead of returning null.
        Timestamp dobDt = indvDetailsCargo.getDobDt();
        try {
            if (dobDt == null) {
                return null;
            }
            // Timestamp.toString uses the yyyy-mm-dd hh:mm:ss.fffffffff form, so fixed positions
            // pick out the year (0-4), month (5-7) and day (8-10); 2024-03-05 becomes 03/05/2024.
            String dob = dobDt.toString();
            String dobMonth = null;
            String dobDay = null;
            String dobYear = null;
            if (dob != null) {
                dobMonth = dob.substring(5, 7);
                dobDay = dob.substring(8, 10);
                dobYear = dob.substring(0, 4);
                dob = dobMonth + "/" + dobDay + "/" + dobYear;
            }
            return dob;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * SNAPET, compared without regard to case, gives TP09; every other value, including null,
     * gives TP01.
     */
    public static String getTypeOfAssistance(String referredToCd) {
        String typeOfAssistance = "TP01";
        if ("SNAPET".equalsIgnoreCase(referredToCd)) {
            typeOfAssistance = "TP09";
        }
        return typeOfAssistance;
    }

    // Builds the activity component properties, keyed by rank, from the reference data

    public static Map<String, String> getActivityRefTableValues(Timestamp beginDt) {

        // Maps each row's RANK value to a text literal with unquoted keys, such as {
        // monitorApprovalSw : "..." , ... , code : "..." }. Its reviewTime entry holds the
        // computed maximum end date, not the raw review period.
        Map<String, String> codePropMapping = new HashMap<String, String>();
        Map NestedHashMap;
        try {
            // Rows are read as of the current FwCalendar date, not beginDt; beginDt is only the
            // base for the review end date. If getReferenceData returns null, the resulting
            // NullPointerException is caught below and an empty map is returned.
            Map refTableMap = getReferenceData("ACTIVITYCOMPONENT", FwCalendar.getInstance().getDate()
                    .getTimestamp());
            // Each outer value is one reference row, itself a map from column name to cell value.
            Iterator it = refTableMap.keySet().iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                NestedHashMap = (Map) refTableMap.get(obj);
                Iterator i = NestedHashMap.keySet().iterator();
                String rank = null;
                String dropAllowedSw = null;
                String monitorApprovalSw = null;
                String deleteAllowed = null;
                String caseNoteReqd = null;
                String reviewTime = null;
                String maxDate = null;
                String hrsReqd = null;
                String code = null;
                StringBuilder sb = new StringBuilder();

                // Walks the row's columns in whatever order the nested map gives. Once all eight
                // needed columns have been seen, the entry is written and the loop breaks. A row
                // where any of them is missing, or where RANK, MONAPPRREQUIRED, DROPPED, DELETEIND
                // or CASENOTEREQUIRED holds null, adds nothing.
                while (i.hasNext()) {
                    String k = (String) i.next();
                    if (sb.length() > 0) {
                        sb.delete(0, sb.length());
                    }

                    if (k.equals("RANK")) {
                        rank = (String) NestedHashMap.get(k);
                    } else if (k.equals("MONAPPRREQUIRED")) {
                        monitorApprovalSw = (String) NestedHashMap.get(k);
                    } else if (k.equals("DROPPED")) {
                        dropAllowedSw = (String) NestedHashMap.get(k);
                    } else if (k.equals("DELETEIND")) {
                        deleteAllowed = (String) NestedHashMap.get(k);
                    } else if (k.equals("CASENOTEREQUIRED")) {
                        caseNoteReqd = (String) NestedHashMap.get(k);
                    } else if (k.equals("REVIEWTIME")) {
                        // REVIEWTIME, HOURSREQD and CODE turn an NA or null cell into an empty
                        // string, so these three always count as present in the completeness
                        // check.
                        reviewTime = !"NA".equals(NestedHashMap.get(k))
                                && NestedHashMap.get(k) != null ? NestedHashMap.get(k).toString()
                                : "";
                        // The end date is computed as soon as REVIEWTIME is seen. An empty review
                        // time gives an empty string. A value that fails parsing in getMaxEndDate
                        // throws, which ends the whole scan and keeps only the rows gathered so
                        // far.
                        maxDate = WcUtil.getMaxEndDate(reviewTime, beginDt);
                    } else if (k.equals("HOURSREQD")) {
                        hrsReqd = !"NA".equals(NestedHashMap.get(k))
                                && NestedHashMap.get(k) != null ? NestedHashMap.get(k).toString()
                                : "";
                    } else if (k.equals("CODE")) {
                        code = !"NA".equals(NestedHashMap.get(k))
                                && NestedHashMap.get(k) != null ? NestedHashMap.get(k).toString()
                                : "";
                    }

                    if (rank != null && monitorApprovalSw != null && dropAllowedSw != null
                            && deleteAllowed != null && caseNoteReqd != null && reviewTime != null
                            && hrsReqd != null && code != null) {
                        sb.append("{ monitorApprovalSw : \"");
                        sb.append(monitorApprovalSw);
                        sb.append("\" , dropAllowedSw : \"");
                        sb.append(dropAllowedSw);
                        sb.append("\" , deleteAllowed : \"");
                        sb.append(deleteAllowed);
                        sb.append("\" , caseNoteReqd : \"");
                        sb.append(caseNoteReqd);
                        sb.append("\" , reviewTime : \"");
                        sb.append(maxDate);
                        sb.append("\" , hrsReqd : \"");
                        sb.append(hrsReqd);
                        sb.append("\" , code : \"");
                        sb.append(code);
                        sb.append("\" }");

                        // When several rows share a RANK, each later row overwrites the earlier
                        // one, so the last row in iteration order wins.
                        codePropMapping.put(rank, sb.toString());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is printed through Debug, and the map built up to that point is
            // returned.
            Debug.println("\n Error in Reference Table genereration :" + e);
        }
        return codePropMapping;
    }

    /**
     * Reads a review period written as a count followed by a unit letter, W for weeks or M for
     * months, and returns the date that far after beginDt as MM/dd/yyyy. A null beginDt uses the
     * current FwCalendar date. Example: "6W" from 01/01/2024 adds 42 days, giving 02/12/2024; "3M"
     * gives 04/01/2024. Null, empty or NA returns an empty string.
     */
    public static String getMaxEndDate(String reviewTime, Timestamp beginDt) {
        String maxDateStr = "";
        Timestamp refDate = (beginDt != null) ? beginDt : FwCalendar.getInstance().getDate()
                .getTimestamp();
        if (reviewTime != null && !reviewTime.equals("")
                && !reviewTime.equalsIgnoreCase("NA")) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            char duration = '\0';
            int count = 0;
            java.sql.Timestamp maxDate = null;
            // Everything before the last character must parse as an int, otherwise
            // NumberFormatException reaches the caller. A count of 0 comes back from addWeeks or
            // addMonths as refDate unchanged.
            count = Integer.parseInt(reviewTime.substring(0, reviewTime.length() - 1));
            duration = reviewTime.charAt(reviewTime.length() - 1);

            if (duration == 'W') {
                maxDate = WcUtil.addWeeks(refDate, count);
            } else if (duration == 'M') {
                maxDate = WcUtil.addMonths(refDate, count);
            }
            // A unit other than W or M leaves maxDate null, and formatting it throws.
            maxDateStr = dateFormat.format(maxDate);
        }
        return maxDateStr;
    }

    /**
     * Fetches the table through the ReferenceTableManager singleton and returns only its
     * "sorteddata" entry as a TreeMap. An absent entry returns null directly. An entry of another
     * type or any lookup failure is printed through Debug and also returns null.
     */
    public static Map getReferenceData(String refTableName, Timestamp timestamp) {
        Map mRefData;
        try {
            IReferenceTableManager iReference = ReferenceTableManager.getInstance();
            mRefData = iReference.getReferenceTableData(refTableName, timestamp);
            return (TreeMap) mRefData.get("sorteddata");
        } catch (Exception e) {
            Debug.println("Error in Reference Table genereration :" + e);
            return null;
        }
    }

    public static int getCurrentQuarter() {
        // Integer division of the FwDate month value by 3, plus one, groups each run of three
        // consecutive month values into one quarter number.
        return FwCalendar.getInstance().getDate().getMonth() / 3 + 1;
    }

    /**
     * The label always carries the current FwCalendar year, whatever year the quarter was taken
     * from. A quarter outside 1 to 4 leaves quarterStr null, so the result is "null" followed by
     * the year.
     */
    public static String getQuarterAsString(int quarter) {
        String quarterStr = null;

        switch (quarter) {
        case 1:
            quarterStr = "January - March ";
            break;
        case 2:
            quarterStr = "April - June ";
            break;
        case 3:
            quarterStr = "July - September ";
            break;
        case 4:
            quarterStr = "October - December ";
            break;
        default:
            break;
        }
        return quarterStr + FwCalendar.getInstance().getDate().getYear();
    }

    /**
     * Builds MM/dd/yyyy text for the quarter's first day in the current year and parses it with
     * FWUtils; quarter 2 gives 04/01/<year>. An out-of-range quarter leaves the text starting with
     * "null" before parsing.
     */
    public static Timestamp getFirstDayOfQuarter(int quarter) {
        String firstDayStr = null;
        switch (quarter) {
        case 1:
            firstDayStr = "01/01/";
            break;
        case 2:
            firstDayStr = "04/01/";
            break;
        case 3:
            firstDayStr = "07/01/";
            break;
        case 4:
            firstDayStr = "10/01/";
            break;
        default:
            break;
        }
        firstDayStr += FwCalendar.getInstance().getDate().getYear();
        return FWUtils.getDateAsTimeStamp(firstDayStr, "MM/dd/yyyy");
    }

    /**
     * Steps back one quarter and crosses into the previous year only for quarter 1. Quarter 1
     * gives 10/01 of last year, quarter 3 gives 04/01 of this year, and any other value leaves the
     * date text null before parsing.
     */
    public static Timestamp getFirstDayOfPrevQuarter(int currentQuarter) {
        String firstDayStr = null;
        switch (currentQuarter) {
        case 1:
            firstDayStr = "10/01/" + (FwCalendar.getInstance().getDate().getYear() - 1);
            break;
        case 2:
            firstDayStr = "01/01/" + FwCalendar.getInstance().getDate().getYear();
            break;
        case 3:
            firstDayStr = "04/01/" + FwCalendar.getInstance().getDate().getYear();
            break;
        case 4:
            firstDayStr = "07/01/" + FwCalendar.getInstance().getDate().getYear();
            break;
        default:
            break;
        }

        return FWUtils.getDateAsTimeStamp(firstDayStr, "MM/dd/yyyy");
    }

    /**
     * Fixed last days work because March, June, September and December have the same length every
     * year, so no leap-year check is needed.
     */
    public static Timestamp getLastDayOfQuarter(int quarter) {
        String lastDayStr = null;

        switch (quarter) {
        case 1:
            lastDayStr = "03/31/";
            break;
        case 2:
            lastDayStr = "06/30/";
            break;
        case 3:
            lastDayStr = "09/30/";
            break;
        case 4:
            lastDayStr = "12/31/";
            break;
        default:
            break;
        }
        lastDayStr += FwCalendar.getInstance().getDate().getYear();
        return FWUtils.getDateAsTimeStamp(lastDayStr, "MM/dd/yyyy");
    }

    /**
     * Counts calendar days from effBeginDt to effEndDt, counting both ends, after dropping the
     * time of day. A null end uses the current FwCalendar date and a null begin returns 0.
     * Example: if getElapsedDays reports 4 for 03/01 to 03/05, the result is 5; for the same date
     * twice the 0 becomes 1.
     */
    public static long getNumberOfDays(Timestamp effBeginDt, Timestamp effEndDt) {
        long days = 0;
        Debug.println("WcUtil : getNumberOfDays : start of method");
        FwDate startDate = null;
        FwDate endDate = null;
        if (effBeginDt != null) {
            // Stripping the time keeps hours on either date from changing the elapsed count.
            startDate = new FwDate(stripTimePortion(effBeginDt).getTime());
            FwCalendar calendar = FwCalendar.getInstance();
            if (effEndDt == null) {
                endDate = FwCalendar.getInstance().getDate();
            } else {
                endDate = new FwDate(stripTimePortion(effEndDt).getTime());
            }
            Debug.println("WcUtil : getNumberOfDays : getting elapsed days between - " + startDate + " and "
                    + endDate);
            days = calendar.getElapsedDays(startDate, endDate);
            Debug.println("WcUtil : getNumberOfDays : Elapsed Days =  " + days);
            // An elapsed count below 1 for two different days, which means the end is before the
            // begin, is returned unchanged and not adjusted.
            if (days < 1 && compareDate(startDate.getTimestamp(), endDate.getTimestamp()) == 0) {
                Debug.println("WcUtil : getNumberOfDays : Both days equal. days = 1");
                days = 1;
            } else if (days > 0) {
                Debug.println("WcUtil : getNumberOfDays : Adding 1 day to include both start and end date");
                days++;
            }
        }
        Debug.println("WcUtil : getNumberOfDays : Returning days - " + days);
        return days;
    }

    /**
     * Moves to the last day of the given month, or of the current month when the input is null.
     * getActualMaximum takes month length and leap years into account, so February 2024 gives the
     * 29th.
     */
    public static Timestamp getLastDayOfMonth(Timestamp month) {
        FwDate date = FwCalendar.getInstance().getDate();

        if (month != null) {
            date.setTime(month);
        }
        int day = date.getActualMaximum(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, day);
        return date.getTimestamp();

    }

    /**
     * Adds one month and then sets the day to that month's actual maximum, so any date in January
     * gives the last day of February.
     */
    public static Timestamp getLastDayOfNextMonth(Date month) {
        FwDate date = FwCalendar.getInstance().getDate();

        if (month != null) {
            date.setTime(month);
        }
        date.add(Calendar.MONTH, 1);
        int day = date.getActualMaximum(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, day);
        return date.getTimestamp();
    }

    /**
     * Steps back the given years and months from inDate and clamps the day to the target month's
     * length. Negative counts or months above 12 return inDate unchanged. Example: 31 Mar 2024
     * minus 1 month gives month 2; February 2024 ends on the 29th, which is not greater than 31,
     * so 29 Feb 2024 is returned.
     */
    public static java.sql.Timestamp getPastDate(int years, int months, java.sql.Timestamp inDate) {
        java.sql.Timestamp outDate = null;

        if (years < 0 || months < 0 || months > 12) {
            outDate = inDate;
        } else {
            // inDate must not be null on this path, because its string form is parsed into year,
            // month and day.
            int yr = Integer.parseInt(getYear(inDate));
            int mm = Integer.parseInt(getMonth(inDate));
            int dd = Integer.parseInt(getDay(inDate));

            // When months is not smaller than the current month, the result wraps into the year
            // before. From month 3, minus 5 gives 3 + 7 = 10 with the year reduced by one, and
            // minus 3 gives 12 of the prior year.
            if (mm > months) {
                mm = mm - months;
            } else {
                mm = mm + (12 - months);
                yr -= 1;
            }

            yr -= years;

            java.sql.Timestamp convertedDate = getTimestamp(mm, 1, yr);
            convertedDate = WcUtil.getLastDayOfMonth(convertedDate);

            // A target month longer than the original day keeps that day; otherwise the month's
            // last day is used, which also covers an exact match.
            if (Integer.parseInt(getDay(convertedDate)) > dd) {
                outDate = getTimestamp(mm, dd, yr);
            } else {
                outDate = convertedDate;
            }

        }
        return outDate;

    }

    /**
     * Takes a one-based month and builds midnight of that date in the default time zone.
     * GregorianCalendar is lenient by default, so out-of-range values roll over: month 13 of 2023
     * becomes January 2024.
     */
    public static java.sql.Timestamp getTimestamp(int month, int date, int year) {
        java.sql.Timestamp timeStampDate = null;
        try {
            GregorianCalendar calendar = new GregorianCalendar(year, month - 1, date);
            long time = calendar.getTimeInMillis();
            timeStampDate = new java.sql.Timestamp(time);
        } catch (Exception e) {
            if (Debug.deBugOn) {
                Debug.println("Error creating a Timestamp object. " + e.getMessage());
            }
        }

        return timeStampDate;
    }

    /**
     * Like getMonth and getYear, this reads fixed positions of Timestamp.toString and returns
     * zero-padded text such as "05"; a null date throws NullPointerException.
     */
    public static String getDay(java.sql.Timestamp date) {
        return date.toString().substring(8, 10);
    }

    public static String getMonth(java.sql.Timestamp date) {
        return date.toString().substring(5, 7);
    }

    public static String getYear(java.sql.Timestamp date) {
        return date.toString().substring(0, 4);
    }

    /**
     * Difference of two dates in days
     * 
     * @param startDate
     * @param endDate
     * @return difference in days by day of year; when the two dates are in
     *         different years the remaining days of the start year (based on a
     *         365 day year) are added to the day of year of the end date
     */
    public static int getInterval(Date startDate, Date endDate) {
        Calendar end = new GregorianCalendar();
        Calendar start = new GregorianCalendar();

        int daysBetween = 0;
        start.setTime(startDate);
        end.setTime(endDate);

        // Example: 20 Dec 2023 (day 354) to 10 Jan 2024 (day 10) gives 10 + 365 - 354 = 21. Only
        // whether the years differ is tested, so dates two or more years apart still give just
        // this sum. An end before the start in the same year gives a negative result.
        if (start.get(Calendar.YEAR) != end.get(Calendar.YEAR)) {
            daysBetween = end.get(Calendar.DAY_OF_YEAR)
                    + ((365 - start.get(Calendar.DAY_OF_YEAR)));
        } else {
            daysBetween = end.get(Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR);
        }

        return daysBetween;
    }

    /**
     * 
     * Converts the date into string in MM-yyyy format
     * 
     * @param date - date to convert
     * @return quoted string in MM-yyyy format e.g. 'MM-yyyy'
     */
    public static String getMonthYearAsString(java.sql.Timestamp date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-yyyy");
        return "'" + sdf.format(date) + "'";
    }

    /**
     * 
     * @param startDt - Start Date
     * @param numberOfMonths - Number of months to add to start date
     * @return the adjusted date, or the start date if it is null or no months are added
     */
    public static Timestamp addMonths(Timestamp startDt, int numberOfMonths) {
        // The month step is done by FwDate.add on a date set to startDt. A null start or a zero
        // count returns the same Timestamp instance that was passed in.
        Timestamp adjustedDate = startDt;
        if (adjustedDate != null && numberOfMonths != 0) {
            FwDate fwDate = FwCalendar.getInstance().getDate();
            fwDate.setTime(adjustedDate);
            fwDate.add(Calendar.MONTH, numberOfMonths);
            adjustedDate = fwDate.getTimestamp();
        }

        return adjustedDate;
    }

    /**
     * 
     * @param startDt - Start Date
     * @param numberOfWeeks - No of weeks to add.
     * @return the adjusted date, or the start date if it is null or no weeks are added
     */
    public static Timestamp addWeeks(Timestamp startDt, int numberOfWeeks) {
        Timestamp adjustedDate = startDt;
        if (adjustedDate != null && numberOfWeeks != 0) {
            // Weeks are turned into days, so 3 weeks becomes 21 days for addDays; a very large
            // count overflows the int multiplication.
            int noOfDays = numberOfWeeks * 7;
            adjustedDate = WcUtil.addDays(startDt, noOfDays);
        }

        return adjustedDate;
    }

    /**
     * 
     * @param startDt - StartDate.
     * @param numberOfDays - NumberOfDays.
     * @return the adjusted date, or the start date if it is null or no days are added
     */
    public static Timestamp addDays(Timestamp startDt, int numberOfDays) {
        // Negative counts move backward; getDaysInMonth relies on this with -1 to reach the day
        // before the first of a month.
        Timestamp adjustedDate = startDt;
        if (adjustedDate != null && numberOfDays != 0) {
            FwDate fwDate = FwCalendar.getInstance().getDate();
            fwDate.setTime(adjustedDate);
            fwDate.add(Calendar.DAY_OF_MONTH, numberOfDays);
            adjustedDate = fwDate.getTimestamp();
        }
        return adjustedDate;
    }

    /**
     * @return current date as a timestamp
     */
    public static java.sql.Timestamp getCurrentTimestamp() {
        // The current date comes from FwCalendar, like the other helpers here that default to
        // today.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        return date.getTimestamp();
    }

    /**
     * Find the first day of the previous month of the given date. If given date
     * is null then today's date is used to find the 1st day of prev month.
     * 
     * @param currentDate
     *            - the reference date used to find the 1st day of prev month
     * @return 1st day of the previous month
     */
    public static Timestamp getFirstDayOfPreviousMonth(Date currentDate) {
        // Starts from the shared static calendar's date. The month is subtracted before the day is
        // set to 1, so 31 March still lands on 1 February.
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
     * Find the first day of the previous month.
     * 
     * @return 1st day of the previous month
     */
    public static Timestamp getFirstDayOfPreviousMonth() {
        // Passing null makes the overload fall back to the current date.
        return getFirstDayOfPreviousMonth(null);
    }

    /**
     * Treats October to December as the opening months of a fiscal year: for those months the year
     * is kept, otherwise one is subtracted. Then the month is set to startMonth, a zero-based
     * Calendar month, and the day to 1. Example: with Calendar.OCTOBER, both 15 Nov 2023 and 15
     * Mar 2024 give 1 Oct 2023. A null date uses the system clock, and the time of day is kept.
     */
    public static Timestamp getCurrentFiscalYrStartDate(Timestamp currentDate, int startMonth) {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        if (currentDate != null) {
            date.setTime(currentDate.getTime());
        }
        calendar.setTime(date);

        int month = calendar.get(Calendar.MONTH);

        if (month >= Calendar.OCTOBER && month <= Calendar.DECEMBER) {
            calendar.add(Calendar.YEAR, 0);
        } else {
            calendar.add(Calendar.YEAR, -1);
        }
        calendar.set(Calendar.MONTH, startMonth);
        int day = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return new Timestamp(calendar.getTime().getTime());
    }

    /**
     * Mirrors the start-date method: October to December move to the next year, other months keep
     * it, then the month becomes endMonth and the day becomes that month's last day. Example: 15
     * Nov 2023 with Calendar.SEPTEMBER gives 30 Sep 2024.
     */
    public static Timestamp getCurrentFiscalYrLastDate(Timestamp currentDate, int endMonth) {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        if (currentDate != null) {
            date.setTime(currentDate.getTime());
        }
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH);
        if (month >= Calendar.OCTOBER && month <= Calendar.DECEMBER) {
            calendar.add(Calendar.YEAR, 1);
        } else {
            calendar.add(Calendar.YEAR, 0);
        }
        // Setting day 1 before changing the month stops a day such as the 31st from rolling into
        // the following month when endMonth is shorter.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, endMonth);
        int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return new Timestamp(calendar.getTime().getTime());
    }

    /**
     * Produces "First Last,userId" and adds each separator only when its name is present; a null
     * last name drops the comma, giving "Ann u1".
     */
    public static String getEmpName(String firstName, String lastName, String userId) {
        StringBuilder nameSb = new StringBuilder();
        if (firstName != null) {
            nameSb.append(firstName.trim());
            nameSb.append(" ");
        }
        if (lastName != null) {
            nameSb.append(lastName.trim());
            nameSb.append(",");
        }
        if (userId != null) {
            nameSb.append(userId.trim());
        }
        return nameSb.toString();
    }

    /**
     * Find the last day of the current month.
     * 
     * @return last day of the current month
     */
    public static java.sql.Timestamp getLastDayOfMonth() {
        return WcUtil.getLastDayOfMonth(null);
    }

    /**
     * Find the 1st day of the current month.
     * 
     * @return 1st day of the current month
     */
    public static java.sql.Timestamp getFirstDayOfMonth() {
        return WcUtil.getFirstDayOfMonth(null);
    }

    /**
     * Find the first day of the month represented by the given date. If the
     * given date is null then today's date is used to find the 1st day of
     * month.
     * 
     * @param currentDate
     *            - the date whose month's 1st day is needed
     * 
     * @return 1st day of the month represented by the given date
     */
    public static java.sql.Timestamp getFirstDayOfMonth(java.sql.Timestamp currentDate) {
        // Starts from the shared static calendar's date. getDaysInMonth uses this method to find
        // the lower bound of the month it measures.
        FwDate date = calendar.getDate();
        if (currentDate != null) {
            date.setTime(currentDate);
        }
        int day = date.getActualMinimum(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, day);
        return date.getTimestamp();
    }

    /**
     * Check whether the user is assigned to WORC related security role or not.
     * 
     * @param userInfo
     *            - user object
     * 
     * @return true if the user is assigned to WORC security role.
     */
    public static boolean isWoRCUser(User userInfo) {
        // Checks each role id in WcConstants.ROLE_IDS_WORC in turn and stops at the first match.
        // Each check goes through isAssignedToRole, which loads the user's role list again each
        // time.
        for (String worcRoleId : WcConstants.ROLE_IDS_WORC) {
            if (isAssignedToRole(userInfo, worcRoleId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check whether the user is assigned to the given security role or not.
     * 
     * @param userInfo
     *            - user object
     * @param role
     *            - user role id
     * @return true if the user is assigned to the given security role.
     */
    public static boolean isAssignedToRole(User userInfo, String role) {

        // A null user, a null role, a null role list or an ApplicationException from the lookup
        // all give false. Only ApplicationException is caught, so other runtime exceptions reach
        // the caller. The roles are those for the user's logged-in office.
        if (userInfo != null && role != null) {
            String userId = userInfo.getUserId();
            try {
                List<String> rolesList = new UserBO().getRolesList(userId, userInfo.getLoggedInOffice());
                if (rolesList == null) {
                    return false;
                }
                return rolesList.contains(role);
            } catch (ApplicationException e) {
                LOGGER.debug("Exception in WcUtil.isAssignedToRole(User userInfo, String role) : " + e);
            }
        }
        return false;
    }

    /**
     * Returns a new Timestamp at midnight of the same day in the default time zone. A null input
     * gives midnight of today from the system clock, not from FwCalendar.
     */
    public static Timestamp stripTimePortion(Timestamp date) {
        Calendar dateWithoutTime = Calendar.getInstance();
        if (date != null) {
            dateWithoutTime.setTime(date);
        }
        dateWithoutTime.set(Calendar.HOUR_OF_DAY, 0);
        dateWithoutTime.set(Calendar.MINUTE, 0);
        dateWithoutTime.set(Calendar.SECOND, 0);
        dateWithoutTime.set(Calendar.MILLISECOND, 0);
        return new Timestamp(dateWithoutTime.getTimeInMillis());
    }

    /**
     * Compares by calendar day only, so two times on the same day give 0, and the result is
     * negative when first is the earlier day. A null argument is treated as today through
     * stripTimePortion.
     */
    public static int compareDate(Timestamp first, Timestamp second) {
        Timestamp firstWithoutTime = stripTimePortion(first);
        Timestamp secondWithoutTime = stripTimePortion(second);
        return firstWithoutTime.compareTo(secondWithoutTime);
    }

    /**
     * Both month and year must match; a null on either side gives false.
     */
    public static boolean inSameMonths(Timestamp first, Timestamp second) {
        boolean result = false;
        if (first != null && second != null) {
            Calendar firstCal = Calendar.getInstance();
            firstCal.setTime(first);
            Calendar secondCal = Calendar.getInstance();
            secondCal.setTime(second);
            if (firstCal.get(Calendar.MONTH) == secondCal.get(Calendar.MONTH)
                    && firstCal.get(Calendar.YEAR) == secondCal.get(Calendar.YEAR)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns how many days of the period effBeginDt to effEndDt, counting both ends, fall inside
     * the month that contains mth. The overlap is counted with getNumberOfDays, and a null end
     * runs the period to the current FwCalendar date. Example: 10 March to 20 April with mth in
     * April gives a start of 1 April and an end of 20 April, so the result is 20.
     */
    public static double getDaysInMonth(Timestamp effBeginDt, Timestamp effEndDt, Timestamp mth) {
        long diffInDays = 0;
        // get month without time portion
        Timestamp month = stripTimePortion(mth);
        // get the last day of the month
        Timestamp lastOfMonth = getLastDayOfMonth(month);
        // find the first day in next month
        Timestamp firstOfNextMonth = WcUtil.addDays(lastOfMonth, 1);
        // get the first day of the month
        Timestamp firstOfMonth = getFirstDayOfMonth(month);
        // find the last day of previous month
        Timestamp lastOfPrevMonth = WcUtil.addDays(firstOfMonth, -1);

        Timestamp startDate = null;
        Timestamp endDate = null;
        if (effEndDt == null) {
            effEndDt = FwCalendar.getInstance().getDate().getTimestamp();
        }
        // An end on the month's first day, or a begin on its last day, returns exactly 1 straight
        // away.
        if (compareDate(effEndDt, firstOfMonth) == 0 || compareDate(effBeginDt, lastOfMonth) == 0) {
            return 1.0;
        } else {
            // after and before are strict comparisons, so checking against the neighbouring
            // months' bounds accepts every date inside the month. effBeginDt must be non-null when
            // this branch is reached.
            if (effBeginDt.after(lastOfPrevMonth) && effBeginDt.before(firstOfNextMonth)) {
                startDate = effBeginDt;
            } else if (effBeginDt.before(firstOfMonth) && effEndDt.after(firstOfMonth)) {
                startDate = firstOfMonth;
            }
            if (effEndDt.before(firstOfNextMonth) && effEndDt.after(lastOfPrevMonth)) {
                endDate = effEndDt;
            } else if (effEndDt.after(lastOfMonth) && effBeginDt.before(firstOfNextMonth)) {
                endDate = lastOfMonth;
            }
            // When the period does not touch the month, one bound stays null and 0 is returned.
            if (startDate != null && endDate != null) {
                diffInDays = getNumberOfDays(startDate, endDate);
            }

            return diffInDays;
        }

    }

    /**
     * Initializes COCorrespondence object with details from indvDetails.
     * 
     * @param indvDetails
     *            - VWcIndvDetailsCargo object
     * 
     * @return COCorrespondence object if fill succeeds
     */
    public static COCorrespondence getCoRequest(VWcIndvDetailsCargo indvDetails, User user) {
        // Hands the cargo's case number, individual id and referral code to the field-based
        // overload; a null cargo throws NullPointerException.
        return getCoRequest(indvDetails.getCaseNum(), indvDetails.getIndvId(), indvDetails.getReferredToCd(), user);
    }

    /**
     * Initializes COCorrespondence object with details from worcReferral.
     * 
     * @param worcReferral
     *            - DcWorcReferralCargo object
     * 
     * @return COCorrespondence object if fill succeeds
     */
    public static COCorrespondence getCoRequest(DcWorcReferralCargo worcReferral, User user) {
        return getCoRequest(worcReferral.getCaseNum(), worcReferral.getIndvId(), worcReferral.getReferredToCd(), user);
    }

    /**
     * Initializes COCorrespondence object with the provided values.
     * 
     * @param caseNum
     *            - case number
     * @param indvId
     *            - individual id
     * @param user
     *            - User object
     * 
     * @return COCorrespondence object if fill succeeds
     */
    public static COCorrespondence getCoRequest(long caseNum, long indvId, String referredToCd, User user) {
        // Fills a request for a case: the number is stored as text with flag 'C'. referredToCd
        // WORC becomes program TF and SNAPET becomes FC, both compared with case; any other value,
        // including null, leaves an empty program code. The employee id and office come from user,
        // which must not be null.
        COCorrespondence coReq = new COCorrespondence();
        coReq.setCaseAppNumber(String.valueOf(caseNum));
        coReq.setCaseAppFlag('C');
        coReq.setIndvId(indvId);
        String assistanceProgCode = "";
        if ("WORC".equals(referredToCd)) {
            assistanceProgCode = "TF";
        } else if ("SNAPET".equals(referredToCd)) {
            assistanceProgCode = "FC";
        }
        coReq.setAssistanceProgramCode(assistanceProgCode);
        coReq.setEmpId(user.getEmpId());
        coReq.setOfficeNumber(user.getLoggedInOffice());
        return coReq;
    }

    /**
     * Queries the collection with findBySeqNum and returns the first cargo found. A sequence
     * number of 0, no rows, or any exception gives null, because every exception is caught here
     * and logged at debug level.
     */
    public static DcWorcReferralCargo getReferralBySeqNum(long worcReferralSeqNum) throws FrameworkException,
            ApplicationException {
        DcWorcReferralCargo referral = null;
        try {
            if (worcReferralSeqNum != 0) {
                DcWorcReferralCollection coll = new DcWorcReferralCollection();
                Object params[] = { worcReferralSeqNum };
                DcWorcReferralCargo[] cargoArr = (DcWorcReferralCargo[]) coll.select(
                        "findBySeqNum", params);
                if (cargoArr != null && cargoArr.length > 0) {
                    referral = cargoArr[0];
                }
            }
        } catch (Exception e) {
            LOGGER.debug("Exception in WcUtil.getReferralBySeqNum(long worcReferralSeqNum) : " + e);
        }
        return referral;
    }

    /**
     * Add -1 year to the input date.
     * 
     * @param t
     *            date object
     * @return resulting date object.
     */
    public static Timestamp getDateMinusOneYear(Timestamp t) {
        // Changes the passed Timestamp in place and returns that same object, so the caller's
        // value is altered. Under Calendar's add rules, 29 Feb 2024 becomes 28 Feb 2023. A null
        // input throws NullPointerException.
        Calendar cal = Calendar.getInstance();
        cal.setTime(t);
        cal.add(Calendar.YEAR, -1);
        t.setTime(cal.getTime().getTime());
        return t;
    }

    /* This method takes a timestamp and returns a String Date in MM/dd/yyyy */
    public static String getTaskDate(Timestamp tmStamp) {
        // A null timestamp falls back to the time of a newly built FwDate; either way the output
        // is MM/dd/yyyy text.
        Date taskDate = null;
        if (tmStamp != null) {
            taskDate = new Date(tmStamp.getTime());
        } else {
            taskDate = new Date();
            FwDate fwd = new FwDate();
            taskDate.setTime(fwd.getTimeInMillis());
        }
        DateFormat dtFormat = new SimpleDateFormat("MM/dd/yyyy");
        return dtFormat.format(taskDate);
    }

    /**
     * Find the last day of the previous month of the given date.
     * 
     * @param month
     *            - the date whose corresponding prev month's last day is needed
     * @return last day of the previous month of the given date
     */
    public static java.sql.Timestamp getLastDayOfPrevMonth(Date month) {
        // Goes back one month and then to that month's last day, so any day in March gives the
        // last day of February.
        FwDate date = FwCalendar.getInstance().getDate();

        if (month != null) {
            date.setTime(month);
        }
        date.add(Calendar.MONTH, -1);
        int day = date.getActualMaximum(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, day);
        return date.getTimestamp();

    }

    /**
     * This method finds the date one day before the input date.
     * 
     * @param currentDate
     *            - input date.
     * @return date - returns the date's day of value one less than the input
     *         date.
     * 
     */
    public static java.sql.Timestamp getPrevDate(java.sql.Timestamp currentDate) {
        // Starts from the shared static calendar's date, which null input leaves in place, and
        // moves it back one day with Calendar.DATE.
        FwDate date = calendar.getDate();
        if (currentDate != null) {
            date.setTime(currentDate);
        }

        date.add(Calendar.DATE, -1);

        return date.getTimestamp();
    }

    /**
     * Find the first day of the next month of the given date. If given date is
     * null then today's date is used to find the 1st day of next month.
     * 
     * @param currentDate
     *            - the date whose corresponding next month's 1st day is needed
     * @return 1st day of the next month of the given date
     */
    public static Timestamp getFirstDayOfNextMonth(java.sql.Timestamp currentDate) {
        // The month is added first, so 31 January becomes a February date, and then the day is set
        // to 1.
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
     * The value already held in t is not read. t is overwritten with 1 January of the system
     * clock's current year, at the current time of day, and the same object is returned.
     */
    public static Timestamp getStartDateOfYear(Timestamp t) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_YEAR, 1);
        t.setTime(cal.getTime().getTime());
        return t;
    }

    /**
     * Like getStartDateOfYear, this overwrites t without reading it, here with the last day of the
     * current year: 31 December, day 365 or 366 in a leap year.
     */
    public static Timestamp getLastDateOfYear(Timestamp t) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR));
        t.setTime(cal.getTime().getTime());
        return t;
    }

    /*
     * Method to return Exception description corresponding to the exception
     * code passed.
     * 
     * @Param code - Batch exception code
     * 
     * @Return String - exception description
     */
    public static String getExceptionDescription(String code) {

        // Looks the code up in the BATCHEXCEPTIONS table and returns its EXCEPTIONDESC column. Any
        // failure is logged through FwLogger4J and gives null.
        String exDescVal = null;
        try {

            exDescVal = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", code,
                    "EXCEPTIONDESC");
        } catch (Exception e) {
            FwLogger4J.getInstance().log("exception", 4, "errors", e);
            exDescVal = null;
        }
        return exDescVal;

    }

    /*
     * Method to return Exception code corresponding to the exception code
     * passed.
     * 
     * @Param code - Batch exception code
     * 
     * @Return String - batch exception code
     */
    public static String getExceptionCode(String code) {
        // Same lookup as getExceptionDescription but returns the BATCHEXCEPTIONCD column, with
        // null on any failure.
        String exCodeVal = null;
        try {
            exCodeVal = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", code,
                    "BATCHEXCEPTIONCD");
        } catch (Exception e) {
            FwLogger4J.getInstance().log("exception", 4, "errors", e);
            exCodeVal = null;
        }
        return exCodeVal;

    }

    /**
     * Compares only the month field, so March 2023 and March 2024 match, while inSameMonths also
     * compares the year. A null on either side gives false.
     */
    public static boolean isSameMonth(Timestamp first, Timestamp second) {
        boolean result = false;
        if (first != null && second != null) {
            Calendar firstCal = Calendar.getInstance();
            firstCal.setTime(first);
            Calendar secondCal = Calendar.getInstance();
            secondCal.setTime(second);
            if (firstCal.get(Calendar.MONTH) == secondCal.get(Calendar.MONTH)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Difference of the year fields alone: 31 Dec 2023 to 1 Jan 2024 gives 1, and 1 Jan 2023 to 31
     * Dec 2023 gives 0, unlike getAge, which also checks month and day.
     */
    public static int getYearDiff(Date startDate, Date endDate) {
        Calendar end = new GregorianCalendar();
        Calendar start = new GregorianCalendar();

        start.setTime(startDate);
        end.setTime(endDate);

        return end.get(Calendar.YEAR) - start.get(Calendar.YEAR);
    }

}
