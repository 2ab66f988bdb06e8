package com.ixbevia.IE.authorization.vos;

import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.Date;

/**
 * Date helpers of the authorization model: the rule models' date arithmetic
 * (com.ixbevia.IE.MA.vos.DateUtilities), with comparisons that answer in this model's EnumYesNo (Y, N,
 * or NULL when either date is null).
 */
public class Utilities implements Serializable {

	private static final long serialVersionUID = 3390478155276434560L;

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

	public static Date getFirstDayOfMonth(Date date) {
		return com.ixbevia.IE.MA.vos.DateUtilities.getFirstDayOfMonth(date);
	}

	public static Date getLastDayOfMonth(Date date) {
		return com.ixbevia.IE.MA.vos.DateUtilities.getLastDayOfMonth(date);
	}

	/**
	 * Compares the year and month of two dates: negative, zero or positive as the first month is
	 * before, the same as or after the second.
	 */
	public static int compareMonthsAndYear(Date date1, Date date2) {
		return (int) com.ixbevia.IE.MA.vos.DateUtilities.numberOfMonthsBetween(date2, date1);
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

	public static EnumYesNo compareDatesLessThan(Date date1, Date date2) {
		return yn(com.ixbevia.IE.MA.vos.DateUtilities.compareDatesLessThan(date1, date2));
	}

	public static EnumYesNo compareDatesLessThanEqualTo(Date date1, Date date2) {
		return yn(com.ixbevia.IE.MA.vos.DateUtilities.compareDatesLessThanEqualTo(date1, date2));
	}

	private static EnumYesNo yn(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo answer) {
		return EnumYesNo.valueOf(answer.name());
	}
}
