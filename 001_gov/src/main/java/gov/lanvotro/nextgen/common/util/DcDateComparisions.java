/*
 * Generates pay dates for a month or a span of months from a pay frequency code, and picks budget
 * end dates from the interview, last-pay, termination and process dates. Static tables built in
 * the class initializer supply the numbers: day steps for the weekly, biweekly and semi-monthly
 * codes, month steps for the monthly-style codes, and fixed lengths for every month except
 * February, whose length comes from the calendar. findFixedPeriodsBetweenMonths runs a date walk
 * in findFixedPeriodsForBetweenMonths, adds the first pay date's month through
 * findFixedPeriodsForAMonth and getSemiMonthlyPayDts, and then trims the result at the interview
 * date. Along the way it fills a caller-owned list of 'month/year' strings. Several methods change
 * the Timestamp objects they receive (time zeroed, day or month moved), so callers pass clones
 * wherever the original must survive. One instance is created during class initialization and is
 * returned by getDateComparisionsInstance.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class DcDateComparisions is a time handler class for pay period and
 * budget dates. Note: constructor declaration is private since this class is
 * singleton
 */

public class DcDateComparisions extends AbstractBO {

    /**
     * Prefix that log messages put in front of each method name.
     */
    private static final String CLASS_NAME = "DcDateComparisions-";

    /**
     * Holds two kinds of keys with different value types. The String codes WE, BW and SM map to a
     * day step stored as a String. The Integer month numbers 1 to 12 map to a day count stored as
     * an Integer. Each reader casts the value to the type that matches the key it used.
     */
    public static Map frequencyDays = null;
    /**
     * Maps MO, QA, SA and AN to a month step stored as a String (1, 3, 6, 12). A code found here
     * is handled as monthly-style. In findFixedPeriodsForProjected the count also sets how many
     * following month-ends are produced.
     */
    public static Map fixedFrequencyCounts = null;
    /**
     * Maps the single-letter codes F, M, R and L to the strings '1' to '4'.
     */
    public static Map paymentIndMap = null;
    /**
     * The single instance; the static block fills it during class initialization.
     */
    private static DcDateComparisions theDcDateComparisions = null;

    public static final String BUDGET_PROCESS_DT = "BUDGET_PROCESS_DT";
    public static final String BUDGET_PROCESS_END_DT = "BUDGET_PROCESS_END_DT";
    public static final String FUTURE_INITIAL_PAYDT_AVAILABLE = "FUTURE_INITIAL_PAYDT_AVAILABLE";
    public static final String IS_APPDT_CONSIDERED = "IS_APPDT_CONSIDERED";

    /**
     * Double multipliers keyed by WE, BW, SM and MO; QA, SA and AN have no entry.
     */
    public static Map frequencyFactors = null;

    static {
	// SM is stored as 15 so that findFixedPeriodsBetweenMonths can recognise semi-monthly by freq
	// == 15. The methods that build SM dates branch on the code or on that flag and never step by
	// 15 days.
	frequencyDays = new HashMap();
	frequencyDays.put("WE", "7");
	frequencyDays.put("BW", "14");
	frequencyDays.put("SM", "15");

	/*
	 * Set the fixed days for all the Months(31 Days and 30 Days)
	 */
	frequencyDays.put(new Integer(1), new Integer(31));
	// Month keys are 1-based because getActualDaysForMonth looks up getMonth() + 1. February (2)
	// has no entry, so its length, 28 or 29, comes from the calendar.
	frequencyDays.put(new Integer(3), new Integer(31));
	frequencyDays.put(new Integer(5), new Integer(31));
	frequencyDays.put(new Integer(7), new Integer(31));
	frequencyDays.put(new Integer(8), new Integer(31));
	frequencyDays.put(new Integer(10), new Integer(31));
	frequencyDays.put(new Integer(12), new Integer(31));

	frequencyDays.put(new Integer(4), new Integer(30));
	frequencyDays.put(new Integer(6), new Integer(30));
	frequencyDays.put(new Integer(9), new Integer(30));
	frequencyDays.put(new Integer(11), new Integer(30));

	fixedFrequencyCounts = new HashMap();
	fixedFrequencyCounts.put("MO", "1");
	fixedFrequencyCounts.put("SA", "6");
	fixedFrequencyCounts.put("QA", "3");
	fixedFrequencyCounts.put("AN", "12");

	paymentIndMap = new HashMap();
	paymentIndMap.put("F", "1");
	paymentIndMap.put("M", "2");
	paymentIndMap.put("R", "3");
	paymentIndMap.put("L", "4");

	frequencyFactors = new HashMap();
	frequencyFactors.put("WE", Double.valueOf("4.3"));
	frequencyFactors.put("BW", Double.valueOf("2.15"));
	frequencyFactors.put("SM", Double.valueOf("2.00"));
	frequencyFactors.put("MO", Double.valueOf("1.00"));

	// The field was set to null just before this block runs, so this call builds the instance;
	// every later call returns the same object.
	theDcDateComparisions = getDateComparisionsInstance();

    }

    /**
     * Returns the shared instance. The null test creates one only when the field is still empty,
     * which happens only during the initializer's own call.
     */
    public static DcDateComparisions getDateComparisionsInstance() {
	if (theDcDateComparisions == null) {
	    theDcDateComparisions = new DcDateComparisions();
	}
	return theDcDateComparisions;

    }

    private DcDateComparisions() {

    }

    /**
     * Purpose: To get the exact paydts for the month /year after the action
     * start date /before the enddate
     * 
     * @param startDt
     * @param allEstimatedFixedPeriods
     * @param afterBefore
     * @return estimatedFixedPeriodsForThisMonth
     * @throws GenericRunTimeException
     */
    public List getAfterBeforePaydts(Timestamp startDt, List allEstimatedFixedPeriods,
	    int afterBefore) throws GenericRunTimeException, Exception {
	// Keeps the pay dates on one side of startDt, bounds included: afterBefore -1 keeps dates on
	// or before it, 1 keeps dates on or after it, and any other value keeps none. A null list
	// gives an empty list. Example: dates on the 6th, 13th, 20th and 27th, with startDt on the
	// 20th and afterBefore 1, give the 20th and the 27th, sorted ascending.
	ArrayList afterBeforeDtsForThisMonthYear = new ArrayList();
	int size = 0;
	int decider = 0;

	if (allEstimatedFixedPeriods != null) {
	    size = allEstimatedFixedPeriods.size();
	    for (int v = 0; v < size; v++) {
		// decider orders the pay date against startDt: -1 before, 0 the same instant, 1 after. The
		// whole timestamp is compared, so a pay date at midnight counts as before a startDt later
		// that same day.
		decider = compareDates(startDt, (Timestamp) allEstimatedFixedPeriods
			.get(v));
		// set the estimate period which falls
		// from or to the pattern day for this month/year
		switch (afterBefore) {
		case -1: {// pay dates on or before the startDt
		    if (decider == -1 || decider == 0) {
			afterBeforeDtsForThisMonthYear.add((Timestamp) allEstimatedFixedPeriods
				.get(v));
		    }
		    break;
		}
		case 1: {// pay dates on or after the startDt
		    if ((decider == 1 || decider == 0)) {
			afterBeforeDtsForThisMonthYear.add((Timestamp) allEstimatedFixedPeriods
				.get(v));
		    }
		    break;
		}

		}
	    }
	}
	// Sorting by natural order returns the kept dates ascending, whatever order the input list
	// had.
	if (afterBeforeDtsForThisMonthYear != null
		&& afterBeforeDtsForThisMonthYear.size() > 1) {
	    Collections.sort(afterBeforeDtsForThisMonthYear);
	}
	return afterBeforeDtsForThisMonthYear;
    }

    /**
     * To compare between dates
     * 
     * @param compareDate
     *            --date that need to be compared
     * 
     * @param targetDate
     *            --date to be compared with
     * @return resultant --result after comparision of dates
     * @throws GenericRunTimeException
     * 
     *             Resultant -1->targetDate is before compareDate; Resultant
     *             0->both dates equal; Resultant 1->targetDate is after
     *             compareDate
     */
    public int compareDates(java.sql.Timestamp compareDate, java.sql.Timestamp targetDate)
	    throws GenericRunTimeException, Exception {
	// Calls targetDate.compareTo(compareDate), so the receiver is the second argument: a result of
	// 1 means targetDate is later. The callers in this class switch on exactly -1, 0 and 1. A null
	// targetDate throws NullPointerException.
	int resultant = targetDate.compareTo(compareDate);
	return resultant;
    }

    /**
     * The purpose is to find the fixed payments for the given month, as per the
     * frequency
     * 
     * @param begDateA
     * @param frequency
     * @param after_Before_Both
     * @return
     * @throws GenericValidationException
     * @throws GenericRunTimeException
     */
    public List findFixedPeriodsForAMonth(Timestamp begDateA, String frequency,
	    int after_Before_Both, List budgetPatternDaysForSM,
	    boolean isLastDayOfTheMonth, int budgetPatternDayForMO)
	    throws GenericValidationException, GenericRunTimeException, Exception {

	// Builds the pay dates that fall in begDateA's month. For SM, WE and BW, after_Before_Both -1
	// keeps dates on or before begDateA, 1 keeps dates on or after it, and 0 keeps both sides. SM
	// uses the pattern days. WE and BW step 7 or 14 days from begDateA and never leave the month.
	// MO, QA, SA and AN give one date on the pattern day. An unknown code gives an empty list.
	String methodName = CLASS_NAME + "findFixedPeriodsForAMonth()-";
	int freq = 0;
	log(7, methodName + " begDateA : " + begDateA);
	log(7, methodName + " frequency : " + frequency);
	log(7, methodName + " after_Before_Both : "
		+ after_Before_Both);
	log(7, methodName + " budgetPatternDaysForSM : "
		+ budgetPatternDaysForSM);
	log(7, methodName + " isLastDayOfTheMonth: "
		+ isLastDayOfTheMonth);
	log(7, methodName + " budgetPatternDayForMO: "
		+ budgetPatternDayForMO);
	List al = new ArrayList();
	// Zeroes the time on the caller's own object, not on a copy; findFixedPeriodsForActionDt and
	// isPartialMonth pass clones for this reason.
	begDateA = suppressTimeToZero(begDateA);

	FwDate everyMonthYearCal = null;
	int everyMonthsActualDays = 0;
	int date = 0;
	int tempDate = 0;
	Timestamp ts = null;

	if (frequency.equals("SM")) {
	    // The clone acts as the lower bound and begDateA as the upper bound in
	    // getSemiMonthlyPayDts' filter, and here both hold the same midnight date.
	    al = (ArrayList) getSemiMonthlyPayDts(after_Before_Both,
		    (Timestamp) begDateA.clone(), budgetPatternDaysForSM,
		    isLastDayOfTheMonth, begDateA);
	} else if (frequencyDays.get(frequency) != null) {

	    // This calendar is built only to read the number of days in begDateA's month.
	    everyMonthYearCal = constructCalendarInstance(begDateA.getYear(), begDateA
		    .getMonth(), begDateA.getDate(), 0, 0, 0);
	    log(7, methodName + " everyMonthYearCal.getTime(): "
		    + everyMonthYearCal.getTime());
	    log(7, methodName + " after_Before_Both : "
		    + after_Before_Both);
	    everyMonthsActualDays = getActualDaysForMonth(everyMonthYearCal);
	    log(7, methodName
		    + " everyMonthsActualDays for every Month and Year : "
		    + everyMonthsActualDays);

	    // Day step as a number: 7 for WE, 14 for BW.
	    freq = Integer.parseInt((String) frequencyDays.get(frequency));
	    log(7, methodName + " freq : " + freq);

	    date = begDateA.getDate();
	    log(7, methodName + " date : " + date);

	    tempDate = date;
	    log(7, methodName + " tempdate : " + date);

	    // For WE and BW, begDateA itself is always one of the results.
	    al.add(begDateA.clone());

	    ts = (Timestamp) begDateA.clone();

	    // Steps back freq days at a time and stops before day 1, so no date from the previous
	    // month is produced. Example: WE from the 20th adds the 13th and the 6th, and the next
	    // value, -1, ends the loop.
	    if ((after_Before_Both == -1) || (after_Before_Both == 0)) {
		log(7,
			methodName
				+ " ======================== Previous than first pay date'methodName date ========================");
		int q = 0;

		while (tempDate >= 1) {
		    tempDate = tempDate - freq;
		    log(7, methodName
			    + " after-subtract tempDate : " + tempDate + "  q : " + q);
		    if (tempDate < 1) {
			log(7, methodName
				+ "while < 1 : the previous pay date falls in the previous month than considered..");
			break;

		    } else if (tempDate > 0) {
			ts.setDate(tempDate);
			log(7, methodName
				+ " while > 0 after-setting  new timestamp-ts : " + ts);
			// Inserting at q places each earlier date after those already inserted, so the list
			// stays out of order until the final sort. For the example above it reads 13th, 6th,
			// 20th before sorting.
			al.add(q, ts.clone());
		    }
		    q++;
		}
		log(7, " before sort-" + "previous-" + "al : "
			+ al.toString());

	    }

	    log(7, methodName
		    + " ======================== LATER than first pay date'methodName date ========================");

	    // Steps forward freq days while the result stays inside the month; a step that lands
	    // exactly on the last day is kept. Example: BW from the 17th of a 31-day month adds the
	    // 31st, and 45 then ends the loop. From the 20th, 34 ends it at once.
	    if ((after_Before_Both == 1) || (after_Before_Both == 0)) {
		tempDate = date;
		log(7, methodName + " after-assigning tempDate : "
			+ tempDate);
		int w = 0;

		while (tempDate <= everyMonthsActualDays) {
		    tempDate = tempDate + freq;
		    log(7, methodName
			    + " after-subtract tempDate : " + tempDate + "  w : " + w);
		    if (tempDate < everyMonthsActualDays) {
			ts.setDate(tempDate);
			log(7, methodName
				+ " while < everyMonthsActualDays after-setting  new timestamp-ts : "
				+ ts);
			al.add(w, ts.clone());
		    } else if (tempDate == everyMonthsActualDays) {
			ts.setDate(everyMonthsActualDays);
			log(7, methodName
				+ " while == everyMonthsActualDays-after-setting  new timestamp-ts : "
				+ ts);
			al.add(w, ts.clone());
		    } else if (tempDate > everyMonthsActualDays) {
			log(7, methodName
				+ "while > everyMonthsActualDays : the previous pay date falls in the previous month than considered..");
			break;
		    }

		    w++;

		}
	    }

	} else if (fixedFrequencyCounts.get(frequency) != null) {
	    freq = Integer.parseInt((String) fixedFrequencyCounts.get(frequency));
	    log(7, methodName
		    + " frequency is of Monthly / Quarterly / Semi-Annually / Annually : "
		    + freq);

	    // This branch yields exactly one date: begDateA's month, with the day that
	    // DcIncBudgetingRulesRepository.determineLastDayOfTheMonth returns for
	    // budgetPatternDayForMO. after_Before_Both has no effect here.
	    ts = (Timestamp) begDateA.clone();
	    log(7, methodName
		    + " frequency is of Monthly / Quarterly / Semi-Annually / Annually : if ts : "
		    + ts);
	    ts.setDate(DcIncBudgetingRulesRepository.determineLastDayOfTheMonth(
		    budgetPatternDayForMO, ts));
	    log(7, methodName
		    + " frequency is of Monthly / Quarterly / Semi-Annually / Annually : set every Month Pattern Day as DATE-ts : "
		    + ts);

	    // ts is already a clone, so the list does not share an object with begDateA.
	    al.add(ts);
	    log(7, methodName
		    + " after setting a PayDt for the Given Month for Monthly / Quarterly / Semi-Annually / Annually : "
		    + al);

	}

	log(7, " before sort-" + "LATER-" + "al : "
		+ al.toString());

	if (al != null && al.size() > 0) {
	    Collections.sort(al);
	}
	log(7, " after sort-" + "LATER- " + "al : "
		+ al.toString());
	log(7, methodName
		+ " ====================================================================================");
	return al;
    }

