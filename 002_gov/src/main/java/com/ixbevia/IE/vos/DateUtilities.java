package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date helpers of the eligibility (EA) rules: the date arithmetic of the MA model's DateUtilities,
 * with comparisons that answer in this model's EnumYesNo (Y, N, or NULL when either date is
 * null), and the LIHEAP heating season.
 */
public class DateUtilities implements Serializable {

	private static final long serialVersionUID = 4925471312254086311L;

	/**
	 * Zero-based calendar months of the LIHEAP heating season, set from the EDLIPARAMS reference
	 * values by EAEligibilityManager.setLiheapEndDate.
	 */
	public static int LIHEAP_START_MONTH;
	public static int LIHEAP_END_MONTH;

	public static Date inititalizeDate(String mmddyyyy) {
		return com.ixbevia.IE.MA.vos.DateUtilities.inititalizeDate(mmddyyyy);
	}

	public static Date nullifyTime(Date date) {
		return com.ixbevia.IE.MA.vos.DateUtilities.nullifyTime(date);
	}

	public static Date addDaysToDate(Date date, int days) {
		return com.ixbevia.IE.MA.vos.DateUtilities.addDaysToDate(date, days);
	}

	public static Date addMonthsToDate(Date date, int months) {
		return com.ixbevia.IE.MA.vos.DateUtilities.addMonthsToDate(date, months);
	}

	public static Date addYearsToDate(Date date, int years) {
		return com.ixbevia.IE.MA.vos.DateUtilities.addYearsToDate(date, years);
	}

	public static Date getFirstDayOfMonth(Date date) {
		return com.ixbevia.IE.MA.vos.DateUtilities.getFirstDayOfMonth(date);
	}

	public static Date getLastDayOfMonth(Date date) {
		return com.ixbevia.IE.MA.vos.DateUtilities.getLastDayOfMonth(date);
	}

	public static long daysBetween(Date from, Date to) {
		return com.ixbevia.IE.MA.vos.DateUtilities.daysBetween(from, to);
	}

	public static long numberOfMonthsBetween(Date from, Date to) {
		return com.ixbevia.IE.MA.vos.DateUtilities.numberOfMonthsBetween(from, to);
	}

	public static int monthsBetweenInclusiveBothMonth(Date from, Date to) {
		return com.ixbevia.IE.MA.vos.DateUtilities.monthsBetweenInclusiveBothMonth(from, to);
	}

	public static int inMonths(Date date) {
		return com.ixbevia.IE.MA.vos.DateUtilities.inMonths(date);
	}

	public static int inYear(Date date) {
		return com.ixbevia.IE.MA.vos.DateUtilities.inYear(date);
	}

	public static String getMonthAndYear(Date date) {
		return com.ixbevia.IE.MA.vos.DateUtilities.getMonthAndYear(date);
	}

	public static String getAlphaMonthOfTheDate(Date date) {
		return com.ixbevia.IE.MA.vos.DateUtilities.getAlphaMonthOfTheDate(date);
	}

	public static Date getGreaterDate(Date date1, Date date2) {
		return com.ixbevia.IE.MA.vos.DateUtilities.getGreaterDate(date1, date2);
	}

	public static Date getLaterDate(Date date1, Date date2) {
		return getGreaterDate(date1, date2);
	}

	public static Date getEarliestDate(Date date1, Date date2) {
		return com.ixbevia.IE.MA.vos.DateUtilities.getSmallerDate(date1, date2);
	}

	public static Date getEarliestDate(List<? extends Date> dates) {
		return com.ixbevia.IE.MA.vos.DateUtilities.getEarliestDate(dates);
	}

	public static Date getLatestDate(List<? extends Date> dates) {
		return com.ixbevia.IE.MA.vos.DateUtilities.getLatestDate(dates);
	}

	public static EnumYesNo compareDatesEqualTo(Date date1, Date date2) {
		return yn(com.ixbevia.IE.MA.vos.DateUtilities.compareDatesEqualTo(date1, date2));
	}

	public static EnumYesNo compareDatesGreaterThan(Date date1, Date date2) {
		return yn(com.ixbevia.IE.MA.vos.DateUtilities.compareDatesGreaterThan(date1, date2));
	}

	public static EnumYesNo compareDatesGreaterThanEqualTo(Date date1, Date date2) {
		return yn(com.ixbevia.IE.MA.vos.DateUtilities.compareDatesGreaterThanEqualTo(date1, date2));
	}

	public static EnumYesNo compareDatesLessThanEqualTo(Date date1, Date date2) {
		return yn(com.ixbevia.IE.MA.vos.DateUtilities.compareDatesLessThanEqualTo(date1, date2));
	}

