/*
 * Stateless static helpers for rounding and comparing amounts, turning single digits into words,
 * comparing dates with a lenient null rule and parsing a timestamp text. None keep state between
 * calls, so they can be called in any order.
 */
package com.ixbevia.CS.vos;

import gov.lanvotro.nextgen.common.util.EDBCLogger;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utilities implements Serializable {
	private static final long serialVersionUID = 5511537028889822714L;
	public static final double ZERO = 0.0;
	
	/**
	 * Math.round rounds halves upward: 2.5 gives 3 and -2.5 gives -2.
	 */
	public static double round(double number) {
		double rnd = Math.round(number);
		return rnd;
	}

	public static double multiplyDouble(int number1, double number2) {
		double product = number1 * number2;
		return product;
	}
	
	public static double lesserOf(double first, double second){
		if(first < second) return first;
		else return second;
	}

	public static double greaterOf(double first, double second){
		if(first > second) return first;
		else return second;
	}
	
	/**
	 * Floors rather than truncates: 12.99 gives 12 but -12.01 gives -13.
	 */
	public static double dropCents(double amt){
		double retVal = Math.floor(amt);
		return retVal;
	}

	/**
	 * US symbols keep the decimal point a period, so parseDouble can read the text back whatever
	 * the default locale is; the pattern has no grouping, so no commas appear. DecimalFormat
	 * rounds half-even, so 1.125 with c = 2 gives 1.12.
	 */
	public static double roundToDecimals(double d, int c) {
		DecimalFormat twoDForm = new DecimalFormat("######.##", new DecimalFormatSymbols(Locale.US));
		twoDForm.setMaximumFractionDigits(c);
		twoDForm.setMinimumFractionDigits(c);
		return Double.parseDouble(twoDForm.format(d));
	}

	/**
	 * Only 0 to 9 have words; any other value, whether negative or above 9, returns an empty
	 * string.
	 */
	public static String numberToWords(int inNum) {
		if (inNum == 0) {
			return "ZERO";
		}
		if (inNum == 1)
			return "ONE";
		if (inNum == 2)
			return "TWO";
		if (inNum == 3)
			return "THREE";
		if (inNum == 4)
			return "FOUR";
		if (inNum == 5)
			return "FIVE";
		if (inNum == 6)
			return "SIX";
		if (inNum == 7)
			return "SEVEN";
		if (inNum == 8)
			return "EIGHT";
		if (inNum == 9)
			return "NINE";
		return "";
	}

	// The date comparisons below return true when either date is null.
	public static boolean compareDatesGreaterThanEqualTo(Date inDate1, Date inDate2) {
		// Date.compareTo compares instants to the millisecond, so two dates on the same day at
		// different times are not equal.
		if(inDate1!=null&&inDate2!=null){
			if(inDate1.compareTo(inDate2)>=0){
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}

	}

	public static boolean compareDatesGreaterThan(Date inDate1, Date inDate2) {
		if(inDate1!=null&&inDate2!=null){
			if(inDate1.compareTo(inDate2)>0){
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	public static boolean compareDatesEqualTo(Date inDate1, Date inDate2) {
		if(inDate1!=null&&inDate2!=null){
			if(inDate1.compareTo(inDate2)==0){
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	public static boolean compareDatesLessThan(Date inDate1, Date inDate2) {
		if(inDate1!=null&&inDate2!=null){
			if(inDate1.compareTo(inDate2)<0){
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}

	}

	// Falls back to the current date when the text cannot be parsed.
	public static Date inititalizeDate(String mmddyy) {
		// A new formatter is made on each call because SimpleDateFormat keeps mutable state. It
		// parses leniently, so the text must match the full date, time and fraction pattern, and
		// out-of-range fields roll over rather than fail.
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
		Date myDate = new Date();
		try {
			myDate = dateFormat.parse(mmddyy);
		} catch (ParseException e) {
			EDBCLogger.log("edbc", 7, e.getMessage()); 
		}
		return myDate;
	}

}