    public List getSemiMonthlyPayDts(int before_After_Both, Timestamp dtOfTheMonth,
	    List budgetPatternDaysForSM, boolean isLastDayOfTheMonth, Timestamp intDt)
	    throws GenericRunTimeException, Exception {
	// Builds two dates in dtOfTheMonth's month. The first uses the first pattern day. The second
	// is either the month's last day or the second pattern day capped at the last day. Example:
	// pattern days 15 and 30 in a 28-day February give the 15th and the 28th. before_After_Both -1
	// keeps dates on or before intDt, 1 keeps dates on or after dtOfTheMonth, and any other value
	// keeps both. If the filter keeps none, both are returned. A null or empty pattern list gives
	// an empty list.
	String methodName = CLASS_NAME + "getSemiMonthlyPayDts()-";
	log(7, methodName + " before_After_Both" + " : "
		+ before_After_Both);
	log(7, methodName
		+ " dtOfTheMonth (INITIAL/FINAL PAYDT present) semiMonthlyDts" + " : "
		+ dtOfTheMonth);
	log(7, methodName + " budgetPatternDaysForSM" + " : "
		+ budgetPatternDaysForSM);
	log(7, methodName + " isLastDayOfTheMonth" + " : "
		+ isLastDayOfTheMonth);
	log(7, methodName + " intDt" + " : " + intDt);
	List semiMonthlyDts = new ArrayList();
	Timestamp dtOfTheMonth1 = null;
	int lastDay = 0;
	int patternDate = 0;
	// Pattern days are read as Integer objects. A second entry must exist unless
	// isLastDayOfTheMonth is true.
	if (budgetPatternDaysForSM != null && budgetPatternDaysForSM.size() > 0) {
	    dtOfTheMonth1 = (Timestamp) dtOfTheMonth.clone();
	    // Both dates are built from this day-1 copy, so dtOfTheMonth keeps its own day and time
	    // for use as the lower bound in the filter below.
	    dtOfTheMonth1.setDate(1);

	    semiMonthlyDts.add(0, (Timestamp) dtOfTheMonth1.clone());
	    ((Timestamp) semiMonthlyDts.get(0)).setDate(((Integer) budgetPatternDaysForSM
		    .get(0)).intValue());

	    semiMonthlyDts.add(1, (Timestamp) dtOfTheMonth1.clone());
	    lastDay = getActualDaysForMonth(dtOfTheMonth1);

	    if (isLastDayOfTheMonth) {
		((Timestamp) semiMonthlyDts.get(1)).setDate(lastDay);
	    } else {// second budget day was set
		patternDate = ((Integer) budgetPatternDaysForSM.get(1)).intValue();
		// A pattern day past the month's end is clamped: 31 in a 30-day month gives the 30th.
		if (patternDate >= lastDay) {
		    ((Timestamp) semiMonthlyDts.get(1)).setDate(lastDay);
		} else {
		    ((Timestamp) semiMonthlyDts.get(1)).setDate(patternDate);
		}
	    }

	    // Only -1 and 1 filter the list. With 0, intDt may be null because it is never read.
	    if (before_After_Both == -1) {
		semiMonthlyDts = getExactFixedPeriodsBeforeIntDt_SM(null, intDt,
			semiMonthlyDts);
	    } else if (before_After_Both == 1) {
		semiMonthlyDts = getExactFixedPeriodsBeforeIntDt_SM(dtOfTheMonth, null,
			semiMonthlyDts);
	    }

	}
	log(7, methodName
		+ " LATER (INITIAL/FINAL PAYDT present) semiMonthlyDts" + " : "
		+ semiMonthlyDts);
	return semiMonthlyDts;

    }

    public List findFixedPeriodsForProjected(Timestamp begDateA, String frequency,
	    List budgetPatternDaysForSM, boolean isLastDayOfTheMonth,
	    int budgetPatternDayForMO) throws GenericValidationException,
	    GenericRunTimeException, Exception {

	// Produces the pay dates of the period that follows begDateA. SM gives both pattern dates of
	// the next month. WE and BW move one step past begDateA and return the step dates in that new
	// date's month. MO, QA, SA and AN give the last day of each of the next 1, 3, 6 or 12 months.
	// An unknown code gives an empty list.
	String methodName = CLASS_NAME + "findFixedPeriodsForProjected()-";
	int freq = 0;
	int after_Before_Both = 0;
	log(7, methodName + " begDateA : " + begDateA);
	log(7, methodName + " frequency : " + frequency);
	log(7, methodName + " budgetPatternDaysForSM : "
		+ budgetPatternDaysForSM);
	log(7, methodName + " isLastDayOfTheMonth : "
		+ isLastDayOfTheMonth);
	log(7, methodName + " budgetPatternDayForMO : "
		+ budgetPatternDayForMO);

	ArrayList al = new ArrayList();

	// Zeroes the time on the caller's object; ts1 and every later copy inherit the midnight time.
	begDateA = suppressTimeToZero(begDateA);
	Timestamp ts1 = (Timestamp) begDateA.clone();
	log(7, methodName + "ts1 :" + ts1);

	int everyMonthsActualDays = 0;
	int date = 0;
	int tempDate = 0;
	int monthNo = 0;

	FwDate everyMonthYearCal = null;

	if (frequency.equals("SM")) {
	    // Moving to day 1 before the month step stops a day such as the 31st from rolling two
	    // months ahead when the next month is shorter.
	    ts1.setDate(1);
	    ts1.setMonth(ts1.getMonth() + 1); // move to the next month
	    log(7, methodName
		    + "after moving to being PROJECTED MONTH : ts1 :" + ts1);
	    // after_Before_Both is 0 here, so the semi-monthly dates are not filtered and the null
	    // intDt is never read.
	    al = (ArrayList) getSemiMonthlyPayDts(after_Before_Both,
		    (Timestamp) ts1.clone(), budgetPatternDaysForSM, isLastDayOfTheMonth,
		    null);

	} else if (frequencyDays.get(frequency) != null) {
	    freq = Integer.parseInt((String) frequencyDays.get(frequency));
	    log(7, methodName + " freq : " + freq);

	    // A day past the month's end rolls into the next month; for example, the 28th of a 30-day
	    // month plus 7 becomes the 5th of the next. The length of the month ts1 lands in bounds
	    // both loops below.
	    ts1.setDate(ts1.getDate() + freq);
	    log(7, methodName
		    + " after incrementing to next projected month : ts1: " + ts1);

	    everyMonthsActualDays = getActualDaysForMonth((Timestamp) ts1.clone());

	    log(7, methodName
		    + " everyMonthsActualDays for every Month and Year : "
		    + everyMonthsActualDays);

	    date = ts1.getDate();
	    tempDate = date;
	    al.add(ts1.clone());

	    Timestamp ts = (Timestamp) ts1.clone();

	    int q = 0;

	    // Unlike findFixedPeriodsForAMonth, a count that lands exactly on 0 adds day 1. Example:
	    // BW at the 14th reaches 0, so the 1st is added and the loop ends. WE at the 20th adds the
	    // 13th and the 6th, and -1 then stops it.
	    while (tempDate >= 1) {
		tempDate = tempDate - freq;
		log(7, methodName
			+ " after-subtract tempDate : " + tempDate + "  q : " + q);
		if (tempDate < 0) {
		    log(7, methodName
			    + "while < 0 : the previous pay date falls in the previous month than considered..Don't add..");
		    break;
		}
		if (tempDate == 0) {
		    ts.setDate(1);
		    log(7, methodName
			    + " while 0-after-setting  new timestamp-ts : " + ts);
		    al.add(q, ts.clone());
		} else if (tempDate > 0) {
		    ts.setDate(tempDate);
		    log(7, methodName
			    + " while > 0 after-setting  new timestamp-ts : " + ts);
		    al.add(q, ts.clone());
		}
		q++;

	    }

	    tempDate = date;
	    log(7, methodName + " after-assigning tempDate : "
		    + tempDate);
	    int w = 0;

	    // Forward steps follow the same rule as in findFixedPeriodsForAMonth: a date is kept while
	    // it is inside the month, including the last day.
	    while (tempDate <= everyMonthsActualDays) {
		tempDate = tempDate + freq;
		log(7, methodName
			+ " after-subtract tempDate : " + tempDate + "  w : " + w);
		if (tempDate < everyMonthsActualDays) {
		    ts.setDate(tempDate);
		    log(7, methodName
			    + " while < everyMonthsActualDays after-setting  new timestamp-ts : "
			    + ts);
		    al.add(w, ts.clone());
		} else if (tempDate == everyMonthsActualDays) {
		    ts.setDate(everyMonthsActualDays);
		    log(7, methodName
			    + " while == everyMonthsActualDays-after-setting  new timestamp-ts : "
			    + ts);
		    al.add(w, ts.clone());
		} else if (tempDate > everyMonthsActualDays) {
		    log(7, methodName
			    + "while > everyMonthsActualDays : the previous pay date falls in the previous month than considered..");
		    break;
		}

		w++;

	    }

	} else if (fixedFrequencyCounts.get(frequency) != null) {
	    // Each pass moves to day 1 of the following month and then to that month's last day. So QA
	    // started anywhere in January gives the ends of February, March and April.
	    // budgetPatternDayForMO is not applied in this branch.
	    freq = Integer.parseInt((String) fixedFrequencyCounts.get(frequency));
	    log(7, methodName
		    + " frequency is of Monthly / Semi-Annually / Annually : " + freq);

	    Timestamp ts = (Timestamp) begDateA.clone();
	    log(7, methodName
		    + " frequency is of Monthly / Semi-Annually / Annually - ts : " + ts);

	    monthNo = ts.getMonth();
	    date = ts.getDate();

	    for (int v = 0; v < freq; v++) {
		monthNo = ts.getMonth();
		// Setting day 1 before setMonth keeps a month-end day from rolling past the target month.
		ts.setDate(1);
		ts.setMonth(monthNo + 1);

		log(7, methodName
			+ " frequency is of Monthly / Semi-Annually / Annually - after set monthNo : "
			+ ts);

		everyMonthYearCal = constructCalendarInstance(ts.getYear(), ts.getMonth(),
			ts.getDate(), 0, 0, 0);

		log(7, methodName + " everyMonthYearCal .getTime(): "
			+ everyMonthYearCal.getTime());

		everyMonthsActualDays = getActualDaysForMonth(everyMonthYearCal);

		log(7, methodName
			+ " everyMonthsActualDays for every Month and Year : "
			+ everyMonthsActualDays);

		ts.setDate(everyMonthsActualDays);

		al.add(v, ts.clone());
		log(7, methodName + " after set for a month al.get("
			+ v + ") : " + (Timestamp) al.get(v));

	    }
	}

	if (al != null && al.size() > 1) {
	    Collections.sort(al);
	}

	log(7, " after sort-" + "LATER- " + "al : "
		+ al.toString());
	return al;
    }

