/*
 * Gives the income average code its own static date helpers, each passing its arguments unchanged
 * to the same-named static method of com.ixbevia.IE.MA.vos.DateUtilities. The arithmetic helpers
 * return that result as it comes back. The four month comparisons turn the EnumYesNo answer into a
 * boolean. The class keeps no state, so its calls need no set order.
 */
package com.ixbevia.ie.incomeaverage.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.Date;

/**
 * The income average model's date helpers: the rule models' date arithmetic
 * (com.ixbevia.IE.MA.vos.DateUtilities), with month comparisons that answer true or false (false
 * when either date is null).
 */
public class DateUtilities implements Serializable {

	private static final long serialVersionUID = 7151367342081651532L;

	public static Date nullifyTime(Date date) {
		return com.ixbevia.IE.MA.vos.DateUtilities.nullifyTime(date);
	}

	public static Date addMonthsToDate(Date date, int months) {
		return com.ixbevia.IE.MA.vos.DateUtilities.addMonthsToDate(date, months);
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

	public static int monthsBetweenInclusiveBothMonth(Date from, Date to) {
		return com.ixbevia.IE.MA.vos.DateUtilities.monthsBetweenInclusiveBothMonth(from, to);
	}

	public static String getMonthAndYear(Date date) {
		return com.ixbevia.IE.MA.vos.DateUtilities.getMonthAndYear(date);
	}

	/**
	 * Comparing by identity with EnumYesNo.Y makes every other answer false, including N or a null
	 * return, so callers can use the result directly in conditions.
	 */
	public static boolean compareInMonthsEqualTo(Date date1, Date date2) {
		return EnumYesNo.Y == com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsEqualTo(date1, date2);
	}

	/**
	 * The same Y-to-true mapping applies to this and the two comparisons below.
	 */
	public static boolean compareInMonthsGreaterThan(Date date1, Date date2) {
		return EnumYesNo.Y == com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsGreaterThan(date1, date2);
	}

	public static boolean compareInMonthsGreaterThanEqualTo(Date date1, Date date2) {
		return EnumYesNo.Y == com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsGreaterThanEqualTo(date1, date2);
	}

	public static boolean compareInMonthsLessThanEqualTo(Date date1, Date date2) {
		return EnumYesNo.Y == com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsLessThanEqualTo(date1, date2);
	}
}
