package com.peltelix.mt.incomeaverage.vos;

import java.util.Date;

/**
 * The income average date helpers (com.ixbevia.ie.incomeaverage.vos.DateUtilities), with the
 * month and year of a date as numbers.
 */
public class DateUtilities extends com.ixbevia.ie.incomeaverage.vos.DateUtilities {

	private static final long serialVersionUID = -2243290932981985470L;

	/**
	 * Month of the date, 1 for January, as the callers' mm-yyyy keys need.
	 */
	public static int inMonths(Date date) {
		return com.ixbevia.IE.MA.vos.DateUtilities.inMonths(date) + 1;
	}

	public static int inYear(Date date) {
		return com.ixbevia.IE.MA.vos.DateUtilities.inYear(date);
	}
}