    /**
     * Finds the fixed pay periods between the budget process date and the
     * interview date, also collecting the months in between.
     */
    public List findFixedPeriodsBetweenMonths(Timestamp firstPayDt_1,
	    Timestamp budgetProcessDt_1, Timestamp intDt, Timestamp empStartDt,
	    String frequency, boolean isAppDtConsidered, boolean toBePopulatedMonthsBetween,
	    boolean hasNoRepPayments, boolean isAfter, List monthsBetweenAppIntDt,
	    List budgetPatternDaysForSM, boolean isLastDayOfTheMonth, int budgetPatternDayForMO,
	    boolean isInitialPayAvailable, Timestamp initialPayDate)
	    throws GenericValidationException, GenericRunTimeException, Exception {

	// Every Timestamp argument that the walk changes is copied first; monthsBetweenAppIntDt,
	// however, is filled and trimmed in place. Dates are collected only when isAfter or
	// isAppDtConsidered is true. For any known frequency code, intDt and budgetProcessDt_1 must be
	// non-null, because they are cloned unconditionally.
	String methodName = CLASS_NAME + "findFixedPeriodsBetweenMonths()-";
	int freq = 0;
	log(7, methodName + " frequency : " + frequency);
	log(7, methodName + " firstPayDt_1 : " + firstPayDt_1);
	log(7, methodName + " intDt : " + intDt);
	log(7, methodName + " budgetProcessDt_1 : "
		+ budgetProcessDt_1);
	log(7, methodName + " empStartDt : " + empStartDt);
	log(7, methodName + " isAppDtConsidered : "
		+ isAppDtConsidered);
	log(7, methodName + " toBePopulatedMonthsBetween  : "
		+ toBePopulatedMonthsBetween);
	log(7, methodName + " hasNoRepPayments  : "
		+ hasNoRepPayments);
	log(7, methodName + " isAfter : " + isAfter);
	log(7, methodName + " monthsBetweenAppIntDt : "
		+ monthsBetweenAppIntDt);
	log(7, methodName + " budgetPatternDaysForSM : "
		+ budgetPatternDaysForSM);
	log(7, methodName + " isLastDayOfTheMonth : "
		+ isLastDayOfTheMonth);
	log(7, methodName + " budgetPatternDayForMO : "
		+ budgetPatternDayForMO);
	log(7, methodName + " isInitialPayAvailable : "
		+ isInitialPayAvailable);
	log(7, methodName + " initialPayDate : "
		+ initialPayDate);
	List al = new ArrayList();
	boolean isMonthly = false;
	boolean isSemiMonthly = false;
	Timestamp budgetProcessDt = null;
	Timestamp firstPayDt = null;
	Timestamp intDt_1 = null;
	Timestamp iterDt = null;
	boolean isOfEmp = false;

	// An unknown code skips all date work; monthsBetweenAppIntDt is still sorted below.
	if ((frequencyDays.get(frequency) != null)
		|| (fixedFrequencyCounts.get(frequency) != null)) {
	    if (frequencyDays.get(frequency) != null) {
		freq = Integer.parseInt((String) frequencyDays.get(frequency));
		isMonthly = false;
		// SM is the only code mapped to 15, so this test detects semi-monthly. isMonthly and
		// isSemiMonthly are never both true.
		if (freq == 15) {
		    isSemiMonthly = true;
		}
	    } else if (fixedFrequencyCounts.get(frequency) != null) {
		freq = Integer.parseInt((String) fixedFrequencyCounts.get(frequency));
		isMonthly = true;
	    }

	    budgetProcessDt = (Timestamp) budgetProcessDt_1.clone();
	    firstPayDt = null;
	    if (firstPayDt_1 != null) {
		firstPayDt = (Timestamp) firstPayDt_1.clone();
	    }
	    intDt_1 = (Timestamp) intDt.clone();
	    iterDt = (Timestamp) budgetProcessDt.clone();

	    // Walks forward from the budget process date to the interview date, then adds the first
	    // pay date's month.
	    if (isAfter) {
		al = findFixedPeriodsForBetweenMonths(iterDt, frequency, freq,
			monthsBetweenAppIntDt, al, toBePopulatedMonthsBetween, intDt_1,
			true, isMonthly, budgetProcessDt, isSemiMonthly,
			budgetPatternDaysForSM, isLastDayOfTheMonth, budgetPatternDayForMO,
			isInitialPayAvailable, initialPayDate);

		// If the initial pay falls in the first pay date's month, only that month's dates on or
		// after firstPayDt are added. Otherwise the whole month is added, and the entire collected
		// list is then cut to dates on or after empStartDt or budgetProcessDt, whichever shares
		// the first pay date's month.
		if (isInitialPayAvailable && isSameMonthYear(firstPayDt_1, initialPayDate)
			&& (firstPayDt != null)) {
		    al = findFixedPeriodsForActionDt((Timestamp) firstPayDt.clone(),
			    frequency, 1, budgetPatternDaysForSM, isLastDayOfTheMonth, al,
			    budgetPatternDayForMO);
		} else {
		    if (firstPayDt != null) {
			al = findFixedPeriodsForActionDt((Timestamp) firstPayDt.clone(),
				frequency, 0, budgetPatternDaysForSM, isLastDayOfTheMonth,
				al, budgetPatternDayForMO);
		    }
		    if (isSameMonthYear(empStartDt, firstPayDt_1)) {
			al = (ArrayList) getAfterBeforePaydts(empStartDt, al, 1);
		    } else if (isSameMonthYear(budgetProcessDt, firstPayDt_1)) {
			al = (ArrayList) getAfterBeforePaydts(budgetProcessDt, al, 1);
		    }
		}
	    } else if (isAppDtConsidered) {
		// empStartDt must be non-null on this path, because getMonthYear reads it directly.
		String empMonthYear = getMonthYear(empStartDt);
		isOfEmp = isSameMonthYear(iterDt, empMonthYear);
		// The walk start depends on the case. If the process date is in the employment start
		// month, it starts on the employment start day. If there are no repeating payments, it
		// starts on the 1st. Otherwise it starts at the first pay date.
		if (isOfEmp) {
		    iterDt.setDate(empStartDt.getDate());
		    al = findFixedPeriodsForBetweenMonths(iterDt, frequency, freq,
			    monthsBetweenAppIntDt, al, toBePopulatedMonthsBetween, intDt_1,
			    true, isMonthly, budgetProcessDt, isSemiMonthly,
			    budgetPatternDaysForSM, isLastDayOfTheMonth,
			    budgetPatternDayForMO, isInitialPayAvailable, initialPayDate);
		} else if (hasNoRepPayments) {
		    iterDt.setDate(1);
		    al = findFixedPeriodsForBetweenMonths(iterDt, frequency, freq,
			    monthsBetweenAppIntDt, al, toBePopulatedMonthsBetween, intDt_1,
			    true, isMonthly, budgetProcessDt, isSemiMonthly,
			    budgetPatternDaysForSM, isLastDayOfTheMonth,
			    budgetPatternDayForMO, isInitialPayAvailable, initialPayDate);
		} else {
		    // Both branches walk forward from a copy of firstPayDt and collect nothing from the
		    // walk when it is null.
		    if (!isMonthly) {
			isAfter = true;

			if (firstPayDt != null) {
			    al = findFixedPeriodsForBetweenMonths((Timestamp) firstPayDt
				    .clone(), frequency, freq, monthsBetweenAppIntDt, al,
				    toBePopulatedMonthsBetween, intDt_1, isAfter, isMonthly,
				    budgetProcessDt, isSemiMonthly, budgetPatternDaysForSM,
				    isLastDayOfTheMonth, budgetPatternDayForMO,
				    isInitialPayAvailable, initialPayDate);
			}
		    } else {
			if (firstPayDt != null) {
			    al = findFixedPeriodsForBetweenMonths((Timestamp) firstPayDt
				    .clone(), frequency, freq, monthsBetweenAppIntDt, al,
				    toBePopulatedMonthsBetween, intDt_1, true, isMonthly,
				    budgetProcessDt, isSemiMonthly, budgetPatternDaysForSM,
				    isLastDayOfTheMonth, budgetPatternDayForMO,
				    isInitialPayAvailable, initialPayDate);
			}
		    }

		    // add the pay dates of the first pay date's month
		    if (isInitialPayAvailable && isSameMonthYear(firstPayDt_1, initialPayDate)) {
			// Chooses between 1 and 0 as the isAfter path does, but this path does not then cut
			// the list by empStartDt or budgetProcessDt.
			al = findFixedPeriodsForActionDt((Timestamp) firstPayDt.clone(),
				frequency, 1, budgetPatternDaysForSM, isLastDayOfTheMonth, al,
				budgetPatternDayForMO);
		    } else {
			al = findFixedPeriodsForActionDt((Timestamp) firstPayDt.clone(),
				frequency, 0, budgetPatternDaysForSM, isLastDayOfTheMonth, al,
				budgetPatternDayForMO);
		    }
		}
	    }

	    // Drops dates after intDt. The month of each dropped date is removed from
	    // monthsBetweenAppIntDt unless it is intDt's own month.
	    al = getExactFixedPeriodsBeforeIntDt(intDt, al, monthsBetweenAppIntDt);

	}

	// Month strings sort as text, so '10/...' comes before '2/...'.
	if (monthsBetweenAppIntDt != null && monthsBetweenAppIntDt.size() > 1) {
	    Collections.sort(monthsBetweenAppIntDt);
	}

	if (al != null && al.size() > 1) {
	    Collections.sort(al);
	    log(7, " after sort- " + "al.size() : " + al.size()
		    + "--" + "al: " + al);
	}

	log(7, " after sort- " + "monthsBetweenAppIntDt-" + ".size()"
		+ " : " + monthsBetweenAppIntDt.size() + "---" + "monthsBetweenAppIntDt" + " : "
		+ monthsBetweenAppIntDt);
	log(7, methodName
		+ " ====================================================================================");

	return al;
    }