	public static EnumYesNo compareInMonthsEqualTo(Date date1, Date date2) {
		return yn(com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsEqualTo(date1, date2));
	}

	public static EnumYesNo compareInMonthsGreaterThan(Date date1, Date date2) {
		return yn(com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsGreaterThan(date1, date2));
	}

	public static EnumYesNo compareInMonthsGreaterThanEqualTo(Date date1, Date date2) {
		return yn(com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsGreaterThanEqualTo(date1, date2));
	}

	public static Date getFirstDayOfPreviousMonth(Date date) {
		return getFirstDayOfMonth(addMonthsToDate(date, -1));
	}

	/**
	 * Quarter of the year, 1 to 4.
	 */
	public static int getQuarter(Date date) {
		return inMonths(date) / 3 + 1;
	}

	/**
	 * Month and year as MM/yyyy.
	 */
	public static String getMonthAndYearWithSeparator(Date date) {
		return new SimpleDateFormat("MM/yyyy").format(date);
	}

	public static String getYearString(Date date) {
		return String.valueOf(inYear(date));
	}

	/**
	 * True when the first date is later than the second; false when either is null.
	 */
	public static boolean compareDates(Date date1, Date date2) {
		return date1 != null && date2 != null && date1.getTime() > date2.getTime();
	}

	/**
	 * First day of the LIHEAP heating season that ends in the given year (the program's fuel
	 * request switch holds that year). A season whose start month falls after its end month
	 * starts in the year before.
	 */
	public static Date getLiheapStartDate(String heatingSeason) {
		if (heatingSeason == null) {
			return null;
		}
		int endYear = Integer.parseInt(heatingSeason.trim());
		int startYear = LIHEAP_START_MONTH > LIHEAP_END_MONTH ? endYear - 1 : endYear;
		return monthDay(startYear, LIHEAP_START_MONTH, false);
	}

	/**
	 * Last day of the LIHEAP heating season that ends in the given year.
	 */
	public static Date getLiheapEndDate(String heatingSeason) {
		if (heatingSeason == null) {
			return null;
		}
		return monthDay(Integer.parseInt(heatingSeason.trim()), LIHEAP_END_MONTH, true);
	}

	/**
	 * The LIHEAP program year of the season: the twelve months ending with the season's end
	 * month, so it starts the month after the previous season ended.
	 */
	public static Date getLiheapSpanStartDate(String heatingSeason) {
		if (heatingSeason == null) {
			return null;
		}
		return getFirstDayOfMonth(addMonthsToDate(getLiheapEndDate(heatingSeason), -11));
	}

	public static Date getLiheapSpanEndDate(String heatingSeason) {
		return getLiheapEndDate(heatingSeason);
	}

	/**
	 * True when the date's month lies within the heating season's months.
	 */
	public static boolean liheapExpenseToBeCounted(String heatingSeason, Date date) {
		if (heatingSeason == null || date == null) {
			return false;
		}
		return EnumYesNo.Y.equals(compareInMonthsGreaterThanEqualTo(date, getLiheapStartDate(heatingSeason)))
				&& EnumYesNo.Y.equals(compareInMonthsGreaterThanEqualTo(getLiheapEndDate(heatingSeason), date));
	}

	/**
	 * True when the date falls before the first or after the last day of the heating season;
	 * false when either argument is null.
	 */
	public static boolean outsideHeatingSeason(Date date, String heatingSeason) {
		if (date == null || heatingSeason == null) {
			return false;
		}
		Date day = nullifyTime(date);
		return day.before(getLiheapStartDate(heatingSeason)) || day.after(getLiheapEndDate(heatingSeason));
	}

	/**
	 * Whether the LIHEAP request lies outside the season named by the program's fuel request
	 * switch. The request date of the program is used, else the case's application date.
	 */
	public static boolean outsideHeatingSeason(Case caseObj, DcCaseProgramCargo liheapProgram) {
		if (caseObj == null || liheapProgram == null) {
			return false;
		}
		Date requestDate = liheapProgram.getRequestDt() != null ? liheapProgram.getRequestDt() : caseObj.getApplicationDate();
		return outsideHeatingSeason(requestDate, liheapProgram.getLiheapFuelReqSw());
	}

	private static Date monthDay(int year, int month, boolean lastDay) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(year, month, 1);
		if (lastDay) {
			cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		}
		return cal.getTime();
	}

	private static EnumYesNo yn(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo answer) {
		return EnumYesNo.valueOf(answer.name());
	}
}