    private List findFixedPeriodsForActionDt(Timestamp firstPayDt, String frequency,
	    int before_After_Both, List budgetPatternDaysForSM, boolean isLastDayOfTheMonth,
	    List al, int budgetPatternDayForMO) throws GenericRunTimeException, Exception {
	// Merges the dates of firstPayDt's month into al, skipping any already present by equals, and
	// returns the same list object. before_After_Both selects the part of the month as in
	// findFixedPeriodsForAMonth.
	String methodName = CLASS_NAME + "findFixedPeriodsForActionDt()-";
	ArrayList thisMonthFixedPayDts = (ArrayList) findFixedPeriodsForAMonth(
		(Timestamp) firstPayDt.clone(), frequency, before_After_Both,
		budgetPatternDaysForSM, isLastDayOfTheMonth, budgetPatternDayForMO);
	int size = thisMonthFixedPayDts.size();

	for (int v = 0; v < size; v++) {
	    if (!al.contains(thisMonthFixedPayDts.get(v))) {
		al.add(thisMonthFixedPayDts.get(v));
	    }
	}

	log(7, methodName + " After ADDED ACTION DT.'methodName PAY DTs al : "
		+ al.size() + "-->" + al);
	return al;
    }

    public List getExactFixedPeriodsBeforeIntDt(Timestamp intDt,
	    List al, List monthsBetweenAppIntDt) throws GenericRunTimeException, Exception {
	// Returns a new list of the dates on or before intDt, in input order. A dropped date outside
	// intDt's month must lie in a later month. Removing that month's string therefore takes out a
	// month whose dates all fall after intDt.
	String methodName = CLASS_NAME + "getExactFixedPeriodsBeforeIntDt()-";
	log(7, methodName + "intDt-" + intDt);
	log(7, methodName + "INITIAL al -" + al);
	log(7, methodName + " INITIAL monthsBetweenAppIntDt -"
		+ monthsBetweenAppIntDt);

	String removeMonthYear = "";
	ArrayList newAl = new ArrayList();
	int resultant = 0;
	int size = al.size();
	if (al != null) {
	    log(7, methodName + "INITIAL al.size()-" + al.size());
	    for (int v = 0; v < size; v++) {

		// resultant <= 0 means the date is on or before intDt, time included.
		resultant = compareDates(intDt, (Timestamp) al.get(v));
		if (resultant <= 0) {
		    newAl.add(al.get(v));
		} else {
		    removeMonthYear = getMonthYear((Timestamp) al.get(v));
		    if (!(isSameMonthYear(intDt, removeMonthYear))) {

			if ((monthsBetweenAppIntDt != null)
				&& (monthsBetweenAppIntDt.contains(removeMonthYear))) {
			    monthsBetweenAppIntDt.remove(removeMonthYear);
			    size = al.size();
			}
		    }
		}
	    }
	}

	log(7, methodName + "FINAL newAl.size()-" + newAl.size()
		+ "-->" + newAl);
	return newAl;
    }

    public List findFixedPeriodsForBetweenMonths(Timestamp firstPayDt, String frequency,
	    int freq, List monthsBetweenAppIntDt, List al, boolean toBePopulatedMonthsBetween,
	    Timestamp intDt_1, boolean isAfter, boolean isMonthly, Timestamp budgetProcessDt,
	    boolean isSemiMonthly, List budgetPatternDaysForSM, boolean isLastDayOfTheMonth,
	    int budgetPatternDayForMO, boolean isInitialPayAvailable, Timestamp initialPayDate)
	    throws GenericRunTimeException, Exception {
	// Walks a date forward from firstPayDt (isAfter) or backward, adding each step's pay dates to
	// al. When toBePopulatedMonthsBetween is true, it also adds each visited month's 'month/year'
	// string to monthsBetweenAppIntDt. The forward walk ends at intDt_1; the backward walk ends
	// once it drops below budgetProcessDt and out of its month. always is the loop's only exit.
	// firstPayDt, intDt_1 and budgetProcessDt are changed in place, so callers pass copies.
	boolean always = true;
	String methodName = CLASS_NAME + "findFixedPeriodsForBetweenMonths()-";
	int resultant = 99;
	String firstPayDtMonthYear = "";
	Timestamp firstPayDtClone = null;
	log(7, methodName + " firstPayDt : " + firstPayDt);
	log(7, methodName + " frequency : " + frequency);
	log(7, methodName + " freq : " + freq);
	log(7, methodName + " monthsBetweenAppIntDt : "
		+ monthsBetweenAppIntDt);
	log(7, methodName + " al " + al);
	log(7, methodName + " toBePopulatedMonthsBetween : "
		+ toBePopulatedMonthsBetween);
	log(7, methodName + " intDt_1 : " + intDt_1);
	log(7, methodName + " isAfter : " + isAfter);
	log(7, methodName + " isMonthly : " + isMonthly);
	log(7, methodName + " budgetProcessDt : "
		+ budgetProcessDt);
	log(7, methodName + " isSemiMonthly : " + isSemiMonthly);
	log(7, methodName + " budgetPatternDaysForSM : "
		+ budgetPatternDaysForSM);
	log(7, methodName + " isLastDayOfTheMonth : "
		+ isLastDayOfTheMonth);
	log(7, methodName + " budgetPatternDayForMO : "
		+ budgetPatternDayForMO);
	log(7, methodName + " isInitialPayAvailable : "
		+ isInitialPayAvailable);
	log(7, methodName + " initialPayDate : "
		+ initialPayDate);

	// With every time zeroed, the comparisons below depend on the day alone, so a walk date on
	// intDt_1's day reaches case 0.
	firstPayDt = suppressTimeToZero(firstPayDt);
	intDt_1 = suppressTimeToZero(intDt_1);
	budgetProcessDt = suppressTimeToZero(budgetProcessDt);

	boolean hasToAdd = true;
	int before_After_Both = 0;

	boolean isSameMonthYear = false;

	int tempResultant = 0;
	List smDts = null;
	boolean revertDateToActualDate = false;
	boolean isSameAsEndMonthYear = false;
	String temp = null;
	String appDtMonthYear = null;
	String intDt_1MonthYear = null;

	if (firstPayDt != null) {
	    firstPayDtMonthYear = getMonthYear(firstPayDt);

	    // Copy of the starting date. Semi-monthly steps reuse its day, and the backward walk
	    // compares against it.
	    firstPayDtClone = (Timestamp) firstPayDt.clone();
	}
	appDtMonthYear = getMonthYear(budgetProcessDt);

	// before_After_Both is the filter passed to getSemiMonthlyPayDts: 1 keeps dates on or after
	// the walk date, -1 keeps dates on or before intDt_1. Once the loop sets it to -1, it stays -1
	// for the rest of the walk.
	if (isAfter) {
	    before_After_Both = 1;
	} else {
	    before_After_Both = -1;
	}
	while (always) {
	    intDt_1MonthYear = "";
	    temp = getMonthYear(firstPayDt);
	    isSameMonthYear = false;
	    // This local flag is true only when an initial pay date exists and the walk date shares
	    // its month. Calls with arguments still reach the isSameMonthYear methods.
	    if (isInitialPayAvailable) {
		isSameMonthYear = isSameMonthYear(firstPayDt, initialPayDate);
	    }
	    // resultant orders the walk date against intDt_1 when going forward, or against
	    // budgetProcessDt when going backward: -1 before, 0 same day, 1 after.
	    if (isAfter) {
		resultant = compareDates(intDt_1, firstPayDt);
	    } else {
		resultant = compareDates(budgetProcessDt, firstPayDt);
	    }

	    switch (resultant) {
	    // Still before intDt_1: the month is recorded, this step's dates are added unless the walk
	    // date is already in al, and the walk advances.
	    case -1: {
		if (isAfter) {
		    always = true;

		    if ((toBePopulatedMonthsBetween)) {
			if (!monthsBetweenAppIntDt.contains(temp)) {
			    monthsBetweenAppIntDt.add(temp);
			}
		    }

		    if (!al.contains(firstPayDt)) {
			if (isMonthly) {
			    // A monthly-style walk date in intDt_1's own month is not added in this branch.
			    if (!isSameMonthYear(firstPayDt, intDt_1)) {
				al.add(firstPayDt.clone());
				((Timestamp) (al.get(al.size() - 1)))
					.setDate(DcIncBudgetingRulesRepository
						.determineLastDayOfTheMonth(
							budgetPatternDayForMO,
							(Timestamp) (al.get(al.size() - 1))));
			    }

			} else if (isSemiMonthly) {
			    // Outside the initial pay month, the semi-monthly filter switches to dates on or
			    // before intDt_1.
			    if (isAfter) {
				if (!isSameMonthYear) {
				    before_After_Both = -1;
				}
			    }

			    smDts = (ArrayList) getSemiMonthlyPayDts(before_After_Both,
				    firstPayDt, budgetPatternDaysForSM, isLastDayOfTheMonth,
				    intDt_1);
			    // addAll does not skip duplicates, unlike the single-date branches, which test
			    // contains first.
			    al.addAll(smDts);
			} else {
			    al.add(firstPayDt.clone());
			}
		    }

		    // The pay date is moved to the 1st before stepping months, then set back to its day,
		    // capped at the new month's length; a pay date on the month's last day is set to the
		    // new month's last day. Without this, 31 January plus one month would roll
		    // into March instead of landing at the end of February.
		    if (isMonthly) {
			revertDateToActualDate = false;
			int payDay = firstPayDt.getDate();
			if ((firstPayDt.getDate() == getActualDaysForMonth(firstPayDt))) {
			    revertDateToActualDate = true;
			}
			firstPayDt.setDate(1);
			firstPayDt.setMonth(firstPayDt.getMonth() + freq);
			if (revertDateToActualDate) {
			    firstPayDt.setDate(getActualDaysForMonth(firstPayDt));
			    revertDateToActualDate = false;
			} else {
			    firstPayDt.setDate(Math.min(payDay, getActualDaysForMonth(firstPayDt)));
			}

			intDt_1MonthYear = getMonthYear(intDt_1);
			// Reaching intDt_1's month ends a monthly-style walk. That month's date is added only
			// when toBePopulatedMonthsBetween is true and the month was not yet listed. A step
			// that jumps past the month, as QA can, ends the walk on the next pass through case 1.
			isSameAsEndMonthYear = isSameMonthYear(firstPayDt, intDt_1MonthYear);

			if (isSameAsEndMonthYear) {

			    if ((toBePopulatedMonthsBetween)) {
				if (!monthsBetweenAppIntDt.contains(intDt_1MonthYear)) {
				    monthsBetweenAppIntDt.add(intDt_1MonthYear);

				    if (!al.contains(firstPayDt)) {
					if (isSemiMonthly) {
					    if (isAfter) {
						if (!isSameMonthYear) {
						    before_After_Both = -1;
						}
					    }
					    smDts = getSemiMonthlyPayDts(before_After_Both,
						    firstPayDt, budgetPatternDaysForSM,
						    isLastDayOfTheMonth, intDt_1);
					    al.addAll(smDts);
					} else {
					    // The copy's day is then replaced by the pattern day for
					    // budgetPatternDayForMO.
					    al.add(firstPayDt.clone());
					    ((Timestamp) (al.get(al.size() - 1)))
						    .setDate(DcIncBudgetingRulesRepository
							    .determineLastDayOfTheMonth(
								    budgetPatternDayForMO,
								    (Timestamp) (al.get(al
									    .size() - 1))));
					}
				    }
				}
			    }
			    always = false;
			}
		    } else {
			// Semi-monthly steps one month and keeps the starting day, capped at the month's
			// length. Weekly and biweekly step by days and
			// may roll over, e.g. 25 March plus 14 is 8 April.
			if (isSemiMonthly) {
			    firstPayDt.setDate(1);
			    firstPayDt.setMonth(firstPayDt.getMonth() + 1);
			    firstPayDt.setDate(Math.min(firstPayDtClone.getDate(),
				    getActualDaysForMonth(firstPayDt)));
			} else {
			    firstPayDt.setDate(firstPayDt.getDate() + freq);
			}
		    }
		} else {

		    // Going backward and now before budgetProcessDt: dates are still collected while the
		    // walk stays in budgetProcessDt's month; leaving that month ends the walk.
		    if (isSameMonthYear(firstPayDt, appDtMonthYear)) {
			if ((toBePopulatedMonthsBetween)) {
			    if (!monthsBetweenAppIntDt.contains(temp)) {
				monthsBetweenAppIntDt.add(temp);
			    }
			}
			if (isSemiMonthly) {
			    if (isAfter) {
				if (!isSameMonthYear) {
				    before_After_Both = -1;
				}
			    }
			    smDts = getSemiMonthlyPayDts(before_After_Both, firstPayDt,
				    budgetPatternDaysForSM, isLastDayOfTheMonth, intDt_1);
			    al.addAll(smDts);
			} else {
			    if (!al.contains(firstPayDt)) {
				al.add(firstPayDt.clone());
				if (isMonthly) {
				    ((Timestamp) (al.get(al.size() - 1)))
					    .setDate(DcIncBudgetingRulesRepository
						    .determineLastDayOfTheMonth(
							    budgetPatternDayForMO,
							    (Timestamp) (al.get(al.size() - 1))));
				}
			    }
			}

			// Backward steps are one month for semi-monthly and freq days otherwise.
			if (isSemiMonthly) {
			    firstPayDt.setMonth(firstPayDt.getMonth() - 1);
			} else {
			    firstPayDt.setDate(firstPayDt.getDate() - freq);
			}
			always = true;
		    } else {
			always = false;
		    }
		}
		break;
	    }
	    // Same day as the bound. The month is recorded. Going forward, the walk ends without
	    // adding this date; going backward, it steps past this date without adding it.
	    case 0: {
		if ((toBePopulatedMonthsBetween)) {
		    if (!monthsBetweenAppIntDt.contains(temp)) {
			monthsBetweenAppIntDt.add(temp);
		    }
		}
		if (isAfter) {
		    always = false;
		} else {
		    if (isSemiMonthly) {
			firstPayDt.setMonth(firstPayDt.getMonth() - 1);
		    } else {
			firstPayDt.setDate(firstPayDt.getDate() - freq);
		    }
		}
		break;
	    }
	    case 1: {
		// Past intDt_1: the walk ends, and the month is recorded only if the walk date is still in
		// intDt_1's month.
		if (isAfter) {
		    always = false;
		    if ((toBePopulatedMonthsBetween)) {
			if (isSameMonthYear(intDt_1, firstPayDt)) {
			    if (!monthsBetweenAppIntDt.contains(temp)) {
				monthsBetweenAppIntDt.add(temp);
			    }
			}
		    }
		} else {

		    // tempResultant orders the walk date against its starting copy. A date after
		    // budgetProcessDt that is not later than the start is collected, and the walk steps
		    // back.
		    tempResultant = compareDates(firstPayDtClone, firstPayDt);
		    if (tempResultant <= 0) {

			if ((toBePopulatedMonthsBetween)) {
			    if (!monthsBetweenAppIntDt.contains(temp)) {
				monthsBetweenAppIntDt.add(temp);
			    }
			}
			if (isSemiMonthly) {

			    if (isAfter) {
				if (!isSameMonthYear) {
				    before_After_Both = -1;
				}
			    }

			    smDts = (ArrayList) getSemiMonthlyPayDts(before_After_Both,
				    firstPayDt, budgetPatternDaysForSM, isLastDayOfTheMonth,
				    intDt_1);
			    al.addAll(smDts);
			} else {
			    if (!al.contains(firstPayDt)) {
				al.add(firstPayDt.clone());
				if (isMonthly) {
				    ((Timestamp) (al.get(al.size() - 1)))
					    .setDate(DcIncBudgetingRulesRepository
						    .determineLastDayOfTheMonth(
							    budgetPatternDayForMO,
							    (Timestamp) (al.get(al.size() - 1))));
				}

			    }
			}
			if (isSemiMonthly) {
			    firstPayDt.setMonth(firstPayDt.getMonth() - 1);
			} else {
			    firstPayDt.setDate(firstPayDt.getDate() - freq);
			}

		    } else {

			// A walk date later than the start is still collected while it is in the start's
			// month; otherwise the walk ends.
			if (isSameMonthYear(firstPayDt, firstPayDtMonthYear)) {
			    if (!monthsBetweenAppIntDt.contains(temp)) {
				monthsBetweenAppIntDt.add(temp);
			    }
			    if (isSemiMonthly) {
				if (isAfter) {
				    if (!isSameMonthYear) {
					before_After_Both = -1;
				    }
				}
				smDts = (ArrayList) getSemiMonthlyPayDts(before_After_Both,
					firstPayDt, budgetPatternDaysForSM,
					isLastDayOfTheMonth, intDt_1);
				al.addAll(smDts);
			    } else {
				if (!al.contains(firstPayDt)) {
				    al.add(firstPayDt.clone());
				    if (isMonthly) {
					((Timestamp) (al.get(al.size() - 1)))
						.setDate(DcIncBudgetingRulesRepository
							.determineLastDayOfTheMonth(
								budgetPatternDayForMO,
								(Timestamp) (al.get(al.size() - 1))));

				    }
				}

			    }
			    if (isSemiMonthly) {
				firstPayDt.setMonth(firstPayDt.getMonth() - 1);
			    } else {
				firstPayDt.setDate(firstPayDt.getDate() - freq);
			    }
			    always = true;
			} else {
			    always = false;
			}

		    }
		}

		break;
	    }

	    }
	}
	log(7, methodName + "final al : " + al);
	return al;
    }

    /**
     * To construct the Calendar instance for a given month and year
     * 
     */
    public FwDate constructCalendarInstance(int year, int month, int date, int hours,
	    int mins, int seconds) throws GenericRunTimeException, Exception {

	// Takes the current date from FwCalendar, clears it, and sets the six given fields. month is
	// passed through unchanged, so callers supply getMonth() values.
	FwDate everyMonthYearCal = FwCalendar.getInstance().getDate();
	everyMonthYearCal.clear();
	everyMonthYearCal.set(year, month, date, hours, mins, seconds);
	return everyMonthYearCal;
    }

    /**
     * To get the actual no of days in the Month from the timeStamp value
     * 
     */
    public int getActualDaysForMonth(Timestamp aTimestamp) throws GenericRunTimeException,
	    Exception {
	String methodName = CLASS_NAME + "getActualDaysForMonth()-Timestamp-";
	int actualMaxdays = 0;
	FwDate cal = null;
	// Month length comes from the frequencyDays table by 1-based month. Only February misses the
	// table and falls back to the calendar, which decides 28 or 29. Example: a date in April
	// returns 30 without building a calendar.
	Integer date = (Integer) frequencyDays.get(new Integer(aTimestamp.getMonth() + 1));
	if (date != null) {
	    actualMaxdays = date.intValue();
	} else {
	    cal = getCalendarFromTimeStamp(aTimestamp);
	    actualMaxdays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
	}
	log(7, methodName + "Month-" + (aTimestamp.getMonth() + 1)
		+ "--" + "YEAR-" + (aTimestamp.getYear() + 1900) + "-" + "actualMaxdays"
		+ " : " + actualMaxdays);
	return actualMaxdays;
    }

    /**
     * To get the actual no of days in the Month from the Calendar Instance
     * value
     * 
     */
    public int getActualDaysForMonth(FwDate aCalendar) throws GenericRunTimeException,
	    Exception {
	String methodName = CLASS_NAME + "getActualDaysForMonth()-Calendar-";
	int actualMaxdays = 0;
	// Every month, February included, is read from the calendar here rather than from the table.
	actualMaxdays = aCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	log(7, methodName + "Month-" + aCalendar.get(Calendar.MONTH)
		+ "-" + "YEAR-" + aCalendar.get(Calendar.YEAR) + "-" + "actualMaxdays" + " : "
		+ actualMaxdays);
	return actualMaxdays;
    }

    /**
     * To get the Calendar Instance value from the DateTime value
     * 
     */
    public FwDate getCalendarFromTimeStamp(Timestamp aTimestamp)
	    throws GenericRunTimeException, Exception {

	// Conversion is delegated to Timestamp.convertDcTimestampToFwCal.
	return Timestamp.convertDcTimestampToFwCal(aTimestamp);

    }

    /**
     * This method is for getting the months between the first and last of the
     * available repeating pay periods
     * 
     * @param all_RepPayDts
     *            The repeating pay periods
     * @return allAvailableRepPayDtMonthsBetween The months list between each
     *         repeating pay period
     * 
     *         For the first and last pay dates between all the repeatings
     * 
     * @throws Exception
     * @throws GenericRunTimeException
     */
    public List getMonthsBetweenFirstLastRepPayDts(List all_RepPayDts)
	    throws GenericRunTimeException, Exception {
	List allAvailableRepPayDtMonthsBetween = new ArrayList();
	int size = 0;
	// Only the first and last elements are read. getMonthsArrayBetween orders that pair itself, so
	// the months span from the earlier to the later of the two. A null or empty list gives an
	// empty list.
	if (all_RepPayDts != null) {
	    size = all_RepPayDts.size();
	    if (size > 0) {
		allAvailableRepPayDtMonthsBetween = getMonthsBetweenFirstLastRepPayDts(
			(Timestamp) all_RepPayDts.get(0), (Timestamp) all_RepPayDts
				.get(size - 1));
	    }
	}

	return allAvailableRepPayDtMonthsBetween;
    }

    /**
     * The method is to get the Months between the first and last repeating pay
     * 
     * @param firstRepPayDt
     *            The starting Repeating Pay Dt
     * 
     * @param lastRepPayDt
     *            The ending Repeating Pay Dt
     * 
     * @return allAvailableRepPayDtMonthsBetween The months list between each
     *         repeating pay period
     * @throws GenericRunTimeException
     * @throws Exception
     *  
     */
    public List getMonthsBetweenFirstLastRepPayDts(Timestamp firstRepPayDt,
	    Timestamp lastRepPayDt) throws GenericRunTimeException, Exception {
	String methodName = CLASS_NAME + "getMonthsBetweenFirstLastRepPayDts()-";
	List allAvailableRepPayDtMonthsBetween = null;
	allAvailableRepPayDtMonthsBetween = getMonthsArrayBetween(firstRepPayDt, lastRepPayDt);
	log(7, methodName + "All available pay period : "
		+ "allAvailableRepPayDtMonthsBetween1 " + " : "
		+ allAvailableRepPayDtMonthsBetween);
	return allAvailableRepPayDtMonthsBetween;
    }

    /**
     * The method is to compare between the Pay dt and action dts between the
     * Repeating months
     * 
     * @param revertedBackDt
     * @param actionDt
     * @param payDt
     * @return isInBetween
     * @throws GenericRunTimeException
     * @throws Exception
     *  
     */
    public boolean compareForInbetweenMonths(Timestamp revertedBackDt, Timestamp actionDt,
	    Timestamp payDt) throws GenericRunTimeException, Exception {

	String methodName = CLASS_NAME + "compareForInbetweenMonths()-";
	log(7, methodName + " revertedBackDt : " + revertedBackDt);
	log(7, methodName + " actionDt : " + actionDt);
	log(7, methodName + " payDt : " + payDt);
	boolean isBetween = false;
	int resultant1 = 0;
	// A pay date before revertedBackDt counts only if it is in revertedBackDt's month. A pay date
	// on or after revertedBackDt gives true whether it falls before or after actionDt. Example:
	// with revertedBackDt on the 10th, a pay on the 3rd of the same month gives true, and a pay on
	// the 28th of the previous month gives false.
	int resultant = compareDates(revertedBackDt, payDt);
	log(7, methodName + " resultant : " + resultant);
	if (resultant == -1) {
	    if (isSameMonthYear(payDt, revertedBackDt)) {
		isBetween = true;
	    }
	} else {
	    resultant1 = compareDates(actionDt, payDt);
	    log(7, methodName + " resultant1 : " + resultant1);
	    if (resultant1 <= 0) {
		isBetween = true;
	    } else {
		if (isSameMonthYear(payDt, actionDt)) {
		}
		isBetween = true;
	    }
	}
	log(7, methodName + " isBetween : " + isBetween);
	return isBetween;
    }

    /**
     * To construct the TimeStamp instance for a given month and year
     * 
     */
    public Timestamp constructTimestampInstance(String thisMonthYear)
	    throws GenericRunTimeException, Exception {
	String methodName = CLASS_NAME + "constructTimestampInstance()-";
	log(7, methodName + " thisMonthYear : " + thisMonthYear);
	Timestamp everyMonthYearTS = null;
	// Builds the text year-month-1 00:00:00 and passes it to java.sql.Timestamp.valueOf, which
	// throws IllegalArgumentException if the text does not fit its yyyy-[m]m-[d]d hh:mm:ss form.
	// The result is midnight on the 1st of the given month.
	int month = parseIntoMonth_Or_Year(thisMonthYear, 1);
	int year = parseIntoMonth_Or_Year(thisMonthYear, 2);

	everyMonthYearTS = convertTimestampToDcTimestamp(java.sql.Timestamp.valueOf(year
		+ "-" + month + "-" + 1 + " 00:00:00"));
	log(7, methodName + " everyMonthYearTS" + ": "
		+ everyMonthYearTS);

	return everyMonthYearTS;
    }

    /**
     * To parse the input MM/YYYY string into integers basing on the
     * month_Year_Decider
     * 
     * @param monthYearStr
     *            Input string i.e MM/YYYY
     * 
     * @param month_Year_Decider
     *            Determines the month or year part
     * 
     * @return Integer value of string that contains either month or year
     *         segregated from the monthYearStr.
     * @throws GenericRunTimeException
     * @throws Exception
     *  
     */
    public int parseIntoMonth_Or_Year(String monthYearStr, int month_Year_Decider)
	    throws GenericRunTimeException, Exception {
	int value = 0;
	int index = 0;
	String methodName = CLASS_NAME + "parseIntoMonth_Or_Year()-";
	String temp = "";
	if (monthYearStr != null && monthYearStr.length() > 0) {
	    // Splits at the first '/'. Decider 1 parses the text before it, 2 parses the text after
	    // it, and any other decider returns 0, as does null or empty input. Example: '4/99' gives
	    // 4 or 99. With no '/', decider 1 throws StringIndexOutOfBoundsException and decider 2
	    // parses the whole string. Non-digit text throws NumberFormatException.
	    index = monthYearStr.indexOf('/');

	    switch (month_Year_Decider) {
	    case 1:// Decider - 1; Month i.e MM part
		temp = monthYearStr.substring(0, index);
		value = Integer.parseInt(temp);
		break;
	    case 2:// Decider - 2; Year i.e YYYY part
		temp = monthYearStr.substring(index + 1);
		value = Integer.parseInt(temp);
		break;
	    default:
		log(7, methodName
			+ "None of the cases in switch statement matches");
		break;
	    }
	}
	return value;
    }

    /**
     * To find out whether the compareeDt month and year is same as the
     * compareAgainstDt month/year value
     * 
     * @param compareeDt
     * 
     * @param compareAgainstDt
     * 
     * @return isSameMonthYear
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public boolean isSameMonthYear(Timestamp compareeDt, Timestamp compareAgainstDt)
	    throws GenericRunTimeException, Exception {
	boolean isSameMonthYear = false;
	String compareAgainstMonth = null;

	// Gives false when either date is null. Otherwise it compares month and getYear value only, so
	// any days and times within the same month match.
	if (compareAgainstDt != null && compareeDt != null) {
	    compareAgainstMonth = getMonthYear(compareAgainstDt);
	    isSameMonthYear = isSameMonthYear(compareeDt, compareAgainstMonth);
	}
	return isSameMonthYear;
    }

    /**
     * To get the month and year in string "month/year" format basing on the
     * given Timestamp (year as returned by getYear())
     * 
     * @param dt
     * @return monthYear
     * @throws GenericRunTimeException
     * @throws Exception
     *  
     */
    public String getMonthYear(Timestamp dt) throws GenericRunTimeException, Exception {
	// Evaluated left to right, getMonth() + 1 is added as a number before the '/' is appended,
	// giving a 1-based month. A March date gives '3/' followed by getYear(). isSameMonthYear
	// parses this form back, and it is the form stored in monthsBetweenAppIntDt. A null dt throws
	// NullPointerException.
	String monthYear = dt.getMonth() + 1 + "/" + dt.getYear();
	return monthYear;
    }

    /**
     * To determine whether the dt.month/dt.year value is equal to the
     * thisMonth/thisYear
     * 
     * @param everyMonthYearTS
     * @param thisMonth
     * @param thisYear
     * @return
     * @throws GenericRunTimeException
     * @throws Exception
     *  
     */
    public boolean isSameMonthYear(Timestamp everyMonthYearTS, int thisMonth, int thisYear)
	    throws GenericRunTimeException, Exception {
	boolean isSame = false;

	// thisMonth is 1-based and thisYear must be in getYear form; a null date gives false.
	if (everyMonthYearTS != null && everyMonthYearTS.getYear() == thisYear
		&& (everyMonthYearTS.getMonth() + 1) == thisMonth) {
	    isSame = true;
	}
	return isSame;
    }

    /**
     * To determine whether the dt.month/dt.year value is equal to the
     * thisMonth/thisYear
     * 
     * @param everyMonthYearTS
     * @param thisMonthAndYear
     * @return
     * @throws GenericRunTimeException
     * @throws Exception
     *  
     */
    public boolean isSameMonthYear(Timestamp everyMonthYearTS, String thisMonthAndYear)
	    throws GenericRunTimeException, Exception {
	boolean isSame = false;
	// A null or empty string parses to month 0, which getMonth() + 1 never equals, so the result
	// is false.
	int thisMonth = parseIntoMonth_Or_Year(thisMonthAndYear, 1);
	int thisYear = parseIntoMonth_Or_Year(thisMonthAndYear, 2);

	if (everyMonthYearTS != null && everyMonthYearTS.getYear() == thisYear
		&& (everyMonthYearTS.getMonth() + 1) == thisMonth) {
	    isSame = true;
	}
	return isSame;
    }

    /**
     * To determine the budget end date while the experience fixed periods
     * exists.
     * 
     * 
     * @param interviewDt
     * @param lastPayExpDt
     * @param terminationDt
     * @return resultant
     * @throws GenericValidationException
     * @throws GenericRunTimeException
     * @throws Exception
     *  
     */
    public Timestamp determineBudgetEndDate(Timestamp interviewDt, Timestamp lastPayExpDt,
	    Timestamp terminationDt) throws GenericValidationException, GenericRunTimeException,
	    Exception {
	String methodName = CLASS_NAME + "determineBudgetEndDate()-";
	Timestamp resultant = null;
	String termMonthYear = null;
	boolean termMonthYearIsSameAsLastPayDt = false;
	int decider = 9;
	int determiner = 9;
	log(7, methodName + " interviewDt : " + interviewDt);
	log(7, methodName + " lastPayExpDt : " + lastPayExpDt);
	log(7, methodName + " terminationDt : " + terminationDt);
	// This is both the default and the result whenever terminationDt is null.
	resultant = interviewDt;
	if (terminationDt != null) {

	    log(7, methodName + " while termination date entered..: ");
	    termMonthYear = getMonthYear(terminationDt);
	    termMonthYearIsSameAsLastPayDt = isSameMonthYear(lastPayExpDt, termMonthYear);
	    // A last pay in the termination month wins outright.
	    if (termMonthYearIsSameAsLastPayDt) {
		resultant = lastPayExpDt;
		log(7, methodName
			+ " termMonthYear Is Same As Last PayDt == lastPayExpDt. ");
	    } else {
		// decider 1 means the last pay is after termination, so it wins. -1 means it is before, so
		// termination is weighed against the interview date. 0 cannot occur here, because equal
		// dates share a month and were handled above.
		decider = compareDates(terminationDt, lastPayExpDt);
		if (decider == 1) {
		    resultant = lastPayExpDt;
		    log(7, methodName
			    + " lastPayExpDt > terminationDt(after)--> lastPayExpDt ");
		} else if (decider == -1) {
		    log(7,
			    methodName
				    + " while lastPayExpDt < terminationDt ....compare (termination dt against int dt)");
		    // Termination wins whether it falls before or after the interview date. On a tie,
		    // interviewDt is returned, which is the same instant.
		    determiner = compareDates(interviewDt, terminationDt);
		    // if termination dt is later than int dt, then extend the
		    // budget end dt as termination dt
		    if (determiner == 1) {
			log(7, methodName
				+ " terminationDt > interviewDt(after)--> terminationDt ");
			resultant = terminationDt;
		    } else if (determiner == 0) {
			resultant = interviewDt;
			log(7, methodName
				+ " terminationDt == interviewDt(equal)--> interviewDt ");
			log(7, methodName
				+ " set the last budget record'methodName as term/init dt'methodName end date");
		    } else if (determiner == -1) {
			resultant = terminationDt;
			log(7, methodName
				+ " terminationDt == interviewDt(before)--> terminationDt ");
			log(7, methodName
				+ " set the last budget record'methodName as term dt'methodName end date");
		    }

		}
	    }
	}

	log(7, methodName + " resultant : " + resultant);

	return resultant;
    }

    /**
     * The method is for determine the budget end date , while the recent pay
     * exists
     *  
     * 
     * @param interviewDt
     * @param lastPayExpDt
     * @param budgetProcessDt
     * @return resultant
     * @throws GenericRunTimeException
     * @throws Exception
     *  
     */
    public Timestamp determineProcessEndDtWhileNoTerminationDt(Timestamp interviewDt,
	    Timestamp lastPayExpDt, Timestamp budgetProcessDt) throws GenericRunTimeException,
	    Exception {

	String methodName = CLASS_NAME + "determineProcessEndDtWhileNoTerminationDt()-";
	Timestamp resultant = null;
	// determiner orders lastPayExpDt against interviewDt, so the switch picks the later of the
	// two, and lastPayExpDt on a tie.
	int determiner = compareDates(interviewDt, lastPayExpDt);
	log(7, methodName + " determiner : " + determiner);

	switch (determiner) {
	case -1: {// if lastPayExpDt < interviewDt -- > interviewDt
	    log(7, methodName
		    + "  if lastPayExpDt < interviewDt -- > interviewDt");
	    resultant = interviewDt;
	    log(7, methodName
		    + " when if lastPayExpDt > interviewDt - resultant : " + resultant);
	    break;
	}
	case 0: {// if lastPayExpDt == interviewDt -- >lastPayExpDt....
	    log(7, methodName
		    + "  if lastPayExpDt == interviewDt -- >lastPayExpDt.... ");
	    resultant = lastPayExpDt;
	    log(7, methodName
		    + " when if lastPayExpDt > interviewDt - resultant ;: " + resultant);
	    break;
	}
	case 1: {// if lastPayExpDt > interviewDt --> lastPayExpDt...
	    log(7, methodName
		    + " if lastPayExpDt > interviewDt --> lastPayExpDt...");
	    resultant = lastPayExpDt;
	    log(7, methodName
		    + " when lastPayExpDt > interviewDt- resultant ;: " + resultant);
	    break;
	}

	default: {
	    log(7, "None of the cases in switch statement matches");
	    break;
	}
	}
	// The chosen date is then raised to budgetProcessDt if it lies in an earlier month.
	resultant = ensureBudgetProcessEndDtNotEarlierThanProcessDt(budgetProcessDt, resultant);
	log(7, methodName + " resultant : " + resultant);
	return resultant;
    }

    /**
     * To determine the budgetProcessEndDt, while processing the budget in the
     * absence of payment
     *  
     * 
     * @param interviewDt
     * @param terminationDt
     * @param budgetProcessDt
     * @return budgetEndDt
     * @throws GenericRunTimeException
     * @throws Exception
     *  
     */
    public Timestamp determineBudgetProcessEndDtWhileNoPayments(Timestamp interviewDt,
	    Timestamp terminationDt, Timestamp budgetProcessDt) throws GenericRunTimeException,
	    Exception {

	String methodName = CLASS_NAME + " determineBudgetProcessEndDtWhileNoPayments()-";
	Timestamp budgetProcessEndDt = null;
	int decider = 9;

	log(7, methodName + " WHILE NO-PAYMENTS ENTERED.. ");

	log(7, methodName + " interviewDt : " + interviewDt);
	log(7, methodName + " terminationDt : " + terminationDt);
	// Both branches below give terminationDt, so whenever it is present it is the end date,
	// whatever its order with interviewDt.
	if (terminationDt != null) {
	    decider = compareDates(interviewDt, terminationDt);
	    log(7, methodName + " decider : " + decider);

	    if (decider == 1) {// if (TerminationDt > InterviewDt--> TerminationDt)

		budgetProcessEndDt = terminationDt;
		log(7, methodName
			+ " (TerminationDt > InterviewDt--> terminationDt) " + " "
			+ "budgetProcessEndDt : " + budgetProcessEndDt);
	    } else {// if (TerminationDt < || == InterviewDt--> TerminationDt)
		budgetProcessEndDt = terminationDt;
		log(7, methodName
			+ " (TerminationDt < || == InterviewDt--> TerminationDt)."
			+ "budgetProcessEndDt : " + budgetProcessEndDt);
	    }

	} else {// if (terminationDt == null) -ON GOING
	    budgetProcessEndDt = interviewDt;
	    log(7, methodName
		    + " While ON-GOING--> InterviewDt) " + " "
		    + "budgetProcessEndDt : " + budgetProcessEndDt);
	}
	// The end date is raised to budgetProcessDt only if it falls in an earlier month.
	budgetProcessEndDt = ensureBudgetProcessEndDtNotEarlierThanProcessDt(budgetProcessDt,
		budgetProcessEndDt);

	log(7, methodName + " budgetProcessEndDt" + ": "
		+ budgetProcessEndDt);
	return budgetProcessEndDt;
    }

    /**
     * To determine whether the last pay date is lesser than the
     * BudgetProcessDt, in a different month
     * 
     * 
     * @param budgetProcessDt
     * @param lastPayDt
     * @return isLesser
     * @throws GenericRunTimeException
     * @throws Exception
     *  
     */
    public boolean isLastPayDtLesserThanEmpStartDt(Timestamp budgetProcessDt,
	    Timestamp lastPayDt) throws GenericRunTimeException, Exception {
	boolean isLesser = false;
	String methodName = CLASS_NAME + "isLastPayDtLesserThanEmpStartDt()- ";
	log(7, methodName + " budgetProcessDt " + " : " + " "
		+ budgetProcessDt);
	log(7, methodName + " lastPayDt " + " : " + " " + lastPayDt);

	int resultant = 9;
	// True only when lastPayDt lies in an earlier month than budgetProcessDt. Example: process on
	// the 10th of May and last pay on the 20th of April gives true. A last pay on the 2nd of May
	// gives false, because it shares the month.
	if (isSameMonthYear(budgetProcessDt, lastPayDt)) {
	    log(7, methodName + " LAST pay date'methodName"
		    + " month/year is SAME as budgetProcessDt." + "lastPayDt : "
		    + lastPayDt + "( == ) budgetProcessDt : " + budgetProcessDt);
	    isLesser = false;
	} else {
	    resultant = compareDates(budgetProcessDt, lastPayDt);
	    log(7, methodName + " resultant :  "
		    + resultant);
	    if (resultant == -1) {
		log(7, methodName + " LASTPAYDT.'methodName"
			+ " month/year LESSER than budgetProcessDt." + "lastPayDt : "
			+ lastPayDt + " ( < ) budgetProcessDt : "
			+ budgetProcessDt);

		isLesser = true;
	    }
	}
	log(7, methodName + " isLesser" + " : " + " " + isLesser);
	return isLesser;
    }

    /**
     * To determine whether the changeActionDt is after the budgetBeginDt
     * Used to mark the change action dts after the budgetBeginDt
     * 
     * @param changeDt
     * @param budgetBeginDt
     * @return isAfter
     * @throws GenericRunTimeException
     * @throws Exception
     *  
     */
    public boolean isAfterChangeActionDt(Timestamp changeDt, Timestamp budgetBeginDt)
	    throws GenericRunTimeException, Exception {
	String methodName = CLASS_NAME + "isAfterChangeActionDt()-";
	boolean isAfter = false;
	log(7, methodName + " changeDt : " + changeDt);
	log(7, methodName + " budgetBeginDt : " + budgetBeginDt);
	String changeMonthYear = getMonthYear(changeDt);
	log(7, methodName + " changeMonthYear : " + changeMonthYear);
	// resultant orders budgetBeginDt against changeDt. The result is true when budgetBeginDt is on
	// or after changeDt, or before it within changeDt's month. It is false only when changeDt
	// falls in a later month than budgetBeginDt. Example: change on the 5th and begin on the 1st
	// of the same month gives true.
	int resultant = compareDates(changeDt, budgetBeginDt);
	log(7, methodName + " resultant : " + resultant);
	switch (resultant) {
	case -1: {
	    if (isSameMonthYear(budgetBeginDt, changeMonthYear)) {
		isAfter = true;
	    } else {
		isAfter = false;
	    }
	    break;
	}
	case 0: {
	    isAfter = true;
	    break;
	}
	case 1: {
	    isAfter = true;
	    break;
	}
	default: {
	    log(7, "None of the case in switch statement matches");
	    break;
	}
	}
	log(7, methodName + " isAfter : " + isAfter);
	return isAfter;
    }

    /**
     * Returns an empty list; the given month/year and estimated periods are
     * not used.
     * 
     * @param monthYear
     * @param allEstimatedFixedPeriods
     * @return an empty list
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public List getExactFixedPeriodsForThisMonthYear(String monthYear,
	    List allEstimatedFixedPeriods) throws GenericRunTimeException, Exception {
	String methodName = CLASS_NAME + "getExactFixedPeriodsForThisMonthYear()-";
	ArrayList exactDtsForThisMonthYear = new ArrayList();
	if (exactDtsForThisMonthYear != null && exactDtsForThisMonthYear.size() > 1) {
	    Collections.sort(exactDtsForThisMonthYear);
	}
	log(7, methodName + " after sort" + " : "
		+ "exactDtsForThisMonthYear" + ": " + exactDtsForThisMonthYear);
	return exactDtsForThisMonthYear;
    }

    /**
     * To sort the given pay period lists in place and log the pay dates
     * 
     * @param payDts_MonthsBetween
     *            List of all the months of repeating pay dates between the
     *            start and end actionDt
     * @param payDts
     *            The complete List of pays for the historical dates dts
     *            calculated based on the frequency basing on the action dts
     * @param monthsBetweenAppIntDt
     *            List of the repeating months between historical app and int
     *            dts
     * @param all_RepPayDts
     *            The List of the repeating payment for pay periods
     * @param all_Non_RepPayDts
     *            The List of the non-repeating payment pay periods
     * @throws GenericRunTimeException
     * @throws Exception
     *  
     */
    public void sortPayDts(List payDts_MonthsBetween, List payDts, List monthsBetweenAppIntDt,
	    List all_RepPayDts, List all_Non_RepPayDts) throws GenericRunTimeException,
	    Exception {
	// Each list is sorted in place by natural order, and the lists are not compared with each
	// other. Null lists and lists with fewer than two entries are left alone. Collections.sort
	// throws ClassCastException if the elements cannot be compared with each other.
	if (payDts_MonthsBetween != null && payDts_MonthsBetween.size() > 1) {
	    Collections.sort(payDts_MonthsBetween);
	}

	if (payDts != null && payDts.size() > 1) {
	    Collections.sort(payDts);
	}

	if (monthsBetweenAppIntDt != null && monthsBetweenAppIntDt.size() > 1) {
	    Collections.sort(monthsBetweenAppIntDt);
	}

	if (all_RepPayDts != null && all_RepPayDts.size() > 1) {
	    Collections.sort(all_RepPayDts);
	}

	if (all_Non_RepPayDts != null && all_Non_RepPayDts.size() > 1) {
	    Collections.sort(all_Non_RepPayDts);
	}

	log(7, "after sort" + " - " + "payDts_MonthsBetween"
		+ " : " + payDts_MonthsBetween);
	log(7, "AFTER SORT " + " - " + "payDts" + " : " + payDts);
    }

    /**
     * To check whether First PayDt Exists for this particular month
     * 
     * @param loopDt
     * @param initialPayDate
     * @return
     * @throws GenericRunTimeException
     * @throws Exception
     *  
     */
    public Timestamp checkForFirstPayDtExistsForThisMonth(Timestamp loopDt,
	    Timestamp initialPayDate) throws GenericRunTimeException, Exception {

	String methodName = "CLASS_NAME + checkForFirstPayDtExistsForThisMonth()-";
	Timestamp newEmpStartDt = null;
	log(7, methodName + " loopDt : " + loopDt);
	log(7, methodName + " initialPayDate : " + initialPayDate);
	// Returns a copy of initialPayDate when it falls in loopDt's month, and null otherwise; a null
	// loopDt also gives null.
	if (initialPayDate != null && isSameMonthYear(loopDt, initialPayDate)) {
	    newEmpStartDt = (Timestamp) initialPayDate.clone();
	    log(7, " reassigning" + "->" + "newEmpStartDt: "
		    + newEmpStartDt);
	}
	log(7, methodName + " FINAL :: " + "newEmpStartDt"
		+ ": " + newEmpStartDt);

	return newEmpStartDt;
    }

    /**
     * The meth is to determine whether the mid month considered as a partial or
     * complete month
     * @param startDt
     * @param frequency
     * @param afterBefore
     * @param afterFixedPeriodsForAMonth
     * @param budgetPatternDaysForSM
     * @param isLastDayOfTheMonth
     * @param budgetPatternDayForMO
     * @return isPartialMonth
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public boolean isPartialMonth(Timestamp startDt, String frequency, int afterBefore,
	    List afterFixedPeriodsForAMonth, List budgetPatternDaysForSM,
	    boolean isLastDayOfTheMonth, int budgetPatternDayForMO) throws GenericRunTimeException,
	    Exception {
	String methodName = CLASS_NAME + "isMonthPartial()-";
	boolean isPartialMonth = true;
	List fixedPeriodsForAMonth = null;
	log(7, methodName + " startDt : " + startDt);
	log(7, methodName + " frequency : " + frequency);
	log(7, methodName + " afterBefore : " + afterBefore);
	log(7, methodName + " afterFixedPeriodsForAMonth : "
		+ afterFixedPeriodsForAMonth);
	log(7, methodName + " budgetPatternDaysForSM : "
		+ budgetPatternDaysForSM);
	log(7, methodName + " isLastDayOfTheMonth : "
		+ isLastDayOfTheMonth);

	// Builds every date of startDt's month with mode 0, from a time-zeroed copy of startDt.
	if (startDt != null) {
	    fixedPeriodsForAMonth = findFixedPeriodsForAMonth((Timestamp) startDt.clone(),
		    frequency, 0, budgetPatternDaysForSM, isLastDayOfTheMonth,
		    budgetPatternDayForMO);

	    log(7, methodName + " fixedPeriodsForAMonth  : "
		    + fixedPeriodsForAMonth);
	}
	// Unless the caller supplied them, the dates on startDt's side come from afterBefore, compared
	// against startDt as given, time included. A startDt after midnight therefore excludes its own
	// day's date when afterBefore is 1. Example: WE from the 20th of a 31-day month gives 6, 13,
	// 20 and 27, with 20 and 27 after, so the month is partial. A null startDt also yields
	// partial.
	if (afterFixedPeriodsForAMonth == null) {
	    afterFixedPeriodsForAMonth = (ArrayList) getAfterBeforePaydts(startDt,
		    fixedPeriodsForAMonth, afterBefore);
	}
	log(7, methodName + " afterFixedPeriodsForAMonth : "
		+ afterFixedPeriodsForAMonth);
	isPartialMonth = isPartial(fixedPeriodsForAMonth, afterFixedPeriodsForAMonth);
	log(7, methodName + " isPartialMonth : " + isPartialMonth);
	return isPartialMonth;
    }

    /**
     * To determine the partial month by comparing the number of pay periods
     * @param fixedPeriodsForAMonth
     * @param afterFixedPeriodsForAMonth
     * @return
     */
    public boolean isPartial(List fixedPeriodsForAMonth, List afterFixedPeriodsForAMonth) {
	String methodName = CLASS_NAME + "isPartial()-";
	boolean isPartialMonth = true;

	// Partial unless both lists exist and the side list has at least as many dates. A null list
	// therefore always counts as partial, and two empty lists count as complete.
	if ((afterFixedPeriodsForAMonth != null) && (fixedPeriodsForAMonth != null)) {
	    if (afterFixedPeriodsForAMonth.size() >= fixedPeriodsForAMonth.size()) {
		log(7, methodName + " afterFixedPeriodsForAMonth"
			+ "-size()" + " : " + afterFixedPeriodsForAMonth.size());
		log(7, methodName + " fixedPeriodsForAMonth" + "-size()"
			+ " : " + fixedPeriodsForAMonth.size());
		isPartialMonth = false;
	    }
	}
	log(7, methodName + " isPartialMonth : " + isPartialMonth);
	return isPartialMonth;

    }

    /**
     * To determine the no. of days of the partial month
     * @param payDt
     * @param beforeAfter
     * @return
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public double getNoDays(Timestamp payDt, int beforeAfter) throws GenericRunTimeException,
	    Exception {

	String methodName = CLASS_NAME + "getNoDays()-";
	int actualDays = 0;
	double noOfDays = 0;
	// BEFORE counts the days up to and including payDt's day. AFTER counts the days after it,
	// except that a payDt on the 1st counts the whole month. Example: the 10th of a 30-day month
	// gives 10 before and 20 after. Any other beforeAfter value gives 0.
	switch (beforeAfter) {
	case -1: {// BEFORE
	    noOfDays = payDt.getDate();
	    break;
	}
	case 1: {// AFTER
	    actualDays = getActualDaysForMonth(payDt);
	    if ((payDt.getDate() == 1)) {
		noOfDays = actualDays;
	    } else {
		noOfDays = actualDays - payDt.getDate();
	    }
	    break;
	}

	default: {
	    log(7, "None of the cases in switch statement matches");
	    break;
	}
	}
	log(7, methodName + " ('-1' before) / ('1'-after)" + " : "
		+ beforeAfter + "--" + "noOfDays" + " : " + noOfDays);
	return noOfDays;
    }

    /**
     * To determine the days between the day-of-month values of two dates
     * @param higherDt
     * @param lowerDt
     * @return
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public double getInBetweenDays(Timestamp higherDt, Timestamp lowerDt)
	    throws GenericRunTimeException, Exception {

	String methodName = CLASS_NAME + "getInBetweenDays()-";
	log(7, methodName + " higherDt : " + higherDt);
	log(7, methodName + " lowerDt : " + lowerDt);
	double noOfDays = 0;
	// Subtracts day-of-month numbers only; months and years are ignored. So the 10th of one month
	// and the 25th of another give 15, and the result is negative when higherDt has the smaller
	// day.
	return noOfDays = higherDt.getDate() - lowerDt.getDate();
    }

    /**
     * Method for checking the complete calendar month between the date entered
     * and considered for processing budget rules
     * 
     * @param budgetProcessDt
     * @param budgetProcessendDt
     * @return
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public boolean isCompleteCalendarMonth(Timestamp budgetProcessDt,
	    Timestamp budgetProcessendDt) throws GenericRunTimeException, Exception {
	// Complete when the end day minus the start day plus one equals the length of
	// budgetProcessDt's month. Only day 1 paired with the last day number meets this, and the
	// months are not compared. Example: the 1st to the 30th of April gives 30, which equals 30.
	double actualDays = getActualDaysForMonth(budgetProcessDt);
	double noOfDays = getInBetweenDays(budgetProcessendDt, budgetProcessDt) + 1;
	return findDifference(actualDays, noOfDays);
    }

    /**
     * This method is for checking whether the date is the last day of its
     * month
     * @param budgetProcessDt
     * @return
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public boolean isCompleteCalendarMonth(Timestamp budgetProcessDt)
	    throws GenericRunTimeException, Exception {
	// True only on the month's last day, for example the 30th of April but not the 29th.
	double actualDays = getActualDaysForMonth(budgetProcessDt);
	double getExactDate = budgetProcessDt.getDate();
	return findDifference(actualDays, getExactDate);
    }

    /**
     * Returns true when actualDays equals noOfDays
     *  
     * @param actualDays
     * @param noOfDays
     * @return
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public boolean findDifference(double actualDays, double noOfDays)
	    throws GenericRunTimeException, Exception {
	// The callers in this class pass whole numbers converted from int, which a double holds
	// exactly, so this behaves like an int equality test.
	if (actualDays - noOfDays == 0) {
	    return true;
	}
	return false;
    }

    /**
     * This method will return the current date
     * 
     * @return
     */
    public Timestamp getCurrentDate() {

	// Current date and time as FwCalendar reports it; the time is not zeroed.
	FwCalendar calendar = FwCalendar.getInstance();

	FwDate date = calendar.getDate();

	return convertTimestampToDcTimestamp(date.getTimestamp());
    }

    /**
     * This method is for use in determining the budgetProcessEndDt to ensure it
     * is not earlier than the budgetProcessDt
     * @param budgetProcessDt
     * @param budgetProcessEndDt
     * @return
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public Timestamp ensureBudgetProcessEndDtNotEarlierThanProcessDt(Timestamp budgetProcessDt,
	    Timestamp budgetProcessEndDt) throws GenericRunTimeException, Exception {

	String methodName = CLASS_NAME
		+ "-ensureBudgetProcessEndDtNotEarlierThanProcessDt()-";
	// Returns a copy of budgetProcessDt when the end date lies in an earlier month. An end date
	// earlier in the same month is kept: with process on the 10th, an end on the 5th of that month
	// stays the 5th.
	boolean isLesser = isLastPayDtLesserThanEmpStartDt(budgetProcessDt,
		budgetProcessEndDt);

	if (isLesser) {
	    log(7, methodName
		    + " if(isLesser == true)-set \"budgetProcessDt(" + budgetProcessDt
		    + ")\" as budgetProcessEndDt.");
	    return (Timestamp) budgetProcessDt.clone();
	}
	log(7, methodName
		+ " if(isLesser == false)-retain the \"budgetProcessEndDt("
		+ budgetProcessEndDt + ")\" as budgetProcessEndDt.");
	return budgetProcessEndDt;
    }

    /**
     * To get the pay periods between beginDt and endDt from the given List of
     * pay periods; returns the given list when none match
     * 
     * @param beginDt
     * @param endDt
     * @param al
     * @return
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public List getExactFixedPeriodsBeforeIntDt_SM(Timestamp beginDt, Timestamp endDt, List al)
	    throws GenericRunTimeException, Exception {
	String methodName = CLASS_NAME + "getExactFixedPeriodsBeforeIntDt_SM()-";

	log(7, methodName + "INITIAL al -" + al);
	ArrayList newAl = new ArrayList();
	Timestamp aTimestamp = null;

	int size = 0;
	int resultant1 = 0;
	int resultant = 0;
	// A null beginDt keeps dates on or before endDt. Otherwise the method keeps dates on or after
	// beginDt, and also on or before endDt when endDt is given. Both bounds are inclusive.
	if (al != null) {
	    log(7, methodName + "INITIAL al.size()-" + al.size());
	    log(7, methodName + "beginDt-" + beginDt);
	    log(7, methodName + "endDt-" + endDt);
	    size = al.size();
	    for (int v = 0; v < size; v++) {
		aTimestamp = (Timestamp) al.get(v);

		log(7, v + " al.get(" + v + ") : " + aTimestamp);

		if (beginDt == null) {
		    if (aTimestamp.before(endDt) || aTimestamp.equals(endDt)) {
			log(7, methodName + aTimestamp + "is <= ("
				+ endDt + " , while beginDt == null");
			newAl.add(al.get(v));
		    }
		} else {
		    resultant1 = compareDates(beginDt, aTimestamp);
		    log(7, methodName + "is >(1) || <(-1) || ==(0)"
			    + " TO " + "beginDt" + " : " + resultant1);

		    if (endDt == null) {
			if (resultant1 >= 0) {
			    log(7, methodName + al.get(v) + "is >= ("
				    + beginDt + " , while endDt == null");
			    newAl.add(al.get(v));
			}
		    } else {
			resultant = compareDates(endDt, (Timestamp) al.get(v));
			log(7, methodName + "is >(1) || <(-1) || ==(0)"
				+ " TO " + "endDt" + ":" + resultant);
			if ((resultant1 >= 0) && (resultant <= 0)) {
			    log(7, methodName + al.get(v) + "is >= ("
				    + beginDt + ")" + " AND <= " + "(" + endDt);
			    newAl.add(al.get(v));
			}
		    }
		}
	    }
	}

	log(7, methodName + "FINAL newAl.size()-" + newAl.size()
		+ "-->" + newAl);
	// When nothing falls in range, the input list itself is returned, not a copy, so every
	// original date comes back. A null al gives null. al must be an ArrayList here, or the cast
	// throws ClassCastException.
	if (newAl != null && newAl.size() == 0) {
	    newAl = (ArrayList) al;
	}

	return newAl;
    }

    public Timestamp suppressTimeToZero(Timestamp dt) {
	// Changes the given object and returns that same object; null passes through unchanged.
	if (dt != null) {
	    dt.setHours(0);
	    dt.setMinutes(0);
	    dt.setSeconds(0);
	    dt.setNanos(0);
	}
	return dt;
    }

    public static Timestamp convertTimestampToDcTimestamp(java.sql.Timestamp cal) {
	Timestamp ts = null;
	// Null in gives null out; otherwise a new object is built from getTime(), the
	// epoch-millisecond value.
	if (cal != null) {
	    ts = new Timestamp(cal.getTime());
	}

	return ts;
    }

    public static java.sql.Timestamp convertDcTimestampToTimestamp(Timestamp cal) {
	java.sql.Timestamp ts = null;
	// Same conversion in the other direction, with null also mapped to null.
	if (cal != null) {
	    ts = new java.sql.Timestamp(cal.getTime());
	}
	return ts;
    }

    public static List getMonthsArrayBetween(Timestamp tsTimestamp1,
	    Timestamp tsTimestamp2) {
	FwDate calendarInstance1 = FwCalendar.getInstance().getDate();
	FwDate calendarInstance2 = FwCalendar.getInstance().getDate();
	Date dDate1 = null;
	Date dDate2 = null;
	List arrayList = new ArrayList();
	List arrayList1 = new ArrayList();
	dDate1 = tsTimestamp1;
	dDate2 = tsTimestamp2;
	Date dEarlyDate = null;
	Date dLateDate = null;
	Map hmSetDates = null;
	int iMonth2 = 0;
	int iYear2 = 0;
	int iMonth1 = 0;
	int iYear1 = 0;
	int temp = 1;
	StringBuffer sbMonth = null;
	int si = 0;
	// With no second date, the list holds only the first date's month. The StringBuffer added here
	// becomes a String when the list is reversed below.
	if (dDate2 == null) {
	    calendarInstance1.setTime(dDate1);
	    sbMonth = new StringBuffer();
	    sbMonth.append(calendarInstance1.get(Calendar.MONTH) + 1);
	    sbMonth.append("/");
	    sbMonth.append(calendarInstance1.get(Calendar.YEAR));
	    arrayList.add(sbMonth);
	} else {
	    // setDates orders the pair, so the two arguments may come in either order.
	    hmSetDates = setDates(dDate1, dDate2);
	    dEarlyDate = (Date) hmSetDates.get("dEarlyDate");
	    dLateDate = (Date) hmSetDates.get("dLateDate");
	    calendarInstance1.setTime(dEarlyDate);
	    calendarInstance2.setTime(dLateDate);
	    iMonth2 = calendarInstance2.get(Calendar.MONTH) + 1;
	    iYear2 = calendarInstance2.get(Calendar.YEAR);
	    iMonth1 = calendarInstance1.get(Calendar.MONTH) + 1;
	    iYear1 = calendarInstance1.get(Calendar.YEAR);
	    temp = 1;
	    // Same year: the outer loop runs once, and the months are listed from the later month down
	    // to the earlier one.
	    if (iYear2 == iYear1) {
		for (int j = iYear2; j >= iYear1; j--) {
		    for (int k = iMonth2; k >= iMonth1; k--) {
			sbMonth = new StringBuffer();
			sbMonth.append(k);
			sbMonth.append("/");
			sbMonth.append(j);
			arrayList.add(sbMonth.toString());
		    }
		}
	    } else {
		// Across years, each year runs from the later down to the earlier, and months run from
		// iMonth2 down to 1, except that the earliest year stops at its starting month. iMonth2
		// becomes 12 after the latest year, so the years in between run in full. Example: November
		// of one year to February of the next lists 2, 1, 12, 11 with their years.
		for (int j = iYear2; j >= iYear1; j--) {
		    if (j != iYear1) {
			temp = 1;
		    } else {
			temp = iMonth1;
		    }
		    for (int k = iMonth2; k >= temp; k--) {
			sbMonth = new StringBuffer();
			sbMonth.append(k);
			sbMonth.append("/");
			sbMonth.append(j);
			arrayList.add(sbMonth.toString());
		    }
		    iMonth2 = 12;
		}
	    }
	}
	si = arrayList.size();
	// Reversing the descending list gives ascending months, each as 'month/year' with the
	// calendar's YEAR field and no zero padding.
	for (int i = si - 1; i >= 0; i--) {
	    arrayList1.add(arrayList.get(i).toString());
	}
	return arrayList1;
    }

    public static Map setDates(Date dSetDate1, Date dSetDate2) {
	HashMap hmSetDates = new HashMap();
	Date dEarlyDate = null;
	Date dLateDate = null;
	// Equal dates are not 'after' each other, so the first argument becomes the early date. The
	// map keys are the strings that getMonthsArrayBetween reads back.
	if (dSetDate1.after(dSetDate2)) {
	    dEarlyDate = dSetDate2;
	    dLateDate = dSetDate1;
	} else {
	    dEarlyDate = dSetDate1;
	    dLateDate = dSetDate2;
	}
	hmSetDates.put("dEarlyDate", dEarlyDate);
	hmSetDates.put("dLateDate", dLateDate);
	return hmSetDates;
    }
}
